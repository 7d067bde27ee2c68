/*
 * Seeds card rows (diary type 200) into FOLDER through ActivityHelper. It opens CardListActivity
 * with the home screen's intent and taps a card. It then builds CardDetailActivity from the intent
 * the grid started, to check the pager's starting card and its state after a move. A second test
 * checks that the info toggle set in one pager instance is seen by the next. Both tests share
 * storage only through the database and whatever the pager persists.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.DataRecord;
import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;

@RunWith(RobolectricTestRunner.class)
public class BrowseCardPagerTest {

    /**
     * Writes one card row: type 200, addItemType 1, the memo as title, an image name derived from
     * the date (e.g. "card_2025-06-01.jpg") and a registration time of 10:00 on that date.
     */
    static void card(ActivityHelper db, String date, String memo) {
        DiaryTemplate c = new DiaryTemplate();
        c.diaryType = 200;
        c.addItemType = 1;
        c.date = date;
        c.title = memo;
        c.data2 = "card_" + date + ".jpg";
        c.folderIdx = BrowseDiaryListTest.FOLDER;
        c.regDate = date + " 10:00:00";
        db.setDiary(c);
    }

    /** The home screen's folder grid (MainActivity, type 2002), a card tapped, then swiped on. */
    @Test
    public void tappedCardOpensThePagerWhichMovesToTheNextCard() {
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        // The single-digit day concatenation gives "2025-06-01" to "2025-06-04". It only stays
        // well formed for days up to 9.
        for (int day = 1; day <= 4; day++) card(db, "2025-06-0" + day, "memo " + day);
        // The card sort saved as "newest first", which the home screen hands on.
        DataRecord filter = new DataRecord();
        filter.data1 = "CARD_FILTER";
        filter.data4 = "DESC";
        db.setMultiInfo(filter);

        CardListActivity grid = Robolectric.buildActivity(CardListActivity.class, BrowseDiaryListTest.fromHome(CardListActivity.class, "DESC")).setup().get();
        // One month header, then the four cards, newest first.
        assertEquals(5, grid.cardItems.size());
        DiaryTemplate second = (DiaryTemplate) grid.cardItems.get(2);
        assertEquals("2025-06-03", second.date);
        // The tap goes to the card's image view inside the holder at adapter position 2, the 06-03
        // card.
        grid.cardList.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.iv_card).performClick();
        // Runs the work posted by the click so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detailIntent = shadowOf(grid).getNextStartedActivity();
        assertEquals(second.idx, detailIntent.getIntExtra("cardIdx", 0));

        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, detailIntent).setup().get();
        // The grid position 2 (06-03) becomes pager item 1, because the pager list has no header
        // row: 06-04 is item 0.
        assertEquals(1, detail.cardPager.getCurrentItem());
        detail.cardPager.setCurrentItem(2);
        // At item 2 the label reads "3", the seek bar reads 2, and the shown card is 06-02, the
        // next older one.
        assertEquals("3", detail.totalCountLabel.getText().toString());
        assertEquals(2, detail.positionSeekBar.getProgress());
        assertEquals("2025-06-02", detail.diaryList.get(detail.cardPager.getCurrentItem()).date);
    }

    /** The info toggle is kept for the next time the pager opens. */
    @Test
    public void infoToggleRemembered() {
        // A single card in FOLDER is enough for the pager to have a page to show.
        card(new ActivityHelper(RuntimeEnvironment.getApplication()), "2025-06-01", "memo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class);
        intent.putExtra("folderIdx", BrowseDiaryListTest.FOLDER);
        CardDetailActivity first = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        first.findViewById(ViewIds.rl_info).performClick();

        CardDetailActivity again = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        // The second instance gets the same intent and no click, so a true value can only come
        // from state the first one stored.
        assertTrue(again.cardInfoShow);
    }
}
