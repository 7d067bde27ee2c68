/*
 * An EditText that tells an optional BackPressCallback when the back key arrives before the input
 * method handles it, then lets normal handling continue.
 */
package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;



import app.util.BackPressCallback;
import androidx.appcompat.widget.AppCompatEditText;

public class BackPressEditText extends AppCompatEditText {
    /**
     * Null by default; set through setOnBackPressListener.
     */
    public BackPressCallback backPressListener;

    public BackPressEditText(Context context) {
        super(context);
    }

    private void onBackPressEvent() {
        // Any BackPressCallback may be set; none set means nothing is told.
        if(backPressListener != null){
            backPressListener.onBackPress();
        }
    }

    public BackPressEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // No key action is checked, so the callback fires for every back event delivered
                // here, down and up alike.
                onBackPressEvent();
                break;
        }

        // The event still goes to super, so the input method's own back handling, such as hiding
        // the keyboard, is not blocked.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackPressListener(BackPressCallback eventListener) {
        this.backPressListener = eventListener;
    }
}
