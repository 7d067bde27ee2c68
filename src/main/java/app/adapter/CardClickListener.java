/*
 * Turns a tap on a card into message 1002 on the adapter's handler. Its arg1 is the idx of the
 * item found in the adapter's current list at the index captured when the card was bound.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

/**
 * 카드 클릭 리스너
 */
public final class CardClickListener implements View.OnClickListener {

    public final int position;
    public final CardAdapter owner;

    public CardClickListener(CardAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Message msg = owner.handler.obtainMessage();

        msg.what = 1002; // 카드 클릭 이벤트
        msg.arg1 = owner.items.get(this.position).idx;
        owner.handler.sendMessage(msg);
    }
}
