/*
 * Reacts to a file-list event by picking out backup records, choosing which upload prompt to show
 * and building the confirmation dialog on the main activity. Records arrive through
 * onFileListEvent, and only those whose data2 is "soboloDriveBackup" are kept. When the record at
 * index 0 matches, its id and date are compared with the values DriveBackupHelper holds. The
 * dialog is stored in mainActivity.alertDialog after the earlier cloud dialog is dismissed. Cancel
 * goes to DismissPopupListener, and OK hands the collected records to CloudBackupClickListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.FileListEventListener;
import app.model.DataRecord;
import kr.co.cysaria.mylog.activity.MainActivity;

public final class CloudSyncDialogListener implements FileListEventListener {
    public final MainActivity mainActivity;
    public final DriveBackupHelper driveSyncState;
    public CloudSyncDialogListener(MainActivity mainActivity, DriveBackupHelper driveSyncState) { this.mainActivity = mainActivity; this.driveSyncState = driveSyncState; }

    @Override
    public void onFileListEvent(int eventId, ArrayList<DataRecord> list) {
                                                        // Holds the matching backup records. It stays empty
                                                        // when eventId is not 0 or nothing matches, and it
                                                        // is still passed to the OK button.
                                                        ArrayList<DataRecord> driveUploadList = new ArrayList<DataRecord>();
                                                        String uploadId     = "";
                                                        String uploadDate   = "";

                                                        // Only event 0 has its list read. Any other eventId
                                                        // leaves uploadId and uploadDate empty, which later
                                                        // keeps the plain upload message.
                                                        if(eventId == 0) {
                                                            if (list.size() > 0) {
                                                                for (int i = 0; i < list.size(); i++) {
                                                                    if (AppUtils.nvl(list.get(i).data2).equals("soboloDriveBackup")) {
                                                                        // Id and date are taken only when the match is at
                                                                        // index 0. For example, a list whose first backup
                                                                        // record is at index 1 leaves both empty, yet that
                                                                        // record still joins driveUploadList.
                                                                        if(i==0) {
                                                                            uploadId    = AppUtils.nvl(list.get(i).data1);
                                                                            uploadDate  = AppUtils.nvl(list.get(i).data3);
                                                                        }

                                                                        driveUploadList.add(list.get(i));
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        String upMsg = "";
                                                        // These are the values kept by DriveBackupHelper,
                                                        // which are compared against the remote record
                                                        // below.
                                                        String downloadId       = driveSyncState.getDriveUploadFileId();
                                                        String downloadDate     = driveSyncState.getDriveDownloadDate();

                                                        // Closes the cloud dialog already on screen before
                                                        // this prompt is built.
                                                        mainActivity.dismissCloudDialog();

                                                        upMsg = mainActivity.getResources().getString(StringResources.cloud_up_msg);

                                                        // The second message is used only when a remote id
                                                        // and date exist and both differ from the local
                                                        // ones. For example, local id "a" and date "d0"
                                                        // against remote "b" and "d1" picks cloud_up_msg2,
                                                        // while a matching id or a matching date keeps
                                                        // cloud_up_msg.
                                                        if(!AppUtils.nvl(downloadId).equals(AppUtils.nvl(uploadId)) && !AppUtils.nvl(uploadId).equals("") && !AppUtils.nvl(uploadDate).equals("") && !AppUtils.nvl(downloadDate).equals(AppUtils.nvl(uploadDate))) {
                                                            upMsg = mainActivity.getResources().getString(StringResources.cloud_up_msg2);
                                                        }

                                                        LayoutInflater alertLayoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        View layout = alertLayoutInflater.inflate(LayoutRes.cloud_alert_yn_dialog, (ViewGroup) mainActivity.findViewById(ViewIds.popup_root));

                                                        TextView tv_title = layout.findViewById(ViewIds.tv_title);
                                                        TextView tv_sub = layout.findViewById(ViewIds.tv_sub);
                                                        TextView tv_btn1 = layout.findViewById(ViewIds.tv_btn1);
                                                        TextView tv_btn2 = layout.findViewById(ViewIds.tv_btn2);

                                                        LinearLayout ll_body = layout.findViewById(ViewIds.ll_body);

                                                        // Font sizes differ: 15 for the title, 13 for the
                                                        // subtitle and 14 for each button.
                                                        AppUtils.setFontType(mainActivity, tv_title, 15);
                                                        AppUtils.setFontType(mainActivity, tv_sub, 13);
                                                        AppUtils.setFontType(mainActivity, tv_btn1, 14);
                                                        AppUtils.setFontType(mainActivity, tv_btn2, 14);

                                                        tv_title.setText(upMsg);
                                                        tv_sub.setText(mainActivity.getResources().getText(StringResources.cloud_storage_msg));
                                                        tv_btn1.setText(mainActivity.getResources().getText(StringResources.cancel));
                                                        tv_btn2.setText(mainActivity.getResources().getText(StringResources.ok));

                                                        // Text colors come from the activity's color fields
                                                        // so the dialog follows its current colors.
                                                        tv_title.setTextColor(mainActivity.textColor);
                                                        tv_sub.setTextColor(mainActivity.textColorSub);
                                                        tv_btn1.setTextColor(mainActivity.textColor);
                                                        tv_btn2.setTextColor(mainActivity.textColor);

                                                        // The cast fails if the body background is not a
                                                        // GradientDrawable. That exception is swallowed and
                                                        // the layout's own background stays.
                                                        try{((GradientDrawable) ll_body.getBackground()).setColor(mainActivity.bgColorAlt); } catch (Exception e) {}

                                                        AlertDialog.Builder builder  = new AlertDialog.Builder(mainActivity, StyleRes.AppDialog);

                                                        builder.setView(layout);
                                                        // The dialog is stored on the activity rather than
                                                        // locally, which replaces any dialog that field held
                                                        // before.
                                                        mainActivity.alertDialog = builder.create();
                                                        mainActivity.alertDialog.show();
                                                        mainActivity.alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                                                        try {
                                                            // Any exception from these window calls is
                                                            // swallowed, and the dialog stays shown as it is.
                                                            mainActivity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            mainActivity.alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                                        } catch (Exception e) {
                                                        }

                                                        // Cancel receives only the activity. OK also
                                                        // receives the filtered records, which may be an
                                                        // empty list.
                                                        tv_btn1.setOnClickListener(new DismissPopupListener(mainActivity));
                                                        tv_btn2.setOnClickListener(new CloudBackupClickListener(mainActivity, driveUploadList));

                                                        // Cancelling by back press or outside touch goes to
                                                        // NoOpCancelListener instead of either button's
                                                        // listener.
                                                        mainActivity.alertDialog.setOnCancelListener(new NoOpCancelListener());
    }
}
