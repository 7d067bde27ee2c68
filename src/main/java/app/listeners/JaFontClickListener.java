/*
 * Selects font type 12 on FontActivity. The boxes are reset and this font's box is marked, the
 * choice is stored in ThemeSettings and under fontType in the "adCountInfo" preferences, the
 * screen is re-themed, and the application is flagged for a font update.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.FontActivity;

public final class JaFontClickListener implements View.OnClickListener {
    public final FontActivity activity;

    public JaFontClickListener(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FontActivity activity = this.activity;
        // Resetting before marking leaves only this font's box switched on.
        FontActivity.resetBoxImages(activity);
        activity.fontType = 12;
        // iconType 0 picks the _b box image, any other value the _w one.
        if (activity.iconType == 0) {
            activity.jaImage.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.jaImage.setImageResource(DrawableIds.box_on1_w);
        }
        ThemeSettings.getInstance().fontType = activity.fontType;
        SharedPreferences.Editor editor = activity.getSharedPreferences("adCountInfo", 0).edit();
        // The saved value is read back from ThemeSettings, which was set from fontType just above,
        // so both hold 12.
        editor.putInt("fontType", ThemeSettings.getInstance().fontType);
        editor.commit();
        activity.getClass();
        activity.applyTheme();
        activity.updateSelectedBox();
        if (activity.app != null) {
            // The font update is only flagged when the application object is present.
            activity.app.isFontUpdate = true;
        }
    }
}
