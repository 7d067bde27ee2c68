/*
 * Closes the sticker sort screen when the attached view is clicked, by finishing the activity
 * given to the constructor.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.StickerSortActivity;

public final class BackClickListener4
    implements View.OnClickListener {

    public final StickerSortActivity activity;

    public BackClickListener4(StickerSortActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
