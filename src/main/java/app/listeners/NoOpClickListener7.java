/*
 * Click listener whose onClick does nothing; it holds no fields.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener7 implements View.OnClickListener {

    @Override
    public void onClick(View v) {}
}
