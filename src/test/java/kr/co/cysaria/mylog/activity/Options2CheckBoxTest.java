/*
 * Tests the check-box list screen on its own and with its settings chain. The first test builds
 * the screen from an Intent holding one box, adds a second, and changes the check icon for all
 * items through the setting screen and its icon picker. It then checks the list the screen
 * returns. The second test checks that two taps on one delete control remove a single item. open
 * peeks at the next started screen and answer consumes it, so a screen is always opened before it
 * is answered.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import app.model.DiaryCheckItem;
import app.res.ViewIds;

/** The check box list of a page: items written, and their icon changed through the setting screen. */
@RunWith(RobolectricTestRunner.class)
public class Options2CheckBoxTest {

    /**
     * The Robolectric application context used to build the Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Hands the screen a started one opened the result that screen set. */
    private static void answer(Activity from, Activity child) {
        // getNextStartedActivityForResult removes the record it returns, so each answer consumes
        // one started screen. The child's result Intent is passed as is, not parcelled.
        ShadowActivity s = shadowOf(from);
        s.receiveResult(s.getNextStartedActivityForResult().intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // Peeks, leaving the record in place for the later answer.
        Intent next = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void itemsAddedAndIconChangedAreReturned() {
        // The Intent DiaryViewActivity.openCheckBoxEditor builds for a CHECK item holding one box.
        ArrayList<DiaryCheckItem> boxes = new ArrayList<>();
        // One box, checked, with an icon code and size 40: the state the new icon must overwrite.
        DiaryCheckItem milk = new DiaryCheckItem();
        milk.title = "milk";
        milk.checkYn = 1;
        milk.code = "TAP05_RB_1_1_ICON1";
        milk.size = 40;
        boxes.add(milk);
        Intent intent = new Intent(app, DiaryCheckBoxActivity.class);
        intent.putExtra("diaryCheckItemArr", boxes);
        intent.putExtra("defaultTextFont", "");
        intent.putExtra("stickerViewScale", 1.0f);
        DiaryCheckBoxActivity a = Robolectric.buildActivity(DiaryCheckBoxActivity.class, intent).setup().get();
        idle();

        // Typing a title and pressing add appends it, so the list grows from 1 to 2.
        a.titleEdit.setText("eggs");
        a.addLayout.performClick();
        assertEquals(2, a.checkItems.size());

        // Settings for all items: the check icon picker, then save.
        a.settingLayout.performClick();
        DiaryCheckBoxSettingActivity setting = open(DiaryCheckBoxSettingActivity.class, a);
        setting.findViewById(ViewIds.rl_check_box_type).performClick();
        DiaryCheckIconActivity icons = open(DiaryCheckIconActivity.class, setting);
        // rl_photo3 in the icon grid's first row sets the returned icon code.
        icons.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo3).performClick();
        assertEquals("TAP05_RC_1_1_ICON1", shadowOf(icons).getResultIntent().getStringExtra("icon"));
        // The icon screen answers the setting screen first. Setting then saves and answers the
        // check-box screen, matching the order in which the screens were started.
        answer(setting, icons);
        setting.findViewById(ViewIds.rl_save).performClick();
        answer(a, setting);

        // Saving finishes with RESULT_OK. The returned list has both boxes, the new one second,
        // and both carry the newly chosen code.
        a.saveLayout.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ArrayList<DiaryCheckItem> result = (ArrayList<DiaryCheckItem>) shadowOf(a).getResultIntent().getSerializableExtra("diaryCheckItemArr");
        assertEquals(2, result.size());
        assertEquals("eggs", result.get(1).title);
        assertEquals("TAP05_RC_1_1_ICON1", result.get(0).code);
        assertEquals("TAP05_RC_1_1_ICON1", result.get(1).code);
    }

    @Test
    public void deleteTappedTwiceRemovesOnlyThatItem() {
        // Only a title is set, so the rest of the box keeps DiaryCheckItem's defaults.
        ArrayList<DiaryCheckItem> boxes = new ArrayList<>();
        DiaryCheckItem milk = new DiaryCheckItem();
        milk.title = "milk";
        boxes.add(milk);
        Intent intent = new Intent(app, DiaryCheckBoxActivity.class);
        intent.putExtra("diaryCheckItemArr", boxes);
        intent.putExtra("stickerViewScale", 1.0f);
        DiaryCheckBoxActivity a = Robolectric.buildActivity(DiaryCheckBoxActivity.class, intent).setup().get();
        idle();
        a.titleEdit.setText("eggs");
        a.addLayout.performClick();
        idle();

        // The delete control of the second row, the newly added "eggs".
        View delete = a.listView.getChildAt(1).findViewById(ViewIds.rl_delete);
        // Two taps on the same control must remove one item only, leaving "milk".
        delete.performClick();
        delete.performClick();
        idle();
        assertEquals(1, a.checkItems.size());
        assertEquals("milk", a.checkItems.get(0).title);
    }
}
