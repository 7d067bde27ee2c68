package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.ThemeActivity;

/**
 * Theme box 2 of ThemeActivity stores theme code T5.
 */
public final class ThemeTwoClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public ThemeTwoClickListener(ThemeActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        ThemeActivity.updateThemeBoxes(activity);
        // Theme code T5 is saved before applyTheme runs. After all boxes are reset, only
        // themeImage_2 is marked on.
        activity.themeInfo.data3 = "T5";
        activity.saveTheme(); activity.applyTheme();
        // iconType 0 takes box_on1_b and any other value takes box_on1_w, so only 0 is special.
        if (activity.iconType == 0) activity.themeImage_2.setImageResource(DrawableIds.box_on1_b);
        else activity.themeImage_2.setImageResource(DrawableIds.box_on1_w);
    }
}
