/*
 * Click handler that toggles a "more" popup menu above the activity's moreAnchorView. If the popup
 * is open, the click dismisses it. Otherwise a new popup is inflated and styled from the
 * activity's lineColor, bgColor, textColor and themeType. Each of its three rows gets a listener,
 * and the popup is measured and shown just above the anchor. The popup is kept in
 * activity.moreMenuPopup so the next click can close it.
 */
package app.listeners;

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
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewMenuClickListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewMenuClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity showMoreMenuPopup=activity;
        // If the anchor's screen location cannot be read, these stay 0 and the popup is placed
        // from the screen's top-left corner.
        int setLockXY_x=0;
        int setLockXY_y=0;
        try {
            int[] setLockXY = new int[2];
            showMoreMenuPopup.moreAnchorView.getLocationOnScreen(setLockXY);
            setLockXY_x=setLockXY[0];
            setLockXY_y=setLockXY[1];

        }
        catch(Exception e){}

        // While the menu is open, a click only closes it.
        if (showMoreMenuPopup.moreMenuPopup != null && showMoreMenuPopup.moreMenuPopup.isShowing() ) {

            showMoreMenuPopup.moreMenuPopup.dismiss();
        }
        else {

            Point setLockP=new Point();
            setLockP.x = setLockXY_x;
            setLockP.y =  setLockXY_y;

            LayoutInflater layoutInflater	 =	(LayoutInflater)showMoreMenuPopup.getSystemService(showMoreMenuPopup.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent because the popup window supplies the container.
            View popView= layoutInflater.inflate(LayoutRes.diary_icon_menu_more_pop, null);

            LinearLayout ll_body		= popView.findViewById(ViewIds.ll_body);
            LinearLayout ll_menu_line		= popView.findViewById(ViewIds.ll_menu_line);
            LinearLayout ll_menu_line_color		= popView.findViewById(ViewIds.ll_menu_line_color);
            LinearLayout ll_menu_padding		= popView.findViewById(ViewIds.ll_menu_padding);


            ImageView iv_menu_line		= popView.findViewById(ViewIds.iv_menu_line);
            ImageView iv_menu_line_color		= popView.findViewById(ViewIds.iv_menu_line_color);
            ImageView iv_menu_padding		= popView.findViewById(ViewIds.iv_menu_padding);


            TextView tv_menu_line		= popView.findViewById(ViewIds.tv_menu_line);
            TextView tv_menu_line_color		= popView.findViewById(ViewIds.tv_menu_line_color);
            TextView tv_menu_padding		= popView.findViewById(ViewIds.tv_menu_padding);



            try {
                // Background styling is optional. If the background is not a GradientDrawable, the
                // exception is swallowed and the default look stays.
                GradientDrawable gradientDrawable = (GradientDrawable) ll_body.getBackground();
                gradientDrawable.setStroke((int)AppUtils.dpToPixel(showMoreMenuPopup,1), showMoreMenuPopup.lineColor);
                gradientDrawable.setColor(showMoreMenuPopup.bgColor);
            }
            catch(Exception e){};


            tv_menu_line.setTextColor(showMoreMenuPopup.textColor);
            tv_menu_line_color.setTextColor(showMoreMenuPopup.textColor);
            tv_menu_padding.setTextColor(showMoreMenuPopup.textColor);



            AppUtils.setFontType(showMoreMenuPopup,tv_menu_line, 14);
            AppUtils.setFontType(showMoreMenuPopup,tv_menu_line_color, 14);
            AppUtils.setFontType(showMoreMenuPopup,tv_menu_padding, 14);




            // themeType 0 picks the _b icons, and any other value picks the _w icons.
            if( showMoreMenuPopup.themeType == 0 ) {

                iv_menu_line.setImageResource(DrawableIds.line_weight_b);
                iv_menu_line_color.setImageResource(DrawableIds.color_line_b);
                iv_menu_padding.setImageResource(DrawableIds.padding_b);

            }
            else{

                iv_menu_line.setImageResource(DrawableIds.line_weight_w);
                iv_menu_line_color.setImageResource(DrawableIds.color_line_w);
                iv_menu_padding.setImageResource(DrawableIds.padding_w);

            }


            // Each row's handler is built with the activity, so the row's action runs against that
            // activity.
            ll_menu_line.setOnClickListener(new DiaryViewConfirmClickListener2(showMoreMenuPopup));
            ll_menu_line_color.setOnClickListener(new DiaryViewRemoveClickListener(showMoreMenuPopup));
            ll_menu_padding.setOnClickListener(new DiaryViewApplyClickListener(showMoreMenuPopup));


            {
                // Each open replaces the stored popup with a fresh instance.
                showMoreMenuPopup.moreMenuPopup = new PopupWindow(showMoreMenuPopup);

                showMoreMenuPopup.moreMenuPopup.setContentView(popView);
                showMoreMenuPopup.moreMenuPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                showMoreMenuPopup.moreMenuPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                showMoreMenuPopup.moreMenuPopup.setFocusable(true);
                showMoreMenuPopup.moreMenuPopup.setOnDismissListener(new EmptyDismissListener2());


                int measure_x=0;
                int measure_y=0;


                int popupSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
                // Measure the popup content to place it above the anchor
                popView.measure(popupSpec, popupSpec);

                measure_x = popView.getMeasuredWidth();
                measure_y = popView.getMeasuredHeight();

                // After the 22dp adjustment below, the popup is centered on a point 22dp to the
                // right of the anchor's left edge.
                measure_x = measure_x / 2;

                measure_x = measure_x - (int)AppUtils.dpToPixel(showMoreMenuPopup,22);
                // Lifting the popup by its full height plus 5dp leaves a 5dp gap between the
                // popup's bottom and the anchor's top.
                measure_y = measure_y + (int)AppUtils.dpToPixel(showMoreMenuPopup,5);

                try{
                    // Clearing the background removes the window's default frame around the
                    // rounded body.
                    showMoreMenuPopup.moreMenuPopup.setBackgroundDrawable(null);
                }catch(Exception e){

                }
                // Example: anchor at (900, 1500), popup 300 by 200, 22dp = 44px and 5dp = 10px.
                // Then x = 900 - (150 - 44) = 794 and y = 1500 - 210 = 1290, so the popup's bottom
                // sits at 1490, 10px above the anchor.
                showMoreMenuPopup.moreMenuPopup.showAtLocation(popView, Gravity.NO_GRAVITY, setLockP.x-measure_x, setLockP.y-measure_y);

            }

        }

    }

}
