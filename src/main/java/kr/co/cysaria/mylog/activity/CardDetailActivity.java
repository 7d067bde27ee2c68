/*
 * Shows diary cards one at a time in a swipeable pager, opening at the card whose idx came in the
 * intent. findCardPosition queries the card list twice with the saved keyword and ratio filters,
 * puts the head results first, and finds the index of the requested card. setupPager then rebuilds
 * the adapter and position bar from diaryList. A banner ad is loaded unless the ad-removal payment
 * check passes, and the ad view is paused, resumed and destroyed with the activity. On resume, the
 * list and pager are rebuilt only when the application's isDiaryListReload flag is set.
 */
package kr.co.cysaria.mylog.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.AdLoadLogListener;
import app.listeners.BackClickListener5;
import app.listeners.BaseActivity;
import app.listeners.CardDetailPageChangeListener;
import app.listeners.CardPagerAdapter;
import app.listeners.InfoClickListener;
import app.listeners.PositionSeekBarListener;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.util.EnchantedViewPager;

import app.model.DiaryTemplate;
import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * Fields are public because the listener and adapter objects receive this activity and work on its
 * state.
 */
public class CardDetailActivity extends BaseActivity {

    public MyLogApplication app;

    public ActivityHelper calendarDao;

    public Handler handler = new Handler(Looper.getMainLooper());

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backButton;
    public EnchantedViewPager cardPager;
    public SeekBar positionSeekBar;
    public TextView totalCountLabel;
    public RelativeLayout infoLayout;
    public ImageView infoButton;
    public TextView emptyLabel;

    public RelativeLayout adLayout;
    public AdView adView;

    /**
     * Replaced on every findCardPosition call, with head entries first and then the regular
     * entries.
     */
    public ArrayList<DiaryTemplate> diaryList = new ArrayList<>();

    public CardPagerAdapter pagerAdapter;

    public int textColor = 0;
    public int iconType = 0;
    public int pointColor = 0;
    public int dateNotiType = 0;

    /**
     * Taken from getRealSize, so it is the full display width including any system bars.
     */
    public int screenWidth = 0;
    public int statusBarHeight = 0;
    public int rootViewHeight = 0;

    public int cardIdx = 0;
    public int folderIdx = 0;
    public int targetCardIdx = 0;

    /**
     * Passed as the page size to both list queries in findCardPosition.
     */
    public final int DEF_PER_PAGE = 200; // default
    public String filterKeyword = ""; // 내용 필터
    public String ratioFilter = ""; // 비율 필터
    /**
     * ratioType is derived from ratioFilter in onCreate and is what the queries actually receive.
     */
    public int ratioType = 0; // 비율 타입(0-필터 없음, 1-(1:1), 2-(4:3), 3-(1.58:1), 4-(3:4), 5-(1:1.58))
    public String localeLanguage = ""; // 언어 코드

    public int unusedCounter = 0;

    /**
     * In dp; onCreate converts it to pixels in touchDiffPx.
     */
    public static final int ITEM_TOUCH_DIFF = 50;
    public int touchDiffPx = 0;

    public boolean cardInfoShow = false;

    public boolean unusedFlag = false;

    /**
     * Set by setupAd on each call. When true, the ad view lifecycle calls below are skipped.
     */
    public boolean isPaidUser = false;

    public float touchStartX = 0, touchStartY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_card_detail);

        app = (MyLogApplication) getApplication();

        Intent intent = getIntent();
        // A missing extra leaves 0, which findCardPosition then treats like any other idx.
        cardIdx = intent.getIntExtra("cardIdx", 0);
        folderIdx = intent.getIntExtra("folderIdx", 0);
        intent.getBooleanExtra("isFolderList", false);

        // Both default to 0 when the caller does not supply them.
        statusBarHeight = intent.getIntExtra("statusBarHeight", 0);
        rootViewHeight = intent.getIntExtra("rootViewHeight", 0);

        /* View 객체 선언 */
        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backButton = findViewById(ViewIds.iv_back);
        LinearLayout cardLayout = findViewById(ViewIds.ll_card);
        cardPager = findViewById(ViewIds.viewPager);
        positionSeekBar = findViewById(ViewIds.seekbar);
        totalCountLabel = findViewById(ViewIds.tv_total_count);
        infoLayout = findViewById(ViewIds.rl_info);
        infoButton = findViewById(ViewIds.iv_info);
        emptyLabel = findViewById(ViewIds.tv_card_empty);

        adLayout = findViewById(ViewIds.rl_ad);
        adView = findViewById(ViewIds.adview);

        calendarDao = new ActivityHelper(CardDetailActivity.this);

        /* 광고 셋팅 */
        setupAd();

        /* 디바이스 가로 너비 */
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize fills size with the physical pixel dimensions.
        display.getRealSize(size);

        screenWidth = size.x;

        localeLanguage = AppUtils.getLocalesLanguage(CardDetailActivity.this);

        /* 기본 테마 설정값 조회 */
        ThemeSettings themeSettings = ThemeSettings.getInstance();
        textColor = themeSettings.textColor;
        int rootColor = themeSettings.bgColor;
        iconType = themeSettings.iconType;
        pointColor = themeSettings.pointColor5;
        int statusBarColor = themeSettings.bgColor;
        int statusTextColor = themeSettings.statusTextColor;
        dateNotiType = themeSettings.dateNotiType;

        // iconType 0 selects the dark icons; any other value selects the white ones.
        if (iconType == 0) {
            backButton.setImageResource(DrawableIds.back);
            infoButton.setImageResource(DrawableIds.card_info_edit_b);
        } else {
            backButton.setImageResource(DrawableIds.back_w);
            infoButton.setImageResource(DrawableIds.card_info_edit_w);
        }

        /* 화면 배경색 */
        rootLayout.setBackgroundColor(rootColor);

        AppUtils.setFontType(CardDetailActivity.this, totalCountLabel, 11);
        AppUtils.setFontType(CardDetailActivity.this, emptyLabel, 16);

        totalCountLabel.setTextColor(textColor);
        emptyLabel.setTextColor(textColor);

        /* 상태바 색상 */
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);

            if (sdkVersion >= 30) {
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                // 상태바 아이콘 밝기
                if (statusTextColor == 0) {
                    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch(Exception e) {

        }

        // The progress drawable is assumed to be a LayerDrawable with at least three layers.
        // Layers 0–2 and the thumb are tinted with pointColor, and any failure is ignored, leaving
        // the default tint.
        try {
            // SeekBar 색상 적용
            LayerDrawable layerDrawable = (LayerDrawable) positionSeekBar.getProgressDrawable();
            Drawable getProgress = layerDrawable.getDrawable(0);
            Drawable getSecondProgress = layerDrawable.getDrawable(1);
            Drawable setProgress = layerDrawable.getDrawable(2);
            getProgress.setColorFilter(new BlendModeColorFilter(pointColor, BlendMode.SRC_IN));
            getSecondProgress.setColorFilter(new BlendModeColorFilter(pointColor, BlendMode.SRC_IN));
            setProgress.setColorFilter(new BlendModeColorFilter(pointColor, BlendMode.SRC_IN));
            positionSeekBar.getThumb().setColorFilter(new BlendModeColorFilter(pointColor, BlendMode.SRC_IN));
        } catch (Exception e) {
        }

        // Without a saved filter, filterKeyword and ratioFilter stay "", so no content or ratio
        // filter is applied.
        DataRecord selectedFilter = calendarDao.getCardFilter();
        if (selectedFilter != null) {
            String filter = AppUtils.nvl(selectedFilter.data3);
            filterKeyword = AppUtils.nvl(selectedFilter.data4); // 내용 필터
            ratioFilter = AppUtils.nvl(selectedFilter.data5); // 비율 필터

            String sortType = AppUtils.nvl(selectedFilter.data6);
        }

        // The ratio text maps to a type number. For example, "4:3" becomes 2, while "" or any
        // unlisted text becomes 0, meaning no ratio filter.
        if (AppUtils.nvl(ratioFilter).equals("1:1")) {
            ratioType = 1;
        } else if (AppUtils.nvl(ratioFilter).equals("4:3")) {
            ratioType = 2;
        } else if (AppUtils.nvl(ratioFilter).equals("1.58:1")) {
            ratioType = 3;
        } else if (AppUtils.nvl(ratioFilter).equals("3:4")) {
            ratioType = 4;
        } else if (AppUtils.nvl(ratioFilter).equals("1:1.58")) {
            ratioType = 5;
        } else {
            ratioType = 0;
        }

        // Hidden here, then shown again by findCardPosition only when both queries return nothing.
        emptyLabel.setVisibility(View.GONE);

        // 50 dp converted for this display. For example, it becomes 150 px at a density of 3.0.
        touchDiffPx = (int) AppUtils.dpToPixel(CardDetailActivity.this, ITEM_TOUCH_DIFF);

        // 카드 정보 표시 여부
        SharedPreferences cardInfo = getSharedPreferences("cardDetailInfo", Activity.MODE_PRIVATE);
        // Defaults to false when the preference has never been written.
        cardInfoShow = cardInfo.getBoolean("cardInfoShow", false);

        /* 선택된 카드 이동 및 정보 적용 */
        int diaryListPositon = findCardPosition();

        setupPager(diaryListPositon);

        /* 이벤트 리스너 등록 */
        backLayout.setOnClickListener(new BackClickListener5(this));
        infoLayout.setOnClickListener(new InfoClickListener(this));
        positionSeekBar.setOnSeekBarChangeListener(new PositionSeekBarListener(this));
    }

    @Override // 화면 나갈 때
    public final void onDestroy() {
        super.onDestroy();
        // The ad view is only torn down for non-paying users when the theme's ad flag is 1. Errors
        // are ignored.
        if (!isPaidUser) {
            try {
                ThemeSettings themeSettings = ThemeSettings.getInstance();
                if (themeSettings.ad == 1) {
                    if (adView == null) return;
                    adView.destroy();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!isPaidUser) {
            try {
                ThemeSettings themeSettings = ThemeSettings.getInstance();
                if (themeSettings.ad == 1) {
                    if (adView == null) return;
                    adView.pause();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        /* 광고 셋팅 */
        setupAd();

        if (app != null) {
            // The list and pager are rebuilt only when the flag is set; this method does not clear
            // it.
            if (app.isDiaryListReload) {
                int position = findCardPosition();

                // Position 0 may mean cardIdx was not found. A positive targetCardIdx is then
                // searched for, and the first matching card is shown if it exists.
                if (position == 0 && targetCardIdx > 0) {
                    /* 선택된 카드 이동 및 정보 적용 */
                    for (int i = 0; i < diaryList.size(); i++) {
                        if (((DiaryTemplate) diaryList.get(i)).idx == targetCardIdx) {
                            position = i;
                            break;
                        }
                    }
                }

                // viewpager 적용
                setupPager(position);
            }
        }

        if (!isPaidUser) {
            try {
                ThemeSettings themeSettings = ThemeSettings.getInstance();
                if (themeSettings.ad == 1) {
                    if (adView == null) return;
                    adView.resume();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the index of the card whose idx equals cardIdx, or 0 if none matches or the list is
     * empty. The first match wins.
     */
    public final int findCardPosition() {
        int position = 0; // 기본값: 첫 번째 카드

        // Cleared first so an early return on an empty result never leaves stale cards.
        diaryList.clear();

        // The two calls differ only in the fifth argument. The true result is kept as the head
        // part placed before the regular results.
        ArrayList headList = calendarDao.getDiaryList("", 0, false, DEF_PER_PAGE, true, filterKeyword, folderIdx, ratioType);
        diaryList = calendarDao.getDiaryList("", 0, false, DEF_PER_PAGE, false, filterKeyword, folderIdx, ratioType);

        int totalSize = headList.size();

        totalSize += diaryList.size();
        // With no results at all, the pager is hidden and the empty label shown. diaryList is left
        // as the empty result of the second query.
        if (totalSize == 0 ) {
            emptyLabel.setVisibility(View.VISIBLE);
            cardPager.setVisibility(View.GONE);
            return 0;
        } else {
            emptyLabel.setVisibility(View.GONE);
            cardPager.setVisibility(View.VISIBLE);

            // head 데이터의 경우 역순으로 dairyList의 첫번째 인덱스로 추가
            if (headList.size() > 0) {
                // An item that is not a DiaryTemplate throws here. The catch stops the insertion
                // at that point and keeps the items already added.
                try {
                    int headSize = headList.size();
                    // Inserting at index 0 from the last element backwards keeps the head order.
                    // For example, head [A,B] inserts B, then A, giving [A,B,...rest].
                    for (int i = headSize - 1; i >= 0; i--) {
                        diaryList.add(0, (DiaryTemplate) headList.get(i));
                    }
                } catch (Exception e) {

                }
            }

            for (int i = 0; i < diaryList.size(); i++) {
                DiaryTemplate diaryData = (DiaryTemplate) diaryList.get(i);

                if (diaryData.idx == cardIdx) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
    
    /**
     * Runs from both onCreate and onResume and refreshes isPaidUser, which the lifecycle methods
     * read.
     */
    public final void setupAd() {
        // 결제 상태 확인
        isPaidUser = AppUtils.paymentCheck(CardDetailActivity.this, "kr.co.cysaria.mylog_payment_ad");

        // Non-paying users get the ad container shown and a new ad request. Load errors are logged
        // through AdLoadLogListener, and setup exceptions are ignored.
        if (!isPaidUser) {
            adLayout.setVisibility(View.VISIBLE);
            try {
                // 광고 미결제 유저
                AdRequest adRequest = new AdRequest.Builder().build();

                adView.setAdListener(new AdLoadLogListener());
                adView.loadAd(adRequest);
            } catch (Exception e) {
            }
        } else {
            // 광고 결제 유저
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 카드 ViewPager 설정
     * @param position 표시할 카드 위치
     */
    public final void setupPager(int position) {

        // The bar and count appear only for more than three cards. max is size−1 so progress
        // equals the page index; for example, 10 cards give max 9.
        if (diaryList.size() > 3) {
            positionSeekBar.setMax(diaryList.size() - 1);
            positionSeekBar.setProgress(position);
            positionSeekBar.setVisibility(View.VISIBLE);
            
            // 총 개수 TEXT VISIBLE
            totalCountLabel.setVisibility(View.VISIBLE);
        } else {
            positionSeekBar.setVisibility(View.INVISIBLE);
            totalCountLabel.setVisibility(View.INVISIBLE);
        }

        // A new adapter is built on every call, so the pager always reflects the current
        // diaryList.
        pagerAdapter = new CardPagerAdapter(this, CardDetailActivity.this);

        cardPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive off screen.
        cardPager.setOffscreenPageLimit(3); // 전/후 3개 화면 씩 기억
        cardPager.addOnPageChangeListener(new CardDetailPageChangeListener(this));
        // Set after the adapter is attached, so the pager can move to the requested page.
        cardPager.setCurrentItem(position);

        // The count includes head entries, since they were merged into diaryList.
        totalCountLabel.setText(diaryList.size() + "");

    }

}
