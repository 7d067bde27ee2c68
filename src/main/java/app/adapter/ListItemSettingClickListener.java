/*
 * Posts message 1200 to the DiaryCheckBoxAdapter's handler when the attached view is tapped. Its
 * obj is the checkBoxes element at the index captured at bind time, read at tap time.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class ListItemSettingClickListener implements View.OnClickListener {

    public final int position;
    public final DiaryCheckBoxAdapter owner;

    public ListItemSettingClickListener(DiaryCheckBoxAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Message msg = owner.handler.obtainMessage();

        msg.what = 1200;
        msg.obj = owner.checkBoxes.get(this.position);
        owner.handler.sendMessage(msg);
    }
}
