package app.concurrent.scheduler;

/**
 * Thread created by {@link RxThreadFactory} when its third flag is set; carries the {@link ThreadMarker} marker.
 */
public final class NamedThread extends Thread implements ThreadMarker {

	/**
	 * Adds nothing to Thread except the ThreadMarker type that callers can check for.
	 */
	public NamedThread(Runnable target, String name) {
		super(target, name);
	}
}
