/*
 * Drives a height animation on the diary view screen: each animator frame writes the animated
 * value into expandLayout's height and reassigns the layout params so the change is laid out.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity에서 애니메이션 값에 맞춰 레이아웃 높이를 바꾸는 리스너 클래스
 */
public final class DiaryHeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    private final DiaryViewActivity activity;

    public DiaryHeightAnimationListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other value type would fail this cast.
        int animatedValue = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = activity.expandLayout.getLayoutParams();
        layoutParams.height = animatedValue;
        activity.expandLayout.setLayoutParams(layoutParams);
    }
}
