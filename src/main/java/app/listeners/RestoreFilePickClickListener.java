/*
 * Click listener that opens the system document picker for any openable file type through the
 * restore activity's result launcher. If building or launching the picker throws, a dialog offers
 * to mail the developer through RestoreMailSendListener. Its cancel button is bound to
 * NoOpDialogClickListener2.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.res.StringResources;
import kr.co.cysaria.mylog.activity.RestoreActivity;

/** 복원 파일 열기 클릭. */
public final class RestoreFilePickClickListener implements View.OnClickListener {

    public final RestoreActivity activity;

    public RestoreFilePickClickListener(RestoreActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            // CATEGORY_OPENABLE limits the picker to files that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            activity.mStartForActivityResult.launch(intent);
        } catch (Exception e) {
            // 파일 선택 화면을 열 수 없으면 개발자 메일 발송을 안내
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(StringResources.download_list_intent_fail))
                    .setPositiveButton(StringResources.dev_mail_send, new RestoreMailSendListener(this))
                    .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener2())
                    .show();
        }
    }
}
