package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DriveAgreeActivity;
import kr.co.cysaria.mylog.activity.PersonalActivity;

/**
 * Click listener that opens PersonalActivity from the drive-agreement screen. SINGLE_TOP with
 * CLEAR_TOP reuses an existing PersonalActivity in the task and clears the activities above it, so
 * no second copy is stacked.
 */
public final class DriveLinkClickListener implements View.OnClickListener {

	public final DriveAgreeActivity activity;

	public DriveLinkClickListener(DriveAgreeActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		Intent intent = new Intent(this.activity , PersonalActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
	}
}
