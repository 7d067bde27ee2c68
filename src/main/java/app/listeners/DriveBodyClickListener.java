package app.listeners;

import android.view.View;

/**
 * Click listener whose onClick does nothing, so a click on its view has no effect.
 */
public final class DriveBodyClickListener implements View.OnClickListener {

	public DriveBodyClickListener() { }


	@Override
	public void onClick(View v) {

	}
}
