/*
 * Checks that tapping the second theme row on ThemeActivity stores theme data3 "T5", and that
 * home, resumed afterwards, paints its root layout with the new background. Home comes from
 * HomeFolderTest.openHome and is paused and stopped while ThemeActivity sits in front of it. The
 * After method writes "T1" back and reapplies it, because the theme setting outlives the test.
 */
package kr.co.cysaria.mylog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.DataRecord;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.ThemeActivity;

/** The dark theme, picked on the theme screen, is stored and applied to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeThemeTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    @After
    public void resetTheme() {
        // ThemeSettings is a process-wide singleton; the next test starts from theme 1 again.
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        DataRecord theme = helper.getThemeInfo();
        theme.data3 = "T1";
        helper.updateThemeInfo(theme);
        // getThemeStyle reloads the stored theme, so the singleton holds T1 again and not only the
        // database.
        AppUtils.getThemeStyle(RuntimeEnvironment.getApplication(), helper);
    }

    @Test
    public void darkThemeIsSavedAndAppliedToHome() throws Exception {
        ActivityController<MainActivity> home = HomeFolderTest.openHome();

        // As SettingActivity's theme row (ThemeClickListener) opens it, above the home screen.
        home.pause().stop();
        Intent intent = new Intent(home.get(), ThemeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        // rl_theme_2 is the row whose stored code is T5, as asserted below.
        themes.findViewById(ViewIds.rl_theme_2).performClick();
        // Restarting and resuming home makes it read the theme again before its background is
        // checked.
        home.restart().start().resume();

        assertEquals("T5", new ActivityHelper(themes).getThemeInfo().data3);
        assertEquals(Color.parseColor("#1E1E1E"), ((ColorDrawable) home.get().rootLayout.getBackground()).getColor());
    }
}
