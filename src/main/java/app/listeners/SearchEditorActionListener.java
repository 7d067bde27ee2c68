/*
 * Runs SearchActivity.searchDiaries when the keyboard reports the search action; every other
 * editor action is ignored.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            this.activity.searchDiaries();
        }
        // Returning false marks the action as unhandled, so the editor's default handling still
        // runs, including after a search.
        return false;
    }
}
