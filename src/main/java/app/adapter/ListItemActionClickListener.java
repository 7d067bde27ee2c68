/*
 * Posts message 1100 to the DiaryCheckBoxAdapter's handler when the attached view is tapped. Its
 * obj is the checkBoxes element at the index captured at bind time, read at the moment of the tap.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class ListItemActionClickListener implements View.OnClickListener {

    public final int position;
    public final DiaryCheckBoxAdapter owner;

    public ListItemActionClickListener(DiaryCheckBoxAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Message msg = owner.handler.obtainMessage();
        msg.what = 1100;
        msg.obj = owner.checkBoxes.get(this.position);
        owner.handler.sendMessage(msg);
    }
}
