/*
 * Confirms the line option screen. It works out the four side values from the per-side flags,
 * returns them with the tag and rounding settings as an OK result, and closes the screen with a
 * fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

public final class DiaryLineOptionDoneClickListener
        implements View.OnClickListener {

    public final DiaryLineOptionActivity activity;

    public DiaryLineOptionDoneClickListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final DiaryLineOptionActivity activity = this.activity;
        // Each side gets selectedIndex when its flag is nonzero and 0 otherwise. For example,
        // leftSet 1, topSet 0 and selectedIndex 3 give rectLeft 3 and rectTop 0.
        if (activity.leftSet == 0) {
            activity.rectLeft = 0;
        } else {
            activity.rectLeft = activity.selectedIndex;
        }
        if (activity.topSet == 0) {
            activity.rectTop = 0;
        } else {
            activity.rectTop = activity.selectedIndex;
        }
        if (activity.rightSet == 0) {
            activity.rectRight = 0;
        } else {
            activity.rectRight = activity.selectedIndex;
        }
        if (activity.bottomSet == 0) {
            activity.rectBottom = 0;
        } else {
            activity.rectBottom = activity.selectedIndex;
        }
        Intent result = new Intent();
        result.putExtra("tag", activity.tagValue);
        result.putExtra("rectLeft", activity.rectLeft);
        result.putExtra("rectTop", activity.rectTop);
        result.putExtra("rectRight", activity.rectRight);
        result.putExtra("rectBottom", activity.rectBottom);
        result.putExtra("rectRound", activity.rectRound);
        result.putExtra("rectRoundRadius", activity.rectRoundRadius);
        result.putExtra("rectRoundWidth", activity.rectRoundWidth);
        // The result is set before finish() so the calling screen receives these extras; the
        // rounding values are passed on unchanged.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        activity.overridePendingTransition(app.res.AnimRes.fade_in, app.res.AnimRes.fade_out);
    }
}
