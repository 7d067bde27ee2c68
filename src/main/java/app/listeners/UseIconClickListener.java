/*
 * On click, rebuilds the sticker icon list through refreshList and then scrolls the scroll view
 * back to its origin.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class UseIconClickListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public UseIconClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshList();
        // Scrolling happens after the refresh, so the position resets against the rebuilt content.
        activity.scrollView.scrollTo(0, 0);
    }
}
