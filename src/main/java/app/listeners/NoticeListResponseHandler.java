/*
 * RxJava consumer for the notice list response. A RESULT_CODE of "00" forwards the whole JSON
 * object to the activity's handler as message 1000. Any other code shows the server's message as a
 * toast when it is non-empty, and a null object or any exception shows the network error toast.
 * After any of these paths it dismisses the loading dialog and disposes the subscription.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Message;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.JsonUtils;

import kr.co.cysaria.mylog.activity.NoticeListActivity;

import org.json.JSONObject;

public final class NoticeListResponseHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final NoticeListActivity activity;

    public NoticeListResponseHandler(NoticeListActivity activity) {
        this.activity = activity;
    }

    /**
     * The untyped accept casts to JSONObject, so any other value throws ClassCastException before
     * the typed overload runs.
     */
    @Override
    public void accept(Object o) {
        accept((JSONObject) o);
    }

    public void accept(JSONObject obj) {
        NoticeListActivity noticeListActivity = activity;
        if (obj != null) {
            try {
                if (JsonUtils.getString(obj, "RESULT_CODE").equals("00")) {
                    Message msg = noticeListActivity.handler.obtainMessage();
                    msg.what = 1000;
                    msg.obj = obj;
                    noticeListActivity.handler.sendMessage(msg);
                } else {
                    // JSONObject.getString throws when "message" is absent, which lands in the
                    // catch and shows the network error toast instead.
                    String errMessage = obj.getString("message");
                    if (!AppUtils.nvl(errMessage).equals("")) {
                        AppUtils.showToast(noticeListActivity, errMessage, Toast.LENGTH_SHORT);
                    }
                }
            } catch (Exception e) {
                AppUtils.showToast(noticeListActivity, noticeListActivity.getString(StringResources.network_error_msg), Toast.LENGTH_SHORT);
            }
        } else {
            AppUtils.showToast(noticeListActivity, noticeListActivity.getString(StringResources.network_error_msg), Toast.LENGTH_SHORT);
        }

        try {
            Dialog loadingDialog_1 = noticeListActivity.loadingDialog;
            if (loadingDialog_1 != null) {
                loadingDialog_1.dismiss();
            }
        } catch (Exception e) {
        }
        noticeListActivity.subscription.dispose();
    }
}
