package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.model.DataRecord;
import app.res.ViewIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;

/** Font, size, spacing and date style of the page items, and the app's own font. */
@RunWith(RobolectricTestRunner.class)
public class Options1StyleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps the list row whose value (data3) is the given one. */
    private static void choose(ListView list, String value) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getCount(); i++) {
            if (value.equals(((DataRecord) list.getItemAtPosition(i)).data3)) {
                list.getChildAt(i).findViewById(ViewIds.ll_option).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + value);
    }

    @Test
    public void sizeChosenForTheDateItemIsReturned() {
        // The Intent DiaryItemSizeClickListener builds.
        Intent intent = new Intent(app, DiaryItemOptionActivity.class);
        intent.putExtra("itemType", "DATE");
        intent.putExtra("type", "SIZE");
        intent.putExtra("selectedName", "40");
        intent.putExtra("stickerViewScale", 1.08f);
        intent.putExtra("isSticker", false);
        DiaryItemOptionActivity a = Robolectric.buildActivity(DiaryItemOptionActivity.class, intent).setup().get();
        choose(a.optionList, "70");

        Intent result = shadowOf(a).getResultIntent();
        assertTrue(a.isFinishing());
        assertEquals("DATE", result.getStringExtra("itemType"));
        assertEquals("SIZE", result.getStringExtra("type"));
        assertEquals("70", result.getStringExtra("value"));
        assertFalse(result.getBooleanExtra("isSticker", true));
    }

    @Test
    public void fontChosenForAllTextIsReturned() {
        // The Intent DiaryViewResultHandler builds for the option menu's FONT.
        Intent intent = new Intent(app, DiaryItemOptionActivity.class);
        intent.putExtra("type", "ALL_FONT");
        intent.putExtra("selectedName", "");
        intent.putExtra("isSticker", false);
        DiaryItemOptionActivity a = Robolectric.buildActivity(DiaryItemOptionActivity.class, intent).setup().get();
        choose(a.optionList, "FONT2");

        Intent result = shadowOf(a).getResultIntent();
        assertEquals("ALL_FONT", result.getStringExtra("type"));
        assertEquals("FONT2", result.getStringExtra("value"));
    }

    @Test
    public void dateStyleFromTheCustomTabIsReturned() {
        // The Intent DiaryViewFontPickListener builds.
        Intent intent = new Intent(app, DiaryDateItemTypeActivity.class);
        intent.putExtra("diaryDate", "2025-05-05");
        intent.putExtra("fontName", "");
        intent.putExtra("fontSize", 40);
        intent.putExtra("selectedName", "");
        DiaryDateItemTypeActivity a = Robolectric.buildActivity(DiaryDateItemTypeActivity.class, intent).setup().get();
        a.findViewById(ViewIds.ll_tab2).performClick();
        choose(a.infoList, "CUSTOM_C_TYPE");

        assertEquals("CUSTOM_C_TYPE", shadowOf(a).getResultIntent().getStringExtra("item"));
    }

    @Test
    public void appFontIsKeptAndFlaggedForTheOtherScreens() {
        FontActivity a = Robolectric.buildActivity(FontActivity.class, new Intent(app, FontActivity.class)).setup().get();
        a.findViewById(ViewIds.rl_ja2).performClick();

        assertEquals(13, ThemeSettings.fontType);
        assertEquals(13, app.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).getInt("fontType", 0));
        assertTrue(((MyLogApplication) app).isFontUpdate);
    }
}
