package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;



import app.util.PasteEventListener;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field that tells its paste listener after a paste from the context menu.
 */
public class EditTextMonitor extends AppCompatEditText {
    public PasteEventListener pasteListener;

    public EditTextMonitor(Context context) {
        super(context);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Super runs first, so the pasted content is already in the field when the listener is
        // called. The listener must be set before any paste.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                pasteListener.onPasteEvent();
                break;
        }

        return consumed;
    }

    public EditTextMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextMonitor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteListener(PasteEventListener eventListener) {
        this.pasteListener = eventListener;
    }
}
