/*
 * Handles a tap on a diary icon in one of two modes of the diary view screen. Outside edit mode it
 * finds the icon's item by view tag, advances the item's status and redraws the image for the new
 * status. For a saved diary it also writes that status to the database. In edit mode it selects
 * the item by the tag given at construction and highlights it within the container.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;
import app.util.DiaryIconResolver;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryIconClickListener4 implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final ImageView icon;
    public final String iconCode;
    public final int iconTag;
    public final LinearLayout container;
    public final int index;

    public DiaryIconClickListener4(DiaryViewActivity activity, ImageView icon,
                                   String iconCode, int iconTag, LinearLayout container, int index) {
        this.activity = activity;
        this.icon = icon;
        this.iconCode = iconCode;
        this.iconTag = iconTag;
        this.container = container;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity activity = this.activity;
        // The tag is read from the view at click time rather than from the stored iconTag field,
        // so the lookup follows whatever tag the view carries now.
        int tagIcon = DiaryViewActivity.getViewTag(icon);
        if (!activity.isEditMode) {
            for (int i = 0; i < activity.iconItems.size(); i++) {
                if (activity.iconItems.get(i).tag == tagIcon) {
                    int status = DiaryIconResolver.getDiaryIconNextStatus(AppUtils.nvl(activity.iconItems.get(i).code), activity.iconItems.get(i).status);
                    activity.iconItems.get(i).status = status;
                    icon.setImageResource(DiaryIconResolver.getDiaryIconName(AppUtils.nvl(activity.iconItems.get(i).code), activity.iconItems.get(i).status));
                    if (activity.isSavedDiary) {
                        // For an unsaved diary the new status stays in memory only.
                        activity.dbHelper.updateDiaryIconStatus(activity.iconItems.get(i).idx, activity.iconItems.get(i).status);
                    }
                    break;
                }
            }
        } else {
            // Every code, "CUSTOM_ONE" included, selects the icon's item by tag. The selection
            // highlight is updated in both cases.
            if (!AppUtils.nvl(iconCode).equals("CUSTOM_ONE")) {
                activity.selectItem(iconTag);
            } else {
                activity.selectItem(iconTag);
            }
            activity.highlightItem(container, iconTag);
        }
    }
}
