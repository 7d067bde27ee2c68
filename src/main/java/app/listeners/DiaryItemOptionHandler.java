/*
 * Handles messages for DiaryItemOptionActivity on the given looper. A message with what 1000 and a
 * non-null String obj sets selectedName and reloads the option items. About 200 ms later it posts
 * a PaymentResultRunnable with the same string on the activity's handler.
 */
package app.listeners;

import static app.util.AppUtils.nvl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;

/**
 * 메시지(1000)로 받은 값을 선택값으로 저장하고 옵션 항목을 다시 불러온다.
 */
public final class DiaryItemOptionHandler extends Handler {

    public final DiaryItemOptionActivity activity;

    public DiaryItemOptionHandler(DiaryItemOptionActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            // obj must be a String or null; any other type throws ClassCastException here.
            String clipboardFilePath = (String) msg.obj;
            if (clipboardFilePath != null) {
                activity.selectedName = nvl(clipboardFilePath);
                activity.loadOptionItems();
                try {
                    // If posting fails, the error is ignored and the reloaded items stay as they
                    // are.
                    activity.handler.postDelayed(new PaymentResultRunnable(this, clipboardFilePath), 200);
                } catch (Exception ignore) {
                }
            }
        }
    }
}
