/*
 * Click handler that ignores the click; attaching it makes a view consume taps without doing
 * anything.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener9 implements View.OnClickListener {
    public NoOpClickListener9() {}

    @Override
    public void onClick(View view) {
                        // do nothing
    }
}
