/*
 * Adds an icon sticker to the diary page when the icon picker returns. Only RESULT_OK with a
 * non-empty "code" extra counts; other results are ignored. It builds an ICON StickerItem for the
 * current page, appends it to stickerItems, selects it and renders it through addSticker.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.model.StickerItem;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryIconResultListener2 implements ActivityResultCallback {
    public final DiaryViewActivity activity;

    public DiaryIconResultListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object object) {
        // The untyped callback casts to ActivityResult and delegates to the typed overload.
        onActivityResult((ActivityResult) object);
    }

    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String code = result.getData().getStringExtra("code");
            String safeCode = AppUtils.nvl(code);
            if (!safeCode.equals("")) {
                DiaryViewActivity activity = this.activity;
                // Edit handles on existing stickers are hidden before the new one is added and
                // selected.
                activity.hideEditMenus();
                activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);
                int pos = activity.diaryIdx;
                // A diaryIdx below zero is clamped to 0, so -1 becomes pageIdx 0, while positive
                // values pass through.
                if (pos <= 0) {
                    pos = 0;
                }
                StickerItem item = new StickerItem();
                item.idx = 0;
                item.page = activity.page;
                item.pageSub = "";
                item.pageIdx = pos;
                item.date = AppUtils.nvl(activity.diaryDate);
                item.createOs = activity.createOs;
                item.type = "ICON";
                item.uid = "ICON" + AppUtils.datetimeUid();
                item.moveX_a = "";
                item.moveY_a = "";
                item.angle_a = "";
                item.width_a = "";
                item.height_a = "";
                item.centerX_a = "";
                item.centerY_a = "";
                item.content = AppUtils.nvl(code);
                item.fontName = "";
                item.bgColor = "";
                item.fontColor = "";
                // The item is added to the list and set as selectedStickerUid before addSticker
                // runs, so both are already in place when addSticker draws it.
                activity.stickerItems.add(item);
                String nvl = AppUtils.nvl(item.uid);
                activity.selectedStickerUid = nvl;
                activity.addSticker(item, true);
            }
        }
    }
}
