/*
 * Toggles a card's edit mode from the lock icon. It swaps the icon between the lock and unlock
 * variants, choosing the _b or _w set by iconType, and animates the edit menu in or out. spareFlag
 * works as a guard: while it is set, clicks return at once. Each toggle sets it before starting a
 * transition whose listener receives the activity.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.transition.Fade;

public final class EditLockToggleListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public EditLockToggleListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity a = activity;
        if(a.spareFlag) {
            return;
        }

        // isNewCard serves as the edit-mode flag here; true after the flip means editing starts.
        if(a.isNewCard) {
            a.isNewCard=false;
        } else {
            a.isNewCard=true;
        }

        if(a.isNewCard) {
            if(a.iconType == 0) {
                a.editIcon.setImageResource(DrawableIds.edit_unlock_b);
            } else{
                a.editIcon.setImageResource(DrawableIds.edit_unlock_w);
            }
            a.spareFlag = true;
            a.updateEditNotice("EDIT_START");

            try {
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);

                Transition slideUp = new Slide(Gravity.BOTTOM);
                slideUp.setDuration(300);
                slideUp.addTarget(a.editMenu);

                Transition fadeIn = new Fade();
                fadeIn.addTarget(a.cardScroll);

                transitionSet.addTransition(slideUp);
                transitionSet.addTransition(fadeIn);

                // The bottom slide on the menu and the fade on the card scroll run together, but
                // the fade starts 100 ms after the slide.
                slideUp.setStartDelay(0);
                fadeIn.setStartDelay(100);

                slideUp.addListener(new CardEditTransitionListener(a));
                // beginDelayedTransition has to come before the visibility change for that change
                // to animate; if anything throws, the catch still shows the menu without
                // animation.
                TransitionManager.beginDelayedTransition(a.rootLayout, transitionSet);
                a.editMenu.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                a.editMenu.setVisibility(View.VISIBLE);
            }
        } else {
            if(a.iconType == 0) {
                a.editIcon.setImageResource(DrawableIds.edit_lock_b);

            } else{
                a.editIcon.setImageResource(DrawableIds.edit_lock_w);
            }
            a.spareFlag = true;
            a.updateEditNotice("EDIT_END");
            // Leaving edit mode re-enables card scrolling and shows the card frame before the menu
            // slides away.
            a.isEditMenuOpen = false;
            a.cardScroll.setScrollingEnabled(true);
            a.cardFrame.setVisibility(View.VISIBLE);

            try {
                Transition slide = new Slide(Gravity.BOTTOM);
                slide.setDuration(300);
                slide.addTarget(a.editMenu);
                slide.addListener(new CardEditTransitionRefreshListener(a));
                TransitionManager.beginDelayedTransition(a.rootLayout, slide);
                a.editMenu.setVisibility(View.GONE);
            } catch (Exception e) {
                a.editMenu.setVisibility(View.GONE);
            }
        }
    }
}
