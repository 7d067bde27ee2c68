package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ViewIds;

/** The icon pickers of a page: an icon stamp, a check box icon changed, a favourite icon. */
@RunWith(RobolectricTestRunner.class)
public class Options2IconTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void iconChosenFromAGroupIsReturnedForInsert() {
        // The Intent DiaryViewActivity.openIconPicker builds for an ICON item.
        Intent intent = new Intent(app, DiaryIconActivity.class);
        intent.putExtra("isOneIconUpdate", false);
        intent.putExtra("diaryItemViewTag", 12);
        intent.putExtra("iconTag", 0);
        intent.putExtra("iconCode", "");
        intent.putExtra("iconStatus", 0);
        DiaryIconActivity a = Robolectric.buildActivity(DiaryIconActivity.class, intent).setup().get();
        a.menu6Layout.performClick();
        a.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo2).performClick();

        Intent result = shadowOf(a).getResultIntent();
        assertTrue(a.isFinishing());
        assertEquals("Insert", result.getStringExtra("action"));
        assertEquals("TAP00_Q_C_2_ICON", result.getStringExtra("icon"));
        assertEquals(1, result.getIntExtra("isPlus", 0));
        assertEquals(100, result.getIntExtra("iconMaxCount", 0));
        assertEquals(1, result.getIntExtra("status", 0));
    }

    @Test
    public void checkIconStateChosenIsReturnedForUpdate() {
        // The Intent DiaryIconLongClickListener builds on a long press of a check box's icon.
        Intent intent = new Intent(app, DiaryCheckIconActivity.class);
        intent.putExtra("diaryItemViewTag", 7);
        intent.putExtra("iconTag", 9);
        intent.putExtra("isOneIconUpdate", true);
        intent.putExtra("iconCode", "TAP05_RC_1_3_ICON1");
        intent.putExtra("iconStatus", 1);
        DiaryCheckIconActivity a = Robolectric.buildActivity(DiaryCheckIconActivity.class, intent).setup().get();
        assertEquals(2, a.photoLayout.getChildCount());
        a.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo3).performClick();

        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Update", result.getStringExtra("action"));
        assertEquals(7, result.getIntExtra("diaryItemViewTag", 0));
        assertEquals(9, result.getIntExtra("iconTag", 0));
        assertEquals("TAP05_RC_1_3_ICON1", result.getStringExtra("icon"));
        assertEquals(3, result.getIntExtra("status", 0));
    }

    @Test
    public void favouriteIconIsAddedOrCancelled() {
        // The Intent DiaryViewResultHandler builds for the option menu's favourite.
        Intent intent = new Intent(app, FavoriteIconActivity.class);
        FavoriteIconActivity a = Robolectric.buildActivity(FavoriteIconActivity.class, intent).setup().get();
        a.menuGroup2.performClick();
        a.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo4).performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("Add", result.getStringExtra("action"));
        assertEquals("F_HEART_7", result.getStringExtra("icon"));

        FavoriteIconActivity b = Robolectric.buildActivity(FavoriteIconActivity.class, intent).setup().get();
        b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertEquals("Cancel", shadowOf(b).getResultIntent().getStringExtra("action"));
    }
}
