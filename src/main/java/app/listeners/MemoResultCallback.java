/*
 * Receives a date result for the card info editor: on RESULT_OK it stores the date extra in the
 * activity's date field and rewrites dateText with a week-style title. The title is built from the
 * activity's language and dateNotiType settings.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;

/** CardInfoEditActivity에서 날짜 변경 결과를 처리하는 콜백입니다. */
public final class MemoResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    public final CardInfoEditActivity activity;

    public MemoResultCallback(CardInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String date = data.getStringExtra("date");
            CardInfoEditActivity context = activity;
            context.date = date;
            context.dateText.setText(AppUtils.getTitleDateWeekFormat(context, context.language, AppUtils.nvl(context.date), context.dateNotiType));
        }
    }
}
