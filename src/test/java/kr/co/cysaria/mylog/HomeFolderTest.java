/*
 * Drives the home screen under Robolectric, starting every test through openHome, which runs the
 * launcher activity, taps past the guide and builds MainActivity from the Intent the splash
 * starts. Menu choices go through chooseOption, which plays MainOptionActivity by hand and feeds
 * its result back to home, the same result path the real menu uses. The tests check folder listing
 * and saving, the payment gate on adding folders, where new diaries are filed, card and album
 * taps, and drag reordering, reading the database back through ActivityHelper. Each test starts
 * from the single folder a first start writes, and the counts below rest on that.
 */
package kr.co.cysaria.mylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.card.CardFragment;
import app.card.DiaryMainFragment;
import app.model.DiaryFolder;
import app.model.DiaryTemplate;
import app.res.StringResources;
import app.res.ViewIds;
import app.touch.ItemTouchCallback;
import app.util.ActivityHelper;
import kr.co.cysaria.mylog.activity.AppGuideActivity;
import kr.co.cysaria.mylog.activity.CardDetailActivity;
import kr.co.cysaria.mylog.activity.CardListActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.FolderEditActivity;
import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.MainOptionActivity;
import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;
import kr.co.cysaria.mylog.activity.PaymentActivity;

/** The home screen, opened by the launcher, lists the folders of the database and adds folders. */
@RunWith(RobolectricTestRunner.class)
public class HomeFolderTest {

    /**
     * Each test runs under AppServerRule; StartSplashTest reads the requests the start-up sends to
     * its server, so openHome's splash talks to it as well.
     */
    @Rule
    public final AppServerRule appServer = new AppServerRule();

    /** Runs the launcher as a first start and opens the home screen with the Intent it builds. */
    public static ActivityController<MainActivity> openHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up in the package manager rather than named, so the test
        // follows whatever the manifest marks as the launch entry; Class.forName with asSubclass
        // turns the component name into a buildable activity class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The next started Intent is awaited after the guide tap because the splash does not have
        // it ready at once.
        AppStartTest.tapGuide(splash);
        Intent main = AppStartTest.await(() -> shadowOf(splash).getNextStartedActivity());
        // MainActivity is built from the splash's own Intent, so any extras the splash put on it
        // reach home.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Lets work that home posted during setup run before the guide check below.
        shadowOf(Looper.getMainLooper()).idle();
        // A first start opens the app guide over the home screen (and skips the notice fetch).
        assertEquals(AppGuideActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        // The controller is returned rather than the activity, so callers such as HomeThemeTest
        // can pause, stop and resume home.
        return home;
    }

    /** Opens the home menu, taps rowId (and then popupRowId in the popup it opens, if any), and hands the answer back. */
    static void chooseOption(MainActivity home, int rowId, int popupRowId) {
        // Opening the menu starts MainOptionActivity for a result, which Robolectric only records;
        // the activity is then built by hand from that Intent.
        home.findViewById(ViewIds.rl_menu).performClick();
        ShadowActivity.IntentForResult options = shadowOf(home).getNextStartedActivityForResult();
        MainOptionActivity option = Robolectric.buildActivity(MainOptionActivity.class, options.intent).setup().get();
        option.findViewById(rowId).performClick();
        // A popupRowId of 0 means no popup step; otherwise the row is clicked inside option's
        // cardPopup. For example, ll_view then ll_folder switches home to the folder view.
        if (popupRowId != 0) option.cardPopup.getContentView().findViewById(popupRowId).performClick();
        // Advances looper time by 200 ms so that work the clicks posted with a delay has run
        // before the result code and Intent are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Hands option's result code and Intent to home as its activity result, then idles so
        // home's handling of it runs.
        shadowOf(home).receiveResult(options.intent, shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderViewListsTheFoldersOfTheDatabase() throws Exception {
        MainActivity home = openHome().get();

        chooseOption(home, ViewIds.ll_view, ViewIds.ll_folder);

        // The cast is needed because the folder list lives on DiaryMainFragment.
        DiaryMainFragment diaries = (DiaryMainFragment) home.diaryFragment;
        assertEquals(View.VISIBLE, diaries.lvFolder.getVisibility());
        // One item, the single folder a first start writes.
        assertEquals(1, diaries.lvFolder.getAdapter().getItemCount());
        // A RecyclerView creates its child views only once it is measured and laid out; without
        // these two calls getChildAt(0) would find no child.
        diaries.lvFolder.measure(0, 0);
        diaries.lvFolder.layout(0, 0, 1000, 2000);
        TextView name = diaries.lvFolder.getChildAt(0).findViewById(ViewIds.tv_title);
        // The first-start folder carries the folder_group_name string as its name.
        assertEquals(home.getString(StringResources.folder_group_name), name.getText().toString());
    }

    @Test
    public void newFolderIsSaved() throws Exception {
        MainActivity home = openHome().get();

        // ll_group with no popup row asks home to add a folder, which starts FolderEditActivity.
        chooseOption(home, ViewIds.ll_group, 0);
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderEditActivity.class.getName(), edit.getComponent().getClassName());
        FolderEditActivity editor = Robolectric.buildActivity(FolderEditActivity.class, edit).setup().get();
        editor.nameEdit.setText("Travel");
        editor.findViewById(ViewIds.rl_save).performClick();
        // Gives the save and the finish it leads to 100 ms of looper time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(editor.isFinishing());
        // Folders come back in order, so index 0 is the first-start folder and index 1 the new
        // one.
        ArrayList<DiaryFolder> folders = new ActivityHelper(home).getFolderList(false, 0);
        assertEquals(2, folders.size());
        assertEquals("Travel", folders.get(1).name);
    }

    @Test
    public void fifthFolderSendsUnpaidUsersToPayment() throws Exception {
        MainActivity home = openHome().get();
        ActivityHelper db = new ActivityHelper(home);
        // Adds F2 to F4 with orderNum 2 to 4; together with the first-start folder there are four,
        // so the next folder would be the fifth.
        for (int i = 2; i <= 4; i++) {
            DiaryFolder folder = new DiaryFolder();
            folder.name = "F" + i;
            folder.orderNum = i;
            db.setFolder(folder);
        }

        chooseOption(home, ViewIds.ll_group, 0);
        // With four folders the add choice raises an alert instead of opening the editor, and its
        // ll_save button leads to PaymentActivity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.ll_save).performClick();

        Intent payment = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kr.co.cysaria.mylog_payment_count", payment.getStringExtra("productId"));
        // The count is still 4, because no folder is written when the payment screen is shown
        // instead.
        assertEquals(4, db.getFolderCount(0));
    }

    /** A new page from home's + goes into the only folder, or into the one picked when there are several. */
    @Test
    public void newDiaryFromHomeGoesIntoAFolder() throws Exception {
        MainActivity home = openHome().get();
        ActivityHelper db = new ActivityHelper(home);

        // rl_add on home opens DiaryViewActivity for a new page.
        home.findViewById(ViewIds.rl_add).performClick();
        DiaryViewActivity first = Robolectric.buildActivity(DiaryViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // With only the first-start folder present, saving files the diary without asking, so its
        // folderIdx equals getFixFolderIdx(0).
        first.findViewById(ViewIds.rl_bottom_save).performClick();
        assertEquals(db.getFixFolderIdx(0), db.getDiary(first.diaryIdx).folderIdx);

        DiaryFolder travel = new DiaryFolder();
        travel.name = "Travel";
        travel.orderNum = 2;
        db.setFolder(travel);
        // Travel is the second folder in order, so it sits at index 1.
        int travelIdx = db.getFolderList(false, 0).get(1).idx;
        home.findViewById(ViewIds.rl_add).performClick();
        DiaryViewActivity second = Robolectric.buildActivity(DiaryViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        second.findViewById(ViewIds.rl_bottom_save).performClick();
        // With two folders, saving asks first through FolderItemSelectActivity, and diaryIdx stays
        // 0 until the answer comes back.
        ShadowActivity.IntentForResult pick = shadowOf(second).getNextStartedActivityForResult();
        assertEquals(FolderItemSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(0, second.diaryIdx);
        // The answer carries selectedIdx as Travel's idx and isFolderChange as false; receiving it
        // completes the save into Travel.
        shadowOf(second).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("isFolderChange", false).putExtra("selectedIdx", travelIdx));
        assertEquals(travelIdx, db.getDiary(second.diaryIdx).folderIdx);
    }

    /** On the card page a tap on a card opens the card pager, and on an album its card list. */
    @Test
    public void cardPageOpensCardsAndAlbums() throws Exception {
        MainActivity home = openHome().get();
        ActivityHelper db = new ActivityHelper(home);
        DiaryFolder album = new DiaryFolder();
        album.name = "Trips";
        album.type = 200;
        db.setFolder(album);
        DiaryTemplate card = new DiaryTemplate();
        card.diaryType = 200;
        card.date = "2026-12-01";
        // The card is filed in the fixed folder that getFixFolderIdx gives for the same type value
        // the album and the card use.
        card.folderIdx = db.getFixFolderIdx(200);
        db.setDiary(card);

        // Page 1 of home's pager holds the card fragment; passing false skips the scroll
        // animation.
        home.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        CardFragment cards = (CardFragment) home.cardFragment;
        // loadCardData is called directly so the new card is in the list before layout.
        cards.loadCardData();
        cards.cardList.measure(0, 0);
        cards.cardList.layout(0, 0, 1000, 2000);
        View cardView = null;
        // Not every laid-out child holds an iv_card view, so the loop stops at the first one that
        // does.
        for (int i = 0; cardView == null; i++) cardView = cards.cardList.getChildAt(i).findViewById(ViewIds.iv_card);
        cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), opened.getComponent().getClassName());
        // cardIdx is expected to be the card just saved, which getDiaryLastIdx returns as the
        // latest diary.
        assertEquals(db.getDiaryLastIdx(), opened.getIntExtra("cardIdx", 0));

        // Setting ratio to FOLDER switches the card page to its album grid; loadCardData then
        // fills folderList.
        cards.ratio = "FOLDER";
        cards.loadCardData();
        cards.folderList.measure(0, 0);
        cards.folderList.layout(0, 0, 1000, 2000);
        View tile = cards.folderList.getChildAt(0).findViewById(ViewIds.ll_item);
        long t = SystemClock.uptimeMillis();
        // A down and an up event, 50 ms apart at (5,5), are sent instead of performClick, so the
        // tile gets the touch events a finger would produce.
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CardListActivity.class.getName(), opened.getComponent().getClassName());
        // The album's name travels in the folderName extra.
        assertEquals("Trips", opened.getStringExtra("folderName"));
    }

    /** A folder dragged one place on in a scrolled folder grid keeps its new place. */
    @Test
    public void folderDraggedInScrolledGridKeepsNewOrder() throws Exception {
        MainActivity home = openHome().get();
        ActivityHelper db = new ActivityHelper(home);
        // Adds F2 to F12, which gives 12 folders at positions 0 to 11, with the first-start folder
        // at position 0.
        for (int i = 2; i <= 12; i++) {
            DiaryFolder folder = new DiaryFolder();
            folder.name = "F" + i;
            folder.orderNum = i;
            db.setFolder(folder);
        }
        chooseOption(home, ViewIds.ll_view, ViewIds.ll_folder);
        DiaryMainFragment diaries = (DiaryMainFragment) home.diaryFragment;
        RecyclerView grid = diaries.lvFolder;
        grid.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 has no holder, which proves the grid really scrolled; the drag below
        // therefore works on a shifted window.
        assertNull(grid.findViewHolderForLayoutPosition(0));

        // The drag callback is built over the fragment's adapter, and the two steps a finished
        // drag makes, onMove and clearView, are called directly.
        ItemTouchCallback drag = new ItemTouchCallback(diaries.folderListAdapter, diaries);
        RecyclerView.ViewHolder from = grid.findViewHolderForLayoutPosition(10);
        // Moves layout position 10 (F11) onto position 11 (F12).
        drag.onMove(grid, from, grid.findViewHolderForLayoutPosition(11));
        shadowOf(Looper.getMainLooper()).idle();
        // clearView ends the drag, and the new order is expected in the database after it.
        drag.clearView(grid, from);

        ArrayList<DiaryFolder> folders = db.getFolderList(false, 0);
        // F11 and F12 have traded places at indexes 10 and 11.
        assertEquals("F12", folders.get(10).name);
        assertEquals("F11", folders.get(11).name);
    }
}
