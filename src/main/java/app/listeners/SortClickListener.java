/*
 * Toggles a sort popup on the main option screen. A tap while the popup is showing dismisses it.
 * Otherwise a new popup is inflated, themed with the activity's colors, font and icon type, and
 * shown near the sort layout. The popup lives in activity.countPopup, which both drives the toggle
 * and is replaced on each open. The descending and ascending rows get their own click listeners,
 * and a dismiss listener is attached to the popup.
 */
package app.listeners;

import android.content.Context;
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

import kr.co.cysaria.mylog.activity.MainOptionActivity;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;

public final class SortClickListener implements View.OnClickListener {

    public final MainOptionActivity activity;

    public SortClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both coordinates default to 0. If reading the screen location throws, the vertical
        // position is computed as if the sort layout sat at the top edge of the screen.
        int top = 0;
        int left = 0;
        try {
            int[] loc = new int[2];
            activity.sortLayout.getLocationOnScreen(loc);
            left = loc[0];
            top = loc[1];
        } catch (Exception e) {
            // Ignore screen-location errors
        }

        // The null check covers the first tap, before any popup has been created.
        if (activity.countPopup != null && activity.countPopup.isShowing()) {
            activity.countPopup.dismiss();
        } else {
            Point pt = new Point();
            pt.x = left;
            pt.y = top;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null parent means the layout's root parameters are not applied. Size comes from
            // the popup's WRAP_CONTENT settings and the measure call below.
            View view = inflater.inflate(LayoutRes.diary_view_sort_pop, null);
            LinearLayout body = view.findViewById(ViewIds.ll_body);
            LinearLayout descLinear = view.findViewById(ViewIds.ll_desc);
            LinearLayout ascLinear = view.findViewById(ViewIds.ll_asc);
            ImageView descImage = view.findViewById(ViewIds.iv_desc);
            ImageView ascImage = view.findViewById(ViewIds.iv_asc);
            TextView descText = view.findViewById(ViewIds.tv_desc);
            TextView ascText = view.findViewById(ViewIds.tv_asc);

            // Apply theme colors
            try {
                // The cast expects the body background to be a GradientDrawable. Any exception,
                // including a failed cast, skips both the stroke and the fill, while the text
                // colors below still apply.
                GradientDrawable gradientDrawable = (GradientDrawable) body.getBackground();
                // The stroke is 1 dp converted to pixels and truncated to an int, drawn in the
                // activity's line color.
                gradientDrawable.setStroke(
                        (int) AppUtils.dpToPixel(activity, 1),
                        activity.lineColor);
                gradientDrawable.setColor(activity.bgColor);
            } catch (Exception e) {
                // Ignore background color errors
            }
            descText.setTextColor(activity.textColor);
            ascText.setTextColor(activity.textColor);

            // Apply font settings
            AppUtils.setFontType(activity, descText, 14);
            AppUtils.setFontType(activity, ascText, 14);

            // Apply icon theme
            if (activity.iconType == 0) {
                descImage.setImageResource(DrawableIds.sort_desc_b);
                ascImage.setImageResource(DrawableIds.sort_asc_b);
            } else {
                descImage.setImageResource(DrawableIds.sort_desc_w);
                ascImage.setImageResource(DrawableIds.sort_asc_w);
            }

            // Each row's listener receives the activity, so it can act on the same activity state,
            // including countPopup.
            descLinear.setOnClickListener(new MainOptionSortClickListener(activity));
            ascLinear.setOnClickListener(new SortOptionClickListener(activity));
            activity.countPopup = new PopupWindow(activity);
            activity.countPopup.setContentView(view);
            activity.countPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            activity.countPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // A focusable popup takes key focus while it is shown.
            activity.countPopup.setFocusable(true);
            activity.countPopup.setOnDismissListener(new PopupDismissListener7());
            // Measuring with UNSPECIFIED specs gives the content's natural size before it is
            // shown. Until this call the measured width and height are 0, which would put the
            // popup's corner, not its center, at the target point.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Half the measured size centers the popup. Width 200, height 120, sortTouchX 540,
            // top 300 and a sort layout 60 px high give x 440 and y 300 - 60 + 30 = 270.
            int a = view.getMeasuredWidth() / 2;
            int b = view.getMeasuredHeight() / 2;
            try {
                // A null background is set inside its own try, so a failure here does not stop the
                // popup from showing.
                activity.countPopup.setBackgroundDrawable(null);
            } catch (Exception e) {
                // Ignore background-drawable errors
            }
            // Center the popup horizontally on sortTouchX and vertically on the sort layout
            activity.countPopup.showAtLocation(view, Gravity.NO_GRAVITY, activity.sortTouchX - a,
                    pt.y - b + activity.sortLayout.getHeight() / 2);
        }
    }
}
