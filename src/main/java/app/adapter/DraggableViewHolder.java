/*
 * Holds the views of a DiaryCheckBoxAdapter row and sets the title font once, when the holder is
 * created, so recycled rows keep it. As an ItemTouchViewHolder it shows feedback while touch
 * handling has the row selected: light gray on selection, then color zero on release.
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

public final class DraggableViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

    public LinearLayout drag_view ;
    public RelativeLayout rl_check;
    public ImageView iv_check;
    public TextView tv_title;
    public RelativeLayout rl_setting;
    public ImageView iv_setting;
    public RelativeLayout rl_delete;
    public ImageView iv_delete;
    public LinearLayout ll_line;

    public DraggableViewHolder(DiaryCheckBoxAdapter owner, View itemView) {
        super(itemView);
        drag_view = itemView.findViewById(ViewIds.drag_view);
        rl_check = itemView.findViewById(ViewIds.rl_check);
        iv_check = itemView.findViewById(ViewIds.iv_check);
        tv_title = itemView.findViewById(ViewIds.tv_title);
        rl_setting = itemView.findViewById(ViewIds.rl_setting);
        iv_setting = itemView.findViewById(ViewIds.iv_setting);
        rl_delete = itemView.findViewById(ViewIds.rl_delete);
        iv_delete = itemView.findViewById(ViewIds.iv_delete);
        ll_line = itemView.findViewById(ViewIds.ll_line);

        // Font size 15 is applied here rather than at bind, so each created row gets it exactly
        // once.
        AppUtils.setFontType(owner.context, tv_title, 15);
    }


    // 드래그 시작시 등 화면이 터치되었다가 선택한 아이템 상태 변경
    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    // 드래그 시작시 등 화면이 터치되었다가 선택한 아이템을 해제할 때
    @Override
    public void onItemClear() {
        // Zero is a fully transparent color; setBackgroundColor replaces whatever background the
        // layout gave the row.
        itemView.setBackgroundColor(0);
    }
}
