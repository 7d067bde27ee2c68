/*
 * Switches the color selection screen to tab 4: it records tabMode 4, hides the tab lines and
 * shows tabLine4, leaves only the background color layout visible with its add-comment text, and
 * refreshes the comment list.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import app.res.StringResources;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

// tab4 Listener
public final class Tab4Listener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public Tab4Listener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tabMode = 4;
        activity.hideTabLines();
        activity.tabLine4.setVisibility(View.VISIBLE);
        activity.clearLayout.setVisibility(View.GONE);
        activity.customSaveLayout.setVisibility(View.GONE);
        activity.customDeleteLayout.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.GONE);
        // Of the six panels toggled here, only bgColorLayout stays visible; the text color label
        // is also cleared.
        activity.bgColorLayout.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.GONE);
        activity.bgColorText.setText(activity.getResources().getString(StringResources.color_comment_add));
        activity.textColorText.setText("");
        // iconType 0 picks the b icon variant; any other value picks the w variant.
        if (activity.iconType == 0) {
            activity.bgColorIcon.setImageResource(DrawableIds.incolor_b);
        } else {
            activity.bgColorIcon.setImageResource(DrawableIds.incolor_w);
        }
        activity.listNeedsRefresh = true;
        activity.refreshCommentList();
    }
}
