/*
 * Click handler that removes the first contentItems entry whose tag matches, adds the tag to
 * colorList, refreshes the adapter and closes the dialog.
 */
package app.listeners;

import static app.util.AppUtils.nvl;

import android.app.AlertDialog;

import kr.co.cysaria.mylog.activity.DiaryFrameActivity;

public final class RemoveTagClickListener implements android.view.View.OnClickListener {

    public final DiaryFrameActivity activity;
    public final String tag;
    public final AlertDialog dialog;

    public RemoveTagClickListener(DiaryFrameActivity activity, String tag, AlertDialog dialog) {
        this.activity = activity;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // When no item matches the tag, index -1 stays selected, so no item is removed.
        int removeIdx = -1;
        for (int i = 0; i < activity.contentItems.size(); i++) {
            // Both sides pass through nvl before comparing, so null tags are compared in their nvl
            // form.
            if (nvl(activity.contentItems.get(i).tag).equals(nvl(tag))) {
                removeIdx = i;
                break;
            }
        }
        if (removeIdx >= 0) {
            activity.contentItems.remove(removeIdx);
        }
        // The tag is added to colorList even when no item matched.
        activity.colorList.add(tag);
        activity.refreshAdapter();
        dialog.dismiss();
    }
}
