/*
 * A pop-up activity that lists fifteen date-item types, A_TYPE through O_TYPE, each marked "FREE".
 * It reads the diary date, font name, font size and current selection from the launching Intent
 * and themes the views. It then builds an OptionListAdapter over the activity's own items list,
 * passing that data together with a handler bound to the main looper. loadItems must run after the
 * adapter exists: it refills the list and pushes the same data to the adapter again. The two tab
 * rows and the close areas get listeners that receive this activity. The first tab's underline is
 * the one shown at start.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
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
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.DiaryDateItemTypeCloseListener;
import app.listeners.DiaryDateItemCancelListener;
import app.listeners.DiaryDateItemHandler;
import app.listeners.ResetDateItemListener;
import app.listeners.CustomDateTypesListener;

import app.adapter.OptionListAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

public class DiaryDateItemTypeActivity extends BaseActivity{
    public static final int DEFAULT_VALUE = 0;

    public LinearLayout topLayout;
    public LinearLayout popLayout;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public TextView titleText;
    public RelativeLayout closeLayout;
    public ImageView closeImage;
    public ListView infoList;
    public LinearLayout tab1Layout;
    public TextView tab1Text;
    public LinearLayout tab1Line;
    public LinearLayout tab2Layout;
    public TextView tab2Text;
    public LinearLayout tab2Line;
    public LinearLayout tabMenuLine;

    /**
     * The same list object is given to the adapter's constructor and to setItem. loadItems clears
     * it before refilling, so repeated calls do not add duplicates.
     */
    public final ArrayList<DataRecord> items = new ArrayList<DataRecord>();
    public OptionListAdapter adapter;
    /**
     * Created when the activity is constructed and bound to the main looper, so messages sent to
     * it are handled on the UI thread. It reaches the list only through the adapter.
     */
    public final DiaryDateItemHandler handler = new DiaryDateItemHandler(this, Looper.getMainLooper());

    /**
     * Filled from AppUtils.getLocalesLanguage in onCreate and used only as an argument to the
     * adapter.
     */
    public String language = "";
    public String diaryDate = "";
    public String fontName = "";
    public int fontSize = DEFAULT_VALUE;
    public String selectedName = "";

    /**
     * Rebuilds the fixed option list in display order, with the label in data3 and "FREE" in
     * data4. It then refreshes the adapter. The adapter must already be set, otherwise the setItem
     * call throws a NullPointerException.
     */
    public final void loadItems() {
        items.clear();
        DataRecord record = new DataRecord();
        record.data3 = "A_TYPE";
        record.data4 = "FREE";

        items.add(record);
        // A new DataRecord is made for every entry. Reusing one object would leave every row
        // pointing at the last values written.
        record = new DataRecord();
        record.data3 = "B_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "C_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "D_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "E_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "F_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "G_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "H_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "I_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "J_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "K_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "L_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "M_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "N_TYPE";
        record.data4 = "FREE";

        items.add(record);
        record = new DataRecord();
        record.data3 = "O_TYPE";
        record.data4 = "FREE";

        items.add(record);

        // The current selection goes through AppUtils.nvl before it reaches the adapter, because
        // the Intent extra may be missing.
        adapter.setItem(items, AppUtils.nvl(selectedName), fontName, fontSize, diaryDate);
        adapter.notifyDataSetChanged();
    }

    public DiaryDateItemTypeActivity() { }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignore) { }

        setContentView(LayoutRes.activity_diary_date_item_type);

        Intent intent = getIntent();
        // Missing string extras come back as null, and fontSize falls back to 0.
        diaryDate = intent.getStringExtra("diaryDate");
        fontName = intent.getStringExtra("fontName");
        fontSize = intent.getIntExtra("fontSize",  DEFAULT_VALUE);
        selectedName = intent.getStringExtra("selectedName");

        MyLogApplication mylog = (MyLogApplication)getApplication();

        topLayout = findViewById(ViewIds.ll_top);
        popLayout = findViewById(ViewIds.ll_pop);
        topRoundLayout = findViewById(ViewIds.ll_top_round);
        bodyLayout = findViewById(ViewIds.ll_body);
        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);
        titleText = findViewById(ViewIds.tv_title);
        closeLayout = findViewById(ViewIds.rl_close);
        closeImage = findViewById(ViewIds.iv_close);
        infoList = findViewById(ViewIds.lv_info);
        tab1Layout = findViewById(ViewIds.ll_tab1);
        tab1Text = findViewById(ViewIds.tv_tab1);
        tab1Line = findViewById(ViewIds.ll_tab_line1);
        tab2Layout = findViewById(ViewIds.ll_tab2);
        tab2Text = findViewById(ViewIds.tv_tab2);
        tab2Line = findViewById(ViewIds.ll_tab_line2);
        tabMenuLine = findViewById(ViewIds.ll_tab_menu_line);

        new ActivityHelper(this);
        language = AppUtils.getLocalesLanguage(this);
        int iconType = ThemeSettings.getInstance().iconType;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        int bgColor = ThemeSettings.getInstance().bgColor6;
        ThemeSettings.getInstance();
        int lineColor = ThemeSettings.getInstance().lineColor;
        int listMenuTextColor = ThemeSettings.getInstance().focusTextColor;

        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, tab1Text, 14);
        AppUtils.setFontType(this, tab2Text, 14);
        titleText.setTextColor(listMenuTextColor);
        tab1Text.setTextColor(textColor);
        tab2Text.setTextColor(textColor);

        bodyLayout.setBackgroundColor(bgColor);

        tab1Line.setBackgroundColor(lineColor);
        tab2Line.setBackgroundColor(lineColor);
        tabMenuLine.setBackgroundColor(lineColor);

        try {
            GradientDrawable textDrawable = ((GradientDrawable) topRoundLayout.getBackground());
            textDrawable.setColor(bgColor);
        } catch (Exception ignore) { }

        // An iconType of 0 selects the close_b image, and any other value selects close_w.
        if (iconType == 0) {
            closeImage.setImageResource(DrawableIds.close_b);
        } else {
            closeImage.setImageResource(DrawableIds.close_w);
        }

        tab1Layout.setOnClickListener(new ResetDateItemListener(this));
        tab2Layout.setOnClickListener(new CustomDateTypesListener(this));
        closeLayout.setOnClickListener(new DiaryDateItemTypeCloseListener(this));
        topLayout.setOnClickListener(new DiaryDateItemCancelListener(this));

        // Both underlines are hidden first and then only the first is shown, so the first tab
        // starts as the active one.
        tab1Line.setVisibility(View.INVISIBLE);
        tab2Line.setVisibility(View.INVISIBLE);

        tab1Line.setVisibility(View.VISIBLE);

        // The adapter has to exist before loadItems runs, because loadItems calls setItem and
        // notifyDataSetChanged on it.
        adapter = new OptionListAdapter(this, items, handler, AppUtils.nvl(selectedName), fontName, fontSize, diaryDate, language);
        infoList.setAdapter(adapter);

        loadItems();

        // Slides the pop-up panel in. If loading the animation fails, the panel appears without
        // it.
        try{
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(anim);
        } catch (Exception ignore) { }
    }
}
