package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import app.util.ThemeSettings;

// 각 아이템 별로 발생하는 이벤트에 대한 리스너
public final class CardGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Reads the adapter and holder through the touch listener that created it.
     */
    public final DragTouchListener owner;

    public CardGestureListener(DragTouchListener owner) {
        this.owner = owner;
    }

    // 싱글 탭
    public boolean onSingleTapUp(MotionEvent e) {

        int position = owner.holder.getAdapterPosition();
        if (position < 0) {
            return super.onSingleTapUp(e);
        }
        Message msg = owner.adapter.handler.obtainMessage();

        msg.what = 1300;
        // Uses the holder's current position, not the one captured at bind time.
        msg.obj = owner.adapter.checkBoxes.get(position);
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
            // Sets the shared drag flag before the drag starts; a failure here is ignored so the
            // drag still begins.
            ThemeSettings.isDrag = true;
        }catch (Exception ex){
        }

        owner.adapter.listener.onStartDrag(owner.holder);
        super.onLongPress(e);
    }
}
