/*
 * Lets the user choose the country whose holiday database the app uses, then installs and
 * optionally updates that database. onCreate binds each country row and a "not set" row, applies
 * theme colors and the status-bar look, and gives every row its own click listener built with this
 * activity. loadHolidayDatabase needs countryCode set first. It finds a bundled asset for that
 * country and copies it to internal storage with assetCopyDB. It saves the choice to preferences
 * and, when online, checks the remote version on a background thread, with the result delivered on
 * the main thread. applyHolidayUpdate and serverCopyDB handle the update path through the external
 * "image" folder and updateFileName, falling back to the asset copy when a copy fails. dbName,
 * countryCode, updateFileName, subscription and app.isMainReload are the state these steps share.
 */
package kr.co.cysaria.mylog.activity;




import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.HolidayFileDownloadTask;
import app.listeners.ReloadConsumer;
import app.listeners.RemoteVersionCallable;
import app.listeners.HolidayRuPermissionListener;
import app.listeners.HolidaySettingInListener;
import app.listeners.HolidaySettingIdListener;
import app.listeners.HolidayMyCalendarClickListener;
import app.listeners.HolidayPhotoClickListener;
import app.listeners.HolidaySettingClickListener;
import app.listeners.HolidayDbCallback;
import app.listeners.HolidayMessageCallback;
import app.listeners.HolidaySettingCloseListener;
import app.listeners.HolidaySettingHandler;
import app.listeners.HolidayResetClickListener;
import app.listeners.HolidayUsClickListener;
import app.listeners.HolidayPermissionClickListener;
import app.listeners.HolidayCountryClickListener;
import app.listeners.HolidayGbClickListener;
import app.listeners.HolidaySgClickListener;
import app.listeners.HolidayPermissionClickListener2;
import app.listeners.HolidaySettingClickListener2;
import app.listeners.BaseActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.ProgressDialogHelper;
import app.util.AppUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Its fields are public and the activity itself is handed to every listener and callback, so those
 * objects read and change the state kept here.
 */
public class HolidaySettingActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Copied from ThemeSettings in onCreate and used for the title, the labels and the back icon.
     */
    public int textColor = 0;
    public int bgColor = 0;
    /**
     * An iconType of 0 selects the back drawable; any other value selects back_w.
     */
    public int iconType = 0;

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleText;

    public LinearLayout usLayout, krLayout, jpLayout, gbLayout, sgLayout, caLayout, auLayout, ruLayout,
            inLayout, idLayout, myLayout, phLayout, thLayout, notSetLayout;
    public TextView usLabel, krLabel, jpLabel, gbLabel, sgLabel, caLabel, auLabel, ruLabel, inLabel,
            idLabel, myLabel, phLabel, thLabel, notSetLabel;

    /**
     * Each online load dismisses any dialog stored here before a new one is shown and stored.
     */
    public ProgressDialogHelper progressDialog;

    /**
     * Holds the subscription of the most recent background job; each new job overwrites it.
     */
    public Disposable subscription;

    public MyLogApplication app;

    /**
     * handler 설정
     */
    public final HolidaySettingHandler handler = new HolidaySettingHandler(this, Looper.getMainLooper());

    /**
     * Name of the asset under "databases" that matched countryCode, and the file that assetCopyDB
     * copies. It is not cleared before a new search, so a value from an earlier call stays if no
     * asset matches.
     */
    public String dbName = "";
    /**
     * The search key for asset names, the value saved under "countryCode" in preferences, and the
     * argument passed to RemoteVersionCallable.
     */
    public String countryCode = "";

    // 업데이트 파일 이름
    public String updateFileName = "";

    /**
     * setContentView must run before the findViewById calls, and the theme values must be read
     * before the colors and icons are applied.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_holiday_setting);

        app = (MyLogApplication) getApplication();

        rootLayout = findViewById(ViewIds.ll_root);

        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);

        usLayout = findViewById(ViewIds.ll_us);
        krLayout = findViewById(ViewIds.ll_kr);
        jpLayout = findViewById(ViewIds.ll_jp);
        gbLayout = findViewById(ViewIds.ll_gb);
        sgLayout = findViewById(ViewIds.ll_sg);
        caLayout = findViewById(ViewIds.ll_ca);
        auLayout = findViewById(ViewIds.ll_au);
        ruLayout = findViewById(ViewIds.ll_ru);
        inLayout = findViewById(ViewIds.ll_in);
        idLayout = findViewById(ViewIds.ll_id);
        myLayout = findViewById(ViewIds.ll_my);
        phLayout = findViewById(ViewIds.ll_ph);
        thLayout = findViewById(ViewIds.ll_th);
        notSetLayout = findViewById(ViewIds.ll_not_set);

        usLabel = findViewById(ViewIds.tv_us);
        krLabel = findViewById(ViewIds.tv_kr);
        jpLabel = findViewById(ViewIds.tv_jp);
        gbLabel = findViewById(ViewIds.tv_gb);
        sgLabel = findViewById(ViewIds.tv_sg);
        caLabel = findViewById(ViewIds.tv_ca);
        auLabel = findViewById(ViewIds.tv_au);
        ruLabel = findViewById(ViewIds.tv_ru);
        inLabel = findViewById(ViewIds.tv_in);
        idLabel = findViewById(ViewIds.tv_id);
        myLabel = findViewById(ViewIds.tv_my);
        phLabel = findViewById(ViewIds.tv_ph);
        thLabel = findViewById(ViewIds.tv_th);
        notSetLabel = findViewById(ViewIds.tv_not_set);

        new ActivityHelper(this);

        // The instance that getInstance returns is discarded; each theme value is read from a
        // static field of ThemeSettings.
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor;

        ThemeSettings.getInstance();

        ThemeSettings.getInstance();
        bgColor = ThemeSettings.bgColor;

        ThemeSettings.getInstance();

        ThemeSettings.getInstance();
        int statusTextColor = ThemeSettings.statusTextColor;

        ThemeSettings.getInstance();
        iconType = ThemeSettings.iconType;

        ThemeSettings.getInstance();

        // The title uses size 25, the thirteen country labels use 15 and the "not set" label uses
        // 16.
        AppUtils.setFontType(this, titleText, 25);

        AppUtils.setFontType(this, usLabel, 15);
        AppUtils.setFontType(this, krLabel, 15);
        AppUtils.setFontType(this, jpLabel, 15);
        AppUtils.setFontType(this, gbLabel, 15);
        AppUtils.setFontType(this, sgLabel, 15);
        AppUtils.setFontType(this, caLabel, 15);
        AppUtils.setFontType(this, auLabel, 15);
        AppUtils.setFontType(this, ruLabel, 15);
        AppUtils.setFontType(this, inLabel, 15);
        AppUtils.setFontType(this, idLabel, 15);
        AppUtils.setFontType(this, myLabel, 15);
        AppUtils.setFontType(this, phLabel, 15);
        AppUtils.setFontType(this, thLabel, 15);
        AppUtils.setFontType(this, notSetLabel, 16);

        titleText.setTextColor(textColor);

        usLabel.setTextColor(textColor);
        krLabel.setTextColor(textColor);
        jpLabel.setTextColor(textColor);
        gbLabel.setTextColor(textColor);
        sgLabel.setTextColor(textColor);
        caLabel.setTextColor(textColor);
        auLabel.setTextColor(textColor);
        ruLabel.setTextColor(textColor);
        inLabel.setTextColor(textColor);
        idLabel.setTextColor(textColor);
        myLabel.setTextColor(textColor);
        phLabel.setTextColor(textColor);
        thLabel.setTextColor(textColor);
        notSetLabel.setTextColor(textColor);

        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
        }

        // Any exception while styling the system bars is swallowed, so the rest of the screen
        // setup still runs.
        try {
            // Check Version
            int version = Build.VERSION.SDK_INT;

            // Status Bar
            Window window = getWindow();
            // Without this flag the window does not draw the status bar background, and the
            // setStatusBarColor call below would have no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            // On API 30 and later the WindowInsetsController is used. A statusTextColor of 0 turns
            // on the light-status-bar appearance (dark icons), and any other value clears it.
            // Older versions set the same flag through setSystemUiVisibility.
            if (version >= Build.VERSION_CODES.R) {

                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();

                if (statusTextColor == 0) {
                    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }

            } else {

                if (statusTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  // Status Bar Text Color
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
        }

        // Set Color
        rootLayout.setBackgroundColor(bgColor);

        // Events
        backLayout.setOnClickListener(new HolidaySettingCloseListener(this));
        // Every row gets a fresh listener instance constructed with this activity, so row behavior
        // is defined in the listener classes and not here.
        notSetLayout.setOnClickListener(new HolidayResetClickListener(this));

        usLayout.setOnClickListener(new HolidayUsClickListener(this));
        krLayout.setOnClickListener(new HolidayPermissionClickListener(this));
        jpLayout.setOnClickListener(new HolidayCountryClickListener(this));
        gbLayout.setOnClickListener(new HolidayGbClickListener(this));
        sgLayout.setOnClickListener(new HolidaySgClickListener(this));
        caLayout.setOnClickListener(new HolidayPermissionClickListener2(this));
        auLayout.setOnClickListener(new HolidaySettingClickListener2(this));
        ruLayout.setOnClickListener(new HolidayRuPermissionListener(this));
        inLayout.setOnClickListener(new HolidaySettingInListener(this));
        idLayout.setOnClickListener(new HolidaySettingIdListener(this));
        myLayout.setOnClickListener(new HolidayMyCalendarClickListener(this));
        phLayout.setOnClickListener(new HolidayPhotoClickListener(this));
        thLayout.setOnClickListener(new HolidaySettingClickListener(this));

    }

    /**
     * Static, and it works entirely on the passed activity. The first asset whose name contains
     * countryCode wrapped in underscores becomes dbName. That asset replaces holidayDB, the choice
     * is committed to preferences, and then either the remote version check starts (online) or an
     * error toast is shown (offline). If no asset matches and dbName is still empty, nothing after
     * the search runs.
     */
    public static void loadHolidayDatabase(HolidaySettingActivity context) {
        // assets 에서 국가 코드가 들어간 DB 파일 찾기
        try {
            String[] assetNames = context.getAssets().list("databases");
            for (int i = 0; i < assetNames.length; i++) {
                // The underscores on both sides make the match exact. With countryCode "us",
                // "x_us_y" matches but "x_usa_y" does not; the break keeps only the first match in
                // listing order.
                if (AppUtils.nvl(assetNames[i]).indexOf("_" + context.countryCode + "_") > -1) {
                    context.dbName = assetNames[i];
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Deleting the old holidayDB first means the copy below always starts from a fresh file.
        if (!AppUtils.nvl(context.dbName).equals("")) {
            // DB 삭제
            AppUtils.fileDelete(context.getFilesDir() + "/holiday_databases/holidayDB");

            // 파일 업데이트를 위한 Assets 파일 관련 작업
            context.assetCopyDB();

            // The preferences file "holidayDbNmae" stores the country under "countryCode" and the
            // asset name under "name". commit writes synchronously before the network step begins.
            SharedPreferences sf = context.getApplicationContext().getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sf.edit();

            editor.putString("countryCode", context.countryCode);
            editor.putString("name", context.dbName);
            editor.commit();

            // The bundled copy is already installed at this point, so going offline only skips the
            // update check and does not leave the app without holidays.
            if (AppUtils.isDeviceOnline(context)) {
                try {
                    if (context.progressDialog != null)
                        context.progressDialog.dismiss();
                } catch (Exception e) {
                }

                try {
                    context.progressDialog = ProgressDialogHelper.show(context, "", "", true, true, null);
                } catch (Exception e) {
                }

                // The Rx chain runs RemoteVersionCallable on the io scheduler and delivers the
                // result to HolidayDbCallback on the main thread; ReloadConsumer(0) receives any
                // error.
                String countryCode = context.countryCode;

                // 업데이트 여부 체크
                context.subscription = Single.fromCallable(new RemoteVersionCallable(countryCode, 0)) // 비동기로 처리할 작업
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new HolidayDbCallback(context),
                                new ReloadConsumer(0)
                        );

            } else {
                // When offline the bundled database stays in use, and app.isMainReload is still
                // set.
                AppUtils.showToast(context, context.getString(StringResources.holiday_down_network_err), Toast.LENGTH_LONG);
                if (context.app != null) {
                    context.app.isMainReload = true;
                }
            }
        }
    }

    /**
     * An empty updateFileName means there is no update, so the local copy is kept and the method
     * reports success at once. Otherwise it makes sure the external "image" folder exists, runs
     * HolidayFileDownloadTask with updateSource on the io scheduler, and delivers the result to
     * HolidayMessageCallback on the main thread.
     */
    public static void applyHolidayUpdate(HolidaySettingActivity context, String updateSource) {
        if (AppUtils.nvl(context.updateFileName).equals("")) {
            // 업데이트 파일이 없으면 로컬 공휴일 그대로 사용
            AppUtils.showToast(context, context.getString(StringResources.save_success), Toast.LENGTH_SHORT);
            if (context.app != null) {
                context.app.isMainReload = true;
            }
            Log.d("appLog", "local holiday");
        } else {
            String dirPath = context.getExternalFilesDir(null).getAbsolutePath() + "/image";

            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }

            // 업데이트 파일 처리는 백그라운드에서
            context.subscription = Single.fromCallable(new HolidayFileDownloadTask(0, dirPath, updateSource))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new HolidayMessageCallback(context),
                            new ReloadConsumer(0)
                    );
        }
    }

    /**
     * Copies databases/dbName from the assets to filesDir/holiday_databases/holidayDB, creating
     * the folder if needed. dbName must already be set. An IOException ends the copy silently.
     */
    public void assetCopyDB() {
        // app assets access volume
        AssetManager aAssetManager = getAssets();
        // app copy
        String sAppDBDir = getFilesDir() + "/holiday_databases";
        String sAppDBPath = getFilesDir() + "/holiday_databases/holidayDB";

        // app db directory
        File fAppDBDir = new File(sAppDBDir);
        // app db file
        File fAppDBPath = new File(sAppDBPath);

        // The asset is opened before anything on disk is touched, so a missing asset throws before
        // the folder or file is created.
        try {
            // app assets open
            InputStream aInputStream = aAssetManager.open("databases/" + dbName);
            BufferedInputStream aBufferedInputStream = new BufferedInputStream(aInputStream);

            // 폴더가 없다면
            if (!fAppDBDir.exists()) {
                // new folder make
                fAppDBDir.mkdirs();
            }

            if (fAppDBPath.exists()) {
                // 이미 플래쉬에 로컬 DB 가 있다면 삭제
                fAppDBPath.delete();
                // 삭제한 뒤 빈 파일 생성
                fAppDBPath.createNewFile();
            }

            // Open Output File
            FileOutputStream aFileOutputStream = new FileOutputStream(fAppDBPath);
            // Buffer Output Stream
            BufferedOutputStream aBufferOutputStream = new BufferedOutputStream(aFileOutputStream);

            int nLength = 0;
            byte[] aBuffer = new byte[1024];

            // read returns -1 at end of stream, and each write uses only the count just read. For
            // example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((nLength = aBufferedInputStream.read(aBuffer, 0, 1024)) != -1) {
                aBufferOutputStream.write(aBuffer, 0, nLength);
            }

            // The buffered stream is flushed and closed before the raw file stream, so no buffered
            // bytes are lost.
            aBufferOutputStream.flush();

            aBufferOutputStream.close();
            aFileOutputStream.close();

            aBufferedInputStream.close();
            aInputStream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Always reports true.
     */
    public boolean checkPermission() {
        return true;
    }

    /**
     * Replaces the installed database with the downloaded file named updateFileName. If reading or
     * writing fails, it restores the asset copy, sets isMainReload and returns without a toast or
     * a preferences change. On success it deletes the download, shows a toast, sets isMainReload
     * and saves the new name.
     */
    public void serverCopyDB() {
        // 기존 공휴일 데이터 삭제
        deleteDB();

        String dirPath = getExternalFilesDir(null).getAbsolutePath() + "/image";

        File file = new File(dirPath);
        // Creating the folder here keeps the path valid even when nothing was downloaded; in that
        // case the missing file makes the copy below fail and fall back to the assets.
        if(!file.exists()) { // 원하는 경로에 폴더가 있는지 확인
            file.mkdirs();
        }

        String filePath = dirPath + "/" + updateFileName;
        file = new File(filePath);

        try {
            // Only logs the size; a missing file is handled by the FileInputStream below.
            if (file.isFile()) {
                Log.d("appLog", "holiday update length: " + file.length());
            }
        } catch (Exception e) {
        }

        String sAppDBPath = getFilesDir() + "/holiday_databases/holidayDB";

        try {
            // deleteDB empties holiday_databases but keeps the folder, so FileOutputStream can
            // create holidayDB inside it.
            FileInputStream fis = new FileInputStream(file);
            FileOutputStream fos =  new FileOutputStream(sAppDBPath);

            int readCount = 0;
            byte[] buffer = new byte[1024];

            while ((readCount = fis.read(buffer, 0, 1024)) != -1) {
                fos.write(buffer, 0, readCount);
            }

            fos.close();
            fis.close();

        } catch (Exception e) {
            // Any exception, including a missing download, reinstalls the bundled database for the
            // current dbName.
            e.printStackTrace();
            // 복사 실패 시 assets 의 로컬 DB 로 복구
            assetCopyDB();
            if (app != null) {
                app.isMainReload = true;
            }
            return;
        }

        // The downloaded file is deleted only after the copy succeeds. The success toast and
        // reload flag then follow.
        AppUtils.fileDelete(filePath);

        AppUtils.showToast(HolidaySettingActivity.this, getString(StringResources.save_success), Toast.LENGTH_SHORT);

        if (app != null) {
            app.isMainReload = true;
        }

        SharedPreferences sf = getApplicationContext().getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();

        // Only "name" changes; "countryCode" keeps the value that loadHolidayDatabase saved.
        editor.putString("name", updateFileName);
        editor.commit();

        Log.d("myLog", "holiday update success");
    }

    /**
     * Deletes the direct children of holiday_databases. File.length() returns 0 for a path that
     * does not exist, so a missing folder skips the loop. File.delete does not remove a subfolder
     * that still has contents.
     */
    public void deleteDB() {
        String dirPath = getFilesDir() + "/holiday_databases";

        File file = new File(dirPath);
        File[] flist;
        if(file.length() > 0) {
            if(file.listFiles().length > 0) {
                flist = file.listFiles();
                for (File value : flist) {
                    value.delete();
                }
            }
        }

    }

}
