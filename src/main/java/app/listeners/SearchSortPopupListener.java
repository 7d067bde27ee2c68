/*
 * Toggles the sort popup on the search screen. A click while the popup is showing dismisses it.
 * Otherwise a new popup with descending and ascending choices is inflated, themed and shown 45 dp
 * below the top of the more layout. The popup is kept in the activity's popupWindow field, which
 * is how the next click finds it, and each sort row gets a listener bound to the activity.
 */
package app.listeners;

import android.content.Context;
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

import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchSortPopupListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchSortPopupListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int xOffset = 0;
        int yOffset = 0;

        // The more layout's screen position is the anchor; if it can't be read, both offsets stay
        // 0 and the popup opens near the screen's top-left.
        try {
            int[] location = new int[2];
            activity.moreLayout.getLocationOnScreen(location);
            xOffset = location[0];
            yOffset = location[1];
        } catch (Exception ignored) {}

        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        } else {
            Point point = new Point();
            point.x = xOffset;
            point.y = yOffset;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(LayoutRes.search_more_pop, null);
            LinearLayout bodyLayout = popupView.findViewById(ViewIds.ll_body);
            LinearLayout descLayout = popupView.findViewById(ViewIds.ll_desc);
            LinearLayout ascLayout = popupView.findViewById(ViewIds.ll_asc);
            ImageView descIcon = popupView.findViewById(ViewIds.iv_desc);
            ImageView ascIcon = popupView.findViewById(ViewIds.iv_asc);
            TextView descText = popupView.findViewById(ViewIds.tv_desc);
            TextView ascText = popupView.findViewById(ViewIds.tv_asc);

            // The 1 dp stroke and accentColor fill apply only when the body background is a
            // GradientDrawable; otherwise the cast throws and the default look is kept.
            try {
                GradientDrawable bgDrawable = (GradientDrawable) bodyLayout.getBackground();
                bgDrawable.setStroke((int) AppUtils.convertDpToPixel(1f, activity), activity.lineColor);
                bgDrawable.setColor(activity.accentColor);
            } catch (Exception ignored) {}

            descText.setTextColor(activity.textColor);
            ascText.setTextColor(activity.textColor);
            AppUtils.setFontType(activity, descText, 14);
            AppUtils.setFontType(activity, ascText, 14);

            // iconType 0 picks the _b sort icons and any other value the _w ones.
            if (activity.iconType == 0) {
                descIcon.setImageResource(DrawableIds.sort_desc_b);
                ascIcon.setImageResource(DrawableIds.sort_asc_b);
            } else {
                descIcon.setImageResource(DrawableIds.sort_desc_w);
                ascIcon.setImageResource(DrawableIds.sort_asc_w);
            }

            descLayout.setOnClickListener(new SearchDescSortListener(activity));
            ascLayout.setOnClickListener(new SearchSortAscListener(activity));

            // A fresh PopupWindow overwrites the field on each open and is made focusable so it
            // can take key input.
            activity.popupWindow = new PopupWindow(activity);
            activity.popupWindow.setContentView(popupView);
            activity.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.setFocusable(true);
            activity.popupWindow.setOnDismissListener(new EmptyPopupDismissListener4());
            popupView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );

            // Example: if dpToPixel turns 45 dp into 135 px and the more layout sits at (600,
            // 200), the popup's top-left lands at (600, 335).
            int yOffset2 = (int) AppUtils.dpToPixel(activity, 45);
            try {
                // Removing the window background leaves the body layout's drawable as the only
                // background shown.
                activity.popupWindow.setBackgroundDrawable(null);
            } catch (Exception ignored) {}

            // Gravity 0 places the popup by absolute screen coordinates; x is used unshifted, so
            // the popup's left edge lines up with the anchor.
            activity.popupWindow.showAtLocation(popupView, 0, point.x, point.y + yOffset2);
        }
    }
}
