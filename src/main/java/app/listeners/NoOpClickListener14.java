/*
 * Click handler with an empty body, so clicks on its view have no effect.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener14 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // no-op
    }
}
