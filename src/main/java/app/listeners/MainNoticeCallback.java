/*
 * Handles a notice response for the main screen and, when it holds a new notice, opens the notice
 * screen in the user's language. RESULT_CODE 00 leads to the notice check, 01 is ignored, and any
 * other code shows the response message as a toast. The activity's subscription is disposed after
 * handling, even when data is null or parsing throws.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import app.util.AppUtils;
import app.util.JsonUtils;


import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.NoticeActivity;

import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Consumer;

public final class MainNoticeCallback implements Consumer<JSONObject> {
    public final MainActivity activity;

    public MainNoticeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(JSONObject data) {
        if (data != null) {
            try {
                String resultCode = AppUtils.nvl(JsonUtils.getString(data, "RESULT_CODE"));
                if (resultCode.equals("00")) {
                    SharedPreferences prefs = activity.getSharedPreferences("noticeInfo", 0);
                    // A notice is shown only when its IDX differs from the value stored under
                    // noticeIdx in the noticeInfo preferences, which defaults to 0.
                    if (prefs.getInt("noticeIdx", 0) != JsonUtils.getInt(data, "IDX")) {
                        String langCode = AppUtils.getLocalesLanguage(activity);
                        AppUtils.getLocalesCountry(activity);
                        String noticeUrl = "";
                        String noticeComment = "";
                        // Korean uses the URL and COMMENT fields, Japanese the _JP fields, and
                        // every other language the _ENG fields.
                        if (AppUtils.nvl(langCode).equals("ko")) {
                            noticeUrl = AppUtils.nvl(JsonUtils.getString(data, "URL"));
                            noticeComment = AppUtils.nvl(JsonUtils.getString(data, "COMMENT"));
                        } else if (AppUtils.nvl(langCode).equals("ja")) {
                            noticeUrl = AppUtils.nvl(JsonUtils.getString(data, "URL_JP"));
                            noticeComment = AppUtils.nvl(JsonUtils.getString(data, "COMMENT_JP"));
                        } else {
                            noticeUrl = AppUtils.nvl(JsonUtils.getString(data, "URL_ENG"));
                            noticeComment = AppUtils.nvl(JsonUtils.getString(data, "COMMENT_ENG"));
                        }
                        // If the chosen language has no URL, nothing is opened.
                        if (!AppUtils.nvl(noticeUrl).equals("")) {
                            Intent intent = new Intent(activity, NoticeActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP reuses a notice screen already in
                            // the task rather than stacking a second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("idx", JsonUtils.getInt(data, "IDX"));
                            intent.putExtra("url", noticeUrl);
                            intent.putExtra("comment", noticeComment);
                            intent.putExtra("downBtn", JsonUtils.getString(data, "DOWN_BTN"));
                            activity.startActivity(intent);
                            // Passing zero for both animations makes the notice appear without a
                            // transition.
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                } else if (!resultCode.equals("01")) {
                    // For other codes, org.json getString throws when the message key is missing;
                    // the catch below then skips the toast.
                    String message = data.getString("message");
                    if (!AppUtils.nvl(message).equals("")) {
                        AppUtils.showToast(activity, message, 0);
                    }
                }
            } catch (Exception ignored) {}
        }

        // Disposal sits outside the try and the null check, so it runs after every response.
        activity.subscription.dispose();
    }
}
