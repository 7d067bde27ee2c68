/*
 * Replaces the activity's icon list with a fixed set of sixteen check icons, then rebuilds the
 * icon rows and scrolls back to the top. The first two entries are always marked free. The
 * fourteen numbered variants take their free flag from the activity's freeValue. Each entry gets
 * isPlus and status set to 1.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryIconActivity;
import app.model.IconData;
import app.res.DrawableIds;

public final class DiaryIconClickListener3 implements View.OnClickListener {

    public final DiaryIconActivity activity;

    public DiaryIconClickListener3(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Rebuild the list with the check icon set
        activity.iconItems.clear();
        // Each IconData pairs a string key with a drawable id. A fresh object is created after
        // every add, so each list slot holds its own object. If one object were reused, every slot
        // would show the last values written.
        IconData iconData = new IconData();
        iconData.icon = "TAP03_C_B_ICON";
        iconData.iconName = DrawableIds.check_on1_b;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        // The order of the add calls is the order of the list, so moving a block moves that icon
        // in the rows built below.
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_W_ICON";
        iconData.iconName = DrawableIds.check_on1_w;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_1_ICON";
        iconData.iconName = DrawableIds.check_on1_c1;
        iconData.isPlus = 1;
        // From this entry on, isFree is read from activity.freeValue at click time. These variants
        // therefore follow whatever value the activity holds when the tap happens.
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_2_ICON";
        iconData.iconName = DrawableIds.check_on1_c2;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_3_ICON";
        iconData.iconName = DrawableIds.check_on1_c3;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_4_ICON";
        iconData.iconName = DrawableIds.check_on1_c4;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_5_ICON";
        iconData.iconName = DrawableIds.check_on1_c5;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_6_ICON";
        iconData.iconName = DrawableIds.check_on1_c6;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_7_ICON";
        iconData.iconName = DrawableIds.check_on1_c7;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_8_ICON";
        iconData.iconName = DrawableIds.check_on1_c8;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_9_ICON";
        iconData.iconName = DrawableIds.check_on1_c9;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        // The numbered keys and drawables run from 1 to 14 in step. When adding a variant, its key
        // and drawable suffixes must match the same pattern.
        iconData.icon = "TAP03_C_C_10_ICON";
        iconData.iconName = DrawableIds.check_on1_c10;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_11_ICON";
        iconData.iconName = DrawableIds.check_on1_c11;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_12_ICON";
        iconData.iconName = DrawableIds.check_on1_c12;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_13_ICON";
        iconData.iconName = DrawableIds.check_on1_c13;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        activity.iconItems.add(iconData); iconData = new IconData();

        iconData.icon = "TAP03_C_C_14_ICON";
        iconData.iconName = DrawableIds.check_on1_c14;
        iconData.isPlus = 1;
        iconData.isFree = activity.freeValue;
        iconData.status = 1;
        // The last entry is added without creating a new object, which keeps the list at exactly
        // sixteen items.
        activity.iconItems.add(iconData);

        // Rows are built only after the list is complete, so they reflect all sixteen entries.
        // Because the list was cleared first, repeated taps give the same sixteen entries rather
        // than appending duplicates. Scrolling to 0,0 afterwards shows the new set from its first
        // row.
        activity.buildIconRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
