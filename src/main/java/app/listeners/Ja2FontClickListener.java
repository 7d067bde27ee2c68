/*
 * Selects font type 13 on the font screen. It marks that font's box, saves the type to
 * ThemeSettings and the "fontType" preference, re-themes the screen and flags the application that
 * fonts changed.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.FontActivity;

public final class Ja2FontClickListener implements View.OnClickListener {
    public final FontActivity activity;

    public Ja2FontClickListener(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All boxes are reset before this one is marked, so only one stays selected. An iconType
        // of 0 picks the _b image and any other value the _w image.
        FontActivity.resetBoxImages(activity);

        activity.fontType = 13;
        if (activity.iconType == 0) {
            activity.ja2Image.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.ja2Image.setImageResource(DrawableIds.box_on1_w);
        }

        ThemeSettings.getInstance().fontType = activity.fontType;
        SharedPreferences settings = activity.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("fontType", ThemeSettings.getInstance().fontType);
        // commit() writes synchronously, so the stored preference already holds 13 before
        // applyTheme runs.
        editor.commit();

        activity.applyTheme();
        activity.updateSelectedBox();
        if (activity.app != null) {
            activity.app.isFontUpdate = true;
        }
    }
}
