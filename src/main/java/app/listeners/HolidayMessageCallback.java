/*
 * Consumer for an integer status. It sends a handler message whose what is 100 when the value is
 * 0; for any other value what is left unset. It then disposes the activity's subscription.
 */
package app.listeners;

import android.os.Message;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidayMessageCallback
    implements io.reactivex.rxjava3.functions.Consumer {

    public final HolidaySettingActivity activity;

    public void accept(Integer param) {
        HolidaySettingActivity activity = this.activity;
        Message msg2 = activity.handler.obtainMessage();
        if (param == 0) {
            msg2.what = 100;
        }
        activity.handler.sendMessage(msg2);
        activity.subscription.dispose();
    }

    @Override
    public void accept(Object o) {
        accept((Integer) o);
    }

    public HolidayMessageCallback(HolidaySettingActivity activity) {
        this.activity = activity;
    }
}
