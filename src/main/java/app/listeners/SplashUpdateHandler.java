/*
 * Message handler for the splash screen. A what of 100 runs serverCopyDB, with any exception
 * swallowed. A what of 1000 compares the activity's initState with the installed version code:
 * when initState is higher, a dialog offers the store page or cancel; otherwise the splash moves
 * on through proceedToMain.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.SplashActivity;

// ── SplashUpdateHandler ───────────────────────────────────────────────────
public final class SplashUpdateHandler extends Handler {
    public final SplashActivity activity;
    
    public SplashUpdateHandler(SplashActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}
    
	@Override
	public void handleMessage(Message msg) {
		int msgWhat = msg.what;
		
		switch (msgWhat) {
			case 100: try { activity.serverCopyDB(); } catch (Exception e) { } break;
			case 1000:
				// Example: an initState of 12 against an installed version of 10 shows the dialog,
				// while 10 against 10 proceeds directly.
				if (activity.initState > AppUtils.getAppVersionCode(activity)) {
					new AlertDialog.Builder(activity)
					.setMessage(activity.getString(StringResources.new_version_msg))
					.setPositiveButton(activity.getString(StringResources.ok), new MarketRedirectListener(this))
					.setNegativeButton(activity.getString(StringResources.cancel), new SplashDialogClickListener(this))
					.show();
				} else {
					activity.proceedToMain();
				}
				break;
		}
    }
}
