/*
 * Caches the nine views a folder cell needs, so binding skips repeated lookups. It implements
 * ItemTouchViewHolder by replacing the whole cell background: light gray on selection and
 * transparent on clear.
 */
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
 * FolderListAdapter and FolderAdapter (the two-column grids) each build it with their own
 * constructor.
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
     * The adapter argument only selects the overload. Both constructors look up the same nine ids,
     * so a view added to the layout has to be wired in both.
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

    /**
     * These are the same lookups as in the FolderListAdapter constructor, for cells built by
     * FolderAdapter; a cast throws ClassCastException if the view at that id has another type.
     */
    public FolderViewHolder(FolderAdapter folderAdapter, View view)
    {
        super(view);

        this.rl_item = (RelativeLayout)view.findViewById(ViewIds.rl_item);
        this.ll_shadow= (LinearLayout)view.findViewById(ViewIds.ll_shadow);
        this.ll_item = (LinearLayout)view.findViewById(ViewIds.ll_item);
        this.iv_folder = (ImageView)view.findViewById(ViewIds.iv_folder);
        this.tv_title = (TextView)view.findViewById(ViewIds.tv_title);
        this.ll_title = (LinearLayout)view.findViewById(ViewIds.ll_title);
        this.ll_bottom = (LinearLayout)view.findViewById(ViewIds.ll_bottom);
        this.ll_top = (LinearLayout)view.findViewById(ViewIds.ll_top);
        this.tv_count = (TextView)view.findViewById(ViewIds.tv_count);
    }

    @Override
    public void onItemSelected() {
        // Sets a plain color on the root view, replacing any background drawable the layout gave
        // itemView.
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // Color 0 is fully transparent, so after a drag the root shows no background at all rather
        // than its layout background.
        itemView.setBackgroundColor(0);
    }
}
