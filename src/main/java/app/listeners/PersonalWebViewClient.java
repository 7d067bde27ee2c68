/*
 * Keeps a progress dialog on PersonalActivity while a page loads. Each page start replaces any
 * existing dialog with a new one, and each page finish dismisses it. Every URL is loaded inside
 * the WebView except mailto: links, which go to an ACTION_SENDTO intent. Load and HTTP errors are
 * ignored.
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
import kr.co.cysaria.mylog.activity.PersonalActivity;

public final class PersonalWebViewClient extends WebViewClient {

    public final PersonalActivity activity;

    public PersonalWebViewClient(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int value = PersonalActivity.DEFAULT_VALUE;

        try {
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
        } catch (Exception e) {}
	}

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int value = PersonalActivity.DEFAULT_VALUE;

        // Dismissing first means overlapping page starts, such as redirects, don't leave an
        // earlier dialog on screen.
        try {
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
        } catch (Exception e) {}

        try {
            activity.dialog = ProgressDialogHelper.show(activity, "", "", true, true, null);
        } catch (Exception e) {}
	}

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {}

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        try {
            if (url.toString().startsWith("mailto:")) {
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } else {
                view.loadUrl(url);
            }
        } catch (Exception e) {}

        // Returning true tells the WebView the app has handled the URL, so the explicit loadUrl
        // above is what actually loads it.
        return true;
    }
}
