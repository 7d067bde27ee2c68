/*
 * RecyclerView holder for a diary text row. It looks up its title, date, favorite icon, divider
 * and top and bottom layouts once, so that binding can reuse them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class DiaryItemViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_title, tv_date;
    public LinearLayout ll_item;

    public LinearLayout ll_line;

    public LinearLayout ll_top;
    public LinearLayout ll_bottom;

    public ImageView iv_favorite;

    /**
     * Each cast must match the layout's view type; a view of another type at one of these ids
     * throws ClassCastException when the holder is created.
     */
    public DiaryItemViewHolder(TextListAdapter textListAdapter, View itemView) {
        super(itemView);

        ll_item = (LinearLayout)itemView.findViewById(ViewIds.ll_item);
        tv_title = (TextView)itemView.findViewById(ViewIds.tv_title);
        tv_date = (TextView)itemView.findViewById(ViewIds.tv_date);
        ll_line = (LinearLayout)itemView.findViewById(ViewIds.ll_line);

        ll_top = (LinearLayout)itemView.findViewById(ViewIds.ll_top);
        ll_bottom = (LinearLayout)itemView.findViewById(ViewIds.ll_bottom);

        iv_favorite = (ImageView)itemView.findViewById(ViewIds.iv_favorite);
    }
}
