/*
 * Opens CalendarPopActivity with the activity's current date. It launches through the activity's
 * memoLauncher, so the picked date comes back to the callback that launcher was registered with,
 * not to this class.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;
import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

/*
 * 날짜를 다시 선택할 수 있도록 달력 팝업을 여는 리스너이다.
 * 팝업을 표시하고 선택 결과를 받기 위해 ActivityResultLauncher를 사용한다.
 */
public final class DateClickListener implements View.OnClickListener {
    public final CardInfoEditActivity activity;
    public DateClickListener(CardInfoEditActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CalendarPopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The date is passed through nvl before it becomes the "date" extra.
        intent.putExtra("date", AppUtils.nvl(activity.date));
        activity.memoLauncher.launch(intent);
        // The fade transition is set right after the launch, so it applies to opening the popup.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
