/*
 * Holds the views of one StickerSortAdapter row, looked up once when the holder is created, and
 * sets the sticker text font at that point. As an ItemTouchViewHolder, it shades the row light
 * gray while the touch helper has it selected and clears the shade afterwards.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.util.AppUtils;
import app.touch.ItemTouchViewHolder;

public final class StickerViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
   public LinearLayout drag_view;
   public RelativeLayout rl_sticker;
   public ImageView iv_sticker;
   public TextView tv_sticker;

   public LinearLayout ll_menu;
   public RelativeLayout rl_menu1;
   public RelativeLayout rl_menu2;
   public RelativeLayout rl_menu3;
   public  ImageView iv_menu1;
   public  ImageView iv_menu2;
   public  ImageView iv_menu3;

   public StickerViewHolder(StickerSortAdapter sortAdapter, View view) {
      super(view);

      drag_view = view.findViewById(ViewIds.drag_view);
      rl_sticker = view.findViewById(ViewIds.rl_sticker);
      iv_sticker = view.findViewById(ViewIds.iv_sticker);
      tv_sticker = view.findViewById(app.res.ViewIds.tv_sticker);
      ll_menu = view.findViewById(ViewIds.ll_menu);
      rl_menu1 = view.findViewById(app.res.ViewIds.rl_menu1);
      rl_menu2 = view.findViewById(app.res.ViewIds.rl_menu2);
      rl_menu3 = view.findViewById(app.res.ViewIds.rl_menu3);
      iv_menu1 = view.findViewById(ViewIds.iv_menu1);
      iv_menu2 = view.findViewById(ViewIds.iv_menu2);
      iv_menu3 = view.findViewById(ViewIds.iv_menu3);

      //폰트 설정
      AppUtils.setFontType(sortAdapter.context, tv_sticker,  15);




   }

   @Override
   public void onItemSelected() {
      // While the row is selected for dragging, its root view is painted light gray.
      itemView.setBackgroundColor(Color.LTGRAY);
   }

   @Override
   public void onItemClear() {
      // Color 0 is fully transparent. It replaces whatever background the row's root view had from
      // its layout.
      itemView.setBackgroundColor(0);
   }
}
