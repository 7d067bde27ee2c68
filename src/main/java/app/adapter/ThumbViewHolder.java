/*
 * Holds the views of one thumbnail grid cell. They are looked up once by id in the constructor,
 * and ThumbnailListAdapter fills them on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Each field stays null if the inflated layout lacks its id, and onBindViewHolder uses these
	 * fields without checks.
	 */
	public ImageView			iv_thumb	= null;
	public LinearLayout			ll_item		= null;
	public TextView				tv_title	= null;
	public TextView				tv_date		= null;
	public LinearLayout			ll_top		= null;
	public LinearLayout			ll_bottom	= null;
	
	/**
	 * Hidden or shown on each bind, depending on the item's favourite flag and icon name.
	 */
	public ImageView			iv_favorite = null;
	

	public ThumbViewHolder(ThumbnailListAdapter adapter, View view)
	{
		super(view);

		ll_item				= (LinearLayout) view.findViewById(ViewIds.ll_item);
		iv_thumb			= (ImageView)view.findViewById(ViewIds.iv_thumb);
		tv_title			= (TextView)view.findViewById(ViewIds.tv_title);
		tv_date				= (TextView)view.findViewById(ViewIds.tv_date);
		ll_top				= (LinearLayout) view.findViewById(ViewIds.ll_top);
		ll_bottom			= (LinearLayout) view.findViewById(ViewIds.ll_bottom);
		
		iv_favorite 	= (ImageView)view.findViewById(ViewIds.iv_favorite);
	}
}
