/*
 * Restores the diary icon list. It clears the list, refills it in colour, black and white month
 * icon order, rebuilds the rows and scrolls back to the top. Clearing first keeps the refill from
 * adding to the old entries.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class DiaryIconResetClickListener implements View.OnClickListener {
    public final DiaryIconActivity activity;

    public DiaryIconResetClickListener(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.iconItems.clear();
        activity.addMonthColorIcons();
        activity.addMonthBlackIcons();
        activity.addMonthWhiteIcons();

        activity.buildIconRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
