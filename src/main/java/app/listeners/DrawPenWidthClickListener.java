package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardDrawOptionActivity;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class DrawPenWidthClickListener implements View.OnClickListener {
    /**
     * 카드 쓰기 - 펜 굵기 변경 클릭 이벤트
     *
     * <p>현재 펜 굵기 값을 넘겨 카드 그리기 옵션({@link CardDrawOptionActivity}) 화면 표시</p>
     */
    public final CardEditActivity cardEditActivity;

    public DrawPenWidthClickListener(CardEditActivity cardEditActivity) {
        this.cardEditActivity = cardEditActivity;
    }

    @Override
    public void onClick(View view) {
        Intent optionIntent = new Intent(cardEditActivity, CardDrawOptionActivity.class);
        optionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        optionIntent.putExtra("type", "DRAW_PEN_WIDTH_TYPE");
        // The width is sent as a String built by concatenation, so the receiver must parse it
        // back.
        optionIntent.putExtra("value", "" + cardEditActivity.drawStroke);

        // This goes through cardSizeLauncher, so the result arrives in that launcher's
        // callback.
        cardEditActivity.cardSizeLauncher.launch(optionIntent);
        // Applied right after launch so the option screen fades in.
        cardEditActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
