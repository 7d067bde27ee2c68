/*
 * Selects font type 14 on click. It resets the selection boxes, checks the ja3 box in the current
 * icon theme, and stores the type in the static ThemeSettings field and in the "adCountInfo"
 * preferences. It then reapplies the theme, updates the selected box and flags the app for a font
 * update.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.FontActivity;

public final class Ja3FontClickListener implements View.OnClickListener {

    public final FontActivity activity;

    public Ja3FontClickListener(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FontActivity.resetBoxImages(activity);
        activity.fontType = 14;

        if(activity.iconType == 0) {
            activity.ja3Image.setImageResource(DrawableIds.box_on1_b);
        }
        else {
            activity.ja3Image.setImageResource(DrawableIds.box_on1_w);
        }

        // fontType is a static field, so the getInstance() result is not used for this assignment.
        ThemeSettings.getInstance();
        ThemeSettings.fontType = activity.fontType;
        SharedPreferences.Editor editor = activity.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).edit();
        ThemeSettings.getInstance();
        // Saves the value just written to ThemeSettings, which equals activity.fontType, 14, and
        // commit() writes it synchronously.
        editor.putInt("fontType", ThemeSettings.fontType);
        editor.commit();

        activity.applyTheme();
        activity.updateSelectedBox();
        // When app is null, no font update flag is set.
        if(activity.app != null) {
            activity.app.isFontUpdate = true;
        }
    }
}
