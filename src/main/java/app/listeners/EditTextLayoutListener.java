/*
 * Runs on a global layout pass for one EditText: it hands the EditText to the diary activity's
 * static onEditBlur, then asks updateTextItem to refresh the text item at the stored position.
 * While registered, it runs on every global layout of the view tree, not only the first.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** EditText의 레이아웃이 끝나면 DiaryViewActivity에 EditText와 위치를 전달하는 리스너입니다. */
public final class EditTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditText editText;
    public final int position;
    public final DiaryViewActivity activity;

    public EditTextLayoutListener(DiaryViewActivity activity, EditText editText, int position) {
        this.activity = activity;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        EditText target = editText;
        DiaryViewActivity diaryActivity = activity;
        DiaryViewActivity.onEditBlur(diaryActivity, target);
        diaryActivity.updateTextItem(position);
    }
}
