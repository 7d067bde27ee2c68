/*
 * Holds the five swatch layouts of one palette row, kept as the row view's tag.
 */
package app.adapter;

import android.widget.LinearLayout;

public final class ColorItemViews {
    public LinearLayout colorBox1;
    public LinearLayout colorBox2;
    public LinearLayout colorBox3;
    public LinearLayout colorBox4;
    public LinearLayout colorBox5;
}
