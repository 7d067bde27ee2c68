/*
 * A serializable holder of an int idx and a content string.
 */
package app.model;

import java.io.Serializable;

public final class Memo implements Serializable {
    public int idx;
    public String content;
}
