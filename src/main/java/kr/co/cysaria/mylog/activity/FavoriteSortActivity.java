/*
 * Lists one folder's diaries in a RecyclerView whose rows can be dragged through an
 * ItemTouchHelper. onCreate reads the folder index, view type, sort state and other extras, then
 * applies ThemeSettings colours and the status bar style. It then wires FavoriteSortAdapter,
 * ItemTouchCallback and the back and save listeners. reloadDiaries queries ActivityHelper and
 * hands the result to the adapter; it runs at the end of onCreate and again in onResume when the
 * application's isDiaryListReload flag is set. The activity is its own DragStartListener and
 * forwards drag starts to touchHelper.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.FavoriteSortCloseListener;
import app.listeners.FavoriteSortSaveListener;
import app.listeners.FavoriteToDiaryViewHandler;
import app.listeners.BaseActivity;

import app.adapter.FavoriteSortAdapter;
import app.model.DiaryTemplate;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;


import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

public class FavoriteSortActivity extends BaseActivity implements DropListener, DragStartListener {
    public LinearLayout rootLayout;

    public RelativeLayout backLayout, saveLayout;

    public ImageView backIcon;

    public TextView titleText, saveText;

    public RecyclerView recyclerView;

    public FavoriteSortAdapter adapter;
    public ItemTouchHelper touchHelper;

    public MyLogApplication app;

    /**
     * Replaced rather than changed in place by reloadDiaries, which hands each new list to the
     * adapter.
     */
    public ArrayList<DiaryTemplate> diaryList = new ArrayList<>();

    public ActivityHelper diaryDb;

    public final String emptyText = "";

    /**
     * Replaced in onCreate by getStringExtra, which yields null when an extra is absent, so these
     * empty defaults do not survive a missing extra.
     */
    public String language = "", favoriteState = "", filterState = "", sortState = "";

    /**
     * folderIdx, diaryType and sortState feed the getDiaryList query in reloadDiaries.
     */
    public int folderIdx = 0, diaryType = 0, topMenuHeight = 0, bottomMenuHeight = 0, statusBarHeight = 0;

    /**
     * Bound to the main looper, so its messages are handled on the UI thread; it is passed to the
     * adapter.
     */
    public final FavoriteToDiaryViewHandler handler = new FavoriteToDiaryViewHandler(this, Looper.getMainLooper());

    /**
     * Runs a fresh query with the folder, view type and sort state read in onCreate, then swaps
     * the adapter's list and redraws every row. It needs diaryDb and adapter, so it must not run
     * before onCreate has set them.
     */
    public final void reloadDiaries() {
        diaryList = diaryDb.getDiaryList(emptyText, 0, false, diaryType, true, sortState, folderIdx, 0);
        adapter.setDiaryItemArr(diaryList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_favorite_sort);

        app = (MyLogApplication) getApplication();

        Intent intent = getIntent();
        folderIdx = intent.getIntExtra("folderIdx", 0);
        String diaryFolderName = intent.getStringExtra("folderName");
        String diaryDivideState = intent.getStringExtra("diaryDivideState");
        favoriteState = intent.getStringExtra("diaryFavoriteState");
        filterState = intent.getStringExtra("diaryFilterState");
        sortState = intent.getStringExtra("diarySortState");
        String diaryListState = intent.getStringExtra("diaryListState");
        int diaryFilterIdx = intent.getIntExtra("diaryFilterIdx", 0);
        topMenuHeight = intent.getIntExtra("diaryTopMenuHeight", 0);
        bottomMenuHeight = intent.getIntExtra("diaryBottomMenuHeight", 0);
        statusBarHeight = intent.getIntExtra("statusBarHeight", 0);
        // view type
        diaryType = intent.getIntExtra("diaryType", 0);
        int currentFragmentPosition = intent.getIntExtra("currentFragmentPosition", 0);

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        recyclerView = findViewById(ViewIds.lv_info);
        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);
        titleText = findViewById(ViewIds.tv_title);

        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);

        diaryDb = new ActivityHelper(this);

        language = AppUtils.getLocalesLanguage(this);

        int titleTextColor = ThemeSettings.getInstance().focusTextColor;
        int bgColor = ThemeSettings.getInstance().bgColor;
        int iconType = ThemeSettings.getInstance().iconType;
        int statusBarDarkColor = ThemeSettings.getInstance().statusTextColor;
        int pointColor = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;

        AppUtils.setFontType(this, titleText,16);
        AppUtils.setFontType(this, saveText,14);

        titleText.setTextColor(titleTextColor);
        saveText.setTextColor(textColor5);

        rootLayout.setBackgroundColor(bgColor);

        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
        }

        // The cast fails unless the save button's background is a GradientDrawable; the error is
        // swallowed and the XML colour stays.
        try {
            GradientDrawable saveDrawable = (GradientDrawable) saveLayout.getBackground();
            saveDrawable.setColor(pointColor);

        } catch (Exception e) {
        }
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            // API 30 and up use WindowInsetsController, and older versions use system UI flags. In
            // both, statusTextColor 0 requests the light status bar style with dark icons, and any
            // other value clears it.
            if (sdkVersion >= Build.VERSION_CODES.R) {
                WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();

                if (statusBarDarkColor == 0) {
                    wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // The mask limits the change to the light-status-bar bit, so the value 0
                    // clears only that bit.
                    wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusBarDarkColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Passing 0 clears every system UI visibility flag, not just the
                    // light-status-bar one.
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
        }

        backLayout.setOnClickListener(new FavoriteSortCloseListener(this));

        saveLayout.setOnClickListener(new FavoriteSortSaveListener(this));

        adapter = new FavoriteSortAdapter(this, diaryList, handler, this, language);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(mLayoutManager);

        // The callback gets the adapter and this activity; touchHelper must be assigned before any
        // row calls onStartDrag.
        ItemTouchCallback callback = new ItemTouchCallback(adapter, this);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        // Fills the list for the first time; until then the adapter holds the empty diaryList.
        reloadDiaries();
    }

    @Override
    public void onDrop(int i, int i2) {
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given row and relies on touchHelper having been built in onCreate.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The returned instance is not used; only the static stickerScrollY is reset to 0.
        ThemeSettings.getInstance();
        ThemeSettings.stickerScrollY = 0.0f;

        // onResume also runs right after onCreate, so when the flag is set the list is queried
        // twice on first start; the flag is not cleared here.
        if (app != null && app.isDiaryListReload) {
            reloadDiaries();
        }
    }
}
