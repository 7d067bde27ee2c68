package kr.co.cysaria.mylog.materialcolorpicker;

/**
 * Callback of ColorPickerDialog. color is the ARGB int, argbHex its "#AARRGGBB" form and rgbHex
 * the "#RRGGBB" form without the alpha byte.
 */
public interface ColorPickerListener {

    /**
     * Called when the dialog button confirms the colour.
     */
    void onColorChosen(int color, String argbHex, String rgbHex);

    /**
     * Called on every change of a slider or of the hex field.
     */
    void onColorChanged(int color, String argbHex, String rgbHex);
}
