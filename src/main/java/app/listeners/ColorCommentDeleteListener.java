/*
 * Confirm button of the delete dialog: removes the comment color at the screen's commentIndex,
 * returns RESULT_OK with flag DELETE, closes the screen with a fade and dismisses the dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;

public final class ColorCommentDeleteListener implements View.OnClickListener {

    private final ColorCommentDeleteDialogListener owner;
    private final AlertDialog dialog;

    public ColorCommentDeleteListener(ColorCommentDeleteDialogListener o, AlertDialog d) {
        this.owner = o;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // 1) 코멘트 + 컬러 삭제
        owner.activity.colorHelper.commentColorDelete(owner.activity.commentIndex);

        // 2) 호출한 액티비티로 삭제 플래그 전달
        Intent i = new Intent();
        i.putExtra("flag", "DELETE");
        // The result is set before finish() so the calling activity receives the DELETE flag.
        owner.activity.setResult(Activity.RESULT_OK, i);

        // 3) 화면 닫기 + 페이드 전환
        owner.activity.finish();
        owner.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);

        // 4) 다이얼로그 닫기
        dialog.dismiss();
    }
}
