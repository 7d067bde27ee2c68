/*
 * Click listener whose onClick does nothing when a view is tapped.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener11 implements View.OnClickListener {
    public NoOpClickListener11() {}

    @Override
    public void onClick(View view) {
        // no-op
    }
}
