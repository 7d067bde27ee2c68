/*
 * Save button of FolderEditActivity: it hides the keyboard, then has activity.handler run a
 * FolderSaveTask 100 ms later.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class SaveFolderButtonListener  implements View.OnClickListener {
    /**
     * 폴더 저장 후 잠시 뒤 후속 작업 실행
     *
     */
    public final FolderEditActivity activity;

    public SaveFolderButtonListener(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int flag1 = FolderEditActivity.DEFAULT_MODE;

        activity.hideKeyboard();
        // If posting throws, the exception is swallowed and the tap does nothing.
        try {
            activity.handler.postDelayed(new FolderSaveTask(this), 100L);
        } catch (Exception e) {
        }
    }
}
