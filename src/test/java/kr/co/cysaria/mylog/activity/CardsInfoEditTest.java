/*
 * Seeds two type-200 folders, one card row and its photo file. The first test opens
 * CardEditActivity on that card and launches CardInfoEditActivity from it. Each picker the info
 * screen starts (date, favourite, folder) is answered by receiveResult with the extras that picker
 * returns. The info result goes back to the card editor, whose save writes the row. The stored
 * date, memo, favourite flag and icon, and folder are then checked. A second test checks that a
 * "Cancel" answer from the favourite picker hides the remove button.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.model.DiaryFolder;
import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.BitmapUtils;

/** A card's date, memo, favourite and folder are edited in CardInfoEditActivity and saved. */
@RunWith(RobolectricTestRunner.class)
public class CardsInfoEditTest {

    @Test
    public void editedInfoIsSavedWithTheCard() {
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        // Two folders exist, so moving the card from the first to the second is a real change.
        int firstFolder = addFolder(helper, "first");
        int secondFolder = addFolder(helper, "second");
        DiaryTemplate row = new DiaryTemplate();
        row.date = "2024-01-02";
        row.title = "old memo";
        row.diaryType = 200;
        row.addItemType = 1;
        row.folderIdx = firstFolder;
        row.data2 = "CARD_1.jpg";
        helper.setDiary(row);
        // This takes the last inserted index as the card just stored.
        int cardIdx = helper.getDiaryLastIdx();
        // The photo is written under data2's name in the app's photo directory, so the editor
        // finds a background file when it opens the card.
        BitmapUtils.saveImageFile(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888),
                RuntimeEnvironment.getApplication().getFilesDir() + "/photo", "CARD_1.jpg");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class);
        open.putExtra("cardIdx", cardIdx);
        open.putExtra("captureName", "");
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class, open).setup().get();
        card.findViewById(ViewIds.ll_info_edit).performClick();
        Intent infoIntent = shadowOf(card).getNextStartedActivity();
        CardInfoEditActivity info = Robolectric.buildActivity(CardInfoEditActivity.class, infoIntent).setup().get();
        ShadowActivity shadowInfo = shadowOf(info);
        // The memo field starts with the card's stored title.
        assertEquals("old memo", ((EditText) info.findViewById(ViewIds.et_memo)).getText().toString());

        info.findViewById(ViewIds.ll_date).performClick();
        shadowInfo.receiveResult(shadowInfo.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("date", "2024-05-06"));
        info.findViewById(ViewIds.ll_favorite).performClick();
        // An "Add" action with an icon marks the card as a favourite with that icon, as the checks
        // on favoriteYn and favoriteIcon show.
        shadowInfo.receiveResult(shadowInfo.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("action", "Add").putExtra("icon", "F_STAR_7"));
        info.findViewById(ViewIds.ll_folder).performClick();
        // The folder picker's answer carries both the change flag and the new folder index.
        shadowInfo.receiveResult(shadowInfo.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("isFolderChange", true).putExtra("selectedIdx", secondFolder));
        ((EditText) info.findViewById(ViewIds.et_memo)).setText("new memo");
        info.findViewById(ViewIds.rl_save).performClick();

        // The info screen's result code and intent are handed back to the card editor as if it had
        // finished.
        shadowOf(card).receiveResult(infoIntent, shadowInfo.getResultCode(), shadowInfo.getResultIntent());
        // Only the card editor's save writes the row, so nothing is stored before this click.
        card.findViewById(ViewIds.rl_save).performClick();
        // Lets delayed main-looper work up to 200 ms run so the save completes before the database
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        DiaryTemplate saved = helper.getDiary(cardIdx);
        assertEquals("2024-05-06", saved.date);
        assertEquals("new memo", saved.title);
        assertEquals(1, saved.favoriteYn);
        assertEquals("F_STAR_7", saved.favoriteIcon);
        assertEquals(secondFolder, saved.folderIdx);
    }

    @Test
    public void favoriteCancelledInThePickerHidesTheRemoveButton() {
        // As CardInfoEditLaunchListener opens it for a card that is a favourite.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardInfoEditActivity.class);
        open.putExtra("date", "2024-01-02");
        open.putExtra("memo", "");
        // The opening extras describe a card that is already a favourite, so the remove button
        // starts visible.
        open.putExtra("favoriteYn", 1);
        open.putExtra("favoriteIcon", "F_STAR_7");
        CardInfoEditActivity info = Robolectric.buildActivity(CardInfoEditActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, info.favoriteRemoveLayout.getVisibility());

        info.findViewById(ViewIds.ll_favorite).performClick();
        ShadowActivity shadowInfo = shadowOf(info);
        // A "Cancel" answer from the picker must hide the remove button.
        shadowInfo.receiveResult(shadowInfo.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("action", "Cancel"));
        assertEquals(View.GONE, info.favoriteRemoveLayout.getVisibility());
    }

    /**
     * Stores a type-200 folder and looks up its index by name. With duplicate names the first
     * listed match wins, and 0 comes back if none matches.
     */
    private static int addFolder(ActivityHelper helper, String name) {
        DiaryFolder folder = new DiaryFolder();
        folder.name = name;
        folder.type = 200;
        helper.setFolder(folder);
        for (DiaryFolder f : helper.getFolderList(false, 200)) {
            if (name.equals(f.name)) return f.idx;
        }
        return 0;
    }
}
