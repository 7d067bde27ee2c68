/*
 * Handles the payment server's JSON reply: RESULT_CODE 00 is forwarded to the activity's handler
 * as message 1000, another code shows the server's message, and a null reply or parse error shows
 * a network error. Afterwards the loading indicator is always hidden and the subscription
 * disposed.
 */
package app.listeners;

import android.os.Message;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.JsonUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;

import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * PaymentActivity의 결제 응답 결과를 처리하는 Consumer 콜백 클래스입니다.
 */
public final class PaymentResultConsumer implements Consumer {

    private final PaymentActivity activity;

    public PaymentResultConsumer(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) {
        // RxJava entry point; the reply must be a JSONObject or the cast throws before any
        // handling.
        accept((JSONObject) response);
    }

    public void accept(JSONObject response) {
        if(response != null) {
            try {
                String resultcode = JsonUtils.getString(response, "RESULT_CODE");
                if(resultcode.equals("00")) {
                    Message msg = activity.handler.obtainMessage();
                    msg.what = 1000;
                    msg.obj = response;
                    activity.handler.sendMessage(msg);
                } else {
                    // getString throws when message is missing, which lands in the catch and shows
                    // the network error toast instead.
                    String resultMessage = response.getString("message");
                    if(!AppUtils.nvl(resultMessage).equals("")) {
                        AppUtils.showToast(activity, resultMessage, 0);
                    }
                }
            } catch (Exception e) {
                AppUtils.showToast(activity, activity.getString(StringResources.network_error_msg), 0);
            }
        } else {
            AppUtils.showToast(activity, activity.getString(StringResources.network_error_msg), 0);
        }

        activity.dismissLoading();
        activity.subscription.dispose();
    }
}
