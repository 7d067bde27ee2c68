/*
 * Click listener whose onClick ignores the tap, so the view performs no action.
 */
package app.listeners;

import android.view.View;

public final class PlaceholderClickListener3 implements View.OnClickListener {
    public PlaceholderClickListener3() {}

    @Override
    public void onClick(View view) {
        // no-op
    }
}
