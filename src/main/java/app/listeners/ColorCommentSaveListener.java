/*
 * Save handler for the color comment editor. It rejects an empty title, then updates the existing
 * comment colour row or inserts a new one through colorHelper. Finally it returns the title and
 * both colour hex values to the caller as an OK result and closes with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.DataRecord;
import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorCommentActivity;

public final class ColorCommentSaveListener implements View.OnClickListener {
    public final ColorCommentActivity activity;

    public ColorCommentSaveListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorCommentActivity a = activity;
        String title = AppUtils.nvl(a.titleEdit.getText().toString());
        // An empty title only turns the hint to the error colour and returns, so the screen stays
        // open and nothing is stored.
        if (title.equals("")) {
            a.titleEdit.setHintTextColor(a.errorColor);
            return;
        }
        // A positive commentIndex means an existing row is being edited; 0 or a negative value
        // takes the insert path.
        if (a.commentIndex > 0) {
            DataRecord record = new DataRecord();
            // Only idx and data3 to data6 are filled for the update, so no type or order values
            // are passed with it.
            record.idx = a.commentIndex;
            record.data3 = AppUtils.nvl(a.bgColorHex);
            record.data4 = AppUtils.nvl(a.textColorHex);
            record.data5 = AppUtils.dtCurrent();
            record.data6 = AppUtils.nvl(a.titleEdit.getText().toString());
            a.colorHelper.updateCommentColor(record);
        } else {
            // The new row's order field data7 is the current maximum as text, unchanged: a maximum
            // of 5 stores "5".
            int maxOrderNum = a.colorHelper.getCommentColorMaxOrderNum();
            DataRecord record = new DataRecord();
            record.data1 = "COMMENT_COLOR";
            record.data2 = "COMMENT_COLOR_INFO";
            record.data3 = AppUtils.nvl(a.bgColorHex);
            record.data4 = AppUtils.nvl(a.textColorHex);
            record.data5 = AppUtils.dtCurrent();
            record.data6 = AppUtils.nvl(a.titleEdit.getText().toString());
            record.data7 = maxOrderNum + "";
            a.colorHelper.setMultiInfo2(record);
        }
        // The flag is "ADD" on both the edit and insert paths. The title and colours are read
        // again from the fields, not from the saved record.
        Intent intent = new Intent().putExtra("flag", "ADD");
        intent.putExtra("title", AppUtils.nvl(a.titleEdit.getText().toString()));
        intent.putExtra("color", AppUtils.nvl(a.bgColorHex));
        intent.putExtra("textColor", AppUtils.nvl(a.textColorHex));
        a.setResult(Activity.RESULT_OK, intent);
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
