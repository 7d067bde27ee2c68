/*
 * Posts message 1000 to the DiaryCheckBoxAdapter's handler when the attached view is tapped. Its
 * obj is the checkBoxes element at the bind-time index, read when the tap happens.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {

    public final int position;
    public final DiaryCheckBoxAdapter owner;

    public ListItemClickListener(DiaryCheckBoxAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Message msg = owner.handler.obtainMessage();
        msg.what = 1000;
        msg.obj = owner.checkBoxes.get(this.position);
        owner.handler.sendMessage(msg);
    }
}
