/*
 * Opens the item option screen in font mode for the selected diary item, preselecting that item's
 * font. The result comes back through the activity's itemOptionLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryFontOptionClickListener implements View.OnClickListener {

  public final DiaryViewActivity activity;

  public DiaryFontOptionClickListener(DiaryViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    DiaryViewActivity a = activity;
    a.closePopups();

    // If no item has selectedTag, the font stays empty and the option screen receives an empty
    // selectedName.
    String selectedFont = "";
    for (int i = 0; i < a.diaryItems.size(); i++) {
      if (a.diaryItems.get(i).tag == a.selectedTag) {
        selectedFont = AppUtils.nvl(a.diaryItems.get(i).font);
        break;
      }
    }

    Intent intent = new Intent(a, DiaryItemOptionActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // The option screen is told the item type is DATE and, through isSticker, that the item is not
    // a sticker.
    intent.putExtra("itemType", "DATE");
    intent.putExtra("type", "FONT");
    intent.putExtra("selectedName", selectedFont);
    intent.putExtra("isSticker", false);
    a.itemOptionLauncher.launch(intent);
    a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }
}
