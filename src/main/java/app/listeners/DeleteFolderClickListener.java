/*
 * Builds and shows a yes/no AlertDialog from alert_select_yn, with a message chosen by the
 * folder's item count and by the open tab. Confirming goes to FolderDeleteClickListener with the
 * count and the dialog. Taps on the root, top, bottom or cancel areas close the dialog, and taps
 * on the body do nothing. Colours and fonts come from the activity's dialogBgColor and textColor.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

/**
 * Shows the confirmation dialog for deleting a folder or album.
 */
public final class DeleteFolderClickListener implements View.OnClickListener {
    public final FolderEditActivity activity;

    public DeleteFolderClickListener(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view2) {
        int i = FolderEditActivity.DEFAULT_MODE;
        FolderEditActivity act = activity;
        // Hides the keyboard first so it does not stay open over the dialog.
        act.hideKeyboard();
        // The count decides both the wording and what FolderDeleteClickListener receives.
        int count = act.activityHelper.getFolderAddItemCount(act.folderIndex);
        String textMsg = "";
        // An empty folder gets a plain question; fragmentPosition 0 uses the folder text and 1 the
        // album text, and any other value leaves the message blank.
        if (count == 0) {
            if (act.fragmentPosition == 0) {
                textMsg = act.getResources().getString(StringResources.folder_delete);
            } else if (act.fragmentPosition == 1) {
                textMsg = act.getResources().getString(StringResources.album_delete);
            }
        } else {
            // The name from getFixFolderName(diaryType) fills the format's second slot and the
            // count its first.
            String name = act.activityHelper.getFixFolderName(act.diaryType);
            if (act.fragmentPosition == 0) {
                // A count of 1 picks the *_check string and any larger count the *_check2 one,
                // e.g. 3 items use folder_delete_check2.
                if (count == 1) {
                    textMsg = String.format(act.getResources().getString(StringResources.folder_delete_check), count + "", name);
                } else {
                    textMsg = String.format(act.getResources().getString(StringResources.folder_delete_check2), count + "", name);
                }
            } else if (act.fragmentPosition == 1) {
                if (count == 1) {
                    textMsg = String.format(act.getResources().getString(StringResources.album_delete_check), count + "", name);
                } else {
                    textMsg = String.format(act.getResources().getString(StringResources.album_delete_check2), count + "", name);
                }
            }
        }
        int themeResId = StyleRes.AppDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(act, themeResId);
        LayoutInflater inflater = act.getLayoutInflater();
        int i2 = LayoutRes.alert_select_yn;
        View alertLayout = inflater.inflate(i2, (ViewGroup) null);
        builder.setView(alertLayout);
        AlertDialog dialog = builder.create();
        try {
            // The transparent window background lets the body's own drawable show; any exception
            // from this window setup is swallowed so the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().requestFeature(1);
        } catch (Exception e) {
        }
        TextView tvMsg = (TextView) alertLayout.findViewById(ViewIds.tv_msg);
        LinearLayout llBody = (LinearLayout) alertLayout.findViewById(ViewIds.ll_body);
        LinearLayout llTop = (LinearLayout) alertLayout.findViewById(ViewIds.ll_top);
        LinearLayout llBottom = (LinearLayout) alertLayout.findViewById(ViewIds.ll_bottom);
        LinearLayout llRoot = (LinearLayout) alertLayout.findViewById(ViewIds.ll_root);
        LinearLayout llSaveEdit = (LinearLayout) alertLayout.findViewById(ViewIds.ll_save);
        LinearLayout llSaveCancel = (LinearLayout) alertLayout.findViewById(ViewIds.ll_cancel);
        TextView tvSaveOk = (TextView) alertLayout.findViewById(ViewIds.tv_save);
        TextView tvSaveCancel = (TextView) alertLayout.findViewById(ViewIds.tv_cancel);
        try {
            // Recolours the body's GradientDrawable in place, keeping its shape; if the background
            // is some other type, the cast throws and the default colour stays.
            GradientDrawable gdCalc = (GradientDrawable) llBody.getBackground();
            gdCalc.setColor(act.dialogBgColor);
        } catch (Exception e2) {
        }
        llRoot.setOnClickListener(new SelectCloseClickListener(dialog));
        llTop.setOnClickListener(new DismissDialogClickListener5(dialog));
        llBottom.setOnClickListener(new AlertDialogDismissListener(dialog));
        // The empty listener makes the body clickable, so taps on it are consumed and do not reach
        // llRoot's dismiss.
        llBody.setOnClickListener(new NoOpClickListenerDefault());
        llSaveEdit.setOnClickListener(new FolderDeleteClickListener(act, count, dialog));
        llSaveCancel.setOnClickListener(new AlertNoClickListener(dialog));
        tvMsg.setTextColor(act.textColor);
        tvSaveOk.setTextColor(act.textColor);
        tvSaveCancel.setTextColor(act.textColor);
        // The message uses size 16 and both buttons size 15.
        int textsize = 16;
        AppUtils.setFontType(act, tvMsg, textsize);
        textsize = 15;
        AppUtils.setFontType(act, tvSaveOk, textsize);
        AppUtils.setFontType(act, tvSaveCancel, textsize);
        tvMsg.setText(AppUtils.nvl(textMsg));
        tvSaveOk.setText(act.getResources().getString(StringResources.ok));
        // show() comes last, after all text, colours and listeners are set.
        tvSaveCancel.setText(act.getResources().getString(StringResources.cancel)); dialog.show();
    }
}
