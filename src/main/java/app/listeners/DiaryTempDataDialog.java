/*
 * Builds and shows a yes/no dialog on the diary view screen saying temporarily saved diary data
 * exists. The inflated alert_select_yn layout takes the activity's background and text colors, and
 * its areas get separate click listeners: root and top close the dialog, while the save and cancel
 * areas get listeners built with the activity, the dialog and, for save, the index.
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
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity에서 임시 저장된 일기 데이터 안내 다이얼로그를 띄우는 Runnable 클래스
 */
public final class DiaryTempDataDialog implements Runnable {

    private final DiaryViewActivity activity;
    /**
     * Passed on only to the save area's listener.
     */
    private final int index;

    public DiaryTempDataDialog(DiaryViewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        AlertDialog.Builder menuDialog = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(LayoutRes.alert_select_yn, null);
        menuDialog.setView(dialogLayout);
        AlertDialog m = menuDialog.create();
        try {
            // A transparent window background and no title leave only the layout's own drawn body
            // visible; failures here are ignored.
            m.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e1) {
        }

        // get layout
        TextView tv_msg = dialogLayout.findViewById(ViewIds.tv_msg);

        LinearLayout ll_body = dialogLayout.findViewById(ViewIds.ll_body);
        LinearLayout ll_top = dialogLayout.findViewById(ViewIds.ll_top);
        LinearLayout ll_bottom = dialogLayout.findViewById(ViewIds.ll_bottom);
        LinearLayout ll_root = dialogLayout.findViewById(ViewIds.ll_root);

        LinearLayout ll_save = dialogLayout.findViewById(ViewIds.ll_save);
        LinearLayout ll_cancel = dialogLayout.findViewById(ViewIds.ll_cancel);

        TextView tv_save = dialogLayout.findViewById(ViewIds.tv_save);
        TextView tv_cancel = dialogLayout.findViewById(ViewIds.tv_cancel);

        try {
            ((GradientDrawable) ll_body.getBackground()).setColor(activity.bgColor);
        } catch (Exception e) {
        }

        // Root and top close the dialog through DialogCloseClickListener; the body gets its own
        // listener so its taps are handled apart from the root's.
        ll_root.setOnClickListener(new DialogCloseClickListener(m));
        ll_top.setOnClickListener(new DialogCloseClickListener(m));
        ll_bottom.setOnClickListener(new ConfirmDialogDismissListener(m));
        ll_body.setOnClickListener(new PlaceholderClickListener());
        ll_save.setOnClickListener(new DiaryTemplateClickListener(activity, index, m));
        ll_cancel.setOnClickListener(new PhotoDeleteClickListener(activity, m));

        tv_msg.setTextColor(activity.textColor);
        tv_save.setTextColor(activity.textColor);
        tv_cancel.setTextColor(activity.textColor);

        AppUtils.setFontType(activity, tv_msg, 16);
        AppUtils.setFontType(activity, tv_save, 15);
        AppUtils.setFontType(activity, tv_cancel, 15);
        tv_msg.setText(activity.getString(StringResources.diary_temp_data_msg));
        tv_save.setText(activity.getResources().getString(StringResources.ok));
        // show() comes last, after every view has its listener, color, font and text set.
        tv_cancel.setText(activity.getResources().getString(StringResources.cancel)); m.show();
    }
}
