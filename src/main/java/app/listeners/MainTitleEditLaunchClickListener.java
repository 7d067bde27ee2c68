/*
 * Opens the main title editor from the main screen through the activity's cardLauncher. The
 * current viewMode is passed as the "currentFragmentPosition" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

/**
 * MainActivity listeners
 */
public final class MainTitleEditLaunchClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainTitleEditLaunchClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainTitleEditActivity.class);
        // If the editor is already in the task, CLEAR_TOP with SINGLE_TOP removes the screens
        // above it and reuses that instance instead of creating a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentFragmentPosition", activity.viewMode);
        activity.cardLauncher.launch(intent);
    }
}
