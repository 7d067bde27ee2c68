/*
 * Builds and shows a yes/no confirmation dialog for deleting a diary item, styled with the
 * activity's background colour, text colour and fonts. The activity's open popups are closed
 * first. The positive button hands off to DiaryImageDeleteListener with the activity and this
 * dialog. The cancel button and the surrounding regions each get their own listener built around
 * the same dialog.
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
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryDeleteConfirmListener3 implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryDeleteConfirmListener3(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        DiaryViewActivity a = activity;
        a.closePopups();

        int style = StyleRes.AppDialog;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(a, style);

        LayoutInflater inflater = a.getLayoutInflater();
        View dialogView = inflater.inflate(LayoutRes.alert_select_yn, null);

        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();

        // Window tweaks are best-effort: if either call throws, the dialog keeps its default
        // window background and title.
        try{
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch(Exception e) {}

        TextView msg = (TextView)dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout body = (LinearLayout)dialogView.findViewById(ViewIds.ll_body);
        LinearLayout top = (LinearLayout)dialogView.findViewById(ViewIds.ll_top);
        LinearLayout bottom = (LinearLayout)dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout alertLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_root);
        LinearLayout save = (LinearLayout)dialogView.findViewById(ViewIds.ll_save);
        LinearLayout cancel = (LinearLayout)dialogView.findViewById(ViewIds.ll_cancel);

        TextView positive = (TextView)dialogView.findViewById(ViewIds.tv_save);
        TextView negative = (TextView)dialogView.findViewById(ViewIds.tv_cancel);

        // The body background must be a GradientDrawable from the layout; otherwise the cast
        // throws and the body keeps its own colour.
        try{
            GradientDrawable gd = (GradientDrawable) body.getBackground();
            gd.setColor(a.bgColor);
        } catch(Exception e) {}

        alertLayout.setOnClickListener(new DialogDismissLinkListener(dialog));
        top.setOnClickListener(new DialogOkListener(dialog));
        bottom.setOnClickListener(new DialogDismissListener15(dialog));
        // Giving the body a listener makes it clickable, so taps inside it are handled there
        // instead of reaching the root's listener.
        body.setOnClickListener(new NoOpClickListener18());
        save.setOnClickListener(new DiaryImageDeleteListener(a, dialog));
        cancel.setOnClickListener(new DialogDismissClickListener5(dialog));

        msg.setTextColor(a.textColor);
        positive.setTextColor(a.textColor);
        negative.setTextColor(a.textColor);

        AppUtils.setFontType(a, msg, 16);
        AppUtils.setFontType(a, positive, 15);
        AppUtils.setFontType(a, negative, 15);

        msg.setText(a.getString(StringResources.diary_item_delete));
        positive.setText(a.getResources().getString(StringResources.ok));
        // show() runs only after every view has been styled and wired.
        negative.setText(a.getResources().getString(StringResources.cancel)); dialog.show();
    }
}
