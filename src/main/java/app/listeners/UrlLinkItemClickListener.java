/*
 * When a notice list item is tapped, shows a yes/no dialog with the url link message, built from
 * the shared alert layout. The dialog is tinted with the activity's background and text colors,
 * and each region gets its own listener. Only the save area acts on the tap, passing the tapped
 * position and the dialog to NoticeLinkClickListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;


import kr.co.cysaria.mylog.activity.NoticeListActivity;

public final class UrlLinkItemClickListener implements AdapterView.OnItemClickListener {
    public final NoticeListActivity activity;

    public UrlLinkItemClickListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NoticeListActivity act = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(act, StyleRes.AppDialog);
        View alertView = act.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        builder.setView(alertView);
        AlertDialog alertDialog = builder.create();
        try {
            // Makes the window background transparent so only the inflated layout is drawn. Any
            // exception from these window calls is ignored, and the dialog still opens.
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
            // drawable throws, the exception is swallowed, and the layout's own color stays.
            GradientDrawable shape = (GradientDrawable) alertBodyLayout.getBackground();
            shape.setColor(act.bgColor6);
        } catch (Exception e) {}
        // The body has its own click listener, so Android treats it as clickable and it consumes
        // taps inside it. Those taps never reach the root area's listener.
        alertRootLayout.setOnClickListener(new AlertCancelClickListener3(alertDialog));
        alertTopLayout.setOnClickListener(new AlertDismissClickListener5(alertDialog));
        alertBottomLayout.setOnClickListener(new ConfirmDialogDismissListener2(alertDialog));
        alertBodyLayout.setOnClickListener(new NoOpClickListener11());
        // The list position is captured here, so the save handler acts on the row that was tapped
        // even if the dialog stays open for a while.
        alertSaveLayout.setOnClickListener(new NoticeLinkClickListener(act, position, alertDialog));
        alertCancelLayout.setOnClickListener(new AlertDismissListener22(alertDialog));
        alertTitleText.setTextColor(act.textColor);
        alertSaveText.setTextColor(act.textColor);
        alertCancelText.setTextColor(act.textColor);
        // The message text uses size 16, one step above the size 15 used for both button labels.
        AppUtils.setFontType(act, alertTitleText, 16);
        AppUtils.setFontType(act, alertSaveText, 15);
        AppUtils.setFontType(act, alertCancelText, 15);
        alertTitleText.setText(act.getResources().getString(StringResources.url_link_msg));
        alertSaveText.setText(act.getResources().getString(StringResources.ok));
        // Here both OK and cancel stay visible. show() comes last, so every view is set up before
        // the dialog appears.
        alertCancelText.setText(act.getResources().getString(StringResources.cancel)); alertDialog.show();
    }
}
