/*
 * A serializable holder of idx, type, name, image and color fields, fixYn, date strings, ordering
 * and count ints, thirty generic data strings and favorite fields. All of them are public and set
 * directly by callers, with no checks.
 */
package app.model;

import java.io.Serializable;

public final class DiaryFolder implements Serializable {
    public int idx;
    public int type;
    public String name;
    public String image;
    public String color;
    public String textColor;
    public int fixYn;
    /**
     * Dates are kept as raw strings. No format is enforced here.
     */
    public String regDate;
    public String updateDate;
    public int orderNum;
    public int itemCount;
    /**
     * The explicit 0 matches the int default, so itemCount, which has no initializer, also starts
     * at 0.
     */
    public int count=0;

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

    public int favoriteYn;
    public String favoriteIcon;
    public int favoriteOrderNum;
    /**
     * itemType starts at 0 on every new instance, the same as favoriteYn and favoriteOrderNum.
     */
    public int itemType=0;
}
