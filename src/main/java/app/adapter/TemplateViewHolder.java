/*
 * Row holder for TemplateAdapter that finds the drag handle, the template image and label, the
 * update icon and their containers, and sets the label font size. As an ItemTouchViewHolder, it
 * shades the row light gray while the row is selected for dragging and clears the background when
 * the row is released. DiaryDragTouchListener2 and its gesture listener use this holder to start
 * drags and to read the row's current adapter position on a tap.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.util.AppUtils;
import app.touch.ItemTouchViewHolder;

public final class TemplateViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

    public LinearLayout drag_view;

    public ImageView iv_template;

    public RelativeLayout rl_update;

    public ImageView iv_update;

    public LinearLayout ll_template;

    public TextView tv_template;

    public RelativeLayout rl_template;

    public TemplateViewHolder(TemplateAdapter adapter, View view) {
        super(view);
        drag_view = view.findViewById(ViewIds.drag_view);
        iv_template = view.findViewById(ViewIds.iv_template);
        rl_update = view.findViewById(ViewIds.rl_update);
        iv_update = view.findViewById(ViewIds.iv_update);
        ll_template = view.findViewById(ViewIds.ll_template);
        tv_template = view.findViewById(ViewIds.tv_template);
        rl_template = view.findViewById(ViewIds.rl_template);

        AppUtils.setFontType(adapter.context, tv_template, 12);
    }

    @Override
    public final void onItemClear() {
        // A color of 0 is fully transparent, so this removes the gray added by onItemSelected.
        itemView.setBackgroundColor(0);
    }

    @Override
    public final void onItemSelected() {
        itemView.setBackgroundColor(android.graphics.Color.LTGRAY);
    }

}
