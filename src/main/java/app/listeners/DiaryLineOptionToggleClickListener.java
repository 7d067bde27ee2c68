/*
 * Toggles the right-side line option. rightSet flips between 0 and 1, and the check icon switches
 * to its on or off image in the black or white variant chosen by iconType. The matching selection
 * is applied before the line style preview is redrawn.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

public final class DiaryLineOptionToggleClickListener implements View.OnClickListener {
  public final DiaryLineOptionActivity activity;
  
  public DiaryLineOptionToggleClickListener(DiaryLineOptionActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    DiaryLineOptionActivity a = activity;
    // Any positive rightSet counts as on, so 2 also switches to off; an iconType other than 0 or 1
    // leaves the icon image unchanged.
    if (a.rightSet > 0) {
      a.rightSet = 0;
      if (a.iconType == 0) {
        a.lineRightIcon.setImageResource(DrawableIds.sch_check_off_b);
      } else if (a.iconType == 1) {
        a.lineRightIcon.setImageResource(DrawableIds.sch_check_off_w);
      }
      DiaryLineOptionActivity.selectNone(a);
    } else {
      a.rightSet = 1;
      if (a.iconType == 0) {
        a.lineRightIcon.setImageResource(DrawableIds.sch_check_on_b);
      } else if (a.iconType == 1) {
        a.lineRightIcon.setImageResource(DrawableIds.sch_check_on_w);
      }
      DiaryLineOptionActivity.selectLineOne(a);
    }
    a.showLineStyle();
  }
}
