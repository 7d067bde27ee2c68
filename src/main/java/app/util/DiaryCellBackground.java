package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Cell background drawable. Style 0 fills the background only. Otherwise shapeType 1 draws a
 * rounded rectangle with an optional border, and any other shapeType draws per-side lines over the
 * fill.
 */
public final class DiaryCellBackground extends Drawable {

	public final float density;

	public final String bgColor;
	public final String strokeColor;

	public final int cornerRadius;
	public final int strokeWidth;

	public final int shapeType;
	public final int style;

	public final int leftWidth;
	public final int topWidth;
	public final int rightWidth;
	public final int bottomWidth;

	public final String leftColor;
	public final String topColor;
	public final String rightColor;
	public final String bottomColor;

	/**
	 * Widths and radii are in dp and are multiplied by density. Colours are strings for
	 * Color.parseColor, where null or empty means none.
	 */
	public DiaryCellBackground(String bgColor, float density, int leftWidth, int topWidth, int rightWidth, int bottomWidth,
			int shapeType, int radius, int strokeWidth, String leftColor, String topColor, String rightColor,	String bottomColor, String strokeColor,
			int cornerRadius, int type) {
		this.density = density;
		this.bgColor = bgColor;
		this.leftWidth = leftWidth;
		this.topWidth = topWidth;
		this.rightWidth = rightWidth;
		this.bottomWidth = bottomWidth;
		this.leftColor = leftColor;
		this.topColor = topColor;
		this.rightColor = rightColor;
		this.bottomColor = bottomColor;
		this.shapeType = shapeType;
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
		this.cornerRadius = cornerRadius;
		this.style = type;
	}

	@Override
	public void draw(Canvas canvas) {
		if (style == 0) {
			// 면
			if (!AppUtils.nvl(bgColor).equals("")) {
				fillBackground(canvas, bgColor);
			}
		}
		else {
			// 선
			if (shapeType == 1) {
				// 사각형
				float w = getBounds().width();
				float h = getBounds().height();
				RectF rectf = new RectF(0, 0, w, h);
				// Radius and stroke round up to whole pixels, e.g. 3 dp at density 2.75 gives
				// ceil(8.25) = 9 px.
				float rd = (int)Math.ceil(cornerRadius * density);
				float sw = (int)Math.ceil(strokeWidth * density);
				// Insetting by half the stroke keeps the centred stroke inside the bounds.
				if (strokeWidth > 0)
					rectf.inset(sw / 2, sw / 2);

				// 채움
				Paint tempPaint = new Paint();
				tempPaint.setStyle(Paint.Style.FILL);
				// Without a colour the fill is transparent, so only the border shows.
				if (!AppUtils.nvl(bgColor).equals(""))
					tempPaint.setColor(Color.parseColor(AppUtils.nvl(bgColor)));
				else
					tempPaint.setColor(Color.TRANSPARENT);
				canvas.drawRoundRect(rectf, rd, rd, tempPaint);

				// 선
				if (strokeWidth > 0) {
					Paint strokePaint = new Paint();
					strokePaint.setStyle(Paint.Style.STROKE);
					if (!AppUtils.nvl(strokeColor).equals(""))
						strokePaint.setColor(Color.parseColor(strokeColor));
					else
						strokePaint.setColor(Color.TRANSPARENT);
					strokePaint.setStrokeWidth(sw);
					strokePaint.setAntiAlias(true);
					canvas.drawRoundRect(rectf, rd, rd, strokePaint);
				}
			}
			else {
				// 밑줄
				if (!AppUtils.nvl(bgColor).equals("")) {
					fillBackground(canvas, bgColor);
				}
				// Each side is drawn only when its width is above zero, along the exact edge of
				// the bounds.
				if (leftWidth > 0) {
					Paint tempPaint = createStrokePaint(leftWidth, leftColor);
					canvas.drawLine(0, 0, 0, getBounds().height(), tempPaint);
				}
				if (topWidth > 0) {
					Paint tempPaint = createStrokePaint(topWidth, topColor);
					canvas.drawLine(0, 0, getBounds().width(), 0, tempPaint);
				}
				if (rightWidth > 0) {
					Paint tempPaint = createStrokePaint(rightWidth, rightColor);
					canvas.drawLine(getBounds().width(), 0, getBounds().width(), getBounds().height(), tempPaint);
				}
				if (bottomWidth > 0) {
					Paint tempPaint = createStrokePaint(bottomWidth, bottomColor);
					canvas.drawLine(0, getBounds().height(), getBounds().width(), getBounds().height(), tempPaint);
				}
			}
		}
	}

	@Override
	public void setAlpha(int alpha) {}

	@Override
	public void setColorFilter(ColorFilter cf) {}

	/**
	 * Always reports translucent; setAlpha and setColorFilter change nothing.
	 */
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	/**
	 * Draws nothing for a null or empty colour; a malformed colour string throws from
	 * Color.parseColor.
	 */
	public final void fillBackground(Canvas canvas, String color) {
		if (!AppUtils.nvl(color).equals("")) {
			float w = getBounds().width();
			float h = getBounds().height();
			Paint tempPaint = new Paint();
			tempPaint.setStyle(Paint.Style.FILL);
			tempPaint.setColor(Color.parseColor(AppUtils.nvl(color)));
			canvas.drawRect(new RectF(0, 0, w, h), tempPaint);
		}
	}

	public final Paint createStrokePaint(int width, String color) {
		Paint tempPaint = new Paint();
		tempPaint.setStyle(Paint.Style.FILL);
		if (!AppUtils.nvl(color).equals(""))
			tempPaint.setColor(Color.parseColor(color));
		else
			tempPaint.setColor(Color.TRANSPARENT);
		tempPaint.setAntiAlias(true);
		// The width is doubled because a line on the bounds edge has half its width outside, e.g.
		// 2 dp at density 2 is 4 px, drawn 8 px wide.
		tempPaint.setStrokeWidth((int)Math.ceil(width * density) * 2);
		return tempPaint;
	}
}
