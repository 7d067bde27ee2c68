/*
 * Decides what the splash screen does next. If the permission version saved in the "permiCheck"
 * preferences is below the activity's permissionVersion, it swaps the splash layout for the
 * permission layout. Otherwise it moves on to fetchOnlineHolidays.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kr.co.cysaria.mylog.activity.SplashActivity;

public final class SplashPermissionRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashPermissionRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity checkPermissionVersion=activity;
        SharedPreferences prefs 		= checkPermissionVersion.getApplicationContext().getSharedPreferences("permiCheck", Context.MODE_PRIVATE);
        // A version that was never saved reads as 0, so a first launch sees the permission screen
        // whenever permissionVersion is above 0. A stored 1 with a current 2 also shows it.
        int permiVer 					= prefs.getInt("permiVer", 0);

        if( permiVer < checkPermissionVersion.permissionVersion ){


            checkPermissionVersion.splashLayout.setVisibility(View.GONE);
            checkPermissionVersion.permissionLayout.setVisibility(View.VISIBLE);


        }
        else{

            checkPermissionVersion.fetchOnlineHolidays();
        }

    }
}
