package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntFunction;

/**
 * Hands a click to the listener made for the row's adapter position at click time, so a row that
 * was moved without a rebind still acts on itself. A click on a row being removed is ignored.
 */
public final class CurrentPositionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final IntFunction<View.OnClickListener> listenerAt;

    public CurrentPositionClickListener(RecyclerView.ViewHolder holder, IntFunction<View.OnClickListener> listenerAt) {
        this.holder = holder;
        this.listenerAt = listenerAt;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition also gives NO_POSITION after a data change until the next layout
        // pass, so such clicks are dropped too instead of using an old index.
        if (position != RecyclerView.NO_POSITION) {
            listenerAt.apply(position).onClick(v);
        }
    }
}
