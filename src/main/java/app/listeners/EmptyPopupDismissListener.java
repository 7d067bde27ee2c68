/*
 * Popup dismiss listener that does nothing when the popup closes.
 */
package app.listeners;

public final class EmptyPopupDismissListener implements android.widget.PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {}
}
