/*
 * Confirm handler for deleting the card being edited. It reads the diary row for cardIdx and adds
 * its data2 file name to createdPhotoNames, deletes the row through diaryHelper, and flags the
 * application to reload the diary list. It then calls deleteTempPhotos, finishes the screen and
 * dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import app.model.DiaryTemplate;
import app.util.AppUtils;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.appcompat.app.AlertDialog;

public final class DiaryDeleteConfirmListener2 implements View.OnClickListener {
    public final CardEditActivity activity;
    public final AlertDialog dialog;

    public DiaryDeleteConfirmListener2(CardEditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity a = activity;
        DiaryTemplate diary = a.diaryHelper.getDiary(a.cardIdx);
        // The lookup runs before deleteDiary while the row still exists; if getDiary returns null,
        // no name is added and deletion still goes ahead.
        if (diary != null) {
            String bgFileName = AppUtils.nvl(diary.data2);
            a.createdPhotoNames.add(bgFileName);
        }
        a.diaryHelper.deleteDiary(a.cardIdx);
        MyLogApplication app = a.app;
        if (app != null) {
            app.isDiaryListReload = true;
        }
        // deleteTempPhotos runs after the file name is queued, so that name is part of
        // createdPhotoNames when it runs.
        a.deleteTempPhotos();
        a.finish();
        dialog.dismiss();
    }
}
