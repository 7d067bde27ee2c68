package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.model.DiaryItem;
import app.model.TextItem;
import app.res.ViewIds;
import app.util.CountDialogFragment;

/** The page layout screens: frame editor, frame type, margins, column ratios, border lines. */
@RunWith(RobolectricTestRunner.class)
public class Options1LayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 3000);
    }

    /** The frame editor as DiaryFrameLaunchListener opens it: a page of one one-column row. */
    private DiaryFrameActivity frameEditor() {
        DiaryItem row = new DiaryItem();
        row.tag = "1";
        row.type = "CUSTOM_ONE";
        row.uid = "CUSTOM_ONE1";
        row.orderNum = 1;
        row.oneRatio = 1;
        row.topMargin = 1;
        row.contentHeight = 200;
        ArrayList<DiaryItem> rows = new ArrayList<>();
        rows.add(row);
        TextItem text = new TextItem();
        text.tag = 1001;
        text.contentTag = 1;
        text.type = "TEXT";
        text.contentUid = "CUSTOM_ONE1";
        ArrayList<TextItem> items = new ArrayList<>();
        items.add(text);
        Intent intent = new Intent(app, DiaryFrameActivity.class);
        intent.putExtra("diaryContentArr", rows);
        intent.putExtra("diaryItemArr", items);
        intent.putExtra("diaryIconItemArr", new ArrayList<>());
        intent.putExtra("diaryCheckItemArr", new ArrayList<>());
        intent.putExtra("diaryBaseItemArr", new ArrayList<>());
        intent.putExtra("diaryDate", "2025-05-05");
        intent.putExtra("lastContentViewTag", 1);
        intent.putExtra("lastOtherViewTag", 1001);
        intent.putExtra("stickerViewScale", 1.08f);
        intent.putExtra("updateTagColorArr", new ArrayList<String>());
        intent.putExtra("editTagColorArr", new ArrayList<String>());
        intent.putExtra("defaultTextFont", "");
        DiaryFrameActivity a = Robolectric.buildActivity(DiaryFrameActivity.class, intent).setup().get();
        layout(a.recyclerView);
        return a;
    }

    private static ArrayList<DiaryItem> savedRows(DiaryFrameActivity a) {
        a.findViewById(ViewIds.rl_save).performClick();
        return (ArrayList<DiaryItem>) shadowOf(a).getResultIntent().getSerializableExtra("resultDiaryContentArr");
    }

    @Test
    public void rowTypeChosenBelowARowIsAddedToThePage() {
        DiaryFrameActivity a = frameEditor();
        a.recyclerView.getChildAt(0).findViewById(ViewIds.rl_menu2).performClick();
        idle();
        ShadowActivity.IntentForResult typeScreen = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameTypeActivity t = Robolectric.buildActivity(DiaryFrameTypeActivity.class, typeScreen.intent).setup().get();
        t.findViewById(ViewIds.ll_line).performClick();
        shadowOf(a).receiveResult(typeScreen.intent, Activity.RESULT_OK, shadowOf(t).getResultIntent());

        a.findViewById(ViewIds.rl_save).performClick();
        Intent result = shadowOf(a).getResultIntent();
        ArrayList<DiaryItem> rows = (ArrayList<DiaryItem>) result.getSerializableExtra("resultDiaryContentArr");
        assertEquals(2, rows.size());
        assertEquals("1", rows.get(0).tag);
        assertEquals("2", rows.get(1).tag);
        ArrayList<TextItem> added = (ArrayList<TextItem>) result.getSerializableExtra("diarySpaceItemArr");
        assertEquals("LINE", added.get(0).type);
        assertEquals(rows.get(1).uid, added.get(0).contentUid);
    }

    @Test
    public void unpaidUserIsSentToPaymentFromATwoImageFrame() {
        DiaryFrameActivity a = frameEditor();
        a.recyclerView.getChildAt(0).findViewById(ViewIds.rl_menu2).performClick();
        idle();
        Intent typeIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        DiaryFrameTypeActivity t = Robolectric.buildActivity(DiaryFrameTypeActivity.class, typeIntent).setup().get();
        t.findViewById(ViewIds.ll_two).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.ll_save).performClick();

        Intent payment = shadowOf(t).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("FRAME", payment.getStringExtra("productType"));
        assertFalse(t.isFinishing());
        assertNull(shadowOf(t).getResultIntent());
    }

    @Test
    public void marginSetForARowReachesThePage() {
        DiaryFrameActivity a = frameEditor();
        a.recyclerView.getChildAt(0).findViewById(ViewIds.rl_menu6).performClick();
        idle();
        ShadowActivity.IntentForResult marginScreen = shadowOf(a).getNextStartedActivityForResult();
        DiaryFrameMarginActivity m = Robolectric.buildActivity(DiaryFrameMarginActivity.class, marginScreen.intent).setup().get();
        m.findViewById(ViewIds.ll_left_value).performClick();
        m.countPicker.setValue(7);
        shadowOf(m.countPicker).getOnValueChangeListener().onValueChange(m.countPicker, 3, 7);
        m.findViewById(ViewIds.rl_save).performClick();
        shadowOf(a).receiveResult(marginScreen.intent, Activity.RESULT_OK, shadowOf(m).getResultIntent());

        DiaryItem row = savedRows(a).get(0);
        assertEquals(7, row.leftMargin);
        assertEquals(1, row.topMargin);
    }

    @Test
    public void columnRatioIsPickedAndReturned() {
        // The Intent DiaryViewContentFrameClick builds for a two-column row.
        Intent intent = new Intent(app, DiaryContentFrameActivity.class);
        intent.putExtra("contentViewTag", 4);
        intent.putExtra("posY", 120);
        intent.putExtra("type", "CUSTOM_TWO");
        intent.putExtra("oneValue", 1);
        intent.putExtra("twoValue", 1);
        intent.putExtra("threeValue", 0);
        intent.putExtra("fourValue", 0);
        DiaryContentFrameActivity a = Robolectric.buildActivity(DiaryContentFrameActivity.class, intent).setup().get();
        a.findViewById(ViewIds.ll_two).performClick();
        idle();
        CountDialogFragment picker = (CountDialogFragment) a.getSupportFragmentManager().findFragmentByTag("countPicker");
        picker.countPicker.setValue(3);
        picker.confirmButton.performClick();
        assertEquals("3", a.twoText.getText().toString());
        a.findViewById(ViewIds.rl_save).performClick();

        Intent result = shadowOf(a).getResultIntent();
        assertEquals(4, result.getIntExtra("contentViewTag", 0));
        assertEquals("CUSTOM_TWO", result.getStringExtra("type"));
        assertEquals(1, result.getIntExtra("oneValue", 0));
        assertEquals(3, result.getIntExtra("twoValue", 0));
    }

    @Test
    public void borderLinesChosenAreReturned() {
        // The Intent DiaryViewActivity.openLineOption builds for an item without a border.
        Intent intent = new Intent(app, DiaryLineOptionActivity.class);
        intent.putExtra("tag", 1001);
        intent.putExtra("rectLeft", 0);
        intent.putExtra("rectTop", 0);
        intent.putExtra("rectRight", 0);
        intent.putExtra("rectBottom", 0);
        intent.putExtra("rectRound", 0);
        intent.putExtra("rectRoundRadius", 0);
        intent.putExtra("rectRoundWidth", 0);
        intent.putExtra("stickerViewScale", 1.08f);
        DiaryLineOptionActivity a = Robolectric.buildActivity(DiaryLineOptionActivity.class, intent).setup().get();
        a.findViewById(ViewIds.ll_rect_line_setting).performClick();
        layout(a.infoList);
        a.infoList.getChildAt(3).findViewById(ViewIds.ll_option).performClick();
        idle();
        a.findViewById(ViewIds.rl_line_left_bg).performClick();
        a.findViewById(ViewIds.rl_save).performClick();

        Intent result = shadowOf(a).getResultIntent();
        assertEquals(1001, result.getIntExtra("tag", 0));
        assertEquals(0, result.getIntExtra("rectRound", -1));
        assertEquals(3, result.getIntExtra("rectTop", 0));
        assertEquals(3, result.getIntExtra("rectBottom", 0));
        assertEquals(0, result.getIntExtra("rectLeft", -1));
    }
}
