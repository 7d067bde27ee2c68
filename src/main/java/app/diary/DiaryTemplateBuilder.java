/*
 * Builds the starting layout of a diary page as a DiaryPage, for either a whole template or a
 * single row to insert into one. getDiaryTemplate and getDiaryTemplateAddItem copy their arguments
 * and two ThemeSettings values into instance fields, then switch on a template number to a
 * private-style builder that reads those fields. Each builder fills in blank page header fields,
 * creates DiaryOneItem, DiaryTwoLayout, DiaryThreeLayout or DiaryFourItem objects with running
 * serial and box ids, and passes each one, with checkbox and icon lists, to the shared
 * diaryDataset. Because the builders read the fields rather than parameters, one of the two entry
 * points has to run before any getDiaryType method is called directly.
 */
package app.diary;

import android.content.Context;

import java.util.ArrayList;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * Holds the settings of the latest request in public fields and exposes one builder method per
 * template number. A builder both creates the DiaryPage it returns and adds every part to it
 * through diaryDataset, so the returned page is complete only after all of that builder's
 * contentParts calls have run.
 */
public final class DiaryTemplateBuilder {

    /**
     * Receives every part the builders produce: each contentParts call gets the page under
     * construction as its first argument. The same converter instance is reused by every call on
     * this builder.
     */
    public DiaryPartsConverter diaryDataset;
    /**
     * Set by both entry points; the builders use it only to look up the diary_title_hint string,
     * so calling a builder before an entry point has set it throws a NullPointerException on that
     * lookup.
     */
    public Context context;
    /**
     * Copied from the caller on each request. Every builder replaces 0 with 40, so 0 means "use
     * the default size" rather than a zero-size font.
     */
    public int diaryFontSize;
    /**
     * Chooses whether a DATE item opens the page: when it is 0 the builders add the date part and
     * start their ids one higher, and for any other value the title becomes the first part.
     */
    public int diaryType;
    /**
     * Set only by getDiaryTemplate. Templates 17, 18, 19 and 21 read it to choose icon names ahead
     * of the theme's icon type; the add-item builders never read it, so getDiaryTemplateAddItem
     * leaves it unchanged.
     */
    public boolean isPayment;
    /**
     * Copied from ThemeSettings.lineColor on each request and turned into the "#RRGGBB" string
     * that most builders pass with their text and check parts.
     */
    public int lineColor;
    /**
     * Width in the units the caller supplies; only templates 1005 and its add-item variant use it,
     * to work out how many width units the second and third columns get.
     */
    public int screenWidth;
    /**
     * Scale used to size one width unit in templates 1005 and its add-item variant: each unit is
     * ceil(75 * scale) + 10 wide.
     */
    public float stickerViewScale;
    /**
     * Copied from ThemeSettings.iconType by both entry points, but the builders read
     * ThemeSettings.iconType directly instead of this field.
     */
    public int iconType;

    /**
     * Creates the one DiaryPartsConverter this instance keeps and zeroes the numeric settings;
     * context stays null until an entry point sets it.
     */
    public DiaryTemplateBuilder() {
        this.diaryDataset = new DiaryPartsConverter();
        this.screenWidth = 0;
        this.stickerViewScale = 0.0f;
        this.diaryType = 0;
        this.diaryFontSize = 0;
        this.lineColor = 0;
        this.iconType = 0;
        this.isPayment = false;
    }

    /**
     * Entry point for building a full template page. It stores every argument in the fields the
     * builders read, refreshes lineColor and iconType from ThemeSettings, and returns the page
     * from the builder chosen by diaryNo.
     */
    public DiaryPage getDiaryTemplate(Context context, int diaryNo, int screenWidth, float stickerViewScale, int diaryType, int diaryFontSize, boolean isPayment) {
        // These assignments must come before the switch, because every getDiaryType method reads
        // context, fontSize, diaryType and the rest from the fields rather than from parameters.
        this.context = context;
        this.screenWidth = screenWidth;
        this.stickerViewScale = stickerViewScale;
        this.diaryType = diaryType;
        this.diaryFontSize = diaryFontSize;
        this.isPayment = isPayment;

        // loadUserData runs before lineColor and iconType are copied, so the copies are taken
        // after it has run. The result of each ThemeSettings.getInstance() call is not kept; only
        // the static fields are read.
        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        this.lineColor = ThemeSettings.lineColor;
        ThemeSettings.getInstance();
        this.iconType = ThemeSettings.iconType;

        // Twenty template numbers have their own builder. Any other value, such as 4 or 1006,
        // falls through to the default and builds the same page as 2.
        switch (diaryNo) {
            case 1:
                return getDiaryType1();
            case 2:
                return getDiaryType2();
            case 3:
                return getDiaryType3();
            case 7:
                return getDiaryType7();
            case 9:
                return getDiaryType9();
            case 12:
                return getDiaryType12();
            case 13:
                return getDiaryType13();
            case 15:
                return getDiaryType15();
            case 16:
                return getDiaryType16();
            case 17:
                return getDiaryType17();
            case 18:
                return getDiaryType18();
            case 19:
                return getDiaryType19();
            case 21:
                return getDiaryType21();
            case 1000:
                return getDiaryType1000();
            case 1001:
                return getDiaryType1001();
            case 1002:
                return getDiaryType1002();
            case 1003:
                return getDiaryType1003();
            case 1004:
                return getDiaryType1004();
            case 1005:
                return getDiaryType1005();
            case 1008:
                return getDiaryType1008();
            // Unknown numbers get the plain date, title and text layout rather than an error or an
            // empty page.
            default:
                return getDiaryType2();
        }
    }

    /**
     * Entry point for building one extra row to insert into a page that already uses template 1000
     * to 1005 or 1008. itemId becomes the row's serial id, relativeId is the base from which the
     * row's box ids are built, and relativePosition reaches the builder as diaryPosition, where -1
     * changes the row's top and bottom values.
     */
    public DiaryPage getDiaryTemplateAddItem(Context context, int templateNo, int screenWidth, float stickerViewScale, int diaryType, String itemId, String relativeId, int relativePosition, int diaryFontSize) {
        // The same fields as in getDiaryTemplate are refreshed here, except isPayment, which none
        // of the add-item builders read.
        this.context = context;
        this.screenWidth = screenWidth;
        this.stickerViewScale = stickerViewScale;
        this.diaryType = diaryType;
        this.diaryFontSize = diaryFontSize;

        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        this.lineColor = ThemeSettings.lineColor;
        ThemeSettings.getInstance();
        this.iconType = ThemeSettings.iconType;

        // Only the seven repeating-row templates can take an added row; each case passes the three
        // row-placement arguments straight through.
        switch (templateNo) {
            case 1000: return getDiaryTypeAddItem1000(itemId, relativeId, relativePosition);
            case 1001: return getDiaryTypeAddItem1001(itemId, relativeId, relativePosition);
            case 1002: return getDiaryTypeAddItem1002(itemId, relativeId, relativePosition);
            case 1003: return getDiaryTypeAddItem1003(itemId, relativeId, relativePosition);
            case 1004: return getDiaryTypeAddItem1004(itemId, relativeId, relativePosition);
            case 1005: return getDiaryTypeAddItem1005(itemId, relativeId, relativePosition);
            case 1008: return getDiaryTypeAddItem1008(itemId, relativeId, relativePosition);
            // For any other template the caller gets a fresh DiaryPage to which no parts have been
            // added.
            default:   return new DiaryPage();
        }
    }


    /**
     * Builds template 1: an optional date, a title, and a final part added through
     * contentPartsBaseType1x1 instead of contentPartsType1x1. Unlike most templates it never
     * computes a line colour string.
     */
    public DiaryPage getDiaryType1() {
        // Every builder in this class starts from a page whose header fields are empty strings and
        // zeros; all visible content comes from the parts added afterwards.
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        // A stored size of 0 means no size was given, so 40 is used; any other value, including a
        // negative one, is used as is.
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        // The title hint is read from resources on every call, which is why context must be set
        // before a builder runs.
        String title = context.getResources().getString(StringResources.diary_title_hint);
        // Ids start at 100 for the serial, 1000 for the box and 0 for the order. With diaryType 0
        // the date takes 101, 1001 and 1 and the title becomes 102, 1002, 2; otherwise the title
        // takes 101, 1001, 1. Either way each id is unique within the page.
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        // The date part is only present for diaryType 0; it carries AppUtils.currentDate() as its
        // text and "DEFAULT_TYPE" where the other parts pass an empty string.
        if (diaryType == 0) {
            p_id = 1001;
            serialId = 101;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(
                    serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl,
                    "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        // These increments happen whether or not the date was added, so the title always follows
        // directly after whatever ids were used before it.
        serialId++;
        p_id++;
        p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1, p_idSerl,
                "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        // The last part takes the next ids without updating the counters, for example serial 103,
        // box 1003 and order 3 when the date is present.
        diaryOneItem3.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1, p_idSerl + 1, "",
                "", "", "", "", "", "", 0, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
        diaryDataset.contentPartsBaseType1x1(diaryPage, diaryOneItem3, 0);
        return diaryPage;
    }

    /**
     * Builds template 1000: optional date, title, five two-column rows and a closing single-column
     * text part, all numbered from the same counters.
     */
    public DiaryPage getDiaryType1000() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        // The mask drops the alpha byte and the format pads to six hex digits, so a lineColor of
        // 0xFF336699 becomes "#336699" and 0x00000ABC becomes "#000ABC". If the format throws,
        // pRgba stays as the empty string.
        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        // Same starting ids as template 1; see the trace there for how the date shifts them by
        // one.
        int serialId = 100; int p_id = 1000; int p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "",
                    0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        // The title's ids follow the date's, or the starting values when there is no date.
        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // Each row uses two new box ids and one new serial and order value. With diaryType 0 the
        // title leaves p_id at 1002, so the rows get boxes 1003/1004, 1005/1006, 1007/1008,
        // 1009/1010 and 1011/1012, and serials 103 to 107.
        for (int i = 0; i < 5; i++) {
            serialId++;
            // nextPId is both this row's right box id and the base for the next row, so the left
            // box is always p_id + 1 and the ids never overlap between rows.
            int nextPId = p_id + 2;
            p_idSerl++;
            int top = 0;

            // Only the first row gets a top value of 1 and only the last a bottom value of 3; the
            // middle rows pass 0 for both. The top value is passed twice per column, once beside
            // the 3 and again later in the column's arguments.
            if (i == 0) {
                top = 1;
            }

            int bottom = 0;

            if (i == 4) {
                bottom = 3;
            }

            DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
            diaryTwoLayout.setDiaryTwoItem(serialId + "",
                    new StringBuilder().append(p_id + 1).append("").toString(), nextPId + "",
                    2, 9, 3, top, 3, bottom, 0, p_idSerl, "TEXT", "", "", "",
                    "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, top, 1, 1, 0, 0, 0, 1,
                    "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize,
                    0, "", pRgba, 0, 1, 1, 1, 1, 0, top, 1, 1, 0, 0, 0, 2,
                    "DIARY_TEXT_HINT_NULL");
            // Rows are passed with 1000 as the last argument, while the date, title and closing
            // text pass 0.
            diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 1000);
            // Moves the base to the right box id so the next row's left box is one past it.
            p_id = nextPId;
        }

        // After five rows p_id is 1012 with diaryType 0, so the closing text gets box 1013 and
        // serial 108. Its order value is p_idSerl + 1 (8) and the counter itself is not advanced,
        // because nothing follows.
        serialId++; p_id++;
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem(serialId + "",
                p_id + "", 3, 6, 3, 3, p_idSerl + 1, "TEXT", "", "", "",
                "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);

        return diaryPage;
    }

    /**
     * Builds template 1001: optional date, title, a full-width text part and three two-column
     * rows, with column arguments 2 and 14 instead of the 2 and 9 used by template 1000.
     */
    public DiaryPage getDiaryType1001() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "",
                    0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // The text part comes before the rows, so with diaryType 0 it takes serial 103 and box
        // 1003 and the first row starts from there.
        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TEXT", "", "", "", "LEFT", "TOP", "",
                fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);

        // Three rows at two box ids each: with diaryType 0 the boxes are 1004/1005, 1006/1007 and
        // 1008/1009. The last row is the one with i == 2, so it alone gets bottom 3.
        for (int i = 0; i < 3; i++) {
            serialId++;
            int nextPId = p_id + 2;
            p_idSerl++;
            int top = 0;

            if (i == 0) {
                top = 1;
            }

            int bottom = 0;

            if (i == 2) {
                bottom = 3;
            }

            DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
            // The left column passes 0, 1, 0, 1 where template 1000 passes 1, 1, 1, 1 in the same
            // place; the right column's values match template 1000.
            diaryTwoLayout.setDiaryTwoItem(
                    serialId + "",
                    new StringBuilder().append(p_id + 1).append("").toString(),
                    nextPId + "",
                    2, 14, 3, top, 3, bottom, 0, p_idSerl, "TEXT", "", "", "",
                    "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 0, 1, 0, 1, 1, top, 1, 1, 0, 0, 0, 1,
                    "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize,
                    0, "", pRgba, 0, 1, 1, 1, 1, 0, top, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL"
            );
            // Rows carry 1001 as the last argument; getDiaryTypeAddItem1001 passes the same number
            // for an inserted row.
            diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 1001);
            p_id = nextPId;
        }

        return diaryPage;
    }

    /**
     * Builds template 1002: optional date, title, a full-width text part and three three-column
     * rows whose column arguments are 1, 1 and 6.
     */
    public DiaryPage getDiaryType1002() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize,
                    0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0,
                    0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // As in template 1001 the text part precedes the rows; with diaryType 0 it uses box 1003,
        // which is where the row loop takes over.
        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1,
                1, 0, 0, 0,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);

        // Each three-column row advances p_id by 3. The new row's first box id is the one after the
        // current p_id, and its last box id becomes the next row's start.
        for (int i = 0; i < 3; i++) {
            serialId++;
            int nextPId = p_id + 3;
            p_idSerl++;
            int top = 0;
            if (i == 0) {
                top = 1;
            }
            int bottom = 0;
            if (i == 2) {
                bottom = 3;
            }
            DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
            // With diaryType 0 the first row gets serial 104 and boxes 1004, 1005 and 1006, the
            // second 105 with 1007 to 1009, and the third 106 with 1010 to 1012. Only the third
            // column passes 1 where the first two pass 0, in the slot after the top value.
            diaryThreeLayout.setDiaryThreeItem(serialId + "", (p_id + 1) + "",
                    new StringBuilder().append(p_id + 2).append("").toString(),
                    nextPId + "", 1, 1, 6, 3, top, 3, bottom, 0, 0, p_idSerl,
                    "TEXT", "", "", "", "CENTER", "TOP", "", fontSize,
                    0, "", pRgba, 0, 1, 1, 1, 1, 1, top, 0, 1,
                    0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "",
                    "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1,
                    1, 1, 1, 1, top, 0, 1, 0, 0, 0,
                    2, "DIARY_TEXT_HINT_NULL", "TEXT", "", "",
                    "", "LEFT", "TOP", "", fontSize,
                    0, "", pRgba, 0, 1, 1, 1,
                    1, 1, top, 1, 1, 0, 0, 0,
                    3, "DIARY_TEXT_HINT_NULL");
            // The three empty checkbox lists and three empty icon lists are passed so every column
            // has its own list, even though this template adds no checkboxes or icons.
            diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 1002);
            p_id = nextPId;
        }

        return diaryPage;
    }

    /**
     * Builds template 1003: optional date, title, one two-column row in which each column holds
     * three checkbox items, then five single text rows.
     */
    public DiaryPage getDiaryType1003() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}
        String title = context.getResources().getString(StringResources.diary_title_hint);
        ThemeSettings.getInstance();
        // The checkbox icon depends only on ThemeSettings.iconType: 0 selects the first name, any
        // other value the second. isPayment is not consulted here.
        String iconName = ThemeSettings.iconType == 0 ? "TAP05_RB_1_1_ICON1" : "TAP05_RW_1_1_ICON1";
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            p_id = 1001;
            serialId = 101;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "",
                    p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "",
                    "RIGHT", "TOP", "", fontSize, 0,
                    "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        // The title takes serialId + 1 and p_id + 1 without changing the counters, which is why
        // the counters jump by two right after.
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "",
                (p_id + 1) + "", 3, 1, 3, 1,
                p_idSerl + 1, "TITLE", "", "", "",
                "LEFT", "TOP", "", fontSize, 0,
                "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // With diaryType 0 this puts serialId at 103 and p_idSerl at 3, the values used by the
        // checkbox row; without the date they are 102 and 2.
        serialId += 2;
        // The checkbox row uses the next two box ids, 1003 and 1004 with diaryType 0; p_id itself
        // is only moved to rightBoxId after the row is added.
        int leftBoxId = p_id + 2;
        int rightBoxId = p_id + 3;
        p_idSerl += 2;
        // Each column gets three checkbox items with a single space as text. Every item carries
        // the row's serial id and its column's box id, and the 1 or 2 before the serial id tells
        // the left items from the right ones.
        PartsCheckBoxItem partsCheckBoxItem = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem2 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem3 = new PartsCheckBoxItem();
        partsCheckBoxItem.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName,
                0, 1,
                serialId + "", "" + leftBoxId);
        partsCheckBoxItem2.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName,
                0, 1,
                serialId + "", leftBoxId + "");
        partsCheckBoxItem3.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName,
                0, 1,
                serialId + "", leftBoxId + "");
        // The left column's items go into checkBoxItems and the right column's into
        // checkBoxItems2, matching the order in which contentPartsType2x1 receives the two lists.
        checkBoxItems.add(partsCheckBoxItem);
        checkBoxItems.add(partsCheckBoxItem2);
        checkBoxItems.add(partsCheckBoxItem3);
        PartsCheckBoxItem partsCheckBoxItem4 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem5 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem6 = new PartsCheckBoxItem();
        partsCheckBoxItem4.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName,
                0, 2,
                serialId + "", rightBoxId + "");
        partsCheckBoxItem5.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName,
                0, 2,
                serialId + "", rightBoxId + "");
        partsCheckBoxItem6.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName,
                0, 2,
                serialId + "", rightBoxId + "");
        checkBoxItems2.add(partsCheckBoxItem4);
        checkBoxItems2.add(partsCheckBoxItem5);
        checkBoxItems2.add(partsCheckBoxItem6);
        DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
        // The expression (int) ((float) 3 / 1.5) evaluates to 2. Both columns are "CHECK" parts
        // with "." as their text and an empty hint, and their size arguments are 1 and 1 instead
        // of the 2 and 9 of a text row.
        diaryTwoLayout.setDiaryTwoItem(
                serialId + "",
                leftBoxId + "", rightBoxId + "",
                1, 1, 3, 3, 3, 3,
                (int) ((float) 3 / 1.5),
                p_idSerl, "CHECK", ".", "", "", "LEFT",
                "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1,
                0, 0, 0, 1, "", "CHECK", ".", "", "",
                "LEFT", "TOP", "", fontSize, 0, "",
                pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0,
                0, 0, 2, "");
        // This row is added with 0 as the last argument; only the text rows below use 1003.
        diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
        // The lists are emptied here because the text rows below pass checkBoxItems again; without
        // this each of those rows would receive the three left-column checkboxes too.
        checkBoxItems.clear();
        checkBoxItems2.clear();
        // Restarting from rightBoxId means the first text row, which increments p_id before use,
        // gets 1005 with diaryType 0.
        p_id = rightBoxId;
        // Five text rows with boxes 1005 to 1009 and serials 104 to 108 when the date is present;
        // the first gets top 1 and the last bottom 3.
        for (int i = 0; i < 5; i++) {
            int top = 0;
            if (i == 0) {
                top = 1;
            }
            int bottom = 0;
            if (i == 4) {
                bottom = 3;
            }
            serialId++;
            p_id++;
            p_idSerl++;
            DiaryOneItem diaryOneItem3 = new DiaryOneItem();
            diaryOneItem3.setDiaryOneItem(serialId + "",
                    p_id + "", 3, top, 3,
                    bottom, p_idSerl, "TEXT", "", "", "",
                    "LEFT", "TOP", "", fontSize, 0, "",
                    pRgba, 0, 1, 1, 1, 1, 0, 0, 0, 1,
                    0, 0, 0, "DIARY_TEXT_HINT_NULL");
            // Each row passes 1003 as its last argument; getDiaryTypeAddItem1003 uses the same
            // number for an inserted row.
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 1003);
        }
        return diaryPage;
    }

    /**
     * Builds template 1004: optional date, title and five single-column text rows. It has the same
     * rows as the tail of template 1003, without the checkbox row.
     */
    public DiaryPage getDiaryType1004() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3,
                    3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP",
                    "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1,
                    1, 1, 0, 0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0,
                0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // With diaryType 0 the rows take boxes 1003 to 1007, serials 103 to 107 and order values 3
        // to 7, because each row increments all three counters first.
        for (int i = 0; i < 5; i++) {
            int top = 0;
            if (i == 0) {
                top = 1;
            }
            int bottom = 0;
            if (i == 4) {
                bottom = 3;
            }
            serialId++; p_id++; p_idSerl++;
            DiaryOneItem diaryOneItem3 = new DiaryOneItem();
            // Only top and bottom change between rows; the first row passes 1 in the top slot and
            // the fifth passes 3 in the bottom slot.
            diaryOneItem3.setDiaryOneItem(serialId + "", p_id + "", 3, top, 3,
                    bottom, p_idSerl, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize,
                    0, "", pRgba, 0, 1, 1, 1, 1, 0,
                    0, 0, 1, 0, 0, 0,
                    "DIARY_TEXT_HINT_NULL");
            // Rows pass 1004 as the last argument, the number getDiaryTypeAddItem1004 also uses.
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 1004);
        }

        return diaryPage;
    }

    /**
     * Builds template 1005: optional date, title, one right-aligned text part and five
     * three-column rows, each starting with an icon column whose width depends on screenWidth and
     * stickerViewScale.
     */
    public DiaryPage getDiaryType1005() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}
        String title = context.getResources().getString(StringResources.diary_title_hint);
        ThemeSettings.getInstance();
        // The row icon follows ThemeSettings.iconType alone; isPayment plays no part in this
        // template.
        String iconName = ThemeSettings.iconType == 0 ? "TAP03_C_B_ICON" : "TAP03_C_W_ICON";
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            p_id = 1001;
            serialId = 101;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            // The ids here are literal strings, but they match the counters just set, "101",
            // "1001" and 1, so the title below still follows in sequence.
            diaryOneItem.setDiaryOneItem("101", "1001", 3, 3, 3, 1, 1, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        // The title uses the next ids without advancing the counters, and the += 2 below catches
        // them up.
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1, p_idSerl + 1, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // With diaryType 0 the text part then takes serial 103, box 1003 and order 3; without the
        // date it takes 102, 1002 and 2.
        serialId += 2;
        p_id += 2;
        p_idSerl += 2;
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1, p_idSerl, "TEXT", "", "", "", "RIGHT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);
        // split the remaining width into a 70/30 icon/text ratio
        int standardMargin = (int) Math.ceil(75 * stickerViewScale) + 10;
        // For example, a scale of 1.0 gives a unit of ceil(75.0) + 10 = 85, and a screenWidth of
        // 1080 gives 1080 / 85 = 12 by integer division, minus 2, so widthCount is 10. screenWidth
        // must be larger than two units for widthCount to be positive; with screenWidth 0 it is
        // -2.
        int widthCount = screenWidth / standardMargin - 2;
        // Continuing the example, 10 / 100 * 70 = 7.0 truncates to 7 and the right column gets the
        // remaining 3. Truncation always favours the right column: a widthCount of 9 gives 6 and
        // 3.
        int leftWidthCount = (int) (widthCount / 100.0F * 70.0F);
        int rightWidthCount = widthCount - leftWidthCount;
        // With diaryType 0 the rows use boxes 1004 to 1006, 1007 to 1009 and so on up to 1016 to
        // 1018, and serials 104 to 108.
        for (int i = 0; i < 5; i++) {
            serialId++;
            // Three box ids per row: the icon box is p_id + 1, the middle text p_id + 2 and the
            // right text p_id + 3, which is nextPId.
            int nextPId = p_id + 3;
            p_idSerl++;
            int top = 0;
            if (i == 0) {
                top = 1;
            }
            int bottom = 0;
            if (i == 4) {
                bottom = 3;
            }
            // The icon item is tied to this row by its serial id and icon box id, and the 1 before
            // them marks the first column, the one that holds the icon.
            PartsIconItem partsIconItem = new PartsIconItem();
            int iconBoxId = p_id + 1;
            partsIconItem.setPartsIconItem(iconName, "", 1, 1, serialId + "", "" + iconBoxId);
            iconItems.add(partsIconItem);
            DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
            // The first column is an "ICON" part centred both ways with font size 0, width
            // argument 1, and the computed leftWidthCount and rightWidthCount for the two text
            // columns.
            diaryThreeLayout.setDiaryThreeItem(serialId + "", iconBoxId + "",
                    new StringBuilder().append(p_id + 2).append("").toString(), nextPId + "",
                    1, leftWidthCount, rightWidthCount, 3, top, 3, bottom, 0, 0, p_idSerl, "ICON",
                    iconName, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0,
                    1, 1, top, 1, 1, 0, 0, 0,
                    1, "", "TEXT", "", "", "", "LEFT", "TOP",
                    "", fontSize, 0, "", pRgba, 0, 1,
                    1, 1, 1, 0, top, 1, 1, 0, 0, 0,
                    2, "DIARY_TEXT_HINT_NULL", "TEXT", "", "",
                    "", "LEFT", "TOP", "", fontSize,
                    0, "", pRgba, 0, 1, 1, 1,
                    1, 0, top, 1, 1, 0, 0,
                    0, 3, "DIARY_TEXT_HINT_NULL");
            diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 1005);
            // The list is emptied after each row so the next row's call receives only its own
            // icon, not all icons added so far.
            iconItems.clear();
            p_id = nextPId;
        }
        return diaryPage;
    }

    /**
     * Builds template 1008: optional date, title, a three-column header row whose second and third
     * cells carry "AM" and "PM", and five three-column rows underneath, all with column arguments
     * 1, 4 and 4.
     */
    public DiaryPage getDiaryType1008() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1, p_idSerl + 1, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // The title consumed serialId + 1 and p_id + 1 without advancing the counters; serialId
        // and p_idSerl now catch up by two, while p_id stays so the header can address p_id + 2 to
        // p_id + 4.
        serialId += 2;
        // With diaryType 0 the header cells are 1003, 1004 and 1005, and rowBoxId is 1005.
        int rowBoxId = p_id + 4;
        p_idSerl += 2;
        // All three header cells are centred text; the first is empty and the other two start with
        // the fixed texts "AM" and "PM".
        DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
        diaryThreeLayout.setDiaryThreeItem(serialId + "",
                new StringBuilder().append(p_id + 2).append("").toString(), new StringBuilder().append(p_id + 3).append("").toString(),
                rowBoxId + "", 1, 4, 4, 3,
                3, 3, 0, 0, 0, p_idSerl, "TEXT", "", "", "",
                "CENTER", "CENTER", "", fontSize, 0, "", pRgba, 0,
                1, 1, 1, 1, 0, 1, 0, 1,
                0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "AM", "", "",
                "CENTER", "CENTER", "", fontSize, 0, "", pRgba, 0,
                1, 1, 1, 1, 1, 1, 0, 1,
                0, 0, 0, 2, "DIARY_TEXT_HINT_NULL", "TEXT", "PM", "",
                "", "CENTER", "CENTER", "", fontSize, 0, "", pRgba,
                0, 1, 1, 1, 1, 1, 1, 0, 1, 0,
                0, 0, 3, "DIARY_TEXT_HINT_NULL");
        // The header passes 0 as the last argument, while the rows below pass 1008.
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 0);
        // Moving p_id to the header's last box makes the first row's boxes 1006, 1007 and 1008
        // with diaryType 0.
        p_id = rowBoxId;
        // Five rows at three box ids each: boxes 1006 to 1020 and serials 104 to 108 when the date
        // is present. Unlike other templates, these rows pass 0 in both the top and bottom slots
        // on every row.
        for (int i = 0; i < 5; i++) {
            serialId++;
            int nextPId = p_id + 3;
            p_idSerl++;
            DiaryThreeLayout diaryThreeLayout2 = new DiaryThreeLayout();
            diaryThreeLayout2.setDiaryThreeItem(serialId + "",
                    new StringBuilder().append(p_id + 1).append("").toString(), new StringBuilder().append(p_id + 2).append("").toString(),
                    nextPId + "", 1,
                    4, 4, 3, 0, 3,
                    0, 0, 0, p_idSerl, "TEXT",
                    "", "", "", "CENTER", "CENTER", "",
                    fontSize, 0, "", pRgba, 0, 1,
                    1, 1, 1, 0, 0, 0, 1, 0,
                    0, 0, 1, "DIARY_TEXT_HINT_NULL",
                    "TEXT", "", "", "", "LEFT",
                    "TOP", "", fontSize, 0, "", pRgba, 0,
                    1, 1, 1, 1, 1, 0, 0, 1,
                    0, 0, 0, 2, "DIARY_TEXT_HINT_NULL",
                    "TEXT", "", "", "", "LEFT",
                    "TOP", "", fontSize, 0, "", pRgba,
                    0, 1, 1, 1, 1, 1, 0, 0, 1, 0,
                    0, 0, 3, "DIARY_TEXT_HINT_NULL");
            // getDiaryTypeAddItem1008 uses the same 1008 for a row inserted into this layout.
            diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout2, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 1008);
            p_id = nextPId;
        }
        return diaryPage;
    }

    /**
     * Builds template 12: optional date, title, then three pairs of single-column parts, each pair
     * a small label reading "Title" followed by an empty text field. All ids are fixed offsets
     * from the starting counters.
     */
    public DiaryPage getDiaryType12() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "",
                    3, 3, 3, 1, p_idSerl, "DATE",
                    AppUtils.currentDate(), "", "", "RIGHT",
                    "TOP", "", fontSize, 0, "DEFAULT_TYPE", "",
                    0, 1, 1, 1, 1, 0, 0, 0,
                    0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        // This title passes 3 where most other templates pass 1 in the fourth numeric slot, next
        // to the title's ids.
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "",
                3, 1, 3, 3, p_idSerl + 1, "TITLE", "", "", "",
                "LEFT", "TOP", "", fontSize, 0, "", "",
                0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // Labels are drawn five units smaller than the entered text: the default of 40 gives
        // labels of 35.
        int labelFontSize = fontSize - 5;
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        // The parts use serialId + 2 to serialId + 7 and p_id + 2 to p_id + 7; with diaryType 0
        // that is serials 103 to 108 and boxes 1003 to 1008, in page order.
        diaryOneItem3.setDiaryOneItem((serialId + 2) + "", (p_id + 2) + "", 3, 1,
                3, 0, p_idSerl + 2, "TEXT",
                "Title", "", "", "LEFT", "TOP", "",
                labelFontSize, 0, "", pRgba, 0, 1,
                1, 1, 0, 0, 0, 0, 0,
                0, 0, 0, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);

        // The field after each label passes 0 where the label passes 3 in the same slot, and 3 or
        // 1 where the label passes 0, so each label and its field form a pair.
        DiaryOneItem diaryOneItem4 = new DiaryOneItem();
        diaryOneItem4.setDiaryOneItem((serialId + 3) + "", (p_id + 3) + "", 3, 0,
                3, 3, p_idSerl + 3, "TEXT", "", "", "",
                "LEFT", "TOP", "", fontSize, 0, "",
                pRgba, 0, 1, 1, 1, 1, 0, 0,
                0, 0, 1, 1, 2,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem4, checkBoxItems, iconItems, 0);

        // The second and third labels pass 3 where the first passes 1 in the slot after the width
        // argument 3.
        DiaryOneItem diaryOneItem5 = new DiaryOneItem();
        diaryOneItem5.setDiaryOneItem((serialId + 4) + "", (p_id + 4) + "", 3, 3, 3,
                0, p_idSerl + 4, "TEXT", "Title", "", "",
                "LEFT", "TOP", "", labelFontSize, 0, "",
                pRgba, 0, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, 0,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem5, checkBoxItems, iconItems, 0);

        DiaryOneItem diaryOneItem6 = new DiaryOneItem();
        diaryOneItem6.setDiaryOneItem((serialId + 5) + "", (p_id + 5) + "", 3, 0, 3,
                1, p_idSerl + 5, "TEXT", "", "", "", "LEFT",
                "TOP", "", fontSize, 0, "", pRgba, 0, 1,
                1, 1, 1, 0, 0, 0, 0, 1,
                1, 2, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem6, checkBoxItems, iconItems, 0);

        DiaryOneItem diaryOneItem7 = new DiaryOneItem();
        diaryOneItem7.setDiaryOneItem((serialId + 6) + "", (p_id + 6) + "", 3, 3,
                3, 0, p_idSerl + 6, "TEXT", "Title", "", "",
                "LEFT", "TOP", "", labelFontSize, 0, "",
                pRgba, 0, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, 0,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem7, checkBoxItems, iconItems, 0);

        DiaryOneItem diaryOneItem8 = new DiaryOneItem();
        diaryOneItem8.setDiaryOneItem((serialId + 7) + "", (p_id + 7) + "", 3, 0,
                3, 1, p_idSerl + 7, "TEXT", "", "", "",
                "LEFT", "TOP", "", fontSize, 0, "",
                pRgba, 0, 1, 1, 1, 1, 0, 0,
                0, 0, 1, 1, 2,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem8, checkBoxItems, iconItems, 0);
        // The counters are never advanced in this method; every part computes its ids from the
        // starting values, so inserting a part means shifting the offsets of all parts after it.
        return diaryPage;
    }

    /**
     * Builds template 13: optional date, title, two two-column text rows with column arguments 2
     * and 3, then 3 and 2, and a closing full-width text part.
     */
    public DiaryPage getDiaryType13() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1, p_idSerl + 1, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // The first row uses serial + 2 and boxes p_id + 2 and p_id + 3; with diaryType 0 that is
        // 103, 1003 and 1004.
        DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
        diaryTwoLayout.setDiaryTwoItem((serialId + 2) + "",
                new StringBuilder().append(p_id + 2).append("").toString(), (p_id + 3) + "", 2, 3, 3, 3, 3, 3, 3, p_idSerl + 2, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
        // The second row swaps the column arguments to 3 and 2 and takes serial + 3 with boxes
        // p_id + 4 and p_id + 5.
        DiaryTwoLayout diaryTwoLayout2 = new DiaryTwoLayout();
        diaryTwoLayout2.setDiaryTwoItem((serialId + 3) + "",
                new StringBuilder().append(p_id + 4).append("").toString(), (p_id + 5) + "", 3, 2, 3, 1, 3, 3, 3, p_idSerl + 3, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout2, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
        // The closing text takes serial + 4 but box p_id + 6, because each two-column row used two
        // box ids while using only one serial.
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem((serialId + 4) + "", (p_id + 6) + "", 3, 1, 3, 3, p_idSerl + 4, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);
        return diaryPage;
    }

    /**
     * Builds template 15: optional date, title, one three-column row of checkbox lists with three
     * checkboxes per column, then one two-column text row.
     */
    public DiaryPage getDiaryType15() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";
        try {
            pRgba = String.format("#%06X", lineColor & 0x00FFFFFF);
        }
        catch (Exception e) {}
        ThemeSettings.getInstance();
        // Same icon choice as template 1003: iconType 0 gives the first name and any other value
        // the second.
        String iconName = ThemeSettings.iconType == 0 ? "TAP05_RB_1_1_ICON1" : "TAP05_RW_1_1_ICON1";
        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1, p_idSerl + 1, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // Separate locals are used so the counters stay unchanged; with diaryType 0 the checkbox
        // row gets serial 103 and boxes 1003, 1004 and 1005.
        int serialId3 = serialId + 2;
        int leftBoxId = p_id + 2;
        int centerBoxId = p_id + 3;
        int rightBoxId = p_id + 4;
        // The left column's three checkboxes carry column number 1 and leftBoxId and go into
        // checkBoxItems.
        PartsCheckBoxItem partsCheckBoxItem = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem2 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem3 = new PartsCheckBoxItem();
        partsCheckBoxItem.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 1, serialId3 + "", "" + leftBoxId);
        partsCheckBoxItem2.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 1, serialId3 + "", leftBoxId + "");
        partsCheckBoxItem3.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 1, serialId3 + "", leftBoxId + "");
        checkBoxItems.add(partsCheckBoxItem);
        checkBoxItems.add(partsCheckBoxItem2);
        checkBoxItems.add(partsCheckBoxItem3);
        // The centre column's checkboxes carry column number 2 and centerBoxId and go into
        // checkBoxItems2.
        PartsCheckBoxItem partsCheckBoxItem4 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem5 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem6 = new PartsCheckBoxItem();
        partsCheckBoxItem4.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 2, serialId3 + "", "" + centerBoxId);
        partsCheckBoxItem5.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 2, serialId3 + "", centerBoxId + "");
        partsCheckBoxItem6.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 2, serialId3 + "", centerBoxId + "");
        checkBoxItems2.add(partsCheckBoxItem4);
        checkBoxItems2.add(partsCheckBoxItem5);
        checkBoxItems2.add(partsCheckBoxItem6);
        // The right column's checkboxes carry column number 3 and rightBoxId and go into
        // checkBoxItems3, the third list passed to contentPartsType3x1.
        PartsCheckBoxItem partsCheckBoxItem7 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem8 = new PartsCheckBoxItem();
        PartsCheckBoxItem partsCheckBoxItem9 = new PartsCheckBoxItem();
        partsCheckBoxItem7.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 3, serialId3 + "", rightBoxId + "");
        partsCheckBoxItem8.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 3, serialId3 + "", rightBoxId + "");
        partsCheckBoxItem9.setPartsCheckBoxItem(" ", 1, "", fontSize, "", "", iconName, 0, 3, serialId3 + "", rightBoxId + "");
        checkBoxItems3.add(partsCheckBoxItem7);
        checkBoxItems3.add(partsCheckBoxItem8);
        checkBoxItems3.add(partsCheckBoxItem9);
        DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
        // The three "CHECK" cells pass font size 0 and 1, 2, 1, 2 where text cells usually pass
        // four 1s; the first cell passes 0 in the slot where the other two pass 1.
        diaryThreeLayout.setDiaryThreeItem(serialId3 + "", leftBoxId + "", centerBoxId + "", rightBoxId + "", 1, 1, 1, 3, 3, 3, 0, 0, 0, p_idSerl + 2, "CHECK", ".", "", "", "LEFT", "TOP", "", 0, 0, "", pRgba, 0, 1, 2, 1, 2, 0, 1, 0, 0, 0, 0, 0, 1, "", "CHECK", ".", "", "", "LEFT", "TOP", "", 0, 0, "", pRgba, 0, 1, 2, 1, 2, 1, 1, 0, 0, 0, 0, 0, 2, "", "CHECK", ".", "", "", "LEFT", "TOP", "", 0, 0, "", pRgba, 0, 1, 2, 1, 2, 1, 1, 0, 0, 0, 0, 0, 3, "");
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 0);
        // The lists are cleared before the two-column row below, which receives checkBoxItems and
        // checkBoxItems2 again and would otherwise show the first two columns' checkboxes.
        checkBoxItems.clear();
        checkBoxItems2.clear();
        checkBoxItems3.clear();
        // The last row takes serial + 3 and boxes p_id + 5 and p_id + 6, the ids after the three
        // checkbox cells; with diaryType 0 that is 104, 1006 and 1007.
        DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
        diaryTwoLayout.setDiaryTwoItem((serialId + 3) + "", new StringBuilder().append(p_id + 5).append("").toString(), (p_id + 6) + "", 1, 1, 3, 0, 3, 1, 0, p_idSerl + 3, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 2, 1, 2, 0, 1, 0, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 2, 1, 2, 1, 1, 0, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
        return diaryPage;
    }

    /**
     * Builds template 16: optional date, title and seven two-column rows labelled "MON" to "SUN",
     * each a short label column beside a text column.
     */
    public DiaryPage getDiaryType16() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3,
                    1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize,
                    0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0,
                    0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // The counters are shared with the title, so with diaryType 0 the rows take serials 103 to
        // 109 and box pairs 1003/1004 up to 1015/1016.
        for (int i = 0; i < 7; i++) {
            int firstRow = 0;
            int top = 0;

            // On the first row both firstRow and top change: top becomes 3, not 1 as in templates
            // 1000 to 1004, and firstRow 1 is passed into both columns.
            if (i == 0) {
                firstRow = 1;
                top = 3;
            }

            int bottom = 0;

            if (i == 6) {
                bottom = 3;
            }

            serialId++;
            // nextPId is the row's text column and the base for the next row.
            int nextPId = p_id + 2;
            p_idSerl++;
            String str = "";

            // The label is chosen by row index, so the order of these branches sets the order of
            // the days down the page.
            if (i == 0) {
                str = "MON";
            } else if (i == 1) {
                str = "TUE";
            } else if (i == 2) {
                str = "WED";
            } else if (i == 3) {
                str = "THU";
            } else if (i == 4) {
                str = "FRI";
            } else if (i == 5) {
                str = "SAT";
            } else if (i == 6) {
                str = "SUN";
            }

            DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
            // The label column uses fontSize - 10, so the default 40 becomes 30. The column
            // arguments are 1 and 5, and the day name is the label's text rather than its hint.
            diaryTwoLayout.setDiaryTwoItem(serialId + "", new StringBuilder().append(p_id + 1).append("").toString(), nextPId + "", 1, 5, 3, top, 3, bottom, 0, p_idSerl, "TEXT", str, "", "", "CENTER", "TOP", "", fontSize - 10, 0, "", pRgba, 0, 1, 2, 1, 2, 0, firstRow, 0, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 2, 1, 2, 1, firstRow, 0, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
            diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
            p_id = nextPId;
        }

        return diaryPage;
    }

    /**
     * Builds template 17: optional date, title and seven four-column rows, each a day initial, two
     * icons and a text column.
     */
    public DiaryPage getDiaryType17() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems4 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems4 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        String str2;
        String str3;

        // A true isPayment picks the first pair of icon names regardless of theme; otherwise
        // ThemeSettings.iconType 0 picks the second pair and any other value the third.
        if (isPayment) {
            str2 = "TAP18_W_C_ICON";
            str3 = "TAP20_M_C_ICON";
        } else {
            ThemeSettings.getInstance();

            if (ThemeSettings.iconType == 0) {
                str2 = "TAP18_W_ICON";
                str3 = "TAP20_M_ICON";
            } else {
                str2 = "TAP18_W_W_ICON";
                str3 = "TAP20_M_W_ICON";
            }
        }

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize,
                    0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0,
                    0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++;
        p_id++;
        p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // With diaryType 0 the rows take serials 103 to 109; each row uses four box ids, so the
        // first row's boxes are 1003 to 1006 and the last row's 1027 to 1030.
        for (int i2 = 0; i2 < 7; i2++) {
            int firstRow = 0;
            int top = 0;

            if (i2 == 0) {
                firstRow = 1;
                top = 3;
            }

            int bottom = 0;

            if (i2 == 6) {
                bottom = 3;
            }

            serialId++;
            // Four box ids per row: the initial at p_id + 1, the icons at p_id + 2 and p_id + 3,
            // and the text at p_id + 4, which is nextPId.
            int nextPId = p_id + 4;
            p_idSerl++;
            String str5 = "";

            // The same letter is used for two days ("T" twice, "S" twice); only the row position
            // tells them apart.
            if (i2 == 0) {
                str5 = "M";
            } else if (i2 == 1) {
                str5 = "T";
            } else if (i2 == 2) {
                str5 = "W";
            } else if (i2 == 3) {
                str5 = "T";
            } else if (i2 == 4) {
                str5 = "F";
            } else if (i2 == 5) {
                str5 = "S";
            } else if (i2 == 6) {
                str5 = "S";
            }

            // The two icon items carry column numbers 2 and 3 and their own box ids, and both are
            // added to iconItems2.
            PartsIconItem partsIconItem = new PartsIconItem();
            PartsIconItem partsIconItem2 = new PartsIconItem();
            int iconBoxId = p_id + 2;
            partsIconItem.setPartsIconItem(str2, "", 1, 2, serialId + "", "" + iconBoxId);
            int iconBoxId2 = p_id + 3;
            partsIconItem2.setPartsIconItem(str3, "", 1, 3, serialId + "", "" + iconBoxId2);
            iconItems2.add(partsIconItem);
            iconItems2.add(partsIconItem2);
            DiaryFourItem diaryFourItem = new DiaryFourItem();
            // The row passes 1, 1, 1 and 5 as column arguments. Both icon cells are "ICON" parts
            // with font size 0 and an empty hint; the text cells pass fontSize.
            diaryFourItem.setDiaryFourItem(serialId + "", new StringBuilder().append(p_id + 1).append("").toString(), iconBoxId + "", iconBoxId2 + "", nextPId + "", 1, 1, 1, 5, 3, top, 3, bottom, 0, 0, 0, p_idSerl, "TEXT", str5, "", "", "CENTER", "CENTER", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, firstRow, 0, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "ICON", str2, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0, 1, 1, firstRow, 0, 1, 0, 0, 0, 2, "", "ICON", str3, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0, 1, 1, firstRow, 0, 1, 0, 0, 0, 3, "", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, firstRow, 0, 1, 0, 0, 0, 4, "DIARY_TEXT_HINT_NULL");
            diaryDataset.contentPartsType4x1(diaryPage, diaryFourItem, checkBoxItems, checkBoxItems2, checkBoxItems3, checkBoxItems4, iconItems, iconItems2, iconItems3, iconItems4, 0);
            // Clearing after each row keeps the next row from receiving this row's icons as well.
            iconItems2.clear();
            iconItems3.clear();
            p_id = nextPId;
        }
        return diaryPage;
    }

    /**
     * Builds template 18: optional date, title and seven three-column rows of a day initial, one
     * icon and a text column.
     */
    public DiaryPage getDiaryType18() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        String iconName;

        // A true isPayment selects the first icon name; otherwise ThemeSettings.iconType 0 selects
        // the second and any other value the third.
        if (isPayment) {
            iconName = "TAP18_W_C_ICON";
        } else {
            ThemeSettings.getInstance();

            if (ThemeSettings.iconType == 0) {
                iconName = "TAP18_W_ICON";
            } else {
                iconName = "TAP18_W_W_ICON";
            }
        }
        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        serialId++;
        p_id++;
        p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1, p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        for (int i2 = 0; i2 < 7; i2++) {
            int firstRow = 0;
            int top = 0;

            if (i2 == 0) {
                firstRow = 1;
                top = 3;
            }

            int bottom = 0;

            if (i2 == 6) {
                bottom = 3;
            }

            serialId++;
            // Three box ids per row: initial at p_id + 1, icon at p_id + 2, text at p_id + 3. With
            // diaryType 0 the first row uses 1003 to 1005 and the last 1021 to 1023.
            int nextPId = p_id + 3;
            p_idSerl++;
            String str4 = "";

            if (i2 == 0) {
                str4 = "M";
            } else if (i2 == 1) {
                str4 = "T";
            } else if (i2 == 2) {
                str4 = "W";
            } else if (i2 == 3) {
                str4 = "T";
            } else if (i2 == 4) {
                str4 = "F";
            } else if (i2 == 5) {
                str4 = "S";
            } else if (i2 == 6) {
                str4 = "S";
            }

            // The single icon item carries column number 2, the icon cell's box id and the row
            // serial, and goes into iconItems2, the list passed for the middle column.
            PartsIconItem partsIconItem = new PartsIconItem();
            int iconBoxId = p_id + 2;
            partsIconItem.setPartsIconItem(iconName, "", 1, 2, serialId + "", "" + iconBoxId);
            iconItems2.add(partsIconItem);
            DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
            // Column arguments are 1, 1 and 6. Unlike template 16 the text column here has an
            // empty hint rather than "DIARY_TEXT_HINT_NULL".
            diaryThreeLayout.setDiaryThreeItem(serialId + "", new StringBuilder().append(p_id + 1).append("").toString(), iconBoxId + "", nextPId + "", 1, 1, 6, 3, top, 3, bottom, 0, 0, p_idSerl, "TEXT", str4, "", "", "CENTER", "CENTER", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, firstRow, 0, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "ICON", iconName, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0, 1, 1, firstRow, 0, 1, 0, 0, 0, 2, "", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, firstRow, 0, 1, 0, 0, 0, 3, "");
            diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 0);
            // The list is emptied so each row's contentPartsType3x1 call sees only its own icon.
            iconItems2.clear();
            p_id = nextPId;
        }
        return diaryPage;
    }

    /**
     * Builds template 19, which has the same rows and ids as template 18 and differs only in the
     * icon names chosen.
     */
    public DiaryPage getDiaryType19() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        String iconName;

        // The isPayment and iconType choice follows the same three-way rule as template 18, with a
        // different set of names.
        if (isPayment) {
            iconName = "TAP20_M_C_ICON";
        } else {
            ThemeSettings.getInstance();

            if (ThemeSettings.iconType == 0) {
                iconName = "TAP20_M_ICON";
            } else {
                iconName = "TAP20_M_W_ICON";
            }
        }
        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        serialId++;
        p_id++;
        p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1, p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        for (int i3 = 0; i3 < 7; i3++) {
            int firstRow = 0;
            int top = 0;

            if (i3 == 0) {
                firstRow = 1;
                top = 3;
            }

            int bottom = 0;

            if (i3 == 6) {
                bottom = 3;
            }

            serialId++;
            int nextPId = p_id + 3;
            p_idSerl++;
            String str4 = "";

            if (i3 == 0) {
                str4 = "M";
            } else if (i3 == 1) {
                str4 = "T";
            } else if (i3 == 2) {
                str4 = "W";
            } else if (i3 == 3) {
                str4 = "T";
            } else if (i3 == 4) {
                str4 = "F";
            } else if (i3 == 5) {
                str4 = "S";
            } else if (i3 == 6) {
                str4 = "S";
            }

            // As in template 18, the icon sits in box p_id + 2 and is passed through iconItems2,
            // then removed after the row is added.
            PartsIconItem partsIconItem = new PartsIconItem();
            int iconBoxId = p_id + 2;
            partsIconItem.setPartsIconItem(iconName, "", 1, 2, serialId + "", "" + iconBoxId);
            iconItems2.add(partsIconItem);
            DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
            // Argument for argument, this row matches template 18's apart from the icon name.
            diaryThreeLayout.setDiaryThreeItem(serialId + "", new StringBuilder().append(p_id + 1).append("").toString(), iconBoxId + "", nextPId + "", 1, 1, 6, 3, top, 3, bottom, 0, 0, p_idSerl, "TEXT", str4, "", "", "CENTER", "CENTER", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, firstRow, 0, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "ICON", iconName, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0, 1, 1, firstRow, 0, 1, 0, 0, 0, 2, "", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, firstRow, 0, 1, 0, 0, 0, 3, "");
            diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 0);
            iconItems2.clear();
            p_id = nextPId;
        }
        return diaryPage;
    }

    /**
     * Builds template 2, also used for every unrecognised template number: optional date, title
     * and one text part. Neither this method nor template 3 formats a line colour; they pass an
     * empty string where others pass pRgba.
     */
    public DiaryPage getDiaryType2() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++;
        p_id++;
        p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // The text takes the next ids without advancing the counters: 103, 1003 and 3 with
        // diaryType 0, or 102, 1002 and 2 without it.
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1,
                p_idSerl + 1, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);
        return diaryPage;
    }

    /**
     * Builds template 21: optional date, title and five two-column rows, each an icon beside a
     * text column, with a different icon on each row.
     */
    public DiaryPage getDiaryType21() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        // A true isPayment selects the first set of five names; otherwise ThemeSettings.iconType 0
        // selects the second set and any other value the third.
        if (isPayment) {
            str = "TAP00_Q_C_1_ICON";
            str2 = "TAP00_Q_C_4_ICON";
            str3 = "TAP00_Q_C_5_ICON";
            str4 = "TAP00_Q_C_6_ICON";
            str5 = "TAP00_Q_C_7_ICON";
        } else {
            ThemeSettings.getInstance();

            if (ThemeSettings.iconType == 0) {
                str = "TAP00_Q_B_1_ICON";
                str2 = "TAP00_Q_B_4_ICON";
                str3 = "TAP00_Q_B_5_ICON";
                str4 = "TAP00_Q_B_6_ICON";
                str5 = "TAP00_Q_B_7_ICON";
            } else {
                str = "TAP00_Q_W_1_ICON";
                str2 = "TAP00_Q_W_4_ICON";
                str3 = "TAP00_Q_W_5_ICON";
                str4 = "TAP00_Q_W_6_ICON";
                str5 = "TAP00_Q_W_7_ICON";
            }
        }
        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize,
                    0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0,
                    0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1,
                p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", "", 0, 1, 1, 1, 1, 0, 0, 0,
                0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // With diaryType 0 the rows take serials 103 to 107 and box pairs 1003/1004 to 1011/1012.
        // The first row gets top 3 and the last bottom 3.
        for (int i2 = 0; i2 < 5; i2++) {
            int top = 0;

            if (i2 == 0) {
                top = 3;
            }

            int bottom = 0;

            if (i2 == 4) {
                bottom = 3;
            }

            serialId++;
            int nextPId = p_id + 2;
            p_idSerl++;
            String str6;

            // Row i gets the i-th of the five names, both as an icon item in box p_id + 1 with
            // column number 1 and as the text of the row's ICON cell.
            if (i2 == 0) {
                PartsIconItem partsIconItem = new PartsIconItem();
                partsIconItem.setPartsIconItem(str, "", 1, 1, serialId + "", new StringBuilder().append(p_id + 1).append("").toString());
                iconItems.add(partsIconItem);
                str6 = str;
            } else if (i2 == 1) {
                PartsIconItem partsIconItem2 = new PartsIconItem();
                partsIconItem2.setPartsIconItem(str2, "", 1, 1, serialId + "", new StringBuilder().append(p_id + 1).append("").toString());
                iconItems.add(partsIconItem2);
                str6 = str2;
            } else if (i2 == 2) {
                PartsIconItem partsIconItem3 = new PartsIconItem();
                partsIconItem3.setPartsIconItem(str3, "", 1, 1, serialId + "", new StringBuilder().append(p_id + 1).append("").toString());
                iconItems.add(partsIconItem3);
                str6 = str3;
            } else if (i2 == 3) {
                PartsIconItem partsIconItem4 = new PartsIconItem();
                partsIconItem4.setPartsIconItem(str4, "", 1, 1, serialId + "", new StringBuilder().append(p_id + 1).append("").toString());
                iconItems.add(partsIconItem4);
                str6 = str4;
            } else if (i2 == 4) {
                PartsIconItem partsIconItem5 = new PartsIconItem();
                partsIconItem5.setPartsIconItem(str5, "", 1, 1, serialId + "", new StringBuilder().append(p_id + 1).append("").toString());
                iconItems.add(partsIconItem5);
                str6 = str5;
            } else {
                str6 = "";
            }

            DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
            // The icon column passes width 1 and the text column 7; the icon cell is centred with
            // font size 0, while the text cell uses fontSize.
            diaryTwoLayout.setDiaryTwoItem(serialId + "", new StringBuilder().append(p_id + 1).append("").toString(), nextPId + "", 1, 7, 3, top, 3, bottom, 0, p_idSerl, "ICON", str6, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, "", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
            diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
            // Emptying iconItems after each row keeps later rows from receiving earlier icons,
            // since the list is passed to every row's call.
            iconItems.clear();
            p_id = nextPId;
        }

        return diaryPage;
    }

    /**
     * Builds template 3: optional date, title, an image part and a text part, with ids at fixed
     * offsets from the starting counters.
     */
    public DiaryPage getDiaryType3() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100;
        int p_id = 1000;
        int p_idSerl = 0;
        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize, 0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 1, p_idSerl + 1, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);
        // The image part passes "1" where text parts pass an empty string, and 0 for the font size
        // and for all the values text parts set to 1.
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem((serialId + 2) + "", (p_id + 2) + "", 3, 1, 3, 1, p_idSerl + 2, "IMAGE", "", "", "", "LEFT", "TOP", "", 0, 0, "1", "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);
        DiaryOneItem diaryOneItem4 = new DiaryOneItem();
        diaryOneItem4.setDiaryOneItem((serialId + 3) + "", (p_id + 3) + "", 3, 1, 3, 1, p_idSerl + 3, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem4, checkBoxItems, iconItems, 0);
        return diaryPage;
    }

    /**
     * Builds template 7: optional date, title, a large image part and two three-column text rows.
     */
    public DiaryPage getDiaryType7() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            // Here the date part is centred instead of right-aligned as in the other templates.
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3, 1,
                    p_idSerl, "DATE", AppUtils.currentDate(), "", "", "CENTER", "TOP", "", fontSize,
                    0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0,
                    0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem((serialId + 1) + "", (p_id + 1) + "", 3, 1, 3, 3, p_idSerl + 1, "TITLE", "", "", "",
                "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0,
                0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // This image passes 15 and 15 in the slots where other single parts pass 3 and 3.
        DiaryOneItem diaryOneItem3 = new DiaryOneItem();
        diaryOneItem3.setDiaryOneItem((serialId + 2) + "", (p_id + 2) + "", 15, 3, 15, 3, p_idSerl + 2, "IMAGE", "", "", "",
                "LEFT", "TOP", "", 0, 0, "1", "", 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, "");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem3, checkBoxItems, iconItems, 0);

        // The first text row takes serial + 3 and boxes p_id + 3 to p_id + 5; with diaryType 0
        // that is 104 and 1004 to 1006.
        DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
        diaryThreeLayout.setDiaryThreeItem((serialId + 3) + "", new StringBuilder().append(p_id + 3).append("").toString(), new StringBuilder().append(p_id + 4).append("").toString(), (p_id + 5) + "", 1, 1, 1, 3, 3, 3, 0,
                3, 3, p_idSerl + 3, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "",
                pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1,
                "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0,
                1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 2,
                "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba,
                0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 3,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 0);

        // The second row takes serial + 4 and boxes p_id + 6 to p_id + 8. It passes 0 in the top
        // slot where the first row passes 3, and 3 in the two slots after that where the first
        // passes 0 and 3.
        DiaryThreeLayout diaryThreeLayout2 = new DiaryThreeLayout();
        diaryThreeLayout2.setDiaryThreeItem((serialId + 4) + "", new StringBuilder().append(p_id + 6).append("").toString(), new StringBuilder().append(p_id + 7).append("").toString(), (p_id + 8) + "", 1, 1, 1, 3, 0, 3, 3, 3, 3, p_idSerl + 4, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 3, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout2, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 0);
        return diaryPage;
    }

    /**
     * Builds template 9: optional date, title and four pairs of two-column rows, each pair a label
     * row naming two days and an empty row beneath it; the last pair is labelled "SUN" and "NOTE".
     */
    public DiaryPage getDiaryType9() {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        String title = context.getResources().getString(StringResources.diary_title_hint);
        int serialId = 100, p_id = 1000, p_idSerl = 0;

        if (diaryType == 0) {
            serialId = 101;
            p_id = 1001;
            p_idSerl = 1;
            DiaryOneItem diaryOneItem = new DiaryOneItem();
            diaryOneItem.setDiaryOneItem(serialId + "", p_id + "", 3, 3, 3,
                    1, p_idSerl, "DATE", AppUtils.currentDate(), "", "", "RIGHT", "TOP", "", fontSize,
                    0, "DEFAULT_TYPE", "", 0, 1, 1, 1, 1, 0, 0, 0,
                    0, 0, 0, 0, "");
            diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 0);
        }

        serialId++; p_id++; p_idSerl++;
        DiaryOneItem diaryOneItem2 = new DiaryOneItem();
        diaryOneItem2.setDiaryOneItem(serialId + "", p_id + "", 3, 1, 3, 1, p_idSerl, "TITLE", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", "", 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, title);
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem2, checkBoxItems, iconItems, 0);

        // With diaryType 0 the title leaves serialId at 102 and p_id at 1002. Pass 0 adds the
        // label row with serial 103 and boxes 1003/1004, and the empty row with serial 104 and
        // boxes 1005/1006; pass 1 starts at serial 105 and box 1007.
        for (int i = 0; i < 4; i++) {
            String str;
            String str2;

            if (i == 0) {
                str = "MON";
                str2 = "TUE";
            } else if (i == 1) {
                str = "WED";
                str2 = "THU";
            } else if (i == 2) {
                str = "FRI";
                str2 = "SAT";
            } else if (i == 3) {
                str = "SUN";
                str2 = "NOTE";
            } else {
                str = "";
                str2 = "";
            }

            // (int) ((float) 3 * 1.5) is 4.5 truncated to 4; both rows in each pair pass it in the
            // same slot.
            int rowHeight = (int) ((float) 3 * 1.5);
            DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
            // The label row uses serialId + 1 and p_idSerl + 1 without storing them; the += 2
            // below then gives the empty row the value one past the label's.
            diaryTwoLayout.setDiaryTwoItem((serialId + 1) + "", new StringBuilder().append(p_id + 1).append("").toString(), (p_id + 2) + "", 1, 1, 3, 3, 3, 0, rowHeight, p_idSerl + 1, "TEXT", str, "", "", "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", str2, "", "", "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
            diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
            // After this step serialId and p_idSerl equal the empty row's values, so the next
            // pass's label row again takes the next value in sequence.
            serialId += 2;
            p_idSerl += 2;
            DiaryTwoLayout diaryTwoLayout2 = new DiaryTwoLayout();
            diaryTwoLayout2.setDiaryTwoItem(serialId + "", new StringBuilder().append(p_id + 3).append("").toString(), (p_id + 4) + "", 1, 1, 3, 0, 3, 0, rowHeight, p_idSerl, "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
            diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout2, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 0);
            // Each pass used four box ids, two per row, so p_id advances by four to keep the next
            // pass's boxes unique.
            p_id += 4;
        }

        return diaryPage;
    }

    /**
     * Builds one row to insert into a template 1000 page: a two-column text row shaped like that
     * template's loop rows, with column arguments 2 and 9 and the same trailing 1000.
     */
    public DiaryPage getDiaryTypeAddItem1000(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        Math.ceil(75 * stickerViewScale);
        // Box ids are made by appending a digit to boxNo, so a boxNo of "1004" gives "10041" and
        // "10042"; a duplicate boxNo would give duplicate box ids.
        String boxNo2 = boxNo + "1";
        String boxNo3 = boxNo + "2";
        int top = 0;
        int bottom = 0;
        // A diaryPosition of -1 sets both top and bottom to 1; any other value leaves both at 0.
        if (diaryPosition == -1) {
            top = 1;
            bottom = 1;
        }
        DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
        // itemNo is used directly as the row's serial id and the order value is fixed at 1. Unlike
        // a loop row, the fixed slot after the top value always passes 3, and the bottom variable
        // goes into the later slot where loop rows pass top.
        diaryTwoLayout.setDiaryTwoItem(itemNo, boxNo2, boxNo3, 2, 9, 3, top, 3, 3, 0, 1, "TEXT", "", "", "", "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, bottom, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, bottom, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 1000);
        return diaryPage;
    }

    /**
     * Builds one row to insert into a template 1001 page, with that template's column arguments 2
     * and 14 and the same trailing 1001.
     */
    public DiaryPage getDiaryTypeAddItem1001(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        Math.ceil(75 * stickerViewScale);
        String boxNo2 = boxNo + "1";
        String boxNo3 = boxNo + "2";
        int top = 0;
        int bottom = 0;
        if (diaryPosition == -1) {
            top = 1;
            bottom = 1;
        }
        DiaryTwoLayout diaryTwoLayout = new DiaryTwoLayout();
        // As in template 1001's rows, the left column passes 0, 1, 0, 1 where the right passes
        // four 1s; the box ids come from boxNo with "1" and "2" appended.
        diaryTwoLayout.setDiaryTwoItem(itemNo, boxNo2, boxNo3, 2, 14, 3, top, 3, 3, 0, 1, "TEXT", "", "", "", "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 0, 1, 0, 1, 1, bottom, 1, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, bottom, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType2x1(diaryPage, diaryTwoLayout, checkBoxItems, checkBoxItems2, iconItems, iconItems2, 1001);
        return diaryPage;
    }

    /**
     * Builds one three-column row to insert into a template 1002 page, with column arguments 1, 1
     * and 6 and the trailing 1002.
     */
    public DiaryPage getDiaryTypeAddItem1002(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e){}

        context.getResources().getString(StringResources.diary_title_hint);
        // Three box ids are built by appending "1", "2" and "3" to boxNo; itemNo becomes the
        // serial id.
        String boxNo2 = boxNo + "1";
        String boxNo3 = boxNo + "2";
        String boxNo4 = boxNo + "3";
        int top = 0;
        int bottom = 0;
        if (diaryPosition == -1) {
            top = 1;
            bottom = 1;
        }
        DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
        // A diaryPosition of -1 sets top and bottom to 1 as in the two-column variants; only the
        // third column passes 1 in the slot after bottom.
        diaryThreeLayout.setDiaryThreeItem(itemNo + "", boxNo2, boxNo3, boxNo4, 1, 1, 6, 3, top, 3, 3, 0, 0, 1, "TEXT", "", "", "", "CENTER", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, bottom, 0, 1, 0, 0, 0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, bottom, 0, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 1, bottom, 1, 1, 0, 0, 0, 3, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 1002);
        return diaryPage;
    }

    /**
     * Builds one text row to insert into a template 1003 page, matching that template's trailing
     * single-column rows.
     */
    public DiaryPage getDiaryTypeAddItem1003(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}
        // Only top depends on diaryPosition here; the bottom slot is always 3.
        int top = 0;
        if (diaryPosition == -1) {
            top = 1;
        }
        DiaryOneItem diaryOneItem = new DiaryOneItem();
        // The single part uses boxNo itself as its box id, with nothing appended, and itemNo as
        // its serial id.
        diaryOneItem.setDiaryOneItem(itemNo, boxNo, 3, top, 3, 3, 1, "TEXT", "", "", "", "LEFT",
                "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1,
                1, 1, 0, 0, 0, 1, 0, 0,
                0, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 1003);
        return diaryPage;
    }

    /**
     * Builds one text row to insert into a template 1004 page; its arguments are the same as
     * getDiaryTypeAddItem1003's apart from the trailing 1004.
     */
    public DiaryPage getDiaryTypeAddItem1004(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}
        int top = 0;
        if (diaryPosition == -1) {
            top = 1;
        }
        DiaryOneItem diaryOneItem = new DiaryOneItem();
        // As in the 1003 variant, boxNo is used unchanged and the top slot is 1 only when
        // diaryPosition is -1.
        diaryOneItem.setDiaryOneItem(itemNo, boxNo, 3, top, 3, 3, 1, "TEXT",
                "", "", "", "LEFT", "TOP", "", fontSize,
                0, "", pRgba, 0, 1, 1, 1,
                1, 0, 0, 0, 1, 0, 0, 0,
                "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType1x1(diaryPage, diaryOneItem, checkBoxItems, iconItems, 1004);
        return diaryPage;
    }

    /**
     * Builds one icon-and-text row to insert into a template 1005 page, using the same width split
     * as that template.
     */
    public DiaryPage getDiaryTypeAddItem1005(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        ThemeSettings.getInstance();
        String str = ThemeSettings.iconType == 0 ? "TAP03_C_B_ICON" : "TAP03_C_W_ICON";
        // split the remaining width into a 70/30 icon/text ratio
        int standardMargin = (int) Math.ceil(75 * stickerViewScale) + 10;
        // Same arithmetic as getDiaryType1005: with scale 1.0 and screenWidth 1080 the unit is 85,
        // widthCount 10, and the text columns get 7 and 3.
        int widthCount = screenWidth / standardMargin - 2;
        int leftWidthCount = (int) (widthCount / 100.0F * 70.0F);
        int rightWidthCount = widthCount - leftWidthCount;
        String boxNo2 = boxNo + "1";
        String boxNo3 = boxNo + "2";
        String boxNo4 = boxNo + "3";
        int top = 0;
        int bottom = 0;
        if (diaryPosition == -1) {
            top = 1;
            bottom = 1;
        }
        // The icon item uses itemNo as its serial and the first appended box id, so it lines up
        // with the ICON cell of the row below.
        PartsIconItem partsIconItem = new PartsIconItem();
        partsIconItem.setPartsIconItem(str, "", 1, 1, itemNo, boxNo2);
        iconItems.add(partsIconItem);
        DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
        // The first cell is an icon with width argument 1 followed by the computed counts. A
        // diaryPosition of -1 sets top and bottom to 1.
        diaryThreeLayout.setDiaryThreeItem(itemNo, boxNo2, boxNo3, boxNo4, 1, leftWidthCount, rightWidthCount, 3, top, 3, 3, 0, 0, 1, "ICON", str, "", "", "CENTER", "CENTER", "", 0, 0, "", pRgba, 1, 0, 1, 0, 1, 1, bottom, 1, 1, 0, 0, 0, 1, "", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, bottom, 1, 1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL", "TEXT", "", "", "", "LEFT", "TOP", "", fontSize, 0, "", pRgba, 0, 1, 1, 1, 1, 0, bottom, 1, 1, 0, 0, 0, 3, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 1005);
        // The list is local to this call, so this clear has no effect on later calls.
        iconItems.clear();
        return diaryPage;
    }

    /**
     * Builds one three-column row to insert into a template 1008 page, with column arguments 1, 4
     * and 4 and the trailing 1008.
     */
    public DiaryPage getDiaryTypeAddItem1008(String itemNo, String boxNo, int diaryPosition) {
        DiaryPage diaryPage = new DiaryPage();
        diaryPage.date = "";
        diaryPage.pattern = 0;
        diaryPage.bgColor = "";
        diaryPage.title = "";
        diaryPage.titleBgColor = "";
        diaryPage.titleColor = "";
        diaryPage.titleHalignment = "";
        diaryPage.titleValignment = "";
        diaryPage.titleFont = "";
        diaryPage.titleSize = 0;
        diaryPage.titleLineSpace = 0;
        diaryPage.diaryType = 0;
        int fontSize = diaryFontSize;
        if (fontSize == 0) {
            fontSize = 40;
        }
        ArrayList<PartsCheckBoxItem> checkBoxItems = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems2 = new ArrayList<>();
        ArrayList<PartsCheckBoxItem> checkBoxItems3 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems2 = new ArrayList<>();
        ArrayList<PartsIconItem> iconItems3 = new ArrayList<>();
        String pRgba = "";

        try {
            pRgba = String.format("#%06X", (lineColor & 0x00FFFFFF));
        }
        catch (Exception e) {}

        String boxNo2 = boxNo + "1";
        String boxNo3 = boxNo + "2";
        String boxNo4 = boxNo + "3";
        int top = 0;
        int bottom = 0;
        // For this template a diaryPosition of -1 sets top to 3 rather than 1, while bottom still
        // becomes 1.
        if (diaryPosition == -1) {
            top = 3;
            bottom = 1;
        }
        DiaryThreeLayout diaryThreeLayout = new DiaryThreeLayout();
        // The first cell is centred both ways like the first column of template 1008, and the
        // other two are left and top aligned; every cell starts empty with the
        // "DIARY_TEXT_HINT_NULL" hint.
        diaryThreeLayout.setDiaryThreeItem(itemNo, boxNo2, boxNo3, boxNo4, 1, 4, 4, 3,
                top, 3, 3, 0, 0, 1, "TEXT",
                "", "", "", "CENTER", "CENTER", "", fontSize,
                0, "", pRgba, 0, 1, 1, 1,
                1, 0, bottom, 0, 1, 0, 0,
                0, 1, "DIARY_TEXT_HINT_NULL", "TEXT", "", "",
                "", "LEFT", "TOP", "", fontSize, 0, "",
                pRgba, 0, 1, 1, 1, 1, 1, bottom, 0,
                1, 0, 0, 0, 2, "DIARY_TEXT_HINT_NULL", "TEXT", "",
                "", "", "LEFT", "TOP", "", fontSize,
                0, "", pRgba, 0, 1, 1, 1,
                1, 1, bottom, 0, 1, 0, 0,
                0, 3, "DIARY_TEXT_HINT_NULL");
        diaryDataset.contentPartsType3x1(diaryPage, diaryThreeLayout, checkBoxItems, checkBoxItems2, checkBoxItems3, iconItems, iconItems2, iconItems3, 1008);
        return diaryPage;
    }
}
