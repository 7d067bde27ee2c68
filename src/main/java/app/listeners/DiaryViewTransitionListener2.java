/*
 * Resets the diary view's editing state when a transition ends. It clears the keyboard and lock
 * flags, hides the edit menus, and lets the content layout size itself to its content again. The
 * start, cancel, pause and resume callbacks do nothing.
 */
package app.listeners;

import android.transition.Transition;
import android.view.ViewGroup;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewTransitionListener2 implements Transition.TransitionListener {

    public final DiaryViewActivity activity;

    public DiaryViewTransitionListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // No action needed on start
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.isKeyboardShown = false;
        activity.isLocked = false;
        activity.hideEditMenus();
        // The height is set to WRAP_CONTENT and the params are passed back through
        // setLayoutParams, which requests a new layout pass with the new height.
        ViewGroup.LayoutParams layoutParams = activity.contentLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * A cancelled transition leaves the flags, menus and layout height as they were, because only
     * the end callback resets them.
     */
    @Override
    public void onTransitionCancel(Transition transition) {
        // No action needed on cancel
    }

    @Override
    public void onTransitionPause(Transition transition) {
        // No action needed on pause
    }

    @Override
    public void onTransitionResume(Transition transition) {
        // No action needed on resume
    }
}
