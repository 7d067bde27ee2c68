/*
 * Click action that resets the check-icon picker. It empties the activity's icon list, loads the
 * icon sets again, runs the selection-keeping step, redraws the rows and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

/**
 * 아이콘 목록 초기화
 **/
public final class DiaryCheckIconResetListener implements View.OnClickListener {
    private final DiaryCheckIconActivity activity;

    public DiaryCheckIconResetListener(DiaryCheckIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list is emptied before any loading, so the rebuilt list starts from nothing.
        activity.iconItems.clear();

        // Sixteen set keys are loaded in this fixed order, with one loadBoxSet3 call for each key.
        activity.loadBoxSet3("TAP05_RB_3_1_ICON3");
        activity.loadBoxSet3("TAP05_RW_3_1_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_1_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_2_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_3_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_4_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_5_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_6_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_7_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_8_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_9_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_10_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_11_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_12_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_13_ICON3");
        activity.loadBoxSet3("TAP05_RC_3_14_ICON3");
        // keepSelectedItems runs after all the loads and before renderRows, so the rows are drawn
        // only after the selection step has seen the full rebuilt list.
        activity.keepSelectedItems();
        activity.renderRows();
        activity.scrollView.scrollTo(0, 0);
    }

}
