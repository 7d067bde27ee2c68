/*
 * Click listener that does nothing, for views that need a handler but no action.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener13 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
