/*
 * Caches the five swatch layouts of one recycled colour row, stored as the row view's tag.
 */
package app.adapter;

import android.widget.LinearLayout;

public final class ColorSwatchHolder {
    public LinearLayout colorView1;
    public LinearLayout colorView2;
    public LinearLayout colorView3;
    public LinearLayout colorView4;
    public LinearLayout colorView5;
}
