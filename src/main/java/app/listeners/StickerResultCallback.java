package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.model.StickerItem;
import app.util.AppUtils;
import app.sticker.TextStickerView;
import app.sticker.IconStickerView;
import app.sticker.ImageStickerView;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Receives the sticker editor's result for the card edit screen. On RESULT_OK it adopts the
 * returned sticker list and, for each deleted sticker, deletes its record through the sticker
 * manager and removes its view from the card frame. Finally it reorders the views when any
 * stickers remain.
 */
public final class StickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CardEditActivity activity;

    public StickerResultCallback(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result other than RESULT_OK leaves the card unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            ArrayList<StickerItem> stickerList = (ArrayList<StickerItem>) data.getSerializableExtra("stickerItemArr");
            CardEditActivity activity = this.activity;
            // The returned list replaces the activity's list outright instead of being merged into
            // it.
            activity.stickerItems = stickerList;
            ArrayList<StickerItem> deleteItems = (ArrayList<StickerItem>) data.getSerializableExtra("deleteStickerItemArr");
            int i = 0;
            while (i < deleteItems.size()) {
                // A fresh item is built from each deleted entry, with nvl turning null strings
                // into non-null ones before the manager sees them.
                StickerItem stickerItem = new StickerItem();
                stickerItem.idx = deleteItems.get(i).idx;
                stickerItem.page = AppUtils.nvl(deleteItems.get(i).page);
                stickerItem.pageSub = AppUtils.nvl(deleteItems.get(i).pageSub);
                stickerItem.pageIdx = deleteItems.get(i).pageIdx;
                stickerItem.uid = AppUtils.nvl(deleteItems.get(i).uid);
                stickerItem.type = AppUtils.nvl(deleteItems.get(i).type);
                stickerItem.content = AppUtils.nvl(deleteItems.get(i).content);
                // The record is deleted through the manager, using the activity's two extra lists,
                // before the matching view is searched for.
                activity.stickerManager.stickerDeleteItem(activity.extraListB, activity.extraListC, stickerItem);
                try {
                    int j = 0;
                    // Walks the frame's children in order and removes only the first text, image
                    // or icon sticker view whose uid matches; the break after removeViewAt keeps
                    // index j from skipping a child.
                    while (true) {
                        if (j < activity.cardFrame.getChildCount()) {
                            if (activity.cardFrame.getChildAt(j) instanceof TextStickerView
                                && AppUtils.nvl(((TextStickerView) activity.cardFrame.getChildAt(j)).getStickerUid())
                                    .equals(AppUtils.nvl(deleteItems.get(i).uid))) {
                                activity.cardFrame.removeViewAt(j);
                                break;
                            }
                            if (activity.cardFrame.getChildAt(j) instanceof ImageStickerView
                                && AppUtils.nvl(((ImageStickerView) activity.cardFrame.getChildAt(j)).getStickerUid())
                                    .equals(AppUtils.nvl(deleteItems.get(i).uid))) {
                                activity.cardFrame.removeViewAt(j);
                                break;
                            }
                            if ((activity.cardFrame.getChildAt(j) instanceof IconStickerView)
                                && AppUtils.nvl(((IconStickerView) activity.cardFrame.getChildAt(j)).getStickerUid())
                                    .equals(AppUtils.nvl(deleteItems.get(i).uid))) {
                                activity.cardFrame.removeViewAt(j);
                                break;
                            }
                            j++;
                        } else {
                            break;
                        }
                    }
                } catch (Exception e) {
                }
                i++;
            }
            // Reordering is skipped for an empty sticker list, since no views are left to arrange.
            if (activity.stickerItems.size() > 0) {
                activity.reorderStickerViews();
            }
        }
    }
}
