/*
 * Handles the icon picker's result for CardEditActivity. Unless the result is RESULT_OK with a
 * usable "code" extra, it stops early. Otherwise it clears the edit state of existing stickers and
 * appends a new ICON StickerItem to activity.stickerItems. It then builds an IconStickerView from
 * the activity's screen metrics, wires its listeners to the same activity and adds it to cardFrame
 * in edit mode. Finally it posts an AddStickerInfoTask and marks unsaved changes.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.model.StickerItem;
import app.sticker.IconStickerView;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

// 아이콘 선택 결과 → 아이콘 스티커 추가 후 편집 상태로 표시
public final class CardEditIconResultListener implements ActivityResultCallback<ActivityResult> {
    public final CardEditActivity activity;
    public CardEditIconResultListener(CardEditActivity activity) { this.activity = activity; }
    @Override public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        String code = result.getData().getStringExtra("code");
        // A code that AppUtils.nvl turns into an empty string ends handling before any item or
        // view is made.
        if (AppUtils.nvl(code).equals("")) return;

        // 모든 스티커 편집 상태 해제
        activity.stickerManager.setAllStickerEditHide(activity.cardFrame);

        // StickerItem 생성
        StickerItem item = new StickerItem();
        item.idx = 0;
        item.page = activity.pageName;
        item.pageSub = "";
        item.pageIdx = 0;
        item.date = "";
        item.createOs = "A";
        item.type = "ICON";
        // The uid is the type prefix plus AppUtils.datetimeUid(), and is also kept as
        // lastStickerUid below.
        item.uid = "ICON" + AppUtils.datetimeUid();
        // Position, size and angle fields start as empty strings; the item is then passed to
        // setIconFilePath.
        item.moveX_a = "";
        item.moveY_a = "";
        item.angle_a = "";
        item.width_a = "";
        item.height_a = "";
        item.centerX_a = "";
        item.centerY_a = "";
        item.content = AppUtils.nvl(code);
        item.fontName = "";
        item.bgColor = "";
        item.fontColor = "";
        activity.stickerItems.add(item);
        activity.lastStickerUid = AppUtils.nvl(item.uid);

        // IconStickerView 생성 및 초기화
        IconStickerView view = new IconStickerView(activity);
        // The top offset is headerHeight plus cardTopOffset; the last argument is 20 dp converted
        // to pixels.
        view.viewInit(activity.statusBarHeight, activity.headerHeight + activity.cardTopOffset, activity.bottomAreaHeight,
                activity.screenWidth, activity.screenHeight, activity.themePointColor,
                (int) AppUtils.dpToPixel(activity, 20));

        // 아이콘 파일 경로 설정
        view.setIconFilePath(item, activity.photoRatio, true);

        // 콜백 설정
        view.setScrollingEnabledIconListener(new CardEditScrollListener2(activity));
        view.setStickerIconDeleteListener(new StickerDeleteListener2(activity));
        view.setStickerIconInfoListener(new CardEditStickerCallback(activity));
        view.setStickerIconUpdateListener(new app.listeners.NoOpStickerIconListener());
        view.setStickerIconFrontListener(new CardEditStickerListener2(activity));
        view.setStickerIconBackListener(new StickerIconBackHandler(activity));
        view.setStickerIconTouchListener(new StickerTouchListener(activity));

        activity.cardFrame.addView(view);
        view.setStickerEdit(true);
        try {
            // The info task runs 100 ms later on mainHandler; any exception from posting is
            // ignored.
            activity.mainHandler.postDelayed(new AddStickerInfoTask(view), 100);
        } catch (Exception e) {}

        activity.hasUnsavedChanges = true;
    }
}
