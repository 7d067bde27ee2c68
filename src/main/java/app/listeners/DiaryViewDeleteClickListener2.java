/*
 * Shows a yes/no dialog asking whether to delete a diary item, built from the alert_select_yn
 * layout. Any open popups on the diary view are closed first. Outer areas of the layout dismiss
 * the dialog and the body swallows taps. The confirm row is wired to DiaryViewIconDeleteClick with
 * the activity and dialog, and cancel closes the dialog through CloseDialogListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Delete confirm dialog listener
 */
public final class DiaryViewDeleteClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public DiaryViewDeleteClickListener2(DiaryViewActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        // The activity's popups are closed before the dialog is built, so this runs even if dialog
        // setup later fails.
        activity.closePopups();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(LayoutRes.alert_select_yn, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        // Window tweaks run on the created dialog before show(). The transparent background lets
        // the body's own drawable form the visible frame. Any failure is ignored, so the dialog
        // still opens with default framing.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(dialog.getWindow().FEATURE_NO_TITLE);
        } catch (Exception ignored) {}

        //Dialog Layout component
        TextView msgView = dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = dialogView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = dialogView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = dialogView.findViewById(ViewIds.ll_root);

        LinearLayout llSave = dialogView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = dialogView.findViewById(ViewIds.ll_cancel);

        TextView saveView = dialogView.findViewById(ViewIds.tv_save);
        TextView cancelView = dialogView.findViewById(ViewIds.tv_cancel);

        //Dialog Event Action
        try {
            // The body is recoloured with the activity's bgColor only if its background is a
            // GradientDrawable. Any other type makes the cast throw and the layout colour stays.
            GradientDrawable drawable = (GradientDrawable) llBody.getBackground();
            drawable.setColor(activity.bgColor);
        } catch (Exception ignored) {}

        // The root, top and bottom areas behave as the outside of the dialog. The body's empty
        // listener consumes taps inside it, so those taps never reach the root and close the
        // dialog.
        llRoot.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { dialog.dismiss(); } });
        llTop.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { dialog.dismiss(); } });
        llBottom.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { dialog.dismiss(); } });

        llBody.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) {} });
        // Confirm receives both the activity and the dialog, while cancel receives only the
        // dialog.
        llSave.setOnClickListener(new DiaryViewIconDeleteClick(activity, dialog));
        llCancel.setOnClickListener(new CloseDialogListener(dialog));

        // All three labels use the activity's textColor rather than the layout's colours.
        msgView.setTextColor(activity.textColor);
        saveView.setTextColor(activity.textColor);
        cancelView.setTextColor(activity.textColor);

        // The message is set at size 16 and both button labels at 15.
        AppUtils.setFontType(activity, msgView, 16);
        AppUtils.setFontType(activity, saveView, 15);
        AppUtils.setFontType(activity, cancelView, 15);

        //Dialog Data set
        msgView.setText(activity.getString(StringResources.diary_item_delete));
        saveView.setText(activity.getResources().getString(StringResources.ok));
        cancelView.setText(activity.getResources().getString(StringResources.cancel));
        // show() comes last, after every listener, colour, font and text is in place.
        dialog.show();
    }
}
