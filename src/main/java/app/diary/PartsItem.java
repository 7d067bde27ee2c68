/*
 * Holds the display settings for a single element as public fields: text, colors, alignment, font
 * and size, padding and rect values, plus order, hint and two ids. setPartsItem overwrites all 27
 * fields at once with no validation. Each numbered group in DiaryFourItem and the single group in
 * DiaryOneItem repeats most of these same fields.
 */
package app.diary;

public final class PartsItem {
    public String type = "";
    public String content = "";
    public String bgColor = "";
    public String color = "";
    public String hAlignment = ""; // 가로정렬
    public String vAlignment = ""; // 세로정렬
    public String font = "";
    public int size = 0;
    public int lineSpace = 0; //줄간격
    /**
     * ratio is a String here, while the ratio fields of PartsContentItem are ints.
     */
    public String ratio = ""; //영역의 비율
    public String rectLineColor = "";
    public int count = 0;
    public int leftPadding = 0;
    public int topPadding = 0;
    public int rightPadding = 0;
    public int bottomPadding = 0;
    public int rectLeft = 0;
    public int rectTop = 0;
    public int rectRight = 0;
    public int rectBottom = 0;
    public int rectRound = 0;
    public int rectRoundWidth = 0;
    public int rectRoundRadius = 0;
    public int orderNum = 0;
    public String hint = "";
    public String uid = "";

    /**
     * contentUid is separate from uid; both are Strings and sit next to each other at the end of
     * the setter's parameters, so swapping them compiles and stores each id in the other's field.
     */
    public String contentUid = "";

    /**
     * Assigns each of the 27 arguments to its same-named field, using the this prefix to reach the
     * shadowed fields; a null String argument replaces the empty-string default with null.
     */
    public void setPartsItem(String type, String content, String bgColor, String color, String hAlignment, String vAlignment, String font,
                             int size, int lineSpace, String ratio, String rectLineColor, int count,
                             int leftPadding, int topPadding, int rightPadding, int bottomPadding,
                             int rectLeft, int rectTop, int rectRight, int rectBottom,
                             int rectRound, int rectRoundWidth, int rectRoundRadius, int orderNum, String hint, String uid, String contentUid
    ) {
        this.type = type;
        this.content = content;
        this.bgColor = bgColor;
        this.color = color;
        this.hAlignment = hAlignment;
        this.vAlignment = vAlignment;
        this.font = font;
        this.size = size;
        this.lineSpace = lineSpace;
        this.ratio = ratio;
        this.rectLineColor = rectLineColor;
        this.count = count;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.rectLeft = rectLeft;
        this.rectTop = rectTop;
        this.rectRight = rectRight;
        this.rectBottom = rectBottom;
        this.rectRound = rectRound;
        this.rectRoundWidth = rectRoundWidth;
        this.rectRoundRadius = rectRoundRadius;
        this.orderNum = orderNum;
        this.hint = hint;
        this.uid = uid;
        this.contentUid = contentUid;
    }
}
