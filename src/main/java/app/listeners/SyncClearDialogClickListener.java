/*
 * Click handler that builds and shows a yes/no dialog for clearing Drive sync, styled with the
 * activity's background and text colors. Confirming hands the dialog to CloudSyncSignOutListener.
 * The cancel button and the areas around the body get their own listeners, and the body absorbs
 * taps with a no-op listener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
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

public final class SyncClearDialogClickListener implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public SyncClearDialogClickListener(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(LayoutRes.alert_select_yn, null);
        builder.setView(dialogView);
        // The dialog is created before any view is wired, so each listener can hold this instance.
        final AlertDialog alertDialog = builder.create();

        try {
            // A transparent window background leaves only the body's own shape visible. If either
            // call throws, the dialog keeps its default window styling.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {
        }

        TextView msgText = dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout bodyLayout = dialogView.findViewById(ViewIds.ll_body);

        LinearLayout topLayout = dialogView.findViewById(ViewIds.ll_top);
        LinearLayout bottomLayout = dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout rootLayout = dialogView.findViewById(ViewIds.ll_root);

        LinearLayout saveLayout = dialogView.findViewById(ViewIds.ll_save);
        LinearLayout cancelLayout = dialogView.findViewById(ViewIds.ll_cancel);

        TextView saveText = dialogView.findViewById(ViewIds.tv_save);
        TextView cancelText = dialogView.findViewById(ViewIds.tv_cancel);

        try {
            // If the body background is not a GradientDrawable, the cast fails and the body keeps
            // its inflated color.
            GradientDrawable shape = (GradientDrawable) bodyLayout.getBackground();
            shape.setColor(activity.bgColor);
        } catch (Exception ignored) {
        }

        rootLayout.setOnClickListener(new AlertCancelListener(alertDialog));
        topLayout.setOnClickListener(new DialogDismissListener5(alertDialog));
        bottomLayout.setOnClickListener(new ConfirmDismissListener(alertDialog));
        // The no-op listener consumes taps inside the body, so they do not reach the root layout's
        // listener.
        bodyLayout.setOnClickListener(new NoOpClickListener7());
        saveLayout.setOnClickListener(new CloudSyncSignOutListener(activity, alertDialog));
        cancelLayout.setOnClickListener(new AlertDialogDismissClickListener(alertDialog));

        msgText.setTextColor(activity.textColor);

        saveText.setTextColor(activity.textColor);
        cancelText.setTextColor(activity.textColor);

        // The message uses size 16 and the two buttons size 15.
        AppUtils.setFontType(activity, msgText, 16);
        AppUtils.setFontType(activity, saveText, 15);
        AppUtils.setFontType(activity, cancelText, 15);

        msgText.setText(activity.getResources().getString(StringResources.drive_sync_clear));
        saveText.setText(activity.getResources().getString(StringResources.ok));
        // show is called last, after texts, colors and listeners are all in place.
        cancelText.setText(activity.getResources().getString(StringResources.cancel)); alertDialog.show();
    }
}
