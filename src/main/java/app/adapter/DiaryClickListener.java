/*
 * Handles clicks on a DiaryListAdapter row by posting a message to the adapter's handler, with the
 * message chosen by the row's DiaryTemplate. A diaryType of 0 sends what 1000 and a diaryType of
 * 200 sends what 1002, and both carry the template's idx in arg1. Rows with itemType 1000, and any
 * other diaryType, send nothing.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryTemplate;

public final class DiaryClickListener implements android.view.View.OnClickListener {

    public final DiaryListAdapter adapter;

    public final int position;

    public DiaryClickListener(DiaryListAdapter diaryListAdapter, int i) {
        this.adapter = diaryListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DiaryListAdapter diaryListAdapter = this.adapter;
        // items of type 1000 are not opened
        if (((DiaryTemplate) diaryListAdapter.items.get(this.position)).itemType != 1000) {
            // Each check reads the template again from items, using the position captured at
            // construction.
            if (((DiaryTemplate) diaryListAdapter.items.get(this.position)).diaryType == 0) {
                Message obtainMessage = diaryListAdapter.handler.obtainMessage();
                obtainMessage.what = 1000;
                obtainMessage.arg1 = ((DiaryTemplate) diaryListAdapter.items.get(this.position)).idx;
                diaryListAdapter.handler.sendMessage(obtainMessage);
            } else if (((DiaryTemplate) diaryListAdapter.items.get(this.position)).diaryType == 200) {
                Message obtainMessage2 = diaryListAdapter.handler.obtainMessage();
                obtainMessage2.what = 1002;
                obtainMessage2.arg1 = ((DiaryTemplate) diaryListAdapter.items.get(this.position)).idx;
                diaryListAdapter.handler.sendMessage(obtainMessage2);
            }
        }
    }
}
