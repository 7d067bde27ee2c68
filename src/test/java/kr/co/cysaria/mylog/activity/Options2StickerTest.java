/*
 * Covers three sticker screens, each built from the Intent its opener on the page would send and
 * checked through its result Intent. Choosing an icon returns its code, and a second instance then
 * lists that code as recently used. The sort screen receives stickers bottom first, shows them top
 * first, and after moves and deletes returns a kept list and a deleted list. The text editor
 * refuses empty text and otherwise returns the text together with the sticker's uid and idx.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.time.Duration;
import java.util.ArrayList;

import app.model.StickerItem;
import app.res.ViewIds;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

/** Stickers of a page: one chosen from the icon groups, the stickers reordered, a text sticker written. */
@RunWith(RobolectricTestRunner.class)
public class Options2StickerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void stickerChosenIsReturnedAndListedAsRecentlyUsed() {
        // The Intent DiaryViewStickerClickListener builds.
        Intent intent = new Intent(app, StickerIconActivity.class);
        StickerIconActivity a = Robolectric.buildActivity(StickerIconActivity.class, intent).setup().get();
        // menu4Layout picks a group, and clicking rl_photo2 in its first cell finishes with
        // RESULT_OK and that icon's code.
        a.menu4Layout.performClick();
        a.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String code = shadowOf(a).getResultIntent().getStringExtra("code");
        assertEquals("HEART30_2", code);

        // A fresh instance built from the same Intent shows one recent icon with the same code, so
        // the choice was kept beyond the first instance.
        StickerIconActivity b = Robolectric.buildActivity(StickerIconActivity.class, intent).setup().get();
        assertEquals(1, b.useIconList.size());
        assertEquals(code, b.stickerGroups.get(0).data3);
    }

    private static StickerItem sticker(String uid) {
        StickerItem s = new StickerItem();
        s.uid = uid;
        s.type = "TEXT";
        // Only uid is asserted on; type and content just fill the item.
        s.content = "text " + uid;
        return s;
    }

    /** Opens the sort screen with stickers a, b, c, laid out; rows show c, b, a (top first). */
    private StickerSortActivity openSortOfABC() {
        // The Intent DiaryViewStickerSortClickListener builds; the page lists its stickers bottom first.
        ArrayList<StickerItem> stickers = new ArrayList<>();
        stickers.add(sticker("a"));
        stickers.add(sticker("b"));
        stickers.add(sticker("c"));
        Intent intent = new Intent(app, StickerSortActivity.class);
        // The ArrayList goes in as a Serializable extra, and results come back the same way, so
        // they are matched by uid rather than by identity.
        intent.putExtra("stickerItemArr", stickers);
        intent.putExtra("page", "DIARY");
        intent.putExtra("pageSub", "");
        intent.putExtra("diaryIdx", 3);
        StickerSortActivity s = Robolectric.buildActivity(StickerSortActivity.class, intent).setup().get();
        // Measured and laid out by hand at 1080×2000 so the RecyclerView binds rows that
        // getChildAt can reach; getChildAt then indexes rows top first.
        s.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        s.recyclerView.layout(0, 0, 1080, 2000);
        return s;
    }

    @Test
    public void stickersMovedAndDeletedAreReturned() {
        StickerSortActivity s = openSortOfABC();
        // Rows show c, b, a (top first): b up, then a (now last) deleted.
        s.recyclerView.getChildAt(1).findViewById(ViewIds.rl_menu1).performClick();
        idle();
        s.recyclerView.getChildAt(2).findViewById(ViewIds.rl_menu3).performClick();
        idle();
        // Saving puts the kept and deleted lists into the result Intent.
        s.saveLayout.performClick();

        Intent result = shadowOf(s).getResultIntent();
        ArrayList<StickerItem> kept = (ArrayList<StickerItem>) result.getSerializableExtra("stickerItemArr");
        ArrayList<StickerItem> deleted = (ArrayList<StickerItem>) result.getSerializableExtra("deleteStickerItemArr");
        assertEquals(2, kept.size());
        assertEquals("c", kept.get(0).uid);
        assertEquals(1, kept.get(0).orderNum);
        assertEquals("b", kept.get(1).uid);
        // A deleted sticker is returned in deleteStickerItemArr, not just left out of the kept
        // list.
        assertEquals(1, deleted.size());
        assertEquals("a", deleted.get(0).uid);
    }

    @Test
    public void stickerMovedUpAfterADeleteIsReturnedMoved() {
        StickerSortActivity s = openSortOfABC();
        // Rows show c, b, a (top first): b deleted, then a (now second) up.
        s.recyclerView.getChildAt(1).findViewById(ViewIds.rl_menu3).performClick();
        idle();
        // Trace: rows c, b, a; deleting row 1 leaves c, a, so a is now row 1 and up gives a, c.
        // Returned bottom first, that is c then a, so row positions follow the current list.
        s.recyclerView.getChildAt(1).findViewById(ViewIds.rl_menu1).performClick();
        idle();
        s.saveLayout.performClick();

        ArrayList<StickerItem> kept = (ArrayList<StickerItem>) shadowOf(s).getResultIntent().getSerializableExtra("stickerItemArr");
        assertEquals("c", kept.get(0).uid);
        assertEquals("a", kept.get(1).uid);
    }

    @Test
    public void textStickerIsWrittenOnlyWithText() {
        // The Intent DiaryStickerTextUpdateListener builds for a saved text sticker.
        Intent intent = new Intent(app, StickerTextEditActivity.class);
        // An empty text extra starts the editor blank; idx and uid should be echoed back
        // unchanged.
        intent.putExtra("idx", 5);
        intent.putExtra("uid", "u5");
        intent.putExtra("text", "");
        StickerTextEditActivity a = Robolectric.buildActivity(StickerTextEditActivity.class, intent).setup().get();
        // OK with empty text keeps the screen open and shows the warning instead of returning.
        a.okButton.performClick();
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.textEmptyWarning.getVisibility());

        a.editText.setText("see you");
        // Setting the text hides the warning without another OK click.
        assertEquals(View.GONE, a.textEmptyWarning.getVisibility());
        a.okButton.performClick();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("TEXT", result.getStringExtra("flag"));
        assertEquals("see you", result.getStringExtra("text"));
        assertEquals("u5", result.getStringExtra("uid"));
        // getIntExtra defaults to 0, so reading 5 proves idx was really echoed.
        assertEquals(5, result.getIntExtra("idx", 0));
    }
}
