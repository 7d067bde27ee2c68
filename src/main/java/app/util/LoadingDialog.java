/*
 * Builds a title-less progress dialog that shows a message, styled from the static colors in
 * ThemeSettings. A theme color is applied only when its value is nonzero. Every theming step sits
 * inside a try block, so a failure leaves the layout's own look instead of stopping construction.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ViewIds;

public final class LoadingDialog extends Dialog {

    public final TextView tvMsg;

    public LoadingDialog(Context context, String msg){
        super(context);

        try {
            // A window feature must be requested before setContentView adds content, which is why
            // this call comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        catch (Exception e) {
        }
        setContentView(LayoutRes.custom_dialog);

        tvMsg = findViewById(ViewIds.tv_msg);
        ProgressBar progressBar = findViewById(ViewIds.progress);

        RelativeLayout llRoot = findViewById(ViewIds.ll_root);

        // This runs before any theme values are read.
        AppUtils.loadUserData(context);
        try {

            int textColor = 0;
            int lineColor = 0;
            int bgColor = 0;

            // getInstance() is called before each read of a static color, and its return value is
            // never used.
            ThemeSettings.getInstance();
            // Text, background and border colors are applied only when both the text and
            // background colors are set; a value of 0 means unset.
            if(ThemeSettings.textColor != 0 && ThemeSettings.bgColor != 0)    {
                ThemeSettings.getInstance();
                textColor = ThemeSettings.textColor;
                ThemeSettings.getInstance();
                lineColor = ThemeSettings.lineColor;
                ThemeSettings.getInstance();
                bgColor = ThemeSettings.bgColor;
                tvMsg.setTextColor(textColor);

                // An unset line color falls back to gray #777777 for the border.
                if(lineColor == 0)
                    lineColor = Color.parseColor("#777777");

                try {
                    // This only works when the root background is a GradientDrawable. Otherwise
                    // the cast throws, and both the fill and the 1 dp stroke are skipped.
                    GradientDrawable shape = (GradientDrawable) llRoot.getBackground();
                    shape.setColor(bgColor);
                    shape.setStroke((int)(AppUtils.convertDpToPixel(1, context)), lineColor);
                } catch (Exception e) {
                }
            }
            ThemeSettings.getInstance();
            if(ThemeSettings.progressColor != 0) {
                ThemeSettings.getInstance();
                // MULTIPLY tints the spinner's indeterminate drawable with the progress color.
                progressBar.getIndeterminateDrawable().setColorFilter(ThemeSettings.progressColor, PorterDuff.Mode.MULTIPLY);
            }
        }
        catch (Exception e) {
        }

        // The font, at size 13, is set after theming, and the message text is set last.
        AppUtils.setFontType(context, tvMsg, 13);

        tvMsg.setText(AppUtils.nvl(msg));
    }
}
