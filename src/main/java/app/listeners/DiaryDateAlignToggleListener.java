/*
 * On each click, cycles the horizontal alignment of the selected date item and applies it to its
 * view. First every DATE item in diaryItems whose tag equals selectedTag has its hAlignment
 * advanced. Then the content view tree is walked to find the views with that tag, their
 * RelativeLayout alignment rules are rebuilt from the stored value, and the activity is marked
 * changed.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 날짜 항목의 가로 정렬을 CENTER → RIGHT → LEFT 순으로 바꾸는 클릭 리스너.
 */
public final class DiaryDateAlignToggleListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryDateAlignToggleListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity ctx = activity;

        for (int k = 0; k < ctx.diaryItems.size(); k++) {
            // Every DATE item with the selected tag is advanced, so duplicate entries with one tag
            // would each move a step.
            if (AppUtils.nvl(((TextItem) ctx.diaryItems.get(k)).type).equals("DATE") && ((TextItem) ctx.diaryItems.get(k)).tag == ctx.selectedTag) {
                // CENTER goes to RIGHT, RIGHT to LEFT, and LEFT, an empty value or any other text
                // goes to CENTER; a null value therefore starts at CENTER.
                if (AppUtils.nvl(((TextItem) ctx.diaryItems.get(k)).hAlignment).equals("CENTER")) {
                    ((TextItem) ctx.diaryItems.get(k)).hAlignment = "RIGHT";
                } else if (AppUtils.nvl(((TextItem) ctx.diaryItems.get(k)).hAlignment).equals("RIGHT")) {
                    ((TextItem) ctx.diaryItems.get(k)).hAlignment = "LEFT";
                } else {
                    ((TextItem) ctx.diaryItems.get(k)).hAlignment = "CENTER";
                }
            }
        }

        int TAG = ctx.selectedTag;

        // The casts expect contentLayout to hold rows of LinearLayout, each holding cell
        // LinearLayouts; only RelativeLayout children of a cell are searched for the date view.
        for (int k = 0; k < ctx.contentLayout.getChildCount(); k++) {
            LinearLayout rowLayout = (LinearLayout) ctx.contentLayout.getChildAt(k);

            for (int j = 0; j < rowLayout.getChildCount(); j++) {
                LinearLayout cellLayout = (LinearLayout) rowLayout.getChildAt(j);

                for (int i = 0; i < cellLayout.getChildCount(); i++) {
                    if (cellLayout.getChildAt(i) instanceof RelativeLayout) {
                        RelativeLayout relativeLayout = (RelativeLayout) cellLayout.getChildAt(i);

                        for (int m = 0; m < relativeLayout.getChildCount(); m++) {
                            // The first child with the selected tag is cast to TextView, so the
                            // tagged view must be a TextView.
                            if (DiaryViewActivity.getViewTag(relativeLayout.getChildAt(m)) == TAG) {
                                TextView TV = (TextView) relativeLayout.getChildAt(m);

                                String hAlign = "";

                                // The new value is read back from the first matching DATE item;
                                // with none, hAlign stays empty and the view is centered.
                                for (int l = 0; l < ctx.diaryItems.size(); l++) {
                                    if (AppUtils.nvl(((TextItem) ctx.diaryItems.get(l)).type).equals("DATE") && ((TextItem) ctx.diaryItems.get(l)).tag == TAG) {
                                        hAlign = AppUtils.nvl(((TextItem) ctx.diaryItems.get(l)).hAlignment);
                                        break;
                                    }
                                }

                                RelativeLayout.LayoutParams reParam = (RelativeLayout.LayoutParams) TV.getLayoutParams();

                                // All three rules are removed first because RelativeLayout keeps
                                // earlier rules, and an old LEFT or RIGHT rule left in place would
                                // still apply beside the new one.
                                reParam.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                reParam.removeRule(RelativeLayout.CENTER_IN_PARENT);
                                reParam.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                                if (AppUtils.nvl(hAlign).equals("LEFT")) {
                                    reParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                } else if (AppUtils.nvl(hAlign).equals("RIGHT")) {
                                    reParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                } else {
                                    reParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                                }

                                // setLayoutParams is needed so the view lays itself out again with
                                // the changed rules.
                                TV.setLayoutParams(reParam);

                                ctx.isChanged = true;
                                ctx.editEvent(20);
                                // Stops searching this RelativeLayout only; the outer loops
                                // continue, so each RelativeLayout holding a view with the tag
                                // gets updated and calls editEvent.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
