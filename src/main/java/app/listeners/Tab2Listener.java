/*
 * Switches the color select screen to its second tab. It shows the tab's underline and save row,
 * hides the clear, delete and empty rows, and fills in default colors when none are chosen. It
 * then sets the labels and icon for the current bg-and-text mode and refreshes the custom list.
 * Whether the text color row is shown depends on isCustomBgAndText.
 */
package app.listeners;

import android.view.View;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class Tab2Listener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public Tab2Listener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tabMode = 2;
        activity.hideTabLines();
        activity.tabLine2.setVisibility(View.VISIBLE);
        activity.clearLayout.setVisibility(View.GONE);
        activity.customSaveLayout.setVisibility(View.VISIBLE);
        activity.customDeleteLayout.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.GONE);

        // The background row is visible in both cases; only the text color row depends on
        // isCustomBgAndText.
        if (!activity.isCustomBgAndText) {
            activity.bgColorLayout.setVisibility(View.VISIBLE);
            activity.textColorLayout.setVisibility(View.GONE);
        } else {
            activity.bgColorLayout.setVisibility(View.VISIBLE);
            activity.textColorLayout.setVisibility(View.VISIBLE);
        }

        if (AppUtils.nvl(activity.selectedColor).equals("")) {
            try {
                int defaultColor = AppUtils.getColor(activity, ColorIds.sample_color1);
                // Masking with 0xFFFFFF drops the alpha byte before formatting as six hex digits,
                // so 0xFF336699 becomes #336699.
                activity.selectedColor = String.format("#%06X", (0xFFFFFF & defaultColor));
            } catch (Exception ignored) {
            }
        }

        if (AppUtils.nvl(activity.selectedTextColor).equals("")) {
            try {
                int defaultColor = AppUtils.getColor(activity, ColorIds.sample_w_color);
                activity.selectedTextColor = String.format("#%06X", (0xFFFFFF & defaultColor));
            } catch (Exception ignored) {
            }
        }

        // Without custom bg and text, the text color is always reset to the sample_b_color value,
        // replacing any default set just above.
        if (!activity.isCustomBgAndText) {
            int textColor = AppUtils.getColor(activity, ColorIds.sample_b_color);
            activity.selectedTextColor = String.format("#%06X", (0xFFFFFF & textColor));
        }

        if (activity.isCustomBgAndText) {
            activity.bgColorText.setText(activity.getResources().getString(StringResources.color_bg_custom));
            activity.textColorText.setText(activity.getResources().getString(StringResources.color_text_custom));
        } else {
            activity.bgColorText.setText(activity.getResources().getString(StringResources.color_custom));
            activity.textColorText.setText("");
        }

        // Only iconType 0 and 1 set an icon; any other value leaves the current image.
        if (activity.iconType == 0) {
            if (activity.isCustomBgAndText) {
                activity.bgColorIcon.setImageResource(DrawableIds.bg_color_b);
            } else {
                activity.bgColorIcon.setImageResource(DrawableIds.color_line_b);
            }
        } else if (activity.iconType == 1) {
            if (activity.isCustomBgAndText) {
                activity.bgColorIcon.setImageResource(DrawableIds.bg_color_w);
            } else {
                activity.bgColorIcon.setImageResource(DrawableIds.color_line_w);
            }
        }

        activity.listNeedsRefresh = false;
        activity.refreshCustomList();
    }
}
