/*
 * Selects font type 1 on the font screen. It resets the box images, checks the use box for the
 * current icon type, and stores the type in ThemeSettings and in the "adCountInfo" preferences. It
 * then reapplies the theme and selection, and flags a font update on the app object when one
 * exists.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kr.co.cysaria.mylog.activity.FontActivity;
import app.res.DrawableIds;
import app.util.ThemeSettings;

public final class UseFontClickListener implements View.OnClickListener {

    public final FontActivity activity;

    public UseFontClickListener(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The reset comes first, so only the use box ends up shown as checked.
        FontActivity.resetBoxImages(activity);
        activity.fontType = 1;
        if (activity.iconType == 0) {
            activity.useImage.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.useImage.setImageResource(DrawableIds.box_on1_w);
        }
        ThemeSettings.getInstance().fontType = activity.fontType;
        SharedPreferences sp = activity.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        ThemeSettings.getInstance();
        spe.putInt("fontType", ThemeSettings.fontType);
        // commit writes synchronously, so the stored font type is saved before applyTheme runs.
        spe.commit();
        activity.applyTheme();
        activity.updateSelectedBox();
        // app may be null, and the update flag is set only when it is present.
        if (activity.app != null) {
            activity.app.isFontUpdate = true;
        }
    }
}
