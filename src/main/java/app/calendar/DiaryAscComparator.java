/*
 * Sorts diary entries oldest first by the natural order of their regDate values.
 */
package app.calendar;

import java.util.Comparator;

import app.model.DiaryTemplate;

public final class DiaryAscComparator implements Comparator<DiaryTemplate> {
    public int compare(DiaryTemplate left, DiaryTemplate right) {
        return left.regDate.compareTo(right.regDate);
    }
}
