/*
 * Hides the search screen's ad layout while the soft keyboard is showing and shows it again once
 * the keyboard hides. When adRemoved is true, neither callback touches the ad layout.
 */
package app.listeners;

import android.view.View;

import app.util.SoftKeyboardListener;
import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchKeyboardVisibilityListener implements SoftKeyboardListener {
    public final SearchActivity activity;

    public SearchKeyboardVisibilityListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftKeyboardHide() {
        SearchActivity a = activity;
        if(!a.adRemoved) a.adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSoftKeyboardShow() {
        SearchActivity a = activity;
        if(!a.adRemoved) a.adLayout.setVisibility(View.GONE);
    }
}
