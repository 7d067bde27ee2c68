/*
 * A click listener that toggles whether card info is shown on the card detail screen, saves the
 * choice and redraws the pages.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardDetailActivity;

/**
 * CardDetailActivity 카드 정보 표시 토글 클릭 리스너.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final CardDetailActivity activity;

    public InfoClickListener(CardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Flips the flag: false becomes true and true becomes false.
        if (!activity.cardInfoShow) {
            activity.cardInfoShow = true;
        } else {
            activity.cardInfoShow = false;
        }

        SharedPreferences sp = activity.getSharedPreferences("cardDetailInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean("cardInfoShow", activity.cardInfoShow);
        // Saved under "cardInfoShow" in the "cardDetailInfo" preferences; commit writes it at
        // once.
        editor.commit();

        // The pager adapter is told its data changed so visible pages redraw with the new setting.
        activity.pagerAdapter.notifyDataSetChanged();
    }
}
