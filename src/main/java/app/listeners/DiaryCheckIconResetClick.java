/*
 * Rebuilds the check icon list of the check icon screen from a fixed group of sixteen icon set
 * keys. It then calls keepSelectedItems, redraws the rows and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

/**
 * Reloads the third check icon set and scrolls back to the top.
 */
public final class DiaryCheckIconResetClick implements View.OnClickListener {
    public final DiaryCheckIconActivity activity;

    public DiaryCheckIconResetClick(DiaryCheckIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryCheckIconActivity act = activity;
        // The list is emptied first so the sets loaded below replace the old icons instead of
        // being added after them.
        act.iconItems.clear();
        act.loadCheckSet3("TAP05_CB_3_1_ICON3");
        act.loadCheckSet3("TAP05_CW_3_1_ICON3");
        act.loadCheckSet3("TAP05_CC_3_1_ICON3");
        act.loadCheckSet3("TAP05_CC_3_2_ICON3");
        act.loadCheckSet3("TAP05_CC_3_3_ICON3");
        act.loadCheckSet3("TAP05_CC_3_4_ICON3");
        act.loadCheckSet3("TAP05_CC_3_5_ICON3");
        act.loadCheckSet3("TAP05_CC_3_6_ICON3");
        act.loadCheckSet3("TAP05_CC_3_7_ICON3");
        act.loadCheckSet3("TAP05_CC_3_8_ICON3");
        act.loadCheckSet3("TAP05_CC_3_9_ICON3");
        act.loadCheckSet3("TAP05_CC_3_10_ICON3");
        act.loadCheckSet3("TAP05_CC_3_11_ICON3");
        act.loadCheckSet3("TAP05_CC_3_12_ICON3");
        act.loadCheckSet3("TAP05_CC_3_13_ICON3");
        act.loadCheckSet3("TAP05_CC_3_14_ICON3");
        // This runs after all sixteen sets are loaded and before renderRows, so rendering sees the
        // finished list.
        act.keepSelectedItems();
        act.renderRows();
        // Scrolls to the top so the reloaded list starts at its first row.
        act.scrollView.scrollTo(0, 0);
    }
}
