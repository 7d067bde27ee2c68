/*
 * Handles the result of the notice-list query on the looper it was built with. Each entry in the
 * JSON LIST becomes a LocalizedContent added to the activity's items. After that the adapter is
 * refreshed, and either the list or the empty view is shown.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.model.LocalizedContent;
import app.util.JsonUtils;
import kr.co.cysaria.mylog.activity.NoticeListActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 서버에서 공지사항을 조회한 결과를 처리합니다.
 **/
public final class NoticeListHandler extends Handler {
    private final NoticeListActivity activity;

    /**
     * The looper decides which thread handleMessage runs on. Because the handler changes views, it
     * must be the main looper.
     */
    public NoticeListHandler(NoticeListActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        JSONObject retObject;

        // Only what code 1000 is handled; any other message code is ignored.
        switch (msg.what) {
            case 1000:

                retObject = (JSONObject) msg.obj;

                try {
                    // A missing LIST key or a malformed entry throws and stops parsing. Entries
                    // already added stay in the list, and the refresh below still runs.
                    JSONArray array = retObject.getJSONArray("LIST");
                    JSONObject obj;

                    for (int i = 0; i < array.length(); i++) {
                        obj = array.getJSONObject(i);
                        LocalizedContent item = new LocalizedContent();
                        item.idx = JsonUtils.getInt(obj, "IDX");
                        item.title = JsonUtils.getString(obj, "TITLE");
                        item.title_eng = JsonUtils.getString(obj, "TITLE_ENG");
                        item.title_jp = JsonUtils.getString(obj, "TITLE_JP");
                        item.content = JsonUtils.getString(obj, "CONTENT");
                        item.contnet_eng = JsonUtils.getString(obj, "CONTENT_ENG");
                        item.contnet_jp = JsonUtils.getString(obj, "CONTENT_JP");
                        item.url = JsonUtils.getString(obj, "URL");
                        item.url_eng = JsonUtils.getString(obj, "URL_ENG");
                        item.url_jp = JsonUtils.getString(obj, "URL_JP");
                        item.regDate = JsonUtils.getString(obj, "REG_DATE");

                        // New entries are appended, so anything already in activity.items stays
                        // ahead of them.
                        activity.items.add(item);
                    }
                } catch (Exception e) {
                    // do nothing
                }

                activity.adapter.notifyDataSetChanged();

                // If no items exist after parsing, including a failed parse on an empty list, only
                // the empty view is shown.
                if (activity.items.size() == 0) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.infoList.setVisibility(View.GONE);
                } else {
                    activity.emptyView.setVisibility(View.GONE);
                    activity.infoList.setVisibility(View.VISIBLE);
                }

                break;
        } // end switch

    }

}
