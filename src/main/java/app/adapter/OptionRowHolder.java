/*
 * Holds the views of an option row with a single line layout, a label, and a check icon with its
 * tap area.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OptionRowHolder {

    /**
     * 항목영역
     */
    public LinearLayout optionLayout;
    public TextView titleView;
    public LinearLayout lineLayout;
    public RelativeLayout selectLayout;
    public ImageView selectImage;

}
