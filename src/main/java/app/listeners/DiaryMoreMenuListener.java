/*
 * Click handler for the diary view's more button that toggles a small style menu above it. It
 * reads the anchor view's screen position and closes moreMenuPopup if it is showing. Otherwise it
 * inflates the menu, colors it from the activity's theme values and wires four option rows to
 * their handlers. It then shows the menu at an offset from the button. The popup is stored on the
 * activity, so the next click can find and close it.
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

public final class DiaryMoreMenuListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryMoreMenuListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int buttonX = 0;
        int buttonY = 0;
        DiaryViewActivity activity = this.activity;
        // Get the on-screen position of the button so the menu can be shown
        // directly above the button.
        try {
            int[] buttonLocation = new int[2];
            // anchorView is the reference point. If reading its location fails, the menu is placed
            // relative to 0, 0.
            activity.anchorView.getLocationOnScreen(buttonLocation);
            buttonX = buttonLocation[0];
            buttonY = buttonLocation[1];
        } catch (Exception ex) {
        }

        // When the popup is already visible, dismiss it instead of opening
        // another popup.
        if (activity.moreMenuPopup != null && activity.moreMenuPopup.isShowing()) {
            activity.moreMenuPopup.dismiss();
        } else {
            Point menuPopupPoint = new Point();
            menuPopupPoint.x = buttonX;
            menuPopupPoint.y = buttonY;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            View menuPopupView = inflater.inflate(LayoutRes.diary_check_menu_more_pop, null);
            LinearLayout menuContainer = (LinearLayout) menuPopupView.findViewById(ViewIds.ll_body);
            LinearLayout menuBgColorLayout = (LinearLayout) menuPopupView.findViewById(ViewIds.ll_menu_bg_color);
            LinearLayout menuLineLayout = (LinearLayout) menuPopupView.findViewById(ViewIds.ll_menu_line);
            LinearLayout menuLineColorLayout = (LinearLayout) menuPopupView.findViewById(ViewIds.ll_menu_line_color);
            LinearLayout menuPaddingLayout = (LinearLayout) menuPopupView.findViewById(ViewIds.ll_menu_padding);
            ImageView bgColorIcon = (ImageView) menuPopupView.findViewById(ViewIds.iv_menu_bg_color);
            ImageView lineIcon = (ImageView) menuPopupView.findViewById(ViewIds.iv_menu_line);
            ImageView lineColorIcon = (ImageView) menuPopupView.findViewById(ViewIds.iv_menu_line_color);
            ImageView paddingIcon = (ImageView) menuPopupView.findViewById(ViewIds.iv_menu_padding);
            TextView bgColorTextView = (TextView) menuPopupView.findViewById(ViewIds.tv_menu_bg_color);
            TextView lineTextView = (TextView) menuPopupView.findViewById(ViewIds.tv_menu_line);
            TextView lineColorTextView = (TextView) menuPopupView.findViewById(ViewIds.tv_menu_line_color);
            TextView paddingTextView = (TextView) menuPopupView.findViewById(ViewIds.tv_menu_padding);

            // Apply the menu background and border colors.
            try {
                // The body background is recolored in place with a 1 dp border in lineColor and a
                // fill in bgColor. A background that is not a GradientDrawable throws and is
                // skipped, keeping the layout's default.
                GradientDrawable menuBackground = (GradientDrawable) menuContainer.getBackground();
                int borderWidthPx = (int) AppUtils.dpToPixel(activity, 1);
                menuBackground.setStroke(borderWidthPx, activity.lineColor);
                menuBackground.setColor(activity.bgColor);
            } catch (Exception ex2) {
            }

            // Apply the text color and font for each menu item.
            bgColorTextView.setTextColor(activity.textColor);
            lineTextView.setTextColor(activity.textColor);
            lineColorTextView.setTextColor(activity.textColor);
            paddingTextView.setTextColor(activity.textColor);
            AppUtils.setFontType(activity, bgColorTextView, 14);
            AppUtils.setFontType(activity, lineTextView, 14);
            AppUtils.setFontType(activity, lineColorTextView, 14);
            AppUtils.setFontType(activity, paddingTextView, 14);

            // Select the menu icons based on the theme mode.
            if (activity.themeType == 0) {
                bgColorIcon.setImageResource(DrawableIds.bg_color_b);
                lineIcon.setImageResource(DrawableIds.line_weight_b);
                lineColorIcon.setImageResource(DrawableIds.color_line_b);
                paddingIcon.setImageResource(DrawableIds.padding_b);
            } else {
                bgColorIcon.setImageResource(DrawableIds.bg_color_w);
                lineIcon.setImageResource(DrawableIds.line_weight_w);
                lineColorIcon.setImageResource(DrawableIds.color_line_w);
                paddingIcon.setImageResource(DrawableIds.padding_w);
            }

            // Assign the click handlers for each menu item.
            menuBgColorLayout.setOnClickListener(new BgColorConfirmListener(activity));
            // Each row gets its own handler holding the activity: the background color, line, line
            // color and padding rows, in that order.
            menuLineLayout.setOnClickListener(new DiaryViewDeleteClickListener3(activity));
            menuLineColorLayout.setOnClickListener(new DiaryViewDeleteListener(activity));
            menuPaddingLayout.setOnClickListener(new DiaryViewFontApplyListener(activity));
            activity.moreMenuPopup = new PopupWindow(activity);
            activity.moreMenuPopup.setContentView(menuPopupView);
            // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the
            // measured content.
            activity.moreMenuPopup.setWidth(-2);
            activity.moreMenuPopup.setHeight(-2);
            activity.moreMenuPopup.setFocusable(true);
            activity.moreMenuPopup.setOnDismissListener(new EmptyPopupDismissListener2());
            // Position the popup just above the button.
            // The view must be measured before its width/height can be read.
            menuPopupView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            // Example at density 2: a popup 200 px wide and 22 dp = 44 px give offsetX = 100 - 44
            // = 56. With buttonX 500, the popup's left edge lands at 444 and its center sits 22 dp
            // right of the button's left edge.
            int popupWidth = menuPopupView.getMeasuredWidth();
            int offsetX = (popupWidth / 2) - (int) AppUtils.dpToPixel(activity, 22);
            int popupHeight = menuPopupView.getMeasuredHeight();
            // offsetY is the popup height plus 5 dp, so subtracting it puts the popup's bottom
            // edge 5 dp above the button's top. For example, a height of 160 px at density 2 gives
            // 170, and buttonY 1200 places the popup's top at 1030.
            int offsetY = popupHeight + (int) AppUtils.dpToPixel(activity, 5);
            try {
                // Removes the popup window's own background. Any exception is ignored, so the menu
                // is still shown.
                activity.moreMenuPopup.setBackgroundDrawable(null);
            } catch (Exception ex3) {
            }
            // Gravity 0 makes these absolute screen coordinates.
            activity.moreMenuPopup.showAtLocation(menuPopupView, 0, menuPopupPoint.x - offsetX, menuPopupPoint.y - offsetY);
        }
    }
}
