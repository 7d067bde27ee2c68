/*
 * Shows a calendar options panel that slides in from the top, with a sort row and a search row
 * whose actions live in separate listener classes. onCreate reads the filter index, diary type and
 * the divide, sort and list states from the launching Intent, then themes the views and labels the
 * sort row. applyDiaryFilter saves those three states through ActivityHelper. It inserts a
 * DIARY_FILTER record when none exists, or otherwise updates the one at diaryFilterIdx. It then
 * flags the application and posts CalendarFilterUpdateRunnable after 200 ms.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.CalendarFilterUpdateRunnable;
import app.listeners.CalendarOptionCloseListener;
import app.listeners.CalendarOptionCloseListener2;
import app.listeners.CalendarOptionTouchListener;
import app.listeners.DiaryViewSortClickListener;
import app.listeners.NoopMessageHandler;
import app.listeners.SearchClickListener;
import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;
import app.model.DataRecord;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

import kr.co.cysaria.mylog.MyLogApplication;
import app.listeners.BaseActivity;

public class CalendarOptionActivity extends BaseActivity {

    public int touchX = 0;

    public LinearLayout topLayout;
    public LinearLayout popLayout;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public RelativeLayout closeLayout;
    public ImageView closeImage;

    public LinearLayout sortLayout;
    public ImageView sortImage;
    public TextView sortText;
    public TextView sortSubText;

    public LinearLayout searchLayout;
    public ImageView searchImage;
    public TextView searchText;
    public LinearLayout lineLayout;

    public PopupWindow popupWindow;
    public MyLogApplication app;

    public int diaryFilterIdx = 0;
    /**
     * Bound to this activity; applyDiaryFilter uses it to count, insert and update stored diary
     * filters.
     */
    public ActivityHelper filterManager;

    /**
     * Copied from Intent extras. getStringExtra gives null when an extra is missing, so readers
     * wrap these values in AppUtils.nvl.
     */
    public String diaryDivideState = "";
    public String diarySortState = "";
    public String diaryListState = "";
    public int diaryType = 0;

    /**
     * Main-looper handler used to post the delayed filter update runnable.
     */
    public final NoopMessageHandler handler = new NoopMessageHandler(Looper.getMainLooper());



    public int textColor = 0;
    public int iconType = 0;
    public int lineColor = 0;
    public int bgColor = 0;

    /**
     * A blank final, assigned 0 in the static initializer at the end of the class.
     */
    public static final int FLAG_UNUSED;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The no-title feature must be requested before setContentView, and a failure is
            // ignored.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {
        }

        Intent intent = getIntent();
        // Missing int extras default to 0, so an absent diaryType never matches the 200 check
        // below.
        this.diaryFilterIdx = intent.getIntExtra("diaryFilterIdx", 0);

        this.diaryDivideState = intent.getStringExtra("diaryDivideState");
        this.diarySortState = intent.getStringExtra("diarySortState");
        this.diaryListState = intent.getStringExtra("diaryListState");
        this.diaryType = intent.getIntExtra("diaryType", 0);

        setContentView(LayoutRes.activity_calendar_option);


        app = (MyLogApplication) getApplication();

        topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
        topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);
        bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);

        LinearLayout topTempLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);
        closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
        closeImage = (ImageView) findViewById(ViewIds.iv_close);

        sortLayout = (LinearLayout) findViewById(ViewIds.ll_sort);
        sortImage = (ImageView) findViewById(ViewIds.iv_sort);
        sortText = (TextView) findViewById(ViewIds.tv_sort);
        sortSubText = (TextView) findViewById(ViewIds.tv_sort_sub);

        searchLayout = (LinearLayout) findViewById(ViewIds.ll_search);
        searchImage = (ImageView) findViewById(ViewIds.iv_search);
        searchText = (TextView) findViewById(ViewIds.tv_search);
        lineLayout = (LinearLayout) findViewById(ViewIds.ll_line);

        filterManager = new ActivityHelper(this);

        // iconType picks the icon set below, and bgColor6 fills both the body and the rounded top
        // strip.
        ThemeSettings thsettings = ThemeSettings.getInstance();
        iconType = thsettings.iconType;
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        textColor = thsettings.textColor;
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        lineColor = thsettings.lineColor;
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        bgColor = thsettings.bgColor6;

        AppUtils.setFontType(this, sortText, 15);
        AppUtils.setFontType(this, sortSubText, 13);
        AppUtils.setFontType(this, searchText, 15);

        sortText.setTextColor(textColor);
        sortSubText.setTextColor(textColor);
        searchText.setTextColor(textColor);

        bodyLayout.setBackgroundColor(bgColor);
        lineLayout.setBackgroundColor(lineColor);

        GradientDrawable drawable;
        // The cast throws if the background isn't a GradientDrawable; that case, and a null
        // background, leave the top strip untinted.
        try {
            drawable = (GradientDrawable) topRoundLayout.getBackground();
            if (drawable != null) {
                drawable.setColor(bgColor);
            }
        } catch (Exception ignored) {
        }

        if (iconType == 0) {
            closeImage.setImageResource(DrawableIds.close_b);
            sortImage.setImageResource(DrawableIds.sort_icon_b);
            searchImage.setImageResource(DrawableIds.search_b);
        } else {
            closeImage.setImageResource(DrawableIds.close_w);
            sortImage.setImageResource(DrawableIds.sort_icon_w);
            searchImage.setImageResource(DrawableIds.search_w);
        }

        closeLayout.setOnClickListener(new CalendarOptionCloseListener(this));
        topLayout.setOnClickListener(new CalendarOptionCloseListener2(this));

        // The sort row gets both a touch and a click listener; the click only fires when the touch
        // listener returns false.
        sortLayout.setOnTouchListener(new CalendarOptionTouchListener(this));
        sortLayout.setOnClickListener(new DiaryViewSortClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));

        // Labels the sort row from the incoming state before the panel appears.
        updateSortText();

        // Diary type 200 leaves only the sort row, hiding search and its divider line.
        if (diaryType == 200){
            searchLayout.setVisibility(View.GONE);
            lineLayout.setVisibility(View.GONE);
        }

        // top_move_b animates the panel in; if loading or starting the animation fails, the panel
        // just shows without motion.
        try {
            // Load the animation
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(animation);

        } catch (Exception ignored) {
        }

    }

    /**
     * Any state other than exactly "DESC", including null or empty, shows the ascending label.
     */
    public final void updateSortText() {
        if (AppUtils.nvl(diarySortState).equals("DESC")) {
            sortSubText.setText(getResources().getString(StringResources.main_option_sort_desc));
        } else {
            sortSubText.setText(getResources().getString(StringResources.main_option_sort_asc));
        }
    }


    /**
     * Static, taking the activity as a parameter, so code outside the class can apply the filter.
     */
    public static void applyDiaryFilter(CalendarOptionActivity calendarOptionActivity) {
        // With zero stored filters, a new record is written with the two tag strings in data1 and
        // data2, the three states in data3 to data5, and data6 to data10 empty. Otherwise the
        // filter at diaryFilterIdx is updated with the same three states.
        if (calendarOptionActivity.filterManager.getDiaryFilterCount() == 0){
            DataRecord dataRecord = new DataRecord();
            dataRecord.data1 = "DIARY_FILTER";
            dataRecord.data2 = "DIARY_FILTER_INFO";
            dataRecord.data3 = AppUtils.nvl(calendarOptionActivity.diaryDivideState);
            dataRecord.data4 = AppUtils.nvl(calendarOptionActivity.diarySortState);
            dataRecord.data5 = AppUtils.nvl(calendarOptionActivity.diaryListState);
            dataRecord.data6 = "";
            dataRecord.data7 = "";
            dataRecord.data8 = "";
            dataRecord.data9 = "";
            dataRecord.data10 = "";

            calendarOptionActivity.filterManager.setMultiInfo(dataRecord);
        }else{
            calendarOptionActivity.filterManager.updateDiaryFilter(calendarOptionActivity.diaryFilterIdx, AppUtils.nvl(calendarOptionActivity.diaryDivideState), AppUtils.nvl(calendarOptionActivity.diarySortState), AppUtils.nvl(calendarOptionActivity.diaryListState));
        }

        // Refreshes the sort label so it matches the state just saved.
        calendarOptionActivity.updateSortText();
        // Sets the application-wide isDiaryFilterUpdate flag, or skips it when app is null.
        if (calendarOptionActivity.app != null) calendarOptionActivity.app.isDiaryFilterUpdate = true;


        try {
            // The update runnable runs 200 ms later on the main looper, and a failing post is
            // ignored.
            calendarOptionActivity.handler.postDelayed(new CalendarFilterUpdateRunnable(calendarOptionActivity), 200);
        } catch(Exception ignored){}

    }

    static {
        FLAG_UNUSED = 0;
    }


}
