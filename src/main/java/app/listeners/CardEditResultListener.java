/*
 * Applies what the card option screen returns to the card editor. On an OK result it copies the
 * date, memo, favourite icon and flag, and folder from the result extras into CardEditActivity
 * fields and shows or hides the matching rows. Any other result code changes nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 카드 옵션 결과 콜백 - 반환된 날짜, 메모, 아이콘, 폴더를 필드에 반영
 */
public final class CardEditResultListener implements ActivityResultCallback {
    public final CardEditActivity activity;

    public CardEditResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        onActivityResult((ActivityResult) result);
    }

    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The local names do not match the keys: "favoriteIcon" is read into memo,
            // "favoriteYn" into span, "memo" into accentColor and "folderIdx" into accentIcon, and
            // the keys decide where each value ends up below.
            Intent resultIntent = result.getData();
            String date = resultIntent.getStringExtra("date");
            String memo = resultIntent.getStringExtra("favoriteIcon");
            int span = resultIntent.getIntExtra("favoriteYn", 0);
            String accentColor = resultIntent.getStringExtra("memo");
            int accentIcon = resultIntent.getIntExtra("folderIdx", 0);
            CardEditActivity activity = this.activity;
            // Any OK result marks the card as edited, even when every returned value equals the
            // current one.
            activity.hasUnsavedChanges = true;

            // 날짜 ================================================================
            if (!AppUtils.nvl(date).equals("")) {
                // The date is checked and stored after AppUtils.nvl, then shown in the format
                // chosen by the activity's localesLanguage and dateNotiType.
                activity.cardDate = AppUtils.nvl(date);
                activity.dateText.setText(AppUtils.getTitleDateWeekFormat(activity, activity.localesLanguage, AppUtils.nvl(date), activity.dateNotiType));
                activity.dateLayout.setVisibility(View.VISIBLE);
            } else {
                // An empty or missing date hides the date row but leaves cardDate as it was.
                activity.dateLayout.setVisibility(View.GONE);
            }

            // 메모 ================================================================
            if (!AppUtils.nvl(accentColor).equals("")) {
                // The "memo" extra becomes the card title and the text of the memo row.
                activity.cardTitle = AppUtils.nvl(accentColor);
                activity.memoText.setText(AppUtils.nvl(accentColor));
                activity.memoLayout.setVisibility(View.VISIBLE);
            } else {
                // An empty memo clears cardTitle, unlike the date branch, which keeps the old
                // value.
                activity.cardTitle = "";
                activity.memoLayout.setVisibility(View.GONE);
            }

            // 아이콘 ==============================================================
            activity.favoriteIcon = AppUtils.nvl(memo);
            // favoriteYn falls back to 0 when the extra is absent; the favourite icon and flag are
            // overwritten on every OK result.
            activity.favoriteFlag = span;

            // 폴더 ================================================================
            if (accentIcon > 0) {
                // Only a positive index replaces folderIdx; 0, which is also the default when the
                // extra is missing, keeps the current folder.
                activity.folderIdx = accentIcon;
            }
        }
    }
}
