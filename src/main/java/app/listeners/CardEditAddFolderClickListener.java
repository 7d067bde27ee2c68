/*
 * Save logic for the card editor. An existing card (cardIdx above zero) is saved with folder 0,
 * while a new card is routed by how many folders exist. With no folders, a fixed folder is created
 * and its index is read back. With exactly one folder, the fixed folder's index is used. With
 * more, the folder picker opens through the activity's shareLauncher. Sticker edit handles are
 * hidden before any branch runs.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.DiaryFolder;
import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;

public final class CardEditAddFolderClickListener implements View.OnClickListener {
    public final CardEditActivity activity;
    public CardEditAddFolderClickListener(CardEditActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        if (activity.cardIdx > 0) {
            // 기록 수정
            activity.saveCardToFolder(0);
        } else {
            // 기록 추가
            int folderCount = activity.diaryHelper.getFolderCount(activity.cardAnimDelay);
            // Example: a count of 0 creates a folder of type 200 with fixYn 1 and orderNum 1, then
            // looks up the fixed folder index; only an index above zero triggers saveCardToFolder,
            // so a failed lookup leaves the card unsaved.
            if (folderCount == 0) {
                // 폴더가 0개인 경우 고정폴더 1개 생성
                DiaryFolder folder = new DiaryFolder();
                folder.name = activity.getResources().getString(StringResources.album_group_name);
                folder.color = "";
                folder.textColor = "";
                folder.image = "";
                folder.type = 200;
                folder.fixYn = 1;
                folder.itemCount = 0;
                folder.favoriteYn = 0;
                folder.favoriteIcon = "";
                folder.favoriteOrderNum = 0;
                folder.orderNum = 1;
                folder.regDate = AppUtils.dtCurrent();
                activity.diaryHelper.setFolder(folder);
                int resultFolderIdx = activity.diaryHelper.getFixFolderIdx(activity.cardAnimDelay);
                if (resultFolderIdx > 0) {
                    activity.saveCardToFolder(resultFolderIdx);
                }
            } else if (folderCount == 1) {
                int resultFolderIdx = activity.diaryHelper.getFixFolderIdx(activity.cardAnimDelay);
                if (resultFolderIdx > 0) {
                    activity.saveCardToFolder(resultFolderIdx);
                }
            } else {
                // 폴더가 여러 개인 경우 폴더 선택 화면
                Intent intent = new Intent(activity, FolderItemSelectActivity.class);
                // The picker's answer comes back through the callback registered for
                // shareLauncher, not through this listener.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("isFolderChange", false);
                intent.putExtra("folderIdx", activity.folderIdx);
                intent.putExtra("diaryType", activity.cardAnimDelay);
                activity.shareLauncher.launch(intent);
                activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
            }
        }
    }
}
