/*
 * Caches a radio row's four views; ListRadioAdapter stores it as the row's tag for reuse.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ListRadioViewHolder
{
    public LinearLayout llOption;
    public TextView tvTitle;
    public RelativeLayout rlSelect;
    public ImageView ivSelect;
}
