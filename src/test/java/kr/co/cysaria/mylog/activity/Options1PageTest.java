/*
 * Drives the diary page editor, DiaryViewActivity, through the option screens it starts for a
 * result, and checks what each returned choice changes on the page. Each test builds a fresh page
 * with newPage and clicks the control that starts a screen. It then builds that screen with open
 * from the exact Intent the page recorded, acts on it, and hands its result back with back. Nested
 * screens repeat that open/back pair one level down before the outer screen is answered. The main
 * looper is drained with idle after most steps so posted work and dialogs have run, and layout
 * forces a layout pass so list rows exist as child views.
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
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import app.diary.DiaryTemplates;
import app.model.DataRecord;
import app.model.DiaryItem;
import app.model.TextItem;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.CountDialogFragment;
import app.util.DiaryCellBackground;

/** The editor's option screens opened from DiaryViewActivity, and their results on the page. */
@RunWith(RobolectricTestRunner.class)
public class Options1PageTest {

    /**
     * The Robolectric application context used for every Intent, file path and ActivityHelper in
     * this class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The Intent MainActivity's new-item button builds. */
    private DiaryViewActivity newPage() {
        // CLEAR_TOP and SINGLE_TOP match the flags of the launching Intent; diaryIdx 0 is what the
        // new-item Intent carries.
        Intent intent = new Intent(app, DiaryViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("diaryIdx", 0);
        intent.putExtra("diaryDate", "2025-05-05");
        intent.putExtra("diaryType", 0);
        // Robolectric's setup() runs create, start, post-create, resume and visible, so the page's
        // views exist before any click.
        DiaryViewActivity a = Robolectric.buildActivity(DiaryViewActivity.class, intent).setup().get();
        // Lets work the page posted during its lifecycle run before a test reads its item lists.
        idle();
        return a;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 600 ms and runs every task that falls due in
        // that window, delayed ones included; shorter waits could leave posted dialogs or result
        // handling undone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void layout(View v) {
        // An exact 1080 x 5000 measure and a layout at the origin make adapter-backed views create
        // their row views; with no layout pass a ListView or RecyclerView has no children, and
        // getChildAt returns null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** An Intent as the system hands it over: its extras parcelled, so lists are copies. */
    private static Intent delivered(Intent intent) {
        // Writes the Intent into a Parcel and reads a new Intent back, the round trip an Intent
        // makes between activities, so a screen that edits a list it received never touches the
        // caller's objects.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy is complete once created, so the parcel goes back to its pool here.
        parcel.recycle();
        return copy;
    }

    /** The screen the caller started for a result, built from the caller's own Intent. */
    private static <T extends Activity> T open(Activity caller, Class<T> screen, ShadowActivity.IntentForResult started) {
        // The click must have started exactly this screen class; a different screen fails here,
        // before its lifecycle runs.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // The screen is built from a parcelled copy of the recorded Intent, then run through its
        // full lifecycle.
        return Robolectric.buildActivity(screen, delivered(started.intent)).setup().get();
    }

    /** Hands the screen's result back to the caller. */
    private static void back(Activity caller, ShadowActivity.IntentForResult started, Activity screen) {
        // receiveResult matches the recorded Intent to find the request code used at start, then
        // calls the caller's onActivityResult with the screen's result code and a parcelled copy
        // of its result Intent. The screen must have set a result Intent, since that Intent is
        // parcelled. The looper is drained because the caller may post work or show a dialog in
        // response.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), delivered(shadowOf(screen).getResultIntent()));
        idle();
    }

    private static TextItem item(DiaryViewActivity a, String type) {
        // Linear scan of diaryItems that returns the first item whose type matches. If several
        // items share a type, the rest are never seen; if none matches, the result is null.
        for (TextItem t : a.diaryItems) {
            if (type.equals(t.type)) return t;
        }
        return null;
    }

    private static void choose(ListView list, String value) {
        // Lays the list out first so its rows exist as children.
        layout(list);
        for (int i = 0; i < list.getCount(); i++) {
            // Matches a row by the data3 field of its DataRecord, then reuses the adapter position
            // as the child index. That holds only while every row up to the match is laid out
            // within the 5000-pixel height, because a ListView's children are only its visible
            // rows.
            if (value.equals(((DataRecord) list.getItemAtPosition(i)).data3)) {
                list.getChildAt(i).findViewById(ViewIds.ll_option).performClick();
                idle();
                return;
            }
        }
        // The test fails outright when no row carries the value.
        throw new AssertionError("no row " + value);
    }

    @Test
    public void chosenTemplateReplacesThePage() {
        DiaryViewActivity a = newPage();
        // Starts the template chooser from the page's toolbar.
        a.findViewById(ViewIds.ll_diary_template).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        DiaryTemplateActivity t = open(a, DiaryTemplateActivity.class, started);
        idle();
        // The pager's first child is the RecyclerView of its pages; the first page's view holder
        // gives the template grid.
        RecyclerView pages = (RecyclerView) t.pager.getChildAt(0);
        RecyclerView grid = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.lv_info);
        layout(grid);
        View row = grid.getChildAt(3).findViewById(ViewIds.drag_view);   // template 9: a two-column planner
        // The tap is sent as a raw down and up at the same point, 50 ms apart, not as
        // performClick. This way any touch listener on the drag view sees it.
        long time = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        back(a, started, t);
        // The page was touched, so DiaryViewLoadResultCallback asks before replacing it.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        idle();

        // The expected row count comes from building template 9 directly, with the page's own
        // screen width and sticker scale. The check therefore follows the template's definition
        // instead of a fixed number.
        int rows = new DiaryTemplates().getDiaryTemplate(a, 9, a.screenWidth, a.stickerViewScale, 0).diaryContentItemArr.size();
        assertEquals(rows, a.contentItems.size());
        assertEquals("CUSTOM_TWO", a.contentItems.get(2).type);
        // Replacing the page by a template marks it changed.
        assertTrue(a.isChanged);
    }

    @Test
    public void rowAddedInTheFrameEditorIsOnThePage() {
        DiaryViewActivity a = newPage();
        // Row count before the frame editor adds one.
        int rows = a.contentItems.size();
        a.findViewById(ViewIds.ll_diary_frame).performClick();
        ShadowActivity.IntentForResult editorStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameActivity editor = open(a, DiaryFrameActivity.class, editorStarted);
        layout(editor.recyclerView);
        // rl_menu2 on the first row starts the row-type screen from inside the frame editor. The
        // type screen answers the editor first. The editor's own save then answers the page, so
        // the results arrive innermost first.
        editor.recyclerView.getChildAt(0).findViewById(ViewIds.rl_menu2).performClick();
        idle();
        ShadowActivity.IntentForResult typeStarted = shadowOf(editor).getNextStartedActivityForResult();
        DiaryFrameTypeActivity type = open(editor, DiaryFrameTypeActivity.class, typeStarted);
        type.findViewById(ViewIds.ll_line).performClick();
        back(editor, typeStarted, type);
        editor.findViewById(ViewIds.rl_save).performClick();
        back(a, editorStarted, editor);

        assertEquals(rows + 1, a.contentItems.size());
        TextItem line = item(a, "LINE");
        assertNotNull(line);
        // The new row must also be drawn: contentLayout holds a view tagged with the LINE item's
        // tag.
        assertNotNull(a.contentLayout.findViewWithTag(line.tag));
    }

    @Test
    public void rowMarginSetInTheFrameEditorIsOnThePage() {
        DiaryViewActivity a = newPage();
        a.findViewById(ViewIds.ll_diary_frame).performClick();
        ShadowActivity.IntentForResult editorStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameActivity editor = open(a, DiaryFrameActivity.class, editorStarted);
        layout(editor.recyclerView);
        // rl_menu6 on the second row starts the margin screen for that row.
        editor.recyclerView.getChildAt(1).findViewById(ViewIds.rl_menu6).performClick();
        idle();
        ShadowActivity.IntentForResult marginStarted = shadowOf(editor).getNextStartedActivityForResult();
        DiaryFrameMarginActivity margin = open(editor, DiaryFrameMarginActivity.class, marginStarted);
        // ll_right_value picks the right side as the one the picker edits.
        margin.findViewById(ViewIds.ll_right_value).performClick();
        // NumberPicker.setValue does not notify the value-change listener, so the listener is
        // called by hand, moving from 3 to 8. The result is right margin 8, while the left margin
        // stays 3.
        margin.countPicker.setValue(8);
        shadowOf(margin.countPicker).getOnValueChangeListener().onValueChange(margin.countPicker, 3, 8);
        margin.findViewById(ViewIds.rl_save).performClick();
        back(editor, marginStarted, margin);
        editor.findViewById(ViewIds.rl_save).performClick();
        back(a, editorStarted, editor);

        assertEquals(8, a.contentItems.get(1).rightMargin);
        assertEquals(3, a.contentItems.get(1).leftMargin);
    }

    @Test
    public void oneColumnBlockChosenIsAddedAndMultiImageFramesAreForPayingUsers() {
        DiaryViewActivity a = newPage();
        int rows = a.contentItems.size();
        a.findViewById(ViewIds.ll_diary_custom_type).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameTypeActivity type = open(a, DiaryFrameTypeActivity.class, started);
        // ll_three leads to a confirm dialog. Confirming starts PaymentActivity with the frame
        // product id, and the type screen sets no result, so it still waits for a choice.
        type.findViewById(ViewIds.ll_three).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        Intent payment = shadowOf(type).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kr.co.cysaria.mylog_payment_frame", payment.getStringExtra("productId"));
        assertNull(shadowOf(type).getResultIntent());

        // On the same screen, ll_one returns the one-column block. It is appended at index rows,
        // the old end of the list.
        type.findViewById(ViewIds.ll_one).performClick();
        back(a, started, type);
        assertEquals(rows + 1, a.contentItems.size());
        assertEquals("CUSTOM_ONE", a.contentItems.get(rows).type);
    }

    @Test
    public void paddingChosenForAnItemIsApplied() {
        DiaryViewActivity a = newPage();
        TextItem title = item(a, "TITLE");
        // The padding screen is opened for the selected item's tag, so selectItem must run first.
        a.selectItem(title.tag);
        a.openPadding(a.selectedTag);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameMarginActivity margin = open(a, DiaryFrameMarginActivity.class, started);
        // The left side is edited. The picker goes from 1 to 6, so left padding becomes 6 and top
        // padding keeps 1.
        margin.findViewById(ViewIds.ll_left_value).performClick();
        margin.countPicker.setValue(6);
        shadowOf(margin.countPicker).getOnValueChangeListener().onValueChange(margin.countPicker, 1, 6);
        margin.findViewById(ViewIds.rl_save).performClick();
        back(a, started, margin);

        assertEquals(6, item(a, "TITLE").leftPadding);
        assertEquals(1, item(a, "TITLE").topPadding);
    }

    @Test
    public void columnRatioChosenIsApplied() {
        DiaryViewActivity a = newPage();
        // Loading template 9 straight into the page makes row 2 its two-column block. The cell is
        // the last diaryItem whose contentTag equals that row's tag parsed as an int; if none
        // matches, cell stays null.
        a.loadTempItem(9, 0, "TEMPLATE");
        DiaryItem block = a.contentItems.get(2);
        TextItem cell = null;
        for (TextItem t : a.diaryItems) {
            if (t.contentTag == Integer.parseInt(block.tag)) cell = t;
        }
        a.selectItem(cell.tag);
        a.findViewById(ViewIds.ll_frame_ratio).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        DiaryContentFrameActivity ratio = open(a, DiaryContentFrameActivity.class, started);
        ratio.findViewById(ViewIds.ll_one).performClick();
        // The ratio screen shows its count picker as a DialogFragment, and the fragment
        // transaction only completes once the looper runs.
        idle();
        CountDialogFragment picker = (CountDialogFragment) ratio.getSupportFragmentManager().findFragmentByTag("countPicker");
        // Picking 2 for the first column gives a 2 to 1 ratio, with twoRatio left at 1.
        picker.countPicker.setValue(2);
        picker.confirmButton.performClick();
        ratio.findViewById(ViewIds.rl_save).performClick();
        back(a, started, ratio);

        assertEquals(2, a.contentItems.get(2).oneRatio);
        assertEquals(1, a.contentItems.get(2).twoRatio);
    }

    @Test
    public void borderChosenForAnItemIsApplied() {
        DiaryViewActivity a = newPage();
        TextItem title = item(a, "TITLE");
        a.selectItem(title.tag);
        a.openLineOption(a.selectedTag);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        DiaryLineOptionActivity line = open(a, DiaryLineOptionActivity.class, started);
        // ll_rect_line_setting switches to the rectangle border. The option row at index 2 is
        // chosen, and the assertions expect it to give side widths of 2.
        line.findViewById(ViewIds.ll_rect_line_setting).performClick();
        layout(line.infoList);
        line.infoList.getChildAt(2).findViewById(ViewIds.ll_option).performClick();
        idle();
        // rl_line_top_bg turns the top side off. That leaves left 2, top 0, bottom 2 and round 0.
        line.findViewById(ViewIds.rl_line_top_bg).performClick();
        line.findViewById(ViewIds.rl_save).performClick();
        back(a, started, line);

        TextItem t = item(a, "TITLE");
        assertEquals(2, t.rectLeft);
        assertEquals(0, t.rectTop);
        assertEquals(2, t.rectBottom);
        assertEquals(0, t.rectRound);
        // The page draws each side as the editor's preview does: the top one is left out.
        DiaryCellBackground border = (DiaryCellBackground) a.contentLayout.findViewWithTag(t.tag).getBackground();
        assertEquals(2, border.leftWidth);
        assertEquals(0, border.topWidth);
        assertEquals(0, border.shapeType);
    }

    @Test
    public void photoOfARowDeletedInTheFrameEditorGoesWhenThePageIsSaved() throws Exception {
        // The image-read permission is granted up front, so the photo choice can proceed without a
        // permission prompt.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        DiaryViewActivity a = newPage();
        // A real 20 x 20 JPEG under filesDir/photo, so whether the file exists can be checked
        // before and after the save.
        File photo = new File(app.getFilesDir() + "/photo/row.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Index of the page's last row; its first column's first child is the cell clicked to open
        // the item popup.
        int row = a.contentLayout.getChildCount() - 1;
        ((ViewGroup) ((ViewGroup) a.contentLayout.getChildAt(row)).getChildAt(0)).getChildAt(0).performClick();
        idle();
        a.itemPopup.getContentView().findViewById(ViewIds.ll_photo).performClick();
        idle();
        // Stands in for the photo picker's answer: a file path with isSticker false, so the photo
        // fills the cell rather than becoming a sticker.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo.getPath()));
        idle();

        a.findViewById(ViewIds.ll_diary_frame).performClick();
        ShadowActivity.IntentForResult editorStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameActivity editor = open(a, DiaryFrameActivity.class, editorStarted);
        layout(editor.recyclerView);
        // rl_menu5 on the same row index asks to delete it, and the dialog's ll_save confirms.
        editor.recyclerView.getChildAt(row).findViewById(ViewIds.rl_menu5).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();
        editor.findViewById(ViewIds.rl_save).performClick();
        back(a, editorStarted, editor);
        // Deleting the row in the frame editor leaves the file on disk; only the page's own save
        // removes it.
        assertTrue(photo.exists());
        a.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        assertFalse(photo.exists());
    }

    @Test
    public void fontChosenFromTheEditorMenuIsUsedForThePage() {
        DiaryViewActivity a = newPage();
        // rl_option starts the editor menu. The menu's ll_diary_font result makes the page start
        // the font list itself, so the second screen is recorded on the page, not on the menu.
        a.findViewById(ViewIds.rl_option).performClick();
        ShadowActivity.IntentForResult menuStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryOptionActivity menu = open(a, DiaryOptionActivity.class, menuStarted);
        menu.findViewById(ViewIds.ll_diary_font).performClick();
        back(a, menuStarted, menu);
        ShadowActivity.IntentForResult fontStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryItemOptionActivity fonts = open(a, DiaryItemOptionActivity.class, fontStarted);
        choose(fonts.optionList, "FONT3");
        back(a, fontStarted, fonts);

        // The chosen font sets both the page-wide font name and the default for new text.
        assertEquals("FONT3", a.allFontName);
        assertEquals("FONT3", a.defaultTextFont);
    }

    @Test
    public void dateSizeAndStyleChosenAreApplied() {
        DiaryViewActivity a = newPage();
        // The DATE item is selected before each of its two menus, since each menu acts on the
        // selected item.
        a.selectItem(item(a, "DATE").tag);
        a.findViewById(ViewIds.ll_date_menu_size).performClick();
        ShadowActivity.IntentForResult sizeStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryItemOptionActivity sizes = open(a, DiaryItemOptionActivity.class, sizeStarted);
        choose(sizes.optionList, "70");
        back(a, sizeStarted, sizes);
        assertEquals(70, item(a, "DATE").size);

        a.selectItem(item(a, "DATE").tag);
        a.findViewById(ViewIds.ll_date_menu_type).performClick();
        ShadowActivity.IntentForResult typeStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryDateItemTypeActivity styles = open(a, DiaryDateItemTypeActivity.class, typeStarted);
        choose(styles.infoList, "C_TYPE");
        back(a, typeStarted, styles);
        // The date style code is stored in the item's ratio field.
        assertEquals("C_TYPE", item(a, "DATE").ratio);
    }

    @Test
    public void pageIsSavedAsANamedTemplate() {
        DiaryViewActivity a = newPage();
        a.findViewById(ViewIds.rl_option).performClick();
        ShadowActivity.IntentForResult menuStarted = shadowOf(a).getNextStartedActivityForResult();
        DiaryOptionActivity menu = open(a, DiaryOptionActivity.class, menuStarted);
        // ll_diary_template on the menu makes the page start the template save screen with its own
        // Intent.
        menu.findViewById(ViewIds.ll_diary_template).performClick();
        back(a, menuStarted, menu);
        ShadowActivity.IntentForResult saveStarted = shadowOf(a).getNextStartedActivityForResult();
        MyTemplateSaveActivity save = open(a, MyTemplateSaveActivity.class, saveStarted);
        save.nameEdit.setText("Planner");
        save.findViewById(ViewIds.rl_save).performClick();
        back(a, saveStarted, save);

        // Reads the database directly: exactly one user template, with the typed name and a
        // non-empty set of stored content rows.
        ActivityHelper db = new ActivityHelper(app);
        assertEquals(1, db.getMyTemplateCount());
        assertEquals("Planner", db.getDiaryTemplate(0).get(0).templateName);
        assertFalse(db.getDiaryContent(db.getDiaryTemplate(0).get(0).idx).isEmpty());
        // The page is in edit mode again, as it was before the capture.
        assertTrue(a.isEditMode);
    }

    @Test
    public void rowDeleteConfirmedTwiceInTheFrameEditorRemovesOnlyThatRow() {
        DiaryViewActivity a = newPage();
        a.findViewById(ViewIds.ll_diary_frame).performClick();
        DiaryFrameActivity editor = open(a, DiaryFrameActivity.class, shadowOf(a).getNextStartedActivityForResult());
        int rows = editor.contentItems.size();
        String first = editor.contentItems.get(0).tag;
        layout(editor.recyclerView);
        // rl_menu5 on the second row opens the delete confirmation.
        editor.recyclerView.getChildAt(1).findViewById(ViewIds.rl_menu5).performClick();
        idle();
        View ok = ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save);
        // Two clicks on the same confirm view must remove one row only: the count drops by exactly
        // one, and the first row's tag is unchanged.
        ok.performClick();
        ok.performClick();
        assertEquals(rows - 1, editor.contentItems.size());
        assertEquals(first, editor.contentItems.get(0).tag);
    }

    /** Template 1002 gives its text area and each cell of its three-column rows a box of its own. */
    @Test
    public void everyBoxOfTheThreeColumnTemplateHasItsOwnId() {
        DiaryViewActivity a = newPage();
        // The template is built directly, without the page showing it.
        ArrayList<TextItem> boxes = new DiaryTemplates().getDiaryTemplate(a, 1002, a.screenWidth, a.stickerViewScale, 0).diaryItemItemArr;
        HashSet<String> ids = new HashSet<>();
        for (TextItem t : boxes) ids.add(t.uid);
        // A set of the uids is as large as the list only when no two boxes share a uid.
        assertEquals(boxes.size(), ids.size());
    }
}
