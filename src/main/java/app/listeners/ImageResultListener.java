/*
 * Copies margin settings returned from another screen into one content item of the diary frame. On
 * RESULT_OK it reads ten integer margin extras, each defaulting to 0 when absent. It finds the
 * first content item whose tag equals the returned "tag" string and copies the margins into it. It
 * then flags that item as updated and refreshes the adapter.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameActivity;

public final class ImageResultListener implements ActivityResultCallback<ActivityResult> {

    public final DiaryFrameActivity activity;

    public ImageResultListener(DiaryFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {

        if(result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // The tag comes back as a string and is compared, through AppUtils.nvl, with each
            // item's tag.
            String tag = intent.getStringExtra("tag");
            int topMargin = intent.getIntExtra("topMargin", 0);
            int leftMargin = intent.getIntExtra("leftMargin", 0);
            int rightMargin = intent.getIntExtra("rightMargin", 0);
            int bottomMargin = intent.getIntExtra("bottomMargin", 0);
            int twoCenterMargin = intent.getIntExtra("twoCenterMargin", 0);
            int threeLeftMargin = intent.getIntExtra("threeLeftMargin", 0);
            int threeRightMargin = intent.getIntExtra("threeRightMargin", 0);
            int fourLeftMargin = intent.getIntExtra("fourLeftMargin", 0);
            int fourCenterMargin = intent.getIntExtra("fourCenterMargin", 0);
            // The key is spelled "fourRigthMargin"; the sender must use exactly this key,
            // otherwise the value reads as 0.
            int fourRigthMargin = intent.getIntExtra("fourRigthMargin", 0);

            // Only the first item with a matching tag is changed. If none matches, no item
            // changes, but the adapter is still refreshed below.
            for(int i = 0; i < activity.contentItems.size(); i++) {
                if(AppUtils.nvl(activity.contentItems.get(i).tag).equals(AppUtils.nvl(tag))) {
                    activity.contentItems.get(i).topMargin = topMargin;
                    activity.contentItems.get(i).leftMargin = leftMargin;
                    activity.contentItems.get(i).rightMargin = rightMargin;
                    activity.contentItems.get(i).bottomMargin = bottomMargin;
                    activity.contentItems.get(i).twoCenterMargin = twoCenterMargin;
                    activity.contentItems.get(i).threeLeftMargin = threeLeftMargin;
                    activity.contentItems.get(i).threeRightMargin = threeRightMargin;
                    activity.contentItems.get(i).fourLeftMargin = fourLeftMargin;
                    activity.contentItems.get(i).fourCenterMargin = fourCenterMargin;
                    activity.contentItems.get(i).fourRigthMargin = fourRigthMargin;
                    activity.contentItems.get(i).isUpdate = true;
                    break;
                }
            }

            // Runs whether or not a match was found, so the list is redrawn from contentItems
            // either way.
            activity.refreshAdapter();
        }

    }
}
