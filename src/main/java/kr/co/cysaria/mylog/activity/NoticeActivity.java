/*
 * Notice screen showing either a web page from the "url" extra or plain text from "comment". A
 * download button appears only when "downBtn" is "Y". Each time the screen is created it writes
 * the notice idx to the "noticeInfo" preferences. Outside areas and buttons are handled by
 * listeners that receive this activity. It extends plain Activity and always uses a white body.
 */
package kr.co.cysaria.mylog.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.NoticeCloseClickListener;
import app.listeners.NoticeCloseClickListener2;
import app.listeners.NoticeBackClickListener;
import app.listeners.NoticeUpdateClickListener;
import app.listeners.NoticeWebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.ProgressDialogHelper;
import app.util.AppUtils;

/**
 * 공지 사항 화면
 */
public class NoticeActivity extends Activity {
    public TextView titleText;
    public TextView commentText;
    public TextView downText;
    public RelativeLayout closeLayout;
    public LinearLayout commentLayout;
    public LinearLayout bottomLayout;
    public LinearLayout topLayout;
    public LinearLayout downLayout;
    public LinearLayout bodyLayout;

    public ProgressDialogHelper dataHelper;
    public WebView noticeWebView;

    /**
     * Taken from the "idx" extra, defaulting to 0, and stored in preferences on every creation.
     */
    public int noticeIdx = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try { requestWindowFeature(Window.FEATURE_NO_TITLE); } catch(Exception e) {}

        setContentView(LayoutRes.activity_notice);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String comment = intent.getStringExtra("comment");
        String downBtn = intent.getStringExtra("downBtn");
        noticeIdx = intent.getIntExtra("idx", 0);

        closeLayout = findViewById(ViewIds.rl_close);
        commentLayout = findViewById(ViewIds.ll_comment);
        noticeWebView = findViewById(ViewIds.wv_notice);
        commentText = findViewById(ViewIds.tv_comment);
        bottomLayout = findViewById(ViewIds.ll_bottom);
        topLayout = findViewById(ViewIds.ll_top);
        downLayout = findViewById(ViewIds.ll_down);
        downText = findViewById(ViewIds.tv_down);
        titleText = findViewById(ViewIds.tv_title);
        bodyLayout = findViewById(ViewIds.ll_body);

        // Both areas start hidden, and exactly one of them is made visible below.
        noticeWebView.setVisibility(View.GONE);
        commentLayout.setVisibility(View.GONE);

        if(!AppUtils.nvl(url).equals("")) {
            noticeWebView.setVisibility(View.VISIBLE);

            // init_webView must run before loadUrl so the zoom settings and both clients apply to
            // the first page load. The URL passes through AppUtils.urlToSSL first.
            init_webView();
            noticeWebView.loadUrl(AppUtils.urlToSSL(url));
        } else {
            commentLayout.setVisibility(View.VISIBLE);
            commentText.setText(comment);
        }

        // Only the exact string "Y" shows the button. A null extra becomes "" and hides it.
        if(AppUtils.nvl(downBtn).equals("Y")) {
            downLayout.setVisibility(View.VISIBLE);
        } else {
            downLayout.setVisibility(View.GONE);
        }

        // 현재 내용 저장
        SharedPreferences pref = getSharedPreferences("noticeInfo", Activity.MODE_PRIVATE);
        // commit writes synchronously, and it stores the idx even when it is 0 because the extra
        // was missing.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("noticeIdx", noticeIdx);
        editor.commit();

        topLayout.setOnClickListener(new NoticeCloseClickListener(this));
        bottomLayout.setOnClickListener(new NoticeCloseClickListener2(this));
        closeLayout.setOnClickListener(new NoticeBackClickListener(this));
        downText.setOnClickListener(new NoticeUpdateClickListener(this));

        AppUtils.setFontTypeBold(this, titleText, 15);
        AppUtils.setFontType(this, commentText, 16);
        AppUtils.setFontType(this, downText, 15);

        // The body fill is fixed to opaque white instead of a theme color. A cast failure is
        // ignored.
        try { ((GradientDrawable)bodyLayout.getBackground()).setColor(0xFFFFFFFF); } catch(Exception e) {}
    }

    public void init_webView() {

        noticeWebView.getSettings().setBuiltInZoomControls(true); // 줌 컨트롤
        noticeWebView.getSettings().setSupportZoom(true); // 확대,축소 기능을 사용할 수 있게 설정
        noticeWebView.setInitialScale(1); // 처음 초기화 될때 웹 뷰의 줌 배율 조절
        noticeWebView.getSettings().setLoadWithOverviewMode(true); // 컨텐츠 크기에 맞추기
        noticeWebView.getSettings().setUseWideViewPort(true); // 컨텐츠의 폭을 웹뷰에 맞춤
        try {
            // Calls setDisplayZoomControls(false) through reflection so the on-screen zoom buttons
            // are hidden while pinch zoom stays enabled. Each reflection failure only prints a
            // stack trace and leaves the setting unchanged.
            Method method = noticeWebView.getSettings().getClass().getMethod("setDisplayZoomControls", new Class[] { boolean.class });
            method.invoke(noticeWebView.getSettings(), new Object[] {Boolean.FALSE});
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

        // A plain WebChromeClient is used. Page navigation is handed to NoticeWebViewClient, which
        // receives this activity.
        noticeWebView.setWebChromeClient(new WebChromeClient());

        noticeWebView.setWebViewClient(new NoticeWebViewClient(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default. The fade transition is
        // applied after finish.
        super.onBackPressed();
        finish();
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
