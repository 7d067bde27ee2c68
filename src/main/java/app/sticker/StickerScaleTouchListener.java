/*
 * Resizes and rotates a sticker while a handle is dragged, in edit mode only. On down it records
 * the touch point and the sticker center. Each move compares the drag step with the line from the
 * center, grows or shrinks the layout size, recomputes the height from sizeRatio, turns the view
 * toward the touch and makes the current point the new start. The points, the rotation and the
 * controlPadding move counter live on the BaseStickerView, and up resets the counter. Outside edit
 * mode, an up event reports a touch and turns editing on.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;
import app.util.ThemeSettings;

public final class StickerScaleTouchListener implements View.OnTouchListener {
    public final BaseStickerView sticker;

    public StickerScaleTouchListener(BaseStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (sticker.editing) {

                    // Raw Y is shifted by the shared scroll offset here and on every move, so
                    // stored and current points carry the same shift.
                    float stickerScrollY = ThemeSettings.getInstance().stickerScrollY;

                    sticker.lastTouchX = event.getRawX();
                    sticker.lastTouchY = event.getRawY() + stickerScrollY;

                    // 중심점
                    sticker.centerX = sticker.getWidth() / 2.0F + sticker.getX();
                    sticker.centerY = sticker.getHeight() / 2.0F + sticker.getY();
                }
            }
            break;

            case MotionEvent.ACTION_MOVE: {

                if (sticker.editing) {
                    float stickerScrollY = ThemeSettings.getInstance().stickerScrollY;

                    // Size is read before the 75dp clamp, so the proportional ratio below uses the
                    // unclamped values.
                    sticker.currentWidth = sticker.getLayoutParams().width;
                    sticker.currentHeight = sticker.getLayoutParams().height;

                    // 최소 크기
                    int minSize = (int) AppUtils.dpToPixel(sticker.getContext(), 75);
                    if (sticker.currentWidth <= minSize) sticker.getLayoutParams().width = minSize;
                    if (sticker.currentHeight <= minSize) sticker.getLayoutParams().height = minSize;

                    sticker.touchY = event.getRawY() + stickerScrollY;

                    // 드래그 방향과 중심 방향의 각도 차이
                    double angleDiff = Math.abs(Math.atan2(sticker.touchY - sticker.lastTouchY, event.getRawX() - sticker.lastTouchX) - Math.atan2(sticker.lastTouchY - sticker.centerY, sticker.lastTouchX - sticker.centerX)) * 180 / Math.PI;
                    // Folds the difference into 0 to 180, so a raw 300 becomes 60.
                    if (angleDiff > 180) angleDiff = 360 - angleDiff;

                    // 중심점 기준 거리
                    double startDistance = Math.sqrt(Math.pow((double) sticker.lastTouchX - sticker.centerX, 2) + Math.pow((double) sticker.lastTouchY - sticker.centerY, 2));
                    double currentDistance = Math.sqrt(Math.pow((double) event.getRawX() - sticker.centerX, 2) + Math.pow((double) sticker.touchY - sticker.centerY, 2));

                    int limitSize = (int) AppUtils.dpToPixel(sticker.getContext(), 100);

                    // Resizing needs the distance from the center to change and the step to lie
                    // within 25 degrees of the radial line either way; a sideways step, at 90
                    // degrees, leaves the width alone and only turns the sticker.
                    if (currentDistance > startDistance && (angleDiff < 25 || Math.abs(angleDiff - 180) < 25)) {
                        // 확대
                        if (sticker.proportionalScale) {
                            // The longer side grows by the larger axis change, and the shorter
                            // side grows in proportion. 400x200 with delta 10 becomes 410x205. A
                            // square sticker takes the first branch and grows on both sides.
                            double delta = Math.max((double) Math.abs(event.getRawX() - sticker.lastTouchX), (double) Math.abs(sticker.touchY - sticker.lastTouchY));
                            double width = sticker.currentWidth;
                            double height = sticker.currentHeight;
                            if (width >= height) {
                                ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                                layoutParams.width = (int) (Math.round(delta) + layoutParams.width);
                                layoutParams.height = (int) (Math.round(delta * (height / width)) + layoutParams.height);
                            } else if (width < height) {
                                ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                                layoutParams.width = (int) (Math.round(width / height * delta) + layoutParams.width);
                                layoutParams.height = (int) (Math.round(delta) + layoutParams.height);
                            }
                        } else {
                            // The larger axis change is rounded and added to both sides, so
                            // 400x200 with a step of 10 becomes 410x210 before the height is
                            // recomputed.
                            double delta = Math.round(Math.max((double) Math.abs(event.getRawX() - sticker.lastTouchX), (double) Math.abs(sticker.touchY - sticker.lastTouchY)));
                            ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                            layoutParams.width = (int) (layoutParams.width + delta);
                            layoutParams.height = (int) (layoutParams.height + delta);
                        }
                    } else if (currentDistance < startDistance && (angleDiff < 25 || Math.abs(angleDiff - 180) < 25)) {
                        // 축소
                        int halfLimit = limitSize / 2;
                        if (sticker.getLayoutParams().width > halfLimit && sticker.getLayoutParams().height > halfLimit) {
                            if (sticker.proportionalScale) {
                                // Mirrors the proportional growth, so 400x200 with a step of 10
                                // becomes 390x195.
                                double delta = Math.max((double) Math.abs(event.getRawX() - sticker.lastTouchX), (double) Math.abs(sticker.touchY - sticker.lastTouchY));
                                double width = sticker.currentWidth;
                                double height = sticker.currentHeight;
                                if (width >= height) {
                                    ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                                    layoutParams.width = (int) (layoutParams.width - Math.round(delta));
                                    layoutParams.height = (int) (layoutParams.height - Math.round(delta * (height / width)));
                                } else if (width < height) {
                                    ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                                    layoutParams.width = (int) (layoutParams.width - Math.round(width / height * delta));
                                    layoutParams.height = (int) (layoutParams.height - Math.round(delta));
                                }
                            } else {
                                double delta = Math.round(Math.max((double) Math.abs(event.getRawX() - sticker.lastTouchX), (double) Math.abs(sticker.touchY - sticker.lastTouchY)));
                                ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
                                layoutParams.width = (int) (layoutParams.width - delta);
                                layoutParams.height = (int) (layoutParams.height - delta);
                            }
                        }
                    }

                    // Both modes set height from width as (width - 50dp) * sizeRatio + 50dp, so
                    // the final height follows the width whatever the branches set. With 50dp at
                    // 150px, width 450 and ratio 0.5, the height becomes 300.
                    if (sticker.proportionalScale) {
                        int diff = (int) AppUtils.dpToPixel(sticker.getContext(), 50);
                        sticker.getLayoutParams().height = (int) ((sticker.getLayoutParams().width - diff) * sticker.sizeRatio) + diff;
                    } else {
                        int diff = (int) AppUtils.dpToPixel(sticker.getContext(), 50);
                        sticker.getLayoutParams().height = (int) ((sticker.getLayoutParams().width - diff) * sticker.sizeRatio) + diff;
                    }

                    // 중심점 기준 회전
                    sticker.rotationRadians = Math.atan2(sticker.touchY - sticker.centerY, event.getRawX() - sticker.centerX);

                    float angle_key = (float) (sticker.rotationRadians * 180 / Math.PI);

                    // The view turns only after more than ten moves since the counter was reset,
                    // to the touch angle less 54 degrees; a touch straight right of the center
                    // then gives -54.
                    if (sticker.controlPadding > 10) sticker.setRotation((float) angle_key - 54);

                    // rotationRadians ends as the rotation actually applied, in radians, so during
                    // the first ten moves it keeps the previous rotation rather than the touch
                    // angle.
                    sticker.rotationRadians = sticker.getRotation();
                    sticker.rotationRadians = (float) sticker.rotationRadians / 180 * Math.PI;

                    sticker.controlPadding++;


                    // The start point moves to this event, so each step is measured from the
                    // previous event, not from the down point.
                    sticker.lastTouchX = event.getRawX();
                    sticker.lastTouchY = event.getRawY() + stickerScrollY;

                    // Layout params changed in place apply only after a new layout pass, so both a
                    // redraw and a relayout are requested.
                    sticker.postInvalidate();
                    sticker.requestLayout();
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                // In edit mode the up event reports the sticker state and resets the move counter;
                // otherwise the tap notifies touchListener and enters edit mode.
                if (sticker.editing) {
                    sticker.reportStickerInfo();
                    sticker.controlPadding = 0;
                } else {
                    sticker.touchListener.stickerTouch();
                    sticker.setStickerEdit(true);
                }
            }
            break;
        }

        // Every event is consumed, so this handle keeps receiving the move and up events of a
        // drag.
        return true;
    }
}
