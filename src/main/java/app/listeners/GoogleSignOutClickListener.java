/*
 * Steps run in a fixed order on the clicking thread. A sign-out error is caught, so the stored
 * account data is always cleared next, then the views refresh, syncDrive runs and the dialog
 * closes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

/**
 * Google 계정에서 로그아웃하고 driveAccountInfo를 지운 뒤 화면을 갱신하고 다이얼로그를 닫는다.
 */
public final class GoogleSignOutClickListener implements android.view.View.OnClickListener {
    public final CloudSyncSettingActivity activity;
    public final AlertDialog dialog;

    public GoogleSignOutClickListener(CloudSyncSettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.actionType = 100;
        try {
            // The client is built with email and one Drive scope requested, and signOut is then
            // called on it.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                    .build();
            // signOut returns a Task that is not awaited, so the preference clearing below runs
            // without waiting for sign-out to finish.
            GoogleSignIn.getClient(activity, gso).signOut();
        } catch (Exception e) {}

        SharedPreferences prefs = activity.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear(); // 모든 정보를 삭제!
        // commit writes synchronously, so refreshSyncViews and syncDrive below already see the
        // cleared account data.
        editor.commit();

        activity.refreshSyncViews();
        activity.syncDrive();
        dialog.dismiss();
    }
}
