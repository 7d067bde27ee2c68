/*
 * A grid view built on a context wrapped with FastScrollTheme, so the attributes it resolves come
 * from that theme layered over the caller's.
 */
package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import app.res.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;


public class FastscrollThemedGridView extends GridView {
    public FastscrollThemedGridView(Context context, AttributeSet attributeSet) {
        super(new ContextThemeWrapper(context, StyleRes.FastScrollTheme), attributeSet);
    }
}
