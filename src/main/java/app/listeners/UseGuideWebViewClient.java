/*
 * WebViewClient for the usage guide. It shows a progress dialog while each page loads and removes
 * it when loading finishes. Link navigation stays inside the WebView, and mailto links are sent to
 * a mail app.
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
import kr.co.cysaria.mylog.activity.UseGuideActivity;

/**
 * 사용가이드
 * 웹뷰설정
 **/
public final class UseGuideWebViewClient extends WebViewClient {
    private final UseGuideActivity activity;

    public UseGuideWebViewClient(UseGuideActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Load errors and HTTP errors are not acted on, and neither method calls super.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // dismissDialog runs before the new dialog is created and stored in
        // activity.progressDialog; the next onPageFinished then closes that dialog.
        activity.dismissDialog();

        try {
            activity.progressDialog = ProgressDialogHelper.show(activity, "", "", true, true, null);
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        activity.dismissDialog();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        try {
            String temp = url.toString();
            // mailto links go out as ACTION_SENDTO, and every other URL loads in this same
            // WebView. If no app can handle the mail intent, the exception is caught and the tap
            // does nothing. Returning true tells the WebView that this client has handled the
            // navigation.
            if (temp.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                activity.startActivity(intent);
            } else {
                view.loadUrl(url);
            }
        } catch (Exception e) {
            // do nothing
        }

        return true;
    }

}
