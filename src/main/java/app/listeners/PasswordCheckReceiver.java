/*
 * Broadcast receiver whose onReceive only compares the incoming intent's action with a fixed
 * action string.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PasswordCheckReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction().equals(
                "kr.co.cysaria.mylog.br_pwd_check");
    }
}
