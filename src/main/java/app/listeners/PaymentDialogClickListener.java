/*
 * Shows a purchase confirmation dialog for PaymentActivity, built fresh on each click. It inflates
 * the alert_select_yn layout and themes it with the activity's accentColor, textColor and font
 * sizes. It then wires each area to a listener built around the dialog; the confirm listener,
 * PurchaseCheckListener, also gets the activity.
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
import kr.co.cysaria.mylog.activity.PaymentActivity;

// 결제 준비가 끝난 경우에만 구매 확인 다이얼로그 표시
public final class PaymentDialogClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentDialogClickListener(PaymentActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // Both checks are needed: a client that exists but is not ready also makes the click do
        // nothing.
        if (activity.billingClient == null || !activity.billingReady) return;
        AlertDialog.Builder PurchaseDialog = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(LayoutRes.alert_select_yn, null);
        PurchaseDialog.setView(dialogView);
        AlertDialog dialog = PurchaseDialog.create();
        try {
            // ColorDrawable(0) is fully transparent, so only the layout's own backgrounds show; if
            // window setup throws, the exception is swallowed and the dialog keeps its default
            // window styling.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {}
        TextView tv_msg = (TextView)dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout bodyLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_body);
        LinearLayout topLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_top);
        LinearLayout exitLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout rootLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_root);
        LinearLayout confirmLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_save);
        LinearLayout cancelLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_cancel);
        TextView confirmTextView = (TextView)dialogView.findViewById(ViewIds.tv_save);
        TextView cancelTextView = (TextView)dialogView.findViewById(ViewIds.tv_cancel);
        try {
            // The body is recoloured only if its background is a GradientDrawable; otherwise the
            // cast throws and the layout's colour stays.
            GradientDrawable bg = (GradientDrawable)bodyLayout.getBackground();
            bg.setColor(activity.accentColor);
        } catch(Exception e) {}
        // Root, top and bottom areas each get a listener holding this dialog, and the body gets
        // its own listener apart from the root's.
        rootLayout.setOnClickListener(new app.listeners.DialogCloseListener2(dialog));
        topLayout.setOnClickListener(new app.listeners.WarningDialogDismissListener(dialog));
        exitLayout.setOnClickListener(new app.listeners.AlertDismissListener11(dialog));
        bodyLayout.setOnClickListener(new app.listeners.NoOpClickListener13());
        // Only the confirm listener also receives the activity.
        confirmLayout.setOnClickListener(new app.listeners.PurchaseCheckListener(activity, dialog));
        cancelLayout.setOnClickListener(new app.listeners.DialogDismissClickListener11(dialog));
        tv_msg.setTextColor(activity.textColor);
        confirmTextView.setTextColor(activity.textColor);
        cancelTextView.setTextColor(activity.textColor);
        // The message uses size 16 and the two buttons use 15, all set through
        // AppUtils.setFontType.
        AppUtils.setFontType(activity, tv_msg, 16);
        AppUtils.setFontType(activity, confirmTextView, 15);
        AppUtils.setFontType(activity, cancelTextView, 15);
        tv_msg.setText(activity.getString(StringResources.payment_msg));
        confirmTextView.setText(activity.getResources().getString(StringResources.ok));
        // The cancel text is set and the dialog shown here. The dialog is not shown anywhere
        // else in this method.
        cancelTextView.setText(activity.getResources().getString(StringResources.cancel)); dialog.show();

    }
}
