/*
 * ListView adapter that shows each ColorPalette as a row of up to five colour swatches. New rows
 * start with all five swatches invisible and a circle border, or a rectangle border when editable
 * is set. On bind, each swatch whose colour string is non-empty and parses gets that colour and a
 * 1 dp stroke in the theme's lineColor2, and is then shown. Each swatch gets its own click
 * listener that posts to the handler.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.model.ColorPalette;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

public class RecentColorAdapter extends BaseAdapter {

    /**
     * 활동 컨텍스트
     */
    public final Context context;
    public final Handler handler;

    public final LayoutInflater inflater;
	
	/**
	 * Colour of the 1 dp swatch border, read once from the theme's lineColor2.
	 */
	public int strokeColor = 0;
	/**
	 * Read only when a row is inflated, to pick the border shape, so a recycled row keeps the
	 * shape it was created with.
	 */
	public boolean editable = false;
	
    /**
     * 데이터 아이템 목록
     */
    public ArrayList<ColorPalette> items = new ArrayList<ColorPalette>();

    public RecentColorAdapter(Context context, ArrayList<ColorPalette> items, Handler handler, boolean editable) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.handler = handler;
		this.editable = editable;
		
		AppUtils.loadUserData(context);
		
		ThemeSettings.getInstance();
		this.strokeColor = ThemeSettings.getInstance().lineColor2;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ColorPalette getItem(int i) {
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

        ColorSwatchHolder holder;
        final int strokeColor = this.strokeColor;
        final Context context = this.context;
        
        // The holder stored as the tag lets recycled rows skip the findViewById lookups and the
        // background setup.
        if (convertView == null) {
        	
            convertView = this.inflater.inflate(LayoutRes.custom_color_item, parent, false);;
            rootView = convertView;
                
            holder = new ColorSwatchHolder();
            holder.colorView1 = (LinearLayout) rootView.findViewById(ViewIds.ll_color1);
	        holder.colorView2 = (LinearLayout) rootView.findViewById(ViewIds.ll_color2);
	        holder.colorView3 = (LinearLayout) rootView.findViewById(ViewIds.ll_color3);
	        holder.colorView4 = (LinearLayout) rootView.findViewById(ViewIds.ll_color4);
	        holder.colorView5 = (LinearLayout) rootView.findViewById(ViewIds.ll_color5);

	        // INVISIBLE rather than GONE keeps the space of all five slots, so a short palette
	        // does not shift the other swatches.
	        holder.colorView1.setVisibility(View.INVISIBLE);
	        holder.colorView2.setVisibility(View.INVISIBLE);
	        holder.colorView3.setVisibility(View.INVISIBLE);
	        holder.colorView4.setVisibility(View.INVISIBLE);
	        holder.colorView5.setVisibility(View.INVISIBLE);
	        
	        if (!editable) {
	        	holder.colorView1.setBackgroundResource(DrawableIds.circle_border_btn);
	        	holder.colorView2.setBackgroundResource(DrawableIds.circle_border_btn);
	        	holder.colorView3.setBackgroundResource(DrawableIds.circle_border_btn);
	        	holder.colorView4.setBackgroundResource(DrawableIds.circle_border_btn);
	        	holder.colorView5.setBackgroundResource(DrawableIds.circle_border_btn);
	        } else {
	        	holder.colorView1.setBackgroundResource(DrawableIds.rect_border_btn);
	        	holder.colorView2.setBackgroundResource(DrawableIds.rect_border_btn);
	        	holder.colorView3.setBackgroundResource(DrawableIds.rect_border_btn);
	        	holder.colorView4.setBackgroundResource(DrawableIds.rect_border_btn);
	        	holder.colorView5.setBackgroundResource(DrawableIds.rect_border_btn);
	        }
	        rootView.setTag(holder);
         // 재사용 컨버터뷰
        } else {
        	rootView = convertView;
            holder = (ColorSwatchHolder) rootView.getTag();
        }
        
        // mutate gives this swatch its own drawable state, so setColor does not recolour other
        // views built from the same resource.
        try {
	        GradientDrawable drawable = (GradientDrawable) holder.colorView1.getBackground().mutate(); 
	        // Color.parseColor accepts forms such as "#FF0000". An unparsable string throws, the
	        // catch ends this block, and the swatch is not made visible by this bind.
	        if(!AppUtils.nvl(items.get(position).color1).equals("")) {
	        	drawable.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color1)));
	        	// The stroke width is 1 dp converted to pixels and truncated to an int.
	        	drawable.setStroke((int)AppUtils.dpToPixel(context, 1), strokeColor);
	        	holder.colorView1.setVisibility(View.VISIBLE);
	        }
        } catch (Exception e) {}
        
        try {
	        GradientDrawable drawable = (GradientDrawable) holder.colorView2.getBackground().mutate(); 
	        if(!AppUtils.nvl(items.get(position).color2).equals("")) {
	        	drawable.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color2)));
	        	drawable.setStroke((int)AppUtils.dpToPixel(context, 1), strokeColor);
	        	holder.colorView2.setVisibility(View.VISIBLE);
	        }
        } catch (Exception e) {}
        
        try {
	        GradientDrawable drawable = (GradientDrawable) holder.colorView3.getBackground().mutate(); 
	        if(!AppUtils.nvl(items.get(position).color3).equals("")) {
	        	drawable.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color3)));
	        	drawable.setStroke((int)AppUtils.dpToPixel(context, 1), strokeColor);
	        	holder.colorView3.setVisibility(View.VISIBLE);
	        }
        } catch (Exception e) {}
        try {
	        GradientDrawable drawable = (GradientDrawable) holder.colorView4.getBackground().mutate(); 
	        if(!AppUtils.nvl(items.get(position).color4).equals("")) {
	        	drawable.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color4)));
	        	drawable.setStroke((int)AppUtils.dpToPixel(context, 1), strokeColor);
	        	holder.colorView4.setVisibility(View.VISIBLE);
	        }
        } catch (Exception e) {}
        
        try {
	        GradientDrawable drawable = (GradientDrawable) holder.colorView5.getBackground().mutate(); 
	        if(!AppUtils.nvl(items.get(position).color5).equals("")) {
	        	drawable.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color5)));
	        	drawable.setStroke((int)AppUtils.dpToPixel(context, 1), strokeColor);
	        	holder.colorView5.setVisibility(View.VISIBLE);
	        }
        } catch (Exception e) {}
        
        // Listeners are rebuilt on each bind so they carry the current position. Slots 3 to 5 send
        // code 1300 with their slot number and the palette object.
        holder.colorView1.setOnClickListener(new MenuItemClickListener1(this, position));
        holder.colorView2.setOnClickListener(new MenuItemClickListener2(this, position));
        holder.colorView3.setOnClickListener(new ColorSwatch3ClickListener(this, position));
        holder.colorView4.setOnClickListener(new ColorSwatch4ClickListener(this, position));
        holder.colorView5.setOnClickListener(new ColorSwatch5ClickListener(this, position));

        return rootView;
    }

	/**
	 * Replaces the palettes and the editable flag. It does not refresh the list, and the new flag
	 * affects only rows inflated afterwards.
	 */
	public void setColorItem(ArrayList<ColorPalette> item, boolean editable) {
		this.items = item;
		this.editable = editable;
	}

}
