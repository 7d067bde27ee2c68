/*
 * Tests option screens started from a new diary page, and what their results change on it: a
 * check-box list, repeated icon stamps, stickers, and the favourite icon. Each test builds the
 * page from newPage and acts through the page's popup or toolbar. open builds the started screen
 * from the page's recorded Intent without consuming it, and answer later consumes that record and
 * delivers the child's result. fillFreeCell finds an empty cell and picks a popup choice, and the
 * count picker for stamps is a DialogFragment found by tag.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.model.DiaryCheckItem;
import app.model.TextItem;
import app.res.ViewIds;
import app.util.CountDialogFragment;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

/** The option screens a diary page opens, and what their choices change on the page. */
@RunWith(RobolectricTestRunner.class)
public class Options2PageTest {

    /**
     * The Robolectric application context used to build the Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The Intent MainActivity's new-item button builds. */
    private Intent newPage() {
        // A new diary, idx 0, with empty filters, descending sort, type 0, and not in book or
        // folder mode.
        Intent intent = new Intent(app, DiaryViewActivity.class);
        intent.putExtra("diaryIdx", 0);
        intent.putExtra("diaryDate", "");
        intent.putExtra("diaryFavoriteState", "N");
        intent.putExtra("diaryFilterState", "");
        intent.putExtra("diarySortState", "DESC");
        intent.putExtra("diaryTagFilter", "");
        intent.putExtra("diaryType", 0);
        intent.putExtra("isBookEdit", false);
        intent.putExtra("isFolderList", false);
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private DiaryViewActivity page() {
        // setup() runs the whole lifecycle, and idle lets the page's posted work finish.
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, newPage()).setup().get();
        idle();
        return a;
    }

    /** Builds the screen the page (or a screen) just opened for a result, from the Intent it built. */
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // Peeks rather than takes, so answer can still consume the same record. The class check
        // fails fast when a different screen was started.
        Intent next = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), next.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return child;
    }

    /** Hands the opener the result the child screen set. */
    private static void answer(Activity from, Activity child) {
        // Consumes the next started record and passes the child's result code and Intent as is,
        // not parcelled.
        ShadowActivity s = shadowOf(from);
        s.receiveResult(s.getNextStartedActivityForResult().intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static TextItem item(DiaryViewActivity a, String type) {
        // Returns the first item of the type in diaryItems, or null when the page has none.
        for (TextItem t : a.diaryItems) {
            if (type.equals(t.type)) return t;
        }
        return null;
    }

    /** Taps the first free cell of the page and the choice of its menu (ll_icon, ll_check). */
    private static void fillFreeCell(DiaryViewActivity a, int choice) {
        // Walks rows, then columns, then the children of each column. The first child that is a
        // LinearLayout is taken as the free cell. Clicking it opens the item popup, whose choice
        // view is then clicked; the looper is drained after each step so the popup exists.
        for (int r = 0; r < a.contentLayout.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) a.contentLayout.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                LinearLayout col = (LinearLayout) row.getChildAt(c);
                for (int k = 0; k < col.getChildCount(); k++) {
                    if (col.getChildAt(k) instanceof LinearLayout) {
                        col.getChildAt(k).performClick();
                        idle();
                        a.itemPopup.getContentView().findViewById(choice).performClick();
                        idle();
                        return;
                    }
                }
            }
        }
        // The test fails when no column holds such a cell.
        throw new AssertionError("no free cell");
    }

    @Test
    public void checkBoxListIsWrittenAndAnIconChanged() {
        DiaryViewActivity a = page();
        fillFreeCell(a, ViewIds.ll_check);
        DiaryCheckBoxActivity boxes = open(DiaryCheckBoxActivity.class, a);
        // The new CHECK item has no box yet, so the screen's own check keeps it open.
        boxes.saveLayout.performClick();
        assertFalse(boxes.isFinishing());
        boxes.titleEdit.setText("milk");
        boxes.addLayout.performClick();
        boxes.titleEdit.setText("eggs");
        boxes.saveLayout.performClick();
        answer(a, boxes);

        assertEquals(2, a.checkItems.size());
        // The CHECK item's content is each title followed by a space, so "milk" and "eggs" give
        // "milk eggs ".
        assertEquals("milk eggs ", item(a, "CHECK").content);
        DiaryCheckItem eggs = a.checkItems.get(1);
        assertEquals("eggs", eggs.title);
        // Each box is linked to its CHECK item through the item's tag.
        assertEquals(item(a, "CHECK").tag, eggs.diaryItemTag);

        // A long press on the icon of "eggs" picks another state of its box.
        a.contentLayout.findViewWithTag(eggs.tag).performLongClick();
        DiaryCheckIconActivity icons = open(DiaryCheckIconActivity.class, a);
        // rl_photo2 in the icon grid's first row changes only the long-pressed box: its code
        // changes and checkYn becomes 2, while "milk" keeps checkYn 1.
        icons.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo2).performClick();
        answer(a, icons);
        assertEquals("TAP05_RB_1_1_ICON1", eggs.code);
        assertEquals(2, eggs.checkYn);
        assertEquals(1, a.checkItems.get(0).checkYn);
    }

    @Test
    public void iconStampIsPlacedInTheChosenCount() {
        DiaryViewActivity a = page();
        fillFreeCell(a, ViewIds.ll_icon);
        DiaryIconActivity icons = open(DiaryIconActivity.class, a);
        // menu2Layout switches the icon screen's set before the first row's rl_photo1 is chosen.
        icons.menu2Layout.performClick();
        icons.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo1).performClick();
        answer(a, icons);

        // The icon may be stamped several times: the count picker asks how many.
        CountDialogFragment count = (CountDialogFragment) a.getSupportFragmentManager().findFragmentByTag("countPicker");
        assertNotNull(count);
        // Picking 3 stamps the chosen icon three times. Each stamp carries that row's icon1 and is
        // linked to the ICON item's tag.
        count.countPicker.setValue(3);
        count.confirmButton.performClick();
        idle();
        assertEquals(3, a.iconItems.size());
        assertEquals(icons.iconRows.get(0).icon1, a.iconItems.get(2).code);
        assertEquals(item(a, "ICON").tag, a.iconItems.get(0).diaryItemTag);

        // A long press on one stamp offers the other icons of its set and changes only that one.
        a.contentLayout.findViewWithTag(a.iconItems.get(1).tag).performLongClick();
        DiaryIconActivity change = open(DiaryIconActivity.class, a);
        // rl_photo1 of the second row replaces the code and status of stamp 1 only. The count
        // stays 3, and stamp 0 keeps the first icon.
        change.photoLayout.getChildAt(1).findViewById(ViewIds.rl_photo1).performClick();
        answer(a, change);
        assertEquals(3, a.iconItems.size());
        assertEquals(change.iconRows.get(1).icon1, a.iconItems.get(1).code);
        assertEquals(change.iconRows.get(1).status1, a.iconItems.get(1).status);
        assertEquals(icons.iconRows.get(0).icon1, a.iconItems.get(0).code);
    }

    @Test
    public void stickersAreAddedWrittenAndArranged() {
        DiaryViewActivity a = page();
        // Sticker edit mode comes first, since the sticker controls act within it.
        a.findViewById(ViewIds.ll_diary_sticker_edit).performClick();
        a.findViewById(ViewIds.ll_sticker_icon).performClick();
        StickerIconActivity stickers = open(StickerIconActivity.class, a);
        // The icon sticker is added first and the text sticker second, so each sticker item has
        // its own view in stickerLayout.
        stickers.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo1).performClick();
        answer(a, stickers);
        a.findViewById(ViewIds.ll_sticker_text).performClick();
        StickerTextEditActivity text = open(StickerTextEditActivity.class, a);
        text.editText.setText("sunny later");
        text.okButton.performClick();
        answer(a, text);
        assertEquals(2, a.stickerItems.size());
        assertEquals("DOT30_1", a.stickerItems.get(0).content);
        assertEquals("sunny later", a.stickerItems.get(1).content);
        assertEquals(2, a.stickerLayout.getChildCount());

        // Arranging: the icon sticker (listed last, the bottom one) is deleted.
        a.findViewById(ViewIds.ll_sticker_sort).performClick();
        StickerSortActivity sort = open(StickerSortActivity.class, a);
        // Acts on the sort screen's list, then saves. Only the text sticker remains, with a single
        // view.
        StickerSortActivity.applyStickerAction(sort, 1, sort.stickerItems.get(1).uid);
        sort.saveLayout.performClick();
        answer(a, sort);
        assertEquals(1, a.stickerItems.size());
        assertEquals("sunny later", a.stickerItems.get(0).content);
        assertEquals(1, a.stickerLayout.getChildCount());
    }

    @Test
    public void favouriteIconIsSetOnThePage() {
        DiaryViewActivity a = page();
        a.findViewById(ViewIds.rl_option).performClick();
        ShadowActivity s = shadowOf(a);
        // The menu's answer is faked with optionMenu FAVORITE, so the page starts the favourite
        // icon picker without DiaryOptionActivity being built.
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("optionMenu", "FAVORITE"));
        idle();
        FavoriteIconActivity icons = open(FavoriteIconActivity.class, a);
        // rl_photo3 in the first row sets F_STAR_1 and turns the favourite on.
        icons.photoLayout.getChildAt(0).findViewById(ViewIds.rl_photo3).performClick();
        answer(a, icons);
        assertEquals(1, a.favoriteYn);
        assertEquals("F_STAR_1", a.favoriteIcon);
    }

    @Test
    public void favouritePickerClosedLeavesThePageWithoutOne() {
        DiaryViewActivity a = page();
        a.findViewById(ViewIds.rl_option).performClick();
        ShadowActivity s = shadowOf(a);
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("optionMenu", "FAVORITE"));
        idle();
        FavoriteIconActivity icons = open(FavoriteIconActivity.class, a);
        // Closing the picker without a choice leaves both favoriteState and favoriteYn at 0.
        icons.closeLayout.performClick();
        answer(a, icons);
        assertEquals(0, a.favoriteState);
        assertEquals(0, a.favoriteYn);
    }
}
