/*
 * Handler bound to a supplied Looper that loads a URL into the payment screen's WebView when it
 * receives message code 1000.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import app.util.JsonUtils;

import kr.co.cysaria.mylog.activity.PaymentActivity;

import org.json.JSONObject;

/**
 * Handler to load URL in WebView
 */
public final class UrlLoadHandler extends Handler {
    public final PaymentActivity activity;

    public UrlLoadHandler(PaymentActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what code is ignored; for 1000, obj must be a JSONObject or the cast throws
        // ClassCastException, and its "URL" value passes through urlToSSL before loading.
        if (msg.what != 1000) {
            return;
        }
        JSONObject message = (JSONObject) msg.obj;
        String url = JsonUtils.getString(message, "URL");
        activity.webView.loadUrl(AppUtils.urlToSSL(url));
    }
}
