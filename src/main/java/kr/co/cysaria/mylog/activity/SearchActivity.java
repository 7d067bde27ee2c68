/*
 * Searches diary entries by keyword, either across everything or inside one folder, and lists the
 * matches. onCreate reads folder and layout values from the launching intent, binds and themes the
 * views, and sets up the RecyclerView with diaryList and the main-looper SearchResultHandler. It
 * also attaches listeners that receive this activity. searchDiaries queries ActivityHelper, swaps
 * the adapter's list, and writes a count or an empty message into the subtitle. The ad banner is
 * loaded or hidden in updateAdVisibility, and the AdView is paused, resumed and destroyed with the
 * activity while ads show and the theme's ad flag is 1.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.listeners.AdLoadListener2;
import app.listeners.SearchClickListener2;
import app.listeners.SearchCloseClickListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchFocusRunnable;
import app.listeners.SearchKeyboardVisibilityListener;
import app.listeners.SearchResultHandler;
import app.listeners.SearchSortPopupListener;

import app.adapter.DiaryListAdapter2;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.util.SoftKeyboardLsnedLinearLayout;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;
import app.listeners.BaseActivity;

public class SearchActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public SoftKeyboardLsnedLinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public RecyclerView listView;
    public RelativeLayout moreLayout;
    public ImageView moreIcon;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout searchLayout;
    public EditText searchInput;
    public RelativeLayout searchButtonLayout;
    public ImageView searchIcon;
    public TextView folderText;
    public AdView adView;

    public RelativeLayout adLayout;

    /**
     * Heights passed in through intent extras; each is 0 when its extra is missing.
     */
    public int topMenuHeight = DEFAULT_VALUE;
    public int bottomMenuHeight = DEFAULT_VALUE;
    public int statusBarHeight = DEFAULT_VALUE;

    public DiaryListAdapter2 listAdapter;
    /**
     * Raw ArrayList. searchDiaries replaces this reference with each query result and hands the
     * new list to the adapter.
     */
    public ArrayList diaryList = new ArrayList();
    public ActivityHelper dbHelper;

    public MyLogApplication app;
    public String languageCode = "";

    public int textColor = DEFAULT_VALUE;
    public int bgColor = DEFAULT_VALUE;
    public int lineColor = DEFAULT_VALUE;
    public int iconType = DEFAULT_VALUE;
    public int accentColor = DEFAULT_VALUE;

    /**
     * A folderIndex above 0 limits the search to that folder and allows folderName to be shown. 0
     * searches every diary.
     */
    public int folderIndex = DEFAULT_VALUE;
    public String folderName = "";

    public String favoriteState = "";
    public String sortState = "";
    public String filterState = "";


    public final String NULL_TEXT = "";
    /**
     * Passed to both search queries; starts as DESC.
     */
    public String sortOrder = "DESC";
    public PopupWindow popupWindow;
    /**
     * Result of the last purchase check. The lifecycle methods read this flag instead of checking
     * again.
     */
    public boolean adRemoved = false;

    /**
     * Built with the field initializers on the main looper, so anything posted to it runs on the
     * UI thread.
     */
    public final SearchResultHandler handler = new SearchResultHandler(this, Looper.getMainLooper());

    /**
     * Runs from onCreate and from every onResume, so a purchase made elsewhere hides the banner on
     * return. While ads remain, each call builds a fresh AdRequest and loads again. Exceptions
     * from the load are ignored.
     */
    public final void updateAdVisibility() {
        adRemoved = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_ad");
        if (adRemoved) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            try {
                AdRequest adRequest = new AdRequest.Builder().build();

                adView.setAdListener(new AdLoadListener2());
                adView.loadAd(adRequest);
            } catch (Exception e) {

            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_search);

        app = (MyLogApplication) getApplication();


        Intent intent = getIntent();
        // Missing int extras default to 0 and missing string extras come back null. folderName is
        // passed through AppUtils.nvl wherever it is checked or shown.
        folderIndex = intent.getIntExtra("folderIdx", DEFAULT_VALUE);
        folderName = intent.getStringExtra("folderName");
        String divideState = intent.getStringExtra("diaryDivideState");
        favoriteState = intent.getStringExtra("diaryFavoriteState");
        filterState = intent.getStringExtra("diaryFilterState");
        sortState = intent.getStringExtra("diarySortState");
        String listState = intent.getStringExtra("diaryListState");
        int filterIndex = intent.getIntExtra("diaryFilterIdx", DEFAULT_VALUE);
        topMenuHeight = intent.getIntExtra("diaryTopMenuHeight", DEFAULT_VALUE);
        bottomMenuHeight = intent.getIntExtra("diaryBottomMenuHeight", DEFAULT_VALUE);
        statusBarHeight = intent.getIntExtra("statusBarHeight", DEFAULT_VALUE);



        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        moreLayout = findViewById(ViewIds.rl_more);
        moreIcon = findViewById(ViewIds.iv_more);
        listView = findViewById(ViewIds.lv_list);
        titleText = findViewById(ViewIds.tv_title);
        subtitleText = findViewById(ViewIds.tv_title_sub);
        searchLayout = findViewById(ViewIds.ll_search);
        searchInput = findViewById(ViewIds.et_search);
        searchButtonLayout = findViewById(ViewIds.rl_search);
        searchIcon = findViewById(ViewIds.iv_search);
        folderText = findViewById(ViewIds.tv_folder);
        adLayout = findViewById(ViewIds.rl_ad);
        adView = findViewById(ViewIds.adview);


        dbHelper = new ActivityHelper(this);

        // Has to follow the binding of adLayout and adView, because it uses both.
        updateAdVisibility();






        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);

        languageCode = AppUtils.getLocalesLanguage(this);

        // Theme values are read once. textColor4 is used for the folder label and the search hint.
        textColor = ThemeSettings.getInstance().textColor;
        int textColor4 = ThemeSettings.getInstance().textColor4;
        bgColor = ThemeSettings.getInstance().bgColor;
        lineColor = ThemeSettings.getInstance().lineColor;
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;
        iconType = ThemeSettings.getInstance().iconType;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        accentColor = ThemeSettings.getInstance().bgColor6;

        AppUtils.setFontType(this, titleText, 25);
        AppUtils.setFontType(this, subtitleText, 13);
        AppUtils.setFontType(this, searchInput, 15);
        AppUtils.setFontType(this, folderText, 16);

        titleText.setTextColor(textColor);
        subtitleText.setTextColor(textColor);
        searchInput.setTextColor(textColor);
        folderText.setTextColor(textColor4);
        searchInput.setHintTextColor(textColor4);


        // An iconType of 0 selects the dark back, more and search icons; any other value selects
        // the white set.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            moreIcon.setImageResource(DrawableIds.more_b);
            searchIcon.setImageResource(DrawableIds.search_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            moreIcon.setImageResource(DrawableIds.more_w);
            searchIcon.setImageResource(DrawableIds.search_w);
        }

        // On API 30 and up only the light-status bit is toggled. Older versions replace all UI
        // visibility flags. Failures are ignored.
        try {
            int version = Build.VERSION.SDK_INT;
            Window mWindow = getWindow();
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            mWindow.setStatusBarColor(bgColor);

            if (version >= 30) {
                WindowInsetsController w = this.getWindow().getDecorView().getWindowInsetsController();

                if (statusTextColor == 0) {
                    w.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    w.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {

        }

        rootLayout.setBackgroundColor(bgColor);



        // The search box background must be a LayerDrawable with GradientDrawable shadow and bg
        // layers. Otherwise the exception is caught and the XML colors stay.
        try {
            LayerDrawable frontLayers = (LayerDrawable) searchLayout.getBackground();
            GradientDrawable shadowShape = (GradientDrawable) frontLayers.findDrawableByLayerId(ViewIds.shadow);
            shadowShape.setColor(pointColor5);

            GradientDrawable setShape = (GradientDrawable) frontLayers.findDrawableByLayerId(ViewIds.bg);
            setShape.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor5);
            setShape.setColor(bgColor);
        } catch (Exception e) {
        }


        // The adapter starts with the empty diaryList, the handler and the language code.
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size.
        listAdapter = new DiaryListAdapter2(this, diaryList, handler, languageCode);
        listView.setHasFixedSize(true);
        listView.setAdapter(listAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        backLayout.setOnClickListener(new SearchCloseClickListener(this));
        moreLayout.setOnClickListener(new SearchSortPopupListener(this));
        searchButtonLayout.setOnClickListener(new SearchClickListener2(this));

        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The folder label is set only for a folder index above 0 with a non-empty name. Otherwise
        // the layout's own text stays.
        if (folderIndex > DEFAULT_VALUE && !AppUtils.nvl(folderName).equals("")) {
            folderText.setText(AppUtils.nvl(folderName));
        }

        try {
            // Posted 200 ms later on the main-looper handler rather than run now, so
            // SearchFocusRunnable runs after onCreate has returned.
            handler.postDelayed(new SearchFocusRunnable(this), 200);
        } catch (Exception e) {}

        // Keyboard show and hide events from the custom root layout go to
        // SearchKeyboardVisibilityListener.
        rootLayout.addSoftKeyboardLsner(new SearchKeyboardVisibilityListener(this));
    }

    /**
     * Hides the soft keyboard first, then either reports a missing keyword or runs the query.
     */
    public final void searchDiaries() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

        // An empty keyword hides the list and shows the no-keyword text. The adapter keeps the
        // previous results, just hidden.
        if (AppUtils.nvl(searchInput.getText().toString()).equals("")) {
            subtitleText.setText(getResources().getString(StringResources.search_no_keyword));
            listView.setVisibility(View.INVISIBLE);

            return;
        }

        // The old list is cleared before the reference is swapped for the query result.
        // setDiaryItemArr then points the adapter at the new list before notifyDataSetChanged
        // redraws it.
        diaryList.clear();
        // A folderIndex above 0 searches only that folder with the current sortOrder. Otherwise
        // getSearchList runs in KEYWORD mode.
        if (folderIndex > 0) {
            diaryList = dbHelper.getFolderSearchList(AppUtils.nvl(searchInput.getText().toString()), folderIndex, AppUtils.nvl(sortOrder));
        } else {
            diaryList = dbHelper.getSearchList(AppUtils.nvl(searchInput.getText().toString()), "KEYWORD", false, 0, "", AppUtils.nvl(sortOrder));
        }
        listAdapter.setDiaryItemArr(diaryList);
        listAdapter.notifyDataSetChanged();

        // No matches hides the list and shows search_no_list. One match uses search_result_msg
        // formatted with "1"; five matches use search_result_msg2 formatted with "5".
        if (diaryList.size() == 0) {
            listView.setVisibility(View.INVISIBLE);
            subtitleText.setText(getResources().getString(StringResources.search_no_list));
        } else {
            listView.setVisibility(View.VISIBLE);
            if (diaryList.size() == 1) {
                String mainDiaryTitle = String.format(getResources().getString(StringResources.search_result_msg), (diaryList.size() + ""));
                subtitleText.setText(mainDiaryTitle);
            } else {
                String mainDiaryTitle = String.format(getResources().getString(StringResources.search_result_msg2), (diaryList.size() + ""));
                subtitleText.setText(mainDiaryTitle);
            }

        }
    }

    /**
     * Acts only when ads were not removed at the last check and the theme's ad flag is 1. A null
     * adView ends the method early.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (!adRemoved) {
            try {
                if (ThemeSettings.getInstance().ad == 1) {
                    if (adView == null) {
                        return;
                    }
                    adView.pause();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateAdVisibility();

        // Resets the shared sticker scroll position every time this screen resumes.
        ThemeSettings.getInstance().stickerScrollY = 0;
        // app is set in onCreate. When either reload flag on the application is set, the search
        // runs again with the current keyword. The flags are not reset here.
        boolean didMainReload = app != null && (app.isMainReload || app.isDiaryListReload);
        if (didMainReload) {
            searchDiaries();
        }

        // The early return for a null adView comes after the search rerun, so it only skips
        // adView.resume.
        if (!adRemoved) {
            try {
                if (ThemeSettings.getInstance().ad == 1) {
                    if (adView == null) {
                        return;
                    }
                    adView.resume();
                }

            } catch (Exception e) {

            }
        }

    }

    /**
     * super.onDestroy runs first. The AdView is destroyed only under the same adRemoved and ad ==
     * 1 conditions used for pause and resume.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();


        if (!adRemoved) {
            try {
                if (ThemeSettings.getInstance().ad == 1) {
                    if (adView == null) {
                        return;
                    }
                    adView.destroy();
                }

            } catch (Exception e) {

            }
        }
    }
}
