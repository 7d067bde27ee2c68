/*
 * Click listener that simply finishes the UseGuideActivity it holds, closing the guide screen with
 * the default transition.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.UseGuideActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final UseGuideActivity activity;

    public CloseActivityClickListener(UseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
