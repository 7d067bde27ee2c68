/*
 * ListView adapter for line-thickness options held as DataRecord items. Each row shows either a
 * remove-line label, when data2 is "0", or a preview bar whose height comes from data3. A check
 * mark is on when data3 equals selectedValue and off otherwise. Theme text color and icon style
 * are read once from ThemeSettings in the constructor. Clicks on the mark and on the row go to
 * FontItemClickListener and FontItemAltClickListener with the row's position.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

public final class DiaryOptionAdapter extends BaseAdapter {
    public ArrayList<DataRecord> items;
    public final Handler handler;
    public final LayoutInflater inflate;
    public final Context context;
    /**
     * Compared with each row's data3 to decide which row shows the checked icon.
     */
    public String selectedValue = "";

    /**
     * 0 picks the sch_check_*_b drawables; any other value picks the _w ones.
     */
    public int iconType = 0;
    public int textColor = 0;


    public DiaryOptionAdapter(Context context, ArrayList<DataRecord> items, Handler handler, String selectedValue, float fontPercent) {
        this.items = new ArrayList<DataRecord>();
        this.context = context;
        inflate = LayoutInflater.from(context);
        this.items = items;
        this.handler = handler;
        this.selectedValue = selectedValue;

        // User data is loaded before the two ThemeSettings reads that follow.
        AppUtils.loadUserData(context);

        iconType = ThemeSettings.getInstance().iconType;
        textColor = ThemeSettings.getInstance().textColor;
    }

    @Override
    public DataRecord getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they do not stay with a record when the list changes.
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View retval = convertView;
        OptionRowHolder holder;
        Context context = this.context;
        // Views are inflated and wired only once; the font and text color set here remain on
        // recycled rows, which just take their holder from the tag.
        if (convertView == null) {
            retval = inflate.inflate(LayoutRes.diary_line_option_item, parent, false);
            holder = new OptionRowHolder();
            holder.optionLayout = (LinearLayout) retval.findViewById(ViewIds.ll_option);
            holder.titleView = (TextView) retval.findViewById(ViewIds.tv_title);
            holder.lineLayout = (LinearLayout) retval.findViewById(ViewIds.ll_rect_line);
            holder.selectLayout = (RelativeLayout) retval.findViewById(ViewIds.rl_select);
            holder.selectImage = (ImageView) retval.findViewById(ViewIds.iv_select);

            AppUtils.setFontType(context, holder.titleView, 18);
            holder.titleView.setTextColor(textColor);
            holder.lineLayout.setBackgroundColor(textColor);
            retval.setTag(holder);
        } else {
            holder = (OptionRowHolder) retval.getTag();
        }

        // Both views are hidden first because a recycled row may have shown either one, and the
        // branch below shows exactly one of them.
        holder.lineLayout.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);

        holder.titleView.setText(AppUtils.nvl(items.get(position).data2));
        // "0" marks the entry that removes the line; other entries preview a line of the given thickness
        if(AppUtils.nvl(items.get(position).data2).equals("0")) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(context.getResources().getString(StringResources.diary_rect_line_remove));
        } else {
            holder.lineLayout.setVisibility(View.VISIBLE);
            // data3 is parsed to an int, converted by dpToPixel and rounded up with Math.ceil, so
            // a conversion result of 4.5 gives a 5 px bar.
            int width = (int) (Math.ceil(AppUtils.dpToPixel(this.context, AppUtils.stringToInt(AppUtils.nvl(items.get(position).data3)))));
            // The cast requires the bar's parent in the row layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lineLayout.getLayoutParams();
            layoutParams.height = width;
            holder.lineLayout.setLayoutParams(layoutParams);
        }

        // Selection is matched on data3, the thickness value, not on the data2 label.
        if(AppUtils.nvl(selectedValue).equals(AppUtils.nvl(items.get(position).data3))){
            if(iconType == 0) {
                holder.selectImage.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                holder.selectImage.setImageResource(DrawableIds.sch_check_on_w);
            }
        } else {
            if(iconType == 0) {
                holder.selectImage.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                holder.selectImage.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        // New listeners are made on every bind so that a recycled row reports its current
        // position.
        holder.selectLayout.setOnClickListener(new FontItemClickListener(this, position));
        holder.optionLayout.setOnClickListener(new FontItemAltClickListener(this, position));
        return retval;
    }

    /**
     * This does not notify the list, so the new items and selection appear only after
     * notifyDataSetChanged.
     */
    public void setItem(ArrayList<DataRecord> items, String selectedValue, float fontPercent) {
        this.items = items;
        this.selectedValue = selectedValue;
    }
}
