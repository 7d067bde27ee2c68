/*
 * Handler that receives a link list as a JSONObject in messages whose what is 1000. It appends
 * each entry's code and URL to the activity's items, then picks the URL for the guide page and
 * loads it in the web view. The code it looks for depends on startFlag and language; if none
 * matches, a toast is shown and the activity finishes. Messages with other what values are
 * ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.model.LinkInfo;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.JsonUtils;

import kr.co.cysaria.mylog.activity.UseGuideActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UseGuideHandler extends Handler {
    public final UseGuideActivity activity;

    /**
     * handleMessage runs on the thread of the looper passed here.
     */
    public UseGuideHandler(UseGuideActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            JSONObject jsonObject = (JSONObject) msg.obj;
            // Any JSON error ends handling silently, leaving the page unloaded and the activity
            // open, with any entries already parsed kept in items.
            try {
                // Parsed entries are appended to items without clearing it, so entries from
                // earlier messages stay and are searched too.
                JSONArray list = jsonObject.getJSONArray("LIST");
                int listArrSize = list.length();
                for (int o = 0; o < listArrSize; o++) {
                    JSONObject objItem = list.getJSONObject(o);
                    LinkInfo info = new LinkInfo();
                    info.code = JsonUtils.getString(objItem, "CODE");
                    info.url = JsonUtils.getString(objItem, "URL");
                    activity.items.add(info);
                }
                // Pick the URL whose code matches the start mode and the current language
                String addr = "";
                // addr is overwritten on each match, so when several items share the code, the
                // last one wins. startFlag 1 picks diary_ codes and any other value picks guide_
                // codes. Language ko maps to kr, ja to jp and anything else to en, so startFlag 2
                // with ja looks for guide_jp.
                for (int i = 0; i < activity.items.size(); i++) {
                    if (activity.startFlag == 1) {
                        if (AppUtils.nvl(activity.language).equals("ko")) {
                            if (AppUtils.nvl(activity.items.get(i).code).equals("diary_kr")) {
                                addr = activity.items.get(i).url;
                            }
                        } else if (AppUtils.nvl(activity.language).equals("ja")) {
                            if (AppUtils.nvl(activity.items.get(i).code).equals("diary_jp")) {
                                addr = activity.items.get(i).url;
                            }
                        } else {
                            if (AppUtils.nvl(activity.items.get(i).code).equals("diary_en")) {
                                addr = activity.items.get(i).url;
                            }
                        }
                    } else {
                        if (AppUtils.nvl(activity.language).equals("ko")) {
                            if (AppUtils.nvl(activity.items.get(i).code).equals("guide_kr")) {
                                addr = activity.items.get(i).url;
                            }
                        } else if (AppUtils.nvl(activity.language).equals("ja")) {
                            if (AppUtils.nvl(activity.items.get(i).code).equals("guide_jp")) {
                                addr = activity.items.get(i).url;
                            }
                        } else {
                            if (AppUtils.nvl(activity.items.get(i).code).equals("guide_en")) {
                                addr = activity.items.get(i).url;
                            }
                        }
                    }
                }
                // An empty addr, from no match or from a matching item with an empty URL, shows
                // the no-URL toast and closes the screen.
                if (!AppUtils.nvl(addr).equals("")) {
                    activity.webView.loadUrl(AppUtils.urlToSSL(addr));
                } else {
                    AppUtils.showToast(activity,
                            activity.getResources().getString(StringResources.use_guide_no_url),
                            Toast.LENGTH_SHORT);
                    activity.finish();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
