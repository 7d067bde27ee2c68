package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.ThemeActivity;

/**
 * Theme box 1 of ThemeActivity stores theme code T1.
 */
public final class ThemeOneClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public ThemeOneClickListener(ThemeActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        ThemeActivity.updateThemeBoxes(activity);
        // Theme code T1 is saved before applyTheme runs. After all boxes are reset, only
        // themeImage_1 is marked on.
        activity.themeInfo.data3 = "T1";
        activity.saveTheme(); activity.applyTheme();
        // iconType 0 takes box_on1_b and any other value takes box_on1_w, so only 0 is special.
        if (activity.iconType == 0) activity.themeImage_1.setImageResource(DrawableIds.box_on1_b);
        else activity.themeImage_1.setImageResource(DrawableIds.box_on1_w);
    }
}
