/*
 * Confirm-button listener for the cloud sync dialog. It replaces any progress dialog held in the
 * activity's syncHelper with a fresh one, sets the pending action type to 5, starts the Drive sync
 * and closes the confirm dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.util.ProgressDialogHelper;
import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncConfirmClickListener implements View.OnClickListener {
    public final CloudSyncDialog owner;
    public final AlertDialog dialog;

    public CloudSyncConfirmClickListener(CloudSyncDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CloudSyncDialog dialogHost = owner;
        CloudSyncSettingActivity activity = dialogHost.activity;
        int key = CloudSyncSettingActivity.NONE_VALUE;

        // 클라우드 연동전에 다른 동작이 있는지 확인 후 처리
        try {
            // An earlier progress dialog is dismissed first so only one is on screen; a failure
            // here is ignored and the new one is still created.
            Dialog pd = activity.syncHelper;
            if (pd != null) {
                pd.dismiss();
            }
        } catch (Exception e) {
        }

        // 프로그래스바 실행 및 처리
        try {
            activity.syncHelper = ProgressDialogHelper.show(activity,"", "", true, true, null);
        } catch (Exception e) {
        }

        // actionType is set before syncDrive is called, so it already holds 5 when the sync runs.
        dialogHost.activity.actionType = 5;
        dialogHost.activity.syncDrive();
        dialog.dismiss();
    }
}
