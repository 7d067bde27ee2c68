/*
 * Tests the favourite sort screen. Two favourite diaries are stored through ActivityHelper, and
 * the screen is built from the Intent its caller builds. The test taps a row to open the diary it
 * shows, then moves a row through the adapter and saves. The screen must return the list in its
 * new order with favoriteOrderNum renumbered from the positions.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;

/** Favourite diaries put in order, and one opened from the sort list. */
@RunWith(RobolectricTestRunner.class)
public class Options2FavoriteSortTest {

    /**
     * The Robolectric application context used for ActivityHelper and the Intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Stores one favourite diary with a star icon and the given sort number. The date's last digit
     * is the order itself, so orders 1 to 9 give distinct dates in the same format.
     */
    private void favourite(ActivityHelper db, String title, int order) {
        DiaryTemplate d = new DiaryTemplate();
        d.title = title;
        d.date = "2025-03-0" + order;
        d.favoriteYn = 1;
        d.favoriteIcon = "F_STAR_1";
        d.favoriteOrderNum = order;
        db.setDiary(d);
    }

    @Test
    public void favouritesReorderedAreReturnedAndATapOpensTheDiary() {
        ActivityHelper db = new ActivityHelper(app);
        favourite(db, "first", 1);
        favourite(db, "second", 2);
        // The Intent MainActivity builds for its favourite sort (type 1200).
        Intent intent = new Intent(app, FavoriteSortActivity.class);
        intent.putExtra("folderIdx", 0);
        intent.putExtra("folderName", "");
        intent.putExtra("diarySortState", "DESC");
        intent.putExtra("diaryType", 0);
        FavoriteSortActivity a = Robolectric.buildActivity(FavoriteSortActivity.class, intent).setup().get();
        // An exact 1080 x 2000 layout so both rows exist as children.
        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 1080, 2000);
        assertEquals(2, a.recyclerView.getChildCount());

        // A tap on the first row opens that diary.
        View row = a.recyclerView.getChildAt(0).findViewById(ViewIds.ll_item);
        // The tap is sent as raw touch events on ll_item, a down and an up 50 ms apart at the same
        // point, so the row's touch handling sees it.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(DiaryViewActivity.class.getName(), opened.getComponent().getClassName());
        // The started Intent carries the idx of the first entry in diaryList as diaryIdx.
        assertEquals(a.diaryList.get(0).idx, opened.getIntExtra("diaryIdx", 0));

        // Dragging the second row above the first (the drag helper moves the rows), then save.
        a.adapter.onItemMove(1, 0);
        a.saveLayout.performClick();
        // After the swap, "second" is at position 0 with order 1 and "first" at position 1 with
        // order 2, so the numbers follow the new positions.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ArrayList<DiaryTemplate> sorted = (ArrayList<DiaryTemplate>) shadowOf(a).getResultIntent().getSerializableExtra("diaryItemArr");
        assertEquals("second", sorted.get(0).title);
        assertEquals(1, sorted.get(0).favoriteOrderNum);
        assertEquals("first", sorted.get(1).title);
        assertEquals(2, sorted.get(1).favoriteOrderNum);
    }
}
