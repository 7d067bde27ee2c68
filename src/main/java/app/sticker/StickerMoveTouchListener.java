/*
 * Drags a sticker in edit mode by adding each finger step to its X and Y; outside edit mode an up
 * event reports a touch and turns editing on.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;

public final class StickerMoveTouchListener implements View.OnTouchListener {
    public final BaseStickerView sticker;

    public StickerMoveTouchListener(BaseStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {

        int action = event.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN: {
                // Raw screen coordinates do not shift when the view itself moves, so the steps are
                // not distorted by the drag.
                if (sticker.editing) {
                    sticker.moveLastX = event.getRawX();
                    sticker.moveLastY = event.getRawY();
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (sticker.editing) {
                    float return_x = event.getRawX() - sticker.moveLastX;
                    float return_y = event.getRawY() - sticker.moveLastY;

                    // 좌표 이동
                    sticker.setX(sticker.getX() + return_x);
                    sticker.setY(sticker.getY() + return_y);

                    sticker.moveLastX = event.getRawX();
                    sticker.moveLastY = event.getRawY();
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (sticker.editing) {
                    // The degree rotation is converted to radians before the state is reported,
                    // and the move counter used by the scale handle is reset.
                    sticker.rotationRadians = sticker.getRotation();
                    sticker.rotationRadians = (float) sticker.rotationRadians / 180 * Math.PI;
                    sticker.reportStickerInfo();
                    sticker.controlPadding = 0;
                } else {
                    sticker.touchListener.stickerTouch();
                    sticker.setStickerEdit(true);
                }
            }
            break;
        }

        // Every event is consumed so the drag's move and up events keep arriving.
        return true;
    }
}
