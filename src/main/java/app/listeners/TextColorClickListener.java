/*
 * Click handler on the main title edit screen that hides the keyboard and opens the colour picker
 * in TEXT mode for the title. It passes the current colour from titleData5 and localized title and
 * OK labels. The picker's result comes back through galleryLauncher's callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

public final class TextColorClickListener implements View.OnClickListener {
    public final MainTitleEditActivity activity;

    public TextColorClickListener(MainTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultInt = MainTitleEditActivity.ZERO;
        MainTitleEditActivity a = activity;
        // The keyboard is hidden before the picker opens so it does not stay over the next screen.
        a.hideKeyboard();
        Intent intent = new Intent(a, ColorSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flag", "TEXT");
        // Clear colour, text colour, clear menu and custom background and text colour options are
        // all turned off for this picker.
        intent.putExtra("isClearColor", false);
        intent.putExtra("isTextColor", false);
        intent.putExtra("isClearMenu", false);
        intent.putExtra("titleName", a.getResources().getString(StringResources.folder_color_title));
        intent.putExtra("saveName", a.getResources().getString(StringResources.ok));
        // titleData5 holds the current colour; nvl turns a missing value into the string passed as
        // the starting colour.
        intent.putExtra("color", AppUtils.nvl(a.titleData5));
        intent.putExtra("isBgAndTextColorCustom", false);
        a.galleryLauncher.launch(intent);
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
