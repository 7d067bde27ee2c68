/*
 * A click listener that sets rectRound to 1 for the round corner style and then calls
 * showRoundStyle on the line option screen.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

/**
 * DiaryLineOptionActivity 둥근 모서리 선택 클릭 리스너.
 */
public final class DiaryLineOptionSelectListener implements View.OnClickListener {
    public final DiaryLineOptionActivity activity;

    public DiaryLineOptionSelectListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rectRound = 1;
        activity.showRoundStyle();
    }
}
