/*
 * On click, passes "char4" to MainActivity.saveMainChar and then closes the activity's menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class DismissMainDialogListener implements View.OnClickListener {

    public final MainActivity activity;

    public DismissMainDialogListener(MainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        MainActivity.saveMainChar(activity, "char4");
        // The popup is closed only after the save call has returned.
        activity.menuPopup.dismiss();
    }
}
