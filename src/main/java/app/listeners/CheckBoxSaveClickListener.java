/*
 * Saves the title typed on the checkbox screen. An empty title only switches the hint to the error
 * colour and nothing else changes. Otherwise the title is written into the item being edited, the
 * edit panel is hidden and reset, and the list is refreshed.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

public final class CheckBoxSaveClickListener implements View.OnClickListener {

    public final DiaryCheckBoxActivity activity;

    public CheckBoxSaveClickListener(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryCheckBoxActivity a = activity;

        if(AppUtils.nvl(a.titleEdit.getText().toString()).equals("")) {
            a.titleEdit.setHintTextColor(a.errorColor);
        } else {

            // Only a positive editingTag names an existing item; if no item carries that tag, the
            // typed title is dropped.
            if (a.isEditing && a.editingTag > 0) {
                for(int i=0;i<a.checkItems.size();i++) {
                    if(a.checkItems.get(i).tag == a.editingTag) {
                        a.checkItems.get(i).title = AppUtils.nvl(a.titleEdit.getText().toString());
                        break;
                    }
                }
            }

            // Clears the panel and the last-used style values back to their defaults (size 40,
            // icon size 0) before refreshItems rebuilds the list.
            a.updateLayout.setVisibility(View.GONE);
            a.titleEdit.setText("");
            a.isEditing = false;
            a.editingTag = 0;
            a.lastFont = "";
            a.lastCode = "";
            a.lastColor = "";
            a.lastSize = 40;
            a.lastIconSize = 0;
            a.refreshItems();
        }
    }
}
