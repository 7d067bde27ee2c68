/*
 * Shows or hides a popup with three card view choices, anchored to the card view layout of the
 * options screen. If no popup exists or it is hidden, a click builds a new one. It styles the
 * popup from the screen's line, background and text colours and its iconType, wires each row to
 * its own listener and stores the popup in the screen's shared groupPopup field. A click while the
 * popup is showing dismisses it. The position comes from the layout's on-screen location and from
 * cardViewTouchX, which is read from the screen and not computed here.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * Toggles the card view type popup (all / filter / folder) above the card view layout.
 */
public final class CardViewClickListener implements View.OnClickListener {

    private final MainOptionActivity activity;

    public CardViewClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final int zeroValue = MainOptionActivity.ZERO_VALUE;
        MainOptionActivity act = activity;
        // If the location lookup throws, both values stay 0 and the popup is placed as if the
        // layout sat at the top-left corner of the screen.
        int nil03 = 0;
        int nil04 = 0;

        try {
            int[] location = new int[2];
            // getLocationOnScreen fills index 0 with the x and index 1 with the y position, in
            // screen pixels.
            act.cardViewLayout.getLocationOnScreen(location);
            nil03 = location[0];
            nil04 = location[1];
        } catch (Exception e) {
        }

        // groupPopup is held by the activity, so a popup that is still showing is closed here
        // instead of a second one being stacked on it.
        if (act.groupPopup == null || !act.groupPopup.isShowing()) {

            Point recPoint = new Point();
            recPoint.x = nil03;
            recPoint.y = nil04;

            LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with a null parent because it becomes PopupWindow content, not
            // part of the activity's view hierarchy.
            View popZoneView = inflater.inflate(LayoutRes.card_view_type_pop, null);

            LinearLayout bodyBgLayout = (LinearLayout) popZoneView.findViewById(ViewIds.ll_body);

            LinearLayout allLayout = (LinearLayout) popZoneView.findViewById(ViewIds.ll_all);
            LinearLayout filterLayout = (LinearLayout) popZoneView.findViewById(ViewIds.ll_filter);
            LinearLayout folderLayout = (LinearLayout) popZoneView.findViewById(ViewIds.ll_folder);

            ImageView allImg = (ImageView) popZoneView.findViewById(ViewIds.iv_all);
            ImageView filterImg = (ImageView) popZoneView.findViewById(ViewIds.iv_filter);
            ImageView folderImg = (ImageView) popZoneView.findViewById(ViewIds.iv_folder);

            TextView allTxt = (TextView) popZoneView.findViewById(ViewIds.tv_all);
            TextView filterTxt = (TextView) popZoneView.findViewById(ViewIds.tv_filter);
            TextView folderTxt = (TextView) popZoneView.findViewById(ViewIds.tv_folder);

            // The cast fails if the body background is not a GradientDrawable. The catch then
            // leaves the layout's own background unchanged.
            try {
                android.graphics.drawable.GradientDrawable gdrawable = (GradientDrawable) bodyBgLayout.getBackground();
                // The 1 dp stroke is converted to pixels, so the border thickness scales with
                // screen density.
                gdrawable.setStroke((int) AppUtils.dpToPixel(act, 1), act.lineColor);
                gdrawable.setColor(act.bgColor);
            } catch (Exception e) {
            }

            allTxt.setTextColor(act.textColor);
            filterTxt.setTextColor(act.textColor);
            folderTxt.setTextColor(act.textColor);

            AppUtils.setFontType(act, allTxt, 14);
            AppUtils.setFontType(act, filterTxt, 14);
            AppUtils.setFontType(act, folderTxt, 14);

            // An iconType of 0 selects the icons ending in _b, and any other value selects the _w
            // set.
            if (act.iconType == 0) {
                allImg.setImageResource(DrawableIds.card_view_all_type_b);
                filterImg.setImageResource(DrawableIds.card_view_filter_b);
                folderImg.setImageResource(DrawableIds.album_icon_b);
            } else {
                allImg.setImageResource(DrawableIds.card_view_all_type_w);
                filterImg.setImageResource(DrawableIds.card_view_filter_w);
                folderImg.setImageResource(DrawableIds.album_icon_w);
            }

            // In a folder's own diary list the folder row is hidden, leaving only the all and
            // filter rows.
            if (act.isFolderDiaryList) {
                folderLayout.setVisibility(View.GONE);
            }

            // Each row listener receives the activity, which also holds groupPopup.
            allLayout.setOnClickListener(new ShowAllClickListener(act));
            filterLayout.setOnClickListener(new MainOptionSaveClickListener(act));
            folderLayout.setOnClickListener(new MainOptionFolderListener2(act));

            act.groupPopup = new PopupWindow(act);
            act.groupPopup.setContentView(popZoneView);
            act.groupPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            act.groupPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable lets the popup receive key events such as back, which dismisses it.
            act.groupPopup.setFocusable(true);
            act.groupPopup.setOnDismissListener(new EmptyPopupDismissListenerA());

            // Measuring with UNSPECIFIED specs gives the content's natural size before it is
            // shown. Without this pass, getMeasuredWidth and getMeasuredHeight return 0.
            popZoneView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // Halves centre the popup on a point: a measured width of 300 puts its left edge at
            // cardViewTouchX - 150.
            final int popWdith = popZoneView.getMeasuredWidth() / 2;
            final int popHeight = popZoneView.getMeasuredHeight() / 2;

            try {
                // Cleared so that only the inflated layout's own background shows.
                act.groupPopup.setBackgroundDrawable(null);
            } catch (Exception e) {
            }

            // Centred horizontally on cardViewTouchX and vertically on the middle of the card view
            // layout: top 400, height 100 and popup height 160 give y = 400 - 80 + 50 = 370.
            act.groupPopup.showAtLocation(popZoneView, Gravity.NO_GRAVITY,
                    act.cardViewTouchX - popWdith,
                    recPoint.y - popHeight + act.cardViewLayout.getHeight() / 2
            );
        } else {
            // The field keeps the dismissed instance until the next click that opens a popup
            // replaces it.
            act.groupPopup.dismiss();
        }
    }
}
