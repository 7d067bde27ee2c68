/*
 * Click handler that toggles eraser mode in the card editor. When eraser mode is on, a click calls
 * the activity's disableEraser. Otherwise it sets isEraserMode, enables erasing on the drawing
 * view with the activity's cornerRadius, and shows the eraser-on icon.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class EraserToggleListener implements View.OnClickListener {
    private final CardEditActivity activity;

    public EraserToggleListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity toggleEraserMode=activity;
        if (toggleEraserMode.isEraserMode) {
            toggleEraserMode.disableEraser();
            return;
        }

        toggleEraserMode.isEraserMode = true;
        toggleEraserMode.drawingView.enableEraser(toggleEraserMode.cornerRadius);

        // iconType 0 selects the _b icon, and any other value selects the _w icon.
        if (toggleEraserMode.iconType == 0) {
            toggleEraserMode.drawEraserIcon.setImageResource(DrawableIds.card_eraser_on_b);
        } else {
            toggleEraserMode.drawEraserIcon.setImageResource(DrawableIds.card_eraser_on_w);
        }
    }
}
