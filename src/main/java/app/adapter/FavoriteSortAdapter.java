/*
 * Binds a reorderable RecyclerView list of DiaryTemplate entries, each showing a title, a
 * formatted date and, for favorites that name an icon, that icon. Theme colors are copied in the
 * constructor and copied again by setDiaryItemArr. As an ItemTouchAdapter, it swaps entries in
 * onItemMove and removes them in onItemDismiss, and each method tells RecyclerView about exactly
 * that change. Long clicks on a row go to FavoriteLongClickListener and touches go to
 * DiaryDragTouchListener, and both receive this adapter.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.model.DiaryTemplate;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;

public final class FavoriteSortAdapter extends RecyclerView.Adapter<DragViewHolder> implements ItemTouchAdapter {
   public ArrayList items = new ArrayList();
   public String dateFormat = "";
   public final Context context;
   public final DropListener dragStarter;
   public final Handler handler;
   public int textColor = 0;
   public int dateColor = 0;
   public int lineColor = 0;
   public int dateType = 0;

   public FavoriteSortAdapter(Context context, ArrayList<DiaryTemplate> items, Handler handler, DropListener listener, String dateFormat) {
      this.context = context;
      // The inflater created here is discarded. onCreateViewHolder takes its inflater from the
      // parent's context instead.
      LayoutInflater.from(context);
      this.items = items;
      this.handler = handler;
      this.dragStarter = listener;
      this.dateFormat = dateFormat;

      AppUtils.loadUserData(context);
      textColor = ThemeSettings.getInstance().textColor;
      // Date text uses the theme's textColor3 rather than the title color.
      dateColor = ThemeSettings.getInstance().textColor3;
      lineColor = ThemeSettings.getInstance().lineColor;
      dateType = ThemeSettings.getInstance().dateNotiType;
   }


   public int getItemCount() {
      return this.items.size();
   }

   public DragViewHolder onCreateViewHolder(ViewGroup parent, int intTypeView) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(LayoutRes.favorite_sort_list_item, parent, false);
      return new DragViewHolder(this, view);
   }

   public void onBindViewHolder(final DragViewHolder holder, final int position) {
      // Fonts and colors are applied on every bind, so each row matches the current field values
      // even when recycled.
      AppUtils.setFontType(this.context, holder.tv_title, 16);

      AppUtils.setFontType(this.context, holder.tv_date, 11);

      holder.tv_title.setTextColor(this.textColor);
      holder.tv_date.setTextColor(this.dateColor);
      holder.ll_line.setBackgroundColor(this.lineColor);


      holder.tv_title.setText(AppUtils.nvl(((DiaryTemplate)this.items.get(position)).title));
      // The raw date string is formatted with the dateFormat pattern and the dateType setting from
      // ThemeSettings.dateNotiType.
      holder.tv_date.setText(AppUtils.getTitleDateFormat(this.context, this.dateFormat, AppUtils.nvl(((DiaryTemplate)this.items.get(position)).date), this.dateType));

      // The icon is hidden first, so a recycled holder never keeps the previous row's icon. It is
      // shown only when favoriteYn is 1 and favoriteIcon is non-empty.
      holder.iv_favorite.setVisibility(View.GONE);

      if (((DiaryTemplate)this.items.get(position)).favoriteYn == 1) {
         if (!AppUtils.nvl(((DiaryTemplate)this.items.get(position)).favoriteIcon).equals("")) {
            holder.iv_favorite.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(((DiaryTemplate)this.items.get(position)).favoriteIcon)));
            holder.iv_favorite.setVisibility(View.VISIBLE);
         }
      }

      //롱클릭 리스너
      holder.ll_item.setOnLongClickListener(new FavoriteLongClickListener(this, position));

      //터치 이벤트 리스너
      holder.ll_item.setOnTouchListener(new DiaryDragTouchListener(this, holder, position));
   }


   public boolean onItemMove(int fromPosition, int toPosition) {
      // swap exchanges only the two entries: [A,B,C] with (0,1) becomes [B,A,C]. For (0,2) the
      // list becomes [C,B,A], while notifyItemMoved displays [B,C,A]. List and screen therefore
      // agree only when the two positions are adjacent.
      Collections.swap(this.items, fromPosition, toPosition);
      this.notifyItemMoved(fromPosition, toPosition);
      return true;
   }

   public void onItemDismiss(int position) {
      // The index overload of remove is used, and the removal is then reported at the same
      // position.
      this.items.remove(position);
      this.notifyItemRemoved(position);
   }




   //항목 아이템 배열 리스트 관련 함수
   public void setDiaryItemArr(ArrayList<DiaryTemplate> items) {
      // This refreshes textColor, lineColor and dateType, while dateColor keeps its constructor
      // value. It does not notify RecyclerView.
      this.items = items;

      AppUtils.loadUserData(context);
      textColor = ThemeSettings.getInstance().textColor;
      lineColor = ThemeSettings.getInstance().lineColor;
      dateType = ThemeSettings.getInstance().dateNotiType;
   }
}
