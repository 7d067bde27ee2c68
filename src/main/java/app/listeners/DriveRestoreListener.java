/*
 * Handles the end of a cloud restore on the main screen. A result flag of 0 is success. In that
 * case it records the backup date as the download date, shows a success toast, reloads filters and
 * theme, lets the diary and card fragments reapply the theme and reload their lists, and scrolls
 * the list to the top. Any other flag shows a file error toast. In both cases the loading dialog
 * is closed if it is showing.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.RestoreEventCallback;
import kr.co.cysaria.mylog.activity.MainActivity;
import app.card.CardFragment;
import app.card.DiaryMainFragment;

/**
 * Refreshes the main screen after a cloud restore and closes the loading dialog.
 */
public final class DriveRestoreListener implements RestoreEventCallback {
    public final MainActivity activity;
    public final DriveBackupHelper helper;
    public final String backupDate;

    public DriveRestoreListener(MainActivity activity, DriveBackupHelper helper, String backupDate) {
        this.activity = activity;
        this.helper = helper;
        this.backupDate = backupDate;
    }

    @Override
    public void onRestoreEvent(int resultFlag) {
        MainActivity act = activity;
        // Only 0 counts as success, and every nonzero flag goes to the error branch.
        if (resultFlag == 0) {
            helper.setDriveDownloadDate(backupDate);
            AppUtils.showToast(act.getApplicationContext(), act.getString(StringResources.cloud_down_success), 0);
            act.loadFilters();
            // The theme style is loaded before applyTheme and before the fragments reapply their
            // themes.
            AppUtils.getThemeStyle(act, act.dbHelper);
            act.applyTheme();
            // Each fragment step has its own try, so a failure, including a failed cast, skips
            // only that step and the rest still runs.
            try {
                Fragment diaryFragment = act.diaryFragment;
                if (diaryFragment != null) {
                    ((DiaryMainFragment) diaryFragment).themeReplace();
                }
            } catch (Exception e) {
            }
            try {
                Fragment cardFragment = act.cardFragment;
                if (cardFragment != null) {
                    ((CardFragment) cardFragment).themeReplace();
                }
            } catch (Exception e) {
            }
            // The list reload and title update run only while needsRefresh returns false, and the
            // check is made again before the card fragment step.
            if (!act.needsRefresh()) {
                try {
                    Fragment diaryFragment = act.diaryFragment;
                    if (diaryFragment != null) {
                        ((DiaryMainFragment) diaryFragment).actEventListReplace(false);
                    }
                } catch (Exception e) {
                }
                act.setTitleSub();
            }
            if (!act.needsRefresh()) {
                try {
                    Fragment cardFragment = act.cardFragment;
                    if (cardFragment != null) {
                        ((CardFragment) cardFragment).actEventListReplace(false);
                    }
                } catch (Exception e) {
                }
                act.setTitleSub();
            }
            act.updateTitleView();
            act.scrollListToTop();
        } else {
            AppUtils.showToast(act.getApplicationContext(), act.getString(StringResources.cloud_file_err), 0);
        }
        int pos = MainActivity.MAIN_PAGE_POS;
        try {
            // The dismiss is guarded by the showing check and a catch, so a dialog that is missing
            // or not shown does not stop the callback.
            if (act.loadingDialog != null && act.loadingDialog.isShowing()) {
                act.loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
