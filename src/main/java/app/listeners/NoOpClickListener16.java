/*
 * Click handler that ignores every click and performs no action.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener16 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // no-op
    }

}
