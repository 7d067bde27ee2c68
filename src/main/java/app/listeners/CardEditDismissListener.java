/*
 * Confirm click for the card-edit share popup: it posts a PNG-save task on the activity's handler
 * with a 100 ms delay, then dismisses the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

// 팝업 확인 클릭
public final class CardEditDismissListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditDismissListener(CardEditActivity act){activity=act;}

    @Override
    public void onClick(View v){
        int closeMainPage=CardEditActivity.DEFAULT_INT;

        try
        {
            activity.mainHandler.postDelayed(new CardEditPngSaveRunnable(activity),100);
        }
        catch (Exception e)
        {
        }

        activity.sharePopupWindow.dismiss();
    }
}
