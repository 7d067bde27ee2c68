/*
 * RecyclerView adapter that shows each EventTitleBox as a title and a formatted start date. Theme
 * colours and the date notation type are read from ThemeSettings after AppUtils.loadUserData, both
 * in the constructor and in setDiaryItemArr. Binding paints the cached colours and attaches a
 * DiaryEntryClickListener that reports the entry's idx to the handler. Only the first row shows
 * its top layout and only the last row shows its bottom layout.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.EventTitleBox;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.ThemeSettings;

public final class DiaryListAdapter2 extends RecyclerView.Adapter<DiaryViewHolder2> {
    /**
     * Format string handed to AppUtils.getTitleDateWeekFormat together with each entry's
     * oriStartDate.
     */
    public String dateFormat = "";
    public final Context context;
    public ArrayList<EventTitleBox> entries = new ArrayList<>();
    public final Handler handler;
    public int textColor = 0;
    /**
     * Taken from the theme's textColor3 and used only for the date line.
     */
    public int dateTextColor = 0;
    public int lineColor = 0;
    /**
     * Theme setting passed through to the date formatter along with dateFormat.
     */
    public int dateNotiType = 0;

    public DiaryListAdapter2(Context context, ArrayList<EventTitleBox> entries, Handler handler, String dateFormat) {
        this.context = context;
        LayoutInflater.from(context);
        this.entries = entries;
        this.handler = handler;
        this.dateFormat = dateFormat;
        // User data is loaded before ThemeSettings is read, so the cached colours reflect the
        // stored theme.
        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.getInstance().textColor;
        this.dateTextColor = ThemeSettings.getInstance().textColor3;
        this.lineColor = ThemeSettings.getInstance().lineColor;
        this.dateNotiType = ThemeSettings.getInstance().dateNotiType;
        ThemeSettings.getInstance();
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    @Override
    public DiaryViewHolder2 onCreateViewHolder(ViewGroup parent, int i) {
        return new DiaryViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(LayoutRes.search_diary_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DiaryViewHolder2 viewHolder, int position) {
        viewHolder.tv_title.setTextColor(this.textColor);
        // Colours and visibility are set on every bind because a recycled holder may still carry
        // values from another row.
        viewHolder.tv_date.setVisibility(View.VISIBLE);
        viewHolder.tv_date.setTextColor(this.dateTextColor);
        viewHolder.ll_line.setBackgroundColor(this.lineColor);
        viewHolder.tv_title.setText(AppUtils.nvl(this.entries.get(position).title));
        viewHolder.tv_date.setText(AppUtils.getTitleDateWeekFormat(this.context, this.dateFormat, AppUtils.nvl(this.entries.get(position).oriStartDate), this.dateNotiType));
        viewHolder.ll_item.setOnClickListener(new DiaryEntryClickListener(this, position));
        // Example with three entries: position 0 shows ll_top, position 2 shows ll_bottom, and
        // position 1 shows neither. A single entry shows both.
        if (position == 0) {
            viewHolder.ll_top.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_top.setVisibility(View.GONE);
        }
        if (position == this.entries.size() - 1) {
            viewHolder.ll_bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list and re-reads the theme values. It does not itself trigger a rebind.
     */
    public void setDiaryItemArr(ArrayList<EventTitleBox> entries) {
        this.entries = entries;
        AppUtils.loadUserData(this.context);
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.getInstance().textColor;
        this.dateTextColor = ThemeSettings.getInstance().textColor3;
        this.lineColor = ThemeSettings.getInstance().lineColor;
        this.dateNotiType = ThemeSettings.getInstance().dateNotiType;
        ThemeSettings.getInstance();
    }
}
