package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.StickerItem;
import kr.co.cysaria.mylog.activity.StickerSortActivity;

/**
 * Listener class for the save button in the sticker sort activity.
 * This class reverses the sticker list order, updates the order numbers,
 * and returns the sorted list along with the list of deleted items to the
 * calling activity.
 */
public final class StickerSortDoneListener implements View.OnClickListener {

    private final StickerSortActivity activity;

    public StickerSortDoneListener(StickerSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final StickerSortActivity a = activity;

        // Reverses the list in place, so the last item on screen gets orderNum 1.
        ArrayList<StickerItem> reversed = new ArrayList<>();
        reversed.addAll(a.stickerItems);
        a.stickerItems.clear();
        for (int i = reversed.size() - 1; i >= 0; i--) {
            a.stickerItems.add(reversed.get(i));
        }

        // Numbers start at 1, so a list of three gets 1, 2 and 3 in the new order.
        int orderNumber = 0;
        for (int i = 0; i < a.stickerItems.size(); i++) {
            ((StickerItem) a.stickerItems.get(i)).orderNum = ++orderNumber;
        }

        Intent i = new Intent();
        i.putExtra("stickerItemArr", a.stickerItems);
        // Removed items are returned as well, so the caller can delete them.
        i.putExtra("deleteStickerItemArr", a.removedItems);
        a.setResult(Activity.RESULT_OK, i);
        a.finish();
    }
}
