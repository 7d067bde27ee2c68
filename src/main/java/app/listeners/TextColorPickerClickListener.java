/*
 * Opens the color selection screen from the checkbox settings to choose the checkbox text color.
 * The intent asks for a text color with alpha and a clear menu, and takes the screen title and
 * confirm button label from string resources. It passes the last text color as the starting value,
 * and the result comes back through the activity's color launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

public final class TextColorPickerClickListener implements View.OnClickListener {
    public final DiaryCheckBoxSettingActivity activity;

    public TextColorPickerClickListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryCheckBoxSettingActivity activity = this.activity;
        Intent newIntent = new Intent(activity, ColorSelectActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newIntent.putExtra("isClearColor", false);
        newIntent.putExtra("isTextColor", true);
        newIntent.putExtra("isClearMenu", true);
        newIntent.putExtra("titleName", activity.getResources().getString(StringResources.check_text_color_title));
        newIntent.putExtra("saveName", activity.getResources().getString(StringResources.ok));
        newIntent.putExtra("color", AppUtils.nvl(activity.lastTextColor));
        newIntent.putExtra("isBgAndTextColorCustom", false);
        newIntent.putExtra("isUseAlpha", true);
        activity.colorLauncher.launch(newIntent);
        // Applied after launch so a fade replaces the default opening animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
