/*
 * Drives a page screen end to end in Robolectric: a JPEG is written under the app's files
 * directory, placed in a free cell through the gallery result, saved, and the page is reopened by
 * its index. Clicking the image on the reopened page starts the photo screen, which is built from
 * that Intent and polled until its picture is loaded. Two synthetic taps on the picture must then
 * move the zoom from 1 to the medium scale. Each step is followed by idling the main looper,
 * because clicks and results post work that the next step reads.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.model.TextItem;
import app.res.ViewIds;
import kr.co.cysaria.mylog.util.PhotoView;

/** A photo of a page opened full screen and zoomed by a double tap. */
@RunWith(RobolectricTestRunner.class)
public class Options2PhotoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by 600 ms and runs every task that falls due within it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The first free cell of a page. */
    private static LinearLayout freeCell(DiaryViewActivity a) {
        // Scans rows, then their columns, then each column's children, and returns the first child
        // that is itself a LinearLayout.
        for (int r = 0; r < a.contentLayout.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) a.contentLayout.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                LinearLayout col = (LinearLayout) row.getChildAt(c);
                for (int k = 0; k < col.getChildCount(); k++) {
                    if (col.getChildAt(k) instanceof LinearLayout) return (LinearLayout) col.getChildAt(k);
                }
            }
        }
        // Reached only when no column holds a LinearLayout child, so the test fails here instead
        // of getting null.
        throw new AssertionError("no free cell");
    }

    /**
     * Sends one event at point (100, 100) with the given down time and the current uptime as event
     * time. An up reuses its down's down time, so it is read as the same gesture. obtain takes the
     * event from a shared pool, so it is recycled after dispatch.
     */
    private static void tap(View v, int action, long down) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, 100, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The Intent MainActivity's new-item button (diaryIdx 0) or its list click builds. */
    private Intent page(int idx) {
        // diaryIdx 0 makes a new page and any other value opens that stored page; the other extras
        // are set as the list sets them.
        Intent intent = new Intent(app, DiaryViewActivity.class);
        intent.putExtra("diaryIdx", idx);
        intent.putExtra("diaryDate", "");
        intent.putExtra("diarySortState", "DESC");
        intent.putExtra("diaryType", 0);
        return intent;
    }

    @Test
    public void photoOfASavedPageIsShownAndZoomedByDoubleTap() throws Exception {
        File photo = new File(app.getFilesDir() + "/photo/view.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 400×300 bitmap written as JPEG at quality 90 gives the later decode a real
            // file to load.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granted before any screen is built, so a runtime check for reading images finds the
        // permission held.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // A page with a photo item (the gallery's answer), saved and opened again from the list.
        DiaryViewActivity page = Robolectric.buildActivity(DiaryViewActivity.class, page(0)).setup().get();
        idle();
        LinearLayout cell = freeCell(page);
        cell.performClick();
        idle();
        // The popup's photo row starts the gallery for a result, and that request is answered
        // next.
        page.itemPopup.getContentView().findViewById(ViewIds.ll_photo).performClick();
        idle();
        ShadowActivity s = shadowOf(page);
        // Answers the gallery with RESULT_OK, isSticker false and imagePath set to the JPEG, which
        // names the file the page places in the cell.
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("isSticker", false).putExtra("imagePath", photo.getPath()));
        idle();
        page.findViewById(ViewIds.rl_bottom_save).performClick();
        idle();
        // diaryIdx is read from the first page after the save, so the photo must be found by a new
        // instance rather than by the one that added it.
        DiaryViewActivity saved = Robolectric.buildActivity(DiaryViewActivity.class, page(page.diaryIdx)).setup().get();
        idle();
        for (TextItem t : saved.diaryItems) {
            // Each IMAGE item's container is found by its tag and its first child is clicked,
            // which starts the photo screen checked below.
            if ("IMAGE".equals(t.type)) ((ViewGroup) saved.contentLayout.findViewWithTag(t.tag)).getChildAt(0).performClick();
        }

        Intent intent = shadowOf(saved).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // visible() gives the view a real width, which the final assertion compares against.
        PhotoDetailActivity a = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().visible().get();
        PhotoView view = a.photoView;
        // Glide decodes the file on its own threads and hands the picture to the main thread.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            // Each round sleeps 50 ms of real time for the decoding threads, then idles looper
            // time to deliver the picture. There are at most 100 rounds, about 5 s of real time.
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
        // Before any tap the scale is 1, so a medium scale afterwards can come only from the taps.
        assertEquals(1f, view.attacher.getScale(), 0.01f);

        // Idling 60 ms after each event of the first tap puts about 120 ms of clock between the
        // two downs.
        long first = SystemClock.uptimeMillis();
        tap(view, MotionEvent.ACTION_DOWN, first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        tap(view, MotionEvent.ACTION_UP, first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        long second = SystemClock.uptimeMillis();
        tap(view, MotionEvent.ACTION_DOWN, second);
        tap(view, MotionEvent.ACTION_UP, second);
        idle();
        // A real sleep between two idles gives off-thread work the same chance it had in the load
        // loop before the scale is read.
        Thread.sleep(300);
        idle();
        assertEquals(view.attacher.getMediumScale(), view.attacher.getScale(), 0.05f);
        // Once zoomed, the drawn picture is wider than the view itself.
        assertTrue(view.attacher.getDisplayRect().width() > view.getWidth());
    }
}
