/*
 * Tells the grid how many columns each card-list row occupies, based on the adapter's view type
 * for that position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import kr.co.cysaria.mylog.activity.CardListActivity;

public final class CardListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final CardListActivity activity;
    private final int spanCount;

    public CardListSpanSizeLookup(CardListActivity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        CardListActivity cardListActivity = activity;
        int type = cardListActivity.cardAdapter.getItemViewType(position);
        // View type 100 fills the whole row, so with spanCount 3 it returns 3.
        if (type == 100) {
            return spanCount;
        }
        int itemType = cardListActivity.cardAdapter.getItemViewType(position);

        // Type 0 takes one column, and any other type gets 0.
        return itemType == 0
                ? 1
                : 0;
    }

}
