/*
 * Handles a tap on a check icon in the diary view. Outside edit mode it finds the checkItems entry
 * whose tag equals the image view's tag and cycles its checkYn state. It swaps the icon through
 * DiaryIconResolver and, for a saved diary, writes the new state through dbHelper. In edit mode it
 * selects or deselects itemTag and highlights iconLayout instead.
 */
package app.listeners;

import static app.util.AppUtils.nvl;

import android.widget.ImageView;
import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.util.DiaryIconResolver;

/**
 * 일기 상세 체크 아이콘 클릭 시 체크 상태를 바꾸거나, 선택 모드에서는 아이템 선택을 바꾼다.
 */
public final class DiaryCheckToggleClickListener implements android.view.View.OnClickListener {
    public final DiaryViewActivity activity;
    public final ImageView imageView;
    public final String iconCode;
    public final int itemTag;
    public final LinearLayout iconLayout;
    public final int itemPosition;

    public DiaryCheckToggleClickListener(DiaryViewActivity activity, ImageView imageView,
            String iconCode, int itemTag, LinearLayout iconLayout, int itemPosition) {
        this.activity = activity;
        this.imageView = imageView;
        this.iconCode = iconCode;
        this.itemTag = itemTag;
        this.iconLayout = iconLayout;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onClick(android.view.View v) {

        DiaryViewActivity act = activity;

        // The check list is searched by the tag read from the image view at click time, not by
        // itemTag.
        int tag = DiaryViewActivity.getViewTag(imageView);

        // 선택 모드가 아닌 경우
        if (!act.isEditMode) {

            // Only the first entry with a matching tag changes because of the break below; if
            // nothing matches, the click has no effect.
            for (int i = 0; i < act.checkItems.size(); i++) {

                if (act.checkItems.get(i).tag == tag) {
                    // 아이콘 갱신
                    if (act.checkItems.get(i).checkYn == 2) {
                        // 체크 상태 변경
                        act.checkItems.get(i).checkYn = 1;
                        // 아이콘 변경
                        int resourceId = DiaryIconResolver.getDiaryCheckIconName(nvl(act.checkItems.get(i).code), 1);
                        // A resolved id of 0 is skipped, so the current icon stays in place.
                        if (resourceId != 0) {
                            imageView.setImageResource(resourceId);
                        }
                    } else if (act.checkItems.get(i).checkYn == 1) {
                        // 체크 상태 변경
                        act.checkItems.get(i).checkYn = 2;
                        // 아이콘 변경
                        int resourceId = DiaryIconResolver.getDiaryCheckIconName(nvl(act.checkItems.get(i).code), 2);
                        if (resourceId != 0) {
                            imageView.setImageResource(resourceId);
                        }
                    } else {
                        // 체크 상태 변경
                        act.checkItems.get(i).checkYn = 2;
                        // 아이콘 변경
                        int resourceId = DiaryIconResolver.getDiaryCheckIconName(nvl(act.checkItems.get(i).code), 2);
                        // Any state other than 1 or 2, such as 0, moves to 2 like state 1 does, so
                        // the cycle is 2 to 1, 1 to 2, and anything else to 2.
                        if (resourceId != 0) {
                            imageView.setImageResource(resourceId);
                        }
                    }
                    // For an unsaved diary the change stays only in memory; for a saved one it is
                    // written by idx right away.
                    if (act.isSavedDiary) {
                        // 체크 상태 업데이트
                        act.dbHelper.updateDiaryCheckBoxStatus(act.checkItems.get(i).idx, act.checkItems.get(i).checkYn);
                    }
                    break;
                }
            }
        }
        // 선택 모드인 경우
        else {

            // Every code, CUSTOM_ONE included, selects the item by itemTag.
            if (!nvl(iconCode).equals("CUSTOM_ONE")) {
                // 아이템 선택 또는 해제
                act.selectItem(itemTag);
            } else {
                // 아이템 선택 또는 해제
                act.selectItem(itemTag);
            }

            // This runs after selectItem for every icon code.
            act.highlightItem(iconLayout, itemTag);
        }
    }

}
