/*
 * When the popup is dismissed, calls highlightItem with 0 on the stored layout unless dismissFlag
 * is nonzero.
 */
package app.listeners;

import android.widget.LinearLayout;
import android.widget.PopupWindow;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class PopupDismissListener5 implements PopupWindow.OnDismissListener {

    public final DiaryViewActivity activity;
    public final LinearLayout layout;

    public PopupDismissListener5(DiaryViewActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onDismiss() {
        DiaryViewActivity a = activity;
        if(a.dismissFlag == 0) {
            a.highlightItem(layout, 0);
        }
        // The flag is reset on every dismissal, so a nonzero value skips the call for only one
        // dismissal.
        a.dismissFlag = 0;
    }
}
