/*
 * Receives the result of the backup file picker that RestoreActivity launches. On RESULT_OK, it
 * records the chosen uri and, if one came back, builds a yes/no dialog from alert_select_yn. The
 * body box is tinted with accentColor, the text uses textColor and the app font, and each area of
 * the layout gets its own click listener. The OK area receives this callback and the dialog
 * through RestoreUriClickListener, which lets the restore step reach the activity. Any exception
 * while building the dialog means no dialog appears.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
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
import kr.co.cysaria.mylog.activity.RestoreActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class RestoreFileResultListener implements ActivityResultCallback<ActivityResult> {

    public final RestoreActivity activity;

    public RestoreFileResultListener(RestoreActivity activity) {
        this.activity = activity;
    }

    /**
     * 복원할 백업 파일 선택 결과.
     *
     * <p>파일이 선택되면 {@link RestoreActivity#backupUri}에 저장하고 복원 확인 창을 표시.</p>
     *
     * <p>
     *      - data.getData(): 선택한 백업파일 uri<br/>
     *  </p>
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code leaves backupUri and the screen as they were.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // With RESULT_OK the result Intent must be non-null, since this call sits outside the
            // try below.
            Uri uri = result.getData().getData();

            // The uri is stored before the null check, so a null pick clears an earlier selection.
            activity.backupUri = uri;

            if (uri != null) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View v_layout = inflater.inflate(LayoutRes.alert_select_yn, null);

                    builder.setView(v_layout);
                    final AlertDialog dialog = builder.create();

                    try {
                        // The transparent window background lets only the layout's own body shape
                        // show; failures here are ignored.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    } catch (Exception e) {}


                    TextView tv_msg = v_layout.findViewById(ViewIds.tv_msg);
                    LinearLayout ll_body = (LinearLayout) v_layout.findViewById(ViewIds.ll_body);

                    LinearLayout ll_top = (LinearLayout) v_layout.findViewById(ViewIds.ll_top);
                    LinearLayout ll_bottom = (LinearLayout) v_layout.findViewById(ViewIds.ll_bottom);
                    LinearLayout ll_root = (LinearLayout) v_layout.findViewById(ViewIds.ll_root);
                    LinearLayout ll_save = (LinearLayout) v_layout.findViewById(ViewIds.ll_save);
                    LinearLayout ll_cancel = (LinearLayout) v_layout.findViewById(ViewIds.ll_cancel);

                    TextView tv_save = (TextView) v_layout.findViewById(ViewIds.tv_save);
                    TextView tv_cancel = (TextView) v_layout.findViewById(ViewIds.tv_cancel);

                    try {
                        // ll_body's background must be a GradientDrawable; otherwise the cast
                        // throws, the exception is swallowed, and the default color stays.
                        GradientDrawable gd = (GradientDrawable) ll_body.getBackground();
                        gd.setColor(activity.accentColor);
                    } catch (Exception e) {
                    }

                    // ll_root, ll_top and ll_bottom each get a listener that holds the dialog.
                    ll_root.setOnClickListener(new DialogDismissListener10(dialog));
                    ll_top.setOnClickListener(new AlertDismissListener32(dialog));
                    ll_bottom.setOnClickListener(new DialogDismissListener11(dialog));
                    // Giving ll_body a listener makes it clickable, so taps inside the box are
                    // handled there and do not fall through to ll_root.
                    ll_body.setOnClickListener(new NoOpClickListener12());

                    // RestoreUriClickListener receives this callback instead of the activity; the
                    // activity stays reachable through the activity field.
                    ll_save.setOnClickListener(new RestoreUriClickListener(this, dialog));
                    ll_cancel.setOnClickListener(new DismissDialogListener4(dialog));

                    tv_msg.setTextColor(activity.textColor);
                    tv_save.setTextColor(activity.textColor);
                    tv_cancel.setTextColor(activity.textColor);

                    // The message is set at size 16 and the two buttons at size 15.
                    AppUtils.setFontType(activity, tv_msg, 16);
                    AppUtils.setFontType(activity, tv_save, 15);
                    AppUtils.setFontType(activity, tv_cancel, 15);

                    tv_msg.setText(activity.getResources().getString(StringResources.restore_alart_msg));

                    tv_save.setText(activity.getResources().getString(StringResources.ok));
                    tv_cancel.setText(activity.getResources().getString(StringResources.cancel));

                    // The dialog is shown only after every view has been wired, and still inside
                    // the try.
                    dialog.show();
                } catch (Exception e){}
            }
        }
    }
}
