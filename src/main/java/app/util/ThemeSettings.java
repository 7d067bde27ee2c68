/*
 * Holds a large set of shared int, boolean and float values as static fields, with a lazily
 * created object behind getInstance. Because every field is static, all code shares one set of
 * values whether it reads them through the class or through that object, and the object carries no
 * state of its own. Each field starts at Java's default of 0, 0.0 or false until other code
 * assigns it, except isDiaryTempSave.
 */
package app.util;

public final class ThemeSettings {
    /**
     * Created by getInstance on first use and never reset here, so it stays the same object for
     * the life of the loaded class.
     */
    public static ThemeSettings instance;
    /**
     * A boolean, so it starts false; every other field below is an int except stickerScrollY.
     */
    public static boolean isDrag;
    public static int isCalMinHeight;
    /**
     * The mainTopMenu series runs 1 to 7 in four parallel groups, plain and Off, each with a color
     * and a text color; entry 7 of the plain pair is declared after entry 6 of the text colors
     * rather than in sequence.
     */
    public static int mainTopMenuColor1;
    public static int mainTopMenuColor2;
    public static int mainTopMenuColor3;
    public static int mainTopMenuColor4;
    public static int mainTopMenuColor5;
    public static int mainTopMenuColor6;
    public static int mainTopMenuTextColor1;
    public static int mainTopMenuTextColor2;
    public static int mainTopMenuTextColor3;
    public static int mainTopMenuTextColor4;
    public static int mainTopMenuTextColor5;
    public static int mainTopMenuTextColor6;
    public static int mainTopMenuColor7;
    public static int mainTopMenuTextColor7;
    public static int mainTopMenuColorOff1;
    public static int mainTopMenuColorOff2;
    public static int mainTopMenuColorOff3;
    public static int mainTopMenuColorOff4;
    public static int mainTopMenuColorOff5;
    public static int mainTopMenuColorOff6;
    public static int mainTopMenuColorOff7;
    public static int mainTopMenuTextColorOff1;
    public static int mainTopMenuTextColorOff2;
    public static int mainTopMenuTextColorOff3;
    public static int mainTopMenuTextColorOff4;
    public static int mainTopMenuTextColorOff5;
    public static int mainTopMenuTextColorOff6;
    public static int mainTopMenuTextColorOff7;
    /**
     * pointColor has no 1 suffix, so the series reads pointColor, pointColor2 up to pointColor10;
     * bgColor follows the same pattern with autoBgColor between its first two entries.
     */
    public static int pointColor;
    public static int pointColor2;
    public static int pointColor3;
    public static int pointColor4;
    public static int pointColor5;
    public static int pointColor6;
    public static int pointColor7;
    public static int pointColor8;
    public static int pointColor9;
    public static int pointColor10;
    public static int bgColor;
    public static int autoBgColor;
    public static int bgColor2;
    public static int bgColor3;
    public static int bgColor4;
    public static int bgColor5;
    public static int bgColor6;
    public static int bgColor7;
    public static int bgColor8;
    public static int bgColor9;
    public static int bgColor10;
    public static int textColor3;
    public static int textColor4;
    public static int textColor5;
    public static int lineColor;
    public static int lineColor2;
    public static int eventColor;
    public static int diaryColor;
    public static int textColor;
    public static int titleColor;
    public static int menuBorderColor;
    public static int tagColor;
    public static int tagTextColor;
    public static int tagSelectedColor;
    public static int tagSelectedTextColor;
    public static int topMenuOffColor;
    public static int topMenuOffTextColor;
    public static int calTodayColor;
    public static int calTodayTextColor;
    public static int topMenuLineColor;
    public static int topMenuShadowColor;
    public static int focusTextColor;
    public static int topMenuBorderColor;
    public static int tagBorderColor;
    public static int iconType;
    public static int buttonColor;
    public static int dateNotiType;
    public static int timeNotiType;
    public static int editMenuColor;
    public static int statusTextColor;
    public static int listLineColor;
    public static int todoCheckSort;
    public static int todoCheckCancelLine;
    public static int progressColor;
    public static int schNotiType;
    public static int holidayTextColor;
    public static int sunTextColor;
    public static int satTextColor;
    public static int blockTypeSave;
    /**
     * The only field with an initializer: it reads 1 until reassigned, while the others start at
     * their defaults.
     */
    public static int isDiaryTempSave = 1;
    public static int customTagColor;
    public static int customTagTextColor;
    public static int photoSizeUp;
    public static int fontType;
    public static int dayTagFilter;
    public static int weekTagFilter;
    public static int monthTagFilter;
    public static int yearTagFilter;
    public static int diaryTagFilter;
    public static int noteTagFilter;
    public static int calendarPosY;
    public static int schSort;
    public static int isNewBackupAlarm;
    public static int nextBgColor;
    public static int fontScaleFlag;
    public static int decimalLimit;
    public static int adCount;
    public static int ad;
    /**
     * The one float field; it starts at 0.0.
     */
    public static float stickerScrollY;
    public static int weekCalendarStartItem;
    public static int errorColor;
    public static int schCheckDefaultStatus;
    public static int LimitTopPos;
    public static int LimitBottomPos;

    /**
     * Creates the object on the first call and returns that same object afterwards; since there
     * are no instance fields, which object a caller holds never changes any value it reads.
     */
    public static ThemeSettings getInstance() {
        if (instance == null) {
            instance = new ThemeSettings();
        }

        return instance;
    }
}
