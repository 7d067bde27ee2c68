package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.helper.ItemTouchViewHolder;
import app.res.ViewIds;

/**
 * Holder for one folder card in the two-column grid. It shows drag state through
 * ItemTouchViewHolder.
 */
public final class FolderViewHolder
        extends RecyclerView.ViewHolder
        implements ItemTouchViewHolder {
    public LinearLayout ll_item;
    public LinearLayout ll_shadow;
    public LinearLayout ll_title;
    public RelativeLayout rl_item;
    public ImageView iv_folder;
    public TextView tv_title;
    public TextView tv_count;
    public LinearLayout ll_bottom;
    public LinearLayout ll_top;

    @Override
    public final void onItemSelected()
    {
        // The card turns light gray while it is being dragged.
        this.itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public final void onItemClear()
    {
        // Transparent, so the layout background shows again after the drag ends.
        this.itemView.setBackgroundColor(0);
    }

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
        // ll_top and ll_bottom are spacers that FolderAdapter shows or hides per position.
        this.ll_top = (LinearLayout)view.findViewById(ViewIds.ll_top);
        this.tv_count = (TextView)view.findViewById(ViewIds.tv_count);
    }
}
