package app.diary;

//한줄 구성요소 정보
public final class PartsContentItem {
    /**
     * Holds the layout values for one line as public fields: a type, four int ratios, outer
     * margins, inner margins named for two, three and four parts, an order, an addItemType code
     * and a uid. Every field defaults to empty or zero, and setPartsContentItem overwrites all
     * eighteen with no checks.
     */
    public String type = ""; // 구성요소 타입
    public int oneRatio = 0;
    public int twoRatio = 0;
    public int threeRatio = 0;
    public int fourRatio = 0;
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
    /**
     * These margins go beyond DiaryFourItem, which keeps only the four-prefixed ones; the two- and
     * three-prefixed values have no field there.
     */
    public int twoCenterMargin = 0;
    public int threeLeftMargin = 0;
    public int threeRightMargin = 0;
    public int fourLeftMargin = 0;
    public int fourCenterMargin = 0;
    public int fourRigthMargin = 0;

    public int orderNum = 0; //구성요소 순서
    /**
     * addItemType is a plain int code with no range check.
     */
    public int addItemType = 0; //추가 가능 타입

    public String uid = "";


    /**
     * Assigns each argument to its field with no validation; sixteen int parameters run side by
     * side, so two swapped margins or ratios still compile and are stored in each other's fields.
     */
    public void setPartsContentItem(String type,
                                   int oneRatio, int twoRatio, int threeRatio, int fourRatio,
                                   int leftMargin, int topMargin, int rightMargin, int bottomMargin,
                                   int twoCenterMargin, int threeLeftMargin, int threeRightMargin,
                                   int fourLeftMargin, int fourCenterMargin, int fourRigthMargin,
                                    int orderNum, int addItemType,String uid
    ) {
        this.type = type;
        this.oneRatio = oneRatio;
        this.twoRatio = twoRatio;
        this.threeRatio = threeRatio;
        this.fourRatio = fourRatio;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.twoCenterMargin = twoCenterMargin;
        this.threeLeftMargin = threeLeftMargin;
        this.threeRightMargin = threeRightMargin;
        this.fourLeftMargin = fourLeftMargin;
        this.fourCenterMargin = fourCenterMargin;
        this.fourRigthMargin = fourRigthMargin;

        this.orderNum = orderNum;
        this.addItemType = addItemType;

        this.uid = uid;
    }
}
