package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The "IMAGE" choice of a free cell's menu: the cell of block index, column uid, gets a IMAGE item.
 */
public final class DiaryItemPhotoClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final int uid;
    public final int index;

    public DiaryItemPhotoClickListener(DiaryViewActivity activity, LinearLayout container, int cellId, int uid, int mode, int index, int width, int height, String tag, int bgColor, int textColor, int lineColor, int lineWidth) {
        this.activity = activity;
        this.uid = uid;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The menu closes before the item is added. addCellItem takes the type name, then the
        // block index, then the column uid.
        activity.itemPopup.dismiss();
        activity.addCellItem("IMAGE", index, uid);
    }
}
