/*
 * Builds the usage-guide screen: it reads a start flag from the launching intent, applies the
 * shared theme to the title, status bar and background, and records the device language. Further
 * setup is handed to a task posted 100 ms later on a custom main-looper handler; both receive this
 * activity. init_webView configures a zoomable WebView with its own client. On destroy, any active
 * Rx subscription is disposed and the progress dialog is dismissed before the superclass teardown.
 */
package kr.co.cysaria.mylog.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.listeners.BaseActivity;
import app.listeners.CloseActivityClickListener;
import app.listeners.UseGuideHandler;
import app.listeners.UseGuideInitRunnable;
import app.listeners.UseGuideWebViewClient;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.ProgressDialogHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import app.model.LinkInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import kr.co.cysaria.mylog.MyLogApplication;

public class UseGuideActivity extends BaseActivity {

	public LinearLayout rootLayout;

	public RelativeLayout backLayout;
	public ImageView backImage;
	public TextView titleText;
	public WebView webView;

	public int textColor = 0;		// 텍스트 색상
	public int bgColor = 0;		// 배경 색상
	public int iconType = 0;		// 0:블랙(기본), 1:화이트

	public String language = "";	// 언어

	/**
	 * Final list of link entries, exposed so objects holding this activity can read or fill it.
	 */
	public final ArrayList<LinkInfo> items = new ArrayList<>();

	/**
	 * Set from the intent's "flag" extra in onCreate; 0 when the extra is absent.
	 */
	public int startFlag = 0;		// 시작 플래그

	public ProgressDialogHelper progressDialog;

	/**
	 * The Rx subscription kept here is disposed in onDestroy if it is still active.
	 */
	public Disposable helper;

	/**
	 * The UseGuideHandler is created with this activity and the main looper when the object is
	 * constructed, before onCreate runs.
	 */
	public final UseGuideHandler handler = new UseGuideHandler(this, Looper.getMainLooper());		// 간단한 핸들러

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_use_guide);

		MyLogApplication app = (MyLogApplication) getApplication();	// 전역변수
		Intent intent = getIntent();
		startFlag = intent.getIntExtra("flag", 0);

		// 초기화
		rootLayout = findViewById(ViewIds.ll_root);
		backLayout = findViewById(ViewIds.rl_back);		// 뒤로가기
		backImage = findViewById(ViewIds.iv_back);		// 뒤로가기
		titleText = findViewById(ViewIds.tv_title);		// 메뉴명
		webView = findViewById(ViewIds.wv_content);		// 콘텐츠

		ActivityHelper settings = new ActivityHelper(this);

		// The theme values are copied once from the ThemeSettings singleton and are not re-read
		// while the screen is open.
		textColor = ThemeSettings.getInstance().textColor;
		bgColor = ThemeSettings.getInstance().bgColor;
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;
		iconType = ThemeSettings.getInstance().iconType;

		// 화면 제목 글자의 폰트(타입)설정
		AppUtils.setFontType(this, titleText, 25);
		titleText.setTextColor(textColor);

		// 아이콘 처리
		if (iconType == 0) {
			backImage.setImageResource(DrawableIds.back);
		} else {
			backImage.setImageResource(DrawableIds.back_w);
		}

		// 상태 바 색상 및 아이콘 색상 설정
		try {
			// Only statusTextColor 0 gives a light status bar with dark icons; other values clear
			// that appearance. Any exception here is ignored so onCreate continues.
			int sdkVersion = Build.VERSION.SDK_INT;
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
			if (sdkVersion >= Build.VERSION_CODES.R) {
				WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
				if (statusTextColor == 0) {
					wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				if (statusTextColor == 0) {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		} catch (Exception e){

		}

		rootLayout.setBackgroundColor(bgColor);

		// 뒤로가기
		backLayout.setOnClickListener(new CloseActivityClickListener(this));

		// The language is stored before the initialisation task is posted, so that task sees it
		// when it runs 100 ms later on the main looper.
		language = AppUtils.getLocalesLanguage(this);

		/* 초기화 작업 */
		handler.postDelayed(new UseGuideInitRunnable(this), 100);
	}	// end of onCreate()


	/***************************************************************************
	 * [설명] 프로그래스 다이얼로그 닫기
	 ****************************************************************************/
	public final void dismissDialog(){
		try {
			// The helper is assigned to a Dialog variable, so it is a Dialog subtype. Dismissing a
			// null reference is skipped, and any exception from dismiss is ignored.
			Dialog dialog = progressDialog;
			if (dialog != null)
				dialog.dismiss();
		} catch (Exception e) {
		}
	}


	@Override
	public void onDestroy() {
		// The subscription is disposed and the dialog dismissed before super.onDestroy, so nothing
		// is left pending and no dialog window is still showing once the activity is torn down.
		if (helper != null && !helper.isDisposed()) helper.dispose();
		dismissDialog();
		super.onDestroy();
	}


	/***************************************************************************
	 * [설명] 웹 뷰 초기화
	 ****************************************************************************/
	public void init_webView(){
		// 웹 뷰에서 줌 가능하도록 설정
		webView.getSettings().setBuiltInZoomControls(true);				// 줌 기능을 사용할수 있도록
		webView.getSettings().setSupportZoom(true);
		// A scale of 1 with overview mode and a wide viewport opens the page zoomed out to the
		// screen width, while pinch zoom stays enabled.
		webView.setInitialScale(1);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		// 줌 버튼 숨김 (리플렉션 호출)
        try {
            // Hides the zoom buttons by reflection; if the method cannot be found or called, the
            // exception is printed and the buttons stay visible.
            webView.getSettings().getClass().getMethod("setDisplayZoomControls", boolean.class)
                    .invoke(webView.getSettings(), false);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        webView.setWebChromeClient(new WebChromeClient());

		// The page client is given this activity, so it can reach public members such as
		// progressDialog and dismissDialog.
		webView.setWebViewClient(new UseGuideWebViewClient(this));
	}

	public static final int defaultFlag = 0;
}
