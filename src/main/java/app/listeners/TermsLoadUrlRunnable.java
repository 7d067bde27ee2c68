/*
 * Runnable that loads the terms screen's URL into its WebView after passing it through
 * AppUtils.urlToSSL.
 */
package app.listeners;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.TermsOfUseActivity;

public final class TermsLoadUrlRunnable implements Runnable {
    public final TermsOfUseActivity activity;

    public TermsLoadUrlRunnable(TermsOfUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(AppUtils.urlToSSL(activity.url));
    }
}
