/*
 * Holds the header row's text view and top separator, which CardAdapter fills with a date or title
 * and hides on the first row.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;

public final class DateViewHolder extends RecyclerView.ViewHolder {


    public TextView tv_date ;
    public LinearLayout ll_top ;


    public DateViewHolder(CardAdapter owner, View itemView) {
        super(itemView);
        this.tv_date = itemView.findViewById(ViewIds.tv_date);
        this.ll_top = itemView.findViewById(ViewIds.ll_top);
    }
}
