/*
 * Handles the result of the Google sign-in screen for cloud sync settings. Only an OK result with
 * data goes on: the account is read from the intent, checked for the Drive file scope, and its
 * account name and email are stored in the "driveAccountInfo" preferences before syncDrive is
 * called on the activity. A missing account or a missing scope shows a toast instead. Any other
 * result code does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.res.StringResources;
import app.util.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

/**
 * 구글 로그인 결과를 받아 드라이브 계정 정보를 저장하는 콜백.
 */
public final class CloudSyncSignInResultListener implements ActivityResultCallback<ActivityResult> {
    public final CloudSyncSettingActivity activity;

    public CloudSyncSignInResultListener(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent resultData = activityResult.getData();

            if (resultData != null) {
                // The returned Task already carries the sign-in outcome, so getResult below reads
                // it at once without waiting.
                Task<GoogleSignInAccount> getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(resultData);
                CloudSyncSettingActivity ctx = activity;

                try {
                    // getResult throws ApiException when sign-in failed; the catch below takes it
                    // and nothing is shown.
                    GoogleSignInAccount account = getAccountTask.getResult(ApiException.class);

                    if (account != null) {
                        // The account must hold the drive.file scope; without it nothing is stored
                        // and sync does not start.
                        if (GoogleSignIn.hasPermissions(account, new Scope("https://www.googleapis.com/auth/drive.file"))) {
                            String accountName = account.getAccount().name;
                            String email = account.getEmail();
                            SharedPreferences sp = ctx.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("accountName", accountName);
                            editor.putString("email", email);
                            // commit writes synchronously, so the name and email are saved before
                            // syncDrive runs on the next line.
                            editor.commit();

                            ctx.syncDrive();
                        } else {
                            AppUtils.showToast(ctx.getApplicationContext(), ctx.getString(StringResources.drive_permi_fail_msg), 0);
                        }
                    } else {
                        AppUtils.showToast(ctx.getApplicationContext(), ctx.getString(StringResources.drive_permi_acct_fail_msg), 0);
                    }
                } catch (Exception e) {

                }
            }
        }
    }
}
