/*
 * RecyclerView adapter for a reorderable list that shows each DataRecord's data1 as a title. Each
 * bound row gets a SortDragTouchListener on its drag handle: a long press there starts a drag
 * through dragStarter, and a tap posts the row's position to handler. As the ItemTouchAdapter, it
 * swaps records in items on each move and removes them on dismiss, notifying the RecyclerView each
 * time. Text colors come from ThemeSettings at construction and again in setMultiItemArr.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.model.DataRecord;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.ThemeSettings;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;

public final class SortListAdapter extends RecyclerView.Adapter<SortViewHolder> implements ItemTouchAdapter {
    public final Context context;
    /**
     * Receives onStartDrag from the long-press gesture on a row.
     */
    public final DropListener dragStarter;

    public int textColor = 0;
    /**
     * Title color applied during a long press; a rebind puts textColor back.
     */
    public int focusTextColor = 0;

    public final Handler handler;
    public ArrayList<DataRecord> items = new ArrayList<>();

    public SortListAdapter(Context context, ArrayList<DataRecord> items, Handler handler, DropListener dragStarter) {
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.handler = handler;
        this.dragStarter = dragStarter;

        AppUtils.loadUserData(context);

        textColor = ThemeSettings.getInstance().textColor;
        focusTextColor = ThemeSettings.getInstance().focusTextColor;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final SortViewHolder holder, final int position) {
        holder.tv_title.setTextColor(textColor);
        holder.tv_title.setText(items.get(position).data1);

        SortListAdapter adp = this;
        // A new touch listener is made on each bind; a tap reports the row's position when it lands.
        holder.drag_view.setOnTouchListener(new SortDragTouchListener(adp, holder, position));
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes by index, so a position outside items throws IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int currentPosition, int newPosition) {
        // This exchanges two entries instead of shifting the ones between them. For example,
        // onItemMove(0, 2) on A,B,C gives C,B,A, while moves between neighboring rows act as a
        // shift.
        Collections.swap(items, currentPosition, newPosition);
        notifyItemMoved(currentPosition, newPosition);
        return true;
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        View retval = inflate.inflate(LayoutRes.sort_list_item, parent, false);
        return new SortViewHolder(this, retval);
    }

    /**
     * This does not notify the RecyclerView, so the new list and colors show only after a notify
     * call. User data is loaded before the colors are read again.
     */
    public final void setMultiItemArr(ArrayList<DataRecord> items) {
        this.items = items;

        AppUtils.loadUserData(context);

        textColor = ThemeSettings.getInstance().textColor;
        focusTextColor = ThemeSettings.getInstance().focusTextColor;
    }
}
