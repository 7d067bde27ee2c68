/*
 * Click listener that returns the FAVORITE option to the calling screen: it sets RESULT_OK with an
 * optionMenu extra of FAVORITE, finishes DiaryOptionActivity and applies a fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class FavoriteClickListener implements View.OnClickListener {
    public final DiaryOptionActivity activity;

    public FavoriteClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().putExtra("optionMenu", "FAVORITE");
        Activity activity = this.activity;
        // setResult has to come before finish for the caller to receive this result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
