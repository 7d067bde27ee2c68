/*
 * Drives the app's main screen: a two-page ViewPager2 holding a diary list fragment and a card
 * list fragment, with a title, an item counter, a character icon and a backup reminder above it.
 * onCreate binds views, copies theme values from ThemeSettings, loads saved diary and card filters
 * through ActivityHelper, registers result launchers and listeners, and builds the pager. It may
 * also start consent checks, a background task and a silent Drive backup check. onResume reads and
 * then clears change flags on MyLogApplication, so each edit made on another screen is turned into
 * one theme, title or list refresh. viewMode selects which page's filters, title, counter and
 * character are used, and startDriveSync routes all Drive work by driveSyncType.
 */
package kr.co.cysaria.mylog.activity;

import app.listeners.BackgroundTaskCallable;




import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import app.card.CardFragment;
import app.card.DiaryMainFragment;
import app.listeners.MainNewItemListener;
import app.listeners.AdInitListener;
import app.listeners.MainBackupPopupListener;
import app.listeners.MainTouchPositionListener;
import app.listeners.BaseActivity;
import app.listeners.OpenCalendarClickListener;
import app.listeners.CancelDialogDismissListener;
import app.listeners.MainUpdateResultCallback;
import app.listeners.MainCharPopupListener;
import app.listeners.DriveDownloadDateClickListener;
import app.listeners.CloudDismissListener;
import app.listeners.RestoreBackupClickListener2;
import app.listeners.ConsentFormLoadFailureListener;
import app.listeners.ConsentFormLoadListener;
import app.listeners.ConsentUpdateFailureListener;
import app.listeners.ConsentUpdateListener;
import app.listeners.DriveSignInCallback;
import app.listeners.CloudSyncDialogListener;
import app.listeners.DriveFileListHandler;
import app.listeners.DriveBackupListListener;
import app.listeners.MainNoticeCallback;
import app.listeners.MainActivityResultListener;
import app.listeners.MainHandler;
import app.listeners.MainMenuResultListener;
import app.listeners.MainPagerAdapter;
import app.listeners.MainSortResultListener;
import app.listeners.OpenOptionClickListener;
import app.listeners.MessageDialogBottomClickListener;
import app.listeners.MessageDialogCancelClickListener;
import app.listeners.MessageDialogOkClickListener;
import app.listeners.MessageDialogRootClickListener;
import app.listeners.MessageDialogTopClickListener;
import app.listeners.NoOpClickListener;
import app.listeners.NoOpClickListener3;
import app.listeners.PageChangeListener;
import app.listeners.ReloadConsumer;
import app.listeners.MainHeightLayoutListener;
import app.listeners.SelectCancelClickListener;
import app.listeners.MainPaymentClickListener;
import app.listeners.SelectDialogBottomClickListener;
import app.listeners.SelectDialogTopClickListener;
import app.listeners.MainTitleEditLaunchClickListener;
import app.listeners.MainLayoutListener;

import app.model.DataRecord;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.BackFinishListener;
import app.util.BackPressHandler;
import app.util.DriveBackupHelper;
import app.util.LoadingDialog;
import app.util.ProgressDialogHelper;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kr.co.cysaria.mylog.MyLogApplication;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implements BackFinishListener so that BackPressHandler, which receives this activity on the back
 * key, can end the app through backFinish.
 */
public class MainActivity extends BaseActivity implements BackFinishListener {

	/**
	 * Index of the diary page; setupPager adds the diary fragment first, so it matches pager item
	 * 0.
	 */
	public static final int MAIN_PAGE_POS = 0;

	public LinearLayout rootLayout, topHeightLayout, bottomHeightLayout, mainBackupLayout;
	public RelativeLayout calendarLayout, menuLayout, addLayout;
	public ViewPager2 pager;
	public ActivityHelper dbHelper;
	/**
	 * Pixel heights passed as extras to the list, detail and sort screens launched from here; they
	 * stay 0 until something assigns them.
	 */
	public int topMenuHeight = 0, bottomMenuHeight = 0, statusBarHeight = 0, rootViewHeight = 0;
	public AlertDialog alertDialog;
	public PopupWindow menuPopup, filterPopup;
	public String locale = "";
	public TextView titleText, titleSubText, mainBackupText;
	public ImageView calendarIcon, menuIcon, addIcon, mainCharIcon, mainBackupIcon;
	/**
	 * Diary filter record idx and its divide, sort and list states, filled by loadFilters from
	 * columns data3 to data5; they keep their empty defaults when no record exists.
	 */
	public int diaryFilterIdx = 0;
	public String diaryDivideState = "", diarySortState = "", diaryListState = "";
	/**
	 * Fixed values passed unchanged to launched screens: the favorite and filter states are always
	 * "N" and the diary tag filter is always empty.
	 */
	public final String diaryFavoriteState = "N", diaryFilterState = "N", diaryTagFilter = "";
	public int cardFilterIdx = 0;
	/**
	 * Card filter states, loaded like the diary ones, with the tag filter taken from data6.
	 */
	public String cardDivideState = "", cardSortState = "", cardListState = "";
	public String cardTagFilter = "";
	public final String cardFavoriteState = "N", cardFilterState = "N";
	/**
	 * Aspect ratio code from 0 to 5, derived from cardListState in loadFilters and passed to the
	 * card count query in setTitleSub.
	 */
	public int ratioIndex = 0;
	/**
	 * Theme values copied from ThemeSettings by applyTheme; dialogs and title code read these
	 * copies, so they reflect the theme as of the last applyTheme call.
	 */
	public int dateNotiType = 0, timeNotiType = 0, textColor = 0, textColorSub = 0, bgColor = 0, bgColorAlt = 0;
	/**
	 * lastCharIndex remembers the character number drawn in random mode, 1 to 20, so the next draw
	 * can differ from it.
	 */
	public int pointColor = 0, menuBorderColor = 0, lineColor = 0, iconType = 0, lastCharIndex = 0;
	/**
	 * Each use casts these to DiaryMainFragment or CardFragment after a null check and inside a
	 * try block.
	 */
	public Fragment diaryFragment, cardFragment;
	/**
	 * Purchase flags rechecked in onCreate and on every onResume; a true hasAdPayment skips the
	 * consent flow.
	 */
	public boolean hasAdPayment = false, hasCountPayment = false;
	public int touchX = 0, pageCount = 0;
	public ProgressDialogHelper progressDialog;
	public LoadingDialog loadingDialog;
	/**
	 * 0 for the diary page and 1 for the card page; most methods branch on it and do nothing
	 * page-specific for other values.
	 */
	public int viewMode = 0;
	public MyLogApplication app;
	/**
	 * Registered once in setResultLauncher during onCreate; signInLauncher is launched by
	 * startDriveSync and favoriteSortLauncher by the two touch-event methods.
	 */
	public ActivityResultLauncher signInLauncher, driveLauncher,
			favoriteSortLauncher, imageLauncher, cardLauncher;
	/**
	 * isNewBackupAlarm equal to 1 enables the automatic Drive check; driveSyncType selects the
	 * branch in startDriveSync, which acts on 1, 2 or 10.
	 */
	public int isNewBackupAlarm = 0, driveSyncType = 0;
	// set when onCreate has already started a drive sync, so the following onResume skips one
	public boolean syncPending = false;
	/**
	 * Handler bound to the main looper, so anything posted to it runs on the UI thread.
	 */
	public final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
	public ConsentInformation consentInformation;
	public ConsentForm consentForm;
	public MainPagerAdapter pagerAdapter;
	/**
	 * Handle of the background task started in onCreate, disposed in onDestroy so its result is
	 * not delivered after the activity is gone.
	 */
	public Disposable subscription;
	/**
	 * Drive client rebuilt on each startDriveSync call that finds a stored account name.
	 */
	public Drive driveService;

	/**
	 * Order matters here: views are bound before applyTheme and updateTitleView touch them, and
	 * applyTheme runs before showBackupNotice, which needs locale and dateNotiType, and before the
	 * backup check, which needs isNewBackupAlarm. setResultLauncher is called here because
	 * AndroidX requires launchers to be registered before the activity is started.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_main);
		app = (MyLogApplication) getApplication();
		rootLayout = findViewById(ViewIds.ll_root);
		topHeightLayout = findViewById(ViewIds.ll_diary_view_top_height);
		bottomHeightLayout = findViewById(ViewIds.ll_diary_view_bottom_height);
		calendarLayout = findViewById(ViewIds.rl_calendar);
		calendarIcon = findViewById(ViewIds.iv_calendar);
		menuLayout = findViewById(ViewIds.rl_menu);
		menuIcon = findViewById(ViewIds.iv_menu);
		addLayout = findViewById(ViewIds.rl_add);
		addIcon = findViewById(ViewIds.iv_add);
		titleText = findViewById(ViewIds.tv_title);
		titleSubText = findViewById(ViewIds.tv_title_sub);
		mainBackupLayout = findViewById(ViewIds.ll_main_backup);
		mainBackupText = findViewById(ViewIds.tv_main_backup);
		mainCharIcon = findViewById(ViewIds.iv_main_char);
		mainBackupIcon = findViewById(ViewIds.iv_main_backup);
		pager = findViewById(ViewIds.pager);
		dbHelper = new ActivityHelper(this);
		// Global layout listeners fire on every layout pass of this view until they are removed.
		topHeightLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener(this));
		applyTheme();
		updateTitleView();
		loadFilters();
		// Product ids checked through AppUtils; the ad result decides below whether the consent
		// flow runs.
		hasAdPayment = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_ad");
		hasCountPayment = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_count");
		mainBackupLayout.setOnTouchListener(new MainTouchPositionListener(this));
		mainBackupLayout.setOnClickListener(new MainBackupPopupListener(this));
		titleText.setOnClickListener(new MainTitleEditLaunchClickListener(this));
		calendarLayout.setOnClickListener(new OpenCalendarClickListener(this));
		menuLayout.setOnClickListener(new OpenOptionClickListener(this));
		addLayout.setOnClickListener(new MainNewItemListener(this));
		mainCharIcon.setOnClickListener(new MainCharPopupListener(this));
		setResultLauncher();
		try {
			ViewTreeObserver vto = rootLayout.getViewTreeObserver();
			// A failure to register the root height listener is ignored and the screen still
			// opens.
			vto.addOnGlobalLayoutListener(new MainHeightLayoutListener(this));
		} catch (Exception e) {
		}
		// Builds the pager and restores the saved page from preferences.
		setupPager();
		// The reminder is on by default: a missing mainBackupUse key reads as 1.
		SharedPreferences pref = getSharedPreferences("mainBackupNoti", 0);
		int mainBackupUse = pref.getInt("mainBackupUse", 1);
		if (mainBackupUse == 1) {
			try {
				showBackupNotice();
			} catch (Exception e) {
			}
		}

		// 결제 사용자는 동의 과정 스킵
		try {
			// Consent is requested once per process: isUMPCheck is set right after the request and
			// only reset in backFinish, and paying users never reach it.
			if (!hasAdPayment && app != null && !app.isUMPCheck) {
				requestConsentInfo();
				app.isUMPCheck = true;
			}
		} catch (Exception e) {
		}
		boolean showGuide = false;
		try {
			// The guide flag is read and then always written back as false, so the guide opens
			// once for each time the flag is set to true.
			SharedPreferences prefGuide = getSharedPreferences("showAppGuideInfo", 0);
			showGuide = prefGuide.getBoolean("showGuide", false);
			if (showGuide) {
				Intent intent = new Intent(MainActivity.this, AppGuideActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				overridePendingTransition(0, 0);
			}
			SharedPreferences.Editor e = prefGuide.edit();
			e.putBoolean("showGuide", false);
			e.commit();
		} catch (Exception e) {
		}
		// 앱 가이드 표시가 아닌 경우에만 백그라운드 초기 작업 수행
		if (!showGuide) {
			try {
				// The callable runs on the IO scheduler and its result is delivered on the main
				// thread, where MainNoticeCallback may touch views. The handle is kept in
				// subscription.
				subscription = Single.fromCallable(new BackgroundTaskCallable(1))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new MainNoticeCallback(this), new ReloadConsumer(1));
			} catch (Exception e) {
			}
		}
		// Type 10 is the silent Drive check that shows no progress dialog.
		if (isNewBackupAlarm == 1) {
			syncPending = true;
			driveSyncType = 10;
			startDriveSync();
		}
	}

	/**
	 * Back is routed to BackPressHandler and consumed, the menu key is swallowed so it has no
	 * effect, and other keys take the default path.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			BackPressHandler.getInstance().onBackPressed(this);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		// Only a live subscription is disposed; it stays null when the guide path skipped the task
		// or subscribe threw.
		if (subscription != null && !subscription.isDisposed()) subscription.dispose();
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Rechecked on every resume so that a purchase made while another screen was open is seen
		// here.
		hasAdPayment = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_ad");
		hasCountPayment = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_count");
		// Resets a shared scroll offset kept in ThemeSettings.
		ThemeSettings.getInstance().stickerScrollY = 0;
		boolean isListRefresh = false, isBgChange = false, isFontChange = false;
		boolean isReturnCard = false, isDiaryFilter = false;
		// Each app flag becomes a local action and is then cleared, so every change is handled
		// once. A font change implies a theme and list refresh, a filter change reloads filters
		// and scrolls to the top, a theme change refreshes theme and lists, and a diary insert
		// moves the visible list to its top or bottom depending on sort order.
		if (app != null) {
			if (app.isMainReload) {
				isListRefresh = true;
			}
			if (app.isDiaryListReload) {
				isListRefresh = true;
			}
			if (app.isFontUpdate) {
				isFontChange = true;
				isBgChange = true;
				isListRefresh = true;
			}
			if (app.isDiaryFilterUpdate) {
				isDiaryFilter = true;
				isListRefresh = true;
				loadFilters();
			}
			if (app.isMainThemeReload) {
				isBgChange = true;
				isListRefresh = true;
			}
			if (app.isDiaryInsert) {
				isReturnCard = true;
			}
			app.isMainReload = false;
			app.isDiaryListReload = false;
			app.isFontUpdate = false;
			app.isDiaryFilterUpdate = false;
			app.isMainThemeReload = false;
			app.isDiaryInsert = false;
			// The alarm setting is copied from ThemeSettings only when flagged, and the flag is
			// cleared either way.
			if (app.isNewBackupAlarmUpdate) {
				isNewBackupAlarm = ThemeSettings.getInstance().isNewBackupAlarm;
			}
			app.isNewBackupAlarmUpdate = false;
		}
		// Theme is reapplied to the activity first, then themeReplace is called on each fragment
		// that exists.
		if (isBgChange) {
			applyTheme();
			try {
				if (diaryFragment != null)
					((DiaryMainFragment) diaryFragment).themeReplace();
			} catch (Exception e) {
			}
			try {
				if (cardFragment != null)
					((CardFragment) cardFragment).themeReplace();
			} catch (Exception e) {
			}
		}
		if (isFontChange) {
			updateTitleView();
		}
		// needsRefresh may rebuild the whole pager, in which case the in-place list replace is
		// skipped. It is asked again before each fragment's replace, and each successful replace
		// is followed by a counter update.
		if (isListRefresh) {
			if (!needsRefresh()) {
				try {
					if (diaryFragment != null)
						((DiaryMainFragment) diaryFragment).actEventListReplace(false);
				} catch (Exception e) {
				}
				setTitleSub();
			}
			if (!needsRefresh()) {
				try {
					if (cardFragment != null)
						((CardFragment) cardFragment).actEventListReplace(false);
				} catch (Exception e) {
				}
				setTitleSub();
			}
		}
		if (isDiaryFilter) {
			scrollListToTop();
		}

		// With DESC sorting the list is moved to its top, otherwise to its bottom; the fragment is
		// chosen by viewMode.
		if (isReturnCard) {
			if (viewMode == 0) {
				try {
					if (diaryFragment != null) {
						if (AppUtils.nvl(diarySortState).equals("DESC")) {
							((DiaryMainFragment) diaryFragment).setFragmentListTop();
						} else {
							((DiaryMainFragment) diaryFragment).setFragmentListBottom();
						}
					}
				} catch (Exception e) {

				}
			} else if (viewMode == 1) {
				try {
					if (cardFragment != null) {
						if (AppUtils.nvl(cardSortState).equals("DESC")) {
							((CardFragment) cardFragment).setFragmentListTop();
						} else {
							((CardFragment) cardFragment).setFragmentListBottom();
						}
					}
				} catch (Exception e) {

				}
			}
		}
		// Sync on return to foreground: isBackToFore is consumed here, and syncPending skips the
		// call when onCreate has just started one. syncPending is cleared on every resume that has
		// an app object, so it only covers the first resume.
		if (isNewBackupAlarm == 1) {
			try {
				if (app != null) {
					if (app.isBackToFore) {
						app.isBackToFore = false;
						if (!syncPending) {
							driveSyncType = 10;
							startDriveSync();
						}
					}
					syncPending = false;
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Shows the backup reminder banner when due. With no stored next date it stores one through
	 * saveNextBackupDate, clears the last date and returns with the banner hidden. Later, the
	 * banner stays hidden while AppUtils.dateCompare(today, next date) returns 1; otherwise its
	 * text shows the month and day of the last backup, or a new-backup message when no last date
	 * is stored.
	 */
	public final void showBackupNotice() {
		SharedPreferences pref = getSharedPreferences("mainBackupNoti", 0);
		String mainBackupLastDate = pref.getString("mainBackupLastDate", "");
		String mainBackupNextDate = pref.getString("mainBackupNextDate", "");
		String showDate = "";
		if (AppUtils.nvl(mainBackupNextDate).equals("")) {
			saveNextBackupDate();
			SharedPreferences pref2 = getSharedPreferences("mainBackupNoti", 0);
			SharedPreferences.Editor e = pref2.edit();
			e.putString("mainBackupLastDate", AppUtils.nvl(""));
			e.commit();
			return;
		} else {
			String currentDate = AppUtils.currentDate();
			int dateCmp = AppUtils.dateCompare(currentDate, AppUtils.nvl(mainBackupNextDate));
			if (dateCmp == 1) {
				return;
			}
		}
		if (!AppUtils.nvl(mainBackupLastDate).equals("")) {
			// Calendar months are zero-based, hence the +1: a stored last date in March gives
			// month 3.
			Calendar cal = AppUtils.getDateCal(mainBackupLastDate);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DATE);
			String showDates = AppUtils.getTitleMonthDayFormat(this, locale, month + "", day + "", dateNotiType);
			// The localized month and day are formatted into main_backup_noti_msg as its single
			// argument.
			showDate = String.format(getResources().getString(StringResources.main_backup_noti_msg), AppUtils.nvl(showDates));
			showDate = AppUtils.nvl(showDate);
		} else {
			showDate = getResources().getString(StringResources.main_backup_noti_new_msg);
		}
		mainBackupText.setText(AppUtils.nvl(showDate));
		mainBackupLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads the saved diary and card filter records; when a record is missing the previous field
	 * values are kept, which on the first call are the empty defaults. The card list state also
	 * maps to ratioIndex: "1:1" gives 1, "4:3" 2, "1.58:1" 3, "3:4" 4, "1:1.58" 5, and anything
	 * else, including "FOLDER" or an empty value, gives 0.
	 */
	public final void loadFilters() {
		DataRecord dirVo = dbHelper.getDiaryFilter();
		if (dirVo != null) {
			diaryFilterIdx = dirVo.idx;
			diaryDivideState = AppUtils.nvl(dirVo.data3);
			diarySortState = AppUtils.nvl(dirVo.data4);
			diaryListState = AppUtils.nvl(dirVo.data5);
		}
		DataRecord cardVo = dbHelper.getCardFilter();
		if (cardVo != null) {
			cardFilterIdx = cardVo.idx;
			cardDivideState = AppUtils.nvl(cardVo.data3);
			cardSortState = AppUtils.nvl(cardVo.data4);
			cardListState = AppUtils.nvl(cardVo.data5);
			cardTagFilter = AppUtils.nvl(cardVo.data6);
		}
		if (AppUtils.nvl(cardListState).equals("1:1")) {
			ratioIndex = 1;
		} else if (AppUtils.nvl(cardListState).equals("4:3")) {
			ratioIndex = 2;
		} else if (AppUtils.nvl(cardListState).equals("1.58:1")) {
			ratioIndex = 3;
		} else if (AppUtils.nvl(cardListState).equals("3:4")) {
			ratioIndex = 4;
		} else if (AppUtils.nvl(cardListState).equals("1:1.58")) {
			ratioIndex = 5;
		} else {
			ratioIndex = 0;
		}
	}

	/**
	 * Moves only the list of the visible page, chosen by viewMode, to its top; other viewMode
	 * values do nothing.
	 */
	public final void scrollListToTop() {
		if (viewMode == 0) {
			try {
				if (diaryFragment != null)
					((DiaryMainFragment) diaryFragment).setFragmentListTop();
			} catch (Exception e) {
			}
		} else if (viewMode == 1) {
			try {
				if (cardFragment != null)
					((CardFragment) cardFragment).setFragmentListTop();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Asks the fragments whether the pager must be rebuilt and rebuilds it when so. The diary
	 * fragment is asked first: null gives false and an exception keeps the initial true. Only when
	 * that gives false is the card fragment asked, where an exception gives true. Example: diary
	 * reports false and the card check throws, so the result is true and setupPager runs. Callers
	 * skip their in-place list replace when this returns true.
	 */
	public final boolean needsRefresh() {
		boolean result = true;
		try {
			if (diaryFragment != null)
				result = ((DiaryMainFragment) diaryFragment).needRefreshCheck();
			else
				result = false;
		} catch (Exception e) {
		}
		if (!result) {
			try {
				if (cardFragment != null)
					result = ((CardFragment) cardFragment).needRefreshCheck();
			} catch (Exception e) {
				result = true;
			}
		}
		if (result) {
			setupPager();
		}
		return result;
	}

	/**
	 * Static helper for code holding the activity: unless needsRefresh rebuilt the pager, it
	 * replaces only the visible page's list with the given flag and then updates the counter.
	 */
	public static void refreshEventList(MainActivity activity, boolean refreshFlag) {
		if (!activity.needsRefresh()) {
			try {
				if (activity.viewMode == 0) {
					if (activity.diaryFragment != null)
						((DiaryMainFragment) activity.diaryFragment).actEventListReplace(refreshFlag);
				} else if (activity.viewMode == 1) {
					if (activity.cardFragment != null)
						((CardFragment) activity.cardFragment).actEventListReplace(refreshFlag);
				}
			} catch (Exception e) {
			}
			activity.setTitleSub();
		}
	}

	/**
	 * Routes a tap from the diary page by type code: 1200 opens FavoriteSortActivity for the main
	 * list with its result going to favoriteSortLauncher, 1000 opens DiaryViewActivity for entry
	 * idx, and 2000 opens DiaryListActivity for folder idx and folderName. Any other code does
	 * nothing.
	 */
	public void mainDiaryFragmentTouchEvent(int type, int idx, String folderName) {
		String diaryDivideState = this.diaryDivideState;
		String diaryFavoriteState = this.diaryFavoriteState;
		String diaryFilterState = this.diaryFilterState;
		String diarySortState = this.diarySortState;
		String diaryListState = this.diaryListState;
		String diaryTagFilter = this.diaryTagFilter;
		int diaryFilterIdx = this.diaryFilterIdx;
		if (type == 1200) {
			Intent intent = new Intent(this, FavoriteSortActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// 메인은 폴더에서 호출한 게 아니므로 0
			intent.putExtra("folderIdx", 0);
			intent.putExtra("folderName", "");
			intent.putExtra("diaryDivideState", diaryDivideState);
			intent.putExtra("diaryFavoriteState", diaryFavoriteState);
			intent.putExtra("diaryFilterState", diaryFilterState);
			intent.putExtra("diarySortState", diarySortState);
			intent.putExtra("diaryListState", diaryListState);
			intent.putExtra("diaryFilterIdx", diaryFilterIdx);
			intent.putExtra("diaryTopMenuHeight", topMenuHeight);
			intent.putExtra("diaryBottomMenuHeight", bottomMenuHeight);
			intent.putExtra("statusBarHeight", statusBarHeight);
			// diaryType 0 and position 0 mark the diary page; the card variant sends 200 and 1.
			intent.putExtra("diaryType", 0);
			intent.putExtra("currentFragmentPosition", 0);
			favoriteSortLauncher.launch(intent);
		} else if (type == 1000) {
			Intent intent = new Intent(this, DiaryViewActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("diaryIdx", idx);
			intent.putExtra("diaryDate", "");
			intent.putExtra("diaryFavoriteState", diaryFavoriteState);
			intent.putExtra("diaryFilterState", diaryFilterState);
			intent.putExtra("diarySortState", diarySortState);
			intent.putExtra("diaryTagFilter", diaryTagFilter);
			intent.putExtra("diaryType", 0);
			intent.putExtra("isBookEdit", false);
			intent.putExtra("isFolderList", false);
			intent.putExtra("diaryTopMenuHeight", topMenuHeight);
			intent.putExtra("diaryBottomMenuHeight", bottomMenuHeight);
			intent.putExtra("statusBarHeight", statusBarHeight);
			startActivity(intent);
		} else if (type == 2000) {
			Intent intent = new Intent(this, DiaryListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("folderIdx", idx);
			intent.putExtra("folderName", AppUtils.nvl(folderName));
			intent.putExtra("diaryDivideState", diaryDivideState);
			intent.putExtra("diaryFavoriteState", diaryFavoriteState);
			intent.putExtra("diaryFilterState", diaryFilterState);
			intent.putExtra("diarySortState", diarySortState);
			intent.putExtra("diaryListState", diaryListState);
			intent.putExtra("diaryFilterIdx", diaryFilterIdx);
			intent.putExtra("diaryTopMenuHeight", topMenuHeight);
			intent.putExtra("diaryBottomMenuHeight", bottomMenuHeight);
			intent.putExtra("statusBarHeight", statusBarHeight);
			startActivity(intent);
		}
	}

	/**
	 * Card counterpart of the diary router: 1202 opens the sort screen, 1002 the card detail for
	 * idx, and 2002 the folder list. Card states are sent under the same diary extra keys as the
	 * diary variant, with diaryType 200 telling them apart.
	 */
	public void mainCardFragmentTouchEvent(int type, int idx, String folderName) {
		String cardDivideState = this.cardDivideState;
		String cardFavoriteState = this.cardFavoriteState;
		String cardFilterState = this.cardFilterState;
		String cardSortState = this.cardSortState;
		String cardListState = this.cardListState;
		int cardFilterIdx = this.cardFilterIdx;
		if (type == 1202) {
			Intent intent = new Intent(this, FavoriteSortActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// 메인은 폴더에서 호출한 게 아니므로 0
			intent.putExtra("folderIdx", 0);
			intent.putExtra("folderName", "");
			intent.putExtra("diaryDivideState", cardDivideState);
			intent.putExtra("diaryFavoriteState", cardFavoriteState);
			intent.putExtra("diaryFilterState", cardFilterState);
			intent.putExtra("diarySortState", cardSortState);
			intent.putExtra("diaryListState", cardListState);
			intent.putExtra("diaryFilterIdx", cardFilterIdx);
			intent.putExtra("diaryTopMenuHeight", topMenuHeight);
			intent.putExtra("diaryBottomMenuHeight", bottomMenuHeight);
			intent.putExtra("statusBarHeight", statusBarHeight);
			intent.putExtra("diaryType", 200);
			intent.putExtra("currentFragmentPosition", 1);
			favoriteSortLauncher.launch(intent);
		} else if (type == 1002) {
			Intent intent = new Intent(this, CardDetailActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The detail and list screens also get rootViewHeight, which the diary variants do not
			// send.
			intent.putExtra("cardIdx", idx);
			intent.putExtra("folderIdx", 0);
			intent.putExtra("isFolderList", false);
			intent.putExtra("statusBarHeight", statusBarHeight);
			intent.putExtra("rootViewHeight", rootViewHeight);
			startActivity(intent);
		} else if (type == 2002) {
			Intent intent = new Intent(this, CardListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("folderIdx", idx);
			intent.putExtra("folderName", AppUtils.nvl(folderName));
			intent.putExtra("diaryDivideState", cardDivideState);
			intent.putExtra("diaryFavoriteState", cardFavoriteState);
			intent.putExtra("diaryFilterState", cardFilterState);
			intent.putExtra("diarySortState", cardSortState);
			intent.putExtra("diaryListState", cardListState);
			intent.putExtra("diaryFilterIdx", cardFilterIdx);
			intent.putExtra("diaryTopMenuHeight", topMenuHeight);
			intent.putExtra("diaryBottomMenuHeight", bottomMenuHeight);
			intent.putExtra("statusBarHeight", statusBarHeight);
			intent.putExtra("rootViewHeight", rootViewHeight);
			startActivity(intent);
		}
	}

	/**
	 * Copies the current ThemeSettings values into this activity's fields, then recolors the
	 * icons, status bar, root background and the two rounded controls. Called from onCreate and
	 * from onResume after a theme or font change.
	 */
	public final void applyTheme() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getRealSize(size);
		locale = AppUtils.getLocalesLanguage(this);
		textColor = ThemeSettings.getInstance().textColor;
		int titleSubColor = ThemeSettings.getInstance().textColor3;
		textColorSub = ThemeSettings.getInstance().textColor4;
		bgColor = ThemeSettings.getInstance().bgColor;
		int dbStatusColor = ThemeSettings.getInstance().statusTextColor;
		iconType = ThemeSettings.getInstance().iconType;
		pointColor = ThemeSettings.getInstance().pointColor5;
		dateNotiType = ThemeSettings.getInstance().dateNotiType;
		timeNotiType = ThemeSettings.getInstance().timeNotiType;
		bgColorAlt = ThemeSettings.getInstance().bgColor6;
		menuBorderColor = ThemeSettings.getInstance().menuBorderColor;
		lineColor = ThemeSettings.getInstance().lineColor;
		isNewBackupAlarm = ThemeSettings.getInstance().isNewBackupAlarm;
		AppUtils.setFontType(this, titleSubText, 13);
		AppUtils.setFontType(this, mainBackupText, 14);
		titleSubText.setTextColor(titleSubColor);
		mainBackupText.setTextColor(textColor);
		// iconType 0 selects the _b icon set and any other value the _w set; setCharImage and
		// updateMainChar follow the same rule.
		if (iconType == 0) {
			addIcon.setImageResource(DrawableIds.main_add_b);
			calendarIcon.setImageResource(DrawableIds.cal_b);
			menuIcon.setImageResource(DrawableIds.more_b);
			mainCharIcon.setImageResource(DrawableIds.main_char_b);
			mainBackupIcon.setImageResource(DrawableIds.main_backup_char);
		} else {
			addIcon.setImageResource(DrawableIds.main_add_w);
			calendarIcon.setImageResource(DrawableIds.cal_w);
			menuIcon.setImageResource(DrawableIds.more_w);
			mainCharIcon.setImageResource(DrawableIds.main_char_w);
			mainBackupIcon.setImageResource(DrawableIds.main_backup_char_w);
		}
		try {
			int Build_Version = Build.VERSION.SDK_INT;
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(bgColor);
			// API 30 and above use WindowInsetsController, older versions the system UI visibility
			// flag. In both, statusTextColor 0 requests the light status bar appearance, which
			// draws dark status icons, and any other value clears it.
			if (Build_Version >= 30) {
				WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
				if (dbStatusColor == 0) {
					controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
							WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				if (dbStatusColor == 0)
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				else
					getWindow().getDecorView().setSystemUiVisibility(0);
			}
		} catch (Exception e) {
		}
		rootLayout.setBackgroundColor(bgColor);
		// The add button background is a LayerDrawable with shadow and bg layers: the shadow takes
		// the point color, and the bg layer a 2 dp point-color stroke over the page background. A
		// background of another type throws a cast exception and is skipped.
		try {
			// + 버튼
			LayerDrawable shapeAdd = (LayerDrawable) addLayout.getBackground();
			GradientDrawable shadowAdd = (GradientDrawable) shapeAdd.findDrawableByLayerId(ViewIds.shadow);
			shadowAdd.setColor(pointColor);
			GradientDrawable gradientDrawableAdd = (GradientDrawable) shapeAdd.findDrawableByLayerId(ViewIds.bg);
			gradientDrawableAdd.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor);
			gradientDrawableAdd.setColor(bgColor);
		} catch (Exception e) {
		}
		try {
			// Same two-layer recolor for the backup banner.
			LayerDrawable shapeBackup = (LayerDrawable) mainBackupLayout.getBackground();
			GradientDrawable shadowBackup = (GradientDrawable) shapeBackup.findDrawableByLayerId(ViewIds.shadow);
			shadowBackup.setColor(pointColor);
			GradientDrawable gradientDrawableBackup = (GradientDrawable) shapeBackup.findDrawableByLayerId(ViewIds.bg);
			gradientDrawableBackup.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor);
			gradientDrawableBackup.setColor(bgColor);
		} catch (Exception e) {
		}
	}

	/**
	 * Each launcher hands its ActivityResult to its own listener object, which receives this
	 * activity.
	 */
	public void setResultLauncher() {
		driveLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new MainActivityResultListener(this));

		signInLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new DriveSignInCallback(this));

		favoriteSortLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new MainSortResultListener(this));

		imageLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new MainMenuResultListener(this));

		cardLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new MainUpdateResultCallback(this));
	}

	/**
	 * Two-button confirm dialog built on alert_select_yn: the OK row goes to
	 * MainPaymentClickListener with the dialog and the cancel row to SelectCancelClickListener.
	 * The body is tinted with bgColorAlt and given its own click listener, so taps on it are taken
	 * by NoOpClickListener3 instead of reaching the root's listener.
	 */
	public final void showSelectDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes.AppDialog);
		View view = getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		try {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
		}
		final TextView tv_msg = (TextView) view.findViewById(ViewIds.tv_msg);
		LinearLayout ll_body = (LinearLayout) view.findViewById(ViewIds.ll_body);
		LinearLayout ll_top = (LinearLayout) view.findViewById(ViewIds.ll_top);
		LinearLayout ll_bottom = (LinearLayout) view.findViewById(ViewIds.ll_bottom);
		LinearLayout ll_root = (LinearLayout) view.findViewById(ViewIds.ll_root);
		LinearLayout ll_save = (LinearLayout) view.findViewById(ViewIds.ll_save);
		LinearLayout ll_cancel = (LinearLayout) view.findViewById(ViewIds.ll_cancel);
		final TextView tv_positive = (TextView) view.findViewById(ViewIds.tv_save);
		final TextView tv_negative = (TextView) view.findViewById(ViewIds.tv_cancel);
		try {
			GradientDrawable gradientDrawable = (GradientDrawable) ll_body.getBackground();
			gradientDrawable.setColor(bgColorAlt);
		} catch (Exception e) {
		}
		ll_root.setOnClickListener(new CancelDialogDismissListener(dialog));
		ll_top.setOnClickListener(new SelectDialogTopClickListener(dialog));
		ll_bottom.setOnClickListener(new SelectDialogBottomClickListener(dialog));
		ll_body.setOnClickListener(new NoOpClickListener3());
		ll_save.setOnClickListener(new MainPaymentClickListener(this, dialog));
		ll_cancel.setOnClickListener(new SelectCancelClickListener(dialog));
		tv_msg.setTextColor(textColor);
		tv_positive.setTextColor(textColor);
		tv_negative.setTextColor(textColor);
		AppUtils.setFontType(this, tv_msg, 15);
		AppUtils.setFontType(this, tv_positive, 15);
		AppUtils.setFontType(this, tv_negative, 15);
		tv_msg.setText(msg);
		tv_positive.setText(getResources().getString(StringResources.ok));
		tv_negative.setText(getResources().getString(StringResources.cancel));
		dialog.show();
	}

	// single-button message dialog: the cancel button is hidden
	public static void showMessageDialog(MainActivity activity, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AppDialog);
		View view = activity.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		try {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
		}
		final TextView tv_msg = (TextView) view.findViewById(ViewIds.tv_msg);
		LinearLayout ll_body = (LinearLayout) view.findViewById(ViewIds.ll_body);
		LinearLayout ll_top = (LinearLayout) view.findViewById(ViewIds.ll_top);
		LinearLayout ll_bottom = (LinearLayout) view.findViewById(ViewIds.ll_bottom);
		LinearLayout ll_root = (LinearLayout) view.findViewById(ViewIds.ll_root);
		LinearLayout ll_save = (LinearLayout) view.findViewById(ViewIds.ll_save);
		LinearLayout ll_cancel = (LinearLayout) view.findViewById(ViewIds.ll_cancel);
		final TextView tv_positive = (TextView) view.findViewById(ViewIds.tv_save);
		final TextView tv_negative = (TextView) view.findViewById(ViewIds.tv_cancel);
		try {
			// The body uses bgColor here, while showSelectDialog uses bgColorAlt.
			GradientDrawable gradientDrawable = (GradientDrawable) ll_body.getBackground();
			gradientDrawable.setColor(activity.bgColor);
		} catch (Exception e) {
		}
		ll_root.setOnClickListener(new MessageDialogRootClickListener(dialog));
		ll_top.setOnClickListener(new MessageDialogTopClickListener(dialog));
		ll_bottom.setOnClickListener(new MessageDialogBottomClickListener(dialog));
		ll_body.setOnClickListener(new NoOpClickListener());
		ll_save.setOnClickListener(new MessageDialogOkClickListener(dialog));
		ll_cancel.setOnClickListener(new MessageDialogCancelClickListener(dialog));
		tv_msg.setTextColor(activity.textColor);
		tv_positive.setTextColor(activity.textColor);
		tv_negative.setTextColor(activity.textColor);
		ll_cancel.setVisibility(View.GONE);
		AppUtils.setFontType(activity, tv_msg, 15);
		AppUtils.setFontType(activity, tv_positive, 15);
		AppUtils.setFontType(activity, tv_negative, 15);
		tv_msg.setText(msg);
		tv_positive.setText(activity.getResources().getString(StringResources.ok));
		tv_negative.setText(activity.getResources().getString(StringResources.cancel));
		dialog.show();
	}

	/**
	 * Always returns true, so startDriveSync never stops at its permission check.
	 */
	public boolean checkPermission() {
		return true;
	}

	/**
	 * Updates the item counter under the title for the visible page. It starts invisible and
	 * becomes visible only when the count is above 0. Folder mode counts folders of kind 0 for
	 * diary or 200 for card; other modes count entries, with the card count also given ratioIndex.
	 * A count of 1 picks the singular string and anything else the plural: 5 diary entries in
	 * IMAGE mode format diary_sub_title2 with "5".
	 */
	public void setTitleSub() {
		titleSubText.setVisibility(View.INVISIBLE);
		if (viewMode == 0) {
			int itemCount = 0;
			if (AppUtils.nvl(diaryListState).equals("FOLDER")) {
				itemCount = dbHelper.getFolderCount(0);
			} else {
				itemCount = dbHelper.getDiaryListCount("", 0, 0, 0, 0);
			}
			if (itemCount == 0) {
				titleSubText.setText("");
			} else {
				if (AppUtils.nvl(diaryListState).equals("IMAGE")) {
					if (itemCount == 1) {
						titleSubText.setText(String.format(getResources().getString(StringResources.diary_sub_title), itemCount + ""));
					} else {
						titleSubText.setText(String.format(getResources().getString(StringResources.diary_sub_title2), itemCount + ""));
					}
				} else if (AppUtils.nvl(diaryListState).equals("FOLDER")) {
					if (itemCount == 1) {
						titleSubText.setText(String.format(getResources().getString(StringResources.diary_sub_folder_title), itemCount + ""));
					} else {
						titleSubText.setText(String.format(getResources().getString(StringResources.diary_sub_folder_title2), itemCount + ""));
					}
				} else {
					if (itemCount == 1) {
						titleSubText.setText(String.format(getResources().getString(StringResources.diary_sub_title), itemCount + ""));
					} else {
						titleSubText.setText(String.format(getResources().getString(StringResources.diary_sub_title2), itemCount + ""));
					}
				}
				titleSubText.setVisibility(View.VISIBLE);
			}
		} else if (viewMode == 1) {
			int itemCount = 0;
			if (AppUtils.nvl(cardListState).equals("FOLDER")) {
				itemCount = dbHelper.getFolderCount(200);
			} else {
				itemCount = dbHelper.getDiaryListCount("", 0, 200, 0, ratioIndex);
			}
			if (itemCount == 0) {
				titleSubText.setText("");
			} else {
				if (AppUtils.nvl(cardListState).equals("FOLDER")) {
					if (itemCount == 1) {
						titleSubText.setText(String.format(getResources().getString(StringResources.card_sub_folder_title), itemCount + ""));
					} else {
						titleSubText.setText(String.format(getResources().getString(StringResources.card_sub_folder_title2), itemCount + ""));
					}
				} else {
					if (itemCount == 1) {
						titleSubText.setText(String.format(getResources().getString(StringResources.card_sub_title), itemCount + ""));
					} else {
						titleSubText.setText(String.format(getResources().getString(StringResources.card_sub_title2), itemCount + ""));
					}
				}
				titleSubText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Stores today moved by 10 through AppUtils.getNextDate_More as the next reminder date, which
	 * showBackupNotice compares against today. commit writes synchronously, so the value is stored
	 * when this returns.
	 */
	public final void saveNextBackupDate() {
		String currentDate = AppUtils.currentDate();
		String nextBackupDate = AppUtils.getNextDate_More(currentDate, 10);
		SharedPreferences pref2 = getSharedPreferences("mainBackupNoti", 0);
		SharedPreferences.Editor e = pref2.edit();
		e.putString("mainBackupNextDate", AppUtils.nvl(nextBackupDate));
		e.commit();
	}

	/**
	 * Maps "char1" to "char20" to the matching drawable, from the plain or the _w set by iconType;
	 * any other name leaves the icon as it was.
	 */
	public final void setCharImage(String charName) {
		if (AppUtils.nvl(charName).equals("char1")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char1);
			else
				mainCharIcon.setImageResource(DrawableIds.char1_w);
		} else if (AppUtils.nvl(charName).equals("char2")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char2);
			else
				mainCharIcon.setImageResource(DrawableIds.char2_w);
		} else if (AppUtils.nvl(charName).equals("char3")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char3);
			else
				mainCharIcon.setImageResource(DrawableIds.char3_w);
		} else if (AppUtils.nvl(charName).equals("char4")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char4);
			else
				mainCharIcon.setImageResource(DrawableIds.char4_w);
		} else if (AppUtils.nvl(charName).equals("char5")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char5);
			else
				mainCharIcon.setImageResource(DrawableIds.char5_w);
		} else if (AppUtils.nvl(charName).equals("char6")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char6);
			else
				mainCharIcon.setImageResource(DrawableIds.char6_w);
		} else if (AppUtils.nvl(charName).equals("char7")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char7);
			else
				mainCharIcon.setImageResource(DrawableIds.char7_w);
		} else if (AppUtils.nvl(charName).equals("char8")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char8);
			else
				mainCharIcon.setImageResource(DrawableIds.char8_w);
		} else if (AppUtils.nvl(charName).equals("char9")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char9);
			else
				mainCharIcon.setImageResource(DrawableIds.char9_w);
		} else if (AppUtils.nvl(charName).equals("char10")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char10);
			else
				mainCharIcon.setImageResource(DrawableIds.char10_w);
		} else if (AppUtils.nvl(charName).equals("char11")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char11);
			else
				mainCharIcon.setImageResource(DrawableIds.char11_w);
		} else if (AppUtils.nvl(charName).equals("char12")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char12);
			else
				mainCharIcon.setImageResource(DrawableIds.char12_w);
		} else if (AppUtils.nvl(charName).equals("char13")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char13);
			else
				mainCharIcon.setImageResource(DrawableIds.char13_w);
		} else if (AppUtils.nvl(charName).equals("char14")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char14);
			else
				mainCharIcon.setImageResource(DrawableIds.char14_w);
		} else if (AppUtils.nvl(charName).equals("char15")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char15);
			else
				mainCharIcon.setImageResource(DrawableIds.char15_w);
		} else if (AppUtils.nvl(charName).equals("char16")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char16);
			else
				mainCharIcon.setImageResource(DrawableIds.char16_w);
		} else if (AppUtils.nvl(charName).equals("char17")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char17);
			else
				mainCharIcon.setImageResource(DrawableIds.char17_w);
		} else if (AppUtils.nvl(charName).equals("char18")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char18);
			else
				mainCharIcon.setImageResource(DrawableIds.char18_w);
		} else if (AppUtils.nvl(charName).equals("char19")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char19);
			else
				mainCharIcon.setImageResource(DrawableIds.char19_w);
		} else if (AppUtils.nvl(charName).equals("char20")) {
			if (iconType == 0)
				mainCharIcon.setImageResource(DrawableIds.char20);
			else
				mainCharIcon.setImageResource(DrawableIds.char20_w);
		}
	}

	/**
	 * Saves the chosen character for the visible page: inserts a MAIN_CHAR or CARD_CHAR record
	 * through setMultiInfo when none exists, otherwise updates it, then redraws the icon. The
	 * names "random" and "no" are stored as given and interpreted by updateMainChar.
	 */
	public static void saveMainChar(MainActivity activity, String charName) {
		int viewMode = activity.viewMode;
		if (viewMode == 0) {
			if (activity.dbHelper.getMainCharCount() == 0) {
				DataRecord record = new DataRecord();
				record.data1 = "MAIN_CHAR";
				record.data2 = "MAIN_CHAR_INFO";
				record.data3 = AppUtils.nvl(charName);
				activity.dbHelper.setMultiInfo(record);
			} else {
				activity.dbHelper.updateMainChar(AppUtils.nvl(charName));
			}
		} else if (viewMode == 1) {
			if (activity.dbHelper.getCardCharCount() == 0) {
				DataRecord record = new DataRecord();
				record.data1 = "CARD_CHAR";
				record.data2 = "CARD_CHAR_INFO";
				record.data3 = AppUtils.nvl(charName);
				activity.dbHelper.setMultiInfo(record);
			} else {
				activity.dbHelper.updateCardChar(AppUtils.nvl(charName));
			}
		}
		activity.updateMainChar();
	}

	public final void updateMainChar() {
		String mainChar = "";
		if (viewMode == 0) {
			mainChar = dbHelper.getMainChar();
		} else if (viewMode == 1) {
			mainChar = dbHelper.getCardChar();
		}
		// char3 is set first as a default, so a stored name that setCharImage does not know still
		// shows an icon.
		if (iconType == 0)
			mainCharIcon.setImageResource(DrawableIds.char3);
		else
			mainCharIcon.setImageResource(DrawableIds.char3_w);
		// Random mode draws 1 to 20 and avoids repeating lastCharIndex by stepping up one,
		// wrapping 20 to 1. Example: last 7 and a draw of 6 gives 7, equal, so 8 is shown; last 20
		// and a draw of 19 gives 20, so 1 is shown. The clamps keep the value within 1 to 20.
		if (AppUtils.nvl(mainChar).equals("random")) {
			try {
				Random random = new Random();
				random.setSeed(System.currentTimeMillis());
				int randomAction = random.nextInt(20);
				randomAction = randomAction + 1;
				if (lastCharIndex == randomAction) {
					if (randomAction >= 20) {
						randomAction = 1;
					} else {
						randomAction = randomAction + 1;
					}
				}
				if (randomAction == 0) {
					randomAction = 1;
				}
				if (randomAction > 20)
					randomAction = 20;
				lastCharIndex = randomAction;
				String charInfo = "char" + lastCharIndex;
				setCharImage(charInfo);
			} catch (Exception ex) {
			}
		} else if (AppUtils.nvl(mainChar).equals("no")) {
			try {
				mainCharIcon.setImageResource(0);
			} catch (Exception ex) {
			}
		} else {
			setCharImage(AppUtils.nvl(mainChar));
		}
	}

	/**
	 * Shows the stored main title record: text from data3, a font from data4 at 25 dp, and a color
	 * string from data5. With no record, or any failure while setting text and font,
	 * main_default_comment is shown instead. An unparseable color is ignored, leaving the theme
	 * text color set by updateTitleView.
	 */
	public final void setMainTitle() {
		String mainComment = "";
		String fontString = "";
		String fontColor = "";
		DataRecord titleVo = dbHelper.getMainTitle();
		try {
			if (titleVo == null) {
				titleText.setText(getResources().getString(StringResources.main_default_comment));
				return;
			} else {
				mainComment = AppUtils.nvl(titleVo.data3);
				fontString = AppUtils.nvl(titleVo.data4);
				fontColor = AppUtils.nvl(titleVo.data5);
				titleText.setText(AppUtils.nvl(mainComment));
				if (!AppUtils.nvl(fontString).equals("")) {
					int fontSize = (int) AppUtils.dpToPixel(MainActivity.this, 25);
					AppUtils.setDiaryFontType(MainActivity.this, titleText, fontSize, AppUtils.nvl(fontString));
				}
			}
		} catch (Exception ex) {
			titleText.setText(getResources().getString(StringResources.main_default_comment));
			return;
		}
		try {
			if (!AppUtils.nvl(fontColor).equals("")) {
				titleText.setTextColor(Color.parseColor(fontColor));
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Color and default font are reset before a title is loaded, so a stored title's own font and
	 * color override the theme while a title without them keeps it. The card page reads its own
	 * title record and falls back to the diary main title when there is none.
	 */
	public final void updateTitleView() {
		titleText.setTextColor(textColor);
		AppUtils.setFontType(MainActivity.this, titleText, 25);
		if (viewMode == 0) {
			setMainTitle();
		} else if (viewMode == 1) {
			String mainComment = "";
			String fontString = "";
			String fontColor = "";
			DataRecord titleVo = dbHelper.getMainCardTitle();
			try {
				if (titleVo == null) {
					setMainTitle();
					return;
				} else {
					mainComment = AppUtils.nvl(titleVo.data3);
					fontString = AppUtils.nvl(titleVo.data4);
					fontColor = AppUtils.nvl(titleVo.data5);
					titleText.setText(AppUtils.nvl(mainComment));
					if (!AppUtils.nvl(fontString).equals("")) {
						int fontSize = (int) AppUtils.dpToPixel(MainActivity.this, 25);
						AppUtils.setDiaryFontType(MainActivity.this, titleText, fontSize, AppUtils.nvl(fontString));
					}
				}
			} catch (Exception ex) {
				titleText.setText(getResources().getString(StringResources.main_default_comment));
				return;
			}
			try {
				if (!AppUtils.nvl(fontColor).equals("")) {
					titleText.setTextColor(Color.parseColor(fontColor));
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Creates a new LoadingDialog stored on the activity; it cannot be cancelled by the user, so
	 * the code that shows it must also dismiss it. Any failure is swallowed and no dialog appears.
	 */
	public static void showProgressDialog(MainActivity activity, String title) {
		try {
			activity.loadingDialog = new LoadingDialog(activity, title);
			activity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			activity.loadingDialog.setCancelable(false);
			activity.loadingDialog.show();
		} catch (Exception ex) {
		}
	}

	/**
	 * Dismisses the Drive progress dialog if one was created; the field keeps the old reference
	 * afterwards.
	 */
	public final void dismissCloudDialog() {
		try {
			if (progressDialog != null)
				progressDialog.dismiss();
		} catch (Exception ex) {
		}
	}

	/**
	 * Entry point for all Drive work. With no account name in driveAccountInfo, it launches Google
	 * sign-in asking for email and the drive.file scope, and the result goes to
	 * DriveSignInCallback. With a name, it builds a Drive client for that account and lists files;
	 * driveSyncType picks the listener: 1 uses CloudSyncDialogListener and 2 DriveFileListHandler,
	 * both behind a progress dialog, while 10 runs silently with DriveBackupListListener. Other
	 * types build the client and stop there.
	 */
	public final void startDriveSync() {
		if (!checkPermission()) {
			return;
		}
		SharedPreferences pref = getSharedPreferences("driveAccountInfo", 0);
		String driveAccount = pref.getString("accountName", "");
		if (!AppUtils.nvl(driveAccount).equals("")) {
			GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
					MainActivity.this, Collections.singleton(DriveScopes.DRIVE_FILE));
			credential.setSelectedAccountName(driveAccount);
			// The root URL can be overridden by the mylog.drive system property; otherwise the
			// library default is used.
			Drive service = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential)
					.setRootUrl(System.getProperty("mylog.drive", Drive.DEFAULT_ROOT_URL))
					.setApplicationName("Drive API Migration")
					.build();
			driveService = service;
			if (driveSyncType == 1) {
				if (driveService == null) {
					AppUtils.showToast(getApplicationContext(), getString(StringResources.cloud_sync_err), Toast.LENGTH_SHORT);
				} else {
					// Any earlier progress dialog is dismissed before a new one replaces the
					// field, so only one is tracked at a time.
					dismissCloudDialog();
					try {
						progressDialog = ProgressDialogHelper.show(MainActivity.this, "", "", true, true, null);
					} catch (Exception ex) {
					}
					DriveBackupHelper bh = new DriveBackupHelper(driveService, MainActivity.this);
					bh.setFileListEventListener(new CloudSyncDialogListener(MainActivity.this, bh));
					bh.getDriveFileList();
				}
			} else if (driveSyncType == 2) {
				if (driveService == null) {
					AppUtils.showToast(getApplicationContext(), getString(StringResources.cloud_sync_err), Toast.LENGTH_SHORT);
				} else {
					dismissCloudDialog();
					try {
						progressDialog = ProgressDialogHelper.show(MainActivity.this, "", "", true, true, null);
					} catch (Exception ex) {
					}
					DriveBackupHelper bh = new DriveBackupHelper(driveService, MainActivity.this);
					bh.setFileListEventListener(new DriveFileListHandler(MainActivity.this, bh));
					bh.getDriveFileList();
				}
			} else if (driveSyncType == 10) {
				if (driveService != null) {
					DriveBackupHelper bh = new DriveBackupHelper(driveService, MainActivity.this);
					bh.setFileListEventListener(new DriveBackupListListener(MainActivity.this, bh));
					bh.getDriveFileList();
				}
			}
		} else {
			try {
				GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
						.requestEmail()
						.requestScopes(new Scope(DriveScopes.DRIVE_FILE))
						.build();
				GoogleSignInClient client = GoogleSignIn.getClient(MainActivity.this, signInOptions);
				Intent signInIntent = client.getSignInIntent();
				signInLauncher.launch(signInIntent);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Asks whether to restore the Drive backup named fileName. fileDate is shown as a localized
	 * date, with hour and minute appended when fileDate is non-empty and parses as a date-time;
	 * otherwise only the date form is shown. isCloudUpdate picks between a new-version and a
	 * download message. A dialog already showing in alertDialog is dismissed first, and the new
	 * one takes its place.
	 */
	public static void showCloudUpdateDialog(MainActivity activity, boolean isCloudUpdate, String fileName, String fileDate) {
		LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(LayoutRes.cloud_alert_yn_sub_dialog, (ViewGroup) activity.findViewById(ViewIds.popup_root));
		final TextView tv_date_title = (TextView) view.findViewById(ViewIds.tv_date_title);
		final TextView tv_date = (TextView) view.findViewById(ViewIds.tv_date);
		final TextView tv_msg = (TextView) view.findViewById(ViewIds.tv_title);
		final TextView tv_cancel = (TextView) view.findViewById(ViewIds.tv_btn1);
		final TextView tv_ok = (TextView) view.findViewById(ViewIds.tv_btn2);
		LinearLayout ll_body = (LinearLayout) view.findViewById(ViewIds.ll_body);
		AppUtils.setFontType(activity, tv_date_title, 13);
		AppUtils.setFontType(activity, tv_date, 13);
		AppUtils.setFontType(activity, tv_msg, 15);
		AppUtils.setFontType(activity, tv_cancel, 14);
		AppUtils.setFontType(activity, tv_ok, 14);
		// The notice types are reloaded from ThemeSettings here instead of relying on the values
		// from the last applyTheme call.
		activity.dateNotiType = ThemeSettings.getInstance().dateNotiType;
		activity.timeNotiType = ThemeSettings.getInstance().timeNotiType;
		String formattedDate = AppUtils.getTitleDateFormat(activity, activity.locale, fileDate, activity.dateNotiType);
		try {
			if (!AppUtils.nvl(fileDate).equals("")) {
				String friendlyDate = formattedDate;
				String friendlyTime = "";
				Calendar c = AppUtils.getDateTimeCal(fileDate);
				int hour = c.get(Calendar.HOUR_OF_DAY);
				int minute = c.get(Calendar.MINUTE);
				friendlyTime = AppUtils.getNotiTime(activity, hour, minute, activity.timeNotiType);
				formattedDate = friendlyDate + " " + friendlyTime;
			}
		} catch (Exception e) {
		}
		tv_date_title.setText(activity.getResources().getText(StringResources.cloud_up_date));
		tv_date.setText(formattedDate);
		if (isCloudUpdate) {
			tv_msg.setText(activity.getResources().getText(StringResources.cloud_new_version_msg));
		} else {
			tv_msg.setText(activity.getResources().getText(StringResources.cloud_down_msg));
		}
		tv_cancel.setText(activity.getResources().getText(StringResources.cancel));
		tv_ok.setText(activity.getResources().getText(StringResources.ok));
		tv_date_title.setTextColor(activity.textColorSub);
		tv_date.setTextColor(activity.textColor);
		tv_msg.setTextColor(activity.textColor);
		tv_cancel.setTextColor(activity.textColor);
		tv_ok.setTextColor(activity.textColor);
		int style_id = StyleRes.AppDialog;
		try {
			// 배경색
			GradientDrawable gradientDrawable = (GradientDrawable) ll_body.getBackground();
			gradientDrawable.setColor(activity.bgColor);
		} catch (Exception e) {
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity, style_id);
		builder.setView(view);
		try {
			if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
				activity.alertDialog.dismiss();
			}
		} catch (Exception ex) {
		}
		activity.alertDialog = builder.create();
		activity.alertDialog.show();
		activity.alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		try {
			activity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			activity.alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception ex) {
		}
		// Cancel goes to DriveDownloadDateClickListener and OK to RestoreBackupClickListener2,
		// both given fileDate; cancelling by back or an outside tap goes to CloudDismissListener.
		tv_cancel.setOnClickListener(new DriveDownloadDateClickListener(activity, fileDate));
		tv_ok.setOnClickListener(new RestoreBackupClickListener2(activity, fileName, fileDate));
		activity.alertDialog.setOnCancelListener(new CloudDismissListener());
	}

	/**
	 * Clears isUMPCheck so the next onCreate in this process asks for consent again, then closes
	 * every activity of this task affinity, falling back to finish if that throws.
	 */
	@Override
	public void backFinish() {
		if (app != null) {
			app.isUMPCheck = false;
		}
		try {
			finishAffinity();
		} catch (Exception ex) {
			finish();
		}
	}

	/**
	 * Starts the Mobile Ads SDK; it is also the fallback when a consent step throws, so ads still
	 * start.
	 */
	public final void initAds() {
		try {
			MobileAds.initialize(this, new AdInitListener());
		} catch (Exception e) {
		}
	}

	/**
	 * Loads the UMP consent form with load and failure listeners bound to this activity; if the
	 * call throws, ads are started without the form.
	 */
	public void loadForm() {
		try {
			UserMessagingPlatform.loadConsentForm(
					MainActivity.this,
					new ConsentFormLoadListener(MainActivity.this),
					new ConsentFormLoadFailureListener(MainActivity.this));
		} catch (Exception e) {
			Log.d("appLog", "U8->" + e.getMessage());
			initAds();
		}
	}

	/**
	 * Refreshes consent status with the under-age tag off; the outcome goes to
	 * ConsentUpdateListener or ConsentUpdateFailureListener. The ConsentInformation object is kept
	 * in a field.
	 */
	public final void requestConsentInfo() {
		try {

			ConsentRequestParameters params = new ConsentRequestParameters
					.Builder()
					.setTagForUnderAgeOfConsent(false)
					.build();

			consentInformation = UserMessagingPlatform.getConsentInformation(this);
			consentInformation.requestConsentInfoUpdate(
					MainActivity.this,
					params,
					new ConsentUpdateListener(MainActivity.this),
					new ConsentUpdateFailureListener(MainActivity.this));
		} catch (Exception e) {
			Log.d("appLog", "U3->" + e.getMessage());
			initAds();
		}
	}

	/**
	 * Builds new diary and card fragments, in that order, on every call and replaces the adapter,
	 * so earlier fragment instances and their list state are dropped. A page change callback is
	 * registered on every call. The start page comes from mainPageType: "CARD" selects item 1 and
	 * anything else item 0, without animation.
	 */
	public final void setupPager() {
		ArrayList<Fragment> fragments = new ArrayList<>();
		fragments.add(DiaryMainFragment.newInstance(0));
		fragments.add(CardFragment.newInstance(1));
		pageCount = fragments.size();
		pagerAdapter = new MainPagerAdapter(this, MainActivity.this, fragments);
		pager.setAdapter(pagerAdapter);
		pager.registerOnPageChangeCallback(new PageChangeListener(this));
		SharedPreferences pref = getSharedPreferences("mainPageType", 0);
		String pageType = pref.getString("pageType", "");
		try {
			if (AppUtils.nvl(pageType).equals("CARD")) {
				pager.setCurrentItem(1, false);
			} else {
				pager.setCurrentItem(0, false);
			}
		} catch (Exception e) {
		}
	}
}
