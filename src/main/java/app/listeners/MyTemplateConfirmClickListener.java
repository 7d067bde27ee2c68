/*
 * Confirms saving a custom template: the screen closes with RESULT_OK only when a name was
 * entered, returning the template index, name, colors and image name as extras.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

/**
 * MyTemplateSaveActivity — 확인 클릭 (이름 검증 후 결과 저장)
 */
public final class MyTemplateConfirmClickListener implements View.OnClickListener {

    private final MyTemplateSaveActivity activity;

    public MyTemplateConfirmClickListener(MyTemplateSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty name keeps the screen open and only recolors the hint with errorColor as the
        // error sign.
        if (AppUtils.nvl(activity.nameEdit.getText().toString()).equals("")) {
            activity.nameEdit.setHintTextColor(activity.errorColor);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("isCancel", false);
        intent.putExtra("idx", activity.templateIdx);
        intent.putExtra("name", AppUtils.nvl(activity.nameEdit.getText().toString()));
        // nvl turns null fields into empty strings, so the caller always gets a String for each of
        // these extras.
        intent.putExtra("color", AppUtils.nvl(activity.templateColor));
        intent.putExtra("textColor", AppUtils.nvl(activity.templateTextColor));
        intent.putExtra("templateImage", AppUtils.nvl(activity.templateImageName));

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
