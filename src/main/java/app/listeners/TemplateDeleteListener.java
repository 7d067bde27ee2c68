/*
 * Deletes the template open on MyTemplateSaveActivity and closes that screen. It loads the
 * template's content and item rows and deletes the photo files of IMAGE items. It then removes the
 * diary, content, item, icon and checkbox records, and deletes the template's own image file if
 * one is named. Finally it returns RESULT_OK with isDelete and the template idx, and dismisses the
 * dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.model.DiaryItem;
import app.model.TextItem;
import app.res.AnimRes;
import app.util.AppUtils;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

public final class TemplateDeleteListener implements View.OnClickListener {

    public final DeleteClickListener parent;
    public final AlertDialog dialog;

    public TemplateDeleteListener(DeleteClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MyTemplateSaveActivity a = parent.activity;
        // Rows are loaded before any delete, so their ids and file names are still available
        // afterwards.
        ArrayList<DiaryItem> items = a.dbManager.getDiaryContent(a.templateIdx);
        ArrayList<TextItem> imageItem = a.dbManager.getDiaryItem(a.templateIdx, "");

        for(int i=0;i<imageItem.size();i++) {
            if(AppUtils.nvl(imageItem.get(i).type).equals("IMAGE")) {
                AppUtils.fileDelete(AppUtils.nvl(a.getFilesDir() + "/photo/" + AppUtils.nvl(imageItem.get(i).content)));
            }
        }

        a.dbManager.deleteDiary(a.templateIdx);
        a.dbManager.deleteDiaryContentArr(items);
        a.dbManager.deleteDiaryItemArr(imageItem);

        // Icon and checkbox records are keyed by each item's idx, so they are removed item by
        // item.
        for(int i=0;i<imageItem.size();i++) {
            a.dbManager.deleteDiaryIcon(imageItem.get(i).idx);
        }
        for(int i=0;i<imageItem.size();i++) {
            a.dbManager.deleteDiaryCheckBox(imageItem.get(i).idx);
        }

        // An empty or null image name skips the file delete.
        if(!AppUtils.nvl(a.templateImageName).equals("")) {
            AppUtils.fileDelete(a.getFilesDir() + "/photo/" + AppUtils.nvl(a.templateImageName));
        }

        Intent intent = new Intent();
        intent.putExtra("isDelete", true);
        intent.putExtra("idx", a.templateIdx);
        a.setResult(Activity.RESULT_OK, intent);
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);

        dialog.dismiss();
    }
}
