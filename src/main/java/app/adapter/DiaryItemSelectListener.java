/*
 * Handles clicks on a TemplateAdapter row by posting what 1001 to the adapter's handler, with arg1
 * set to the row's DataRecord idx.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DataRecord;

public final class DiaryItemSelectListener implements android.view.View.OnClickListener {

    public final TemplateAdapter adapter;

    public final int position;

    public DiaryItemSelectListener(TemplateAdapter templateAdapter, int i) {
        this.adapter = templateAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TemplateAdapter templateAdapter = this.adapter;
        Message obtainMessage = templateAdapter.handler.obtainMessage();
        obtainMessage.what = 1001;
        // The record is read when the click happens, using the position fixed when the listener
        // was made.
        obtainMessage.arg1 = ((DataRecord) templateAdapter.items.get(position)).idx;
        templateAdapter.handler.sendMessage(obtainMessage);
    }
}
