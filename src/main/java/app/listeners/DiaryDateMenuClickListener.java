/*
 * Toggles the small popup menu shown above the diary view's date more button. The first click
 * builds the popup from its layout, colours it with the activity's line, background and text
 * colours, picks light or dark icons by themeType, attaches a listener to each of the four rows,
 * and stores the popup in dateMenuPopup. Because the popup is kept on the activity, the next click
 * finds it showing and only dismisses it.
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

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;

public final class DiaryDateMenuClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryDateMenuClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        DiaryViewActivity act = activity;
        int innerX = 0;
        int innerY = 0;
        // The button's top-left corner on screen anchors the popup; if reading it throws, the
        // popup is placed from 0, 0.
        try {
            int[] locationArr    = new int[2];
            act.dateMoreButton.getLocationOnScreen(locationArr);
            innerX = locationArr[0];
            innerY = locationArr[1];
        } catch (Exception e) {

        }
        PopupWindow menuPopWindow = act.dateMenuPopup;
        // A popup that is already showing is closed and no new one is built.
        if (menuPopWindow!=null && menuPopWindow.isShowing()) {
            act.dateMenuPopup.dismiss();
        } else {
            Point p = new Point();
            p.x = innerX;
            p.y = innerY;
            LayoutInflater inflater =
                    (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null parent is passed because the popup window, not a view tree, hosts the layout.
            View layout = inflater.inflate(LayoutRes.diary_date_menu_more_pop, null);
            LinearLayout bodyLayout = (LinearLayout)layout.findViewById(ViewIds.ll_body);
            LinearLayout bgColorLayout = (LinearLayout)layout.findViewById(ViewIds.ll_menu_bg_color);
            LinearLayout lineLayout = (LinearLayout)layout.findViewById(ViewIds.ll_menu_line);
            LinearLayout lineColorLayout = (LinearLayout)layout.findViewById(ViewIds.ll_menu_line_color);
            LinearLayout paddingLayout = (LinearLayout)layout.findViewById(ViewIds.ll_menu_padding);
            ImageView bgColorImg = (ImageView)layout.findViewById(ViewIds.iv_menu_bg_color);
            ImageView lineImg = (ImageView)layout.findViewById(ViewIds.iv_menu_line);
            ImageView lineColorImg = (ImageView)layout.findViewById(ViewIds.iv_menu_line_color);
            ImageView padImg = (ImageView)layout.findViewById(ViewIds.iv_menu_padding);
            TextView bgColorTitle = (TextView)layout.findViewById(ViewIds.tv_menu_bg_color);
            TextView lineTitle = (TextView)layout.findViewById(ViewIds.tv_menu_line);
            TextView lineColorTitle = (TextView)layout.findViewById(ViewIds.tv_menu_line_color);
            TextView padTitle = (TextView)layout.findViewById(ViewIds.tv_menu_padding);

            // The body's background is expected to be a GradientDrawable; if the cast fails, the
            // default look is kept instead of crashing.
            try {
                GradientDrawable bg = (GradientDrawable) bodyLayout.getBackground();
                // A 1 dp border in the line colour plus the diary's background colour makes the
                // menu match the page.
                bg.setStroke((int)AppUtils.dpToPixel(act,1), act.lineColor);
                bg.setColor(act.bgColor);
            } catch (Exception e) {

            }

            bgColorTitle.setTextColor(act.textColor);
            lineTitle.setTextColor(act.textColor);
            lineColorTitle.setTextColor(act.textColor);
            padTitle.setTextColor(act.textColor);

            AppUtils.setFontType(act,bgColorTitle,14);
            AppUtils.setFontType(act,lineTitle,14);
            AppUtils.setFontType(act,lineColorTitle,14);
            AppUtils.setFontType(act,padTitle,14);

            // Theme 0 uses the _b icon set; every other theme uses _w.
            if (act.themeType == 0) {
                bgColorImg.setImageResource(DrawableIds.bg_color_b);
                lineImg.setImageResource(DrawableIds.line_weight_b);
                lineColorImg.setImageResource(DrawableIds.color_line_b);
                padImg.setImageResource(DrawableIds.padding_b);
            } else {
                bgColorImg.setImageResource(DrawableIds.bg_color_w);
                lineImg.setImageResource(DrawableIds.line_weight_w);
                lineColorImg.setImageResource(DrawableIds.color_line_w);
                padImg.setImageResource(DrawableIds.padding_w);
            }

            // Each row opens its own option: background colour, line, line colour and padding.
            bgColorLayout.setOnClickListener(new DiaryViewBgColorListener(act));
            lineLayout.setOnClickListener(new DiaryViewDeleteListener2(act));
            lineColorLayout.setOnClickListener(new DiaryViewHideListener(act));
            paddingLayout.setOnClickListener(new DiaryViewApplyClickListener2(act));


            // A new window replaces any earlier, dismissed one.
            act.dateMenuPopup           = new PopupWindow(act);
            act.dateMenuPopup.setContentView(layout);
            act.dateMenuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            act.dateMenuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable lets the popup take input while it is open.
            act.dateMenuPopup.setFocusable(true);
            act.dateMenuPopup.setOnDismissListener(new EmptyDismissListener3());

            // Measuring with UNSPECIFIED gives the layout's natural size before it is shown, which
            // the offsets below need.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            // With width 200 px at 2 px per dp, xOffset = 100 − 44 = 56, so the left edge sits at
            // p.x − 56 and the centre at p.x + 44, 22 dp right of the button's left edge.
            int xOffset = layout.getMeasuredWidth()/2 - (int) AppUtils.dpToPixel(act,22);
            // Subtracting height + 5 dp from the button's top puts the popup's bottom 5 dp above
            // the button.
            int yOffset = layout.getMeasuredHeight() + (int) AppUtils.dpToPixel(act,5);

            try {
                // Clearing the window background leaves only the layout's own rounded, stroked
                // body visible.
                act.dateMenuPopup.setBackgroundDrawable(null);
            } catch (Exception e) {

            }

            act.dateMenuPopup.showAtLocation(layout, Gravity.NO_GRAVITY, p.x-xOffset, p.y-yOffset);
        }
    }
}
