/*
 * Opens UseGuideActivity from the settings screen with flag 0, started with startActivity, so no
 * result comes back.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;
import kr.co.cysaria.mylog.activity.UseGuideActivity;

/** 사용 가이드 버튼 클릭 시 UseGuideActivity를 실행하는 클릭 리스너입니다. */
public final class GuideClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public GuideClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity;
        Intent intent = new Intent(context, UseGuideActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing guide activity forward instead of stacking
        // another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("flag", 0);
        context.startActivity(intent);
    }
}
