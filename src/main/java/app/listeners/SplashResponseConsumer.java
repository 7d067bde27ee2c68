/*
 * Handles the splash server response. A RESULT_CODE of "00" stores VERSION in initState, copies
 * AD_COUNT and AD into ThemeSettings and the "adCountInfo" preferences, keeps HOLIDAY_DB_NAME and
 * posts message 1000 to delayHandler. A null response, any other code or an exception while
 * reading falls back to saveAdCountDefaults and proceedToMain.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Message;

import app.util.JsonUtils;
import app.util.ThemeSettings;

import kr.co.cysaria.mylog.activity.SplashActivity;

import org.json.JSONObject;

public final class SplashResponseConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SplashActivity activity;

    public SplashResponseConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        accept((JSONObject) object);
    }

    public void accept(JSONObject jSONObject) {
        SplashActivity splashActivity = this.activity;
        // If the finishing check itself throws, processing continues; when the activity is
        // finishing, the method returns before disposing the subscription.
        try {
            if (splashActivity.isFinishing()) {
                return;
            }
        } catch (Exception ignored) {
        }
        if (jSONObject != null) {
            try {
                if (JsonUtils.getString(jSONObject, "RESULT_CODE").equals("00")) {
                    splashActivity.initState = JsonUtils.getInt(jSONObject, "VERSION");
                    ThemeSettings.getInstance();
                    ThemeSettings.adCount = JsonUtils.getInt(jSONObject, "AD_COUNT");
                    ThemeSettings.getInstance();
                    ThemeSettings.ad = JsonUtils.getInt(jSONObject, "AD");
                    SharedPreferences prefs = splashActivity.getSharedPreferences("adCountInfo", 0);
                    SharedPreferences.Editor edit = prefs.edit();
                    ThemeSettings.getInstance();
                    edit.putInt("adCount", ThemeSettings.adCount);
                    ThemeSettings.getInstance();
                    edit.putInt("ad", ThemeSettings.ad);
                    // commit writes synchronously, so both values are stored before the handler
                    // message is sent.
                    edit.commit();
                    splashActivity.holidayDbName = JsonUtils.getString(jSONObject, "HOLIDAY_DB_NAME");
                    Message obtainMessage = splashActivity.delayHandler.obtainMessage();
                    obtainMessage.what = 1000;
                    splashActivity.delayHandler.sendMessage(obtainMessage);
                } else {
                    int i2 = SplashActivity.ZERO;
                    splashActivity.saveAdCountDefaults();
                    splashActivity.proceedToMain();
                }
            } catch (Exception e) {
                int i = SplashActivity.ZERO;
                splashActivity.saveAdCountDefaults();
                splashActivity.proceedToMain();
            }
        } else {
            int i3 = SplashActivity.ZERO;
            splashActivity.saveAdCountDefaults();
            splashActivity.proceedToMain();
        }
        // Reached on every path except the early return, ending the subscription after one
        // response.
        splashActivity.subscription.dispose();
    }
}
