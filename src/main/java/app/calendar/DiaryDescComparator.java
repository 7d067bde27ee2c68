/*
 * Sorts diary entries newest first by comparing regDate with the operands reversed.
 */
package app.calendar;

import java.util.Comparator;

import app.model.DiaryTemplate;

public final class DiaryDescComparator implements Comparator<DiaryTemplate> {
    public int compare(DiaryTemplate left, DiaryTemplate right) {
        return right.regDate.compareTo(left.regDate);
    }
}
