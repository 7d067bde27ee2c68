package app.listeners;

import android.view.View;

/**
 * Click listener whose onClick does nothing when clicked.
 */
public final class IdleClickListener implements View.OnClickListener {

	public IdleClickListener() { }


	@Override
	public void onClick(View v) { }
}
