/*
 * Click listener that starts a diary search through SearchActivity.searchDiaries on every click,
 * without looking at the clicked view.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClickListener2(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchDiaries();
    }
}
