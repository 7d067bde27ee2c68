/*
 * Forwards a button click to FolderEditActivity.handleBack(); the activity is fixed when the
 * listener is built.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

/** Button click: applies the folder edit. */
public final class BackButtonClickListener implements View.OnClickListener {
  public final FolderEditActivity activity;

  public BackButtonClickListener(FolderEditActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.handleBack();
  }
}
