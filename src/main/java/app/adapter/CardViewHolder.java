/*
 * Holds the card row's image, favorite icon and border views, looked up once so CardAdapter can
 * restyle them on every bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public ImageView iv_card;
    public ImageView iv_favorite;
    public LinearLayout ll_border;

    public CardViewHolder(CardAdapter owner, View itemView) {
        super(itemView);
        this.iv_card = itemView.findViewById(ViewIds.iv_card);
        this.iv_favorite = itemView.findViewById(ViewIds.iv_favorite);
        // CardAdapter casts this view's background to GradientDrawable and its layout params to
        // RelativeLayout params.
        this.ll_border = itemView.findViewById(ViewIds.ll_border);
    }
}
