/*
 * Calls finish on the BackupActivity given at construction when the attached view is clicked, so
 * that screen closes and no other work is done.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;

// 닫기
public final class BackupCloseClickListener implements View.OnClickListener {
    public final BackupActivity activity;
    public BackupCloseClickListener(BackupActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.finish(); }
}
