/*
 * A serializable holder of uid, diaryIdx and diaryContentIdx, content and tags, and text style. It
 * also holds padding, rect border fields, thirty generic data strings, ratio, hint, alignment
 * strings and a group of boolean flags.
 */
package app.model;

import java.io.Serializable;

public final class TextItem implements Serializable {
    public int idx;
    public String uid;

    public int diaryIdx;
    public int diaryContentIdx;

    /**
     * itemTag is a String, while tag further down is an int. They are independent fields.
     */
    public String itemTag;
    public String content;
    public String type;
    public int tag;
    public String color;
    public String font;
    public int size;
    public int lineSpace;
    public String bgColor;

    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;

    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;
    public int rectRound;
    public int rectRoundRadius;
    public int rectRoundWidth;
    public String rectLineColor;
    /**
     * isUpdate and isPaddingUpdate are separate flags, so one can be set without the other. Both
     * start false.
     */
    public boolean isUpdate=false;

    public int  orderNum;
    public boolean isPaddingUpdate=false;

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

    /**
     * Here ratio is a single String, unlike the int ratio fields in DiaryItem.
     */
    public String ratio;
    public int contentTag;
    public String regDate;
    public String hint;
    /**
     * The boolean flags all start false. Each is independent of the field it sits beside, so
     * assigning vAlignment does not set isVAlignment.
     */
    public boolean isUidCheck = false;
    public String vAlignment;
    public String hAlignment;
    public int count;
    public boolean isHAlignment = false;
    public boolean isVAlignment = false;
    /**
     * viewItemHeight is explicitly 0. count has no initializer but also starts at 0.
     */
    public int viewItemHeight = 0;
    public String contentUid;

}
