package app.listeners;

import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.BitmapUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Runnable class that saves the card edit result as a PNG image.
 * This class sets the card corner radius to 17, captures the first child
 * of the card layout as a bitmap, then sets the corner radius back to 15.
 * On success shows a "card saved successfully" toast.
 */
public final class CardEditPngSaveRunnable implements Runnable {

    private final CardEditActivity activity;

    public CardEditPngSaveRunnable(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final CardEditActivity activity = this.activity;
        // Returns without a toast when the card content has not been laid out yet.
        if (activity.cardViewLayout.getChildAt(0).getWidth() <= 0 || activity.cardViewLayout.getChildAt(0).getHeight() <= 0) {
            return;
        }
        // The corner radius is set to 17 only for the capture and set back to 15 afterwards,
        // whatever the result.
        CardEditActivity.setCardCornerRadius(activity, 17);
        final int _cardW = activity.cardViewLayout.getChildAt(0).getWidth();
        final int _cardH = activity.cardViewLayout.getChildAt(0).getHeight();
        // Captures cardViewLayout at the size of its first child.
        int result = BitmapUtils.saveBitmapFromViewPngFile(activity, activity.cardViewLayout, _cardW, _cardH, 0);
        CardEditActivity.setCardCornerRadius(activity, 15);
        if (result == 1) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.card_save_success), Toast.LENGTH_SHORT);
        }
    }
}
