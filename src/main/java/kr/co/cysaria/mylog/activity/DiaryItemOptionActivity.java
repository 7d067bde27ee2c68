/*
 * Shows a pop-up list of choices for one diary item setting, picked by the "type" intent extra:
 * font, font size, line spacing, rectangle line width, space height, space line shape or space
 * line width. onCreate reads the extras and themes the title, body, rounded top and close icon
 * from static ThemeSettings values. It then wires the close area and top area to listeners built
 * with this activity, and creates an OptionAdapter from the field list, the handler, the selected
 * name and the sticker scale. Next it calls loadOptionItems, which builds a fresh list of
 * DataRecord rows for the matching type and hands it to the adapter through setItem. Finally it
 * plays an entrance animation on the pop layout. The adapter must exist before loadOptionItems
 * runs, because each branch and the closing notifyDataSetChanged dereference this.adapter.
 */
package kr.co.cysaria.mylog.activity;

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
import app.res.StringResources;

import app.listeners.DiaryItemOptionCloseListener;
import app.listeners.DiaryItemOptionBackListener;
import app.listeners.DiaryItemOptionHandler;
import app.listeners.BaseActivity;

import app.adapter.OptionAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * Activity whose views and settings are public fields; the activity instance itself is passed to
 * the close and back listeners, the adapter and the handler.
 */
public class DiaryItemOptionActivity extends BaseActivity {
    /**
     * These view references are null until onCreate looks them up in activity_diary_item_option.
     * titleView gets new text in loadOptionItems for each known type and keeps the layout's text
     * otherwise.
     */
    public TextView titleView;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public LinearLayout topLayout;
    public ImageView closeImage;
    public RelativeLayout closeLayout;
    public ListView optionList;

    /**
     * Assigned once in onCreate before loadOptionItems runs. Each branch of loadOptionItems
     * replaces its rows through setItem instead of creating a new adapter, so the ListView keeps
     * the same adapter instance.
     */
    public OptionAdapter adapter;

    /**
     * Overwritten from the isSticker extra in onCreate, with false when the intent lacks that key.
     */
    public boolean isSticker = false;
    /**
     * Handed to the adapter constructor while still empty. loadOptionItems declares local lists
     * with the same name, so the rows it builds reach the adapter only via setItem and are never
     * added to this field.
     */
    public final ArrayList<DataRecord> items = new ArrayList<DataRecord>();
    /**
     * Container that receives the top_move_b entrance animation at the end of onCreate.
     */
    public LinearLayout popLayout;

    public String itemType = "";
    /**
     * Chooses the branch of loadOptionItems: FONT, ALL_FONT, SIZE, LINE_SPACE, RECT_LINE_WIDTH,
     * SPACE, SPACE_LINE_TYPE or SPACE_LINE_WIDTH_TYPE. Any other value builds no rows and sets no
     * title.
     */
    public String type = "";
    /**
     * Given to the adapter twice: through AppUtils.nvl in the constructor, and as read from the
     * intent in each setItem call.
     */
    public String selectedName = "";

    /**
     * Read from the stickerViewScale extra, 0.0f when absent, and forwarded unchanged to the
     * adapter in the constructor and in every setItem call.
     */
    public float stickerViewScale = 0.0f;
    /**
     * Filled in onCreate from AppUtils.getLocalesLanguage. loadOptionItems compares it with "ko"
     * and "ja" to pick font labels and order, and treats every other value as a third case.
     */
    public String language = "";

    /**
     * Created at field initialization, before onCreate runs, bound to the main looper, and passed
     * to the adapter together with this activity.
     */
    public final DiaryItemOptionHandler handler = new DiaryItemOptionHandler(this, Looper.getMainLooper());


    /**
     * Order matters here. The window feature is requested before setContentView, and views are
     * looked up before theming and listeners touch them. The adapter is also set before
     * loadOptionItems, which reads both this.adapter and titleView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Android accepts window features only before content is added, which is why this call
            // precedes setContentView. Any exception is swallowed and the window keeps its default
            // title handling.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }

        setContentView(LayoutRes.activity_diary_item_option);
        Intent thisIntent = getIntent();
        // getStringExtra returns null for a missing key, so itemType, type and selectedName can be
        // null after these lines even though their fields start as empty strings. The type and
        // language comparisons below go through AppUtils.nvl before equals.
        itemType = thisIntent.getStringExtra("itemType");
        type = thisIntent.getStringExtra("type");
        selectedName = thisIntent.getStringExtra("selectedName");
        // Unlike the string extras, these primitive reads fall back to their given defaults, 0.0f
        // and false, when the intent lacks the key.
        stickerViewScale = thisIntent.getFloatExtra("stickerViewScale", 0.0f);
        isSticker = thisIntent.getBooleanExtra("isSticker", false);

        MyLogApplication myApp = (MyLogApplication) getApplication();


        topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
        topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);
        bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);
        LinearLayout topBgLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);


        titleView = (TextView) findViewById(ViewIds.tv_title);
        closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
        closeImage = (ImageView) findViewById(ViewIds.iv_close);
        optionList = (ListView) findViewById(ViewIds.lv_info);


        ActivityHelper ah = new ActivityHelper(this);
        // The result drives every language branch in loadOptionItems, so it must be set before
        // that call.
        language = AppUtils.getLocalesLanguage(DiaryItemOptionActivity.this);
        // ThemeSettings.getInstance() is called before the static theme values are read. iconType
        // picks the close icon below, and bgColor6 colors both the body and the rounded top.
        ThemeSettings.getInstance();
        int iconType = ThemeSettings.iconType;

        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int bgColor6 = ThemeSettings.bgColor6;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();

        // The title gets size 16 through setFontType, then the theme's focusTextColor.
        AppUtils.setFontType(DiaryItemOptionActivity.this, titleView, 16);
        ThemeSettings.getInstance();
        titleView.setTextColor(ThemeSettings.focusTextColor);

        // The same bgColor6 goes to the body here and to the top's drawable just below, so the two
        // areas match.
        bodyLayout.setBackgroundColor(bgColor6);
        try {
            // The top's background is cast to GradientDrawable so its fill can be recolored while
            // the shape is kept. If it is another drawable type or null, the cast or setColor
            // throws, the exception is swallowed, and the top keeps its layout background.
            GradientDrawable drawable = (GradientDrawable) topRoundLayout.getBackground();
            drawable.setColor(bgColor6);
        } catch (Exception e) {

        }

        // An iconType of 0 selects close_b; every other value selects close_w.
        if (iconType == 0) {
            closeImage.setImageResource(DrawableIds.close_b);
        } else {
            closeImage.setImageResource(DrawableIds.close_w);
        }

        // The close area and the top area each get their own listener class, both constructed with
        // this activity.
        closeLayout.setOnClickListener(new DiaryItemOptionCloseListener(DiaryItemOptionActivity.this));
        topLayout.setOnClickListener(new DiaryItemOptionBackListener(DiaryItemOptionActivity.this));

        // Built with the still-empty items field, the handler, selectedName passed through
        // AppUtils.nvl, and the sticker scale; loadOptionItems then supplies the real rows.
        adapter = new OptionAdapter(DiaryItemOptionActivity.this, items, handler, AppUtils.nvl(selectedName), stickerViewScale);
        optionList.setAdapter(adapter);

        // Must run after the adapter is assigned and titleView is found, since it writes the title
        // and calls setItem and notifyDataSetChanged on this.adapter.
        loadOptionItems();


        try {
            // A failure to load or start the top_move_b animation is swallowed, so the pop-up
            // still appears, just without motion.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(animation);
        } catch (Exception e) {
        }


    }

    /**
     * Builds the rows for the current type and gives them to the adapter. In each DataRecord,
     * data1 names the category, data2 holds a display label or index, and data3 holds the value or
     * code; for font rows data3 is the font code and data2 a localized group label. Only the first
     * matching branch runs. If none matches, no rows or title are set, but notifyDataSetChanged
     * still runs.
     */
    public final void loadOptionItems() {
        // FONT gives every language the same 23 font codes, differing only in order and label.
        // They are two system fonts, the FONT1..FONT_BOLD3 group (6), the FONT11..FONT_BOLD13
        // group (5), the FONT1001 group (6) and four shared codes. Order for "ko": system, FONT1,
        // FONT1001, shared, FONT11. For "ja": system, FONT11, FONT1001, shared, FONT1. For others:
        // system, FONT1, FONT11, FONT1001, shared.
        if (AppUtils.nvl(type).equals("FONT")) {
            // 폰트
            titleView.setText(getResources().getString(StringResources.diary_all_font_update));

            // Local alias of the field. The items list declared next shadows the field of the same
            // name, so these rows reach the adapter only through setItem at the end of the branch.
            OptionAdapter adapter = this.adapter;
            ArrayList<DataRecord> items = new ArrayList<DataRecord>();

            // The two system font rows come first for every language and use the system_font
            // label.
            DataRecord item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.system_font);
            item.data3 = "SYSTEM_FONT_MEDIUM";
            items.add(item);

            item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.system_font);
            item.data3 = "SYSTEM_FONT_BOLD";
            items.add(item);

            // First language block. "ko" gets the FONT1 group with font_ko labels, and "ja" gets
            // the FONT11 group with font_ja labels. Any other language gets both groups, 11 rows,
            // with font_en labels.
            if (AppUtils.nvl(language).equals("ko")) {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD3";
                items.add(item);
            }else if(AppUtils.nvl(language).equals("ja")) {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT11";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT_BOLD12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT13";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT_BOLD13";
                items.add(item);
            }else {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT11";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT13";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD13";
                items.add(item);
            }


            // "ko" labels the FONT1001 group with font_ko. Every other language, "ja" included,
            // falls to the else branch and gets the same six codes labelled font_en.
            if (AppUtils.nvl(language).equals("ko")) {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1004";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1006";
                items.add(item);
            } else {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1004";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1006";
                items.add(item);
            }


            // These four codes are added for every language, always with the font_en label, and
            // appear only in the FONT list, not in ALL_FONT.
            item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.font_en);
            item.data3 = "FONT1005";
            items.add(item);

            item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.font_en);
            item.data3 = "FONT1000";
            items.add(item);

            item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.font_en);
            item.data3 = "FONT_BOLD1000";
            items.add(item);

            item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.font_en);
            item.data3 = "FONT1003";
            items.add(item);


            // Adds whichever group the first block left out, so every language ends with the same
            // set. "ko" now gets the FONT11 group and "ja" the FONT1 group, both labelled font_en,
            // while other languages already have both and get nothing here. Count for "ko": 2 + 6
            // + 6 + 4 + 5 = 23.
            if (AppUtils.nvl(language).equals("ko")) {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT11";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT13";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD13";
                items.add(item);
            }else if(AppUtils.nvl(language).equals("ja")) {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD3";
                items.add(item);
            }


            // Here selectedName is passed as read from the intent, whereas the constructor
            // received it through AppUtils.nvl.
            adapter.setItem(items, selectedName, stickerViewScale);

        } else if (AppUtils.nvl(type).equals("ALL_FONT")) {
            // 폰트
            titleView.setText(getResources().getString(StringResources.diary_all_font_update));
            // ALL_FONT shares FONT's title but builds a language-filtered list without the four
            // shared codes. "ko" gets 2 + 6 + 6 = 14 rows, "ja" gets 2 + 5 = 7, and any other
            // language gets 2 + 6 + 6 + 5 = 19.
            OptionAdapter adapter = this.adapter;

            ArrayList<DataRecord> items = new ArrayList<DataRecord>();

            DataRecord item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.system_font);
            item.data3 = "SYSTEM_FONT_MEDIUM";
            items.add(item);

            item = new DataRecord();
            item.data1 = "FONT";
            item.data2 = getResources().getString(StringResources.system_font);
            item.data3 = "SYSTEM_FONT_BOLD";
            items.add(item);


            // For "ko" both the FONT1 group and the FONT1001 group carry the font_ko label, 12
            // rows in all; the FONT11 group is not offered.
            if (AppUtils.nvl(language).equals("ko")) {
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD3";
                items.add(item);


                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT_BOLD1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1004";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ko);
                item.data3 = "FONT1006";
                items.add(item);
            }else if(AppUtils.nvl(language).equals("ja")) {
                // "ja" gets only the FONT11 group here, with font_ja labels, so its ALL_FONT list
                // has no FONT1 or FONT1001 codes.
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT11";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT_BOLD12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT13";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_ja);
                item.data3 = "FONT_BOLD13";
                items.add(item);
            }else {
                // A language other than "ko" or "ja" gets all three groups with font_en labels, in
                // the order FONT1, FONT1001, FONT11.
                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD2";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD3";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1001";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD1002";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1004";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT1006";
                items.add(item);



                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT11";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD12";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT13";
                items.add(item);

                item = new DataRecord();
                item.data1 = "FONT";
                item.data2 = getResources().getString(StringResources.font_en);
                item.data3 = "FONT_BOLD13";
                items.add(item);
            }


            adapter.setItem(items, selectedName, stickerViewScale);
        } else if (AppUtils.nvl(type).equals("SIZE")) {
            // 폰트 크기
            titleView.setText(getResources().getString(StringResources.diary_font_size_title));
            // SIZE offers font sizes that are multiples of 5 between 25 and 175, minus an explicit
            // skip list.
            OptionAdapter adapter = this.adapter;


            ArrayList<DataRecord> items = new ArrayList<DataRecord>();
            // i runs from 4 to 34, so value = (i + 1) * 5 runs from 25 to 175 in steps of 5,
            // giving 31 candidates; i = 4 gives 25 and i = 34 gives 175.
            for (int i = 4; i < 35; i++) {
                int value = (i + 1) * 5;

                // The 13 listed sizes are dropped, leaving 18 rows: 25, 30, 35, 40, 45, 50, 55,
                // 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 175. Offering a size means
                // removing it from this list if it lies within 25..175, or widening the loop
                // bounds otherwise.
                if (value == 60 || value == 65 || value == 75 || value == 85 || value == 95 || value == 105 || value == 115 || value == 125 || value == 135 || value == 145 || value == 155 || value == 165 || value == 170) {
                    continue;
                }

                // Rows are created only for sizes that pass the filter, so list positions do not
                // line up with i.
                DataRecord item = new DataRecord();
                item.data1 = "SIZE";
                item.data2 = getResources().getString(StringResources.diary_font_title);
                // Every size row shares the diary_font_title label in data2; only data3, the size
                // as a decimal string, tells the rows apart.
                item.data3 = value + "";
                items.add(item);
            }


            adapter.setItem(items, selectedName, stickerViewScale);
        } else if (AppUtils.nvl(type).equals("LINE_SPACE")) {
            // 줄 간격
            titleView.setText(getResources().getString(StringResources.diary_line_space_title));
            // LINE_SPACE gives 11 rows, one per step i from 0 to 10.
            OptionAdapter adapter = this.adapter;

            ArrayList<DataRecord> items = new ArrayList<DataRecord>();
            for (int i = 0; i < 11; i++) {
                DataRecord item = new DataRecord();
                item.data1 = "LINE_SPACE";
                item.data2 = i + "";
                // data2 holds the step index and data3 the step times 3, so i = 4 yields data2 "4"
                // and data3 "12", and the last row is "10" and "30".
                item.data3 = (i * 3) + "";
                items.add(item);
            }


            adapter.setItem(items, selectedName, stickerViewScale);
        } else if (AppUtils.nvl(type).equals("RECT_LINE_WIDTH")) {
            // 선 굵기
            titleView.setText(getResources().getString(StringResources.diary_rect_line_weight_title));
            // RECT_LINE_WIDTH gives 5 rows whose data2 and data3 both hold the index 0 through 4
            // as a string.
            OptionAdapter adapter = this.adapter;

            ArrayList<DataRecord> items = new ArrayList<DataRecord>();
            for (int i = 0; i < 5; i++) {
                DataRecord item = new DataRecord();
                item.data1 = "RECT_LINE_WIDTH";
                item.data2 = i + "";
                item.data3 = i + "";
                items.add(item);
            }


            adapter.setItem(items, selectedName, stickerViewScale);
        } else if (AppUtils.nvl(type).equals("SPACE")) {
            // 여백 선택
            titleView.setText(getResources().getString(StringResources.diary_space_title));
            // SPACE gives 10 rows whose data3 runs from "1" to "10". Each row's label comes from
            // the space_height_N string with the same number.
            OptionAdapter adapter = this.adapter;


            ArrayList<DataRecord> items = new ArrayList<DataRecord>();
            DataRecord item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_1);
            item.data3 = "1";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_2);
            item.data3 = "2";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_3);
            item.data3 = "3";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_4);
            item.data3 = "4";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_5);
            item.data3 = "5";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_6);
            item.data3 = "6";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_7);
            item.data3 = "7";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_8);
            item.data3 = "8";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_9);
            item.data3 = "9";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE";
            item.data2 = getResources().getString(StringResources.space_height_10);
            item.data3 = "10";
            items.add(item);


            adapter.setItem(items, selectedName, stickerViewScale);
        } else if (AppUtils.nvl(type).equals("SPACE_LINE_TYPE")) {
            // 여백 선 모양 선택
            titleView.setText(getResources().getString(StringResources.diary_space_line_title));
            // SPACE_LINE_TYPE gives 6 rows. data2 and data3 both carry the code LINE_TYPE1 through
            // LINE_TYPE6, and no resource string is used for the label.
            OptionAdapter adapter = this.adapter;

            ArrayList<DataRecord> items = new ArrayList<DataRecord>();
            DataRecord item = new DataRecord();
            item.data1 = "SPACE_LINE_TYPE";
            item.data2 = "LINE_TYPE1";
            item.data3 = "LINE_TYPE1";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE_LINE_TYPE";
            item.data2 = "LINE_TYPE2";
            item.data3 = "LINE_TYPE2";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE_LINE_TYPE";
            item.data2 = "LINE_TYPE3";
            item.data3 = "LINE_TYPE3";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE_LINE_TYPE";
            item.data2 = "LINE_TYPE4";
            item.data3 = "LINE_TYPE4";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE_LINE_TYPE";
            item.data2 = "LINE_TYPE5";
            item.data3 = "LINE_TYPE5";
            items.add(item);

            item = new DataRecord();
            item.data1 = "SPACE_LINE_TYPE";
            item.data2 = "LINE_TYPE6";
            item.data3 = "LINE_TYPE6";
            items.add(item);


            adapter.setItem(items, selectedName, stickerViewScale);
        } else if (AppUtils.nvl(type).equals("SPACE_LINE_WIDTH_TYPE")) {
            // 여백 선 굵기
            titleView.setText(getResources().getString(StringResources.diary_space_line_weight_title));
            // SPACE_LINE_WIDTH_TYPE gives 4 rows.
            OptionAdapter adapter = this.adapter;

            ArrayList<DataRecord> items = new ArrayList<DataRecord>();
            for (int i = 0; i < 4; i++) {
                DataRecord item = new DataRecord();
                item.data1 = "SPACE_LINE_WIDTH_TYPE";
                item.data2 = (i + 1) + "";
                // data2 is the 1-based index and data3 is three times it, giving the pairs 1/3,
                // 2/6, 3/9 and 4/12.
                item.data3 = ((i + 1) * 3) + "";
                items.add(item);
            }


            adapter.setItem(items, selectedName, stickerViewScale);
        }

        // Runs for every type, including one that matched no branch. In that case no setItem call
        // was made, so the adapter keeps the rows it was built with.
        this.adapter.notifyDataSetChanged();
    }
}
