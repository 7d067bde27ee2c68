/*
 * Click listener whose onClick is empty, so clicks on its view have no effect.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener17 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }

}
