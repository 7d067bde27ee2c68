/*
 * Click handler on the color comment screen that builds and shows a custom yes/no dialog asking
 * whether to delete a color comment. It inflates the alert layout, makes the window transparent,
 * and tints the body with the activity's page colour. It then wires each area to a listener and
 * applies the activity's text colour, fonts and localized strings. Confirming hands this listener
 * and the dialog to ColorCommentDeleteListener, which does the actual delete.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorCommentActivity;

public final class ColorCommentDeleteDialogListener implements View.OnClickListener {
    public final ColorCommentActivity activity;

    public ColorCommentDeleteDialogListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorCommentActivity a = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(a, StyleRes.AppDialog);
        View dialogView = a.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // The window background is cleared so that only the body's own drawable shows.
        // requestFeature(FEATURE_NO_TITLE) can throw once the dialog has content, and the catch
        // absorbs that without stopping the dialog.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(1);
        } catch (Exception e) {
        }
        TextView tvMsg = dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = dialogView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = dialogView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = dialogView.findViewById(ViewIds.ll_root);
        LinearLayout llSave = dialogView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = dialogView.findViewById(ViewIds.ll_cancel);
        TextView tvSave = dialogView.findViewById(ViewIds.tv_save);
        TextView tvCancel = dialogView.findViewById(ViewIds.tv_cancel);
        // The cast expects ll_body's background to be a GradientDrawable. Any other drawable type
        // throws here, and the body then keeps its colour from the layout.
        try {
            ((GradientDrawable) llBody.getBackground()).setColor(a.pageBgColor);
        } catch (Exception e) {
        }
        // The root and the top and bottom bands close the dialog. The no-op listener on the body
        // makes it clickable, so a tap inside the body is consumed instead of acting as a tap
        // outside.
        llRoot.setOnClickListener(new DialogCancelListener5(dialog));
        llTop.setOnClickListener(new DialogHideListener(dialog));
        llBottom.setOnClickListener(new AlertDismissListener12(dialog));
        llBody.setOnClickListener(new EmptyClickListener7());
        // This listener instance is passed in so the delete handler can reach the activity through
        // its public activity field and dismiss the dialog.
        llSave.setOnClickListener(new ColorCommentDeleteListener(this, dialog));
        llCancel.setOnClickListener(new AlertCloseListener(dialog));
        tvMsg.setTextColor(a.textColor);
        tvSave.setTextColor(a.textColor);
        tvCancel.setTextColor(a.textColor);
        // The message uses size 16 and the two buttons size 15.
        AppUtils.setFontType(a, tvMsg, 16);
        AppUtils.setFontType(a, tvSave, 15);
        AppUtils.setFontType(a, tvCancel, 15);
        tvMsg.setText(a.getResources().getString(StringResources.color_comment_delete_msg));
        tvSave.setText(a.getResources().getString(StringResources.ok));
        // show() is called last, after every colour, font and string is set, so the dialog never
        // appears half-styled.
        tvCancel.setText(a.getResources().getString(StringResources.cancel)); dialog.show();
    }
}
