/*
 * Click handler that resets the check icon screen: it reloads the default icons, re-renders the
 * rows from them and scrolls the list back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

public final class DiaryCheckIconClickListener2 implements View.OnClickListener {
    public final DiaryCheckIconActivity activity;

    public DiaryCheckIconClickListener2(DiaryCheckIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int x = DiaryCheckIconActivity.ZERO;
        this.activity.loadDefaultIcons();
        this.activity.renderRows();
        this.activity.scrollView.scrollTo(0, 0);
    }
}
