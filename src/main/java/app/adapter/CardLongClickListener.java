/*
 * On a long press, posts message 1202, which carries no item data, only when the item at the
 * bind-time index has favoriteYn 1.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class CardLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final CardAdapter owner;

    public CardLongClickListener(CardAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if(owner.items.get(this.position).favoriteYn == 1) {
            Message msg = owner.handler.obtainMessage();
            msg.what = 1202; // 롱클릭 이벤트
            owner.handler.sendMessage(msg);
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
