/*
 * Each click toggles the calendar between compact and full cell height and swaps the resize icon
 * to match. It saves the choice to shared preferences and pushes it to every month view. It then
 * animates the pager's height to five rows of the new cell size.
 */
package app.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.util.AppUtils;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class CalendarHeightToggleListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public CalendarHeightToggleListener(CalendarActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
            CalendarActivity a = activity;
            if (a.calMinHeight == 0) {
                a.calMinHeight = 1;
            } else {
                a.calMinHeight = 0;
            }
            // calMinHeight 1 is compact and shows the size-down icon; 0 shows the size-up icon.
            // iconType 0 picks the _b icons.
            if (a.calMinHeight == 1) {
                if (a.iconType == 0)
                    a.resizeIcon.setImageResource(DrawableIds.cal_size_down_b);
                else
                    a.resizeIcon.setImageResource(DrawableIds.cal_size_down_w);
            } else {
                if (a.iconType == 0)
                    a.resizeIcon.setImageResource(DrawableIds.cal_size_up_b);
                else
                    a.resizeIcon.setImageResource(DrawableIds.cal_size_up_w);
            }

            SharedPreferences prefs = a.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("isCalMinHeight", a.calMinHeight);
            // commit writes synchronously, so the saved value is stored before the animation
            // starts.
            editor.commit();

            for (int i = 0; i < a.headerViews.length; i++)
                a.headerViews[i].calendarHeightUpdate(a.calMinHeight);

            // The target height is five rows: compact gives 40dp x 5 = 200dp and full gives 70dp x
            // 5 = 350dp, converted to pixels.
            int cellHeight = (int) (a.calMinHeight == 1 ? AppUtils.dpToPixel(a, 40) : AppUtils.dpToPixel(a, 70));
            ValueAnimator va = ValueAnimator.ofInt(a.viewPager.getHeight(), cellHeight * 5);
            int mDuration = 500;
            va.addUpdateListener(new HeightAnimationListener(this));
            va.setDuration(mDuration);
            va.start();
    }
}
