package kr.co.cysaria.mylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import app.res.ViewIds;

/**
 * Starts the app as Android does: the manifest's application class, then its launcher activity,
 * followed (through the first-launch guide and the version check against the app server stand-in)
 * until it opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    @Test
    public void launcherReachesMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyLogApplication);
        // The launcher is read from the manifest rather than named, so the test follows whatever
        // activity is declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        tapGuide(splash);
        // The next screen is started only after the server's version answer, which arrives off the
        // main thread.
        Intent main = await(() -> shadowOf(splash).getNextStartedActivity());

        assertNotNull("the launcher never opened the next screen", main);
        assertEquals("kr.co.cysaria.mylog.activity.MainActivity", main.getComponent().getClassName());
        // MainActivity is told it was opened from the splash.
        assertTrue(main.getBooleanExtra("isSplash", false));
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
        assertFalse(home.isFinishing());
    }

    /**
     * On a first launch the splash shows its guide after 200 ms; the user taps its button, and the
     * splash asks the server for the version in the background.
     */
    static void tapGuide(Activity splash) {
        // Moving the looper clock by 200 ms runs the delayed post that shows the guide, so its
        // button exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        splash.findViewById(ViewIds.ll_permi_btn).performClick();
    }

    /**
     * Runs the main looper, without moving its clock (so the splash's 3 s fallback never stands in
     * for the server's answer), until what is awaited is there; null after 10 s.
     */
    static <T> T await(Supplier<T> what) throws InterruptedException {
        // The wall clock is used because the looper clock stands still, and the server's answer
        // comes from another thread.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T got = what.get();
            if (got != null) return got;
            // Gives the background request time to finish before the looper is drained again.
            Thread.sleep(20);
        }
        return null;
    }
}
