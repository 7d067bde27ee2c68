/*
 * Opens the colour comment screen's colour picker for the background by passing the "BG" key,
 * where the text listener passes "TEXT".
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ColorCommentActivity;

public final class ColorCommentBgClickListener implements View.OnClickListener {
    public final ColorCommentActivity activity;

    public ColorCommentBgClickListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showColorPicker("BG");
    }
}
