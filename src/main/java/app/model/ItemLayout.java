/*
 * A mutable layout holder of two tag ints, width, height and four margins, all starting at 0.
 */
package app.model;

public final class ItemLayout {
    public int contentTag = 0;
    public int tag = 0;
    public int width = 0;
    public int height = 0;

    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
}
