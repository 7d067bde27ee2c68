package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import app.model.DiaryFolder;
import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * 각 아이템 별로 발생하는 이벤트에 대한 리스너
 */
public final class NameGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Reads the folder adapter and holder through the touch listener that created it.
     */
    public final NameDragTouchListener owner;

    public NameGestureListener(NameDragTouchListener owner) {
        this.owner = owner;
    }

    // 싱글 탭
    public boolean onSingleTapUp(MotionEvent e) {

        int position = owner.holder.getAdapterPosition();
        if (position < 0) {
            return super.onSingleTapUp(e);
        }
        Message msg = owner.adapter.handler.obtainMessage();

        msg.what = 2000;
        // Sends both the idx and the name of the folder at the row's current position; the casts
        // require folders to hold DiaryFolder objects.
        msg.arg1 = ((DiaryFolder) this.owner.adapter.folders.get(position)).idx;
        msg.obj = AppUtils.nvl(((DiaryFolder) this.owner.adapter.folders.get(position)).name);
        owner.adapter.handler.sendMessage(msg);
        // Returns super's result, so the tap does not change the detector's handling.
        return super.onSingleTapUp(e);
    }

    // 더블탭
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    // 롱프레스
    public void onLongPress(MotionEvent e) {

        try{
            ThemeSettings.getInstance();
            // Sets the shared drag flag before the drag starts; any failure is ignored so the drag
            // still begins.
            ThemeSettings.isDrag = true;
        }catch (Exception ex){
        }

        // 드래그 처리
        owner.adapter.listener.onStartDrag(owner.holder);
        super.onLongPress(e);
    }
}
