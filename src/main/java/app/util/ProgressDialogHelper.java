package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.res.StyleRes;

/**
 * Dialog that shows only a large spinner. The message and indeterminate arguments are accepted but
 * never used.
 */
public final class ProgressDialogHelper extends Dialog {
    /**
     * Creates and shows a new progress dialog.
     *
     * @param context Used to get the theme information to style the dialog.
     * @param title   The text to be displayed in the title section of the dialog
     * @param message Not displayed by this dialog
     * @return Returns the dialog that was created
     */
    public static ProgressDialogHelper show(Context context, CharSequence title, CharSequence message) {
        // Defaults to not cancelable, with no cancel listener.
        return show(context, title, message, false);
    }

    /**
     * Creates and shows a new progress dialog.
     *
     * @param context       Used to get the theme information to style the dialog.
     * @param title         The text to be displayed in the title section of the dialog
     * @param message       Not displayed by this dialog
     * @param indeterminate Not used by this dialog
     * @return Returns the dialog that was created
     */
    public static ProgressDialogHelper show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        // Cancelable defaults to false and the listener to null.
        return show(context, title, message, indeterminate, false, null);
    }

    /**
     * Creates and shows a new progress dialog.
     *
     * @param context       Used to get the theme information to style the dialog.
     * @param title         The text to be displayed in the title section of the dialog
     * @param message       Not displayed by this dialog
     * @param indeterminate Not used by this dialog
     * @param cancelable    True if the dialog is cancelable (cancel() can dismiss the dialog), false otherwise.
     * @return Returns the dialog that was created
     */
    public static ProgressDialogHelper show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        // Leaves the cancel listener null.
        return show(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * Creates and shows a new progress dialog.
     *
     * @param context         Used to get the theme information to style the dialog.
     * @param title           The text to be displayed in the title section of the dialog
     * @param message         Not displayed by this dialog
     * @param indeterminate   Not used by this dialog
     * @param cancelable      True if the dialog is cancelable (cancel() can dismiss the dialog), false otherwise.
     * @param cancelListener  The method to be called if the dialog is canceled.
     * @return Returns the dialog that was created
     */
    public static ProgressDialogHelper show(Context context, CharSequence title,
                                            CharSequence message, boolean indeterminate,
                                            boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialogHelper dialog = new ProgressDialogHelper(context);
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        // A null listener means cancelling triggers no extra callback.
        dialog.setOnCancelListener(cancelListener);

        // This fallback color is kept when loading user data throws or the stored color is 0.
        int progressColor = Color.parseColor("#ffce4d");

        try {
            AppUtils.loadUserData(context);

            // The color is read only after loadUserData runs; any exception on the way keeps the
            // fallback.
            progressColor = ThemeSettings.getInstance().progressColor;

            // 0 counts as unset. Since 0 is also fully transparent black, that color can never be
            // chosen.
            if (progressColor == 0) {
                progressColor = Color.parseColor("#ffce4d");
            }
        } catch (Exception ignore) {

        }

        ProgressBar pb = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        // MULTIPLY scales the spinner's channels by the color, so light parts take the color and
        // dark parts stay dark.
        pb.getIndeterminateDrawable().setColorFilter(progressColor, android.graphics.PorterDuff.Mode.MULTIPLY);

        dialog.addContentView(pb, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Shown before return, so the caller owns dismissing it.
        dialog.show();

        return dialog;
    }

    /**
     * Create an empty progress dialog object using the progress theme.
     *
     * @param context the ingoing activity context
     */
    public ProgressDialogHelper(Context context) {
        // All instances use the progress theme. The other constructors of Dialog are not exposed.
        super(context, StyleRes.MyProgressTheme);
    }
}
