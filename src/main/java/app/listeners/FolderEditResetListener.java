/*
 * Resets the folder edit screen's chosen image by setting imagePath to an empty string before
 * calling loadFolderImage, then closes the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

// 선택 폴더 초기화
public final class FolderEditResetListener implements View.OnClickListener {
    public final FolderEditActivity activity;

    public FolderEditResetListener(FolderEditActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.imagePath = "";
        activity.loadFolderImage();
        activity.popupWindow.dismiss();
    }
}
