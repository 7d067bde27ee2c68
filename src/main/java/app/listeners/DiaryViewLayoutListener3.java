/*
 * Runs once after an item view is laid out. It removes itself, adds the view's measured height to
 * its spacing offsets, and writes the total to every diary item that shares the view's tag,
 * calling updateRowLayout before and after that write. It then hides both alignment guides and
 * shows them again only from the flags of the item that matches the selected content uid and order
 * number.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/*
 * 다이어리 항목 뷰가 배치된 뒤 항목 높이를 계산해 기록하는 리스너이다.
 * 선택된 항목의 정렬 설정에 맞춰 가로/세로 정렬 가이드 표시 여부를 갱신한다.
 */
public final class DiaryViewLayoutListener3 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DiaryViewActivity activity;
    public final LinearLayout itemView;
    public final int leftOffset;
    public final int rightOffset;

    public DiaryViewLayoutListener3(DiaryViewActivity activity, LinearLayout itemView, int leftOffset, int rightOffset) {
        this.activity = activity;
        this.itemView = itemView;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not run this again, including any passes
        // triggered by the updates below.
        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // tag and pos are read once and reused by both updateRowLayout calls.
        int tag = DiaryViewActivity.getViewTag(itemView);
        int pos = DiaryViewActivity.findViewIndex(activity, itemView);
        // The row's height is stored for the tag before the item heights are measured.
        activity.updateRowLayout(tag, pos);

        // The offsets count spacing units. For example, with spacingUnit 4, leftOffset 2 and
        // rightOffset 1, toPixels receives 8 and 4, and the height is those two pixel values plus
        // the view's measured height.
        int top = activity.toPixels(activity.spacingUnit * leftOffset);
        int bottom = activity.toPixels(activity.spacingUnit * rightOffset);
        int height = top + bottom + itemView.getHeight();

        // Every item with this tag gets the same height, because the loop does not stop at the
        // first match.
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (((TextItem) activity.diaryItems.get(i)).tag == tag) {
                ((TextItem) activity.diaryItems.get(i)).viewItemHeight = height;
            }
        }

        activity.updateRowLayout(tag, pos);

        // Both guides are hidden before the search, so they stay hidden if no item matches the
        // selection.
        activity.hAlignmentGuide.setVisibility(View.GONE);
        activity.vAlignmentGuide.setVisibility(View.GONE);

        for (int i = 0; i < activity.diaryItems.size(); i++) {
            // An item matches only when both its content uid and its order number equal the
            // selection. The first match decides the guides, and the loop stops there.
            if (AppUtils.nvl(((TextItem) activity.diaryItems.get(i)).contentUid).equals(AppUtils.nvl(activity.selectedContentUid)) && ((TextItem) activity.diaryItems.get(i)).orderNum == activity.selectedOrderNum) {
                if (((TextItem) activity.diaryItems.get(i)).isHAlignment) {
                    activity.hAlignmentGuide.setVisibility(View.VISIBLE);
                }
                if (((TextItem) activity.diaryItems.get(i)).isVAlignment) {
                    activity.vAlignmentGuide.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
