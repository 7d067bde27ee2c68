/*
 * Holds one record with shared margins and a single group of display settings as public mutable
 * fields defaulting to empty strings and zeros; setDiaryOneItem overwrites every field at once
 * without validation.
 */
package app.diary;

public final class DiaryOneItem {
    public String contentUid = "";
    public String itemUid1 = "";

    /**
     * Unlike DiaryFourItem, there are no ratio fields and no four-prefixed margins here.
     */
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
    public int orderNum = 0;

    public String type1 = "";
    public String content1 = "";
    public String bgColor1 = "";
    public String color1 = "";
    public String hAlignment1 = "";
    public String vAlignment1 = "";
    public String font1 = "";
    public int size1 = 0;
    public int lineSpace1 = 0;
    public String ratio1 = "";
    public String rectLineColor1 = "";
    public int count1 = 0;
    public int leftPadding1 = 0;
    public int topPadding1 = 0;
    public int rightPadding1 = 0;
    public int bottomPadding1 = 0;
    public int rectLeft1 = 0;
    public int rectTop1 = 0;
    public int rectRight1 = 0;
    public int rectBottom1 = 0;
    public int rectRound1 = 0;
    public int rectRoundWidth1 = 0;
    public int rectRoundRadius1 = 0;
    /**
     * The group has no itemOrderNum1 field, so orderNum is the only ordering value, and an
     * itemOrderNum value taken from a DiaryFourItem group has no field to go to.
     */
    public String hint1 = "";

    /**
     * Takes 31 arguments in field order and assigns each to its same-named field; adjacent
     * same-typed parameters, such as the four paddings, can be swapped without a compile error,
     * and null Strings are stored as null.
     */
    public void setDiaryOneItem(
            String contentUid, String itemUid1,
            int leftMargin, int topMargin, int rightMargin, int bottomMargin, int orderNum,
            String type1, String content1, String bgColor1, String color1, String hAlignment1, String vAlignment1, String font1,
            int size1, int lineSpace1, String ratio1, String rectLineColor1, int count1,
            int leftPadding1, int topPadding1, int rightPadding1, int bottomPadding1,
            int rectLeft1, int rectTop1, int rectRight1, int rectBottom1,
            int rectRound1, int rectRoundWidth1, int rectRoundRadius1, String hint1
    ) {
        this.contentUid = contentUid;
        this.itemUid1 = itemUid1;

        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.orderNum = orderNum;

        this.type1 = type1;
        this.content1 = content1;
        this.bgColor1 = bgColor1;
        this.color1 = color1;
        this.hAlignment1 = hAlignment1;
        this.vAlignment1 = vAlignment1;
        this.font1 = font1;
        this.size1 = size1;
        this.lineSpace1 = lineSpace1;
        this.ratio1 = ratio1;
        this.rectLineColor1 = rectLineColor1;
        this.count1 = count1;
        this.leftPadding1 = leftPadding1;
        this.topPadding1 = topPadding1;
        this.rightPadding1 = rightPadding1;
        this.bottomPadding1 = bottomPadding1;
        this.rectLeft1 = rectLeft1;
        this.rectTop1 = rectTop1;
        this.rectRight1 = rectRight1;
        this.rectBottom1 = rectBottom1;
        this.rectRound1 = rectRound1;
        this.rectRoundWidth1 = rectRoundWidth1;
        this.rectRoundRadius1 = rectRoundRadius1;
        this.hint1 = hint1;
    }
}
