/*
 * Holds the views of one search_diary_list_item row for DiaryListAdapter2. The views are looked up
 * once when the row is created. The title and date fonts are set here at sizes 16 and 11, so
 * binding never sets them again. The adapter argument is used only for its context.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.util.AppUtils;

public final class DiaryViewHolder2 extends RecyclerView.ViewHolder {
    public LinearLayout ll_item;
    public TextView tv_title;
    public TextView tv_date;
    public LinearLayout ll_line;
    public LinearLayout ll_top;
    public LinearLayout ll_bottom;

    public DiaryViewHolder2(final DiaryListAdapter2 adp, View view) {
        super(view);
        ll_item = view.findViewById(ViewIds.ll_item);
        tv_title = view.findViewById(ViewIds.tv_title);
        tv_date = view.findViewById(ViewIds.tv_date);
        ll_line = view.findViewById(ViewIds.ll_line);
        ll_top = view.findViewById(ViewIds.ll_top);
        ll_bottom = view.findViewById(ViewIds.ll_bottom);
        // Done at creation rather than per bind, so every reuse of this holder keeps these font
        // settings.
        AppUtils.setFontType(adp.context, this.tv_title, 16);
        AppUtils.setFontType(adp.context, this.tv_date, 11);
    }
}
