/*
 * On a long press of a diary icon, opens the icon picker screen in single-icon update mode. It
 * passes the diary item tag, the icon view's tag, the icon code and the icon's current status. The
 * status is read from the DiaryIconList at groupIndex, entry iconIndex. The picker is started
 * through the activity's iconLauncher, so its result comes back to that launcher's callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import app.model.DiaryIconList;
import app.res.AnimRes;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryIconActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryIconLongClickListener2 implements View.OnLongClickListener {
    public final DiaryViewActivity activity;
    public final ImageView iconView;
    public final String iconCode;
    public final int diaryItemViewTag;
    public final ArrayList items;
    public final int groupIndex;
    public final int iconIndex;

    public DiaryIconLongClickListener2(DiaryViewActivity activity, ImageView iconView, String iconCode,
            int diaryItemViewTag, ArrayList items, int groupIndex, int iconIndex) {
        this.activity = activity;
        this.iconView = iconView;
        this.iconCode = iconCode;
        this.diaryItemViewTag = diaryItemViewTag;
        this.items = items;
        this.groupIndex = groupIndex;
        this.iconIndex = iconIndex;
    }

    @Override
    public boolean onLongClick(View v) {
        DiaryViewActivity act = activity;
        int iconTag = DiaryViewActivity.getViewTag(iconView);
        String code = AppUtils.nvl(iconCode);
        // Assumes items holds DiaryIconList entries and that groupIndex and iconIndex are still in
        // range. Otherwise the cast or the lookups throw during the long press.
        DiaryIconList list = (DiaryIconList) items.get(groupIndex);
        int iconStatus = list.diaryIconItem.get(iconIndex).status;
        act.hideKeyboard();
        Intent i = new Intent(act, DiaryIconActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("isOneIconUpdate", true);
        i.putExtra("diaryItemViewTag", diaryItemViewTag);
        i.putExtra("iconTag", iconTag);
        i.putExtra("iconCode", AppUtils.nvl(code));
        i.putExtra("iconStatus", iconStatus);
        act.iconLauncher.launch(i);
        act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        // Returning false reports the long press as unhandled, so Android may still perform a
        // click on the view when the finger lifts.
        return false;
    }
}
