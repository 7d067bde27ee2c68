/*
 * Transition listener that clears the card editor's spareFlag when a transition ends; the cancel,
 * pause, resume and start callbacks do nothing.
 */
package app.listeners;

import androidx.transition.Transition;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditTransitionListener implements Transition.TransitionListener {
    public final CardEditActivity activity;
    public CardEditTransitionListener(CardEditActivity activity) { this.activity = activity; }
    @Override public void onTransitionCancel(Transition transition) {
    }
    @Override public void onTransitionPause(Transition transition) {
    }
    @Override public void onTransitionResume(Transition transition) {
    }
    @Override public void onTransitionStart(Transition transition) {
    }
    @Override public void onTransitionEnd(Transition transition) {
        // This is the only place in this listener that touches the flag.
        activity.spareFlag = false;
    }
}
