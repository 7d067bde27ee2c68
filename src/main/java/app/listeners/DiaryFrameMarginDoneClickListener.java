/*
 * Finishes the frame margin screen with RESULT_OK. It returns the tag identifiers, the item count
 * and every margin value as intent extras for the caller to apply, then fades out.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class DiaryFrameMarginDoneClickListener implements View.OnClickListener {
  public final DiaryFrameMarginActivity activity;
  
  public DiaryFrameMarginDoneClickListener(DiaryFrameMarginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    Intent resultIntent = new Intent();
   
    // The caller reads these extras by key string, so renaming any key, including fourRigthMargin,
    // breaks the result without a compile error.
    resultIntent.putExtra("tag", activity.tag);
    resultIntent.putExtra("itemViewTag", activity.itemViewTag);
    resultIntent.putExtra("itemCount", activity.itemCount);
    resultIntent.putExtra("contentViewTag", activity.contentViewTag);
    resultIntent.putExtra("topMargin", activity.topMargin);
    resultIntent.putExtra("leftMargin", activity.leftMargin);
    resultIntent.putExtra("rightMargin", activity.rightMargin);
    resultIntent.putExtra("bottomMargin", activity.bottomMargin);
    resultIntent.putExtra("twoCenterMargin", activity.twoCenterMargin);
    resultIntent.putExtra("threeLeftMargin", activity.threeLeftMargin);
    resultIntent.putExtra("threeRightMargin", activity.threeRightMargin);
    resultIntent.putExtra("fourLeftMargin", activity.fourLeftMargin);
    resultIntent.putExtra("fourCenterMargin", activity.fourCenterMargin);
    resultIntent.putExtra("fourRigthMargin", activity.fourRightMargin);
    // setResult comes before finish so that the result is delivered when the screen closes.
    activity.setResult(Activity.RESULT_OK, resultIntent);
    activity.finish();
    // The transition override follows finish so the fade applies to the closing of this screen.
    activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }
}
