/*
 * Adds one int, value, to a view's saved state. writeToParcel puts it after the superclass state,
 * so whatever reads the parcel must take the superclass state first.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** PagerSlidingTabStrip's saved state: the selected tab, kept across a configuration change. */
public class ParcelableState extends View.BaseSavedState {
	public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator();

	public int value;

	public ParcelableState(Parcelable superState) {
		super(superState);
	}

	public ParcelableState(Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(value);
	}
}
