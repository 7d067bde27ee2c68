/*
 * Reports the card-edit choice back to whoever started the diary option activity: it sets
 * RESULT_OK with an intent whose optionMenu extra is CARD_EDIT, then finishes the activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

/** CARD_EDIT 옵션을 결과로 돌려주고 현재 화면을 닫는 클릭 리스너입니다. */
public final class CardClickListener implements android.view.View.OnClickListener {

    public final DiaryOptionActivity activity;

    public CardClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().putExtra("optionMenu", "CARD_EDIT"); // 카드수정으로 이동

        Activity optionActivity = activity;
        optionActivity.setResult(Activity.RESULT_OK, intent);
        optionActivity.finish();
        // Passing 0 for both animations closes the screen with no transition.
        optionActivity.overridePendingTransition(0, 0);
    }
}
