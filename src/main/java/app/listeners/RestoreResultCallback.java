/*
 * RxJava consumer that handles a restore result map for RestoreActivity. RESULT 0 shows a success
 * toast, flags the application to reload the main screen, diary filter and font, reapplies the
 * theme style and flags a main theme reload. RESULT -2 shows a themed one-button dialog saying no
 * restore file was found, and any other value shows a failure toast. In every case it then
 * dismisses the restore progress dialog if it is showing and disposes the activity's fileHelper.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.RestoreActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class RestoreResultCallback implements Consumer<HashMap<String, String>> {
    public final RestoreActivity activity;

    public RestoreResultCallback(RestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(HashMap<String, String> resultMap) {
        RestoreActivity activity = this.activity;

        String strResult = AppUtils.nvl(resultMap.get("RESULT"));
        if (strResult.equals("0")) {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.restore_success_msg), Toast.LENGTH_SHORT);
            MyLogApplication app = activity.app;
            // The application reference may be null, so each flag write is guarded by a check.
            if (app != null) {
                app.isMainReload = true; // 메인 다시불러오기 여부 (복구 저장 후)
                app.isDiaryFilterUpdate = true; // true면 다이어리필터를 재설정함
                app.isFontUpdate = true;
            }
            // The theme style is re-read through dbHelper before isMainThemeReload is set.
            AppUtils.getThemeStyle(activity, activity.dbHelper);
            if (activity.app != null) {
                activity.app.isMainThemeReload = true; // 메인 테마 변경 적용 필요
            }
        } else if(AppUtils.nvl(resultMap.get("RESULT")).equals("-2") ) {
            int theme = StyleRes.AppDialog;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
            View dialogView = activity.getLayoutInflater().inflate(LayoutRes.alert_select_done, null);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            // A transparent window background and no title bar let the inflated layout draw the
            // whole dialog; if either call fails, the default window is kept.
            try{ alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); }catch(Exception e){}

            TextView subject = dialogView.findViewById(ViewIds.tv_msg);
            LinearLayout body = dialogView.findViewById(ViewIds.ll_body);
            LinearLayout top = dialogView.findViewById(ViewIds.ll_top);
            LinearLayout bottom = dialogView.findViewById(ViewIds.ll_bottom);
            LinearLayout llRoot = dialogView.findViewById(ViewIds.ll_root);
            LinearLayout confirm = dialogView.findViewById(ViewIds.ll_ok);
            TextView tvOk = dialogView.findViewById(ViewIds.tv_ok);

            // 다이얼로그 배경 색상
            try {
                // The body's background is cast to GradientDrawable and filled with accentColor;
                // if the cast fails, the layout's colour stays.
                GradientDrawable drawable = (GradientDrawable) body.getBackground();
                drawable.setColor(activity.accentColor);
            } catch (Exception e) {}

            // 취소 동작 (빈 공간 클릭시)
            llRoot.setOnClickListener(new AlertDismissListener7(alertDialog));
            // Like the root area, the top and bottom areas close the dialog; the body's do-nothing
            // listener keeps taps inside it from reaching the root.
            top.setOnClickListener(new DismissDialogListener2(alertDialog));
            bottom.setOnClickListener(new AlertCloseClickListener3(alertDialog));
            body.setOnClickListener(new NoOpClickListener10());

            // The OK button also just dismisses the dialog.
            tvOk.setOnClickListener(new CancelDialogDismissListener2(alertDialog));

            subject.setTextColor(activity.textColor);
            tvOk.setTextColor(activity.textColor);
            AppUtils.setFontType(activity, subject, 16);
            AppUtils.setFontType(activity, tvOk, 15);
            subject.setText(activity.getString(StringResources.restore_no_file_msg));
            // show is called only after every text, colour and font has been set.
            tvOk.setText(activity.getResources().getString(StringResources.ok)); alertDialog.show();
        } else {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.restore_fail_msg), Toast.LENGTH_LONG);
        }

        // This cleanup runs after every branch: the progress dialog is closed only if it is still
        // showing, and fileHelper is then disposed.
        Dialog dialog = activity.restoreHelper;
        if (dialog != null && dialog.isShowing()) {
            activity.restoreHelper.dismiss();
        }
        activity.fileHelper.dispose();
    }
}
