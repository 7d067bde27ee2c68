/*
 * Caches a notice row's views so that NoticeListAdapter can keep them as the row's tag.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NoticeViewHolder {

	public TextView				titleView;
	public TextView				contentView;
	public ImageView				arrowView;
	public LinearLayout			lineView;

}
