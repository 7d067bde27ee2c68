/*
 * Handles an activity result on the backup screen whose data carries a destination URI. It copies
 * the backup file from the app's private files directory into that URI in 1 KB chunks. It then
 * shows a success toast, or a failure toast when the URI is missing or any step throws.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.BackupActivity;

/**
 * BackupActivity 백업 파일 내보내기 콜백
 */
public final class BackupFileResultCallback implements ActivityResultCallback<ActivityResult> {
	private final BackupActivity activity;

	public BackupFileResultCallback(BackupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActivityResult(ActivityResult result) {
		Context ctx = this.activity;
		// Only RESULT_OK is handled; any other result code ends here with no toast.
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			try {
				// A null URI skips the copy and falls through to the failure toast below.
				if (data.getData() != null) {
					// If the returned stream is not a FileOutputStream, the cast throws and the
					// catch routes to the failure toast.
					FileOutputStream fos = (FileOutputStream) ctx.getContentResolver().openOutputStream(data.getData());
					String filePath = new StringBuilder().append(ctx.getFilesDir().getAbsolutePath()).append("/soboloBackup").toString();
					FileInputStream fis = new FileInputStream(new File(filePath));
					byte[] buf = new byte[1024];
					while (true) {
						// Reads up to 1024 bytes; -1 marks end of file, and only the `len` bytes
						// actually read are written.
						int len = fis.read(buf, 0, 1024);
						if (len == -1) {
							break;
						}
						fos.write(buf, 0, len);
					}
					fos.close();
					fis.close();
					AppUtils.showToast(ctx.getApplicationContext(), ctx.getString(StringResources.backup_success_msg), 0);
					// Returning here keeps the failure toast below from also showing.
					return;
				}
			} catch (Exception e) {
				// 실패 안내는 아래에서 처리
			}
			AppUtils.showToast(ctx.getApplicationContext(), ctx.getString(StringResources.backup_fail_msg), 1);
		}
	}
}
