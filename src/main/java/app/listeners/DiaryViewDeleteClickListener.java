/*
 * Shows a yes/no confirmation before removing the diary item at a fixed index, using the
 * alert_select_yn layout. The index is captured when the listener is built, and the confirm row
 * gets a DiaryItemRemoveClickListener with that index and the dialog. The outer areas and the
 * cancel row get dismiss listeners, and the item popup is closed once the dialog is up.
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
 * 다이어리 뷰 삭제 클릭 리스너
 * 선택된 아이템을 삭제하기 전 확인 다이얼로그를 표시합니다.
 */
public final class DiaryViewDeleteClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    /**
     * This is the position in the activity's item list, fixed at construction. It is not re-read
     * on click, so it must still point at the same item.
     */
    public final int index;

    public DiaryViewDeleteClickListener(DiaryViewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        int themeId = StyleRes.AppDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(act, themeId);
        View customView = act.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);

        builder.setView(customView);
        final AlertDialog dialog = builder.create();
        // A transparent window and no title let the custom rounded body stand alone. Errors here
        // are ignored.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {}

        TextView tvMsg = customView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = customView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = customView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = customView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = customView.findViewById(ViewIds.ll_root);
        LinearLayout llSave = customView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = customView.findViewById(ViewIds.ll_cancel);
        TextView tvSave = customView.findViewById(ViewIds.tv_save);
        TextView tvCancel = customView.findViewById(ViewIds.tv_cancel);

        // The body is tinted with the view's bgColor. A body that is not a GradientDrawable keeps
        // its layout color.
        try {
            GradientDrawable gradientDrawable = (GradientDrawable) llBody.getBackground();
            gradientDrawable.setColor(act.bgColor);
        } catch (Exception ignored) {}

        llRoot.setOnClickListener(new DialogDismissListener5(dialog));
        llTop.setOnClickListener(new AlertDialogCloseListener(dialog));
        llBottom.setOnClickListener(new AlertDialogOkListener(dialog));
        // Giving the body a listener makes it consume its own taps, so they do not fall through to
        // the root's dismiss.
        llBody.setOnClickListener(new EmptyClickListener2());
        llSave.setOnClickListener(new DiaryItemRemoveClickListener(act, index, dialog));
        llCancel.setOnClickListener(new DialogDismissListener8(dialog));

        tvMsg.setTextColor(act.textColor);
        tvSave.setTextColor(act.textColor);
        tvCancel.setTextColor(act.textColor);

        AppUtils.setFontType(act, tvMsg, 16);
        AppUtils.setFontType(act, tvSave, 15);
        AppUtils.setFontType(act, tvCancel, 15);

        tvMsg.setText(act.getString(StringResources.diary_content_delete));
        tvSave.setText(act.getResources().getString(StringResources.ok));
        tvCancel.setText(act.getResources().getString(StringResources.cancel)); dialog.show();
        // The item popup is dismissed after show(), so the confirmation replaces it on screen.
        act.itemPopup.dismiss();
    }
}
