/*
 * Implements press-back-twice-to-exit through a lazily created shared instance. The first press
 * shows a toast and records the time, and a second press within 2000 ms ends the screen. Because
 * lastBackPressTime lives on the shared instance, the window spans presses from any activity that
 * uses it.
 */
package app.util;

import android.app.Activity;
import android.widget.Toast;

import app.res.StringResources;

public final class BackPressHandler {

    /** instance */
    public static BackPressHandler instance;

    public static BackPressHandler getInstance() {

        if (instance == null){
            instance = new BackPressHandler();
        }
        return instance;
    }

    public long lastBackPressTime = 0;
    public Toast toast;

    public BackFinishListener finishListener;

    /**
     * 강제 백버튼을 처리하는 메서드
     * */
    public void onBackPressed(Activity activity) {

        // Presses on an activity that is already finishing are ignored and leave the timestamp
        // unchanged.
        if(activity.isFinishing())
            return;

        // 1. 시간 체크
        if (System.currentTimeMillis() > lastBackPressTime + 2000) {
            // Starts a 2000 ms window: a press at 10000 ms lets a press up to 12000 ms exit, while
            // a press at 12500 ms shows the toast again. The initial value of 0 makes the very
            // first press always land here.
            lastBackPressTime = System.currentTimeMillis();
            try {
                toast = Toast.makeText(activity, activity.getString(StringResources.app_back_msg), Toast.LENGTH_SHORT);
                toast.show();
            }
            catch (Exception e){
            }
            return;
        }
        // 2. 종료
        if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
            toast.cancel();

            // Exit priority is an activity implementing BackFinishListener, then the registered
            // finishListener, then a plain finish().
            if(activity instanceof BackFinishListener)
                ((BackFinishListener)activity).backFinish();
            else if(finishListener != null)
                finishListener.backFinish();

            else
                activity.finish();
        }
    }
    /** 강제 백버튼동작 처리 Listen */
    public void setFinishListener(BackFinishListener event){
        this.finishListener = event;
    }


}
