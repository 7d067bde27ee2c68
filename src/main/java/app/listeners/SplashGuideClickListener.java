/*
 * Splash guide click handler that stores showGuide as true, then starts fetching online holidays.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import kr.co.cysaria.mylog.activity.SplashActivity;

public final class SplashGuideClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;

    public SplashGuideClickListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity activity = this.splashActivity;
        // A failure while writing the preference is swallowed, so the holiday fetch at the end
        // runs either way.
        try {
            SharedPreferences prefs = activity.getSharedPreferences(
                    "showAppGuideInfo", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("showGuide", true);
            // commit writes synchronously, before the fetch starts.
            editor.commit();
        } catch (Exception ignored) {
        }
        activity.fetchOnlineHolidays();
    }
}
