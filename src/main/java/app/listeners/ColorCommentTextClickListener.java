/*
 * Opens the colour comment screen's colour picker for the text colour by passing the "TEXT" key,
 * mirroring the background listener's "BG" call.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ColorCommentActivity;

public final class ColorCommentTextClickListener implements View.OnClickListener {
    public final ColorCommentActivity activity;

    public ColorCommentTextClickListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showColorPicker("TEXT");
    }
}
