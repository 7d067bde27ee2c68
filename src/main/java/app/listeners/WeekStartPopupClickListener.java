/*
 * Toggles a week-start popup beside weekStartLayout in CalendarSettingActivity. A click while
 * act.popupWindow is showing dismisses it. Otherwise it inflates the popup, styles its border,
 * background, text color and font from the activity's values, and attaches
 * CalendarSettingNoListener to the Sunday row and CalendarSettingYesListener to the Monday row. It
 * stores the new window in act.popupWindow, which the next click checks, and shows it centered on
 * touchX and on the layout's vertical middle.
 */
package app.listeners;

import static app.util.AppUtils.dpToPixel;
import static app.util.AppUtils.setFontType;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;
import app.res.LayoutRes;
import app.res.ViewIds;

public final class WeekStartPopupClickListener implements android.view.View.OnClickListener {

    public final CalendarSettingActivity activity;

    public WeekStartPopupClickListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CalendarSettingActivity act = activity;

        //--- <시작 요일 변경하기 팝업 띄우기 - B> ---//
        // 레이아웃의 위치 좌표값 구하기
        int xPos = 0;
        int yPos = 0;
        // If reading the screen location fails, both coordinates stay 0, so y is computed from the
        // top of the screen.
        try {
            int[] location = new int[2];
            act.weekStartLayout.getLocationOnScreen(location);
            xPos = location[0];
            yPos = location[1];
        } catch (Exception e) {}

        // Because the window is kept on the activity, a second click on the row closes the open
        // popup instead of opening another.
        if (act.popupWindow != null && act.popupWindow.isShowing()) {
            act.popupWindow.dismiss();
        } else {
            Point point = new Point();
            point.x = xPos;
            point.y = yPos;

            LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent, so no container layout params are applied to
            // its root.
            android.view.View charLayout = li.inflate(LayoutRes.calendar_week_start_pop, null);

            LinearLayout llBody = (LinearLayout) charLayout.findViewById(ViewIds.ll_body);
            LinearLayout llSunday = (LinearLayout) charLayout.findViewById(ViewIds.ll_sunday);
            LinearLayout llMonday = (LinearLayout) charLayout.findViewById(ViewIds.ll_monday);
            TextView tvTopText1 = (TextView) charLayout.findViewById(ViewIds.tv_sunday);
            TextView tvTopText2 = (TextView) charLayout.findViewById(ViewIds.tv_monday);

            // Only a GradientDrawable background can be restyled; any other background is caught
            // and left as inflated.
            try {
                // 전체 레이아웃 테두리 및 배경색 적용
                GradientDrawable gd = (GradientDrawable) llBody.getBackground();
                // The border is 1dp converted to pixels, drawn in the activity's lineColor.
                gd.setStroke((int) dpToPixel(activity, 1), act.lineColor);
                gd.setColor(act.bgColor6);
            } catch (Exception e) {}
            tvTopText1.setTextColor(act.textColor);
            tvTopText2.setTextColor(act.textColor);
            setFontType(act, tvTopText1, 14);
            setFontType(act, tvTopText2, 14);

            // 일요일 선택
            llSunday.setOnClickListener(new CalendarSettingNoListener(act));
            // 월요일 선택
            llMonday.setOnClickListener(new CalendarSettingYesListener(act));

            act.popupWindow = new PopupWindow(act);
            act.popupWindow.setContentView(charLayout);
            act.popupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
            act.popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            act.popupWindow.setFocusable(true);
            act.popupWindow.setOnDismissListener(new EmptyPopupDismissListenerB());

            // 팝업의 너비와 높이의 절반 구하기
            charLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Measuring with UNSPECIFIED specs gives the content's natural size before it is
            // shown; halving it gives the centering offset, so a 300px-wide popup shifts left by
            // 150 from touchX.
            int popupWidth = charLayout.getMeasuredWidth() / 2;
            int popupHeight = charLayout.getMeasuredHeight() / 2;

            // 팝업의 배경 제거
            try {
                // Clearing the window background leaves only llBody's own drawable visible.
                act.popupWindow.setBackgroundDrawable(null);
            } catch (Exception e) {}

            // x centers on touchX. y is the layout's top minus half the popup height
            // plus half the layout height; for example, top 500, popup 200 and layout 80 give 440.
            act.popupWindow.showAtLocation(charLayout, Gravity.NO_GRAVITY, act.touchX - (popupWidth), point.y - (popupHeight) + (act.weekStartLayout.getHeight() / 2));
        }
        //--- <시작 요일 변경하기 팝업 띄우기 - E> ---//
    }
}
