/*
 * Sets up the payment web view, then runs PaymentGuideCallable on the io scheduler and handles its
 * result on the main thread: success goes to PaymentResultConsumer, failure to ErrorResultHandler
 * with code 1. The Disposable is kept in activity.subscription.
 */
package app.listeners;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentInitRunnable implements Runnable {

    private final PaymentActivity activity;

    public PaymentInitRunnable(PaymentActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        // 기본 결제 창 초기화
        activity.init_webView();

        // 백그라운드에서 데이터 조회 후 메인 스레드에서 결과 처리
        activity.subscription = io.reactivex.rxjava3.core.Single.fromCallable(new PaymentGuideCallable(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentResultConsumer(activity), new ErrorResultHandler(activity, 1));
    }
}
