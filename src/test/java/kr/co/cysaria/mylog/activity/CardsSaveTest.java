/*
 * Drives CardEditActivity through whole save paths. Each child screen it starts (gallery, cropper,
 * text sticker, colour picker, folder picker) is answered through receiveResult with the extras
 * that screen returns. The database and the photo directory are then inspected. The tests cover a
 * full new card that reopens with its ratio, colour and file, and where a card goes with several
 * user folders, with one, or with none. They also cover leaving without saving, which must delete
 * the temporary photo copies. The last test checks that a wide diary capture becomes a square
 * photo.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.model.DiaryFolder;
import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.BitmapUtils;

/**
 * A new card from a cropped photo, with a text sticker and a background colour, is saved
 * (CARD_*.jpg and its row) and reopens at its ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsSaveTest {

    @Test
    public void newCardIsSavedAndReopens() {
        // As the home screen's add button opens it in card mode (MainNewItemListener).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class);
        // A card index of 0 and empty date and capture names start a blank new card. Folder index
        // 0 leaves the folder to the save step.
        intent.putExtra("cardIdx", 0);
        intent.putExtra("cardDate", "");
        intent.putExtra("captureName", "");
        intent.putExtra("folderIdx", 0);
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class, intent).setup().get();

        // The photo: gallery, then the cropper, answering as their own code does.
        String photoDir = card.getFilesDir() + "/photo";
        // TEMP_CAPTURE_1.jpg stands for the gallery's answer and 100.jpg for the cropper's output.
        // Both must exist in the photo directory for the editor to read them.
        BitmapUtils.saveImageFile(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), photoDir, "TEMP_CAPTURE_1.jpg");
        BitmapUtils.saveImageFile(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), photoDir, "100.jpg");
        // Granting image read permission lets the photo row go on to start the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The background menu must be open before its photo row can be clicked.
        card.findViewById(ViewIds.ll_bg_edit).performClick();
        card.findViewById(ViewIds.ll_bg_photo).performClick();
        // The gallery's result names the file. The editor then starts the cropper, whose intent is
        // the next one started.
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imageName", "TEMP_CAPTURE_1.jpg"));
        // The crop ratio given here is what the reopened card reports as its cardRatio, "4:3".
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imagePath", photoDir + "/100.jpg").putExtra("cropRatio", "4:3"));

        // A text sticker, as StickerTextEditActivity returns it.
        card.findViewById(ViewIds.ll_sticker_edit).performClick();
        card.findViewById(ViewIds.ll_sticker_text).performClick();
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("flag", "TEXT").putExtra("text", "hello").putExtra("width", 120).putExtra("height", 60));
        // The sticker is added as the single child of the card frame.
        assertEquals(1, card.cardFrame.getChildCount());

        // The background colour, as ColorSelectActivity returns it.
        card.findViewById(ViewIds.ll_bg_edit).performClick();
        card.findViewById(ViewIds.ll_bg_color).performClick();
        Intent picker = shadowOf(card).getNextStartedActivity();
        // The picker is started with the "BG_COLOR" flag, and its answer echoes that flag together
        // with the colour.
        assertEquals("BG_COLOR", picker.getStringExtra("flag"));
        shadowOf(card).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("flag", "BG_COLOR").putExtra("color", "#FF8800"));

        card.findViewById(ViewIds.rl_save).performClick();
        // Lets delayed main-looper work up to 200 ms run so the save finishes writing the row and
        // the file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        ActivityHelper helper = new ActivityHelper(card);
        // Lists all type-200 rows newest first. With one card saved, it is the only row.
        ArrayList<DiaryTemplate> cards = helper.getDiaryList("", 0, false, 200, false, "DESC", 0, 0);
        assertEquals(1, cards.size());
        DiaryTemplate saved = cards.get(0);
        assertEquals("#FF8800", saved.bgColor);
        // This card was built from a cropped photo and stores addItemType 2, unlike the seeded
        // cards in the other tests, which use 1.
        assertEquals(2, saved.addItemType);
        // No user folder exists in this test, so the card lands in the fixed folder ActivityHelper
        // reports for type 200.
        assertEquals(helper.getFixFolderIdx(200), saved.folderIdx);
        // The saved image name is "CARD_" followed by digits and ".jpg", and the file at that name
        // must be non-empty.
        assertTrue(saved.data2.matches("CARD_\\d+\\.jpg"));
        assertTrue(new File(photoDir + "/" + saved.data2).length() > 0);
        assertTrue(card.isFinishing());

        // Reopened as the card pager opens a card (CardTouchListener).
        Intent reopen = new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class);
        reopen.putExtra("cardIdx", saved.idx);
        reopen.putExtra("captureName", "");
        // Opening with the stored index reloads the ratio, colour and background file name from
        // the saved row.
        CardEditActivity again = Robolectric.buildActivity(CardEditActivity.class, reopen).setup().get();
        assertEquals("4:3", again.cardRatio);
        assertEquals("#FF8800", again.cardBgColorHex);
        assertEquals(saved.data2, again.originalBgFile);
    }

    @Test
    public void withSeveralFoldersTheCardGoesToTheOnePicked() {
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"a", "b"}) {
            DiaryFolder folder = new DiaryFolder();
            folder.name = name;
            folder.type = 200;
            helper.setFolder(folder);
        }
        // The second folder in the list is the one chosen, so a card placed in the first folder by
        // default would fail the check.
        int picked = helper.getFolderList(false, 200).get(1).idx;
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class).putExtra("cardIdx", 0)).setup().get();

        card.findViewById(ViewIds.rl_save).performClick();
        // With two user folders, saving first starts the folder picker for type 200 instead of
        // writing the row.
        Intent folderPick = shadowOf(card).getNextStartedActivity();
        assertEquals(FolderItemSelectActivity.class.getName(), folderPick.getComponent().getClassName());
        assertEquals(200, folderPick.getIntExtra("diaryType", 0));
        shadowOf(card).receiveResult(folderPick, Activity.RESULT_OK, new Intent().putExtra("selectedIdx", picked));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The row is written only after the picker's answer, with the chosen folder.
        assertEquals(picked, helper.getDiaryList("", 0, false, 200, false, "DESC", 0, 0).get(0).folderIdx);
    }

    @Test
    public void withOneAlbumOfTheUsersTheCardGoesIntoIt() {
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        DiaryFolder trips = new DiaryFolder();
        trips.name = "Trips";
        trips.type = 200;
        helper.setFolder(trips);
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class).putExtra("cardIdx", 0)).setup().get();

        // With a single user folder, saving writes the row at once without starting a picker.
        card.findViewById(ViewIds.rl_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        ArrayList<DiaryTemplate> cards = helper.getDiaryList("", 0, false, 200, false, "DESC", 0, 0);
        assertEquals(1, cards.size());
        // The card's folder must be that one user folder.
        assertEquals(helper.getFolderList(false, 200).get(0).idx, cards.get(0).folderIdx);
    }

    @Test
    public void leavingWithoutSavingDropsThePhotoCopies() {
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class).putExtra("cardIdx", 0)).setup().get();
        String photoDir = card.getFilesDir() + "/photo";
        BitmapUtils.saveImageFile(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), photoDir, "TEMP_CAPTURE_2.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        card.findViewById(ViewIds.ll_bg_edit).performClick();
        card.findViewById(ViewIds.ll_bg_photo).performClick();
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("imageName", "TEMP_CAPTURE_2.jpg"));

        // The background menu is still open, so the first back press only closes it.
        card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // closes the menu
        card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // asks
        // After this choice in the dialog, the temporary capture is gone, no card row exists, and
        // the activity finishes.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();

        assertFalse(new File(photoDir + "/TEMP_CAPTURE_2.jpg").exists());
        assertEquals(0, new ActivityHelper(card).getDiaryList("", 0, false, 200, false, "DESC", 0, 0).size());
        assertTrue(card.isFinishing());
    }

    /** A diary page captured wider than tall gives the card a square photo. */
    @Test
    public void wideDiaryCaptureGivesASquarePhoto() throws Exception {
        // The capture is 400×300, wider than tall.
        String photoDir = RuntimeEnvironment.getApplication().getFilesDir() + "/photo";
        BitmapUtils.saveImageFile(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), photoDir, "TEMP_CAPTURE_1.jpg");
        // As DiaryViewCaptureRunnable opens the editor with the capture of a diary page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class);
        intent.putExtra("cardIdx", 0);
        intent.putExtra("captureName", "TEMP_CAPTURE_1.jpg");
        intent.putExtra("isDiaryCard", true);
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class, intent).setup().get();
        // Glide decodes the file on its own threads and hands the picture to the main thread.
        for (int i = 0; i < 100 && card.createdPhotoNames.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight and decodes
        // no pixels.
        size.inJustDecodeBounds = true;
        // The second created photo is the one checked. From the 400×300 capture it must be
        // 300×300, a square the size of the shorter side.
        BitmapFactory.decodeFile(photoDir + "/" + card.createdPhotoNames.get(1), size);
        assertEquals(300, size.outWidth);
        assertEquals(300, size.outHeight);
    }
}
