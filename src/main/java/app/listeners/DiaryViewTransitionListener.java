/*
 * Unlocks the diary view screen when its transition ends. The start, cancel, pause and resume
 * callbacks do nothing.
 */
package app.listeners;

import android.transition.Transition;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewTransitionListener implements Transition.TransitionListener {

    public final DiaryViewActivity activity;
    public final boolean pendingRestart;

    public DiaryViewTransitionListener(DiaryViewActivity activity) {
        this.activity = activity;
        this.pendingRestart = false;
    }

    @Override
    public void onTransitionStart(Transition transition) {}

    @Override
    public void onTransitionEnd(Transition transition) {
        // isLocked is cleared only on end, so a transition that is cancelled and never ends leaves
        // it set.
        activity.isLocked = false;
        if(pendingRestart) {
            activity.displayDiary();
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {}

    @Override
    public void onTransitionPause(Transition transition) {}

    @Override
    public void onTransitionResume(Transition transition) {}
}
