package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.util.SoftKeyboardListener;

/**
 * Root layout that tells its listeners when the soft keyboard shows or hides: the window shrinks
 * the layout when the keyboard comes up and gives the height back when it goes.
 */
public class SoftKeyboardLsnedLinearLayout extends LinearLayout {
    public final ArrayList<SoftKeyboardListener> listeners = new ArrayList<>();

    public SoftKeyboardLsnedLinearLayout(Context context) {
        super(context);
    }

    public SoftKeyboardLsnedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSoftKeyboardLsner(SoftKeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int actualHeight = getHeight();
        // A shorter proposed height means the keyboard came up; a taller one, that it went away.
        if (actualHeight > 0 && actualHeight != proposedHeight) {
            for (int i = 0; i < listeners.size(); i++) {
                if (actualHeight > proposedHeight) {
                    listeners.get(i).onSoftKeyboardShow();
                } else {
                    listeners.get(i).onSoftKeyboardHide();
                }
            }
        }
        // Listeners run before super.onMeasure, while getHeight still gives the old height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
