/*
 * Activity-result callback on the diary screen that applies column ratios returned from another
 * screen. On RESULT_OK it syncs view text, then finds the first content item whose tag string
 * equals contentViewTag. It copies two, three or four ratios by type and flags that item, then
 * saves a draft, redraws and optionally scrolls.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Receives the ratio edit result: writes the returned column ratios back onto
 * the item whose tag matches {@code "contentViewTag"}, marks it for update,
 * refreshes the views and scrolls to the returned position when positive.
 */
public final class DiaryResultListener implements ActivityResultCallback<ActivityResult> {
  public final DiaryViewActivity activity;

  public DiaryResultListener(DiaryViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    // Any other result code, such as a cancel, leaves the diary untouched.
    if (result.getResultCode() == activity.RESULT_OK) {
      Intent resultIntent = result.getData();
      // Missing extras default to 0; a posY of 0 later means no scroll.
      int contentViewTag = resultIntent.getIntExtra("contentViewTag", 0);
      int posY = resultIntent.getIntExtra("posY", 0);
      String type = resultIntent.getStringExtra("type");
      int oneValue = resultIntent.getIntExtra("oneValue", 0);
      int twoValue = resultIntent.getIntExtra("twoValue", 0);
      int threeValue = resultIntent.getIntExtra("threeValue", 0);
      int fourValue = resultIntent.getIntExtra("fourValue", 0);

      DiaryViewActivity a = activity;
      // Runs before any item is changed and before displayDiary redraws.
      a.syncTextFromViews();

      for (int di = 0; di < a.contentItems.size(); di++) {
        // Tags are compared as strings: item tag "12" matches contentViewTag 12 because
        // Integer.toString(12) is "12".
        if (!AppUtils.nvl(a.contentItems.get(di).tag).equals(Integer.toString(contentViewTag))) {
          continue;
        }
        if (AppUtils.nvl(type).equals("CUSTOM_TWO")) {
          a.contentItems.get(di).oneRatio = oneValue;
          a.contentItems.get(di).twoRatio = twoValue;
        } else if (AppUtils.nvl(type).equals("CUSTOM_THREE")) {
          a.contentItems.get(di).oneRatio = oneValue;
          a.contentItems.get(di).twoRatio = twoValue;
          a.contentItems.get(di).threeRatio = threeValue;
        } else {
          a.contentItems.get(di).oneRatio = oneValue;
          a.contentItems.get(di).twoRatio = twoValue;
          a.contentItems.get(di).threeRatio = threeValue;
          a.contentItems.get(di).fourRatio = fourValue;
        }
        a.contentItems.get(di).isUpdate = true;
        // Stops at the first match, so when tags repeat only the earliest item is updated.
        break;
      }

      // These run even when no item matched the tag.
      a.isChanged = true;
      a.saveDraft();
      a.displayDiary();

      // Scrolls only for a positive offset; 0 keeps whatever position displayDiary leaves.
      if (posY > 0) {
        a.scrollView.scrollTo(0, posY);
      }
    }
  }
}
