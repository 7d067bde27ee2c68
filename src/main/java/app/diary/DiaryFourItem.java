/*
 * Holds one record as public mutable fields: shared layout values plus four numbered groups of
 * per-slot display settings, each group repeating the same 25 fields with suffix 1 to 4. Every
 * field starts as an empty string or zero, so a fresh instance has no nulls until something
 * assigns one. setDiaryFourItem is the only method and overwrites every field in one call, with no
 * validation, copying or derived value, so whatever the caller passes is exactly what later
 * readers see. Fields can also be assigned one at a time, which is the way to change part of a
 * record without restating every value.
 */
package app.diary;

/**
 * Declared final, so it cannot be subclassed; equals and hashCode are not overridden, so two
 * records holding the same values are still distinct as map keys or in contains checks.
 */
public final class DiaryFourItem {
    /**
     * The five id strings are stored verbatim; nothing here checks that they are non-empty or that
     * the four item ids differ, so an empty or repeated id reaches readers unchanged.
     */
    public String contentUid = "";
    public String itemUid1 = "";
    public String itemUid2 = "";
    public String itemUid3 = "";
    public String itemUid4 = "";

    /**
     * These four ratio fields are int, while the per-group ratio1 to ratio4 fields are String;
     * moving a value between the two kinds needs explicit conversion, and Integer.parseInt on
     * non-numeric text throws NumberFormatException.
     */
    public int oneRatio = 0;
    public int twoRatio = 0;
    public int threeRatio = 0;
    public int fourRatio = 0;
    /**
     * The outer margins and the three four-prefixed margins are independent ints with no range
     * check, so negative values are kept as given.
     */
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
    public int fourLeftMargin = 0;
    public int fourCenterMargin = 0;
    public int fourRigthMargin = 0;
    /**
     * orderNum belongs to the whole record, while itemOrderNum1 to itemOrderNum4 sit inside each
     * group; the setter assigns both kinds independently, so nothing keeps them consistent with
     * each other.
     */
    public int orderNum = 0;

    /**
     * Group 1 has the same fields as PartsItem except uid and contentUid, with orderNum named
     * itemOrderNum1; groups 2 to 4 repeat this layout, so a field added to one group has to be
     * added to all four, to the setter's parameter list and to its assignments.
     */
    public String type1 = "";
    public String content1 = "";
    public String bgColor1 = "";
    public String color1 = "";
    public String hAlignment1 = "";
    public String vAlignment1 = "";
    public String font1 = "";
    /**
     * Numeric styling values such as size, lineSpace, the paddings and the rect values are plain
     * ints defaulting to 0, so a stored zero cannot be told apart from a value that was never set.
     */
    public int size1 = 0;
    public int lineSpace1 = 0;
    /**
     * ratio1 is text and is never parsed here, so an empty string is a valid stored value.
     */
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
    public int itemOrderNum1 = 0;
    /**
     * hint1 closes group 1; the setter takes each group's arguments in this same field order, from
     * type through hint.
     */
    public String hint1 = "";

    /**
     * Group 2 mirrors group 1 field for field; only the suffix differs.
     */
    public String type2 = "";
    public String content2 = "";
    public String bgColor2 = "";
    public String color2 = "";
    public String hAlignment2 = "";
    public String vAlignment2 = "";
    public String font2 = "";
    public int size2 = 0;
    public int lineSpace2 = 0;
    public String ratio2 = "";
    public String rectLineColor2 = "";
    public int count2 = 0;
    public int leftPadding2 = 0;
    public int topPadding2 = 0;
    public int rightPadding2 = 0;
    public int bottomPadding2 = 0;
    public int rectLeft2 = 0;
    public int rectTop2 = 0;
    public int rectRight2 = 0;
    public int rectBottom2 = 0;
    public int rectRound2 = 0;
    public int rectRoundWidth2 = 0;
    public int rectRoundRadius2 = 0;
    public int itemOrderNum2 = 0;
    public String hint2 = "";

    /**
     * Group 3 mirrors group 1 field for field; only the suffix differs.
     */
    public String type3 = "";
    public String content3 = "";
    public String bgColor3 = "";
    public String color3 = "";
    public String hAlignment3 = "";
    public String vAlignment3 = "";
    public String font3 = "";
    public int size3 = 0;
    public int lineSpace3 = 0;
    public String ratio3 = "";
    public String rectLineColor3 = "";
    public int count3 = 0;
    public int leftPadding3 = 0;
    public int topPadding3 = 0;
    public int rightPadding3 = 0;
    public int bottomPadding3 = 0;
    public int rectLeft3 = 0;
    public int rectTop3 = 0;
    public int rectRight3 = 0;
    public int rectBottom3 = 0;
    public int rectRound3 = 0;
    public int rectRoundWidth3 = 0;
    public int rectRoundRadius3 = 0;
    public int itemOrderNum3 = 0;
    public String hint3 = "";

    /**
     * Group 4 mirrors group 1 field for field; only the suffix differs.
     */
    public String type4 = "";
    public String content4 = "";
    public String bgColor4 = "";
    public String color4 = "";
    public String hAlignment4 = "";
    public String vAlignment4 = "";
    public String font4 = "";
    public int size4 = 0;
    public int lineSpace4 = 0;
    public String ratio4 = "";
    public String rectLineColor4 = "";
    public int count4 = 0;
    public int leftPadding4 = 0;
    public int topPadding4 = 0;
    public int rightPadding4 = 0;
    public int bottomPadding4 = 0;
    public int rectLeft4 = 0;
    public int rectTop4 = 0;
    public int rectRight4 = 0;
    public int rectBottom4 = 0;
    public int rectRound4 = 0;
    public int rectRoundWidth4 = 0;
    public int rectRoundRadius4 = 0;
    public int itemOrderNum4 = 0;
    public String hint4 = "";
    /**
     * Assigns all 117 arguments straight to the same-named fields, with no checks and no return
     * value. Because many neighbouring parameters share a type, such as the runs of String styling
     * values or the int padding and rect values, passing two of them in swapped order still
     * compiles and silently stores each in the other's field. A null String argument is stored as
     * null, replacing the empty-string default.
     */
    public void setDiaryFourItem(String contentUid, String itemUid1, String itemUid2, String itemUid3, String itemUid4,
                                  int oneRatio, int twoRatio, int threeRatio, int fourRatio,
                                  int leftMargin, int topMargin, int rightMargin, int bottomMargin,
                                  int fourLeftMargin, int fourCenterMargin, int fourRigthMargin, int orderNum,
                                  String type1, String content1, String bgColor1, String color1, String hAlignment1, String vAlignment1, String font1,
                                  int size1, int lineSpace1, String ratio1, String rectLineColor1, int count1,
                                  int leftPadding1, int topPadding1, int rightPadding1, int bottomPadding1,
                                  int rectLeft1, int rectTop1, int rectRight1, int rectBottom1,
                                  int rectRound1, int rectRoundWidth1, int rectRoundRadius1,
                                  int itemOrderNum1, String hint1,
                                  String type2, String content2, String bgColor2, String color2, String hAlignment2, String vAlignment2, String font2,
                                  int size2, int lineSpace2, String ratio2, String rectLineColor2, int count2,
                                  int leftPadding2, int topPadding2, int rightPadding2, int bottomPadding2,
                                  int rectLeft2, int rectTop2, int rectRight2, int rectBottom2,
                                  int rectRound2, int rectRoundWidth2, int rectRoundRadius2,
                                  int itemOrderNum2, String hint2,
                                  String type3, String content3, String bgColor3, String color3, String hAlignment3, String vAlignment3, String font3,
                                  int size3, int lineSpace3, String ratio3, String rectLineColor3, int count3,
                                  int leftPadding3, int topPadding3, int rightPadding3, int bottomPadding3,
                                  int rectLeft3, int rectTop3, int rectRight3, int rectBottom3,
                                  int rectRound3, int rectRoundWidth3, int rectRoundRadius3,
                                  int itemOrderNum3, String hint3,
                                  String type4, String content4, String bgColor4, String color4, String hAlignment4, String vAlignment4, String font4,
                                  int size4, int lineSpace4, String ratio4, String rectLineColor4, int count4,
                                  int leftPadding4, int topPadding4, int rightPadding4, int bottomPadding4,
                                  int rectLeft4, int rectTop4, int rectRight4, int rectBottom4,
                                  int rectRound4, int rectRoundWidth4, int rectRoundRadius4,
                                  int itemOrderNum4, String hint4
    ) {
        // The this prefix is required because every parameter shadows the field of the same name;
        // without it each line would assign the parameter to itself and leave the field unchanged.
        this.contentUid = contentUid;
        this.itemUid1 = itemUid1;
        this.itemUid2 = itemUid2;
        this.itemUid3 = itemUid3;
        this.itemUid4 = itemUid4;

        this.oneRatio = oneRatio;
        this.twoRatio = twoRatio;
        this.threeRatio = threeRatio;
        this.fourRatio = fourRatio;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.fourLeftMargin = fourLeftMargin;
        this.fourCenterMargin = fourCenterMargin;
        this.fourRigthMargin = fourRigthMargin;
        this.orderNum = orderNum;

        // Group assignments follow the parameter groups one to one, so a caller filling fewer than
        // four slots still has to pass values, such as empty strings and zeros, for the unused
        // groups.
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

        this.type3 = type3;
        this.content3 = content3;
        this.bgColor3 = bgColor3;
        this.color3 = color3;
        this.hAlignment3 = hAlignment3;
        this.vAlignment3 = vAlignment3;
        this.font3 = font3;
        this.size3 = size3;
        this.lineSpace3 = lineSpace3;
        this.ratio3 = ratio3;
        this.rectLineColor3 = rectLineColor3;
        this.count3 = count3;
        this.leftPadding3 = leftPadding3;
        this.topPadding3 = topPadding3;
        this.rightPadding3 = rightPadding3;
        this.bottomPadding3 = bottomPadding3;
        this.rectLeft3 = rectLeft3;
        this.rectTop3 = rectTop3;
        this.rectRight3 = rectRight3;
        this.rectBottom3 = rectBottom3;
        this.rectRound3 = rectRound3;
        this.rectRoundWidth3 = rectRoundWidth3;
        this.rectRoundRadius3 = rectRoundRadius3;
        this.itemOrderNum3 = itemOrderNum3;
        this.hint3 = hint3;

        // Group 4 is assigned last, but the order has no effect because no assignment reads
        // another field.
        this.type4 = type4;
        this.content4 = content4;
        this.bgColor4 = bgColor4;
        this.color4 = color4;
        this.hAlignment4 = hAlignment4;
        this.vAlignment4 = vAlignment4;
        this.font4 = font4;
        this.size4 = size4;
        this.lineSpace4 = lineSpace4;
        this.ratio4 = ratio4;
        this.rectLineColor4 = rectLineColor4;
        this.count4 = count4;
        this.leftPadding4 = leftPadding4;
        this.topPadding4 = topPadding4;
        this.rightPadding4 = rightPadding4;
        this.bottomPadding4 = bottomPadding4;
        this.rectLeft4 = rectLeft4;
        this.rectTop4 = rectTop4;
        this.rectRight4 = rectRight4;
        this.rectBottom4 = rectBottom4;
        this.rectRound4 = rectRound4;
        this.rectRoundWidth4 = rectRoundWidth4;
        this.rectRoundRadius4 = rectRoundRadius4;
        this.itemOrderNum4 = itemOrderNum4;
        this.hint4 = hint4;
    }
}
