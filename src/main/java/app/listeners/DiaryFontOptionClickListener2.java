/*
 * Opens DiaryItemOptionActivity in FONT mode for a sticker. It passes along the font name of the
 * currently selected sticker, and the result comes back through the activity's itemOptionLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryFontOptionClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryFontOptionClickListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity a = activity; {
            String selectedName = "";
            // Uids are compared after nvl, and the loop stops at the first match. When no sticker
            // is selected or no uid matches, selectedName stays empty and an empty name is sent.
            for(int i=0;i<a.stickerItems.size();i++){
                if(AppUtils.nvl(a.stickerItems.get(i).uid).equals(AppUtils.nvl(a.selectedStickerUid))){
                    selectedName = AppUtils.nvl(a.stickerItems.get(i).fontName);
                    break;
                }
            }

            Intent intent = new Intent(a, DiaryItemOptionActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an option screen already on the back stack instead
            // of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("type", "FONT");
            intent.putExtra("selectedName", selectedName);
            intent.putExtra("isSticker",true);
            a.itemOptionLauncher.launch(intent);
            a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        }
    }
}
