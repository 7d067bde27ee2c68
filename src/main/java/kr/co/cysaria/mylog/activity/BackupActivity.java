/*
 * Runs the backup settings screen. It applies ThemeSettings colors and icons to the views and
 * wires clicks on back, backup, e-mail and the home-reminder row to separate listener objects. The
 * reminder switch lives in the "mainBackupNoti" preferences. startBackup shows a progress dialog,
 * runs a BackupZipTask on the RxJava io scheduler and delivers the result on the main thread to
 * BackupResultCallback or BackupFailureHandler. The subscription is kept in disposable. The
 * remaining helpers copy files, copy a content Uri into a temporary file, show or hide the
 * progress dialog and send local broadcasts. Many of the public fields are there for the listener
 * classes, which receive this activity.
 */
package kr.co.cysaria.mylog.activity;




import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.listeners.BackupClickListener2;
import app.listeners.BackupClickListener4;
import app.listeners.BackupCloseClickListener;
import app.listeners.BackupFailureHandler;
import app.listeners.BackupFileResultCallback;
import app.listeners.BackupNotiPopupListener;
import app.listeners.BackupResultCallback;
import app.listeners.BackupTouchListener;
import app.listeners.BackupZipTask;
import app.listeners.BaseActivity;
import app.listeners.UiHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.R;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.MessageDialog;
import app.util.ThemeSettings;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

//===================================================================================================

/**
 * 백업하기
 */
public class BackupActivity extends BaseActivity
{
	public static final int DEFAULT_VALUE = 0;

	public RelativeLayout backRow;
	public LinearLayout backupLayout, emailLayout, rootLayout, lineLayout, homeNotiLayout;
	public TextView titleText, backupTitleText, backupMsgText;
	public TextView backupSendTitleText, backupSendMsgText;
	public TextView homeNotiText, homeNotiValueText;
	public ImageView backButton, backupTitleIcon, backupSendIcon;
	
	public PopupWindow popupWindow;
	
	/**
	 * Copied from ThemeSettings in onCreate. A value of 0 selects the back, backup_1 and backup2_b
	 * icons; any other value selects the _w variants.
	 */
	public int iconType = 0;
	public int textColor = 0;
	public int bgColor = 0;
	public int bgColor6 = 0;
	public int menuBorderColor = 0;

	public int touchX = 0;

	/**
	 * A value of 1 means the home reminder is on and any other value means off. onCreate loads it
	 * from key "mainBackupUse" (default 1), and saveBackupSetting writes it back.
	 */
	public int backupUse = 1;

	/**
	 * showProgress replaces this reference on every call, so dismissProgress can only close the
	 * most recently created dialog.
	 */
	public MessageDialog progressDialog;

	/**
	 * Holds the subscription created by startBackup, so the running backup can be reached later.
	 */
	public Disposable disposable;
	/**
	 * The handler is bound to the main looper, so messages posted to it run on the UI thread
	 * whatever thread sends them.
	 */
	public final UiHandler uiHandler = new UiHandler(this, Looper.getMainLooper());

	public ActivityResultLauncher<Intent> resultLauncher;

	public boolean checkPermission() {
		// Always reports that permission is granted.
		return true;
	}

	/**
	 * 파일을 복사합니다.
	 */
	public void fileCopy(String inFileName, String outFileName) 
	{
		// A missing source makes the method return without creating the output. An existing output
		// file is truncated and overwritten. Exceptions are swallowed, so the caller cannot tell
		// whether the copy succeeded.
		File file = new File(inFileName);
		if(!file.exists()){
			return;
		}
		try {
			FileInputStream fis = new FileInputStream(file);
			FileOutputStream fos = new FileOutputStream(outFileName);

			int size;
			byte[] buf = new byte[1024];
			// read returns -1 at end of file, and only size bytes are written because the last
			// chunk may be short. A 2500-byte file is copied as chunks of 1024, 1024 and 452
			// bytes.
			while ((size = fis.read(buf, 0, 1024)) != -1) {
				fos.write(buf, 0, size);
			}
			fos.close();
			fis.close();
		} catch (Exception e) {

		}
	}

	/**
	 * 파일을 복사합니다.
	 */
	public void realFileCopy(File inFileName, File outFileName) 
	{
		// Unlike fileCopy, there is no existence check. A missing source throws
		// FileNotFoundException inside the try, the exception is swallowed, and nothing is
		// written.
		try {
			FileInputStream fis = new FileInputStream(inFileName);
			FileOutputStream fos = new FileOutputStream(outFileName);

			int size;
			byte[] buf = new byte[1024];
			while ((size = fis.read(buf, 0, 1024)) != -1) {
				fos.write(buf, 0, size);
			}
			fos.close();
			fis.close();
		} catch (Exception e) {

		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backup);
		MyLogApplication thisApp = (MyLogApplication) getApplication();
		
		ActivityHelper helper = new ActivityHelper(this);
		
		backRow = (RelativeLayout) this.findViewById(R.id.rl_back);
		backupLayout = (LinearLayout) this.findViewById(R.id.ll_backup);
		emailLayout = (LinearLayout) this.findViewById(R.id.ll_email);
		titleText = (TextView) this.findViewById(R.id.tv_title);
		backupTitleText = (TextView) this.findViewById(R.id.tv_backup_title);
		backupMsgText = (TextView) this.findViewById(R.id.tv_backup_msg);
		backupSendTitleText = (TextView) this.findViewById(R.id.tv_backup_send_title);
		backupSendMsgText = (TextView) this.findViewById(R.id.tv_backup_send_msg);
		rootLayout = (LinearLayout) this.findViewById(R.id.ll_root);
		backButton = (ImageView) this.findViewById(R.id.iv_back);
		backupTitleIcon = (ImageView) this.findViewById(R.id.iv_backup_title);
		backupSendIcon = (ImageView) this.findViewById(R.id.iv_backup_send_title);
		homeNotiLayout = (LinearLayout) this.findViewById(R.id.ll_home_backup_noti);
		homeNotiText = (TextView) this.findViewById(R.id.tv_home_backup_noti);
		homeNotiValueText = (TextView) this.findViewById(R.id.tv_home_backup_noti_value);
		lineLayout = (LinearLayout) this.findViewById(R.id.ll_line);
		// Font sizes are passed per view: 25 for the title, 15 for row titles and values, 12 for
		// description lines.
		AppUtils.setFontType(BackupActivity.this, titleText, 25);
		AppUtils.setFontType(BackupActivity.this, backupTitleText, 15);
		AppUtils.setFontType(BackupActivity.this, backupMsgText, 12);
		AppUtils.setFontType(BackupActivity.this, backupSendTitleText, 15);
		AppUtils.setFontType(BackupActivity.this, backupSendMsgText, 12);
		AppUtils.setFontType(BackupActivity.this, homeNotiText, 15);
		AppUtils.setFontType(BackupActivity.this, homeNotiValueText, 15);

		//===========================================================================================
		//설정 적용
		iconType = ThemeSettings.getInstance().iconType;
		bgColor = ThemeSettings.getInstance().bgColor;
		textColor = ThemeSettings.getInstance().textColor;
		int lineColor = ThemeSettings.getInstance().lineColor;
		int statusBar = ThemeSettings.getInstance().statusTextColor;
		int color5 = ThemeSettings.getInstance().pointColor5;
		bgColor6 = ThemeSettings.getInstance().bgColor6;
		menuBorderColor = ThemeSettings.getInstance().menuBorderColor;

		try {
			final int sdkVersion = Build.VERSION.SDK_INT;
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// The status bar takes the page background color, so it blends with rootLayout.
			window.setStatusBarColor(bgColor);

			//Build.VERSION_CODES.R : API 30
			if (sdkVersion >= Build.VERSION_CODES.R)
			{
				WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
				if (statusBar == 0)
				{
					controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
				else
				{
					controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			}
			else
			{
				// Below API 30 the same choice goes through setSystemUiVisibility.
				if (statusBar == 0)
				{
					//상태바 글씨가 "검은색" 일경우
					getWindow().getDecorView().setSystemUiVisibility(0x00002000);
				}
				else
				{
					//상태바 글씨가 "흰색" 일경우
					getWindow().getDecorView().setSystemUiVisibility(0x00000000);
				}
			}
		}catch(Exception e){

		}
		rootLayout.setBackgroundColor(bgColor);
		lineLayout.setBackgroundColor(lineColor);
		titleText.setTextColor(textColor);
		backupTitleText.setTextColor(textColor);
		backupMsgText.setTextColor(textColor);
		backupSendTitleText.setTextColor(textColor);
		backupSendMsgText.setTextColor(textColor);
		homeNotiText.setTextColor(textColor);
		homeNotiValueText.setTextColor(textColor);

		// 아이콘
		if (iconType == 0)
		{
			backButton.setImageResource(R.drawable.back);
			backupTitleIcon.setImageResource(R.drawable.backup_1);
			backupSendIcon.setImageResource(R.drawable.backup2_b);
		}
		else
		{
			backButton.setImageResource(R.drawable.back_w);
			backupTitleIcon.setImageResource(R.drawable.backup_1_w);
			backupSendIcon.setImageResource(R.drawable.backup2_w);
		}

		try {
			// The reminder row's background must be a layer list with layers R.id.shadow and
			// R.id.bg. The shadow layer is filled with pointColor5, and the bg layer gets a 2dp
			// pointColor5 stroke over the page background. A different background makes the cast
			// or lookup fail, and the row keeps its default look.
			LayerDrawable ld = (LayerDrawable) homeNotiLayout.getBackground();
			//그림자 색 변경
			// 그림자 레이어 찾기
			GradientDrawable shadowDrawable = (GradientDrawable) ld.findDrawableByLayerId(R.id.shadow);
			// 그림자 색상 설정
			shadowDrawable.setColor(color5);

			// 메인 배경 레이어 찾기
			GradientDrawable backgroundDrawable = (GradientDrawable) ld.findDrawableByLayerId(R.id.bg);
			backgroundDrawable.setStroke((int) AppUtils.dpToPixel(BackupActivity.this, 2), color5); // 두께와 색상
			backgroundDrawable.setColor(bgColor);
		}catch(Exception e){

		}
		//===========================================================================================

		//================= ActivityResultLauncher 초기화 =============================================
		setResultLauncher();
		//===========================================================================================

		SharedPreferences p = getSharedPreferences("mainBackupNoti", Context.MODE_PRIVATE);
		// Anything other than 1 shows "off", matching the rule used by saveBackupSetting.
		backupUse = p.getInt("mainBackupUse", 1);
		if(backupUse==1)
			homeNotiValueText.setText("on");
		else
			homeNotiValueText.setText("off");

		// 이전 버튼
		backRow.setOnClickListener(new BackupCloseClickListener(this));
		// 백업하기
		backupLayout.setOnClickListener(new BackupClickListener2(this));
		// 이메일로 전송
		emailLayout.setOnClickListener(new BackupClickListener4(this));
		// 홈에서 백업하기 알림 설정값
		homeNotiLayout.setOnTouchListener(new BackupTouchListener(this));
		// 팝업 보이기
		homeNotiLayout.setOnClickListener(new BackupNotiPopupListener(this));


	}

	public void setResultLauncher(){
		resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new BackupFileResultCallback(this));
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// permissions and grantResults share indexes, so entry ii of one matches entry ii of the
		// other. Only request code 3000 is examined.
		if (requestCode == 3000) {
			for(int ii=0; ii<permissions.length; ii++) {
				String permission = permissions[ii];
				int grantResult = grantResults[ii];
				if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

				}
			}
		}
	}

	/**
	 * Copies the stream behind a content Uri into a new temporary file, 4096 bytes at a time, and
	 * marks the file for deletion on JVM exit. Errors are swallowed. The result is null when
	 * opening the stream or creating the temp file throws; if the copy fails afterwards, the
	 * partly written file is still returned.
	 */
	public File uriToFile(Uri uri) {
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		File imgFile = null;
		try {
			inputStream = getContentResolver().openInputStream(uri);
			imgFile = File.createTempFile("soboloBackupTemp7280", "zip");
			imgFile.deleteOnExit();
			try {
				outputStream = new FileOutputStream(imgFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// A null stream from the resolver skips the copy, and the method returns an empty temp
			// file.
			if (inputStream != null) {
				byte[] buffer = new byte[4096];
				int bytesRead;

				while (-1 != (bytesRead = inputStream.read(buffer))) {
					outputStream.write(buffer, 0, bytesRead);
				}

				inputStream.close();
			}
			if (outputStream != null) {
				outputStream.close();
			}
		}catch(Exception e){

		}
		return imgFile;
	}

	public final void dismissProgress()
	{
		// Safe to call when no dialog was ever shown, and safe to call repeatedly.
		if(progressDialog != null)
		{
			if(progressDialog.isShowing())
			{
				progressDialog.dismiss();
			}
		}
	}

	public final void showProgress()
	{
		try {
			progressDialog = new MessageDialog(this);
			progressDialog.getWindow()
					.setBackgroundDrawable(new ColorDrawable(0));
			// Back presses and outside taps cannot close the dialog, so every path that calls
			// showProgress must end with dismissProgress.
			progressDialog.setCancelable(false);
			progressDialog.show();
		} catch (Exception e) {

		}
	}

	public void sendMsg(String msg){
		try {
			LocalBroadcastManager helper = LocalBroadcastManager.getInstance(this);
			Intent comIntent = new Intent();
			// The local broadcast reaches only receivers registered with LocalBroadcastManager in
			// this process; the text travels in the "msg" extra.
			comIntent.setAction("kr.co.cysaria.mylog.br_back_msg");
			comIntent.putExtra("msg", msg);
			helper.sendBroadcast(comIntent);
		}catch(Exception e){

		}
	}

	public static void startBackup(BackupActivity act) {
		// Start the process on the main thread
		HashMap<Integer, String> checkList = new HashMap<Integer, String>();
		// The dialog is shown on the calling thread before the work is subscribed, so it is
		// visible while the zip runs.
		act.showProgress();

		// Perform the process on the background thread
		act.disposable = Single.fromCallable(new BackupZipTask(act, checkList, 0))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BackupResultCallback(act), new BackupFailureHandler(act, 0));
	}

	/**
	 * Expects act.backupUse to be updated already; this method only shows and persists it. When
	 * the reminder is off, it also stores AppUtils.getNextDate_More of today with 10 under
	 * "mainBackupNextDate". The on state stores no date.
	 */
	public static void saveBackupSetting(BackupActivity act) {
		if(act.backupUse==1)
			act.homeNotiValueText.setText("on");
		else
		{
			act.homeNotiValueText.setText("off");

			//********************************************************************
			// 다음 알림 저장 *******************************************************
			String nextDate = AppUtils.getNextDate_More(AppUtils.currentDate(), 10);
			Editor edit = act.getSharedPreferences("mainBackupNoti", Context.MODE_PRIVATE).edit();
			edit.putString("mainBackupNextDate", AppUtils.nvl(nextDate));
			edit.commit();
			//********************************************************************
		}

		// This is a separate editor from the one above, so turning the reminder off makes two
		// synchronous commits to the same file before the success toast is shown.
		Editor edit = act.getSharedPreferences("mainBackupNoti", Context.MODE_PRIVATE).edit();
		edit.putInt("mainBackupUse", act.backupUse);
		edit.commit();
		AppUtils.showToast(act, act.getString(R.string.save_success), Toast.LENGTH_SHORT);
	}


}
