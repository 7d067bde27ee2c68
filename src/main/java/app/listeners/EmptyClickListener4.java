/*
 * Click listener that ignores every click and keeps no state.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener4 implements View.OnClickListener {

    @Override
    public void onClick(View v) {}
}
