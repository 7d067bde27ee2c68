/*
 * Opens the app guide as the home screen does on first start and pages from the first to the last
 * of its five pages. On the last page the skip label becomes the close label, and tapping it
 * finishes the screen.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.StringResources;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppGuideTest {

    @Test
    public void guideIsPagedToItsLastPage() {
        // Opened as the home screen opens it on the first start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppGuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class, intent).setup().get();
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        assertEquals(guide.getString(StringResources.app_guide_skip), guide.skipText.getText().toString());

        // Jumping straight to index 4, the last of five, must update currentPage and the label
        // without a swipe.
        guide.viewPager.setCurrentItem(4);

        assertEquals(4, guide.currentPage);
        assertEquals(guide.getString(StringResources.app_guide_close), guide.skipText.getText().toString());
        guide.skipText.performClick();
        // On the last page the same text view closes the guide.
        assertTrue(guide.isFinishing());
    }
}
