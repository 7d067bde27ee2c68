/*
 * WebView client for the notice screen that keeps a progress dialog in the activity's dataHelper
 * field while a page loads. onPageStarted replaces any dialog already there with a new one, and
 * onPageFinished dismisses it. Link loads are handled here: mailto links open an ACTION_SENDTO
 * intent and every other URL loads into the same WebView.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.ProgressDialogHelper;
import kr.co.cysaria.mylog.activity.NoticeActivity;

// =============================================
// WebViewClient
// =============================================

/** WebView 클라이언트 — URL 클릭 시 mailto 처리 및 로딩 인디케이터. */
public final class NoticeWebViewClient extends WebViewClient {

    public final NoticeActivity activity;

    public NoticeWebViewClient(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        NoticeActivity a = activity;
        try {
            Dialog dialog = a.dataHelper;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        NoticeActivity a = activity;
        try {
            Dialog dialog = a.dataHelper;
            // Closing the old dialog first keeps a redirect or a repeated start from stacking
            // dialogs on top of each other.
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            a.dataHelper = ProgressDialogHelper.show(a, "", "", true, true, null);
        } catch (Exception ignored) {}
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {}

    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {}

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // A URL starting with mailto: goes to an ACTION_SENDTO intent built from that URL
            // instead of being loaded as a page.
            if (url.toString().startsWith("mailto:")) {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                activity.startActivity(i);
            } else {
                view.loadUrl(url);
            }
        } catch (Exception ignored) {}
        // Returning true tells the WebView that this method handled the load, both for mailto and
        // for the explicit loadUrl path. Any exception on the way is swallowed.
        return true;
    }
}
