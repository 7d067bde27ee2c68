package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The guide pager; it is used as a plain ViewPager.
 */
public class ExtendedViewPager extends ViewPager {

    /**
     * Both constructors only pass through; the AttributeSet one is the one XML inflation uses.
     */
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
