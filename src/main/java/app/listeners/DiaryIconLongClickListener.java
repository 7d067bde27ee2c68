/*
 * Long-press handler that opens DiaryCheckIconActivity to change one check icon. It reads the code
 * and checkYn of items[index] and the image view's tag, then closes the activity's popups. It
 * launches through iconChangeLauncher, so the result returns to DiaryViewActivity, and shows a
 * fade transition.
 */
package app.listeners;

import static app.util.AppUtils.nvl;

import android.content.Intent;
import android.widget.ImageView;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.model.DiaryCheckItem;
import app.res.AnimRes;

/**
 * 일기 아이콘을 길게 누르면 해당 아이콘을 DiaryCheckIconActivity에서 변경하도록 연다.
 */
public final class DiaryIconLongClickListener implements android.view.View.OnLongClickListener {
    public final DiaryViewActivity activity;
    public final ImageView imageView;
    public final ArrayList<DiaryCheckItem> items;
    public final int index;
    public final int tag;

    public DiaryIconLongClickListener(DiaryViewActivity activity, ImageView imageView, ArrayList<DiaryCheckItem> items, int index, int tag) {
        this.activity = activity;
        this.imageView = imageView;
        this.items = items;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public boolean onLongClick(android.view.View v) {
        DiaryViewActivity act = activity;

        int imageTag = DiaryViewActivity.getViewTag(imageView);
        // index must be within items; an out-of-range index throws before anything is launched.
        String tempCode = nvl(items.get(index).code);
        int status = items.get(index).checkYn;

        act.closePopups();

        Intent intent = new Intent(act, DiaryCheckIconActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing DiaryCheckIconActivity on top is reused
        // instead of a second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("diaryItemViewTag", tag);
        intent.putExtra("iconTag", imageTag);
        intent.putExtra("isOneIconUpdate", true);
        intent.putExtra("iconCode", nvl(tempCode));
        intent.putExtra("iconStatus", status);
        act.iconChangeLauncher.launch(intent);
        act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
