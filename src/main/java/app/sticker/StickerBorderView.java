/*
 * Draws a dashed rectangle in the sticker's focus color, with a 2dp stroke, as a border inside
 * this view.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.AppUtils;

public final class StickerBorderView extends View {
    public final BaseStickerView sticker;

    public StickerBorderView(BaseStickerView sticker, Context context) {
        super(context);
        this.sticker = sticker;
    }

    public StickerBorderView(BaseStickerView sticker, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.sticker = sticker;
    }

    public StickerBorderView(BaseStickerView sticker, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.sticker = sticker;
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Assumes FrameLayout layout params. Each edge is the view's position in its parent less
        // the matching margin, pulled 2px inward.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.getLayoutParams();
        // Dashes and gaps are both 5dp, repeating along the whole rectangle.
        int pathSize = (int)AppUtils.dpToPixel(getContext(), 5);
        Rect rectangle = new Rect();

        rectangle.left = this.getLeft() - layoutParams.leftMargin + 2;
        rectangle.top = this.getTop() - layoutParams.topMargin + 2;
        rectangle.right = this.getRight() - layoutParams.rightMargin - 2;
        rectangle.bottom = this.getBottom() - layoutParams.bottomMargin - 2;

        Paint p = new Paint();
        p.setStrokeWidth(AppUtils.dpToPixel(getContext(), 2));
        // On image stickers this color is the one passed to viewInit.
        p.setColor(sticker.itemViewFocusColor);
        p.setStyle(Paint.Style.STROKE);

        float[] intervals = new float[]{ (float) pathSize, (float) pathSize, (float) pathSize, (float) pathSize };
        DashPathEffect dp = new DashPathEffect(intervals, 0);
        p.setPathEffect(dp);

        canvas.drawRect(rectangle, p);
    }
}
