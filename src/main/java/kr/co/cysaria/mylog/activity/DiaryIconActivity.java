/*
 * Shows a popup grid of diary icons and turns the icon picked from it into an activity result for
 * the calling screen. onCreate reads the caller's extras, applies theme colors, and fills
 * iconItems. When isOneIconUpdate is true it loads one icon family chosen from the iconCode
 * prefix; otherwise it loads the three 18-entry weather sets. buildIconRows then packs iconItems
 * into four-slot IconData rows in iconRows and inflates one row view per entry into photoLayout,
 * giving each slot a click listener that carries the row index. finishWithIcon builds an Update or
 * Insert result from the instance fields and closes the popup, so the add methods must always run
 * before buildIconRows.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

import app.listeners.BaseActivity;
import app.listeners.DiaryIconCloseListener;
import app.listeners.DiaryIconClickListener;
import app.listeners.DiaryIconClickListener2;
import app.listeners.IconItem3ClickListener;
import app.listeners.IconItem4ClickListener;
import app.listeners.DiaryIconResetListener;
import app.listeners.DiaryIconResetClickListener;
import app.listeners.IconTabClickListener;
import app.listeners.DiaryIconClickListener3;
import app.listeners.DiaryIconListListener;
import app.listeners.DiaryIconPresetClickListener;
import app.listeners.DiaryIconCloseListener2;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.IconData;

import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * State is kept in public fields and two final lists. The static finishWithIcon reads
 * oneIconUpdate, diaryItemTag, iconTag and iconMaxCount from the instance passed to it, so
 * onCreate must have set them before any icon is chosen. Otherwise the result carries the field
 * defaults (false, 0, 0, 0).
 */
public class DiaryIconActivity extends BaseActivity {
    /**
     * Copied from the isOneIconUpdate extra, defaulting to false. True hides the menu bar and
     * limits the grid to the family named by iconCode. It also makes finishWithIcon send an Update
     * result carrying both tags, rather than an Insert result carrying isPlus and iconMaxCount.
     */
    public boolean oneIconUpdate = false;
    public int diaryItemTag = 0;          // 상위에 선언된 DiaryItemView 의 tag
    /**
     * Read from the iconTag extra with DEFAULT_TAG as the fallback. It is echoed back unchanged,
     * and only in the Update result, next to diaryItemTag.
     */
    public int iconTag = 0;
    /**
     * Fallback value 0, used for both tag extras when the caller leaves them out. A caller that
     * omits a tag therefore gets 0 back in the Update result.
     */
    public static final int DEFAULT_TAG = 0;
    public int iconType = 0;              // 0:블랙, 1:화이트테마
    /**
     * First read from the iconMaxCount extra (default 0), then set to 100 in onCreate before any
     * icon can be chosen. Only the Insert result sends it back, so callers receive 100 there.
     */
    public int iconMaxCount = 0;
    /**
     * Starts empty, but onCreate replaces it with getStringExtra, which gives null when the caller
     * sent no iconCode extra. Each later read goes through AppUtils.nvl before length, substring
     * or equals is called on it.
     */
    public String iconCode = "";

    /**
     * These view references stay null until the findViewById calls in onCreate fill them.
     * buildIconRows writes into photoLayout, so it can only run after those lookups.
     */
    public TextView titleView;
    public RelativeLayout closeLayout;
    public ImageView closeImage;
    public LinearLayout topLayout;
    public LinearLayout popLayout;
    public LinearLayout bodyLayout;
    public LinearLayout photoLayout;
    public LinearLayout topRoundLayout;
    public ScrollView scrollView;
    public LinearLayout lineLayout;
    public LinearLayout iconMenuLayout;
    public LinearLayout menu1Layout;
    public LinearLayout menu2Layout;
    public LinearLayout menu3Layout;
    public LinearLayout menu4Layout;
    public LinearLayout menu5Layout;
    public LinearLayout menu6Layout;

    /**
     * Fixed at 1. The color sets take isFree from this field, while the black and white sets write
     * 1 directly, so both paths store the same value. Every entry built in this class ends up with
     * isFree 1 either way.
     */
    public final int freeValue = 1;

    /**
     * Flat list of single icons in display order. The add methods only append and never clear, so
     * a rebuild must clear the list first, as the full-grid branch of onCreate does, or the old
     * icons would be drawn again ahead of the new ones.
     */
    public final ArrayList<IconData> iconItems = new ArrayList<IconData>();
    /**
     * Built from iconItems by buildIconRows, with up to four icons per entry held in the numbered
     * fields 1 to 4. The index of an entry here equals the index of its row view in photoLayout,
     * and that index is the one handed to each slot listener.
     */
    public final ArrayList<IconData> iconRows = new ArrayList<IconData>();

    /**
     * The order of setup matters. The window feature comes before setContentView, the view lookups
     * come before theming and listeners, and iconItems is filled before buildIconRows turns it
     * into row views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android accepts requestWindowFeature only before setContentView. The try block lets
        // creation go on if the request throws.
        try { requestWindowFeature(Window.FEATURE_NO_TITLE); } catch (Exception e) {}
        setContentView(LayoutRes.activity_diary_icon);

        // The two tags default to DEFAULT_TAG, iconMaxCount defaults to 0 and the update flag to
        // false when the caller did not send them. Only iconCode can come back as null.
        Intent intent = getIntent();
        diaryItemTag = intent.getIntExtra("diaryItemViewTag", DEFAULT_TAG);
        iconTag = intent.getIntExtra("iconTag", DEFAULT_TAG);
        iconMaxCount = intent.getIntExtra("iconMaxCount", 0);
        oneIconUpdate = intent.getBooleanExtra("isOneIconUpdate", false);
        iconCode = intent.getStringExtra("iconCode");
        intent.getIntExtra("iconStatus", 0);

        MyLogApplication myLogApplication = (MyLogApplication) getApplication();

        // Each lookup expects activity_diary_icon to hold the id. findViewById returns null for a
        // missing id, and the first method call on that view would then throw.
        titleView = (TextView) findViewById(ViewIds.tv_title);
        closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
        closeImage = (ImageView) findViewById(ViewIds.iv_close);
        topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
        bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);
        photoLayout = (LinearLayout) findViewById(ViewIds.ll_photo);
        scrollView = (ScrollView) findViewById(ViewIds.sv_scroll);
        lineLayout = (LinearLayout) findViewById(ViewIds.ll_line);

        LinearLayout topBgLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);
        iconMenuLayout = (LinearLayout) findViewById(ViewIds.ll_icon_menu);
        menu1Layout = (LinearLayout) findViewById(ViewIds.ll_menu1);
        menu2Layout = (LinearLayout) findViewById(ViewIds.ll_menu2);
        menu3Layout = (LinearLayout) findViewById(ViewIds.ll_menu3);
        menu4Layout = (LinearLayout) findViewById(ViewIds.ll_menu4);
        menu5Layout = (LinearLayout) findViewById(ViewIds.ll_menu5);
        menu6Layout = (LinearLayout) findViewById(ViewIds.ll_menu6);

        ImageView menu1Image = (ImageView) findViewById(ViewIds.iv_menu1);
        ImageView menu2Image = (ImageView) findViewById(ViewIds.iv_menu2);
        ImageView menu3Image = (ImageView) findViewById(ViewIds.iv_menu3);
        ImageView menu4Image = (ImageView) findViewById(ViewIds.iv_menu4);
        ImageView menu5Image = (ImageView) findViewById(ViewIds.iv_menu5);
        ImageView menu6Image = (ImageView) findViewById(ViewIds.iv_menu6);

        topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);

        // Colors come from the ThemeSettings singleton. iconType chooses the close drawable below,
        // and the four color values tint the title, the body, the scroll area and the divider
        // line.
        iconType = ThemeSettings.getInstance().iconType;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int focusTextColor = ThemeSettings.getInstance().focusTextColor;
        int bgColor6 = ThemeSettings.getInstance().bgColor6;
        int bgColor7 = ThemeSettings.getInstance().bgColor7;
        int lineColor = ThemeSettings.getInstance().lineColor;

        AppUtils.setFontType(this, titleView, 16);
        titleView.setTextColor(focusTextColor);
        bodyLayout.setBackgroundColor(bgColor6);
        scrollView.setBackgroundColor(bgColor7);
        lineLayout.setBackgroundColor(lineColor);

        // The rounded top area is recolored through its background. If that background is not a
        // GradientDrawable the cast throws ClassCastException, and if there is no background a
        // NullPointerException follows. Both are swallowed, so the top simply keeps its layout
        // color.
        try {
            // setColor changes the fill of this drawable object. The body color bgColor6 is used
            // here so the rounded top blends into bodyLayout.
            GradientDrawable roundDrawable = (GradientDrawable) topRoundLayout.getBackground();
            roundDrawable.setColor(bgColor6);
        } catch (Exception e) {}

        // iconType 0 picks the close_b drawable. Any other value, not only 1, falls to close_w.
        if(iconType == 0) closeImage.setImageResource(DrawableIds.close_b);
        else closeImage.setImageResource(DrawableIds.close_w);

        /*** 클릭 리스너 ***/
        closeLayout.setOnClickListener(new DiaryIconCloseListener(this));
        // Listeners are created once here and each one is given this activity. The close button
        // and the top area have separate listener classes, and each of the six menu layouts gets
        // its own instance.
        topLayout.setOnClickListener(new DiaryIconCloseListener2(this));
        menu1Layout.setOnClickListener(new DiaryIconResetListener(this));
        menu2Layout.setOnClickListener(new DiaryIconResetClickListener(this));
        menu3Layout.setOnClickListener(new IconTabClickListener(this));
        menu4Layout.setOnClickListener(new DiaryIconClickListener3(this));
        menu5Layout.setOnClickListener(new DiaryIconListListener(this));
        menu6Layout.setOnClickListener(new DiaryIconPresetClickListener(this));

        // Replaces whatever came in the iconMaxCount extra. From here on the field holds 100, and
        // that is the value finishWithIcon puts in an Insert result.
        iconMaxCount = 100;

        /**** 반드시 수정할 아이콘만 나타나는 경우 ***/
        if(oneIconUpdate == true) {

            // In single-family mode the menu bar is removed from layout with GONE rather than
            // INVISIBLE, so the space it took is given back to the grid.
            iconMenuLayout.setVisibility(View.GONE);

            // The check runs before any prefix is cut: substring(0, 9) below needs at least nine
            // characters, and a shorter code would throw StringIndexOutOfBoundsException. finish
            // without setResult gives the caller RESULT_CANCELED. The return keeps the rest of
            // onCreate, including the animation, from running on a finishing activity.
            if(AppUtils.nvl(iconCode).length() < 9) {
                finish();
                return;
            } else {
                // The first eight characters pick the family. For example "TAP18_W_C_ICON" gives
                // "TAP18_W_", which selects the weather branch, and then its first nine characters
                // "TAP18_W_C" select the color set.
                String iconKey = AppUtils.nvl(iconCode).substring(0, 8);

                // Weather codes are told apart by their ninth character. "TAP18_W_W..." loads the
                // white set and "TAP18_W_C..." the color set. Anything else falls to the black
                // set, for example "TAP18_W_ICON", whose nine-character prefix is "TAP18_W_I".
                if(AppUtils.nvl(iconKey).equals("TAP18_W_")) {       // 날씨아이콘
                    String iconKey2 = AppUtils.nvl(iconCode).substring(0, 9);
                    if(AppUtils.nvl(iconKey2).equals("TAP18_W_W")) addWeatherWhiteIcons();
                    else if(AppUtils.nvl(iconKey2).equals("TAP18_W_C"))   addWeatherColorIcons();
                    else addWeatherBlackIcons();
                } else if(AppUtils.nvl(iconKey).equals("TAP20_M_")) {        // 월간아이콘
                    // Same nine-character rule as the weather branch: "TAP20_M_W_ICON" loads the
                    // 20 white month icons, "TAP20_M_C_ICON" the color ones, and any other ninth
                    // character loads the black set.
                    String iconKey2 = AppUtils.nvl(iconCode).substring(0, 9);
                    if(AppUtils.nvl(iconKey2).equals("TAP20_M_W")) addMonthWhiteIcons();
                    else if(AppUtils.nvl(iconKey2).equals("TAP20_M_C"))   addMonthColorIcons();
                    else addMonthBlackIcons();
                } else if(AppUtils.nvl(iconKey).equals("TAP03_L_")) {        // 라이프아이콘
                    // The ninth character picks the color variant, but the full iconCode is passed
                    // on because each life method matches whole codes. For example
                    // "TAP03_L_B_ICON2" reaches addLifeBlackIcons, and only its ICON2 block adds
                    // entries.
                    String iconKey2 = AppUtils.nvl(iconCode).substring(0, 9);
                    if(AppUtils.nvl(iconKey2).equals("TAP03_L_W")) addLifeWhiteIcons(iconCode);
                    else if(AppUtils.nvl(iconKey2).equals("TAP03_L_C"))   addLifeColorIcons(iconCode);
                    else addLifeBlackIcons(iconCode);
                } else if(AppUtils.nvl(iconKey).equals("TAP03_C_")) {        // 체크아이콘
                    // Check codes are compared in full rather than by prefix, because the color
                    // variants differ only after the ninth character. The ifs are not chained with
                    // else, so each one is tested, but a string can equal only one literal, and so
                    // at most one block adds entries.
                    String iconKey2 = iconCode;
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_B_ICON")) {
                        // Each check code adds three entries that share one icon string and carry
                        // status 1, 2 and 3 in order. isPlus is 0 here, while the weather, month,
                        // life and quote entries all use 1, and finishWithIcon passes isPlus
                        // straight into an Insert result.
                        IconData data = new IconData(); data.icon = "TAP03_C_B_ICON"; data.iconName = DrawableIds.check_off_b;    data.isPlus = 0;    data.isFree = 1;         data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_B_ICON"; data1.iconName = DrawableIds.check_on1_b;  data1.isPlus = 0;    data1.isFree = 1;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_B_ICON"; data2.iconName = DrawableIds.check_ing1_b; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    // The white set matches the black one, with _w drawables in place of _b. Its
                    // three entries therefore fill slots 1 to 3 of a single row, and slot 4 stays
                    // hidden.
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_W_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_W_ICON"; data.iconName = DrawableIds.check_off_w;    data.isPlus = 0;    data.isFree = 1;         data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_W_ICON"; data1.iconName = DrawableIds.check_on1_w;  data1.isPlus = 0;    data1.isFree = 1;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_W_ICON"; data2.iconName = DrawableIds.check_ing1_w; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    // The numbered color sets 1 to 14 follow one pattern: check_off, check_on1 and
                    // check_ing1 with suffix cN. The first two entries take isFree from freeValue
                    // and the third writes 1, which gives the same value.
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_1_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_1_ICON"; data.iconName = DrawableIds.check_off_c1;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_1_ICON"; data1.iconName = DrawableIds.check_on1_c1;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_1_ICON"; data2.iconName = DrawableIds.check_ing1_c1; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_2_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_2_ICON"; data.iconName = DrawableIds.check_off_c2;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_2_ICON"; data1.iconName = DrawableIds.check_on1_c2;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_2_ICON"; data2.iconName = DrawableIds.check_ing1_c2; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_3_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_3_ICON"; data.iconName = DrawableIds.check_off_c3;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_3_ICON"; data1.iconName = DrawableIds.check_on1_c3;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_3_ICON"; data2.iconName = DrawableIds.check_ing1_c3; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_4_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_4_ICON"; data.iconName = DrawableIds.check_off_c4;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_4_ICON"; data1.iconName = DrawableIds.check_on1_c4;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_4_ICON"; data2.iconName = DrawableIds.check_ing1_c4; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_5_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_5_ICON"; data.iconName = DrawableIds.check_off_c5;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_5_ICON"; data1.iconName = DrawableIds.check_on1_c5;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_5_ICON"; data2.iconName = DrawableIds.check_ing1_c5; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_6_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_6_ICON"; data.iconName = DrawableIds.check_off_c6;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_6_ICON"; data1.iconName = DrawableIds.check_on1_c6;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_6_ICON"; data2.iconName = DrawableIds.check_ing1_c6; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_7_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_7_ICON"; data.iconName = DrawableIds.check_off_c7;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_7_ICON"; data1.iconName = DrawableIds.check_on1_c7;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_7_ICON"; data2.iconName = DrawableIds.check_ing1_c7; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_8_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_8_ICON"; data.iconName = DrawableIds.check_off_c8;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_8_ICON"; data1.iconName = DrawableIds.check_on1_c8;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_8_ICON"; data2.iconName = DrawableIds.check_ing1_c8; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_9_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_9_ICON"; data.iconName = DrawableIds.check_off_c9;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_9_ICON"; data1.iconName = DrawableIds.check_on1_c9;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_9_ICON"; data2.iconName = DrawableIds.check_ing1_c9; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    // The two-digit color numbers make longer codes, such as "TAP03_C_C_10_ICON"
                    // with 17 characters. The prefix test on the first eight characters still
                    // routes them here, and only the full-string test tells 10 apart from 1.
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_10_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_10_ICON"; data.iconName = DrawableIds.check_off_c10;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_10_ICON"; data1.iconName = DrawableIds.check_on1_c10;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_10_ICON"; data2.iconName = DrawableIds.check_ing1_c10; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_11_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_11_ICON"; data.iconName = DrawableIds.check_off_c11;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_11_ICON"; data1.iconName = DrawableIds.check_on1_c11;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_11_ICON"; data2.iconName = DrawableIds.check_ing1_c11; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_12_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_12_ICON"; data.iconName = DrawableIds.check_off_c12;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_12_ICON"; data1.iconName = DrawableIds.check_on1_c12;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_12_ICON"; data2.iconName = DrawableIds.check_ing1_c12; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_13_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_13_ICON"; data.iconName = DrawableIds.check_off_c13;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_13_ICON"; data1.iconName = DrawableIds.check_on1_c13;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_13_ICON"; data2.iconName = DrawableIds.check_ing1_c13; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_C_C_14_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_C_C_14_ICON"; data.iconName = DrawableIds.check_off_c14;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_C_C_14_ICON"; data1.iconName = DrawableIds.check_on1_c14;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_C_C_14_ICON"; data2.iconName = DrawableIds.check_ing1_c14; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                } else if(AppUtils.nvl(iconKey).equals("TAP03_F_")) {
                    // Same layout as the TAP03_C_ branch: one block per full code, three entries
                    // with status 1 to 3 and isPlus 0. Here the second and third entries use the
                    // check_on3 and check_ing2 drawables, and the first shares check_off with the
                    // matching TAP03_C_ set.
                    String iconKey2 = iconCode;
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_B_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_B_ICON"; data.iconName = DrawableIds.check_off_b;    data.isPlus = 0;    data.isFree = 1;         data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_B_ICON"; data1.iconName = DrawableIds.check_on3_b;  data1.isPlus = 0;    data1.isFree = 1;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_B_ICON"; data2.iconName = DrawableIds.check_ing2_b; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_W_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_W_ICON"; data.iconName = DrawableIds.check_off_w;    data.isPlus = 0;    data.isFree = 1;         data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_W_ICON"; data1.iconName = DrawableIds.check_on3_w;  data1.isPlus = 0;    data1.isFree = 1;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_W_ICON"; data2.iconName = DrawableIds.check_ing2_w; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    // The TAP03_F_ color sets 1 to 14 reuse the check_off_cN drawables of the
                    // TAP03_C_ color sets for status 1. Only the status 2 and 3 images differ
                    // between the two families.
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_1_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_1_ICON"; data.iconName = DrawableIds.check_off_c1;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_1_ICON"; data1.iconName = DrawableIds.check_on3_c1;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_1_ICON"; data2.iconName = DrawableIds.check_ing2_c1; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_2_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_2_ICON"; data.iconName = DrawableIds.check_off_c2;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_2_ICON"; data1.iconName = DrawableIds.check_on3_c2;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_2_ICON"; data2.iconName = DrawableIds.check_ing2_c2; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_3_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_3_ICON"; data.iconName = DrawableIds.check_off_c3;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_3_ICON"; data1.iconName = DrawableIds.check_on3_c3;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_3_ICON"; data2.iconName = DrawableIds.check_ing2_c3; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_4_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_4_ICON"; data.iconName = DrawableIds.check_off_c4;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_4_ICON"; data1.iconName = DrawableIds.check_on3_c4;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_4_ICON"; data2.iconName = DrawableIds.check_ing2_c4; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_5_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_5_ICON"; data.iconName = DrawableIds.check_off_c5;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_5_ICON"; data1.iconName = DrawableIds.check_on3_c5;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_5_ICON"; data2.iconName = DrawableIds.check_ing2_c5; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_6_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_6_ICON"; data.iconName = DrawableIds.check_off_c6;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_6_ICON"; data1.iconName = DrawableIds.check_on3_c6;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_6_ICON"; data2.iconName = DrawableIds.check_ing2_c6; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_7_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_7_ICON"; data.iconName = DrawableIds.check_off_c7;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_7_ICON"; data1.iconName = DrawableIds.check_on3_c7;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_7_ICON"; data2.iconName = DrawableIds.check_ing2_c7; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_8_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_8_ICON"; data.iconName = DrawableIds.check_off_c8;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_8_ICON"; data1.iconName = DrawableIds.check_on3_c8;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_8_ICON"; data2.iconName = DrawableIds.check_ing2_c8; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_9_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_9_ICON"; data.iconName = DrawableIds.check_off_c9;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_9_ICON"; data1.iconName = DrawableIds.check_on3_c9;  data1.isPlus = 0;    data1.isFree = freeValue;        data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_9_ICON"; data2.iconName = DrawableIds.check_ing2_c9; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_10_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_10_ICON"; data.iconName = DrawableIds.check_off_c10;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_10_ICON"; data1.iconName = DrawableIds.check_on3_c10;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_10_ICON"; data2.iconName = DrawableIds.check_ing2_c10; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_11_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_11_ICON"; data.iconName = DrawableIds.check_off_c11;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_11_ICON"; data1.iconName = DrawableIds.check_on3_c11;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_11_ICON"; data2.iconName = DrawableIds.check_ing2_c11; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_12_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_12_ICON"; data.iconName = DrawableIds.check_off_c12;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_12_ICON"; data1.iconName = DrawableIds.check_on3_c12;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_12_ICON"; data2.iconName = DrawableIds.check_ing2_c12; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_13_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_13_ICON"; data.iconName = DrawableIds.check_off_c13;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_13_ICON"; data1.iconName = DrawableIds.check_on3_c13;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_13_ICON"; data2.iconName = DrawableIds.check_ing2_c13; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                    if(AppUtils.nvl(iconKey2).equals("TAP03_F_C_14_ICON")) {
                        IconData data = new IconData(); data.icon = "TAP03_F_C_14_ICON"; data.iconName = DrawableIds.check_off_c14;    data.isPlus = 0;    data.isFree = freeValue;      data.status = 1;
                        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_F_C_14_ICON"; data1.iconName = DrawableIds.check_on3_c14;  data1.isPlus = 0;    data1.isFree = freeValue;      data1.status = 2;
                        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_F_C_14_ICON"; data2.iconName = DrawableIds.check_ing2_c14; data2.isPlus = 0;    data2.isFree = 1;        data2.status = 3;   iconItems.add(data2);}
                } else if(AppUtils.nvl(iconKey).equals("TAP00_Q_")) {  // 명언아이콘
                    // Quote codes go to addQuoteIcons as whole strings, and each matching code
                    // adds a single entry. A quote popup therefore shows one row with only slot 1
                    // visible.
                    addQuoteIcons(iconCode);
                }
            }

            // Runs for every code that got past the length check. A code of nine or more
            // characters whose prefix fits none of the six families, or a full code with no
            // matching block, leaves iconItems empty. buildIconRows then draws no rows and the
            // popup stays open with an empty grid.
            buildIconRows();

        } else {

            // This branch rebuilds from scratch, so the list is cleared before the weather sets
            // are appended.
            iconItems.clear();
            // Append order sets grid order: the color set first, then black, then white. The
            // status values 1 to 18 repeat in each set, so only the icon string tells the sets
            // apart.
            addWeatherColorIcons();
            addWeatherBlackIcons();
            addWeatherWhiteIcons();
            // 54 entries (3 × 18) pack into 13 full rows plus a 14th row holding entries 53 and 54
            // in slots 1 and 2. Slots 3 and 4 of that last row stay hidden.
            buildIconRows();

        }

        /*** 애니메이션 로딩 ***/
        try {
            // The animation is loaded with the application context and started on the popup
            // container. If loading fails the exception is dropped, and the popup simply appears
            // without motion.
            Animation popAnima = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(popAnima);
        } catch (Exception e) {}

    }

    // 아이콘 4개씩 한 줄로 묶어 화면에 표시
    public final void buildIconRows() {

        // Both the row list and the view container are emptied on each call, so calling the method
        // again redraws the grid instead of adding a second copy.
        iconRows.clear();

        // One IconData collects four icons in its numbered fields, and a new one is started only
        // after the current one has been stored in iconRows.
        IconData addIcon = new IconData();
        int count = 0;
        // count runs 1, 2, 3, 4 and then wraps to 1, so item i goes into slot (i mod 4) + 1. For
        // example item 5 (i = 4) goes into slot 1 of the second row.
        for(int i=0; i<iconItems.size(); i++) {
            count++;
            if(count == 1) {
                addIcon.icon1 = iconItems.get(i).icon;
                addIcon.iconName1 = iconItems.get(i).iconName;
                addIcon.isPlus1 = iconItems.get(i).isPlus;
                addIcon.isFree1 = iconItems.get(i).isFree;
                addIcon.status1 = iconItems.get(i).status;

                // A row is normally stored when its fourth slot fills. This check also stores a
                // partial row when the list ends at slot 1, 2 or 3. With 5 items, the row holding
                // item 5 is stored here with only slot 1 set. An empty list stores nothing.
                if(iconItems.size() == i+1) iconRows.add(addIcon);
            } else if(count == 2) {
                addIcon.icon2 = iconItems.get(i).icon;
                addIcon.iconName2 = iconItems.get(i).iconName;
                addIcon.isPlus2 = iconItems.get(i).isPlus;
                addIcon.isFree2 = iconItems.get(i).isFree;
                addIcon.status2 = iconItems.get(i).status;

                if(iconItems.size() == i+1) iconRows.add(addIcon);
            } else if(count == 3) {
                addIcon.icon3 = iconItems.get(i).icon;
                addIcon.iconName3 = iconItems.get(i).iconName;
                addIcon.isPlus3 = iconItems.get(i).isPlus;
                addIcon.isFree3 = iconItems.get(i).isFree;
                addIcon.status3 = iconItems.get(i).status;

                if(iconItems.size() == i+1) iconRows.add(addIcon);
            } else if(count == 4) {
                addIcon.icon4 = iconItems.get(i).icon;
                addIcon.iconName4 = iconItems.get(i).iconName;
                addIcon.isPlus4 = iconItems.get(i).isPlus;
                addIcon.isFree4 = iconItems.get(i).isFree;
                addIcon.status4 = iconItems.get(i).status;

                // A fresh object is needed because iconRows holds a reference to the row just
                // added. Writing the next icons into the same object would overwrite that stored
                // row.
                iconRows.add(addIcon); addIcon = new IconData();
                // Resetting the count here, and nowhere else, makes the next item start slot 1 of
                // the new row.
                count = 0;
            }
        }

        // The old row views are removed so that child index j in photoLayout keeps matching
        // iconRows.get(j).
        photoLayout.removeAllViews();

        for(int j=0; j<iconRows.size(); j++) {
            // One row view is inflated per entry with no parent. The row is then attached through
            // addView below, so the layout params of its root element are not applied when
            // inflating.
            View photoLayoutItem = LayoutInflater.from(this).inflate(LayoutRes.icon_photo_item, null);

            ImageView photoImage1 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_photo1);
            ImageView photoImage2 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_photo2);
            ImageView photoImage3 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_photo3);
            ImageView photoImage4 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_photo4);

            RelativeLayout layout1 = (RelativeLayout) photoLayoutItem.findViewById(ViewIds.rl_photo1);
            RelativeLayout layout2 = (RelativeLayout) photoLayoutItem.findViewById(ViewIds.rl_photo2);
            RelativeLayout layout3 = (RelativeLayout) photoLayoutItem.findViewById(ViewIds.rl_photo3);
            RelativeLayout layout4 = (RelativeLayout) photoLayoutItem.findViewById(ViewIds.rl_photo4);

            ImageView premiumImage1 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_premium1);
            ImageView premiumImage2 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_premium2);
            ImageView premiumImage3 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_premium3);
            ImageView premiumImage4 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_premium4);

            ImageView plusImage1 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_plus1);
            ImageView plusImage2 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_plus2);
            ImageView plusImage3 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_plus3);
            ImageView plusImage4 = (ImageView) photoLayoutItem.findViewById(ViewIds.iv_plus4);

            // A slot whose iconName is 0 is treated as empty and hidden. For a short last row this
            // hides the slots the packing loop never filled.
            if(iconRows.get(j).iconName1 != 0) {
                photoImage1.setImageResource(iconRows.get(j).iconName1);
                photoImage1.setVisibility(View.VISIBLE);
            } else {
                photoImage1.setVisibility(View.GONE);
            }
            if(iconRows.get(j).iconName2 != 0) {
                photoImage2.setImageResource(iconRows.get(j).iconName2);
                photoImage2.setVisibility(View.VISIBLE);
            } else {
                photoImage2.setVisibility(View.GONE);
            }
            if(iconRows.get(j).iconName3 != 0) {
                photoImage3.setImageResource(iconRows.get(j).iconName3);
                photoImage3.setVisibility(View.VISIBLE);
            } else {
                photoImage3.setVisibility(View.GONE);
            }
            if(iconRows.get(j).iconName4 != 0) {
                photoImage4.setImageResource(iconRows.get(j).iconName4);
                photoImage4.setVisibility(View.VISIBLE);
            } else {
                photoImage4.setVisibility(View.GONE);
            }

            // The premium drawable is set on all four badges of every row, and all badges and plus
            // markers are then hidden before the per-slot rules below decide visibility.
            premiumImage1.setImageResource(DrawableIds.premium);
            premiumImage2.setImageResource(DrawableIds.premium);
            premiumImage3.setImageResource(DrawableIds.premium);
            premiumImage4.setImageResource(DrawableIds.premium);

            premiumImage1.setVisibility(View.GONE);
            premiumImage2.setVisibility(View.GONE);
            premiumImage3.setVisibility(View.GONE);
            premiumImage4.setVisibility(View.GONE);

            // The plus markers are hidden for every slot and are not shown again anywhere in this
            // method, whatever isPlus holds.
            plusImage1.setVisibility(View.GONE);
            plusImage2.setVisibility(View.GONE);
            plusImage3.setVisibility(View.GONE);
            plusImage4.setVisibility(View.GONE);

            // A premium badge shows only for a slot that has an image and has isFree 0. An empty
            // slot never shows a badge, even though its isFree field is not set.
            if( (iconRows.get(j).iconName1 != 0) && (iconRows.get(j).isFree1 == 0) ) premiumImage1.setVisibility(View.VISIBLE);
            else premiumImage1.setVisibility(View.GONE);
            if( (iconRows.get(j).iconName2 != 0) && (iconRows.get(j).isFree2 == 0) ) premiumImage2.setVisibility(View.VISIBLE);
            else premiumImage2.setVisibility(View.GONE);
            if( (iconRows.get(j).iconName3 != 0) && (iconRows.get(j).isFree3 == 0) ) premiumImage3.setVisibility(View.VISIBLE);
            else premiumImage3.setVisibility(View.GONE);
            if( (iconRows.get(j).iconName4 != 0) && (iconRows.get(j).isFree4 == 0) ) premiumImage4.setVisibility(View.VISIBLE);
            else premiumImage4.setVisibility(View.GONE);

            // Each slot gets its own listener class together with this activity and the row index
            // j. The index matches the position of this row in iconRows, and the slot is fixed by
            // the choice of class.
            layout1.setOnClickListener(new DiaryIconClickListener(this, j));
            layout2.setOnClickListener(new DiaryIconClickListener2(this, j));
            layout3.setOnClickListener(new IconItem3ClickListener(this, j));
            layout4.setOnClickListener(new IconItem4ClickListener(this, j));

            // Rows are added in iconRows order, so the grid reads left to right and top to bottom
            // in the same order the add methods appended icons.
            photoLayout.addView(photoLayoutItem);
        }

    }

    /**
     * Appends the 18 color weather icons. All share the icon string "TAP18_W_C_ICON", carry status
     * 1 to 18 paired with drawables w1_c to w18_c, have isPlus 1, and take isFree from freeValue.
     */
    public final void addWeatherColorIcons() {
        // The first entry is created with new; each later entry is created after the previous
        // one is added to iconItems, and only the final one is added with iconItems.add on
        // the last line.
        IconData data = new IconData(); data.icon = "TAP18_W_C_ICON"; data.iconName = DrawableIds.w1_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
        // Each of these lines first appends the entry built on the line before and then builds the
        // next one. The last line builds data17 and appends it as well, so all 18 entries reach
        // iconItems in status order.
        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP18_W_C_ICON"; data1.iconName = DrawableIds.w2_c; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2;
        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP18_W_C_ICON"; data2.iconName = DrawableIds.w3_c; data2.isPlus = 1; data2.isFree = freeValue; data2.status = 3;
        iconItems.add(data2); IconData data3 = new IconData(); data3.icon = "TAP18_W_C_ICON"; data3.iconName = DrawableIds.w4_c; data3.isPlus = 1; data3.isFree = freeValue; data3.status = 4;
        iconItems.add(data3); IconData data4 = new IconData(); data4.icon = "TAP18_W_C_ICON"; data4.iconName = DrawableIds.w5_c; data4.isPlus = 1; data4.isFree = freeValue; data4.status = 5;
        iconItems.add(data4); IconData data5 = new IconData(); data5.icon = "TAP18_W_C_ICON"; data5.iconName = DrawableIds.w6_c; data5.isPlus = 1; data5.isFree = freeValue; data5.status = 6;
        iconItems.add(data5); IconData data6 = new IconData(); data6.icon = "TAP18_W_C_ICON"; data6.iconName = DrawableIds.w7_c; data6.isPlus = 1; data6.isFree = freeValue; data6.status = 7;
        iconItems.add(data6); IconData data7 = new IconData(); data7.icon = "TAP18_W_C_ICON"; data7.iconName = DrawableIds.w8_c; data7.isPlus = 1; data7.isFree = freeValue; data7.status = 8;
        iconItems.add(data7); IconData data8 = new IconData(); data8.icon = "TAP18_W_C_ICON"; data8.iconName = DrawableIds.w9_c; data8.isPlus = 1; data8.isFree = freeValue; data8.status = 9;
        iconItems.add(data8); IconData data9 = new IconData(); data9.icon = "TAP18_W_C_ICON"; data9.iconName = DrawableIds.w10_c; data9.isPlus = 1; data9.isFree = freeValue; data9.status = 10;
        iconItems.add(data9); IconData data10 = new IconData(); data10.icon = "TAP18_W_C_ICON"; data10.iconName = DrawableIds.w11_c; data10.isPlus = 1; data10.isFree = freeValue; data10.status = 11;
        iconItems.add(data10); IconData data11 = new IconData(); data11.icon = "TAP18_W_C_ICON"; data11.iconName = DrawableIds.w12_c; data11.isPlus = 1; data11.isFree = freeValue; data11.status = 12;
        iconItems.add(data11); IconData data12 = new IconData(); data12.icon = "TAP18_W_C_ICON"; data12.iconName = DrawableIds.w13_c; data12.isPlus = 1; data12.isFree = freeValue; data12.status = 13;
        iconItems.add(data12); IconData data13 = new IconData(); data13.icon = "TAP18_W_C_ICON"; data13.iconName = DrawableIds.w14_c; data13.isPlus = 1; data13.isFree = freeValue; data13.status = 14;
        iconItems.add(data13); IconData data14 = new IconData(); data14.icon = "TAP18_W_C_ICON"; data14.iconName = DrawableIds.w15_c; data14.isPlus = 1; data14.isFree = freeValue; data14.status = 15;
        iconItems.add(data14); IconData data15 = new IconData(); data15.icon = "TAP18_W_C_ICON"; data15.iconName = DrawableIds.w16_c; data15.isPlus = 1; data15.isFree = freeValue; data15.status = 16;
        iconItems.add(data15); IconData data16 = new IconData(); data16.icon = "TAP18_W_C_ICON"; data16.iconName = DrawableIds.w17_c; data16.isPlus = 1; data16.isFree = freeValue; data16.status = 17;
        iconItems.add(data16); IconData data17 = new IconData(); data17.icon = "TAP18_W_C_ICON"; data17.iconName = DrawableIds.w18_c; data17.isPlus = 1; data17.isFree = freeValue; data17.status = 18; iconItems.add(data17);
    }

    /**
     * Appends the 18 black weather icons with the icon string "TAP18_W_ICON", the string that
     * carries no color letter. Status runs 1 to 18 with drawables w1_b to w18_b, isPlus is 1 and
     * isFree is 1.
     */
    public final void addWeatherBlackIcons() {
        IconData data = new IconData(); data.icon = "TAP18_W_ICON"; data.iconName = DrawableIds.w1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP18_W_ICON"; data1.iconName = DrawableIds.w2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP18_W_ICON"; data2.iconName = DrawableIds.w3_b; data2.isPlus = 1; data2.isFree = 1; data2.status = 3;
        iconItems.add(data2); IconData data3 = new IconData(); data3.icon = "TAP18_W_ICON"; data3.iconName = DrawableIds.w4_b; data3.isPlus = 1; data3.isFree = 1; data3.status = 4;
        iconItems.add(data3); IconData data4 = new IconData(); data4.icon = "TAP18_W_ICON"; data4.iconName = DrawableIds.w5_b; data4.isPlus = 1; data4.isFree = 1; data4.status = 5;
        iconItems.add(data4); IconData data5 = new IconData(); data5.icon = "TAP18_W_ICON"; data5.iconName = DrawableIds.w6_b; data5.isPlus = 1; data5.isFree = 1; data5.status = 6;
        iconItems.add(data5); IconData data6 = new IconData(); data6.icon = "TAP18_W_ICON"; data6.iconName = DrawableIds.w7_b; data6.isPlus = 1; data6.isFree = 1; data6.status = 7;
        iconItems.add(data6); IconData data7 = new IconData(); data7.icon = "TAP18_W_ICON"; data7.iconName = DrawableIds.w8_b; data7.isPlus = 1; data7.isFree = 1; data7.status = 8;
        iconItems.add(data7); IconData data8 = new IconData(); data8.icon = "TAP18_W_ICON"; data8.iconName = DrawableIds.w9_b; data8.isPlus = 1; data8.isFree = 1; data8.status = 9;
        iconItems.add(data8); IconData data9 = new IconData(); data9.icon = "TAP18_W_ICON"; data9.iconName = DrawableIds.w10_b; data9.isPlus = 1; data9.isFree = 1; data9.status = 10;
        iconItems.add(data9); IconData data10 = new IconData(); data10.icon = "TAP18_W_ICON"; data10.iconName = DrawableIds.w11_b; data10.isPlus = 1; data10.isFree = 1; data10.status = 11;
        iconItems.add(data10); IconData data11 = new IconData(); data11.icon = "TAP18_W_ICON"; data11.iconName = DrawableIds.w12_b; data11.isPlus = 1; data11.isFree = 1; data11.status = 12;
        iconItems.add(data11); IconData data12 = new IconData(); data12.icon = "TAP18_W_ICON"; data12.iconName = DrawableIds.w13_b; data12.isPlus = 1; data12.isFree = 1; data12.status = 13;
        iconItems.add(data12); IconData data13 = new IconData(); data13.icon = "TAP18_W_ICON"; data13.iconName = DrawableIds.w14_b; data13.isPlus = 1; data13.isFree = 1; data13.status = 14;
        iconItems.add(data13); IconData data14 = new IconData(); data14.icon = "TAP18_W_ICON"; data14.iconName = DrawableIds.w15_b; data14.isPlus = 1; data14.isFree = 1; data14.status = 15;
        iconItems.add(data14); IconData data15 = new IconData(); data15.icon = "TAP18_W_ICON"; data15.iconName = DrawableIds.w16_b; data15.isPlus = 1; data15.isFree = 1; data15.status = 16;
        iconItems.add(data15); IconData data16 = new IconData(); data16.icon = "TAP18_W_ICON"; data16.iconName = DrawableIds.w17_b; data16.isPlus = 1; data16.isFree = 1; data16.status = 17;
        iconItems.add(data16); IconData data17 = new IconData(); data17.icon = "TAP18_W_ICON"; data17.iconName = DrawableIds.w18_b; data17.isPlus = 1; data17.isFree = 1; data17.status = 18; iconItems.add(data17);
    }

    /**
     * Appends the 18 white weather icons under "TAP18_W_W_ICON", with status 1 to 18 paired with
     * w1_w to w18_w. It is called first for a one-icon update whose ninth character is W, and last
     * in the full weather grid.
     */
    public final void addWeatherWhiteIcons() {
        IconData data = new IconData(); data.icon = "TAP18_W_W_ICON"; data.iconName = DrawableIds.w1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP18_W_W_ICON"; data1.iconName = DrawableIds.w2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP18_W_W_ICON"; data2.iconName = DrawableIds.w3_w; data2.isPlus = 1; data2.isFree = 1; data2.status = 3;
        iconItems.add(data2); IconData data3 = new IconData(); data3.icon = "TAP18_W_W_ICON"; data3.iconName = DrawableIds.w4_w; data3.isPlus = 1; data3.isFree = 1; data3.status = 4;
        iconItems.add(data3); IconData data4 = new IconData(); data4.icon = "TAP18_W_W_ICON"; data4.iconName = DrawableIds.w5_w; data4.isPlus = 1; data4.isFree = 1; data4.status = 5;
        iconItems.add(data4); IconData data5 = new IconData(); data5.icon = "TAP18_W_W_ICON"; data5.iconName = DrawableIds.w6_w; data5.isPlus = 1; data5.isFree = 1; data5.status = 6;
        iconItems.add(data5); IconData data6 = new IconData(); data6.icon = "TAP18_W_W_ICON"; data6.iconName = DrawableIds.w7_w; data6.isPlus = 1; data6.isFree = 1; data6.status = 7;
        iconItems.add(data6); IconData data7 = new IconData(); data7.icon = "TAP18_W_W_ICON"; data7.iconName = DrawableIds.w8_w; data7.isPlus = 1; data7.isFree = 1; data7.status = 8;
        iconItems.add(data7); IconData data8 = new IconData(); data8.icon = "TAP18_W_W_ICON"; data8.iconName = DrawableIds.w9_w; data8.isPlus = 1; data8.isFree = 1; data8.status = 9;
        iconItems.add(data8); IconData data9 = new IconData(); data9.icon = "TAP18_W_W_ICON"; data9.iconName = DrawableIds.w10_w; data9.isPlus = 1; data9.isFree = 1; data9.status = 10;
        iconItems.add(data9); IconData data10 = new IconData(); data10.icon = "TAP18_W_W_ICON"; data10.iconName = DrawableIds.w11_w; data10.isPlus = 1; data10.isFree = 1; data10.status = 11;
        iconItems.add(data10); IconData data11 = new IconData(); data11.icon = "TAP18_W_W_ICON"; data11.iconName = DrawableIds.w12_w; data11.isPlus = 1; data11.isFree = 1; data11.status = 12;
        iconItems.add(data11); IconData data12 = new IconData(); data12.icon = "TAP18_W_W_ICON"; data12.iconName = DrawableIds.w13_w; data12.isPlus = 1; data12.isFree = 1; data12.status = 13;
        iconItems.add(data12); IconData data13 = new IconData(); data13.icon = "TAP18_W_W_ICON"; data13.iconName = DrawableIds.w14_w; data13.isPlus = 1; data13.isFree = 1; data13.status = 14;
        iconItems.add(data13); IconData data14 = new IconData(); data14.icon = "TAP18_W_W_ICON"; data14.iconName = DrawableIds.w15_w; data14.isPlus = 1; data14.isFree = 1; data14.status = 15;
        iconItems.add(data14); IconData data15 = new IconData(); data15.icon = "TAP18_W_W_ICON"; data15.iconName = DrawableIds.w16_w; data15.isPlus = 1; data15.isFree = 1; data15.status = 16;
        iconItems.add(data15); IconData data16 = new IconData(); data16.icon = "TAP18_W_W_ICON"; data16.iconName = DrawableIds.w17_w; data16.isPlus = 1; data16.isFree = 1; data16.status = 17;
        iconItems.add(data16); IconData data17 = new IconData(); data17.icon = "TAP18_W_W_ICON"; data17.iconName = DrawableIds.w18_w; data17.isPlus = 1; data17.isFree = 1; data17.status = 18; iconItems.add(data17);
    }

    /**
     * Appends 20 color month icons under "TAP20_M_C_ICON", with status 1 to 20 paired with m1_c to
     * m20_c. Twenty entries fill exactly five rows of four, so no slot is left hidden.
     */
    public final void addMonthColorIcons() {
        IconData data = new IconData(); data.icon = "TAP20_M_C_ICON"; data.iconName = DrawableIds.m1_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP20_M_C_ICON"; data1.iconName = DrawableIds.m2_c; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2;
        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP20_M_C_ICON"; data2.iconName = DrawableIds.m3_c; data2.isPlus = 1; data2.isFree = freeValue; data2.status = 3;
        iconItems.add(data2); IconData data3 = new IconData(); data3.icon = "TAP20_M_C_ICON"; data3.iconName = DrawableIds.m4_c; data3.isPlus = 1; data3.isFree = freeValue; data3.status = 4;
        iconItems.add(data3); IconData data4 = new IconData(); data4.icon = "TAP20_M_C_ICON"; data4.iconName = DrawableIds.m5_c; data4.isPlus = 1; data4.isFree = freeValue; data4.status = 5;
        iconItems.add(data4); IconData data5 = new IconData(); data5.icon = "TAP20_M_C_ICON"; data5.iconName = DrawableIds.m6_c; data5.isPlus = 1; data5.isFree = freeValue; data5.status = 6;
        iconItems.add(data5); IconData data6 = new IconData(); data6.icon = "TAP20_M_C_ICON"; data6.iconName = DrawableIds.m7_c; data6.isPlus = 1; data6.isFree = freeValue; data6.status = 7;
        iconItems.add(data6); IconData data7 = new IconData(); data7.icon = "TAP20_M_C_ICON"; data7.iconName = DrawableIds.m8_c; data7.isPlus = 1; data7.isFree = freeValue; data7.status = 8;
        iconItems.add(data7); IconData data8 = new IconData(); data8.icon = "TAP20_M_C_ICON"; data8.iconName = DrawableIds.m9_c; data8.isPlus = 1; data8.isFree = freeValue; data8.status = 9;
        iconItems.add(data8); IconData data9 = new IconData(); data9.icon = "TAP20_M_C_ICON"; data9.iconName = DrawableIds.m10_c; data9.isPlus = 1; data9.isFree = freeValue; data9.status = 10;
        iconItems.add(data9); IconData data10 = new IconData(); data10.icon = "TAP20_M_C_ICON"; data10.iconName = DrawableIds.m11_c; data10.isPlus = 1; data10.isFree = freeValue; data10.status = 11;
        iconItems.add(data10); IconData data11 = new IconData(); data11.icon = "TAP20_M_C_ICON"; data11.iconName = DrawableIds.m12_c; data11.isPlus = 1; data11.isFree = freeValue; data11.status = 12;
        iconItems.add(data11); IconData data12 = new IconData(); data12.icon = "TAP20_M_C_ICON"; data12.iconName = DrawableIds.m13_c; data12.isPlus = 1; data12.isFree = freeValue; data12.status = 13;
        iconItems.add(data12); IconData data13 = new IconData(); data13.icon = "TAP20_M_C_ICON"; data13.iconName = DrawableIds.m14_c; data13.isPlus = 1; data13.isFree = freeValue; data13.status = 14;
        iconItems.add(data13); IconData data14 = new IconData(); data14.icon = "TAP20_M_C_ICON"; data14.iconName = DrawableIds.m15_c; data14.isPlus = 1; data14.isFree = freeValue; data14.status = 15;
        iconItems.add(data14); IconData data15 = new IconData(); data15.icon = "TAP20_M_C_ICON"; data15.iconName = DrawableIds.m16_c; data15.isPlus = 1; data15.isFree = freeValue; data15.status = 16;
        iconItems.add(data15); IconData data16 = new IconData(); data16.icon = "TAP20_M_C_ICON"; data16.iconName = DrawableIds.m17_c; data16.isPlus = 1; data16.isFree = freeValue; data16.status = 17;
        iconItems.add(data16); IconData data17 = new IconData(); data17.icon = "TAP20_M_C_ICON"; data17.iconName = DrawableIds.m18_c; data17.isPlus = 1; data17.isFree = freeValue; data17.status = 18;
        iconItems.add(data17); IconData data18 = new IconData(); data18.icon = "TAP20_M_C_ICON"; data18.iconName = DrawableIds.m19_c; data18.isPlus = 1; data18.isFree = freeValue; data18.status = 19;
        iconItems.add(data18); IconData data19 = new IconData(); data19.icon = "TAP20_M_C_ICON"; data19.iconName = DrawableIds.m20_c; data19.isPlus = 1; data19.isFree = freeValue; data19.status = 20; iconItems.add(data19);
    }

    /**
     * Appends 20 black month icons under "TAP20_M_ICON", with status 1 to 20 paired with m1_b to
     * m20_b. This set is used for any month code whose ninth character is neither W nor C.
     */
    public final void addMonthBlackIcons() {
        IconData data = new IconData(); data.icon = "TAP20_M_ICON"; data.iconName = DrawableIds.m1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP20_M_ICON"; data1.iconName = DrawableIds.m2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP20_M_ICON"; data2.iconName = DrawableIds.m3_b; data2.isPlus = 1; data2.isFree = 1; data2.status = 3;
        iconItems.add(data2); IconData data3 = new IconData(); data3.icon = "TAP20_M_ICON"; data3.iconName = DrawableIds.m4_b; data3.isPlus = 1; data3.isFree = 1; data3.status = 4;
        iconItems.add(data3); IconData data4 = new IconData(); data4.icon = "TAP20_M_ICON"; data4.iconName = DrawableIds.m5_b; data4.isPlus = 1; data4.isFree = 1; data4.status = 5;
        iconItems.add(data4); IconData data5 = new IconData(); data5.icon = "TAP20_M_ICON"; data5.iconName = DrawableIds.m6_b; data5.isPlus = 1; data5.isFree = 1; data5.status = 6;
        iconItems.add(data5); IconData data6 = new IconData(); data6.icon = "TAP20_M_ICON"; data6.iconName = DrawableIds.m7_b; data6.isPlus = 1; data6.isFree = 1; data6.status = 7;
        iconItems.add(data6); IconData data7 = new IconData(); data7.icon = "TAP20_M_ICON"; data7.iconName = DrawableIds.m8_b; data7.isPlus = 1; data7.isFree = 1; data7.status = 8;
        iconItems.add(data7); IconData data8 = new IconData(); data8.icon = "TAP20_M_ICON"; data8.iconName = DrawableIds.m9_b; data8.isPlus = 1; data8.isFree = 1; data8.status = 9;
        iconItems.add(data8); IconData data9 = new IconData(); data9.icon = "TAP20_M_ICON"; data9.iconName = DrawableIds.m10_b; data9.isPlus = 1; data9.isFree = 1; data9.status = 10;
        iconItems.add(data9); IconData data10 = new IconData(); data10.icon = "TAP20_M_ICON"; data10.iconName = DrawableIds.m11_b; data10.isPlus = 1; data10.isFree = 1; data10.status = 11;
        iconItems.add(data10); IconData data11 = new IconData(); data11.icon = "TAP20_M_ICON"; data11.iconName = DrawableIds.m12_b; data11.isPlus = 1; data11.isFree = 1; data11.status = 12;
        iconItems.add(data11); IconData data12 = new IconData(); data12.icon = "TAP20_M_ICON"; data12.iconName = DrawableIds.m13_b; data12.isPlus = 1; data12.isFree = 1; data12.status = 13;
        iconItems.add(data12); IconData data13 = new IconData(); data13.icon = "TAP20_M_ICON"; data13.iconName = DrawableIds.m14_b; data13.isPlus = 1; data13.isFree = 1; data13.status = 14;
        iconItems.add(data13); IconData data14 = new IconData(); data14.icon = "TAP20_M_ICON"; data14.iconName = DrawableIds.m15_b; data14.isPlus = 1; data14.isFree = 1; data14.status = 15;
        iconItems.add(data14); IconData data15 = new IconData(); data15.icon = "TAP20_M_ICON"; data15.iconName = DrawableIds.m16_b; data15.isPlus = 1; data15.isFree = 1; data15.status = 16;
        iconItems.add(data15); IconData data16 = new IconData(); data16.icon = "TAP20_M_ICON"; data16.iconName = DrawableIds.m17_b; data16.isPlus = 1; data16.isFree = 1; data16.status = 17;
        iconItems.add(data16); IconData data17 = new IconData(); data17.icon = "TAP20_M_ICON"; data17.iconName = DrawableIds.m18_b; data17.isPlus = 1; data17.isFree = 1; data17.status = 18;
        iconItems.add(data17); IconData data18 = new IconData(); data18.icon = "TAP20_M_ICON"; data18.iconName = DrawableIds.m19_b; data18.isPlus = 1; data18.isFree = 1; data18.status = 19;
        iconItems.add(data18); IconData data19 = new IconData(); data19.icon = "TAP20_M_ICON"; data19.iconName = DrawableIds.m20_b; data19.isPlus = 1; data19.isFree = 1; data19.status = 20; iconItems.add(data19);
    }

    /**
     * Appends 20 white month icons under "TAP20_M_W_ICON", with status 1 to 20 paired with m1_w to
     * m20_w, isPlus 1 and isFree 1. Like the other month sets it fills five full rows.
     */
    public final void addMonthWhiteIcons() {
        IconData data = new IconData(); data.icon = "TAP20_M_W_ICON"; data.iconName = DrawableIds.m1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
        iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP20_M_W_ICON"; data1.iconName = DrawableIds.m2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
        iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP20_M_W_ICON"; data2.iconName = DrawableIds.m3_w; data2.isPlus = 1; data2.isFree = 1; data2.status = 3;
        iconItems.add(data2); IconData data3 = new IconData(); data3.icon = "TAP20_M_W_ICON"; data3.iconName = DrawableIds.m4_w; data3.isPlus = 1; data3.isFree = 1; data3.status = 4;
        iconItems.add(data3); IconData data4 = new IconData(); data4.icon = "TAP20_M_W_ICON"; data4.iconName = DrawableIds.m5_w; data4.isPlus = 1; data4.isFree = 1; data4.status = 5;
        iconItems.add(data4); IconData data5 = new IconData(); data5.icon = "TAP20_M_W_ICON"; data5.iconName = DrawableIds.m6_w; data5.isPlus = 1; data5.isFree = 1; data5.status = 6;
        iconItems.add(data5); IconData data6 = new IconData(); data6.icon = "TAP20_M_W_ICON"; data6.iconName = DrawableIds.m7_w; data6.isPlus = 1; data6.isFree = 1; data6.status = 7;
        iconItems.add(data6); IconData data7 = new IconData(); data7.icon = "TAP20_M_W_ICON"; data7.iconName = DrawableIds.m8_w; data7.isPlus = 1; data7.isFree = 1; data7.status = 8;
        iconItems.add(data7); IconData data8 = new IconData(); data8.icon = "TAP20_M_W_ICON"; data8.iconName = DrawableIds.m9_w; data8.isPlus = 1; data8.isFree = 1; data8.status = 9;
        iconItems.add(data8); IconData data9 = new IconData(); data9.icon = "TAP20_M_W_ICON"; data9.iconName = DrawableIds.m10_w; data9.isPlus = 1; data9.isFree = 1; data9.status = 10;
        iconItems.add(data9); IconData data10 = new IconData(); data10.icon = "TAP20_M_W_ICON"; data10.iconName = DrawableIds.m11_w; data10.isPlus = 1; data10.isFree = 1; data10.status = 11;
        iconItems.add(data10); IconData data11 = new IconData(); data11.icon = "TAP20_M_W_ICON"; data11.iconName = DrawableIds.m12_w; data11.isPlus = 1; data11.isFree = 1; data11.status = 12;
        iconItems.add(data11); IconData data12 = new IconData(); data12.icon = "TAP20_M_W_ICON"; data12.iconName = DrawableIds.m13_w; data12.isPlus = 1; data12.isFree = 1; data12.status = 13;
        iconItems.add(data12); IconData data13 = new IconData(); data13.icon = "TAP20_M_W_ICON"; data13.iconName = DrawableIds.m14_w; data13.isPlus = 1; data13.isFree = 1; data13.status = 14;
        iconItems.add(data13); IconData data14 = new IconData(); data14.icon = "TAP20_M_W_ICON"; data14.iconName = DrawableIds.m15_w; data14.isPlus = 1; data14.isFree = 1; data14.status = 15;
        iconItems.add(data14); IconData data15 = new IconData(); data15.icon = "TAP20_M_W_ICON"; data15.iconName = DrawableIds.m16_w; data15.isPlus = 1; data15.isFree = 1; data15.status = 16;
        iconItems.add(data15); IconData data16 = new IconData(); data16.icon = "TAP20_M_W_ICON"; data16.iconName = DrawableIds.m17_w; data16.isPlus = 1; data16.isFree = 1; data16.status = 17;
        iconItems.add(data16); IconData data17 = new IconData(); data17.icon = "TAP20_M_W_ICON"; data17.iconName = DrawableIds.m18_w; data17.isPlus = 1; data17.isFree = 1; data17.status = 18;
        iconItems.add(data17); IconData data18 = new IconData(); data18.icon = "TAP20_M_W_ICON"; data18.iconName = DrawableIds.m19_w; data18.isPlus = 1; data18.isFree = 1; data18.status = 19;
        iconItems.add(data18); IconData data19 = new IconData(); data19.icon = "TAP20_M_W_ICON"; data19.iconName = DrawableIds.m20_w;  data19.isPlus = 1;  data19.isFree = 1; data19.status = 20;  iconItems.add(data19);
    }

    /**
     * Adds only the set whose code equals iconCode exactly. An unknown code adds nothing. The
     * TAP03 codes give three states (status 1 to 3) and the TAP02 codes give two (status 1 and 2).
     * Every entry keeps the full code as its icon string.
     */
    public final void addLifeColorIcons(String iconCode) {
        if(AppUtils.nvl(iconCode).equals("TAP03_L_C_ICON1")) {
            IconData data = new IconData(); data.icon = "TAP03_L_C_ICON1"; data.iconName = DrawableIds.life1_1_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_C_ICON1"; data1.iconName = DrawableIds.life1_2_c; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_C_ICON1"; data2.iconName = DrawableIds.life1_3_c; data2.isPlus = 1; data2.isFree = freeValue; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP03_L_C_ICON2")) {
            IconData data = new IconData(); data.icon = "TAP03_L_C_ICON2"; data.iconName = DrawableIds.life2_1_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_C_ICON2"; data1.iconName = DrawableIds.life2_2_c; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_C_ICON2"; data2.iconName = DrawableIds.life2_3_c; data2.isPlus = 1; data2.isFree = freeValue; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP03_L_C_ICON3")) {
            IconData data = new IconData(); data.icon = "TAP03_L_C_ICON3"; data.iconName = DrawableIds.life3_1_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_C_ICON3"; data1.iconName = DrawableIds.life3_2_c; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_C_ICON3"; data2.iconName = DrawableIds.life3_3_c; data2.isPlus = 1; data2.isFree = freeValue; data2.status = 3; iconItems.add(data2);
        }
        // The TAP02 color codes end in a variant number from 1 to 4 that picks the c1 to c4
        // drawables. Each one adds a two-entry set, which fills half a row.
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON1_1")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON1_1"; data.iconName = DrawableIds.life4_1_c1;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON1_1"; data1.iconName = DrawableIds.life4_2_c1; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON1_2")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON1_2"; data.iconName = DrawableIds.life4_1_c2;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON1_2"; data1.iconName = DrawableIds.life4_2_c2; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON1_3")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON1_3"; data.iconName = DrawableIds.life4_1_c3;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON1_3"; data1.iconName = DrawableIds.life4_2_c3; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON1_4")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON1_4"; data.iconName = DrawableIds.life4_1_c4;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON1_4"; data1.iconName = DrawableIds.life4_2_c4; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON2_1")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON2_1"; data.iconName = DrawableIds.life7_1_c1;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON2_1"; data1.iconName = DrawableIds.life7_2_c1; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON2_2")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON2_2"; data.iconName = DrawableIds.life7_1_c2;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON2_2"; data1.iconName = DrawableIds.life7_2_c2; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON2_3")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON2_3"; data.iconName = DrawableIds.life7_1_c3;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON2_3"; data1.iconName = DrawableIds.life7_2_c3; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_C_ICON2_4")) {
            IconData data = new IconData(); data.icon = "TAP02_L_C_ICON2_4"; data.iconName = DrawableIds.life7_1_c4;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_C_ICON2_4"; data1.iconName = DrawableIds.life7_2_c4; data1.isPlus = 1; data1.isFree = freeValue; data1.status = 2; iconItems.add(data1);
        }

    }

    /**
     * Black life sets, matched on the full code. ICON1 to ICON3 under TAP03 add three entries
     * each, and ICON1 and ICON2 under TAP02 add two, all with isFree written as 1.
     */
    public final void addLifeBlackIcons(String iconCode) {
        if(AppUtils.nvl(iconCode).equals("TAP03_L_B_ICON1")) {
            IconData data = new IconData(); data.icon = "TAP03_L_B_ICON1"; data.iconName = DrawableIds.life1_1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_B_ICON1"; data1.iconName = DrawableIds.life1_2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_B_ICON1"; data2.iconName = DrawableIds.life1_3_b; data2.isPlus = 1; data2.isFree = 1; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP03_L_B_ICON2")) {
            IconData data = new IconData(); data.icon = "TAP03_L_B_ICON2"; data.iconName = DrawableIds.life2_1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_B_ICON2"; data1.iconName = DrawableIds.life2_2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_B_ICON2"; data2.iconName = DrawableIds.life2_3_b; data2.isPlus = 1; data2.isFree = 1; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP03_L_B_ICON3")) {
            IconData data = new IconData(); data.icon = "TAP03_L_B_ICON3"; data.iconName = DrawableIds.life3_1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_B_ICON3"; data1.iconName = DrawableIds.life3_2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_B_ICON3"; data2.iconName = DrawableIds.life3_3_b; data2.isPlus = 1; data2.isFree = 1; data2.status = 3; iconItems.add(data2);
        }
        // The TAP02 black sets have no variant suffix, unlike the color ones, so only ICON1 and
        // ICON2 match here.
        if(AppUtils.nvl(iconCode).equals("TAP02_L_B_ICON1")) {
            IconData data = new IconData(); data.icon = "TAP02_L_B_ICON1"; data.iconName = DrawableIds.life4_1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_B_ICON1"; data1.iconName = DrawableIds.life4_2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_B_ICON2")) {
            IconData data = new IconData(); data.icon = "TAP02_L_B_ICON2"; data.iconName = DrawableIds.life7_1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_B_ICON2"; data1.iconName = DrawableIds.life7_2_b; data1.isPlus = 1; data1.isFree = 1; data1.status = 2; iconItems.add(data1);
        }
    }

    /**
     * White life sets, matched on the full code and built like the black ones with _w drawables.
     * An iconCode that equals none of the five literals leaves iconItems unchanged.
     */
    public final void addLifeWhiteIcons(String iconCode) {
        if(AppUtils.nvl(iconCode).equals("TAP03_L_W_ICON1")) {
            IconData data = new IconData(); data.icon = "TAP03_L_W_ICON1"; data.iconName = DrawableIds.life1_1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_W_ICON1"; data1.iconName = DrawableIds.life1_2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_W_ICON1"; data2.iconName = DrawableIds.life1_3_w; data2.isPlus = 1; data2.isFree = 1; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP03_L_W_ICON2")) {
            IconData data = new IconData(); data.icon = "TAP03_L_W_ICON2"; data.iconName = DrawableIds.life2_1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_W_ICON2"; data1.iconName = DrawableIds.life2_2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_W_ICON2"; data2.iconName = DrawableIds.life2_3_w; data2.isPlus = 1; data2.isFree = 1; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP03_L_W_ICON3")) {
            IconData data = new IconData(); data.icon = "TAP03_L_W_ICON3"; data.iconName = DrawableIds.life3_1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP03_L_W_ICON3"; data1.iconName = DrawableIds.life3_2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2;
            iconItems.add(data1); IconData data2 = new IconData(); data2.icon = "TAP03_L_W_ICON3"; data2.iconName = DrawableIds.life3_3_w; data2.isPlus = 1; data2.isFree = 1; data2.status = 3; iconItems.add(data2);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_W_ICON1")) {
            IconData data = new IconData(); data.icon = "TAP02_L_W_ICON1"; data.iconName = DrawableIds.life4_1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_W_ICON1"; data1.iconName = DrawableIds.life4_2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2; iconItems.add(data1);
        }
        if(AppUtils.nvl(iconCode).equals("TAP02_L_W_ICON2")) {
            IconData data = new IconData(); data.icon = "TAP02_L_W_ICON2"; data.iconName = DrawableIds.life7_1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;
            iconItems.add(data); IconData data1 = new IconData(); data1.icon = "TAP02_L_W_ICON2"; data1.iconName = DrawableIds.life7_2_w; data1.isPlus = 1; data1.isFree = 1; data1.status = 2; iconItems.add(data1);
        }
    }

    /**
     * Each quote code maps to exactly one drawable and adds a single entry with status 1. There
     * are seven codes for each of the B, W and C variants, and the C entries take isFree from
     * freeValue.
     */
    public final void addQuoteIcons(String iconCode) {
        // Codes 1 to 3 use the q1_1 to q1_3 drawables, and codes 4 to 7 use q2 to q5. The numbers
        // in the code and in the drawable name line up only for the first three.
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_1_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_1_ICON"; data.iconName = DrawableIds.q1_1_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_2_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_2_ICON"; data.iconName = DrawableIds.q1_2_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_3_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_3_ICON"; data.iconName = DrawableIds.q1_3_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_4_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_4_ICON"; data.iconName = DrawableIds.q2_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_5_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_5_ICON"; data.iconName = DrawableIds.q3_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_6_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_6_ICON"; data.iconName = DrawableIds.q4_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_B_7_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_B_7_ICON"; data.iconName = DrawableIds.q5_b;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_1_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_1_ICON"; data.iconName = DrawableIds.q1_1_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_2_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_2_ICON"; data.iconName = DrawableIds.q1_2_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_3_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_3_ICON"; data.iconName = DrawableIds.q1_3_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_4_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_4_ICON"; data.iconName = DrawableIds.q2_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_5_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_5_ICON"; data.iconName = DrawableIds.q3_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_6_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_6_ICON"; data.iconName = DrawableIds.q4_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_W_7_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_W_7_ICON"; data.iconName = DrawableIds.q5_w;  data.isPlus = 1;  data.isFree = 1; data.status = 1;  iconItems.add(data);
        }
        // The color quote entries differ from the black and white ones only in the icon string,
        // the _c drawable and the use of freeValue. They are still single-entry, status-1 icons.
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_1_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_1_ICON"; data.iconName = DrawableIds.q1_1_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_2_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_2_ICON"; data.iconName = DrawableIds.q1_2_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_3_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_3_ICON"; data.iconName = DrawableIds.q1_3_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_4_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_4_ICON"; data.iconName = DrawableIds.q2_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_5_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_5_ICON"; data.iconName = DrawableIds.q3_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_6_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_6_ICON"; data.iconName = DrawableIds.q4_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
        if(AppUtils.nvl(iconCode).equals("TAP00_Q_C_7_ICON")) {
            IconData data = new IconData(); data.icon = "TAP00_Q_C_7_ICON"; data.iconName = DrawableIds.q5_c;  data.isPlus = 1;  data.isFree = freeValue; data.status = 1;  iconItems.add(data);
        }
    }

    /**
     * Builds the result for the chosen icon and closes the popup. The Update path sends the tags
     * and leaves out isPlus, and the Insert path sends isPlus and iconMaxCount and leaves out the
     * tags. Both paths send icon, iconName and status, so a caller reading the result must branch
     * on the action extra first.
     */
    public static void finishWithIcon(DiaryIconActivity activity, String icon, int iconName, int isPlus, int status) {
        // oneIconUpdate decides the result shape, using the flag onCreate read from the caller. It
        // is not derived from the icon passed in.
        if(activity.oneIconUpdate == true) {
            Intent intent = new Intent().putExtra("action", "Update");
            intent.putExtra("diaryItemViewTag", activity.diaryItemTag);
            intent.putExtra("iconTag", activity.iconTag);
            intent.putExtra("icon", icon);
            intent.putExtra("iconName", iconName);
            intent.putExtra("status", status);
            // setResult is called before finish, because the result has to be set before the
            // activity finishes in order to reach the caller.
            activity.setResult(RESULT_OK, intent);
            activity.finish();
            // Called right after finish so the fade pair replaces the default closing transition.
            activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        } else {
            // Insert result for the full-grid mode. It carries isPlus from the chosen entry and
            // iconMaxCount, which onCreate fixed at 100, and it omits diaryItemTag and iconTag.
            Intent intent = new Intent();
            intent.putExtra("action", "Insert");
            intent.putExtra("icon", icon);
            intent.putExtra("iconName", iconName);
            intent.putExtra("isPlus", isPlus);
            // Always 100 at this point, because onCreate overwrites the value from the intent
            // before any icon can be chosen.
            intent.putExtra("iconMaxCount", activity.iconMaxCount);
            intent.putExtra("status", status);
            activity.setResult(RESULT_OK, intent);
            activity.finish();
            activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        }
    }

}
