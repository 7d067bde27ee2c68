/*
 * Applies the sticker editor's result to the diary view. It replaces the activity's sticker list
 * with the returned one and removes the sticker views added earlier. It then passes a copy of each
 * deleted sticker to stickerDeleteItem together with stickerDeleteItems, and re-adds the views
 * when any stickers remain.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.model.StickerItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StickerEditResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public StickerEditResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();

            // Both list extras must be present; if deleteStickerItemArr is missing, the size()
            // call in the loop throws.
            ArrayList<StickerItem> stickerItemArr = (ArrayList<StickerItem>) data.getSerializableExtra("stickerItemArr");
            // The list is replaced, not merged, so any edits held only in the old list are
            // dropped.
            activity.stickerItems = stickerItemArr;

            ArrayList<StickerItem> deleteStickerItemArr = (ArrayList<StickerItem>) data.getSerializableExtra("deleteStickerItemArr");

            activity.stickerManager.removeAddSticker(activity.stickerLayout);

            for (int i = 0; i < deleteStickerItemArr.size(); i++) {
                // Only idx, page, pageSub, pageIdx, uid, type and content are copied, and the
                // string fields go through AppUtils.nvl.
                StickerItem item = new StickerItem();
                item.idx = deleteStickerItemArr.get(i).idx;
                item.page = AppUtils.nvl(deleteStickerItemArr.get(i).page);
                item.pageSub = AppUtils.nvl(deleteStickerItemArr.get(i).pageSub);
                item.pageIdx = deleteStickerItemArr.get(i).pageIdx;
                item.uid = AppUtils.nvl(deleteStickerItemArr.get(i).uid);
                item.type = AppUtils.nvl(deleteStickerItemArr.get(i).type);
                item.content = AppUtils.nvl(deleteStickerItemArr.get(i).content);

                activity.stickerManager.stickerDeleteItem(activity.stickerItems, activity.stickerDeleteItems, item);
            }

            // With an empty list no views are added back, so the layout stays without the removed
            // stickers.
            if (activity.stickerItems.size() > 0) {
                activity.addStickerViews();
            }
        }
    }
}
