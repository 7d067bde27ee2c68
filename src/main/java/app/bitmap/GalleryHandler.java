/*
 * Acts on messages sent on the given looper by the gallery screen and by GalleryImageAdapter's tap
 * listener. It changes GalleryActivity's shared images list, its checkedImages list and the
 * photos' Check flags, then redraws the grid through imageAdapter.
 */
package app.bitmap;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

/**
 * Message 111 (LISTVIEW_RELOAD) shows the loaded grid. Message 1000 toggles the check of the photo
 * at arg1 when several photos can be picked.
 */
public final class GalleryHandler extends Handler {
    public final GalleryActivity activity;

    public GalleryHandler(GalleryActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        GalleryActivity a = activity;
        if (msg.what == GalleryActivity.LISTVIEW_RELOAD) {
            a.gridView.setVisibility(View.VISIBLE);
            a.loadingText.setVisibility(View.GONE);
            a.imageAdapter.notifyDataSetChanged();
        } else if (msg.what == 1000) {
            // arg1 is the grid position the adapter's listener put in the message, used directly
            // as an index into images.
            GalleryImageInfo info = a.images.get(msg.arg1);
            // Unchecking is never limited; only adding a new check is refused once checkedImages
            // holds MAX_COUNT photos.
            if (info.Check == 1) {
                info.Check = 0;
                a.checkedImages.remove(info);
            } else if (a.checkedImages.size() >= a.MAX_COUNT) {
                // 최대 선택 개수 초과
                AppUtils.showToast(a, a.getResources().getString(StringResources.gallery_photo_select_max), 0);
            } else {
                info.Check = 1;
                // Long plus String concatenates as text, e.g. time 5000 and ImageId "42" give
                // "500042".
                info.ImageCheckId = System.currentTimeMillis() + info.ImageId + "";
                a.checkedImages.add(info);
            }
            a.imageAdapter.notifyDataSetChanged();
        }
    }
}
