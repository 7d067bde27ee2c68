/*
 * Shows a fixed set of star icons as a grid, four per row, and returns the chosen one to the
 * calling activity in a result Intent. onCreate binds the views and applies ThemeSettings colours.
 * It then fills items through loadStarIcons, and buildRows packs them into four-slot IconData rows
 * and inflates one row view per group into photoLayout. Each cell's listener receives this
 * activity and its row index, while items and rows stay public on the activity. The screen closes
 * through finishWithAdd or finishWithCancel, and the caller tells them apart by the "action"
 * extra.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.FavoriteIconResetClickListener;
import app.listeners.FavoriteIconRefreshListener;
import app.listeners.FavoriteIconClickListener2;
import app.listeners.FavoriteIconClickListener3;
import app.listeners.FavoriteIconClickListener4;
import app.listeners.FavoriteIconSecondClickListener;
import app.listeners.FavoriteIconThirdClickListener;
import app.listeners.FavoriteIconClickListener5;
import app.listeners.BaseActivity;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.IconData;

import app.util.ThemeSettings;
import app.util.AppUtils;

public class FavoriteIconActivity extends BaseActivity {
    public RelativeLayout closeLayout;

    public ImageView closeIcon;

    public TextView titleText;

    /**
     * photoLayout is the container that buildRows empties and refills, so it must be bound in
     * onCreate before buildRows runs.
     */
    public LinearLayout topLayout, popLayout, bodyLayout, photoLayout, topRoundLayout;

    public ScrollView scrollView;

    public LinearLayout dividerLayout;
    
    public LinearLayout menuGroup1, menuGroup2;

    /**
     * Flat list of selectable icons in display order; loadStarIcons clears and refills it, and
     * buildRows reads it.
     */
    public final ArrayList<IconData> items = new ArrayList<>();
    
    /**
     * Items grouped four per IconData in its numbered slot fields 1 to 4, rebuilt from scratch on
     * each buildRows call.
     */
    public final ArrayList<IconData> rows = new ArrayList<>();

    /**
     * An iconName equal to this value marks an empty slot; buildRows hides both the image and the
     * premium badge for such a slot.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Static, so code holding an activity reference can call it. It puts action "Add", the icon
     * key string and the int iconName (a drawable id in items) into the result. Both this and
     * finishWithCancel report RESULT_OK, so the caller must read the "action" extra to tell them
     * apart.
     */
    public static void finishWithAdd(FavoriteIconActivity activity, String icon, int iconName) {
        Intent intent = new Intent();
        intent.putExtra("action", "Add");
        intent.putExtra("icon", icon);
        intent.putExtra("iconName", iconName);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
        // Called after finish so that the fade pair is used for this exit instead of the default
        // transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /**
     * Result for leaving without a choice; only the "action" extra is set, with no icon fields.
     */
    public final void finishWithCancel() {
        Intent intent = new Intent();
        intent.putExtra("action", "Cancel");
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /**
     * Works in two passes: it packs items into rows, then inflates one icon_photo_item view per
     * row. With the 21 items from loadStarIcons, count reaches 4 at i = 3, 7, 11, 15 and 19,
     * giving five full rows. Then i = 20 sets count to 1 and, being the last index, adds a sixth
     * row with only slot 1 filled. An empty items list leaves rows empty and photoLayout cleared.
     */
    public final void buildRows() {
        // Clearing first keeps a repeated call from appending duplicate rows.
        rows.clear();
        IconData line = new IconData();
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            count++;
            if (count == 1) {
                line.icon1 = items.get(i).icon;
                line.iconName1 = items.get(i).iconName;
                line.isPlus1 = items.get(i).isPlus;
                line.isFree1 = items.get(i).isFree;
                line.status1 = items.get(i).status;
                // A partial row is added only when the list ends on this slot, and a full row is
                // added by the slot-4 branch, so each row object is added exactly once.
                if (items.size() == i + 1) {
                    rows.add(line);
                }
            } else if (count == 2) {
                line.icon2 = items.get(i).icon;
                line.iconName2 = items.get(i).iconName;
                line.isPlus2 = items.get(i).isPlus;
                line.isFree2 = items.get(i).isFree;
                line.status2 = items.get(i).status;
                if (items.size() == i + 1) {
                    rows.add(line);
                }
            } else if (count == 3) {
                line.icon3 = items.get(i).icon;
                line.iconName3 = items.get(i).iconName;
                line.isPlus3 = items.get(i).isPlus;
                line.isFree3 = items.get(i).isFree;
                line.status3 = items.get(i).status;
                if (items.size() == i + 1) {
                    rows.add(line);
                }
            } else if (count == 4) {
                line.icon4 = items.get(i).icon;
                line.iconName4 = items.get(i).iconName;
                line.isPlus4 = items.get(i).isPlus;
                line.isFree4 = items.get(i).isFree;
                line.status4 = items.get(i).status;
                // A full row is added to rows, and a new row takes the next four items.
                rows.add(line); line = new IconData();
                count = 0;
            }
        }
        // Old row views are removed so the grid matches the freshly built rows when this method
        // runs again.
        photoLayout.removeAllViews();

        for (int i = 0; i < rows.size(); i++) {
            // With a null parent the root's XML layout_ attributes are dropped, and addView below
            // gives it the container's default layout params.
            View v2 = LayoutInflater.from(this).inflate(LayoutRes.icon_photo_item, null);

            ImageView iv_photo1 = v2.findViewById(ViewIds.iv_photo1);
            ImageView iv_photo2 = v2.findViewById(ViewIds.iv_photo2);
            ImageView iv_photo3 = v2.findViewById(ViewIds.iv_photo3);
            ImageView iv_photo4 = v2.findViewById(ViewIds.iv_photo4);
            RelativeLayout rl_photo1 = v2.findViewById(ViewIds.rl_photo1);
            RelativeLayout rl_photo2 = v2.findViewById(ViewIds.rl_photo2);
            RelativeLayout rl_photo3 = v2.findViewById(ViewIds.rl_photo3);
            RelativeLayout rl_photo4 = v2.findViewById(ViewIds.rl_photo4);
            ImageView iv_premium1 = v2.findViewById(ViewIds.iv_premium1);
            ImageView iv_premium2 = v2.findViewById(ViewIds.iv_premium2);
            ImageView iv_premium3 = v2.findViewById(ViewIds.iv_premium3);
            ImageView iv_premium4 = v2.findViewById(ViewIds.iv_premium4);
            ImageView iv_plus1 = v2.findViewById(ViewIds.iv_plus1);
            ImageView iv_plus2 = v2.findViewById(ViewIds.iv_plus2);
            ImageView iv_plus3 = v2.findViewById(ViewIds.iv_plus3);
            ImageView iv_plus4 = v2.findViewById(ViewIds.iv_plus4);

            // A slot shows its drawable only when iconName differs from DEFAULT_VALUE. In the
            // sixth row traced above, slots 2 to 4 were never assigned, so they keep whatever
            // value a new IconData starts with.
            if (rows.get(i).iconName1 != DEFAULT_VALUE) {
                iv_photo1.setImageResource(rows.get(i).iconName1);
                iv_photo1.setVisibility(View.VISIBLE);
            } else {
                iv_photo1.setVisibility(View.GONE);
            }

            if (rows.get(i).iconName2 != DEFAULT_VALUE) {
                iv_photo2.setImageResource(rows.get(i).iconName2);
                iv_photo2.setVisibility(View.VISIBLE);
            } else {
                iv_photo2.setVisibility(View.GONE);
            }

            if (rows.get(i).iconName3 != DEFAULT_VALUE) {
                iv_photo3.setImageResource(rows.get(i).iconName3);
                iv_photo3.setVisibility(View.VISIBLE);
            } else {
                iv_photo3.setVisibility(View.GONE);
            }

            if (rows.get(i).iconName4 != DEFAULT_VALUE) {
                iv_photo4.setImageResource(rows.get(i).iconName4);
                iv_photo4.setVisibility(View.VISIBLE);
            } else {
                iv_photo4.setVisibility(View.GONE);
            }

            // All badges start hidden so every row begins from the same state. The plus badges are
            // never made visible in this method.
            iv_premium1.setImageResource(DrawableIds.premium);
            iv_premium2.setImageResource(DrawableIds.premium);
            iv_premium3.setImageResource(DrawableIds.premium);
            iv_premium4.setImageResource(DrawableIds.premium);
            iv_premium1.setVisibility(View.GONE);
            iv_premium2.setVisibility(View.GONE);
            iv_premium3.setVisibility(View.GONE);
            iv_premium4.setVisibility(View.GONE);
            iv_plus1.setVisibility(View.GONE);
            iv_plus2.setVisibility(View.GONE);
            iv_plus3.setVisibility(View.GONE);
            iv_plus4.setVisibility(View.GONE);

            // The premium badge appears only for a filled slot whose isFree is 0. Every star from
            // loadStarIcons has isFree 1, so none show for that list.
            if (rows.get(i).iconName1 != DEFAULT_VALUE && rows.get(i).isFree1 == 0) {
                iv_premium1.setVisibility(View.VISIBLE);
            } else {
                iv_premium1.setVisibility(View.GONE);
            }

            if (rows.get(i).iconName2 != DEFAULT_VALUE && rows.get(i).isFree2 == 0) {
                iv_premium2.setVisibility(View.VISIBLE);
            } else {
                iv_premium2.setVisibility(View.GONE);
            }

            if (rows.get(i).iconName3 != DEFAULT_VALUE && rows.get(i).isFree3 == 0) {
                iv_premium3.setVisibility(View.VISIBLE);
            } else {
                iv_premium3.setVisibility(View.GONE);
            }
            if (rows.get(i).iconName4 != DEFAULT_VALUE && rows.get(i).isFree4 == 0) {
                iv_premium4.setVisibility(View.VISIBLE);
            } else {
                iv_premium4.setVisibility(View.GONE);
            }

            // Each of the four cells gets a different listener class built with this activity and
            // row index i. By the packing above, the item behind slot k of row i is items.get(4*i
            // + k - 1).
            rl_photo1.setOnClickListener(new FavoriteIconClickListener4(this, i));

            rl_photo2.setOnClickListener(new FavoriteIconSecondClickListener(this, i));

            rl_photo3.setOnClickListener(new FavoriteIconThirdClickListener(this, i));

            rl_photo4.setOnClickListener(new FavoriteIconClickListener5(this, i));
            // Rows are appended in order, so the child index in photoLayout equals the index in
            // rows.
            photoLayout.addView(v2);
        }
    }

    /**
     * Replaces items with a fixed list of 21 star icons, each with isPlus, isFree and status set
     * to 1. The order of the calls here, not the numeric suffix in the key, is the grid order.
     * This must run before buildRows, which reads items.
     */
    public final void loadStarIcons() {
        // Clearing keeps a second call from doubling the list.
        items.clear();
        IconData item = new IconData();
        item.icon = "F_STAR_20";
        item.iconName = DrawableIds.star90_20;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        // The same item is added and then replaced by a new one. The final entry
        // is added directly with items.add instead.
        items.add(item); item = new IconData();
        item.icon = "F_STAR_12";
        item.iconName = DrawableIds.star90_12;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_1";
        item.iconName = DrawableIds.star90_1;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_7";
        item.iconName = DrawableIds.star90_7;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_2";
        item.iconName = DrawableIds.star90_2;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_3";
        item.iconName = DrawableIds.star90_3;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_4";
        item.iconName = DrawableIds.star90_4;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_5";
        item.iconName = DrawableIds.star90_5;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_6";
        item.iconName = DrawableIds.star90_6;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_8";
        item.iconName = DrawableIds.star90_8;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_9";
        item.iconName = DrawableIds.star90_9;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_10";
        item.iconName = DrawableIds.star90_10;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_11";
        item.iconName = DrawableIds.star90_11;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_13";
        item.iconName = DrawableIds.star90_13;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_14";
        item.iconName = DrawableIds.star90_14;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_15";
        item.iconName = DrawableIds.star90_15;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_16";
        item.iconName = DrawableIds.star90_16;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_17";
        item.iconName = DrawableIds.star90_17;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_18";
        item.iconName = DrawableIds.star90_18;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_19";
        item.iconName = DrawableIds.star90_19;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item); item = new IconData();
        item.icon = "F_STAR_21";
        item.iconName = DrawableIds.star90_21;
        item.isPlus = 1;
        item.isFree = 1;
        item.status = 1;
        items.add(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requestWindowFeature must come before setContentView or Android throws; any
            // exception is swallowed so the screen still opens.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        setContentView(LayoutRes.activity_favorite_icon);
        MyLogApplication app = (MyLogApplication) getApplication();

        titleText = findViewById(ViewIds.tv_title);
        closeLayout = findViewById(ViewIds.rl_close);
        closeIcon = findViewById(ViewIds.iv_close);
        topLayout = findViewById(ViewIds.ll_top);
        popLayout = findViewById(ViewIds.ll_pop);
        bodyLayout = findViewById(ViewIds.ll_body);
        photoLayout = findViewById(ViewIds.ll_photo);
        scrollView = findViewById(ViewIds.sv_scroll);
        dividerLayout = findViewById(ViewIds.ll_line);
        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);
        LinearLayout checkMenuLayout = findViewById(ViewIds.ll_check_menu);
        menuGroup1 = findViewById(ViewIds.ll_menu_group1);
        menuGroup2 = findViewById(ViewIds.ll_menu_group2);
        ImageView menuGroupIcon1 = findViewById(ViewIds.iv_menu_group1);
        ImageView menuGroupIcon2 = findViewById(ViewIds.iv_menu_group2);
        topRoundLayout = findViewById(ViewIds.ll_top_round);

        // Every theme value comes from the ThemeSettings singleton: bgColor6 paints the body and
        // the rounded top, and bgColor7 paints the scroll area.
        int iconType = ThemeSettings.getInstance().iconType;
        int titleTextColor = ThemeSettings.getInstance().focusTextColor;
        int bgColor2 = ThemeSettings.getInstance().bgColor6;
        int bgColor3 = ThemeSettings.getInstance().bgColor7;
        int lineColor = ThemeSettings.getInstance().lineColor;

        AppUtils.setFontType(this, titleText,16);

        titleText.setTextColor(titleTextColor);

        bodyLayout.setBackgroundColor(bgColor2);
        scrollView.setBackgroundColor(bgColor3);
        dividerLayout.setBackgroundColor(lineColor);

        try {
            // The cast succeeds only when the layout's background is a GradientDrawable; otherwise
            // the exception is swallowed and the rounded top keeps its XML colour.
            GradientDrawable drawable = (GradientDrawable) topRoundLayout.getBackground();
            drawable.setColor(bgColor2);
        } catch (Exception e) {
        }

        // iconType 0 selects close_b; any other value selects close_w.
        if (iconType == 0) {
            closeIcon.setImageResource(DrawableIds.close_b);
        } else {
            closeIcon.setImageResource(DrawableIds.close_w);
        }

        closeLayout.setOnClickListener(new FavoriteIconResetClickListener(this));
        topLayout.setOnClickListener(new FavoriteIconRefreshListener(this));

        menuGroup1.setOnClickListener(new FavoriteIconClickListener2(this));
        menuGroup2.setOnClickListener(new FavoriteIconClickListener3(this));

        // Order matters here: items must be loaded before buildRows packs them, and photoLayout
        // must already be bound above.
        loadStarIcons();

        buildRows();

        try {
            // The entry animation plays on popLayout after the grid is built; if loading it fails,
            // the error is ignored and the panel appears without it.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(animation);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the cancel result instead of finishing with no data, so the caller still
        // gets an "action" extra.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithCancel();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
