/*
 * Shows a list of drawing options from DataRecord entries, each row titled by data2 and marked
 * checked when its data3 equals selectedValue. Rows whose data1 is "DRAW_PEN_WIDTH_TYPE" also show
 * a solid bar whose height comes from data3. Theme colors and the icon variant are read from
 * ThemeSettings once, in the constructor. Rows are recycled through a DrawOptionViewHolder kept in
 * the view's tag. Clicks go to listener objects that hold this adapter and the row position.
 * setItem replaces the list and selection without redrawing, so rows change only after
 * notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

public final class CardDrawAdapter extends BaseAdapter {
   public final Context context;
   public final Handler handler;
   public final LayoutInflater inflater;
   /**
    * Raw list of DataRecord entries; every read casts the element back to DataRecord.
    */
   public ArrayList items = new ArrayList();
   /**
    * Compared with each row's data3 to decide which row shows the checked icon.
    */
   public String selectedValue = "";
   /**
    * A value of 0 picks the "_b" check icons; any other value picks the "_w" ones.
    */
   public int iconType = 0;
   public int textColor = 0;

   public CardDrawAdapter(Context context, ArrayList<DataRecord> items, Handler handler, String title, String selectedValue) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.items = items;
      this.handler = handler;
      this.selectedValue = selectedValue;

      // ThemeSettings is read only after loadUserData has run. The values are copied once, so
      // later theme changes reach only adapters built afterwards.
      AppUtils.loadUserData(context);
      iconType = ThemeSettings.getInstance().iconType;
      textColor = ThemeSettings.getInstance().textColor;
   }

   public int getCount() {
      return this.items.size();
   }

   public DataRecord getItem(int i) {
      return (DataRecord)this.items.get(i);
   }

   /**
    * The id is just the position, so ids shift when the list changes.
    */
   public long getItemId(int i) {
      return (long)i;
   }

   public View getView(final int pos, View convertView, ViewGroup parent) {
      final View convertView2;
      final DrawOptionViewHolder holder;
      // The font, text color and line colors are the same for every row, so they are set only when
      // a row is first inflated, and recycled rows keep them.
      if (convertView == null) {
         convertView2 = this.inflater.inflate(LayoutRes.card_draw_option_item, parent, false);
         holder = new DrawOptionViewHolder();
         holder.optionLayout = convertView2.findViewById(ViewIds.ll_option);
         holder.titleView = convertView2.findViewById(ViewIds.tv_title);
         holder.rectLine = convertView2.findViewById(ViewIds.ll_rect_line);
         holder.rectDotLine = convertView2.findViewById(ViewIds.ll_rect_dot_line);
         holder.selectLayout = convertView2.findViewById(ViewIds.rl_select);
         holder.selectIcon = convertView2.findViewById(ViewIds.iv_select);

         AppUtils.setFontType(this.context, holder.titleView, 18);
         holder.titleView.setTextColor(this.textColor);
         holder.rectLine.setBackgroundColor(this.textColor);
         holder.rectDotLine.setBackgroundColor(this.textColor);

         convertView2.setTag(holder);
      } else {
         convertView2 = convertView;
         holder = (DrawOptionViewHolder)convertView.getTag();
      }

      // Both lines are hidden again on every bind, because a recycled view may come from a
      // pen-width row and would otherwise keep its bar.
      holder.rectLine.setVisibility(View.GONE);
      holder.rectDotLine.setVisibility(View.GONE);
      holder.titleView.setVisibility(View.VISIBLE);

      holder.titleView.setText(AppUtils.nvl(((DataRecord)this.items.get(pos)).data2));

      if (AppUtils.nvl(((DataRecord)this.items.get(pos)).data1).equals("DRAW_PEN_WIDTH_TYPE")) {
         holder.rectLine.setVisibility(View.VISIBLE);

         // data3 is parsed to an int and used directly as the height in pixels, so "4" gives a
         // 4-pixel bar. The cast below requires rectLine's parent to be a RelativeLayout.
         int height = AppUtils.stringToInt(AppUtils.nvl(((DataRecord)this.items.get(pos)).data3));
         RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.rectLine.getLayoutParams();
         params.height = height;
         holder.rectLine.setLayoutParams(params);

      }


      // selectedValue "4" checks the row whose data3 is "4". Every branch sets an image, so a
      // recycled row never keeps an earlier check state.
      if (AppUtils.nvl(this.selectedValue).equals(AppUtils.nvl(((DataRecord)this.items.get(pos)).data3))) {
         if (this.iconType == 0) {
            holder.selectIcon.setImageResource(DrawableIds.sch_check_on_b);
         } else {
            holder.selectIcon.setImageResource(DrawableIds.sch_check_on_w);
         }
      } else if (this.iconType == 0) {
         holder.selectIcon.setImageResource(DrawableIds.sch_check_off_b);
      } else {
         holder.selectIcon.setImageResource(DrawableIds.sch_check_off_w);
      }

      // New listeners are built on every bind, so each one carries the position this view
      // currently shows.
      holder.selectLayout.setOnClickListener(new ThemeItemClickListener(this, pos));
      holder.optionLayout.setOnClickListener(new ThemeSelectClickListener(this, pos));

      return convertView2;
   }

   public void setItem(ArrayList<DataRecord> items, String title, String selectedValue) {
      this.items = items;
      this.selectedValue = selectedValue;
   }
}
