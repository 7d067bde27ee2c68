/*
 * Pairs an int tag with an int width. Both start at 0.
 */
package app.model;

public final class ItemSize {
    public int tag;
    public int width;
}
