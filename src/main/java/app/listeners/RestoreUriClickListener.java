/*
 * Confirms a restore from the backup URI held by the restore activity. When the URI resolves to an
 * existing document, it stores it as selectedUri with message uri. If checkPermission also passes,
 * it shows a non-cancelable progress dialog and runs RestoreTask on an io thread, sending the
 * result to RestoreResultCallback and errors to ErrorResultHandler on the main thread. The
 * confirming dialog is dismissed in every case.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.HashMap;

import app.util.MessageDialog;
import kr.co.cysaria.mylog.activity.RestoreActivity;

/** 선택된 URI로 복원을 진행하는 클릭 리스너입니다. */
public final class RestoreUriClickListener implements View.OnClickListener {

    public final RestoreFileResultListener parent;
    public final AlertDialog dialog;

    public RestoreUriClickListener(RestoreFileResultListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RestoreFileResultListener listener = parent;
        RestoreActivity context = listener.activity;
        androidx.documentfile.provider.DocumentFile file = androidx.documentfile.provider.DocumentFile.fromSingleUri(context, context.backupUri);
        // A null or missing document skips the restore entirely, and only the dialog closes.
        if (file != null && file.exists()) {
            listener.activity.selectedUri = listener.activity.backupUri; // 가져온 uri 정보를 저장한다.
            listener.activity.message = "uri";
            if (listener.activity.checkPermission()) {
                RestoreActivity restoreActivity = listener.activity;
                HashMap params = new HashMap<>();
                // 진행 다이얼로그 표시
                try {
                    (restoreActivity.restoreHelper = new MessageDialog(restoreActivity)).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // setCancelable(false) keeps the progress dialog open against back presses;
                    // failures while building it are swallowed, so the restore still starts.
                    restoreActivity.restoreHelper.setCancelable(false);
                    restoreActivity.restoreHelper.show();
                } catch (Exception e) {
                }
                // 복원 작업을 io 스레드에서 실행하고 결과는 메인 스레드에서 받는다.
                restoreActivity.fileHelper = io.reactivex.rxjava3.core.Single.fromCallable(new RestoreTask(restoreActivity, params, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RestoreResultCallback(restoreActivity), new ErrorResultHandler(restoreActivity, 2));
            }
        } // end of if (file != null)
        dialog.dismiss();
    }
}
