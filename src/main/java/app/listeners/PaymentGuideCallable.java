/*
 * Fetches payment guide information from the server. call builds a parameter map with os set to A,
 * the value from AppUtils.getLocalesCountry as code and the activity's productType as type, then
 * returns what HttpRequest.connect produces. As a Callable, it runs on whatever thread its caller
 * picks.
 */
package app.listeners;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.http.HttpRequest;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;

/** 결제 안내 정보를 서버에서 조회하는 Callable입니다. */
public final class PaymentGuideCallable implements Callable {

    public final PaymentActivity activity;

    public PaymentGuideCallable(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        PaymentActivity context = activity;
        AppUtils.getLocalesLanguage(context);
        String languageLocale = AppUtils.getLocalesCountry(context);
        // 가이드 정보를 확인하기 위해서 서버에 요청한다.
        HashMap<String, String> params = new HashMap<>();
        params.put("os", "A");
        params.put("code", languageLocale);
        params.put("type", context.productType);
        return new HttpRequest("https://app-server.example/api/paymentGuide.php", params).connect();
    }
}
