/*
 * Shows a popup with a title and a list of radio-style choices, animated in with top_move_b.
 * onCreate reads the title, the current selection and the item list from the Intent extras
 * "titleName", "selectedName" and "itemArr". It hands them to a ListRadioAdapter together with a
 * handler bound to the main looper, applies theme colors, and attaches listeners to the close area
 * and the top area.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.ListRadioCloseListener;
import app.listeners.ListRadioTopClickListener;
import app.listeners.ListRadioAlertHandler;
import app.listeners.BaseActivity;

import app.adapter.ListRadioAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

public class ListRadioAlertActivity extends BaseActivity {

    public LinearLayout topLayout, popLayout, roundTopLayout, bodyLayout;

    public TextView titleText;

    public RelativeLayout closeLayout;
    public ImageView closeIcon;

    public ListView infoList;
    public ListRadioAdapter adapter;

    /**
     * Replaced in onCreate by the "itemArr" extra through an unchecked raw cast, and null if that
     * extra is absent.
     */
    public ArrayList items = new ArrayList();

    /**
     * Both values come from extras and are null when the extra is missing; nvl is applied where
     * they are used.
     */
    public String titleValue = "";
    public String selectedValue = "";

    // handler 설정
    public final ListRadioAlertHandler handler = new ListRadioAlertHandler(this, Looper.getMainLooper());

    /**
     * requestWindowFeature must be called before setContentView, so the order of these first calls
     * matters; its failure is ignored.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }

        setContentView(LayoutRes.activity_list_radio_alert);

        Intent sIntent = getIntent();

        titleValue = sIntent.getStringExtra("titleName");
        selectedValue = sIntent.getStringExtra("selectedName");

        items = (ArrayList) sIntent.getSerializableExtra("itemArr");

        // call Application
        MyLogApplication myLogApplication = (MyLogApplication) getApplication();

        topLayout = findViewById(ViewIds.ll_top);
        popLayout = findViewById(ViewIds.ll_pop);
        roundTopLayout = findViewById(ViewIds.ll_top_round);
        bodyLayout = findViewById(ViewIds.ll_body);

        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);

        titleText = findViewById(ViewIds.tv_title);

        closeLayout = findViewById(ViewIds.rl_close);
        closeIcon = findViewById(ViewIds.iv_close);

        infoList = findViewById(ViewIds.lv_info);

        new ActivityHelper(this);

        // The adapter receives this activity, the items, the main-looper handler and the selected
        // value.
        adapter = new ListRadioAdapter(this, items, handler, AppUtils.nvl(selectedValue));
        infoList.setAdapter(adapter);

        ThemeSettings.getInstance();
        int iconType = ThemeSettings.iconType;

        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();

        ThemeSettings.getInstance();
        int bgColor6 = ThemeSettings.bgColor6;

        ThemeSettings.getInstance();

        ThemeSettings.getInstance();
        int focusTextColor = ThemeSettings.focusTextColor;

        AppUtils.setFontType(this, titleText, 16);

        titleText.setTextColor(focusTextColor);
        titleText.setText(AppUtils.nvl(titleValue));

        bodyLayout.setBackgroundColor(bgColor6);

        // Recoloring the rounded top works only when the layout's background is a
        // GradientDrawable; any other background throws, the exception is caught, and the drawable
        // keeps its own color.
        try {
            GradientDrawable bgShape = (GradientDrawable) roundTopLayout.getBackground();
            bgShape.setColor(bgColor6);
        } catch (Exception e) {
        }

        // An iconType of 0 selects close_b; any other value selects close_w.
        if (iconType == 0) {
            closeIcon.setImageResource(DrawableIds.close_b);
        } else {
            closeIcon.setImageResource(DrawableIds.close_w);
        }

        // Events
        closeLayout.setOnClickListener(new ListRadioCloseListener(this));
        topLayout.setOnClickListener(new ListRadioTopClickListener(this));

        // 바텀 애니메이션
        try {
            // The animation is loaded with the application context. If loading fails, the popup
            // appears without motion.
            Context context = this.getApplicationContext();
            Animation fadeInAnim = AnimationUtils.loadAnimation(context, AnimRes.top_move_b);
            popLayout.startAnimation(fadeInAnim);
        } catch (Exception e) {
        }
    }

}
