/*
 * Click handler on the font screen that selects font type 3. It resets every choice box and checks
 * the ko2 box, stores the type in ThemeSettings and under fontType in the adCountInfo preferences,
 * reapplies the theme, updates the selected box, and flags the application that the font changed.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.FontActivity;

public final class Ko2FontClickListener implements View.OnClickListener {
    public final FontActivity activity;

    public Ko2FontClickListener(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FontActivity a = activity;
        // All boxes are reset before the ko2 box is set, so exactly this one shows as checked;
        // iconType 0 selects the _b image.
        FontActivity.resetBoxImages(a);
        a.fontType = 3;
        if (a.iconType == 0) {
            a.ko2Image.setImageResource(DrawableIds.box_on1_b);
        } else {
            a.ko2Image.setImageResource(DrawableIds.box_on1_w);
        }
        ThemeSettings.getInstance();
        ThemeSettings.fontType = a.fontType;
        SharedPreferences prefs = a.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = prefs.edit();
        ThemeSettings.getInstance();
        // The stored value is read back from ThemeSettings, so it matches the static value set
        // just above.
        editor.putInt("fontType", ThemeSettings.fontType);
        editor.commit();
        a.getClass();
        // The theme is reapplied only after fontType is saved, so the screen redraws with the new
        // font.
        a.applyTheme();
        a.updateSelectedBox();
        MyLogApplication app = a.app;
        if (app != null) {
            app.isFontUpdate = true;
        }
    }
}
