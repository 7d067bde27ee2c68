/*
 * Holds one entry's title, int checkYn value, font and color styling, code, icon size, order and
 * two ids as public fields; setPartsCheckBoxItem replaces all eleven at once and stores each
 * argument unchanged.
 */
package app.diary;

public final class PartsCheckBoxItem {
    public String title = "";
    /**
     * checkYn is an int, not a boolean, so any value can be stored; nothing here limits it to
     * particular values.
     */
    public int checkYn = 0;
    public String font = "";
    public int size = 0;
    public String color = "";
    public String bgColor = "";
    public String code = "";
    public int iconSize = 0;
    public int orderNum = 0;
    public String contentUid = "";
    public String itemUid = "";

    public void setPartsCheckBoxItem(String title, int checkYn, String font, int size, String color, String bgColor, String code, int iconSize,int orderNum, String contentUid, String itemUid) {
        this.title = title;
        this.checkYn = checkYn;
        this.font = font;
        this.size = size;
        this.color = color;
        this.bgColor = bgColor;
        this.code = code;
        this.iconSize = iconSize;
        this.orderNum = orderNum;
        this.contentUid = contentUid;
        this.itemUid = itemUid;
    }
}
