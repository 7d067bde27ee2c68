/*
 * Saves the folder being edited in FolderEditActivity, which it reaches through the
 * SaveFolderButtonListener that owns it. A blank name saves nothing and shows a toast chosen by
 * the fragment position. Otherwise a positive folderIndex updates that folder, and any other value
 * inserts a new one after the highest order number. After saving it prunes the temporary photo
 * list, deletes the replaced image file, asks the activity to delete its temporary photos, flags
 * the main screen for reload and finishes.
 */
package app.listeners;

import android.widget.Toast;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.FolderEditActivity;
import app.model.DiaryFolder;
import app.res.StringResources;
import app.util.AppUtils;

public final class FolderSaveTask implements Runnable {

    public final SaveFolderButtonListener holder;

    public FolderSaveTask(SaveFolderButtonListener holderRef) {
        holder = holderRef;
    }

    @Override
    public void run() {
        FolderEditActivity activity = holder.activity;
        String name = AppUtils.nvl(activity.nameEdit.getText().toString());

        // The name is saved as typed: ActivityHelper binds it as a parameter, so "Tom's" needs no
        // doubled quote.

        if (!AppUtils.nvl(name).equals("")) {
            // A positive index means an existing folder. Only the name, colours, image and update
            // time are written, so its order and flags stay as stored.
            if (activity.folderIndex > 0) {
                DiaryFolder folder = new DiaryFolder();
                folder.idx = activity.folderIndex;
                folder.name = name;
                folder.color = activity.bgColorHex;
                folder.textColor = activity.textColorHex;
                folder.image = AppUtils.nvl(activity.imagePath);
                folder.updateDate = AppUtils.dtCurrent();
                activity.activityHelper.updateFolder(folder);
            } else {
                int orderNum = activity.activityHelper.getFolderMaxOrderNum(activity.diaryType);
                DiaryFolder folder = new DiaryFolder();
                folder.name = name;
                folder.color = activity.bgColorHex;
                folder.textColor = activity.textColorHex;
                folder.image = AppUtils.nvl(activity.imagePath);
                folder.type = activity.diaryType;
                folder.fixYn = 0;
                folder.itemCount = 0;
                folder.favoriteYn = 0;
                folder.favoriteIcon = "";
                folder.favoriteOrderNum = 0;
                // New folders go last: if the highest order number for this diary type is 4, the
                // new folder gets 5.
                folder.orderNum = orderNum + 1;
                folder.regDate = AppUtils.dtCurrent();
                folder.updateDate = "";
                activity.activityHelper.setFolder(folder);
            }

            // Keep only the photos that are not the saved folder image
            ArrayList items = new ArrayList();

            int i = 0;
            // Copies tempPhotos without the saved image path and then replaces the list's
            // contents, so later code that uses tempPhotos no longer sees that image.
            while (i < activity.tempPhotos.size()) {
                if (!activity.tempPhotos.get(i).equals(AppUtils.nvl(activity.imagePath))) {
                    items.add(activity.tempPhotos.get(i));
                }
                i = i + 1;
            }

            activity.tempPhotos.clear();
            activity.tempPhotos.addAll(items);

            // When the image changed, the old file under files/photo is deleted. For example,
            // original a.jpg with new image b.jpg deletes photo/a.jpg.
            if (!AppUtils.nvl(activity.originalImage).equals(AppUtils.nvl(activity.imagePath))) {
                AppUtils.fileDelete(AppUtils.nvl(activity.getFilesDir() + "/photo/" + AppUtils.nvl(activity.originalImage)));
            }

            activity.deleteTempPhotos();

            if (activity.app != null) {
                activity.app.isMainReload = true;
            }

            activity.finish();
        } else if (activity.fragmentPosition == 0) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.folder_edit_name_msg), Toast.LENGTH_SHORT);
        } else if (activity.fragmentPosition == 1) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.album_edit_name_msg), Toast.LENGTH_SHORT);
        }
    }
}
