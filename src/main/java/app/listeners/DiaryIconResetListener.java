/*
 * Click listener that rebuilds the diary icon list from the weather icon sets and scrolls back to
 * the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class DiaryIconResetListener implements View.OnClickListener {
    public final DiaryIconActivity activity;

    public DiaryIconResetListener(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int requestCode = DiaryIconActivity.DEFAULT_TAG;
        // Clearing first keeps repeated clicks from stacking duplicate icons; the three sets are
        // then appended in colour, black, white order before the rows are rebuilt.
        this.activity.iconItems.clear();
        DiaryIconActivity activity = this.activity;
        activity.addWeatherColorIcons();
        activity.addWeatherBlackIcons();
        activity.addWeatherWhiteIcons();
        activity.buildIconRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
