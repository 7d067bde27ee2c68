/*
 * Applies a color chosen in the picker to either the background or the sample text of the color
 * comment screen, depending on the activity's pickerTarget; only the final choice is handled, live
 * changes are ignored.
 */
package app.listeners;

import android.graphics.Color;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorCommentActivity;
import kr.co.cysaria.mylog.materialcolorpicker.ColorPickerListener;

/**
 * ColorCommentActivity 에서 색상 픽커의 선택 결과를 배경색 또는 글씨색에 적용하는 콜백 리스너
 */
public final class ColorChosenListener implements ColorPickerListener {

    private final ColorCommentActivity activity;

    public ColorChosenListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChosen(int color, String colorHex, String colorHexWithAlpha) {
        String rr = AppUtils.nvl(colorHex);

        // colorHex is kept when AppUtils treats it as an alpha color; otherwise the hex-with-alpha
        // form is used instead.
        boolean isAlpha = AppUtils.isAlphaColor(rr);
        if (!isAlpha) {
            rr = AppUtils.nvl(colorHexWithAlpha);
        }
        if (AppUtils.nvl(rr).equals("")) {
            return;
        }

        // Any target other than BG, including null, is treated as the text color.
        if (AppUtils.nvl(activity.pickerTarget).equals("BG")) {
            activity.bgColorHex = rr;
            activity.applyBackgroundColor(activity.bgColorHex);
        } else {
            activity.textColorHex = rr;
            try {
                activity.sampleText.setTextColor(Color.parseColor(activity.textColorHex));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onColorChanged(int color, String colorHex, String colorHexWithAlpha) {
    }
}
