/*
 * Click listener whose onClick ignores every click on the view.
 */
package app.listeners;

public final class NoOpClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(android.view.View v) {}
}
