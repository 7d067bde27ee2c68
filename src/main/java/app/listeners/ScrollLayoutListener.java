/*
 * One-shot global-layout listener attached to a diary row layout. After layout it unregisters
 * itself and updates the row layout twice. It stores the measured height plus left and right
 * spacing on each diary item sharing the row's tag, and updates again. It then shows an alignment
 * guide only if the selected item asks for it.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Runs once after the layout has been laid out: recalculates item positions
 * for its tag, stores the measured item height and updates the alignment
 * guide visibility for the selected item.
 */
public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final DiaryViewActivity activity;
  public final LinearLayout layout;
  public final int left;
  public final int right;

  public ScrollLayoutListener(DiaryViewActivity activity, LinearLayout layout,
                              int left, int right) {
    this.activity = activity;
    this.layout = layout;
    this.left = left;
    this.right = right;
  }

  @Override
  public void onGlobalLayout() {
    final View observed = layout;
    // Removed first, so this body runs once and not on every later layout pass.
    observed.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    DiaryViewActivity a = activity;
    int contentViewTag = DiaryViewActivity.getViewTag(observed);
    int startIndex = DiaryViewActivity.findViewIndex(a, observed);
    // Called twice back to back and once more after heights are stored; the count and order are
    // part of how positions settle.
    a.updateRowLayout(contentViewTag, startIndex);
    a.updateRowLayout(contentViewTag, startIndex);

    // Height adds left and right spacing in units. For example, height 300 with left 2, right 1
    // and spacingUnit 4 gives 300 + toPixels(8) + toPixels(4).
    int viewHeight = (observed.getHeight() + a.toPixels(left * a.spacingUnit))
        + a.toPixels(right * a.spacingUnit);
    for (int si = 0; si < a.diaryItems.size(); ++si) {
      if (a.diaryItems.get(si).tag == contentViewTag) {
        a.diaryItems.get(si).viewItemHeight = viewHeight;
      }
    }
    a.updateRowLayout(contentViewTag, startIndex);

    a.hAlignmentGuide.setVisibility(View.GONE);
    a.vAlignmentGuide.setVisibility(View.GONE);

    // The selected item is matched by content uid and order number; both guides stay hidden when
    // none matches.
    for (int i = 0; i < a.diaryItems.size(); ++i) {
      if (AppUtils.nvl(a.diaryItems.get(i).contentUid).equals(AppUtils.nvl(a.selectedContentUid))) {
        if (a.diaryItems.get(i).orderNum == a.selectedOrderNum) {
          if (a.diaryItems.get(i).isHAlignment) {
            a.hAlignmentGuide.setVisibility(View.VISIBLE);
          }
          if (a.diaryItems.get(i).isVAlignment) {
            a.vAlignmentGuide.setVisibility(View.VISIBLE);
          }
          // Returns at the first match.
          return;
        }
      }
    }
  }
}
