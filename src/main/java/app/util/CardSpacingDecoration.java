/*
 * Gives every grid cell the same inset on all four sides, half the horizontal spacing left and
 * right and half the vertical spacing top and bottom, so two neighbouring cells together leave one
 * full spacing between them.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// 아이템 간의 간격 설정 (아래 아이템 + 내 아이템 사이에 공백 생성)
public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public CardSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires the RecyclerView to use a GridLayoutManager; other layout params throw
        // ClassCastException here.
        androidx.recyclerview.widget.GridLayoutManager.LayoutParams gridLayoutParams = (androidx.recyclerview.widget.GridLayoutManager.LayoutParams) view.getLayoutParams();

        int spanIndex = gridLayoutParams.getSpanIndex();
        int childPosition = parent.getChildLayoutPosition(view);

        // horizontal spacing
        outRect.left = horizontalSpacing / 2;
        // Integer division truncates: a horizontalSpacing of 9 gives 4 per side, so adjacent cells
        // end up 8 apart.
        outRect.right = horizontalSpacing / 2;

        // top and bottom spacing
        outRect.top = verticalSpacing / 2;
        outRect.bottom = verticalSpacing / 2;
    }
}
