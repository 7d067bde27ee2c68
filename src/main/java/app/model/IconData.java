/*
 * Holds five icon slots, one unsuffixed and the others numbered 1 to 4. Each slot has an int name,
 * isPlus, isFree and status, plus an icon string. It has the same fields as IconInfo but lacks
 * Serializable and setters.
 */
package app.model;

public final class IconData {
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
    public int status1;
    public int status2;
    public int status3;
    public int status4;
    public int status;
}
