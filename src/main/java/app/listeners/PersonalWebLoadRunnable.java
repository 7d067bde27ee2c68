/*
 * Runnable that loads the activity's url into its WebView after passing it through urlToSSL,
 * reading url at the moment it runs.
 */
package app.listeners;

import static app.util.AppUtils.urlToSSL;

import kr.co.cysaria.mylog.activity.PersonalActivity;

/**
 * 웹뷰에 SSL 주소로 변환한 페이지를 불러온다.
 */
public final class PersonalWebLoadRunnable implements Runnable {
    public final PersonalActivity activity;

    public PersonalWebLoadRunnable(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(urlToSSL(activity.url));
    }
}
