/*
 * Shows a one-button message dialog on PaymentActivity with activity.message as its text. It does
 * nothing if the activity is finishing, so no dialog is attached to a closing window. It inflates
 * alert_select_done, colors the body and text from the activity, sets fonts, wires listeners to
 * the dialog's areas and finally shows it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StyleRes;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentDoneDialogRunnable implements Runnable {
    public final PaymentActivity activity;

    public PaymentDoneDialogRunnable(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PaymentActivity activity = this.activity;
        if (!activity.isFinishing()) {
            String msg = activity.message;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
            View view = activity.getLayoutInflater().inflate(LayoutRes.alert_select_done, null);
            builder.setView(view);
            final AlertDialog alertDialog = builder.create();
            try {
                // Window tweaks are best effort: a failure is swallowed and the dialog keeps its
                // default window.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                alertDialog.getWindow().requestFeature(1);
            } catch (Exception e) {
            }

            TextView tvMsg = view.findViewById(ViewIds.tv_msg);
            LinearLayout llBody = view.findViewById(ViewIds.ll_body);
            LinearLayout llTop = view.findViewById(ViewIds.ll_top);
            LinearLayout llBottom = view.findViewById(ViewIds.ll_bottom);
            LinearLayout llRoot = view.findViewById(ViewIds.ll_root);
            LinearLayout llOk = view.findViewById(ViewIds.ll_ok);
            TextView tvOk = view.findViewById(ViewIds.tv_ok);

            // Tinting works only when the body background is a GradientDrawable; any other type
            // throws and the layout's color stays.
            try {
                ((GradientDrawable) llBody.getBackground()).setColor(activity.accentColor);
            } catch (Exception e) {
            }

            // Root, top, bottom and OK each get a listener holding alertDialog; the body's
            // listener holds no dialog, and as a clickable view the body takes its own taps
            // instead of passing them to the root.
            llRoot.setOnClickListener(new DialogDismissTapListener(alertDialog));
            llTop.setOnClickListener(new DialogCloseClickListener2(alertDialog));
            llBottom.setOnClickListener(new ConfirmDialogDismissListener3(alertDialog));
            llBody.setOnClickListener(new EmptyClickListener3());
            llOk.setOnClickListener(new AlertCloseListener2(alertDialog));

            tvMsg.setTextColor(activity.textColor);
            tvOk.setTextColor(activity.textColor);

            AppUtils.setFontType(activity, tvMsg, 16);
            AppUtils.setFontType(activity, tvOk, 15);

            tvMsg.setText(AppUtils.nvl(msg));
            tvOk.setText(activity.getResources().getString(StringResources.ok)); alertDialog.show();
        }
    }
}
