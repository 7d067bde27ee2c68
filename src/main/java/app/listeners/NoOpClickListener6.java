package app.listeners;

import android.view.View;

/**
 * Takes the click and does nothing.
 */
public final class NoOpClickListener6 implements View.OnClickListener {
    @Override
    public void onClick(View view) { }
}
