/*
 * Toggles the option screen's ratio popup. If the popup is already showing, it is dismissed;
 * otherwise a new one is inflated, themed and shown over the card view. The activity is reached
 * through the MainOptionSaveClickListener that created this runnable. The new PopupWindow is
 * stored in activity.countPopup so the next run can find and close it. Each of the five crop rows
 * gets a listener bound to the activity, and every icon starts in its off state.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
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
import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class FilterPopupShower implements Runnable {

    public final MainOptionSaveClickListener parent;

    public FilterPopupShower(MainOptionSaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        MainOptionActivity activity = parent.activity;
        int value = MainOptionActivity.ZERO_VALUE;
        int x = 0;
        int y = 0;
        // Screen position of the card view; if it cannot be read, x and y stay 0 and the popup is
        // placed as if the card sat at the screen origin.
        try {
            int[] topLocation = new int[2];
            activity.cardViewLayout.getLocationOnScreen(topLocation);
            x = topLocation[0];
            y = topLocation[1];
        } catch (Exception e) {
        }

        // A run while the popup is open acts as a close, so the same trigger both opens and closes
        // it.
        if (activity.countPopup != null && activity.countPopup.isShowing()) {
            activity.countPopup.dismiss();
        } else {
            // Only pos.y feeds the final placement; the horizontal position comes from
            // cardViewTouchX.
            Point pos = new Point();
            pos.x = x;
            pos.y = y;

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(LayoutRes.card_view_filter_pop, null);

            LinearLayout bodyLayout = (LinearLayout) popupView.findViewById(ViewIds.ll_body);
            LinearLayout crop3Layout = (LinearLayout) popupView.findViewById(ViewIds.ll_crop3);
            LinearLayout crop4Layout = (LinearLayout) popupView.findViewById(ViewIds.ll_crop4);
            LinearLayout crop8Layout = (LinearLayout) popupView.findViewById(ViewIds.ll_crop8);
            LinearLayout crop6Layout = (LinearLayout) popupView.findViewById(ViewIds.ll_crop6);
            LinearLayout crop9Layout = (LinearLayout) popupView.findViewById(ViewIds.ll_crop9);
            ImageView crop3Icon= (ImageView)popupView.findViewById(ViewIds.iv_crop3);
            ImageView crop4Icon= (ImageView)popupView.findViewById(ViewIds.iv_crop4);
            ImageView crop8Icon= (ImageView)popupView.findViewById(ViewIds.iv_crop8);
            ImageView crop6Icon= (ImageView)popupView.findViewById(ViewIds.iv_crop6);
            ImageView crop9Icon= (ImageView)popupView.findViewById(ViewIds.iv_crop9);
            TextView crop3Text = (TextView)popupView.findViewById(ViewIds.tv_crop3);
            TextView crop4Text = (TextView)popupView.findViewById(ViewIds.tv_crop4);
            TextView crop8Text = (TextView)popupView.findViewById(ViewIds.tv_crop8);
            TextView crop6Text = (TextView)popupView.findViewById(ViewIds.tv_crop6);
            TextView crop9Text = (TextView)popupView.findViewById(ViewIds.tv_crop9);

            // Adds a 1 dp stroke in lineColor and a bgColor fill, but only when the body
            // background is a GradientDrawable; otherwise the layout's own background stays.
            try{
                GradientDrawable gradient = (GradientDrawable) bodyLayout.getBackground();
                gradient.setStroke((int)AppUtils.dpToPixel(activity, 1), activity.lineColor);
                gradient.setColor(activity.bgColor);
            } catch(Exception e) {
            }

            crop3Text.setTextColor(activity.textColor);
            crop4Text.setTextColor(activity.textColor);
            crop8Text.setTextColor(activity.textColor);
            crop6Text.setTextColor(activity.textColor);
            crop9Text.setTextColor(activity.textColor);

            // All five labels get size 14 through the app font helper, after their colour is set.
            AppUtils.setFontType(activity, crop3Text, 14);
            AppUtils.setFontType(activity, crop4Text, 14);
            AppUtils.setFontType(activity, crop8Text, 14);
            AppUtils.setFontType(activity, crop6Text, 14);
            AppUtils.setFontType(activity, crop9Text, 14);

            // iconType 0 picks the _b icons and any other value the _w icons.
            if(activity.iconType==0) {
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

            // Rows map to listeners as follows: crop3 to AspectRatio11ClickListener, crop4 to
            // AspectRatio43ClickListener, crop8 to RatioPresetClickListener, and crop6 and crop9
            // to the two MainOptionRatio listeners.
            crop3Layout.setOnClickListener(new AspectRatio11ClickListener(activity));
            crop4Layout.setOnClickListener(new AspectRatio43ClickListener(activity));
            crop8Layout.setOnClickListener(new RatioPresetClickListener(activity));
            crop6Layout.setOnClickListener(new MainOptionRatioClickListener2(activity));
            crop9Layout.setOnClickListener(new MainOptionRatioClickListener(activity));

            // The popup is stored on the activity before it is shown, so a later run can check
            // isShowing and dismiss it.
            activity.countPopup = new PopupWindow(activity);
            activity.countPopup.setContentView(popupView);
            activity.countPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            activity.countPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            activity.countPopup.setFocusable(true);
            activity.countPopup.setOnDismissListener(new PopupDismissListener6());

            // The popup view has not been laid out yet, so it is measured unconstrained to learn
            // the size it will wrap to.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int poW = popupView.getMeasuredWidth()/2;
            int poH = popupView.getMeasuredHeight()/2;

            try {
                // A null background drops the window's default frame, so only the inflated
                // layout's own background shows.
                activity.countPopup.setBackgroundDrawable(null);
            } catch (Exception e) {
            }

            // Centres the popup horizontally on cardViewTouchX and vertically on the card's middle. For
            // a 300x200 popup and a card at y=400 with height 120: left = cardViewTouchX-150, top =
            // 400-100+60 = 360.
            activity.countPopup.showAtLocation(popupView, Gravity.NO_GRAVITY, activity.cardViewTouchX-poW, pos.y-poH+(activity.cardViewLayout.getHeight()/2));
        }
    }
}
