/*
 * Finishes the icon picker with the second icon of the tapped row, passing its icon, iconName2 and
 * status2 to finishWithIcon.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

public final class IconItemClickListener2  implements View.OnClickListener {
    /**
     * 아이콘 클릭 시
     *
     * <p>선택한 줄의 두 번째 아이콘 정보로 아이콘 선택을 마침</p>
     */
    public final DiaryCheckIconActivity diaryCheckIconActivity;
    /**
     * position must be a valid index into rows; it is read again for each field.
     */
    public final int position;

    public IconItemClickListener2(DiaryCheckIconActivity diaryCheckIconActivity, int position) {
        this.diaryCheckIconActivity = diaryCheckIconActivity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The icon goes through AppUtils.nvl; iconName2 and status2 are passed as they are.
        String currentIcon = AppUtils.nvl(diaryCheckIconActivity.rows.get(position).icon2);
        int isPlus2 = diaryCheckIconActivity.rows.get(position).isPlus2;
        int isFree2 = diaryCheckIconActivity.rows.get(position).isFree2;

        // finishWithIcon is static and gets the activity explicitly, so all picker rows share one
        // exit path.
        DiaryCheckIconActivity.finishWithIcon(diaryCheckIconActivity,
                currentIcon,
                diaryCheckIconActivity.rows.get(position).iconName2,
                diaryCheckIconActivity.rows.get(position).status2);
    }
}
