/*
 * Exercises DiaryViewActivity, the diary page editor, under Robolectric with an AppServerRule
 * applied. Helpers build the Intent the home list sends, drive the page through its free cells and
 * item popup, and answer each screen the page starts for a result with a hand-made Intent, so the
 * picker, gallery and sticker screens never run. Between clicks, idle advances the main looper's
 * clock by 600 ms so posted and delayed work has finished. The tests cover saving and reopening a
 * page, drafts kept when a page is left, the photo permission, the keyboard check, deletion, the
 * template limit, block deletion and sticker placement, checking both views and the rows read back
 * through ActivityHelper.
 */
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
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import app.model.DiaryItem;
import app.model.DiaryTemplate;
import app.model.StickerItem;
import app.model.TextItem;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.AppServerRule;
import kr.co.cysaria.mylog.HomeFolderTest;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

/**
 * JUnit makes a new instance for each test method, so app and db are set up again for every test
 * while the database and files they reach persist for its whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryPageTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads back what the activities wrote, so assertions check stored rows and not only the views
     * on screen.
     */
    private final ActivityHelper db = new ActivityHelper(app);

    /** The Intent MainActivity's new-item button builds (diaryIdx 0) or its list click (type 1000). */
    private Intent diaryIntent(int idx) {
        // CLEAR_TOP with SINGLE_TOP and the list-state extras match what the home screen sends;
        // diaryIdx 0 opens a new page, while a saved page's idx reopens that page.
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
        // Advances the clock by 600 ms rather than just idling, so runnables posted with a delay
        // of up to 600 ms also run; anything delayed longer would still be pending after the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Returns the first item whose type matches exactly, or null when the page has none; a second
     * item of the same type is never reached.
     */
    private static TextItem item(DiaryViewActivity a, String type) {
        for (TextItem t : a.diaryItems) {
            if (type.equals(t.type)) return t;
        }
        return null;
    }

    /** The first free cell of the page (its tag lies past the item tags). */
    private static LinearLayout freeCell(DiaryViewActivity a) {
        // Walks rows, then columns, then each column's children, and treats the first child that
        // is a LinearLayout as the free cell. The casts expect rows and columns to be
        // LinearLayouts, and a full page returns null, so callers then fail on the click.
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
        // The cell tap opens itemPopup; idling lets it show before its content view is searched
        // for the choice, and the second idle lets the choice's work run.
        freeCell(a).performClick();
        idle();
        a.itemPopup.getContentView().findViewById(choice).performClick();
        idle();
    }

    private static void answer(DiaryViewActivity a, Intent data) {
        ShadowActivity s = shadowOf(a);
        // Takes the next request the page started for a result and replies with RESULT_OK, so each
        // answer call pairs with the click that started a screen; when nothing was started the
        // request is null and the next line throws.
        ShadowActivity.IntentForResult started = s.getNextStartedActivityForResult();
        s.receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** The view of an item: its cell carries the item's tag, and so does the view inside. */
    private static View itemView(DiaryViewActivity a, int tag) {
        // findViewWithTag finds the cell by the item's tag, compared with equals on the boxed
        // Integer; the cell's first child is the item's own view, such as the EditText that
        // setText writes to.
        return ((android.view.ViewGroup) a.contentLayout.findViewWithTag(tag)).getChildAt(0);
    }

    private static void setText(DiaryViewActivity a, TextItem t, String text) {
        ((EditText) itemView(a, t.tag)).setText(text);
    }

    private File photo(String name) throws Exception {
        // Writes a 20 by 20 JPEG at quality 90 under the app's files/photo folder, creating the
        // folder first, which is where the tests look for the page's photos.
        File photo = new File(app.getFilesDir() + "/photo/" + name);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** A saved page with a photo in its free cell and the sticker the result names, drafts on. */
    private ActivityController<DiaryViewActivity> savedPageWithPhoto(String name, Intent sticker) throws Exception {
        // Drafts are switched on in both places the setting is kept, the adCountInfo preferences
        // and the ThemeSettings singleton, before the page is built.
        app.getSharedPreferences("adCountInfo", 0).edit().putInt("isDiaryTempSave", 1).commit();
        ThemeSettings.getInstance().isDiaryTempSave = 1;
        // With READ_MEDIA_IMAGES granted in advance, the photo choice goes straight on to the
        // gallery instead of the permission request that photoIsPickedOnlyWithReadPermission
        // checks.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ActivityController<DiaryViewActivity> page = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup();
        DiaryViewActivity a = page.get();
        idle();
        fillFreeCell(a, ViewIds.ll_photo);
        answer(a, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo(name).getPath()));
        a.findViewById(ViewIds.ll_diary_sticker_edit).performClick();
        // The sticker Intent picks the menu button: an isSticker extra of true taps
        // ll_sticker_photo, anything else ll_sticker_text; the same Intent then answers the screen
        // that button started.
        a.findViewById(sticker.getBooleanExtra("isSticker", false) ? ViewIds.ll_sticker_photo : ViewIds.ll_sticker_text).performClick();
        answer(a, sticker);
        a.findViewById(ViewIds.ll_sticker_menu_close).performClick();
        // The first save writes the new page, giving it a diaryIdx; the assertion below checks
        // that the drafts kept under idx 0 were cleared.
        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        // The drafts kept while the new page was made went with its save.
        assertEquals(0, db.getDiaryTempLoadArr(0, DiaryViewActivity.TEMP_NAME).size());
        // Editing again: the edit bar slides in, and the page takes taps once it is in.
        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        // Returned in edit mode with drafts on, so changes the callers make next are kept as a
        // draft when the page is left.
        assertFalse(a.isLocked);
        return page;
    }

    @Test
    public void pageWithItemsIsSavedAndReopenedFromTheList() throws Exception {
        // The home screen is opened first so its list exists and can be reloaded after the page is
        // saved.
        ActivityController<MainActivity> home = HomeFolderTest.openHome();
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        assertNotNull(item(a, "DATE"));
        setText(a, item(a, "TITLE"), "A walk");
        fillFreeCell(a, ViewIds.ll_text);
        setText(a, item(a, "TEXT"), "Rain all morning");

        // A two-column block from the frame type screen: an icon item and a check box item.
        a.findViewById(ViewIds.ll_diary_custom_type).performClick();
        // The frame type screen is answered with count 2 and type 7, adding a block whose two
        // cells the icon and check box items fill next.
        answer(a, new Intent().putExtra("count", 2).putExtra("type", 7));
        fillFreeCell(a, ViewIds.ll_icon);
        // The icon screen's reply: action Add, an icon code and a maximum count of 2; the reopened
        // page later holds two icon items tied to the ICON item's tag.
        answer(a, new Intent().putExtra("action", "Add").putExtra("icon", "TAP20_M_C_ICON").putExtra("iconMaxCount", 2).putExtra("isPlus", 0).putExtra("status", 1));
        fillFreeCell(a, ViewIds.ll_check);
        ArrayList<DiaryCheckItem> boxes = new ArrayList<>();
        for (String title : new String[]{"milk", "eggs"}) {
            DiaryCheckItem box = new DiaryCheckItem();
            box.title = title;
            // checkYn 1 is the unticked state here: after milk is ticked at the end of the test,
            // milk reads 2 and eggs still reads 1.
            box.checkYn = 1;
            box.code = "TAP05_RB_1_1_ICON1";
            boxes.add(box);
        }
        // The check box screen answers with the two boxes as a serializable list under
        // diaryCheckItemArr.
        answer(a, new Intent().putExtra("diaryCheckItemArr", boxes));

        // A one-column block for a photo the gallery returns.
        a.findViewById(ViewIds.ll_diary_custom_type).performClick();
        answer(a, new Intent().putExtra("count", 1).putExtra("type", 7));
        // A 40 by 30 JPEG named walk.jpg is written to files/photo; the reopened page's IMAGE item
        // holds that file name as its content.
        File photo = new File(a.getFilesDir() + "/photo/walk.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        fillFreeCell(a, ViewIds.ll_photo);
        answer(a, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo.getPath()));

        // A text sticker over the page.
        a.findViewById(ViewIds.ll_diary_sticker_edit).performClick();
        a.findViewById(ViewIds.ll_sticker_text).performClick();
        // The text sticker screen's reply gives the text and a size of 120 by 40; idx 0 and an
        // empty uid describe a sticker not yet saved.
        answer(a, new Intent().putExtra("flag", "TEXT").putExtra("idx", 0).putExtra("uid", "").putExtra("text", "sunny later").putExtra("width", 120).putExtra("height", 40));
        a.findViewById(ViewIds.ll_sticker_menu_close).performClick();

        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        // After the save diaryIdx holds the stored page's id, greater than zero, while the page
        // began at 0.
        int idx = a.diaryIdx;
        assertTrue(idx > 0);
        // The save sets isDiaryListReload on the application, which the home screen acts on when
        // it comes back to the front.
        assertTrue(app instanceof kr.co.cysaria.mylog.MyLogApplication && ((kr.co.cysaria.mylog.MyLogApplication) app).isDiaryListReload);

        // Back on the home screen the list is reloaded; a tap on the page's row opens it.
        home.pause().resume();
        // The pause and resume above let the home screen see the reload flag; idling lets the
        // reload finish.
        idle();
        DiaryMainFragment list = (DiaryMainFragment) home.get().diaryFragment;
        list.lvList.measure(0, 0);
        // The list is measured and laid out by hand so view holders exist for
        // findViewHolderForAdapterPosition to return.
        list.lvList.layout(0, 0, 1000, 2000);
        int row = 0;
        while (list.diaryList.get(row).idx != idx) row++;
        list.lvList.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.ll_item).performClick();
        idle();
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(DiaryViewActivity.class.getName(), opened.getComponent().getClassName());
        // The page is rebuilt from the Intent the row click started, and isEditMode false below
        // shows it opens in view mode.
        DiaryViewActivity b = Robolectric.buildActivity(DiaryViewActivity.class, opened).setup().get();
        idle();
        assertFalse(b.isEditMode);
        assertEquals("A walk", item(b, "TITLE").content);
        // The TEXT item's words are read from its EditText on the page.
        assertEquals("Rain all morning", ((EditText) itemView(b, item(b, "TEXT").tag)).getText().toString());
        assertEquals("walk.jpg", item(b, "IMAGE").content);
        assertNotNull(item(b, "DATE"));
        assertEquals(2, b.iconItems.size());
        // Icon and check box items point back to their page item through diaryItemTag; each check
        // box also has a tag of its own, under which a view sits on the page.
        assertEquals(item(b, "ICON").tag, b.iconItems.get(0).diaryItemTag);
        assertEquals(2, b.checkItems.size());
        assertEquals("milk", b.checkItems.get(0).title);
        assertEquals(item(b, "CHECK").tag, b.checkItems.get(1).diaryItemTag);
        assertNotNull(b.contentLayout.findViewWithTag(b.checkItems.get(1).tag));
        assertEquals(1, b.stickerItems.size());
        assertEquals("sunny later", b.stickerItems.get(0).content);
        assertEquals(1, b.stickerLayout.getChildCount());

        // A background colour chosen in view mode writes the page again; a box ticked afterwards
        // is ticked in the database too.
        b.findViewById(ViewIds.rl_option).performClick();
        // The option screen's answer picks BG_COLOR, and the next answer replies to the colour
        // screen that follows with DIARY_BG_COLOR and #FFEEDD.
        answer(b, new Intent().putExtra("optionMenu", "BG_COLOR"));
        answer(b, new Intent().putExtra("flag", "DIARY_BG_COLOR").putExtra("color", "#FFEEDD"));
        // Clicking the milk box view ticks it; the loop then expects checkYn 2 for milk and 1 for
        // eggs, so only the clicked box changed in the database.
        b.contentLayout.findViewWithTag(b.checkItems.get(0).tag).performClick();
        for (DiaryCheckItem box : db.getDiaryCheckBox(idx)) assertEquals("milk".equals(box.title) ? 2 : 1, box.checkYn);
    }

    @Test
    public void leftEditsAreKeptAsADraftAndDecliningItSparesTheSavedPhotos() throws Exception {
        File sticker = photo("sticker.jpg");
        // A photo sticker is used here, so the page keeps two image files, keep.jpg in its cell
        // and sticker.jpg as a sticker.
        ActivityController<DiaryViewActivity> page = savedPageWithPhoto("keep.jpg", new Intent().putExtra("isSticker", true).putExtra("imagePath", sticker.getPath()));
        DiaryViewActivity a = page.get();
        int idx = a.diaryIdx;
        // The title typed after the last change of the page; back first closes its menu, then
        // leaves the page.
        EditText title = (EditText) itemView(a, item(a, "TITLE").tag);
        title.requestFocus();
        title.setText("Later");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
        // Pausing the finishing page stores the draft under the page's idx, and its data7 holds
        // the typed title.
        page.pause();
        assertTrue(db.getDiaryTempLoadArr(idx, DiaryViewActivity.TEMP_NAME).get(0).data7.contains("Later"));

        // Opened again, the draft is offered; declined, the saved page keeps its photos.
        Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(idx)).setup();
        idle();
        // ll_cancel declines the draft offered on reopening; both photo files stay on disk and no
        // draft rows remain for the page.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_cancel).performClick();
        assertTrue(new File(app.getFilesDir() + "/photo/keep.jpg").exists());
        assertTrue(sticker.exists());
        assertEquals(0, db.getDiaryTempLoadArr(idx, DiaryViewActivity.TEMP_NAME).size());
    }

    @Test
    public void acceptedDraftIsEditedAndSavedWithoutWhatItLeftOut() throws Exception {
        ActivityController<DiaryViewActivity> page = savedPageWithPhoto("gone.jpg", new Intent().putExtra("flag", "TEXT").putExtra("idx", 0).putExtra("uid", "").putExtra("text", "old note").putExtra("width", 120).putExtra("height", 40));
        DiaryViewActivity a = page.get();
        int idx = a.diaryIdx;
        // The sticker is deleted on the sorting screen and the photo from its menu; the page is left.
        a.findViewById(ViewIds.ll_diary_sticker_edit).performClick();
        a.findViewById(ViewIds.ll_sticker_sort).performClick();
        // The sorting screen answers with an empty list to keep and a copy of every current
        // sticker to delete, so all stickers are removed.
        answer(a, new Intent().putExtra("stickerItemArr", new ArrayList<StickerItem>()).putExtra("deleteStickerItemArr", new ArrayList<>(a.stickerItems)));
        a.findViewById(ViewIds.ll_sticker_menu_close).performClick();
        // selectItem picks the IMAGE item so its menu's delete button can be used; the dialog's
        // ll_save confirms the delete.
        a.selectItem(item(a, "IMAGE").tag);
        a.findViewById(ViewIds.ll_image_menu_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        // The page is paused without a save, so these deletions exist only in the draft.
        page.pause();

        // Opened again, the draft is taken: the page is in edit mode, then saved.
        DiaryViewActivity b = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(idx)).setup().get();
        idle();
        // ll_save accepts the draft; the save button's label and the visible free cell show the
        // page reopened in edit mode.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        idle();
        assertEquals(b.getString(StringResources.save_button), b.saveText.getText().toString());
        assertEquals(View.VISIBLE, freeCell(b).getVisibility());
        b.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        // After the save no sticker rows remain for the page and gone.jpg is removed, so the
        // draft's deletions carried over to the stored page.
        assertEquals(0, db.getStickerList(DiaryViewActivity.PAGE, "", idx).size());
        assertFalse(new File(app.getFilesDir() + "/photo/gone.jpg").exists());
    }

    @Test
    public void photoIsPickedOnlyWithReadPermission() {
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        fillFreeCell(a, ViewIds.ll_photo);
        // Without the permission the photo choice starts the system permission request, seen as an
        // activity started for a result with the REQUEST_PERMISSIONS action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        String[] read = {"android.permission.READ_MEDIA_IMAGES"};
        // Refused: the app's settings are offered.
        a.onRequestPermissionsResult(1, read, new int[]{PackageManager.PERMISSION_DENIED});
        // The result is delivered by hand with request code 1; after the denial, the dialog's
        // ll_save button opens the app's details settings.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // Granted: the gallery opens for the photo item.
        shadowOf(app).grantPermissions(read);
        // Granted in the shadow and in the result, the same choice goes on to start
        // GalleryActivity for a result.
        a.onRequestPermissionsResult(1, read, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(GalleryActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void keyboardIsNoticedAndTheSelectedRowIsMeasuredUnderTheGuides() {
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        // The guides lie over the page; the row of a selected item, laid out, records its height.
        assertEquals(a.contentLayout.getParent(), a.hAlignmentGuide.getParent());
        // Both alignment guides share the content layout's parent, so they lie over the page
        // rather than inside it.
        assertEquals(a.contentLayout.getParent(), a.vAlignmentGuide.getParent());
        TextItem title = item(a, "TITLE");
        a.selectItem(title.tag);
        idle();
        // Only the row whose tag equals the title's contentTag has a positive contentHeight after
        // selection; every other row stays at zero or below.
        for (DiaryItem c : a.contentItems) assertEquals(Integer.parseInt(c.tag) == title.contentTag, c.contentHeight > 0);
        // The width is kept exact at the root's current width so only the height changes between
        // the two measures.
        int w = View.MeasureSpec.makeMeasureSpec(a.rootLayout.getWidth(), View.MeasureSpec.EXACTLY);
        int h = a.rootLayout.getHeight();
        // A measured height 300 px short of the laid-out one is read by the page as the keyboard
        // being on screen.
        a.rootLayout.measure(w, View.MeasureSpec.makeMeasureSpec(h - 300, View.MeasureSpec.EXACTLY));
        assertTrue(a.isKeyboardShown);
        a.rootLayout.layout(0, 0, a.rootLayout.getWidth(), h - 300);
        // forceLayout marks the root for a fresh measure after it was laid out at the shorter
        // height; measuring at full height then clears isKeyboardShown.
        a.rootLayout.forceLayout();
        a.rootLayout.measure(w, View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        assertFalse(a.isKeyboardShown);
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
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        fillFreeCell(a, ViewIds.ll_photo);
        answer(a, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo.getPath()));
        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        int idx = a.diaryIdx;

        DiaryViewActivity b = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(idx)).setup().get();
        idle();
        b.findViewById(ViewIds.rl_option).performClick();
        // DELETE from the option screen, then ll_save on the confirm dialog, deletes the saved
        // page.
        answer(b, new Intent().putExtra("optionMenu", "DELETE"));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        idle();

        // The page row, its content rows and its items are all gone, its photo file is removed
        // too, and the page finishes.
        assertNull(db.getDiary(idx));
        assertEquals(0, db.getDiaryContent(idx).size());
        assertEquals(0, db.getDiaryItem(idx, "").size());
        assertFalse(photo.exists());
        assertTrue(b.isFinishing());
    }

    @Test
    public void templateSaveIsRefusedPastTheUnpaidLimit() {
        // Four saved templates with templateYn 1 reach the unpaid limit before the page opens.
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

        // Choosing TEMPLATE starts no screen for a result; the limit dialog's ll_save leads to
        // PaymentActivity instead.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        Intent payment = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kr.co.cysaria.mylog_payment_count", payment.getStringExtra("productId"));
    }

    @Test
    public void blockDeleteConfirmedTwiceRemovesOnlyThatBlock() {
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        int rows = a.contentItems.size();
        // ll_delete on a free cell's menu asks to delete its block, and the same dialog's ll_save
        // is then clicked twice; still only one row leaves contentItems and one entry is held in
        // deleteContentArr.
        fillFreeCell(a, ViewIds.ll_delete);
        View ok = ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save);
        ok.performClick();
        ok.performClick();
        assertEquals(rows - 1, a.contentItems.size());
        assertEquals(1, a.deleteContentArr.size());
    }

    @Test
    public void newIconStickerIsCentredOnThePage() {
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, diaryIntent(0)).setup().get();
        idle();
        a.findViewById(ViewIds.ll_diary_sticker_edit).performClick();
        a.findViewById(ViewIds.ll_sticker_icon).performClick();
        // The icon screen answers with a sticker code; the sticker's view becomes the first child
        // of stickerLayout.
        answer(a, new Intent().putExtra("code", "HEART30_2"));

        // The sticker's centre is leftMargin plus half its width; for example a 200 px sticker at
        // leftMargin 440 on a 1080 px screen is centred at 540, half the screen width.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) a.stickerLayout.getChildAt(0).getLayoutParams();
        // Off by no more than its 30dp control handles.
        assertTrue(Math.abs(lp.leftMargin + lp.width / 2 - a.screenWidth / 2) <= AppUtils.dpToPixel(a, 30));
    }
}
