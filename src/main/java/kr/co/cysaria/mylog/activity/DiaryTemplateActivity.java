/*
 * Shows the template picker as two tabs, "TEMPLATE" and "USER", each backed by a fragment in a
 * ViewPager2, with a banner ad for users who have not paid to remove ads. onCreate binds the
 * views, styles the screen and status bar from ThemeSettings, builds the tab records and
 * fragments, and restores the last page index from SharedPreferences. updateAdVisibility decides
 * adFree, and onPause, onResume and onDestroy forward to the AdView only when ads are active. A
 * choice ends the screen through diaryTemplateReturn, which returns the selection as RESULT_OK
 * extras.
 */
package kr.co.cysaria.mylog.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.diary.DiaryTemplates;

import app.listeners.BaseActivity;
import app.listeners.TemplateAdListener;
import app.listeners.TemplateBackClickListener;
import app.listeners.TemplatePageChangeListener;
import app.listeners.TemplatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.card.TemplatePageFragmentFactory;

import kr.co.cysaria.mylog.util.PagerSlidingTabStrip;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * 다이어리 템플릿 선택화면 액티비티 클래스
 * 
 */
@SuppressLint("InlinedApi")
public class DiaryTemplateActivity extends BaseActivity {	
	
	public LinearLayout rootLayout;			// 루트레이아웃	
	public TextView titleText;				// 타이틀 텍스트
	public RelativeLayout backLayout;  		// 좌측 아이콘 영역
	public ImageView backIcon;				// 아이콘
	public ViewPager2 pager;				// 뷰페이져
	public PagerSlidingTabStrip tabs;		// 탭
	public RelativeLayout adLayout;			// 광고 영역레이아웃
	public AdView adView;

	/**
	 * Filled in onCreate with exactly two records: idx 1 "TEMPLATE" and idx 2 "USER".
	 */
	public final ArrayList<DataRecord> items = new ArrayList<DataRecord>();						// 탭 목록
	public int currentIndex = 0;		// 페이져 모드 페이지 인덱스
	/**
	 * Used only when the stored index is 999. With two pages, 3 is then clamped back to 0 by the
	 * range check in onCreate.
	 */
	public final int defaultPage = 3;		// 기본 페이지 인덱스
	public int itemCount = 0;				// 아이템 수량
	/**
	 * Refreshed by every updateAdVisibility call. The pause, resume and destroy handlers read it
	 * to skip AdView calls when ads are off.
	 */
	public boolean adFree = false;
	
	/**
	 * addItemType equals idx only when type is "TEMPLATE" and
	 * DiaryTemplates().diaryTemplateAddItemCheck(idx) is true; otherwise it stays 0. For example,
	 * ("TEMPLATE", 5) with a passing check returns addItemType 5, while ("USER", 5) returns 0. The
	 * activity then finishes with RESULT_OK carrying type, idx and addItemType.
	 */
	public void diaryTemplateReturn(String type, int idx) {
		int addItemType = 0;
		if(AppUtils.nvl(type).equals("TEMPLATE")) {
			if(new DiaryTemplates().diaryTemplateAddItemCheck(idx)) {
				addItemType = idx;
			}
		}
		Intent i = new Intent();
		i.putExtra("type", type);
		i.putExtra("idx", idx);
		i.putExtra("addItemType", addItemType);
		
		setResult(Activity.RESULT_OK, i);
		finish();	// 액티비티 종료
	}

	public void updateAdVisibility() {
		// Re-run in onResume as well as onCreate, so a change in the ad-removal purchase state
		// shows up when the screen comes back.
		adFree = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_ad");
		if (!adFree) {
			adLayout.setVisibility(View.VISIBLE);
			try {
				// A new AdRequest is built and loaded on every call while ads are active,
				// including every resume. Any exception during setup is swallowed and the ad area
				// stays visible.
				AdRequest adRequest = new AdRequest.Builder().build();

				adView.setAdListener(new TemplateAdListener());
				adView.loadAd(adRequest);
			} catch (Exception e) {
			}
		} else {
			adLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutRes.activity_diary_template);	// 배경화면 지정
		tabs = (PagerSlidingTabStrip) findViewById(ViewIds.tabs);
		pager = (ViewPager2) findViewById(ViewIds.pager);
		rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
		titleText = (TextView) findViewById(ViewIds.tv_title);
		backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
		backIcon = (ImageView) findViewById(ViewIds.iv_back);
		adLayout = (RelativeLayout) findViewById(ViewIds.rl_ad);
		adView = (AdView) findViewById(ViewIds.adview);


		// 유틸 클래스
		ActivityHelper activityHelper = new ActivityHelper(this);

		//광고 사용 여부 체크 및 활성화
		updateAdVisibility();

		//테마 설정값 가져오기
		int textColor = ThemeSettings.getInstance().textColor;
		int titleColor = ThemeSettings.getInstance().titleColor;
		int bgColor = ThemeSettings.getInstance().bgColor;
		int iconType = ThemeSettings.getInstance().iconType;
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;

		// 타이틀 폰트설정
		AppUtils.setFontType(this, titleText, 16);

		//테마 적용
		titleText.setTextColor(textColor);
		rootLayout.setBackgroundColor(bgColor);

		//아이콘 적용
		if(iconType==0) {
			backIcon.setImageResource(DrawableIds.back);
		}else {
			backIcon.setImageResource(DrawableIds.back_w);
		}

		//상태바 색상지정
		try {
			int currentapiVersion = Build.VERSION.SDK_INT;
			Window window = getWindow();
			// setStatusBarColor only takes effect while the window draws system bar backgrounds,
			// so this flag is added first.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(bgColor);
			// API 30 and above use WindowInsetsController. statusTextColor 0 turns on the
			// light-status-bar appearance, which gives dark status icons, and any other value
			// clears it.
			if(currentapiVersion>=30) {
				final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
				if(statusTextColor==0) {

					insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

				}else {

					insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

				}
			}else {
				if(statusTextColor==0) {
					// Older APIs use setSystemUiVisibility, which replaces all flags on the decor
					// view rather than adding to them.
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}else {
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		}catch(Exception e) {}

		// 액션 이벤트 설정
		backLayout.setOnClickListener(new TemplateBackClickListener(this));

		// 템플릿 탭 추가
		DataRecord item1 = new DataRecord();
		item1.idx = 1;
		item1.data1 = "TEMPLATE";
		item1.data2 = getResources().getString(StringResources.diary_frame_template_type);
		items.add(item1);

		// 자유틀 탭 추가
		DataRecord item2 = new DataRecord();
		item2.idx = 2;

		item2.data1 = "USER";
		item2.data2 = getResources().getString(StringResources.diary_frame_user_type);
		items.add(item2);

		// The tab strip gets the records before the pager is attached. itemCount mirrors the list
		// size and is used later to bound the restored page index.
		tabs.setMultiItemArr(items);
		itemCount = items.size();
		
		// 페이져에 보여질 페이지 설정
		ArrayList<Fragment> fragments = new ArrayList<>();

		// A fragment is added for each record only when the list holds exactly two items, so each
		// position i receives its own type and idx.
		for (int i = 0; i < items.size(); i++) {
			if(items.size()==2) {	// 템플릿, 사용자틀
				fragments.add(TemplatePageFragmentFactory.newInstance(i, 0, items.get(i).data1, items.get(i).idx));
			}
		}

		TemplatePagerAdapter adapter = new TemplatePagerAdapter(this, this, fragments);
		pager.setAdapter(adapter);
		// The page callback receives this activity, since currentIndex is a public field here.
		pager.registerOnPageChangeCallback(new TemplatePageChangeListener(this));

		// 내부 저장한 현재 인덱스 불러와서 할당함
		tabs.setViewPager(pager);
		// Example: a stored 999 becomes defaultPage 3, which exceeds itemCount - 1 = 1 and is
		// reset to 0. A stored -2 also becomes 0, and a stored 1 is kept.
		SharedPreferences templatePref = getSharedPreferences("lastTemplatePage", 0);
		int lastTemplatePageIndex = templatePref.getInt("lastTemplatePageIndex", 0);
		if (lastTemplatePageIndex == 999) {
			lastTemplatePageIndex = defaultPage;
		}
		if (lastTemplatePageIndex < 0) lastTemplatePageIndex = 0;
		if (lastTemplatePageIndex > itemCount - 1) lastTemplatePageIndex = 0;

		currentIndex = lastTemplatePageIndex;
		// false jumps straight to the restored page without a scroll animation.
		pager.setCurrentItem(lastTemplatePageIndex, false);
	}

	/*
	 * 액티비티 종료시
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only releases the AdView when ads were active and ThemeSettings.ad is 1. A null adView
		// returns early, and exceptions are swallowed.
		if(!adFree) {
			try {
				if (ThemeSettings.getInstance().ad == 1) {
					if (adView == null)
						return;
					adView.destroy();
				}
			} catch (Exception e) {
			}
		}
	}


	/*
	 * 액티비티 일시중지시
	 */
	@Override
	public void onPause() {
		super.onPause();
		if(!adFree) {
			try {
				if (ThemeSettings.getInstance().ad == 1) {
					if (adView == null)
						return;
					adView.pause();
				}
			} catch (Exception e) {
			}
		}
	}

	/*
	 * 액티비티 재시작시
	 */
	@Override
	public void onResume() {
		super.onResume();

		//광고 사용 여부 체크 및 활성화
		updateAdVisibility();

		// updateAdVisibility runs first, so adFree reflects the current purchase state before the
		// AdView is resumed.
		if(!adFree) {
			try {
				if (ThemeSettings.getInstance().ad == 1) {
					if (adView == null)
						return;
					adView.resume();
				}
			} catch (Exception e) {
			}
		}
	}
}
