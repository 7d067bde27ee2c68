/*
 * Click handler that posts message code 1 to the DiaryFrameAdapter's handler, with obj set to the
 * tag of the DiaryItem captured at construction, passed through AppUtils.nvl.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryItem;
import app.util.AppUtils;

public final class DiaryMenuClick1 implements View.OnClickListener {
    public final DiaryFrameAdapter adapter;
    public final DiaryItem item;

    public DiaryMenuClick1(DiaryFrameAdapter adapter, DiaryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DiaryFrameAdapter a = adapter;

        Message message = a.handler.obtainMessage();
        message.what = 1;
        message.obj = AppUtils.nvl(item.tag);
        a.handler.sendMessage(message);
    }
}
