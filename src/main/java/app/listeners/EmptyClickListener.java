package app.listeners;

import android.view.View;

/**
 * A click listener that does nothing, so clicks are consumed.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
