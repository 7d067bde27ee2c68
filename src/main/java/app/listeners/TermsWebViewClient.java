/*
 * WebView client for the terms screen that shows a progress dialog while a page loads. Each page
 * start dismisses any open dialog and shows a new one in activity.loadingDialog, and page finish
 * dismisses it. Links are handled here: mailto links go to the mail app and all other links load
 * in the same WebView. HTTP and load error callbacks are overridden with empty bodies.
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
import kr.co.cysaria.mylog.activity.TermsOfUseActivity;

/**
 * TermsOfUseActivity 웹뷰 클라이언트. 페이지 로딩 중 진행 다이얼로그를 보여 준다.
 */
public final class TermsWebViewClient extends WebViewClient {
    public final TermsOfUseActivity activity;

    public TermsWebViewClient(TermsOfUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        try {
            // The dialog is read from the activity because onPageStarted stores each new one
            // there.
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Dismissing first means a new page start, such as a redirect, does not leave an earlier
        // dialog on screen.
        try {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        }
        try {
            // If showing fails, the dismissed dialog stays in the field and onPageFinished
            // dismisses it again.
            activity.loadingDialog = ProgressDialogHelper.show(activity, "", "", true, true, null);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        try {
            // A mailto link opens through a SENDTO intent with the same URI.
            if (url.toString().startsWith("mailto:")) {
                activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
            } else {
                view.loadUrl(url);
            }
        } catch (Exception e) {

        }

        // Returning true for every URL means the WebView never loads by itself; the loadUrl above
        // does the loading.
        return true;
    }
}
