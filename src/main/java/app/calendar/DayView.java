/*
 * Draws a day cell on a Canvas from stored state. A focus circle goes first, then the centred day
 * number on top of it, then the holiday line and the entry dots. Every vertical position is a
 * multiple of calTextTop and every circle size a multiple of 1 dp, so the caller moves the whole
 * layout by setting calTextTop. The date fields and the oneday sizes are only stored and are not
 * read by onDraw.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;

import app.util.AppUtils;

/**
 * One day cell of CalendarActivity's month view: the day number, the holiday name under it, a
 * focus circle for the selected day, and a dot for each kind of entry the day has (diary, card).
 * Colors are fixed at construction; text, sizes and state flags are set by CalendarView.
 */
public final class DayView extends View {
    /**
     * Dot colours for the diary and card marks; they are final, so changing them needs a new view.
     */
    public final int diaryColor;
    public final int eventColor;

    public Typeface defaultTypeface;
    public Typeface boldTypeface;
    public Paint dayPaint;
    public Paint actPaint;
    public Paint focusPaint;
    public Paint markPaint;

    public int year;
    public int month;
    public int day;
    public int dayOfWeek;
    public String textDay = "";
    public String textAct = "";
    public int textDayTopPadding;
    public int calTextTop;
    /**
     * Keeps the constructor's textColor; setTextDayColor changes only dayPaint, not this field.
     */
    public int oriTextDayColor;
    public boolean isToday = false;
    public boolean currentMonth = false;
    public boolean selected = false;
    public boolean focus = false;
    public boolean diaryItem = false;
    public boolean cardItem = false;

    public int onedayHeight;
    public int onedayWidth;
    public int onedayX;
    public int onedayY;

    public DayView(Context context, int width, int height, Typeface defaultTypeface, int bgColor, int textColor, int todayColor,
                   Typeface boldTypeface, int nextMonthBgColor, int viewMode, String fontFamily, int pointColor, int diaryColor, int eventColor) {
        super(context);
        this.diaryColor = diaryColor;
        this.eventColor = eventColor;
        this.oriTextDayColor = textColor;
        // A null typeface falls back to the app font from AppUtils, and a null bold one to its
        // bold form.
        this.defaultTypeface = defaultTypeface != null ? defaultTypeface : AppUtils.setFontTypeface(context);
        this.boldTypeface = boldTypeface != null ? boldTypeface : AppUtils.setFontTypefaceBold(context);

        dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setColor(textColor);
        dayPaint.setTypeface(this.defaultTypeface);
        actPaint = new Paint();
        actPaint.setAntiAlias(true);
        actPaint.setColor(textColor);
        actPaint.setTypeface(this.defaultTypeface);
        focusPaint = new Paint();
        focusPaint.setAntiAlias(true);
        focusPaint.setColor(todayColor);
        markPaint = new Paint();
        markPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // One dp in pixels, the unit for all circles: focus circle radius 14 dp, dot radius 2.5
        // dp, dot offset 4 dp.
        int radius = (int) AppUtils.dpToPixel(getContext(), 1);
        if (focus) {
            // The circle centre is raised by a third of the text size to sit around the digits,
            // e.g. text 36 px and calTextTop 60 give y 48.
            canvas.drawCircle(centerX, calTextTop - dayPaint.getTextSize() / 3f, radius * 14, focusPaint);
        }
        // The number is drawn after the focus circle so it stays on top; its baseline is
        // calTextTop plus textDayTopPadding.
        canvas.drawText(textDay, centerX - dayPaint.measureText(textDay) / 2f, calTextTop + textDayTopPadding, dayPaint);
        if (!AppUtils.nvl(textAct).equals("")) {
            // The holiday name goes under the day number, in the holiday color the day number has.
            actPaint.setColor(dayPaint.getColor());
            // Math.max starts a name wider than the cell at x 0 instead of a negative x, so only
            // its right end can be clipped; the baseline is calTextTop × 1.8, e.g. 60 gives 108.
            canvas.drawText(textAct, Math.max(0, centerX - actPaint.measureText(textAct) / 2f), calTextTop * 1.8f, actPaint);
        }
        // One dot per kind of entry: diary left of centre, card right of it; one kind sits centred.
        float dotY = calTextTop * 2.3f;
        // With calTextTop 60 the dots sit at y 138. Two dots are 8 dp apart centre to centre, and
        // each is 5 dp across.
        if (diaryItem && cardItem) {
            markPaint.setColor(diaryColor);
            canvas.drawCircle(centerX - radius * 4, dotY, radius * 2.5f, markPaint);
            markPaint.setColor(eventColor);
            canvas.drawCircle(centerX + radius * 4, dotY, radius * 2.5f, markPaint);
        } else if (diaryItem || cardItem) {
            markPaint.setColor(diaryItem ? diaryColor : eventColor);
            canvas.drawCircle(centerX, dotY, radius * 2.5f, markPaint);
        }
    }

    public int getDay() { return day; }
    public int getMonth() { return month; }
    public int getYear() { return year; }
    public String getTextDay() { return textDay; }
    /**
     * Returns the paint's current colour, which setTextDayColor may have changed since
     * construction.
     */
    public int getTextDayColor() { return dayPaint.getColor(); }

    public void setDay(int day) { this.day = day; }
    public void setMonth(int month) { this.month = month; }
    public void setYear(int year) { this.year = year; }
    public void setDayOfWeek(int dayOfWeek) { this.dayOfWeek = dayOfWeek; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public void setTextDay(String textDay) { this.textDay = textDay; }
    public void setTextAct(String textAct) { this.textAct = textAct; }
    /**
     * actPaint takes this colour too, but only at draw time, and only when a holiday name is
     * shown.
     */
    public void setTextDayColor(int color) { dayPaint.setColor(color); }
    public void setTextDaySize(int size) { dayPaint.setTextSize(size); }
    /**
     * Both this and setTextActcntSize set actPaint's size, so whichever is called last decides it.
     */
    public void setEventTextSize(int size) { actPaint.setTextSize(size); }
    public void setTextActcntSize(int size) { actPaint.setTextSize(size); }
    public void setTextDayTopPadding(int padding) { this.textDayTopPadding = padding; }
    public void setCalTextTop(int calTextTop) { this.calTextTop = calTextTop; }
    public void setUserColor(ArrayList<Object> userColor) { }
    public void setDiaryItem(boolean diaryItem) { this.diaryItem = diaryItem; }
    public void setCardItem(boolean cardItem) { this.cardItem = cardItem; }
    public void setFocus(boolean focus) { this.focus = focus; }
    public void setOnedayHeight(int onedayHeight) { this.onedayHeight = onedayHeight; }
    public void setOnedayWidth(int onedayWidth) { this.onedayWidth = onedayWidth; }
    public void setOnedayX(int onedayX) { this.onedayX = onedayX; }
    public void setOnedayY(int onedayY) { this.onedayY = onedayY; }

    /**
     * Selected days are drawn bold; textSize applies either way.
     */
    public void setSelected(boolean selected, int textSize) {
        this.selected = selected;
        dayPaint.setTypeface(selected ? boldTypeface : defaultTypeface);
        dayPaint.setTextSize(textSize);
    }
}
