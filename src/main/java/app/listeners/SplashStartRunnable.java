/*
 * Runnable that moves the splash screen on to the main screen, after saving the ad-count defaults.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.SplashActivity;

public final class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // It returns early when launchedMain is already true or the activity is finishing, so
            // a late or repeated run does nothing.
            if (activity.launchedMain) return;
            try {
                if (activity.isFinishing()) return;
            } catch (Exception ignored) {}
            activity.saveAdCountDefaults();
            activity.proceedToMain();
        } catch (Exception ignored) {}
    }
}
