/*
 * Holds a CardDrawAdapter row's child views. It is stored as the row view's tag so that recycled
 * rows skip the findViewById lookups.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DrawOptionViewHolder {
    public RelativeLayout selectLayout;
    public TextView titleView;
    public LinearLayout optionLayout;
    public ImageView selectIcon;
    public LinearLayout rectLine;
    public LinearLayout rectDotLine;
}
