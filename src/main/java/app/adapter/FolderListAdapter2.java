/*
 * Shows a selectable list of DiaryFolder entries, each with its name and either a rounded photo or
 * a colored, outlined background. The row whose folder idx equals selectedIndex gets the checked
 * icon, and only the last row shows bottomLayout. Theme colors are read once in the constructor,
 * rows are recycled through a FolderViewHolder2 tag, and both the check area and the whole row
 * send the same handler message. setItem swaps the list and selection without redrawing.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.model.DiaryFolder;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class FolderListAdapter2 extends BaseAdapter {
   public final Context context;
   public final Handler handler;
   public final LayoutInflater inflater;
   public ArrayList items = new ArrayList();
   /**
    * Matched against each folder's idx field, not against the list position.
    */
   public int selectedIndex = 0;
   public int iconType = 0;
   public int textColor = 0;
   /**
    * Used as the outline color of color-filled folder backgrounds.
    */
   public int pointColor = 0;

   public FolderListAdapter2(Context context, ArrayList<DiaryFolder> items, Handler handler, int index) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.items = items;
      this.handler = handler;
      this.selectedIndex = index;

      AppUtils.loadUserData(context);
      iconType = ThemeSettings.getInstance().iconType;
      textColor = ThemeSettings.getInstance().textColor;
      pointColor = ThemeSettings.getInstance().pointColor5;
   }

   public int getCount() {
      return this.items.size();
   }

   public DiaryFolder getItem(int i) {
      return (DiaryFolder)this.items.get(i);
   }

   public long getItemId(int i) {
      return (long)i;
   }

   public View getView(final int pos, View convertView, ViewGroup parent) {
      final View convertView2;
      final FolderViewHolder2 holder;
      if (convertView == null) {
         convertView2 = this.inflater.inflate(LayoutRes.folder_item_select_item, parent, false);
         holder = new FolderViewHolder2();
         holder.folderLayout = convertView2.findViewById(ViewIds.ll_folder);
         holder.bgLayout = convertView2.findViewById(ViewIds.ll_bg);
         holder.titleView = convertView2.findViewById(ViewIds.tv_title);
         holder.selectLayout = convertView2.findViewById(ViewIds.rl_select);
         holder.selectIcon = convertView2.findViewById(ViewIds.iv_select);
         holder.bottomLayout = convertView2.findViewById(ViewIds.ll_bottom);
         holder.bgIcon = convertView2.findViewById(ViewIds.iv_bg);

         // The font and text color never vary between rows, so they are set only on inflation.
         AppUtils.setFontType(this.context, holder.titleView, 16);
         holder.titleView.setTextColor(this.textColor);

         convertView2.setTag(holder);
      } else {
         convertView2 = convertView;
         holder = (FolderViewHolder2)convertView.getTag();
      }

      holder.titleView.setText(AppUtils.nvl(((DiaryFolder)this.items.get(pos)).name));

      // A non-empty image name loads getFilesDir()/photo/<image> through Glide, scaled to 500x500
      // with all four corners rounded. Otherwise the photo is hidden and bgLayout is tinted
      // instead.
      if (!AppUtils.nvl(((DiaryFolder)this.items.get(pos)).image).equals("")) {
         int radius = (int)AppUtils.dpToPixel(this.context, 15);

         holder.bgIcon.setVisibility(View.VISIBLE);

         String imagePath = this.context.getFilesDir() + "/photo/" + AppUtils.nvl(((DiaryFolder)this.items.get(pos)).image);

         Glide.with(context).load("file://" + imagePath).apply(new RequestOptions().override(500, 500).dontAnimate().transform(new GranularRoundedCorners((float)radius, (float)radius, (float)radius, (float)radius))).into(holder.bgIcon);
      } else {
         holder.bgIcon.setVisibility(View.GONE);

         // The catch covers a background that is not a GradientDrawable and a color string that
         // Color.parseColor rejects. In either case the row keeps whatever background it had.
         try {
            if (!AppUtils.nvl(((DiaryFolder)this.items.get(pos)).color).equals("")) {
               // mutate() gives this row its own drawable state, so changing its stroke and fill
               // does not recolor other rows that share the same background resource.
               GradientDrawable shape = (GradientDrawable)holder.bgLayout.getBackground().mutate();
               shape.setStroke((int)AppUtils.dpToPixel(this.context, 1), this.pointColor);
               // parseColor accepts strings such as "#FFCC00" or "#80FFCC00".
               shape.setColor(Color.parseColor(AppUtils.nvl(((DiaryFolder)this.items.get(pos)).color)));
            } else {
               GradientDrawable shape2 = (GradientDrawable)holder.bgLayout.getBackground().mutate();
               shape2.setStroke((int)AppUtils.dpToPixel(this.context, 1), this.pointColor);
               shape2.setColor(AppUtils.getColor(this.context, ColorIds.folderDefaultColor));
            }
         } catch (Exception e) {
         }
      }


      // This uses the same on/off and dark/light icon choice as the other list adapters, keyed
      // here by folder idx.
      if (this.selectedIndex == ((DiaryFolder)this.items.get(pos)).idx) {
         if (this.iconType == 0) {
            holder.selectIcon.setImageResource(DrawableIds.sch_check_on_b);
         } else {
            holder.selectIcon.setImageResource(DrawableIds.sch_check_on_w);
         }
      } else if (this.iconType == 0) {
         holder.selectIcon.setImageResource(DrawableIds.sch_check_off_b);
      } else {
         holder.selectIcon.setImageResource(DrawableIds.sch_check_off_w);
      }

      // Only the final row shows bottomLayout; with 5 items, only position 4 does. Both branches
      // set visibility, so recycled rows are reset.
      if (pos == this.items.size()-1){
         holder.bottomLayout.setVisibility(View.VISIBLE);
      }else{
         holder.bottomLayout.setVisibility(View.GONE);
      }


      // Both listeners send what 1000 with the folder idx, so a tap on either area has the same
      // effect.
      holder.selectLayout.setOnClickListener(new FolderCheckClickListener(this, pos));
      holder.folderLayout.setOnClickListener(new FolderRowClickListener(this, pos));
      return convertView2;
   }

   public void setItem(ArrayList<DiaryFolder> items, int index) {
      this.items = items;
      this.selectedIndex = index;
   }
}
