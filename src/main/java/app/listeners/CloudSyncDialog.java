/*
 * Click handler that opens a yes/no dialog about restoring a cloud backup file in the sync
 * settings screen. It inflates the dialog layout, builds the AlertDialog, strips the window
 * background and title, themes the body, message and buttons with the activity's colors and fonts,
 * attaches one listener per region, then shows the dialog. The confirm row's listener receives
 * both this object and the alert.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;


import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncDialog implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public CloudSyncDialog(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        View dialogChild = activity.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        dialog.setView(dialogChild);
        AlertDialog alert = dialog.create();
        // Both window changes run before show(), since requestFeature must come before the
        // window's content is set; any failure is swallowed so the dialog still opens.
        try {
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {
        }
        final TextView tvMsg = (TextView) dialogChild.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = (LinearLayout) dialogChild.findViewById(ViewIds.ll_body);
        LinearLayout llTop = (LinearLayout) dialogChild.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = (LinearLayout) dialogChild.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = (LinearLayout) dialogChild.findViewById(ViewIds.ll_root);
        LinearLayout llSave = (LinearLayout) dialogChild.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = (LinearLayout) dialogChild.findViewById(ViewIds.ll_cancel);
        TextView tvSave = (TextView) dialogChild.findViewById(ViewIds.tv_save);
        TextView tvCancel = (TextView) dialogChild.findViewById(ViewIds.tv_cancel);
        // Recoloring only works when the body background is a GradientDrawable; otherwise the cast
        // throws and the inflated background stays.
        try {
            GradientDrawable gradientDrawable = (GradientDrawable) llBody.getBackground();
            gradientDrawable.setColor(activity.bgColor);
        } catch (Exception ignored) {
        }
        // Root, top, bottom, body, save and cancel each get their own listener, and every one
        // except the body's is constructed with the alert.
        llRoot.setOnClickListener(new DismissClickListener(alert));
        llTop.setOnClickListener(new AlertDismissClickListener22(alert));
        llBottom.setOnClickListener(new AlertDialogDismissListener2(alert));
        llBody.setOnClickListener(new PlaceholderClickListener2());
        llSave.setOnClickListener(new CloudSyncConfirmClickListener(this, alert));
        llCancel.setOnClickListener(new AlertDismissListener9(alert));
        tvMsg.setTextColor(activity.textColor);
        tvSave.setTextColor(activity.textColor);
        tvCancel.setTextColor(activity.textColor);
        AppUtils.setFontType(activity, tvMsg, 16);
        AppUtils.setFontType(activity, tvSave, 15);
        AppUtils.setFontType(activity, tvCancel, 15);
        tvMsg.setText(activity.getString(StringResources.cloud_backup_file_restore_msg));
        tvSave.setText(activity.getResources().getString(StringResources.ok));
        // show() runs only after every text, color and listener is in place, so the dialog never
        // appears half set up.
        tvCancel.setText(activity.getResources().getString(StringResources.cancel)); alert.show();
    }
}
