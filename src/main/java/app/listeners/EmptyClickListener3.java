/*
 * Click listener with an empty handler; clicks on the view it is set on do nothing.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener3 implements View.OnClickListener {
    @Override
    public void onClick(View view) { }
}
