/*
 * Applies the style chosen in a checkbox options activity back to the checklist: on an OK result
 * it copies font, color, text size, icon code and icon size either to the one item whose tag
 * matches or to every item when isAll is set, then leaves edit mode and refreshes.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;


import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Activity Result Callback Listener
public final class DiaryCheckBoxResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryCheckBoxActivity activity;

    public DiaryCheckBoxResultListener(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        // A missing tag or size extra defaults to 0, while missing string extras arrive as null
        // and are stored on the items as null.
        int editTag = data.getIntExtra("tag", 0);
        boolean isAll = data.getBooleanExtra("isAll", false);
        String lastCode = data.getStringExtra("lastIconCode");
        String lastTextType = data.getStringExtra("lastTextType");
        String lastTextColor = data.getStringExtra("lastTextColor");
        int lastTextSize = data.getIntExtra("lastTextSize", 0);
        int lastIconSize = data.getIntExtra("lastIconSize", 0);

        // Only the first item with a matching tag is updated; if none matches, no item changes,
        // but edit mode is still reset below.
        if (!isAll) {
            for (int i = 0; i < activity.checkItems.size(); i++) {
                if (activity.checkItems.get(i).tag == editTag) {
                    activity.checkItems.get(i).font = lastTextType;
                    activity.checkItems.get(i).color = lastTextColor;
                    activity.checkItems.get(i).size = lastTextSize;
                    activity.checkItems.get(i).code = lastCode;
                    activity.checkItems.get(i).iconSize = lastIconSize;
                    break;
                }
            }
        } else {
            for (int i = 0; i < activity.checkItems.size(); i++) {
                activity.checkItems.get(i).font = lastTextType;
                activity.checkItems.get(i).color = lastTextColor;
                activity.checkItems.get(i).size = lastTextSize;
                activity.checkItems.get(i).code = lastCode;
                activity.checkItems.get(i).iconSize = lastIconSize;
            }
        }

        // Edit state is cleared and the title field emptied in both cases, before refreshItems
        // redraws the list from the updated checkItems.
        activity.isEditing = false;
        activity.editingTag = 0;
        activity.titleEdit.setText("");
        activity.refreshItems();
    }
}
