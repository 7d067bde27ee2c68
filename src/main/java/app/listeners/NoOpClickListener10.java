/*
 * Click handler with an empty onClick body, so clicks on the view have no effect.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener10 implements View.OnClickListener {
    @Override public void onClick(View v) { /* 아무 동작 없음 */ }
}
