/*
 * Receives the result of the Google Sign-In activity launched from the settings screen. When the
 * result is OK and carries data, it extracts the signed-in account. If that account holds the
 * Drive file scope, its account name and email go into the private driveAccountInfo preferences
 * and Drive sync starts. Otherwise a toast reports the missing permission or the missing account.
 * Cancelled results, missing data and sign-in exceptions end with no toast and no stored data.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.SettingActivity;

// DriveSignInCallback - Google Drive 로그인 결과 콜백
public final class DriveSignInResultListener implements ActivityResultCallback<ActivityResult> {
    public final SettingActivity activity;

    public DriveSignInResultListener(SettingActivity act){activity=act;}

    @Override
    public void onActivityResult(ActivityResult result)
    {
        if(result.getResultCode()==Activity.RESULT_OK&&result.getData()!=null)
        {
            Task<GoogleSignInAccount> task=GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            int i=SettingActivity.ZERO;
            SettingActivity act=activity;
            {
                try
                {
                    // getResult with ApiException.class rethrows a sign-in failure as
                    // ApiException, and the catch below ignores it.
                    GoogleSignInAccount acct=task.getResult(ApiException.class);

                    if(acct!=null)
                    {
                        //구글드라이브 특정권한이 요청 승인이 완료되었는지 확인
                        if(GoogleSignIn.hasPermissions(acct,new Scope("https://www.googleapis.com/auth/drive.file")))
                        {
                            // This branch runs only after the scope check passes, so an account
                            // without Drive file permission leaves the stored account info
                            // unchanged.
                            String accountName=acct.getAccount().name;
                            SharedPreferences.Editor editor=act.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE).edit();
                            editor.putString("accountName",accountName);
                            editor.putString("email",acct.getEmail());
                            // commit writes synchronously, so the name and email are stored before
                            // startDriveSync runs.
                            editor.commit();

                            act.startDriveSync();
                        }
                        else
                        {
                            AppUtils.showToast(act.getApplicationContext(), act.getString(StringResources.drive_permi_fail_msg),0);
                        }
                    }
                    else
                    {
                        AppUtils.showToast(act.getApplicationContext(), act.getString(StringResources.drive_permi_acct_fail_msg),0);
                    }
                }
                catch(Exception e)
                {
                }
            }
        }
    }
}
