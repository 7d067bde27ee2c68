/*
 * Comparator that orders sticker items by ascending orderNum, with equal numbers comparing as 0.
 */
package app.listeners;

import java.util.Comparator;

import app.model.StickerItem;

public final class OrderNumComparator implements Comparator<StickerItem> {
    @Override
    public int compare(StickerItem a, StickerItem b) {
        int num1 = a.orderNum;
        int num2 = b.orderNum;

        // Explicit comparisons avoid the overflow that subtracting two ints could cause.
        if (num1 < num2) return -1;
        if (num1 > num2) return 1;
        return 0;
    }
}
