/*
 * RecyclerView adapter for a reorderable list of DataRecord rows. Each row shows a colour swatch,
 * a label and an edit button. Theme colours are read from ThemeSettings after
 * AppUtils.loadUserData, once in the constructor and again in setMultiItemArr. Drag and swipe
 * callbacks from ItemTouchAdapter edit the list in place and notify the RecyclerView. Each bind
 * attaches a StickerItemClickListener to the edit button and a DragTouchListener2 to the drag
 * handle.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.Collections;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;

public final class CommentColorAdapter
        extends RecyclerView.Adapter<ItemViewHolder>
        implements ItemTouchAdapter {
    public final Handler handler;
    public final Context context;
    public final DropListener listener;
    /**
     * The constructor stores the caller's list itself rather than a copy, so swaps and removals
     * here also change the caller's list.
     */
    public ArrayList items = new ArrayList();
    /**
     * Text colour for tv_color, taken from the theme.
     */
    public int textColor = 0;

    /**
     * 0 selects the "_b" edit icon; any other value selects the "_w" one.
     */
    public int iconType = 0;

    /**
     * Stroke colour for the 1dp swatch border.
     */
    public int lineColor = 0;

    public int bgColor = 0;

    /**
     * Picks the rectangular border drawable when true and the circular one when false.
     */
    public boolean rectBorder = false;

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder dragViewHolder, int position)
    {
        dragViewHolder.tv_color.setTextColor(this.textColor);
        dragViewHolder.tv_color.setText(((DataRecord)this.items.get(position)).data6);

        // The border drawable is set before the mutate below, so the fill and stroke land on this
        // freshly set background.
        if(this.rectBorder == false) {
            dragViewHolder.ll_color.setBackgroundResource(DrawableIds.circle_border_btn);
        }
        else {
            dragViewHolder.ll_color.setBackgroundResource(DrawableIds.rect_border_btn);
        }


        try {
            // mutate() gives this view its own drawable state, so setColor does not recolour other
            // views that share the resource. A non-gradient background or an unparsable colour
            // string throws and is swallowed, leaving the plain border drawable.
            GradientDrawable drawable = (GradientDrawable)dragViewHolder.ll_color.getBackground().mutate();

            // An empty data3 skips the fill and stroke and leaves the swatch's visibility
            // unchanged.
            if (!AppUtils.nvl(((DataRecord)this.items.get(position)).data3).equals("")) {
                drawable.setColor(Color.parseColor(AppUtils.nvl(((DataRecord)this.items.get(position)).data3)));
                drawable.setStroke((int) AppUtils.dpToPixel(this.context, 1), lineColor);
                dragViewHolder.ll_color.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        if (this.iconType == 0) {
            dragViewHolder.iv_update.setImageResource(DrawableIds.bookedit_off_b);
        } else {
            dragViewHolder.iv_update.setImageResource(DrawableIds.bookedit_off_w);
        }
        dragViewHolder.ll_line.setBackgroundColor(this.bgColor);
        // Both listeners read the row's position when they fire.
        dragViewHolder.rl_update.setOnClickListener(new CurrentPositionClickListener(dragViewHolder, p -> new StickerItemClickListener(this, p)));
        dragViewHolder.drag_view.setOnTouchListener(new DragTouchListener2(this, dragViewHolder, position));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // attaching it; RecyclerView adds it itself.
        return new ItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutRes.comment_color_item, parent, false));
    }

    public CommentColorAdapter(Context context, ArrayList<DataRecord> items, Handler handler, DropListener dropListener, boolean rectBorder)
    {
        this.context = context;
        LayoutInflater.from(context);
        this.handler = handler;
        this.listener = dropListener;
        this.rectBorder = rectBorder;
        // Runs before the ThemeSettings reads below.
        AppUtils.loadUserData(context);
        this.iconType = ThemeSettings.getInstance().iconType;
        this.textColor = ThemeSettings.getInstance().textColor;
        this.lineColor = ThemeSettings.getInstance().lineColor2;
        this.bgColor = ThemeSettings.getInstance().bgColor6;
        this.items = items;
    }

    @Override
    public final void onItemDismiss(int position)
    {
        // position must be a valid index, or ArrayList throws IndexOutOfBoundsException before any
        // notification is sent.
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    @Override
    public final boolean onItemMove(int fromPosition, int toPosition)
    {
        // Exchanges exactly two entries, e.g. moving 2 to 3 swaps them; the method always reports
        // the move as accepted.
        Collections.swap(this.items, fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Swaps in a new list and border style and re-reads the theme colours with the same steps as
     * the constructor.
     */
    public final void setMultiItemArr(ArrayList<DataRecord> items, boolean rectBorder)
    {
        this.items = items;
        this.rectBorder = rectBorder;
        AppUtils.loadUserData(context);
        this.iconType = ThemeSettings.getInstance().iconType;
        this.textColor = ThemeSettings.getInstance().textColor;
        this.lineColor = ThemeSettings.getInstance().lineColor2;
        this.bgColor = ThemeSettings.getInstance().bgColor6;
    }
}
