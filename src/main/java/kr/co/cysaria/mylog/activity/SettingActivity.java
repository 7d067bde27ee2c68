/*
 * Builds and runs the settings screen. onCreate binds every row's views, styles them through
 * applyTheme from the static ThemeSettings values, shows or hides the banner ad with refreshAd,
 * gives each row its own click listener built with this activity, and registers two
 * activity-result launchers. Google Drive backup and restore start in startDriveSync: with a saved
 * account name it builds a Drive client and asks for the backup file list, choosing the callback
 * by driveSyncMode; with no saved account it launches Google sign-in through signInLauncher. The
 * listener and callback classes get this activity, and its public fields and methods
 * (driveService, the loading and progress dialogs, showAlertDialog, restoreFromDrive) are the
 * state they share with it.
 */
package kr.co.cysaria.mylog.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;

import app.listeners.BuyRestoreClickListener;
import app.listeners.ThemeClickListener;
import app.listeners.FontClickListener2;
import app.listeners.DateTypeClickListener;
import app.listeners.TimeTypeClickListener;
import app.listeners.DevMailClickListener;
import app.listeners.CalendarClickListener;
import app.listeners.HolidayClickListener;
import app.listeners.PhotoSizeToggleListener;
import app.listeners.NoticeListClickListener;
import app.listeners.AdLoadListener;
import app.listeners.SettingPersonalClickListener;
import app.listeners.SettingTermsClickListener;
import app.listeners.OpenLicenceClickListener;
import app.listeners.DriveSignInResultListener;
import app.listeners.RestoreFileResultCallback;
import app.listeners.BackupFileListCallback;
import app.listeners.SettingCloseClickListener;
import app.listeners.RestoreFileListCallback;
import app.listeners.DialogRootDismissListener;
import app.listeners.SheetDismissClickListener;
import app.listeners.DialogBottomDismissListener;
import app.listeners.DialogBodyConsumeListener;
import app.listeners.DialogSaveClickListener;
import app.listeners.DialogCancelClickListener;
import app.listeners.CloudUpClickListener;
import app.listeners.RestoreCallback;
import app.listeners.CloudDownClickListener;
import app.listeners.CloudSetClickListener;
import app.listeners.GuideClickListener;
import app.listeners.PremiumClickListener;
import app.listeners.BackupClickListener3;
import app.listeners.RestoreClickListener;
import app.listeners.BaseActivity;

import java.util.Collections;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.DriveBackupHelper;
import app.util.LoadingDialog;
import app.util.ProgressDialogHelper;
import app.util.AppUtils;

// --- 환경설정 화면 (셋팅 액티비티) ---
public class SettingActivity extends BaseActivity {

    /**
     * Assigned once in the static block below. It is the starting value of driveSyncMode, which
     * matches neither the backup nor the restore branch in startDriveSync.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * The application object, cast in onCreate. onResume reads its isFontUpdate and
     * isMainThemeReload flags to decide whether to restyle the screen, and it checks for null
     * first.
     */
    public MyLogApplication app;

    /**
     * Created in onCreate with this activity as its only argument.
     */
    public ActivityHelper settingsHelper;

    /**
     * Holds only the most recent dialog made by showLoadingDialog. dismissLoadingDialog closes
     * whatever this field points to.
     */
    public LoadingDialog loadingDialog;
	/**
	 * Both launchers are registered in setResultLauncher. startDriveSync launches signInLauncher
	 * when no account is saved, and results from restoreFileLauncher go to
	 * RestoreFileResultCallback.
	 */
	public ActivityResultLauncher<Intent> signInLauncher, restoreFileLauncher;

    // 환경설정 화면 구성 요소
    public RelativeLayout backLayout, guideLayout, adLayout, premiumLayout;
    /**
     * Bound in onCreate. applyTheme gives each of these a font size and the theme text color, so a
     * new row's text view must be added there too or it keeps the layout's default style.
     */
    public TextView titleText, premiumText,
            backupText, backupGroupText,
            restoreText, calendarGroupText, screenGroupText,
            buyRestoreText,
            themeText, fontText,
            dateTypeText, devMailText,
            calendarText, holidayText, photoSizeUpText, personalText,
            termsText, licenceText, cloudUpText, cloudDownText, cloudSetText,
            timeTypeText, driveGroupText,
            noticeListText, funcGroupText;
    /**
     * The row containers receive click listeners in onCreate. rootLayout takes the theme
     * background, and the layered background of premiumBadgeLayout is recolored in applyTheme.
     */
    public LinearLayout rootLayout, buyRestoreLayout,
            backupLayout, restoreLayout, themeLayout, dateTypeLayout,
            devMailLayout, calendarLayout, holidayLayout, fontLayout, photoSizeUpLayout,
            personalLayout, termsLayout, licenceLayout, cloudUpLayout, cloudDownLayout,
            cloudSetLayout, premiumBadgeLayout, timeTypeLayout, noticeListLayout;

    /**
     * applyTheme fills these from one of two drawable sets, chosen by iconType. updatePremiumBadge
     * also switches premiumIcon between visible and invisible.
     */
    public ImageView backIcon, guideIcon, premiumIcon,
            backupIcon, restoreIcon, themeIcon, buyRestoreIcon,
            dateTypeIcon, devMailIcon, calendarIcon, holidayIcon, fontIcon,
            photoSizeUpIcon, photoSizeUpCheckIcon, personalIcon,
            termsIcon, licenceIcon, cloudUpIcon, cloudDownIcon,
            cloudSetIcon, timeTypeIcon, noticeListIcon;

    // 구글 애드몹 광고
    public AdView adView;

    /**
     * Set again on every refreshAd call from the ad-removal purchase check. When it is true,
     * onPause, onResume and onDestroy leave adView alone.
     */
    public boolean isPaidAdUser = false;

    // 테마 기본 색상 설정
    public int textColor = 0, textColor4 = 0,
            bgColor = 0, cardBgColor = 0, iconType = 0;

    // 날짜/시간 표기 형식
    public int dateNotiType = 0, timeNotiType = 0;

    // 그외 변수
    public boolean unusedFlag = false;

    /**
     * Gate for startDriveSync. It returns true, so the sync path always runs.
     */
    public boolean checkPermission() {
        return true;
    }
	
	// 구글드라이브 연동용 변수
    public Drive driveService;

    /**
     * Read by startDriveSync: 1 lists backup files with BackupFileListCallback and 2 lists them
     * with RestoreFileListCallback. Any other value, including the initial ZERO, builds the client
     * but starts no request.
     */
    public int driveSyncMode = ZERO; // 1.백업, 2.복원

    /**
     * Refreshed on every applyTheme call from AppUtils.getLocalesLanguage.
     */
    public String localeLanguage = "";

    /**
     * Restores one Drive backup by file id. When AppUtils.nvl(fileId) is empty it shows the
     * drive_re_permi_msg alert and closes the loading dialog. Otherwise it starts an asynchronous
     * restore with activity.driveService, so that client must already have been built by
     * startDriveSync. The result comes back to RestoreCallback, together with the helper and
     * backupFileName.
     */
    public static void restoreFromDrive(SettingActivity activity, String fileId, String backupFileName) {
        if(AppUtils.nvl(fileId).equals("")) {
            activity.showAlertDialog(activity.getResources().getString(StringResources.drive_re_permi_msg));
            activity.dismissLoadingDialog();
        } else {
            // A new helper is made for each restore, and its listener is set before
            // driveRestoreAsync so the result has somewhere to go.
            DriveBackupHelper server = new DriveBackupHelper(activity.driveService, activity);
            //리스너 인스턴스 전달
            server.setRestoreEventListener(new RestoreCallback(activity, server, backupFileName));
            //api 호출 - 백업파일 복원
            server.driveRestoreAsync(fileId);
        }
    }

    /**
     * Shown while the Drive file list loads in startDriveSync and closed through
     * dismissProgressDialog.
     */
    public ProgressDialogHelper progressDialog;

    /**
     * Does nothing when no dialog was ever shown, and swallows any exception from dismiss. Callers
     * can therefore call it before every new show without first checking the dialog's state.
     */
    public final void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {}
    }

    // 드라이브 sign-in
    public final void startDriveSync() {

        // Chooses between reusing a saved account and a fresh sign-in. The account name is read
        // from the private preferences file "driveAccountInfo" under the key "accountName", and an
        // empty default means no account, which leads to the sign-in branch.
        if (checkPermission()) {

            Intent signInIntent;
            // The preference file and key here must match the ones the sign-in result handling
            // writes, or every call falls into the sign-in branch.
            SharedPreferences preferences = this.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE);
            String prevAccountName = preferences.getString("accountName", "");

            //이전 로그인 계정 확인
            if (!AppUtils.nvl(prevAccountName).equals("") ) {

                //드라이브 서비스 설정
                var credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton(DriveScopes.DRIVE_FILE));
                // The credential is limited to the DRIVE_FILE scope, which covers only files the
                // app created or opened, and it is bound to the saved account name.
                credential.setSelectedAccountName(prevAccountName);
                // The client uses the system property "mylog.drive" as its root URL when that
                // property is set, and Drive.DEFAULT_ROOT_URL otherwise.
                driveService = new Drive.Builder(
                        new NetHttpTransport(),
                        new GsonFactory(),
                        credential)
                        .setApplicationName("Drive API Migration")
                        .setRootUrl(System.getProperty("mylog.drive", Drive.DEFAULT_ROOT_URL))
                        .build();

                // Backup mode: the file list is handed to BackupFileListCallback. This branch and
                // the restore branch below differ only in that callback.
                if (driveSyncMode == 1) {
                    if(driveService == null) {
                        AppUtils.showToast(getApplicationContext(), getString(StringResources.cloud_sync_err), 0);
                    } else {

                        // Any earlier progress dialog is closed before a new one is shown, so the
                        // field never loses track of a visible dialog. If show throws, the listing
                        // still goes ahead without a dialog.
                        dismissProgressDialog();
                        try {
                            progressDialog = ProgressDialogHelper.show(SettingActivity.this, "", "", true, true, null);
                        } catch (Exception e) { }

                        // The listener is attached before getDriveFileList so the asynchronous
                        // result is delivered to the callback.
                        DriveBackupHelper server = new DriveBackupHelper(driveService, SettingActivity.this);
                        //리스너 인스턴스 전달
                        server.setFileListEventListener(new BackupFileListCallback(this, server));
                        //api 호출 - 백업파일 리스트 조회
                        server.getDriveFileList();

                    }
                } else if (driveSyncMode == 2) {
                    // Restore mode: same flow as backup, but the file list goes to
                    // RestoreFileListCallback.
                    if(driveService == null) {
                        AppUtils.showToast(getApplicationContext(), getString(StringResources.cloud_sync_err), 0);
                    } else {

                        // Closes any earlier progress dialog before showing a new one, as in the
                        // backup branch.
                        dismissProgressDialog();
                        try {
                            progressDialog = ProgressDialogHelper.show(SettingActivity.this, "", "", true, true, null);
                        } catch (Exception e) { }

                        // A separate helper instance for the restore listing, with its listener
                        // set before the request.
                        DriveBackupHelper server = new DriveBackupHelper(driveService, SettingActivity.this);
                        //리스너 인스턴스 전달
                        server.setFileListEventListener(new RestoreFileListCallback(this, server));
                        //api 호출 - 백업파일 리스트 조회
                        server.getDriveFileList();

                    }
                }

            // 신규 로그인
            } else {

                // Requests the email address and the same DRIVE_FILE scope used by the credential
                // above. The result reaches DriveSignInResultListener through signInLauncher. Any
                // exception is swallowed, so a failed launch shows nothing.
                try {
                    var gso = new GoogleSignInOptions
                            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                            .build();
                    var client = GoogleSignIn.getClient(this, gso);
                    signInIntent = client.getSignInIntent();
                    // signInLauncher is registered in onCreate through setResultLauncher, so this
                    // works only after onCreate has finished.
                    signInLauncher.launch(signInIntent);
                } catch (Exception signInError) { }
            }
        }
    }

    /**
     * Runs from onCreate and from every onResume. A user without the ad-removal purchase sees the
     * ad area, and a fresh ad request is loaded on each call. A user with the purchase gets the
     * area set to GONE. Failures while loading are ignored, and the ad area stays visible but
     * empty.
     */
    public final void refreshAd() {
        isPaidAdUser = AppUtils.paymentCheck(SettingActivity.this, "kr.co.cysaria.mylog_payment_ad");
        if(isPaidAdUser==false) {
            adLayout.setVisibility(View.VISIBLE);
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new AdLoadListener());
                adView.loadAd(adRequest);
            } catch (Exception e){

            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
        updatePremiumBadge();
    }

    /**
     * Hides the icon first, then counts the three purchase checks and shows the icon only when all
     * three pass. For example, with the ad and frame purchases but not the count one, paidCount is
     * 2 and the icon stays invisible.
     */
    public final void updatePremiumBadge() {
        premiumIcon.setVisibility(View.INVISIBLE);
        int paidCount = 0;
        if(AppUtils.paymentCheck(SettingActivity.this, "kr.co.cysaria.mylog_payment_ad")) paidCount++;
        if(AppUtils.paymentCheck(SettingActivity.this, "kr.co.cysaria.mylog_payment_frame")) paidCount++;
        if(AppUtils.paymentCheck(SettingActivity.this, "kr.co.cysaria.mylog_payment_count")) paidCount++;

        if(3 == paidCount) {
            premiumIcon.setVisibility(View.VISIBLE);
        }
    }

    public AlertDialog alertDialog;
    /**
     * Closes the loading dialog only if it exists and is showing, and swallows any exception, so
     * calling it twice does no harm.
     */
    public final void dismissLoadingDialog() {
        try {
            if(loadingDialog!=null) {
                if(loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Builds a new dialog on each call and replaces the field, so the caller should close an
     * earlier one first because only the newest can be dismissed later. The dialog is not
     * cancelable, so the user cannot close it with back, and it stays until dismissLoadingDialog
     * runs. Any failure is ignored and no dialog appears.
     */
    public static void showLoadingDialog(SettingActivity settingActivity, String msg) {
        try {
            settingActivity.loadingDialog = new LoadingDialog(settingActivity, msg);
            settingActivity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            settingActivity.loadingDialog.setCancelable(false);
            settingActivity.loadingDialog.show();

        } catch (Exception e){

        }
    }
	
	/**
	 * Copies colors, icon type and date and time formats from the static ThemeSettings fields into
	 * this activity, then styles fonts, text colors, icons, the status bar, the background and the
	 * premium badge. It dereferences the bound views, so it must run after the findViewById calls
	 * in onCreate. onResume calls it again when the application flags ask for a refresh.
	 */
	public final void applyTheme() {
        
        localeLanguage = AppUtils.getLocalesLanguage(SettingActivity.this);
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        textColor4 = ThemeSettings.textColor4;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        // The card background takes ThemeSettings.bgColor6, not bgColor.
        cardBgColor = ThemeSettings.bgColor6;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        // statusTextColor 0 selects dark status bar icons in the block further down, and any other
        // value selects light icons.
        int statusTextColor = ThemeSettings.statusTextColor;
        ThemeSettings.getInstance();
        iconType = ThemeSettings.iconType;

        ThemeSettings.getInstance();
        // This point color becomes both the shadow fill and the stroke of the premium badge at the
        // end of this method.
        int timeNotiPoint = ThemeSettings.pointColor5;
        ThemeSettings.getInstance();
        timeNotiType = ThemeSettings.timeNotiType;
        
        ThemeSettings.getInstance();
        dateNotiType = ThemeSettings.dateNotiType;

        // 폰트 적용
        AppUtils.setFontType(SettingActivity.this, titleText, 25);// 타이틀화면
        // Font sizes follow a fixed scheme: title 25, premium label 15, group headers 12, and
        // every setting row 16.
        AppUtils.setFontType(SettingActivity.this, premiumText, 15);
        AppUtils.setFontType(SettingActivity.this, backupGroupText, 12); // 파일관리 그룹
        AppUtils.setFontType(SettingActivity.this, backupText, 16);
        AppUtils.setFontType(SettingActivity.this, restoreText, 16);
        AppUtils.setFontType(SettingActivity.this, buyRestoreText, 16);
        AppUtils.setFontType(SettingActivity.this, screenGroupText, 12); // 화면설정 그룹
        AppUtils.setFontType(SettingActivity.this, themeText, 16);
        AppUtils.setFontType(SettingActivity.this, fontText, 16);
        AppUtils.setFontType(SettingActivity.this, dateTypeText, 16);
        AppUtils.setFontType(SettingActivity.this, timeTypeText, 16);
        AppUtils.setFontType(SettingActivity.this, devMailText, 16);
        AppUtils.setFontType(SettingActivity.this, calendarText, 16);
        AppUtils.setFontType(SettingActivity.this, holidayText, 16);
        AppUtils.setFontType(SettingActivity.this, calendarGroupText, 12); // 캘린더 메모 그룹
        AppUtils.setFontType(SettingActivity.this, funcGroupText, 12); // 기능설정 그룹
        AppUtils.setFontType(SettingActivity.this, photoSizeUpText, 16);
        AppUtils.setFontType(SettingActivity.this, noticeListText, 16);
        AppUtils.setFontType(SettingActivity.this, personalText, 16);
        AppUtils.setFontType(SettingActivity.this, termsText, 16);
        AppUtils.setFontType(SettingActivity.this, licenceText, 16);
        AppUtils.setFontType(SettingActivity.this, driveGroupText, 12); // 동기화 그룹
        AppUtils.setFontType(SettingActivity.this, cloudUpText, 16);
        AppUtils.setFontType(SettingActivity.this, cloudDownText, 16);
        AppUtils.setFontType(SettingActivity.this, cloudSetText, 16);

        // 각 텍스트 컬러 적용.
        titleText.setTextColor(textColor); // 타이틀화면
        // All text on the screen uses the single textColor value.
        premiumText.setTextColor(textColor);
        backupGroupText.setTextColor(textColor); // 파일관리 그룹
        backupText.setTextColor(textColor);
        restoreText.setTextColor(textColor);
        buyRestoreText.setTextColor(textColor);
        screenGroupText.setTextColor(textColor); // 화면설정 그룹
        themeText.setTextColor(textColor);
        fontText.setTextColor(textColor);
        dateTypeText.setTextColor(textColor);
        timeTypeText.setTextColor(textColor);
        devMailText.setTextColor(textColor);
        calendarText.setTextColor(textColor);
        holidayText.setTextColor(textColor);
        calendarGroupText.setTextColor(textColor);
        funcGroupText.setTextColor(textColor);
        photoSizeUpText.setTextColor(textColor);
        noticeListText.setTextColor(textColor);
        personalText.setTextColor(textColor);
        termsText.setTextColor(textColor);
        licenceText.setTextColor(textColor);
        driveGroupText.setTextColor(textColor);
        cloudUpText.setTextColor(textColor);
        cloudDownText.setTextColor(textColor);
        cloudSetText.setTextColor(textColor);

        // 아이콘 타입에 따른 아이콘 적용
        if (iconType == 0) {
            // iconType 0 selects the "_b" drawables, and any other value selects the "_w" set. The
            // premium icon uses the same drawable in both sets.
            backIcon.setImageResource(DrawableIds.back);
            guideIcon.setImageResource(DrawableIds.guide_b);
            backupIcon.setImageResource(DrawableIds.set1_b);
            restoreIcon.setImageResource(DrawableIds.set2_b);
            buyRestoreIcon.setImageResource(DrawableIds.set3_b);
            themeIcon.setImageResource(DrawableIds.set4_b);
            fontIcon.setImageResource(DrawableIds.set5_b);
            dateTypeIcon.setImageResource(DrawableIds.set6_b);
            timeTypeIcon.setImageResource(DrawableIds.set7_b);
            calendarIcon.setImageResource(DrawableIds.set8_b);
            holidayIcon.setImageResource(DrawableIds.set9_b);
            photoSizeUpIcon.setImageResource(DrawableIds.set10_b);
            // The toggle shows the current state: photoSizeUp 0 means the option is off, any other
            // value shows the "on" image in this icon set.
            photoSizeUpCheckIcon.setImageResource(ThemeSettings.photoSizeUp == 0 ? DrawableIds.push_off : DrawableIds.push_on);
            devMailIcon.setImageResource(DrawableIds.set11_b);
            noticeListIcon.setImageResource(DrawableIds.set12_b);
            personalIcon.setImageResource(DrawableIds.set13_b);
            termsIcon.setImageResource(DrawableIds.set14_b);
            licenceIcon.setImageResource(DrawableIds.set15_b);
            premiumIcon.setImageResource(DrawableIds.paid);
            cloudUpIcon.setImageResource(DrawableIds.cloud_up_b);
            cloudDownIcon.setImageResource(DrawableIds.cloud_down_b);
            cloudSetIcon.setImageResource(DrawableIds.cloud_set_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            guideIcon.setImageResource(DrawableIds.guide_w);
            backupIcon.setImageResource(DrawableIds.set1_w);
            restoreIcon.setImageResource(DrawableIds.set2_w);
            buyRestoreIcon.setImageResource(DrawableIds.set3_w);
            themeIcon.setImageResource(DrawableIds.set4_w);
            fontIcon.setImageResource(DrawableIds.set5_w);
            dateTypeIcon.setImageResource(DrawableIds.set6_w);
            timeTypeIcon.setImageResource(DrawableIds.set7_w);
            calendarIcon.setImageResource(DrawableIds.set8_w);
            holidayIcon.setImageResource(DrawableIds.set9_w);
            photoSizeUpIcon.setImageResource(DrawableIds.set10_w);
            // Same rule for the toggle as in the other branch, using the "_w" images.
            photoSizeUpCheckIcon.setImageResource(ThemeSettings.photoSizeUp == 0 ? DrawableIds.push_off_w : DrawableIds.push_on_w);
            devMailIcon.setImageResource(DrawableIds.set11_w);
            noticeListIcon.setImageResource(DrawableIds.set12_w);
            personalIcon.setImageResource(DrawableIds.set13_w);
            termsIcon.setImageResource(DrawableIds.set14_w);
            licenceIcon.setImageResource(DrawableIds.set15_w);
            premiumIcon.setImageResource(DrawableIds.paid);
            cloudUpIcon.setImageResource(DrawableIds.cloud_up_w);
            cloudDownIcon.setImageResource(DrawableIds.cloud_down_w);
            cloudSetIcon.setImageResource(DrawableIds.cloud_set_w);
        }

        // Every status bar call sits in one try block, so a failure leaves the bar unchanged and
        // lets the rest of the theme still apply.
        try{
            // 상태바 아이콘 색상 변경
            int currentApiVersion = Build.VERSION.SDK_INT;
            Window window = getWindow();
            // The window must draw the system bar backgrounds for the setStatusBarColor call on
            // the next line to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 상태바 색상 변경
            window.setStatusBarColor(bgColor);
            // From API 30 the WindowInsetsController API is used. Below that the deprecated system
            // UI visibility flags give the same light or dark icon choice.
            if(currentApiVersion >= 30) {

                WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                // Setting APPEARANCE_LIGHT_STATUS_BARS, with the same bit as the mask, gives a
                // light status bar with dark icons.
                if (statusTextColor == 0) {
                    // 상태바 아이콘 회색
                    //안드로이드 11이상 대응
                    wic.setSystemBarsAppearance( WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // Passing 0 with that mask clears only the light-appearance bit, which gives
                    // light icons.
                    wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                // Before API 30, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives the same dark icons.
                if (statusTextColor == 0) {
                    // 상태바 아이콘 회색
                    //안드로이드 11미만 대응
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Setting the visibility to 0 clears every system UI flag, including the light
                    // status bar flag.
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {

        }

        // Root background set to the theme background color.
        rootLayout.setBackgroundColor(bgColor); // 셋팅화면 배경
        // Expects a layer list with layers ViewIds.shadow and ViewIds.bg, each a GradientDrawable.
        // A different background shape causes a cast or null failure, which is caught and leaves
        // the badge as drawn.
        try {
            // 라운딩 적용
            LayerDrawable bgDrawable = (LayerDrawable) premiumBadgeLayout.getBackground();
            GradientDrawable shapeDrawable1 = (GradientDrawable) bgDrawable.findDrawableByLayerId(ViewIds.shadow);
            shapeDrawable1.setColor(timeNotiPoint);

            GradientDrawable shapeDrawable2 = (GradientDrawable) bgDrawable.findDrawableByLayerId(ViewIds.bg);
            // The stroke is 2 dp, converted to pixels by AppUtils.dpToPixel, and drawn in the
            // point color. The fill matches the screen background.
            shapeDrawable2.setStroke(((int) AppUtils.dpToPixel(SettingActivity.this, 2)), timeNotiPoint);
            shapeDrawable2.setColor(bgColor);

        } catch (Exception ee) {

        }
    }
	
	// -- 안내 메시지 출력 다이얼로그 --
    public final void showAlertDialog(String msg) {

        // Shows msg in the yes/no dialog layout with the "no" button hidden, which turns it into a
        // single-OK notice styled with the current theme color and font.
        AlertDialog.Builder alert = new AlertDialog.Builder(SettingActivity.this, StyleRes.AppDialog);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(LayoutRes.alert_select_yn, null);

        alert.setView(alertLayout);
        // The dialog is a local variable, so each call creates and shows an independent dialog.
        AlertDialog alertDialog = alert.create();

        try {
            // A transparent window lets the rounded shape of the body show. requestFeature has to
            // happen before the dialog content is set up, which is why it runs here, before show.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch(Exception e) {

        }

        TextView tv_content = alertLayout.findViewById(ViewIds.tv_msg);
        LinearLayout ll_body = alertLayout.findViewById(ViewIds.ll_body);
        LinearLayout ll_top = alertLayout.findViewById(ViewIds.ll_top);
        LinearLayout ll_bottom = alertLayout.findViewById(ViewIds.ll_bottom);
        LinearLayout ll_root = alertLayout.findViewById(ViewIds.ll_root);

        LinearLayout ll_yes = alertLayout.findViewById(ViewIds.ll_save);
        LinearLayout ll_no = alertLayout.findViewById(ViewIds.ll_cancel);
        TextView tv_yes = alertLayout.findViewById(ViewIds.tv_save);
        TextView tv_no = alertLayout.findViewById(ViewIds.tv_cancel);

        // 알림창 색상 적용
        try {
            // Recolors the body shape to the theme background. If the body background is not a
            // GradientDrawable, the cast fails and the default color remains.
            GradientDrawable ll_body_Drawable = (GradientDrawable) ll_body.getBackground();
            ll_body_Drawable.setColor(bgColor);
        } catch (Exception shapeDrawable1) { }

        // 알림창 배경 터치 시 다이얼로그 종료
        ll_root.setOnClickListener(new DialogRootDismissListener(alertDialog));

        // 위 여백 부분 터치 시 다이얼로그 종료
        ll_top.setOnClickListener(new SheetDismissClickListener(alertDialog));

        // 아래 여백 부분 터치 시 다이얼로그 종료
        ll_bottom.setOnClickListener(new DialogBottomDismissListener(alertDialog));

        // 알림창 바디 클릭 무시
        ll_body.setOnClickListener(new DialogBodyConsumeListener());

        // 알림창 '예' 클릭 이벤트
        ll_yes.setOnClickListener(new DialogSaveClickListener(alertDialog));

        // 알림창 '아니오' 클릭 이벤트
        ll_no.setOnClickListener(new DialogCancelClickListener(alertDialog));

        tv_content.setTextColor(textColor);
        tv_yes.setTextColor(textColor);
        tv_no.setTextColor(textColor);

        // Hiding the "no" row leaves OK as the only button.
        ll_no.setVisibility(View.GONE);

        // 폰트 적용
        AppUtils.setFontType(SettingActivity.this, tv_content, 15);
        AppUtils.setFontType(SettingActivity.this, tv_yes, 15);
        AppUtils.setFontType(SettingActivity.this, tv_no, 15);
        // Text and fonts are set before show, so the dialog appears fully styled.
        tv_content.setText(msg);

        // The cancel text is still set even though its row is hidden.
        String okText = getResources().getString(StringResources.ok);
        String cancelText = getResources().getString(StringResources.cancel);

        tv_yes.setText(okText);
        tv_no.setText(cancelText);

        alertDialog.show();
    }
	
	/**
	 * Order matters here: setContentView must come before the view lookups, the lookups must come
	 * before applyTheme and refreshAd because both dereference those views, and setResultLauncher
	 * must run inside onCreate.
	 */
	@Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_setting);

        // Cast to the app's own Application class. onResume reads its refresh flags.
        app = (MyLogApplication) getApplication();

        // --- 환경설정 화면 ---

        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);

        // 설정 닫기
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);

        // 가이드
        guideLayout = (RelativeLayout) findViewById(ViewIds.rl_guide);
        guideIcon = (ImageView) findViewById(ViewIds.iv_guide);

        // 타이틀
        titleText = (TextView) findViewById(ViewIds.tv_title);

        // 프리미엄
        premiumLayout = (RelativeLayout) findViewById(ViewIds.rl_premium);
        premiumText = (TextView) findViewById(ViewIds.tv_premium);

        // 파일관리
        backupGroupText = (TextView) findViewById(ViewIds.tv_backup_group);

        // 백업
        backupLayout = (LinearLayout) findViewById(ViewIds.ll_backup);
        backupIcon = (ImageView) findViewById(ViewIds.iv_backup);
        backupText = (TextView) findViewById(ViewIds.tv_backup);

        // 불러오기
        restoreLayout = (LinearLayout) findViewById(ViewIds.ll_restore);
        restoreIcon = (ImageView) findViewById(ViewIds.iv_restore);
        restoreText = (TextView) findViewById(ViewIds.tv_restore);

        // 구매 복원
        buyRestoreLayout = (LinearLayout) findViewById(ViewIds.ll_buy_restore);
        buyRestoreIcon = (ImageView) findViewById(ViewIds.iv_buy_restore);
        buyRestoreText = (TextView) findViewById(ViewIds.tv_buy_restore);

        // 화면설정 그룹
        screenGroupText = (TextView) findViewById(ViewIds.tv_screen_group);

        // 테마
        themeLayout = (LinearLayout) findViewById(ViewIds.ll_theme);
        themeIcon = (ImageView) findViewById(ViewIds.iv_theme);
        themeText = (TextView) findViewById(ViewIds.tv_theme);

        // 폰트
        fontLayout = (LinearLayout) findViewById(ViewIds.ll_font);
        fontIcon = (ImageView) findViewById(ViewIds.iv_font);
        fontText = (TextView) findViewById(ViewIds.tv_font);

        // 날자표기형식
        dateTypeLayout = (LinearLayout) findViewById(ViewIds.ll_date_type);
        dateTypeIcon = (ImageView) findViewById(ViewIds.iv_date_type);
        dateTypeText = (TextView) findViewById(ViewIds.tv_date_type);

        // 시간표기형식
        timeTypeLayout = (LinearLayout) findViewById(ViewIds.ll_time_type);
        timeTypeIcon = (ImageView) findViewById(ViewIds.iv_time_type);
        timeTypeText = (TextView) findViewById(ViewIds.tv_time_type);

        // 개발자에게 이메일
        devMailLayout = (LinearLayout) findViewById(ViewIds.ll_dev_mail);
        devMailIcon = (ImageView) findViewById(ViewIds.iv_dev_mail);
        devMailText = (TextView) findViewById(ViewIds.tv_dev_mail);

        // 캘린더 메모
        calendarLayout = (LinearLayout) findViewById(ViewIds.ll_calendar);
        calendarIcon = (ImageView) findViewById(ViewIds.iv_calendar);
        calendarText = (TextView) findViewById(ViewIds.tv_calendar);

        // 휴일 메모
        holidayLayout = (LinearLayout) findViewById(ViewIds.ll_holiday);
        holidayIcon = (ImageView) findViewById(ViewIds.iv_holiday);
        holidayText = (TextView) findViewById(ViewIds.tv_holiday);
        calendarGroupText = (TextView) findViewById(ViewIds.tv_calendar_group);

        // 기능설정 그룹
        funcGroupText = (TextView) findViewById(ViewIds.tv_func_group);

        // 사진크기키우기
        photoSizeUpLayout = (LinearLayout) findViewById(ViewIds.ll_photo_size_up);
        photoSizeUpIcon = (ImageView) findViewById(ViewIds.iv_photo_size_up);
        photoSizeUpText = (TextView) findViewById(ViewIds.tv_photo_size_up);
        photoSizeUpCheckIcon = (ImageView) findViewById(ViewIds.iv_photo_size_up_check);

        // 알림 로그
        noticeListLayout = (LinearLayout) findViewById(ViewIds.ll_notice_list);
        noticeListIcon = (ImageView) findViewById(ViewIds.iv_notice_list);
        noticeListText = (TextView) findViewById(ViewIds.tv_notice_list);

        // 개인정보 처리방침
        personalLayout = (LinearLayout) findViewById(ViewIds.ll_personal);
        personalIcon = (ImageView) findViewById(ViewIds.iv_personal);
        personalText = (TextView) findViewById(ViewIds.tv_personal);

        // 이용약관
        termsLayout = (LinearLayout) findViewById(ViewIds.ll_terms_of_use);
        termsIcon = (ImageView) findViewById(ViewIds.iv_terms_of_use);
        termsText = (TextView) findViewById(ViewIds.tv_terms_of_use);

        // 오픈소스 라이센스
        licenceLayout = (LinearLayout) findViewById(ViewIds.ll_licence);
        licenceIcon = (ImageView) findViewById(ViewIds.iv_licence);
        licenceText = (TextView) findViewById(ViewIds.tv_licence);

        // 프리미엄 아이콘(3개 구입시 표시)
        premiumIcon = (ImageView) findViewById(ViewIds.iv_premium);

        // 프리미엄 영역
        premiumBadgeLayout = (LinearLayout) findViewById(ViewIds.ll_premium);

        // 동기화 그룹(클라우드)
        cloudUpLayout = (LinearLayout) findViewById(ViewIds.ll_cloud_up);
        cloudUpIcon = (ImageView) findViewById(ViewIds.iv_cloud_up);
        cloudUpText = (TextView) findViewById(ViewIds.tv_cloud_up);
        cloudDownLayout = (LinearLayout) findViewById(ViewIds.ll_cloud_down);
        cloudDownIcon = (ImageView) findViewById(ViewIds.iv_cloud_down);
        cloudDownText = (TextView) findViewById(ViewIds.tv_cloud_down);
        cloudSetLayout = (LinearLayout) findViewById(ViewIds.ll_cloud_set);
        cloudSetIcon = (ImageView) findViewById(ViewIds.iv_cloud_set);
        cloudSetText = (TextView) findViewById(ViewIds.tv_cloud_set);
        driveGroupText = (TextView) findViewById(ViewIds.tv_drive_group);

        // 광고
        adLayout = (RelativeLayout) findViewById(ViewIds.rl_ad);
        adView = (AdView) findViewById(ViewIds.adview);

        // Made after the layout is bound, with this activity.
        settingsHelper = new ActivityHelper(SettingActivity.this);

        // Runs only after every view field above has been assigned, since it touches each of them.
        applyTheme(); // 테마정의

        // 하단 광고 표시
        refreshAd();

        // 설정 닫기
        backLayout.setOnClickListener(new SettingCloseClickListener(this));

        // 클라우드 백업
        cloudUpLayout.setOnClickListener(new CloudUpClickListener(this));

        // 클라우드 백업 복원
        cloudDownLayout.setOnClickListener(new CloudDownClickListener(this));

        // 클라우드 구글드라이브 계정 설정
        cloudSetLayout.setOnClickListener(new CloudSetClickListener(this));

        // 사용설명서
        guideLayout.setOnClickListener(new GuideClickListener(this));

        // 프리미엄
        premiumLayout.setOnClickListener(new PremiumClickListener(this));

        // 백업
        backupLayout.setOnClickListener(new BackupClickListener3(this));

        // 불러오기
        restoreLayout.setOnClickListener(new RestoreClickListener(this));

        // 구매 복원
        buyRestoreLayout.setOnClickListener(new BuyRestoreClickListener(this));

        // --- 테마서식 ---
        themeLayout.setOnClickListener(new ThemeClickListener(this));

        // --- 폰트 ---
        fontLayout.setOnClickListener(new FontClickListener2(this));

        // 날자표기형식
        dateTypeLayout.setOnClickListener(new DateTypeClickListener(this));

        // 시간표기형식
        timeTypeLayout.setOnClickListener(new TimeTypeClickListener(this));

        // --- 개발자에게 이메일 --- //

        devMailLayout.setOnClickListener(new DevMailClickListener(this));

        // --- 캘린더 메모 ---
        calendarLayout.setOnClickListener(new CalendarClickListener(this));

        // --- 휴일 메모 ---

        holidayLayout.setOnClickListener(new HolidayClickListener(this));

        // --- 사진크기키우기 ---

        photoSizeUpLayout.setOnClickListener(new PhotoSizeToggleListener(this));

        // --- 알림로그 ---
        noticeListLayout.setOnClickListener(new NoticeListClickListener(this));

        // --- 개인정보처리방침 ---
        personalLayout.setOnClickListener(new SettingPersonalClickListener(this));

        // --- 이용약관 ---
        termsLayout.setOnClickListener(new SettingTermsClickListener(this));

        // --- 오픈소스 라이센스 ---
        licenceLayout.setOnClickListener(new OpenLicenceClickListener(this));

        // 결과 런쳐 세팅
        setResultLauncher();

        // 한국어일 때만 이용약관 표시
        if(AppUtils.nvl(AppUtils.getLocalesLanguage(SettingActivity.this)).equals("ko")){
            // The terms-of-use row is shown only when the locale language is "ko" and hidden for
            // every other language.
            termsLayout.setVisibility(View.VISIBLE);
        } else {
            termsLayout.setVisibility(View.GONE);
        }

        // 프리미엄 배지
        updatePremiumBadge();
    }

    /**
     * Pauses the banner only for users without the ad-removal purchase and only when
     * ThemeSettings.ad is 1. A null adView ends the method early.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // 광고
        if (isPaidAdUser == false) {
            try {
                ThemeSettings.getInstance();
                // The same ThemeSettings.ad == 1 condition guards pause, resume and destroy, so
                // the three stay matched.
                if (ThemeSettings.ad == 1) {
                    if (adView == null)
                        return;
                    adView.pause();
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Releases the banner under the same conditions as onPause. Any exception is swallowed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 광고
        if (isPaidAdUser == false) {
            try {
                ThemeSettings.getInstance();
                if (ThemeSettings.ad == 1) {
                    if (adView == null)
                        return;
                    adView.destroy();
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Handles request code 3000 by walking the permissions array and the grantResults array in
     * parallel by index. Other codes pass through to the superclass only.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3000:
                for (int i = 0; i < permissions.length; i++) {
                    int grantResult = grantResults[i];
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    }
                }
                break;
        }
    }

    /**
     * Reloads the ad on each resume through refreshAd, which also recomputes isPaidAdUser before
     * the ad resume check below.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // 하단 광고 표시
        refreshAd();

        // The two application flags are only read here, never reset. While either flag is set,
        // every resume restyles the screen.
        if(app!=null) {

            // 폰트 변경 시 테마 리프레시
            if (app.isFontUpdate) {
                applyTheme();
            }

            // 테마 재적용
            if (app.isMainThemeReload) {
                // When both flags are true, applyTheme runs twice in a row.
                applyTheme();
            }
        }

        // Resumes the banner only for users without the ad-removal purchase and only when
        // ThemeSettings.ad is 1, as in onPause.
        if (isPaidAdUser == false) {
            try {
                ThemeSettings.getInstance();
                if (ThemeSettings.ad == 1) {
                    if (adView == null)
                        return;
                    adView.resume();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * this runs from onCreate. Calling it later would throw IllegalStateException. Each launcher
     * sends its result to its own listener, which is given this activity.
     */
    public void setResultLauncher() {
        // 계정 결과 리스너
        signInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DriveSignInResultListener(this)
        );

        // 파일 결과 리스너
        restoreFileLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RestoreFileResultCallback(this)
        );
    }
}
