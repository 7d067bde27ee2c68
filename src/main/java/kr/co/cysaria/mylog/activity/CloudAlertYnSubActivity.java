/*
 * Shows a themed confirmation dialog for a cloud backup, with the backup's date and time from the
 * Intent's date extra, formatted in the date and time styles from ThemeSettings. onCreate requests
 * the no-title window feature before setContentView. Clicks on the four surrounding layouts and on
 * both buttons go to listener classes that receive this activity. Pressing back sends the local
 * broadcast from sendBackupDownloadBroadcast and closes the dialog with a fade.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kr.co.cysaria.mylog.R;

import app.listeners.BaseActivity;
import app.listeners.CloudAlertCloseListener3;
import app.listeners.CloudAlertCloseListener;
import app.listeners.CloudAlertCloseListener2;
import app.listeners.CloudAlertCancelListener;
import app.listeners.CloudBackupDownloadListener;
import app.listeners.CloudBackupDownloadListener2;

import java.util.Calendar;

import app.util.ThemeSettings;
import app.util.AppUtils;

public class CloudAlertYnSubActivity extends BaseActivity {
	public static final int DEFAULT_MODE = 0;

	public LinearLayout topLayout;
	public LinearLayout leftLayout;
	public LinearLayout rightLayout;
	public LinearLayout bottomLayout;
	public LinearLayout bodyLayout;

	public TextView dateTitleText;
	public TextView dateText;
	public TextView titleText;
	public TextView cancelText;
	public TextView okText;

	public int dateNotiType = 0;
	public int timeNotiType = 0;
	public String language = "";
	public String fileId = "";
	public String date = "";

	/**
	 * Reaches only receivers registered with LocalBroadcastManager in this process, with code 600
	 * as the only extra; any failure is swallowed, so closing still goes on.
	 */
	public final void sendBackupDownloadBroadcast() {
		try {
			LocalBroadcastManager br = LocalBroadcastManager.getInstance(this);
			Intent send = new Intent();
			send.setAction("kr.co.cysaria.sobolo.br_calendar_new_backup_download");
			send.putExtra("code", 600);
			br.sendBroadcast(send);
		} catch (Exception e) {}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature only works before setContentView; the try lets the dialog open even
		// if the request fails.
		try{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e){

		}

		setContentView(R.layout.activity_cloud_alert_yn_sub);
		Intent intent = getIntent();
		String lastUploadFileId = intent.getStringExtra("lastUploadFileId");
		String lastDownloadDate = intent.getStringExtra("lastDownloadDate");
		this.fileId = intent.getStringExtra("fileId");
		this.date = intent.getStringExtra("date");

		/** 컴포넌트 select **/
		this.topLayout = (LinearLayout)findViewById(R.id.ll_top);
		this.leftLayout = (LinearLayout)findViewById(R.id.ll_left);
		this.rightLayout = (LinearLayout)findViewById(R.id.ll_right);
		this.bottomLayout = (LinearLayout)findViewById(R.id.ll_bottom);
		this.bodyLayout = (LinearLayout)findViewById(R.id.ll_body);
		this.dateTitleText = (TextView)findViewById(R.id.tv_date_title);
		this.dateText = (TextView)findViewById(R.id.tv_date);
		this.titleText = (TextView)findViewById(R.id.tv_title);
		this.cancelText = (TextView)findViewById(R.id.tv_btn1);
		this.okText = (TextView)findViewById(R.id.tv_btn2);
		this.bodyLayout = (LinearLayout)findViewById(R.id.ll_body);

		this.language = AppUtils.getLocalesLanguage(CloudAlertYnSubActivity.this);

		final int bgColor6 = ThemeSettings.getInstance().bgColor6;
		final int textColor = ThemeSettings.getInstance().textColor;
		final int textColor4 = ThemeSettings.getInstance().textColor4;
		this.dateNotiType = ThemeSettings.getInstance().dateNotiType;
		this.timeNotiType = ThemeSettings.getInstance().timeNotiType;

		// The body background is expected to be a GradientDrawable; if it is not, the cast fails
		// and the body keeps its color.
		try {
			GradientDrawable shapeDrawable = (GradientDrawable)this.bodyLayout.getBackground();
			shapeDrawable.setColor(bgColor6);
		} catch(Exception e) {
		}

		/** 폰트 셋팅 **/
		AppUtils.setFontType(this, this.dateTitleText, 13);
		AppUtils.setFontType(this, this.dateText, 13);
		AppUtils.setFontType(this, this.titleText, 15);
		AppUtils.setFontType(this, this.cancelText, 14);
		AppUtils.setFontType(this, this.okText, 14);

		this.dateTitleText.setTextColor(textColor4);
		this.dateText.setTextColor(textColor);
		this.titleText.setTextColor(textColor);
		this.cancelText.setTextColor(textColor);
		this.okText.setTextColor(textColor);

		/** 타이틀 셋팅 **/
		this.dateTitleText.setText(getResources().getText(R.string.cloud_up_date));
		this.titleText.setText(getResources().getText(R.string.cloud_new_version_msg));
		this.cancelText.setText(getResources().getText(R.string.cancel));
		this.okText.setText(getResources().getText(R.string.ok));

		/** 리스너 추가 **/
        this.topLayout.setOnClickListener(new CloudAlertCloseListener3(CloudAlertYnSubActivity.this));
        this.leftLayout.setOnClickListener(new CloudAlertCloseListener(CloudAlertYnSubActivity.this));
        this.rightLayout.setOnClickListener(new CloudAlertCloseListener2(CloudAlertYnSubActivity.this));
        this.bottomLayout.setOnClickListener(new CloudAlertCancelListener(CloudAlertYnSubActivity.this));
        this.cancelText.setOnClickListener(new CloudBackupDownloadListener(CloudAlertYnSubActivity.this));
        this.okText.setOnClickListener(new CloudBackupDownloadListener2(CloudAlertYnSubActivity.this));
		
		SharedPreferences backupSyncIdLocal = this.getSharedPreferences("backupSyncIdLocal", Context.MODE_PRIVATE);
		String backupSyncId = AppUtils.nvl(backupSyncIdLocal.getString("backupSyncId", ""));
		backupSyncId.equals(AppUtils.nvl(this.fileId));

		// The date is formatted first, then the hour and minute parsed from the same string are
		// appended after a space in timeNotiType style; an empty date skips the time, and a parse
		// failure leaves only the date part.
		String dateFormat = AppUtils.getTitleDateFormat(CloudAlertYnSubActivity.this, this.language, this.date, this.dateNotiType);
		try{
			if(!AppUtils.nvl(this.date).equals("")){
				Calendar now = AppUtils.getDateTimeCal(this.date);
				int hour = now.get(Calendar.HOUR_OF_DAY);
				int min = now.get(Calendar.MINUTE);

				dateFormat = dateFormat + " " + AppUtils.getNotiTime(CloudAlertYnSubActivity.this, hour, min, this.timeNotiType);
			}
		} catch(Exception e){

		}
		this.dateText.setText(dateFormat);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back broadcasts first, then finishes with a fade; super.onKeyDown is not reached for
		// this key, so the base class's handling of it does not run here.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			sendBackupDownloadBroadcast();

			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
