/*
 * Holds title text and style, padding, rect border and alignment fields, plus itemType and three
 * strings, oriStartDate, oriEndDate and eventFlag. It is not Serializable.
 */
package app.model;

public final class EventTitleBox {
    public int idx;
    public int diaryType;
    public String title;
    public String titleFont;
    public String titleColor;
    public String titleBgColor;
    public int titleSize;
    public int titleLineSpace;
    public int topPadding;
    public int leftPadding;
    public int bottomPadding;
    public int rightPadding;

    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;
    public int rectRound;
    public int rectRoundRadius;
    public int rectRoundWidth;
    public String rectLineColor;
    public String titleHalignment;
    public String titleValignment;

    public int  itemType=0;
    /**
     * These date values are strings with no format check. They start null.
     */
    public String oriStartDate;
    public String oriEndDate;
    public String eventFlag;
}
