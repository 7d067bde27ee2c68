/*
 * Saves the favourite order chosen on the sort screen: it numbers each template by its current
 * list position and returns the whole list to the caller with RESULT_OK before finishing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.DiaryTemplate;
import kr.co.cysaria.mylog.activity.FavoriteSortActivity;

public final class FavoriteSortSaveListener implements View.OnClickListener {
    public final FavoriteSortActivity activity;

    public FavoriteSortSaveListener(FavoriteSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int index = 0;
        for (; index < this.activity.diaryList.size(); index++) {
            DiaryTemplate diaryTemplate = this.activity.diaryList.get(index);
            // Order numbers start at 1, so a list of three templates gets 1, 2 and 3 in display
            // order.
            diaryTemplate.favoriteOrderNum = index + 1;
        }
        Intent intent = new Intent();
        // The caller reads the list back under the diaryItemArr key.
        intent.putExtra("diaryItemArr", this.activity.diaryList);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
