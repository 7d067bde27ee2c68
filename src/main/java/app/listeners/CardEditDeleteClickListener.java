/*
 * Builds and shows a yes/no dialog confirming deletion of the card being edited, using the shared
 * alert_select_yn layout. A click does nothing while the activity's cardIdx is 0. Taps on the
 * root, top or bottom areas close the dialog and taps on the body are swallowed. The confirm row
 * hands off to DiaryDeleteConfirmListener2 with the activity and dialog, and the cancel row only
 * closes it. Colours and fonts follow the activity's theme fields.
 */
package app.listeners;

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
import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.appcompat.app.AlertDialog;

/**
 * 삭제 확인 다이얼로그 표시 리스너
 */
public final class CardEditDeleteClickListener implements View.OnClickListener {
    public final CardEditActivity activity;
    public CardEditDeleteClickListener(CardEditActivity activity) {
        this.activity = activity;
    }
    @Override public void onClick(View v) {
        CardEditActivity act = activity;
        // A cardIdx of 0 is treated as nothing to delete, so the click returns before any dialog
        // is created.
        if (act.cardIdx == 0) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(act, StyleRes.AppDialog);
        LayoutInflater inflater = act.getLayoutInflater();
        View dialogView = inflater.inflate(LayoutRes.alert_select_yn, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        // Window tweaks run on the created dialog before show(). The transparent background lets
        // the body's own drawable provide the visible frame. Any failure is ignored, so the dialog
        // still opens with its default framing.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(dialog.getWindow().FEATURE_NO_TITLE);
        } catch (Exception ignored) {}

        TextView msgView = dialogView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = dialogView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = dialogView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = dialogView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = dialogView.findViewById(ViewIds.ll_root);

        LinearLayout llSave = dialogView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = dialogView.findViewById(ViewIds.ll_cancel);

        TextView saveView = dialogView.findViewById(ViewIds.tv_save);
        TextView cancelView = dialogView.findViewById(ViewIds.tv_cancel);

        // The body is recoloured with bgColor6 only if its background is a GradientDrawable. Any
        // other drawable makes the cast throw and the layout's colour stays.
        try {
            GradientDrawable drawable = (GradientDrawable) llBody.getBackground();
            drawable.setColor(act.bgColor6);
        } catch (Exception ignored) {}

        // 닫기 이벤트들
        llRoot.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { dialog.dismiss(); } });
        // The root, top and bottom areas act as the outside of the dialog. Because the body has
        // its own listener, taps inside it are consumed there and never reach the root.
        llTop.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { dialog.dismiss(); } });
        llBottom.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { dialog.dismiss(); } });

        // 내부 클릭 방지
        llBody.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) {} });

        // 버튼 이벤트
        llSave.setOnClickListener(new DiaryDeleteConfirmListener2(act, dialog));
        // Cancel gets only the dialog, while the confirm row above gets both the activity and the
        // dialog.
        llCancel.setOnClickListener(new DialogCloseListener(dialog));

        // All three labels use the activity's themeTextColor rather than the colours in the
        // layout.
        msgView.setTextColor(act.themeTextColor);
        saveView.setTextColor(act.themeTextColor);
        cancelView.setTextColor(act.themeTextColor);

        // The message uses size 16 and both button labels use 15, through the app's font helper.
        AppUtils.setFontType(act, msgView, 16);
        AppUtils.setFontType(act, saveView, 15);
        AppUtils.setFontType(act, cancelView, 15);

        // 텍스트 설정
        msgView.setText(act.getString(StringResources.del_msg));
        // The button labels come from the activity's resources and the message from getString, so
        // all three follow the current locale's string tables.
        saveView.setText(act.getResources().getString(StringResources.ok));
        cancelView.setText(act.getResources().getString(StringResources.cancel));

        // 다이얼로그 표시
        dialog.show();
    }
}
