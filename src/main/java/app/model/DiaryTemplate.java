/*
 * A serializable holder of title text and style, padding, rect border values, pwd and hide,
 * template, favorite and ordering fields, thirty generic data strings, tag, hint, date strings and
 * colors. All fields are public and mutable. Only isUpdate, itemType and yearMonth have
 * initializers, and every other field takes the Java default.
 */
package app.model;

import java.io.Serializable;

public final class DiaryTemplate implements Serializable {
    public int idx;
    public int folderIdx;
    public String title;
    public String titleColor;
    public String titleBgColor;
    /**
     * The title size, font, line space and alignment values are stored independently. Halignment
     * and Valignment are strings further down, not ints.
     */
    public int titleSize;
    public String titleFont;
    public int titleLineSpace;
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
     * pwd is an ordinary String and is not transient, so default serialization writes it out with
     * every other field.
     */
    public String pwd;
    public int hide;
    public String pageFont;
    public int diaryType;
    public int pattern;
    public int orderNum;       // 다이어리 순서번호
    public int templateYn;
    public String regDate;
    public String updateDate;
    public String templateName;
    public String templateComment;
    public int templateCount;
    /**
     * isUpdate starts false and changes only when a caller assigns it.
     */
    public boolean isUpdate = false;
    public int itemType = 0;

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

    public String tag;
    public String hint;
    /**
     * yearMonth starts as an empty string, while the other Strings start null. A fresh instance
     * can therefore be compared or concatenated on this field without a null check.
     */
    public String yearMonth = "";

    public int favoriteYn;
    public String favoriteIcon;
    public int favoriteOrderNum;
    /**
     * templateFavorite and templateOrderNum are separate from favoriteYn and favoriteOrderNum
     * above. Updating one pair leaves the other untouched.
     */
    public int templateFavorite;
    public int templateOrderNum;

    public int addItemType;

    public String titleHalignment;
    public String titleValignment;

    public String date;

    public String templateColor;
    public String templateTextColor;
}
