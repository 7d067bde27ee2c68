/*
 * Result callback for the favorite-icon picker. On RESULT_OK it reads action and icon from the
 * returned intent, sets favoriteYn and favoriteIconName on the card info editor, and then redraws
 * the favorite view.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;

/**
 * 즐겨찾기 아이콘
 * 선택
 **/
public final class FavoriteIconResultCallback implements ActivityResultCallback<ActivityResult> {
    private final CardInfoEditActivity activity;

    public FavoriteIconResultCallback(CardInfoEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, such as RESULT_CANCELED from a back press, leaves the card
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();

            String action = intent.getStringExtra("action");
            String icon = intent.getStringExtra("icon");
            String iconName = intent.getStringExtra("iconName");

            // 전달 받은 정보로 적당한 작업을 수행한다
            boolean isCancel = AppUtils.nvl(action).equals("Cancel");

            // Cancel clears the favorite flag and icon name. The view is refreshed in both
            // cases.
            if (isCancel) {
                activity.favoriteYn = 0;
                activity.favoriteIconName = "";

                activity.updateFavoriteView();
            } else {
                // Any action other than Cancel counts as a choice: favoriteYn becomes 1, and icon,
                // passed through AppUtils.nvl, becomes the stored icon name.
                activity.favoriteYn = 1;
                activity.favoriteIconName = AppUtils.nvl(icon);

                activity.updateFavoriteView();
            }
        } // if
    }
}
