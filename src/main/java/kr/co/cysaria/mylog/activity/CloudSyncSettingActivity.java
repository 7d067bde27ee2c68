/*
 * Builds the cloud sync settings screen and runs its Google Drive actions. onCreate binds the
 * views and applies theme colours, icons and fonts from ThemeSettings. It also registers the
 * result launchers, attaches listener objects that each receive this activity, and shows the last
 * restore date only when one is stored and the restore file exists. syncDrive is the shared entry
 * point: with a stored account name it builds a Drive client and then acts on actionType,
 * otherwise it starts Google sign-in through signInLauncher. Callers therefore set actionType
 * before calling syncDrive. refreshSyncViews shows or hides the account rows from the stored
 * email, and two static helpers build yes/no dialogs from one shared layout.
 */
package kr.co.cysaria.mylog.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;

import app.listeners.AlertDismissClickListener2;
import app.listeners.BaseActivity;
import app.listeners.CloudBackupClearClickListener;
import app.listeners.CloudSyncActivityResultListener;
import app.listeners.AlertDismissListener2;
import app.listeners.AlertDismissListener3;
import app.listeners.AlertDismissListener4;
import app.listeners.AlertDismissListener6;
import app.listeners.DialogDismissListener;
import app.listeners.AlertDismissListener8;
import app.listeners.DismissDialogClickListener;
import app.listeners.CloudRestoreListener;
import app.listeners.GoogleSignOutClickListener;
import app.listeners.CloudSyncSettingCloseListener;
import app.listeners.CloudSyncToggleListener;
import app.listeners.NoOpClickListener;
import app.listeners.NoOpClickListener4;
import app.listeners.CloudSyncClickListener3;
import app.listeners.CloudSyncClickListener4;
import app.listeners.CloudSyncClickListener;
import app.listeners.CloudSyncSettingClickListener;
import app.listeners.CloudSyncDialog;
import app.listeners.CloudRestoreDeleteClickListener2;
import app.listeners.CloudSyncSignInResultListener;
import app.listeners.SyncClearDialogClickListener;
import app.listeners.CloudSyncClickListener2;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.DriveBackupHelper;
import app.util.ProgressDialogHelper;
import app.util.AppUtils;

/**
 * Fields are public and every listener is constructed with this activity, so those listener
 * classes can read and change the views, theme values and launchers declared here.
 */
public class CloudSyncSettingActivity extends BaseActivity {
    // Google drive
    public Drive driveService;
    /**
     * Launched by syncDrive with the Google sign-in intent when no Drive account name is stored;
     * its result is delivered to CloudSyncSignInResultListener.
     */
    public ActivityResultLauncher signInLauncher;
    /**
     * Started-activity results for this launcher are delivered to CloudSyncActivityResultListener.
     */
    public ActivityResultLauncher fileLauncher;

    // view
    public RelativeLayout backLayout;
    public TextView titleText;
    public TextView newAlarmText;
    public ImageView backIcon;
    public LinearLayout rootLayout;
    public RelativeLayout newAlarmLayout;
    public ImageView newAlarmIcon;
    public LinearLayout numberClearLayout;
    public TextView numberClearText;
    public ImageView numberClearIcon;
    public LinearLayout numberSubClearLayout;
    public TextView numberSubClearText;
    public LinearLayout restoreBackupLayout;
    public TextView restoreBackupTitle;
    public TextView restoreBackupSub;
    public LinearLayout restoreBackupDateLayout;
    public TextView restoreBackupDateText;
    public RelativeLayout restoreBackupDeleteLayout;
    public ImageView restoreBackupDeleteIcon;
    public LinearLayout syncEmailLayout;
    public TextView syncEmailText;
    public ImageView syncEmailIcon;
    public LinearLayout syncEmailTitleLayout;
    public TextView syncEmailTitleText;
    public LinearLayout restoreBackupDateBg;
    public LinearLayout resyncLayout;
    public TextView resyncText;
    public ImageView resyncIcon;
    public LinearLayout resyncMsgLayout;
    public TextView resyncMsgText;

    public ProgressDialogHelper syncHelper;

    // value
    public int newBackupAlarm = 0;
    /**
     * 0 selects the dark icon drawables; any other value selects the white "_w" variants.
     */
    public int iconType = 0;
    public int textColor = 0;
    public int bgColor = 0;
    /**
     * Format types passed to AppUtils when building the restore date and time text.
     */
    public int dateNotiType = 0;
    public int timeNotiType = 0;
    public int bgColor6 = 0;
    public MyLogApplication app;
    public String localesLanguage = "";

    /**
     * Default actionType. syncDrive's switch has no case for it, so with a stored account only the
     * Drive client is built.
     */
    public static final int NONE_VALUE = 0;

    /**
     * Selects what syncDrive does once the Drive client exists: 100 refreshes and confirms a
     * resync, 4 turns the backup alarm on, 5 lists Drive files for restore.
     */
    public int actionType = NONE_VALUE;

    public ActivityHelper backupHelper;

    /**
     * registerForActivityResult must run before the activity is started, so this is called from
     * onCreate; calling it later would throw from the AndroidX result registry.
     */
    public void setResultLauncher() {
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new CloudSyncSignInResultListener(this));
        fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new CloudSyncActivityResultListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up views in it.
        setContentView(LayoutRes.activity_cloud_sync_setting);
        app = (MyLogApplication) getApplication();

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        LinearLayout newAlarmRowLayout = findViewById(ViewIds.ll_new_alarm);
        newAlarmText = findViewById(ViewIds.tv_new_alarm);
        newAlarmLayout = findViewById(ViewIds.rl_new_alarm);
        newAlarmIcon = findViewById(ViewIds.iv_new_alarm);
        numberClearLayout = findViewById(ViewIds.ll_number_clear);
        numberClearText = findViewById(ViewIds.tv_number_clear);
        numberClearIcon = findViewById(ViewIds.iv_number_clear);
        numberSubClearLayout = findViewById(ViewIds.ll_number_sub_clear);
        numberSubClearText = findViewById(ViewIds.tv_number_sub_clear);
        restoreBackupLayout = findViewById(ViewIds.ll_restore_backup);
        restoreBackupTitle = findViewById(ViewIds.tv_restore_backup_title);
        restoreBackupSub = findViewById(ViewIds.tv_restore_backup_sub);
        restoreBackupDateLayout = findViewById(ViewIds.ll_restore_backup_date);
        restoreBackupDateText = findViewById(ViewIds.tv_restore_backup_date);
        restoreBackupDeleteLayout = findViewById(ViewIds.rl_restore_backup_delete);
        restoreBackupDeleteIcon = findViewById(ViewIds.iv_restore_backup_delete);
        restoreBackupDateBg = findViewById(ViewIds.ll_restore_backup_date_bg);
        syncEmailLayout = findViewById(ViewIds.ll_sync_email);
        syncEmailText = findViewById(ViewIds.tv_sync_email);
        syncEmailIcon = findViewById(ViewIds.iv_sync_email);
        syncEmailTitleLayout = findViewById(ViewIds.ll_sync_email_title);
        syncEmailTitleText = findViewById(ViewIds.tv_sync_email_title);

        resyncLayout = findViewById(ViewIds.ll_resync);
        resyncText = findViewById(ViewIds.tv_resync);
        resyncIcon = findViewById(ViewIds.iv_resync);
        resyncMsgLayout = findViewById(ViewIds.ll_resync_msg);
        resyncMsgText = findViewById(ViewIds.tv_resync_msg);

        backupHelper = new ActivityHelper(this);

        // Kept for AppUtils.getTitleDateFormat when the restore date is formatted further down.
        localesLanguage = AppUtils.getLocalesLanguage(this);

        // The numbers are the sizes AppUtils.setFontType applies; the title is largest (25) and
        // sub-texts smallest (12).
        AppUtils.setFontType(this, titleText, 25);
        AppUtils.setFontType(this, newAlarmText, 14);
        AppUtils.setFontType(this, numberClearText, 14);
        AppUtils.setFontType(this, numberSubClearText, 12);
        AppUtils.setFontType(this, restoreBackupTitle, 14);
        AppUtils.setFontType(this, restoreBackupSub, 12);
        AppUtils.setFontType(this, restoreBackupDateText, 13);
        AppUtils.setFontType(this, syncEmailText, 14);
        AppUtils.setFontType(this, syncEmailTitleText, 14);
        AppUtils.setFontType(this, resyncText, 14);
        AppUtils.setFontType(this, resyncMsgText, 12);

        // 테마 설정값 불러오기
        iconType = ThemeSettings.getInstance().iconType;
        bgColor = ThemeSettings.getInstance().bgColor;
        bgColor6 = ThemeSettings.getInstance().bgColor6;
        textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        // 0 asks for dark status-bar content (the light-status-bar appearance); any other value
        // asks for light content.
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;
        dateNotiType = ThemeSettings.getInstance().dateNotiType;
        timeNotiType = ThemeSettings.getInstance().timeNotiType;
        newBackupAlarm = ThemeSettings.getInstance().isNewBackupAlarm;

        // pointColor5 fills the restore date background and textColor5 colours its text,
        // separately from the textColor used elsewhere.
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;

        // All window styling sits in one try with an empty catch, so any failure leaves the
        // default status bar and onCreate continues.
        try {
            int version= Build.VERSION.SDK_INT;

            Window window = getWindow();

            // let the window draw the status bar background in the theme color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            // API 30 and later use WindowInsetsController; older versions fall back to system UI
            // visibility flags.
            if (version >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController =
                        getWindow().getDecorView().getWindowInsetsController();
                if (statusTextColor == 0) {
                    // Passing APPEARANCE_LIGHT_STATUS_BARS as both value and mask turns the flag
                    // on, giving dark status-bar icons.
                    windowInsetsController.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // A value of 0 under the same mask clears only that flag, giving light
                    // status-bar icons.
                    windowInsetsController.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    // setSystemUiVisibility replaces the whole flag set, so any other system UI
                    // flags on the decor view are cleared here.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //status bar or the time bar at the top
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);  //status bar or the time bar at the top
                }
            }
        } catch (Exception e){}


        if(iconType == 0){ // 검은색 아이콘일때
            backIcon.setImageResource(DrawableIds.back);
        }else{
            backIcon.setImageResource(DrawableIds.back_w);
        }

        // The root background and the status bar both use bgColor, so the screen and the bar
        // match.
        rootLayout.setBackgroundColor(bgColor);

        titleText.setTextColor(textColor);
        newAlarmText.setTextColor(textColor);
        numberClearText.setTextColor(textColor);
        numberSubClearText.setTextColor(textColor);
        restoreBackupTitle.setTextColor(textColor);
        restoreBackupSub.setTextColor(textColor);

        // The date text alone uses textColor5, to contrast with the pointColor5 background set
        // below.
        restoreBackupDateText.setTextColor(textColor5);
        syncEmailText.setTextColor(textColor);
        syncEmailTitleText.setTextColor(textColor);
        resyncText.setTextColor(textColor);
        resyncMsgText.setTextColor(textColor);

        // Picks the icon set by iconType: "_b" / plain drawables when it is 0, "_w" drawables
        // otherwise.
        if (iconType == 0) {
            newAlarmIcon.setImageResource(DrawableIds.push_off);
            restoreBackupDeleteIcon.setImageResource(DrawableIds.remove_b);
            numberClearIcon.setImageResource(DrawableIds.next_b);
            syncEmailIcon.setImageResource(DrawableIds.next_b);
            resyncIcon.setImageResource(DrawableIds.next_b);
        } else {
            newAlarmIcon.setImageResource(DrawableIds.push_off_w);
            restoreBackupDeleteIcon.setImageResource(DrawableIds.remove_w);
            numberClearIcon.setImageResource(DrawableIds.next_w);
            syncEmailIcon.setImageResource(DrawableIds.next_w);
            resyncIcon.setImageResource(DrawableIds.next_w);
        }

        // The cast succeeds only if the background is a GradientDrawable; otherwise the exception
        // is swallowed and the layout's own colour remains.
        try {
            ((GradientDrawable) restoreBackupDateBg.getBackground()).setColor(pointColor5);
        } catch (Exception e){}

        // Launchers are registered before any listener is attached, so a click can never reach an
        // unregistered launcher.
        setResultLauncher();

        // Each row gets its own listener class constructed with this activity; the behaviour of
        // each click lives in those classes.
        resyncLayout.setOnClickListener(new CloudSyncClickListener(this));
        resyncMsgLayout.setOnClickListener(new CloudSyncSettingClickListener(this));
        syncEmailLayout.setOnClickListener(new SyncClearDialogClickListener(this));
        syncEmailTitleLayout.setOnClickListener(new CloudSyncClickListener2(this));
        backLayout.setOnClickListener(new CloudSyncSettingCloseListener(this));
        restoreBackupDateBg.setOnClickListener(new CloudSyncDialog(this));

        numberClearLayout.setOnClickListener(new CloudSyncClickListener3(this));
        numberSubClearLayout.setOnClickListener(new CloudSyncClickListener4(this));
        restoreBackupDeleteLayout.setOnClickListener(new CloudRestoreDeleteClickListener2(this));
        newAlarmLayout.setOnClickListener(new CloudSyncToggleListener(this));


        // 백업 알림 설정
        if (newBackupAlarm == 0) {
            // Replaces the off icon set above with the icon for the stored alarm state: off when
            // newBackupAlarm is 0, on for any other value.
            if(iconType == 0){ // 검은색 아이콘일때
                newAlarmIcon.setImageResource(DrawableIds.push_off);
            }else{
                newAlarmIcon.setImageResource(DrawableIds.push_off_w);
            }
        } else {
            if(iconType == 0){ // 검은색 아이콘일때
                newAlarmIcon.setImageResource(DrawableIds.push_on);
            }else{
                newAlarmIcon.setImageResource(DrawableIds.push_on_w);
            }
        }

        // 백업 복원
        SharedPreferences restoreBackupDateInfo = getSharedPreferences("restoreBackupDateInfo", Activity.MODE_PRIVATE);
        // An empty default means that when nothing was stored, the restore rows are hidden by the
        // outer else branch.
        String restoreBackupDate = restoreBackupDateInfo.getString("restoreBackupDate", "");
        if (!AppUtils.nvl(restoreBackupDate).equals("")) {
            // The restore rows show only when a date was stored and the file
            // "soboloDriveRestoreBackup" exists as a regular file in app-specific external
            // storage.
            String path = getExternalFilesDir(null).getAbsolutePath();
            File backupRestoreFile = new File(path + "/" + "soboloDriveRestoreBackup");
            if (backupRestoreFile.isFile()) {
                // 날짜
                String notiDate = AppUtils.nvl(restoreBackupDate);
                // Formats the stored date for the current language and dateNotiType; the time is
                // appended separately below.
                notiDate = AppUtils.getTitleDateFormat(CloudSyncSettingActivity.this,  localesLanguage, notiDate, dateNotiType);
                // If the stored string cannot be parsed into a Calendar, the exception is
                // swallowed and only the date part is shown.
                try {
                    if (!AppUtils.nvl(restoreBackupDate).equals("")) {
                        Calendar cal = AppUtils.getDateTimeCal(restoreBackupDate);
                        // 시간
                        String notiTime = AppUtils.getNotiTime(this, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), timeNotiType);
                        notiDate = notiDate + " " + notiTime;
                    }
                } catch (Exception e){}
                restoreBackupDateText.setText(AppUtils.nvl(notiDate));
            } else {
                // Both the title row and the date row are hidden together, so no empty date pill
                // remains.
                restoreBackupLayout.setVisibility(View.GONE);
                restoreBackupDateLayout.setVisibility(View.GONE);
            }
        } else {
            restoreBackupLayout.setVisibility(View.GONE);
            restoreBackupDateLayout.setVisibility(View.GONE);
        }

        // Run last so the account rows match the stored email even on a first visit.
        refreshSyncViews();

    }

    /**
     * Always returns true, so syncDrive never stops at its permission check.
     */
    public boolean checkPermission() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3000:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callers set actionType first. With a stored account the follow-up runs at once; without one,
     * only sign-in is launched and no action runs in this call.
     */
    public final void syncDrive() {
        if (!checkPermission()) return;

        // The account name stored under "accountName" decides whether a Drive client can be built;
        // refreshSyncViews uses the separate "email" key.
        SharedPreferences driveAccountInfo = getSharedPreferences("driveAccountInfo", Activity.MODE_PRIVATE);
        String accountName = driveAccountInfo.getString("accountName","");
        if (!AppUtils.nvl(accountName).equals("")) {
            // The drive.file scope limits Drive access to files this app created or opened; the
            // same scope is requested at sign-in below.
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
            credential.setSelectedAccountName(accountName);

            // The root URL comes from the system property "mylog.drive" when it is set, otherwise
            // from Drive.DEFAULT_ROOT_URL.
            driveService = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential)
                    .setApplicationName("Drive API Migration")
                    .setRootUrl(System.getProperty("mylog.drive", Drive.DEFAULT_ROOT_URL))
                    .build();
            // actionType selects what to do once the drive service is ready
            switch (actionType) {
                // Resync: rebuilding the client with the stored account is the whole action; the
                // views are refreshed and a success toast is shown.
                case 100:
                    refreshSyncViews();
                    AppUtils.showToast(getApplicationContext(), getString(StringResources.cloud_resync_success), Toast.LENGTH_SHORT);
                    break;
                // Turns the backup alarm on: updates the field, the icon, the ThemeSettings
                // singleton and the "adCountInfo" preferences, so all three agree.
                case 4:
                    newBackupAlarm = 1;
                    if(iconType == 0){ // 검은색 아이콘일때
                        newAlarmIcon.setImageResource(DrawableIds.push_on);
                    }else{ // 흰색 아이콘일때
                        newAlarmIcon.setImageResource(DrawableIds.push_on_w);
                    }
                    ThemeSettings.getInstance().isNewBackupAlarm = newBackupAlarm;
                    SharedPreferences adCountInfo = getSharedPreferences("adCountInfo", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor adCountEd = adCountInfo.edit();
                    adCountEd.putInt("isNewBackupAlarm", ThemeSettings.getInstance().isNewBackupAlarm);
                    // commit writes synchronously, so the stored value is in place before the
                    // toast and the view refresh.
                    adCountEd.commit();

                    // Sets a flag on the application object; app may be null only if the earlier
                    // cast left it unset, hence the guard.
                    if (app != null) app.isNewBackupAlarmUpdate = true;
                    AppUtils.showToast(CloudSyncSettingActivity.this, getString(StringResources.save_success), Toast.LENGTH_SHORT);
                    refreshSyncViews();
                    break;
                // Restore: DriveBackupHelper requests the Drive file list asynchronously and
                // reports it to CloudRestoreListener.
                case 5:
                    DriveBackupHelper driveBackupHelper = new DriveBackupHelper(driveService, CloudSyncSettingActivity.this);
                    driveBackupHelper.setFileListEventListener(new CloudRestoreListener(this));
                    driveBackupHelper.getDriveFileList();
                    break;
            }
        } else {
            // No stored account: sign-in asks for the email and the drive.file scope, and the
            // result goes to CloudSyncSignInResultListener. Any exception is swallowed, so nothing
            // visible happens on failure.
            try {
                GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/drive.file")).build();
                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
                Intent signInIntent = googleSignInClient.getSignInIntent();
                signInLauncher.launch(signInIntent);
            } catch (Exception e){}

        }
    }

    /**
     * Driven only by the stored "email": with an email the account title, email, resync and
     * message rows are shown, and without one all four are hidden.
     */
    public final void refreshSyncViews() {
        SharedPreferences driveAccountInfo = getSharedPreferences("driveAccountInfo", Activity.MODE_PRIVATE);
        String syncEmail = driveAccountInfo.getString("email","");
        if (!AppUtils.nvl(syncEmail).equals("")) {
            syncEmailTitleLayout.setVisibility(View.VISIBLE);
            syncEmailLayout.setVisibility(View.VISIBLE);
            syncEmailText.setText(AppUtils.nvl(syncEmail));
            resyncLayout.setVisibility(View.VISIBLE);
            resyncMsgLayout.setVisibility(View.VISIBLE);
        } else {
            syncEmailTitleLayout.setVisibility(View.GONE);
            syncEmailLayout.setVisibility(View.GONE);
            resyncLayout.setVisibility(View.GONE);
            resyncMsgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a yes/no dialog from alert_select_yn. Its OK row goes to GoogleSignOutClickListener
     * together with the dialog, and the root, top and bottom areas each get a dismiss listener.
     */
    public static void showResyncAlert(final CloudSyncSettingActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View mView = layoutInflater.inflate(LayoutRes.alert_select_yn, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();

        try {
            // The transparent window background lets llBody's own rounded drawable show as the
            // visible dialog shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ex) {}

        TextView tvMsg = mView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = mView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = mView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = mView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = mView.findViewById(ViewIds.ll_root);
        LinearLayout llSave = mView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = mView.findViewById(ViewIds.ll_cancel);
        TextView tvSave = mView.findViewById(ViewIds.tv_save);
        TextView tvCancel = mView.findViewById(ViewIds.tv_cancel);

        try {
            ((GradientDrawable) llBody.getBackground()).setColor(activity.bgColor);

        } catch (Exception e){}

        llRoot.setOnClickListener(new DismissDialogClickListener(dialog));
        llTop.setOnClickListener(new AlertDismissListener8(dialog));
        llBottom.setOnClickListener(new AlertDismissListener6(dialog));
        // llBody gets its own listener, so a click on the body area is handled there and does not
        // run the dismiss listeners of the surrounding areas.
        llBody.setOnClickListener(new NoOpClickListener());

        llSave.setOnClickListener(new GoogleSignOutClickListener(activity, dialog));
        llCancel.setOnClickListener(new DialogDismissListener(dialog));

        tvMsg.setTextColor(activity.textColor);
        tvSave.setTextColor(activity.textColor);
        tvCancel.setTextColor(activity.textColor);

        AppUtils.setFontType(activity, tvMsg, 16);
        AppUtils.setFontType(activity, tvSave, 15);
        AppUtils.setFontType(activity, tvCancel, 15);

        // Texts are set after the fonts; only the message string differs from
        // showClearBackupAlert.
        tvMsg.setText(activity.getResources().getString(StringResources.cloud_resync_alert_msg));
        tvSave.setText(activity.getResources().getString(StringResources.ok));
        tvCancel.setText(activity.getResources().getString(StringResources.cancel));
        dialog.show();
    }

    /**
     * Same layout and styling as showResyncAlert, with a different set of listener classes. OK
     * goes to CloudBackupClearClickListener with the dialog, and the message warns about clearing
     * backups.
     */
    public static void showClearBackupAlert(final CloudSyncSettingActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View mView = layoutInflater.inflate(LayoutRes.alert_select_yn, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();

        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ex) {}

        TextView tvMsg = mView.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = mView.findViewById(ViewIds.ll_body);
        LinearLayout llTop = mView.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = mView.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = mView.findViewById(ViewIds.ll_root);
        LinearLayout llSave = mView.findViewById(ViewIds.ll_save);
        LinearLayout llCancel = mView.findViewById(ViewIds.ll_cancel);
        TextView tvSave = mView.findViewById(ViewIds.tv_save);
        TextView tvCancel = mView.findViewById(ViewIds.tv_cancel);

        // The body is tinted with the activity's bgColor, and failures are swallowed, as in
        // showResyncAlert.
        try {
            ((GradientDrawable) llBody.getBackground()).setColor(activity.bgColor);

        } catch (Exception e){}


        llRoot.setOnClickListener(new AlertDismissListener3(dialog));
        llTop.setOnClickListener(new AlertDismissListener4(dialog));
        llBottom.setOnClickListener(new AlertDismissListener2(dialog));
        // A separate listener on the body keeps clicks there from reaching the dismiss listeners
        // of the surrounding areas.
        llBody.setOnClickListener(new NoOpClickListener4());

        llSave.setOnClickListener(new CloudBackupClearClickListener(activity, dialog));
        llCancel.setOnClickListener(new AlertDismissClickListener2(dialog));

        tvMsg.setTextColor(activity.textColor);
        tvSave.setTextColor(activity.textColor);
        tvCancel.setTextColor(activity.textColor);

        AppUtils.setFontType(activity, tvMsg, 16);
        AppUtils.setFontType(activity, tvSave, 15);
        AppUtils.setFontType(activity, tvCancel, 15);

        // Message, OK and Cancel texts come from string resources, so they follow the device
        // locale.
        tvMsg.setText(activity.getResources().getString(StringResources.cloud_backup_number_clear_msg));
        tvSave.setText(activity.getResources().getString(StringResources.ok));
        tvCancel.setText(activity.getResources().getString(StringResources.cancel));
        dialog.show();
    }

}
