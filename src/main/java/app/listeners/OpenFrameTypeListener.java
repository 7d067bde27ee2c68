/*
 * Before it opens the frame type screen from the diary view, it ends any sticker edit, clears the
 * editing state and saves a draft. It then checks whether the diary holds a TAG item whose view is
 * still on the page. The result goes as the isTagItem extra to DiaryFrameTypeActivity, which is
 * launched through the activity's result launcher with a fade transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.res.AnimRes;
import app.util.AppUtils;

public final class OpenFrameTypeListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public OpenFrameTypeListener(DiaryViewActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity ctx = activity;
        // A sticker edit still in progress is closed and logged first, and the diary is marked as
        // changed.
        if (ctx.isStickerEditing) {
            ctx.isChanged = true;
            ctx.setStickerEditing(false);
            ctx.stickerMenuLayout.setVisibility(View.GONE);
            ctx.isStickerEditing = false;
            ctx.closePopups();
            ctx.logEvent("STICKER_EDIT_END", true);
        }

        ctx.isEditing = false;
        ctx.closePopups();
        ctx.clearTempState();
        ctx.isStickerEditing = false;
        ctx.closePopups();
        ctx.isChanged = true;
        ctx.saveDraft();
        ctx.closePopups();
        ctx.closePopups();

        boolean found = false;
        int targetTag = 0;

        // Only the first TAG item in diaryItems is checked, and its tag number becomes the target.
        for (int i = 0; i < ctx.diaryItems.size(); i++) {
            if (AppUtils.nvl(ctx.diaryItems.get(i).type).equals("TAG")) {
                found = true;
                targetTag = ctx.diaryItems.get(i).tag;
                break;
            }
        }

        // A tag item only counts if its view is actually present in the page layout
        boolean tagFound = false;
        // Walks the page as rows of LinearLayout cells that hold RelativeLayout nodes; the casts
        // throw if a row or cell is any other type. The break leaves only the innermost loop, but
        // once tagFound is true it stays true.
        if (found) {
            for (int row = 0; row < ctx.contentLayout.getChildCount(); row++) {
                LinearLayout rowLayout = (LinearLayout) ctx.contentLayout.getChildAt(row);
                for (int cell = 0; cell < rowLayout.getChildCount(); cell++) {
                    LinearLayout container = (LinearLayout) rowLayout.getChildAt(cell);
                    for (int child = 0; child < container.getChildCount(); child++) {
                        if (container.getChildAt(child) instanceof RelativeLayout) {
                            RelativeLayout node = (RelativeLayout) container.getChildAt(child);
                            for (int i = 0; i < node.getChildCount(); i++) {
                                int tag = DiaryViewActivity.getViewTag(node.getChildAt(i));
                                if (tag == targetTag) {
                                    tagFound = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (!tagFound) {
                found = false;
            }
        }

        // For example, a TAG item with tag 12 but no view tagged 12 on the page sends isTagItem
        // false. The result comes back through frameTypeLauncher.
        Intent intent = new Intent(ctx, DiaryFrameTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isTagItem", found);
        ctx.frameTypeLauncher.launch(intent);
        ctx.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
