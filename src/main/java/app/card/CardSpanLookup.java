/*
 * Tells the grid how many columns each adapter position spans, based on the card adapter's view
 * type: type 100 fills the whole row, type 0 takes one column, and any other type gets 0.
 */
package app.card;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CardSpanLookup extends GridLayoutManager.SpanSizeLookup {
	public final CardFragment fragment;
	public final int spanCount;

	// 생성자
	public CardSpanLookup(final CardFragment fragment, final int spanCount) {
		this.fragment = fragment;
		// 전체 크기 (열 수)
		this.spanCount = spanCount;
	}

	@Override
	public final int getSpanSize(final int position) {

        if (fragment.cardAdapter.getItemViewType(position) == 100) {
            // 전체
            return spanCount;
        } else if (fragment.cardAdapter.getItemViewType(position) == 0) {
            // 좌우 1칸
            return 1;
        }

        return 0;
	}
}
