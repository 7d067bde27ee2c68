/*
 * A serializable holder of idx, uid, type, order and diaryIdx fields, thirty generic data strings
 * and an update flag. It also holds int layout values for margins, ratios, inner spacing and
 * content height. Nothing links these values, and every int starts at 0.
 */
package app.model;

import java.io.Serializable;

public final class DiaryItem implements Serializable {
    public int idx;
    public String uid;
    /**
     * addItemType is an int, while type on the next line is a String. Both can be set
     * independently.
     */
    public int addItemType;
    public String type;

    public int orderNum;


    public int diaryIdx;
    public String tag;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String data6;
    public String data7;
    public String data8;
    public String data9;
    public String data10;
    public String data11;
    public String data12;
    public String data13;
    public String data14;
    public String data15;
    public String data16;
    public String data17;
    public String data18;
    public String data19;
    public String data20;
    public String data21;
    public String data22;
    public String data23;
    public String data24;
    public String data25;
    public String data26;
    public String data27;
    public String data28;
    public String data29;
    public String data30;

    public String regDate;

    /**
     * isUpdate starts false on every new instance. It is a plain field, so changing other fields
     * does not set it.
     */
    public boolean isUpdate = false;


    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;

    /**
     * The ratio fields are unconstrained ints. Nothing here checks that they sum to any total or
     * stay positive.
     */
    public int oneRatio;
    public int twoRatio;
    public int threeRatio;
    public int fourRatio;

    /**
     * Each spacing value defaults to 0, and nothing ties it to the ratio fields above.
     */
    public int twoCenterMargin;
    public int threeLeftMargin;
    public int threeRightMargin;
    public int fourLeftMargin;
    public int fourCenterMargin;
    public int fourRigthMargin;

    /**
     * contentHeight defaults to 0 until a caller assigns it.
     */
    public int contentHeight;

}
