package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// 아이템 간의 간격 설정 (아래 아이템 + 내 아이템 사이에 공백 생성)
public final class FolderSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Same column split as the half-spacing grid, but with half vertical spacing below. With 20,
     * rows sit 20 apart and the first row has 0 on top.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public FolderSpacingDecoration(int horizontalSpacing, int verticalSpacing) {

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
        outRect.bottom = verticalSpacing / 2;
    }
}
