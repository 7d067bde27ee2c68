/*
 * Carries the settings for one layout of two item slots. Shared values are contentUid, two item
 * uids, oneRatio, twoRatio, four outer margins, twoCenterMargin and orderNum. Each slot has its
 * own type, content, colours, alignment, font, size, spacing, padding, rect bounds and rounding,
 * item order number and hint. The constructor gives every field an empty or zero value, and
 * setDiaryTwoItem overwrites all of them in one call.
 */
package app.diary;

public final class DiaryTwoLayout
{
    /**
     * Fields ending in 1 or 2 form parallel sets, one per slot, but they are not declared grouped.
     * The constructor and setDiaryTwoItem list them as shared values first, then slot 1, then slot
     * 2.
     */
    public String bgColor1;
    public String bgColor2;
    public String color1;
    public String color2;
    public String contentUid;
    public int bottomMargin;
    public int bottomPadding1;
    public int bottomPadding2;
    public int count1;
    public int count2;
    public String font1;
    public String font2;
    public String hAlignment1;
    public String hAlignment2;
    public String hint1;
    public String hint2;
    public String content1;
    public String content2;
    public int itemOrderNum1;
    public int itemOrderNum2;
    public String itemUid1;
    public String itemUid2;
    public int leftMargin;
    public int leftPadding1;
    public int leftPadding2;
    public int lineSpace1;
    public int lineSpace2;
    public int oneRatio;
    public String ratio1;
    public String ratio2;
    public String rectLineColor1;
    public String rectLineColor2;
    public int rightMargin;
    public int rightPadding1;
    public int rightPadding2;
    public int rectBottom1;
    public int rectBottom2;
    public int rectLeft1;
    public int rectLeft2;
    public int rectRight1;
    public int rectRight2;
    public int rectRound1;
    public int rectRound2;
    public int rectRoundRadius1;
    public int rectRoundRadius2;
    public int rectRoundWidth1;
    public int rectRoundWidth2;
    public int rectTop1;
    public int rectTop2;
    public String type1;
    public String type2;
    public String vAlignment1;
    public String vAlignment2;
    public int orderNum;
    public int size1;
    public int size2;
    public int topMargin;
    public int topPadding1;
    public int topPadding2;
    /**
     * twoCenterMargin is the one margin this class has where DiaryThreeLayout has threeLeftMargin
     * and threeRightMargin; all other shared fields have matching names in both classes.
     */
    public int twoCenterMargin;
    public int twoRatio;

    /**
     * Strings start as "" and ints as 0, so a layout read before setDiaryTwoItem yields empty text
     * instead of null. The int assignments match Java's own default of 0.
     */
    public DiaryTwoLayout()
    {
        contentUid = "";
        itemUid1 = "";
        itemUid2 = "";
        oneRatio = 0;
        twoRatio = 0;
        leftMargin = 0;
        topMargin = 0;
        rightMargin = 0;
        bottomMargin = 0;
        twoCenterMargin = 0;
        orderNum = 0;
        // Slot 1 defaults start here; slot 2 below follows the same field order.
        type1 = "";
        content1 = "";
        bgColor1 = "";
        color1 = "";
        hAlignment1 = "";
        vAlignment1 = "";
        font1 = "";
        size1 = 0;
        lineSpace1 = 0;
        ratio1 = "";
        rectLineColor1 = "";
        count1 = 0;
        leftPadding1 = 0;
        topPadding1 = 0;
        rightPadding1 = 0;
        bottomPadding1 = 0;
        rectLeft1 = 0;
        rectTop1 = 0;
        rectRight1 = 0;
        rectBottom1 = 0;
        rectRound1 = 0;
        rectRoundWidth1 = 0;
        rectRoundRadius1 = 0;
        itemOrderNum1 = 0;
        hint1 = "";
        type2 = "";
        content2 = "";
        bgColor2 = "";
        color2 = "";
        hAlignment2 = "";
        vAlignment2 = "";
        font2 = "";
        size2 = 0;
        lineSpace2 = 0;
        ratio2 = "";
        rectLineColor2 = "";
        count2 = 0;
        leftPadding2 = 0;
        topPadding2 = 0;
        rightPadding2 = 0;
        bottomPadding2 = 0;
        rectLeft2 = 0;
        rectTop2 = 0;
        rectRight2 = 0;
        rectBottom2 = 0;
        rectRound2 = 0;
        rectRoundWidth2 = 0;
        rectRoundRadius2 = 0;
        itemOrderNum2 = 0;
        hint2 = "";
    }

    /**
     * Copies each argument onto the field of the same name with no check or conversion, so a null
     * String argument is stored as null. The 61 parameters run as 11 shared values, then a block
     * of 25 for slot 1 and another for slot 2. Neighbouring parameters often share int or String
     * types, so two swapped arguments still compile. Callers must match this order exactly.
     */
    public void setDiaryTwoItem(String contentUid, String itemUid1, String itemUid2, int oneRatio, int twoRatio, int leftMargin, int topMargin, int rightMargin, int bottomMargin, int twoCenterMargin, int orderNum, String type1, String content1, String bgColor1, String color1, String hAlignment1, String vAlignment1, String font1, int size1, int lineSpace1, String ratio1, String rectLineColor1, int count1, int leftPadding1, int topPadding1, int rightPadding1, int bottomPadding1, int rectLeft1, int rectTop1, int rectRight1, int rectBottom1, int rectRound1, int rectRoundWidth1, int rectRoundRadius1, int itemOrderNum1, String hint1, String type2, String content2, String bgColor2, String color2, String hAlignment2, String vAlignment2, String font2, int size2, int lineSpace2, String ratio2, String rectLineColor2, int count2, int leftPadding2, int topPadding2, int rightPadding2, int bottomPadding2, int rectLeft2, int rectTop2, int rectRight2, int rectBottom2, int rectRound2, int rectRoundWidth2, int rectRoundRadius2, int itemOrderNum2, String hint2)
    {
        this.contentUid = contentUid;
        this.itemUid1 = itemUid1;
        this.itemUid2 = itemUid2;
        this.oneRatio = oneRatio;
        this.twoRatio = twoRatio;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.twoCenterMargin = twoCenterMargin;
        this.orderNum = orderNum;
        // The slot 1 block starts here; the item uid for slot 1 was already set with the shared
        // values above.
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
        this.itemOrderNum1 = itemOrderNum1;
        this.hint1 = hint1;
        // Slot 2 block, in the same field order as slot 1, ending with hint2.
        this.type2 = type2;
        this.content2 = content2;
        this.bgColor2 = bgColor2;
        this.color2 = color2;
        this.hAlignment2 = hAlignment2;
        this.vAlignment2 = vAlignment2;
        this.font2 = font2;
        this.size2 = size2;
        this.lineSpace2 = lineSpace2;
        this.ratio2 = ratio2;
        this.rectLineColor2 = rectLineColor2;
        this.count2 = count2;
        this.leftPadding2 = leftPadding2;
        this.topPadding2 = topPadding2;
        this.rightPadding2 = rightPadding2;
        this.bottomPadding2 = bottomPadding2;
        this.rectLeft2 = rectLeft2;
        this.rectTop2 = rectTop2;
        this.rectRight2 = rectRight2;
        this.rectBottom2 = rectBottom2;
        this.rectRound2 = rectRound2;
        this.rectRoundWidth2 = rectRoundWidth2;
        this.rectRoundRadius2 = rectRoundRadius2;
        this.itemOrderNum2 = itemOrderNum2;
        this.hint2 = hint2;
    }
}
