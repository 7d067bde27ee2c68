/*
 * Holds one entry's code, date text, int status, order and two ids as public fields, all replaced
 * together by setPartsIconItem.
 */
package app.diary;

public final class PartsIconItem {
    public String code = "";
    /**
     * date is kept as a String and never parsed here, so its format is whatever the caller
     * supplies.
     */
    public String date = "";
    public int status = 0;
    public int orderNum = 0;
    public String contentUid = "";
    public String itemUid = "";

    public void setPartsIconItem(String code, String date, int status, int orderNum, String contentUid, String itemUid) {
        this.code = code;
        this.date = date;
        this.status = status;
        this.orderNum = orderNum;
        this.contentUid = contentUid;
        this.itemUid = itemUid;
    }
}
