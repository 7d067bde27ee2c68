/*
 * Web client for the payment screen's WebView. Each page start first dismisses any open loading
 * dialog and then opens a new one, and each page finish dismisses it again, so at most one spinner
 * shows.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.ProgressDialogHelper;
import kr.co.cysaria.mylog.activity.PaymentActivity;

// Shows a progress dialog while a page loads and hands mailto: links to a mail app.
public final class PaymentWebViewClient extends WebViewClient {
    public final PaymentActivity activity;

    public PaymentWebViewClient(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int debugLevel = PaymentActivity.DEFAULT_VALUE;
        // Dismissing before showing keeps redirects, which start several pages in a row, from
        // stacking dialogs.
        this.activity.dismissLoading();
        try {
            // A failure to show the dialog is ignored and the page load goes on without a spinner.
            this.activity.loadingDialog = ProgressDialogHelper.show(this.activity, "", "", true, true, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // The super call runs first, before the loading dialog is dismissed.
        super.onPageFinished(webView, str);
        int debugLevel = PaymentActivity.DEFAULT_VALUE;
        this.activity.dismissLoading();
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        try {
            // A mailto link opens through a SENDTO intent so a mail app handles it; every other
            // URL is loaded in this same WebView.
            if (uri.toString().startsWith("mailto:")) {
                this.activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(uri)));
            } else {
                webView.loadUrl(uri);
            }
        } catch (Exception e) {
        }
        // Returning true tells the WebView not to load the URL itself, since each branch above has
        // already handled it; if starting the mail intent throws, the click does nothing.
        return true;
    }
}
