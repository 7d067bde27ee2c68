/*
 * Toggles the backup notice popup on the main screen. A click while MainActivity.filterPopup is
 * showing dismisses it. Otherwise a popup is inflated, themed with the activity's colours and
 * font, given handlers for its move, drive and cancel rows, stored in filterPopup and shown
 * centred on the last touch x and the backup banner's vertical middle. Because filterPopup lives
 * on the activity, the next click finds this popup and closes it.
 */
package app.listeners;

import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * 백업 알림 팝업을 토글
 * 열려 있으면 닫고, 아니면 마지막 터치 x 좌표와 백업 영역 위치를 기준으로 팝업을 띄움
 */
public final class MainBackupPopupListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBackupPopupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int requestCode = MainActivity.MAIN_PAGE_POS;
        MainActivity activity = this.activity;
        activity.getClass();
        int x = 0;
        int y = 0;
        try {
            // If getLocationOnScreen fails, x and y stay 0 and the popup is placed as if the
            // banner sat at the top of the screen.
            int[] location = new int[2];
            activity.mainBackupLayout.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
        } catch (Exception e) {
        }

        if (activity.filterPopup != null && activity.filterPopup.isShowing()) {
            activity.filterPopup.dismiss();
        } else {
            Point popupPosition = new Point();
            popupPosition.x = x;
            popupPosition.y = y;
            View popupView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(LayoutRes.main_backup_noti_pop, (ViewGroup) null);
            LinearLayout llBody = (LinearLayout) popupView.findViewById(ViewIds.ll_body);
            LinearLayout llMove = (LinearLayout) popupView.findViewById(ViewIds.ll_move);
            LinearLayout llDrive = (LinearLayout) popupView.findViewById(ViewIds.ll_drive);
            LinearLayout llCancel = (LinearLayout) popupView.findViewById(ViewIds.ll_cancel);
            TextView tvMove = (TextView) popupView.findViewById(ViewIds.tv_move);
            TextView tvDrive = (TextView) popupView.findViewById(ViewIds.tv_drive);
            TextView tvCancel = (TextView) popupView.findViewById(ViewIds.tv_cancel);

            try {
                GradientDrawable shape = (GradientDrawable) llBody.getBackground();
                // The body background is cast to GradientDrawable to get a 1 dp border in
                // menuBorderColor and a bgColorAlt fill; a background of another type throws here
                // and keeps its own look.
                shape.setStroke((int) AppUtils.dpToPixel(activity, 1), activity.menuBorderColor);
                shape.setColor(activity.bgColorAlt);
            } catch (Exception e) {
            }

            tvMove.setTextColor(activity.textColor);
            tvDrive.setTextColor(activity.textColor);
            tvCancel.setTextColor(activity.textColor);

            AppUtils.setFontType(activity, tvMove, 14);
            AppUtils.setFontType(activity, tvDrive, 14);
            AppUtils.setFontType(activity, tvCancel, 14);

            // Each row gets a listener built with the activity: move goes to BackupClickListener,
            // drive to DriveAgreeClickListener2 and cancel to MainCloseListener.
            llMove.setOnClickListener(new BackupClickListener(activity));
            llDrive.setOnClickListener(new DriveAgreeClickListener2(activity));
            llCancel.setOnClickListener(new MainCloseListener(activity));

            activity.filterPopup = new PopupWindow(activity);
            activity.filterPopup.setContentView(popupView);
            activity.filterPopup.setWidth(-2);
            activity.filterPopup.setHeight(-2);
            activity.filterPopup.setFocusable(true);
            activity.filterPopup.setOnDismissListener(new PopupDismissListener8());

            // The view is measured before it is shown so its size is known; half of each measured
            // dimension becomes the centring offset.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int offsetX = popupView.getMeasuredWidth() / 2;
            int offsetY = popupView.getMeasuredHeight() / 2;

            try {
                activity.filterPopup.setBackgroundDrawable(null);
            } catch (Exception e2) {
            }

            // Left is touchX minus half the popup width, and top is the banner top minus half the
            // popup height plus half the banner height, which centres the popup on the banner's
            // middle. Example: touchX 300, popup width 200, banner top 400, banner height 100 and
            // popup height 120 give (200, 390). touchX is the raw screen x that
            // MainTouchPositionListener records.
            activity.filterPopup.showAtLocation(popupView, 0, activity.touchX - offsetX, (popupPosition.y - offsetY) + (activity.mainBackupLayout.getHeight() / 2));
        }
    }
}
