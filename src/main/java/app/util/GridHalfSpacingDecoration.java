package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// 아이템 간의 간격 설정 (아래 아이템 과 내 아이템 사이에 여백 생성)
public final class GridHalfSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The two columns split the horizontal gap in half, but vertical offsets are unequal: full
     * spacing below and half above.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridHalfSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast throws ClassCastException if the item's layout params are of another type.
        androidx.recyclerview.widget.GridLayoutManager.LayoutParams gridLayoutParams = (androidx.recyclerview.widget.GridLayoutManager.LayoutParams) view.getLayoutParams();

        int spanIndex = gridLayoutParams.getSpanIndex();
        int childPosition = parent.getChildLayoutPosition(view);

        // even index
        if (spanIndex == 0) {
            // With spacing 16, the left column gets 8 on the right and the other column 8 on the
            // left, giving a 16 gap. Outer edges get 0.
            outRect.right = horizontalSpacing / 2; // horizontal spacing
        } else {
            // odd index
            outRect.left = horizontalSpacing / 2; // horizontal spacing
        }

        // rows after the first get top spacing
        if (childPosition >= 2) { // todo change this if no of spanning count changes
            // Positions 0 and 1 form the first row only with two columns.
            outRect.top = verticalSpacing / 2;
        }
        // With vertical spacing 20, rows after the first sit 30 apart (20 below plus 10 above).
        outRect.bottom = verticalSpacing;
    }
}
