/*
 * ListView adapter for a single-choice list of option strings. Each row shows the option text and
 * a check icon that is on when the text equals selected. Taps on the row and on the icon both send
 * message 1000 with the option text to the handler. setItem replaces the options and the
 * selection.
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
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

import java.util.ArrayList;

public final class ListRadioAdapter
extends BaseAdapter
{
    public final Context context;
    public final Handler handler;
    public final LayoutInflater inflater;
    public ArrayList options;
    /**
     * Matched against each option by string equality after AppUtils.nvl on both sides, so
     * duplicate options matching it all show as checked.
     */
    public String selected;
    /**
     * 0 selects the "_b" check icons; any other value selects the "_w" ones.
     */
    public int iconType = 0;

    public int textColor = 0;

    @Override
    public final int getCount()
    {
        return this.options.size();
    }

    @Override
    public final String getItem(int position)
    {
        return (String) this.options.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // The row index itself serves as the id.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ListRadioViewHolder holder;
        int list_radio_alert_item;
        // A row is inflated only when there is no recycled view. Its holder is stored as the tag
        // so reused rows skip findViewById. Font and text colour are applied only here, so a
        // reused row keeps the colour it was inflated with.
        if(convertView == null) {
            list_radio_alert_item = LayoutRes.list_radio_alert_item;
            LayoutInflater layoutInflater  = this.inflater;
            convertView = layoutInflater.inflate(list_radio_alert_item, parent, false);
            holder = new ListRadioViewHolder();
            holder.llOption = (LinearLayout)convertView.findViewById(ViewIds.ll_option);
            holder.tvTitle = (TextView)convertView.findViewById(ViewIds.tv_title);
            holder.rlSelect = (RelativeLayout)convertView.findViewById(ViewIds.rl_select);
            holder.ivSelect= (ImageView)convertView.findViewById(ViewIds.iv_select);
            AppUtils.setFontType(this.context, holder.tvTitle, 15);
            holder.tvTitle.setTextColor(this.textColor);
            convertView.setTag(holder);
        } else {
            holder = (ListRadioViewHolder)convertView.getTag();
        }
        // Text, icon and listeners are reset on every call because a recycled row may have shown
        // another option.
        holder.tvTitle.setText(AppUtils.nvl((String)this.options.get(position)));

        if (AppUtils.nvl(this.selected).equals(AppUtils.nvl((String)this.options.get(position)))) {
            if (this.iconType == 0) {
                holder.ivSelect.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                holder.ivSelect.setImageResource(DrawableIds.sch_check_on_w);
            }
        } else {
            if (this.iconType == 0) {
                holder.ivSelect.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                holder.ivSelect.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        // Fresh listeners capture this call's position; the two views send the same message.
        holder.rlSelect.setOnClickListener(new RadioSelectClickListener(this, position));
        holder.llOption.setOnClickListener(new RadioOptionClickListener(this, position));
        return convertView;

    }

    public ListRadioAdapter(Context context, ArrayList<String> options, Handler handler, String selected)
    {
        // Default values are written first and then overwritten by the arguments below.
        this.options = new ArrayList();
        this.selected = "";
        this.iconType = 0;
        this.textColor = 0;
        this.context = context;
        // The inflater is created once here and reused for every new row.
        this.inflater = LayoutInflater.from(context);
        this.options = options;
        this.handler = handler;
        this.selected = selected;
        AppUtils.loadUserData(context);
        this.iconType = ThemeSettings.getInstance().iconType;
        this.textColor = ThemeSettings.getInstance().textColor;
    }

    public final void setItem(ArrayList<String> options, String selected)
    {
        // Stores the caller's list itself rather than a copy.
        this.options = options;
        this.selected = selected;
    }
}
