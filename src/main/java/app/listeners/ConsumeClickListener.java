package app.listeners;

import android.view.View;

/**
 * 콘텐츠 클릭 시 이벤트 전파를 차단하는 리스너.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    /**
     * Empty on purpose, so clicks are consumed here and do not reach parent views.
     */
    @Override
    public void onClick(View v) { }
}
