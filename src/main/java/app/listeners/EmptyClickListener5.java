/*
 * Click listener that ignores every click; onClick has no body.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener5 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // do nothing
    }
}
