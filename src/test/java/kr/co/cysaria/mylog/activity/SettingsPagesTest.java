package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import kr.co.cysaria.mylog.AppServerRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class SettingsPagesTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    static String loadedUrl(android.app.Activity page, int webViewId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf((WebView) page.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void termsPrivacyGuideAndLicencePagesAreShown() throws Exception {
        SettingActivity settings = SettingsTestSupport.openSettings();
        // The terms row is there for Korean only.
        assertEquals(View.VISIBLE, settings.findViewById(ViewIds.ll_terms_of_use).getVisibility());

        TermsOfUseActivity terms = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_terms_of_use, TermsOfUseActivity.class);
        assertEquals(appServer.server.url() + "/terms_of_use.html", loadedUrl(terms, ViewIds.wv_content));

        PersonalActivity privacy = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_personal, PersonalActivity.class);
        assertEquals(appServer.server.url() + "/privacy_policy_sobolo.html", loadedUrl(privacy, ViewIds.wv_content));

        // The user guide's address comes from the server's list.
        UseGuideActivity guide = SettingsTestSupport.tapAndOpen(settings, ViewIds.rl_guide, UseGuideActivity.class);
        SettingsTestSupport.waitFor(() -> shadowOf(guide.webView).getLastLoadedUrl() != null);
        assertEquals(appServer.server.url() + "/guide/guide_kr.html", shadowOf(guide.webView).getLastLoadedUrl());

        LicenceActivity licence = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_licence, LicenceActivity.class);
        assertTrue(((TextView) licence.findViewById(ViewIds.tv_glide)).getText().toString().startsWith("Glide"));
        assertTrue(((TextView) licence.findViewById(ViewIds.tv_zip4j)).getText().toString().contains("Apache License"));
    }
}
