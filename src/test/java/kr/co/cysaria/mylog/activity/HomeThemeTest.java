package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.DataRecord;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import kr.co.cysaria.mylog.MyLogApplication;

/** The dark theme, picked on the theme screen, is stored and applied. */
@RunWith(RobolectricTestRunner.class)
public class HomeThemeTest {

    @After
    public void backToTheDefaultTheme() {
        // ThemeSettings is a process-wide singleton; the next test starts from theme 1 again.
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        DataRecord theme = helper.getThemeInfo();
        theme.data3 = "T1";
        helper.updateThemeInfo(theme);
        AppUtils.getThemeStyle(RuntimeEnvironment.getApplication(), helper);
    }

    @Test
    public void darkThemeIsSavedAndApplied() {
        MyLogApplication app = (MyLogApplication) RuntimeEnvironment.getApplication();
        // As SettingActivity's theme row (ThemeClickListener) opens it.
        Intent intent = new Intent(app, ThemeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();

        activity.findViewById(ViewIds.rl_theme_2).performClick();

        assertEquals("T5", new ActivityHelper(app).getThemeInfo().data3);
        assertEquals(Color.parseColor("#1E1E1E"), ((ColorDrawable) activity.rootLayout.getBackground()).getColor());
        assertTrue(app.isMainThemeReload);
    }
}
