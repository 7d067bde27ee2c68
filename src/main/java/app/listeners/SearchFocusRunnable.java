/*
 * Gives the search input focus and opens the soft keyboard for it.
 */
package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchFocusRunnable implements Runnable {

    private final SearchActivity activity;

    public SearchFocusRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchActivity enableSearchInput =activity;
        // Focus comes first because showSoftInput acts on a view that currently has focus.
        enableSearchInput.searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager)enableSearchInput.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag of 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
        imm.showSoftInput(enableSearchInput.searchInput, 0);

    }

}
