package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// DialogCancelListener - 다이얼로그 닫기 클릭
public final class DialogCancelListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DialogCancelListener(AlertDialog dialog)
    { this.dialog=dialog; }

    @Override
    public void onClick(View v)
    { dialog.dismiss(); }
}
