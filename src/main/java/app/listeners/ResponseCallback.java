/*
 * RxJava consumer that handles a server JSON reply on the guide screen. A RESULT_CODE of "00"
 * hands the JSON to the activity's handler as message 1000. Otherwise the server message is
 * toasted, and a null reply or a parse exception shows the network error toast. Each of these
 * paths ends by dismissing the dialog and disposing the helper.
 */
package app.listeners;

import android.os.Message;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.JsonUtils;
import kr.co.cysaria.mylog.activity.UseGuideActivity;

import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Consumer;


/**
 * Handles the JSON response: on result code "00" posts it to the handler,
 * otherwise shows the server message (or a network error); then hides the
 * dialog and disposes the subscription.
 */
public final class ResponseCallback implements Consumer {
  public final UseGuideActivity activity;

  public ResponseCallback(UseGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object result) {
    // The raw Consumer overload casts and delegates; a value that is not a JSONObject throws
    // ClassCastException here, before any cleanup runs.
    accept((JSONObject) result);
  }

  public void accept(JSONObject result) {
    UseGuideActivity a = activity;
    if (result != null) {
      try {
        if (JsonUtils.getString(result, "RESULT_CODE").equals("00")) {
          Message completeMessage = a.handler.obtainMessage();
          completeMessage.what = 1000;
          completeMessage.obj = result;
          a.handler.sendMessage(completeMessage);
        } else {
          // getString throws when "message" is absent, which lands in the catch and shows the
          // network error instead.
          String msg = result.getString("message");
          if (!AppUtils.nvl(msg).equals("")) {
            AppUtils.showToast(a, msg, Toast.LENGTH_SHORT);
          }
        }
      } catch (Exception e) {
        AppUtils.showToast(a, a.getString(StringResources.network_error_msg), Toast.LENGTH_SHORT);
      }
    } else {
      AppUtils.showToast(a,
          a.getString(StringResources.network_error_msg), Toast.LENGTH_SHORT);
    }
    a.dismissDialog();
    a.helper.dispose();
  }
}
