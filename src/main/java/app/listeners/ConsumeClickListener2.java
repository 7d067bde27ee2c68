/*
 * Click listener with an empty body, so views using it take clicks and do nothing.
 */
package app.listeners;

import android.view.View;

public final class ConsumeClickListener2 implements View.OnClickListener {
    @Override public void onClick(View arg0) {
    }
}
