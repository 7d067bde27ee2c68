/*
 * On an OK result from the sort screen, saves the returned diary order as the favorite sort and
 * refreshes the main list.
 */
package app.listeners;

import android.app.Activity;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainSortResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final MainActivity activity;

    public MainSortResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {

            // The reordered items come back as a serialized ArrayList under "diaryItemArr".
            ArrayList sortItem = (ArrayList) result.getData().getSerializableExtra("diaryItemArr");

            activity.dbHelper.updateDiaryFavoriteSort(sortItem);
            // false is passed here, unlike the filter update path.
            MainActivity.refreshEventList(activity, false);
        }
    }
}
