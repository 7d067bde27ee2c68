/*
 * Toggles the view type popup on the main option screen: a click while it is showing closes it,
 * and any other click builds a new one. The popup is inflated from diary_view_type_pop and styled
 * with the activity's line, background and text colours and icon set. It is wired to the list,
 * thumbnail and folder option listeners and shown near the viewLayout anchor. It is kept in
 * cardPopup, which is how the next click finds it.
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

import kr.co.cysaria.mylog.activity.MainOptionActivity;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;

public final class ViewClickListener implements View.OnClickListener {

    public final MainOptionActivity activity;

    public ViewClickListener(MainOptionActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        MainOptionActivity ctx = activity;
        int counter;
        int len;
        // If the anchor's screen position cannot be read, both coordinates fall back to 0.
        try {
            int[] item = new int[2];
            ctx.viewLayout.getLocationOnScreen(item);

            counter = item[0];
            len = item[1];
        } catch (Exception e) {
            counter = 0;
            len = 0;
        }

        if (ctx.cardPopup != null && ctx.cardPopup.isShowing()) {
            ctx.cardPopup.dismiss();
        } else {
            Point p = new Point();
            p.x = counter;
            p.y = len;

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(LayoutRes.diary_view_type_pop, null);

            LinearLayout ll_body = layout.findViewById(ViewIds.ll_body);
            LinearLayout ll_list = layout.findViewById(ViewIds.ll_list);
            LinearLayout ll_thumb = layout.findViewById(ViewIds.ll_thumb);
            LinearLayout ll_folder = layout.findViewById(ViewIds.ll_folder);
            ImageView iv_list = layout.findViewById(ViewIds.iv_list);
            ImageView iv_thumb = layout.findViewById(ViewIds.iv_thumb);
            ImageView iv_folder = layout.findViewById(ViewIds.iv_folder);
            TextView tv_list = layout.findViewById(ViewIds.tv_list);
            TextView tv_thumb = layout.findViewById(ViewIds.tv_thumb);
            TextView tv_folder = layout.findViewById(ViewIds.tv_folder);

            // Any failure while restyling the body background is ignored, and the stroke and fill
            // stay as the layout defines them.
            try {
                GradientDrawable drawable = (GradientDrawable) ll_body.getBackground();
                drawable.setStroke((int) AppUtils.dpToPixel(ctx, 1), ctx.lineColor);
                drawable.setColor(ctx.bgColor);
            } catch (Exception e) {
            }

            tv_list.setTextColor(ctx.textColor);
            tv_thumb.setTextColor(ctx.textColor);
            tv_folder.setTextColor(ctx.textColor);
            AppUtils.setFontType(ctx, tv_list, 14);
            AppUtils.setFontType(ctx, tv_thumb, 14);
            AppUtils.setFontType(ctx, tv_folder, 14);
            // iconType 0 picks the icons ending in _b, and any other value picks the _w set.
            if (ctx.iconType == 0) {
                iv_list.setImageResource(DrawableIds.list_type);
                iv_thumb.setImageResource(DrawableIds.thumb_icon_b);
                iv_folder.setImageResource(DrawableIds.folder_icon_b);
            } else {
                iv_list.setImageResource(DrawableIds.list_type_w);
                iv_thumb.setImageResource(DrawableIds.thumb_icon_w);
                iv_folder.setImageResource(DrawableIds.folder_icon_w);
            }

            // The folder option is hidden when isFolderDiaryList is set.
            if (ctx.isFolderDiaryList) {
                ll_folder.setVisibility(View.GONE);
            }

            ll_list.setOnClickListener(new MainOptionTextListener(ctx));
            ll_thumb.setOnClickListener(new MainOptionImageListener(ctx));
            ll_folder.setOnClickListener(new MainOptionFolderListener(ctx));

            // A new PopupWindow replaces cardPopup each time the popup is opened.
            ctx.cardPopup = new PopupWindow(ctx);
            ctx.cardPopup.setContentView(layout);
            ctx.cardPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            ctx.cardPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            ctx.cardPopup.setFocusable(true);
            ctx.cardPopup.setOnDismissListener(new EmptyPopupDismissListener());

            // The layout is measured with unbounded specs before it is shown so that its natural
            // size is known; half of each dimension is used to centre the popup.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // For example, viewTouchX 500 and a 300 px wide popup give x = 500 - 150 = 350. An
            // anchor at y 200 that is 100 px tall, with a 240 px popup, gives y = 200 - 120 + 50 =
            // 130.
            int popupWidth = layout.getMeasuredWidth() / 2;
            int popupHeight = layout.getMeasuredHeight() / 2;

            try {
                // Clearing the window background leaves only the inflated layout's own drawable
                // visible.
                ctx.cardPopup.setBackgroundDrawable(null);
            } catch (Exception e) {
            }

            // Centre the popup on the stored x position and the vertical middle of the anchor view
            ctx.cardPopup.showAtLocation(layout, Gravity.NO_GRAVITY, ctx.viewTouchX - popupWidth, p.y - popupHeight + ctx.viewLayout.getHeight() / 2);
        }
    }
}
