/*
 * Shows diary templates in a reorderable RecyclerView in one of two modes fixed at construction by
 * viewType. In TEMPLATE mode a row shows its text and a bundled sticker picked by name from data4;
 * in USER mode it shows its text, an optional stored photo from data8 with rounded corners, and an
 * edit control. The constructor and setMultiItemArr copy theme colors from ThemeSettings into
 * fields that every bind reads. As an ItemTouchAdapter it swaps or removes entries in place when
 * the drag helper reports a move or a dismissal, and each bind attaches a touch listener to the
 * row's drag handle.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.ThemeSettings;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;
import com.bumptech.glide.request.RequestOptions;

/**
 * Rows whose DataRecord idx is 0 or less get only their text and listeners; all mode styling and
 * the card border are skipped for them.
 */
public final class TemplateAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    public final Context context;
    public final Handler handler;
    public final DropListener dragStarter;
    /**
     * 0 selects edit_b for the USER-mode edit control; any other value selects edit_w.
     */
    public int iconType;
    /**
     * Raw list of DataRecord entries, the caller's own list; dismissals and moves change it in
     * place, so the caller's list holds the new order.
     */
    public ArrayList items;
    /**
     * Stroke color of both the card border and the edit control border.
     */
    public int lineColor;
    /**
     * Fill of the card and of the TEMPLATE-mode sticker background.
     */
    public int bgColor;
    /**
     * Fill of the USER-mode edit control, copied from ThemeSettings.bgColor4.
     */
    public int updateBgColor;
    public int textColor;
    /**
     * "TEMPLATE" or "USER" picks the bind branch; any other value gets only the text and the card
     * border.
     */
    public final String viewType;

    /**
     * Bridge for the raw Adapter type: RecyclerView calls this, and it casts to the holder made by
     * onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.onBindViewHolder((TemplateViewHolder) holder, position);
    }

    /**
     * Sets the text for every row, then for idx > 0 applies the mode branch and the shared card
     * border, and finally attaches listeners to every row. For idx > 0 rows each branch sets its
     * views' visibility on both outcomes, so a recycled row in the same mode does not keep the
     * last entry's image or controls.
     */
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        holder.tv_template.setTextColor(this.textColor);
        // Set before the idx check, so even rows without styling show their data5 text.
        holder.tv_template.setText(((DataRecord) this.items.get(position)).data5);
        if (((DataRecord) this.items.get(position)).idx > 0) {
            // TEMPLATE mode hides ll_template and the edit control rl_update; the sticker and the
            // card remain.
            if (AppUtils.nvl(this.viewType).equals("TEMPLATE")) {
                holder.ll_template.setVisibility(View.GONE);
                holder.rl_update.setVisibility(View.GONE);

                if (!AppUtils.nvl(((DataRecord) this.items.get(position)).data4).equals("")) {
                    // replaceAll takes a regular expression, so the dot matches any character;
                    // "th_3.png" becomes "th_3".
                    String sticker_image = AppUtils.nvl(((DataRecord) this.items.get(position)).data4).replaceAll(".png", "");
                    // Maps the stripped name to a bundled drawable; a name not in the chain, such
                    // as "th_99", falls back to th_2.
                    int sticker_res = sticker_image.equals("th_1") ? DrawableIds.th_1 :
                            sticker_image.equals("th_2") ? DrawableIds.th_2 :
                                    sticker_image.equals("th_3") ? DrawableIds.th_3 :
                                            sticker_image.equals("th_4") ? DrawableIds.th_4 :
                                                    sticker_image.equals("th_5") ? DrawableIds.th_5 :
                                                            sticker_image.equals("th_6") ? DrawableIds.th_6 :
                                                                    sticker_image.equals("th_7") ? DrawableIds.th_7 :
                                                                            sticker_image.equals("th_8") ? DrawableIds.th_8 :
                                                                                    sticker_image.equals("th_9") ? DrawableIds.th_9 :
                                                                                            sticker_image.equals("th_10") ? DrawableIds.th_10 :

                                                                                                    sticker_image.equals("th_11") ? DrawableIds.th_11 :
                                                                                                            sticker_image.equals("th_12") ? DrawableIds.th_12 :
                                                                                                                    sticker_image.equals("th_13") ? DrawableIds.th_13 :
                                                                                                                            sticker_image.equals("th_14") ? DrawableIds.th_14 :
                                                                                                                                    sticker_image.equals("th_15") ? DrawableIds.th_15 :
                                                                                                                                            sticker_image.equals("th_16") ? DrawableIds.th_16 :
                                                                                                                                                    sticker_image.equals("th_17") ? DrawableIds.th_17 :
                                                                                                                                                            sticker_image.equals("th_18") ? DrawableIds.th_18 :
                                                                                                                                                                    sticker_image.equals("th_19") ? DrawableIds.th_19 :
                                                                                                                                                                            sticker_image.equals("th_20") ? DrawableIds.th_20 :
                                                                                                                                                                                    sticker_image.equals("th_21") ? DrawableIds.th_22 :
                                                                                                                                                                                            sticker_image.equals("th_22") ? DrawableIds.th_23 :

                                                                                                                                                                                                    sticker_image.equals("th_1000") ? DrawableIds.th_1000 :
                                                                                                                                                                                                            sticker_image.equals("th_1001") ? DrawableIds.th_1001 :
                                                                                                                                                                                                                    sticker_image.equals("th_1002") ? DrawableIds.th_1002 :
                                                                                                                                                                                                                            sticker_image.equals("th_1003") ? DrawableIds.th_1003 :
                                                                                                                                                                                                                                    sticker_image.equals("th_1004") ? DrawableIds.th_1004 :
                                                                                                                                                                                                                                            sticker_image.equals("th_1005") ? DrawableIds.th_1005 :
                                                                                                                                                                                                                                                    sticker_image.equals("th_1006") ? DrawableIds.th_1006 :
                                                                                                                                                                                                                                                            sticker_image.equals("th_1007") ? DrawableIds.th_1007 :
                                                                                                                                                                                                                                                                    sticker_image.equals("th_1008") ? DrawableIds.th_1008 :
                                                                                                                                                                                                                                                                            sticker_image.equals("th_1009") ? DrawableIds.th_1009 :

                                                                                                                                                                                                                                                                                    sticker_image.equals("th_2000") ? DrawableIds.th_2000 :
                                                                                                                                                                                                                                                                                            sticker_image.equals("th_2001") ? DrawableIds.th_2001 :
                                                                                                                                                                                                                                                                                                    sticker_image.equals("th_2002") ? DrawableIds.th_2002 :
                                                                                                                                                                                                                                                                                                            sticker_image.equals("th_2003") ? DrawableIds.th_2003 :
                                                                                                                                                                                                                                                                                                                    sticker_image.equals("th_2004") ? DrawableIds.th_2004 :
                                                                                                                                                                                                                                                                                                                            sticker_image.equals("th_2005") ? DrawableIds.th_2005 :
                                                                                                                                                                                                                                                                                                                                    sticker_image.equals("th_2006") ? DrawableIds.th_2006 :
                                                                                                                                                                                                                                                                                                                                            sticker_image.equals("th_2007") ? DrawableIds.th_2007 :
                                                                                                                                                                                                                                                                                                                                                    sticker_image.equals("th_2008") ? DrawableIds.th_2008 :
                                                                                                                                                                                                                                                                                                                                                            sticker_image.equals("th_2009") ? DrawableIds.th_2009 :
                                                                                                                                                                                                                                                                                                                                                                    sticker_image.equals("th_2010") ? DrawableIds.th_2010 :
                                                                                                                                                                                                                                                                                                                                                                            sticker_image.equals("th_2011") ? DrawableIds.th_2011 :

                                                                                                                                                                                                                                                                                                                                                                                    DrawableIds.th_2;

                    // Clipping to the outline lets the rounded background set below also round the
                    // sticker's corners.
                    holder.iv_template.setClipToOutline(true);
                    holder.iv_template.setImageResource(sticker_res);
                    try {
                        // The round background is set before it is read back, so the cast sees the
                        // shape from template_round; if it is not a GradientDrawable the tint is
                        // skipped and the sticker still shows.
                        holder.iv_template.setBackgroundResource(DrawableIds.template_round);
                        GradientDrawable card_drawable_iv = (GradientDrawable) holder.iv_template.getBackground();
                        card_drawable_iv.setColor(this.bgColor);
                    } catch (Exception e) {
                    }
                    holder.iv_template.setVisibility(View.VISIBLE);
                } else {
                    // No sticker name: the image is hidden so a recycled row does not show the
                    // last sticker.
                    holder.iv_template.setVisibility(View.GONE);
                }
            } else if (AppUtils.nvl(this.viewType).equals("USER")) {
                // Tags the text view with the entry's idx, boxed as an Integer.
                holder.tv_template.setTag(((DataRecord) this.items.get(position)).idx);
                holder.tv_template.setText(AppUtils.nvl(((DataRecord) this.items.get(position)).data5));

                // A non-empty data8 names a photo file; otherwise the image view is hidden.
                if (!AppUtils.nvl(((DataRecord) this.items.get(position)).data8).equals("")) {
                    // 8 dp converted to pixels and truncated by the int cast; at a density of 2.0
                    // this is 16 pixels, used for all four corners.
                    int cornerRadius = (int) AppUtils.dpToPixel(this.context, 8);
                    String file_path = this.context.getFilesDir() + "/photo/" + AppUtils.nvl(AppUtils.nvl(((DataRecord) this.items.get(position)).data8));
                    holder.iv_template.setVisibility(View.VISIBLE);
                    // The photo is read from the photo folder under the app files directory,
                    // decoded for a 500 by 500 target, rounded, and shown without Glide's fade.
                    Glide.with(this.context)
                            .load("file://" + file_path)
                            .apply(new RequestOptions().override(500, 500).dontAnimate().transform(new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)))
                            .into(holder.iv_template);
                } else {
                    holder.iv_template.setVisibility(View.GONE);
                }
                // USER mode shows the text block and edit control whether or not there is a photo.
                holder.ll_template.setVisibility(View.VISIBLE);
                holder.rl_update.setVisibility(View.VISIBLE);

                // The edit icon follows the theme's icon type, so it is chosen on every bind
                // rather than fixed in the layout.
                if (this.iconType == 0) {
                    holder.iv_update.setImageResource(DrawableIds.edit_b);
                } else {
                    holder.iv_update.setImageResource(DrawableIds.edit_w);
                }

                // Edit control: 1 dp stroke in lineColor and fill in updateBgColor; a background
                // that is not a shape is left as it is.
                try {
                    GradientDrawable card_update_drawable = (GradientDrawable) holder.rl_update.getBackground();
                    card_update_drawable.setStroke((int) AppUtils.dpToPixel(this.context, 1), this.lineColor);
                    card_update_drawable.setColor(this.updateBgColor);
                } catch (Exception e) {
                }
            }

            // Card border for both modes and any other viewType: 1 dp stroke in lineColor and fill
            // in bgColor; the int cast truncates the width, so at a density of 1.5 it is 1 pixel.
            try {
                GradientDrawable card_drawable = (GradientDrawable) holder.rl_template.getBackground();
                card_drawable.setStroke((int) AppUtils.dpToPixel(this.context, 1), this.lineColor);
                card_drawable.setColor(this.bgColor);
            } catch (Exception e) {
            }
        }

        // The edit control and the row tap read the row's current adapter position when they
        // fire, so a move that was not followed by a rebind still acts on the moved row.
        holder.rl_update.setOnClickListener(new CurrentPositionClickListener(holder, p -> new DiaryItemSelectListener(this, p)));
        // A new touch listener is attached to the drag handle on each bind, carrying the adapter,
        // the holder and the bind-time position.
        holder.drag_view.setOnTouchListener(new DiaryDragTouchListener2(this, holder, position));
    }

    /**
     * Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
     */
    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.diary_template_list_item, parent, false);
        return new TemplateViewHolder(this, rowView);
    }

    /**
     * Keeps the caller's list, handler, drag callback and viewType, then snapshots the icon type
     * and colors from ThemeSettings after AppUtils.loadUserData, the same order setMultiItemArr
     * uses.
     */
    public TemplateAdapter(Context context, final ArrayList<DataRecord> items, final Handler handler, final DropListener dragStarter, final String viewType) {
        this.items = new ArrayList();
        this.iconType = 0;
        this.textColor = 0;
        this.lineColor = 0;
        this.bgColor = 0;
        this.updateBgColor = 0;
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.handler = handler;
        this.dragStarter = dragStarter;
        this.viewType = viewType;

        AppUtils.loadUserData(context);
        this.iconType = ThemeSettings.getInstance().iconType;
        this.bgColor = ThemeSettings.getInstance().bgColor;
        this.textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        this.lineColor = ThemeSettings.getInstance().lineColor;
        this.updateBgColor = ThemeSettings.getInstance().bgColor4;
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onItemDismiss(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(this.items, fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Replaces the list and refreshes the theme snapshot without any notify call, so the caller
     * has to trigger a rebind for the change to show.
     */
    public void setMultiItemArr(final ArrayList<DataRecord> items) {
        this.items = items;

        AppUtils.loadUserData(this.context);
        this.iconType = ThemeSettings.getInstance().iconType;
        this.bgColor = ThemeSettings.getInstance().bgColor;
        this.textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        this.lineColor = ThemeSettings.getInstance().lineColor;
        this.updateBgColor = ThemeSettings.getInstance().bgColor4;
    }
}
