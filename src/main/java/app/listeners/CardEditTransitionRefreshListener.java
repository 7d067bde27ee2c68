/*
 * Works like CardEditTransitionListener's end hook, but after clearing spareFlag it also calls
 * hideAllMenus, so the menus close only once the transition has finished. The other callbacks do
 * nothing.
 */
package app.listeners;

import androidx.transition.Transition;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditTransitionRefreshListener implements Transition.TransitionListener {
    public final CardEditActivity activity;
    public CardEditTransitionRefreshListener(CardEditActivity activity) { this.activity = activity; }
    @Override public void onTransitionCancel(Transition transition) {
    }
    @Override public void onTransitionPause(Transition transition) {
    }
    @Override public void onTransitionResume(Transition transition) {
    }
    @Override public void onTransitionStart(Transition transition) {
    }
    @Override public void onTransitionEnd(Transition transition) {
        activity.spareFlag = false;
        activity.hideAllMenus();
    }
}
