package app.listeners;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListenerAlt implements View.OnClickListener {
    /**
     * Click handler that does nothing.
     */
    @Override
    public void onClick(View view) {
    }
}
