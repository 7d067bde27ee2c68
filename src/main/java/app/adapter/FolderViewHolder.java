package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.touch.ItemTouchViewHolder;

/**
 * Holds one folder cell and gives it a highlight while it is being dragged.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

    public TextView tv_title;
    public TextView tv_count;
    public ImageView iv_folder;
    public LinearLayout ll_item;
    public LinearLayout ll_shadow;
    public RelativeLayout rl_item;

    public LinearLayout ll_title;

    public LinearLayout ll_bottom;

    public LinearLayout ll_top;

    /**
     * Child views are looked up once here, so binding does not search the view tree again.
     */
    public FolderViewHolder(FolderListAdapter folderListAdapter, View itemView) {
        super(itemView);

        rl_item = (RelativeLayout)itemView.findViewById(ViewIds.rl_item);
        ll_shadow = (LinearLayout)itemView.findViewById(ViewIds.ll_shadow);
        ll_item = (LinearLayout)itemView.findViewById(ViewIds.ll_item);
        iv_folder = (ImageView)itemView.findViewById(ViewIds.iv_folder);
        tv_title = (TextView)itemView.findViewById(ViewIds.tv_title);

        ll_title = (LinearLayout)itemView.findViewById(ViewIds.ll_title);

        ll_bottom = (LinearLayout)itemView.findViewById(ViewIds.ll_bottom);

        ll_top = (LinearLayout)itemView.findViewById(ViewIds.ll_top);

        tv_count = (TextView)itemView.findViewById(ViewIds.tv_count);
    }

    @Override
    public void onItemSelected() {
        // The gray background shows which cell is picked up during drag.
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // A color of 0 is fully transparent, which removes the drag highlight.
        itemView.setBackgroundColor(0);
    }
}
