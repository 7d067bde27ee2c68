/*
 * An RxJava consumer that ignores the map it receives and disposes the gallery's loadDisposable,
 * ending the subscription that field holds.
 */
package app.bitmap;

import java.util.HashMap;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

public final class GalleryDisposeConsumer implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final GalleryActivity activity;

    public GalleryDisposeConsumer(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(HashMap<String, String> params) {
        activity.loadDisposable.dispose();
    }
}
