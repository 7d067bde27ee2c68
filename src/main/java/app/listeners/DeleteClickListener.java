/*
 * Opens a confirmation dialog for deleting a saved template from the template save screen. The
 * dialog is inflated from alert_select_yn and colored with the activity's background and text
 * colors. The confirm row runs TemplateDeleteListener, while the cancel row and the area around
 * the body dismiss the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

public final class DeleteClickListener implements View.OnClickListener {
    public final MyTemplateSaveActivity activity;

    public DeleteClickListener(MyTemplateSaveActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final MyTemplateSaveActivity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        View dialogView = activity.getLayoutInflater().inflate(LayoutRes.alert_select_yn, (ViewGroup) null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // These window calls run before show(); an exception from either is ignored and the dialog
        // is still shown.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().requestFeature(1);
        } catch (Exception e2) {
        }
        TextView tvTitle = (TextView) dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = (LinearLayout) dialogView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = (LinearLayout) dialogView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = (LinearLayout) dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = (LinearLayout) dialogView.findViewById(ViewIds.ll_root);
        LinearLayout llSave = (LinearLayout) dialogView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = (LinearLayout) dialogView.findViewById(ViewIds.ll_cancel);
        TextView tvSave = (TextView) dialogView.findViewById(ViewIds.tv_save);
        TextView tvCancel = (TextView) dialogView.findViewById(ViewIds.tv_cancel);
        // If the body's background is not a GradientDrawable, the cast fails and the default
        // background stays.
        try {
            ((GradientDrawable) llBody.getBackground()).setColor(activity.bgColor);
        } catch (Exception e3) {
        }
        // The root, top and bottom areas each dismiss the dialog, so they act as the area around
        // the card.
        llRoot.setOnClickListener(new InfoDialogDismissListener(dialog));
        llTop.setOnClickListener(new ExitDialogDismissListener(dialog));
        llBottom.setOnClickListener(new PopupDismissClickListener(dialog));
        // The body's no-op listener makes it take its own taps, so a tap inside the card does not
        // reach the root's dismiss listener.
        llBody.setOnClickListener(new NoOpClickListener2());
        // The delete action receives this listener, not the activity, together with the dialog.
        llSave.setOnClickListener(new TemplateDeleteListener(this, dialog));
        llCancel.setOnClickListener(new DismissDialogClickListener2(dialog));
        tvTitle.setTextColor(activity.textColor);
        tvSave.setTextColor(activity.textColor);
        tvCancel.setTextColor(activity.textColor);
        AppUtils.setFontType(activity, tvTitle, 16);
        AppUtils.setFontType(activity, tvSave, 15);
        AppUtils.setFontType(activity, tvCancel, 15);
        tvTitle.setText(activity.getString(StringResources.my_template_delete));
        tvSave.setText(activity.getResources().getString(StringResources.ok));
        // show() comes last, after colors, fonts and texts are set.
        tvCancel.setText(activity.getResources().getString(StringResources.cancel)); dialog.show();
    }
}
