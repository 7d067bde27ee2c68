/*
 * Handles message 1000, whose obj holds the newly selected string. It finds that string's index in
 * items, gives the list and selection to the adapter and refreshes it. 200 ms later it posts a
 * ListRadioSelectRunnable with that index. Other codes and a null selection do nothing.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ListRadioAlertActivity;

// ListRadioAlertActivity 의 선택 변경 이후 후처리 핸들러
public final class ListRadioAlertHandler extends Handler {
    public final ListRadioAlertActivity activity;
    public ListRadioAlertHandler(ListRadioAlertActivity activity, Looper looper) { super(looper); this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000: {
                String selected = (String) msg.obj;
                if (selected != null) {
                    // 선택된 문자열의 위치를 찾아 어댑터를 갱신한다.
                    int foundIndex = 0;
                    // With no match, foundIndex stays 0. With duplicates, the first match wins.
                    // Both sides go through AppUtils.nvl before comparing.
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (AppUtils.nvl((String) activity.items.get(i)).equals(AppUtils.nvl(selected))) {
                            foundIndex = i;
                            break;
                        }
                    }

                    activity.adapter.setItem(activity.items, selected);
                    activity.adapter.notifyDataSetChanged();

                    try {
                        // Posted on the activity's handler field, not on this handler. Any
                        // exception while posting is swallowed.
                        activity.handler.postDelayed(new ListRadioSelectRunnable(activity, foundIndex, selected), 200);
                    } catch (Exception e) { }
                }
                break;
            }
        }
    }
}
