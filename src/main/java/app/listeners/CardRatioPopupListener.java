/*
 * Handles a click on the card editor's size control. When a capture name is set, it opens the
 * cropper; otherwise it toggles a popup of five crop-ratio choices placed above the size layout.
 * The popup is built anew on each open and styled from the activity's theme colours and icon type.
 * It is stored in the activity's ratioPopup field, which is how the next click finds it and
 * dismisses it. Each option row gets its own listener bound to the activity.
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

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardRatioPopupListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardRatioPopupListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any non-empty capture name goes straight to the cropper; the popup path runs only when
        // the name compares equal to the empty string.
        if (!AppUtils.nvl(activity.captureName).equals("")) {
            CardEditActivity.launchCropper(activity);
        } else {
            int xOffset = 0;
            int yOffset = 0;

            // The size layout's screen coordinates become the popup anchor; if the lookup throws,
            // both offsets stay 0 and placement is measured from the screen's top-left corner.
            try {
                int[] location = new int[2];
                activity.cardSizeLayout.getLocationOnScreen(location);
                xOffset = location[0];
                yOffset = location[1];
            } catch (Exception ignored) {}

            // A click while the popup is showing only dismisses it, so the control works as a
            // toggle.
            if (activity.ratioPopup != null && activity.ratioPopup.isShowing()) {
                activity.ratioPopup.dismiss();
            } else {
                Point point = new Point();
                point.x = xOffset;
                point.y = yOffset;
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(LayoutRes.card_ratio_size_pop, null);
                LinearLayout bodyLayout = popupView.findViewById(ViewIds.ll_body);
                LinearLayout crop3Layout = popupView.findViewById(ViewIds.ll_crop3);
                LinearLayout crop4Layout = popupView.findViewById(ViewIds.ll_crop4);
                LinearLayout crop8Layout = popupView.findViewById(ViewIds.ll_crop8);
                LinearLayout crop6Layout = popupView.findViewById(ViewIds.ll_crop6);
                LinearLayout crop9Layout = popupView.findViewById(ViewIds.ll_crop9);
                ImageView crop3Icon = popupView.findViewById(ViewIds.iv_crop3);
                ImageView crop4Icon = popupView.findViewById(ViewIds.iv_crop4);
                ImageView crop8Icon = popupView.findViewById(ViewIds.iv_crop8);
                ImageView crop6Icon = popupView.findViewById(ViewIds.iv_crop6);
                ImageView crop9Icon = popupView.findViewById(ViewIds.iv_crop9);
                TextView crop3Text = popupView.findViewById(ViewIds.tv_crop3);
                TextView crop4Text = popupView.findViewById(ViewIds.tv_crop4);
                TextView crop8Text = popupView.findViewById(ViewIds.tv_crop8);
                TextView crop6Text = popupView.findViewById(ViewIds.tv_crop6);
                TextView crop9Text = popupView.findViewById(ViewIds.tv_crop9);

                // The background is cast to GradientDrawable to set a 1 dp stroke in lineColor and
                // a bgColor6 fill; if it is another drawable type, the cast throws and the default
                // styling is kept.
                try {
                    GradientDrawable bgDrawable = (GradientDrawable) bodyLayout.getBackground();
                    bgDrawable.setStroke((int) AppUtils.dpToPixel(activity, 1), activity.lineColor);
                    bgDrawable.setColor(activity.bgColor6);
                } catch (Exception ignored) {}

                crop3Text.setTextColor(activity.themeTextColor);
                crop4Text.setTextColor(activity.themeTextColor);
                crop8Text.setTextColor(activity.themeTextColor);
                crop6Text.setTextColor(activity.themeTextColor);
                crop9Text.setTextColor(activity.themeTextColor);
                AppUtils.setFontType(activity, crop3Text, 14);
                AppUtils.setFontType(activity, crop4Text, 14);
                AppUtils.setFontType(activity, crop8Text, 14);
                AppUtils.setFontType(activity, crop6Text, 14);
                AppUtils.setFontType(activity, crop9Text, 14);

                // iconType 0 selects the _b icon set; any other value selects the _w set.
                if (activity.iconType == 0) {
                    crop3Icon.setImageResource(DrawableIds.crop3_off_b);
                    crop4Icon.setImageResource(DrawableIds.crop4_off_b);
                    crop8Icon.setImageResource(DrawableIds.crop8_off_b);
                    crop6Icon.setImageResource(DrawableIds.crop6_off_b);
                    crop9Icon.setImageResource(DrawableIds.crop9_off_b);
                } else {
                    crop3Icon.setImageResource(DrawableIds.crop3_off_w);
                    crop4Icon.setImageResource(DrawableIds.crop4_off_w);
                    crop8Icon.setImageResource(DrawableIds.crop8_off_w);
                    crop6Icon.setImageResource(DrawableIds.crop6_off_w);
                    crop9Icon.setImageResource(DrawableIds.crop9_off_w);
                }

                // Each ratio row gets its own listener class, and every one receives the activity
                // so it can act on the editor's state.
                crop3Layout.setOnClickListener(new CardEditClickListener(activity));
                crop4Layout.setOnClickListener(new CardEditRatioClickListener(activity));
                crop8Layout.setOnClickListener(new CardRatioClickListener(activity));
                crop6Layout.setOnClickListener(new CardEditRatio34Listener(activity));
                crop9Layout.setOnClickListener(new CardEditRatio11Listener(activity));

                // A new PopupWindow replaces any earlier one in the field; making it focusable
                // lets it take key input such as back.
                activity.ratioPopup = new PopupWindow(activity);
                activity.ratioPopup.setContentView(popupView);
                activity.ratioPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.ratioPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.ratioPopup.setFocusable(true);
                activity.ratioPopup.setOnDismissListener(new PopupDismissListener2());
                // Unconstrained measure specs give the content its natural size before showing,
                // which the offset maths below needs.
                popupView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                // Example: if the popup measures 200 by 120 px and dpToPixel gives 94 for 47 dp
                // and 10 for 5 dp, then xOffset2 = 100 - 94 = 6 and yOffset2 = 120 + 10 = 130. The
                // popup is then drawn 6 px left of the anchor's x, with its bottom 10 px above the
                // anchor's top.
                int xOffset2 = popupView.getMeasuredWidth() / 2 - (int) AppUtils.dpToPixel(activity, 47);
                int yOffset2 = popupView.getMeasuredHeight() + (int) AppUtils.dpToPixel(activity, 5);

                // Clearing the window background leaves the inflated body layout's own drawable as
                // the only background drawn.
                try {
                    activity.ratioPopup.setBackgroundDrawable(null);
                } catch (Exception ignored) {}

                // Gravity 0 is no gravity, so the x and y values are absolute screen coordinates
                // from the top-left.
                activity.ratioPopup.showAtLocation(popupView, 0, point.x - xOffset2, point.y - yOffset2);
            }
        }
    }
}
