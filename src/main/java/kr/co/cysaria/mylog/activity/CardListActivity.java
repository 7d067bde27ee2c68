/*
 * Shows the diary cards of one folder in a RecyclerView grid, with favorites first under their own
 * header and the other cards grouped under one header per year-month. onCreate reads the folder
 * index and name plus layout values from the launching Intent, and applies theme values (screen
 * width, language, icon set) that later steps read. It then takes the folder's ratio and column
 * count from ActivityHelper, builds the grid and adapter in setupGrid, and only after that fills
 * them in reloadCards. onResume checks flags on MyLogApplication to restyle, refresh the title and
 * cards, or finish when isFolderDelete is set. Listener classes in app.listeners receive this
 * activity and work on its public fields.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CardListNewCardClickListener;
import app.listeners.FinishActivityListener3;
import app.listeners.CalendarOpenClickListener;
import app.listeners.CardListActivityResultListener;
import app.listeners.CardListSpanSizeLookup;
import app.listeners.FolderListClickListener;
import app.listeners.CardListResultListener;
import app.listeners.CardListFolderEditClick;
import app.listeners.CardListMessageHandler;
import app.listeners.BaseActivity;

import app.adapter.CardAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.R;

import app.model.DiaryTemplate;
import app.model.DiaryFolder;
import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.CardSpacingDecoration;
import app.util.AppUtils;

public class CardListActivity extends BaseActivity {
	public static final int DEFAULT_FLAG = 0;

	public MyLogApplication application;

	/**
	 * Key for the per-folder ActivityHelper lookups (view, count, saved order, folder row); it is
	 * 0 when the Intent has no folderIdx extra.
	 */
	public int folderIdx = 0;
	public String folderName = "";

	public LinearLayout rootLayout;
	public RelativeLayout backLayout;
	public ImageView backIcon;
	public RelativeLayout calendarLayout;
	public ImageView calendarIcon;
	public RelativeLayout menuLayout;
	public ImageView menuIcon;
	public RelativeLayout addLayout;
	public ImageView addIcon;

	public RecyclerView cardList;
	public LinearLayout emptyLayout;
	public TextView emptyText;
	public ImageView emptyIcon;
	public TextView emptySubText;
	public TextView titleText;
	public TextView subtitleText;
	public final int pageLimit = 200;

	public LinearLayout filterLayout;
	public ImageView filterIcon;
	public TextView filterLabel;

	public int diaryTopMenuHeight = 0;
	public int diaryBottomMenuHeight = 0;
	public int statusBarHeight = 0;
	public int rootViewHeight = 0;

	public ActivityHelper diaryStore;
	public int cardFilterIdx = 0;
	public String cardFavoriteState = "";
	public String cardDivideState = "";

	public String cardSortState = "";
	public String cardListState = "";
	public String cardCountState = "";
	public String cardFilterState = "";
	/**
	 * Set only by parseRatioType from cardListState; 0 covers ALL or any unrecognised label and
	 * leaves the filter chip hidden.
	 */
	public int ratioType = 0; // 1:1, 4:3, 1.58:1, 3:4, 1:1.58
	public int dateNotiType = 0;
	/**
	 * Set the first time onResume sees isDiaryFilterUpdate, and nothing in this class clears it,
	 * so only that first time scrolls the list back to the top.
	 */
	public boolean filterPending = false;
	public CardAdapter cardAdapter;
	/**
	 * The same list instance is handed to every CardAdapter built in setupGrid and refilled in
	 * place by reloadCards; it mixes real DiaryTemplate cards with header rows whose itemType is
	 * 100.
	 */
	public final ArrayList cardItems = new ArrayList<>();
	public String language = "";

	public int iconType = 0;
	public int screenWidth = 0;
	public int totalCount = 0;
	/**
	 * Handed to every CardAdapter; bound to the main looper, so whatever it handles runs on the UI
	 * thread.
	 */
	public final CardListMessageHandler uiHandler = new CardListMessageHandler(CardListActivity.this, Looper.getMainLooper());
	public ActivityResultLauncher filterLauncher;
	public ActivityResultLauncher sortLauncher;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_list);
		application = (MyLogApplication)getApplication();
		
		Intent intent = getIntent();
		folderIdx = intent.getIntExtra("folderIdx", 0);
		folderName = intent.getStringExtra("folderName");
		this.cardDivideState = intent.getStringExtra("diaryDivideState");
		this.cardFavoriteState = intent.getStringExtra("diaryFavoriteState");
		this.cardFilterState = intent.getStringExtra("diaryFilterState");
		this.cardSortState = intent.getStringExtra("diarySortState");
		this.cardListState = intent.getStringExtra("diaryListState");
		this.cardFilterIdx = intent.getIntExtra("diaryFilterIdx", 0);

		this.diaryTopMenuHeight = intent.getIntExtra("diaryTopMenuHeight", 0);
		this.diaryBottomMenuHeight = intent.getIntExtra("diaryBottomMenuHeight", 0);
		this.statusBarHeight = intent.getIntExtra("statusBarHeight", 0);
		this.rootViewHeight = intent.getIntExtra("rootViewHeight", 0);
		
		this.rootLayout = (LinearLayout)findViewById(R.id.ll_root);
        this.backLayout = (RelativeLayout)findViewById(R.id.rl_back);
        this.backIcon = (ImageView)findViewById(R.id.iv_back);
        this.calendarLayout = (RelativeLayout)findViewById(R.id.rl_calendar);
        this.calendarIcon = (ImageView)findViewById(R.id.iv_calendar);
        this.menuLayout = (RelativeLayout)findViewById(R.id.rl_menu);
        this.menuIcon = (ImageView)findViewById(R.id.iv_menu);
        this.addLayout = (RelativeLayout)findViewById(R.id.rl_add);
        this.addIcon = (ImageView)findViewById(R.id.iv_add);
        
        this.cardList = (RecyclerView)findViewById(R.id.lv_card);
        this.emptyLayout = (LinearLayout)findViewById(R.id.ll_card_empty);
        this.emptyText = (TextView)findViewById(R.id.tv_card_empty);
        this.emptyIcon = (ImageView)findViewById(R.id.iv_card_empty);
        this.emptySubText = (TextView)findViewById(R.id.tv_card_empty_sub);
        this.titleText = (TextView)findViewById(R.id.tv_title);
		this.subtitleText = (TextView)findViewById(R.id.tv_title_sub);

		this.filterLayout = (LinearLayout)findViewById(R.id.ll_card_filter);
		this.filterIcon = (ImageView)findViewById(R.id.iv_card_filter);
		this.filterLabel = (TextView)findViewById(R.id.tv_card_filter);

		this.diaryStore = new ActivityHelper(this);

		// Must run before updateFilterIcon and setupGrid, which read the iconType, screenWidth and
		// language it sets.
		applyTheme();

		// 폴더별 카드 보기 설정. 없으면 ALL
		String getCardListState = diaryStore.getFolderDiaryItemView(folderIdx);
		if (!AppUtils.nvl(getCardListState).equals("")) {
			cardListState = AppUtils.nvl(getCardListState);
		} else {
			cardListState = "ALL";
		}

		// 폴더별 카드 개수 설정. 없으면 4
		String getCardCountState = diaryStore.getFolderDiaryItemCount(folderIdx);
		if (!AppUtils.nvl(getCardCountState).equals("")) {
			cardCountState = AppUtils.nvl(getCardCountState);
		} else {
			cardCountState = "4";
		}
		
		// 카드 사이즈 분류
		parseRatioType();

		// 카드 사이즈 필터 아이콘
		updateFilterIcon();

		// The rest of onCreate must keep this order: setupGrid creates cardAdapter, which
		// reloadCards then fills, and setResultLauncher has to register its launchers before the
		// activity is started.
		titleText.setText(AppUtils.nvl(folderName));
		applyTitleStyle();

		// grid layout
		setupGrid(false);
		
		// 일기 리스트 불러오기
		reloadCards();
		
		// 타이틀 클릭
		titleText.setOnClickListener(new CardListFolderEditClick(CardListActivity.this));
		// 돌아가기 버튼 이벤트
        backLayout.setOnClickListener(new FinishActivityListener3(CardListActivity.this));
        // 캘린더 버튼 이벤트
        calendarLayout.setOnClickListener(new CalendarOpenClickListener(CardListActivity.this));
        // 메뉴 버튼 이벤트
        menuLayout.setOnClickListener(new FolderListClickListener(CardListActivity.this));
        // 추가 버튼 이벤트
        addLayout.setOnClickListener(new CardListNewCardClickListener(CardListActivity.this));
		// registerForActivityResult 콜백 등록
		setResultLauncher();
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		MyLogApplication application = this.application;
		
		ThemeSettings.getInstance().stickerScrollY = 0;

		boolean isUpdate = false;
		boolean isFilterUpdate = false;

		// Only isFolderDelete is cleared here; the other flags are read and left as they are, and
		// any of the main, list, font or theme flags leads to one title refresh and one
		// reloadCards below.
		if(application != null) {
			if(application.isMainReload == true) {
                isUpdate = true;
            }

			if(application.isDiaryListReload == true) {
				isUpdate = true;
			}

			// The stored title font is applied after applyTheme because applyTheme sets the title
			// font again through setFontType.
			if(application.isFontUpdate == true) {
				applyTheme();
				applyTitleStyle();
				isUpdate = true;
			}

			if(application.isMainThemeReload == true) {
				applyTheme();
				isUpdate = true;
			}

			// loadFilterState updates ratio, column count and chip, but this path alone neither
			// rebuilds the grid nor reloads cards; isFilterUpdate only decides the scroll to the
			// top, and only while filterPending was still false.
			if(application.isDiaryFilterUpdate == true) {
				loadFilterState();
				isFilterUpdate = true;
				if(!filterPending){
					filterPending = true;
				} else {
					isFilterUpdate = false;
				}
			}

            // Finishes with no transition and returns before the isUpdate block, so the folder is
            // not looked up again.
            if(application.isFolderDelete == true) {
                application.isFolderDelete = false;
				finish();
                overridePendingTransition(0, 0);
                return;
            }
		}

		if(isUpdate == true) {
			// The name is refetched so a changed folder name shows; if no folder row comes back,
			// the title keeps its current text.
			DiaryFolder folder = diaryStore.getFolderItem(folderIdx);

			if(folder != null) {
				this.titleText.setText(AppUtils.nvl(folder.name));
			}

			reloadCards();
		}

		if(isFilterUpdate){
			try{
				cardList.scrollToPosition(0);
			} catch (Exception e){

			}

		}
	}

	/**
	 * registerForActivityResult must be called before the activity reaches STARTED, which is why
	 * onCreate calls this; the two launchers start screens whose results go to these two
	 * callbacks.
	 */
	public void setResultLauncher(){
		sortLauncher = registerForActivityResult(
				new StartActivityForResult(),
				new CardListResultListener(CardListActivity.this)
		);
		filterLauncher = registerForActivityResult(
				new StartActivityForResult(),
				new CardListActivityResultListener(CardListActivity.this)
		);
	}


	/**
	 * Maps the ratio label to a code, e.g. "4:3" gives 2 and "1:1.58" gives 5; any other string,
	 * including the ALL default, gives 0.
	 */
	public final void parseRatioType(){
		// 카드 사이즈 분류
		if(AppUtils.nvl(cardListState).equals("1:1")){
			ratioType = 1;
		} else if(AppUtils.nvl(cardListState).equals("4:3")){
			ratioType = 2;
		} else if(AppUtils.nvl(cardListState).equals("1.58:1")){
			ratioType = 3;
		} else if(AppUtils.nvl(cardListState).equals("3:4")){
			ratioType = 4;
		} else if(AppUtils.nvl(cardListState).equals("1:1.58")){
			ratioType = 5;
		} else {
			ratioType = 0;
		}
	}

	/**
	 * Copies the saved card filter when one exists, then always overwrites cardListState and
	 * cardCountState with the folder's own values or the ALL and 4 defaults, so data5 and data6
	 * from the filter record never survive; ratio and chip are recomputed from the result.
	 */
	public final void loadFilterState(){
		DataRecord cardFilter = this.diaryStore.getCardFilter();

		if(cardFilter != null){
			cardFilterIdx = cardFilter.idx;
			cardDivideState = AppUtils.nvl(cardFilter.data3);
			cardSortState = AppUtils.nvl(cardFilter.data4);
			cardListState = AppUtils.nvl(cardFilter.data5);
			cardCountState = AppUtils.nvl(cardFilter.data6);
		}

		// 폴더별 카드 보기 설정. 없으면 ALL
		String getCardListState = diaryStore.getFolderDiaryItemView(folderIdx);
		if (!AppUtils.nvl(getCardListState).equals("")) {
			cardListState = AppUtils.nvl(getCardListState);
		} else {
			cardListState = "ALL";
		}

		// 폴더별 카드 개수 설정. 없으면 4
		String getCardCountState = diaryStore.getFolderDiaryItemCount(folderIdx);
		if (!AppUtils.nvl(getCardCountState).equals("")) {
			cardCountState = AppUtils.nvl(getCardCountState);
		} else {
			cardCountState = "4";
		}

		parseRatioType();
		updateFilterIcon();
	}

	/**
	 * Hides list and empty view first and makes the subtitle INVISIBLE, so it keeps its space
	 * while the data is rebuilt.
	 */
	public final void reloadCards(){
		cardList.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		subtitleText.setVisibility(View.INVISIBLE);

		// Two queries that differ only in the fifth argument: true gives the list used as
		// favorites, false the rest, both with the same sort state, folder and ratio.
		ArrayList<DiaryTemplate> myFavoriteList = this.diaryStore.getDiaryList("", 0, false, pageLimit, true, cardSortState, folderIdx, ratioType);
		ArrayList<DiaryTemplate> mainList = this.diaryStore.getDiaryList("", 0, false, pageLimit, false, cardSortState, folderIdx, ratioType);

		// Counts only real cards, taken before any header rows are added.
		totalCount = myFavoriteList.size() + mainList.size();

		ArrayList<DiaryTemplate> tempList = new ArrayList<>();
		// The folder's saved favorite order is a comma-separated string of idx values. Favorites
		// named there come first in that order, then unnamed ones in fetched order, and ids with
		// no match are skipped. Example: saved "7,3" with favorites idx 3, 5, 7 gives 7, 3, 5.
		String getDiaryItemSort = this.diaryStore.getFolderDiaryItemSort(folderIdx);
		if(!AppUtils.nvl(getDiaryItemSort).equals("")) {
			String[] sortArr = AppUtils.nvl(getDiaryItemSort).split(",");
			for(int i = 0; i < sortArr.length; i++) {
				for(int j = 0; j < myFavoriteList.size(); j++) {
					// Each saved id scans the whole favorite list, so an id repeated in the string
					// adds the same favorite again; the second loop does not add it a third time.
					if(AppUtils.nvl(sortArr[i]).equals(Integer.toString(myFavoriteList.get(j).idx))) {
						tempList.add(myFavoriteList.get(j));
						break;
					}
				}
			}

			for(int i = 0; i < myFavoriteList.size(); i++) {
				boolean isSame = false;
				for(int j = 0; j < tempList.size(); j++) {
					if(myFavoriteList.get(i).idx == tempList.get(j).idx) { // 같은 경우
						isSame = true;
						break;
					}
				}

				if(isSame == false) { // 다른 경우 추가
					tempList.add(myFavoriteList.get(i));
				}
			}
		} else {
			tempList.addAll(myFavoriteList);
		}

		cardItems.clear();

		String yearMonth = "";

		// Adds a header (itemType 100) whenever yearMonth differs from the previous card's, dated
		// from the first card of the new group; yearMonth starts empty, so the first card gets a
		// header unless its own yearMonth is empty too.
		for(int i = 0; i < mainList.size(); i++){
			if(!AppUtils.nvl(mainList.get(i).yearMonth).equals(AppUtils.nvl(yearMonth))){
				DiaryTemplate sectionItem = new DiaryTemplate();
				sectionItem.itemType = 100;
				sectionItem.date = AppUtils.getTitleDateShortFormat(this, language, AppUtils.nvl(mainList.get(i).date), dateNotiType);
				cardItems.add(sectionItem);
			}
			cardItems.add(mainList.get(i));

			yearMonth = AppUtils.nvl(mainList.get(i).yearMonth);
		}

		// Inserting at index 0 from the last favorite backwards leaves them in tempList order,
		// ahead of the monthly sections.
		if(tempList.size() > 0){
			try{
				int currentSize = tempList.size();
				for(int i = currentSize - 1; i >= 0; i--){
					cardItems.add(0, tempList.get(i));
				}
			} catch (Exception e){

			}
		}

		// Added last at index 0 so it sits above all favorites; the final order is favorites
		// header, favorites, then each month header followed by its cards.
		if(tempList.size() > 0){
			DiaryTemplate sectionItem = new DiaryTemplate();
			sectionItem.itemType = 100;
			sectionItem.favoriteYn = 1;
			sectionItem.title = getResources().getString(R.string.card_favorite_title);
			cardItems.add(0, sectionItem);
		}

		// The list was changed in place, so the adapter gets it again and a full refresh.
		cardAdapter.setCardItemArr(cardItems);
		cardAdapter.notifyDataSetChanged();

		if(cardItems.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			cardList.setVisibility(View.VISIBLE);

			// The string is chosen by cardItems.size(), which also counts header rows, while the
			// number shown is totalCount.
			if(cardItems.size() == 1){
				subtitleText.setText(String.format(getResources().getString(R.string.card_sub_title), totalCount + ""));
			} else {
				subtitleText.setText(String.format(getResources().getString(R.string.card_sub_title2), totalCount + ""));
			}

			subtitleText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds a new CardAdapter and GridLayoutManager for cardCountState: "2", "3" or "4" give that
	 * many columns and anything else gives 5. Cell height is (screenWidth − 2×18dp −
	 * (margin×columns − 1)) / columns. Example at 3 px per dp, 1080 px wide, "4": 1080 − 108 =
	 * 972, minus 47 is 925, so cells are 231 px high with 12 px margins.
	 */
	public final void setupGrid(boolean isReload){
		int spanCount;

		if(AppUtils.nvl(cardCountState).equals("2")){
			spanCount = 2;
		} else if(AppUtils.nvl(cardCountState).equals("3")){
			spanCount = 3;
		} else if(AppUtils.nvl(cardCountState).equals("4")){
			spanCount = 4;
		} else {
			spanCount = 5;
		}

		int padding = (int)AppUtils.dpToPixel(this, 18);


		int contentWidth = 0;
		int itemWidth = screenWidth;

		int marginValue = 0;

		// Fewer columns get wider gaps: 8, 6, 4 and 2 dp for 2 to 5 columns.
		if(spanCount == 2){
			marginValue = (int)AppUtils.dpToPixel(this, 8);
		} else if(spanCount == 3){
			marginValue = (int)AppUtils.dpToPixel(this, 6);
		} else if(spanCount == 4){
			marginValue = (int)AppUtils.dpToPixel(this, 4);
		} else if(spanCount == 5){
			marginValue = (int)AppUtils.dpToPixel(this, 2);
		}

		contentWidth = screenWidth - (padding * 2);

		contentWidth = contentWidth - ((marginValue * spanCount) - 1);

		int cellHeight = contentWidth / spanCount;

		// itemWidth is the full screen width, not the cell width; because cardItems is shared, the
		// new adapter shows the current list at once.
		cardAdapter = new CardAdapter(this, cardItems, uiHandler, language, itemWidth, cellHeight, spanCount);
		cardList.setAdapter(cardAdapter);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
		gridLayoutManager.setSpanSizeLookup(new CardListSpanSizeLookup(CardListActivity.this, spanCount));
		cardList.setLayoutManager(gridLayoutManager);

		// On a rebuild the old spacing decoration is removed first, since RecyclerView decorations
		// add up and gaps would grow; the first build has none to remove.
		if(isReload == true){
			try{
				if(cardList.getItemDecorationCount() > 0){
					cardList.removeItemDecorationAt(0);
				}
			} catch (Exception e){

			}
		}

		cardList.addItemDecoration(new CardSpacingDecoration(marginValue, marginValue));
	}

	/**
	 * Starts hidden and is shown only for ratio codes 1 to 5; iconType 0 picks the _b drawables
	 * and any other value the _w ones. Codes 3 and 5 use the same label string.
	 */
	public final void updateFilterIcon(){
		filterLayout.setVisibility(View.GONE);

		if(ratioType == 1){
			if(iconType == 0) {
				filterIcon.setImageResource(R.drawable.crop3_off_b);
			} else {
				filterIcon.setImageResource(R.drawable.crop3_off_w);
			}

			filterLabel.setText(getResources().getString(R.string.card_size_filter_1_1));

			filterLayout.setVisibility(View.VISIBLE);
		} else if(ratioType == 2){
			if(iconType == 0) {
				filterIcon.setImageResource(R.drawable.crop4_off_b);
			} else {
				filterIcon.setImageResource(R.drawable.crop4_off_w);
			}

			filterLabel.setText(getResources().getString(R.string.card_size_filter_4_3));

			filterLayout.setVisibility(View.VISIBLE);
		} else if(ratioType == 3){
			if(iconType == 0) {
				filterIcon.setImageResource(R.drawable.crop8_off_b);
			} else {
				filterIcon.setImageResource(R.drawable.crop8_off_w);
			}

			filterLabel.setText(getResources().getString(R.string.card_size_filter_card));

			filterLayout.setVisibility(View.VISIBLE);
		} else if(ratioType == 4){
			if(iconType == 0) {
				filterIcon.setImageResource(R.drawable.crop6_off_b);
			} else {
				filterIcon.setImageResource(R.drawable.crop6_off_w);
			}

			filterLabel.setText(getResources().getString(R.string.card_size_filter_3_4));

			filterLayout.setVisibility(View.VISIBLE);
		} else if(ratioType == 5){
			if(iconType == 0) {
				filterIcon.setImageResource(R.drawable.crop9_off_b);
			} else {
				filterIcon.setImageResource(R.drawable.crop9_off_w);
			}

			filterLabel.setText(getResources().getString(R.string.card_size_filter_card));

			filterLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Applies the stored main title style: data4 is a font face set at 25dp and data5 a color
	 * string. If Color.parseColor rejects the color, the exception is caught and the theme color
	 * stays.
	 */
	public final void applyTitleStyle(){
		DataRecord titleStyleRecord = diaryStore.getMainCardTitle();
		if (titleStyleRecord != null) {
			try {
				String fontFace = AppUtils.nvl(titleStyleRecord.data4);
				String titleColor = AppUtils.nvl(titleStyleRecord.data5);

				if (!AppUtils.nvl(fontFace).equals("")) {
					AppUtils.setDiaryFontType(CardListActivity.this, titleText, (int) AppUtils.dpToPixel(CardListActivity.this, 25), AppUtils.nvl(fontFace));
				}

				if (!AppUtils.nvl(titleColor).equals("")) {
					titleText.setTextColor(Color.parseColor(titleColor));
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Caches screen width, language, iconType and dateNotiType for setupGrid, updateFilterIcon and
	 * reloadCards, then restyles texts, icons, status bar and the add button from ThemeSettings.
	 * getRealSize gives the full display size, including system bars.
	 */
	public final void applyTheme(){
		Display defaultDisplay = getWindowManager().getDefaultDisplay();

		Point size = new Point();

		defaultDisplay.getRealSize(size);
		screenWidth = size.x;

		this.language = AppUtils.getLocalesLanguage(CardListActivity.this);
		final int textColor = ThemeSettings.getInstance().textColor;
		final int textColor3 = ThemeSettings.getInstance().textColor3;
		final int bgColor = ThemeSettings.getInstance().bgColor;
		final int statusTextColor = ThemeSettings.getInstance().statusTextColor;

		this.iconType = ThemeSettings.getInstance().iconType;

		final int pointColor5 = ThemeSettings.getInstance().pointColor5;
		this.dateNotiType = ThemeSettings.getInstance().dateNotiType;

		AppUtils.setFontType(this, this.titleText, 25);
		AppUtils.setFontType(this, this.subtitleText, 13);
		AppUtils.setFontType(this, this.emptyText, 16);
		AppUtils.setFontType(this, this.emptySubText, 12);
		AppUtils.setFontType(this, this.filterLabel, 14);

		this.titleText.setTextColor(textColor);
		this.subtitleText.setTextColor(textColor);
		this.emptyText.setTextColor(textColor);
		this.emptySubText.setTextColor(textColor3);
		this.filterLabel.setTextColor(textColor);

		if(this.iconType == 0) {
			this.backIcon.setImageResource(R.drawable.back);
			this.emptyIcon.setImageResource(R.drawable.add_s_b);
			this.addIcon.setImageResource(R.drawable.main_add_b);
			this.calendarIcon.setImageResource(R.drawable.cal_b);
			this.menuIcon.setImageResource(R.drawable.more_b);
		} else {
			this.backIcon.setImageResource(R.drawable.back_w);
			this.emptyIcon.setImageResource(R.drawable.add_s_w);
			this.addIcon.setImageResource(R.drawable.main_add_w);
			this.calendarIcon.setImageResource(R.drawable.cal_w);
			this.menuIcon.setImageResource(R.drawable.more_w);
		}
		
		// status bar color
		try {
			final int sdk = Build.VERSION.SDK_INT;
			Window window = getWindow();
			
			if(sdk >= Build.VERSION_CODES.LOLLIPOP) {
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(bgColor);
            }

			// From API 30 the light status bar is set through WindowInsetsController:
			// statusTextColor 0 turns it on (dark status icons), and any other value clears it.
			if (sdk >= Build.VERSION_CODES.R) {
				android.view.WindowInsetsController windowInsets = window.getDecorView()
						.getWindowInsetsController();
				if (statusTextColor == 0) {
					windowInsets.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
							WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					windowInsets.setSystemBarsAppearance(0,
							WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				// setSystemUiVisibility replaces all UI flags at once, so passing 0 clears every
				// flag, not only the light status bar.
				if (statusTextColor == 0) {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		} catch(Exception e) {
		}

		this.rootLayout.setBackgroundColor(bgColor);

		try {
            // The add button background must be a LayerDrawable with shadow and bg layers;
            // otherwise a cast fails, the exception is caught and the button keeps its colors.
            LayerDrawable bgDrawable = (LayerDrawable)this.addLayout.getBackground();
            GradientDrawable shapeDrawable = (GradientDrawable)bgDrawable.findDrawableByLayerId(R.id.shadow);
            shapeDrawable.setColor(pointColor5);

			GradientDrawable gradientDrawable = (GradientDrawable)bgDrawable.findDrawableByLayerId(R.id.bg);
			gradientDrawable.setStroke((int)AppUtils.dpToPixel(CardListActivity.this, 2), pointColor5);
			gradientDrawable.setColor(bgColor);
        } catch(Exception e) {
        }
	}

}
