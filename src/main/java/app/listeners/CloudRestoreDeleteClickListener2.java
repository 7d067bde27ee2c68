/*
 * Asks for confirmation before a cloud restore backup is deleted, using a yes/no dialog inflated
 * from a custom layout and colored with the activity's bgColor and textColor. The root, the top
 * strip, the bottom strip and the cancel row each get a listener built from the dialog. The OK row
 * gets a CloudRestoreDeleteClickListener built from this listener and the dialog. All views are
 * set up before show() is called at the end.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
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

public final class CloudRestoreDeleteClickListener2 implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public CloudRestoreDeleteClickListener2(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CloudSyncSettingActivity a = activity; {
            AlertDialog.Builder b = new AlertDialog.Builder(a, StyleRes.AppDialog);
            LayoutInflater inflater = a.getLayoutInflater();

            View dialogView = inflater.inflate(LayoutRes.alert_select_yn, null);
            b.setView(dialogView);

            // The window is changed only after create(), because the dialog's window exists from
            // then on. The transparent background lets the layout's own background show through,
            // and any exception is ignored so the dialog is still shown.
            final AlertDialog alertDialog = b.create();
            try {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }catch (Exception e) {}

            TextView tv_msg=(TextView)dialogView.findViewById(ViewIds.tv_msg);
            LinearLayout ll_body=(LinearLayout)dialogView.findViewById(ViewIds.ll_body);
            LinearLayout ll_top=(LinearLayout)dialogView.findViewById(ViewIds.ll_top);
            LinearLayout ll_bottom=(LinearLayout)dialogView.findViewById(ViewIds.ll_bottom);
            LinearLayout ll_root=(LinearLayout)dialogView.findViewById(ViewIds.ll_root);
            LinearLayout ll_save=(LinearLayout) dialogView.findViewById(ViewIds.ll_save);
            LinearLayout ll_cancel=(LinearLayout) dialogView.findViewById(ViewIds.ll_cancel);
            TextView tv_save=(TextView) dialogView.findViewById(ViewIds.tv_save);
            TextView tv_cancel=(TextView) dialogView.findViewById(ViewIds.tv_cancel);

            try {
                // The body is recolored only when its background is a GradientDrawable. Any other
                // drawable throws ClassCastException, which is ignored, and the body keeps the
                // layout's color.
                GradientDrawable gradientDrawable = (GradientDrawable) ll_body.getBackground();
                gradientDrawable.setColor(a.bgColor);
            }catch (Exception e) {}

            ll_root.setOnClickListener(new DismissDialogClick(alertDialog));
            ll_top.setOnClickListener(new CancelDialogListener(alertDialog));
            ll_bottom.setOnClickListener(new DialogDismissClickListener10(alertDialog));
            // A click listener makes the body clickable, so taps on it are consumed there and do
            // not reach the root's listener behind it.
            ll_body.setOnClickListener(new NoOpClickListener14());
            ll_save.setOnClickListener(new CloudRestoreDeleteClickListener(this, alertDialog));
            ll_cancel.setOnClickListener(new DialogDismissListener13(alertDialog));

            tv_msg.setTextColor(a.textColor);
            tv_save.setTextColor(a.textColor);
            tv_cancel.setTextColor(a.textColor);

            AppUtils.setFontType(a,tv_msg, 16);
            AppUtils.setFontType(a,tv_save, 15);
            AppUtils.setFontType(a,tv_cancel, 15);

            tv_msg.setText(a.getResources().getString(StringResources.restore_backup_delete_msg));
            tv_save.setText(a.getResources().getString(StringResources.ok));
            tv_cancel.setText(a.getResources().getString(StringResources.cancel)); alertDialog.show();

        }
    }
}
