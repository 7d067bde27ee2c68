package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.res.DimenRes;
import app.util.EnchantedPageChangeListener;

/**
 * Card pager: the neighbouring pages peek in from both sides (a padding of
 * enchanted_view_pager_margin) and, while IS_EFFECT_ANIMATION is set, shrink to 90% as they leave
 * the centre. Pages are found by the tag ENCHANTED_VIEWPAGER_POSITION plus their position.
 */
public class EnchantedViewPager extends ViewPager {
    public static final String ENCHANTED_VIEWPAGER_POSITION = "ENCHANTED_VIEWPAGER_POSITION";

    public boolean IS_EFFECT_ANIMATION = true;

    public EnchantedViewPager(Context context) {
        super(context);
        init();
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        int margin = getResources().getDimensionPixelSize(DimenRes.enchanted_view_pager_margin);
        // Without this the peeking neighbours would be clipped at the padding; pages must draw
        // into the side padding to show at both edges.
        setClipToPadding(false);
        setPadding(margin, 0, margin, 0);
        // The listener gets this pager, so it can look pages up by tag and scale them while
        // IS_EFFECT_ANIMATION is set.
        addOnPageChangeListener(new EnchantedPageChangeListener(this));
    }
}
