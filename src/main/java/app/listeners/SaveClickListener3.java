/*
 * Save handler that ends CardInfoEditActivity with RESULT_OK, returning date, favorite icon and
 * flag, memo text and folder index as extras.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;

/** Save button: returns the updated date/favorite/memo/folder via the result. */
public final class SaveClickListener3 implements View.OnClickListener {
  public final CardInfoEditActivity activity;

  public SaveClickListener3(CardInfoEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent returnIntent = new Intent();
    CardInfoEditActivity a = activity;
    returnIntent.putExtra("date", a.date);
    returnIntent.putExtra("favoriteIcon", a.favoriteIconName);
    returnIntent.putExtra("favoriteYn", a.favoriteYn);
    // The memo text goes through nvl before it is placed in the result.
    returnIntent.putExtra("memo", AppUtils.nvl(a.memoInput.getText().toString()));
    returnIntent.putExtra("folderIdx", a.folderIdx);
    a.setResult(Activity.RESULT_OK, returnIntent);
    // No transition override here, so the default exit animation plays.
    a.finish();
  }
}
