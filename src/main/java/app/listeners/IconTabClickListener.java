/*
 * Refills the diary icon picker with the life icon groups when their tab is clicked. It empties
 * iconItems, then adds the colour, black and white groups by key in a fixed order. Finally it
 * rebuilds the rows and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class IconTabClickListener implements View.OnClickListener {

    public final DiaryIconActivity activity;

    public IconTabClickListener(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Emptied before the adds below, so no entries from before this click remain in the list.
        activity.iconItems.clear();

        // Eleven colour keys are passed in this order: three TAP03 keys, then eight TAP02 keys
        // running from ICON1_1 to ICON2_4.
        activity.addLifeColorIcons("TAP03_L_C_ICON1");
        activity.addLifeColorIcons("TAP03_L_C_ICON2");
        activity.addLifeColorIcons("TAP03_L_C_ICON3");
        activity.addLifeColorIcons("TAP02_L_C_ICON1_1");
        activity.addLifeColorIcons("TAP02_L_C_ICON1_2");
        activity.addLifeColorIcons("TAP02_L_C_ICON1_3");
        activity.addLifeColorIcons("TAP02_L_C_ICON1_4");
        activity.addLifeColorIcons("TAP02_L_C_ICON2_1");
        activity.addLifeColorIcons("TAP02_L_C_ICON2_2");
        activity.addLifeColorIcons("TAP02_L_C_ICON2_3");
        activity.addLifeColorIcons("TAP02_L_C_ICON2_4");

        // Five black keys, and below them five white keys, each set listing three TAP03 keys
        // followed by two TAP02 keys.
        activity.addLifeBlackIcons("TAP03_L_B_ICON1");
        activity.addLifeBlackIcons("TAP03_L_B_ICON2");
        activity.addLifeBlackIcons("TAP03_L_B_ICON3");
        activity.addLifeBlackIcons("TAP02_L_B_ICON1");
        activity.addLifeBlackIcons("TAP02_L_B_ICON2");

        activity.addLifeWhiteIcons("TAP03_L_W_ICON1");
        activity.addLifeWhiteIcons("TAP03_L_W_ICON2");
        activity.addLifeWhiteIcons("TAP03_L_W_ICON3");
        activity.addLifeWhiteIcons("TAP02_L_W_ICON1");
        activity.addLifeWhiteIcons("TAP02_L_W_ICON2");

        // Rows are built only after every group has been added, and the scroll view then returns
        // to the top.
        activity.buildIconRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
