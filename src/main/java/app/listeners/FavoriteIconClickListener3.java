/*
 * Replaces the activity's item list with a fixed set of twenty-one heart icons, then rebuilds the
 * rows and scrolls to the top. Every entry has isPlus, isFree and status set to 1. Unlike the
 * check icon list, no entry reads a free flag from the activity.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FavoriteIconActivity;
import app.model.IconData;
import app.res.DrawableIds;

public final class FavoriteIconClickListener3 implements View.OnClickListener {

    public final FavoriteIconActivity activity;

    public FavoriteIconClickListener3(FavoriteIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Rebuild the list with the heart icon set
        activity.items.clear();
        // Each entry pairs a string key with the drawable whose suffix matches it, for example
        // "F_HEART_20" with heart90_20.
        IconData iconData = new IconData();
        iconData.icon = "F_HEART_20";
        iconData.iconName = DrawableIds.heart90_20;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        // A new IconData is created right after each add, so every list slot is a separate object.
        // Without that step, all slots would share the values written last.
        activity.items.add(iconData); iconData = new IconData();

        // The add order is not numeric. It runs 20, 12, 1, 7, then 2 to 6, 8 to 11, 13 to 19 and
        // finally 21. This order is the order the rows show, so reordering means moving whole
        // blocks, not renumbering them.
        iconData.icon = "F_HEART_12";
        iconData.iconName = DrawableIds.heart90_12;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_1";
        iconData.iconName = DrawableIds.heart90_1;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_7";
        iconData.iconName = DrawableIds.heart90_7;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_2";
        iconData.iconName = DrawableIds.heart90_2;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_3";
        iconData.iconName = DrawableIds.heart90_3;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_4";
        iconData.iconName = DrawableIds.heart90_4;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_5";
        iconData.iconName = DrawableIds.heart90_5;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_6";
        iconData.iconName = DrawableIds.heart90_6;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        // Suffix 7 already appeared fourth, so the numeric run continues here at 8 without it.
        iconData.icon = "F_HEART_8";
        iconData.iconName = DrawableIds.heart90_8;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_9";
        iconData.iconName = DrawableIds.heart90_9;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_10";
        iconData.iconName = DrawableIds.heart90_10;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_11";
        iconData.iconName = DrawableIds.heart90_11;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        // Suffix 12 already appeared second, so the run skips from 11 to 13 here.
        iconData.icon = "F_HEART_13";
        iconData.iconName = DrawableIds.heart90_13;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_14";
        iconData.iconName = DrawableIds.heart90_14;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_15";
        iconData.iconName = DrawableIds.heart90_15;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_16";
        iconData.iconName = DrawableIds.heart90_16;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_17";
        iconData.iconName = DrawableIds.heart90_17;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_18";
        iconData.iconName = DrawableIds.heart90_18;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        iconData.icon = "F_HEART_19";
        iconData.iconName = DrawableIds.heart90_19;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        activity.items.add(iconData); iconData = new IconData();

        // Suffix 20 was added first, so the list ends with 21.
        iconData.icon = "F_HEART_21";
        iconData.iconName = DrawableIds.heart90_21;
        iconData.isPlus = 1;
        iconData.isFree = 1;
        iconData.status = 1;
        // The last entry is added without creating a new object, keeping the count at twenty-one.
        activity.items.add(iconData);

        // The rows are built only after the list is complete. Because the list is cleared first,
        // tapping again gives the same twenty-one entries rather than appending duplicates. The
        // scroll resets the view so the set starts at its first row.
        activity.buildRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
