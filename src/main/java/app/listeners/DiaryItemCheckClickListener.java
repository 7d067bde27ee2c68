package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The "CHECK" choice of a free cell's menu: the cell of block index, column uid, gets a CHECK item.
 */
public final class DiaryItemCheckClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final LinearLayout container;
    public final int cellId;
    public final int uid;
    public final int mode;
    public final int index;
    public final int width;
    public final int height;
    public final String tag;
    public final int bgColor;
    public final int textColor;
    public final int lineColor;
    public final int lineWidth;

    public DiaryItemCheckClickListener(DiaryViewActivity activity, LinearLayout container, int cellId, int uid, int mode, int index, int width, int height, String tag, int bgColor, int textColor, int lineColor, int lineWidth) {
        this.activity = activity;
        this.container = container;
        this.cellId = cellId;
        this.uid = uid;
        this.mode = mode;
        this.index = index;
        this.width = width;
        this.height = height;
        this.tag = tag;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
    }

    @Override
    public void onClick(View v) {
        activity.itemPopup.dismiss();
        activity.addCellItem("CHECK", index, uid);
    }
}
