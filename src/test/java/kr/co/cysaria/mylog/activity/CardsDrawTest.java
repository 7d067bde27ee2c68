/*
 * The first test opens the pen-width picker from a new card's draw menu and taps a row. It then
 * hands the picker's result back to CardEditActivity, which must set the stroke both on itself and
 * on its drawing view. The second test opens the picker directly with the pen-width type and
 * checks that its rows show a title.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.res.ViewIds;

/** A pen width picked in CardDrawOptionActivity becomes the drawing layer's stroke. */
@RunWith(RobolectricTestRunner.class)
public class CardsDrawTest {

    @Test
    public void pickedPenWidthReachesTheDrawingLayer() {
        // A card index of 0 opens the editor for a new card.
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class).putExtra("cardIdx", 0)).setup().get();
        // The draw menu must be opened before its line-weight row can start the picker.
        card.findViewById(ViewIds.ll_draw_edit).performClick();
        card.findViewById(ViewIds.ll_draw_line_weight).performClick();
        Intent optionIntent = shadowOf(card).getNextStartedActivity();

        CardDrawOptionActivity option = Robolectric.buildActivity(CardDrawOptionActivity.class, optionIntent).setup().get();
        ListView list = option.findViewById(ViewIds.lv_info);
        // A ListView under Robolectric has no child views until they are populated, so getChildAt
        // would return null without this call.
        shadowOf(list).populateItems();
        // The fifth row is the one expected to give a 5 dp pen.
        list.getChildAt(4).findViewById(ViewIds.ll_option).performClick();
        // Lets delayed main-looper work up to 300 ms run, so the picker has set its result before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity shadowOption = shadowOf(option);

        shadowOf(card).receiveResult(optionIntent, shadowOption.getResultCode(), shadowOption.getResultIntent());
        // Converts 5 dp to pixels, truncated by the cast. At a density of 2.0 this is 10.
        int fiveDp = (int) (5 * card.getResources().getDisplayMetrics().density);
        assertEquals(fiveDp, card.drawStroke);
        // The activity and its drawing layer must both hold the new width, or new strokes would be
        // drawn at the old one.
        assertEquals(fiveDp, card.drawingView.drawingStroke);
    }

    @Test
    public void penWidthRowsShowTheirLabel() {
        // The "type" extra selects the pen-width list that the draw menu's picker also shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDrawOptionActivity.class)
                .putExtra("type", "DRAW_PEN_WIDTH_TYPE");
        CardDrawOptionActivity option = Robolectric.buildActivity(CardDrawOptionActivity.class, intent).setup().get();
        ListView list = option.findViewById(ViewIds.lv_info);
        shadowOf(list).populateItems();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(ViewIds.tv_title).getVisibility());
    }
}
