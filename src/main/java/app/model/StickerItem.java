/*
 * A serializable holder of an item's idx and uid, thirty generic data strings, content and type,
 * and two geometry sets suffixed _a and _i. It also holds font and color fields, creation width,
 * height, OS and scale, plus page and ordering values.
 */
package app.model;

import java.io.Serializable;

public final class StickerItem implements Serializable {
    public int idx;
    public String uid;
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
    public String content;
    public String type;
    /**
     * The geometry values are strings, not numbers, so they must be parsed before any arithmetic.
     * On a new instance they are null.
     */
    public String angle_a;
    public String width_a;
    public String height_a;
    public String moveX_a;
    public String moveY_a;
    public String angle_i;
    public String width_i;
    public String height_i;
    public String moveX_i;
    public String moveY_i;
    public String regDate;
    public String date;
    public String scaleWidth_i;
    public String scaleHeight_i;
    public String fontColor;
    public String bgColor;
    public String centerX_a;
    public String centerY_a;
    /**
     * stickerVersion, isPad, createWidth and createHeight are ints that start at 0.
     */
    public int stickerVersion;
    public String fontName;
    public String page;
    public int isPad;
    public int createWidth;
    public int createHeight;
    public String createOs;
    /**
     * Only createScale starts as an empty string. It is non-null on a new instance, while createOs
     * and the other strings are null.
     */
    public String createScale = "";
    public String pageSub;
    /**
     * orderNum and pageIdx are ints starting at 0, separate from the page and pageSub strings.
     */
    public int orderNum;
    public int pageIdx;

}
