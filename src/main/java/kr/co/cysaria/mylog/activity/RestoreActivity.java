/*
 * Screen for restoring from a file the user supplies. onCreate themes the views and registers an
 * activity-result launcher whose result goes to RestoreFileResultListener. It then gives the back
 * and restore rows listeners that receive this activity. The other public methods are helpers
 * those collaborators can call: uriToFile copies the content behind a uri into a temporary file,
 * realFileCopy and fileCopy copy between files, and sendMsg sends a broadcast inside the app. The
 * launcher has to be registered inside onCreate, before the activity starts.
 */
package kr.co.cysaria.mylog.activity;


import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.listeners.LooperHandler2;
import app.listeners.RestoreCloseListener;
import app.listeners.RestoreFilePickClickListener;
import app.listeners.RestoreFileResultListener;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;




import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.MessageDialog;
import app.util.ThemeSettings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.rxjava3.disposables.Disposable;
import app.listeners.BaseActivity;

public class RestoreActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleText;

    public LinearLayout restoreLayout;
    public ImageView restoreIcon;
    public TextView restoreTitleText;
    public TextView restoreMsgText;

    public MessageDialog restoreHelper;
    public ActivityHelper dbHelper;

    public MyLogApplication app;
    public Disposable fileHelper;


    public int textColor = DEFAULT_VALUE;
    public int bgColor = DEFAULT_VALUE;
    public int iconType = DEFAULT_VALUE;
    public int accentColor = DEFAULT_VALUE;

    /**
     * Set by setResultLauncher during onCreate. Whatever is launched through it reports its result
     * to RestoreFileResultListener.
     */
    public ActivityResultLauncher mStartForActivityResult;
    public Uri selectedUri;
    public Uri backupUri;

    public final String NO_MSG = "";
    public String message = NO_MSG;
    /** Backup file name read from the external files folder by the "external" restore (BackupZipTask mode 0 writes it). */
    public String defaultText = "soboloBackup";

    public RestoreActivity() {
        new LooperHandler2(Looper.getMainLooper());
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_restore);

        app = (MyLogApplication) getApplication();

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);

        restoreLayout = findViewById(ViewIds.ll_restore);
        restoreIcon = findViewById(ViewIds.iv_restore);
        restoreTitleText = findViewById(ViewIds.tv_restore_title);
        restoreMsgText = findViewById(ViewIds.tv_restore_msg);

        dbHelper = new ActivityHelper(this);


        // Theme values are read once at creation. accentColor comes from bgColor6.
        textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        bgColor = ThemeSettings.getInstance().bgColor;
        ThemeSettings.getInstance();
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;
        iconType = ThemeSettings.getInstance().iconType;
        ThemeSettings.getInstance();
        accentColor = ThemeSettings.getInstance().bgColor6;

        AppUtils.setFontType(this, titleText, 25);
        AppUtils.setFontType(this, restoreTitleText, 15);
        AppUtils.setFontType(this, restoreMsgText, 12);

        titleText.setTextColor(textColor);
        restoreTitleText.setTextColor(textColor);
        restoreMsgText.setTextColor(textColor);

        // An iconType of 0 selects the dark back and restore icons; any other value selects the
        // white pair.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            restoreIcon.setImageResource(DrawableIds.restore_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            restoreIcon.setImageResource(DrawableIds.restore_w);
        }

        // On API 30 and up only the light-status bit is toggled. Older versions replace all UI
        // visibility flags. Any failure in this block is ignored.
        try {
            int version = Build.VERSION.SDK_INT;
            Window mWindow = getWindow();
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            mWindow.setStatusBarColor(bgColor);

            if (version >= 30) {
                WindowInsetsController w = this.getWindow().getDecorView().getWindowInsetsController();

                if (statusTextColor == 0) {
                    w.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    w.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {

        }

        rootLayout.setBackgroundColor(bgColor);

        // AndroidX requires registerForActivityResult before the activity reaches STARTED and
        // throws IllegalStateException otherwise, so this call has to stay in onCreate.
        setResultLauncher();

        backLayout.setOnClickListener(new RestoreCloseListener(this));
        restoreLayout.setOnClickListener(new RestoreFilePickClickListener(this));
    }







    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        switch (requestCode) {
            case 3000: {

                // permission and grantResults are parallel arrays, so the same index pairs a
                // permission name with its grant result.
                for (int i = 0; i < permission.length; i++) {
                    String p = permission[i];
                    int g = grantResults[i];
                    if (p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                    }


                }

                break;
            }

        }
    }

    /**
     * Returns true without asking the system about any permission.
     */
    public boolean checkPermission() {
        return true;
    }


    public void setResultLauncher() {
        mStartForActivityResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new RestoreFileResultListener(this));
    }

    // Copies the content behind the uri into a temporary file
    public File uriToFile(Uri uri) {
        File file = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);

            // createTempFile places the file in the default temp directory. deleteOnExit removes
            // it only when the VM shuts down, not when this activity finishes.
            file = File.createTempFile("soboloBackupTemp7280", "zip");
            file.deleteOnExit();

            try {
                outputStream = new FileOutputStream(file);
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
            }
            if (inputStream != null) {
                int read;
                byte[] bytes = new byte[4 * 1024];
                // Copies in 4 KiB chunks until read returns -1. A read can return fewer bytes than
                // the buffer holds, so only that many bytes are written.
                while (-1 != (read = inputStream.read(bytes))) {
                    outputStream.write(bytes, 0, read);
                }

                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }

        } catch (Exception e) {

        }
        return file;


    }

    /**
     * Goes through LocalBroadcastManager, so only receivers registered with it in this process for
     * the br_back_msg action get the text, under the msg extra. Errors are dropped.
     */
    public void sendMsg(String strValue) {
        try {
            LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent mIntent = new Intent();
            mIntent.setAction("kr.co.cysaria.mylog.br_back_msg");
            mIntent.putExtra("msg", strValue);
            mLocalBroadcastManager.sendBroadcast(mIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Copies sourceFile over destFile in 1 KiB chunks, replacing any existing content. Every
     * exception is swallowed, so the caller gets no sign of failure, and destFile may already be
     * truncated.
     */
    public void realFileCopy (File sourceFile, File destFile) {
        try {
            InputStream in = new FileInputStream(sourceFile);
            OutputStream out = new FileOutputStream(destFile);

            int bufferLength = 1024;
            byte[] buffer = new byte[bufferLength];
            int len;
            while (( len = in.read(buffer, 0, bufferLength)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
        } catch (Exception e) { }
    }

    /**
     * Takes paths rather than files. A missing source leaves the target untouched, while an
     * existing target is overwritten. A failed copy is rethrown as an unchecked exception.
     */
    public void fileCopy (String sourceUrl, String targetUrl) {
        File file = new File(sourceUrl);
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                FileOutputStream newFos = new FileOutputStream(targetUrl);
                int readCount = 0;
                byte[] buffer = new byte[1024];

                // An empty source writes nothing and leaves an empty target file.
                while ((readCount = fis.read(buffer, 0, 1024)) != -1) {
                    newFos.write(buffer, 0, readCount);
                }
                newFos.close();
                fis.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
