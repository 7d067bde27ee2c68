/*
 * Toggles a small sort-order popup near the calendar option screen's sort row. A click while the
 * popup is showing only dismisses it. Otherwise the popup is inflated, themed with the activity's
 * line, background and text colours and its icon set, and wired to descending and ascending
 * listeners. It is then stored in activity.popupWindow and shown centred on the touch x and on the
 * row's vertical centre.
 */
package app.listeners;

import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

/**
 * Diary의 정렬 방식 선택 listener
 */
public final class DiaryViewSortClickListener implements View.OnClickListener {
    public final CalendarOptionActivity activity;
    public DiaryViewSortClickListener(CalendarOptionActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        int selectedX = 0;
        int selectedY = 0;

        // The sort row's screen position is read first. If that read fails, both coordinates stay
        // 0.
        try {
            int[] location = new int[2];
            activity.sortLayout.getLocationOnScreen(location);

            selectedX = location[0];
            selectedY = location[1];
        } catch (Exception ignored) {}

        // A click while the stored popup is open only closes it, so the same row both opens and
        // closes the menu.
        if(activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            return;
        }

        final Point point = new Point();

        point.x = selectedX;
        point.y = selectedY;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(LayoutRes.diary_view_sort_pop, null);

        LinearLayout bodyLayout = popupView.findViewById(ViewIds.ll_body);
        LinearLayout descLayout = popupView.findViewById(ViewIds.ll_desc);
        LinearLayout ascLayout = popupView.findViewById(ViewIds.ll_asc);

        ImageView descImage = popupView.findViewById(ViewIds.iv_desc);
        ImageView ascImage = popupView.findViewById(ViewIds.iv_asc);
        TextView descText = popupView.findViewById(ViewIds.tv_desc);
        TextView ascText = popupView.findViewById(ViewIds.tv_asc);

        // The border is 1 dp converted to pixels. Stroke and fill are applied only if the
        // background is a GradientDrawable; otherwise the layout's look stays.
        try {
            GradientDrawable drawable = (GradientDrawable) bodyLayout.getBackground();

            drawable.setStroke((int)AppUtils.dpToPixel(activity, 1), activity.lineColor);
            drawable.setColor(activity.bgColor);
        } catch (Exception ignored) {}

        descText.setTextColor(activity.textColor);
        ascText.setTextColor(activity.textColor);

        AppUtils.setFontType(activity, descText, 14);
        AppUtils.setFontType(activity, ascText, 14);

        if (activity.iconType == 0) {
            descImage.setImageResource(DrawableIds.sort_desc_b);
            ascImage.setImageResource(DrawableIds.sort_asc_b);
        } else {
            descImage.setImageResource(DrawableIds.sort_desc_w);
            ascImage.setImageResource(DrawableIds.sort_asc_w);
        }

        descLayout.setOnClickListener(new SortDescListener(activity)); //정렬 방식 - DESC
        ascLayout.setOnClickListener(new CalendarSortAscListener(activity)); //정렬 방식 - ASC

        // The popup is kept on the activity so the next click can find it and dismiss it.
        activity.popupWindow = new PopupWindow(activity);
        activity.popupWindow.setContentView(popupView);
        activity.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.popupWindow.setFocusable(true);
        activity.popupWindow.setOnDismissListener(new PopupDismissListener());

        // Measuring with UNSPECIFIED specs gives the popup's natural size before it is shown, and
        // the half-size offsets below need that size.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int xOffset = popupView.getMeasuredWidth()/2;
        int yOffset = popupView.getMeasuredHeight()/2;

        try {
            activity.popupWindow.setBackgroundDrawable(null);
        } catch (Exception ignored) {}

        // Example: touchX 500, a measured size of 300x200, a row top of 800 and a row height of 60
        // give x = 500 - 150 = 350 and y = 800 - 100 + 30 = 730. This centres the popup
        // horizontally on the touch point and vertically on the row's middle at 830.
        activity.popupWindow.showAtLocation(popupView, 0, activity.touchX-xOffset, point.y-yOffset+activity.sortLayout.getHeight()/2);
    }
}
