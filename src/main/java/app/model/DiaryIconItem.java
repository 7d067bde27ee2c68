package app.model;

import java.io.Serializable;

/**
 * Serializable icon row of a diary item (DIARY_ICON_T); all fields are public. tag, diaryItemTag,
 * diaryItemOrderNum, itemUid and contentUid are screen-side links, not columns.
 */
public final class DiaryIconItem implements Serializable {
    public int idx;
    public int diaryIdx;
    public int diaryContentIdx;
    public int diaryItemIdx;
    public String code;
    public String date;
    /**
     * The status column; updateDiaryIconStatus rewrites it alone.
     */
    public int status;
    public int orderNum;
    public String regDate;

    /**
     * ActivityHelper.valuesIcon writes data1 to data20, but readIcon stops at reg_date, so these
     * are null on loaded rows.
     */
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

    public int tag;
    public int diaryItemTag;
    public int diaryItemOrderNum;
    public String itemUid;
    public String contentUid;
}
