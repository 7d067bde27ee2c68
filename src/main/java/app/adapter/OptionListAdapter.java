/*
 * ListView adapter for date display format options. getView inflates a row once and keeps its
 * views in an OptionViewHolder stored as the row tag. On every call it fills the title through
 * DiaryStickerHelper.setDateType, aligns it and shows a checked or unchecked icon. Both the icon
 * area and the whole row get a listener that posts the position and displayed text to the shared
 * handler, and setItem swaps in new data and settings.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.DiaryStickerHelper;
import app.util.ThemeSettings;

import java.util.ArrayList;

/*
 * 년/월/일 표기 방식 어댑터
 */
public final class OptionListAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final Context context;
    public final Handler handler;

    public ArrayList<DataRecord> items = new ArrayList<>();
    /**
     * This is compared against the title text as displayed after formatting, so it has to be in
     * that displayed form for a row to show as selected.
     */
    public String selectedValue = "";
    public String formatOne = "";
    public int dateType = 0;
    public String formatTwo = "";
    public String dateSeparator = "";

    public int iconType = 0;
    public int textColor = 0;

    public OptionListAdapter(Context context, ArrayList<DataRecord> items, Handler handler,
                             String selectedValue, String formatOne, int dateType, String formatTwo,
                             String dateSeparator) {
        this.context = context;
        // The theme icon type and text color are read once here, and rows use these copies for the
        // adapter's whole life.
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.handler = handler;
        this.selectedValue = selectedValue;
        this.formatOne = formatOne;
        this.dateType = dateType;
        this.formatTwo = formatTwo;
        this.dateSeparator = dateSeparator;

        AppUtils.loadUserData(context);

        iconType = ThemeSettings.getInstance().iconType;

        textColor = ThemeSettings.getInstance().textColor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DataRecord getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        OptionViewHolder holder;
        // A new row gets its font size and text color only here; a reused row keeps the ones set
        // when it was inflated.
        if (row == null) {
            row = inflater.inflate(LayoutRes.diary_date_item_type_item, parent, false);
            holder = new OptionViewHolder();
            holder.optionLayout = (LinearLayout) row.findViewById(ViewIds.ll_option);
            holder.titleView = (TextView) row.findViewById(ViewIds.tv_title);
            holder.selectLayout = (RelativeLayout) row.findViewById(ViewIds.rl_select);
            holder.checkIcon = (ImageView) row.findViewById(ViewIds.iv_select);
            AppUtils.setFontType(context, holder.titleView, 15);
            holder.titleView.setTextColor(textColor);
            row.setTag(holder);
        } else {
            holder = (OptionViewHolder) row.getTag();
        }
        // data2 is set first; setDateType then receives the same TextView with data3 and the
        // format settings, so the row shows whatever text it leaves.
        holder.titleView.setText(AppUtils.nvl(items.get(position).data2));

        DiaryStickerHelper.setDateType(context, holder.titleView, dateType, formatOne, formatTwo,
                AppUtils.nvl(items.get(position).data3), dateSeparator);

        // Only the two custom types are left-aligned; every other type, including an empty data3,
        // is centered.
        if(AppUtils.nvl(items.get(position).data3).equals("CUSTOM_C_TYPE") ||
                AppUtils.nvl(items.get(position).data3).equals("CUSTOM_D_TYPE")) {
            holder.titleView.setGravity(Gravity.LEFT);
        }else{
            holder.titleView.setGravity(Gravity.CENTER);
        }

        if (AppUtils.nvl(selectedValue).equals(AppUtils.nvl(holder.titleView.getText().toString()))) {
            if (iconType == 0) {
                holder.checkIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                holder.checkIcon.setImageResource(DrawableIds.sch_check_on_w);
            }

        } else {

            if (iconType == 0) {
                holder.checkIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                holder.checkIcon.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        // The listeners are replaced on every call, so a reused row always reports its current
        // position and holder.
        holder.selectLayout.setOnClickListener(new CheckItemClickListener(this, position, holder));

        holder.optionLayout.setOnClickListener(new OptionItemClickListener(this, position, holder));

        return row;
    }

    /*
     * 년/월/일 표기 방식 LIST 업데이트
     */
    public void setItem(ArrayList<DataRecord> list, String value, String data1, int dateType, String formatTwo) {
        // dateSeparator is not updated and no notify call is made, so the list shows the new
        // values only after the adapter is notified.
        items = list;
        selectedValue = value;
        formatOne = data1;
        this.dateType = dateType;
        this.formatTwo = formatTwo;
    }
}
