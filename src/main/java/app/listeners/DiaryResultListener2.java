/*
 * Applies the result of the diary content editor to the diary view. On RESULT_OK it reads the new
 * contents, spaces, paddings, deleted tags and last content tag, moves contents with deleted tags
 * into deleteContentArr, replaces contentItems with the returned list, adds spaces that belong to
 * a kept content, copies paddings onto matching diaryItems, then redraws and restores the scroll.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.model.DiaryItem;
import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 일기 컨텐츠 편집 결과를 처리하는 콜백입니다. */
public final class DiaryResultListener2 implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    public final DiaryViewActivity activity;

    public DiaryResultListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        // Any other result code, such as a cancel, leaves the diary untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // All four lists are used without a null check, so the editor must always send them,
            // even when they are empty.
            ArrayList<DiaryItem> diaryContentArr = (ArrayList<DiaryItem>) data.getSerializableExtra("resultDiaryContentArr");
            ArrayList<TextItem> diarySpaceArr = (ArrayList<TextItem>) data.getSerializableExtra("diarySpaceItemArr");
            ArrayList<TextItem> diaryPaddingArr = (ArrayList<TextItem>) data.getSerializableExtra("diaryPaddingItemArr");// 업데이트할 상하단 패딩 array 정보 받아오기
            ArrayList<String> deleteTagArr = (ArrayList<String>) data.getSerializableExtra("deleteTagArr");
            // Falls back to 0 when the extra is absent.
            int lastContentViewTag = data.getIntExtra("lastContentViewTag", 0);
            DiaryViewActivity context = activity;
            context.isChanged = true;
            context.isChanged = true;
            // 마지막 컨텐츠 tag를 갱신한다.
            context.lastContentViewTag = lastContentViewTag;
            // 삭제된 tag의 기존 컨텐츠를 삭제 목록에 모은다.
            for (int j = 0; j < context.contentItems.size(); j++) {
                // Both tags pass through nvl before comparing, and break stops at the first match,
                // so a content is added at most once even if its tag appears twice in
                // deleteTagArr.
                for (int k = 0; k < deleteTagArr.size(); k++) {
                    if (AppUtils.nvl(context.contentItems.get(j).tag).equals(AppUtils.nvl(deleteTagArr.get(k)))) {
                        context.deleteContentArr.add(context.contentItems.get(j));
                        break;
                    }
                }
                // end of for k
            }
            // end of for j
            // 컨텐츠 정보를 결과 정보로 덮어씌운다.
            context.contentItems.clear();
            // contentItems was just cleared, so after this loop it holds exactly the returned list
            // in the returned order.
            for (int j = 0; j < diaryContentArr.size(); j++) {
                context.contentItems.add(diaryContentArr.get(j));
            }
            // end of for j
            // space 업데이트
            if (diarySpaceArr.size() > 0) {
                // Each space is added at most once, and only when some content in the new list has
                // the same uid; spaces whose contentUid matches no content are dropped.
                for (int k = 0; k < diarySpaceArr.size(); k++) {
                    for (int j = 0; j < context.contentItems.size(); j++) {
                        // 현재 컨텐츠에 속한 space만 추가한다.
                        if (AppUtils.nvl(diarySpaceArr.get(k).contentUid).equals(AppUtils.nvl(context.contentItems.get(j).uid))) {
                            context.diaryItems.add(diarySpaceArr.get(k));
                            break;
                        }
                    }
                    // end of for j
                }
                // end of for k
            }
            // padding update
            for (int k = 0; k < diaryPaddingArr.size(); k++) {
                for (int j = 0; j < context.diaryItems.size(); j++) {
                    // Only the first diaryItems entry with a matching tag gets the paddings, and
                    // isUpdate is set on it.
                    if (diaryPaddingArr.get(k).tag == context.diaryItems.get(j).tag) {
                        context.diaryItems.get(j).topPadding = diaryPaddingArr.get(k).topPadding; // 상단 패딩
                        context.diaryItems.get(j).bottomPadding = diaryPaddingArr.get(k).bottomPadding; // 하단 패딩
                        context.diaryItems.get(j).isUpdate = true;
                        break;
                    }
                }
            }
            // 화면을 다시 그리고, 삭제한 컨텐츠가 없으면 이전 스크롤 위치로 돌아간다.
            int scrollY = context.scrollView.getScrollY();
            // scrollY is read before displayDiary rebuilds the view, so the old offset survives
            // the redraw.
            context.displayDiary();
            // The old offset comes back only when the view was scrolled and nothing was deleted;
            // for example scrollY 800 with an empty deleteTagArr returns to 800, while any
            // deletion leaves the position displayDiary produced.
            if (scrollY > 0
                    && deleteTagArr.size() == 0) {
                context.scrollView.scrollTo(0, scrollY);
            }
            context.editEvent(1);
        }
    }
}
