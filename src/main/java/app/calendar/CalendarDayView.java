/*
 * Draws one weekday name over a solid bgColor fill, centred horizontally. The typeface and
 * starting colour are fixed in the constructor. Text, size, padding, vertical position and the
 * top-menu flag come from setters and are read on the next draw.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

/**
 * A weekday name cell of the calendars' header row.
 */
public final class CalendarDayView extends View {
    public final int bgColor;
    public Paint dayPaint;
    public String textDay = "";
    public int textDayTopPadding;
    public int calTextTop;
    public boolean isTopMenu;

    public CalendarDayView(Context context, Typeface typeface, int bgColor, boolean showLunar, boolean showHolidayMark, int textColor, int lineColor) {
        super(context);
        this.bgColor = bgColor;
        dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setColor(textColor);
        dayPaint.setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fills the whole cell before drawing the text, so the header row has a solid background.
        canvas.drawColor(bgColor);
        // The header row draws its name raised to calTextTop / 1.4, as the day cells' top menu does.
        float y = isTopMenu ? calTextTop / 1.4f : calTextTop;
        // x centres the measured text, e.g. width 100 and text 30 wide give x 35. The baseline is
        // y plus textDayTopPadding, e.g. calTextTop 28 in the top menu gives 20 plus padding.
        canvas.drawText(textDay, getWidth() / 2f - dayPaint.measureText(textDay) / 2f, y + textDayTopPadding, dayPaint);
    }

    public void setTextDay(String textDay) { this.textDay = textDay; }
    public void setTextDayColor(int color) { dayPaint.setColor(color); }
    public void setTextDaySize(int size) { dayPaint.setTextSize(size); }
    public void setTextDayTopPadding(int padding) { this.textDayTopPadding = padding; }
    public void setCalTextTop(int calTextTop) { this.calTextTop = calTextTop; }
    public void setTopMenu(boolean isTopMenu) { this.isTopMenu = isTopMenu; }
}
