/*
 * Opens FavoriteIconActivity from CardInfoEditActivity through favoriteLauncher, so the result
 * reaches the callback registered with that launcher, and applies a fade transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;
import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

// CardInfoEditActivity 의 즐겨찾기 아이콘 버튼 클릭 시 즐겨찾기 아이콘 화면을 여는 리스너입니다.
public final class FavoriteIconClickListener implements View.OnClickListener {

    public final CardInfoEditActivity activity;

    public FavoriteIconClickListener(CardInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, FavoriteIconActivity.class);
        // If FavoriteIconActivity already runs in this task, that instance receives the intent
        // rather than a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.favoriteLauncher.launch(intent);
        // Called right after launching, so the fade in and fade out animations replace the default
        // transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
