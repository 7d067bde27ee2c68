/*
 * Looks up the nine child views of one diary list row once, when the row is inflated, so
 * DiaryListAdapter's bind can set them through public fields without searching the view tree
 * again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.util.AppUtils;

public final class DiaryViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv_favorite;
    public LinearLayout ll_bottom;
    public LinearLayout ll_card_border;
    public LinearLayout ll_item;
    public LinearLayout ll_line;
    public LinearLayout ll_top;
    public TextView tv_date;
    public TextView tv_title;
    public ImageView iv_card;

    public DiaryViewHolder(final DiaryListAdapter adapter, final View view) {
        super(view);
        this.ll_item = view.findViewById(ViewIds.ll_item);
        this.tv_title = view.findViewById(ViewIds.tv_title);
        this.tv_date = view.findViewById(ViewIds.tv_date);
        this.ll_line = view.findViewById(ViewIds.ll_line);
        this.ll_top = view.findViewById(ViewIds.ll_top);
        this.ll_bottom = view.findViewById(ViewIds.ll_bottom);
        this.iv_favorite = view.findViewById(ViewIds.iv_favorite);
        this.ll_card_border = view.findViewById(ViewIds.ll_card_border);
        this.iv_card = view.findViewById(ViewIds.iv_card);

        // Fonts are set here rather than on bind because they do not depend on the entry; the
        // title uses size 16 and the date size 11.
        AppUtils.setFontType(adapter.context, this.tv_title, 16);
        AppUtils.setFontType(adapter.context, this.tv_date, 11);
    }
}
