/*
 * Handles the result of a screen that returns a reordered DiaryTemplate list. On RESULT_OK it
 * joins the items' idx values into a comma-separated string, saves that order for the activity's
 * current folder through diaryStore, and reloads the cards.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.model.DiaryTemplate;
import kr.co.cysaria.mylog.activity.CardListActivity;

public final class CardListActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final CardListActivity activity;

    public CardListActivityResultListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CardListActivity a = activity; {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data=result.getData();

                ArrayList<DiaryTemplate>diaryItemArr= (ArrayList<DiaryTemplate>) data.getSerializableExtra("diaryItemArr");

                String sort="";
                for(int i=0;i<diaryItemArr.size();i++){
                    // A comma goes in only once the string is non-empty, so items with idx 5, 2
                    // and 9 give "5,2,9" with no leading comma.
                    if(!app.util.AppUtils.nvl(sort).equals("")){
                        sort+=",";
                    }
                    sort+=diaryItemArr.get(i).idx;
                }

                // An empty list leaves sort empty, so the stored order is not touched, but the
                // cards are still reloaded.
                if(!app.util.AppUtils.nvl(sort).equals("")){
                    a.diaryStore.updateFolderDiaryItemSort(a.folderIdx, sort);
                }

                a.reloadCards();
            }
        }
    }
}
