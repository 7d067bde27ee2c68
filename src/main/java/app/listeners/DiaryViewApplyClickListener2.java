package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Applies the pending option in the dialog, then closes it.
 */
public final class DiaryViewApplyClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity diaryViewActivity;

    public DiaryViewApplyClickListener2(DiaryViewActivity diaryViewActivity) {
        this.diaryViewActivity = diaryViewActivity;
    }

    @Override
    public void onClick(View v) {
        // Applied before the dismiss, so the stored option values are read while the dialog is
        // still up.
        this.diaryViewActivity.applyOption(
                this.diaryViewActivity.optionType,
                this.diaryViewActivity.optionTag,
                this.diaryViewActivity.optionValue);
        this.diaryViewActivity.optionDialog.dismiss();
    }
}
