/*
 * Holds one diary page: four lists of items split by kind, plus page type, pattern, date, and
 * title and background styling. All of these are public fields that callers read and fill in
 * directly.
 */
package app.diary;

import java.util.ArrayList;

import app.model.DiaryItem;
import app.model.TextItem;
import app.model.DiaryIconItem;
import app.model.DiaryCheckItem;

public final class DiaryPage
{
    public ArrayList<DiaryItem> diaryContentItemArr;
    public ArrayList<TextItem> diaryItemItemArr;
    public int diaryType;
    public ArrayList<DiaryIconItem> iconItemArr;
    public ArrayList<DiaryCheckItem> checkBoxItemArr;
    public int pattern;
    public String date;
    public String titleHalignment;
    public String title;
    public String titleValignment;
    public String titleFont;
    public int titleSize;
    public int titleLineSpace;
    public String titleColor;
    public String titleBgColor;
    public String bgColor;

    /**
     * Only the four lists are created here, so they start empty rather than null. Every String
     * field starts null and every int field starts at 0 until a caller sets it.
     */
    public DiaryPage()
    {
        diaryContentItemArr = new ArrayList<DiaryItem>();
        diaryItemItemArr = new ArrayList<TextItem>();
        iconItemArr = new ArrayList<DiaryIconItem>();
        checkBoxItemArr = new ArrayList<DiaryCheckItem>();
    }
}
