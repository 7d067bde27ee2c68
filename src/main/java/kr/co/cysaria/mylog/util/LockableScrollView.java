/*
 * A ScrollView whose scrolling is switched on and off by the scrollable flag, and which reports
 * each scroll change to an optional ScrollListener. It reports every key event as unhandled.
 */
package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ScrollView;

import app.util.ScrollListener;

public class LockableScrollView extends ScrollView {
    /**
     * When false, touches are neither intercepted nor accepted on ACTION_DOWN.
     */
    public boolean scrollable = true;
    public ScrollListener scrollListener;

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollable = scrollingEnabled;
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch stream to the child views.
        if (this.scrollable == false) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public final void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener is optional and is called after super has updated the scroll state.
        if(scrollListener != null)
            scrollListener.onScrollChanged(x, y, oldx, oldy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.scrollable) {
                return super.onTouchEvent(event);
            } else {
                // Returning false on ACTION_DOWN means the rest of that gesture is not delivered
                // here, so a drag that starts while locked never scrolls this view.
                return this.scrollable;
            }
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Both key methods return false without calling ScrollView, so arrow and page keys never
     * scroll it.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void setOnScrollListener(ScrollListener eventListener) {
        this.scrollListener = eventListener;
    }
}
