/*
 * A serializable holder that pairs an int idx and a tag string with a color and a text-color
 * string.
 */
package app.model;

import java.io.Serializable;

public final class ColorTag implements Serializable {
    public int idx;
    public String tag;
    public String color;
    public String textColor;
}
