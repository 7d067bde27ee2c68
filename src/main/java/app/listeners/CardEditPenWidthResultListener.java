/*
 * Applies a pen width chosen in another screen to the card editor. It stores the parsed width on
 * the activity and passes it to the drawing view.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * CardEditActivity의 펜 두께 선택 result 처리 리스너
 */
public final class CardEditPenWidthResultListener implements ActivityResultCallback<ActivityResult> {
    public final CardEditActivity activity;

    public CardEditPenWidthResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CardEditActivity act = activity;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();

            String type = data.getStringExtra("type");
            String value = data.getStringExtra("value");

            // Only results whose type is DRAW_PEN_WIDTH_TYPE and whose value is non-empty are
            // applied. Any other result is ignored.
            if (AppUtils.nvl(type).equals("DRAW_PEN_WIDTH_TYPE") && !AppUtils.nvl(value).equals("")) {
                try {
                    // A value of "4" sets drawStroke to 4 and the view's stroke to 4. A
                    // non-numeric value throws inside parseInt, before the field is assigned, so
                    // both the field and the view keep their old width.
                    act.drawStroke = Integer.parseInt(value);
                    act.drawingView.setDrawingStroke(act.drawStroke);
                } catch (Exception ignored) {}
            }
        }
    }
}
