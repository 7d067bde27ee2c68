package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelableState> {
	public ParcelCreator() {
	}

	@Override
	public ParcelableState createFromParcel(Parcel in) {
		ParcelableState state = new ParcelableState(in);
		// value is read after the ParcelableState constructor has read from the parcel, so the
		// writing side must follow the same order.
		state.value = in.readInt();
		return state;
	}

	@Override
	public ParcelableState[] newArray(int size) {
		return new ParcelableState[size];
	}

}
