/*
 * Drives the colour-comment screens of ColorSelectActivity under Robolectric. openMemoTab opens
 * the screen with the card-background Intent from ColoursPickTest and switches to the memo tab.
 * runEditor builds the ColorCommentActivity that the screen started for a result, and returnResult
 * hands that editor's result code and Intent back to the screen. The field started carries the
 * launched Intent from runEditor to returnResult, so each runEditor call must come before its
 * returnResult. One test takes a comment through add, edit and delete, checking the rows stored
 * through ActivityHelper; the other seeds four comments and expects the payment screen instead of
 * a fifth.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.DataRecord;
import app.res.ViewIds;
import app.util.ActivityHelper;

/** Colour comments (the memo tab of ColorSelectActivity) and their unpaid limit of four. */
@RunWith(RobolectricTestRunner.class)
public class ColoursCommentTest {

    /**
     * setup() runs create, start and resume, so the screen's views exist before the memo tab
     * layout is clicked; it is static so it can be called without a test instance.
     */
    static ColorSelectActivity openMemoTab() {
        ColorSelectActivity activity = Robolectric.buildActivity(ColorSelectActivity.class, ColoursPickTest.cardBgIntent()).setup().get();
        activity.tab4Layout.performClick();
        return activity;
    }

    /**
     * Intent of the editor most recently started, set by runEditor and read by returnResult, which
     * must hand the result back under the same Intent the screen launched; null until runEditor
     * has run.
     */
    Intent started;

    /** Runs the ColorCommentActivity that ColorSelectActivity started. */
    ColorCommentActivity runEditor(ColorSelectActivity select) {
        // Idling the main looper first lets work posted by the launching click run, so the start
        // request is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(ColorCommentActivity.class.getName(), started.getComponent().getClassName());
        // The editor is built from the exact Intent the screen started, so it receives the same
        // extras it would in the app.
        return Robolectric.buildActivity(ColorCommentActivity.class, started).setup().get();
    }

    /** Hands the editor's result back to ColorSelectActivity's launcher. */
    void returnResult(ColorSelectActivity select, ColorCommentActivity editor) {
        ShadowActivity editorShadow = shadowOf(editor);
        // receiveResult delivers the editor's code and Intent to the screen as if the editor had
        // finished; the looper is then idled so whatever the screen posts in response has run
        // before the asserts.
        shadowOf(select).receiveResult(started, editorShadow.getResultCode(), editorShadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commentIsAddedEditedAndDeleted() {
        ColorSelectActivity select = openMemoTab();
        // "Add color memo" opens the editor for a new comment; a sample colour and a text are saved.
        select.bgColorLayout.performClick();
        ColorCommentActivity editor = runEditor(select);
        // Clicks ll_color3 in the editor's first palette row; the hex the editor keeps for it is
        // read back, so the check does not depend on the sample colour's value.
        editor.infoList.getChildAt(0).findViewById(ViewIds.ll_color3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String pickedBg = editor.bgColorHex;
        editor.titleEdit.setText("Work");
        editor.saveLayout.performClick();
        returnResult(select, editor);

        // A new ActivityHelper over the same application reads what the editor saved: data6 holds
        // the comment text and data3 the background hex.
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        assertEquals(1, db.getColorCommentCount());
        DataRecord saved = db.getCommentColor().get(0);
        assertEquals("Work", saved.data6);
        assertEquals(pickedBg, saved.data3);
        assertEquals(1, select.infoRecycler.getAdapter().getItemCount());

        // The row's edit button reopens the comment; its text is changed.
        select.infoRecycler.measure(0, 0);
        // Together with the measure call above, this lays the list out so getChildAt(0) returns a
        // row view whose edit button can be clicked.
        select.infoRecycler.layout(0, 0, 1000, 1000);
        select.infoRecycler.getChildAt(0).findViewById(ViewIds.rl_update).performClick();
        editor = runEditor(select);
        assertEquals("Work", editor.titleEdit.getText().toString());
        editor.titleEdit.setText("Home");
        editor.saveLayout.performClick();
        returnResult(select, editor);
        assertEquals("Home", db.getCommentColor().get(0).data6);
        // Still one row, so saving a reopened comment updates it rather than adding another.
        assertEquals(1, db.getColorCommentCount());

        // Reopened once more and deleted through its confirm dialog.
        select.infoRecycler.getChildAt(0).findViewById(ViewIds.rl_update).performClick();
        editor = runEditor(select);
        editor.deleteLayout.performClick();
        // The confirm dialog's ll_save button accepts the delete; the editor's result then carries
        // flag DELETE, and the row is gone once that result reaches the screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.ll_save).performClick();
        assertEquals("DELETE", shadowOf(editor).getResultIntent().getStringExtra("flag"));
        returnResult(select, editor);
        assertEquals(0, db.getColorCommentCount());
    }

    @Test
    public void fifthCommentIsRefusedForUnpaidUsers() {
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        // Four rows are written straight to the database with the COMMENT_COLOR markers, reaching
        // the unpaid limit of four before the screen opens; data7 takes the values 1 to 4.
        for (int i = 1; i <= 4; i++) {
            DataRecord record = new DataRecord();
            record.data1 = "COMMENT_COLOR";
            record.data2 = "COMMENT_COLOR_INFO";
            record.data3 = "#336699";
            record.data4 = "#FFFFFF";
            record.data6 = "memo " + i;
            record.data7 = "" + i;
            db.setMultiInfo2(record);
        }
        ColorSelectActivity select = openMemoTab();
        select.bgColorLayout.performClick();

        // No editor opens; the limit dialog offers the payment screen instead.
        assertNull(shadowOf(select).getNextStartedActivity());
        // The limit dialog shows color_memo_max_msg; its ll_save button starts PaymentActivity
        // with the product id checked below, and the count stays at four because nothing was
        // added.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(select.getString(kr.co.cysaria.mylog.R.string.color_memo_max_msg),
                ((TextView) dialog.findViewById(ViewIds.tv_msg)).getText().toString());
        dialog.findViewById(ViewIds.ll_save).performClick();
        Intent payment = shadowOf(select).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("kr.co.cysaria.mylog_payment_count", payment.getStringExtra("productId"));
        assertEquals(4, db.getColorCommentCount());
    }
}
