/*
 * Click listener whose onClick does nothing; setting it still makes a view clickable.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener15 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // No operation
    }
}
