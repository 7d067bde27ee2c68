/*
 * Click listener for MyTemplateSaveActivity that ends the screen through its finishWithCancel
 * method, using the activity given at construction.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final MyTemplateSaveActivity activity;

    public CloseClickListener(MyTemplateSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithCancel();
    }
}
