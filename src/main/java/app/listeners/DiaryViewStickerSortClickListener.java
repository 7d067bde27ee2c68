/*
 * Opens the sticker sort screen for the current diary page through the activity's
 * stickerSortLauncher, so the result returns to the callback registered with that launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.StickerSortActivity;

public final class DiaryViewStickerSortClickListener implements View.OnClickListener {
    public final DiaryViewActivity diaryViewActivity;

    public DiaryViewStickerSortClickListener(DiaryViewActivity diaryViewActivity) {
        this.diaryViewActivity = diaryViewActivity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity activity = this.diaryViewActivity;
        Intent moveIntent = new Intent(activity, StickerSortActivity.class);
        moveIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        moveIntent.putExtra("stickerItemArr", activity.stickerItems);
        moveIntent.putExtra("page", activity.page);
        // pageSub is always empty when launched from the diary view.
        moveIntent.putExtra("pageSub", "");
        moveIntent.putExtra("diaryIdx", activity.diaryIdx);
        activity.stickerSortLauncher.launch(moveIntent);
    }
}
