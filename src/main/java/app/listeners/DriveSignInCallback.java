/*
 * Handles the result of the Google sign-in screen launched from the main screen. When sign-in
 * returns OK with data and the account holds the Drive file scope, the account name and email are
 * stored in the driveAccountInfo preferences and Drive sync starts. Otherwise a toast reports a
 * missing permission or a missing account. A result that is not OK, or one without data, does
 * nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainActivity;

public final class DriveSignInCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
  
  public final MainActivity activity;
  
  public DriveSignInCallback(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onActivityResult(final androidx.activity.result.ActivityResult actResult) {
    if (actResult.getResultCode() == Activity.RESULT_OK && actResult.getData() != null) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(actResult.getData());
      MainActivity a = activity;
      try {
        // getResult throws ApiException when sign-in failed, and the empty catch takes it, so a
        // failed sign-in shows no message.
        GoogleSignInAccount gAcc = task.getResult(ApiException.class);
        if (gAcc != null) {
          Scope scopes = new Scope("https://www.googleapis.com/auth/drive.file");
          if (GoogleSignIn.hasPermissions(gAcc, scopes)) {
            String accountName = gAcc.getAccount().name;
            SharedPreferences.Editor prefSign = a.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE).edit();
            prefSign.putString("accountName", accountName);
            prefSign.putString("email", gAcc.getEmail());
            // commit writes synchronously, so the account is saved before startDriveSync runs.
            prefSign.commit();
            a.startDriveSync();
            
          } else {
            AppUtils.showToast(a.getApplicationContext(), a.getString(StringResources.drive_permi_fail_msg), 0);
          }
        } else {
          AppUtils.showToast(a.getApplicationContext(), a.getString(StringResources.drive_permi_acct_fail_msg), 0);
        }
      } catch(Exception e) {}
    }
  }
}
