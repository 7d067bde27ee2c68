package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 일기장 꾸미기 DiaryFrameActivity를 실행하는 클릭 리스너입니다. */
public final class DiaryFrameLaunchListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryFrameLaunchListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity context = activity;

        // 스티커 편집모드면 종료한다.
        if (context.isStickerEditing == true) {
            // Sticker edit mode is closed first, so the diary is in plain view mode before heights
            // are read and the frame screen opens.
            context.setStickerEditing(false);
            context.stickerMenuLayout.setVisibility(View.GONE);
            context.isStickerEditing = false;
            context.closePopups();
            context.logEvent("STICKER_EDIT_END", true);
        }
        // end of if
        context.closePopups();
        context.hideKeyboard();
        context.hideEditMenus();
        context.isEditing = false;
        context.isChanged = true;
        context.closePopups();
        context.syncTextFromViews();
        context.hideEditMenus();
        // 각 컨텐츠의 높이를 구해 저장한다.
        int height, diaryContentCount = context.contentItems.size();
        for (int index = 0; index < diaryContentCount; index++) {
            // tag is stored as a string and converted to an int for the height lookup.
            height = context.getContentHeight(AppUtils.stringToInt(context.contentItems.get(index).tag));
            // tag로 높이를 구하지 못하면 CUSTOM 타입별 기본 높이를 사용한다.
            if (height == 0) {
                // Height 0 means the tag gave no height; only the four CUSTOM types get a default,
                // and every other type keeps 0.
                if (AppUtils.nvl(context.contentItems.get(index).type).equals("CUSTOM_ONE")) {
                    height = context.toPixels(context.oneDefaultHeight);
                } else if (AppUtils.nvl(context.contentItems.get(index).type).equals("CUSTOM_TWO")) {
                    height = context.toPixels(context.twoDefaultHeight);
                } else if (AppUtils.nvl(context.contentItems.get(index).type).equals("CUSTOM_THREE")) {
                    height = context.toPixels(context.threeDefaultHeight);
                } else if (AppUtils.nvl(context.contentItems.get(index).type).equals("CUSTOM_FOUR")) {
                    height = context.toPixels(context.fourDefaultHeight);
                }
            }
            // Heights are written into the list before it is put into the intent, so the extras
            // carry these values.
            context.contentItems.get(index).contentHeight = height;
        }
        // end of for index
        Context ctx = context;
        Intent intent = new Intent(ctx, DiaryFrameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each list is added to the intent only after the height loop has filled in contentHeight.
        intent.putExtra("diaryContentArr", context.contentItems); // 일기장의 contents 정보 array
        intent.putExtra("diaryItemArr", context.diaryItems); // 일기장의 item 정보 array
        intent.putExtra("diaryIconItemArr", context.iconItems); // 일기장의 icon array
        intent.putExtra("diaryCheckItemArr", context.checkItems); // 일기장의 check array
        intent.putExtra("diaryBaseItemArr", context.diaryBaseItemArr); // 일기장의 base item array
        intent.putExtra("diaryDate", context.diaryDate); // 일기장 날짜
        intent.putExtra("lastContentViewTag", context.lastContentViewTag); // 마지막 컨텐츠 뷰 tag
        intent.putExtra("lastOtherViewTag", context.lastOtherViewTag); // 마지막 기타 뷰 tag
        intent.putExtra("screenWidth", context.screenWidth); // 화면 가로길이
        intent.putExtra("screenHeight", context.screenHeight); // 화면 세로길이
        intent.putExtra("oneDefaultHeight", context.oneDefaultHeight); // 기본 컨텐츠 높이
        intent.putExtra("stickerViewScale", context.stickerViewScale); // 스티커 뷰 배율
        intent.putExtra("updateTagColorArr", context.updateTagColorArr); // 수정 일기장의 item 색상 array
        intent.putExtra("editTagColorArr", context.editTagColorArr); // 수정 일기장의 item edit 색상 array
        intent.putExtra("defaultTextFont", context.defaultTextFont); // 기본 폰트 설정
        // The result comes back through diaryFrameLauncher's callback.
        context.diaryFrameLauncher.launch(intent);
    }
}
