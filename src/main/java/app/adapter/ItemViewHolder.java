/*
 * View holder for CommentColorAdapter rows. Its constructor looks up the row's views once and sets
 * the label font. As an ItemTouchViewHolder, it tints the row light grey while selected and clears
 * the tint afterwards.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.touch.ItemTouchViewHolder;
import app.res.ViewIds;
import app.util.AppUtils;

public final class ItemViewHolder
extends RecyclerView.ViewHolder
implements ItemTouchViewHolder
{
    public LinearLayout drag_view;

    public LinearLayout ll_color;

    public TextView tv_color;

    public RelativeLayout rl_update;

    public ImageView iv_update;

    public LinearLayout ll_line;

    @Override
    public final void onItemSelected()
    {
        // Highlights the row while it is selected.
        this.itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public final void onItemClear()
    {
        // 0 is fully transparent, so this removes the highlight rather than restoring any earlier
        // background colour.
        this.itemView.setBackgroundColor(0);
    }

    public ItemViewHolder(CommentColorAdapter commentColorAdapter, View view)
    {
        super(view);
        this.drag_view = (LinearLayout) view.findViewById(ViewIds.drag_view);
        this.ll_color = (LinearLayout) view.findViewById(ViewIds.ll_color);
        this.tv_color = (TextView) view.findViewById(ViewIds.tv_color);
        this.rl_update = (RelativeLayout) view.findViewById(ViewIds.rl_update);
        this.iv_update = (ImageView) view.findViewById(ViewIds.iv_update);
        this.ll_line = (LinearLayout) view.findViewById(ViewIds.ll_line);
        // The font is applied once per holder rather than on every bind.
        AppUtils.setFontType(commentColorAdapter.context, this.tv_color, 14);
    }
}
