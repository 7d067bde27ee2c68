/*
 * Opens the font picker for the main title editor. DiaryItemOptionActivity starts in FONT mode
 * with the current font name preselected and isSticker false, and is launched through the
 * activity's cameraLauncher so the result reaches that launcher's callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

public final class FontClickListener implements View.OnClickListener {
    public final MainTitleEditActivity activity;

    public FontClickListener(MainTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainTitleEditActivity activity = this.activity;
        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        intent.setFlags(603979776);
        intent.putExtra("type", "FONT");
        // The current font in titleData4 goes through AppUtils.nvl before being sent as
        // selectedName.
        intent.putExtra("selectedName", AppUtils.nvl(this.activity.titleData4));
        intent.putExtra("isSticker", false);
        this.activity.cameraLauncher.launch(intent);
        this.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
