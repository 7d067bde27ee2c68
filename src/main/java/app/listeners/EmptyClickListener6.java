package app.listeners;

import android.view.View;

/**
 * 아무 동작도 수행하지 않는 빈 클릭 리스너입니다.
 */
public final class EmptyClickListener6 implements View.OnClickListener {

    public EmptyClickListener6() {
    }

    /**
     * Attaching this makes a view clickable while a tap does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
