/*
 * Forwards a status integer from the splash subscription to delayHandler. A value of 0 becomes
 * message code 100; any other value sends the message with the default what from obtainMessage.
 * The subscription is then disposed.
 */
package app.listeners;

import android.os.Message;

import kr.co.cysaria.mylog.activity.SplashActivity;

public final class SplashStatusConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SplashActivity activity;

    public SplashStatusConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    public void accept(Integer num) {
        SplashActivity splashActivity = this.activity;
        Message message = splashActivity.delayHandler.obtainMessage();
        if (num.intValue() == 0) {
            message.what = 100;
        }
        splashActivity.delayHandler.sendMessage(message);
        splashActivity.subscription.dispose();
    }

    @Override
    public void accept(Object object) {
        accept((Integer) object);
    }
}
