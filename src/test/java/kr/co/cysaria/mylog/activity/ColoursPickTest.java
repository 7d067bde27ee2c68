package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.res.ColorIds;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.materialcolorpicker.ColorPickerDialog;

/** A colour picked on ColorSelectActivity goes back to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class ColoursPickTest {

    /** The Intent CardEditActivity.openColorSelect builds for the card background. */
    static Intent cardBgIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorSelectActivity.class);
        intent.setFlags(603979776);
        intent.putExtra("tag", 0);
        intent.putExtra("flag", "BG_COLOR");
        intent.putExtra("saveName", "OK");
        intent.putExtra("color", "");
        intent.putExtra("isBgAndTextColorCustom", false);
        intent.putExtra("isUseAlpha", true);
        intent.putExtra("isClearColor", false);
        intent.putExtra("isTextColor", false);
        intent.putExtra("isClearMenu", false);
        intent.putExtra("titleName", "Background");
        return intent;
    }

    /**
     * Drops the alpha byte and prints the low 24 bits as six upper-case hex digits, the form the
     * result's "color" extra is compared in. For example, 0xFF3366CC gives "#3366CC", and 0x00000A
     * gives "#00000A".
     */
    static String hex(Activity a, int colorId) {
        return String.format("#%06X", 0xFFFFFF & AppUtils.getColor(a, colorId));
    }

    /**
     * Main-looper work runs before the tap and again before save, so list building and pick
     * handling that were posted are done first. Only the first row of infoList is searched for the
     * swatch.
     */
    static ShadowActivity pickAndSave(ColorSelectActivity activity, int swatchId) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.infoList.getChildAt(0).findViewById(swatchId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.saveLayout.performClick();
        return shadowOf(activity);
    }

    @Test
    public void sampleThenRecentColourIsReturned() {
        // First open: no recent colours yet, so the palette tab shows; the second sample is picked.
        ColorSelectActivity first = Robolectric.buildActivity(ColorSelectActivity.class, cardBgIntent()).setup().get();
        // With no recent colours the screen opens on tab mode 3. Once a colour has been used it
        // opens on mode 1.
        assertEquals(3, first.tabMode);
        ShadowActivity result = pickAndSave(first, ViewIds.ll_color2);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("BG_COLOR", result.getResultIntent().getStringExtra("flag"));
        assertEquals(hex(first, ColorIds.sample_color2), result.getResultIntent().getStringExtra("color"));

        // Second open: the colour just used heads the recent tab, and picking it returns it again.
        ColorSelectActivity second = Robolectric.buildActivity(ColorSelectActivity.class, cardBgIntent()).setup().get();
        assertEquals(1, second.tabMode);
        result = pickAndSave(second, ViewIds.ll_color1);
        assertEquals(hex(second, ColorIds.sample_color2), result.getResultIntent().getStringExtra("color"));
    }

    @Test
    public void customColourFromThePickerIsSavedAndPicked() {
        ColorSelectActivity activity = Robolectric.buildActivity(ColorSelectActivity.class, cardBgIntent()).setup().get();
        activity.tab2Layout.performClick();
        // The background button opens the colour picker; #123456 is set on its sliders.
        activity.bgColorLayout.performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // Each seek bar holds one 0..255 channel. 0x12, 0x34 and 0x56 make the "#123456" the
        // result is expected to carry.
        picker.redSeekBar.setProgress(0x12);
        picker.greenSeekBar.setProgress(0x34);
        picker.blueSeekBar.setProgress(0x56);
        picker.okColorButton.performClick();
        activity.customSaveLayout.performClick();

        // The saved colour is listed; picking it offers its delete button and returns it.
        activity.selectedColor = "#FFFFFF";
        ShadowActivity result = pickAndSave(activity, ViewIds.ll_color1);
        assertEquals(View.VISIBLE, activity.customDeleteLayout.getVisibility());
        assertEquals("#123456", result.getResultIntent().getStringExtra("color"));
    }
}
