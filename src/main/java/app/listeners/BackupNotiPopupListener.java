/*
 * Toggles a small popup anchored to the backup activity's notification row. A click while the
 * popup is showing dismisses it; otherwise a new popup is inflated, themed with the activity's
 * colors and fonts, wired to its two option rows and shown. The popup lives in the activity's
 * popupWindow field, so this listener and any other code reading that field share one instance,
 * and each open replaces the previous one. Its position comes from the activity's last touchX and
 * the anchor row's screen location.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.BackupActivity;

public final class BackupNotiPopupListener implements View.OnClickListener {
    public final BackupActivity activity;

    public BackupNotiPopupListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int x = BackupActivity.DEFAULT_VALUE;
        int screenX = 0;
        int screenY = 0;
        // If the anchor can't report its location, screenX and screenY stay 0 and the vertical
        // position is computed from 0 instead.
        try {
            int[] arrayOfInt = new int[2];
            this.activity.homeNotiLayout.getLocationOnScreen(arrayOfInt);
            screenX = arrayOfInt[0];
            screenY = arrayOfInt[1];
        } catch (Exception ignored1) {
        }
        // Checking isShowing as well as null means a popup that was dismissed elsewhere is rebuilt
        // rather than dismissed again.
        if (this.activity.popupWindow != null && this.activity.popupWindow.isShowing()) {
            this.activity.popupWindow.dismiss();
        } else {
            Point point = new Point();
            point.x = screenX;
            point.y = screenY;
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(LayoutRes.home_backup_noti_pop, null);
            LinearLayout llBody = (LinearLayout) popupView.findViewById(ViewIds.ll_body);
            LinearLayout llInitialValue = (LinearLayout) popupView.findViewById(ViewIds.ll_on);
            LinearLayout llOff = (LinearLayout) popupView.findViewById(ViewIds.ll_off);
            TextView tvInitialValue = (TextView) popupView.findViewById(ViewIds.tv_on);
            TextView tvOff = (TextView) popupView.findViewById(ViewIds.tv_off);
            // The body is only recolored when its background is a GradientDrawable; any other
            // background makes the cast throw and keeps its inflated look.
            try {
                GradientDrawable gradientDrawable = (GradientDrawable) llBody.getBackground();
                gradientDrawable.setStroke((int) AppUtils.dpToPixel(this.activity, 1), this.activity.menuBorderColor);
                gradientDrawable.setColor(this.activity.bgColor6);
            } catch (Exception ignored2) {
            }
            tvInitialValue.setTextColor(this.activity.textColor);
            tvOff.setTextColor(this.activity.textColor);
            AppUtils.setFontType(this.activity, tvInitialValue, 14);
            AppUtils.setFontType(this.activity, tvOff, 14);
            // The on row and the off row get separate listeners, each given the activity rather
            // than the popup.
            llInitialValue.setOnClickListener(new BackupSelectListener(this.activity));
            llOff.setOnClickListener(new BackupDialogConfirmListener(this.activity));
            this.activity.popupWindow = new PopupWindow(this.activity);
            this.activity.popupWindow.setContentView(popupView);
            this.activity.popupWindow.setWidth(-2);
            this.activity.popupWindow.setHeight(-2);
            this.activity.popupWindow.setFocusable(true);
            this.activity.popupWindow.setOnDismissListener(new EmptyPopupDismissListener3());
            // Measuring before showing gives the popup's size ahead of layout, which is needed to
            // offset it by half its width and height. The halves use integer division, so a width
            // of 201 gives 100.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int viewWidth = popupView.getMeasuredWidth() / 2;
            int viewHeight = popupView.getMeasuredHeight() / 2;
            try {
                this.activity.popupWindow.setBackgroundDrawable(null);
            } catch (Exception ignored2) {
            }
            // Gravity 0 places the popup at these raw coordinates. x is touchX minus half
            // the popup width, for example 300 - 100 = 200. y centers the popup on the anchor: an
            // anchor at 500 with height 60 and a popup of height 120 gives 500 - 60 + 30 = 470.
            this.activity.popupWindow.showAtLocation(popupView, 0, this.activity.touchX - viewWidth, point.y - viewHeight + this.activity.homeNotiLayout.getHeight() / 2);
        }
    }
}
