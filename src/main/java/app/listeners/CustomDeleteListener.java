/*
 * Builds and shows a confirmation dialog when the user asks to delete a custom color on the color
 * select screen. The dialog is inflated from a shared yes/no layout and tinted with the activity's
 * point and text colors. Each region of the layout gets its own listener. Confirming is handed to
 * ColorDeleteClickListener, which receives this listener and the dialog.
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


import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class CustomDeleteListener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public CustomDeleteListener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorSelectActivity act = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(act, StyleRes.AppDialog);
        View alertView = act.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        builder.setView(alertView);
        AlertDialog alertDialog = builder.create();
        try {
            // Makes the window background transparent so only the inflated layout is drawn. Any
            // exception from the window calls is ignored, and the dialog still opens with its
            // default window.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {}
        TextView alertTitleText = alertView.findViewById(ViewIds.tv_msg);
        LinearLayout alertBodyLayout = alertView.findViewById(ViewIds.ll_body);
        LinearLayout alertTopLayout = alertView.findViewById(ViewIds.ll_top);
        LinearLayout alertBottomLayout = alertView.findViewById(ViewIds.ll_bottom);
        LinearLayout alertRootLayout = alertView.findViewById(ViewIds.ll_root);
        LinearLayout alertSaveLayout = alertView.findViewById(ViewIds.ll_save);
        LinearLayout alertCancelLayout = alertView.findViewById(ViewIds.ll_cancel);
        TextView alertSaveText = alertView.findViewById(ViewIds.tv_save);
        TextView alertCancelText = alertView.findViewById(ViewIds.tv_cancel);
        try {
            // The body is recolored only when its background is a GradientDrawable. Any other
            // drawable makes the cast throw, which is swallowed, and the layout keeps its own
            // color.
            GradientDrawable shape = (GradientDrawable) alertBodyLayout.getBackground();
            shape.setColor(act.pointColor);
        } catch (Exception e) {}
        // Each region has its own listener. Because the body has a click listener, it is clickable
        // in Android and consumes taps inside it, so they do not reach the surrounding root area.
        alertRootLayout.setOnClickListener(new AlertCloseClickListener(alertDialog));
        alertTopLayout.setOnClickListener(new AlertYesClickListener(alertDialog));
        alertBottomLayout.setOnClickListener(new DialogCloseListener4(alertDialog));
        alertBodyLayout.setOnClickListener(new StubClickListener());
        // Only the save area carries the delete action, and it receives this listener instance
        // together with the dialog it must act on.
        alertSaveLayout.setOnClickListener(new ColorDeleteClickListener(this, alertDialog));
        alertCancelLayout.setOnClickListener(new AlertDismissListener5(alertDialog));
        alertTitleText.setTextColor(act.textColor);
        alertSaveText.setTextColor(act.textColor);
        alertCancelText.setTextColor(act.textColor);
        // Hides the cancel area, so this dialog shows a single OK action.
        alertCancelLayout.setVisibility(View.GONE);
        AppUtils.setFontType(act, alertTitleText, 15);
        AppUtils.setFontType(act, alertSaveText, 15);
        AppUtils.setFontType(act, alertCancelText, 15);
        alertTitleText.setText(act.getResources().getString(StringResources.color_custom_delete_msg));
        alertSaveText.setText(act.getResources().getString(StringResources.ok));
        // The cancel label is set even though its area is hidden. show() comes last, so every view
        // is styled and filled before the dialog appears.
        alertCancelText.setText(act.getResources().getString(StringResources.cancel)); alertDialog.show();
    }
}
