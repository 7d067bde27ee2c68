/*
 * Shows the notes of one folder either as a vertical text list or as a two-column thumbnail grid,
 * with pinned notes placed ahead of the rest. onCreate reads the folder and display settings from
 * the launching intent, binds the views, applies theme colors and fonts, and builds both adapters
 * over the shared diaryItems list before refreshDiaryList queries the notes and fills them.
 * onResume checks reload flags on the application object and reapplies the theme, title, filter
 * state or list contents as needed, or closes the screen when the folder was deleted. The click
 * listeners, the result launchers and the adapters' handler are each given this activity.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;



import app.listeners.NewDiaryClickListener;
import app.listeners.FinishClickListener;
import app.listeners.BaseActivity;
import app.listeners.DiaryListCalendarClickListener;
import app.listeners.DiaryListHandler;
import app.listeners.DiaryListSortResultCallback;
import app.listeners.DiaryListResultListener;
import app.listeners.DiaryListOptionListener;
import app.listeners.FolderEditClickListener;

import app.adapter.TextListAdapter;
import app.adapter.ThumbnailListAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;
import app.model.DiaryFolder;
import app.model.DiaryTemplate;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;
import app.util.ThumbSpacingDecoration;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class DiaryListActivity extends BaseActivity {
    // 전체 메모 목록 화면
    public static final int DEFAULT_VALUE = 0;
    public MyLogApplication app;
    public int topMenuHeight = 0;
    public int bottomMenuHeight = 0;
    public int statusBarHeight = 0;
    /**
     * Starts empty and is replaced by a new list object on every refreshDiaryList, so the adapters
     * see fresh data only through setDiaryItemArr and not through the reference they were built
     * with.
     */
    public ArrayList<DiaryTemplate> diaryItems = new ArrayList<>();
    public TextListAdapter listAdapter;
    public ThumbnailListAdapter thumbAdapter;
    /**
     * Filled by applyTheme from the device locale, which onCreate calls before the adapters are
     * created, since both adapters take this value in their constructors.
     */
    public String language = "";
    /**
     * Real display width in pixels, set in applyTheme. It is passed by value to the thumbnail
     * adapter at construction, so a later applyTheme call updates this field but not the adapter's
     * copy.
     */
    public int screenWidth = 0;
    public int folderIdx = 0;
    public String folderName = "";
    public int filterIdx = 0;
    public String favoriteState = "";
    public String divideState = "";
    public String sortState = "";
    /**
     * "IMAGE" selects the thumbnail grid; any other value, including null, selects the text list.
     */
    public String listState = "";
    public final String placeholder = "";
    public String filterState = "";
    public TextView titleView, subTitleView, emptyTextView, emptySubTitleView;
    public RecyclerView listView, thumbView;
    public ImageView backIcon, calendarIcon, menuIcon, addIcon, addButtonIcon;
    public RelativeLayout backLayout, calendarLayout, menuLayout, addLayout;
    public LinearLayout rootLayout, emptyLayout, noteBgLayout, circleLayout1, circleLayout2, circleLayout3, circleLayout4, circleLayout5, circleLayout6, circleLayout7;
    public ActivityHelper dataManager;
    /**
     * Becomes true at the first filter update seen in onResume. After that, later filter updates
     * still reload the filter state but no longer scroll the list back to the top.
     */
    public boolean filterApplied = false;
    // 결과 처리를 위한 런처
    public ActivityResultLauncher launcherOne, launcherTwo;

    /**
     * Bound to the main looper, so messages the adapters post through it are handled on the UI
     * thread, where views may be touched.
     */
    public final DiaryListHandler listHandler = new DiaryListHandler(this, Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_diary_list);

        app = (MyLogApplication) getApplication();

        Intent intent = getIntent();
        folderIdx = intent.getIntExtra("folderIdx", 0);
        // getStringExtra returns null when the extra is absent. The string state fields can
        // therefore be null, which is why later reads go through AppUtils.nvl.
        folderName = intent.getStringExtra("folderName");
        divideState = intent.getStringExtra("diaryDivideState");
        favoriteState = intent.getStringExtra("diaryFavoriteState");
        filterState = intent.getStringExtra("diaryFilterState");
        sortState = intent.getStringExtra("diarySortState");
        // Replaced a few lines below by the folder's stored view setting, so the intent value is
        // never used for display.
        listState = intent.getStringExtra("diaryListState");
        filterIdx = intent.getIntExtra("diaryFilterIdx", 0);
        topMenuHeight = intent.getIntExtra("diaryTopMenuHeight", 0);
        bottomMenuHeight = intent.getIntExtra("diaryBottomMenuHeight", 0);
        statusBarHeight = intent.getIntExtra("statusBarHeight", 0);

        // 뷰 객체 설정
        titleView = findViewById(ViewIds.tv_title);
        subTitleView = findViewById(ViewIds.tv_title_sub);

        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        calendarLayout = findViewById(ViewIds.rl_calendar);
        calendarIcon = findViewById(ViewIds.iv_calendar);
        menuLayout = findViewById(ViewIds.rl_menu);
        menuIcon = findViewById(ViewIds.iv_menu);
        listView = findViewById(ViewIds.lv_list);
        thumbView = findViewById(ViewIds.lv_thumb);
        addLayout = findViewById(ViewIds.rl_add);
        addButtonIcon = findViewById(ViewIds.iv_add);
        rootLayout = findViewById(ViewIds.ll_root);
        noteBgLayout = findViewById(ViewIds.ll_note_bg);
        circleLayout1 = findViewById(ViewIds.ll_circle1);
        circleLayout2 = findViewById(ViewIds.ll_circle2);
        circleLayout3 = findViewById(ViewIds.ll_circle3);
        circleLayout4 = findViewById(ViewIds.ll_circle4);
        circleLayout5 = findViewById(ViewIds.ll_circle5);
        circleLayout6 = findViewById(ViewIds.ll_circle6);
        circleLayout7 = findViewById(ViewIds.ll_circle7);
        emptyLayout = findViewById(ViewIds.ll_empty);
        emptyTextView = findViewById(ViewIds.tv_empty);
        addIcon = findViewById(ViewIds.iv_empty);
        emptySubTitleView = findViewById(ViewIds.tv_empty_sub);

        // 데이터 조회를 위한 객체를 생성합니다.
        dataManager  = new ActivityHelper(this);

        // 디자인 테마 및 폰트를 적용합니다.
        applyTheme();

        // 메모뷰 정보를 조회합니다.
        String diaryItemView = dataManager.getFolderDiaryItemView(folderIdx);
        // The view setting stored for the folder wins; a null or empty value falls back to the
        // text list.
        if (!AppUtils.nvl(diaryItemView).equals("")) {
            listState = AppUtils.nvl(diaryItemView);
        } else {
            listState = "TEXT";
        }

        // 폴더 이름을 설정합니다.
        titleView.setText(AppUtils.nvl(folderName));

        // 제목 폰트 설정을 적용합니다.
        applyMainTitle();

        // 메모 리스트를 적용합니다.
        listAdapter = new TextListAdapter(this, diaryItems, listHandler, language);
        listView.setHasFixedSize(true);
        listView.setAdapter(listAdapter);
        listView.setLayoutManager(new LinearLayoutManager(this));

        // 섬네일 간 간격 설정
        float spacing = AppUtils.dpToPixel(this, 18);
        // The cast truncates toward zero, so a result of 49.5 pixels becomes a 49-pixel gap.
        int gridSpacing = (int) spacing;

        // 메모 썸네일을 적용합니다.
        thumbAdapter = new ThumbnailListAdapter(this, diaryItems, listHandler, language, screenWidth);
        // Two columns; the same gap is passed for both spacing arguments of the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        thumbView.setHasFixedSize(true);
        thumbView.setAdapter(thumbAdapter);
        thumbView.setLayoutManager(layoutManager);
        thumbView.addItemDecoration(new ThumbSpacingDecoration(gridSpacing, gridSpacing));

        // 리스트 표시 여부를 적용합니다.
        updateListVisibility();

        // 메모 리스트를 조회하고 화면에 반영합니다.
        refreshDiaryList();

        // 화면 버튼 클릭 처리를 위한 리스너를 지정합니다.
        titleView.setOnClickListener(new FolderEditClickListener(this));
        backLayout.setOnClickListener(new FinishClickListener(this));
        calendarLayout.setOnClickListener(new DiaryListCalendarClickListener(this));
        menuLayout.setOnClickListener(new DiaryListOptionListener(this));
        addLayout.setOnClickListener(new NewDiaryClickListener(this));

        // 결과 처리를 위한 런처를 등록합니다.
        setResultLauncher();
    }

    // 제목 폰트 설정을 적용합니다.
    public final void applyMainTitle() {
        DataRecord mainTitle = dataManager.getMainTitle();
        if (mainTitle != null) {
            try {
                String titleFont = AppUtils.nvl(mainTitle.data4);
                String titleColor = AppUtils.nvl(mainTitle.data5);

                // 폰트만 설정, 폰트 정보가 있는 경우에만 적용
                if (!AppUtils.nvl(titleFont).equals("")) {
                    // The title font size is 25dp converted to pixels before it is passed along.
                    AppUtils.setDiaryFontType(this, titleView, (int) AppUtils.dpToPixel(this, 25), AppUtils.nvl(titleFont));
                }

                // 폰트 컬러가 지정된 경우에만 컬러를 적용
                if (!AppUtils.nvl(titleColor).equals("")) {
                    titleView.setTextColor(Color.parseColor(titleColor));
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean changed = false;
        boolean isFilter = false;

        // 스티커 스크롤 위치를 초기화합니다.
        ThemeSettings.getInstance();
        ThemeSettings.stickerScrollY = 0;

        if (app != null) {
            // 앱 내부 처리를 반영합니다.
            if (app.isMainReload) {
                changed = true;
            }

            if (app.isDiaryListReload) {
                changed = true;
            }

            // The theme is reapplied first so that applyMainTitle then overrides the theme font
            // and color on the title.
            if (app.isFontUpdate) {
                changed = true;
                applyTheme();
                applyMainTitle();
            }

            if (app.isMainThemeReload) {
                changed = true;
                applyTheme();
            }

            // The scroll to the top is requested only for the first filter update this activity
            // sees; filterApplied suppresses it on later ones. This flag, like the reload flags,
            // is only read here and not cleared.
            if (app.isDiaryFilterUpdate) {
                isFilter = true;
                loadFilterState();
                if (filterApplied) {
                    isFilter = false;
                }
                filterApplied = true;
            }

            // The deletion flag is cleared before finishing, so it does not also close the next
            // screen to resume. The early return skips any reload for a folder that no longer
            // exists.
            if (app.isFolderDelete) {
                app.isFolderDelete = false;

                finish();
                // Passing zero for both animations makes the activity close without a transition.
                overridePendingTransition(0, 0);
                return;
            }
        }

        // However many flags are set, the folder title is re-read and the list rebuilt only once.
        // Reading the title from the database picks up a folder renamed elsewhere.
        if (changed) {
            DiaryFolder folderItem = dataManager.getFolderItem(folderIdx);
            if (folderItem != null) {
                titleView.setText(AppUtils.nvl(folderItem.name));
            }

            // 메모 리스트를 조회하고 화면에 반영합니다.
            refreshDiaryList();
        }

        if (isFilter) {
            try {
                // listState may have just been changed by loadFilterState, so the list that
                // scrolls is the one matching the current setting.
                if (AppUtils.nvl(listState).equals("IMAGE")) {
                    thumbView.scrollToPosition(0);
                } else {
                    listView.scrollToPosition(0);
                }
            } catch (Exception e) {

            }
        }
    }

    // 리스트 표시 상태를 설정합니다.
    public final void updateListVisibility() {
        listView.setVisibility(View.GONE);
        thumbView.setVisibility(View.GONE);
        noteBgLayout.setVisibility(View.GONE);

        if (AppUtils.nvl(listState).equals("IMAGE")) {
            // 리스트 설정이 썸네일인 경우
            thumbView.setVisibility(View.VISIBLE);
            noteBgLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            noteBgLayout.setVisibility(View.VISIBLE);
        }
    }

    // 화면에 디자인 테마 및 폰트를 적용합니다.
    public final void applyTheme() {
        Point pt = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        // getRealSize measures the full display, including areas covered by system bars, so
        // screenWidth is the physical width.
        display.getRealSize(pt);

        this.screenWidth = pt.x;

        language = AppUtils.getLocalesLanguage(this);

        ThemeSettings.getInstance();
        int textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        int textColor3 = ThemeSettings.textColor3;
        ThemeSettings.getInstance();
        int bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        int statusTextColor = ThemeSettings.statusTextColor;
        ThemeSettings.getInstance();
        int iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        int pointColor5 = ThemeSettings.pointColor5;

        // 폰트를 설정합니다.
        AppUtils.setFontType(this, titleView, 25);
        AppUtils.setFontType(this, subTitleView, 13);
        AppUtils.setFontType(this, emptyTextView, 16);
        AppUtils.setFontType(this, emptySubTitleView, 12);

        // 폰트 색상을 설정합니다.
        titleView.setTextColor(textColor);
        subTitleView.setTextColor(textColor);
        emptyTextView.setTextColor(textColor);
        emptySubTitleView.setTextColor(textColor3);

        // An iconType of 0 selects the drawables ending in _b; any other value selects those
        // ending in _w.
        if (iconType == 0) {
            // 아이콘을 설정합니다.
            backIcon.setImageResource(DrawableIds.back);
            addIcon.setImageResource(DrawableIds.add_s_b);
            addButtonIcon.setImageResource(DrawableIds.main_add_b);
            calendarIcon.setImageResource(DrawableIds.cal_b);
            menuIcon.setImageResource(DrawableIds.more_b);
        } else {
            // 아이콘을 설정합니다.
            backIcon.setImageResource(DrawableIds.back_w);
            addIcon.setImageResource(DrawableIds.add_s_w);
            addButtonIcon.setImageResource(DrawableIds.main_add_w);
            calendarIcon.setImageResource(DrawableIds.cal_w);
            menuIcon.setImageResource(DrawableIds.more_w);
        }

        // 상태바 영역을 설정합니다.
        try {
            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
            Window window = getWindow();
            // The window must draw the system bar backgrounds itself for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            if (currentApiVersion >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();

                // The int comparison matches only the value 0; an opaque black with alpha bits set
                // would take the else branch. A match turns on the light-status-bar appearance,
                // which gives dark status icons.
                if(statusTextColor == 0x000000){
                    windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // With a mask naming the light flag and a value of 0, only that flag is
                    // cleared, which gives light status icons.
                    windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                // Before API level R, the same choice is made through the older system UI
                // visibility flags. Setting 0 clears every flag on the decor view, not just the
                // light-status-bar flag.
                if(statusTextColor == 0x000000){
                    // dark
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else{
                    // light
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {

        }

        // 전체 화면 배경색을 설정합니다.
        rootLayout.setBackgroundColor(bgColor);

        // 전체 메모 스타일을 설정합니다.
        try {
            // Expects a layer-list background containing layers with the shadow and bg ids. A
            // different background type or a missing layer throws, and the catch leaves the
            // background as it was.
            LayerDrawable drawable = (LayerDrawable) noteBgLayout.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            // The note background and the add button use a 2dp stroke; the circle layouts below
            // use 1dp.
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        // 전체 메모 추가 스타일을 설정합니다.
        try {
            LayerDrawable drawable = (LayerDrawable) addLayout.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        // 원형 레이아웃 스타일을 설정합니다.
        try {
            // Each of the seven circles is styled in its own try block, so a circle whose
            // background does not match the expected layers is skipped without stopping the rest.
            LayerDrawable drawable = (LayerDrawable) circleLayout1.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        try {
            LayerDrawable drawable = (LayerDrawable) circleLayout2.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        try {
            LayerDrawable drawable = (LayerDrawable) circleLayout3.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        try {
            LayerDrawable drawable = (LayerDrawable) circleLayout4.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        try {
            LayerDrawable drawable = (LayerDrawable) circleLayout5.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        try {
            LayerDrawable drawable = (LayerDrawable) circleLayout6.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }

        try {
            LayerDrawable drawable = (LayerDrawable) circleLayout7.getBackground();
            GradientDrawable shadowDrawable = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.shadow);
            shadowDrawable.setColor(pointColor5);

            GradientDrawable bgShape = (GradientDrawable) drawable.findDrawableByLayerId(ViewIds.bg);
            bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), pointColor5);
            bgShape.setColor(bgColor);
        } catch (Exception e) {

        }
    }

    // 메모 필터 정보의 세부 설정을 조회하고 화면에 적용합니다.
    public final void loadFilterState() {
        // Copies the filter index, divide, sort and list settings from the stored filter record; a
        // null record leaves all four fields unchanged.
        DataRecord filter = dataManager.getDiaryFilter();
        if (filter != null) {
            this.filterIdx = filter.idx;
            this.divideState = AppUtils.nvl(filter.data3);
            this.sortState = AppUtils.nvl(filter.data4);
            this.listState = AppUtils.nvl(filter.data5);
        }

        // The folder's own view setting decides listState last, so it takes precedence over the
        // filter record's data5. An empty setting resets listState to "TEXT".
        String folderDiaryItemView = dataManager.getFolderDiaryItemView(folderIdx);
        if (!AppUtils.nvl(folderDiaryItemView).equals("")) {
            listState = AppUtils.nvl(folderDiaryItemView);
        } else {
            listState = "TEXT";
        }
    }

    // 리스트를 새로고침합니다.
    public final void refreshDiaryList() {
        // 리스트를 우선 안보이게 처리합니다.
        thumbView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the subtitle's space in the layout, so the header does
        // not shift while the list reloads.
        subTitleView.setVisibility(View.INVISIBLE);

        // 고정 메모 리스트를 가져옵니다.
        ArrayList<DiaryTemplate> fixNoteArr = dataManager.getDiaryList("", 0, false, 0, true, sortState, folderIdx, 0);

        // 고정되지 않은 메모 리스트를 가져옵니다.
        diaryItems = dataManager.getDiaryList("", 0, false, 0, false, sortState, folderIdx, 0);

        // 고정 메모 리스트와 고정되지 않은 메모리스트를 정렬합니다.
        ArrayList<DiaryTemplate> sortedArr = new ArrayList<>();
        // Holds note idx values separated by commas. When it is empty, the pinned notes keep the
        // order the query returned.
        String diarySortState = dataManager.getFolderDiaryItemSort(folderIdx);

        // 사용자 개별 정렬 순서를 조회합니다.
        if (!AppUtils.nvl(diarySortState).equals("")) {
            // 공백없이 순서대로 저장된 문자열을 쉼표 기분으로 나눔
            String[] diarySortStateArr = AppUtils.nvl(diarySortState).split(",");
            // Walks the stored ids in order and takes the first pinned note with a matching idx;
            // ids with no matching pinned note are skipped. For a stored "7,3" and pinned notes 3,
            // 5 and 7, this loop yields 7 and 3.
            for (int i = 0; i < diarySortStateArr.length; i++) {
                for (int j = 0; j < fixNoteArr.size(); j++) {
                    if (AppUtils.nvl(diarySortStateArr[i]).equals(Integer.toString(fixNoteArr.get(j).idx))) {
                        //저장된 순서대로 리스트에 메모를 삽입
                        sortedArr.add(fixNoteArr.get(j));
                        break;
                    }
                }
            }

            //새롭게 저장된 메모 삽입
            for (int j = 0; j < fixNoteArr.size(); j++) {
                boolean isSave = false;
                for (int i = 0; i < sortedArr.size(); i++) {
                    if(fixNoteArr.get(j).idx == sortedArr.get(i).idx){
                        isSave = true;
                        break;
                    }
                }
                if(!isSave){
                    sortedArr.add(fixNoteArr.get(j));
                }
            }
        } else {
            sortedArr.addAll(fixNoteArr);
        }

        // 고정 메모 리스트와 고정되지 않은 메모 리스트를 합칩니다.
        if (sortedArr.size() > 0) {
            try {
                // Inserting at index 0 from the last element to the first keeps sortedArr's order
                // at the head. For [7,3,5] ahead of [a,b], the inserts of 5, then 3, then 7
                // produce [7,3,5,a,b].
                for (int i = sortedArr.size() - 1; i >= 0; i--) {
                    diaryItems.add(0, sortedArr.get(i));
                }
            } catch (Exception e) {

            }
        }

        // 리스트 설정에 따라 텍스트 리스트 또는 썸네일 리스트를 설정합니다.
        if (AppUtils.nvl(listState).equals("IMAGE")) {
            // The adapter receives the newly built list object; notifyDataSetChanged then redraws
            // every item, since no finer change information is kept.
            thumbAdapter.setDiaryItemArr(diaryItems);
            thumbAdapter.notifyDataSetChanged();

            // 표시할 메모가 없는 경우
            if (diaryItems.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                thumbView.setVisibility(View.VISIBLE);

                // A count of exactly 1 uses the singular string resource and any larger count the
                // plural one. The count is passed to String.format as a string.
                if (diaryItems.size() == 1) {
                    subTitleView.setText(String.format(getResources().getString(StringResources.diary_sub_title), diaryItems.size() + ""));
                } else {
                    subTitleView.setText(String.format(getResources().getString(StringResources.diary_sub_title2), diaryItems.size() + ""));
                }

                subTitleView.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Same steps as the thumbnail branch, applied to the text list and its adapter.
            listAdapter.setDiaryItemArr(diaryItems);
            listAdapter.notifyDataSetChanged();

            // 표시할 메모가 없는 경우
            if (diaryItems.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);

                if (diaryItems.size() == 1) {
                    subTitleView.setText(String.format(getResources().getString(StringResources.diary_sub_title), diaryItems.size() + ""));
                } else {
                    subTitleView.setText(String.format(getResources().getString(StringResources.diary_sub_title2), diaryItems.size() + ""));
                }

                subTitleView.setVisibility(View.VISIBLE);
            }
        }
    }

    // 결과 처리를 위한 런처를 등록합니다.
    public void setResultLauncher() {
        // Both launchers use the plain start-for-result contract. Results from launcherOne go to
        // DiaryListSortResultCallback and results from launcherTwo to DiaryListResultListener,
        // each built with this activity.
        launcherOne = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryListSortResultCallback(this));
        launcherTwo = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryListResultListener(this));
    }
}
