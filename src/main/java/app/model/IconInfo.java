/*
 * A serializable holder of the same five icon slots that IconData holds, with a setter for each of
 * its 25 fields. The setters only assign, so calling one has the same effect as writing the public
 * field directly.
 */
package app.model;

import java.io.Serializable;

public final class IconInfo implements Serializable {
    public int iconName;
    public int isPlus;
    public int isFree;
    public String icon;
    public int iconName1;
    public int isPlus1;
    public int isFree1;
    public String icon1;
    public int iconName2;
    public int isPlus2;
    public int isFree2;
    public String icon2;
    public int iconName3;
    public int isPlus3;
    public int isFree3;
    public String icon3;
    public int iconName4;
    public int isPlus4;
    public int isFree4;
    public String icon4;
    /**
     * Here the unsuffixed status comes before status1 to status4. Access by name works the same
     * whatever the declaration order.
     */
    public int status;
    public int status1;
    public int status2;
    public int status3;
    public int status4;

    /**
     * Each setter follows the setX naming pattern and stores its argument unchanged, with no null
     * or range check. There are no matching getters.
     */
    public void setIcon(String icon) { this.icon = icon; }
    public void setIconName(int iconName) { this.iconName = iconName; }
    public void setIsPlus(int isPlus) { this.isPlus = isPlus; }
    public void setIsFree(int isFree) { this.isFree = isFree; }
    public void setStatus(int status) { this.status = status; }
    /**
     * The suffixed setters repeat the same pattern for slots 1 to 4. Each one touches only the
     * field with its own suffix.
     */
    public void setIcon1(String icon1) { this.icon1 = icon1; }
    public void setIconName1(int iconName1) { this.iconName1 = iconName1; }
    public void setIsPlus1(int isPlus1) { this.isPlus1 = isPlus1; }
    public void setIsFree1(int isFree1) { this.isFree1 = isFree1; }
    public void setStatus1(int status1) { this.status1 = status1; }
    public void setIcon2(String icon2) { this.icon2 = icon2; }
    public void setIconName2(int iconName2) { this.iconName2 = iconName2; }
    public void setIsPlus2(int isPlus2) { this.isPlus2 = isPlus2; }
    public void setIsFree2(int isFree2) { this.isFree2 = isFree2; }
    public void setStatus2(int status2) { this.status2 = status2; }
    public void setIcon3(String icon3) { this.icon3 = icon3; }
    public void setIconName3(int iconName3) { this.iconName3 = iconName3; }
    public void setIsPlus3(int isPlus3) { this.isPlus3 = isPlus3; }
    public void setIsFree3(int isFree3) { this.isFree3 = isFree3; }
    public void setStatus3(int status3) { this.status3 = status3; }
    public void setIcon4(String icon4) { this.icon4 = icon4; }
    public void setIconName4(int iconName4) { this.iconName4 = iconName4; }
    public void setIsPlus4(int isPlus4) { this.isPlus4 = isPlus4; }
    public void setIsFree4(int isFree4) { this.isFree4 = isFree4; }
    public void setStatus4(int status4) { this.status4 = status4; }
}
