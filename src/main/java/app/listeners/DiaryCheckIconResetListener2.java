/*
 * Rebuilds the check icon list from scratch: it empties iconItems, loads the CB and CW sets and
 * fourteen CC sets through loadCheckSet1, keeps the selected items, redraws the rows and scrolls
 * back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

/** 체크 아이콘 목록을 초기 상태로 되돌리는 클릭 리스너입니다. */
public final class DiaryCheckIconResetListener2 implements View.OnClickListener {

    public final DiaryCheckIconActivity activity;

    public DiaryCheckIconResetListener2(DiaryCheckIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryCheckIconActivity context = activity;
        context.iconItems.clear();

        context.loadCheckSet1("TAP05_CB_1_1_ICON1");
        context.loadCheckSet1("TAP05_CW_1_1_ICON1");

        // TAP05_CC_1_1_ICON1 ~ TAP05_CC_1_14_ICON1
        for (int index = 2; index < 16; index++) {
            // index runs from 2 to 15, so index - 1 gives set numbers 1 to 14.
            context.loadCheckSet1("TAP05_CC_1_" + (index - 1) + "_ICON1");
        }

        context.keepSelectedItems();
        context.renderRows();
        context.scrollView.scrollTo(0, 0);
    }
}
