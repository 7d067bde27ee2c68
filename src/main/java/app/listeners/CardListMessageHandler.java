/*
 * Opens screens for the card list on the given Looper. A what of 1002 starts the card detail
 * screen for the card index in arg1. A what of 1202 launches the favourite and sort screen through
 * filterLauncher, passing the list's current filter, sort and layout state plus the menu heights.
 * Any other what value is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardDetailActivity;
import kr.co.cysaria.mylog.activity.CardListActivity;
import kr.co.cysaria.mylog.activity.FavoriteSortActivity;

/**
 * CardListActivity 메시지 처리
 * 1002: 카드 상세 화면, 1202: 즐겨찾기 정렬 화면
 */
public final class CardListMessageHandler extends Handler {

    public final CardListActivity activity;

    public CardListMessageHandler(CardListActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CardListActivity a = activity;
        switch (msg.what) {
            case 1002:
                Intent cardIntent = new Intent(a, CardDetailActivity.class);
				cardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The sender must put the card index in arg1; obj and arg2 are never read.
				cardIntent.putExtra("cardIdx", msg.arg1);
				cardIntent.putExtra("folderIdx", a.folderIdx);
				cardIntent.putExtra("isFolderList", false);
				cardIntent.putExtra("statusBarHeight", a.statusBarHeight);
				cardIntent.putExtra("rootViewHeight", a.rootViewHeight);
				a.startActivity(cardIntent);
                break;

            case 1202:
                Intent filterIntent = new Intent(a, FavoriteSortActivity.class);
				filterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				filterIntent.putExtra("folderIdx", a.folderIdx);
				filterIntent.putExtra("folderName", AppUtils.nvl(a.folderName));
				filterIntent.putExtra("diaryDivideState", a.cardDivideState);
				filterIntent.putExtra("diaryFavoriteState", a.cardFavoriteState);
				filterIntent.putExtra("diaryFilterState", a.cardFilterState);
				filterIntent.putExtra("diarySortState", a.cardSortState);
				filterIntent.putExtra("diaryListState", a.cardListState);
				filterIntent.putExtra("diaryFilterIdx", a.cardFilterIdx);
				filterIntent.putExtra("diaryTopMenuHeight", a.diaryTopMenuHeight);
				filterIntent.putExtra("diaryBottomMenuHeight", a.diaryBottomMenuHeight);
				filterIntent.putExtra("statusBarHeight", a.statusBarHeight);
				// The diary type 200 and fragment position 1 are fixed here, whatever the list
				// state; they match the values the folder edit launch in CardListResultListener
				// sends.
				filterIntent.putExtra("diaryType", 200);
                filterIntent.putExtra("currentFragmentPosition", 1);
				// Launching through filterLauncher instead of startActivity makes the chosen state
				// come back as an activity result, handled by the callback registered for that
				// launcher.
				a.filterLauncher.launch(filterIntent);
                break;
        }
    }
}
