/*
 * Deletes the open diary entry once the confirm button is clicked. Content and item rows are read
 * first so their photo files, icons and check boxes can be removed, then the diary, its content,
 * items, book pages, stickers with their image files, tag filter and capture image are deleted.
 * Finally the diary list is flagged for reload, a toast is shown, the activity finishes and the
 * dialog closes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;

import app.model.StickerItem;
import app.model.TextItem;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 일기 삭제 확인 클릭 리스너.
 * 일기 내용, 항목, 사진, 스티커, 태그 필터를 모두 지운 뒤 화면을 닫는다.
 */
public final class DiaryDeleteConfirmListener4 implements View.OnClickListener {
    public final DiaryViewActivity diaryActivity;
    public final ArrayList diaryIds;
    public final AlertDialog dialog;

    public DiaryDeleteConfirmListener4(DiaryViewActivity diaryActivity, ArrayList diaryIds, AlertDialog dialog) {
        this.diaryActivity = diaryActivity;
        this.diaryIds = diaryIds;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity ctx = diaryActivity;
        // Both lists are read before any delete call, since the rows they come from are removed
        // below.
        ArrayList arrayList = ctx.dbHelper.getDiaryContent(ctx.diaryIdx);
        ArrayList arr = ctx.dbHelper.getDiaryItem(ctx.diaryIdx, "");

        for (int k = 0; k < arr.size(); k++) {
            if (AppUtils.nvl(((TextItem) arr.get(k)).type).equals("IMAGE")) {
                // An IMAGE item's content holds the file name inside the app's files/photo folder.
                String selectedImage = ctx.getFilesDir() + "/photo/" + AppUtils.nvl(((TextItem) arr.get(k)).content);
                AppUtils.fileDelete(selectedImage);
            }
        }

                ctx.clearTempState();
        ctx.dbHelper.deleteDiary(ctx.diaryIdx);
        ctx.dbHelper.deleteDiaryContentArr(arrayList);
        ctx.dbHelper.deleteDiaryItemArr(arr);

        // Icons and check boxes are keyed by each item's idx, so they are removed one item at a
        // time from the list read earlier.
        for (int k = 0; k < arr.size(); k++) {
            ctx.dbHelper.deleteDiaryIcon(((TextItem) arr.get(k)).idx);
        }

        for (int k = 0; k < arr.size(); k++) {
            ctx.dbHelper.deleteDiaryCheckBox(((TextItem) arr.get(k)).idx);
        }

        // deleteBookPageArr is only called when the id list passed to the constructor is not
        // empty.
        if (diaryIds.size() > 0) {
            ctx.dbHelper.deleteBookPageArr(this.diaryIds);
        }

        // Stickers are looked up for the activity's current page and this diary; IMAGE stickers
        // have their photo files removed before their rows.
        ArrayList stickArr = ctx.dbHelper.getStickerList(ctx.page, "", ctx.diaryIdx);
        if (stickArr.size() > 0) {
            for (int k = 0; k < stickArr.size(); k++) {
                if (AppUtils.nvl(((StickerItem) stickArr.get(k)).type).equals("IMAGE")) {
                    String selectedImage = ctx.getFilesDir() + "/photo/" + AppUtils.nvl(((StickerItem) stickArr.get(k)).content);
                    AppUtils.fileDelete(selectedImage);
                }
            }
            ctx.dbHelper.deleteSticker(stickArr);
        }

        ctx.dbHelper.deleteTagFilter(ctx.diaryIdx, ctx.diaryType);

        if (!AppUtils.nvl(ctx.captureImagePath).equals("")) {
            String selectedImage = ctx.getFilesDir() + "/photo/" + AppUtils.nvl(ctx.captureImagePath);
            AppUtils.fileDelete(selectedImage);
        }

        // closePopups is called only when the diary belongs to a book page, i.e. bookPageId is not
        // 0.
        if (ctx.bookPageId != 0) {
            ctx.closePopups();
        }

        MyLogApplication app = ctx.application;
        if (app != null) {
            // Raising the reload flag on the application lets the diary list know this entry is
            // gone; with no application object the flag is skipped.
            app.isDiaryListReload = true;
        }

        Resources r = ctx.getResources();
        AppUtils.showToast(ctx, r.getString(StringResources.del_success), 0);
        ctx.finish();
        dialog.dismiss();
    }
}
