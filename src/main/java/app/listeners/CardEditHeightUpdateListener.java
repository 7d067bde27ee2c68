/*
 * Animator callback that writes each animated value into the edit menu's layout height, so the
 * menu resizes on every frame.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import kr.co.cysaria.mylog.activity.CardEditActivity;

// 편집 메뉴 높이 애니메이션
public final class CardEditHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardEditActivity activity;

    public CardEditHeightUpdateListener(CardEditActivity act){activity=act;}

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        // Requires an int-valued animator such as one from ValueAnimator.ofInt, because any other
        // value type fails this cast.
        int height=(Integer)animator.getAnimatedValue();
        ViewGroup.LayoutParams params=activity.editMenu.getLayoutParams();
        params.height=height;
        activity.editMenu.setLayoutParams(params);
    }
}
