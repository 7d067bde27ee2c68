/*
 * Click handler that refills the diary icon picker with a fixed set of sixteen check-style icons
 * and redraws it. The shared iconItems list is cleared and then filled in a fixed order, so the
 * rows built by buildIconRows follow that order. The scroll view then returns to the top. Every
 * entry has isPlus and status set to 1, and entries differ only in icon key, drawable and free
 * flag.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import app.model.IconData;
import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class DiaryIconListListener implements View.OnClickListener {

    public final DiaryIconActivity activity;

    public DiaryIconListListener(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryIconActivity activity = this.activity;
        ArrayList iconItems = activity.iconItems;
        // Clearing before adding stops repeated clicks from appending a second copy of the set.
        iconItems.clear();
        // Each IconData pairs an icon key string with a drawable id stored in iconName. The key
        // and the drawable always travel together in the same entry.
        IconData icon1 = new IconData();
        icon1.icon = "TAP03_F_B_ICON";
        icon1.iconName = DrawableIds.check_on3_b;
        icon1.isPlus = 1;
        icon1.isFree = 1;
        // The first two entries are always marked free with isFree 1, whatever the activity's
        // freeValue is.
        icon1.status = 1;
        iconItems.add(icon1); IconData icon2 = new IconData();
        icon2.icon = "TAP03_F_W_ICON";
        icon2.iconName = DrawableIds.check_on3_w;
        icon2.isPlus = 1;
        icon2.isFree = 1;
        icon2.status = 1;
        iconItems.add(icon2); IconData icon3 = new IconData();
        icon3.icon = "TAP03_F_C_1_ICON";
        icon3.iconName = DrawableIds.check_on3_c1;
        icon3.isPlus = 1;
        // freeValue is read once here and applied to each of the remaining fourteen entries, so
        // they all share the same free state. For example, with freeValue 0, entries three to
        // sixteen carry isFree 0 while entries one and two keep 1.
        int freeValue = activity.freeValue;
        icon3.isFree = freeValue;
        icon3.status = 1;
        iconItems.add(icon3); IconData icon4 = new IconData();
        icon4.icon = "TAP03_F_C_2_ICON";
        icon4.iconName = DrawableIds.check_on3_c2;
        icon4.isPlus = 1;
        icon4.isFree = freeValue;
        icon4.status = 1;
        iconItems.add(icon4); IconData icon5 = new IconData();
        icon5.icon = "TAP03_F_C_3_ICON";
        icon5.iconName = DrawableIds.check_on3_c3;
        icon5.isPlus = 1;
        icon5.isFree = freeValue;
        icon5.status = 1;
        iconItems.add(icon5); IconData icon6 = new IconData();
        icon6.icon = "TAP03_F_C_4_ICON";
        icon6.iconName = DrawableIds.check_on3_c4;
        icon6.isPlus = 1;
        icon6.isFree = freeValue;
        icon6.status = 1;
        iconItems.add(icon6); IconData icon7 = new IconData();
        icon7.icon = "TAP03_F_C_5_ICON";
        icon7.iconName = DrawableIds.check_on3_c5;
        icon7.isPlus = 1;
        icon7.isFree = freeValue;
        icon7.status = 1;
        iconItems.add(icon7); IconData icon8 = new IconData();
        icon8.icon = "TAP03_F_C_6_ICON";
        icon8.iconName = DrawableIds.check_on3_c6;
        icon8.isPlus = 1;
        icon8.isFree = freeValue;
        icon8.status = 1;
        iconItems.add(icon8); IconData icon9 = new IconData();
        icon9.icon = "TAP03_F_C_7_ICON";
        icon9.iconName = DrawableIds.check_on3_c7;
        icon9.isPlus = 1;
        icon9.isFree = freeValue;
        icon9.status = 1;
        iconItems.add(icon9); IconData icon10 = new IconData();
        icon10.icon = "TAP03_F_C_8_ICON";
        icon10.iconName = DrawableIds.check_on3_c8;
        icon10.isPlus = 1;
        icon10.isFree = freeValue;
        icon10.status = 1;
        iconItems.add(icon10); IconData icon11 = new IconData();
        icon11.icon = "TAP03_F_C_9_ICON";
        icon11.iconName = DrawableIds.check_on3_c9;
        icon11.isPlus = 1;
        icon11.isFree = freeValue;
        icon11.status = 1;
        iconItems.add(icon11); IconData icon12 = new IconData();
        icon12.icon = "TAP03_F_C_10_ICON";
        icon12.iconName = DrawableIds.check_on3_c10;
        icon12.isPlus = 1;
        icon12.isFree = freeValue;
        icon12.status = 1;
        iconItems.add(icon12); IconData icon13 = new IconData();
        icon13.icon = "TAP03_F_C_11_ICON";
        icon13.iconName = DrawableIds.check_on3_c11;
        icon13.isPlus = 1;
        icon13.isFree = freeValue;
        icon13.status = 1;
        iconItems.add(icon13); IconData icon14 = new IconData();
        icon14.icon = "TAP03_F_C_12_ICON";
        icon14.iconName = DrawableIds.check_on3_c12;
        icon14.isPlus = 1;
        icon14.isFree = freeValue;
        icon14.status = 1;
        iconItems.add(icon14); IconData icon15 = new IconData();
        icon15.icon = "TAP03_F_C_13_ICON";
        icon15.iconName = DrawableIds.check_on3_c13;
        icon15.isPlus = 1;
        icon15.isFree = freeValue;
        icon15.status = 1;
        iconItems.add(icon15); IconData icon16 = new IconData();
        icon16.icon = "TAP03_F_C_14_ICON";
        icon16.iconName = DrawableIds.check_on3_c14;
        icon16.isPlus = 1;
        icon16.isFree = freeValue;
        icon16.status = 1;
        iconItems.add(icon16);
        // Runs only after all sixteen entries are in the list, so the rows reflect the complete
        // set.
        activity.buildIconRows();
        // Returns the scroll position to the top, so the rebuilt list is shown from its first row.
        activity.scrollView.scrollTo(0, 0);
    }
}
