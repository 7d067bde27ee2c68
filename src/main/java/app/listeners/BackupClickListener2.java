/*
 * Handles a tap on the backup button in BackupActivity. Once checkPermission passes, it shows
 * progress and runs a BackupZipTask on an RxJava io thread. The result goes to BackupResultHandler
 * and any error to BackupFailureHandler, both on the Android main thread.
 */
package app.listeners;

import android.view.View;

import java.util.HashMap;

import kr.co.cysaria.mylog.activity.BackupActivity;

// BackupActivity 의 백업 버튼 클릭 리스너.
// 권한 체크 후 백그라운드 스레드에서 작업을 실행하고, 결과를 메인 스레드에서 소비한다.
public final class BackupClickListener2 implements View.OnClickListener {

    public final BackupActivity activity;

    public BackupClickListener2(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BackupActivity act = activity;
        // Returns before any progress is shown when checkPermission is false.
        if (!act.checkPermission()) return;

        java.util.HashMap<String, Object> taskSrc = new java.util.HashMap<>();

        act.showProgress();

        // The subscription is stored in the activity's disposable field, overwriting whatever it
        // held.
        act.disposable = io.reactivex.rxjava3.core.Single.fromCallable(new BackupZipTask(act, taskSrc, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BackupResultHandler(act), new BackupFailureHandler(act, 1));
    }
}
