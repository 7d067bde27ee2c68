/*
 * Opens or closes the character picker popup on the main screen. A click while the popup is
 * showing closes it. Otherwise the listener inflates a new popup layout, styles its body and
 * option rows with the activity's current colours, fills twenty tiles with the icon set chosen by
 * iconType, and gives each tile and option row its own listener. It then places the popup below
 * the character icon. The new PopupWindow is kept in activity.menuPopup, which is how the next
 * click finds it to close it.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * 메인화면 상단 캐릭터 선택 팝업 액션
 **/
public final class MainCharPopupListener implements View.OnClickListener {
    /**
     * The main screen whose menuPopup, colours, iconType and mainCharIcon this listener reads.
     * menuPopup is also written here.
     */
    private final MainActivity activity;

    public MainCharPopupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Screen position of the character icon; both values stay 0 if the lookup fails before
        // they are set.
        int leftM = 0;
        int topM = 0;

        //팝업 선언
        Point menuP = new Point();
        LayoutInflater menuLayoutInflater;
        View menuView;

        // The popup body, twenty tiles, their twenty images, and the random and no-character rows
        // with their labels, all found by id after inflation.
        LinearLayout ll_body;
        LinearLayout ll_char1, ll_char2, ll_char3, ll_char4, ll_char5, ll_char6, ll_char7, ll_char8, ll_char9;
        LinearLayout ll_char10, ll_char11, ll_char12, ll_char13, ll_char14, ll_char15, ll_char16, ll_char17, ll_char18;
        LinearLayout ll_char19, ll_char20;
        RelativeLayout rl_random, rl_no_char;
        ImageView iv_char1, iv_char2, iv_char3, iv_char4, iv_char5, iv_char6, iv_char7, iv_char8;
        ImageView iv_char9, iv_char10, iv_char11, iv_char12, iv_char13, iv_char14, iv_char15, iv_char16;
        ImageView iv_char17, iv_char18, iv_char19, iv_char20;
        TextView tv_random, tv_no_char;

        // 캐릭터 아이콘의 화면 위치
        try {
            // getLocationOnScreen fills the two-element array with the icon's left and top in
            // screen pixels, for example [24, 120].
            int[] location = new int[2];
            activity.mainCharIcon.getLocationOnScreen(location);
            leftM = location[0];
            topM = location[1];
        } catch (Exception e) {
            // On any failure, such as a null icon view, the top becomes 0, so the popup is placed
            // at the vertical offset alone, measured from the top of the screen.
            topM = 0;
        }

        // A click while the popup is visible only closes it; otherwise a completely new popup is
        // built each time.
        if (activity.menuPopup != null && activity.menuPopup.isShowing()) {
            activity.menuPopup.dismiss();
        } else {
            menuP.x = leftM;
            menuP.y = topM;

            // The layout is inflated with a null parent. Its size is set on the PopupWindow below
            // instead of coming from a container.
            menuLayoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            menuView = menuLayoutInflater.inflate(LayoutRes.main_char_pop, null);

            // Every id looked up here must exist in main_char_pop, because each result is used
            // below without a null check.
            ll_body = menuView.findViewById(ViewIds.ll_body);
            ll_char1 = menuView.findViewById(ViewIds.ll_char1);
            ll_char2 = menuView.findViewById(ViewIds.ll_char2);
            ll_char3 = menuView.findViewById(ViewIds.ll_char3);
            ll_char4 = menuView.findViewById(ViewIds.ll_char4);
            ll_char5 = menuView.findViewById(ViewIds.ll_char5);
            ll_char6 = menuView.findViewById(ViewIds.ll_char6);
            ll_char7 = menuView.findViewById(ViewIds.ll_char7);
            ll_char8 = menuView.findViewById(ViewIds.ll_char8);
            ll_char9 = menuView.findViewById(ViewIds.ll_char9);
            ll_char10 = menuView.findViewById(ViewIds.ll_char10);
            ll_char11 = menuView.findViewById(ViewIds.ll_char11);
            ll_char12 = menuView.findViewById(ViewIds.ll_char12);
            ll_char13 = menuView.findViewById(ViewIds.ll_char13);
            ll_char14 = menuView.findViewById(ViewIds.ll_char14);
            ll_char15 = menuView.findViewById(ViewIds.ll_char15);
            ll_char16 = menuView.findViewById(ViewIds.ll_char16);
            ll_char17 = menuView.findViewById(ViewIds.ll_char17);
            ll_char18 = menuView.findViewById(ViewIds.ll_char18);
            ll_char19 = menuView.findViewById(ViewIds.ll_char19);
            ll_char20 = menuView.findViewById(ViewIds.ll_char20);
            rl_random = menuView.findViewById(ViewIds.rl_random);
            rl_no_char = menuView.findViewById(ViewIds.rl_no_char);

            iv_char1 = menuView.findViewById(ViewIds.iv_char1);
            iv_char2 = menuView.findViewById(ViewIds.iv_char2);
            iv_char3 = menuView.findViewById(ViewIds.iv_char3);
            iv_char4 = menuView.findViewById(ViewIds.iv_char4);
            iv_char5 = menuView.findViewById(ViewIds.iv_char5);
            iv_char6 = menuView.findViewById(ViewIds.iv_char6);
            iv_char7 = menuView.findViewById(ViewIds.iv_char7);
            iv_char8 = menuView.findViewById(ViewIds.iv_char8);
            iv_char9 = menuView.findViewById(ViewIds.iv_char9);
            iv_char10 = menuView.findViewById(ViewIds.iv_char10);
            iv_char11 = menuView.findViewById(ViewIds.iv_char11);
            iv_char12 = menuView.findViewById(ViewIds.iv_char12);
            iv_char13 = menuView.findViewById(ViewIds.iv_char13);
            iv_char14 = menuView.findViewById(ViewIds.iv_char14);
            iv_char15 = menuView.findViewById(ViewIds.iv_char15);
            iv_char16 = menuView.findViewById(ViewIds.iv_char16);
            iv_char17 = menuView.findViewById(ViewIds.iv_char17);
            iv_char18 = menuView.findViewById(ViewIds.iv_char18);
            iv_char19 = menuView.findViewById(ViewIds.iv_char19);
            iv_char20 = menuView.findViewById(ViewIds.iv_char20);

            tv_random = menuView.findViewById(ViewIds.tv_random);
            tv_no_char = menuView.findViewById(ViewIds.tv_no_char);

            try {
                // If the body background is not a GradientDrawable, the cast throws and the body
                // keeps its default look. Otherwise it gets a 1dp border in lineColor and a
                // bgColorAlt fill.
                GradientDrawable drawable = (GradientDrawable) ll_body.getBackground();
                drawable.setStroke((int) AppUtils.dpToPixel(activity, 1), activity.lineColor); // Border
                drawable.setColor(activity.bgColorAlt); // Background Color
            } catch (Exception e) {
                // do nothing
            }

            // Both option labels follow the activity's current text colour, and 13 is passed to
            // AppUtils.setFontType for each label.
            tv_random.setTextColor(activity.textColor);
            tv_no_char.setTextColor(activity.textColor);

            AppUtils.setFontType(activity, tv_random, 13);
            AppUtils.setFontType(activity, tv_no_char, 13);

            try {
                // The random and no-character rows use pointColor for the border instead of
                // lineColor. They have the same fallback when the background is not a
                // GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) rl_random.getBackground();
                drawable.setStroke((int) AppUtils.dpToPixel(activity, 1), activity.pointColor); // Border
                drawable.setColor(activity.bgColorAlt); // Background Color
            } catch (Exception e) {
                // do nothing
            }

            try {
                GradientDrawable drawable = (GradientDrawable) rl_no_char.getBackground();
                drawable.setStroke((int) AppUtils.dpToPixel(activity, 1), activity.pointColor); // Border
                drawable.setColor(activity.bgColorAlt); // Background Color
            } catch (Exception e) {
                // do nothing
            }

            // iconType 0 selects the charN drawables and any other value selects the charN_w set.
            // In both cases tile N shows image N.
            if (activity.iconType == 0) {
                iv_char1.setImageResource(DrawableIds.char1);
                iv_char2.setImageResource(DrawableIds.char2);
                iv_char3.setImageResource(DrawableIds.char3);
                iv_char4.setImageResource(DrawableIds.char4);
                iv_char5.setImageResource(DrawableIds.char5);
                iv_char6.setImageResource(DrawableIds.char6);
                iv_char7.setImageResource(DrawableIds.char7);
                iv_char8.setImageResource(DrawableIds.char8);
                iv_char9.setImageResource(DrawableIds.char9);
                iv_char10.setImageResource(DrawableIds.char10);
                iv_char11.setImageResource(DrawableIds.char11);
                iv_char12.setImageResource(DrawableIds.char12);
                iv_char13.setImageResource(DrawableIds.char13);
                iv_char14.setImageResource(DrawableIds.char14);
                iv_char15.setImageResource(DrawableIds.char15);
                iv_char16.setImageResource(DrawableIds.char16);
                iv_char17.setImageResource(DrawableIds.char17);
                iv_char18.setImageResource(DrawableIds.char18);
                iv_char19.setImageResource(DrawableIds.char19);
                iv_char20.setImageResource(DrawableIds.char20);
            } else {
                iv_char1.setImageResource(DrawableIds.char1_w);
                iv_char2.setImageResource(DrawableIds.char2_w);
                iv_char3.setImageResource(DrawableIds.char3_w);
                iv_char4.setImageResource(DrawableIds.char4_w);
                iv_char5.setImageResource(DrawableIds.char5_w);
                iv_char6.setImageResource(DrawableIds.char6_w);
                iv_char7.setImageResource(DrawableIds.char7_w);
                iv_char8.setImageResource(DrawableIds.char8_w);
                iv_char9.setImageResource(DrawableIds.char9_w);
                iv_char10.setImageResource(DrawableIds.char10_w);
                iv_char11.setImageResource(DrawableIds.char11_w);
                iv_char12.setImageResource(DrawableIds.char12_w);
                iv_char13.setImageResource(DrawableIds.char13_w);
                iv_char14.setImageResource(DrawableIds.char14_w);
                iv_char15.setImageResource(DrawableIds.char15_w);
                iv_char16.setImageResource(DrawableIds.char16_w);
                iv_char17.setImageResource(DrawableIds.char17_w);
                iv_char18.setImageResource(DrawableIds.char18_w);
                iv_char19.setImageResource(DrawableIds.char19_w);
                iv_char20.setImageResource(DrawableIds.char20_w);
            }

            // Each tile and option row gets a separate listener instance built with the activity.
            // Which listener a tile uses depends only on its position here.
            ll_char1.setOnClickListener(new MainCharOneListener(activity));
            ll_char2.setOnClickListener(new MainCharTwoListener(activity));
            ll_char3.setOnClickListener(new MainCharDismissClick(activity));
            ll_char4.setOnClickListener(new DismissMainDialogListener(activity));
            ll_char5.setOnClickListener(new MainCharClickListener(activity));
            ll_char6.setOnClickListener(new MainCharClickListener2(activity));
            ll_char7.setOnClickListener(new MainCharSelect7ClickListener(activity));
            ll_char8.setOnClickListener(new MainCharSelect8ClickListener(activity));
            ll_char9.setOnClickListener(new MainCharPopupClickListener(activity));
            ll_char10.setOnClickListener(new MainCharDialogListener(activity));
            ll_char11.setOnClickListener(new MainCharDialogListener2(activity));
            ll_char12.setOnClickListener(new MainCharSecondListener(activity));
            ll_char13.setOnClickListener(new MainCharSelectListener(activity));
            ll_char14.setOnClickListener(new CharSelect14Listener(activity));
            ll_char15.setOnClickListener(new CharSelect15Listener(activity));
            ll_char16.setOnClickListener(new MainCharacterSetListener(activity));
            ll_char17.setOnClickListener(new MainCharDismissClickListener(activity));
            ll_char18.setOnClickListener(new MainPopupClickListener(activity));
            ll_char19.setOnClickListener(new CharDialogDismissListener(activity));
            ll_char20.setOnClickListener(new MainCharacterClickListener(activity));
            rl_random.setOnClickListener(new MainRandomClickListener(activity));
            rl_no_char.setOnClickListener(new MainNoClickListener(activity));

            // 팝업
            activity.menuPopup = new PopupWindow(activity);
            activity.menuPopup.setContentView(menuView);
            activity.menuPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            activity.menuPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Being focusable lets the popup take key input, such as the back key, while it is
            // open.
            activity.menuPopup.setFocusable(true);
            activity.menuPopup.setOnDismissListener(new EmptyDismissListener4());

            // 표시 위치 오프셋 계산 후 배경 제거
            int offset_x = (int) AppUtils.dpToPixel(activity, 17);
            int offset_y = (int) AppUtils.dpToPixel(activity, 55);
            try {
                // Removing the PopupWindow background leaves only the inflated layout's own styled
                // background visible. Any failure in this step is ignored.
                activity.menuPopup.setBackgroundDrawable(null);
            } catch (Exception e) {
                // do nothing
            }
            // With NO_GRAVITY, the x and y values are absolute window coordinates. menuView serves
            // only as the view that supplies the window to show in.
            activity.menuPopup.showAtLocation(menuView, Gravity.NO_GRAVITY, offset_x, menuP.y + offset_y);
        }
    }

}
