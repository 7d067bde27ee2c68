/*
 * A serializable wrapper whose public list starts empty rather than null.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class DiaryIconList implements Serializable {
    /**
     * Serialization succeeds only if every element stored in the list is itself serializable.
     */
    public ArrayList<DiaryIconItem> diaryIconItem = new ArrayList<>();
}
