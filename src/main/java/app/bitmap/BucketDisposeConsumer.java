/*
 * An RxJava consumer that ignores the map it receives and disposes the bucket screen's disposable,
 * ending the subscription that field holds.
 */
package app.bitmap;

import java.util.HashMap;

import kr.co.cysaria.mylog.gallery.BucketActivity;

public final class BucketDisposeConsumer implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final BucketActivity activity;

    public BucketDisposeConsumer(BucketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(HashMap<String, String> params) {
        activity.disposable.dispose();
    }
}
