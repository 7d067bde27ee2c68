/*
 * Close-button listener for the template save screen that hands each click to the activity's
 * finishWithCancel() with nothing else done here.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

/**
 * MyTemplateSaveActivity — 닫기 클릭
 */
public final class MyTemplateSaveClickListener implements View.OnClickListener {

    private final MyTemplateSaveActivity activity;

    public MyTemplateSaveClickListener(MyTemplateSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithCancel();
    }
}
