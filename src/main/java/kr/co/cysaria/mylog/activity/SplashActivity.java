/*
 * Runs the launch screen. It fixes the country code and picks the bundled holiday database asset
 * whose name contains that code. It then loads font, week-start, date/time format and flag
 * settings into the ThemeSettings singleton and the "adCountInfo" preferences, seeding default
 * rows into the database on first launch. After styling the permission guide views it posts
 * SplashPermissionRunnable with a 200 ms delay. proceedToMain, fetchOnlineHolidays,
 * updateHolidayDb and serverCopyDB then decide whether the installed holiday database at
 * files/holiday_databases/holidayDB is copied from assets or replaced by a download before
 * MainActivity starts. The name of the installed database's source is kept under the "name" key so
 * later launches can compare it with holidayDbName.
 */
package kr.co.cysaria.mylog.activity;




import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;



import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.HolidayFileDownloadTask;
import app.listeners.ReloadConsumer;
import app.listeners.RemoteVersionCallable;
import app.listeners.SplashGuideClickListener;
import app.listeners.SplashPermissionRunnable;
import app.listeners.SplashUpdateHandler;
import app.listeners.SplashStartRunnable;
import app.listeners.SplashResponseConsumer;
import app.listeners.SplashStatusConsumer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DiaryFolder;
import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import app.listeners.BaseActivity;
import android.view.WindowInsetsController;

public class SplashActivity extends BaseActivity {

    /**
     * Offset passed to the buffer reads and writes in assetCopyDB.
     */
    public static final int ZERO = 0;
    public LinearLayout splashLayout;// 로딩창
    public LinearLayout permissionLayout;// 권한 설정 가이드
    public TextView permissionText; //권한 부여 설명 안내
    public TextView permissionText2;
    public RelativeLayout permissionButtonLayout;// 권한 부여하러가기 버튼
    public TextView permissionButtonText;
    public LinearLayout permissionButtonContainer; //권한 부여하러가기 버튼 리스너 부여용으로 만듬

    public ActivityHelper database;	//DB 조작 객체
    public TextView titleText;		//상단의 App Name 출력
    public FrameLayout rootLayout;
    public TextView completeText;
    public Disposable subscription;
    /**
     * Checked on every onResume; while it is true, coming back to this activity runs proceedToMain
     * again.
     */
    public boolean pendingPermissionCheck = false;
    /**
     * Saved as "permiVer" in the "permiCheck" preferences each time proceedToMain runs.
     */
    public final int permissionVersion = 1;

    /**
     * While this stays empty, proceedToMain keeps the installed holiday database and only copies
     * the asset when no name has been saved yet.
     */
    public String holidayDbName = "";
    /**
     * Name of the first file under assets/databases whose name contains "_" + countryCode + "_";
     * when none matches it stays empty and proceedToMain skips all copying.
     */
    public String assetDbName = "";
    public String countryCode = "";

    public int initState = 0;
    /**
     * Set right after MainActivity is started, both in proceedToMain and in serverCopyDB.
     */
    public boolean launchedMain = false;
    /**
     * delayHandler runs the first permission step from onCreate; timeoutHandler carries the 3
     * second fallback from fetchOnlineHolidays and is cleared in onDestroy.
     */
    public final SplashUpdateHandler delayHandler = new SplashUpdateHandler(this, Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_splash);

        MyLogApplication done = (MyLogApplication) getApplication();
        if(done != null) {
            // Set on every start of this screen, before any settings are read.
            done.initLockAct = true;
        }
        //앱 초기 설정 및 테마 설정을 위한 객체 할당
        permissionText = (TextView) findViewById(ViewIds.tv_permi);
        permissionText2 = (TextView) findViewById(ViewIds.tv_permi2);
        splashLayout = (LinearLayout) findViewById(ViewIds.ll_splash);
        permissionLayout = (LinearLayout) findViewById(ViewIds.ll_permi);
        permissionButtonLayout = (RelativeLayout) findViewById(ViewIds.rl_permi_btn);
        permissionButtonText = (TextView) findViewById(ViewIds.tv_permi_btn);
        permissionButtonContainer = (LinearLayout) findViewById(ViewIds.ll_permi_btn);

        titleText = (TextView) findViewById(ViewIds.tv_title);
        permissionText = (TextView) findViewById(ViewIds.tv_permi);
        rootLayout = (FrameLayout) findViewById(ViewIds.ll_root);
        completeText = (TextView) findViewById(ViewIds.tv_comp);



        // The country code is taken from the device locale only when none is stored, so later
        // launches keep the first code even if the locale changes. The same preferences file also
        // stores the installed holiday database name.
        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE);
        String tmpCountryCode = mPrefs.getString("countryCode", "");
        if(AppUtils.nvl(tmpCountryCode).equals("")){
            String localesLanguage = AppUtils.getLocalesLanguage(SplashActivity.this);
            tmpCountryCode = AppUtils.getLocalesCountry(SplashActivity.this);
            SharedPreferences.Editor ed = mPrefs.edit();
            ed.putString("countryCode", tmpCountryCode);
            ed.commit();
        }
        countryCode = tmpCountryCode;

        if(true) {
            try {
                String [] dbList = getAssets().list("databases");
                for(int i=0; i<dbList.length; i++) {
                    // Example: with country code "KR", a name containing "_KR_" matches but one
                    // containing "_KRX_" does not; break keeps the first match in list order.
                    if(AppUtils.nvl(dbList[i]).indexOf("_" + countryCode + "_") > -1) {
                        assetDbName = dbList[i];
                        break;
                    }
                }

            } catch (IOException e) {
                // If the asset list cannot be read, assetDbName stays empty.
                e.printStackTrace();
            }
        }


        Log.d("appLog", "getCountryCode-->" + countryCode + "," + assetDbName);


        // Every database read and write below goes through this helper.
        database = new ActivityHelper(this);

        permissionButtonContainer.setOnClickListener(new SplashGuideClickListener(this));

        //앱에 설정된 사용자 테마값 적용
        AppUtils.loadUserData(SplashActivity.this);

        ThemeSettings themeSettings;

        //앱의 첫 폰트설정 반영
        if(ThemeSettings.getInstance().fontType == 0){
            String localesLanguage = AppUtils.getLocalesLanguage(SplashActivity.this);
            String localesCountry = AppUtils.getLocalesCountry(SplashActivity.this);

            if(AppUtils.nvl(localesLanguage).equals("ko")) {
                themeSettings = ThemeSettings.getInstance(); themeSettings.fontType = 2;
            }
            else if(AppUtils.nvl(localesLanguage).equals("en")) {
                themeSettings = ThemeSettings.getInstance(); themeSettings.fontType = 2;
            }
            else if(AppUtils.nvl(localesLanguage).equals("ja")) {
                themeSettings = ThemeSettings.getInstance(); themeSettings.fontType = 12;
            }
            else {
                themeSettings = ThemeSettings.getInstance(); themeSettings.fontType = 1;
            }

            SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
            themeSettings = ThemeSettings.getInstance();
            ed.putInt("fontType", themeSettings.fontType);
            ed.commit();

        }

        //저장된 언어와 시스템 언어가 다른 경우 폰트설정을 변경해줌
        String localesLanguage = AppUtils.getLocalesLanguage(SplashActivity.this);
        String localesCountry = AppUtils.getLocalesCountry(SplashActivity.this);

        SharedPreferences sPrefs = getSharedPreferences("systemLanguage", MODE_PRIVATE);
        String savedLanguageName = sPrefs.getString("language", "");

        // True only when a language was saved before and it differs from the current one. Example:
        // saved "ko" and current "ja" gives true and sets fontType 12. On a first launch the saved
        // value is empty, so the font chosen above is kept.
        boolean languageChanged = !AppUtils.nvl(savedLanguageName).equals("") && !savedLanguageName.equals(AppUtils.nvl(localesLanguage));

        // Uses the same language-to-font mapping as the first-launch branch and overwrites the
        // saved fontType.
        if(languageChanged){
            if(AppUtils.nvl(localesLanguage).equals("ko")){

                SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                themeSettings = ThemeSettings.getInstance();
                themeSettings.fontType = 2;
                ed.putInt("fontType", themeSettings.fontType);
                ed.commit();
            }
            else if(AppUtils.nvl(localesLanguage).equals("en")){
                SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                themeSettings = ThemeSettings.getInstance();
                themeSettings.fontType = 2;
                ed.putInt("fontType", themeSettings.fontType);
                ed.commit();

            }
            else if(AppUtils.nvl(localesLanguage).equals("ja")){
                SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                themeSettings = ThemeSettings.getInstance();
                themeSettings.fontType = 12;
                ed.putInt("fontType", themeSettings.fontType);
                ed.commit();

            }
            else{
                SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                themeSettings = ThemeSettings.getInstance();
                themeSettings.fontType = 1;
                ed.putInt("fontType", themeSettings.fontType);
                ed.commit();

            }
        }
        // The current language is always stored so the next launch compares against it.
        SharedPreferences.Editor ed1 = sPrefs.edit();
        ed1.putString("language", localesLanguage);
        ed1.commit();




        int initCheck = database.getInitCheck();
        int initSetting = database.getInitSetting();

		/*
		 * 앱의 첫 실행 시 DB 및 DATA 세팅 영역
		 */
        if(initCheck == 0 && initSetting == 0){
            //사용자 캘린더 설정 데이터 등록
            DataRecord calSetData = new DataRecord();

            calSetData.data1 = "CALENDAR";
            calSetData.data2 = "CALENDAR_SETTING";
            calSetData.data3 = "N";
            calSetData.data4 = "N";
            // "N" here matches the restore branch below, which maps any value other than "Y" to
            // weekCalendarStartItem 0, the value set just after this insert.
            calSetData.data5 = "N"; //주시작일 설정값
            calSetData.data6 = "Y";
            calSetData.data7 = "0";
            calSetData.data8 = "";
            calSetData.data9 = "";
            calSetData.data10= "";
            calSetData.data11= "";
            calSetData.data12= "";
            calSetData.data13= "";
            calSetData.data14= "";
            calSetData.data15= "0";
            calSetData.data16= "N";
            calSetData.data17= "";
            calSetData.data18= "";
            calSetData.data19= "";
            calSetData.data20= "";
            calSetData.data21= "";
            calSetData.data22= "";
            calSetData.data23= "";
            calSetData.data24= "";
            calSetData.data25= "";
            calSetData.data26= "";
            calSetData.data27= "";
            calSetData.data28= "";
            calSetData.data29= "";
            calSetData.data30= "";
            database.setMultiInfo(calSetData);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.weekCalendarStartItem = 0;

            SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
            themeSettings = ThemeSettings.getInstance();
            // Week start is mirrored into preferences, as the restore branch does after reading
            // the calendar row.
            ed.putInt("weekCalendarStartItem", themeSettings.weekCalendarStartItem);
            ed.commit();

            String locale = AppUtils.getLocalesLanguage(this);

            //기본 그룹 등록 및 설정
            DiaryFolder calGroup = new DiaryFolder();
            // The default folder gets a localized name, fixYn 1 and orderNum 1.
            calGroup.name = (getResources().getString(StringResources.folder_group_name));
            calGroup.color	= "";
            calGroup.textColor = "";
            calGroup.image	= "";
            calGroup.type	= 0;
            calGroup.fixYn	= 1;
            calGroup.itemCount	= 0;
            calGroup.favoriteYn	= 0;
            calGroup.favoriteIcon	= "";
            calGroup.favoriteOrderNum = 0;
            calGroup.orderNum	= 1;
            calGroup.regDate	= AppUtils.dtCurrent();
            database.setFolder(calGroup);

            //기본 달력-월 표시 포맷 설정
            DataRecord monthSetData = new DataRecord();
            monthSetData.data1 = "MAIN_MONTH_FORMAT"; //달력 표시 포맷 그룹
            monthSetData.data2 = "MAIN_MONTH_FORMAT_INFO"; //달력 표시 포맷 서브그룹
            // Korean and Japanese locales get month format "N"; all others get "F".
            if(AppUtils.nvl(locale).equals("ko") ||AppUtils.nvl(locale).equals("ja")){ monthSetData.data3 = "N"; } //달력-월 표시 포맷 설정값
            else { monthSetData.data3 = "F"; }
            database.setMultiInfo(monthSetData);

            //기본 날짜 표기법 설정
            DataRecord dateFormatData = new DataRecord();
            dateFormatData.data1 = "DATE_FORMAT"; //날짜 표시 포맷 그룹
            dateFormatData.data2 = "DATE_FORMAT_INFO"; //날짜 표시 포맷 서브그룹
            String dateType = "2";
            int dateNotiType = 2;

            // Korean and Japanese locales get date type 1 and every other locale gets 2.
            // dateNotiType follows it so ThemeSettings agrees with the stored row.
            if(AppUtils.nvl(locale).equals("ko") ||AppUtils.nvl(locale).equals("ja")){ dateType = "1"; dateNotiType = 1; } //날짜 표기법 설정값
            else { dateType = "2"; dateNotiType = 2; }
            dateFormatData.data3 = dateType; //날짜표기법 타입
            database.setMultiInfo(dateFormatData);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.dateNotiType = dateNotiType;

            //기본 시간 표기법 설정
            DataRecord timeFormatData = new DataRecord();
            timeFormatData.data1 = "TIME_FORMAT"; //시간 표시 포맷 그룹
            timeFormatData.data2 = "TIME_FORMAT_INFO"; //시간 표시 포맷 서브그룹
            int timeNotiType = 0;
            // Time format type 0 is stored as the string "0", which the restore branch parses back
            // with stringToInt.
            timeFormatData.data3 = timeNotiType +""; //시간표기법 타입
            database.setMultiInfo(timeFormatData);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.timeNotiType = timeNotiType;

            // Date and time types go to preferences together in one commit.
            ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
            themeSettings = ThemeSettings.getInstance();
            ed.putInt("dateNotiType", themeSettings.dateNotiType);
            themeSettings = ThemeSettings.getInstance();
            ed.putInt("timeNotiType", themeSettings.timeNotiType);
            ed.commit();

            //기본 테마값 등록
            DataRecord themeData = new DataRecord();
            themeData.data1 = "THEME_INFO"; //테마값 그룹
            themeData.data2 = "THEME_INFO_SETTING"; //테마값 서브그룹
            themeData.data3 = "T1"; //테마번호
            themeData.data4 = "";
            themeData.data5 = "";
            themeData.data6 = "";
            themeData.data7 = "";
            themeData.data8 = "";
            themeData.data9 = "";
            themeData.data10= "";
            themeData.data11= "";
            themeData.data12= "";
            themeData.data13= "";
            themeData.data14= "";
            themeData.data15= "";
            themeData.data16= "";
            themeData.data17= "";
            themeData.data18= "";
            themeData.data19= "";
            themeData.data20= "";
            database.setMultiInfo(themeData);

            //기본 캡쳐 표기값 등록
            DataRecord captureData = new DataRecord();
            captureData.data1 = "DIARY_CAPTURE"; //다이어리 캡쳐 그룹
            captureData.data2 = "DIARY_CAPTURE_INFO"; //다이어리 캡쳐 서브그룹
            captureData.data3 = "Y"; //다이어리 캡쳐 표기값
            database.setMultiInfo(captureData);

            //기본 다이어리 글자 크기 세팅
            DataRecord tfData = new DataRecord();
            tfData.data1 = "DIARY_FONT_SIZE";
            tfData.data2 = "DIARY_FONT_SIZE_INFO";
            // Diary font size is stored as the string "40".
            tfData.data3 = "40";
            database.setMultiInfo(tfData);

            themeSettings = ThemeSettings.getInstance();
            // The restore branch reads isDiaryTempSave only from preferences with a default of 0,
            // so this preference write is what keeps the first-launch value of 1 on later
            // launches.
            themeSettings.isDiaryTempSave = 1;

            ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
            themeSettings = ThemeSettings.getInstance();
            ed.putInt("isDiaryTempSave", themeSettings.isDiaryTempSave);
            ed.commit();


            //앱에 처음 들어온 시간 데이터 등록
            DataRecord initLogData = new DataRecord();
            initLogData.data1 = "APP_INIT"; //앱 초기화 그룹
            initLogData.data2 = "APP_INIT_CHECK"; //앱 초기화 서브그룹
            // dtCurrent is called once for each row, so the two init rows may carry slightly
            // different times.
            initLogData.data3 = AppUtils.dtCurrent();
            database.setMultiInfo(initLogData);

            //앱에 처음 들어온 시간 백업 데이터 등록
            DataRecord initLogData2 = new DataRecord();
            initLogData2.data1 = "APP_INIT"; //앱 초기화 그룹
            initLogData2.data2 = "APP_INIT_CHECK"; //앱 초기화 서브그룹
            initLogData2.data3 = AppUtils.dtCurrent();
            // The second init row goes through setMultiInfo2 instead of setMultiInfo.
            database.setMultiInfo2(initLogData2);

        }
        else{

            // On later launches each setting is applied only when its row exists; a missing row
            // leaves the current ThemeSettings value and the preference unchanged.
            DataRecord calSetData = database.getCalendarSetting();

            if(null != calSetData){

                // Only "Y" gives week start 1; any other value, or a null passed through nvl,
                // gives 0.
                if(AppUtils.nvl(calSetData.data5).equals("Y")) {
                    themeSettings = ThemeSettings.getInstance(); themeSettings.weekCalendarStartItem = 1;
                }
                else {
                    themeSettings = ThemeSettings.getInstance(); themeSettings.weekCalendarStartItem = 0;
                }

                SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                themeSettings = ThemeSettings.getInstance();
                ed.putInt("weekCalendarStartItem", themeSettings.weekCalendarStartItem);
                ed.commit();
            }

            DataRecord dateSetData = database.getDateFormat();

            if(null != dateSetData){

                // An empty data3 is skipped; otherwise stringToInt turns the stored text into the
                // date type.
                if(!AppUtils.nvl(dateSetData.data3).equals("")){

                    int dateNotiType = AppUtils.stringToInt(AppUtils.nvl(dateSetData.data3));

                    themeSettings = ThemeSettings.getInstance();
                    themeSettings.dateNotiType = dateNotiType;

                    SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                    themeSettings = ThemeSettings.getInstance();
                    ed.putInt("dateNotiType", themeSettings.dateNotiType);
                    ed.commit();
                }
            }

            DataRecord timeSetData = database.getTimeFormat();

            if(null != timeSetData){

                // Same handling as the date format: empty values are skipped and others are parsed
                // into timeNotiType.
                if(!AppUtils.nvl(timeSetData.data3).equals("")){

                    int timeNotiType = AppUtils.stringToInt(AppUtils.nvl(timeSetData.data3));

                    themeSettings = ThemeSettings.getInstance();
                    themeSettings.timeNotiType = timeNotiType;

                    SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
                    themeSettings = ThemeSettings.getInstance();
                    ed.putInt("timeNotiType", themeSettings.timeNotiType);
                    ed.commit();
                }
            }

            // These four flags are not stored in the database; they come only from "adCountInfo"
            // and default to 0.
            SharedPreferences mPrefs2 = getSharedPreferences("adCountInfo", MODE_PRIVATE);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.isDiaryTempSave = mPrefs2.getInt("isDiaryTempSave", 0);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.photoSizeUp = mPrefs2.getInt("photoSizeUp", 0);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.isNewBackupAlarm = mPrefs2.getInt("isNewBackupAlarm", 0);

            themeSettings = ThemeSettings.getInstance();
            themeSettings.isCalMinHeight = mPrefs2.getInt("isCalMinHeight", 0);
        }

        // Runs after every ThemeSettings value above has been set.
        AppUtils.getThemeStyle(this, database);

        //테마 폰트시트 적용
        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, permissionText, 14);
        AppUtils.setFontType(this, permissionText2, 14);
        AppUtils.setFontType(this, completeText, 15);
        AppUtils.setFontType(this, permissionButtonText, 14);

        ThemeSettings theme = ThemeSettings.getInstance();
        int PointR = theme.pointColor5;
        int PointT = theme.textColor5;

        permissionButtonText.setTextColor(PointT);
        try{
            ((GradientDrawable) permissionButtonLayout.getBackground()).setColor(PointR);
        }
        catch(Exception e){}


        //SystemBar 색상 조절
        try {
            int currentApiVersion = Build.VERSION.SDK_INT;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // API 30 and later sets light status bar appearance through WindowInsetsController;
            // older versions use the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR visibility flag. Any
            // exception leaves the default bars.
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                getWindow().getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }else{
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        } catch (Exception e) {
        }

        // The next step runs 200 ms later on the main looper, after onCreate has returned.
        delayHandler.postDelayed(new SplashPermissionRunnable(this), 200);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Removes a SplashStartRunnable still pending from fetchOnlineHolidays so it does not
            // run after the activity is destroyed.
            timeoutHandler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingPermissionCheck) {
            proceedToMain();
        }
    }

    public final void proceedToMain() {

        // Stays true unless a download is started, in which case the MainActivity launch at the
        // end of this method is skipped.
        boolean isRefresh = true;
        try {
            try {
                // Returns at once if the activity is already finishing, so nothing is copied or
                // launched twice.
                if (isFinishing()) return;
            } catch (Exception ignored) {
            }

            // Without a matching asset nothing is copied. In every other branch the asset is
            // copied when no database name has been saved, so a first launch always gets a holiday
            // database.
            if (AppUtils.nvl(assetDbName).equals("")) {
                isRefresh = true;
            } else if (AppUtils.nvl(holidayDbName).equals("")) {
                if (AppUtils.nvl(getSavedDbName()).equals("")) {
                    assetCopyDB();
                    saveDbName(assetDbName);
                }
                isRefresh = true;
            } else if (!checkPermission()) {
                if (AppUtils.nvl(getSavedDbName()).equals("")) {
                    assetCopyDB();
                    saveDbName(assetDbName);
                }
                isRefresh = true;
            } else {
                if (AppUtils.nvl(getSavedDbName()).equals("")) {
                    assetCopyDB();
                    saveDbName(assetDbName);
                }
                // Example: if the saved name differs from holidayDbName, the newer file is
                // downloaded. If they are equal, the installed copy is kept and MainActivity
                // starts.
                if(!getSavedDbName().equals(holidayDbName)) {
                    Log.d("appLog", "holiday update");
                    // isRefresh is cleared before the call, so if updateHolidayDb throws, the
                    // exception is swallowed and MainActivity is not started here either.
                    isRefresh = false;
                    updateHolidayDb(holidayDbName);
                } else {
                    isRefresh = true;
                }
            }

        } catch (Exception ignored) {
        }

        // The permission version is recorded even when the launch is left to the download.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("permiCheck", MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt("permiVer", permissionVersion);
        ed.commit();

        if (isRefresh == true) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the stack, and the
            // "isSplash" extra marks where the start came from.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isSplash", true);
            startActivity(intent);
            finish();
            // Turns off the transition animation between the two screens.
            overridePendingTransition(0,0);
            launchedMain = true;
        }
    }

    public boolean checkPermission() {
        return true;
    }

    public void serverCopyDB() {
        // Clears the old database files but keeps the folder, so the copy below can open its
        // target path if the folder already existed.
        deleteDB();

        File file_from;
        String str_to;

        // Downloads are read from the "image" folder in app-specific external storage, the same
        // folder updateHolidayDb creates.
        String rootPath = getExternalFilesDir(null).getAbsolutePath() + "/image";

        File tmpFile = new File(rootPath);
        if(!tmpFile.exists())
            tmpFile.mkdirs();

        str_to = new StringBuilder().append(rootPath).append("/").append(holidayDbName).toString();
        file_from = new File(str_to);

        try{
            if (file_from.isFile())
            {
                // Only logs the downloaded file's size; it does not affect whether the copy runs.
                Log.d("appLog", "holiday update length: " + file_from.length());
            }
        }
        catch(Exception e){
        }

        String to_path = getFilesDir() + "/holiday_databases/holidayDB";
        boolean copied = false;

        //Copy the database into the destination
        try {
            FileInputStream fInputStream = new FileInputStream(file_from);
            // If the target folder is missing or the download cannot be read, the open fails and
            // copied stays false.
            FileOutputStream inputStream = new FileOutputStream(to_path);

            byte[] buffer = new byte[1024];
            int length;
            // Copies 1024 bytes at a time; the last read writes only the length actually returned.
            while ((length = fInputStream.read(buffer, 0, 1024)) != -1)
            {
                inputStream.write(buffer, 0, length);
            }

            inputStream.close();
            fInputStream.close();
            // Set only after both streams close without error, so a partial copy counts as a
            // failure.
            copied = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The downloaded file is deleted whether or not the copy worked.
        AppUtils.fileDelete(str_to);

        // On success holidayDbName is saved, so the next proceedToMain finds the names equal and
        // skips the download. On failure the bundled asset is restored under its own name.
        if (copied) {
            saveDbName(holidayDbName);
        } else {
            assetCopyDB();
            saveDbName(assetDbName);
        }

        // MainActivity starts in both cases, with the same flags and extra as proceedToMain.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isSplash", true);
        startActivity(intent);
        finish();
        overridePendingTransition(0,0);
        launchedMain = true;

        Log.d("appLog", "holiday update success");
    }
    public final String getSavedDbName() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("holidayDbNmae", MODE_PRIVATE);
        // Returns "" when no holiday database has been installed yet, which tells proceedToMain to
        // copy the asset.
        return pref.getString("name", "");
    }

    public final void saveDbName(String str) {
        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("holidayDbNmae", MODE_PRIVATE);
        SharedPreferences.Editor ed = mPrefs.edit();
        ed.putString("name", str);
        ed.commit();
    }

    public void deleteDB() {
        File delFile = new File(getFilesDir() + "/holiday_databases");

        // A missing folder has length 0, so the check stops before listFiles, which would return
        // null for a path that does not exist.
        if(delFile.length() > 0 && delFile.listFiles().length > 0) {
            File[] deleteFiles = delFile.listFiles();
            for(File df: deleteFiles) {
                df.delete();
            }
        }
    }

    public void assetCopyDB() {
        String to_path = getFilesDir() + "/holiday_databases/holidayDB";
        String to_path_folder = getFilesDir() + "/holiday_databases";

        AssetManager assetManager = getAssets();

        File helpFolder = new File(to_path_folder);
        File helpFile = new File(to_path);

        try {
            //Asset에서 DB 파일 inputstream 만들기
            InputStream path = assetManager.open("databases/" + assetDbName);
            BufferedInputStream inputStream = new BufferedInputStream(path);

            // Creates the target folder on first use, or after it has been removed.
            if(!helpFolder.exists()) {
                helpFolder.mkdirs();
            }

            // An existing database file is replaced by a new empty file before writing.
            if (helpFile.exists()) {
                helpFile.delete();
                helpFile.createNewFile();
            }

            //앱 내부 저장소의 DB 파일로 출력 스트림 생성
            FileOutputStream fileOutputStream = new FileOutputStream(helpFile);
            BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream);

            //Asset DB 복사
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer, ZERO, 1024)) != -1)
            {
                outputStream.write(buffer, ZERO, length);
            }

            //버퍼 비우고 버퍼/스트림 닫기
            outputStream.flush();
            outputStream.close();
            fileOutputStream.close();
            inputStream.close();
            path.close();

        } catch (IOException e) {
        }

    }

    public final void updateHolidayDb(String holidayDbName) {
        // The download goes to the same external "image" folder that serverCopyDB reads from.
        String rootPath = getExternalFilesDir(null).getAbsolutePath() + "/image";

        File tmpFile = new File(rootPath);

        if(!tmpFile.exists())
            tmpFile.mkdirs();

        // The download runs on the io scheduler and its result comes back on the main thread to
        // SplashStatusConsumer; errors go to ReloadConsumer(2). The Disposable is kept in
        // subscription.
        subscription = Single.fromCallable(new HolidayFileDownloadTask(1, rootPath, holidayDbName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SplashStatusConsumer(this),
                new ReloadConsumer(2));

    }

    public final void fetchOnlineHolidays() {
        // When offline, the ad defaults are saved and proceedToMain runs right away without a
        // remote check.
        if(AppUtils.isDeviceOnline(this)) {
            String countryCode = this.countryCode;

            // Asks for the remote holiday version for this country on the io scheduler, with the
            // result handled by SplashResponseConsumer on the main thread.
            subscription = Single.fromCallable(new RemoteVersionCallable(countryCode, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new SplashResponseConsumer(this),
                    new ReloadConsumer(2));

            try {
                // A SplashStartRunnable is posted for 3000 ms later, alongside the request;
                // onDestroy removes it.
                timeoutHandler.postDelayed(new SplashStartRunnable(this), 3000);
            } catch (Exception ignored) {
                // If the fallback cannot be posted, the offline path runs at once.
                saveAdCountDefaults();
                proceedToMain();
            }
        } else {
            saveAdCountDefaults();
            proceedToMain();
        }
    }

    public final void saveAdCountDefaults() {
        try {
            // Does nothing once the activity is finishing.
            if (isFinishing()) return;
        } catch (Exception ignored) {
        }
        // Sets adCount 5 and ad 1 in the singleton, and the lines below save both to
        // "adCountInfo".
        ThemeSettings.getInstance().adCount = 5;
        ThemeSettings.getInstance().ad = 1;
        SharedPreferences.Editor ed = getSharedPreferences("adCountInfo", MODE_PRIVATE).edit();
        ed.putInt("adCount", ThemeSettings.getInstance().adCount);
        ed.putInt("ad", ThemeSettings.getInstance().ad);
        ed.commit();
    }
}
