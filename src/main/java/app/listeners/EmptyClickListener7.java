/*
 * Click listener that ignores every click it receives.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener7 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
