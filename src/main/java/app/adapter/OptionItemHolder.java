/*
 * Caches the views of one option row for OptionAdapter: the clickable row, the label, the solid
 * and dotted line layouts, and the check icon with its tap area.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OptionItemHolder {

    /**
     * 항목영역
     */
    public LinearLayout optionLayout;
    public TextView titleView;
    public LinearLayout rectLineLayout;
    public LinearLayout dotLineLayout;
    public RelativeLayout selectLayout;
    public ImageView selectImage;
    
}
