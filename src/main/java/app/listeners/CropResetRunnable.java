package app.listeners;

import kr.co.cysaria.mylog.activity.CropperActivitry;

/** Resets the crop rectangle of the crop image view. */
public final class CropResetRunnable implements Runnable {
    private final CropperActivitry activity;
    public CropResetRunnable(CropperActivitry activity) { this.activity = activity; }
    /**
     * Touches a view, so it must be posted to the UI thread.
     */
    @Override public void run() {
        activity.cropImageView.resetCropRect();
    }
}
