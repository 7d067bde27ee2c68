package app.listeners;

import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * What DiaryItemSelectPopupRunnable needs to show the menu of one free cell: the cell, its block
 * (index), its column (group), its view tag (cellId), the column count of the block (mode) and the
 * colours new items take.
 */
public final class DiaryItemSelectParams {
    /**
     * Plain mutable holder with no checks. Fields left unset stay 0 or null, and callers read them
     * directly.
     */
    public DiaryViewActivity diaryView;
    public LinearLayout container;
    public int index;
    public int group;
    public int cellId;
    public int mode;
    public String tag;
    public int bgColor;
    public int textColor;
    public int lineColor;
    public int lineWidth;
}
