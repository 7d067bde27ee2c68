/*
 * Sets up UseGuideActivity's WebView and calls dismissDialog before showing a new progress dialog.
 * It then runs a BackgroundTaskCallable with code 3 on an RxJava io thread. The result goes to
 * ResponseCallback, or the error to ErrorResultHandler, on the main thread.
 */
package app.listeners;

import app.util.ProgressDialogHelper;
import kr.co.cysaria.mylog.activity.UseGuideActivity;

// UseGuideActivity 의 WebView 를 초기화하고 로딩 다이얼로그를 띄운 뒤,
// 백그라운드 작업 결과를 메인 스레드에서 받도록 구독하는 Runnable.
public final class UseGuideInitRunnable implements Runnable {
    public final UseGuideActivity activity;
    public UseGuideInitRunnable(UseGuideActivity activity) { this.activity = activity; }
    @Override public void run() {
        UseGuideActivity act = activity;
        act.init_webView();

        act.dismissDialog();

        try {
            // If showing the dialog throws, the exception is ignored and the background task still
            // starts.
            act.progressDialog = ProgressDialogHelper.show(act, "", "", true, true, null);
        } catch (Exception e) { }

        // The subscription is kept in the activity's helper field.
        act.helper = io.reactivex.rxjava3.core.Single.fromCallable(new BackgroundTaskCallable(3))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback(act), new ErrorResultHandler(act, 3));
    }
}
