/*
 * Toggles the image options popup on the diary view screen. A click while the popup is showing
 * only dismisses it. Otherwise it builds the popup from a layout, styles it with the activity's
 * theme colours and font, wires its three rows to other listeners, and places it above the menu
 * button.
 */
package app.listeners;

import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryImageMenuPopupListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryImageMenuPopupListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        Point point = null;
        // The button's screen position is read before the toggle check; if reading it throws,
        // point stays null and is replaced below.
        try {
            int[] location = new int[2];
            activity.imageMenuButton.getLocationOnScreen(location);
            point = new Point(location[0], location[1]);
        } catch (Exception e) {
        }
        // A second click on the button closes the open popup instead of stacking a new one.
        if (activity.imageMenuPopup != null && activity.imageMenuPopup.isShowing()) {
            activity.imageMenuPopup.dismiss();
            return;
        }
        if (point == null) {
            // Falls back to the screen origin so the offset arithmetic below still has a point to
            // work from.
            point = new Point(0, 0);
        }
        View inflate = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(LayoutRes.diary_image_menu_more_pop, null);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(ViewIds.ll_body);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(ViewIds.ll_menu_line);
        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(ViewIds.ll_menu_line_color);
        LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(ViewIds.ll_menu_padding);
        ImageView imageView = (ImageView) inflate.findViewById(ViewIds.iv_menu_line);
        ImageView imageView2 = (ImageView) inflate.findViewById(ViewIds.iv_menu_line_color);
        ImageView imageView3 = (ImageView) inflate.findViewById(ViewIds.iv_menu_padding);
        TextView textView = (TextView) inflate.findViewById(ViewIds.tv_menu_line);
        TextView textView2 = (TextView) inflate.findViewById(ViewIds.tv_menu_line_color);
        TextView textView3 = (TextView) inflate.findViewById(ViewIds.tv_menu_padding);
        // The body background is expected to be a GradientDrawable; if the cast fails the popup
        // keeps its layout's own background.
        try {
            GradientDrawable gradientDrawable = (GradientDrawable) linearLayout.getBackground();
            // The stroke is 1dp wide in the theme's line colour, and the fill uses the theme's
            // background colour.
            gradientDrawable.setStroke((int) AppUtils.dpToPixel(activity, 1), activity.lineColor);
            gradientDrawable.setColor(activity.bgColor);
        } catch (Exception e2) {
        }
        textView.setTextColor(activity.textColor);
        textView2.setTextColor(activity.textColor);
        textView3.setTextColor(activity.textColor);
        AppUtils.setFontType(activity, textView, 14);
        AppUtils.setFontType(activity, textView2, 14);
        AppUtils.setFontType(activity, textView3, 14);
        // themeType 0 picks the icon set with the _b suffix; any other value picks the _w set.
        if (activity.themeType == 0) {
            imageView.setImageResource(DrawableIds.line_weight_b);
            imageView2.setImageResource(DrawableIds.color_line_b);
            imageView3.setImageResource(DrawableIds.padding_b);
        } else {
            imageView.setImageResource(DrawableIds.line_weight_w);
            imageView2.setImageResource(DrawableIds.color_line_w);
            imageView3.setImageResource(DrawableIds.padding_w);
        }
        linearLayout2.setOnClickListener(new DeleteConfirmClickListener(activity));
        linearLayout3.setOnClickListener(new DiaryViewDismissClickListener(activity));
        linearLayout4.setOnClickListener(new DiaryViewRefreshClickListener(activity));
        // A fresh popup replaces the activity's field on each open, so the toggle check above
        // always sees the latest one.
        activity.imageMenuPopup = new PopupWindow(activity);
        activity.imageMenuPopup.setContentView(inflate);
        activity.imageMenuPopup.setWidth(-2);
        activity.imageMenuPopup.setHeight(-2);
        activity.imageMenuPopup.setFocusable(true);
        activity.imageMenuPopup.setOnDismissListener(new NoOpDismissListener());
        // The content is measured before showing so its own width and height are known for placing
        // it.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // X offset is half the content width less 22dp. Example at 1px per dp with width 200: 100
        // - 22 = 78, so a button at x 300 puts the popup at x 222.
        int measuredWidth = (inflate.getMeasuredWidth() / 2) - ((int) AppUtils.dpToPixel(activity, 22));
        // Y offset is the content height plus 5dp, lifting the popup above the button. Example:
        // height 120 and a button at y 900 give 900 - 125 = 775.
        int dpToPixel = inflate.getMeasuredHeight() + (int) AppUtils.dpToPixel(activity, 5);
        try {
            activity.imageMenuPopup.setBackgroundDrawable(null);
        } catch (Exception e3) {
        }
        // Both offsets are subtracted from the button's screen point, so the popup's left edge
        // lands 78px left of the button in the example above, and its bottom sits 5px above it.
        activity.imageMenuPopup.showAtLocation(inflate, 0, point.x - measuredWidth, point.y - dpToPixel);
    }
}
