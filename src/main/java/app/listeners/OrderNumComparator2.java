/*
 * Orders DiaryItems by ascending orderNum, comparing without subtraction so extreme values cannot
 * overflow.
 */
package app.listeners;

import app.model.DiaryItem;

import java.util.Comparator;

public final class OrderNumComparator2 implements Comparator<DiaryItem> {

    @Override
    public int compare(DiaryItem a, DiaryItem b) {
        int a1 = a.orderNum;
        int b1 = b.orderNum;
        return a1 < b1 ? -1 : a1 > b1 ? 1 : 0;
    }
}
