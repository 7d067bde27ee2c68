/*
 * Click handler that dismisses the AlertDialog given at construction, so a button inside that
 * dialog can close it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// DialogDismissListener - 다이얼로그 닫기 클릭
public final class DialogDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog)
    { this.dialog=dialog; }

    @Override
    public void onClick(View v)
    { dialog.dismiss(); }
}
