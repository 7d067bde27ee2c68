/*
 * Binds a reorderable RecyclerView list of StickerItem entries. Each row shows a stored photo, a
 * text, or a bundled icon, chosen by the item's type. Each row also has three menu buttons and a
 * drag handle, all themed with colors copied from ThemeSettings in the constructor and again in
 * setStickerItemArr. The ItemTouchAdapter methods swap or remove entries and report exactly that
 * change to RecyclerView. Button listeners are given the holder rather than a fixed position, so
 * they act on the row's position when clicked.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

import app.model.StickerItem;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.DiaryStickerHelper;
import app.util.ThemeSettings;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;
import com.bumptech.glide.request.RequestOptions;

public final class StickerSortAdapter extends RecyclerView.Adapter<StickerViewHolder> implements ItemTouchAdapter {
   public ArrayList items = new ArrayList();
   public final DropListener listener;
   public final Handler handler;
   public final Context context;

   public int textColor = 0;
   /**
    * A value of 0 picks the "_b" up/down icons; any other value picks the "_w" ones.
    */
   public int iconType = 0;
   /**
    * bgColor comes from the theme's bgColor4 and fills both the sticker box and the menu strip.
    */
   public int bgColor = 0;
   public int lineColor = 0;


   public StickerSortAdapter(Context context, ArrayList<StickerItem> items, Handler handler, DropListener listener) {
      this.context = context;
      LayoutInflater.from(context);
      this.items = items;
      this.handler = handler;
      this.listener = listener;

      AppUtils.loadUserData(context);
      iconType = ThemeSettings.getInstance().iconType;
      textColor = ThemeSettings.getInstance().textColor;
      bgColor = ThemeSettings.getInstance().bgColor4;
      lineColor = ThemeSettings.getInstance().lineColor;
   }


   public int getItemCount() {
      return this.items.size();
   }

   public StickerViewHolder onCreateViewHolder(ViewGroup parent, int intTypeView) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(LayoutRes.sticker_sort_list_item, parent, false);
      return new StickerViewHolder(this, view);
   }

   public void onBindViewHolder(StickerViewHolder holder, int position) {

      holder.tv_sticker.setTextColor(this.textColor);

      // "IMAGE" loads getFilesDir()/photo/<content> unscaled through Glide, "TEXT" shows content
      // as text, and "ICON" maps content to a drawable through DiaryStickerHelper. Any other type
      // leaves the views as the previous binding left them.
      if(AppUtils.nvl(((StickerItem)items.get(position)).type).equals("IMAGE")) {
         holder.tv_sticker.setVisibility(View.GONE);
         holder.iv_sticker.setVisibility(View.VISIBLE);

         if(!AppUtils.nvl(((StickerItem)items.get(position)).content).equals("")) {
            Glide.with(context).load("file://" + context.getFilesDir() + "/photo/" + AppUtils.nvl(((StickerItem) items.get(position)).content)).apply(new RequestOptions().dontTransform()).into(holder.iv_sticker);
         }
      }else if(AppUtils.nvl(((StickerItem)items.get(position)).type).equals("TEXT")) {
         holder.tv_sticker.setVisibility(View.VISIBLE);
         holder.iv_sticker.setVisibility(View.GONE);

         holder.tv_sticker.setText(AppUtils.nvl(((StickerItem)items.get(position)).content));
      }else if(AppUtils.nvl(((StickerItem)items.get(position)).type).equals("ICON")) {
         holder.tv_sticker.setVisibility(View.GONE);
         holder.iv_sticker.setVisibility(View.VISIBLE);

         if(!AppUtils.nvl(((StickerItem)items.get(position)).content).equals("")) {
            int icon = DiaryStickerHelper.getStickerIcon(AppUtils.nvl(((StickerItem) items.get(position)).content));
            // Clearing Glide first cancels any file load still pending from an earlier IMAGE
            // binding of this recycled holder. Without it, that load could later overwrite the
            // icon.
            Glide.with(context).clear(holder.iv_sticker);
            holder.iv_sticker.setImageResource(icon);
         }
      }

      if(this.iconType == 0) {
         holder.iv_menu1.setImageResource(DrawableIds.up_b);
         holder.iv_menu2.setImageResource(DrawableIds.down_b);
         // The delete button uses delete_b1 in both icon variants; only the up and down icons
         // change.
         holder.iv_menu3.setImageResource(DrawableIds.delete_b1);
      }else{
         holder.iv_menu1.setImageResource(DrawableIds.up_w);
         holder.iv_menu2.setImageResource(DrawableIds.down_w);
         holder.iv_menu3.setImageResource(DrawableIds.delete_b1);
      }


      // Each cast is wrapped in try, so a background that is not a GradientDrawable just keeps its
      // look. Every row gets the same stroke and fill, so sharing the drawable without mutate()
      // gives the same result.
      try {
         GradientDrawable shape;
         shape =  (GradientDrawable) holder.rl_sticker.getBackground();
         shape.setStroke((int)AppUtils.dpToPixel(context,1), lineColor);
         shape.setColor(bgColor);

      } catch (Exception e) {

      }

      try {
         GradientDrawable shape;
         shape =  (GradientDrawable) holder.ll_menu.getBackground();
         shape.setColor(bgColor);

      } catch (Exception e) {

      }


      // Each button's listener gets the row's position at click time.
      holder.rl_menu1.setOnClickListener(new CurrentPositionClickListener(holder, p -> new TemplateClickListener(this, p)));
      holder.rl_menu2.setOnClickListener(new CurrentPositionClickListener(holder, p -> new TemplateOptionClickListener(this, p)));
      holder.rl_menu3.setOnClickListener(new CurrentPositionClickListener(holder, p -> new TemplateItemClickListener(this, p)));

      //터치 이벤트 리스너
      holder.drag_view.setOnTouchListener(new TemplateDragTouchListener(this, holder));
   }


   /**
    * As in the other sortable list, the swap matches notifyItemMoved only when the two positions
    * are adjacent: [A,B,C] with (0,1) becomes [B,A,C].
    */
   public boolean onItemMove(int fromPosition, int toPosition) {
      Collections.swap(this.items, fromPosition, toPosition);
      this.notifyItemMoved(fromPosition, toPosition);
      return true;
   }

   public void onItemDismiss(int position) {
      // The entry is removed by index and the removal is then reported at the same position.
      this.items.remove(position);
      this.notifyItemRemoved(position);
   }

   //항목 아이템 배열 리스트 관련 함수
   public void setStickerItemArr(ArrayList<StickerItem> items) {
      // All four theme values are refreshed here, but RecyclerView is not notified.
      this.items = items;

      AppUtils.loadUserData(context);
      iconType = ThemeSettings.getInstance().iconType;
      textColor = ThemeSettings.getInstance().textColor;
      bgColor = ThemeSettings.getInstance().bgColor4;
      lineColor = ThemeSettings.getInstance().lineColor;
   }

}
