/*
 * RecyclerView adapter for a draggable list of diary check items (legend entries). The constructor
 * and setDiaryCheckBoxArr copy theme values into fields, and onBindViewHolder styles each row from
 * those copies plus the item's own code, color, font, size and icon size. Row taps become
 * listeners built around the adapter. Drag reordering and removal go through onItemMove and
 * onItemDismiss, which change the backing list in place.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DiaryCheckItem;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.Collections;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;

// 범례 리스트 어댑터
public final class DiaryCheckBoxAdapter extends RecyclerView.Adapter<DraggableViewHolder> implements ItemTouchAdapter {

    /**
     * Holds the caller's list itself, not a copy, so moves and removals made here also change the
     * list the caller passed in.
     */
    public ArrayList<DiaryCheckItem> checkBoxes = new ArrayList<>();
    public final Context context;
    public final DropListener listener;

    public final Handler handler;
    public int iconType = 0;
    public int lineColor = 0;

    public int paddingUnit = 0;
    public final float density;

    /**
     * Binds one legend row. The click listeners and the drag listener's tap use the position that
     * is current at click time.
     */
    @Override
    public void onBindViewHolder(DraggableViewHolder holder, final int position) {

        if(iconType == 0){
            holder.iv_setting.setImageResource(DrawableIds.setting_on_b);
            holder.iv_delete.setImageResource(DrawableIds.x_close_b);

        }else{
            holder.iv_setting.setImageResource(DrawableIds.setting_on_w);
            holder.iv_delete.setImageResource(DrawableIds.x_close_w);
        }

        int paddingSize = 8;

        //라인
        final int size = checkBoxes.size() - 1;
        // size is the index of the last row, so only the last row hides its divider line; with one
        // item, position 0 is both first and last.
        if (size == position) { //마지막
            holder.ll_line.setVisibility(View.GONE);
        } else {
            holder.ll_line.setVisibility(View.VISIBLE);
        }

        holder.ll_line.setBackgroundColor(lineColor);

        //아이콘 및 폰트
        final Context mainA = context;
        int textColor = ThemeSettings.getInstance().textColor;
        String fontName = "";

        String checkFiles = AppUtils.nvl(checkBoxes.get(position).code);
        if(!checkFiles.equals("")) {
            // An empty code skips the icon lookup, and a resolver result of 0 leaves whatever
            // image the recycled holder showed last.
            int CheckDrawable = DiaryIconResolver.getDiaryCheckIconName(AppUtils.nvl(checkBoxes.get(position).code), checkBoxes.get(position).checkYn);
            if (CheckDrawable != 0) {
                holder.iv_check.setImageResource(CheckDrawable);
            }
        }
        int color = 0;

        // A color string that Color.parseColor rejects throws, and the catch leaves textColor at
        // the theme value read above.
        try {
            if(!AppUtils.nvl(checkBoxes.get(position).color).equals("")){
                color = Color.parseColor(AppUtils.nvl(checkBoxes.get(position).color));
                textColor = color;
            }else{
                textColor = ThemeSettings.getInstance().textColor;
            }

        } catch (Exception e) {

        }

        if(!AppUtils.nvl(checkBoxes.get(position).font).equals("")){
            fontName = AppUtils.nvl(checkBoxes.get(position).font).toString();
        }

        int fontSize = 0;

        if(checkBoxes.get(position).size != 0){
            fontSize = checkBoxes.get(position).size;
        }else{
            fontSize = 40;
        }

        try {
            holder.tv_title.setTextColor(textColor);
        } catch (Exception e) {

        }

        // Scales the stored size by density and rounds up: a size of 0 falls back to 40, so at
        // density 2.75 the font size passed on is 110.
        int finalFontSize = (int) Math.ceil(fontSize * density);

        AppUtils.setDiaryFontType(mainA, holder.tv_title, finalFontSize, AppUtils.nvl(fontName));

        // iconSize 1 picks padding 10, 2 picks 6 and any other value 8, each multiplied by
        // paddingUnit; with paddingUnit 3 and iconSize 1, every side gets 30 px.
        if(checkBoxes.get(position).iconSize == 1){
            paddingSize = 10;
        }else if(checkBoxes.get(position).iconSize == 2){
            paddingSize = 6;
        }else{
            paddingSize = 8;
        }

        holder.iv_check.setPadding(paddingSize * paddingUnit, paddingSize * paddingUnit, paddingSize * paddingUnit, paddingSize * paddingUnit);

        holder.tv_title.setText(checkBoxes.get(position).title);

        holder.rl_check.setOnClickListener(new CurrentPositionClickListener(holder, p -> new ListItemClickListener(this, p)));

        holder.rl_setting.setOnClickListener(new CurrentPositionClickListener(holder, p -> new ListItemActionClickListener(this, p)));

        holder.rl_delete.setOnClickListener(new CurrentPositionClickListener(holder, p -> new ListItemSettingClickListener(this, p)));

        // The drag touch listener is constructed with the holder and the position bound here.
        holder.drag_view.setOnTouchListener(new DragTouchListener(this, holder, position));
    }

    /**
     * The theme-derived fields are set only here and in setDiaryCheckBoxArr, so a later theme
     * change reaches rows only after one of those runs.
     */
    public DiaryCheckBoxAdapter(Context context, ArrayList<DiaryCheckItem> a_Items,
                                Handler handler, DropListener dropListener,
                                float density) {
        this.context = context;
        LayoutInflater.from(context);
        this.checkBoxes = a_Items;
        this.handler = handler;
        this.listener = dropListener;
        this.density = density;

        final Context mainA = context;

        //아이콘 및 폰트 크기, 폰트 색상, 스티커크기
        AppUtils.loadUserData(context);

        iconType = ThemeSettings.getInstance().iconType;

        //라인색상
        lineColor = ThemeSettings.getInstance().lineColor;

        paddingUnit = (int) AppUtils.dpToPixel(mainA, 1);
    }

    @Override
    public DraggableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.diary_check_box_item, parent, false);

        return new DraggableViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        return checkBoxes.size();
    }

    @Override
    public void onItemDismiss(int position){
        // Removes the entry from the shared list and tells the RecyclerView which row went, so
        // later rows shift up by one.
        checkBoxes.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the backing list and reports a move; it accepts every move by
        // returning true.
        Collections.swap(checkBoxes, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /*
     * 범례 LIST 업데이트
     */
    public void setDiaryCheckBoxArr(ArrayList<DiaryCheckItem> a_Items) {
        // Replaces the list reference and rereads iconType and lineColor but makes no notify call,
        // so rows already bound keep their old content until the adapter is notified; paddingUnit
        // is not recomputed.
        checkBoxes = a_Items;

        //인터페이스 설정값 초기화
        AppUtils.loadUserData(context);

        iconType = ThemeSettings.getInstance().iconType;

        //라인색상
        lineColor = ThemeSettings.getInstance().lineColor;
    }

}
