/*
 * Checks the font choice in FontActivity. Tapping rl_ja2 sets font type 13 in ThemeSettings and in
 * the adCountInfo preferences, and sets isFontUpdate on the application. A second test opens
 * FontActivity from SettingActivity through SettingsTestSupport.tapAndOpen after switching the
 * photo size toggle on, then pauses and resumes the settings screen and expects the toggle to
 * still be on.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;

/** The app's own font, chosen in FontActivity (opened from the settings). */
@RunWith(RobolectricTestRunner.class)
public class Options1FontTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appFontIsKeptAndFlaggedForTheOtherScreens() {
        FontActivity a = Robolectric.buildActivity(FontActivity.class, new Intent(app, FontActivity.class)).setup().get();
        a.findViewById(ViewIds.rl_ja2).performClick();

        assertEquals(13, ThemeSettings.fontType);
        assertEquals(13, app.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).getInt("fontType", 0));
        assertTrue(((MyLogApplication) app).isFontUpdate);
    }

    @Test
    public void photoSizeToggleStaysOnAfterFontChange() {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        // The toggle is switched on before the font change so the test can see whether the change
        // leaves it on.
        settings.get().findViewById(ViewIds.ll_photo_size_up).performClick();
        FontActivity font = SettingsTestSupport.tapAndOpen(settings.get(), ViewIds.ll_font, FontActivity.class);
        font.findViewById(ViewIds.rl_ja2).performClick();
        // Pausing and resuming the settings screen brings it back to the front after FontActivity,
        // as when returning to it.
        settings.pause().resume();

        assertEquals(1, ThemeSettings.photoSizeUp);
        // getCreatedFromResId shows the toggle icon was made from push_on after the resume.
        assertEquals(DrawableIds.push_on, shadowOf(settings.get().photoSizeUpCheckIcon.getDrawable()).getCreatedFromResId());
    }
}
