/*
 * Builds and shows a custom yes/no dialog asking whether to delete a diary item. It inflates
 * alert_select_yn, colors the body and the three texts from the diary activity's bgColor and
 * textColor, and sets their fonts and strings. The confirm area gets a DiaryDeleteConfirmListener
 * holding the activity and the dialog; the root, top, bottom and cancel areas get listeners built
 * around the same dialog.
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
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 일기 항목 삭제 확인 다이얼로그를 표시하는 클릭 리스너입니다.
 */
public final class DiaryDeleteDialogListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryDeleteDialogListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity context = activity;
        context.hideKeyboard();
        AlertDialog.Builder builders = new AlertDialog.Builder(context, StyleRes.AppDialog);
        final View viewAlert = context.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        builders.setView(viewAlert);

        final AlertDialog dialog = builders.create();
        try {
            // A transparent window background leaves the inflated layout to draw its own
            // background; any exception from this window setup is swallowed so the dialog is still
            // shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception errLine) {
        }
        // end of try

        final TextView tv_msg = viewAlert.findViewById(ViewIds.tv_msg), tv_save = viewAlert.findViewById(ViewIds.tv_save), tv_cancel = viewAlert.findViewById(
                ViewIds.tv_cancel);

        final LinearLayout ll_body = viewAlert.findViewById(ViewIds.ll_body), ll_top = viewAlert.findViewById(ViewIds.ll_top), ll_bottom = viewAlert.findViewById(
                ViewIds.ll_bottom), ll_root = viewAlert.findViewById(ViewIds.ll_root), ll_save = viewAlert.findViewById(ViewIds.ll_save), ll_cancel = viewAlert.findViewById(
                ViewIds.ll_cancel);

        try {
            // The cast expects the body background to be a GradientDrawable; if it is another type
            // or null, the exception is caught and the layout keeps its original color.
            GradientDrawable drawableBody = (GradientDrawable) ll_body.getBackground();
            drawableBody.setColor(context.bgColor); // 본문 배경색
        } catch (Exception e) {
        }
        ll_root.setOnClickListener(new DialogDismissListener6(dialog));
        ll_top.setOnClickListener(new AlertDialogCloseClickListener(dialog));
        ll_bottom.setOnClickListener(new CancelDialogClickListener(dialog));
        // Giving the body a listener makes it clickable, so taps inside the body are consumed
        // there and do not reach ll_root's listener.
        ll_body.setOnClickListener(new EmptyClickListener5());

        ll_save.setOnClickListener(new DiaryDeleteConfirmListener(context, dialog));
        ll_cancel.setOnClickListener(new SaveDialogDismissListener(dialog));

        tv_msg.setTextColor(context.textColor);
        tv_save.setTextColor(context.textColor);
        tv_cancel.setTextColor(context.textColor);

        // The message uses size 16 and the two button texts use size 15.
        AppUtils.setFontType(context, tv_msg, 16);
        AppUtils.setFontType(context, tv_save, 15);
        AppUtils.setFontType(context, tv_cancel, 15);

        tv_msg.setText(context.getString(StringResources.diary_item_delete));
        tv_save.setText(context.getResources().getString(StringResources.ok));

        tv_cancel.setText(context.getResources().getString(StringResources.cancel)); dialog.show();
    }
}
