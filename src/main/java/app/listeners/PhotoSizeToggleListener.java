/*
 * Toggles the photo size-up setting on the settings screen between 1 and 0: it flips the shared
 * ThemeSettings value, updates the switch icon, persists the new value in the adCountInfo
 * preferences and confirms with a toast.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * SettingActivity 포토 사이즈 업 스위치 토글
 */
public final class PhotoSizeToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public PhotoSizeToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ThemeSettings.getInstance();
        // Any value other than 1, including 0, turns the setting on; iconType 0 picks the
        // push_on/push_off images, any other value the _w variants.
        if (ThemeSettings.photoSizeUp == 1) {
            ThemeSettings.getInstance();
            ThemeSettings.photoSizeUp = 0;
            if (activity.iconType == 0) activity.photoSizeUpCheckIcon.setImageResource(DrawableIds.push_off);
            else activity.photoSizeUpCheckIcon.setImageResource(DrawableIds.push_off_w);
        } else {
            ThemeSettings.getInstance();
            ThemeSettings.photoSizeUp = 1;
            if (activity.iconType == 0) activity.photoSizeUpCheckIcon.setImageResource(DrawableIds.push_on);
            else activity.photoSizeUpCheckIcon.setImageResource(DrawableIds.push_on_w);
        }
        SharedPreferences pref = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor edit = pref.edit();
        ThemeSettings.getInstance();
        // The value is read back from ThemeSettings after the flip, so the stored preference
        // matches what the icon shows.
        edit.putInt("photoSizeUp", ThemeSettings.photoSizeUp);
        edit.commit();
        AppUtils.showToast(activity, activity.getResources().getString(StringResources.photo_size_up_save_msg), Toast.LENGTH_SHORT);
    }
}
