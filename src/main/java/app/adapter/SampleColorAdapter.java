/*
 * ListView adapter that draws each ColorPalette as a row of up to five swatches. It parses color1
 * to color5 as color strings and paints them on circle or rectangle border backgrounds, chosen by
 * useRectBorder. Each painted swatch gets a 1 dp stroke in the theme's lineColor2, and a swatch
 * whose color is empty or fails to parse is not made visible. Every swatch click goes to a
 * per-slot listener, such as ColorLine3Listener, which posts to the shared handler using that
 * slot's idx.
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

public final class SampleColorAdapter extends BaseAdapter {
    public ArrayList<ColorPalette> items;
    public final LayoutInflater inflate;
    public final Context context;
    /**
     * This is read only when a row is first inflated: true picks rect_border_btn and false picks
     * circle_border_btn.
     */
    public boolean useRectBorder = false;
    /**
     * Stroke color for every swatch, taken from ThemeSettings lineColor2 at construction.
     */
    public int lineColor = 0;
    /**
     * Receives the messages posted by the per-swatch click listeners.
     */
    public final Handler handler;

    public SampleColorAdapter(Context context, ArrayList<ColorPalette> items, Handler handler, boolean useRectBorder) {
        this.items = new ArrayList<ColorPalette>();
        this.context = context;
        inflate = LayoutInflater.from(context);
        this.items = items;
        this.handler = handler;
        this.useRectBorder = useRectBorder;

        // User data is loaded before lineColor2 is read below.
        AppUtils.loadUserData(context);

        lineColor = ThemeSettings.getInstance().lineColor2;
    }

    @Override
    public ColorPalette getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View retval = convertView;
        ColorItemViews holder;
        int lineColor = this.lineColor;
        Context context = this.context;
        if (convertView == null) {
            retval = inflate.inflate(LayoutRes.custom_color_item, parent, false);
            holder = new ColorItemViews();
            holder.colorBox1 = (LinearLayout) retval.findViewById(ViewIds.ll_color1);
            holder.colorBox2 = (LinearLayout) retval.findViewById(ViewIds.ll_color2);
            holder.colorBox3 = (LinearLayout) retval.findViewById(ViewIds.ll_color3);
            holder.colorBox4 = (LinearLayout) retval.findViewById(ViewIds.ll_color4);
            holder.colorBox5 = (LinearLayout) retval.findViewById(ViewIds.ll_color5);
            
            // Swatches start invisible when the row is inflated; the blocks below make visible
            // each one whose color is set and parses.
            holder.colorBox1.setVisibility(View.INVISIBLE);
            holder.colorBox2.setVisibility(View.INVISIBLE);
            holder.colorBox3.setVisibility(View.INVISIBLE);
            holder.colorBox4.setVisibility(View.INVISIBLE);
            holder.colorBox5.setVisibility(View.INVISIBLE);
            
            // Backgrounds are chosen only here, so a recycled row keeps the border shape it was
            // inflated with.
            if(!useRectBorder) {
            	holder.colorBox1.setBackgroundResource(DrawableIds.circle_border_btn);
            	holder.colorBox2.setBackgroundResource(DrawableIds.circle_border_btn);
            	holder.colorBox3.setBackgroundResource(DrawableIds.circle_border_btn);
            	holder.colorBox4.setBackgroundResource(DrawableIds.circle_border_btn);
            	holder.colorBox5.setBackgroundResource(DrawableIds.circle_border_btn);
            } else {
            	holder.colorBox1.setBackgroundResource(DrawableIds.rect_border_btn);
            	holder.colorBox2.setBackgroundResource(DrawableIds.rect_border_btn);
            	holder.colorBox3.setBackgroundResource(DrawableIds.rect_border_btn);
            	holder.colorBox4.setBackgroundResource(DrawableIds.rect_border_btn);
            	holder.colorBox5.setBackgroundResource(DrawableIds.rect_border_btn);
            }
            retval.setTag(holder);
        } else {
            holder = (ColorItemViews) retval.getTag();
        }

        try {
            // mutate() gives this view its own drawable state, so its color and stroke do not
            // spread to other views that use the same background resource. A background that is
            // not a GradientDrawable throws, and the catch skips the swatch.
            GradientDrawable g = (GradientDrawable) holder.colorBox1.getBackground().mutate();
            // An empty color skips painting. Color.parseColor accepts text such as "#FF0000" and
            // throws on unreadable text, and the catch then leaves the swatch unpainted and not
            // made visible.
            if (!AppUtils.nvl(items.get(position).color1).equals("")) {
                g.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color1)));
                // The (int) cast truncates the converted width, so a 1 dp stroke that converts to
                // 2.75 px is drawn as 2 px.
                g.setStroke((int) AppUtils.dpToPixel(context, 1), lineColor);
                holder.colorBox1.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {}

        try {
            GradientDrawable g = (GradientDrawable) holder.colorBox2.getBackground().mutate();
            if (!AppUtils.nvl(items.get(position).color2).equals("")) {
                g.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color2)));
                g.setStroke((int) AppUtils.dpToPixel(context, 1), lineColor);
                holder.colorBox2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {}
        
        try {
            GradientDrawable g = (GradientDrawable) holder.colorBox3.getBackground().mutate();
            if (!AppUtils.nvl(items.get(position).color3).equals("")) {
                g.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color3)));
                g.setStroke((int) AppUtils.dpToPixel(context, 1), lineColor);
                holder.colorBox3.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {}
        
        try {
            GradientDrawable g = (GradientDrawable) holder.colorBox4.getBackground().mutate();
            if (!AppUtils.nvl(items.get(position).color4).equals("")) {
                g.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color4)));
                g.setStroke((int) AppUtils.dpToPixel(context, 1), lineColor);
                holder.colorBox4.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {}
        
        try {
            GradientDrawable g = (GradientDrawable) holder.colorBox5.getBackground().mutate();
            if (!AppUtils.nvl(items.get(position).color5).equals("")) {
                g.setColor(Color.parseColor(AppUtils.nvl(items.get(position).color5)));
                g.setStroke((int) AppUtils.dpToPixel(context, 1), lineColor);
                holder.colorBox5.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {}

        // Listeners are replaced on every bind so that a recycled row's swatches report the
        // current position. Each slot's listener sends the idx for its own swatch.
        holder.colorBox1.setOnClickListener(new ColorIdx1ClickListener(this, position));
        holder.colorBox2.setOnClickListener(new ColorIdx2ClickListener(this, position));
        holder.colorBox3.setOnClickListener(new ColorLine3Listener(this, position));
        holder.colorBox4.setOnClickListener(new ColorLine4Listener(this, position));
        holder.colorBox5.setOnClickListener(new ColorLine5Listener(this, position));
        
        return retval;
    }

    /**
     * Neither field change notifies the list. A redraw needs notifyDataSetChanged, and the border
     * style reaches only rows inflated afterwards.
     */
    public void setColorItem(ArrayList<ColorPalette> items, boolean useRectBorder) {
        this.items = items;
        this.useRectBorder = useRectBorder;
    }
}
