/*
 * Saves the chosen background and text colors as a new custom color record, then refreshes the
 * custom list. A color longer than seven characters is refused with a toast. For example, #RRGGBB
 * (7 chars) passes, while #AARRGGBB (9 chars, with alpha) is rejected.
 */
package app.listeners;

import android.view.View;

import app.model.DataRecord;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class ColorSaveClickListener implements View.OnClickListener {

  public final ColorSelectActivity activity;

  public ColorSaveClickListener(final ColorSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ColorSelectActivity a = activity;
    if (!AppUtils.nvl(a.selectedColor).equals("") && AppUtils.nvl(a.selectedColor).length() > 7) {
      AppUtils.showToast(a, a.getResources().getString(StringResources.alpha_color_save_fail_msg), 0);

    } else if (!AppUtils.nvl(a.selectedTextColor).equals("") && AppUtils.nvl(a.selectedTextColor).length() > 7) {
      AppUtils.showToast(a, a.getResources().getString(StringResources.alpha_color_save_fail_msg), 0);

    } else {
      // An empty color passes both checks, so a record may hold only one of the two colors.
      DataRecord info = new DataRecord();
      info.data1 = "CUSTOM_COLOR";
      info.data2 = "CUSTOM_COLOR_INFO";
      info.data3 = AppUtils.nvl(a.selectedColor);
      info.data4 = AppUtils.nvl(a.selectedTextColor);
      info.data5 = AppUtils.dtCurrent();

      a.colorDatabase.setMultiInfo2(info);
      a.refreshCustomList();
    }
  }
}
