/*
 * RxJava error consumer shared by several screens. The code set at construction decides which
 * activity type the target is cast to. Each branch closes that screen's loading dialog and shows a
 * toast. Code 0 is the notice list, 1 is payment, 2 is restore, and any other code is the usage
 * guide. The restore branch shows the restore failure message and the others show the network
 * error message.
 */
package app.listeners;

import android.app.Dialog;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.NoticeListActivity;
import kr.co.cysaria.mylog.activity.PaymentActivity;
import kr.co.cysaria.mylog.activity.RestoreActivity;
import kr.co.cysaria.mylog.activity.UseGuideActivity;

/**
 * 오류 발생 시 화면별로 로딩 다이얼로그를 닫고 오류 메시지를 표시하는 처리기.
 */

public final class ErrorResultHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int code;
    public final BaseActivity target;
    public ErrorResultHandler(BaseActivity target, int code) { this.code = code; this.target = target;}

    @Override
    public final void accept(Object o) {
        BaseActivity base = target;
        int idx = code;
        Throwable throwable = (Throwable) o;
        // The code must match the target's real class. A mismatched pair, such as code 1 with a
        // NoticeListActivity, throws ClassCastException at the cast.
        switch (idx) {
            case 0:
                NoticeListActivity noticeListActivity = (NoticeListActivity) base;
                try {
                    Dialog loadingDialog = noticeListActivity.loadingDialog;
                    if (loadingDialog != null) loadingDialog.dismiss();
                } catch (Exception ignored) {}
                AppUtils.showToast(noticeListActivity, noticeListActivity.getString(StringResources.network_error_msg), 0);
                break;
            case 1:
                PaymentActivity paymentActivity1 = (PaymentActivity) base;
                paymentActivity1.dismissLoading();
                AppUtils.showToast(paymentActivity1, paymentActivity1.getString(StringResources.network_error_msg), 0);
                break;
            case 2:
                 RestoreActivity restoreActivity = (RestoreActivity) base;
                 Dialog restoreHelper = restoreActivity.restoreHelper;
                 // The restore dialog is dismissed only when it exists and is showing.
                 if (restoreHelper != null && restoreHelper.isShowing()) restoreActivity.restoreHelper.dismiss();
                 // Unlike the other branches, this toast uses the application context and passes 1
                 // as its duration argument instead of 0.
                 AppUtils.showToast(restoreActivity.getApplicationContext(), restoreActivity.getString(StringResources.restore_fail_msg), 1);
                break;
            default:
                UseGuideActivity useGuideActivity = (UseGuideActivity) base;
                useGuideActivity.dismissDialog();
                AppUtils.showToast(useGuideActivity, useGuideActivity.getString(StringResources.network_error_msg), 0);
                break;
        }
    }

}
