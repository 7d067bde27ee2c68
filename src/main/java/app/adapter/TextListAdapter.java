/*
 * Binds diary templates as text rows in a RecyclerView. Theme colours and the date style are
 * snapshotted from ThemeSettings at construction and again on each list swap. Every bind restyles
 * the row, shows the favourite icon when one is set, and attaches click listeners for its
 * position. Top and bottom spacers show only on the first and last rows.
 */
package app.adapter;

import android.content.Context;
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

import java.util.ArrayList;

public final class TextListAdapter extends RecyclerView.Adapter<DiaryItemViewHolder>{

	public final Context 		context;
	/**
	 * Passed to AppUtils.getTitleDateWeekFormat to format each row's date.
	 */
	public String 				language = "";
	public ArrayList<DiaryTemplate> 	items = new ArrayList<>();
	public final Handler		handler;
	
	public int					titleColor = 0;
	public int					dateColor = 0;
	public int 				lineColor = 0;
	/**
	 * Read from ThemeSettings along with the colours, and passed to the date formatter on each
	 * bind.
	 */
	public int					dateNotiType = 0;


	
	public TextListAdapter(Context context, ArrayList<DiaryTemplate> items, Handler handler, String language)
	{
		super();
		this.context 		= context;
    	LayoutInflater.from(context);

		this.items			= items;		
		this.handler		= handler;
		this.language		= language;
		
		AppUtils.loadUserData(context);
		titleColor		= ThemeSettings.getInstance().textColor;
		dateColor		= ThemeSettings.getInstance().textColor3;
		lineColor		= ThemeSettings.getInstance().lineColor;
		dateNotiType	= ThemeSettings.getInstance().dateNotiType;
	}

	
	@Override
	public DiaryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = (View) (LayoutInflater.from(parent.getContext())).inflate(LayoutRes.main_diary_list_item, parent, false);

		return new DiaryItemViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(DiaryItemViewHolder holder, int position) {

		// Fonts and colours are applied again on every bind, so a recycled holder always matches
		// the current snapshot.
		AppUtils.setFontType(context, holder.tv_title, 16);
		AppUtils.setFontType(context, holder.tv_date, 11);

		holder.tv_title.setTextColor(titleColor);
		holder.tv_date.setTextColor(dateColor);		
		holder.ll_line.setBackgroundColor(lineColor);

		holder.tv_title.setText(AppUtils.nvl(items.get(position).title));
		holder.tv_date.setText(AppUtils.getTitleDateWeekFormat(context, language, AppUtils.nvl(items.get(position).date), dateNotiType));
		
		// The icon is hidden first so a recycled holder never keeps an earlier row's icon. It is
		// shown again only when favoriteYn is 1 and the icon name is not empty.
		holder.iv_favorite.setVisibility(View.GONE);
		if (items.get(position).favoriteYn == 1 && !AppUtils.nvl(items.get(position).favoriteIcon).equals(""))
		{
			holder.iv_favorite.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(items.get(position).favoriteIcon)));
			holder.iv_favorite.setVisibility(View.VISIBLE);
		}
		
		// The new listeners carry this bind's position and replace those left from the holder's
		// earlier use.
		holder.ll_item.setOnLongClickListener(new FavoriteLongClickListener2(this, position));
		holder.ll_item.setOnClickListener(new DiaryItemClickListener(this, position));
		
		if (position == 0)
			holder.ll_top.setVisibility(View.VISIBLE);
		else
			holder.ll_top.setVisibility(View.GONE);
		
		// With a single item, both spacers show on that same row.
		if (position == items.size() - 1)
			holder.ll_bottom.setVisibility(View.VISIBLE);
		else
			holder.ll_bottom.setVisibility(View.GONE);

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Swaps the list and takes the theme snapshot again. The caller still has to notify the
	 * adapter before the rows redraw.
	 */
	public void setDiaryItemArr(ArrayList<DiaryTemplate> items)
	{
		this.items = items;

		AppUtils.loadUserData(context);
		titleColor		= ThemeSettings.getInstance().textColor;
		dateColor		= ThemeSettings.getInstance().textColor3;
		lineColor		= ThemeSettings.getInstance().lineColor;
		dateNotiType	= ThemeSettings.getInstance().dateNotiType;
	}


}
