/*
 * Click handler that toggles a popup of four count options beside the activity's count layout. If
 * the popup is already showing, the click dismisses it. Otherwise a fresh popup is inflated and
 * colored and fonted from the activity's theme fields. Each row gets its own click listener, and
 * the popup is measured and shown centered on the last touch x and on the layout's vertical
 * middle. The popup is stored in activity.countPopup, so the next click finds it and closes it.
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
import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class CountClickListener implements View.OnClickListener {

    private final MainOptionActivity activity;

    public CountClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final int ZERO_VALUE = MainOptionActivity.ZERO_VALUE;
        final MainOptionActivity activity = this.activity;

        // These stay 0 if the screen-location lookup throws, so the popup is then placed relative
        // to the screen top.
        int setLockXY_x=0;
        int setLockXY_y=0;
        try {
            int[] setLockXY = new int[2];
            activity.countLayout.getLocationOnScreen(setLockXY);
            setLockXY_x=setLockXY[0];
            setLockXY_y=setLockXY[1];

        }
        catch(Exception e){}

        // A click while the popup is open only closes it, and no new popup is built.
        if (activity.countPopup != null && activity.countPopup.isShowing() ) {

            activity.countPopup.dismiss();
        }
        else {

            Point setLockP=new Point();
            setLockP.x = setLockXY_x;
            setLockP.y =  setLockXY_y;

            LayoutInflater layoutInflater	 =	(LayoutInflater)activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            View popView= layoutInflater.inflate(LayoutRes.card_count_pop, null);

            LinearLayout ll_body		= popView.findViewById(ViewIds.ll_body);
            LinearLayout ll_count2		= popView.findViewById(ViewIds.ll_count2);
            LinearLayout ll_count3		= popView.findViewById(ViewIds.ll_count3);
            LinearLayout ll_count4		= popView.findViewById(ViewIds.ll_count4);
            LinearLayout ll_count5		= popView.findViewById(ViewIds.ll_count5);



            ImageView iv_count2		= popView.findViewById(ViewIds.iv_count2);
            ImageView iv_count3		= popView.findViewById(ViewIds.iv_count3);
            ImageView iv_count4		= popView.findViewById(ViewIds.iv_count4);
            ImageView iv_count5		= popView.findViewById(ViewIds.iv_count5);



            TextView tv_count2		= popView.findViewById(ViewIds.tv_count2);
            TextView tv_count3		= popView.findViewById(ViewIds.tv_count3);
            TextView tv_count4		= popView.findViewById(ViewIds.tv_count4);
            TextView tv_count5		= popView.findViewById(ViewIds.tv_count5);



            try {
                // The background may not be a GradientDrawable. If the cast or the stroke fails,
                // the exception is swallowed and the layout keeps its own background.
                GradientDrawable gradientDrawable = (GradientDrawable) ll_body.getBackground();
                gradientDrawable.setStroke((int)AppUtils.dpToPixel(activity,1), activity.lineColor);
                gradientDrawable.setColor(activity.bgColor);
            }
            catch(Exception e){};


            tv_count2.setTextColor(activity.textColor);
            tv_count3.setTextColor(activity.textColor);
            tv_count4.setTextColor(activity.textColor);
            tv_count5.setTextColor(activity.textColor);



            // Each label gets the app font at size 14.
            AppUtils.setFontType(activity,tv_count2, 14);
            AppUtils.setFontType(activity,tv_count3, 14);
            AppUtils.setFontType(activity,tv_count4, 14);
            AppUtils.setFontType(activity,tv_count5, 14);




            // iconType 0 selects the _b icon set, and any other value selects the _w set.
            if( activity.iconType == 0 ) {

                iv_count2.setImageResource(DrawableIds.filter_2_b);
                iv_count3.setImageResource(DrawableIds.filter_3_b);
                iv_count4.setImageResource(DrawableIds.filter_4_b);
                iv_count5.setImageResource(DrawableIds.filter_5_b);

            }
            else{

                iv_count2.setImageResource(DrawableIds.filter_2_w);
                iv_count3.setImageResource(DrawableIds.filter_3_w);
                iv_count4.setImageResource(DrawableIds.filter_4_w);
                iv_count5.setImageResource(DrawableIds.filter_5_w);

            }


            // Each row gets its own listener bound to the activity, so choosing a count is handled
            // there rather than in this class.
            ll_count2.setOnClickListener(new MainOptionClickListener(activity));
            ll_count3.setOnClickListener(new MainOptionClickListener2(activity));
            ll_count4.setOnClickListener(new OptionSelectListener(activity));
            ll_count5.setOnClickListener(new MainOptionClickListener3(activity));


            {
                // A new PopupWindow is made on every open and replaces the previous reference held
                // by the activity.
                activity.countPopup = new PopupWindow(activity);

                activity.countPopup.setContentView(popView);
                activity.countPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                activity.countPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                // Focusable gives the popup window input focus while it is shown.
                activity.countPopup.setFocusable(true);
                activity.countPopup.setOnDismissListener(new NoOpPopupDismissListener2());


                int measure_x=0;
                int measure_y=0;


                // UNSPECIFIED in both directions lets the content report its natural size, with no
                // limit from a parent.
                int popupSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
                // 팝업뷰를 전달해서 팝업 뷰가 표시되었을 때의 크기를 계산한다.
                popView.measure(popupSpec, popupSpec);

                measure_x = popView.getMeasuredWidth();
                measure_y = popView.getMeasuredHeight();

                // Halving the size gives the offsets that put the popup's center on the anchor
                // point.
                measure_x = measure_x / 2;
                measure_y = measure_y / 2;



                try{
                    // Clearing the background removes the window's default frame, so only the
                    // rounded body drawable shows.
                    activity.countPopup.setBackgroundDrawable(null);
                }catch(Exception e){

                }
                // The popup is centered horizontally on countTouchX and vertically on
                // countLayout's middle. For example, anchor top 500, height 80 and popup height
                // 120 give y = 500 - 60 + 40 = 480.
                activity.countPopup.showAtLocation(popView, Gravity.NO_GRAVITY, activity.countTouchX-measure_x, setLockP.y-measure_y+(activity.countLayout.getHeight()/2));

            }


        }

    }

}
