/*
 * Draws one cell of a calendar grid: a day label, a second line of text below it, and an optional
 * background fill, focus circle and highlight fill. Callers set the date, flags, texts and text
 * sizes through setters, then Android calls onDraw, which reads those flags on every draw to
 * choose colours and positions. The paints are built once in initPaints from the typefaces,
 * colours and theme font type given at construction. Setters and onDraw then change those same
 * Paint objects, so whichever writes a paint's colour or size last wins at the next draw.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.util.AppUtils;
import app.util.ThemeSettings;

public final class DayCellView extends View {
    /**
     * Drawing style switch: onDraw fills out-of-month cells with bgColor only when this is 0, and
     * fades the second text line outside the current month only when it is 1.
     */
    public final int mode;
    /**
     * Colour string for the highlight fill, passed to Color.parseColor in onDraw; an empty or
     * unparsable value draws no fill.
     */
    public String moveFocusColor;
    /**
     * Fill colour for cells outside the current month in mode 0.
     */
    public final int bgColor;
    public int calBgColor;
    public boolean currentMonth;
    public Paint dayPaint;
    public Paint eventPaint;

    public Paint focusPaint;
    public Paint actPaint;
    /**
     * Base colour of the second text line; onDraw resets actPaint to this colour, or a 0.5
     * transparency variant of it, on every draw.
     */
    public final int actColor;

    public int year;
    public int month;
    public int day;
    public int dayOfWeek;
    public String textAct = "";
    public int textActcntTopPadding;
    public int textActcntLeftPadding;
    public String textDay = "";
    public Typeface defaultTypeface;
    public Typeface boldTypeface;
    public int textDayTopPadding;
    public int textDayLeftPadding;
    public boolean selected;
    public Paint bgPaint;
    public int oriTextDayColor;
    public boolean isToday;
    /**
     * When true, onDraw covers the whole cell with moveFocusColor after the focus circle is drawn,
     * so this fill hides the circle.
     */
    public boolean isMoveFocus;
    /**
     * Header cell: the label is drawn higher, at calTextTop / 1.4, with no second text line, and
     * the mode 0 out-of-month fill is skipped.
     */
    public boolean isTopMenu;
    /**
     * A focused cell gets a filled circle in focusColor behind its label, and the label switches
     * to focusTextColor.
     */
    public boolean focus;
    public final int focusTextColor;
    public final int focusColor;

    public int circleRadius;

    public int onedayHeight;

    public int onedayWidth;

    public int onedayX;

    public int onedayY;

    /**
     * Starts equal to calBgColor and becomes bgColor once an out-of-month cell is drawn in mode 0.
     */
    public int whiteBgColor;
    /**
     * Baseline of the day label in pixels; the second line sits at 1.8 times this value, so it has
     * to be set before the first draw or both lines are drawn at y 0.
     */
    public int calTextTop;
    public int fontColor;
    /**
     * Theme font type copied from ThemeSettings in initPaints; values 3 and 12 move the focus
     * circle down.
     */
    public int fontType;
    public String moveFocusDate;

    /**
     * Clears every flag and text, then maps diarybgColor to bgColor, maincol to fontColor,
     * moveFocusTextColor to focusTextColor and moveFocusColor2 to focusColor before initPaints
     * builds the paints; the cell's date is set later through setDay, setMonth and setYear.
     */
    public DayCellView(final Context context, final int day, final int month, final Typeface defaultTypeface,
                       final int calBgColor, final int maincol, final int actColor, final int extraColor, final Typeface boldTypeface,
                       final int diarybgColor, final int mode, String moveFocusDate, final int moveFocusBgColor, String moveFocusColor,
                       final int moveFocusTextColor, final int moveFocusColor2) {
        super(context);
        this.calTextTop = 0;
        new ArrayList<>();
        this.textDay = "";
        this.textAct = "";
        this.isToday = false;
        this.isMoveFocus = false;
        this.isTopMenu = false;
        this.circleRadius = 0;
        this.onedayHeight = 0;
        this.onedayWidth = 0;
        this.onedayX = 0;
        this.onedayY = 0;
        this.whiteBgColor = 0;
        this.currentMonth = false;
        this.selected = false;
        this.focus = false;
        this.moveFocusDate = "";
        this.fontType = 0;
        this.bgColor = diarybgColor;
        this.fontColor = maincol;
        this.actColor = actColor;
        this.calBgColor = calBgColor;
        this.mode = mode;
        this.moveFocusColor = moveFocusColor;
        this.focusTextColor = moveFocusTextColor;
        this.focusColor = moveFocusColor2;
        this.initPaints(context, defaultTypeface, boldTypeface);
    }

    /**
     * Same setup as the other constructor, with the XML attribute set handed to View.
     */
    public DayCellView(final Context context, final AttributeSet attrs, final int day, final Typeface defaultTypeface,
                       final int calBgColor, final int maincol, final int actColor, final int extraColor, final Typeface boldTypeface,
                       final int diarybgColor, final int mode, String moveFocusDate, final int moveFocusBgColor, String moveFocusColor,
                       final int moveFocusTextColor, final int moveFocusColor2) {
        super(context, attrs);
        this.calTextTop = 0;
        new ArrayList<>();
        this.textDay = "";
        this.textAct = "";
        this.isToday = false;
        this.isMoveFocus = false;
        this.isTopMenu = false;
        this.circleRadius = 0;
        this.onedayHeight = 0;
        this.onedayWidth = 0;
        this.onedayX = 0;
        this.onedayY = 0;
        this.whiteBgColor = 0;
        this.currentMonth = false;
        this.selected = false;
        this.focus = false;
        this.moveFocusDate = "";
        this.fontType = 0;
        this.bgColor = diarybgColor;
        this.fontColor = maincol;
        this.actColor = actColor;
        this.calBgColor = calBgColor;
        this.mode = mode;
        this.moveFocusColor = moveFocusColor;
        this.focusTextColor = moveFocusTextColor;
        this.focusColor = moveFocusColor2;
        this.initPaints(context, defaultTypeface, boldTypeface);
    }

    /**
     * Loads user data and the theme first, so fontType reflects current settings, and falls back
     * to the app's default or bold font from AppUtils when a typeface argument is null. The day,
     * event and focus paints start white (-1 is opaque white as an ARGB int), the second-line
     * paint starts in actColor and the background paint in calBgColor.
     */
    public final void initPaints(final Context context, final Typeface defaultTypeface, final Typeface boldTypeface) {
        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        this.fontType = ThemeSettings.fontType;
        if ((this.defaultTypeface = defaultTypeface) == null) {
            this.defaultTypeface = AppUtils.setFontTypeface(context);
        }
        if ((this.boldTypeface = boldTypeface) == null) {
            this.boldTypeface = AppUtils.setFontTypefaceBold(context);
        }
        (this.dayPaint = new Paint()).setColor(-1);
        this.dayPaint.setAntiAlias(true);
        this.dayPaint.setTypeface(this.defaultTypeface);
        (this.eventPaint = new Paint()).setColor(-1);
        this.eventPaint.setAntiAlias(true);
        this.eventPaint.setTypeface(this.defaultTypeface);
        (this.actPaint = new Paint()).setColor(this.actColor);
        this.actPaint.setAntiAlias(true);
        this.actPaint.setTypeface(this.defaultTypeface);
        (this.focusPaint = new Paint()).setColor(-1);
        this.focusPaint.setAntiAlias(true);
        this.focusPaint.setTypeface(this.defaultTypeface);
        // One dp in whole pixels. onDraw scales the unrounded dp by 18, so the focus circle has an
        // 18 dp radius.
        this.circleRadius = (int)AppUtils.dpToPixel(context, 1);
        (this.bgPaint = new Paint()).setColor(this.calBgColor);
        this.whiteBgColor = this.calBgColor;
        this.setTextDayTopPadding(0);
        this.setTextDayLeftPadding(0);
        this.setTextActcntTopPadding(0);
        this.setTextActcntLeftPadding(0);
    }

    public int getCalTextTop() {
        return this.calTextTop;
    }

    public int getDay() {
        return this.day;
    }

    public int getDayOfWeek() {
        return this.dayOfWeek;
    }

    /**
     * dayOfWeek 1 to 7 maps to Sunday through Saturday and 0 returns a placeholder entry; any
     * value outside 0..7 throws ArrayIndexOutOfBoundsException.
     */
    public String getDayOfWeekEnglish() {
        return new String[]{"E", "Sun", "Mon", "Tues", "Wednes", "Thurs", "Fri", "Satur"}[this.dayOfWeek];
    }

    /**
     * Uses the same indexing as getDayOfWeekEnglish, with Korean day names.
     */
    public String getDayOfWeekKorean() {
        return new String[]{"오류", "일", "월", "화", "수", "목", "금", "토"}[this.dayOfWeek];
    }

    public int getMonth() {
        return this.month;
    }

    public int getOnedayHeight() {
        return this.onedayHeight;
    }

    public int getOnedayWidth() {
        return this.onedayWidth;
    }

    public int getOnedayX() {
        return this.onedayX;
    }

    public int getOnedayY() {
        return this.onedayY;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public String getTextAct() {
        return AppUtils.nvl(this.textAct);
    }

    public int getTextActcntLeftPadding() {
        return this.textActcntLeftPadding;
    }

    public int getTextActcntTopPadding() {
        return this.textActcntTopPadding;
    }

    public String getTextDay() {
        return this.textDay;
    }

    /**
     * Once a focused cell has been drawn this returns focusTextColor, because onDraw writes that
     * colour into dayPaint.
     */
    public int getTextDayColor() {
        return this.dayPaint.getColor();
    }

    public int getTextDayLeftPadding() {
        return this.textDayLeftPadding;
    }

    public int getTextDayTopPadding() {
        return this.textDayTopPadding;
    }

    public int getYear() {
        return this.year;
    }

    public boolean isCurrentMonth() {
        return this.currentMonth;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The order of steps matters because later ones paint over earlier ones: background fill,
        // then focus circle, then highlight fill, then text.
        if (this.mode == 0 && !this.isTopMenu && !this.currentMonth) {
            this.bgPaint.setColor(this.bgColor);
            this.whiteBgColor = this.bgColor;
            canvas.drawColor(this.bgColor);
        }
        // In mode 1 the second line fades outside the current month; every other case restores
        // full actColor, which also undoes an earlier fade or a colour set through
        // setTextActcntColor.
        if (!this.currentMonth) {
            if (this.mode == 1 && !this.currentMonth) {
                this.actPaint.setColor(AppUtils.getTransparentColor(this.actColor, 0.5f));
            }
            else {
                this.actPaint.setColor(this.actColor);
            }
        }
        else {
            this.actPaint.setColor(this.actColor);
        }
        if (this.focus) { // 요게 포커스가 잡힌 처리 해당부분
            try {
                // Both colours stay in the paints after focus is cleared, so the label keeps
                // focusTextColor until setTextDayColor runs again.
                this.focusPaint.setColor(this.focusColor);
                this.dayPaint.setColor(this.focusTextColor);
            }
            catch (Exception ex) {
            }
            // The circle's centre sits above the middle of the cell, e.g. a 130 px tall cell gives
            // y 50, or 51.7 with fontType 3.
            float circleY = getHeight() / 2.6f;
            // some font types need the focus circle nudged down
            if (this.fontType == 3) {
                circleY += 1.7f;
            } else if (this.fontType == 12) {
                circleY += 1;
            }
            // The radius is one dp times 18, computed here rather than read from circleRadius;
            // e.g. at density 3 that is 54 px.
            canvas.drawCircle(getWidth() / 2, circleY, (float)AppUtils.dpToPixel(getContext(), 1) * 18, this.focusPaint);
        }
        // Half the width of each string, used to centre it on the cell's middle x.
        int dayTextX = (int)this.dayPaint.measureText(this.getTextDay()) / 2;
        int actTexX = (int) this.actPaint.measureText(this.getTextAct()) / 2;
        int canvasCenterX = getWidth() / 2;
        // A left margin of one twelfth of the cell width, used when the second line is too wide to
        // centre.
        int actcntPaddingX = canvasCenterX / 6;

        if (this.isToday) {
            if (this.whiteBgColor != 0) {
                this.bgPaint.setColor(this.whiteBgColor);
            }
        }
        if (this.isMoveFocus) {
            try {
                // An empty colour string skips the fill, and a string that Color.parseColor
                // rejects throws inside the try, so no fill is drawn.
                if (!AppUtils.nvl(this.moveFocusColor).equals("")) {
                    canvas.drawColor(Color.parseColor(AppUtils.nvl(this.moveFocusColor)));
                }
            }
            catch (Exception ex2) {
            }
        }
        if (this.isTopMenu) {
            // Header cells draw only the label, raised to calTextTop / 1.4, e.g. a calTextTop of
            // 40 gives a baseline of 28.57.
            canvas.drawText(this.getTextDay(), (float) (canvasCenterX - dayTextX), (float) (this.calTextTop / 1.4f), this.dayPaint);
        }
        else {
            canvas.drawText(this.getTextDay(), (float)(canvasCenterX - dayTextX), (float)this.calTextTop, this.dayPaint);
            // Half the text width against half the cell width means the text is wider than the
            // whole cell. Example: a width of 120 gives a centre of 60 and a margin of 10; a 140
            // px string has a half width of 70 > 60, so it starts at x 10 instead of -10.
            if (actTexX > canvasCenterX) {
                canvas.drawText(this.getTextAct(), (float)actcntPaddingX, (float)(this.calTextTop * 1.8f), this.actPaint); // 일정 수
            }
            else {
                canvas.drawText(this.getTextAct(), (float)(canvasCenterX - actTexX), (float)(this.calTextTop * 1.8f), this.actPaint); // 일정 수
            }
        }
    }

    public void setCalTextTop(final int calTextTop) {
        this.calTextTop = calTextTop;
    }

    public void setCurrentMonth(final boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setDay(final int day) {
        this.day = day;
        Math.min(31, Math.max(1, day));
    }

    public void setDayOfWeek(final int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        Math.min(7, Math.max(1, dayOfWeek));
    }

    public void setEventTextSize(final int textSize) {
        this.eventPaint.setTextSize((float)textSize);
    }

    public void setFocus(final boolean focus) {
        this.focus = focus;
    }

    public void setMonth(final int month) {
        this.month = month;
        Math.min(11, Math.max(0, month));
    }

    public void setOnedayHeight(final int onedayHeight) {
        this.onedayHeight = onedayHeight;
    }

    public void setOnedayWidth(final int onedayWidth) {
        this.onedayWidth = onedayWidth;
    }

    public void setOnedayX(final int onedayX) {
        this.onedayX = onedayX;
    }

    public void setOnedayY(final int onedayY) {
        this.onedayY = onedayY;
    }

    /**
     * Selected cells use the bold typeface; both branches apply textSize, so this call replaces
     * any size set by setTextDaySize.
     */
    public void setSelected(final boolean selected, final int textSize) {
        if (this.selected = selected) {
            this.dayPaint.setTypeface(this.boldTypeface);
            this.dayPaint.setTextSize((float)textSize);
        }
        else {
            this.dayPaint.setTypeface(this.defaultTypeface);
            this.dayPaint.setTextSize((float)textSize);
        }
    }

    public void setTextAct(final String textAct) {
        this.textAct = textAct;
    }

    /**
     * Lasts only until the next onDraw, which sets the paint back to actColor.
     */
    public void setTextActcntColor(final int color) {
        this.actPaint.setColor(color);
    }

    public void setTextActcntLeftPadding(final int textActcntLeftPadding) {
        this.textActcntLeftPadding = textActcntLeftPadding;
    }

    public void setTextActcntSize(final int textSize) {
        this.actPaint.setTextSize((float)textSize);
    }

    public void setTextActcntTopPadding(final int textActcntTopPadding) {
        this.textActcntTopPadding = textActcntTopPadding;
    }

    public void setTextDay(final String textDay) {
        this.textDay = textDay;
    }

    /**
     * Replaced by focusTextColor whenever a focused cell is drawn.
     */
    public void setTextDayColor(final int color) {
        this.dayPaint.setColor(color);
    }

    public void setTextDayLeftPadding(final int textDayLeftPadding) {
        this.textDayLeftPadding = textDayLeftPadding;
    }

    public void setTextDaySize(final int textSize) {
        this.dayPaint.setTextSize((float)textSize);
    }

    public void setTextDayTopPadding(final int textDayTopPadding) {
        this.textDayTopPadding = textDayTopPadding;
    }

    public void setTopMenu(final boolean isTopMenu) {
        this.isTopMenu = isTopMenu;
    }

    public void setUserColor(final ArrayList<Object> list) {
    }

    public void setYear(final int year) {
        this.year = year;
    }
}
