/*
 * Dismiss listener that takes no action when its popup window closes.
 */
package app.listeners;

public final class NoOpPopupDismissListener implements android.widget.PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {}
}
