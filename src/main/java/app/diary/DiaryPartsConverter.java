/*
 * Turns a layout block with one to four slots into flat rows on a DiaryPage. For each layout, a
 * builder method packs the block's frame values into a PartsContentItem and, except in the
 * frame-only variant, each slot's style values into a PartsItem. It then passes these, with the
 * per-slot checkbox and icon lists, to its Proc counterpart. Each Proc appends one DiaryItem to
 * diaryContentItemArr and then, slot by slot, one TextItem to diaryItemItemArr followed by that
 * slot's DiaryCheckItem and DiaryIconItem rows. Nothing is returned or removed, so repeated calls
 * keep adding rows to the page.
 */
package app.diary;

import java.util.ArrayList;
import app.model.DiaryCheckItem;
import app.model.DiaryIconItem;
import app.model.DiaryItem;
import app.model.TextItem;

/**
 * Declares no fields, so the effect of a call depends only on its arguments and on what the page
 * lists already hold. The methods pair up per layout: a builder reads the layout source object and
 * a Proc writes the rows. A caller that already has PartsContentItem and PartsItem objects can
 * call the Proc on its own and skip the builder.
 */
public final class DiaryPartsConverter {

    /**
     * Frame-only single-slot path: it builds no PartsItem and takes no checkbox or icon lists. A
     * call therefore grows diaryContentItemArr by exactly one row and leaves the other three page
     * lists untouched. partsContentBaseItem1 is read before diaryPage is used, so a null source
     * throws NullPointerException before anything is appended.
     */
    public void contentPartsBaseType1x1(DiaryPage diaryPage, DiaryOneItem partsContentBaseItem1, int diaryItemLastOrderNum ) {

        PartsContentItem partsItem = new PartsContentItem();
        // Passes the tag "CUSTOM_ONE" and ratios 1, 0, 0, 0, then the source's four outer margins
        // and zero for all six inner-margin positions. It ends with the source's orderNum, the
        // caller's diaryItemLastOrderNum and the source's contentUid. Only the first ratio is
        // non-zero, which fits a block with a single slot.
        partsItem.setPartsContentItem("CUSTOM_ONE", 1, 0, 0, 0,
                partsContentBaseItem1.leftMargin, partsContentBaseItem1.topMargin, partsContentBaseItem1.rightMargin, partsContentBaseItem1.bottomMargin,
                0, 0, 0, 0, 0, 0, partsContentBaseItem1.orderNum, diaryItemLastOrderNum, partsContentBaseItem1.contentUid);

        // diaryContentItemArr 컬럼 set
        contentPartsBaseType1x1Proc(diaryPage, partsItem);
    }



    /**
     * Writes one DiaryItem built from the given PartsContentItem into diaryContentItemArr and
     * nothing else. diaryPage and its diaryContentItemArr must be non-null. The DiaryItem is a new
     * object on each call, distinct from partsItem1, so two calls never share a row object.
     */
    public void contentPartsBaseType1x1Proc(DiaryPage diaryPage, PartsContentItem partsItem1) {

        // diaryContentItemArr 아이템데이터 넣기
        DiaryItem diaryItem = new DiaryItem();
            // idx is set to 0 on every DiaryItem this class creates. No method here assigns a real
            // index afterwards, so any numbering has to happen after these calls return.
            diaryItem.idx = 0;
            diaryItem.type = partsItem1.type;
            diaryItem.oneRatio = partsItem1.oneRatio;
            diaryItem.twoRatio = partsItem1.twoRatio;
            diaryItem.threeRatio = partsItem1.threeRatio;
            diaryItem.fourRatio = partsItem1.fourRatio;
            diaryItem.leftMargin = partsItem1.leftMargin;
            diaryItem.topMargin = partsItem1.topMargin;
            diaryItem.rightMargin = partsItem1.rightMargin;
            diaryItem.bottomMargin = partsItem1.bottomMargin;
            diaryItem.twoCenterMargin = partsItem1.twoCenterMargin;
            diaryItem.threeLeftMargin = partsItem1.threeLeftMargin;
            diaryItem.threeRightMargin = partsItem1.threeRightMargin;
            diaryItem.fourLeftMargin = partsItem1.fourLeftMargin;
            diaryItem.fourCenterMargin = partsItem1.fourCenterMargin;
            diaryItem.fourRigthMargin = partsItem1.fourRigthMargin;
            // uid and orderNum pass through unchecked. Two blocks with the same uid or orderNum
            // give two rows with the same values, and nothing here sorts rows by orderNum.
            diaryItem.uid = partsItem1.uid;
            diaryItem.orderNum = partsItem1.orderNum;
            // This is the last of nineteen assignments, and the same nineteen appear in all five
            // Proc methods. A field added to DiaryItem has to be added to each of those blocks, or
            // the row built by that path will leave it unset.
            diaryItem.addItemType = partsItem1.addItemType;

        // add appends at the end, so the row follows any rows from earlier calls. Calling twice
        // with the same item gives two equal rows, because nothing looks for an existing one.
        diaryPage.diaryContentItemArr.add(diaryItem);
    }



    /**
     * Single slot with content: builds the "CUSTOM_ONE" frame plus one PartsItem, then lets
     * contentPartsType1x1Proc append the rows. Both lists must be non-null even when the slot has
     * no checkboxes or icons. Pass empty lists in that case, and each then adds nothing.
     */
    public void contentPartsType1x1(DiaryPage diaryPage, DiaryOneItem partsContentItem1, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr1, ArrayList<PartsIconItem> partsIconItemArr1, int diaryItemLastOrderNum) {

        PartsContentItem partsPageItem = new PartsContentItem();
        // Uses the same frame arguments as contentPartsBaseType1x1, so both single-slot paths call
        // setPartsContentItem with identical values for identical source fields.
        partsPageItem.setPartsContentItem("CUSTOM_ONE", 1, 0, 0, 0,
                partsContentItem1.leftMargin, partsContentItem1.topMargin, partsContentItem1.rightMargin, partsContentItem1.bottomMargin,
                0, 0, 0, 0, 0, 0, partsContentItem1.orderNum, diaryItemLastOrderNum, partsContentItem1.contentUid);


        PartsItem partsItem1 = new PartsItem();
        // Passes twenty-seven values by position: the slot's suffix-1 style fields, then the
        // literal 1 where the multi-slot builders pass itemOrderNum1, then hint1, itemUid1 and the
        // block's contentUid. The order is purely positional, so swapping two arguments of the
        // same type would still compile and quietly store a value in the wrong field.
        partsItem1.setPartsItem(partsContentItem1.type1, partsContentItem1.content1, partsContentItem1.bgColor1, partsContentItem1.color1, partsContentItem1.hAlignment1, partsContentItem1.vAlignment1, partsContentItem1.font1,
                partsContentItem1.size1, partsContentItem1.lineSpace1, partsContentItem1.ratio1, partsContentItem1.rectLineColor1, partsContentItem1.count1, partsContentItem1.leftPadding1, partsContentItem1.topPadding1,
                partsContentItem1.rightPadding1, partsContentItem1.bottomPadding1, partsContentItem1.rectLeft1, partsContentItem1.rectTop1, partsContentItem1.rectRight1, partsContentItem1.rectBottom1,
                partsContentItem1.rectRound1, partsContentItem1.rectRoundWidth1, partsContentItem1.rectRoundRadius1, 1, partsContentItem1.hint1, partsContentItem1.itemUid1, partsContentItem1.contentUid);


        // diaryContentItemArr, diaryItemItemArr, checkBoxItemArr, iconItemArr  컬럼 set
        contentPartsType1x1Proc(diaryPage, partsPageItem, partsItem1, partsCheckBoxItemArr1, partsIconItemArr1);
    }


    /**
     * Emits rows in a fixed sequence: the frame row, then the slot's TextItem, then its
     * checkboxes, then its icons. A null list throws NullPointerException at its size() call after
     * the frame and text rows have already been appended. Nothing is rolled back, so the page is
     * left partly filled.
     */
    public void contentPartsType1x1Proc(DiaryPage diaryPage, PartsContentItem partsPageItem, PartsItem partsItem1, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr1, ArrayList<PartsIconItem> partsIconItemArr1) {

        // 아이템데이터 넣기
        DiaryItem diaryItem = new DiaryItem();
            // Field-for-field the same copy as in contentPartsBaseType1x1Proc, so both single-slot
            // paths give equal DiaryItem rows from equal PartsContentItem contents.
            diaryItem.idx = 0;
            diaryItem.type = partsPageItem.type;
            diaryItem.oneRatio = partsPageItem.oneRatio;
            diaryItem.twoRatio = partsPageItem.twoRatio;
            diaryItem.threeRatio = partsPageItem.threeRatio;
            diaryItem.fourRatio = partsPageItem.fourRatio;
            diaryItem.leftMargin = partsPageItem.leftMargin;
            diaryItem.topMargin = partsPageItem.topMargin;
            diaryItem.rightMargin = partsPageItem.rightMargin;
            diaryItem.bottomMargin = partsPageItem.bottomMargin;
            diaryItem.twoCenterMargin = partsPageItem.twoCenterMargin;
            diaryItem.threeLeftMargin = partsPageItem.threeLeftMargin;
            diaryItem.threeRightMargin = partsPageItem.threeRightMargin;
            diaryItem.fourLeftMargin = partsPageItem.fourLeftMargin;
            diaryItem.fourCenterMargin = partsPageItem.fourCenterMargin;
            diaryItem.fourRigthMargin = partsPageItem.fourRigthMargin;
            diaryItem.uid = partsPageItem.uid;
            diaryItem.orderNum = partsPageItem.orderNum;
            diaryItem.addItemType = partsPageItem.addItemType;

        // Adds one frame row per call, however many checkboxes or icons the slot has.
        diaryPage.diaryContentItemArr.add(diaryItem);




        // 아이템데이터 넣기
        TextItem diaryTextItem1 = new TextItem();
            // Every TextItem built in this class starts with idx, diaryIdx and diaryContentIdx at
            // 0 and isUidCheck at true. Only the values read from the PartsItem below tell one row
            // from another.
            diaryTextItem1.idx = 0;
            // isUidCheck is assigned but never read in this class, so its effect is up to the code
            // that consumes diaryItemItemArr.
            diaryTextItem1.isUidCheck = true;
            diaryTextItem1.diaryIdx = 0;
            diaryTextItem1.diaryContentIdx = 0;
            diaryTextItem1.type = partsItem1.type;
            // content and hint are copied as they are. A null or empty content still produces a
            // row, since no value is checked before the add.
            diaryTextItem1.content = partsItem1.content;
            diaryTextItem1.bgColor = partsItem1.bgColor;
            diaryTextItem1.color = partsItem1.color;
            diaryTextItem1.hAlignment = partsItem1.hAlignment;
            diaryTextItem1.vAlignment = partsItem1.vAlignment;
            diaryTextItem1.font = partsItem1.font;
            // Numeric fields such as size, lineSpace, ratio and the paddings get no range check,
            // so zero or negative values reach the page unchanged.
            diaryTextItem1.size = partsItem1.size;
            diaryTextItem1.lineSpace = partsItem1.lineSpace;
            diaryTextItem1.ratio = partsItem1.ratio;
            diaryTextItem1.rectLineColor = partsItem1.rectLineColor;
            // The seven rect fields and rectLineColor are copied along with the text style. The
            // same thirty-one assignments appear in all ten TextItem blocks of this class, one per
            // slot across the layouts (1 + 2 + 3 + 4). A new TextItem field needs adding to each
            // block.
            diaryTextItem1.rectLeft = partsItem1.rectLeft;
            diaryTextItem1.rectTop = partsItem1.rectTop;
            diaryTextItem1.rectRight = partsItem1.rectRight;
            diaryTextItem1.rectBottom = partsItem1.rectBottom;
            diaryTextItem1.rectRound = partsItem1.rectRound;
            diaryTextItem1.rectRoundWidth = partsItem1.rectRoundWidth;
            diaryTextItem1.rectRoundRadius = partsItem1.rectRoundRadius;
            diaryTextItem1.count = partsItem1.count;
            diaryTextItem1.leftPadding = partsItem1.leftPadding;
            diaryTextItem1.topPadding = partsItem1.topPadding;
            diaryTextItem1.rightPadding = partsItem1.rightPadding;
            diaryTextItem1.bottomPadding = partsItem1.bottomPadding;
            diaryTextItem1.hint = partsItem1.hint;
            // contentUid, uid and orderNum are whatever the PartsItem holds. Nothing compares them
            // with the frame row's values, so the row carries exactly what the builder passed in.
            diaryTextItem1.contentUid = partsItem1.contentUid;
            diaryTextItem1.uid = partsItem1.uid;
            diaryTextItem1.orderNum = partsItem1.orderNum;

        // The text row is appended before any checkbox or icon row of the same slot, though those
        // go to separate lists.
        diaryPage.diaryItemItemArr.add(diaryTextItem1);




        // 아이템 체크박스/아이콘 데이터넣기
        if(partsCheckBoxItemArr1.size() > 0) {
            // Walks the list by index and appends one DiaryCheckItem per element, in list order.
            // With three entries, checkBoxItemArr grows by three; an empty list adds nothing.
            for(int i=0; i<partsCheckBoxItemArr1.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                // Only these eleven fields are carried over to the DiaryCheckItem.
                diaryCheckItem.title = partsCheckBoxItemArr1.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr1.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr1.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr1.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr1.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr1.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr1.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr1.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr1.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr1.get(i).itemUid;
                // orderNum is stored as diaryItemOrderNum, the one field whose name changes in
                // this copy. Code that reads DiaryCheckItem must use the new name.
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr1.get(i).orderNum;
                // Each element gives its own row, so duplicate elements in the input give
                // duplicate rows; nothing is merged.
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        if(partsIconItemArr1.size() > 0) {
            // Icons follow the same pattern with five fields per row. Each element becomes one
            // DiaryIconItem, appended to iconItemArr in list order.
            for(int i=0; i<partsIconItemArr1.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr1.get(i).code;
                diaryIconItem.status = partsIconItemArr1.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr1.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr1.get(i).itemUid;
                // As with checkboxes, orderNum is renamed to diaryItemOrderNum on the way over.
                diaryIconItem.diaryItemOrderNum = partsIconItemArr1.get(i).orderNum;
                // After this loop the method has appended one frame row, one text row, and as many
                // checkbox and icon rows as the two lists hold. With 2 checkboxes and 0 icons,
                // that is 1, 1, 2 and 0 rows across the four lists.
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }
    }



    /**
     * Two-slot layout: builds a "CUSTOM_TWO" frame and one PartsItem per slot, then forwards
     * everything to contentPartsType2x1Proc. Lists are matched to slots by suffix:
     * partsCheckBoxItemArr1 and partsIconItemArr1 belong to slot 1, and the suffix-2 lists to slot
     * 2. Passing them swapped changes where each slot's rows land in the page lists, and no error
     * is raised.
     */
    public void contentPartsType2x1(DiaryPage diaryPage, DiaryTwoLayout partsContentItem2, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr1, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr2, ArrayList<PartsIconItem> partsIconItemArr1, ArrayList<PartsIconItem> partsIconItemArr2, int diaryItemLastOrderNum) {
        PartsContentItem partsPageItem = new PartsContentItem();
        // Passes ratios oneRatio, twoRatio, 0, 0. Of the six inner-margin positions only the first
        // gets a value, twoCenterMargin, and the other five are 0.
        partsPageItem.setPartsContentItem("CUSTOM_TWO", partsContentItem2.oneRatio, partsContentItem2.twoRatio, 0, 0, partsContentItem2.leftMargin, partsContentItem2.topMargin,
                partsContentItem2.rightMargin, partsContentItem2.bottomMargin, partsContentItem2.twoCenterMargin, 0, 0, 0, 0, 0, partsContentItem2.orderNum, diaryItemLastOrderNum, partsContentItem2.contentUid);


        PartsItem partsItem1 = new PartsItem();
        // Slot 1 reads every suffix-1 field. Unlike the single-slot builder, it takes the order
        // value from the source, itemOrderNum1, instead of a literal.
        partsItem1.setPartsItem(partsContentItem2.type1, partsContentItem2.content1, partsContentItem2.bgColor1, partsContentItem2.color1, partsContentItem2.hAlignment1,partsContentItem2.vAlignment1, partsContentItem2.font1,
                partsContentItem2.size1, partsContentItem2.lineSpace1, partsContentItem2.ratio1, partsContentItem2.rectLineColor1, partsContentItem2.count1, partsContentItem2.leftPadding1,partsContentItem2.topPadding1,
                partsContentItem2.rightPadding1, partsContentItem2.bottomPadding1, partsContentItem2.rectLeft1, partsContentItem2.rectTop1, partsContentItem2.rectRight1, partsContentItem2.rectBottom1,
                partsContentItem2.rectRound1, partsContentItem2.rectRoundWidth1, partsContentItem2.rectRoundRadius1, partsContentItem2.itemOrderNum1,partsContentItem2.hint1,partsContentItem2.itemUid1, partsContentItem2.contentUid);


        PartsItem partsItem2 = new PartsItem();
        // Slot 2 mirrors slot 1 with suffix-2 fields. Both calls end with the same block-level
        // contentUid.
        partsItem2.setPartsItem(partsContentItem2.type2, partsContentItem2.content2, partsContentItem2.bgColor2, partsContentItem2.color2, partsContentItem2.hAlignment2,partsContentItem2.vAlignment2, partsContentItem2.font2,
                partsContentItem2.size2, partsContentItem2.lineSpace2, partsContentItem2.ratio2, partsContentItem2.rectLineColor2, partsContentItem2.count2, partsContentItem2.leftPadding2, partsContentItem2.topPadding2,
                partsContentItem2.rightPadding2, partsContentItem2.bottomPadding2, partsContentItem2.rectLeft2, partsContentItem2.rectTop2, partsContentItem2.rectRight2, partsContentItem2.rectBottom2,
                partsContentItem2.rectRound2, partsContentItem2.rectRoundWidth2, partsContentItem2.rectRoundRadius2, partsContentItem2.itemOrderNum2, partsContentItem2.hint2, partsContentItem2.itemUid2, partsContentItem2.contentUid);


        // diaryContentItemArr, diaryItemItemArr, checkBoxItemArr, iconItemArr  컬럼 set
        contentPartsType2x1Proc(diaryPage, partsPageItem, partsItem1, partsItem2, partsCheckBoxItemArr1, partsCheckBoxItemArr2, partsIconItemArr1, partsIconItemArr2);
    }


    /**
     * Appends the frame row, then slot 1's text, checkbox and icon rows, then slot 2's. Example:
     * slot 1 has two checkboxes and one icon, and slot 2 has no checkboxes and three icons.
     * diaryContentItemArr grows by 1, diaryItemItemArr by 2, checkBoxItemArr by 2 and iconItemArr
     * by 4, with slot 1's icon ahead of slot 2's three.
     */
    public void contentPartsType2x1Proc(DiaryPage diaryPage, PartsContentItem partsPageItem, PartsItem partsItem1, PartsItem partsItem2, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr1, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr2, ArrayList<PartsIconItem> partsIconItemArr1, ArrayList<PartsIconItem> partsIconItemArr2) {

        // 페이지아이템데이터 넣기
        DiaryItem diaryItem = new DiaryItem();
            // The same nineteen-field frame copy as elsewhere. A caller that invokes this Proc
            // directly controls every frame value, including the ones the two-slot builder passes
            // as 0.
            diaryItem.idx = 0;
            diaryItem.type = partsPageItem.type;
            diaryItem.oneRatio = partsPageItem.oneRatio;
            diaryItem.twoRatio = partsPageItem.twoRatio;
            diaryItem.threeRatio = partsPageItem.threeRatio;
            diaryItem.fourRatio = partsPageItem.fourRatio;
            diaryItem.leftMargin = partsPageItem.leftMargin;
            diaryItem.topMargin = partsPageItem.topMargin;
            diaryItem.rightMargin = partsPageItem.rightMargin;
            diaryItem.bottomMargin = partsPageItem.bottomMargin;
            diaryItem.twoCenterMargin = partsPageItem.twoCenterMargin;
            diaryItem.threeLeftMargin = partsPageItem.threeLeftMargin;
            diaryItem.threeRightMargin = partsPageItem.threeRightMargin;
            diaryItem.fourLeftMargin = partsPageItem.fourLeftMargin;
            diaryItem.fourCenterMargin = partsPageItem.fourCenterMargin;
            diaryItem.fourRigthMargin = partsPageItem.fourRigthMargin;
            diaryItem.uid = partsPageItem.uid;
            diaryItem.orderNum = partsPageItem.orderNum;
            diaryItem.addItemType = partsPageItem.addItemType;

        // Only one frame row is added, even though the block has two slots.
        diaryPage.diaryContentItemArr.add(diaryItem);




        // 텍스트아이템데이터 넣기
        TextItem diaryTextItem1 = new TextItem();
            // Slot 1's TextItem is built exactly as in the single-slot Proc, taking its values
            // from partsItem1.
            diaryTextItem1.idx = 0;
            diaryTextItem1.isUidCheck = true;
            diaryTextItem1.diaryIdx = 0;
            diaryTextItem1.diaryContentIdx = 0;
            diaryTextItem1.type = partsItem1.type;
            diaryTextItem1.content = partsItem1.content;
            diaryTextItem1.bgColor = partsItem1.bgColor;
            diaryTextItem1.color = partsItem1.color;
            diaryTextItem1.hAlignment = partsItem1.hAlignment;
            diaryTextItem1.vAlignment = partsItem1.vAlignment;
            diaryTextItem1.font = partsItem1.font;
            diaryTextItem1.size = partsItem1.size;
            diaryTextItem1.lineSpace = partsItem1.lineSpace;
            diaryTextItem1.ratio = partsItem1.ratio;
            diaryTextItem1.rectLineColor = partsItem1.rectLineColor;
            diaryTextItem1.rectLeft = partsItem1.rectLeft;
            diaryTextItem1.rectTop = partsItem1.rectTop;
            diaryTextItem1.rectRight = partsItem1.rectRight;
            diaryTextItem1.rectBottom = partsItem1.rectBottom;
            diaryTextItem1.rectRound = partsItem1.rectRound;
            diaryTextItem1.rectRoundWidth = partsItem1.rectRoundWidth;
            diaryTextItem1.rectRoundRadius = partsItem1.rectRoundRadius;
            diaryTextItem1.count = partsItem1.count;
            diaryTextItem1.leftPadding = partsItem1.leftPadding;
            diaryTextItem1.topPadding = partsItem1.topPadding;
            diaryTextItem1.rightPadding = partsItem1.rightPadding;
            diaryTextItem1.bottomPadding = partsItem1.bottomPadding;
            diaryTextItem1.hint = partsItem1.hint;
            diaryTextItem1.contentUid = partsItem1.contentUid;
            diaryTextItem1.uid = partsItem1.uid;
            diaryTextItem1.orderNum = partsItem1.orderNum;

        // Slot 1's text row is appended before slot 2's, so for each block diaryItemItemArr holds
        // the slots in 1, 2 order.
        diaryPage.diaryItemItemArr.add(diaryTextItem1);




        // 체크박스 아이콘 데이터넣기
        if(partsCheckBoxItemArr1.size() > 0) {
            // Slot 1's checkboxes are appended before slot 2's text row is even built. The lists
            // are separate, so checkBoxItemArr simply receives slot 1's entries now and slot 2's
            // later.
            for(int i=0; i<partsCheckBoxItemArr1.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = partsCheckBoxItemArr1.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr1.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr1.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr1.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr1.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr1.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr1.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr1.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr1.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr1.get(i).itemUid;
                // Each checkbox row keeps its own source contentUid and itemUid. Nothing here
                // compares them with partsItem1's values, so whatever the list elements hold is
                // stored.
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr1.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        if(partsIconItemArr1.size() > 0) {
            // Slot 1's icons. If partsIconItemArr1 is null, the frame row, slot 1's text row and
            // its checkbox rows are already on the page when NullPointerException is thrown.
            for(int i=0; i<partsIconItemArr1.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr1.get(i).code;
                diaryIconItem.status = partsIconItemArr1.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr1.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr1.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr1.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }




        // 텍스트아이템데이터 넣기
        TextItem diaryTextItem2 = new TextItem();
            // Slot 2's TextItem, from partsItem2. It is built only after slot 1's checkbox and
            // icon rows are in place, but it lands in diaryItemItemArr directly behind slot 1's
            // text row.
            diaryTextItem2.idx = 0;
            diaryTextItem2.isUidCheck = true;
            diaryTextItem2.diaryIdx = 0;
            diaryTextItem2.diaryContentIdx = 0;
            diaryTextItem2.type = partsItem2.type;
            diaryTextItem2.content = partsItem2.content;
            diaryTextItem2.bgColor = partsItem2.bgColor;
            diaryTextItem2.color = partsItem2.color;
            diaryTextItem2.hAlignment = partsItem2.hAlignment;
            diaryTextItem2.vAlignment = partsItem2.vAlignment;
            diaryTextItem2.font = partsItem2.font;
            diaryTextItem2.size = partsItem2.size;
            diaryTextItem2.lineSpace = partsItem2.lineSpace;
            diaryTextItem2.ratio = partsItem2.ratio;
            diaryTextItem2.rectLineColor = partsItem2.rectLineColor;
            diaryTextItem2.rectLeft = partsItem2.rectLeft;
            diaryTextItem2.rectTop = partsItem2.rectTop;
            diaryTextItem2.rectRight = partsItem2.rectRight;
            diaryTextItem2.rectBottom = partsItem2.rectBottom;
            diaryTextItem2.rectRound = partsItem2.rectRound;
            diaryTextItem2.rectRoundWidth = partsItem2.rectRoundWidth;
            diaryTextItem2.rectRoundRadius = partsItem2.rectRoundRadius;
            diaryTextItem2.count = partsItem2.count;
            diaryTextItem2.leftPadding = partsItem2.leftPadding;
            diaryTextItem2.topPadding = partsItem2.topPadding;
            diaryTextItem2.rightPadding = partsItem2.rightPadding;
            diaryTextItem2.bottomPadding = partsItem2.bottomPadding;
            diaryTextItem2.hint = partsItem2.hint;
            diaryTextItem2.contentUid = partsItem2.contentUid;
            diaryTextItem2.uid = partsItem2.uid;
            diaryTextItem2.orderNum = partsItem2.orderNum;

        // After this add, the block has contributed two text rows, one per slot.
        diaryPage.diaryItemItemArr.add(diaryTextItem2);




        // 체크박스 아이콘 데이터넣기
        if(partsCheckBoxItemArr2.size() > 0) {
            // Slot 2's checkboxes follow slot 1's in checkBoxItemArr. With list sizes 2 and 3, the
            // list grows by 5, and the first two rows come from slot 1.
            for(int i=0; i<partsCheckBoxItemArr2.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = partsCheckBoxItemArr2.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr2.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr2.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr2.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr2.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr2.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr2.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr2.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr2.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr2.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr2.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 2's icons come last. An empty partsIconItemArr2 ends the method with no further
        // rows.
        if(partsIconItemArr2.size() > 0) {
            for(int i=0; i<partsIconItemArr2.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr2.get(i).code;
                diaryIconItem.status = partsIconItemArr2.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr2.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr2.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr2.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }
    }

    /**
     * Three-slot layout with a "CUSTOM_THREE" frame. The checkbox parameters are named
     * checkBoxList1 to checkBoxList3, while the icon ones keep the partsIconItemArr prefix. The
     * suffix still gives the slot, and all six lists must be non-null.
     */
    public void contentPartsType3x1(DiaryPage diaryPage, DiaryThreeLayout partsContentItem3, ArrayList<PartsCheckBoxItem> checkBoxList1,
                                    ArrayList<PartsCheckBoxItem> checkBoxList2, ArrayList<PartsCheckBoxItem> checkBoxList3
            , ArrayList<PartsIconItem> partsIconItemArr1, ArrayList<PartsIconItem> partsIconItemArr2
            , ArrayList<PartsIconItem> partsIconItemArr3, int diaryItemLastOrderNum) {


        PartsContentItem partsPageItem = new PartsContentItem();
        // Passes ratios oneRatio, twoRatio, threeRatio, 0. The inner-margin positions receive 0,
        // threeLeftMargin, threeRightMargin, 0, 0, 0, so only the second and third positions carry
        // values.
        partsPageItem.setPartsContentItem("CUSTOM_THREE", partsContentItem3.oneRatio, partsContentItem3.twoRatio, partsContentItem3.threeRatio, 0,
                partsContentItem3.leftMargin, partsContentItem3.topMargin, partsContentItem3.rightMargin, partsContentItem3.bottomMargin, 0, partsContentItem3.threeLeftMargin,
                partsContentItem3.threeRightMargin, 0, 0, 0, partsContentItem3.orderNum, diaryItemLastOrderNum, partsContentItem3.contentUid);


        PartsItem partsItem1 = new PartsItem();
        // Slot 1 of three uses the same 27-argument order as the two-slot builder, with suffix-1
        // fields and itemOrderNum1.
        partsItem1.setPartsItem(partsContentItem3.type1, partsContentItem3.content1, partsContentItem3.bgColor1, partsContentItem3.color1, partsContentItem3.hAlignment1, partsContentItem3.vAlignment1,
                partsContentItem3.font1, partsContentItem3.size1, partsContentItem3.lineSpace1, partsContentItem3.ratio1, partsContentItem3.rectLineColor1, partsContentItem3.count1, partsContentItem3.leftPadding1,
                partsContentItem3.topPadding1, partsContentItem3.rightPadding1, partsContentItem3.bottomPadding1, partsContentItem3.rectLeft1, partsContentItem3.rectTop1, partsContentItem3.rectRight1, partsContentItem3.rectBottom1,
                partsContentItem3.rectRound1, partsContentItem3.rectRoundWidth1, partsContentItem3.rectRoundRadius1, partsContentItem3.itemOrderNum1, partsContentItem3.hint1, partsContentItem3.itemUid1, partsContentItem3.contentUid);


        PartsItem partsItem2 = new PartsItem();
        // Slot 2 reads suffix-2 fields, including itemOrderNum2 and itemUid2.
        partsItem2.setPartsItem(partsContentItem3.type2, partsContentItem3.content2, partsContentItem3.bgColor2, partsContentItem3.color2, partsContentItem3.hAlignment2, partsContentItem3.vAlignment2,
                partsContentItem3.font2, partsContentItem3.size2, partsContentItem3.lineSpace2, partsContentItem3.ratio2, partsContentItem3.rectLineColor2, partsContentItem3.count2, partsContentItem3.leftPadding2,
                partsContentItem3.topPadding2, partsContentItem3.rightPadding2, partsContentItem3.bottomPadding2, partsContentItem3.rectLeft2, partsContentItem3.rectTop2, partsContentItem3.rectRight2, partsContentItem3.rectBottom2,
                partsContentItem3.rectRound2, partsContentItem3.rectRoundWidth2, partsContentItem3.rectRoundRadius2, partsContentItem3.itemOrderNum2,partsContentItem3.hint2, partsContentItem3.itemUid2, partsContentItem3.contentUid);


        PartsItem partsItem3 = new PartsItem();
        // Slot 3 reads suffix-3 fields. All three slots pass the block's contentUid as their last
        // argument.
        partsItem3.setPartsItem(partsContentItem3.type3, partsContentItem3.content3, partsContentItem3.bgColor3, partsContentItem3.color3, partsContentItem3.hAlignment3, partsContentItem3.vAlignment3,
                partsContentItem3.font3, partsContentItem3.size3, partsContentItem3.lineSpace3, partsContentItem3.ratio3, partsContentItem3.rectLineColor3, partsContentItem3.count3, partsContentItem3.leftPadding3,
                partsContentItem3.topPadding3, partsContentItem3.rightPadding3, partsContentItem3.bottomPadding3, partsContentItem3.rectLeft3, partsContentItem3.rectTop3, partsContentItem3.rectRight3, partsContentItem3.rectBottom3,
                partsContentItem3.rectRound3, partsContentItem3.rectRoundWidth3, partsContentItem3.rectRoundRadius3, partsContentItem3.itemOrderNum3, partsContentItem3.hint3, partsContentItem3.itemUid3, partsContentItem3.contentUid);


        // diaryContentItemArr, diaryItemItemArr, checkBoxItemArr, iconItemArr  컬럼 set
        contentPartsType3x1Proc(diaryPage, partsPageItem, partsItem1, partsItem2, partsItem3, checkBoxList1, checkBoxList2, checkBoxList3
                , partsIconItemArr1, partsIconItemArr2, partsIconItemArr3);
    }



    /**
     * Follows the two-slot Proc's sequence, extended to three slots. Example: checkbox list sizes
     * 1, 0, 2 and icon list sizes 0, 0, 1. diaryContentItemArr grows by 1 and diaryItemItemArr by
     * 3. checkBoxItemArr grows by 3 (one from slot 1, then two from slot 3), and iconItemArr by 1,
     * from slot 3.
     */
    public void contentPartsType3x1Proc(DiaryPage diaryPage, PartsContentItem partsPageItem, PartsItem partsItem1,
                                        PartsItem partsItem2, PartsItem partsItem3, ArrayList<PartsCheckBoxItem> checkBoxList1,
                                        ArrayList<PartsCheckBoxItem> checkBoxList2, ArrayList<PartsCheckBoxItem> checkBoxList3
            , ArrayList<PartsIconItem> partsIconItemArr1, ArrayList<PartsIconItem> partsIconItemArr2
            , ArrayList<PartsIconItem> partsIconItemArr3) {

        // 아이템데이터 넣기
        DiaryItem diaryItem = new DiaryItem();
            // The nineteen-field frame copy, unchanged from the other Proc methods.
            diaryItem.idx = 0;
            diaryItem.type = partsPageItem.type;
            diaryItem.oneRatio = partsPageItem.oneRatio;
            diaryItem.twoRatio = partsPageItem.twoRatio;
            diaryItem.threeRatio = partsPageItem.threeRatio;
            diaryItem.fourRatio = partsPageItem.fourRatio;
            diaryItem.leftMargin = partsPageItem.leftMargin;
            diaryItem.topMargin = partsPageItem.topMargin;
            diaryItem.rightMargin = partsPageItem.rightMargin;
            diaryItem.bottomMargin = partsPageItem.bottomMargin;
            diaryItem.twoCenterMargin = partsPageItem.twoCenterMargin;
            diaryItem.threeLeftMargin = partsPageItem.threeLeftMargin;
            diaryItem.threeRightMargin = partsPageItem.threeRightMargin;
            diaryItem.fourLeftMargin = partsPageItem.fourLeftMargin;
            diaryItem.fourCenterMargin = partsPageItem.fourCenterMargin;
            diaryItem.fourRigthMargin = partsPageItem.fourRigthMargin;
            diaryItem.uid = partsPageItem.uid;
            diaryItem.orderNum = partsPageItem.orderNum;
            diaryItem.addItemType = partsPageItem.addItemType;

        // A single frame row for the three-slot block.
        diaryPage.diaryContentItemArr.add(diaryItem);




        // 텍스트아이템 데이터 넣기
        TextItem diaryTextItem1 = new TextItem();
            // Slot 1's TextItem takes its values from partsItem1. Its fixed idx, diaryIdx,
            // diaryContentIdx and isUidCheck values match every other text row.
            diaryTextItem1.idx = 0;
            diaryTextItem1.isUidCheck = true;
            diaryTextItem1.diaryIdx = 0;
            diaryTextItem1.diaryContentIdx = 0;
            diaryTextItem1.type = partsItem1.type;
            diaryTextItem1.content = partsItem1.content;
            diaryTextItem1.bgColor = partsItem1.bgColor;
            diaryTextItem1.color = partsItem1.color;
            diaryTextItem1.hAlignment = partsItem1.hAlignment;
            diaryTextItem1.vAlignment = partsItem1.vAlignment;
            diaryTextItem1.font = partsItem1.font;
            diaryTextItem1.size = partsItem1.size;
            diaryTextItem1.lineSpace = partsItem1.lineSpace;
            diaryTextItem1.ratio = partsItem1.ratio;
            diaryTextItem1.rectLineColor = partsItem1.rectLineColor;
            diaryTextItem1.rectLeft = partsItem1.rectLeft;
            diaryTextItem1.rectTop = partsItem1.rectTop;
            diaryTextItem1.rectRight = partsItem1.rectRight;
            diaryTextItem1.rectBottom = partsItem1.rectBottom;
            diaryTextItem1.rectRound = partsItem1.rectRound;
            diaryTextItem1.rectRoundWidth = partsItem1.rectRoundWidth;
            diaryTextItem1.rectRoundRadius = partsItem1.rectRoundRadius;
            diaryTextItem1.count = partsItem1.count;
            diaryTextItem1.leftPadding = partsItem1.leftPadding;
            diaryTextItem1.topPadding = partsItem1.topPadding;
            diaryTextItem1.rightPadding = partsItem1.rightPadding;
            diaryTextItem1.bottomPadding = partsItem1.bottomPadding;
            diaryTextItem1.hint = partsItem1.hint;
            diaryTextItem1.contentUid = partsItem1.contentUid;
            diaryTextItem1.uid = partsItem1.uid;
            diaryTextItem1.orderNum = partsItem1.orderNum;

        // Slot 1's text row is appended first; slots 2 and 3 follow in that order.
        diaryPage.diaryItemItemArr.add(diaryTextItem1);




        // 체크박스 아이콘 데이터넣기
        if(checkBoxList1.size() > 0) {
            // Slot 1's checkboxes come from checkBoxList1. If that list is null, the call stops
            // with only the frame and slot 1's text row added.
            for(int i=0; i<checkBoxList1.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = checkBoxList1.get(i).title;
                diaryCheckItem.checkYn = checkBoxList1.get(i).checkYn;
                diaryCheckItem.font = checkBoxList1.get(i).font;
                diaryCheckItem.size = checkBoxList1.get(i).size;
                diaryCheckItem.color = checkBoxList1.get(i).color;
                diaryCheckItem.bgColor = checkBoxList1.get(i).bgColor;
                diaryCheckItem.code = checkBoxList1.get(i).code;
                diaryCheckItem.iconSize = checkBoxList1.get(i).iconSize;
                diaryCheckItem.contentUid = checkBoxList1.get(i).contentUid;
                diaryCheckItem.itemUid = checkBoxList1.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = checkBoxList1.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 1's icons come from partsIconItemArr1 and are appended after any icon rows from
        // earlier calls.
        if(partsIconItemArr1.size() > 0) {
            for(int i=0; i<partsIconItemArr1.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr1.get(i).code;
                diaryIconItem.status = partsIconItemArr1.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr1.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr1.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr1.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }




        // 텍스트아이템 데이터 넣기
        TextItem diaryTextItem2 = new TextItem();
            // Slot 2's TextItem, from partsItem2. A slot whose PartsItem was built from empty
            // source fields still gives a full row here.
            diaryTextItem2.idx = 0;
            diaryTextItem2.isUidCheck = true;
            diaryTextItem2.diaryIdx = 0;
            diaryTextItem2.diaryContentIdx = 0;
            diaryTextItem2.type = partsItem2.type;
            diaryTextItem2.content = partsItem2.content;
            diaryTextItem2.bgColor = partsItem2.bgColor;
            diaryTextItem2.color = partsItem2.color;
            diaryTextItem2.hAlignment = partsItem2.hAlignment;
            diaryTextItem2.vAlignment = partsItem2.vAlignment;
            diaryTextItem2.font = partsItem2.font;
            diaryTextItem2.size = partsItem2.size;
            diaryTextItem2.lineSpace = partsItem2.lineSpace;
            diaryTextItem2.ratio = partsItem2.ratio;
            diaryTextItem2.rectLineColor = partsItem2.rectLineColor;
            diaryTextItem2.rectLeft = partsItem2.rectLeft;
            diaryTextItem2.rectTop = partsItem2.rectTop;
            diaryTextItem2.rectRight = partsItem2.rectRight;
            diaryTextItem2.rectBottom = partsItem2.rectBottom;
            diaryTextItem2.rectRound = partsItem2.rectRound;
            diaryTextItem2.rectRoundWidth = partsItem2.rectRoundWidth;
            diaryTextItem2.rectRoundRadius = partsItem2.rectRoundRadius;
            diaryTextItem2.count = partsItem2.count;
            diaryTextItem2.leftPadding = partsItem2.leftPadding;
            diaryTextItem2.topPadding = partsItem2.topPadding;
            diaryTextItem2.rightPadding = partsItem2.rightPadding;
            diaryTextItem2.bottomPadding = partsItem2.bottomPadding;
            diaryTextItem2.hint = partsItem2.hint;
            diaryTextItem2.contentUid = partsItem2.contentUid;
            diaryTextItem2.uid = partsItem2.uid;
            diaryTextItem2.orderNum = partsItem2.orderNum;

        // After this add, diaryItemItemArr holds slot 1's and slot 2's text rows for this block.
        diaryPage.diaryItemItemArr.add(diaryTextItem2);




        // 체크박스 아이콘 데이터넣기
        if(checkBoxList2.size() > 0) {
            // Slot 2's checkboxes come from checkBoxList2 and are appended behind slot 1's.
            for(int i=0; i<checkBoxList2.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = checkBoxList2.get(i).title;
                diaryCheckItem.checkYn = checkBoxList2.get(i).checkYn;
                diaryCheckItem.font = checkBoxList2.get(i).font;
                diaryCheckItem.size = checkBoxList2.get(i).size;
                diaryCheckItem.color = checkBoxList2.get(i).color;
                diaryCheckItem.bgColor = checkBoxList2.get(i).bgColor;
                diaryCheckItem.code = checkBoxList2.get(i).code;
                diaryCheckItem.iconSize = checkBoxList2.get(i).iconSize;
                diaryCheckItem.contentUid = checkBoxList2.get(i).contentUid;
                diaryCheckItem.itemUid = checkBoxList2.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = checkBoxList2.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 2's icons come from partsIconItemArr2 and are appended behind slot 1's.
        if(partsIconItemArr2.size() > 0) {
            for(int i=0; i<partsIconItemArr2.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr2.get(i).code;
                diaryIconItem.status = partsIconItemArr2.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr2.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr2.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr2.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }




        // 텍스트아이템 데이터 넣기
        TextItem diaryTextItem3 = new TextItem();
            // Slot 3's TextItem, from partsItem3, is the last text row this block adds.
            diaryTextItem3.idx = 0;
            diaryTextItem3.isUidCheck = true;
            diaryTextItem3.diaryIdx = 0;
            diaryTextItem3.diaryContentIdx = 0;
            diaryTextItem3.type = partsItem3.type;
            diaryTextItem3.content = partsItem3.content;
            diaryTextItem3.bgColor = partsItem3.bgColor;
            diaryTextItem3.color = partsItem3.color;
            diaryTextItem3.hAlignment = partsItem3.hAlignment;
            diaryTextItem3.vAlignment = partsItem3.vAlignment;
            diaryTextItem3.font = partsItem3.font;
            diaryTextItem3.size = partsItem3.size;
            diaryTextItem3.lineSpace = partsItem3.lineSpace;
            diaryTextItem3.ratio = partsItem3.ratio;
            diaryTextItem3.rectLineColor = partsItem3.rectLineColor;
            diaryTextItem3.rectLeft = partsItem3.rectLeft;
            diaryTextItem3.rectTop = partsItem3.rectTop;
            diaryTextItem3.rectRight = partsItem3.rectRight;
            diaryTextItem3.rectBottom = partsItem3.rectBottom;
            diaryTextItem3.rectRound = partsItem3.rectRound;
            diaryTextItem3.rectRoundWidth = partsItem3.rectRoundWidth;
            diaryTextItem3.rectRoundRadius = partsItem3.rectRoundRadius;
            diaryTextItem3.count = partsItem3.count;
            diaryTextItem3.leftPadding = partsItem3.leftPadding;
            diaryTextItem3.topPadding = partsItem3.topPadding;
            diaryTextItem3.rightPadding = partsItem3.rightPadding;
            diaryTextItem3.bottomPadding = partsItem3.bottomPadding;
            diaryTextItem3.hint = partsItem3.hint;
            diaryTextItem3.contentUid = partsItem3.contentUid;
            diaryTextItem3.uid = partsItem3.uid;
            diaryTextItem3.orderNum = partsItem3.orderNum;

        // The third and final text row; the block now has one per slot.
        diaryPage.diaryItemItemArr.add(diaryTextItem3);




        // 체크박스 아이콘 데이터넣기
        if(checkBoxList3.size() > 0) {
            // Slot 3's checkboxes come from checkBoxList3. With list sizes 1, 0, 2, this loop
            // supplies the last two of the three checkbox rows.
            for(int i=0; i<checkBoxList3.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = checkBoxList3.get(i).title;
                diaryCheckItem.checkYn = checkBoxList3.get(i).checkYn;
                diaryCheckItem.font = checkBoxList3.get(i).font;
                diaryCheckItem.size = checkBoxList3.get(i).size;
                diaryCheckItem.color = checkBoxList3.get(i).color;
                diaryCheckItem.bgColor = checkBoxList3.get(i).bgColor;
                diaryCheckItem.code = checkBoxList3.get(i).code;
                diaryCheckItem.iconSize = checkBoxList3.get(i).iconSize;
                diaryCheckItem.contentUid = checkBoxList3.get(i).contentUid;
                diaryCheckItem.itemUid = checkBoxList3.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = checkBoxList3.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 3's icons close the method. If partsIconItemArr3 is empty, the last row written
        // comes from checkBoxList3, or from slot 3's text row if that list is empty too.
        if(partsIconItemArr3.size() > 0) {
            for(int i=0; i<partsIconItemArr3.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr3.get(i).code;
                diaryIconItem.status = partsIconItemArr3.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr3.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr3.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr3.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }
    }



    /**
     * Four-slot layout with a "CUSTOM_FOUR" frame read from a DiaryFourItem. It takes four
     * checkbox lists and four icon lists, matched to slots by suffix. All eight must be non-null,
     * since each is asked for its size.
     */
    public void contentPartsType4x1(DiaryPage diaryPage, DiaryFourItem partsContentItem4, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr1,
                                    ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr2, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr3,
                                    ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr4, ArrayList<PartsIconItem> partsIconItemArr1,
                                    ArrayList<PartsIconItem> partsIconItemArr2, ArrayList<PartsIconItem> partsIconItemArr3,
                                    ArrayList<PartsIconItem> partsIconItemArr4, int diaryItemLastOrderNum) {

        PartsContentItem partsPageItem = new PartsContentItem();
        // Passes all four ratios. Of the inner-margin positions, the first three get 0 and the
        // last three get fourLeftMargin, fourCenterMargin and fourRigthMargin.
        partsPageItem.setPartsContentItem("CUSTOM_FOUR", partsContentItem4.oneRatio, partsContentItem4.twoRatio, partsContentItem4.threeRatio,
                partsContentItem4.fourRatio, partsContentItem4.leftMargin, partsContentItem4.topMargin,
                partsContentItem4.rightMargin, partsContentItem4.bottomMargin,0, 0, 0, partsContentItem4.fourLeftMargin,
                partsContentItem4.fourCenterMargin, partsContentItem4.fourRigthMargin, partsContentItem4.orderNum, diaryItemLastOrderNum, partsContentItem4.contentUid);


        PartsItem partsItem1 = new PartsItem();
        // Slot 1 of four, from suffix-1 fields with itemOrderNum1.
        partsItem1.setPartsItem(partsContentItem4.type1, partsContentItem4.content1, partsContentItem4.bgColor1, partsContentItem4.color1,
                partsContentItem4.hAlignment1, partsContentItem4.vAlignment1, partsContentItem4.font1, partsContentItem4.size1, partsContentItem4.lineSpace1,
                partsContentItem4.ratio1, partsContentItem4.rectLineColor1, partsContentItem4.count1, partsContentItem4.leftPadding1,
                partsContentItem4.topPadding1, partsContentItem4.rightPadding1, partsContentItem4.bottomPadding1, partsContentItem4.rectLeft1,
                partsContentItem4.rectTop1, partsContentItem4.rectRight1, partsContentItem4.rectBottom1, partsContentItem4.rectRound1,
                partsContentItem4.rectRoundWidth1, partsContentItem4.rectRoundRadius1, partsContentItem4.itemOrderNum1, partsContentItem4.hint1,
                partsContentItem4.itemUid1, partsContentItem4.contentUid);


        PartsItem partsItem2 = new PartsItem();
        // Slot 2, from suffix-2 fields with itemOrderNum2 and itemUid2.
        partsItem2.setPartsItem(partsContentItem4.type2, partsContentItem4.content2, partsContentItem4.bgColor2, partsContentItem4.color2,
                partsContentItem4.hAlignment2, partsContentItem4.vAlignment2, partsContentItem4.font2, partsContentItem4.size2, partsContentItem4.lineSpace2,
                partsContentItem4.ratio2, partsContentItem4.rectLineColor2, partsContentItem4.count2, partsContentItem4.leftPadding2,
                partsContentItem4.topPadding2, partsContentItem4.rightPadding2, partsContentItem4.bottomPadding2, partsContentItem4.rectLeft2,
                partsContentItem4.rectTop2, partsContentItem4.rectRight2, partsContentItem4.rectBottom2, partsContentItem4.rectRound2,
                partsContentItem4.rectRoundWidth2, partsContentItem4.rectRoundRadius2, partsContentItem4.itemOrderNum2, partsContentItem4.hint2,
                partsContentItem4.itemUid2, partsContentItem4.contentUid);


        PartsItem partsItem3 = new PartsItem();
        // Slot 3, from suffix-3 fields with itemOrderNum3 and itemUid3.
        partsItem3.setPartsItem(partsContentItem4.type3, partsContentItem4.content3, partsContentItem4.bgColor3, partsContentItem4.color3,
                partsContentItem4.hAlignment3, partsContentItem4.vAlignment3, partsContentItem4.font3, partsContentItem4.size3, partsContentItem4.lineSpace3,
                partsContentItem4.ratio3, partsContentItem4.rectLineColor3, partsContentItem4.count3, partsContentItem4.leftPadding3,
                partsContentItem4.topPadding3, partsContentItem4.rightPadding3, partsContentItem4.bottomPadding3, partsContentItem4.rectLeft3,
                partsContentItem4.rectTop3, partsContentItem4.rectRight3, partsContentItem4.rectBottom3, partsContentItem4.rectRound3,
                partsContentItem4.rectRoundWidth3, partsContentItem4.rectRoundRadius3, partsContentItem4.itemOrderNum3, partsContentItem4.hint3,
                partsContentItem4.itemUid3, partsContentItem4.contentUid);


        PartsItem partsItem4 = new PartsItem();
        // Slot 4, from suffix-4 fields with itemOrderNum4. All four PartsItem objects receive the
        // block's contentUid as their last argument.
        partsItem4.setPartsItem(partsContentItem4.type4, partsContentItem4.content4, partsContentItem4.bgColor4, partsContentItem4.color4,
                partsContentItem4.hAlignment4, partsContentItem4.vAlignment4, partsContentItem4.font4, partsContentItem4.size4, partsContentItem4.lineSpace4,
                partsContentItem4.ratio4, partsContentItem4.rectLineColor4, partsContentItem4.count4, partsContentItem4.leftPadding4,
                partsContentItem4.topPadding4, partsContentItem4.rightPadding4, partsContentItem4.bottomPadding4, partsContentItem4.rectLeft4,
                partsContentItem4.rectTop4, partsContentItem4.rectRight4, partsContentItem4.rectBottom4, partsContentItem4.rectRound4,
                partsContentItem4.rectRoundWidth4, partsContentItem4.rectRoundRadius4, partsContentItem4.itemOrderNum4, partsContentItem4.hint4,
                partsContentItem4.itemUid4, partsContentItem4.contentUid);


        // diaryContentItemArr, diaryItemItemArr, checkBoxItemArr, iconItemArr  컬럼 set
        contentPartsType4x1Proc(diaryPage, partsPageItem, partsItem1, partsItem2, partsItem3, partsItem4,
                partsCheckBoxItemArr1, partsCheckBoxItemArr2, partsCheckBoxItemArr3, partsCheckBoxItemArr4,
                partsIconItemArr1, partsIconItemArr2, partsIconItemArr3, partsIconItemArr4);
    }



    /**
     * Appends one frame row and then, for slots 1 to 4 in turn, the slot's text row, checkbox rows
     * and icon rows. Each call adds one frame row and four text rows. Checkbox rows equal the four
     * list sizes summed, and icon rows likewise. With checkbox sizes 1, 1, 0, 2 and icon sizes 0,
     * 3, 0, 0, that is 1, 4, 4 and 3.
     */
    public void contentPartsType4x1Proc(DiaryPage diaryPage, PartsContentItem partsPageItem, PartsItem partsItem1, PartsItem partsItem2,
                                        PartsItem partsItem3, PartsItem partsItem4, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr1,
                                        ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr2, ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr3,
                                        ArrayList<PartsCheckBoxItem> partsCheckBoxItemArr4, ArrayList<PartsIconItem> partsIconItemArr1,
                                        ArrayList<PartsIconItem> partsIconItemArr2, ArrayList<PartsIconItem> partsIconItemArr3,
                                        ArrayList<PartsIconItem> partsIconItemArr4) {

        // 아이템데이터 넣기
        DiaryItem diaryItem = new DiaryItem();
            // The frame copy is identical to the other four Proc methods.
            diaryItem.idx = 0;
            diaryItem.type = partsPageItem.type;
            diaryItem.oneRatio = partsPageItem.oneRatio;
            diaryItem.twoRatio = partsPageItem.twoRatio;
            diaryItem.threeRatio = partsPageItem.threeRatio;
            diaryItem.fourRatio = partsPageItem.fourRatio;
            diaryItem.leftMargin = partsPageItem.leftMargin;
            diaryItem.topMargin = partsPageItem.topMargin;
            diaryItem.rightMargin = partsPageItem.rightMargin;
            diaryItem.bottomMargin = partsPageItem.bottomMargin;
            diaryItem.twoCenterMargin = partsPageItem.twoCenterMargin;
            diaryItem.threeLeftMargin = partsPageItem.threeLeftMargin;
            diaryItem.threeRightMargin = partsPageItem.threeRightMargin;
            diaryItem.fourLeftMargin = partsPageItem.fourLeftMargin;
            diaryItem.fourCenterMargin = partsPageItem.fourCenterMargin;
            diaryItem.fourRigthMargin = partsPageItem.fourRigthMargin;
            diaryItem.uid = partsPageItem.uid;
            diaryItem.orderNum = partsPageItem.orderNum;
            diaryItem.addItemType = partsPageItem.addItemType;

        // One frame row for the four-slot block; the remaining rows all go to the other three
        // lists.
        diaryPage.diaryContentItemArr.add(diaryItem);




        // 텍스트아이템데이터 넣기
        TextItem diaryTextItem1 = new TextItem();
            // Slot 1's TextItem, from partsItem1.
            diaryTextItem1.idx = 0;
            diaryTextItem1.isUidCheck = true;
            diaryTextItem1.diaryIdx = 0;
            diaryTextItem1.diaryContentIdx = 0;
            diaryTextItem1.type = partsItem1.type;
            diaryTextItem1.content = partsItem1.content;
            diaryTextItem1.bgColor = partsItem1.bgColor;
            diaryTextItem1.color = partsItem1.color;
            diaryTextItem1.hAlignment = partsItem1.hAlignment;
            diaryTextItem1.vAlignment = partsItem1.vAlignment;
            diaryTextItem1.font = partsItem1.font;
            diaryTextItem1.size = partsItem1.size;
            diaryTextItem1.lineSpace = partsItem1.lineSpace;
            diaryTextItem1.ratio = partsItem1.ratio;
            diaryTextItem1.rectLineColor = partsItem1.rectLineColor;
            diaryTextItem1.rectLeft = partsItem1.rectLeft;
            diaryTextItem1.rectTop = partsItem1.rectTop;
            diaryTextItem1.rectRight = partsItem1.rectRight;
            diaryTextItem1.rectBottom = partsItem1.rectBottom;
            diaryTextItem1.rectRound = partsItem1.rectRound;
            diaryTextItem1.rectRoundWidth = partsItem1.rectRoundWidth;
            diaryTextItem1.rectRoundRadius = partsItem1.rectRoundRadius;
            diaryTextItem1.count = partsItem1.count;
            diaryTextItem1.leftPadding = partsItem1.leftPadding;
            diaryTextItem1.topPadding = partsItem1.topPadding;
            diaryTextItem1.rightPadding = partsItem1.rightPadding;
            diaryTextItem1.bottomPadding = partsItem1.bottomPadding;
            diaryTextItem1.hint = partsItem1.hint;
            diaryTextItem1.contentUid = partsItem1.contentUid;
            diaryTextItem1.uid = partsItem1.uid;
            diaryTextItem1.orderNum = partsItem1.orderNum;

        // Slot 1's text row is in place, and three more follow for slots 2 to 4.
        diaryPage.diaryItemItemArr.add(diaryTextItem1);




        // 체크박스 아이콘 데이터넣기
        if(partsCheckBoxItemArr1.size() > 0) {
            // Slot 1's checkboxes come from partsCheckBoxItemArr1. With the sizes in the method
            // example, this adds the first of four checkbox rows.
            for(int i=0; i<partsCheckBoxItemArr1.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = partsCheckBoxItemArr1.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr1.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr1.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr1.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr1.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr1.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr1.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr1.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr1.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr1.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr1.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 1's icons come from partsIconItemArr1. An empty list, as in the method example,
        // adds nothing here.
        if(partsIconItemArr1.size() > 0) {
            for(int i=0; i<partsIconItemArr1.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr1.get(i).code;
                diaryIconItem.status = partsIconItemArr1.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr1.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr1.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr1.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }




        // 텍스트아이템 데이터 넣기
        TextItem diaryTextItem2 = new TextItem();
            // Slot 2's TextItem, from partsItem2.
            diaryTextItem2.idx = 0;
            diaryTextItem2.isUidCheck = true;
            diaryTextItem2.diaryIdx = 0;
            diaryTextItem2.diaryContentIdx = 0;
            diaryTextItem2.type = partsItem2.type;
            diaryTextItem2.content = partsItem2.content;
            diaryTextItem2.bgColor = partsItem2.bgColor;
            diaryTextItem2.color = partsItem2.color;
            diaryTextItem2.hAlignment = partsItem2.hAlignment;
            diaryTextItem2.vAlignment = partsItem2.vAlignment;
            diaryTextItem2.font = partsItem2.font;
            diaryTextItem2.size = partsItem2.size;
            diaryTextItem2.lineSpace = partsItem2.lineSpace;
            diaryTextItem2.ratio = partsItem2.ratio;
            diaryTextItem2.rectLineColor = partsItem2.rectLineColor;
            diaryTextItem2.rectLeft = partsItem2.rectLeft;
            diaryTextItem2.rectTop = partsItem2.rectTop;
            diaryTextItem2.rectRight = partsItem2.rectRight;
            diaryTextItem2.rectBottom = partsItem2.rectBottom;
            diaryTextItem2.rectRound = partsItem2.rectRound;
            diaryTextItem2.rectRoundWidth = partsItem2.rectRoundWidth;
            diaryTextItem2.rectRoundRadius = partsItem2.rectRoundRadius;
            diaryTextItem2.count = partsItem2.count;
            diaryTextItem2.leftPadding = partsItem2.leftPadding;
            diaryTextItem2.topPadding = partsItem2.topPadding;
            diaryTextItem2.rightPadding = partsItem2.rightPadding;
            diaryTextItem2.bottomPadding = partsItem2.bottomPadding;
            diaryTextItem2.hint = partsItem2.hint;
            diaryTextItem2.contentUid = partsItem2.contentUid;
            diaryTextItem2.uid = partsItem2.uid;
            diaryTextItem2.orderNum = partsItem2.orderNum;

        // The second text row is appended.
        diaryPage.diaryItemItemArr.add(diaryTextItem2);




        // 체크박스 아이콘 데이터넣기
        if(partsCheckBoxItemArr2.size() > 0) {
            // Slot 2's checkboxes are appended after slot 1's in checkBoxItemArr.
            for(int i=0; i<partsCheckBoxItemArr2.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = partsCheckBoxItemArr2.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr2.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr2.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr2.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr2.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr2.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr2.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr2.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr2.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr2.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr2.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 2's icons are appended after slot 1's in iconItemArr. In the method example, all
        // three icon rows come from here.
        if(partsIconItemArr2.size() > 0) {
            for(int i=0; i<partsIconItemArr2.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr2.get(i).code;
                diaryIconItem.status = partsIconItemArr2.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr2.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr2.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr2.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }




        // 텍스트아이템 데이터 넣기
        TextItem diaryTextItem3 = new TextItem();
            // Slot 3's TextItem, from partsItem3.
            diaryTextItem3.idx = 0;
            diaryTextItem3.isUidCheck = true;
            diaryTextItem3.diaryIdx = 0;
            diaryTextItem3.diaryContentIdx = 0;
            diaryTextItem3.type = partsItem3.type;
            diaryTextItem3.content = partsItem3.content;
            diaryTextItem3.bgColor = partsItem3.bgColor;
            diaryTextItem3.color = partsItem3.color;
            diaryTextItem3.hAlignment = partsItem3.hAlignment;
            diaryTextItem3.vAlignment = partsItem3.vAlignment;
            diaryTextItem3.font = partsItem3.font;
            diaryTextItem3.size = partsItem3.size;
            diaryTextItem3.lineSpace = partsItem3.lineSpace;
            diaryTextItem3.ratio = partsItem3.ratio;
            diaryTextItem3.rectLineColor = partsItem3.rectLineColor;
            diaryTextItem3.rectLeft = partsItem3.rectLeft;
            diaryTextItem3.rectTop = partsItem3.rectTop;
            diaryTextItem3.rectRight = partsItem3.rectRight;
            diaryTextItem3.rectBottom = partsItem3.rectBottom;
            diaryTextItem3.rectRound = partsItem3.rectRound;
            diaryTextItem3.rectRoundWidth = partsItem3.rectRoundWidth;
            diaryTextItem3.rectRoundRadius = partsItem3.rectRoundRadius;
            diaryTextItem3.count = partsItem3.count;
            diaryTextItem3.leftPadding = partsItem3.leftPadding;
            diaryTextItem3.topPadding = partsItem3.topPadding;
            diaryTextItem3.rightPadding = partsItem3.rightPadding;
            diaryTextItem3.bottomPadding = partsItem3.bottomPadding;
            diaryTextItem3.hint = partsItem3.hint;
            diaryTextItem3.contentUid = partsItem3.contentUid;
            diaryTextItem3.uid = partsItem3.uid;
            diaryTextItem3.orderNum = partsItem3.orderNum;

        // The third text row is appended.
        diaryPage.diaryItemItemArr.add(diaryTextItem3);




        // 체크박스 아이콘 데이터넣기
        if(partsCheckBoxItemArr3.size() > 0) {
            // Slot 3's checkboxes come from partsCheckBoxItemArr3. A null list here stops the call
            // with three text rows already on the page.
            for(int i=0; i<partsCheckBoxItemArr3.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = partsCheckBoxItemArr3.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr3.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr3.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr3.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr3.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr3.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr3.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr3.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr3.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr3.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr3.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 3's icons come from partsIconItemArr3.
        if(partsIconItemArr3.size() > 0) {
            for(int i=0; i<partsIconItemArr3.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr3.get(i).code;
                diaryIconItem.status = partsIconItemArr3.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr3.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr3.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr3.get(i).orderNum;
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }




        // 텍스트아이템 데이터 넣기
        TextItem diaryTextItem4 = new TextItem();
            // Slot 4's TextItem, from partsItem4, the last text row of the block.
            diaryTextItem4.idx = 0;
            diaryTextItem4.isUidCheck = true;
            diaryTextItem4.diaryIdx = 0;
            diaryTextItem4.diaryContentIdx = 0;
            diaryTextItem4.type = partsItem4.type;
            diaryTextItem4.content = partsItem4.content;
            diaryTextItem4.bgColor = partsItem4.bgColor;
            diaryTextItem4.color = partsItem4.color;
            diaryTextItem4.hAlignment = partsItem4.hAlignment;
            diaryTextItem4.vAlignment = partsItem4.vAlignment;
            diaryTextItem4.font = partsItem4.font;
            diaryTextItem4.size = partsItem4.size;
            diaryTextItem4.lineSpace = partsItem4.lineSpace;
            diaryTextItem4.ratio = partsItem4.ratio;
            diaryTextItem4.rectLineColor = partsItem4.rectLineColor;
            diaryTextItem4.rectLeft = partsItem4.rectLeft;
            diaryTextItem4.rectTop = partsItem4.rectTop;
            diaryTextItem4.rectRight = partsItem4.rectRight;
            diaryTextItem4.rectBottom = partsItem4.rectBottom;
            diaryTextItem4.rectRound = partsItem4.rectRound;
            diaryTextItem4.rectRoundWidth = partsItem4.rectRoundWidth;
            diaryTextItem4.rectRoundRadius = partsItem4.rectRoundRadius;
            diaryTextItem4.count = partsItem4.count;
            diaryTextItem4.leftPadding = partsItem4.leftPadding;
            diaryTextItem4.topPadding = partsItem4.topPadding;
            diaryTextItem4.rightPadding = partsItem4.rightPadding;
            diaryTextItem4.bottomPadding = partsItem4.bottomPadding;
            diaryTextItem4.hint = partsItem4.hint;
            diaryTextItem4.contentUid = partsItem4.contentUid;
            diaryTextItem4.uid = partsItem4.uid;
            diaryTextItem4.orderNum = partsItem4.orderNum;

        // The fourth and last text row. If a later list is null, all four text rows are already on
        // the page when the exception is thrown.
        diaryPage.diaryItemItemArr.add(diaryTextItem4);




        // 체크박스 아이콘 데이터넣기
        if(partsCheckBoxItemArr4.size() > 0) {
            // Slot 4's checkboxes come from partsCheckBoxItemArr4. In the method example they
            // supply the last two checkbox rows.
            for(int i=0; i<partsCheckBoxItemArr4.size(); i++) {
                DiaryCheckItem diaryCheckItem = new DiaryCheckItem();
                diaryCheckItem.title = partsCheckBoxItemArr4.get(i).title;
                diaryCheckItem.checkYn = partsCheckBoxItemArr4.get(i).checkYn;
                diaryCheckItem.font = partsCheckBoxItemArr4.get(i).font;
                diaryCheckItem.size = partsCheckBoxItemArr4.get(i).size;
                diaryCheckItem.color = partsCheckBoxItemArr4.get(i).color;
                diaryCheckItem.bgColor = partsCheckBoxItemArr4.get(i).bgColor;
                diaryCheckItem.code = partsCheckBoxItemArr4.get(i).code;
                diaryCheckItem.iconSize = partsCheckBoxItemArr4.get(i).iconSize;
                diaryCheckItem.contentUid = partsCheckBoxItemArr4.get(i).contentUid;
                diaryCheckItem.itemUid = partsCheckBoxItemArr4.get(i).itemUid;
                diaryCheckItem.diaryItemOrderNum = partsCheckBoxItemArr4.get(i).orderNum;
                diaryPage.checkBoxItemArr.add(diaryCheckItem);
            }
        }

        // Slot 4's icons come last in the whole method.
        if(partsIconItemArr4.size() > 0) {
            for(int i=0; i<partsIconItemArr4.size(); i++) {
                DiaryIconItem diaryIconItem = new DiaryIconItem();
                diaryIconItem.code = partsIconItemArr4.get(i).code;
                diaryIconItem.status = partsIconItemArr4.get(i).status;
                diaryIconItem.contentUid = partsIconItemArr4.get(i).contentUid;
                diaryIconItem.itemUid = partsIconItemArr4.get(i).itemUid;
                diaryIconItem.diaryItemOrderNum = partsIconItemArr4.get(i).orderNum;
                // The final append. Once it has run for every icon of slot 4, the block is fully
                // written to all four page lists.
                diaryPage.iconItemArr.add(diaryIconItem);
            }
        }
    }



}
