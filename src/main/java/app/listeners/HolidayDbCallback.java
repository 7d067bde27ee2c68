/*
 * RxJava consumer for the holiday database lookup. It first closes the progress dialog. A JSON
 * result whose RESULT_CODE is "00" stores HOLIDAY_DB_NAME in updateFileName and sends handler
 * message 1000. A null result, any other code or an exception while reading shows the network
 * error toast instead. The activity's subscription is disposed at the end.
 */
package app.listeners;

import android.os.Message;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.JsonUtils;
import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

import org.json.JSONObject;

public final class HolidayDbCallback
    implements io.reactivex.rxjava3.functions.Consumer {

    public final HolidaySettingActivity activity;

    @Override
    public void accept(Object o) {
        accept((JSONObject) o);
    }

    public void accept(JSONObject param) {
        final HolidaySettingActivity activity = this.activity;
        // A failure while dismissing is swallowed so that the result is still handled.
        try {
            HolidaySettingActivity activity2 = activity;
            if (activity2.progressDialog != null) activity2.progressDialog.dismiss();
        } catch (Exception e) {
        }
        String resultCode = "";
        if (param != null) {
            try {
                resultCode = JsonUtils.getString(param, "RESULT_CODE");
                // updateFileName is assigned before message 1000 is sent, so the handler can read
                // the new name.
                if (resultCode.equals("00")) {
                    activity.updateFileName = JsonUtils.getString(param, "HOLIDAY_DB_NAME");
                    Message msg2 = activity.handler.obtainMessage();
                    msg2.what = 1000;
                    activity.handler.sendMessage(msg2);
                } else {
                    AppUtils.showToast(activity, activity.getString(StringResources.network_error_msg), 0);
                }
            } catch (Exception e3) {
                AppUtils.showToast(activity, activity.getString(StringResources.network_error_msg), 0);
            }
        } else {
            AppUtils.showToast(activity, activity.getString(StringResources.network_error_msg), 0);
        }
        activity.subscription.dispose();
    }

    public HolidayDbCallback(HolidaySettingActivity activity) {
        this.activity = activity;
    }
}
