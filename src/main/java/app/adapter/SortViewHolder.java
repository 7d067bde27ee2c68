/*
 * Row holder for SortListAdapter that finds the drag handle and title and sets the title font
 * size. As an ItemTouchViewHolder, it shades the row light gray while it is selected and clears
 * the background afterwards.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.util.AppUtils;
import app.touch.ItemTouchViewHolder;

public final class SortViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
    public TextView tv_title;

    public LinearLayout drag_view;

    public SortViewHolder(SortListAdapter sortListAdapter, View view) {
        super(view);
        drag_view = view.findViewById(ViewIds.drag_view);
        tv_title = view.findViewById(ViewIds.tv_title);

        AppUtils.setFontType(sortListAdapter.context, tv_title, 15);
    }

    @Override
    public final void onItemClear() {
        // A color of 0 is fully transparent, not black, so this removes the gray added by
        // onItemSelected.
        itemView.setBackgroundColor(0);
    }

    @Override
    public final void onItemSelected() {
        itemView.setBackgroundColor(android.graphics.Color.LTGRAY);
    }
}
