/*
 * Binds diary templates as cards in a two-column RecyclerView grid. Theme colours, the date style
 * and a 12 dp corner radius are snapshotted at construction and again when the list is swapped.
 * Each bind styles the card, sizes the thumbnail from the given width, loads the item's photo with
 * Glide or clears it, and attaches click and long-click listeners for its position. Top spacers
 * show on the first grid row and bottom spacers on the last.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DiaryTemplate;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ThumbnailListAdapter extends RecyclerView.Adapter<ThumbViewHolder> {

	public final Context 				context;
	public String 					language = "";
	public ArrayList<DiaryTemplate> 		items = new ArrayList<>();
	public final Handler							handler;
	/**
	 * Width in pixels from which the thumbnail height is derived on every bind.
	 */
	public int						width		= 0;

	public int						bgColor 	= 0;
	public int						textColor 	= 0;
	public int						dateColor 	= 0;
	public int						dateNotiType= 0;
	public int						strokeColor	= 0;
	/**
	 * A pixel value, applied to all four rounded corners of the loaded thumbnail.
	 */
	public int		 				cornerRadius= 0;

	public ThumbnailListAdapter(Context context, ArrayList<DiaryTemplate> items, Handler handler, String language, int width)
	{
		super();
		this.context 	= context;
    	LayoutInflater.from(context);

		this.items		= items;
		this.handler	= handler;
		this.language	= language;
		this.width		= width;

		AppUtils.loadUserData(context);
		bgColor 	= ThemeSettings.getInstance().bgColor;
		textColor 	= ThemeSettings.getInstance().textColor;
		dateColor 	= ThemeSettings.getInstance().textColor3;
		dateNotiType= ThemeSettings.getInstance().dateNotiType;
		strokeColor = ThemeSettings.getInstance().pointColor5;
		cornerRadius = (int)AppUtils.dpToPixel(context, 12);
	}

	@Override
	public ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = (View) (LayoutInflater.from(parent.getContext())).inflate(LayoutRes.main_diary_thumb_item, parent, false);
		return new ThumbViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(ThumbViewHolder holder, final int position) {

		AppUtils.setFontType(context, holder.tv_title, 14);
		AppUtils.setFontType(context, holder.tv_date, 11);

		holder.tv_title.setTextColor(textColor);
		holder.tv_date.setTextColor(dateColor);

		holder.tv_title.setText(AppUtils.nvl(items.get(position).title));
		holder.tv_date.setText(AppUtils.getTitleDateFormat(context, language, AppUtils.nvl(items.get(position).date), dateNotiType));

		holder.iv_favorite.setVisibility(View.GONE);
		if (items.get(position).favoriteYn == 1 && !AppUtils.nvl(items.get(position).favoriteIcon).equals(""))
		{
			holder.iv_favorite.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(items.get(position).favoriteIcon)));
			holder.iv_favorite.setVisibility(View.VISIBLE);
		}

		holder.ll_item.setOnLongClickListener(new DiaryItemLongClickListener(this, position));

		try {
	        // This works only when the card background is a GradientDrawable. Any other background
	        // makes the cast throw, the exception is dropped, and the card keeps its own look.
	        GradientDrawable gdDefault = (GradientDrawable) holder.ll_item.getBackground();
			gdDefault.setStroke((int)AppUtils.dpToPixel(context, 1), strokeColor);
	        gdDefault.setColor(bgColor);
		}
		catch (Exception e)
		{

		}


		// thumbnail height follows the column width of the two-column grid
	    int packet = (int) AppUtils.convertDpToPixel(165.0F, context);
	    // Example: if width is 1080 and packet is 495, every_side is (1080 - 495) / 2 = 292, and
	    // the height is 292 * 1.34 = 391.28, truncated to 391. A width below packet gives a
	    // negative height.
	    int every_side		= (width - packet) / 2;

		LinearLayout.LayoutParams seekParams = (LinearLayout.LayoutParams)holder.iv_thumb.getLayoutParams();

		seekParams.height 			= (int)(every_side * 1.34F);

        holder.iv_thumb.setLayoutParams(seekParams);

		// The photo is read from the app's files directory under photo/ using the name in data2.
		// It is sized to 500 by 500, shown without animation and given rounded corners.
		if (!AppUtils.nvl(items.get(position).data2).equals(""))
		{
			com.bumptech.glide.request.RequestOptions myOptions = new RequestOptions()
					.override(500, 500)
					.dontAnimate();

			Glide.with(context)
					.load("file://" + context.getFilesDir() + "/photo/" + AppUtils.nvl(items.get(position).data2))
					.apply(myOptions.transform(new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)))
					.into(holder.iv_thumb);
		}
		else
		{
			// Clearing cancels any load still pending for a recycled holder, so an earlier row's
			// photo cannot arrive after the image has been emptied.
			Glide.with(context).clear(holder.iv_thumb);
			holder.iv_thumb.setImageDrawable(null);
		}

		holder.ll_item.setOnClickListener(new DiaryItemClickListener2(this, position));

		// Positions 0 and 1 make up the first grid row.
		if (position == 0 || position == 1)
			holder.ll_top.setVisibility(View.VISIBLE);
		else
			holder.ll_top.setVisibility(View.GONE);

		// bottom spacing goes under every item of the last grid row
		if (items.size() % 2 == 1)
		{
			// With an odd count, the last row holds one card. For example, with 5 items only index
			// 4 gets the spacer.
			if (position == items.size() - 1)
				holder.ll_bottom.setVisibility(View.VISIBLE);
			else
				holder.ll_bottom.setVisibility(View.GONE);
		}
		else {
			// With an even count, the last two cards share the last row. For example, with 6
			// items, indices 4 and 5 get the spacer.
			if (position == items.size() - 1 || position == items.size() - 2)
				holder.ll_bottom.setVisibility(View.VISIBLE);
			else
				holder.ll_bottom.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Swaps the list and takes the theme snapshot and the radius again. Rows redraw only after the
	 * caller notifies the adapter.
	 */
	public void setDiaryItemArr(ArrayList<DiaryTemplate> items)
	{
		this.items = items;
		AppUtils.loadUserData(context);
		bgColor 	= ThemeSettings.getInstance().bgColor;
		textColor 	= ThemeSettings.getInstance().textColor;
		dateColor 	= ThemeSettings.getInstance().textColor3;
		dateNotiType = ThemeSettings.getInstance().dateNotiType;
		strokeColor = ThemeSettings.getInstance().pointColor5;
		cornerRadius = (int)AppUtils.dpToPixel(context, 12);
	}


}
