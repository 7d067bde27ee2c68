/*
 * Tracks the soft keyboard on the diary view screen through the isKeyboardShown and isEditing
 * flags shared with the activity. On hide it refreshes the edited item; on show it finds the
 * EditText tagged selectedTag and, if the cursor sits at its end, posts a delayed
 * ScrollAnimationRunnable.
 */
package app.listeners;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.SoftKeyboardListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity의 소프트 키보드 상태 변화 리스너
 */
public final class DiaryKeyboardListener implements SoftKeyboardListener {

    private final DiaryViewActivity activity;

    public DiaryKeyboardListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftKeyboardHide() {
        // Refreshes only when the keyboard was shown during an edit; both flags are cleared
        // afterwards either way.
        if (activity.isKeyboardShown && activity.isEditing) {
            activity.refreshItem(activity.selectedTag);
        }
        activity.isEditing = false;
        activity.isKeyboardShown = false;
    }

    @Override
    public void onSoftKeyboardShow() {

        boolean focusOnLastEditText = false;

        try {
            // Walks a fixed nesting: contentLayout rows, their LinearLayout children, then
            // RelativeLayouts inside those; a child of another type in the first two levels throws
            // ClassCastException, which the catch below swallows, ending the search.
            for (int i = 0; i < activity.contentLayout.getChildCount(); i++) {
                LinearLayout ll = (LinearLayout) activity.contentLayout.getChildAt(i);
                for (int j = 0; j < ll.getChildCount(); j++) {
                    LinearLayout ll2 = (LinearLayout) ll.getChildAt(j);
                    for (int k = 0; k < ll2.getChildCount(); k++) {
                        if (ll2.getChildAt(k) instanceof RelativeLayout) {
                            RelativeLayout rl = (RelativeLayout) ll2.getChildAt(k);
                            for (int l = 0; l < rl.getChildCount(); l++) {
                                if (DiaryViewActivity.getViewTag(rl.getChildAt(l)) == activity.selectedTag) {
                                    if (rl.getChildAt(l) instanceof EditText) {

                                        EditText editText = (EditText) rl.getChildAt(l);

                                        if (editText != null) {
                                            int startPosition = editText.getSelectionStart();
                                            // A cursor at or past the text length, e.g. selection
                                            // 10 in a 10-character field, counts as typing at the
                                            // end.
                                            if (startPosition >= editText.length()) {
                                                focusOnLastEditText = true;
                                            }
                                        }
                                    }
                                    // Stops scanning this RelativeLayout once the tagged view is
                                    // found, whether or not it is an EditText.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        if (focusOnLastEditText == true) {
            try {
                int bottomValue = (int) AppUtils.dpToPixel(activity, 12);
                // 12dp is converted to pixels and handed to the runnable, which is posted with a
                // 400 ms delay.
                activity.scrollView.postDelayed(new ScrollAnimationRunnable(activity, bottomValue), 400);
            } catch (Exception e) {
            }
        }

        activity.isKeyboardShown = true;
    }
}
