/*
 * RecyclerView adapter for a two-column grid of draggable folder cells. The constructor and
 * setDiaryItemArr copy the theme text and point colors and a 15 dp corner radius into fields.
 * onBindViewHolder sizes each cell as a square from itemWidth, colors it from the folder or from
 * app defaults, loads an optional photo with Glide and toggles spacer views for the first and last
 * rows. Drag reordering and removal change the backing list in place.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.model.DiaryFolder;
import app.res.ColorIds;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.Collections;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;

public final class FolderListAdapter extends RecyclerView.Adapter<FolderViewHolder> implements ItemTouchAdapter {

    public final Context context;
    public final Handler handler;
    public final DropListener listener;

    /**
     * This is the same object the caller passed in, so moves and removals made here are visible in
     * the caller's list.
     */
    public ArrayList<DiaryFolder> folders = new ArrayList<>();

    /**
     * Width in pixels available for one row of two cells; onBindViewHolder derives each cell's
     * side from it.
     */
    public int itemWidth = 0;

    public int textColor = 0;

    public int pointColor = 0;

    public int margin = 0;

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        final Context mainA = context;
        AppUtils.setFontTypeBold(mainA, holder.tv_title, 16);
        AppUtils.setFontType(mainA, holder.tv_count, 12);

        holder.tv_title.setTextColor(textColor);
        holder.tv_count.setTextColor(textColor);

        holder.tv_title.setText(AppUtils.nvl(folders.get(position).name));

        holder.tv_count.setText(folders.get(position).count + "");

        if(folders.get(position).count == 0){
            holder.tv_count.setVisibility(View.GONE);
        }else{
            holder.tv_count.setVisibility(View.VISIBLE);
        }

        // Subtracts 54 dp of spacing and splits the rest between two columns: with itemWidth 1080
        // px and 54 dp equal to 162 px, each cell is 459 px on a side.
        int padding = (int)AppUtils.convertDpToPixel(54, mainA);
        int width = (itemWidth - padding) / 2;

        RelativeLayout.LayoutParams relLayoutP1 = (RelativeLayout.LayoutParams) holder.ll_shadow.getLayoutParams();
        relLayoutP1.width = width;
        relLayoutP1.height = width;
        holder.ll_shadow.setLayoutParams(relLayoutP1);

        RelativeLayout.LayoutParams relLayoutP2 = (RelativeLayout.LayoutParams) holder.ll_item.getLayoutParams();
        relLayoutP2.width = width;
        relLayoutP2.height = width;
        holder.ll_item.setLayoutParams(relLayoutP2);

        // An unparsable folder color throws before the shadow, stroke and fill are set, so such a
        // cell keeps whatever background the recycled view had.
        try {
            int param = 0;
            if(!AppUtils.nvl(folders.get(position).color).equals("")) {
                param = Color.parseColor(AppUtils.nvl(folders.get(position).color));
            }else{
                param = AppUtils.getColor(mainA, ColorIds.folderDefaultColor);

            }

            try {
                GradientDrawable drawable = (GradientDrawable)holder.ll_shadow.getBackground();
                drawable.setColor(pointColor);
            } catch (Exception e){

            }

            // mutate() gives this cell its own drawable state, so the stroke and fill set here do
            // not spread to other cells that share the same background resource.
            GradientDrawable gradientDrawable = (GradientDrawable)holder.ll_item.getBackground().mutate();
            int getPx = Math.round(AppUtils.dpToPixel(mainA, 2));
            gradientDrawable.setStroke(getPx, pointColor);
            gradientDrawable.setColor(param);
        } catch (Exception e){

        }

        try {
            // This local shadows the field. The theme color set at the top is replaced by the
            // folder's own text color or the default folder text color, and it survives only if
            // this block throws.
            int textColor = 0;
            if(!AppUtils.nvl(folders.get(position).textColor).equals("")) {
                 textColor = Color.parseColor(AppUtils.nvl(folders.get(position).textColor));
            }else{
                textColor = AppUtils.getColor(mainA, ColorIds.folderDefaultTextColor);

            }
            holder.tv_title.setTextColor(textColor);
            holder.tv_count.setTextColor(textColor);
        } catch (Exception e){

        }

        // A folder with an image gets a translucent title backing and a photo loaded from the
        // photo folder in internal storage, scaled to 500 by 500 and rounded by margin on every
        // corner.
        if(!AppUtils.nvl(folders.get(position).image).equals("")) {
            try {
                GradientDrawable gradientDrawable = (GradientDrawable) holder.ll_title.getBackground();
                gradientDrawable.setColor(Color.parseColor("#10000000"));
            } catch (Exception e) {

            }

            String filePath = "file://" + mainA.getFilesDir() + "/photo/" + AppUtils.nvl(folders.get(position).image);

            Glide.with(mainA)
                    .load(filePath)
                    .apply(new RequestOptions()
                            .override(500, 500)
                            .dontAnimate()
                            .transform(new GranularRoundedCorners(margin, margin, margin, margin)))
                    .into(holder.iv_folder);

        }else{
            // Without an image, the Glide request is cleared before the image is reset, so a
            // pending load for the cell's earlier folder cannot fill it later.
            try {
                holder.ll_title.setBackgroundColor(Color.parseColor("#00000000"));
                Glide.with(mainA).clear(holder.iv_folder);
                holder.iv_folder.setImageResource(0);
            } catch (Exception e) {

            }
        }

        holder.tv_title.setTag(folders.get(position).idx);
        // The drag touch listener gets the holder and the position bound here.
        holder.ll_item.setOnTouchListener(new NameDragTouchListener(this, holder, position));


        // Positions 0 and 1 form the first grid row and get the top spacer.
        if (position == 0 || position == 1)
        {
            holder.ll_top.setVisibility(View.VISIBLE);
        }else{
            holder.ll_top.setVisibility(View.GONE);
        }

        // The bottom spacer goes on the last row: with 5 folders only position 4 gets it, while
        // with 6 folders positions 4 and 5 do.
        if (folders.size() % 2 == 1) {
            if (position == folders.size() - 1) {
                holder.ll_bottom.setVisibility(View.VISIBLE);
            } else {
                holder.ll_bottom.setVisibility(View.GONE);
            }
        } else {
            if(position == folders.size() - 1
                    || position == folders.size() - 2)
            {
                holder.ll_bottom.setVisibility(View.VISIBLE);
            }else{
                holder.ll_bottom.setVisibility(View.GONE);
            }
        }
    }

    public FolderListAdapter(Context context, ArrayList<DiaryFolder> a_Items, Handler handler, DropListener dropListener,
                             String gravities, int itemWidth) {
        this.context = context;
        LayoutInflater.from(context);
        this.folders = a_Items;
        this.handler = handler;
        this.listener = dropListener;
        this.itemWidth = itemWidth;

        final Context mainA = context;

        //아이콘 및 폰트 크기, 폰트 색상, 스티커크기
        AppUtils.loadUserData(mainA);

        textColor = ThemeSettings.getInstance().textColor;

        pointColor = ThemeSettings.getInstance().pointColor5;

        margin = (int)AppUtils.dpToPixel(mainA, 15);
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.main_diary_folder_item, parent, false);

        return new FolderViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onItemDismiss(int position) {
        folders.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the shared list and reports a move, accepting every request by
        // returning true.
        Collections.swap(folders, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /*
     * 폴더 LIST 업데이트
     */
    public void setDiaryItemArr(ArrayList<DiaryFolder> a_Items) {
        // Swaps in a new list and refreshes the theme values without notifying the RecyclerView,
        // so bound cells change only once the adapter is notified; itemWidth is kept.
        folders = a_Items;

        final Context mainA = context;

        //아이콘 및 폰트 크기, 폰트 색상, 스티커크기
        AppUtils.loadUserData(mainA);

        textColor = ThemeSettings.getInstance().textColor;

        pointColor = ThemeSettings.getInstance().pointColor5;

        margin = (int)AppUtils.dpToPixel(mainA, 15);

    }
}
