/*
 * Keeps one colour in the alpha, red, green and blue fields and lets the user change it by
 * dragging the four sliders or by typing a hex code. Every slider change, whether dragged or set
 * from a typed code, goes through onProgressChanged, which updates a field, repaints through
 * showColor and reports onColorChanged. The button reports onColorChosen. onCreate reads
 * withAlpha, buttonText and buttonTransparent once, so the chained setters take effect only when
 * called before the dialog is first shown.
 */
package kr.co.cysaria.mylog.materialcolorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ViewIds;

/**
 * Dialog with alpha, red, green and blue sliders, a hex field and one button. The button hands the
 * colour to the callback set with setCallback; the setters return the dialog so they can be
 * chained before show().
 */
public class ColorPickerDialog extends Dialog
        implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Optional. With null, the sliders and the button still work but nothing is reported.
     */
    public ColorPickerListener callback;

    /**
     * Each channel is kept in 0..255 by the sliders' max. Alpha stays 255 unless the five-argument
     * constructor or the alpha slider changes it.
     */
    public int alpha = 255, red = 0, green = 0, blue = 0;

    /**
     * Shows the alpha slider and switches the hex field between eight and six digits. It does not
     * reset alpha, so a colour built with alpha keeps that alpha in getColor even while the slider
     * is hidden.
     */
    public boolean withAlpha = false;
    /**
     * False by default, so the back key is ignored until setCloseOnBackPressed(true) is called.
     */
    public boolean closeOnBackPressed = false;
    public boolean closeOnDialogButtonPressed = true;
    public boolean buttonTransparent = false;
    public String buttonText = null;

    public View colorView;
    public LinearLayout alphaLayout;
    public SeekBar alphaSeekBar, redSeekBar, greenSeekBar, blueSeekBar;
    public EditText hexCode;
    public Button okColorButton;

    /**
     * Opaque start colour; the alpha slider stays hidden unless setWithAlpha(true) is called.
     */
    public ColorPickerDialog(Activity activity, int red, int green, int blue) {
        super(activity);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Start colour with alpha; the alpha slider is shown.
     */
    public ColorPickerDialog(Activity activity, int alpha, int red, int green, int blue) {
        this(activity, red, green, blue);
        this.alpha = alpha;
        this.withAlpha = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.materialcolorpicker__layout_color_picker);

        colorView = findViewById(ViewIds.colorView);
        alphaLayout = findViewById(ViewIds.ll_alphaSeekBar);
        alphaSeekBar = findViewById(ViewIds.alphaSeekBar);
        redSeekBar = findViewById(ViewIds.redSeekBar);
        greenSeekBar = findViewById(ViewIds.greenSeekBar);
        blueSeekBar = findViewById(ViewIds.blueSeekBar);
        hexCode = findViewById(ViewIds.hexCode);
        okColorButton = findViewById(ViewIds.okColorButton);

        alphaSeekBar.setMax(255);
        redSeekBar.setMax(255);
        greenSeekBar.setMax(255);
        blueSeekBar.setMax(255);
        // Progress is set before the listeners are attached below, so filling in the start colour
        // reports no onColorChanged.
        alphaSeekBar.setProgress(alpha);
        redSeekBar.setProgress(red);
        greenSeekBar.setProgress(green);
        blueSeekBar.setProgress(blue);

        alphaSeekBar.setOnSeekBarChangeListener(this);
        redSeekBar.setOnSeekBarChangeListener(this);
        greenSeekBar.setOnSeekBarChangeListener(this);
        blueSeekBar.setOnSeekBarChangeListener(this);
        hexCode.setOnEditorActionListener(this);
        okColorButton.setOnClickListener(this);

        // GONE rather than INVISIBLE, so the hidden row takes no space.
        alphaLayout.setVisibility(withAlpha ? View.VISIBLE : View.GONE);
        if (buttonText != null) {
            okColorButton.setText(buttonText);
        }
        if (buttonTransparent) {
            okColorButton.setBackgroundColor(Color.TRANSPARENT);
        }
        showColor();
    }

    public ColorPickerDialog setCallback(ColorPickerListener callback) {
        this.callback = callback;
        return this;
    }

    public ColorPickerDialog setDialogButtonText(String text) {
        this.buttonText = text;
        return this;
    }

    public ColorPickerDialog setCloseOnBackPressed(boolean close) {
        this.closeOnBackPressed = close;
        return this;
    }

    public ColorPickerDialog setCloseOnDialogButtonPressed(boolean close) {
        this.closeOnDialogButtonPressed = close;
        return this;
    }

    public ColorPickerDialog showButtonAsTransparent(boolean transparent) {
        this.buttonTransparent = transparent;
        return this;
    }

    public ColorPickerDialog setWithAlpha(boolean withAlpha) {
        this.withAlpha = withAlpha;
        return this;
    }

    /**
     * The colour as an ARGB int.
     */
    public int getColor() {
        // Example: alpha 128, red 255, green 0 and blue 0 give 0x80FF0000.
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onBackPressed() {
        if (closeOnBackPressed) {
            super.onBackPressed();
        }
    }

    /**
     * The dialog button: the callback gets the colour, then the dialog closes when
     * closeOnDialogButtonPressed is set.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            int color = getColor();
            // For 0x80FF0000 the strings are "#80FF0000" and "#FF0000". The mask drops the alpha
            // byte before the six-digit format.
            callback.onColorChosen(color, String.format("#%08X", color), String.format("#%06X", 0xFFFFFF & color));
        }
        if (closeOnDialogButtonPressed) {
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One listener serves all four sliders, so the bar is told apart by identity. Progress is
        // already within 0..255 because of setMax.
        if (seekBar == alphaSeekBar) {
            alpha = progress;
        } else if (seekBar == redSeekBar) {
            red = progress;
        } else if (seekBar == greenSeekBar) {
            green = progress;
        } else if (seekBar == blueSeekBar) {
            blue = progress;
        }
        showColor();
        // This also runs for the setProgress calls in onEditorAction, so one typed code can report
        // several intermediate colours, one for each slider that moves.
        if (callback != null) {
            int color = getColor();
            callback.onColorChanged(color, String.format("#%08X", color), String.format("#%06X", 0xFFFFFF & color));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * A typed hex code ("RRGGBB" or "AARRGGBB", with or without "#") moves the sliders; one
     * Color.parseColor rejects is left in the field and changes nothing.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            // Every '#' is removed and exactly one is put back, so "#ff0000" and "ff0000" parse
            // alike.
            String text = v.getText().toString().trim().replace("#", "");
            try {
                int color = Color.parseColor("#" + text);
                // The alpha byte is taken only from eight digits while the alpha slider is shown.
                // Otherwise alpha goes back to 255, so "80FF0000" typed into an opaque dialog
                // yields opaque red.
                alphaSeekBar.setProgress(text.length() == 8 && withAlpha ? Color.alpha(color) : 255);
                redSeekBar.setProgress(Color.red(color));
                greenSeekBar.setProgress(Color.green(color));
                blueSeekBar.setProgress(Color.blue(color));
            } catch (IllegalArgumentException e) {
            }
        }
        // Because the action is not consumed, the editor's default handling of it stays in place.
        return false;
    }

    /**
     * Paints the preview and writes the hex code: "AARRGGBB" with the alpha slider, else "RRGGBB".
     */
    public void showColor() {
        int color = getColor();
        colorView.setBackgroundColor(color);
        // The field is not rewritten while it has focus, so slider updates caused by the user's
        // own typing don't replace the text being edited.
        if (!hexCode.hasFocus()) {
            hexCode.setText(withAlpha ? String.format("%08X", color) : String.format("%06X", 0xFFFFFF & color));
        }
    }
}
