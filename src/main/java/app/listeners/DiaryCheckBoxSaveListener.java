/*
 * Packs the settings chosen in DiaryCheckBoxSettingActivity into a result Intent, then closes the
 * screen with RESULT_OK and a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

public final class DiaryCheckBoxSaveListener implements View.OnClickListener {
    public final DiaryCheckBoxSettingActivity activity;
    public DiaryCheckBoxSaveListener(DiaryCheckBoxSettingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                /* 전달할 값들 모두 묶기 */
                Intent intent = new Intent();
                intent.putExtra("tag", activity.tag);//태그
                intent.putExtra("isAll", activity.isAllSetting);

                // The three string extras go through AppUtils.nvl, while the two sizes and the tag
                // and isAll values are put as they are.
                intent.putExtra("lastIconCode", AppUtils.nvl(activity.lastIconCode));//아이콘
                intent.putExtra("lastTextType", AppUtils.nvl(activity.lastTextType));//폰트 타입
                intent.putExtra("lastTextColor", AppUtils.nvl(activity.lastTextColor));//폰트 색상
                intent.putExtra("lastTextSize", activity.lastTextSize);//폰트 크기
                intent.putExtra("lastIconSize", activity.lastIconSize);//아이콘 크기


                /* Activity종료 + data전달 */
                activity.setResult(Activity.RESULT_OK, intent);
                // setResult runs before finish so the result goes out with the closing activity.
                // The transition call follows finish to replace the default close animation with a
                // fade.
                activity.finish();
                activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
