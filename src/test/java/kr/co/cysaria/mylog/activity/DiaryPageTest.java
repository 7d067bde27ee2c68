package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.card.DiaryMainFragment;
import app.model.DiaryCheckItem;
import app.model.DiaryTemplate;
import app.model.TextItem;
import app.res.ViewIds;
import app.util.ActivityHelper;
import kr.co.cysaria.mylog.AppServerRule;
import kr.co.cysaria.mylog.HomeFolderTest;

@RunWith(RobolectricTestRunner.class)
public class DiaryPageTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityHelper db = new ActivityHelper(app);

    /** The Intent MainActivity's new-item button builds (diaryIdx 0) or its list click (type 1000). */
    private Intent diaryIntent(int idx) {
        Intent intent = new Intent(app, DiaryViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("diaryIdx", idx);
        intent.putExtra("diaryDate", "");
        intent.putExtra("diaryFavoriteState", "N");
        intent.putExtra("diaryFilterState", "");
        intent.putExtra("diarySortState", "DESC");
        intent.putExtra("diaryTagFilter", "");
        intent.putExtra("diaryType", 0);
        intent.putExtra("isBookEdit", false);
        intent.putExtra("isFolderList", false);
        intent.putExtra("diaryTopMenuHeight", 0);
        intent.putExtra("diaryBottomMenuHeight", 0);
        intent.putExtra("statusBarHeight", 0);
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static TextItem item(DiaryViewActivity a, String type) {
        for (TextItem t : a.diaryItems) {
            if (type.equals(t.type)) return t;
        }
        return null;
    }

    /** The first free cell of the page (its tag lies past the item tags). */
    private static LinearLayout freeCell(DiaryViewActivity a) {
        for (int r = 0; r < a.contentLayout.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) a.contentLayout.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                LinearLayout col = (LinearLayout) row.getChildAt(c);
                for (int k = 0; k < col.getChildCount(); k++) {
                    if (col.getChildAt(k) instanceof LinearLayout) return (LinearLayout) col.getChildAt(k);
                }
            }
        }
        return null;
    }

    /** Taps a free cell and the choice of its menu (ll_text, ll_photo, ll_icon, ll_check). */
    private static void fillFreeCell(DiaryViewActivity a, int choice) {
        freeCell(a).performClick();
        idle();
        a.itemPopup.getContentView().findViewById(choice).performClick();
        idle();
    }

    private static void answer(DiaryViewActivity a, Intent data) {
        ShadowActivity s = shadowOf(a);
        ShadowActivity.IntentForResult started = s.getNextStartedActivityForResult();
        s.receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** The view of an item: its cell carries the item's tag, and so does the view inside. */
    private static View itemView(DiaryViewActivity a, int tag) {
        return ((android.view.ViewGroup) a.contentLayout.findViewWithTag(tag)).getChildAt(0);
    }

    private static void setText(DiaryViewActivity a, TextItem t, String text) {
        ((EditText) itemView(a, t.tag)).setText(text);
    }

    @Test
    public void pageWithItemsIsSavedAndReopenedFromTheList() throws Exception {
        ActivityController<MainActivity> home = HomeFolderTest.openHome();
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        assertNotNull(item(a, "DATE"));
        setText(a, item(a, "TITLE"), "A walk");
        fillFreeCell(a, ViewIds.ll_text);
        setText(a, item(a, "TEXT"), "Rain all morning");

        // A two-column block from the frame type screen: an icon item and a check box item.
        a.findViewById(ViewIds.ll_diary_custom_type).performClick();
        answer(a, new Intent().putExtra("count", 2).putExtra("type", 7));
        fillFreeCell(a, ViewIds.ll_icon);
        answer(a, new Intent().putExtra("action", "Add").putExtra("icon", "TAP20_M_C_ICON").putExtra("iconMaxCount", 2).putExtra("isPlus", 0).putExtra("status", 1));
        fillFreeCell(a, ViewIds.ll_check);
        ArrayList<DiaryCheckItem> boxes = new ArrayList<>();
        for (String title : new String[]{"milk", "eggs"}) {
            DiaryCheckItem box = new DiaryCheckItem();
            box.title = title;
            box.checkYn = 1;
            box.code = "TAP05_RB_1_1_ICON1";
            boxes.add(box);
        }
        answer(a, new Intent().putExtra("diaryCheckItemArr", boxes));

        // A one-column block for a photo the gallery returns.
        a.findViewById(ViewIds.ll_diary_custom_type).performClick();
        answer(a, new Intent().putExtra("count", 1).putExtra("type", 7));
        File photo = new File(a.getFilesDir() + "/photo/walk.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        fillFreeCell(a, ViewIds.ll_photo);
        answer(a, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo.getPath()));

        // A text sticker over the page.
        a.findViewById(ViewIds.ll_diary_sticker_edit).performClick();
        a.findViewById(ViewIds.ll_sticker_text).performClick();
        answer(a, new Intent().putExtra("flag", "TEXT").putExtra("idx", 0).putExtra("uid", "").putExtra("text", "sunny later").putExtra("width", 120).putExtra("height", 40));
        a.findViewById(ViewIds.ll_sticker_menu_close).performClick();

        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        int idx = a.diaryIdx;
        assertTrue(idx > 0);
        assertTrue(app instanceof kr.co.cysaria.mylog.MyLogApplication && ((kr.co.cysaria.mylog.MyLogApplication) app).isDiaryListReload);

        // Back on the home screen the list is reloaded; a tap on the page's row opens it.
        home.pause().resume();
        idle();
        DiaryMainFragment list = (DiaryMainFragment) home.get().diaryFragment;
        list.lvList.measure(0, 0);
        list.lvList.layout(0, 0, 1000, 2000);
        int row = 0;
        while (list.diaryList.get(row).idx != idx) row++;
        list.lvList.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.ll_item).performClick();
        idle();
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(DiaryViewActivity.class.getName(), opened.getComponent().getClassName());
        DiaryViewActivity b = Robolectric.buildActivity(DiaryViewActivity.class, opened).setup().get();
        idle();
        assertFalse(b.isEditMode);
        assertEquals("A walk", item(b, "TITLE").content);
        assertEquals("Rain all morning", ((EditText) itemView(b, item(b, "TEXT").tag)).getText().toString());
        assertEquals("walk.jpg", item(b, "IMAGE").content);
        assertNotNull(item(b, "DATE"));
        assertEquals(2, b.iconItems.size());
        assertEquals(item(b, "ICON").tag, b.iconItems.get(0).diaryItemTag);
        assertEquals(2, b.checkItems.size());
        assertEquals("milk", b.checkItems.get(0).title);
        assertEquals(item(b, "CHECK").tag, b.checkItems.get(1).diaryItemTag);
        assertNotNull(b.contentLayout.findViewWithTag(b.checkItems.get(1).tag));
        assertEquals(1, b.stickerItems.size());
        assertEquals("sunny later", b.stickerItems.get(0).content);
        assertEquals(1, b.stickerLayout.getChildCount());
    }

    @Test
    public void deletedPageLosesItsRowsAndPhotos() throws Exception {
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        setText(a, item(a, "TITLE"), "To go");
        File photo = new File(a.getFilesDir() + "/photo/gone.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        fillFreeCell(a, ViewIds.ll_photo);
        answer(a, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo.getPath()));
        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        int idx = a.diaryIdx;

        DiaryViewActivity b = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(idx)).setup().get();
        idle();
        b.findViewById(ViewIds.rl_option).performClick();
        answer(b, new Intent().putExtra("optionMenu", "DELETE"));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        idle();

        assertNull(db.getDiary(idx));
        assertEquals(0, db.getDiaryContent(idx).size());
        assertEquals(0, db.getDiaryItem(idx, "").size());
        assertFalse(photo.exists());
        assertTrue(b.isFinishing());
    }

    @Test
    public void templateSaveIsRefusedPastTheUnpaidLimit() {
        for (int i = 0; i < 4; i++) {
            DiaryTemplate t = new DiaryTemplate();
            t.templateYn = 1;
            t.templateName = "mine " + i;
            db.setDiary(t);
        }
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        a.findViewById(ViewIds.rl_option).performClick();
        answer(a, new Intent().putExtra("optionMenu", "TEMPLATE"));

        assertNull(shadowOf(a).getNextStartedActivityForResult());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        Intent payment = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kr.co.cysaria.mylog_payment_count", payment.getStringExtra("productId"));
    }
}
