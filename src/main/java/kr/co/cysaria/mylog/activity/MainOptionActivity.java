/*
 * An Android option popup for a diary list or card list. onCreate reads the list, sort and count
 * states and a screen position from the launching Intent. It themes and labels each option row and
 * shows only the rows that fit that position. It gives every row a listener built around this
 * activity, so those listeners reach the same public fields. The two static refresh methods save
 * the current state as a filter record through ActivityHelper, then redraw the sub labels and post
 * a runnable to the main-thread handler after 200 ms.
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

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.SortClickListener;
import app.listeners.GroupClickListener;
import app.listeners.MainOptionSearchClickListener;
import app.listeners.MainOptionSettingClickListener;
import app.listeners.CloseClickListener2;
import app.listeners.TopClickListener3;
import app.listeners.DiaryFilterRunnable;
import app.listeners.CardFilterRunnable;
import app.listeners.MainHandler4;
import app.listeners.ViewTouchListener;
import app.listeners.ViewClickListener;
import app.listeners.CardViewTouchListener;
import app.listeners.CardViewClickListener;
import app.listeners.CountTouchListener;
import app.listeners.CountClickListener;
import app.listeners.SortTouchListener;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * State lives in public fields so the listener classes, which each receive this activity in their
 * constructor, can read the same values the refresh methods save.
 */
public class MainOptionActivity extends BaseActivity {

	// Intent
	public int viewTouchX = 0;
	public int sortTouchX = 0;
	public int countTouchX = 0;
	public int cardViewTouchX = 0;
	/**
	 * Folder-specific updates in both refresh methods run only when this is above ZERO_VALUE, so
	 * the default of 0 skips them.
	 */
	public int folderIdx = 0;
	/**
	 * Passed as the first argument to updateCardFilter or updateDiaryFilter when a stored filter
	 * already exists.
	 */
	public int diaryFilterIdx = 0;
	/**
	 * These four strings are replaced in onCreate by getStringExtra, which returns null for a
	 * missing extra, so every later read wraps them in AppUtils.nvl before equals or storage.
	 */
	public String diaryDivideState = "";
	public String diarySortState = "";
	public String diaryListState = "";
	public String diaryCountState = "";
	/**
	 * Selects the folder-scoped branch in both refresh methods and turns the group row into a
	 * rename entry with no sub label.
	 */
	public boolean isFolderDiaryList = false;

	// Model
	public ActivityHelper dataManager;

	// Application
	public MyLogApplication app;

	/**
	 * Default for the int extras and theme fields, and the lower bound folderIdx must exceed
	 * before folder records are updated.
	 */
	public static final int ZERO_VALUE = (0);

	// Theme
	public int textColor = ZERO_VALUE;
	public int iconType = ZERO_VALUE;
	public int lineColor = ZERO_VALUE;
	public int bgColor = ZERO_VALUE;
	/**
	 * Position 0 lays out the diary list options and 1 the card list options. Any other value
	 * leaves the group icon and labels unset and hides no rows.
	 */
	public int currentFragmentPosition = ZERO_VALUE;

	// Layout
	public LinearLayout topLayout;				//Top 레이아웃
	public LinearLayout popLayout;				//컨텐츠 레이아웃
	public LinearLayout topRoundLayout;		//Top Round 레이아웃
	public LinearLayout bodyLayout;			//Body 레이아웃
	public RelativeLayout closeLayout;			//Close 레이아웃
	public ImageView closeIcon;				//Close Icon

	//View 레이아웃
	public LinearLayout viewLayout;			//View 레이아웃
	public ImageView viewIcon;					//View Icon
	public TextView viewLabel;					//View 타이틀
	public TextView viewSubLabel;				//View 서브타이틀

	//Sort 레이아웃
	public LinearLayout sortLayout;			//Sort 레이아웃
	public ImageView sortIcon;					//Sort Icon
	public TextView sortLabel;					//Sort 타이틀
	public TextView sortSubLabel;				//Sort 서브타이틀

	//Group 레이아웃
	public LinearLayout groupLayout;			//Group 레이아웃
	public ImageView groupIcon;				//Group Icon
	public TextView groupLabel;				//Group 타이틀
	public TextView groupSubLabel;				//Group 서브타이틀

	//Search 레이아웃
	public LinearLayout searchLayout;			//Search 레이아웃
	public ImageView searchIcon;				//Search Icon
	public TextView searchLabel;				//Search 타이틀

	//Setting 레이아웃
	public LinearLayout settingLayout;			//Setting 레이아웃
	public ImageView settingIcon;				//Setting Icon
	public TextView settingLabel;				//Setting 타이틀

	//Divider 레이아웃
	public LinearLayout dividerLayout;

	//Setting 상단 레이아웃
	public LinearLayout settingTopLayout;        //Setting 상단 레이아웃

	//Count 레이아웃
	public LinearLayout countLayout;            //Count 레이아웃
	public ImageView countIcon;                //Count Icon
	public TextView countLabel;                //Count 타이틀
	public TextView countSubLabel;                //Count 서브타이틀

	//CardView 레이아웃
	public LinearLayout cardViewLayout;        //CardView 레이아웃
	public ImageView cardViewIcon;                //CardView Icon
	public TextView cardViewLabel;                //CardView 타이틀
	public TextView cardViewSubLabel;            //CardView 서브타이틀

	// Handler
	public final MainHandler4 mainHandler = new MainHandler4(Looper.getMainLooper());

	// Popup Window
	public PopupWindow sortPopup;			// 정렬 PopupWindow
	public PopupWindow groupPopup;		// 그룹 PopupWindow
	public PopupWindow countPopup;        // 카드 보기 개수 PopupWindow
	public PopupWindow cardPopup;        // 카드 가로비율 PopupWindow

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView and throws if content is already
		// set, so a failure is ignored and the window keeps its default title handling.
		try {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {}
		setContentView(LayoutRes.activity_main_option);

		// Intent
		Intent intentExtras = getIntent();
		// Missing int extras fall back to ZERO_VALUE, which selects position 0, a non-folder list
		// and no folder index.
		folderIdx = intentExtras.getIntExtra("folderIdx", ZERO_VALUE);
		isFolderDiaryList = intentExtras.getBooleanExtra("isFolderDiaryList", false);
		diaryFilterIdx = intentExtras.getIntExtra("diaryFilterIdx", ZERO_VALUE);
		// These may be null if the caller omitted them; later comparisons tolerate that through
		// AppUtils.nvl.
		diaryDivideState = intentExtras.getStringExtra("diaryDivideState");
		diarySortState = intentExtras.getStringExtra("diarySortState");
		diaryListState = intentExtras.getStringExtra("diaryListState");
		diaryCountState = intentExtras.getStringExtra("diaryCountState");
		currentFragmentPosition = intentExtras.getIntExtra("currentFragmentPosition", ZERO_VALUE);

		// Application
		app = (MyLogApplication)getApplication();

		// Layout
		topLayout = (LinearLayout)findViewById(ViewIds.ll_top);
		popLayout = (LinearLayout)findViewById(ViewIds.ll_pop);
		topRoundLayout = (LinearLayout)findViewById(ViewIds.ll_top_round);
		bodyLayout = (LinearLayout)findViewById(ViewIds.ll_body);
		LinearLayout topLayoutBg = (LinearLayout)findViewById(ViewIds.ll_top_bg);
		closeLayout = (RelativeLayout)findViewById(ViewIds.rl_close);
		closeIcon = (ImageView)findViewById(ViewIds.iv_close);
		viewLayout = (LinearLayout)findViewById(ViewIds.ll_view);
		viewIcon = (ImageView)findViewById(ViewIds.iv_view);
		viewLabel = (TextView)findViewById(ViewIds.tv_view);
		viewSubLabel = (TextView)findViewById(ViewIds.tv_view_sub);
		sortLayout = (LinearLayout)findViewById(ViewIds.ll_sort);
		sortIcon = (ImageView)findViewById(ViewIds.iv_sort);
		sortLabel = (TextView)findViewById(ViewIds.tv_sort);
		sortSubLabel = (TextView)findViewById(ViewIds.tv_sort_sub);
		groupLayout = (LinearLayout)findViewById(ViewIds.ll_group);
		groupIcon = (ImageView)findViewById(ViewIds.iv_group);
		groupLabel = (TextView)findViewById(ViewIds.tv_group);
		groupSubLabel = (TextView)findViewById(ViewIds.tv_group_sub);
		searchLayout = (LinearLayout)findViewById(ViewIds.ll_search);
		searchIcon = (ImageView)findViewById(ViewIds.iv_search);
		searchLabel = (TextView)findViewById(ViewIds.tv_search);
		settingLayout = (LinearLayout)findViewById(ViewIds.ll_setting);
		settingIcon = (ImageView)findViewById(ViewIds.iv_setting);
		settingLabel = (TextView)findViewById(ViewIds.tv_setting);
		dividerLayout = (LinearLayout)findViewById(ViewIds.ll_line);
		settingTopLayout = (LinearLayout)findViewById(ViewIds.ll_setting_top);
		countLayout = (LinearLayout)findViewById(ViewIds.ll_count);
		countIcon = (ImageView)findViewById(ViewIds.iv_count);
		countLabel = (TextView)findViewById(ViewIds.tv_count);
		countSubLabel = (TextView)findViewById(ViewIds.tv_count_sub);
		cardViewLayout = (LinearLayout)findViewById(ViewIds.ll_card_view);
		cardViewIcon = (ImageView)findViewById(ViewIds.iv_card_view);
		cardViewLabel = (TextView)findViewById(ViewIds.tv_card_view);
		cardViewSubLabel = (TextView)findViewById(ViewIds.tv_card_view_sub);

		// Model
		dataManager = new ActivityHelper(this);

		// 환경설정 정보
		ThemeSettings.getInstance();
		// Theme values are copied into instance fields once, so a theme change made while this
		// popup is open does not reach the colors and icons set below.
		iconType = ThemeSettings.iconType;			// 아이콘 스타일
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		textColor = ThemeSettings.textColor;		// 텍스트 색상
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		bgColor = ThemeSettings.bgColor6;		// 팝업_배경색
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		lineColor = ThemeSettings.lineColor;		// 라인 색상
		ThemeSettings.getInstance();

		// 폰트 유형
		AppUtils.setFontType(this, viewLabel, 15);
		AppUtils.setFontType(this, viewSubLabel, 13);
		AppUtils.setFontType(this, sortLabel, 15);
		AppUtils.setFontType(this, sortSubLabel, 13);
		AppUtils.setFontType(this, groupLabel, 15);
		AppUtils.setFontType(this, groupSubLabel, 13);
		AppUtils.setFontType(this, searchLabel, 15);
		AppUtils.setFontType(this, settingLabel, 15);
		AppUtils.setFontType(this, countLabel, 15);
		AppUtils.setFontType(this, countSubLabel, 13);
		AppUtils.setFontType(this, cardViewLabel, 15);
		AppUtils.setFontType(this, cardViewSubLabel, 13);

		// Text Color
		viewLabel.setTextColor(textColor);
		viewSubLabel.setTextColor(textColor);
		sortLabel.setTextColor(textColor);
		sortSubLabel.setTextColor(textColor);
		groupLabel.setTextColor(textColor);
		groupSubLabel.setTextColor(textColor);
		searchLabel.setTextColor(textColor);
		settingLabel.setTextColor(textColor);
		countLabel.setTextColor(textColor);
		countSubLabel.setTextColor(textColor);
		cardViewLabel.setTextColor(textColor);
		cardViewSubLabel.setTextColor(textColor);

		// 팝업
		bodyLayout.setBackgroundColor(bgColor);			// 팝업_배경색
		dividerLayout.setBackgroundColor(lineColor);			// 라인 색상
		// The cast works only if the rounded top's background is a GradientDrawable. Any other
		// type, or a null background, throws and is ignored, leaving the layout's own color.
		try {
			GradientDrawable drawable = (GradientDrawable)topRoundLayout.getBackground();
			drawable.setColor(bgColor);
		} catch (Exception e) {}

		// Icon Set
		if (iconType == 0) {
			closeIcon.setImageResource(DrawableIds.close_b);
			viewIcon.setImageResource(DrawableIds.view_icon_b);
			sortIcon.setImageResource(DrawableIds.sort_icon_b);
			// The group icon depends on position: folder for 0, album for 1.
			if (currentFragmentPosition == 0) {
				groupIcon.setImageResource(DrawableIds.folder_icon_b);
			} else if (currentFragmentPosition == 1) {
				groupIcon.setImageResource(DrawableIds.album_icon_b);
			}
			searchIcon.setImageResource(DrawableIds.search_b);
			settingIcon.setImageResource(DrawableIds.setting_on_b);
			countIcon.setImageResource(DrawableIds.card_count_b);
			cardViewIcon.setImageResource(DrawableIds.view_icon_b);
		} else {
			closeIcon.setImageResource(DrawableIds.close_w);
			viewIcon.setImageResource(DrawableIds.view_icon_w);
			sortIcon.setImageResource(DrawableIds.sort_icon_w);
			if (currentFragmentPosition == 0) {
				groupIcon.setImageResource(DrawableIds.folder_icon_w);
			} else if (currentFragmentPosition == 1) {
				groupIcon.setImageResource(DrawableIds.album_icon_w);
			}
			searchIcon.setImageResource(DrawableIds.search_w);
			settingIcon.setImageResource(DrawableIds.setting_on_w);
			countIcon.setImageResource(DrawableIds.card_count_w);
			cardViewIcon.setImageResource(DrawableIds.view_icon_w);
		}

		// Event Listener
		closeLayout.setOnClickListener(new CloseClickListener2(this));
		topLayout.setOnClickListener(new TopClickListener3(this));
		viewLayout.setOnTouchListener(new ViewTouchListener(this));
		viewLayout.setOnClickListener(new ViewClickListener(this));
		cardViewLayout.setOnTouchListener(new CardViewTouchListener(this));
		cardViewLayout.setOnClickListener(new CardViewClickListener(this));
		countLayout.setOnTouchListener(new CountTouchListener(this));
		countLayout.setOnClickListener(new CountClickListener(this));
		sortLayout.setOnTouchListener(new SortTouchListener(this));
		sortLayout.setOnClickListener(new SortClickListener(this));
		groupLayout.setOnClickListener(new GroupClickListener(this));
		searchLayout.setOnClickListener(new MainOptionSearchClickListener(this));
		settingLayout.setOnClickListener(new MainOptionSettingClickListener(this));

		// 보기
		if (currentFragmentPosition == 0) {
			updateViewSubText();
		} else if (currentFragmentPosition == 1) {
			updateCardViewText();
			updateCountText();
		}

		// 정렬
		updateSortText();

		// 그룹/앨범
		if (isFolderDiaryList) {
			if (currentFragmentPosition == 0) {
				groupLabel.setText(getResources().getString(StringResources.folder_update_name));
			} else if (currentFragmentPosition == 1) {
				groupLabel.setText(getResources().getString(StringResources.album_update_name));
			}
			groupSubLabel.setVisibility(View.GONE);
		} else {
			if (currentFragmentPosition == 0) {
				groupLabel.setText(getResources().getString(StringResources.main_option_group_add));
				groupSubLabel.setText(getResources().getString(StringResources.main_option_group_add_sub));
			} else if (currentFragmentPosition == 1) {
				groupLabel.setText(getResources().getString(StringResources.main_option_album_add));
				groupSubLabel.setText(getResources().getString(StringResources.main_option_album_add_sub));
			}
		}

		// 카드 개수, 카드 가로/세로 비율
		if (currentFragmentPosition == 0) {
			countLayout.setVisibility(View.GONE);
			cardViewLayout.setVisibility(View.GONE);
		} else if (currentFragmentPosition == 1) {
			viewLayout.setVisibility(View.GONE);
			searchLayout.setVisibility(View.GONE);
			settingTopLayout.setVisibility(View.GONE);
		}

		// 등장 애니메이션
		try {
			// A failure to load or start the entry animation is ignored and the popup simply
			// appears without it.
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
			popLayout.startAnimation(animation);
		} catch (Exception e) {}
	}

	/**
	 * Chooses the sub label from diaryListState: "IMAGE" gives the capture text, "FOLDER" the
	 * group text, and anything else, including null or empty, the plain list text.
	 */
	public final void updateViewSubText() {
		if (AppUtils.nvl(diaryListState).equals("IMAGE")) {
			viewSubLabel.setText(getResources().getString(StringResources.main_option_view_capture));
		} else if (AppUtils.nvl(diaryListState).equals("FOLDER")) {
			viewSubLabel.setText(getResources().getString(StringResources.main_option_view_group));
		} else {
			viewSubLabel.setText(getResources().getString(StringResources.main_option_view_list));
		}
	}

	/**
	 * Maps diaryListState to a card layout label. "1.58:1" and "1:1.58" both show card_view_type4.
	 * A value matching no branch, such as null or "IMAGE", leaves the previous text in place
	 * because there is no else.
	 */
	public final void updateCardViewText() {
		if (AppUtils.nvl(diaryListState).equals("FOLDER")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.main_option_view_album));
		} else if (AppUtils.nvl(diaryListState).equals("ALL")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.card_view_all_type));
		} else if (AppUtils.nvl(diaryListState).equals("1:1")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.card_view_type1));
		} else if (AppUtils.nvl(diaryListState).equals("4:3")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.card_view_type2));
		} else if (AppUtils.nvl(diaryListState).equals("1.58:1")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.card_view_type4));
		} else if (AppUtils.nvl(diaryListState).equals("3:4")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.card_view_type3));
		} else if (AppUtils.nvl(diaryListState).equals("1:1.58")) {
			cardViewSubLabel.setText(getResources().getString(StringResources.card_view_type4));
		}
	}

	/**
	 * Only the exact string "DESC" shows the descending label. Null, empty or any other value
	 * shows ascending.
	 */
	public final void updateSortText() {
		if (AppUtils.nvl(diarySortState).equals("DESC")) {
			sortSubLabel.setText(getResources().getString(StringResources.main_option_sort_desc));
		} else {
			sortSubLabel.setText(getResources().getString(StringResources.main_option_sort_asc));
		}
	}

	/**
	 * Sets both the count label and a matching icon in the theme's color set. Only "2", "3" and
	 * "5" are matched explicitly; for example "4", "6" or null all fall to the 4-card label and
	 * filter_4 icon.
	 */
	public final void updateCountText() {
		if (AppUtils.nvl(diaryCountState).equals("2")) {
			countSubLabel.setText(getResources().getString(StringResources.card_list_count_2));
			if (iconType == 0) {
				countIcon.setImageResource(DrawableIds.filter_2_b);
			} else {
				countIcon.setImageResource(DrawableIds.filter_2_w);
			}
		} else if (AppUtils.nvl(diaryCountState).equals("3")) {
			countSubLabel.setText(getResources().getString(StringResources.card_list_count_3));
			if (iconType == 0) {
				countIcon.setImageResource(DrawableIds.filter_3_b);
			} else {
				countIcon.setImageResource(DrawableIds.filter_3_w);
			}
		} else if (AppUtils.nvl(diaryCountState).equals("5")) {
			countSubLabel.setText(getResources().getString(StringResources.card_list_count_5));
			if (iconType == 0) {
				countIcon.setImageResource(DrawableIds.filter_5_b);
			} else {
				countIcon.setImageResource(DrawableIds.filter_5_w);
			}
		} else {
			countSubLabel.setText(getResources().getString(StringResources.card_list_count_4));
			if (iconType == 0) {
				countIcon.setImageResource(DrawableIds.filter_4_b);
			} else {
				countIcon.setImageResource(DrawableIds.filter_4_w);
			}
		}
	}

	// 카드 필터 저장 후 화면 갱신
	public static void refreshCardFilter(MainOptionActivity activity) {
		// Inside a folder the view style and count are stored on the folder itself, and the global
		// card filter takes only the sort from this activity.
		if (activity.isFolderDiaryList) {
			if (activity.folderIdx > ZERO_VALUE) {
				activity.dataManager.updateFolderDiaryItemView(activity.folderIdx, AppUtils.nvl(activity.diaryListState));
			}
			if (activity.folderIdx > ZERO_VALUE) {
				activity.dataManager.updateFolderDiaryItemCount(activity.folderIdx, AppUtils.nvl(activity.diaryCountState));
			}

			// The existing filter's divide, list and count values are read back so the folder
			// branch rewrites them unchanged. For example a stored data5 of "4:3" stays "4:3" even
			// if diaryListState is "1:1".
			int cardFilterCount = activity.dataManager.getCardFilterCount();
			String data3 = "";
			String data5 = "";
			String data6 = "";

			if (cardFilterCount > 0) {
				DataRecord cardFilter = activity.dataManager.getCardFilter();
				if (cardFilter != null) {
					data3 = AppUtils.nvl(cardFilter.data3);
					data5 = AppUtils.nvl(cardFilter.data5);
					data6 = AppUtils.nvl(cardFilter.data6);
				}
			}

			// With no stored record, data3, data5 and data6 are still "" from above, so the
			// inserted global filter has only the sort filled.
			if (cardFilterCount == 0) {
				DataRecord record = new DataRecord();
				record.data1 = "CARD_FILTER";
				record.data2 = "CARD_FILTER_INFO";
				record.data3 = AppUtils.nvl(data3);
				record.data4 = AppUtils.nvl(activity.diarySortState);
				record.data5 = AppUtils.nvl(data5);
				record.data6 = AppUtils.nvl(data6);
				record.data7 = "";
				record.data8 = "";
				record.data9 = "";
				record.data10 = "";
				activity.dataManager.setMultiInfo(record);
			} else {
				activity.dataManager.updateCardFilter(
						activity.diaryFilterIdx,
						AppUtils.nvl(data3),
						AppUtils.nvl(activity.diarySortState),
						AppUtils.nvl(data5),
						AppUtils.nvl(data6)
				);
			}
		} else {
			// Outside a folder every state from this activity goes into the global card filter,
			// inserting on a count of 0 and otherwise updating the record at diaryFilterIdx.
			int cardFilterCount = activity.dataManager.getCardFilterCount();

			if (cardFilterCount == 0) {
				DataRecord record = new DataRecord();
				record.data1 = "CARD_FILTER";
				record.data2 = "CARD_FILTER_INFO";
				record.data3 = AppUtils.nvl(activity.diaryDivideState);
				record.data4 = AppUtils.nvl(activity.diarySortState);
				record.data5 = AppUtils.nvl(activity.diaryListState);
				record.data6 = AppUtils.nvl(activity.diaryCountState);
				record.data7 = "";
				record.data8 = "";
				record.data9 = "";
				record.data10 = "";
				activity.dataManager.setMultiInfo(record);
			} else {
				activity.dataManager.updateCardFilter(
						activity.diaryFilterIdx,
						AppUtils.nvl(activity.diaryDivideState),
						AppUtils.nvl(activity.diarySortState),
						AppUtils.nvl(activity.diaryListState),
						AppUtils.nvl(activity.diaryCountState)
				);
			}
		}

		// Labels are redrawn from the activity fields, not from the saved record, so they match
		// what was just written.
		activity.updateCardViewText();
		activity.updateCountText();
		activity.updateSortText();

		// The application-wide flag is raised only for folder lists. A null app skips it without
		// error.
		if (activity.isFolderDiaryList) {
			if (activity.app != null) {
				activity.app.isDiaryFilterUpdate = true;
			}
		}
		// Posted 200 ms later on the main looper; any exception from posting is ignored, so the
		// follow-up runnable would simply not run.
		try {
			activity.mainHandler.postDelayed(new CardFilterRunnable(activity), 200);
		} catch (Exception e) {}
	}

	// 다이어리 필터 저장 후 화면 갱신
	public static void refreshDiaryFilter(MainOptionActivity activity) {
		if (activity.isFolderDiaryList) {
			// Inside a folder only the view style is stored on the folder, and only when folderIdx
			// is above zero.
			if (activity.folderIdx > ZERO_VALUE) {
				activity.dataManager.updateFolderDiaryItemView(activity.folderIdx, AppUtils.nvl(activity.diaryListState));
			}

			// As in the card version, data3 and data5 are carried over from the stored diary
			// filter, so only the sort changes globally. With no stored filter they stay "".
			int diaryFilterCount = activity.dataManager.getDiaryFilterCount();
			String data3 = "";
			String data5 = "";

			if (diaryFilterCount > 0) {
				DataRecord diaryFilter = activity.dataManager.getDiaryFilter();
				if (diaryFilter != null) {
					data3 = AppUtils.nvl(diaryFilter.data3);
					data5 = AppUtils.nvl(diaryFilter.data5);
				}
			}

			if (diaryFilterCount == 0) {
				DataRecord record = new DataRecord();
				record.data1 = "DIARY_FILTER";
				record.data2 = "DIARY_FILTER_INFO";
				record.data3 = AppUtils.nvl(data3);
				record.data4 = AppUtils.nvl(activity.diarySortState);
				record.data5 = AppUtils.nvl(data5);
				record.data6 = "";
				record.data7 = "";
				record.data8 = "";
				record.data9 = "";
				record.data10 = "";
				activity.dataManager.setMultiInfo(record);
			} else {
				activity.dataManager.updateDiaryFilter(
						activity.diaryFilterIdx,
						AppUtils.nvl(data3),
						AppUtils.nvl(activity.diarySortState),
						AppUtils.nvl(data5)
				);
			}
		} else {
			// Outside a folder divide, sort and list state all come from this activity.
			int diaryFilterCount = activity.dataManager.getDiaryFilterCount();

			if (diaryFilterCount == 0) {
				DataRecord record = new DataRecord();
				record.data1 = "DIARY_FILTER";
				record.data2 = "DIARY_FILTER_INFO";
				record.data3 = AppUtils.nvl(activity.diaryDivideState);
				record.data4 = AppUtils.nvl(activity.diarySortState);
				record.data5 = AppUtils.nvl(activity.diaryListState);
				record.data6 = "";
				record.data7 = "";
				record.data8 = "";
				record.data9 = "";
				record.data10 = "";
				activity.dataManager.setMultiInfo(record);
			} else {
				activity.dataManager.updateDiaryFilter(
						activity.diaryFilterIdx,
						AppUtils.nvl(activity.diaryDivideState),
						AppUtils.nvl(activity.diarySortState),
						AppUtils.nvl(activity.diaryListState)
				);
			}
		}

		// Only the view and sort rows exist at position 0, so only those labels are refreshed
		// here.
		activity.updateViewSubText();
		activity.updateSortText();

		// Folder lists raise the same application flag as the card path before the delayed
		// runnable is posted.
		if (activity.isFolderDiaryList) {
			if (activity.app != null) {
				activity.app.isDiaryFilterUpdate = true;
			}
		}
		try {
			activity.mainHandler.postDelayed(new DiaryFilterRunnable(activity), 200);
		} catch (Exception e) {}
	}
}
