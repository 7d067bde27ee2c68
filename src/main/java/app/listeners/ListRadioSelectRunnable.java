/*
 * Runnable that ends ListRadioAlertActivity with a picked row: the caller reads the row position
 * from the "pos" extra and its label from "selectedName", and the window fades out.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.ListRadioAlertActivity;

/*
 * 선택 위치와 이름을 인텐트에 담아 결과를 전달하고 Activity를 종료한다.
 */
public final class ListRadioSelectRunnable implements Runnable {
    public final ListRadioAlertActivity activity;
    public final int position;
    public final String selectedName;

    public ListRadioSelectRunnable(ListRadioAlertActivity activity, int position, String selectedName) {
        this.activity = activity;
        this.position = position;
        this.selectedName = selectedName;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("pos", position);
        intent.putExtra("selectedName", selectedName);
        // setResult has to come before finish, because the result is handed back when the activity
        // finishes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
