/*
 * Toggles a small share popup anchored at the activity's share layout. A click while the popup is
 * showing dismisses it; otherwise a new popup is inflated, themed with the activity's colors,
 * icons and fonts, and shown. The popup is stored in the activity's sharePopupWindow field, which
 * is how the next click finds it and closes it. Its two rows hand off to CardEditDismissListener
 * and ImageSaveClickListener.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardShareMoreClickListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardShareMoreClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int location_x = 0;
        int location_y = 0;

        // If the anchor position cannot be read, the popup falls back to the screen origin (0, 0)
        // plus the vertical offset below.
        try {
            int[] point = new int[2];
            activity.shareLayout.getLocationOnScreen(point);
            location_x = point[0];
            location_y = point[1];
        } catch (Exception ignored) {
        }

        // The open check covers only the popup stored on the activity. A fresh PopupWindow is
        // built on every opening and replaces that field.
        if (activity.sharePopupWindow != null && activity.sharePopupWindow.isShowing()) {
            activity.sharePopupWindow.dismiss();
        } else {
            Point p = new Point();
            p.x = location_x;
            p.y = location_y;

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(LayoutRes.card_share_more_pop, null);
            LinearLayout bodyLayout = popupView.findViewById(ViewIds.ll_body);
            LinearLayout galleryLayout = popupView.findViewById(ViewIds.ll_gallery_save);
            LinearLayout shareLayout = popupView.findViewById(ViewIds.ll_share_pop);

            ImageView galleryImage = popupView.findViewById(ViewIds.iv_gallery_save);
            ImageView shareImage = popupView.findViewById(ViewIds.iv_share_pop);

            TextView galleryText = popupView.findViewById(ViewIds.tv_gallery_save);
            TextView shareText = popupView.findViewById(ViewIds.tv_share_pop);

            try {
                GradientDrawable shape = (GradientDrawable) bodyLayout.getBackground();
                // Gives the popup body a 1dp border in lineColor and fills it with bgColor6.
                shape.setStroke((int) AppUtils.convertDpToPixel(1.0F, activity), activity.lineColor);
                shape.setColor(activity.bgColor6);
            } catch (Exception ignored) {
            }

            galleryText.setTextColor(activity.themeTextColor);
            shareText.setTextColor(activity.themeTextColor);

            AppUtils.setFontType(activity, galleryText, 14);
            AppUtils.setFontType(activity, shareText, 14);

            // iconType 0 selects the _b icons; any other value selects the _w icons.
            if (activity.iconType == 0) {
                galleryImage.setImageResource(DrawableIds.card_gallery_save_b);
                shareImage.setImageResource(DrawableIds.card_share_pop_b);
            } else {
                galleryImage.setImageResource(DrawableIds.card_gallery_save_w);
                shareImage.setImageResource(DrawableIds.card_share_pop_w);
            }

            galleryLayout.setOnClickListener(new CardEditDismissListener(activity));

            shareLayout.setOnClickListener(new ImageSaveClickListener(activity));

            activity.sharePopupWindow = new PopupWindow(activity);
            activity.sharePopupWindow.setContentView(popupView);
            activity.sharePopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            activity.sharePopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Focusable, so the popup takes input focus while it is open.
            activity.sharePopupWindow.setFocusable(true);
            activity.sharePopupWindow.setOnDismissListener(new EmptyDismissListener5());
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // The popup appears 45dp below the anchor's top edge. For example, an anchor at y 300
            // on a density-3 screen gives 300 + 135 = 435.
            int y = (int) AppUtils.dpToPixel(activity, 45);

            try {
                // The window background is cleared, so the popup's look comes only from the body
                // drawable styled above.
                activity.sharePopupWindow.setBackgroundDrawable(null);
            } catch (Exception ignored) {
            }

            activity.sharePopupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, p.x, p.y + y);
        }
    }
}
