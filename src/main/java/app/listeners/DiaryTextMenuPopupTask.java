/*
 * Builds and toggles the diary text menu's "more" popup. Posted by TextMenuClickListener, it reads
 * the activity through that listener, finds where textMenuView sits on screen, and either
 * dismisses the popup held in activity.textMenuPopup when it is showing or inflates a new one. A
 * new popup is coloured from the activity's lineColor, bgColor, textColor and themeType, each row
 * gets a click listener bound to the activity, and the window is placed just above the menu view.
 * The activity's textMenuPopup field is the shared state that lets a second tap close what the
 * first one opened.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryTextMenuPopupTask implements Runnable {
    /**
     * The listener that posted this task; only its activity field is used here.
     */
    public final TextMenuClickListener listener;

    public DiaryTextMenuPopupTask(TextMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DiaryViewActivity activity = listener.activity;

        // 팝업그룹
        int[] location = new int[2];
        // Screen position of textMenuView; it falls back to (0,0) so the popup can still be placed
        // if the lookup throws.
        int[] menuArr = {0, 0};
        try {
            activity.textMenuView.getLocationOnScreen(location); // x,y position in screen
            menuArr[0] = location[0];
            menuArr[1] = location[1];
        } catch (Exception e) {
            menuArr[0] = 0;
            menuArr[1] = 0;
        }

        // A popup that is already showing means this tap closes it, and nothing new is built.
        if(activity.textMenuPopup != null && activity.textMenuPopup.isShowing()) {
            activity.textMenuPopup.dismiss();
        } else {
            // These starting coordinates are replaced below once the popup's measured size is
            // known.
            Point popPoint = new Point();
            popPoint.x = menuArr[0];
            popPoint.y = menuArr[1];

            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ResourceType") View popupView = layoutInflater.inflate(LayoutRes.diary_text_menu_more_pop, null);

            // Each row of the inflated layout has a container for clicks, an icon and a caption,
            // all looked up by id.
            LinearLayout bodyBg = popupView.findViewById(ViewIds.ll_body);
            LinearLayout llMenuLineSpace = popupView.findViewById(ViewIds.ll_menu_line_space);
            LinearLayout llMenuBgColor = popupView.findViewById(ViewIds.ll_menu_bg_color);
            LinearLayout llMenuLine = popupView.findViewById(ViewIds.ll_menu_line);
            LinearLayout llMenuLineColor = popupView.findViewById(ViewIds.ll_menu_line_color);
            LinearLayout llMenuPadding = popupView.findViewById(ViewIds.ll_menu_padding);
            ImageView ivMenuLineSpace = popupView.findViewById(ViewIds.iv_menu_line_space);
            ImageView ivMenuBgColor = popupView.findViewById(ViewIds.iv_menu_bg_color);
            ImageView ivMenuLine = popupView.findViewById(ViewIds.iv_menu_line);
            ImageView ivMenuLineColor = popupView.findViewById(ViewIds.iv_menu_line_color);
            ImageView ivMenuPadding = popupView.findViewById(ViewIds.iv_menu_padding);
            TextView tvMenuLineSpace = popupView.findViewById(ViewIds.tv_menu_line_space);
            TextView tvMenuBgColor = popupView.findViewById(ViewIds.tv_menu_bg_color);
            TextView tvMenuLine = popupView.findViewById(ViewIds.tv_menu_line);
            TextView tvMenuLineColor = popupView.findViewById(ViewIds.tv_menu_line_color);
            TextView tvMenuPadding = popupView.findViewById(ViewIds.tv_menu_padding);

            // 팝업 레이아웃 색상
            try {
                // The body background is cast to GradientDrawable so its stroke and fill can be
                // recoloured; if the cast or styling fails, the layout's own background is kept.
                GradientDrawable d = (GradientDrawable) bodyBg.getBackground();
                d.setStroke((int) AppUtils.dpToPixel(activity,1), activity.lineColor);
                d.setColor(activity.bgColor);
            } catch (Exception e) {}

            // 팝업 텍스트 색상
            tvMenuLineSpace.setTextColor(activity.textColor);
            // Every caption uses the activity's textColor so the popup follows the current theme
            // colours.
            tvMenuBgColor.setTextColor(activity.textColor);
            tvMenuLine.setTextColor(activity.textColor);
            tvMenuLineColor.setTextColor(activity.textColor);
            tvMenuPadding.setTextColor(activity.textColor);

            // 팝업 텍스트 크기
            AppUtils.setFontType(activity, tvMenuLineSpace, 14);
            // Each caption gets the app font at size 14.
            AppUtils.setFontType(activity, tvMenuBgColor, 14);
            AppUtils.setFontType(activity, tvMenuLine, 14);
            AppUtils.setFontType(activity, tvMenuLineColor, 14);
            AppUtils.setFontType(activity, tvMenuPadding, 14);

            // 팝업 아이콘
            if (activity.themeType == 0) { // 테마 : 라이트, 검정색 아이콘
                ivMenuLineSpace.setImageResource(DrawableIds.text_height_b);
                ivMenuBgColor.setImageResource(DrawableIds.bg_color_b);
                ivMenuLine.setImageResource(DrawableIds.line_weight_b);
                ivMenuLineColor.setImageResource(DrawableIds.color_line_b);
                ivMenuPadding.setImageResource(DrawableIds.padding_b);
            } else { // 테마 : 다크, 흰색 아이콘
                ivMenuLineSpace.setImageResource(DrawableIds.text_height_w);
                ivMenuBgColor.setImageResource(DrawableIds.bg_color_w);
                ivMenuLine.setImageResource(DrawableIds.line_weight_w);
                ivMenuLineColor.setImageResource(DrawableIds.color_line_w);
                ivMenuPadding.setImageResource(DrawableIds.padding_w);
            }

            // Each row's click is handled by its own listener object, which receives the activity
            // so it can act on the diary.
            llMenuLineSpace.setOnClickListener(new LineSpaceOptionListener(activity));
            llMenuBgColor.setOnClickListener(new DiaryBgColorListener(activity));
            llMenuLine.setOnClickListener(new DiaryItemActionListener(activity));
            llMenuLineColor.setOnClickListener(new DiaryViewShareListener(activity));
            llMenuPadding.setOnClickListener(new DiaryViewActionClickListener(activity));

            // 팝업생성
            activity.textMenuPopup = new PopupWindow(activity);
            // The window was just stored in activity.textMenuPopup, which the isShowing check
            // above reads on the next tap.
            activity.textMenuPopup.setContentView(popupView);
            activity.textMenuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.textMenuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.textMenuPopup.setFocusable(true); // 외부, 백버튼 클릭하면 화면이 종료될 수 있도록 설정
            // The dismiss listener does nothing; the closed window stays in textMenuPopup, and
            // because isShowing() then returns false, the next tap builds a new popup.
            activity.textMenuPopup.setOnDismissListener(new NoOpPopupDismissListener());

            // 팝업크기 구해오기
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The measure call above uses UNSPECIFIED specs, so these values are the content's
            // natural size before it is shown, which the placement needs.
            int popupWidth = popupView.getMeasuredWidth();
            int popupHeight = popupView.getMeasuredHeight();
            // Centres the popup on the menu's left edge, then shifts it right by 22dp; e.g. menu
            // at x=300px, popup 200px wide, density 2 (22dp=44px): 300-(100-44)=244.
            popPoint.x = menuArr[0] - (popupWidth/2 - (int) AppUtils.dpToPixel(activity, 22));
            // Puts the popup's bottom 5dp above the menu's top; e.g. menu at y=1000px, popup 120px
            // high, density 2 (5dp=10px): 1000-(120+10)=870.
            popPoint.y = menuArr[1] - (popupHeight + (int) AppUtils.dpToPixel(activity, 5));

            try {
                // With the window background cleared, only the inflated layout's background is
                // drawn; errors here are ignored.
                activity.textMenuPopup.setBackgroundDrawable(null);
            } catch (Exception e) {}
            // NO_GRAVITY makes x and y absolute screen offsets, which matches the
            // getLocationOnScreen coordinates used above.
            activity.textMenuPopup.showAtLocation(popupView, Gravity.NO_GRAVITY, popPoint.x, popPoint.y);
        }
    }
}
