/*
 * Click handler that does nothing, for views needing a listener.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener8 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
