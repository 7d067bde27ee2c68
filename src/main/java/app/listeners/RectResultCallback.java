/*
 * Applies the border settings returned by a rectangle editor screen to one diary item and redraws
 * it. On RESULT_OK it reads a tag and seven rect values from the result intent, writes them onto
 * the first diary item with that tag and marks the diary changed. It then refreshes that item, and
 * for an IMAGE item with content it reloads the item's ImageView with the new border. Any other
 * result code leaves everything untouched.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.util.AppUtils;

public final class RectResultCallback implements ActivityResultCallback<ActivityResult> {

    public final DiaryViewActivity activity;

    public RectResultCallback(DiaryViewActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A missing extra falls back to 0, so an absent tag matches only an item whose tag is
            // 0.
            int tag = data.getIntExtra("tag", 0);
            int rectLeft = data.getIntExtra("rectLeft", 0);
            int rectTop = data.getIntExtra("rectTop", 0);
            int rectRight = data.getIntExtra("rectRight", 0);
            int rectBottom = data.getIntExtra("rectBottom", 0);
            int rectRound = data.getIntExtra("rectRound", 0);
            int rectRoundRadius = data.getIntExtra("rectRoundRadius", 0);
            int rectRoundWidth = data.getIntExtra("rectRoundWidth", 0);

            DiaryViewActivity activity = this.activity;
            activity.isChanged = true;
            String type = "";
            String content = "";

            // Only the first item with a matching tag is updated, because the loop breaks after
            // it. If no item matches, type and content stay empty and no image reload happens.
            for (int i = 0; i < activity.diaryItems.size(); i++) {
                if (activity.diaryItems.get(i).tag == tag) {
                    content = AppUtils.nvl(activity.diaryItems.get(i).content);
                    type = AppUtils.nvl(activity.diaryItems.get(i).type);

                    activity.diaryItems.get(i).rectLeft = rectLeft;
                    activity.diaryItems.get(i).rectTop = rectTop;
                    activity.diaryItems.get(i).rectRight = rectRight;
                    activity.diaryItems.get(i).rectBottom = rectBottom;
                    activity.diaryItems.get(i).rectRound = rectRound;
                    activity.diaryItems.get(i).rectRoundRadius = rectRoundRadius;
                    activity.diaryItems.get(i).rectRoundWidth = rectRoundWidth;

                    // Default the border colour to the current line colour
                    if (AppUtils.nvl(activity.diaryItems.get(i).rectLineColor).equals("")) {
                        try {
                            // The mask keeps the RGB part of lineColor: 0xFF336699 becomes
                            // 0x336699, which formats as "#336699".
                            String hex = String.format("#%06X", (0xFFFFFF & activity.lineColor));
                            activity.diaryItems.get(i).rectLineColor = AppUtils.nvl(hex);
                        } catch (Exception ignored) {
                        }
                    }

                    // No border at all: drop the colour
                    if (rectLeft + rectTop + rectRight + rectBottom + rectRoundWidth == 0) {
                        // This runs after the default colour is set, so a border whose values are
                        // all 0 ends with an empty colour even if one was just filled in.
                        activity.diaryItems.get(i).rectLineColor = "";
                    }

                    // Only items with a stored idx above 0 are flagged for update; other items
                    // keep their isUpdate value.
                    if (activity.diaryItems.get(i).idx > 0) {
                        activity.diaryItems.get(i).isUpdate = true;
                    }
                    break;
                }
            }

            // The refresh runs whether or not an item matched the tag.
            activity.refreshItem(tag);

            if (AppUtils.nvl(type).equals("IMAGE") && !AppUtils.nvl(content).equals("")) {
                // Uses the same row, cell and node walk as the rest of the diary view. The first
                // ImageView in a node whose tag matches receives the image, and the break leaves
                // only the innermost loop.
                for (int row = 0; row < activity.contentLayout.getChildCount(); row++) {
                    LinearLayout rowLayout = (LinearLayout) activity.contentLayout.getChildAt(row);
                    for (int cell = 0; cell < rowLayout.getChildCount(); cell++) {
                        LinearLayout container = (LinearLayout) rowLayout.getChildAt(cell);
                        for (int child = 0; child < container.getChildCount(); child++) {
                            if (container.getChildAt(child) instanceof RelativeLayout) {
                                RelativeLayout node = (RelativeLayout) container.getChildAt(child);
                                for (int i = 0; i < node.getChildCount(); i++) {
                                    if (tag == DiaryViewActivity.getViewTag(node.getChildAt(i))
                                            && node.getChildAt(i) instanceof ImageView) {
                                        ImageView image = (ImageView) node.getChildAt(i);
                                        String imagePath = AppUtils.nvl(content);
                                        activity.loadRectImage(image, imagePath, rectLeft, rectTop, rectRight, rectBottom, rectRoundWidth, rectRoundRadius, rectRound);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Edit event 7 is reported after every RESULT_OK, even when no item matched.
            activity.editEvent(7);
        }
    }
}
