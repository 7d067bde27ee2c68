/*
 * Handles the backup file list returned for the settings screen and shows a yes/no dialog for it.
 * Entries whose data2 is "soboloDriveBackup" are kept, and the newest entry's id and date are
 * compared with the upload id and download date the helper has saved. The dialog title changes
 * when that entry's id and date both differ from the saved values. Yes passes the kept entries to
 * SettingBackupListener; No dismisses through the activity's alertDialog field.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.DataRecord;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.FileListEventListener;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class BackupFileListCallback
    implements FileListEventListener {

    public final SettingActivity activity;
    public final DriveBackupHelper provider;

    public BackupFileListCallback(SettingActivity activity, DriveBackupHelper provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public void onFileListEvent(int status, ArrayList<DataRecord> items) {
        String latestId = "";
        ArrayList<DataRecord> filtered = new ArrayList<DataRecord>();
        String latestDate = "";
        // A nonzero status or an empty list leaves both latest values empty, which keeps the
        // default title below.
        if (status != 0 || items.size() <= 0) {
            latestId = "";
            latestDate = "";
        } else {
            for (int i2 = 0; i2 < items.size(); ++i2) {
                if (!AppUtils.nvl(items.get(i2).data2).equals("soboloDriveBackup")) continue;
                // The id (data1) and date (data3) are read only when the tagged entry sits at
                // index 0; a tagged entry further down joins the filtered list but sets neither
                // value.
                if (i2 == 0) {
                    latestId = AppUtils.nvl(items.get(i2).data1);
                    latestDate = AppUtils.nvl(items.get(i2).data3);
                }
                filtered.add(items.get(i2));
            }
        }
        DriveBackupHelper provider = this.provider;
        String savedUploadId = provider.getDriveUploadFileId();
        String savedDownloadId = provider.getDriveDownloadDate();
        SettingActivity activity = this.activity;
        activity.dismissProgressDialog();
        String message = activity.getResources().getString(StringResources.cloud_up_msg);
        // The second title needs all four conditions: the saved upload id differs from latestId,
        // both latest values are non-empty, and the saved download date differs from latestDate.
        // For example, saved ("A", "d1") against latest ("B", "d2") picks cloud_up_msg2, while a
        // matching id or an empty date keeps cloud_up_msg.
        if (!AppUtils.nvl(savedUploadId).equals(AppUtils.nvl(latestId)) && !AppUtils.nvl(latestId).equals("") && !AppUtils.nvl(latestDate).equals("") && !AppUtils.nvl(savedDownloadId).equals(AppUtils.nvl(latestDate))) {
            message = activity.getResources().getString(StringResources.cloud_up_msg2);
        }
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService("layout_inflater");
        View dialogView = inflater.inflate(LayoutRes.cloud_alert_yn_dialog, (ViewGroup)activity.findViewById(ViewIds.popup_root));
        TextView tvTitle = (TextView)dialogView.findViewById(ViewIds.tv_title);
        TextView tvSub = (TextView)dialogView.findViewById(ViewIds.tv_sub);
        TextView tvNo = (TextView)dialogView.findViewById(ViewIds.tv_btn1);
        TextView tvYes = (TextView)dialogView.findViewById(ViewIds.tv_btn2);
        LinearLayout llBody = (LinearLayout)dialogView.findViewById(ViewIds.ll_body);
        AppUtils.setFontType(activity, tvTitle, 15);
        AppUtils.setFontType(activity, tvSub, 13);
        AppUtils.setFontType(activity, tvNo, 14);
        AppUtils.setFontType(activity, tvYes, 14);
        tvTitle.setText((CharSequence)message);
        tvSub.setText(activity.getResources().getText(StringResources.cloud_storage_msg));
        tvNo.setText(activity.getResources().getText(StringResources.cancel));
        tvYes.setText(activity.getResources().getText(StringResources.ok));
        tvTitle.setTextColor(activity.textColor);
        tvSub.setTextColor(activity.textColor4);
        tvNo.setTextColor(activity.textColor);
        tvYes.setTextColor(activity.textColor);
        int styleId = StyleRes.AppDialog;
        // If the body background is not a GradientDrawable, the cast throws and is ignored, and
        // the layout keeps its own background.
        try {
            ((GradientDrawable) llBody.getBackground()).setColor(activity.cardBgColor);
        } catch (Exception e2) {
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, styleId);
        builder.setView(dialogView);
        activity.alertDialog = builder.create();
        activity.alertDialog.show();
        activity.alertDialog.getWindow().setSoftInputMode(5);
        // A failure in either window call is swallowed, so the button listeners below are still
        // attached.
        try {
            activity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            activity.alertDialog.getWindow().requestFeature(1);
        } catch (Exception e3) {
        }
        tvNo.setOnClickListener(new SettingDismissClickListener(activity));
        // Yes receives only the tagged entries, so after a failed or empty fetch this list is
        // empty.
        tvYes.setOnClickListener(new SettingBackupListener(activity, filtered));
        activity.alertDialog.setOnCancelListener(new EmptyCancelListener());
    }
}
