package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens the settings screen as the home menu does, and the screens its rows start. */
final class SettingsTestSupport {

    static SettingActivity openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Taps the view, then starts the activity the tap asked for, with that very intent. */
    static <T extends Activity> T tapAndOpen(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Runs the main looper until the condition holds (work on Schedulers.io() answers there). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
