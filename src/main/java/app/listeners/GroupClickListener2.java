package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

/**
 * Option entry for groups: returns {@code {"optionMenu": "GROUP"}} to the
 * caller and finishes without a transition.
 */
public final class GroupClickListener2 implements View.OnClickListener {
  public final DiaryOptionActivity activity;

  public GroupClickListener2(DiaryOptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent returnIntent = new Intent().putExtra("optionMenu", "GROUP");
    // The result is set before finish so that the caller receives it.
    activity.setResult(Activity.RESULT_OK, returnIntent);
    activity.finish();
    // Zero for both animations turns the closing transition off.
    activity.overridePendingTransition(0, 0);
  }
}
