/*
 * Opens DiaryOptionActivity from the diary view, passing whether the diary is already saved, its
 * type, a book-page edit flag and the favorite state. The launch goes through diaryOptionLauncher
 * so the chosen option comes back as a result, and a fade transition is applied.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** DiaryOptionActivity를 띄우는 OnClickListener입니다. */
public final class DiaryOptionOpener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryOptionOpener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity diaryActivity = activity;
        Intent intent = new Intent(diaryActivity, DiaryOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("isDiaryUpdate", diaryActivity.isSavedDiary); // 일기 수정 여부
        intent.putExtra("diaryType", diaryActivity.diaryType);

        // The book-page edit flag is always false when the option screen is opened from here.
        intent.putExtra("isBookPageEdit", false); // 일기 북페이지 편집여부
        intent.putExtra("favoriteIcon", AppUtils.nvl(diaryActivity.favoriteIcon)); // 즐겨찾기 아이콘
        intent.putExtra("favoriteYn", diaryActivity.favoriteYn); // 즐겨찾기 여부

        diaryActivity.diaryOptionLauncher.launch(intent);
        // Called right after the launch so the fade in and fade out apply to this screen change.
        diaryActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
