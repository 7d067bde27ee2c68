/*
 * ListView adapter for a list of drawing options held as DataRecord items. In each item, data1
 * picks how the row is drawn, data2 is the label or line subtype, and data3 is the value. The
 * data3 value is compared with selectedValue to choose the check icon, and clicking the row sends
 * it to the handler. Sizes in data3 are multiplied by scale through scaleSize. Rows are recycled
 * through an OptionItemHolder kept in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

public final class OptionAdapter extends BaseAdapter {

    /**
     * 활동 컨텍스트
     */
    public final Context context;
    public final Handler handler;

    public final LayoutInflater inflater;
	
	/**
	 * Multiplier used by scaleSize for line heights, stroke and dash sizes, and font sizes.
	 */
	public float scale = 0;
	
	/**
	 * An item whose data3 equals this value gets the "on" check icon; every other item gets "off".
	 */
	public String selectedValue = "";
	
	/**
	 * 0 selects the _b check icons; any other value selects the _w icons.
	 */
	public int iconType = 0;
	/**
	 * Theme text colour, read once at construction and used for the title, the solid line and the
	 * dotted line.
	 */
	public int textColor = 0;

    /**
     * 데이터 아이템 목록
     */
    public ArrayList<DataRecord> items = new ArrayList<DataRecord>();

    public OptionAdapter(Context context, ArrayList<DataRecord> items, Handler handler, String selectedValue, float scale) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.handler = handler;
		this.selectedValue = selectedValue;
		this.scale = scale;
		
		AppUtils.loadUserData(context);
		
		this.iconType = ThemeSettings.getInstance().iconType;
		this.textColor = ThemeSettings.getInstance().textColor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DataRecord getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 개별 아이템 레이아웃

        final View rootView;

        OptionItemHolder holder;
        final int textColor = this.textColor;
        final Context context = this.context;
        
        // Fonts and colours are applied only when a row is first inflated; recycled rows keep
        // them.
        if (convertView == null) {
        	
            convertView = this.inflater.inflate(LayoutRes.diary_item_option_item, parent, false);;
            rootView = convertView;
                
            holder = new OptionItemHolder();
            holder.optionLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_option);
	        holder.titleView = (TextView) rootView.findViewById(ViewIds.tv_title);
	        holder.rectLineLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_rect_line);
	        holder.dotLineLayout = (LinearLayout) rootView.findViewById(ViewIds.ll_rect_dot_line);
	        holder.selectLayout = (RelativeLayout) rootView.findViewById(ViewIds.rl_select);
	        holder.selectImage = (ImageView) rootView.findViewById(ViewIds.iv_select);

	        AppUtils.setFontType(context, holder.titleView, 18);
	        holder.titleView.setTextColor(textColor);
	        holder.rectLineLayout.setBackgroundColor(textColor);
	        holder.dotLineLayout.setBackgroundColor(textColor);
	        rootView.setTag(holder);
	        
         // 재사용 컨버터뷰
        } else {
        	rootView = convertView;
            holder = (OptionItemHolder) rootView.getTag();
        }
        
        // All three content views are hidden first because a recycled row may still show the views
        // of another kind of item. Each branch below turns on only what it needs.
        holder.rectLineLayout.setVisibility(View.GONE);
        holder.dotLineLayout.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
        
        // The label defaults to data2; the removal case and the line branches override or hide it.
        holder.titleView.setText(AppUtils.nvl(items.get(position).data2));
        
        // When data2 is "0", the row shows the removal text in place of a line. Otherwise the
        // solid line's height is data3 scaled; for example, "3" with scale 1.5 gives ceil(4.5) = 5
        // px.
        if (AppUtils.nvl(items.get(position).data1).equals("RECT_LINE_WIDTH")) {
        	if (AppUtils.nvl(items.get(position).data2).equals("0")) {
        		holder.titleView.setVisibility(View.VISIBLE);
        		holder.titleView.setText(context.getResources().getString(StringResources.diary_rect_line_remove));
        	} else {
        		holder.rectLineLayout.setVisibility(View.VISIBLE);
	            int lineWidth = AppUtils.stringToInt(AppUtils.nvl(items.get(position).data3));
	            // A fresh LayoutParams is used here with full width, replacing any height left by
	            // a previous bind.
	            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, scaleSize(lineWidth));
	            holder.rectLineLayout.setLayoutParams(layoutParams);
        	}
        } else if (AppUtils.nvl(items.get(position).data1).equals("SPACE_LINE_TYPE")) {
        	
            // The background is reset and mutated on every bind so the stroke set below changes
            // only this row's drawable and not state shared with other rows.
            holder.dotLineLayout.setBackgroundResource(DrawableIds.diary_dot_line);
            holder.dotLineLayout.getBackground().mutate();
        	// LINE_TYPE1 draws a solid 2-unit stroke. LINE_TYPE2 to LINE_TYPE6 draw dashes whose
        	// length and gap are 4, 6, 8, 10 and 12 units, all scaled. Any other data2 leaves the
        	// dotted line hidden.
        	if (AppUtils.nvl(items.get(position).data2).equals("LINE_TYPE1")) {
        		holder.dotLineLayout.setVisibility(View.VISIBLE);
        		// If the background is not a GradientDrawable, the cast throws, the exception is
        		// swallowed, and the line stays visible without the new stroke.
        		try {
        		    GradientDrawable drawable = (GradientDrawable) holder.dotLineLayout.getBackground(); 
        		    drawable.setStroke(scaleSize(2), textColor);
        		} catch (Exception e) {}
         	} else if (AppUtils.nvl(items.get(position).data2).equals("LINE_TYPE2")) {
        		holder.dotLineLayout.setVisibility(View.VISIBLE);
        		try {
        		    GradientDrawable drawable = (GradientDrawable) holder.dotLineLayout.getBackground(); 
        		    drawable.setStroke(scaleSize(2), textColor, scaleSize(4), scaleSize(4));
        		} catch (Exception e) {}
         	} else if (AppUtils.nvl(items.get(position).data2).equals("LINE_TYPE3")) {
        		holder.dotLineLayout.setVisibility(View.VISIBLE);
        		try {
        		    GradientDrawable drawable = (GradientDrawable) holder.dotLineLayout.getBackground(); 
        		    drawable.setStroke(scaleSize(2), textColor, scaleSize(6), scaleSize(6));
        		} catch (Exception e) {}
         	} else if (AppUtils.nvl(items.get(position).data2).equals("LINE_TYPE4")) {
        		holder.dotLineLayout.setVisibility(View.VISIBLE);
        		try {
        		    GradientDrawable drawable = (GradientDrawable) holder.dotLineLayout.getBackground(); 
        		    drawable.setStroke(scaleSize(2), textColor, scaleSize(8), scaleSize(8));
        		} catch (Exception e) {}
         	} else if (AppUtils.nvl(items.get(position).data2).equals("LINE_TYPE5")) {
        		holder.dotLineLayout.setVisibility(View.VISIBLE);
        		try {
        		    GradientDrawable drawable = (GradientDrawable) holder.dotLineLayout.getBackground(); 
        		    drawable.setStroke(scaleSize(2), textColor, scaleSize(10), scaleSize(10));
        		} catch (Exception e) {}
         	} else if (AppUtils.nvl(items.get(position).data2).equals("LINE_TYPE6")) {
        		holder.dotLineLayout.setVisibility(View.VISIBLE);
        		try {
        		    GradientDrawable drawable = (GradientDrawable) holder.dotLineLayout.getBackground(); 
        		    drawable.setStroke(scaleSize(2), textColor, scaleSize(12), scaleSize(12));
        		} catch (Exception e) {}
         	}
         } else if (AppUtils.nvl(items.get(position).data1).equals("SPACE_LINE_WIDTH_TYPE")) {
        	// This branch edits the layout params the row already has, only changing the height,
        	// instead of replacing them as the RECT_LINE_WIDTH branch does.
        	holder.rectLineLayout.setVisibility(View.VISIBLE);
            int lineWidth = AppUtils.stringToInt(AppUtils.nvl(items.get(position).data3));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rectLineLayout.getLayoutParams();
            layoutParams.height = scaleSize(lineWidth);
            holder.rectLineLayout.setLayoutParams(layoutParams);
        } else if (AppUtils.nvl(items.get(position).data1).equals("SIZE")) {
        	holder.titleView.setVisibility(View.VISIBLE);
        	int fontSize = AppUtils.stringToInt(AppUtils.nvl(items.get(position).data3));
        	fontSize = scaleSize(fontSize);
        	AppUtils.setFontType_PX(context, holder.titleView, fontSize);
        } else {
        	// FONT rows preview the font named in data3 at 18 dp converted to pixels. Any other
        	// kind falls back to the standard 18 font, which also undoes a size left by a recycled
        	// SIZE row.
        	holder.titleView.setVisibility(View.VISIBLE);
        	if (AppUtils.nvl(items.get(position).data1).equals("FONT")) {
        		AppUtils.setDiaryFontType(context, holder.titleView, (int)AppUtils.dpToPixel(context, 18), AppUtils.nvl(items.get(position).data3));
        	} else {
        		AppUtils.setFontType(context, holder.titleView, 18);
        	}
        }
        
        // Both sides go through AppUtils.nvl before equals, so the comparison is made on the nvl
        // results.
        if (AppUtils.nvl(selectedValue).equals(AppUtils.nvl(items.get(position).data3))) {
        	if (iconType == 0) {
        		holder.selectImage.setImageResource(DrawableIds.sch_check_on_b);
        	} else {
        		holder.selectImage.setImageResource(DrawableIds.sch_check_on_w);
        	}
        } else {
        	if (iconType == 0) {
        		holder.selectImage.setImageResource(DrawableIds.sch_check_off_b);
        	} else {
        		holder.selectImage.setImageResource(DrawableIds.sch_check_off_w);
        	}
        }
        
        // The check area and the whole row send the same message, so either tap selects the item.
        holder.selectLayout.setOnClickListener(new OptionSelectClickListener(this, position));
        holder.optionLayout.setOnClickListener(new OptionRowClickListener(this, position));
        
        return rootView;
    }

	/**
	 * Replaces the data, the selection and the scale. It does not itself refresh the list.
	 */
	public void setItem(ArrayList<DataRecord> item, String selectedValue, float scale) {
		this.items = item;
		this.selectedValue = selectedValue;
		this.scale = scale;
	}
	
	/**
	 * Math.ceil rounds up, so a small positive product still yields at least one pixel; for
	 * example, 2 × 0.3 = 0.6 gives 1.
	 */
	public final int scaleSize(int size) {
		return (int) Math.ceil(size * scale);
	}
}
