/*
 * Binds diary entries to RecyclerView rows in one of three looks chosen per entry: a colored
 * header title, a title with a date, or a photo card with a date. The constructor and
 * setDiaryItemArr copy theme colors from ThemeSettings into fields, and each bind reads those
 * fields rather than the theme. Every row also gets its date, an optional favorite icon, a click
 * listener and spacers on the first and last rows.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DiaryTemplate;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

public final class DiaryListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Handler handler;
    /**
     * Raw list of DiaryTemplate entries; the constructor and setDiaryItemArr store the caller's
     * list itself, so that list is the one read on bind.
     */
    public ArrayList items;
    public String dateFormat;
    public int textColor;
    public int secondaryTextColor;
    public int lineColor;
    public int dateNotiType;
    public int titleColor;
    public int pointColor;

    /**
     * Bridge for the raw Adapter type: RecyclerView calls this, and it casts to the holder made by
     * onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.onBindViewHolder((DiaryViewHolder) holder, position);
    }

    /**
     * Chooses the look from the entry, then applies the parts shared by all rows. An entry that is
     * neither a header nor diaryType 0 or 200 gets no visibility changes, so a recycled row keeps
     * whatever its last bind set.
     */
    public void onBindViewHolder(DiaryViewHolder holder, int position) {
        // Header rows (itemType 1000) are checked before diaryType, so a header shows only its
        // title whatever its diaryType.
        if (((DiaryTemplate) this.items.get(position)).itemType == 1000) {
            try {
                holder.tv_title.setTextColor(this.titleColor);
            } catch (Exception e) {
            }

            holder.tv_date.setVisibility(View.GONE);
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.ll_card_border.setVisibility(View.GONE);

            holder.tv_title.setText(AppUtils.nvl(((DiaryTemplate) this.items.get(position)).title));
        } else if (((DiaryTemplate) this.items.get(position)).diaryType == 0) {
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.ll_card_border.setVisibility(View.GONE);

            holder.tv_title.setTextColor(this.textColor);
            holder.tv_title.setText(AppUtils.nvl(((DiaryTemplate) this.items.get(position)).title));
        } else if (((DiaryTemplate) this.items.get(position)).diaryType == 200) {
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_title.setVisibility(View.GONE);
            holder.ll_card_border.setVisibility(View.VISIBLE);

            // 9 dp in pixels, used as the corner radius of both the border and the photo
            // backgrounds.
            final float dp = AppUtils.dpToPixel(this.context, 9);
            final String nvl = AppUtils.nvl(((DiaryTemplate) this.items.get(position)).data2);
            // The photo named in data2 is read from the photo folder under the app files directory
            // and decoded for a 300 by 300 pixel target.
            Glide.with(this.context)
                    .load("file://" + this.context.getFilesDir() + "/photo/" + nvl)
                    .apply(new RequestOptions().override(300, 300))
                    .into(holder.iv_card);

            try {
                // The casts assume shape backgrounds; if a background is another kind of drawable
                // the ClassCastException is caught and that part keeps its unstyled look.
                final GradientDrawable gradientDrawable = (GradientDrawable) holder.ll_card_border.getBackground();
                gradientDrawable.setStroke(Math.round(AppUtils.dpToPixel(this.context, 1)), this.pointColor);
                gradientDrawable.setCornerRadius(dp);
                // Color 0 is fully transparent, leaving only the 1 dp stroke in pointColor
                // visible.
                gradientDrawable.setColor(0);
            } catch (Exception e) {
            }

            try {
                final GradientDrawable gradientDrawable = (GradientDrawable) holder.iv_card.getBackground();
                gradientDrawable.setCornerRadius(dp);
                gradientDrawable.setColor(0);
            } catch (Exception e) {
            }

            // Clips the photo to its rounded background's outline so its corners match the border.
            holder.iv_card.setClipToOutline(true);
        }

        holder.tv_date.setTextColor(this.secondaryTextColor);
        holder.ll_line.setBackgroundColor(this.lineColor);
        holder.tv_date.setText(AppUtils.getTitleDateWeekFormat(this.context, this.dateFormat, AppUtils.nvl(((DiaryTemplate) this.items.get(position)).date), this.dateNotiType));

        // Hidden first so a recycled row does not keep another entry's icon; shown again only for
        // a favorite with a non-empty icon name.
        holder.iv_favorite.setVisibility(View.GONE);
        if (((DiaryTemplate) this.items.get(position)).favoriteYn == 1 && !AppUtils.nvl(((DiaryTemplate) this.items.get(position)).favoriteIcon).equals("")) {
            holder.iv_favorite.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(((DiaryTemplate) this.items.get(position)).favoriteIcon)));
            holder.iv_favorite.setVisibility(View.VISIBLE);
        }

        holder.ll_item.setOnClickListener(new DiaryClickListener(this, position));

        // ll_top shows only on the first row and ll_bottom only on the last; a one-item list shows
        // both, since position 0 is also size minus 1.
        if (position == 0) {
            holder.ll_top.setVisibility(View.VISIBLE);
        } else {
            holder.ll_top.setVisibility(View.GONE);
        }
        if (position == this.items.size() - 1) {
            holder.ll_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public DiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.calendar_diary_list_item, parent, false);
        return new DiaryViewHolder(this, rowView);
    }

    /**
     * Stores the list, handler, date format and header title color, then snapshots the other
     * colors and the date notation type from ThemeSettings after AppUtils.loadUserData, the same
     * order setDiaryItemArr uses.
     */
    public DiaryListAdapter(final Context context, final ArrayList<DiaryTemplate> items, final Handler handler, final String dateFormat, final int titleColor) {
        this.items = new ArrayList();
        this.dateFormat = "";
        this.textColor = 0;
        this.secondaryTextColor = 0;
        this.lineColor = 0;
        this.dateNotiType = 0;
        this.titleColor = 0;
        this.pointColor = 0;
        this.context = context;
        LayoutInflater.from(this.context);
        this.items = items;
        this.handler = handler;
        this.dateFormat = dateFormat;
        this.titleColor = titleColor;
        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.getInstance().textColor;
        this.secondaryTextColor = ThemeSettings.getInstance().textColor3;
        this.lineColor = ThemeSettings.getInstance().lineColor;
        this.dateNotiType = ThemeSettings.getInstance().dateNotiType;
        this.pointColor = ThemeSettings.getInstance().pointColor5;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Swaps in a new list and refreshes the theme snapshot but calls no notify method, so rows on
     * screen keep their old content until the caller triggers a rebind.
     */
    public void setDiaryItemArr(final ArrayList<DiaryTemplate> items) {
        this.items = items;
        AppUtils.loadUserData(this.context);
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.getInstance().textColor;
        this.secondaryTextColor = ThemeSettings.getInstance().textColor3;
        this.lineColor = ThemeSettings.getInstance().lineColor;
        this.dateNotiType = ThemeSettings.getInstance().dateNotiType;
        this.pointColor = ThemeSettings.getInstance().pointColor5;
    }
}
