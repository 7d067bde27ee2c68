/*
 * Receives the cloud backup file list. When the first listed record carries the backup marker, it
 * asks the user to confirm restoring it in a custom dialog that shows the backup's upload date and
 * time. The record's id and title flow into the confirm button's RestoreBackupClickListener, and
 * the cancel button gets a SettingDismissListener. The activity's progress dialog is closed before
 * this dialog appears; on every other outcome it is closed after a re-permission alert or a
 * no-file toast. The activity's unusedFlag records whether the backup id equals the one stored
 * locally.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.appcompat.app.AlertDialog;
import app.model.DataRecord;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.FileListEventListener;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class RestoreFileListCallback implements FileListEventListener {
    public final SettingActivity activity;
    public final DriveBackupHelper driveHelper;

    public RestoreFileListCallback(SettingActivity activity, DriveBackupHelper driveHelper) {
        this.activity = activity;
        this.driveHelper = driveHelper;
    }

    @Override
    public void onFileListEvent(int event, ArrayList<DataRecord> dataArr) {
        String uploadDriveId  = "";
        String uploadDriveTitle = "";
        // Only event 0 with records is used, and only index 0 is examined. A marked record at any
        // later index leaves the id empty, which leads to the no-file path below.
        if (event == 0 && dataArr.size() > 0) {
            for (int i=0; i<dataArr.size(); i++) {
                if (AppUtils.nvl(dataArr.get(i).data2).equals("soboloDriveBackup") && i == 0) {
                    uploadDriveId = AppUtils.nvl(dataArr.get(i).data1);
                    uploadDriveTitle = AppUtils.nvl(dataArr.get(i).data3);
                }
            }
        }
        // A non-empty id means a restorable backup was found; otherwise the else branch reports
        // why.
        if (!AppUtils.nvl(uploadDriveId).equals("")) {
            this.driveHelper.getDriveUploadFileId();
            this.driveHelper.getDriveDownloadDate();
            String realUploadDriveId = uploadDriveId;
            // Compares with the id stored in the "backupSyncIdLocal" preferences. A match sets
            // unusedFlag; a different id, or no stored id (default ""), clears it.
            if (AppUtils.nvl(this.activity.getSharedPreferences("backupSyncIdLocal", 0).getString("backupSyncId", "")).equals(AppUtils.nvl(realUploadDriveId))) {
                this.activity.unusedFlag = true;
            } else {
                this.activity.unusedFlag = false;
            }
            int n = SettingActivity.ZERO;
            // The progress dialog closes before the confirm dialog is built.
            activity.dismissProgressDialog();
            LayoutInflater inflater1 = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater1.inflate(LayoutRes.cloud_alert_yn_sub_dialog, (ViewGroup)activity.findViewById(ViewIds.popup_root));
            TextView tv_date_title = (TextView)layout.findViewById(ViewIds.tv_date_title);
            TextView tv_date = (TextView)layout.findViewById(ViewIds.tv_date);
            TextView tv_title = (TextView)layout.findViewById(ViewIds.tv_title);
            TextView tv_btn1 = (TextView)layout.findViewById(ViewIds.tv_btn1);
            TextView tv_btn2 = (TextView)layout.findViewById(ViewIds.tv_btn2);
            LinearLayout ll_body = (LinearLayout)layout.findViewById(ViewIds.ll_body);
            AppUtils.setFontType(this.activity, tv_date_title, 13);
            AppUtils.setFontType(this.activity, tv_date, 13);
            AppUtils.setFontType(this.activity, tv_title, 15);
            AppUtils.setFontType(this.activity, tv_btn1, 14);
            AppUtils.setFontType(this.activity, tv_btn2, 14);

            String uploadDate = "";
            // Both display types are copied from the shared theme settings into the activity
            // before the formatting below uses them.
            ThemeSettings themeSettings = ThemeSettings.getInstance();
            this.activity.dateNotiType = themeSettings.dateNotiType;            // 날짜 표시 방식 설정 데이터 --> 날짜 포몃 얻기
            themeSettings = ThemeSettings.getInstance();
            this.activity.timeNotiType = themeSettings.timeNotiType;             // 시간 표시 방식 설정 데이터 --> 시간 전체 포맷 얻기

            // The date text is built from the backup title using the activity's date format type.
            // When the title parses to a calendar, its hour and minute are appended after a space,
            // using the time format type.
            uploadDate = AppUtils.getTitleDateFormat(this.activity, this.activity.localeLanguage, uploadDriveTitle, this.activity.dateNotiType);
            // Any parse failure is swallowed, leaving only the date part shown.
            try {
                if (!AppUtils.nvl(uploadDriveTitle).equals("")) {
                    Calendar calendar = AppUtils.getDateTimeCal(uploadDriveTitle);
                    uploadDate += " "+AppUtils.getNotiTime(this.activity, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), this.activity.timeNotiType);
                }
            } catch (Exception e) {
            }
            tv_date_title.setText(this.activity.getResources().getText(StringResources.cloud_up_date));
            tv_date.setText(uploadDate);
            tv_title.setText(this.activity.getResources().getText(StringResources.cloud_down_msg));
            tv_btn1.setText(this.activity.getResources().getText(StringResources.cancel));
            tv_btn2.setText(this.activity.getResources().getText(StringResources.ok));
            tv_date_title.setTextColor(this.activity.textColor4);
            tv_date.setTextColor(this.activity.textColor);
            tv_title.setTextColor(this.activity.textColor);
            tv_btn1.setTextColor(this.activity.textColor);
            tv_btn2.setTextColor(this.activity.textColor);

            // style
            int style = StyleRes.AppDialog;
            // The body background is recolored only if it is a GradientDrawable; otherwise the
            // cast throws and the layout's own background stays.
            try {
                GradientDrawable shape = (GradientDrawable) ll_body.getBackground();
                shape.setColor(this.activity.bgColor);
            } catch (Exception e) {
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, style);
            builder.setView(layout);
            this.activity.alertDialog = builder.create();
            this.activity.alertDialog.show();
            this.activity.alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            // Failures while setting the transparent background or requesting no title are
            // ignored, so the dialog still appears.
            try{
                this.activity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.activity.alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e){ }

            tv_btn1.setOnClickListener(new SettingDismissListener(this.activity));
            tv_btn2.setOnClickListener(new RestoreBackupClickListener(this.activity, realUploadDriveId, uploadDriveTitle));
            // Cancelling is handed to its own cancel listener rather than to the button listeners.
            this.activity.alertDialog.setOnCancelListener(new EmptyCancelListener3());
        } else {
            // Events -2 and -3 show the re-permission message in an alert. Any other event, or
            // event 0 with no marked first record, shows the no-file toast.
            if (event == -2 || event == -3) {
                String string1 = this.activity.getResources().getString(StringResources.drive_re_permi_msg);
                int n = SettingActivity.ZERO;
                this.activity.showAlertDialog(string1);
            } else {
                AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(StringResources.cloud_no_file_err), Toast.LENGTH_SHORT);
            }
            int n = SettingActivity.ZERO;
            activity.dismissProgressDialog();
        }
    }
}
