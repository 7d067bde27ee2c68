/*
 * Builds the terms-of-use screen: it applies the shared theme colours and icon set to the title
 * bar, status bar and background, then prepares a zoomable WebView and stores the page address in
 * a public field. Opening the page is deferred to a task posted on the main-thread handler 100 ms
 * after onCreate. The close listener, the delayed task and the WebView client are each given this
 * activity, so they can reach its public fields such as url, webView and loadingDialog.
 */
package kr.co.cysaria.mylog.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import app.listeners.TermsCloseListener;
import app.listeners.TermsLoadUrlRunnable;
import app.listeners.TermsWebViewClient;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.ProgressDialogHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

import java.lang.reflect.InvocationTargetException;

import kr.co.cysaria.mylog.MyLogApplication;

public class TermsOfUseActivity extends BaseActivity {

	public static final int defaultFlag = 0;

	public LinearLayout rootLayout;

	public RelativeLayout backLayout;
	public ImageView backImage;
	public TextView titleText;
	public WebView webView;
	public ProgressDialogHelper loadingDialog;

	public int textColor = 0;		// 텍스트 색상
	public int bgColor = 0;		// 배경 색상
	public int iconType = 0;		// 0:블랙(기본), 1:화이트

	public String url = "";

	/**
	 * Bound to the main looper, so tasks posted here run on the UI thread even though the handler
	 * is created in a field initializer before onCreate.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());		// 간단한 핸들러


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_terms_of_use);

		MyLogApplication app = (MyLogApplication) getApplication();	// 전역변수

		// 초기화
		rootLayout = findViewById(ViewIds.ll_root);
		backLayout = findViewById(ViewIds.rl_back);		// 뒤로가기
		backImage = findViewById(ViewIds.iv_back);		// 뒤로가기
		titleText = findViewById(ViewIds.tv_title);		// 메뉴명
		webView = findViewById(ViewIds.wv_content);		// 콘텐츠

		ActivityHelper settings = new ActivityHelper(this);

		// The theme values are copied once from the ThemeSettings singleton; a later change there
		// does not reach this screen's views until the activity is created again.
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
			// Any exception in this block, such as a null insets controller, is caught and
			// ignored, so the status bar may keep its previous look while the rest of onCreate
			// still runs.
			int sdkVersion = Build.VERSION.SDK_INT;
			Window window = getWindow();
			// setStatusBarColor only takes effect while the window draws its own system bar
			// backgrounds, so this flag is added first.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
			if (sdkVersion >= Build.VERSION_CODES.R) {
				WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
				// statusTextColor 0 turns on the light-status-bar appearance (dark icons for a
				// light bgColor); any other value passes 0 with the same mask, clearing just that
				// bit.
				if (statusTextColor == 0) {
					wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				if (statusTextColor == 0) {
					// Before API 30 the legacy visibility flags are used instead; writing 0 clears
					// every system UI flag, not only the light-status-bar one.
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		} catch (Exception e) {
		}

		rootLayout.setBackgroundColor(bgColor);


		// 뒤로가기
		backLayout.setOnClickListener(new TermsCloseListener(this));

		// Assigned before the delayed task is queued, so the task already sees this address when
		// it runs 100 ms later.
		url = "https://service.example/terms_of_use.html";

		// The WebView settings and clients are installed here, before the delayed task is posted,
		// so they are in place before that task runs.
		init_webView();		// 웹 뷰 초기화

		/* 초기화 작업 */
		handler.postDelayed(new TermsLoadUrlRunnable(this), 100);
	}	// end of onCreate()


	/***************************************************************************
	 * [설명] 웹 뷰 초기화
	 ****************************************************************************/
	public void init_webView(){
		// 웹 뷰에서 줌 가능하도록 설정
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		// A scale of 1 combined with overview mode and a wide viewport lets the page open zoomed
		// out to fit the screen width, with pinch zoom still enabled above.
		webView.setInitialScale(1);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		// 줌 버튼 숨김 (리플렉션 호출)
        try {
            // Called by name through reflection; if the settings class lacks the method, the
            // NoSuchMethodException is only printed and the on-screen zoom buttons stay visible.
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

		// A plain WebChromeClient lets the WebView handle its default chrome events.
		webView.setWebChromeClient(new WebChromeClient());

		webView.setWebViewClient(new TermsWebViewClient(this));
	}

}
