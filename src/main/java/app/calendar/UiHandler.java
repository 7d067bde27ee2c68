/*
 * Turns messages posted for the calendar screen into screen launches, run on the looper's thread.
 * A message with what 1000 opens the diary entry viewer and 1002 opens the card editor; each takes
 * the item index from arg1 and carries calendar state in extras, and any other what value is
 * ignored. Activity fields are read when the message is handled, not when it is posted.
 */
package app.calendar;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class UiHandler extends Handler
{
    public final CalendarActivity activity;

    public UiHandler(final CalendarActivity activity, final Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        final int messageWhat = message.what;
        if (messageWhat == 1000) {
            final Intent intent = new Intent(this.activity, DiaryViewActivity.class);
            // Uses the same flag value as the card intent below; the opened activity reads the
            // extras under these keys.
            intent.setFlags(603979776);
            intent.putExtra("diaryIdx", message.arg1);
            intent.putExtra("diaryDate", "");
            // The calendar's favourite, filter, sort and tag state go with the index, along with
            // the menu and status bar heights below.
            intent.putExtra("diaryFavoriteState", this.activity.favoriteState);
            intent.putExtra("diaryFilterState", this.activity.filterState);
            intent.putExtra("diarySortState", this.activity.sortState);
            intent.putExtra("diaryTagFilter", this.activity.tagFilter);
            intent.putExtra("diaryType", 0);
            intent.putExtra("isBookEdit", false);
            intent.putExtra("isFolderList", false);
            intent.putExtra("diaryTopMenuHeight", this.activity.topMenuHeight);
            intent.putExtra("diaryBottomMenuHeight", this.activity.bottomMenuHeight);
            intent.putExtra("statusBarHeight", this.activity.statusBarHeight);
            this.activity.startActivity(intent);
        }
        else if (messageWhat == 1002) {
            final Intent intent = new Intent(this.activity, CardEditActivity.class);
            intent.setFlags(603979776);
            // arg1 is the card index here, with an empty date, capture name and background colour.
            intent.putExtra("cardIdx", message.arg1);
            intent.putExtra("cardDate", "");
            intent.putExtra("captureName", "");
            intent.putExtra("statusBarHeight", this.activity.statusBarHeight);
            intent.putExtra("diaryBgColor", "");
            intent.putExtra("isFolderList", false);
            intent.putExtra("folderIdx", this.activity.folderIdx);
            intent.putExtra("isDiaryCard", false);
            // Marks this launch as coming from the calendar view and passes the activity's current
            // folder index.
            intent.putExtra("isCalendarView", true);
            this.activity.startActivity(intent);
        }
    }
}
