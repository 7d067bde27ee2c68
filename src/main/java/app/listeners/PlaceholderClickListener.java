/*
 * Click listener with an empty onClick, so clicks produce no action.
 */
package app.listeners;

public final class PlaceholderClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(android.view.View v) {
    }
}
