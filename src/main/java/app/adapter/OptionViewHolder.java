/*
 * Plain holder for one option row's four views, filled once in OptionListAdapter.getView and kept
 * as the row tag.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

// 년/월/일 표기 방식 뷰홀더
public final class OptionViewHolder {
    public LinearLayout optionLayout;
    public TextView titleView;
    public RelativeLayout selectLayout;
    public ImageView checkIcon;
}
