package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

// FOLDER 유형 선택 → 결과 반환 후 종료
public final class GroupClickListener implements View.OnClickListener {
    public final MainOptionActivity activity;
    public GroupClickListener(MainOptionActivity activity) { this.activity = activity; }
    /**
     * Returns RESULT_OK with the intent from new Intent().putExtra("type", "FOLDER"). The fade transition is set
     * after finish.
     */
    @Override public void onClick(View v) {
        Intent intent = new Intent().putExtra("type", "FOLDER");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
