/*
 * Touch listener for a card page's background that tells a tap from a swipe and opens the card
 * editor on a tap. ACTION_DOWN stores the raw start point on the shared card activity. ACTION_UP
 * measures the distance from that point. On a tap it sets the activity's cardIdx from the list
 * entry at this listener's index, records the previous card's idx and starts CardEditActivity. The
 * start point is reset after every up event.
 */
package app.listeners;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.model.DiaryTemplate;
import kr.co.cysaria.mylog.activity.CardDetailActivity;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * 카드 배경 터치 리스너 <p>
 * 카드 터치 시작 위치 저장 및 터치 종료 시 카드 편집화면 이동 처리
 */
public final class CardTouchListener implements View.OnTouchListener {

    public final CardPagerAdapter detail;
    public final int index;

    public CardTouchListener(CardPagerAdapter detail, int index) {
        this.detail = detail;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, android.view.MotionEvent event) {
        // 카드 배경 터치 시작
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            // 카드 터치 시작 위치 저장
            detail.cardActivity.touchStartX = event.getRawX();
            detail.cardActivity.touchStartY = event.getRawY();
        }

        if (event.getActionMasked() == android.view.MotionEvent.ACTION_UP) {
            // 카드 터치 이동 거리 계산
            float posX = detail.cardActivity.touchStartX - event.getRawX();
            float posY = detail.cardActivity.touchStartY - event.getRawY();

            // Example: a down at (100, 200) and an up at (130, 170) give posX -30 and posY 30,
            // both under 50, so this counts as a tap. A drag of 50 pixels or more on either axis
            // counts as a swipe and opens nothing.
            if (Math.abs(posX) < 50 && Math.abs(posY) < 50) {
                // 카드 배경 클릭 - 카드 편집 화면으로 이동
                detail.cardActivity.cardIdx = ((DiaryTemplate) detail.cardActivity.diaryList.get(index)).idx;

                String msgTargetCard = "";
                boolean isDiaryCard  = false;
                boolean isFolderList = false;
                int targetCardIdx    = 0;

                // 이전 카드 Idx 계산
                for (int j = 0; j < detail.cardActivity.diaryList.size(); j++) {
                    // The loop stops at the tapped card's idx, so targetCardIdx ends as the idx of
                    // the entry just before it. If the tapped card is the first entry, it stays 0.
                    if (((DiaryTemplate) detail.cardActivity.diaryList.get(j)).idx != detail.cardActivity.cardIdx) targetCardIdx = ((DiaryTemplate) detail.cardActivity.diaryList.get(j)).idx;
                    else break;
                }
                if (targetCardIdx == detail.cardActivity.cardIdx) targetCardIdx = 0;
                // Only a positive value is stored, so tapping the first card leaves the activity's
                // earlier targetCardIdx unchanged.
                if (targetCardIdx > 0) detail.cardActivity.targetCardIdx = targetCardIdx;

                Intent nextIntent = new Intent(detail.cardActivity, CardEditActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                nextIntent.putExtra("cardIdx", detail.cardActivity.cardIdx);
                nextIntent.putExtra("cardDate", msgTargetCard);
                nextIntent.putExtra("captureName", "");
                nextIntent.putExtra("statusBarHeight", detail.cardActivity.statusBarHeight);
                nextIntent.putExtra("diaryBgColor", "");
                nextIntent.putExtra("isFolderList", isFolderList);
                nextIntent.putExtra("folderIdx", detail.cardActivity.folderIdx);
                nextIntent.putExtra("isDiaryCard", isDiaryCard);
                nextIntent.putExtra("isCalendarView", false);
                detail.cardActivity.startActivity(nextIntent);
            }

            detail.cardActivity.touchStartX = 0;
            detail.cardActivity.touchStartY = 0;
        }
        // Returning true consumes every event, including ACTION_DOWN, so the matching ACTION_UP is
        // still delivered to this listener.
        return true;
    }
}
