/*
 * The cancel button of a message dialog only dismisses the AlertDialog handed in; nothing else is
 * undone or reported.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// MessageDialogCancelClickListener - 다이얼로그 닫기 클릭
public final class MessageDialogCancelClickListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public MessageDialogCancelClickListener(AlertDialog dialog)
    { this.dialog=dialog; }

    @Override
    public void onClick(View v)
    { dialog.dismiss(); }
}
