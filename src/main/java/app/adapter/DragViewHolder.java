/*
 * Holds the child views of one favorite-sort row and gives drag feedback through
 * ItemTouchViewHolder: the row turns light gray when picked up and gets a transparent background
 * when released.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.touch.ItemTouchViewHolder;

public final class DragViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
    public ImageView iv_favorite;
    public LinearLayout ll_item;
    public LinearLayout ll_line;
    public TextView tv_date;
    public TextView tv_title;

    public DragViewHolder(final FavoriteSortAdapter favoriteSortAdapter, final View view) {
        super(view);
        this.ll_item = (LinearLayout) view.findViewById(ViewIds.ll_item);
        this.tv_title = (TextView) view.findViewById(ViewIds.tv_title);
        this.tv_date = (TextView) view.findViewById(ViewIds.tv_date);
        this.ll_line = (LinearLayout) view.findViewById(ViewIds.ll_line);
        this.iv_favorite = (ImageView) view.findViewById(ViewIds.iv_favorite);
    }

    @Override
    public void onItemClear() {
        // setBackgroundColor replaces any background drawable from the layout, so after a drag the
        // row shows plain transparency rather than its inflated background.
        this.itemView.setBackgroundColor(0);
    }

    @Override
    public void onItemSelected() {
        this.itemView.setBackgroundColor(Color.LTGRAY);
    }
}
