/*
 * Holds five numbered slots, 1 to 5. Each slot has an int, a color string and a text-color string,
 * all in public mutable fields with no behavior.
 */
package app.model;

public final class ColorPalette{
    public int idx1;
    public String color1;
    public String textColor1;
    public int idx2;
    public String color2;
    public String textColor2;
    public int idx3;
    public String color3;
    public String textColor3;
    public int idx4;
    public String color4;
    public String textColor4;
    public int idx5;
    public String color5;
    public String textColor5;
}
