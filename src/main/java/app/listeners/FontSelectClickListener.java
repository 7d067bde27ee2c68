/*
 * Opens the item option screen in FONT mode for the selected text item, pre-selecting its current
 * font. The chosen font comes back through the activity's itemOptionLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class FontSelectClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public FontSelectClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Open popups are closed before the option screen is started.
        activity.closePopups();
        String font = "";

        // Takes the font of the first item whose tag equals selectedTag. If no item matches, an
        // empty name is sent.
        for(int i = 0; i < activity.diaryItems.size(); i++) {
            if(activity.diaryItems.get(i).tag == activity.selectedTag) {
                font = AppUtils.nvl(activity.diaryItems.get(i).font);
                break;
            }
        }

        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        // 기존 intent 이용
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("itemType", "TEXT");
        intent.putExtra("type", "FONT");
        intent.putExtra("selectedName", font);
        intent.putExtra("isSticker", false);
        activity.itemOptionLauncher.launch(intent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
