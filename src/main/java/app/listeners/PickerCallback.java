/*
 * Applies a color chosen in the material color picker either to the background preview or to the
 * sample text, depending on the activity's colorTarget.
 */
package app.listeners;

import android.graphics.Color;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;
import kr.co.cysaria.mylog.materialcolorpicker.ColorPickerListener;

public final class PickerCallback implements ColorPickerListener {
    public final ColorSelectActivity activity;

    public PickerCallback(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChosen(int position, String color, String color2) {
        String pickedColor = AppUtils.nvl(color);

        // Uses color when isAlphaColor accepts it, otherwise color2. If the result is empty,
        // nothing changes.
        if (!AppUtils.isAlphaColor(pickedColor)) {
            pickedColor = AppUtils.nvl(color2);
        }

        if (AppUtils.nvl(pickedColor).equals("")) {
            return;
        }

        // Only the exact value "BG" selects the background; anything else, including null, targets
        // the text color.
        if (AppUtils.nvl(activity.colorTarget).equals("BG")) {
            activity.selectedColor = pickedColor;
            activity.applyPreviewColor(pickedColor);
        } else {
            // Stored before parsing. If Color.parseColor throws, the display text simply keeps its
            // previous color.
            activity.selectedTextColor = pickedColor;
            try {
                activity.displayText.setTextColor(Color.parseColor(pickedColor));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Only the final choice is acted on; intermediate changes are ignored.
     */
    @Override
    public void onColorChanged(int position, String color, String color2) {
    }
}
