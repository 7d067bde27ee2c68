/*
 * Fills a list of notices. getView inflates a row only when no recycled view is given, styles it
 * with the theme colours and icon captured at construction, and caches its views in a
 * NoticeViewHolder stored as the row's tag. Every call then picks the title and body that match
 * the adapter's language, and it hides the body when that is empty.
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
import android.widget.TextView;

import java.util.ArrayList;

import app.model.LocalizedContent;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * @brief adapter for listing all notices
 *
 */
public final class NoticeListAdapter extends BaseAdapter {
	
	public final Context 					context;
	public final LayoutInflater 			inflater;

	/**
	 * Compared with "ko" and "ja". Any other value, including an empty one, falls back to the
	 * English fields.
	 */
	public String 							language = "";
	public ArrayList<LocalizedContent> 				items = new ArrayList<>();

	/**
	 * These are snapshots of ThemeSettings taken in the constructor, so later theme changes do not
	 * reach the rows of this adapter.
	 */
	public int								titleColor = 0;
	public int								contentColor = 0;
	public int								iconType = 0;
	public int								lineColor = 0;

	public NoticeListAdapter(Context context, ArrayList<LocalizedContent> items, Handler handler, String language) 
	{
		super();
		this.context 	= context;
		this.inflater = LayoutInflater.from(context);

		this.items		= items;
		this.language	= language;
		
		// Runs before the ThemeSettings reads below, so the snapshots are taken after the user
		// data has been loaded.
		AppUtils.loadUserData(context);

		iconType 		= ThemeSettings.getInstance().iconType;
		titleColor 		= ThemeSettings.getInstance().textColor;
		contentColor 	= ThemeSettings.getInstance().focusTextColor;
		lineColor		= ThemeSettings.getInstance().lineColor;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public LocalizedContent getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, so they do not stay tied to a notice when the list changes.
		return position;
	}

	
	@Override
	public View getView (final int position, View convertView, ViewGroup parent) {
		
		NoticeViewHolder holder = null;
		
		// Styling happens only when a row is inflated. A recycled row keeps the fonts, colours and
		// arrow it got then.
		if(convertView == null)
		{
			convertView = inflater.inflate(LayoutRes.notice_list_item, parent, false);
		
			holder = new NoticeViewHolder();

			holder.titleView = (TextView)convertView.findViewById(ViewIds.tv_title);
			holder.contentView = (TextView)convertView.findViewById(ViewIds.tv_content);
			holder.arrowView = (ImageView)convertView.findViewById(ViewIds.iv_next);
			holder.lineView = (LinearLayout)convertView.findViewById(ViewIds.ll_line);

			AppUtils.setFontType(context, holder.titleView, 14);
			AppUtils.setFontType(context, holder.contentView, 13);
			
			// iconType 0 selects the next_b arrow, and any other value selects next_w.
			if (iconType == 0)
				holder.arrowView.setImageResource(DrawableIds.next_b);
			else
				holder.arrowView.setImageResource(DrawableIds.next_w);
			
			holder.titleView.setTextColor(titleColor);
			holder.contentView.setTextColor(contentColor);
			holder.lineView.setBackgroundColor(lineColor);

			convertView.setTag(holder);
		}
		else
			holder = (NoticeViewHolder) convertView.getTag();

		
		// The title and body are set on every call, recycled or not, so a reused row never shows
		// another notice's text.
		if (AppUtils.nvl(language).equals("ko"))
		{
			holder.titleView.setText(items.get(position).title);
		}
		else if (AppUtils.nvl(language).equals("ja"))
		{
			holder.titleView.setText(items.get(position).title_jp);
		}
		else
		{
			holder.titleView.setText(items.get(position).title_eng);
		}
		
		if (AppUtils.nvl(language).equals("ko"))
		{
			// An empty body hides the text view. setText still runs, so a hidden recycled view
			// does not keep its old text.
			if (!AppUtils.nvl(items.get(position).content).equals(""))
			{
				holder.contentView.setVisibility(View.VISIBLE);
				holder.contentView.setText(items.get(position).content);
			}
			else
			{
				holder.contentView.setVisibility(View.GONE);
				holder.contentView.setText(items.get(position).content);				
			}
		}
		else if (AppUtils.nvl(language).equals("ja"))
		{
			if (!AppUtils.nvl(items.get(position).contnet_jp).equals(""))
			{
				holder.contentView.setVisibility(View.VISIBLE);
				holder.contentView.setText(items.get(position).contnet_jp);
			}
			else
			{
				holder.contentView.setVisibility(View.GONE);
				holder.contentView.setText(items.get(position).contnet_jp);				
			}
		}
		else
		{
			if (!AppUtils.nvl(items.get(position).contnet_eng).equals(""))
			{
				holder.contentView.setVisibility(View.VISIBLE);
				holder.contentView.setText(items.get(position).contnet_eng);
			}
			else
			{
				holder.contentView.setVisibility(View.GONE);
				holder.contentView.setText(items.get(position).contnet_eng);				
			}			
		}
		
		return convertView;
	}

	/**
	 * Only replaces the list reference. The caller must call notifyDataSetChanged for the list to
	 * redraw.
	 */
	public void setNoticeItemArrArr(ArrayList<LocalizedContent> items)
	{
		this.items = items;
	}
		
 
}
