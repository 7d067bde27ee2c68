/*
 * Taps home's title, builds MainTitleEditActivity from the Intent home started for a result, types
 * a new title and saves it, then hands the editor's result back to home. The test passes when both
 * the database's main title data3 and the title shown on home read the typed text.
 */
package kr.co.cysaria.mylog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.res.ViewIds;
import app.util.ActivityHelper;
import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

/** The home title, edited from the home screen, is saved and shown there. */
@RunWith(RobolectricTestRunner.class)
public class HomeTitleTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    @Test
    public void editedTitleIsSavedAndShown() throws Exception {
        MainActivity home = HomeFolderTest.openHome().get();

        // A click on the title starts the editor for a result, which Robolectric only records.
        home.titleText.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        MainTitleEditActivity editor = Robolectric.buildActivity(MainTitleEditActivity.class, edit.intent).setup().get();
        editor.commentEdit.setText("My days");
        editor.findViewById(ViewIds.rl_save).performClick();
        // Passes the editor's result code and Intent to home, and the idle after it lets home's
        // handling run before the checks.
        shadowOf(home).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("My days", new ActivityHelper(home).getMainTitle().data3);
        assertEquals("My days", home.titleText.getText().toString());
    }
}
