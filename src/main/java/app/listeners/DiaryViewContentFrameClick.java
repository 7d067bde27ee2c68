/*
 * Opens the content frame editor for the content block selected in the diary view. If sticker
 * editing is on, it first reports the STICKER_EDIT_END event. It then records the scroll position,
 * closes the popups, and reads the block's type and column ratios from the content items whose tag
 * matches the selected content tag. These values go to the editor as extras, and the editor is
 * launched through the activity's result launcher with a fade transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Opens the content frame editor for the selected content block.
 */
public final class DiaryViewContentFrameClick implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewContentFrameClick(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity act = activity;
        if (act.isStickerEditing) {
            act.logEvent("STICKER_EDIT_END", true);
        }
        int selectedContentTag = act.selectedContentTag;
        // With a selected content tag of 0 the click does nothing.
        if (selectedContentTag != 0) {
            int scrollY = act.scrollView.getScrollY();
            act.closePopups();
            String type = "";
            // The ratios default to 1 and the type to empty, and these are what the editor gets if
            // no content item carries the selected tag.
            int oneRatio = 1;
            int twoRatio = 1;
            int threeRatio = 1;
            int fourRatio = 1;
            // Tags are stored as strings, so the int tag is converted for the comparison. The loop
            // does not break, so the last matching item wins.
            for (int i = 0; i < act.contentItems.size(); i++) {
                if (AppUtils.nvl(act.contentItems.get(i).tag).equals(Integer.toString(selectedContentTag))) {
                    type = AppUtils.nvl(act.contentItems.get(i).type);
                    boolean isCustomTwo = AppUtils.nvl(type).equals("CUSTOM_TWO");
                    // CUSTOM_TWO copies two ratios and CUSTOM_THREE copies three, leaving the rest
                    // at 1. Every other type, including CUSTOM_ONE, copies all four. Example: a
                    // CUSTOM_TWO block with ratios 2 and 1 sends 2, 1, 1, 1.
                    if (isCustomTwo) {
                        oneRatio = act.contentItems.get(i).oneRatio;
                        twoRatio = act.contentItems.get(i).twoRatio;
                    } else {
                        boolean isCustomThree = AppUtils.nvl(type).equals("CUSTOM_THREE");
                        if (isCustomThree) {
                            oneRatio = act.contentItems.get(i).oneRatio;
                            twoRatio = act.contentItems.get(i).twoRatio;
                            threeRatio = act.contentItems.get(i).threeRatio;
                        } else {
                            oneRatio = act.contentItems.get(i).oneRatio;
                            twoRatio = act.contentItems.get(i).twoRatio;
                            threeRatio = act.contentItems.get(i).threeRatio;
                            fourRatio = act.contentItems.get(i).fourRatio;
                        }
                    }
                }
            }
            Intent intent2 = new Intent(act, DiaryContentFrameActivity.class);
            intent2.setFlags(603979776);
            intent2.putExtra("contentViewTag", selectedContentTag);
            intent2.putExtra("posY", scrollY);
            intent2.putExtra("type", AppUtils.nvl(type));
            intent2.putExtra("oneValue", oneRatio);
            intent2.putExtra("twoValue", twoRatio);
            intent2.putExtra("threeValue", threeRatio);
            intent2.putExtra("fourValue", fourRatio);
            // The editor is started through the result launcher, so its result comes back to the
            // activity rather than being dropped.
            act.contentLauncher.launch(intent2);
            act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        }
    }
}
