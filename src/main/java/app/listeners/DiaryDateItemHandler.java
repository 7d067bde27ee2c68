/*
 * Handles item-selection messages for the diary date item screen on the given looper. A message
 * with what 1000 carries the record name in obj and the position in arg1. The handler refreshes
 * the adapter with the new selection, then schedules ItemResultRunnable with the selected item's
 * data3 tag 200 ms later. Other messages and null names are ignored.
 */
package app.listeners;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryDateItemTypeActivity;

/**
 * DiaryDateItemTypeActivity item selection handler
 */
public final class DiaryDateItemHandler extends android.os.Handler {
    public final DiaryDateItemTypeActivity activity;
    public DiaryDateItemHandler(DiaryDateItemTypeActivity activity, android.os.Looper looper) { super(looper); this.activity = activity; }
    @Override public void handleMessage(android.os.Message msg) {
        if (msg.what == 1000) {
            String RecordName = (String)msg.obj;
            int position = msg.arg1;

            if (RecordName != null) {
                activity.selectedName = RecordName;

                activity.adapter.setItem(activity.items, AppUtils.nvl(RecordName), activity.fontName, activity.fontSize, activity.diaryDate);
                activity.adapter.notifyDataSetChanged();

                String tag = "";

                // If position lies outside the list, no item matches and the runnable receives an
                // empty tag.
                for (int i = 0; i < activity.items.size(); i++) {
                    if (i == position) {
                        tag = AppUtils.nvl(activity.items.get(i).data3);
                    }
                }

                try {
                    activity.handler.postDelayed(new ItemResultRunnable(this, tag), 200);
                } catch (Exception ignored) { }
            }
        }
    }
}
