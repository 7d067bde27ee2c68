/*
 * Responds to the add button on the calendar screen. In main mode it toggles a small popup
 * anchored above the add layout that offers diary and card creation. The popup is themed with the
 * activity's line, background and text colours and its icon set, and a second tap while it shows
 * just closes it. Outside main mode it skips the popup and opens the diary view or the card editor
 * straight away, chosen by diaryType.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class AddMenuClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public AddMenuClickListener(CalendarActivity activity) { this.activity = activity; }
    @SuppressLint("InflateParams")
    @Override
    public void onClick(View view) {
            CalendarActivity a = activity;
            if (a.isMain) {
                // The position stays 0,0 if the add layout cannot report its screen location.
                int x = 0, y = 0;
                try {
                    int[] loc = new int[2];
                    a.addLayout.getLocationOnScreen(loc);
                    x = loc[0];
                    y = loc[1];
                } catch (Exception ignore) {
                }

                // This check comes after reading the location but before building anything, so a
                // tap on an open popup closes it and creates no new window.
                if (a.popupWindow != null && a.popupWindow.isShowing()) {
                    a.popupWindow.dismiss();
                    return;
                }

                Point p = new Point();
                p.x = x;
                p.y = y;
                LayoutInflater inflater2 = (LayoutInflater) a.getSystemService(a.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View layout2 = inflater2.inflate(LayoutRes.cal_diary_add_pop, null);
                LinearLayout llBody = (LinearLayout) layout2.findViewById(ViewIds.ll_body);
                LinearLayout llDiaryAdd = (LinearLayout) layout2.findViewById(ViewIds.ll_diary_add);
                LinearLayout llCardAdd = (LinearLayout) layout2.findViewById(ViewIds.ll_card_add);
                ImageView ivDiaryadd = (ImageView) layout2.findViewById(ViewIds.iv_diary_add);
                ImageView ivCardAdd = (ImageView) layout2.findViewById(ViewIds.iv_card_add);
                TextView tv_diary_add = (TextView) layout2.findViewById(ViewIds.tv_diary_add);
                TextView tv_card_add = (TextView) layout2.findViewById(ViewIds.tv_card_add);
                try {
                    // The cast expects a shape drawable background on the popup body; any other
                    // background is left unstyled because the exception is ignored.
                    GradientDrawable gd3 = (GradientDrawable) llBody.getBackground();
                    gd3.setStroke((int) AppUtils.dpToPixel(a, 1), a.lineColor);
                    gd3.setColor(a.altBgColor);
                } catch (Exception ignore) {
                }

                tv_diary_add.setTextColor(a.textColor);
                tv_card_add.setTextColor(a.textColor);
                AppUtils.setFontType(a, tv_diary_add, 14);
                AppUtils.setFontType(a, tv_card_add, 14);

                // iconType 0 selects the _b icon set; any other value selects the _w set.
                if (a.iconType == 0) {
                    ivDiaryadd.setImageResource(DrawableIds.cal_diary_add_b);
                    ivCardAdd.setImageResource(DrawableIds.cal_card_add_b);
                } else {
                    ivDiaryadd.setImageResource(DrawableIds.cal_diary_add_w);
                    ivCardAdd.setImageResource(DrawableIds.cal_card_add_w);
                }

                llDiaryAdd.setOnClickListener(new AddDiaryClickListener(a));

                // AddCardClickListener opens the card editor and then dismisses this popup.
                llCardAdd.setOnClickListener(new AddCardClickListener(a));

                // A new PopupWindow is stored on the activity each time, so the two add listeners
                // and the toggle check above can reach and dismiss it.
                a.popupWindow = new PopupWindow(a);
                a.popupWindow.setContentView(layout2);
                a.popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                a.popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                // A focusable popup receives key events, so the back key closes it before the
                // activity sees the key.
                a.popupWindow.setFocusable(true);
                a.popupWindow.setOnDismissListener(new NoOpDismissListener());
                // Measuring with UNSPECIFIED specs gives the content's natural size before it is
                // shown, and the offsets below need that size.
                layout2.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
                int popupWidth = layout2.getMeasuredWidth();
                int popupHeight = layout2.getMeasuredHeight();
                // The offsets place the popup above the anchor: left by half its width less 22dp,
                // and up by its full height plus a 10dp gap. For example, a popup 200px wide and
                // 120px tall at density 2 gives addX = 100 - 44 = 56 and addY = 120 + 20 = 140.
                int addX = popupWidth / 2 - (int) AppUtils.dpToPixel(a, 22);
                int addY = popupHeight + (int) AppUtils.dpToPixel(a, 10);

                try {
                    // A null background leaves the layout's own styled body as the only visible
                    // background.
                    a.popupWindow.setBackgroundDrawable(null);
                } catch (Exception e) {
                }
                a.popupWindow.showAtLocation(layout2, Gravity.NO_GRAVITY, p.x - addX, p.y - addY);
            } else {
                // diaryType 0 opens the diary view and 200 opens the card editor; any other value
                // does nothing.
                if (a.diaryType == 0) {
                    CalendarActivity.openDiaryView(a);
                } else if (a.diaryType == 200) {
                    CalendarActivity.openCardEdit(a);
                }
            }
    }
}
