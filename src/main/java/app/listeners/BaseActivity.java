/*
 * Base for screens that reload user data through AppUtils.loadUserData on create and again on
 * every resume, and that listen for one local broadcast action while alive. The receiver and
 * filter are built and registered in onCreate and unregistered in onDestroy through the same two
 * fields, and any exception in either step is swallowed.
 */
package app.listeners;

import android.content.IntentFilter;
import android.os.Bundle;

import app.util.AppUtils;
import kr.co.cysaria.mylog.MyLogApplication;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
	public PasswordCheckReceiver receiver;
	public IntentFilter intentFilter;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyLogApplication app = (MyLogApplication) getApplication();
        
        AppUtils.loadUserData(this);

        try {
        	receiver = new PasswordCheckReceiver();
        	intentFilter = new IntentFilter();
        	intentFilter.addAction("kr.co.cysaria.mylog.br_pwd_check");
        	if (intentFilter != null && receiver != null) LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        } catch (Exception e) { }
	}
	@Override public void onDestroy() {
		try {
			// The null check skips unregistering when onCreate threw before both fields were set.
			if (intentFilter != null && receiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		} catch (Exception e) { }
		super.onDestroy();
	}
	@Override public void onResume() { super.onResume(); AppUtils.loadUserData(this); }
}
