/*
 * Handles a result returned to the diary view. On RESULT_OK it reads the count and type extras,
 * flags the diary as changed, syncs text from the views and adds content. It then schedules a
 * refresh and a scroll on the activity's handler and calls editEvent(4). Other result codes do
 * nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;


import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DiaryActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public DiaryActivityResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Missing extras default to 0, which matches no branch below, so no content is added
            // but the refresh, scroll and edit event still run.
            final int count2 = data.getIntExtra("count", 0);
            final int type = data.getIntExtra("type", 0);
            Handler handler = this.activity.handler;
            this.activity.isChanged = true;
            this.activity.syncTextFromViews();

            // A count of 1 accepts types 7 to 10, while counts 2 to 4 accept only type 7, so count
            // 2 with type 8 adds nothing.
            if (count2 == 1) {
                if (type == 7) {
                    this.activity.addContent(1, type);
                } else if (type == 8) {
                    this.activity.addContent(1, type);
                } else if (type == 9) {
                    this.activity.addContent(1, type);
                } else if (type == 10) {
                    this.activity.addContent(1, type);
                }
            } else if (count2 == 2) {
                if (type == 7) {
                    this.activity.addContent(2, type);
                }
            } else if (count2 == 3) {
                if (type == 7) {
                    this.activity.addContent(3, type);
                }
            } else if (count2 == 4) {
                if (type == 7) {
                    this.activity.addContent(4, type);
                }
            }

            try {
                handler.postDelayed(new DiaryViewRefreshRunnable(this.activity), 500L);
            } catch (Exception ignored3) {
            }

            // The scroll is posted at 200 ms and the refresh at 500 ms, so the scroll runs first;
            // editEvent below runs synchronously before both.
            handler.postDelayed(new ScrollDownRunnable(this.activity), 200L);

            this.activity.editEvent(4);
        }
    }
}
