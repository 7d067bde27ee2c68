/*
 * Builds the folder list screen from the home screen's intent and checks that FOLDER's diaries
 * come out oldest first by date. The test then passes through MainOptionActivity's sort popup,
 * feeds its result back, and expects newest first. Tapping a row must start DiaryViewActivity with
 * that row's index. The static helpers and FOLDER are reused by the other browse and card tests in
 * this package.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;

@RunWith(RobolectricTestRunner.class)
public class BrowseDiaryListTest {

    /**
     * This folder index is shared with the card pager and search tests. Rows seeded elsewhere use
     * other indexes to stay out of its list.
     */
    static final int FOLDER = 7;

    /**
     * Stores a plain diary dated as given, with a registration time of 10:00 that day.
     */
    static void diary(ActivityHelper db, String date, String title, int folderIdx) {
        DiaryTemplate d = new DiaryTemplate();
        d.date = date;
        d.title = title;
        d.folderIdx = folderIdx;
        d.regDate = date + " 10:00:00";
        db.setDiary(d);
    }

    /** The intent the home screen builds for a folder (MainActivity, type 2000). */
    static Intent fromHome(Class<?> screen, String sort) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("folderIdx", FOLDER);
        intent.putExtra("folderName", "Trips");
        intent.putExtra("diaryDivideState", "");
        intent.putExtra("diaryFavoriteState", "");
        intent.putExtra("diaryFilterState", "");
        intent.putExtra("diarySortState", sort);
        intent.putExtra("diaryListState", "");
        intent.putExtra("diaryFilterIdx", 0);
        return intent;
    }

    static String titles(DiaryListActivity list) {
        StringBuilder s = new StringBuilder();
        // A comma goes in only once the builder holds text, so three rows give "Jan,Feb,Mar" with
        // no leading separator.
        for (DiaryTemplate d : list.diaryItems) s.append(s.length() > 0 ? "," : "").append(d.title);
        return s.toString();
    }

    @Test
    public void folderListSortedBothWaysAndADiaryOpened() {
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        diary(db, "2025-01-10", "Jan", FOLDER);
        diary(db, "2025-03-10", "Mar", FOLDER);
        diary(db, "2025-02-10", "Feb", FOLDER);
        // Folder 8 is a different folder, so this row must never appear in FOLDER's list.
        diary(db, "2025-02-11", "Elsewhere", FOLDER + 1);

        DiaryListActivity list = Robolectric.buildActivity(DiaryListActivity.class, fromHome(DiaryListActivity.class, "")).setup().get();
        // The rows were inserted Jan, Mar, Feb, so this order comes from the dates, not from
        // insertion.
        assertEquals("Jan,Feb,Mar", titles(list));

        // The menu opens the options; the user picks "newest first" there.
        list.findViewById(ViewIds.rl_menu).performClick();
        // The menu starts the options screen for a result. Its intent is kept so the result can be
        // matched back to it.
        Intent optionIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        MainOptionActivity option = Robolectric.buildActivity(MainOptionActivity.class, optionIntent).setup().get();
        option.findViewById(ViewIds.ll_sort).performClick();
        option.countPopup.getContentView().findViewById(ViewIds.ll_desc).performClick();
        // Lets delayed main-looper work up to 200 ms run, so the option screen has set its result
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        shadowOf(list).receiveResult(optionIntent, Activity.RESULT_OK, shadowOf(option).getResultIntent());
        assertEquals("Mar,Feb,Jan", titles(list));

        // A tapped row opens that diary.
        shadowOf(Looper.getMainLooper()).idle();
        // After the newest-first sort, position 1 is "Feb".
        list.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.ll_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(DiaryViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(list.diaryItems.get(1).idx, opened.getIntExtra("diaryIdx", -1));
    }
}
