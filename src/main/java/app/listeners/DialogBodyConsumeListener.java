package app.listeners;

import android.view.View;

/** 클릭을 소비만 하고 아무 동작도 하지 않는 리스너. */
public final class DialogBodyConsumeListener implements View.OnClickListener {
    /**
     * The empty handler still makes the view consume clicks, so they go no further.
     */
    @Override public void onClick(View v) {}
}
