/*
 * Public methods build an SQL string with ? placeholders and a matching argument list, then hand
 * both to one of four private cores: query for reads, and insert, update and delete for writes.
 * query opens a fresh helper, maps each cursor row through read, which picks the mapper for the
 * requested class, and closes everything in finally. The write cores take parallel lists, so the
 * batch methods fill a ContentValues list and an argument list in step, and the single-row forms
 * wrap one entry. All writes of one call share one transaction. Any exception in a read and an
 * SQLException in a write are logged, not thrown, so a failed read looks like an empty result and
 * a failed write leaves the tables as they were.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import app.model.DataItem;
import app.model.DataRecord;
import app.model.DiaryCheckItem;
import app.model.DiaryFolder;
import app.model.DiaryIconItem;
import app.model.DiaryItem;
import app.model.DiaryTemplate;
import app.model.EventTitleBox;
import app.model.StickerItem;
import app.model.TextItem;

/**
 * Access to the tables of "myrecordDB" (DiaryDatabaseHelper). Each call opens its own helper and
 * database and closes them before returning, so an instance may be kept for the life of a screen.
 * <p>
 * Models map to tables column for column: DiaryTemplate to DIARY_T, DiaryItem to DIARY_CONTENT_T,
 * TextItem to DIARY_ITEM_T (its itemTag is the tag column), DiaryIconItem to DIARY_ICON_T,
 * DiaryCheckItem to DIARY_CHECK_BOX_T, StickerItem to STICKER_T, DiaryFolder to FOLDER_T and
 * DataItem to TAG_FILTER_T.
 * <p>
 * The generic DataRecord rows use two tables, data1 being the category and data2 its sub name:
 * <ul>
 *  <li>TABLE_1 (setMultiInfo): the settings, one row per category: THEME_INFO, DATE_FORMAT,
 *  TIME_FORMAT, CALENDAR, MAIN_MONTH_FORMAT, DIARY_FILTER, CARD_FILTER, MAIN_TITLE,
 *  MAIN_CARD_TITLE, MAIN_CHAR, CARD_CHAR, DIARY_CAPTURE, DIARY_FONT_SIZE, APP_INIT,
 *  BACKUP_SYNC_ID, BACKUP_SYNC_DATE; and STICKER_ICON_USE, one row per sticker code (data3 code,
 *  data4 last use).</li>
 *  <li>TABLE_2 (setMultiInfo2): the lists: TAG (data3 tag, data4 use count, data5 date),
 *  TAG_AUTO and TAG_KEYWORD (data3 tag, data4 date), CUSTOM_COLOR and RECENT_COLOR (data3 colour,
 *  data4 text colour, data5 date), COMMENT_COLOR (data3 colour, data4 text colour, data5 date,
 *  data6 comment, data7 order), APP_INIT (the backup copy of the first-run row), and the diary
 *  drafts (data1 the draft name, data3 the diary idx, data5 to data14 the saved JSON).</li>
 * </ul>
 * In these rows the value of a single-row setting is data3, unless the category says otherwise.
 * FOLDER_T's data1, data2 and data3 hold a folder's own list view, cards per row and manual order.
 */
public final class ActivityHelper {
    /**
     * Used only to build a new DiaryDatabaseHelper on each call. No database handle is kept
     * between calls, so the instance holds no open resource.
     */
    public final Context context;

    public ActivityHelper(Context context) {
        this.context = context;
    }

    // =============================================================================================
    // Generic rows: TABLE_1 (settings) and TABLE_2 (lists)
    // =============================================================================================

    /** Inserts a settings row into TABLE_1; data1 to data30 are stored as given. */
    public void setMultiInfo(DataRecord record) {
        // valuesRecord never puts idx, so any idx the record carries is not written. Null fields
        // are stored as NULL, not skipped.
        insert("TABLE_1", valuesRecord(record));
    }

    /** Inserts a list row into TABLE_2; data1 to data30 are stored as given. */
    public void setMultiInfo2(DataRecord record) {
        // This uses the same column mapping as setMultiInfo and differs only in the target table.
        // Duplicates are not checked, so inserting the same category twice leaves two rows.
        insert("TABLE_2", valuesRecord(record));
    }

    /** Number of APP_INIT rows in TABLE_1; 0 means the first-run defaults were never written. */
    public int getInitCheck() {
        // COUNT(*) never yields NULL, so 0 here comes either from no APP_INIT row or from a failed
        // query. queryInt gives 0 in both cases, and the caller cannot tell them apart.
        return queryInt("SELECT COUNT(*) FROM TABLE_1 WHERE data1 = ?", "APP_INIT");
    }

    /** Number of APP_INIT rows in TABLE_2, the copy written together with the TABLE_1 row. */
    public int getInitSetting() {
        // Counts by category alone; data2 to data30 are not looked at. Each duplicate APP_INIT row
        // in TABLE_2 adds one to the result.
        return queryInt("SELECT COUNT(*) FROM TABLE_2 WHERE data1 = ?", "APP_INIT");
    }

    public DataRecord getThemeInfo() {
        // info returns the lowest-idx THEME_INFO row, or null when there is none. With duplicate
        // rows, the others are never read back through this call.
        return info("THEME_INFO");
    }

    /** Rewrites data3 to data30 of the THEME_INFO row from the record. */
    public void updateThemeInfo(DataRecord record) {
        ContentValues values = valuesRecord(record);
        // data1 and data2 are dropped so the row keeps its category. If they stayed, a record with
        // a null data1 would blank the category, and later lookups by "THEME_INFO" would find
        // nothing.
        values.remove("data1");
        values.remove("data2");
        // The condition names only the category, so every THEME_INFO row is rewritten. Any field
        // of the record that is null, from data3 to data30, is written as NULL.
        update("TABLE_1", values, "data1 = ?", "THEME_INFO");
    }

    public DataRecord getDateFormat() {
        return info("DATE_FORMAT");
    }

    /**
     * The date type is data3. The row is found by its category, so a record whose idx was never
     * read back works too.
     */
    public void updateDateFormat(DataRecord record) {
        ContentValues values = new ContentValues();
        // Only data3 goes into the ContentValues, so data4 to data30 of the row keep their stored
        // values. A null data3 stores NULL, which getDateFormat later returns as a null field.
        values.put("data3", record.data3);
        update("TABLE_1", values, "data1 = ?", "DATE_FORMAT");
    }

    public DataRecord getTimeFormat() {
        return info("TIME_FORMAT");
    }

    /** The time type is data3; the row is found by its category. */
    public void updateTimeFormat(DataRecord record) {
        ContentValues values = new ContentValues();
        values.put("data3", record.data3);
        // This matches by category like updateDateFormat, so every TIME_FORMAT row gets the value.
        // Nothing is inserted, so before the row exists the call changes nothing.
        update("TABLE_1", values, "data1 = ?", "TIME_FORMAT");
    }

    public DataRecord getCalendarSetting() {
        return info("CALENDAR");
    }

    /** Rewrites data3 to data30 of the CALENDAR row, the columns it is created with. */
    public void setCalendarSetting(DataRecord record) {
        ContentValues values = valuesRecord(record);
        values.remove("data1");
        values.remove("data2");
        // This follows the same approach as updateThemeInfo: the category and sub name stay, and
        // data3 to data30 take the record's values, nulls included.
        update("TABLE_1", values, "data1 = ?", "CALENDAR");
    }

    public DataRecord getDiaryFilter() {
        return info("DIARY_FILTER");
    }

    public int getDiaryFilterCount() {
        // A result of 0 means no DIARY_FILTER row exists yet. With duplicates the count goes above
        // 1, while getDiaryFilter still returns only the lowest idx.
        return countInfo("DIARY_FILTER");
    }

    /** data3 divide, data4 sort, data5 list state of the DIARY_FILTER row idx. */
    public void updateDiaryFilter(int idx, String data3, String data4, String data5) {
        ContentValues values = new ContentValues();
        values.put("data3", data3);
        values.put("data4", data4);
        values.put("data5", data5);
        // Both idx and the category must match. An idx taken from another category's row therefore
        // updates nothing, and no error is raised.
        update("TABLE_1", values, "idx = ? AND data1 = ?", String.valueOf(idx), "DIARY_FILTER");
    }

    public DataRecord getCardFilter() {
        return info("CARD_FILTER");
    }

    public int getCardFilterCount() {
        return countInfo("CARD_FILTER");
    }

    /** data3 to data6 of the CARD_FILTER row idx. */
    public void updateCardFilter(int idx, String data3, String data4, String data5, String data6) {
        ContentValues values = new ContentValues();
        values.put("data3", data3);
        values.put("data4", data4);
        values.put("data5", data5);
        values.put("data6", data6);
        // This is keyed like updateDiaryFilter. An idx with no CARD_FILTER row leaves the table
        // unchanged, and nothing tells the caller so.
        update("TABLE_1", values, "idx = ? AND data1 = ?", String.valueOf(idx), "CARD_FILTER");
    }

    public DataRecord getMainTitle() {
        return info("MAIN_TITLE");
    }

    /** data3 title, data4 font, data5 colour of the MAIN_TITLE row idx. */
    public void updateMainTitle(int idx, String title, String font, String color) {
        // ContentValues.put accepts null strings, so a null title, font or colour is stored as
        // NULL rather than skipped.
        ContentValues values = new ContentValues();
        values.put("data3", title);
        values.put("data4", font);
        values.put("data5", color);
        update("TABLE_1", values, "idx = ? AND data1 = ?", String.valueOf(idx), "MAIN_TITLE");
    }

    public DataRecord getMainCardTitle() {
        return info("MAIN_CARD_TITLE");
    }

    /** data3 title, data4 font, data5 colour of the MAIN_CARD_TITLE row idx. */
    public void updateMainCardTitle(int idx, String title, String font, String color) {
        ContentValues values = new ContentValues();
        values.put("data3", title);
        values.put("data4", font);
        values.put("data5", color);
        update("TABLE_1", values, "idx = ? AND data1 = ?", String.valueOf(idx), "MAIN_CARD_TITLE");
    }

    public int getMainCharCount() {
        return countInfo("MAIN_CHAR");
    }

    /** The character name (data3), or "" without a MAIN_CHAR row. */
    public String getMainChar() {
        // queryString maps a missing row and a NULL data3 alike to "". A caller that must tell an
        // unset name from a missing row checks getMainCharCount first.
        return queryString("SELECT data3 FROM TABLE_1 WHERE data1 = ? ORDER BY idx ASC LIMIT 1", "MAIN_CHAR");
    }

    public void updateMainChar(String charName) {
        ContentValues values = new ContentValues();
        values.put("data3", charName);
        // Every MAIN_CHAR row is rewritten, and nothing is inserted. Before the row exists this
        // call changes nothing.
        update("TABLE_1", values, "data1 = ?", "MAIN_CHAR");
    }

    public int getCardCharCount() {
        return countInfo("CARD_CHAR");
    }

    /** The character name (data3), or "" without a CARD_CHAR row. */
    public String getCardChar() {
        return queryString("SELECT data3 FROM TABLE_1 WHERE data1 = ? ORDER BY idx ASC LIMIT 1", "CARD_CHAR");
    }

    public void updateCardChar(String charName) {
        ContentValues values = new ContentValues();
        values.put("data3", charName);
        // Like updateMainChar, this changes only rows that already exist and rewrites every
        // CARD_CHAR row.
        update("TABLE_1", values, "data1 = ?", "CARD_CHAR");
    }

    /** "Y", "N" or "D" (data3 of DIARY_CAPTURE), or "" when not set. */
    public String getDiaryCaptureValue() {
        // Reads data3 of the lowest-idx DIARY_CAPTURE row and passes it on untouched. Any stored
        // text reaches the caller as is, and "" stands for both no row and NULL.
        return queryString("SELECT data3 FROM TABLE_1 WHERE data1 = ? ORDER BY idx ASC LIMIT 1", "DIARY_CAPTURE");
    }

    /** The diary font size as text (data3 of DIARY_FONT_SIZE), or "" when not set. */
    public String getDiaryFontSizeValue() {
        // The size comes back as text. Parsing it, and deciding what "" means, is left to the
        // caller.
        return queryString("SELECT data3 FROM TABLE_1 WHERE data1 = ? ORDER BY idx ASC LIMIT 1", "DIARY_FONT_SIZE");
    }

    public DataRecord getDriveBackupId() {
        return info("BACKUP_SYNC_ID");
    }

    /** The Drive file id is data3 of the BACKUP_SYNC_ID row idx. */
    public void updateDriveBackupId(int idx, String uploadFileId) {
        ContentValues values = new ContentValues();
        values.put("data3", uploadFileId);
        // The row is matched by idx and category. The caller takes the idx from getDriveBackupId,
        // and a wrong idx updates nothing without any error.
        update("TABLE_1", values, "idx = ? AND data1 = ?", String.valueOf(idx), "BACKUP_SYNC_ID");
    }

    public DataRecord getDriveBackupDate() {
        return info("BACKUP_SYNC_DATE");
    }

    /** The backup date is data3 of the BACKUP_SYNC_DATE row idx. */
    public void updateDriveBackupDate(int idx, String backupDate) {
        ContentValues values = new ContentValues();
        values.put("data3", backupDate);
        update("TABLE_1", values, "idx = ? AND data1 = ?", String.valueOf(idx), "BACKUP_SYNC_DATE");
    }

    /** Sticker codes used so far (data3 of STICKER_ICON_USE), the most recently used first. */
    public ArrayList<String> getStickerIconUseList() {
        // data4 is compared as text, so newest-first holds only while every stored date has the
        // same fixed-width format. Rows with equal data4 fall back to the higher idx first.
        return query(String.class, "SELECT data3 FROM TABLE_1 WHERE data1 = ? ORDER BY data4 DESC, idx DESC", "STICKER_ICON_USE");
    }

    /** idx of the STICKER_ICON_USE row of code, or 0 when the code was never used. */
    public int getStickerIconUseIdx(String code) {
        // When several rows hold the code, ORDER BY idx ASC LIMIT 1 picks the lowest idx. The
        // not-found value 0 comes from queryInt, which returns it when the query fails as well.
        return queryInt("SELECT idx FROM TABLE_1 WHERE data1 = ? AND data3 = ? ORDER BY idx ASC LIMIT 1", "STICKER_ICON_USE", code);
    }

    /** Sets the last-use date (data4) of the STICKER_ICON_USE row idx holding code. */
    public void updateStickerIconUseDate(int idx, String code, String date) {
        ContentValues values = new ContentValues();
        values.put("data4", date);
        // The update needs idx, category and code all to match. If the code differs from the one
        // stored in that row, the row is left untouched.
        update("TABLE_1", values, "idx = ? AND data1 = ? AND data3 = ?", String.valueOf(idx), "STICKER_ICON_USE", code);
    }

    // ---- TABLE_2: tags

    /** Number of TAG_AUTO rows for tag. */
    public int tagAutoCheck(String tag) {
        // The match on data3 is exact: = uses binary comparison, so tags that differ only in
        // letter case are counted separately.
        return queryInt("SELECT COUNT(*) FROM TABLE_2 WHERE data1 = ? AND data3 = ?", "TAG_AUTO", tag);
    }

    /** Number of TAG_KEYWORD rows for tag. */
    public int tagKeywordCheck(String tag) {
        return queryInt("SELECT COUNT(*) FROM TABLE_2 WHERE data1 = ? AND data3 = ?", "TAG_KEYWORD", tag);
    }

    /** Sets the date (data4) of the TAG_KEYWORD rows for tag. */
    public void tagKeywordDateUpdate(String tag, String date) {
        ContentValues values = new ContentValues();
        values.put("data4", date);
        // Every TAG_KEYWORD row with this tag gets the date, so duplicate rows stay in step.
        update("TABLE_2", values, "data1 = ? AND data3 = ?", "TAG_KEYWORD", tag);
    }

    /** Number of TAG rows for tag. */
    public int tagInfoCheck(String tag) {
        return queryInt("SELECT COUNT(*) FROM TABLE_2 WHERE data1 = ? AND data3 = ?", "TAG", tag);
    }

    /** The use count (data4) of the TAG row for tag; 0 without a row. */
    public int tagInfoUseCount(String tag) {
        // data4 is cast to an integer. Text that is not a number casts to its leading digits or to
        // 0, so "12x" gives 12 and "x" gives 0. With duplicate TAG rows, only the lowest idx is
        // read.
        return queryInt("SELECT CAST(data4 AS INTEGER) FROM TABLE_2 WHERE data1 = ? AND data3 = ? ORDER BY idx ASC LIMIT 1", "TAG", tag);
    }

    /** Stores count as the use count (data4) of the TAG rows for tag. */
    public void tagInfoCountUpdate(String tag, int count) {
        ContentValues values = new ContentValues();
        // The count is stored as decimal text, so 3 becomes "3", which tagInfoUseCount casts back.
        // Every TAG row for the tag gets the same count.
        values.put("data4", String.valueOf(count));
        update("TABLE_2", values, "data1 = ? AND data3 = ?", "TAG", tag);
    }

    // ---- TABLE_2: colours

    /** CUSTOM_COLOR rows in the order they were added. */
    public ArrayList<DataRecord> getCustomColor() {
        return query(DataRecord.class, "SELECT * FROM TABLE_2 WHERE data1 = ? ORDER BY idx ASC", "CUSTOM_COLOR");
    }

    public void deleteCustomColor(int idx) {
        // The delete also requires the CUSTOM_COLOR category, so an idx belonging to another
        // TABLE_2 list is not removed.
        delete("TABLE_2", "idx = ? AND data1 = ?", String.valueOf(idx), "CUSTOM_COLOR");
    }

    /** RECENT_COLOR rows, the newest first. */
    public ArrayList<DataRecord> getRecentColor() {
        return query(DataRecord.class, "SELECT * FROM TABLE_2 WHERE data1 = ? ORDER BY idx DESC", "RECENT_COLOR");
    }

    public int getRecentColorCount() {
        return queryInt("SELECT COUNT(*) FROM TABLE_2 WHERE data1 = ?", "RECENT_COLOR");
    }

    /** idx of the RECENT_COLOR row holding this colour pair, or 0. */
    public int getRecentAddColorCheck(String color, String textColor) {
        // Both colours must match exactly. When several rows hold the pair, ORDER BY idx DESC
        // LIMIT 1 returns the highest idx.
        return queryInt("SELECT idx FROM TABLE_2 WHERE data1 = ? AND data3 = ? AND data4 = ? ORDER BY idx DESC LIMIT 1", "RECENT_COLOR", color, textColor);
    }

    public void deleteRecentColorItem(int idx) {
        delete("TABLE_2", "idx = ? AND data1 = ?", String.valueOf(idx), "RECENT_COLOR");
    }

    /** Deletes the RECENT_COLOR rows whose idx values are listed, in one transaction. */
    public void deleteRecentColor(ArrayList<Integer> idxList) {
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < idxList.size(); i++) {
            // Each idx gets its own argument pair. The delete core runs the same condition once
            // per pair inside one transaction, so an empty list deletes nothing and an
            // SQLException undoes every delete of the call.
            args.add(new String[]{String.valueOf(idxList.get(i)), "RECENT_COLOR"});
        }
        delete("TABLE_2", "idx = ? AND data1 = ?", args);
    }

    /** COMMENT_COLOR rows in their saved order (data7). */
    public ArrayList<DataRecord> getCommentColor() {
        // The CAST makes the sort numeric. As text, "10" sorts before "9"; as numbers, 9 comes
        // first. Rows with equal data7, or data7 that casts to 0, fall back to idx order.
        return query(DataRecord.class, "SELECT * FROM TABLE_2 WHERE data1 = ? ORDER BY CAST(data7 AS INTEGER) ASC, idx ASC", "COMMENT_COLOR");
    }

    public int getColorCommentCount() {
        return queryInt("SELECT COUNT(*) FROM TABLE_2 WHERE data1 = ?", "COMMENT_COLOR");
    }

    /** The highest order (data7) among the COMMENT_COLOR rows, 0 when there are none. */
    public int getCommentColorMaxOrderNum() {
        // MAX over no rows is NULL, and IFNULL turns it into 0. For stored orders "1", "2" and
        // "10" the result is 10, where a MAX over the text would give "2".
        return queryInt("SELECT IFNULL(MAX(CAST(data7 AS INTEGER)), 0) FROM TABLE_2 WHERE data1 = ?", "COMMENT_COLOR");
    }

    /**
     * data3 colour, data4 text colour, data5 date and data6 comment of the COMMENT_COLOR row
     * record.idx.
     */
    public void updateCommentColor(DataRecord record) {
        ContentValues values = new ContentValues();
        values.put("data3", record.data3);
        values.put("data4", record.data4);
        values.put("data5", record.data5);
        values.put("data6", record.data6);
        // Only data3 to data6 are put, so the category (data1), the sub name (data2) and the saved
        // order (data7) survive an edit.
        update("TABLE_2", values, "idx = ? AND data1 = ?", String.valueOf(record.idx), "COMMENT_COLOR");
    }

    /** Stores each record's order (data7), in one transaction. */
    public void updateCommentColorSort(ArrayList<DataRecord> records) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("data7", records.get(i).data7);
            rows.add(values);
            // rows and args are filled in step: entry i of each belongs to records.get(i), and the
            // update core pairs them by that index.
            args.add(new String[]{String.valueOf(records.get(i).idx), "COMMENT_COLOR"});
        }
        // If one update in the batch throws an SQLException, the whole batch rolls back, so no
        // partial reorder is kept.
        update("TABLE_2", rows, "idx = ? AND data1 = ?", args);
    }

    public void commentColorDelete(int idx) {
        delete("TABLE_2", "idx = ? AND data1 = ?", String.valueOf(idx), "COMMENT_COLOR");
    }

    // ---- TABLE_2: diary drafts

    /** The draft row idx, or null. */
    public DataRecord getDiaryTempItem(int idx) {
        // Looks up by idx alone, with no category test, so any TABLE_2 row with that idx is
        // returned, whether a draft or not.
        ArrayList<DataRecord> list = query(DataRecord.class, "SELECT * FROM TABLE_2 WHERE idx = ?", String.valueOf(idx));
        return list.size() > 0 ? list.get(0) : null;
    }

    /** The draft rows named dbName (data1) of the diary diaryIdx (data3), oldest first. */
    public ArrayList<DataRecord> getDiaryTempLoadArr(int diaryIdx, String dbName) {
        // dbName is bound first, for data1, and diaryIdx second, for data3, matching the order of
        // the placeholders. diaryIdx is compared as its decimal text.
        return query(DataRecord.class, "SELECT * FROM TABLE_2 WHERE data1 = ? AND data3 = ? ORDER BY idx ASC", dbName, String.valueOf(diaryIdx));
    }

    /** Deletes the draft rows named dbName (data1) of the diary diaryIdx (data3). */
    public void deleteDiaryTemp(int diaryIdx, String dbName) {
        // Every row carrying this draft name and diary is removed in one statement, so a later
        // getDiaryTempLoadArr for the pair finds none.
        delete("TABLE_2", "data1 = ? AND data3 = ?", dbName, String.valueOf(diaryIdx));
    }

    // =============================================================================================
    // DIARY_T: diaries, cards (diary_type 200) and user templates (template_yn 1)
    // =============================================================================================

    /** Inserts every column of the diary; its idx is assigned by the table. */
    public void setDiary(DiaryTemplate diary) {
        // valuesDiary puts every column except idx, so the caller's idx is ignored.
        // getDiaryLastIdx is how callers read back the new value.
        insert("DIARY_T", valuesDiary(diary));
    }

    /**
     * Rewrites the page of diary.idx: date, pattern, colours, title style, paddings, frame, type,
     * pwd, hint, tag, add_item_type, update_date and data1 to data3. Order, hide, favourite,
     * folder, template and reg_date columns are left alone; they have their own updates.
     */
    public void updateDiary(DiaryTemplate diary) {
        // A fresh ContentValues holds only the columns put below, so every column not named here
        // keeps its stored value.
        ContentValues values = new ContentValues();
        values.put("date", diary.date);
        values.put("pattern", diary.pattern);
        values.put("bg_color", diary.bgColor);
        values.put("title", diary.title);
        values.put("title_bg_color", diary.titleBgColor);
        values.put("title_color", diary.titleColor);
        values.put("title_h_alignment", diary.titleHalignment);
        values.put("title_v_alignment", diary.titleValignment);
        values.put("title_font", diary.titleFont);
        values.put("title_size", diary.titleSize);
        values.put("title_line_space", diary.titleLineSpace);
        values.put("diary_type", diary.diaryType);
        values.put("pwd", diary.pwd);
        values.put("hint", diary.hint);
        values.put("tag", diary.tag);
        values.put("left_padding", diary.leftPadding);
        values.put("top_padding", diary.topPadding);
        values.put("right_padding", diary.rightPadding);
        values.put("bottom_padding", diary.bottomPadding);
        values.put("rect_left", diary.rectLeft);
        values.put("rect_top", diary.rectTop);
        values.put("rect_right", diary.rectRight);
        values.put("rect_bottom", diary.rectBottom);
        values.put("rect_round", diary.rectRound);
        values.put("rect_round_radius", diary.rectRoundRadius);
        values.put("rect_round_width", diary.rectRoundWidth);
        values.put("rect_line_color", diary.rectLineColor);
        values.put("add_item_type", diary.addItemType);
        values.put("update_date", diary.updateDate);
        values.put("data1", diary.data1);
        values.put("data2", diary.data2);
        values.put("data3", diary.data3);
        // If no row has diary.idx, nothing changes and no error is raised.
        update("DIARY_T", values, "idx = ?", String.valueOf(diary.idx));
    }

    /** The row idx, or null. */
    public DiaryTemplate getDiary(int idx) {
        // When there is no match, or the query fails, query returns an empty list, and either way
        // the result here is null.
        ArrayList<DiaryTemplate> list = query(DiaryTemplate.class, "SELECT * FROM DIARY_T WHERE idx = ?", String.valueOf(idx));
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Deletes the diary row only; its contents, items, icons, checkboxes and stickers have their
     * own deletes.
     */
    public void deleteDiary(int idx) {
        // This delete runs in its own transaction and is not joined with the deletes of the
        // diary's other rows. One of them can succeed while another fails.
        delete("DIARY_T", "idx = ?", String.valueOf(idx));
    }

    /** The highest idx in DIARY_T, which is the row setDiary wrote last. */
    public int getDiaryLastIdx() {
        // IFNULL makes an empty table give 0 rather than NULL. The result is the largest idx over
        // all rows, templates and cards included.
        return queryInt("SELECT IFNULL(MAX(idx), 0) FROM DIARY_T");
    }

    /**
     * Diaries of diaryType, templates excluded.
     * <ul>
     *  <li>date: "" for every date; otherwise the "yyyy-MM-dd" date, or with dateType 2 the
     *  "yyyy-MM" month the dates must fall in.</li>
     *  <li>hide: the hide flag the rows must have (false: the shown ones).</li>
     *  <li>favorite: true gives the favourites in their favourite order, false the others.</li>
     *  <li>sortOrder: "DESC" sorts by date newest first, anything else oldest first.</li>
     *  <li>folderIdx and ratioType (add_item_type of a card): 0 for all.</li>
     * </ul>
     */
    public ArrayList<DiaryTemplate> getDiaryList(String date, int dateType, boolean hide, int diaryType, boolean favorite, String sortOrder, int folderIdx, int ratioType) {
        return diaryList(date, dateType, hide, diaryType, favorite, sortOrder, folderIdx, ratioType);
    }

    /**
     * The calendar's list, with the same arguments as getDiaryList; it passes a "yyyy-MM" month and
     * dateType 2.
     */
    public ArrayList<DiaryTemplate> getDiaryListDate(String date, int dateType, boolean hide, int diaryType, boolean favorite, String sortOrder, int folderIdx, int ratioType) {
        // This has the same body as getDiaryList. Both go through diaryList, so a change there
        // affects both lists.
        return diaryList(date, dateType, hide, diaryType, favorite, sortOrder, folderIdx, ratioType);
    }

    /**
     * Number of diaries of diaryType, favourites or not, with the date, folder and ratio filters of
     * getDiaryList.
     */
    public int getDiaryListCount(String date, int dateType, int diaryType, int folderIdx, int ratioType) {
        // There is no hide or favourite condition, so hidden and shown rows are counted alike.
        // IFNULL lets rows whose template_yn is NULL count as non-templates.
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM DIARY_T WHERE IFNULL(template_yn, 0) = 0 AND diary_type = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(diaryType));
        // diaryFilters appends each condition and its argument in the same order, so the ?
        // placeholders keep lining up with args after the base argument.
        diaryFilters(sql, args, date, dateType, folderIdx, ratioType);
        // toArray(new String[0]) turns the list into the varargs array that queryInt and query
        // take.
        return queryInt(sql.toString(), args.toArray(new String[0]));
    }

    /** The highest favourite order among the favourites of diaryType, 0 when there are none. */
    public int getDiaryFavoriteMaxOrderNum(int diaryType) {
        // favorite_yn = 1 has no IFNULL, but a NULL never equals 1, so rows without the flag are
        // left out either way.
        return queryInt("SELECT IFNULL(MAX(favorite_order_num), 0) FROM DIARY_T WHERE IFNULL(template_yn, 0) = 0 AND diary_type = ? AND favorite_yn = 1", String.valueOf(diaryType));
    }

    /** Sets the favourite flag, icon and order of the diary idx of type diaryType. */
    public void updateDiaryFavorite(int idx, int favoriteYn, String favoriteIcon, int favoriteOrderNum, int diaryType) {
        ContentValues values = new ContentValues();
        values.put("favorite_yn", favoriteYn);
        values.put("favorite_icon", favoriteIcon);
        values.put("favorite_order_num", favoriteOrderNum);
        // Requiring diary_type as well as idx means an idx of another diary type is left alone.
        update("DIARY_T", values, "idx = ? AND diary_type = ?", String.valueOf(idx), String.valueOf(diaryType));
    }

    /** Stores each diary's favourite order, in one transaction. */
    public void updateDiaryFavoriteSort(ArrayList<DiaryTemplate> diaries) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < diaries.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("favorite_order_num", diaries.get(i).favoriteOrderNum);
            rows.add(values);
            // Each args entry holds just the idx, matching the single ? in "idx = ?". Entry i
            // pairs with rows entry i.
            args.add(new String[]{String.valueOf(diaries.get(i).idx)});
        }
        update("DIARY_T", rows, "idx = ?", args);
    }

    public void updateDiaryFolderIdx(int diaryIdx, int folderIdx) {
        ContentValues values = new ContentValues();
        values.put("folder_idx", folderIdx);
        // Sets one diary's folder. No other column changes, and an idx with no row updates
        // nothing.
        update("DIARY_T", values, "idx = ?", String.valueOf(diaryIdx));
    }

    /**
     * Diaries of diaryType whose title or text matches keyword, newest first for "DESC" and
     * oldest first otherwise. searchType "TAG" matches the tags instead; a non-empty tagFilter
     * keeps only the diaries carrying that tag.
     */
    public ArrayList<EventTitleBox> getSearchList(String keyword, String searchType, boolean hide, int diaryType, String tagFilter, String sortOrder) {
        // hide is bound as "1" or "0" text. IFNULL(hide, 0) is an expression, so SQLite gives it
        // no column affinity to convert that text, and CAST(? AS INTEGER) is what lets the two
        // compare equal.
        StringBuilder sql = new StringBuilder("SELECT * FROM DIARY_T WHERE IFNULL(template_yn, 0) = 0 AND IFNULL(hide, 0) = CAST(? AS INTEGER) AND diary_type = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(hide ? "1" : "0");
        args.add(String.valueOf(diaryType));
        if ("TAG".equals(searchType)) {
            // This is a substring match on the whole tag text, so the keyword "b" also matches a
            // row tagged "a,bc". An empty keyword matches every row, since IFNULL turns a NULL tag
            // into '' and the pattern becomes '%%'.
            sql.append(" AND IFNULL(tag, '') LIKE ('%' || ? || '%')");
            args.add(keyword);
        } else {
            // Any searchType other than exactly "TAG" searches the title and item text.
            keywordFilter(sql, args, keyword);
        }
        if (tagFilter != null && !tagFilter.equals("")) {
            // Commas go around both sides so that only a whole tag matches. The tag "a,bc" becomes
            // ",a,bc,"; the filter "bc" gives "%,bc,%", which matches, and "b" gives "%,b,%",
            // which does not. LIKE still treats % and _ in tagFilter as wildcards.
            sql.append(" AND (',' || IFNULL(tag, '') || ',') LIKE ('%,' || ? || ',%')");
            args.add(tagFilter);
        }
        sql.append(orderByDate(sortOrder));
        // readSearch builds each EventTitleBox, taking only the columns it names from SELECT *.
        return query(EventTitleBox.class, sql.toString(), args.toArray(new String[0]));
    }

    /**
     * Diaries of the folder folderIdx whose title or text matches keyword, sorted as getSearchList.
     */
    public ArrayList<EventTitleBox> getFolderSearchList(String keyword, int folderIdx, String sortOrder) {
        // Unlike getSearchList, there is no hide or diary_type condition here, so hidden diaries
        // and diaries of every type in the folder are searched.
        StringBuilder sql = new StringBuilder("SELECT * FROM DIARY_T WHERE IFNULL(template_yn, 0) = 0 AND folder_idx = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(folderIdx));
        keywordFilter(sql, args, keyword);
        sql.append(orderByDate(sortOrder));
        return query(EventTitleBox.class, sql.toString(), args.toArray(new String[0]));
    }

    // ---- user templates

    /** The user templates of diaryType in their template order. */
    public ArrayList<DiaryTemplate> getDiaryTemplate(int diaryType) {
        // template_yn = 1 has no IFNULL, but NULL is not 1, so unflagged rows are excluded either
        // way. Ties in template_order_num fall back to idx.
        return query(DiaryTemplate.class, "SELECT * FROM DIARY_T WHERE template_yn = 1 AND diary_type = ? ORDER BY template_order_num ASC, idx ASC", String.valueOf(diaryType));
    }

    /** Number of user templates of every type. */
    public int getMyTemplateCount() {
        return queryInt("SELECT COUNT(*) FROM DIARY_T WHERE template_yn = 1");
    }

    /** The highest template order, 0 when there is no template. */
    public int getTemplateMaxOrderNum() {
        // IFNULL gives 0 when no template exists. The maximum is taken over templates of every
        // diary type.
        return queryInt("SELECT IFNULL(MAX(template_order_num), 0) FROM DIARY_T WHERE template_yn = 1");
    }

    /** Stores each template's order, which the records carry in data30, in one transaction. */
    public void setUserTemplateSort(ArrayList<DataRecord> records) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("template_order_num", records.get(i).data30);
            rows.add(values);
            args.add(new String[]{String.valueOf(records.get(i).idx)});
        }
        // The template_yn = 1 test keeps an idx of an ordinary diary from being reordered. An idx
        // that fails the test simply matches nothing.
        update("DIARY_T", rows, "idx = ? AND template_yn = 1", args);
    }

    public void updateUserTemplate(int idx, String templateName, String templateColor, String templateTextColor) {
        ContentValues values = new ContentValues();
        values.put("template_name", templateName);
        values.put("template_color", templateColor);
        values.put("template_text_color", templateTextColor);
        // Only the name and the two colours change. A non-template idx matches nothing because of
        // the template_yn test.
        update("DIARY_T", values, "idx = ? AND template_yn = 1", String.valueOf(idx));
    }

    // =============================================================================================
    // DIARY_CONTENT_T, DIARY_ITEM_T, DIARY_ICON_T, DIARY_CHECK_BOX_T
    // =============================================================================================

    /** Inserts the content rows in one transaction. */
    public void setDiaryContent(ArrayList<DiaryItem> contents) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            rows.add(valuesContent(contents.get(i)));
        }
        // All content rows go in one transaction, so a failing insertOrThrow discards the whole
        // list, not just one row.
        insert("DIARY_CONTENT_T", rows);
    }

    /** The content rows of the diary in their order. */
    public ArrayList<DiaryItem> getDiaryContent(int diaryIdx) {
        // Ordered by order_num, with idx breaking ties, so equal order numbers keep their idx
        // order.
        return query(DiaryItem.class, "SELECT * FROM DIARY_CONTENT_T WHERE diary_idx = ? ORDER BY order_num ASC, idx ASC", String.valueOf(diaryIdx));
    }

    /** Deletes the listed content rows by idx, in one transaction. */
    public void deleteDiaryContentArr(ArrayList<DiaryItem> contents) {
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            args.add(new String[]{String.valueOf(contents.get(i).idx)});
        }
        // Each content row is deleted by its own idx. Items, icons and checkboxes linked to those
        // rows are not touched here.
        delete("DIARY_CONTENT_T", "idx = ?", args);
    }

    /** Inserts the item rows in one transaction. */
    public void setDiaryItem(ArrayList<TextItem> items) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            rows.add(valuesItem(items.get(i)));
        }
        // Like setDiaryContent, one failed insert rolls back every item of the call.
        insert("DIARY_ITEM_T", rows);
    }

    /**
     * The item rows of the diary, all of them for an empty type, else those of that type ("ICON",
     * "CHECK", ...).
     */
    public ArrayList<TextItem> getDiaryItem(int diaryIdx, String type) {
        // Both null and "" select every type. Any other value must equal the type column exactly.
        if (type == null || type.equals("")) {
            return query(TextItem.class, "SELECT * FROM DIARY_ITEM_T WHERE diary_idx = ? ORDER BY order_num ASC, idx ASC", String.valueOf(diaryIdx));
        }
        return query(TextItem.class, "SELECT * FROM DIARY_ITEM_T WHERE diary_idx = ? AND type = ? ORDER BY order_num ASC, idx ASC", String.valueOf(diaryIdx), type);
    }

    /** Deletes the listed item rows by idx, in one transaction. */
    public void deleteDiaryItemArr(ArrayList<TextItem> items) {
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            args.add(new String[]{String.valueOf(items.get(i).idx)});
        }
        // An empty list runs no delete, and the transaction commits with no change.
        delete("DIARY_ITEM_T", "idx = ?", args);
    }

    /** Inserts the icon rows in one transaction. */
    public void setDiaryIcon(ArrayList<DiaryIconItem> icons) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < icons.size(); i++) {
            rows.add(valuesIcon(icons.get(i)));
        }
        insert("DIARY_ICON_T", rows);
    }

    public void updateDiaryIconStatus(int idx, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        // Changes only status. The icon's code, date and order stay as stored.
        update("DIARY_ICON_T", values, "idx = ?", String.valueOf(idx));
    }

    /** The icon rows of the diary in their order. */
    public ArrayList<DiaryIconItem> getDiaryIcon(int diaryIdx) {
        // All icons of the diary come back in one list, across every item. readIcon fills only the
        // columns it names, so data1 to data20 stay null.
        return query(DiaryIconItem.class, "SELECT * FROM DIARY_ICON_T WHERE diary_idx = ? ORDER BY order_num ASC, idx ASC", String.valueOf(diaryIdx));
    }

    /** Deletes the icon rows of the item diaryItemIdx. */
    public void deleteDiaryIcon(int diaryItemIdx) {
        // The key is diary_item_idx, not diary_idx, so only the icons of that one item are
        // removed.
        delete("DIARY_ICON_T", "diary_item_idx = ?", String.valueOf(diaryItemIdx));
    }

    /** Inserts the checkbox rows in one transaction. */
    public void setDiaryCheckBox(ArrayList<DiaryCheckItem> checkBoxes) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size(); i++) {
            rows.add(valuesCheck(checkBoxes.get(i)));
        }
        // All checkbox rows go in one transaction, so one failed insert keeps none of them.
        insert("DIARY_CHECK_BOX_T", rows);
    }

    public void updateDiaryCheckBoxStatus(int idx, int checkYn) {
        ContentValues values = new ContentValues();
        values.put("check_yn", checkYn);
        // Only check_yn changes. An idx with no row updates nothing.
        update("DIARY_CHECK_BOX_T", values, "idx = ?", String.valueOf(idx));
    }

    /** The checkbox rows of the diary in their order. */
    public ArrayList<DiaryCheckItem> getDiaryCheckBox(int diaryIdx) {
        // Every checkbox of the diary comes back in one list, across all its items, in order_num
        // then idx order.
        return query(DiaryCheckItem.class, "SELECT * FROM DIARY_CHECK_BOX_T WHERE diary_idx = ? ORDER BY order_num ASC, idx ASC", String.valueOf(diaryIdx));
    }

    /** Deletes the checkbox rows of the item diaryItemIdx. */
    public void deleteDiaryCheckBox(int diaryItemIdx) {
        // Keyed by diary_item_idx like deleteDiaryIcon, so the diary's other items keep their
        // checkboxes.
        delete("DIARY_CHECK_BOX_T", "diary_item_idx = ?", String.valueOf(diaryItemIdx));
    }

    // =============================================================================================
    // FOLDER_T
    // =============================================================================================

    /** Inserts every column of the folder; its idx is assigned by the table. */
    public void setFolder(DiaryFolder folder) {
        // valuesFolder has no idx and no diary_count, so the table assigns the idx and the count
        // is never stored.
        insert("FOLDER_T", valuesFolder(folder));
    }

    /** Rewrites the name, colours, image and update date of folder.idx. */
    public void updateFolder(DiaryFolder folder) {
        ContentValues values = new ContentValues();
        values.put("name", folder.name);
        values.put("color", folder.color);
        values.put("text_color", folder.textColor);
        values.put("image", folder.image);
        values.put("update_date", folder.updateDate);
        // type, fix_yn, item_count, the order and favourite fields, and data1 to data30 all keep
        // their stored values.
        update("FOLDER_T", values, "idx = ?", String.valueOf(folder.idx));
    }

    /** The row idx with count set to its number of diaries, or null. */
    public DiaryFolder getFolderItem(int idx) {
        // The correlated subquery counts the non-template DIARY_T rows of this one folder. Its
        // alias, diary_count, is the column readFolder copies into count.
        ArrayList<DiaryFolder> list = query(DiaryFolder.class, "SELECT *, (SELECT COUNT(*) FROM DIARY_T d WHERE d.folder_idx = f.idx AND IFNULL(d.template_yn, 0) = 0) AS diary_count FROM FOLDER_T f WHERE f.idx = ?", String.valueOf(idx));
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * The folders of type (0 diary folders, 200 card folders) in their order, each with count set
     * to its number of diaries. favorite true gives the favourite folders, false the others.
     */
    public ArrayList<DiaryFolder> getFolderList(boolean favorite, int type) {
        // favorite is bound as "1" or "0" and cast to compare with IFNULL(f.favorite_yn, 0). The
        // count subquery runs once per folder row returned.
        return query(DiaryFolder.class, "SELECT *, (SELECT COUNT(*) FROM DIARY_T d WHERE d.folder_idx = f.idx AND IFNULL(d.template_yn, 0) = 0) AS diary_count FROM FOLDER_T f WHERE f.type = ? AND IFNULL(f.favorite_yn, 0) = CAST(? AS INTEGER) ORDER BY f.order_num ASC, f.idx ASC", String.valueOf(type), favorite ? "1" : "0");
    }

    /** Number of folders of type. */
    public int getFolderCount(int type) {
        return queryInt("SELECT COUNT(*) FROM FOLDER_T WHERE type = ?", String.valueOf(type));
    }

    /** The highest folder order of type, 0 when there is no folder. */
    public int getFolderMaxOrderNum(int type) {
        // IFNULL turns the empty case into 0, so with no folder of the type the result is 0.
        return queryInt("SELECT IFNULL(MAX(order_num), 0) FROM FOLDER_T WHERE type = ?", String.valueOf(type));
    }

    /** Stores each folder's order, in one transaction. */
    public void setFolderSort(ArrayList<DiaryFolder> folders) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < folders.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("order_num", folders.get(i).orderNum);
            rows.add(values);
            args.add(new String[]{String.valueOf(folders.get(i).idx)});
        }
        // rows and args are filled in step, and an SQLException on any folder rolls back every
        // order of the call.
        update("FOLDER_T", rows, "idx = ?", args);
    }

    /**
     * idx of the fixed folder of type; where there is none and type has a single folder (an album
     * the user made before any card), that folder; else 0.
     */
    public int getFixFolderIdx(int type) {
        // Case by case: if a fixed folder exists, fix_yn DESC puts it first. If none is fixed and
        // the type has exactly one folder, the subquery count is 1 and that folder passes. If none
        // is fixed and there are two or more, no row is returned and queryInt gives 0. type is
        // bound twice, once per placeholder.
        return queryInt("SELECT idx FROM FOLDER_T WHERE type = ? AND (fix_yn = 1 OR (SELECT COUNT(*) FROM FOLDER_T WHERE type = ?) = 1) ORDER BY fix_yn DESC, idx ASC LIMIT 1", String.valueOf(type), String.valueOf(type));
    }

    /** Name of the fixed folder of type, or "". */
    public String getFixFolderName(int type) {
        // Unlike getFixFolderIdx, there is no single-folder fallback here: without a fix_yn = 1
        // row the result is "".
        return queryString("SELECT name FROM FOLDER_T WHERE type = ? AND fix_yn = 1 ORDER BY idx ASC LIMIT 1", String.valueOf(type));
    }

    /** Number of diaries in the folder. */
    public int getFolderAddItemCount(int folderIdx) {
        // This is the same count as the diary_count subquery of the folder queries, so the two
        // agree.
        return queryInt("SELECT COUNT(*) FROM DIARY_T WHERE folder_idx = ? AND IFNULL(template_yn, 0) = 0", String.valueOf(folderIdx));
    }

    /** Moves every diary of the folder folderIdx to newFolderIdx. */
    public void updateNewFolderAddItem(int folderIdx, int newFolderIdx) {
        ContentValues values = new ContentValues();
        values.put("folder_idx", newFolderIdx);
        // The condition has no template_yn test, so every DIARY_T row in the folder moves. A
        // folderIdx with no rows changes nothing.
        update("DIARY_T", values, "folder_idx = ?", String.valueOf(folderIdx));
    }

    /** Deletes the folder row only; its diaries are moved or kept by the caller. */
    public void deleteFolder(int idx) {
        // Deleting leaves folder_idx in DIARY_T untouched, so updateNewFolderAddItem has to run
        // first if the diaries should land elsewhere.
        delete("FOLDER_T", "idx = ?", String.valueOf(idx));
    }

    /**
     * The folder's own list view ("TEXT", "IMAGE", a card ratio ...), data1 of the folder; "" when
     * not set.
     */
    public String getFolderDiaryItemView(int folderIdx) {
        // A missing folder and a NULL data1 both come back as "" through queryString.
        return queryString("SELECT data1 FROM FOLDER_T WHERE idx = ?", String.valueOf(folderIdx));
    }

    public void updateFolderDiaryItemView(int folderIdx, String view) {
        ContentValues values = new ContentValues();
        values.put("data1", view);
        // Only data1 changes, so the folder's count (data2) and sort (data3) stay.
        update("FOLDER_T", values, "idx = ?", String.valueOf(folderIdx));
    }

    /** The folder's own cards-per-row count, data2 of the folder; "" when not set. */
    public String getFolderDiaryItemCount(int folderIdx) {
        // Stored as text; parsing it into a number is left to the caller.
        return queryString("SELECT data2 FROM FOLDER_T WHERE idx = ?", String.valueOf(folderIdx));
    }

    public void updateFolderDiaryItemCount(int folderIdx, String count) {
        ContentValues values = new ContentValues();
        values.put("data2", count);
        update("FOLDER_T", values, "idx = ?", String.valueOf(folderIdx));
    }

    /**
     * The folder's manual order of favourites as comma-separated diary idx values, data3 of the
     * folder; "" when not set.
     */
    public String getFolderDiaryItemSort(int folderIdx) {
        // The string is returned exactly as stored; splitting it on commas is left to the caller.
        return queryString("SELECT data3 FROM FOLDER_T WHERE idx = ?", String.valueOf(folderIdx));
    }

    public void updateFolderDiaryItemSort(int folderIdx, String sort) {
        ContentValues values = new ContentValues();
        values.put("data3", sort);
        // The whole sort string is replaced in one update. Nothing here checks that the listed idx
        // values exist.
        update("FOLDER_T", values, "idx = ?", String.valueOf(folderIdx));
    }

    // =============================================================================================
    // STICKER_T
    // =============================================================================================

    /** The stickers of a page (page, pageSub, pageIdx), bottom layer first. */
    public ArrayList<StickerItem> getStickerList(String page, String pageSub, int pageIdx) {
        // All three keys must match, and pageIdx is bound as text. Ties in order_num fall back to
        // idx.
        return query(StickerItem.class, "SELECT * FROM STICKER_T WHERE page = ? AND page_sub = ? AND page_idx = ? ORDER BY order_num ASC, idx ASC", page, pageSub, String.valueOf(pageIdx));
    }

    /** Inserts the new stickers in one transaction. */
    public void setStickerItem(ArrayList<StickerItem> stickers) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            rows.add(valuesSticker(stickers.get(i)));
        }
        // Every sticker of the call goes in one transaction. valuesSticker puts no idx, so the
        // table assigns new ones.
        insert("STICKER_T", rows);
    }

    /**
     * Rewrites the geometry, content and style of each stored sticker by idx, in one transaction;
     * the page, uid, type, date and order stay as stored.
     */
    public void updateStickerItem(ArrayList<StickerItem> stickers) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            StickerItem sticker = stickers.get(i);
            ContentValues values = new ContentValues();
            // Each listed column is overwritten, and a null field stores NULL. Stickers keep their
            // page, uid, type, date, order and data columns.
            values.put("create_os", sticker.createOs);
            values.put("move_x_i", sticker.moveX_i);
            values.put("move_y_i", sticker.moveY_i);
            values.put("angle_i", sticker.angle_i);
            values.put("width_i", sticker.width_i);
            values.put("height_i", sticker.height_i);
            values.put("scale_width_i", sticker.scaleWidth_i);
            values.put("scale_height_i", sticker.scaleHeight_i);
            values.put("move_x_a", sticker.moveX_a);
            values.put("move_y_a", sticker.moveY_a);
            values.put("angle_a", sticker.angle_a);
            values.put("width_a", sticker.width_a);
            values.put("height_a", sticker.height_a);
            values.put("center_x_a", sticker.centerX_a);
            values.put("center_y_a", sticker.centerY_a);
            values.put("create_scale", sticker.createScale);
            values.put("create_width", sticker.createWidth);
            values.put("create_height", sticker.createHeight);
            values.put("content", sticker.content);
            values.put("font_name", sticker.fontName);
            values.put("bg_color", sticker.bgColor);
            values.put("font_color", sticker.fontColor);
            values.put("is_pad", sticker.isPad);
            values.put("sticker_version", sticker.stickerVersion);
            rows.add(values);
            args.add(new String[]{String.valueOf(sticker.idx)});
        }
        // A sticker whose idx matches no row updates nothing. Only stored stickers change here;
        // new ones go through setStickerItem.
        update("STICKER_T", rows, "idx = ?", args);
    }

    /** Stores each sticker's layer order, found by uid, in one transaction. */
    public void setStickerSort(ArrayList<StickerItem> stickers) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("order_num", stickers.get(i).orderNum);
            rows.add(values);
            // Matched by uid rather than idx, so every row with that uid, on any page, gets this
            // order.
            args.add(new String[]{stickers.get(i).uid});
        }
        update("STICKER_T", rows, "uid = ?", args);
    }

    /** Deletes the listed stickers by idx, in one transaction. */
    public void deleteSticker(ArrayList<StickerItem> stickers) {
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            args.add(new String[]{String.valueOf(stickers.get(i).idx)});
        }
        // An SQLException on any sticker rolls back the whole batch, so either all listed stickers
        // go or none do.
        delete("STICKER_T", "idx = ?", args);
    }

    // =============================================================================================
    // TAG_FILTER_T, SCH_T, BOOK_PAGE_T
    // =============================================================================================

    public void setTagFilter(DataItem item) {
        // A single row still goes through the list form of insert, in its own transaction.
        insert("TAG_FILTER_T", valuesTagFilter(item));
    }

    /** Inserts the rows in one transaction. */
    public void setTagFilterArr(ArrayList<DataItem> items) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            rows.add(valuesTagFilter(items.get(i)));
        }
        insert("TAG_FILTER_T", rows);
    }

    /** Number of tag rows of the entry idx of type. */
    public int getTagFilterCount(int idx, int type) {
        // idx here is the tagged entry's idx, which every tag row of that entry carries, so the
        // count is that entry's number of tag rows.
        return queryInt("SELECT COUNT(*) FROM TAG_FILTER_T WHERE idx = ? AND type = ?", String.valueOf(idx), String.valueOf(type));
    }

    /** Deletes the tag rows of the entry idx of type. */
    public void deleteTagFilter(int idx, int type) {
        // Removes every tag row of the entry of that type. Tag rows of other types that share the
        // idx stay.
        delete("TAG_FILTER_T", "idx = ? AND type = ?", String.valueOf(idx), String.valueOf(type));
    }

    /** Number of tag rows of the group (p_idx) gIdx. */
    public int getTagFilterGroupCount(int gIdx) {
        return queryInt("SELECT COUNT(*) FROM TAG_FILTER_T WHERE p_idx = ?", String.valueOf(gIdx));
    }

    /** Deletes the tag rows of the group (p_idx) gIdx. */
    public void deleteTagFilterGroup(int gIdx) {
        // Removes every row whose p_idx is the group, of any type.
        delete("TAG_FILTER_T", "p_idx = ?", String.valueOf(gIdx));
    }

    /** The schedules of the group pIdx (SCH_T.sch_idx) with their idx and tags. */
    public ArrayList<DataItem> getSchIdx(int pIdx) {
        // Selects only idx, sch_idx and tag. readSchedule reads just these, so the DataItem's
        // other fields stay at their defaults.
        return query(DataItem.class, "SELECT idx, sch_idx, tag FROM SCH_T WHERE sch_idx = ? ORDER BY idx ASC", String.valueOf(pIdx));
    }

    /** idx values of the book pages that link the diary. */
    public ArrayList<Integer> bookLinkDiaryCheck(int diaryIdx) {
        // Integer rows come from read's Integer branch; a NULL idx would appear as null in the
        // list.
        return query(Integer.class, "SELECT idx FROM BOOK_PAGE_T WHERE diary_idx = ? ORDER BY idx ASC", String.valueOf(diaryIdx));
    }

    /** Deletes the book pages whose idx values are listed, in one transaction. */
    public void deleteBookPageArr(ArrayList<Integer> idxList) {
        ArrayList<String[]> args = new ArrayList<>();
        for (int i = 0; i < idxList.size(); i++) {
            args.add(new String[]{String.valueOf(idxList.get(i))});
        }
        // Each idx runs its own delete inside one transaction, and an empty list deletes nothing.
        delete("BOOK_PAGE_T", "idx = ?", args);
    }

    // =============================================================================================
    // Shared pieces
    // =============================================================================================

    /** First row of the TABLE_1 category, or null. */
    private DataRecord info(String category) {
        // LIMIT 1 after ORDER BY idx ASC gives the lowest-idx row of the category. An empty list,
        // whether from no row or a failed query, becomes null.
        ArrayList<DataRecord> list = query(DataRecord.class, "SELECT * FROM TABLE_1 WHERE data1 = ? ORDER BY idx ASC LIMIT 1", category);
        return list.size() > 0 ? list.get(0) : null;
    }

    private int countInfo(String category) {
        // COUNT(*) over the category. A failed query also gives 0.
        return queryInt("SELECT COUNT(*) FROM TABLE_1 WHERE data1 = ?", category);
    }

    private ArrayList<DiaryTemplate> diaryList(String date, int dateType, boolean hide, int diaryType, boolean favorite, String sortOrder, int folderIdx, int ratioType) {
        // The base holds three placeholders, filled next in this order: hide, diary type,
        // favourite flag. The booleans go in as "1" or "0" text and are cast for the IFNULL
        // comparisons.
        StringBuilder sql = new StringBuilder("SELECT * FROM DIARY_T WHERE IFNULL(template_yn, 0) = 0 AND IFNULL(hide, 0) = CAST(? AS INTEGER) AND diary_type = ? AND IFNULL(favorite_yn, 0) = CAST(? AS INTEGER)");
        ArrayList<String> args = new ArrayList<>();
        args.add(hide ? "1" : "0");
        args.add(String.valueOf(diaryType));
        args.add(favorite ? "1" : "0");
        diaryFilters(sql, args, date, dateType, folderIdx, ratioType);
        // Favourites have their own order, and sortOrder plays no part for them.
        if (favorite) {
            sql.append(" ORDER BY favorite_order_num ASC, idx ASC");
        } else {
            sql.append(orderByDate(sortOrder));
        }
        return query(DiaryTemplate.class, sql.toString(), args.toArray(new String[0]));
    }

    /**
     * Adds the date (dateType 2: month), folder and card ratio conditions; empty or 0 adds none.
     */
    private static void diaryFilters(StringBuilder sql, ArrayList<String> args, String date, int dateType, int folderIdx, int ratioType) {
        // A null or empty date adds no condition, so every date is listed.
        if (date != null && !date.equals("")) {
            if (dateType == 2) {
                // substr is 1-based: characters 1 to 7 of "yyyy-MM-dd" are "yyyy-MM", so a month
                // string matches every day of that month. A full 10-character date passed with
                // dateType 2 never equals a 7-character head, so nothing matches.
                sql.append(" AND substr(date, 1, 7) = ?");
            } else {
                sql.append(" AND date = ?");
            }
            args.add(date);
        }
        // Only positive values filter. 0 and negatives leave every folder in.
        if (folderIdx > 0) {
            sql.append(" AND folder_idx = ?");
            args.add(String.valueOf(folderIdx));
        }
        // Likewise, only a positive ratioType adds the add_item_type condition.
        if (ratioType > 0) {
            sql.append(" AND add_item_type = ?");
            args.add(String.valueOf(ratioType));
        }
    }

    /** Title or the text of any item of the diary contains keyword. */
    private static void keywordFilter(StringBuilder sql, ArrayList<String> args, String keyword) {
        // There are two placeholders, one for the title and one for the item text, so keyword is
        // added twice. The subquery finds diaries with at least one DIARY_ITEM_T row containing
        // the keyword, of any item type. An empty keyword matches every diary.
        sql.append(" AND (IFNULL(title, '') LIKE ('%' || ? || '%') OR idx IN (SELECT diary_idx FROM DIARY_ITEM_T WHERE IFNULL(content, '') LIKE ('%' || ? || '%')))");
        args.add(keyword);
        args.add(keyword);
    }

    /** "DESC" gives the newest date first, any other value the oldest first. */
    private static String orderByDate(String sortOrder) {
        // Only the exact string "DESC" gives a descending sort. "desc" or null falls through to
        // ascending, since equals is case-sensitive and is called on the literal.
        if ("DESC".equals(sortOrder)) {
            // reg_date, then idx, break ties between rows of the same date, so the order stays
            // stable.
            return " ORDER BY date DESC, reg_date DESC, idx DESC";
        }
        return " ORDER BY date ASC, reg_date ASC, idx ASC";
    }

    private int queryInt(String sql, String... args) {
        ArrayList<Integer> list = query(Integer.class, sql, args);
        // An empty result and a NULL first value both come out as 0, for example MAX over no rows
        // without IFNULL.
        return list.size() > 0 && list.get(0) != null ? list.get(0) : 0;
    }

    /** First column of the first row, or "" when there is none or it is null. */
    private String queryString(String sql, String... args) {
        ArrayList<String> list = query(String.class, sql, args);
        // Like queryInt, this reads only the first row. Extra rows are read into the list and then
        // ignored.
        return list.size() > 0 && list.get(0) != null ? list.get(0) : "";
    }

    /**
     * Runs a SELECT and reads every row as type. On any error it logs the error and returns the
     * rows read so far, which may be none.
     */
    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> query(Class<T> type, String sql, String... args) {
        // A new list on every call. It belongs to the caller, and it is returned even after an
        // error.
        ArrayList<T> list = new ArrayList<>();
        // A fresh helper per call. Closing it in finally also closes the database it opened.
        DiaryDatabaseHelper dbHelper = new DiaryDatabaseHelper(context);
        Cursor cursor = null;
        try {
            // getReadableDatabase sits inside the try, so failing to open the database is logged
            // like a query error and yields an empty list.
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(sql, args);
            // moveToNext starts before the first row, so the loop reads every row, and none for an
            // empty result.
            while (cursor.moveToNext()) {
                // The unchecked cast does no runtime check. read has to return an object of type,
                // which it does for the classes it names and for String.
                list.add((T) read(type, cursor));
            }
        } catch (Exception e) {
            // This catches Exception, broader than the write cores' SQLException, so mapping
            // errors also end the read quietly with the rows read so far.
            Log.d("appLog", "-->" + e.getMessage());
        } finally {
            // cursor stays null when rawQuery was never reached, hence the check before closing.
            if (cursor != null) {
                cursor.close();
            }
            dbHelper.close();
        }
        return list;
    }

    private static Object read(Class<?> type, Cursor cursor) {
        // Classes are compared by identity, so a subclass of a model type does not match any
        // branch and falls through to the String read.
        if (type == DataRecord.class) {
            return readRecord(cursor);
        } else if (type == DiaryTemplate.class) {
            return readDiary(cursor);
        } else if (type == DiaryItem.class) {
            return readContent(cursor);
        } else if (type == TextItem.class) {
            return readItem(cursor);
        } else if (type == StickerItem.class) {
            return readSticker(cursor);
        } else if (type == DiaryIconItem.class) {
            return readIcon(cursor);
        } else if (type == DiaryCheckItem.class) {
            return readCheck(cursor);
        } else if (type == DiaryFolder.class) {
            return readFolder(cursor);
        } else if (type == EventTitleBox.class) {
            return readSearch(cursor);
        } else if (type == DataItem.class) {
            return readSchedule(cursor);
        } else if (type == Integer.class) {
            // isNull is tested first so a NULL stays null in the list; queryInt then turns it into
            // 0.
            return cursor.isNull(0) ? null : cursor.getInt(0);
        }
        // Any other type, String included, reads column 0 as text.
        return cursor.getString(0);
    }

    /**
     * Wraps one row in a list so that single and batch inserts share the same transaction path.
     */
    private void insert(String table, ContentValues values) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        rows.add(values);
        insert(table, rows);
    }

    /** Inserts all rows in one transaction; after an SQLException none are kept. */
    private void insert(String table, ArrayList<ContentValues> rows) {
        DiaryDatabaseHelper dbHelper = new DiaryDatabaseHelper(context);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // All inserts of the call run inside this transaction.
            db.beginTransaction();
            for (int i = 0; i < rows.size(); i++) {
                // insertOrThrow raises SQLException on failure instead of returning -1. The loop
                // stops there, and setTransactionSuccessful is skipped.
                db.insertOrThrow(table, null, rows.get(i));
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("appLog", "-->" + e.getMessage());
        } finally {
            // inTransaction covers the case where getWritableDatabase or beginTransaction failed.
            // endTransaction without setTransactionSuccessful rolls back every row of the call.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            // Closing the helper releases the database whether the call succeeded or not.
            dbHelper.close();
        }
    }

    private void update(String table, ContentValues values, String where, String... args) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        ArrayList<String[]> whereArgs = new ArrayList<>();
        rows.add(values);
        // The caller's varargs array becomes the single args entry, paired with the single row.
        whereArgs.add(args);
        update(table, rows, where, whereArgs);
    }

    /** Applies rows.get(i) where args.get(i) matches, all in one transaction. */
    private void update(String table, ArrayList<ContentValues> rows, String where, ArrayList<String[]> args) {
        DiaryDatabaseHelper dbHelper = new DiaryDatabaseHelper(context);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (int i = 0; i < rows.size(); i++) {
                // rows and args must be the same length. db.update returns the number of matched
                // rows, which is not used, so a condition matching nothing is not an error.
                db.update(table, rows.get(i), where, args.get(i));
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("appLog", "-->" + e.getMessage());
        } finally {
            if (db != null && db.inTransaction()) {
                // As in insert, leaving the transaction unmarked rolls back every update of the
                // call.
                db.endTransaction();
            }
            dbHelper.close();
        }
    }

    private void delete(String table, String where, String... args) {
        ArrayList<String[]> whereArgs = new ArrayList<>();
        // The varargs array becomes the only entry, so the condition runs once.
        whereArgs.add(args);
        delete(table, where, whereArgs);
    }

    /** Deletes where each args entry matches, all in one transaction. */
    private void delete(String table, String where, ArrayList<String[]> args) {
        DiaryDatabaseHelper dbHelper = new DiaryDatabaseHelper(context);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (int i = 0; i < args.size(); i++) {
                // Each args entry runs the same condition once. The deleted counts are not
                // checked.
                db.delete(table, where, args.get(i));
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("appLog", "-->" + e.getMessage());
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            dbHelper.close();
        }
    }

    /** The int in column, 0 when it is null or the query did not select it. */
    private static int num(Cursor cursor, String column) {
        // getColumnIndex gives -1 for a column the query did not select, for example diary_count
        // outside the folder queries, so such a column reads as 0.
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    /** The text in column, null when it is null or the query did not select it. */
    private static String str(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // The same -1 test lets a column that was not selected read as null instead of throwing.
        return index < 0 ? null : cursor.getString(index);
    }

    /** A search hit: the diary's idx, type, title and title box, with its date as oriStartDate. */
    private static EventTitleBox readSearch(Cursor cursor) {
        EventTitleBox box = new EventTitleBox();
        box.idx = num(cursor, "idx");
        box.diaryType = num(cursor, "diary_type");
        box.title = str(cursor, "title");
        box.titleFont = str(cursor, "title_font");
        box.titleColor = str(cursor, "title_color");
        box.titleBgColor = str(cursor, "title_bg_color");
        box.titleSize = num(cursor, "title_size");
        box.titleLineSpace = num(cursor, "title_line_space");
        box.topPadding = num(cursor, "top_padding");
        box.leftPadding = num(cursor, "left_padding");
        box.bottomPadding = num(cursor, "bottom_padding");
        box.rightPadding = num(cursor, "right_padding");
        box.rectLeft = num(cursor, "rect_left");
        box.rectTop = num(cursor, "rect_top");
        box.rectRight = num(cursor, "rect_right");
        box.rectBottom = num(cursor, "rect_bottom");
        box.rectRound = num(cursor, "rect_round");
        box.rectRoundRadius = num(cursor, "rect_round_radius");
        box.rectRoundWidth = num(cursor, "rect_round_width");
        box.rectLineColor = str(cursor, "rect_line_color");
        box.titleHalignment = str(cursor, "title_h_alignment");
        box.titleValignment = str(cursor, "title_v_alignment");
        // The single date column feeds both oriStartDate and oriEndDate, so each hit starts and
        // ends on the same date.
        box.oriStartDate = str(cursor, "date");
        box.oriEndDate = str(cursor, "date");
        return box;
    }

    /** A SCH_T row as a tag-filter item: idx, its group as pIdx, and its tags. */
    private static DataItem readSchedule(Cursor cursor) {
        DataItem item = new DataItem();
        item.idx = num(cursor, "idx");
        item.pIdx = num(cursor, "sch_idx");
        item.tag = str(cursor, "tag");
        return item;
    }

    private static ContentValues valuesTagFilter(DataItem item) {
        ContentValues values = new ContentValues();
        values.put("type", item.type);
        values.put("p_idx", item.pIdx);
        // Unlike the other value builders, this one writes idx, since in TAG_FILTER_T idx holds
        // the tagged entry's idx rather than a new row key.
        values.put("idx", item.idx);
        values.put("tag", item.tag);
        values.put("data1", item.data1);
        values.put("data2", item.data2);
        values.put("data3", item.data3);
        values.put("data4", item.data4);
        values.put("data5", item.data5);
        return values;
    }

    // ---- DiaryTemplate
    private static DiaryTemplate readDiary(Cursor cursor) {
        DiaryTemplate diary = new DiaryTemplate();
        diary.idx = num(cursor, "idx");
        diary.date = str(cursor, "date");
        diary.pattern = num(cursor, "pattern");
        diary.bgColor = str(cursor, "bg_color");
        diary.title = str(cursor, "title");
        diary.titleBgColor = str(cursor, "title_bg_color");
        diary.titleColor = str(cursor, "title_color");
        diary.titleHalignment = str(cursor, "title_h_alignment");
        diary.titleValignment = str(cursor, "title_v_alignment");
        diary.titleFont = str(cursor, "title_font");
        diary.titleSize = num(cursor, "title_size");
        diary.titleLineSpace = num(cursor, "title_line_space");
        diary.orderNum = num(cursor, "order_num");
        diary.hide = num(cursor, "hide");
        diary.diaryType = num(cursor, "diary_type");
        diary.pwd = str(cursor, "pwd");
        diary.hint = str(cursor, "hint");
        diary.tag = str(cursor, "tag");
        diary.leftPadding = num(cursor, "left_padding");
        diary.topPadding = num(cursor, "top_padding");
        diary.rightPadding = num(cursor, "right_padding");
        diary.bottomPadding = num(cursor, "bottom_padding");
        diary.rectLeft = num(cursor, "rect_left");
        diary.rectTop = num(cursor, "rect_top");
        diary.rectRight = num(cursor, "rect_right");
        diary.rectBottom = num(cursor, "rect_bottom");
        diary.rectRound = num(cursor, "rect_round");
        diary.rectRoundRadius = num(cursor, "rect_round_radius");
        diary.rectRoundWidth = num(cursor, "rect_round_width");
        diary.rectLineColor = str(cursor, "rect_line_color");
        diary.templateYn = num(cursor, "template_yn");
        diary.templateName = str(cursor, "template_name");
        diary.templateComment = str(cursor, "template_comment");
        diary.templateFavorite = num(cursor, "template_favorite");
        diary.templateCount = num(cursor, "template_count");
        diary.templateOrderNum = num(cursor, "template_order_num");
        diary.templateColor = str(cursor, "template_color");
        diary.templateTextColor = str(cursor, "template_text_color");
        diary.addItemType = num(cursor, "add_item_type");
        diary.pageFont = str(cursor, "page_font");
        diary.favoriteYn = num(cursor, "favorite_yn");
        diary.favoriteIcon = str(cursor, "favorite_icon");
        diary.favoriteOrderNum = num(cursor, "favorite_order_num");
        diary.folderIdx = num(cursor, "folder_idx");
        diary.regDate = str(cursor, "reg_date");
        diary.updateDate = str(cursor, "update_date");
        diary.data1 = str(cursor, "data1");
        diary.data2 = str(cursor, "data2");
        diary.data3 = str(cursor, "data3");
        diary.data4 = str(cursor, "data4");
        diary.data5 = str(cursor, "data5");
        diary.data6 = str(cursor, "data6");
        diary.data7 = str(cursor, "data7");
        diary.data8 = str(cursor, "data8");
        diary.data9 = str(cursor, "data9");
        diary.data10 = str(cursor, "data10");
        diary.data11 = str(cursor, "data11");
        diary.data12 = str(cursor, "data12");
        diary.data13 = str(cursor, "data13");
        diary.data14 = str(cursor, "data14");
        diary.data15 = str(cursor, "data15");
        diary.data16 = str(cursor, "data16");
        diary.data17 = str(cursor, "data17");
        diary.data18 = str(cursor, "data18");
        diary.data19 = str(cursor, "data19");
        diary.data20 = str(cursor, "data20");
        diary.data21 = str(cursor, "data21");
        diary.data22 = str(cursor, "data22");
        diary.data23 = str(cursor, "data23");
        diary.data24 = str(cursor, "data24");
        diary.data25 = str(cursor, "data25");
        diary.data26 = str(cursor, "data26");
        diary.data27 = str(cursor, "data27");
        diary.data28 = str(cursor, "data28");
        diary.data29 = str(cursor, "data29");
        diary.data30 = str(cursor, "data30");
        // yearMonth is not a column: it is the "yyyy-MM" head of date, which the lists group by.
        diary.yearMonth = (diary.date != null && diary.date.length() >= 7) ? diary.date.substring(0, 7) : "";
        return diary;
    }

    private static ContentValues valuesDiary(DiaryTemplate diary) {
        ContentValues values = new ContentValues();
        values.put("date", diary.date);
        values.put("pattern", diary.pattern);
        values.put("bg_color", diary.bgColor);
        values.put("title", diary.title);
        values.put("title_bg_color", diary.titleBgColor);
        values.put("title_color", diary.titleColor);
        values.put("title_h_alignment", diary.titleHalignment);
        values.put("title_v_alignment", diary.titleValignment);
        values.put("title_font", diary.titleFont);
        values.put("title_size", diary.titleSize);
        values.put("title_line_space", diary.titleLineSpace);
        // order_num and hide are written here at insert time only; updateDiary leaves them out.
        values.put("order_num", diary.orderNum);
        values.put("hide", diary.hide);
        values.put("diary_type", diary.diaryType);
        values.put("pwd", diary.pwd);
        values.put("hint", diary.hint);
        values.put("tag", diary.tag);
        values.put("left_padding", diary.leftPadding);
        values.put("top_padding", diary.topPadding);
        values.put("right_padding", diary.rightPadding);
        values.put("bottom_padding", diary.bottomPadding);
        values.put("rect_left", diary.rectLeft);
        values.put("rect_top", diary.rectTop);
        values.put("rect_right", diary.rectRight);
        values.put("rect_bottom", diary.rectBottom);
        values.put("rect_round", diary.rectRound);
        values.put("rect_round_radius", diary.rectRoundRadius);
        values.put("rect_round_width", diary.rectRoundWidth);
        values.put("rect_line_color", diary.rectLineColor);
        values.put("template_yn", diary.templateYn);
        values.put("template_name", diary.templateName);
        values.put("template_comment", diary.templateComment);
        values.put("template_favorite", diary.templateFavorite);
        values.put("template_count", diary.templateCount);
        values.put("template_order_num", diary.templateOrderNum);
        values.put("template_color", diary.templateColor);
        values.put("template_text_color", diary.templateTextColor);
        values.put("add_item_type", diary.addItemType);
        values.put("page_font", diary.pageFont);
        values.put("favorite_yn", diary.favoriteYn);
        values.put("favorite_icon", diary.favoriteIcon);
        values.put("favorite_order_num", diary.favoriteOrderNum);
        values.put("folder_idx", diary.folderIdx);
        values.put("reg_date", diary.regDate);
        values.put("update_date", diary.updateDate);
        values.put("data1", diary.data1);
        values.put("data2", diary.data2);
        values.put("data3", diary.data3);
        values.put("data4", diary.data4);
        values.put("data5", diary.data5);
        values.put("data6", diary.data6);
        values.put("data7", diary.data7);
        values.put("data8", diary.data8);
        values.put("data9", diary.data9);
        values.put("data10", diary.data10);
        values.put("data11", diary.data11);
        values.put("data12", diary.data12);
        values.put("data13", diary.data13);
        values.put("data14", diary.data14);
        values.put("data15", diary.data15);
        values.put("data16", diary.data16);
        values.put("data17", diary.data17);
        values.put("data18", diary.data18);
        values.put("data19", diary.data19);
        values.put("data20", diary.data20);
        values.put("data21", diary.data21);
        values.put("data22", diary.data22);
        values.put("data23", diary.data23);
        values.put("data24", diary.data24);
        values.put("data25", diary.data25);
        values.put("data26", diary.data26);
        values.put("data27", diary.data27);
        values.put("data28", diary.data28);
        values.put("data29", diary.data29);
        values.put("data30", diary.data30);
        return values;
    }

    // ---- DiaryItem
    private static DiaryItem readContent(Cursor cursor) {
        DiaryItem content = new DiaryItem();
        content.idx = num(cursor, "idx");
        content.diaryIdx = num(cursor, "diary_idx");
        content.type = str(cursor, "type");
        content.tag = str(cursor, "tag");
        content.oneRatio = num(cursor, "one_ratio");
        content.twoRatio = num(cursor, "two_ratio");
        content.threeRatio = num(cursor, "three_ratio");
        content.fourRatio = num(cursor, "four_ratio");
        content.leftMargin = num(cursor, "left_margin");
        content.topMargin = num(cursor, "top_margin");
        content.rightMargin = num(cursor, "right_margin");
        content.bottomMargin = num(cursor, "bottom_margin");
        content.twoCenterMargin = num(cursor, "two_center_margin");
        content.threeLeftMargin = num(cursor, "three_left_margin");
        content.threeRightMargin = num(cursor, "three_right_margin");
        content.fourLeftMargin = num(cursor, "four_left_margin");
        // four_center_margine and four_rigth_margin are spelled the same way here and in
        // valuesContent, so both places must change together.
        content.fourCenterMargin = num(cursor, "four_center_margine");
        content.fourRigthMargin = num(cursor, "four_rigth_margin");
        content.orderNum = num(cursor, "order_num");
        content.addItemType = num(cursor, "add_item_type");
        content.regDate = str(cursor, "reg_date");
        content.data1 = str(cursor, "data1");
        content.data2 = str(cursor, "data2");
        content.data3 = str(cursor, "data3");
        content.data4 = str(cursor, "data4");
        content.data5 = str(cursor, "data5");
        content.data6 = str(cursor, "data6");
        content.data7 = str(cursor, "data7");
        content.data8 = str(cursor, "data8");
        content.data9 = str(cursor, "data9");
        content.data10 = str(cursor, "data10");
        content.data11 = str(cursor, "data11");
        content.data12 = str(cursor, "data12");
        content.data13 = str(cursor, "data13");
        content.data14 = str(cursor, "data14");
        content.data15 = str(cursor, "data15");
        content.data16 = str(cursor, "data16");
        content.data17 = str(cursor, "data17");
        content.data18 = str(cursor, "data18");
        content.data19 = str(cursor, "data19");
        content.data20 = str(cursor, "data20");
        content.data21 = str(cursor, "data21");
        content.data22 = str(cursor, "data22");
        content.data23 = str(cursor, "data23");
        content.data24 = str(cursor, "data24");
        content.data25 = str(cursor, "data25");
        content.data26 = str(cursor, "data26");
        content.data27 = str(cursor, "data27");
        content.data28 = str(cursor, "data28");
        content.data29 = str(cursor, "data29");
        content.data30 = str(cursor, "data30");
        return content;
    }

    private static ContentValues valuesContent(DiaryItem content) {
        ContentValues values = new ContentValues();
        // No idx is put, so each content row gets a new idx from the table.
        values.put("diary_idx", content.diaryIdx);
        values.put("type", content.type);
        values.put("tag", content.tag);
        values.put("one_ratio", content.oneRatio);
        values.put("two_ratio", content.twoRatio);
        values.put("three_ratio", content.threeRatio);
        values.put("four_ratio", content.fourRatio);
        values.put("left_margin", content.leftMargin);
        values.put("top_margin", content.topMargin);
        values.put("right_margin", content.rightMargin);
        values.put("bottom_margin", content.bottomMargin);
        values.put("two_center_margin", content.twoCenterMargin);
        values.put("three_left_margin", content.threeLeftMargin);
        values.put("three_right_margin", content.threeRightMargin);
        values.put("four_left_margin", content.fourLeftMargin);
        values.put("four_center_margine", content.fourCenterMargin);
        values.put("four_rigth_margin", content.fourRigthMargin);
        values.put("order_num", content.orderNum);
        values.put("add_item_type", content.addItemType);
        values.put("reg_date", content.regDate);
        values.put("data1", content.data1);
        values.put("data2", content.data2);
        values.put("data3", content.data3);
        values.put("data4", content.data4);
        values.put("data5", content.data5);
        values.put("data6", content.data6);
        values.put("data7", content.data7);
        values.put("data8", content.data8);
        values.put("data9", content.data9);
        values.put("data10", content.data10);
        values.put("data11", content.data11);
        values.put("data12", content.data12);
        values.put("data13", content.data13);
        values.put("data14", content.data14);
        values.put("data15", content.data15);
        values.put("data16", content.data16);
        values.put("data17", content.data17);
        values.put("data18", content.data18);
        values.put("data19", content.data19);
        values.put("data20", content.data20);
        values.put("data21", content.data21);
        values.put("data22", content.data22);
        values.put("data23", content.data23);
        values.put("data24", content.data24);
        values.put("data25", content.data25);
        values.put("data26", content.data26);
        values.put("data27", content.data27);
        values.put("data28", content.data28);
        values.put("data29", content.data29);
        values.put("data30", content.data30);
        return values;
    }

    // ---- TextItem
    private static TextItem readItem(Cursor cursor) {
        TextItem item = new TextItem();
        item.idx = num(cursor, "idx");
        item.diaryIdx = num(cursor, "diary_idx");
        item.diaryContentIdx = num(cursor, "diary_content_idx");
        item.type = str(cursor, "type");
        item.content = str(cursor, "content");
        item.bgColor = str(cursor, "bg_color");
        item.color = str(cursor, "color");
        item.hAlignment = str(cursor, "h_alignment");
        item.vAlignment = str(cursor, "v_alignment");
        item.font = str(cursor, "font");
        item.size = num(cursor, "size");
        item.lineSpace = num(cursor, "line_space");
        item.ratio = str(cursor, "ratio");
        item.rectLineColor = str(cursor, "rect_line_color");
        item.count = num(cursor, "count");
        // The tag column is read into itemTag, and valuesItem writes itemTag back to the same
        // column.
        item.itemTag = str(cursor, "tag");
        item.leftPadding = num(cursor, "left_padding");
        item.topPadding = num(cursor, "top_padding");
        item.rightPadding = num(cursor, "right_padding");
        item.bottomPadding = num(cursor, "bottom_padding");
        item.rectLeft = num(cursor, "rect_left");
        item.rectTop = num(cursor, "rect_top");
        item.rectRight = num(cursor, "rect_right");
        item.rectBottom = num(cursor, "rect_bottom");
        item.rectRound = num(cursor, "rect_round");
        item.rectRoundRadius = num(cursor, "rect_round_radius");
        item.rectRoundWidth = num(cursor, "rect_round_width");
        item.hint = str(cursor, "hint");
        item.orderNum = num(cursor, "order_num");
        item.regDate = str(cursor, "reg_date");
        item.data1 = str(cursor, "data1");
        item.data2 = str(cursor, "data2");
        item.data3 = str(cursor, "data3");
        item.data4 = str(cursor, "data4");
        item.data5 = str(cursor, "data5");
        item.data6 = str(cursor, "data6");
        item.data7 = str(cursor, "data7");
        item.data8 = str(cursor, "data8");
        item.data9 = str(cursor, "data9");
        item.data10 = str(cursor, "data10");
        item.data11 = str(cursor, "data11");
        item.data12 = str(cursor, "data12");
        item.data13 = str(cursor, "data13");
        item.data14 = str(cursor, "data14");
        item.data15 = str(cursor, "data15");
        item.data16 = str(cursor, "data16");
        item.data17 = str(cursor, "data17");
        item.data18 = str(cursor, "data18");
        item.data19 = str(cursor, "data19");
        item.data20 = str(cursor, "data20");
        item.data21 = str(cursor, "data21");
        item.data22 = str(cursor, "data22");
        item.data23 = str(cursor, "data23");
        item.data24 = str(cursor, "data24");
        item.data25 = str(cursor, "data25");
        item.data26 = str(cursor, "data26");
        item.data27 = str(cursor, "data27");
        item.data28 = str(cursor, "data28");
        item.data29 = str(cursor, "data29");
        item.data30 = str(cursor, "data30");
        return item;
    }

    private static ContentValues valuesItem(TextItem item) {
        ContentValues values = new ContentValues();
        values.put("diary_idx", item.diaryIdx);
        values.put("diary_content_idx", item.diaryContentIdx);
        values.put("type", item.type);
        values.put("content", item.content);
        values.put("bg_color", item.bgColor);
        values.put("color", item.color);
        values.put("h_alignment", item.hAlignment);
        values.put("v_alignment", item.vAlignment);
        values.put("font", item.font);
        values.put("size", item.size);
        values.put("line_space", item.lineSpace);
        values.put("ratio", item.ratio);
        values.put("rect_line_color", item.rectLineColor);
        values.put("count", item.count);
        values.put("tag", item.itemTag);
        values.put("left_padding", item.leftPadding);
        values.put("top_padding", item.topPadding);
        values.put("right_padding", item.rightPadding);
        values.put("bottom_padding", item.bottomPadding);
        values.put("rect_left", item.rectLeft);
        values.put("rect_top", item.rectTop);
        values.put("rect_right", item.rectRight);
        values.put("rect_bottom", item.rectBottom);
        values.put("rect_round", item.rectRound);
        values.put("rect_round_radius", item.rectRoundRadius);
        values.put("rect_round_width", item.rectRoundWidth);
        values.put("hint", item.hint);
        values.put("order_num", item.orderNum);
        values.put("reg_date", item.regDate);
        values.put("data1", item.data1);
        values.put("data2", item.data2);
        values.put("data3", item.data3);
        values.put("data4", item.data4);
        values.put("data5", item.data5);
        values.put("data6", item.data6);
        values.put("data7", item.data7);
        values.put("data8", item.data8);
        values.put("data9", item.data9);
        values.put("data10", item.data10);
        values.put("data11", item.data11);
        values.put("data12", item.data12);
        values.put("data13", item.data13);
        values.put("data14", item.data14);
        values.put("data15", item.data15);
        values.put("data16", item.data16);
        values.put("data17", item.data17);
        values.put("data18", item.data18);
        values.put("data19", item.data19);
        values.put("data20", item.data20);
        values.put("data21", item.data21);
        values.put("data22", item.data22);
        values.put("data23", item.data23);
        values.put("data24", item.data24);
        values.put("data25", item.data25);
        values.put("data26", item.data26);
        values.put("data27", item.data27);
        values.put("data28", item.data28);
        values.put("data29", item.data29);
        values.put("data30", item.data30);
        return values;
    }

    private static DiaryIconItem readIcon(Cursor cursor) {
        DiaryIconItem icon = new DiaryIconItem();
        // Only the columns named here are read, so data1 to data20, which valuesIcon writes, stay
        // null on a loaded icon.
        icon.idx = num(cursor, "idx");
        icon.diaryIdx = num(cursor, "diary_idx");
        icon.diaryContentIdx = num(cursor, "diary_content_idx");
        icon.diaryItemIdx = num(cursor, "diary_item_idx");
        icon.code = str(cursor, "code");
        icon.date = str(cursor, "date");
        icon.status = num(cursor, "status");
        icon.orderNum = num(cursor, "order_num");
        icon.regDate = str(cursor, "reg_date");
        return icon;
    }

    private static DiaryCheckItem readCheck(Cursor cursor) {
        DiaryCheckItem check = new DiaryCheckItem();
        // Like readIcon, this leaves data1 to data20 unread.
        check.idx = num(cursor, "idx");
        check.diaryIdx = num(cursor, "diary_idx");
        check.diaryContentIdx = num(cursor, "diary_content_idx");
        check.diaryItemIdx = num(cursor, "diary_item_idx");
        check.title = str(cursor, "title");
        check.checkYn = num(cursor, "check_yn");
        check.font = str(cursor, "font");
        check.size = num(cursor, "size");
        check.color = str(cursor, "color");
        check.bgColor = str(cursor, "bg_color");
        check.code = str(cursor, "code");
        check.iconSize = num(cursor, "icon_size");
        check.orderNum = num(cursor, "order_num");
        check.regDate = str(cursor, "reg_date");
        return check;
    }

    private static ContentValues valuesIcon(DiaryIconItem icon) {
        ContentValues values = new ContentValues();
        values.put("diary_idx", icon.diaryIdx);
        values.put("diary_content_idx", icon.diaryContentIdx);
        values.put("diary_item_idx", icon.diaryItemIdx);
        values.put("code", icon.code);
        values.put("date", icon.date);
        values.put("status", icon.status);
        values.put("order_num", icon.orderNum);
        values.put("reg_date", icon.regDate);
        values.put("data1", icon.data1);
        values.put("data2", icon.data2);
        values.put("data3", icon.data3);
        values.put("data4", icon.data4);
        values.put("data5", icon.data5);
        values.put("data6", icon.data6);
        values.put("data7", icon.data7);
        values.put("data8", icon.data8);
        values.put("data9", icon.data9);
        values.put("data10", icon.data10);
        values.put("data11", icon.data11);
        values.put("data12", icon.data12);
        values.put("data13", icon.data13);
        values.put("data14", icon.data14);
        values.put("data15", icon.data15);
        values.put("data16", icon.data16);
        values.put("data17", icon.data17);
        values.put("data18", icon.data18);
        values.put("data19", icon.data19);
        values.put("data20", icon.data20);
        return values;
    }

    private static ContentValues valuesCheck(DiaryCheckItem check) {
        ContentValues values = new ContentValues();
        values.put("diary_idx", check.diaryIdx);
        values.put("diary_content_idx", check.diaryContentIdx);
        values.put("diary_item_idx", check.diaryItemIdx);
        values.put("title", check.title);
        values.put("check_yn", check.checkYn);
        values.put("font", check.font);
        values.put("size", check.size);
        values.put("color", check.color);
        values.put("bg_color", check.bgColor);
        values.put("code", check.code);
        values.put("icon_size", check.iconSize);
        values.put("order_num", check.orderNum);
        values.put("reg_date", check.regDate);
        values.put("data1", check.data1);
        values.put("data2", check.data2);
        values.put("data3", check.data3);
        values.put("data4", check.data4);
        values.put("data5", check.data5);
        values.put("data6", check.data6);
        values.put("data7", check.data7);
        values.put("data8", check.data8);
        values.put("data9", check.data9);
        values.put("data10", check.data10);
        values.put("data11", check.data11);
        values.put("data12", check.data12);
        values.put("data13", check.data13);
        values.put("data14", check.data14);
        values.put("data15", check.data15);
        values.put("data16", check.data16);
        values.put("data17", check.data17);
        values.put("data18", check.data18);
        values.put("data19", check.data19);
        values.put("data20", check.data20);
        return values;
    }

    // ---- StickerItem
    private static StickerItem readSticker(Cursor cursor) {
        StickerItem sticker = new StickerItem();
        // Position, angle and size columns are read as text, while create_width and create_height
        // are read as ints. valuesSticker writes each back from the same field.
        sticker.idx = num(cursor, "idx");
        sticker.page = str(cursor, "page");
        sticker.pageSub = str(cursor, "page_sub");
        sticker.pageIdx = num(cursor, "page_idx");
        sticker.date = str(cursor, "date");
        sticker.createOs = str(cursor, "create_os");
        sticker.type = str(cursor, "type");
        sticker.uid = str(cursor, "uid");
        sticker.moveX_i = str(cursor, "move_x_i");
        sticker.moveY_i = str(cursor, "move_y_i");
        sticker.angle_i = str(cursor, "angle_i");
        sticker.width_i = str(cursor, "width_i");
        sticker.height_i = str(cursor, "height_i");
        sticker.scaleWidth_i = str(cursor, "scale_width_i");
        sticker.scaleHeight_i = str(cursor, "scale_height_i");
        sticker.moveX_a = str(cursor, "move_x_a");
        sticker.moveY_a = str(cursor, "move_y_a");
        sticker.angle_a = str(cursor, "angle_a");
        sticker.width_a = str(cursor, "width_a");
        sticker.height_a = str(cursor, "height_a");
        sticker.centerX_a = str(cursor, "center_x_a");
        sticker.centerY_a = str(cursor, "center_y_a");
        sticker.createScale = str(cursor, "create_scale");
        sticker.createWidth = num(cursor, "create_width");
        sticker.createHeight = num(cursor, "create_height");
        sticker.content = str(cursor, "content");
        sticker.fontName = str(cursor, "font_name");
        sticker.bgColor = str(cursor, "bg_color");
        sticker.fontColor = str(cursor, "font_color");
        sticker.orderNum = num(cursor, "order_num");
        sticker.isPad = num(cursor, "is_pad");
        sticker.stickerVersion = num(cursor, "sticker_version");
        sticker.regDate = str(cursor, "reg_date");
        sticker.data1 = str(cursor, "data1");
        sticker.data2 = str(cursor, "data2");
        sticker.data3 = str(cursor, "data3");
        sticker.data4 = str(cursor, "data4");
        sticker.data5 = str(cursor, "data5");
        sticker.data6 = str(cursor, "data6");
        sticker.data7 = str(cursor, "data7");
        sticker.data8 = str(cursor, "data8");
        sticker.data9 = str(cursor, "data9");
        sticker.data10 = str(cursor, "data10");
        sticker.data11 = str(cursor, "data11");
        sticker.data12 = str(cursor, "data12");
        sticker.data13 = str(cursor, "data13");
        sticker.data14 = str(cursor, "data14");
        sticker.data15 = str(cursor, "data15");
        sticker.data16 = str(cursor, "data16");
        sticker.data17 = str(cursor, "data17");
        sticker.data18 = str(cursor, "data18");
        sticker.data19 = str(cursor, "data19");
        sticker.data20 = str(cursor, "data20");
        sticker.data21 = str(cursor, "data21");
        sticker.data22 = str(cursor, "data22");
        sticker.data23 = str(cursor, "data23");
        sticker.data24 = str(cursor, "data24");
        sticker.data25 = str(cursor, "data25");
        sticker.data26 = str(cursor, "data26");
        sticker.data27 = str(cursor, "data27");
        sticker.data28 = str(cursor, "data28");
        sticker.data29 = str(cursor, "data29");
        sticker.data30 = str(cursor, "data30");
        return sticker;
    }

    private static ContentValues valuesSticker(StickerItem sticker) {
        ContentValues values = new ContentValues();
        values.put("page", sticker.page);
        values.put("page_sub", sticker.pageSub);
        values.put("page_idx", sticker.pageIdx);
        values.put("date", sticker.date);
        values.put("create_os", sticker.createOs);
        values.put("type", sticker.type);
        values.put("uid", sticker.uid);
        values.put("move_x_i", sticker.moveX_i);
        values.put("move_y_i", sticker.moveY_i);
        values.put("angle_i", sticker.angle_i);
        values.put("width_i", sticker.width_i);
        values.put("height_i", sticker.height_i);
        values.put("scale_width_i", sticker.scaleWidth_i);
        values.put("scale_height_i", sticker.scaleHeight_i);
        values.put("move_x_a", sticker.moveX_a);
        values.put("move_y_a", sticker.moveY_a);
        values.put("angle_a", sticker.angle_a);
        values.put("width_a", sticker.width_a);
        values.put("height_a", sticker.height_a);
        values.put("center_x_a", sticker.centerX_a);
        values.put("center_y_a", sticker.centerY_a);
        values.put("create_scale", sticker.createScale);
        values.put("create_width", sticker.createWidth);
        values.put("create_height", sticker.createHeight);
        values.put("content", sticker.content);
        values.put("font_name", sticker.fontName);
        values.put("bg_color", sticker.bgColor);
        values.put("font_color", sticker.fontColor);
        values.put("order_num", sticker.orderNum);
        values.put("is_pad", sticker.isPad);
        values.put("sticker_version", sticker.stickerVersion);
        values.put("reg_date", sticker.regDate);
        values.put("data1", sticker.data1);
        values.put("data2", sticker.data2);
        values.put("data3", sticker.data3);
        values.put("data4", sticker.data4);
        values.put("data5", sticker.data5);
        values.put("data6", sticker.data6);
        values.put("data7", sticker.data7);
        values.put("data8", sticker.data8);
        values.put("data9", sticker.data9);
        values.put("data10", sticker.data10);
        values.put("data11", sticker.data11);
        values.put("data12", sticker.data12);
        values.put("data13", sticker.data13);
        values.put("data14", sticker.data14);
        values.put("data15", sticker.data15);
        values.put("data16", sticker.data16);
        values.put("data17", sticker.data17);
        values.put("data18", sticker.data18);
        values.put("data19", sticker.data19);
        values.put("data20", sticker.data20);
        values.put("data21", sticker.data21);
        values.put("data22", sticker.data22);
        values.put("data23", sticker.data23);
        values.put("data24", sticker.data24);
        values.put("data25", sticker.data25);
        values.put("data26", sticker.data26);
        values.put("data27", sticker.data27);
        values.put("data28", sticker.data28);
        values.put("data29", sticker.data29);
        values.put("data30", sticker.data30);
        return values;
    }

    // ---- DiaryFolder
    private static DiaryFolder readFolder(Cursor cursor) {
        DiaryFolder folder = new DiaryFolder();
        // Reads every stored FOLDER_T column. item_count is a stored column, separate from the
        // computed count set below.
        folder.idx = num(cursor, "idx");
        folder.name = str(cursor, "name");
        folder.color = str(cursor, "color");
        folder.textColor = str(cursor, "text_color");
        folder.image = str(cursor, "image");
        folder.type = num(cursor, "type");
        folder.fixYn = num(cursor, "fix_yn");
        folder.itemCount = num(cursor, "item_count");
        folder.favoriteYn = num(cursor, "favorite_yn");
        folder.favoriteIcon = str(cursor, "favorite_icon");
        folder.favoriteOrderNum = num(cursor, "favorite_order_num");
        folder.orderNum = num(cursor, "order_num");
        folder.regDate = str(cursor, "reg_date");
        folder.updateDate = str(cursor, "update_date");
        folder.data1 = str(cursor, "data1");
        folder.data2 = str(cursor, "data2");
        folder.data3 = str(cursor, "data3");
        folder.data4 = str(cursor, "data4");
        folder.data5 = str(cursor, "data5");
        folder.data6 = str(cursor, "data6");
        folder.data7 = str(cursor, "data7");
        folder.data8 = str(cursor, "data8");
        folder.data9 = str(cursor, "data9");
        folder.data10 = str(cursor, "data10");
        folder.data11 = str(cursor, "data11");
        folder.data12 = str(cursor, "data12");
        folder.data13 = str(cursor, "data13");
        folder.data14 = str(cursor, "data14");
        folder.data15 = str(cursor, "data15");
        folder.data16 = str(cursor, "data16");
        folder.data17 = str(cursor, "data17");
        folder.data18 = str(cursor, "data18");
        folder.data19 = str(cursor, "data19");
        folder.data20 = str(cursor, "data20");
        folder.data21 = str(cursor, "data21");
        folder.data22 = str(cursor, "data22");
        folder.data23 = str(cursor, "data23");
        folder.data24 = str(cursor, "data24");
        folder.data25 = str(cursor, "data25");
        folder.data26 = str(cursor, "data26");
        folder.data27 = str(cursor, "data27");
        folder.data28 = str(cursor, "data28");
        folder.data29 = str(cursor, "data29");
        folder.data30 = str(cursor, "data30");
        // count is not a column: the folder queries add it as diary_count.
        folder.count = num(cursor, "diary_count");
        return folder;
    }

    private static ContentValues valuesFolder(DiaryFolder folder) {
        ContentValues values = new ContentValues();
        values.put("name", folder.name);
        values.put("color", folder.color);
        values.put("text_color", folder.textColor);
        values.put("image", folder.image);
        values.put("type", folder.type);
        values.put("fix_yn", folder.fixYn);
        values.put("item_count", folder.itemCount);
        values.put("favorite_yn", folder.favoriteYn);
        values.put("favorite_icon", folder.favoriteIcon);
        values.put("favorite_order_num", folder.favoriteOrderNum);
        values.put("order_num", folder.orderNum);
        values.put("reg_date", folder.regDate);
        values.put("update_date", folder.updateDate);
        values.put("data1", folder.data1);
        values.put("data2", folder.data2);
        values.put("data3", folder.data3);
        values.put("data4", folder.data4);
        values.put("data5", folder.data5);
        values.put("data6", folder.data6);
        values.put("data7", folder.data7);
        values.put("data8", folder.data8);
        values.put("data9", folder.data9);
        values.put("data10", folder.data10);
        values.put("data11", folder.data11);
        values.put("data12", folder.data12);
        values.put("data13", folder.data13);
        values.put("data14", folder.data14);
        values.put("data15", folder.data15);
        values.put("data16", folder.data16);
        values.put("data17", folder.data17);
        values.put("data18", folder.data18);
        values.put("data19", folder.data19);
        values.put("data20", folder.data20);
        values.put("data21", folder.data21);
        values.put("data22", folder.data22);
        values.put("data23", folder.data23);
        values.put("data24", folder.data24);
        values.put("data25", folder.data25);
        values.put("data26", folder.data26);
        values.put("data27", folder.data27);
        values.put("data28", folder.data28);
        values.put("data29", folder.data29);
        values.put("data30", folder.data30);
        return values;
    }

    // ---- DataRecord
    private static DataRecord readRecord(Cursor cursor) {
        DataRecord record = new DataRecord();
        // idx is read so the record can be handed back to the updates that match on idx, such as
        // updateCommentColor.
        record.idx = num(cursor, "idx");
        record.data1 = str(cursor, "data1");
        record.data2 = str(cursor, "data2");
        record.data3 = str(cursor, "data3");
        record.data4 = str(cursor, "data4");
        record.data5 = str(cursor, "data5");
        record.data6 = str(cursor, "data6");
        record.data7 = str(cursor, "data7");
        record.data8 = str(cursor, "data8");
        record.data9 = str(cursor, "data9");
        record.data10 = str(cursor, "data10");
        record.data11 = str(cursor, "data11");
        record.data12 = str(cursor, "data12");
        record.data13 = str(cursor, "data13");
        record.data14 = str(cursor, "data14");
        record.data15 = str(cursor, "data15");
        record.data16 = str(cursor, "data16");
        record.data17 = str(cursor, "data17");
        record.data18 = str(cursor, "data18");
        record.data19 = str(cursor, "data19");
        record.data20 = str(cursor, "data20");
        record.data21 = str(cursor, "data21");
        record.data22 = str(cursor, "data22");
        record.data23 = str(cursor, "data23");
        record.data24 = str(cursor, "data24");
        record.data25 = str(cursor, "data25");
        record.data26 = str(cursor, "data26");
        record.data27 = str(cursor, "data27");
        record.data28 = str(cursor, "data28");
        record.data29 = str(cursor, "data29");
        record.data30 = str(cursor, "data30");
        return record;
    }

    private static ContentValues valuesRecord(DataRecord record) {
        // idx is not put, so an insert lets the table choose it, and an update built from this map
        // never rewrites it.
        ContentValues values = new ContentValues();
        values.put("data1", record.data1);
        values.put("data2", record.data2);
        values.put("data3", record.data3);
        values.put("data4", record.data4);
        values.put("data5", record.data5);
        values.put("data6", record.data6);
        values.put("data7", record.data7);
        values.put("data8", record.data8);
        values.put("data9", record.data9);
        values.put("data10", record.data10);
        values.put("data11", record.data11);
        values.put("data12", record.data12);
        values.put("data13", record.data13);
        values.put("data14", record.data14);
        values.put("data15", record.data15);
        values.put("data16", record.data16);
        values.put("data17", record.data17);
        values.put("data18", record.data18);
        values.put("data19", record.data19);
        values.put("data20", record.data20);
        values.put("data21", record.data21);
        values.put("data22", record.data22);
        values.put("data23", record.data23);
        values.put("data24", record.data24);
        values.put("data25", record.data25);
        values.put("data26", record.data26);
        values.put("data27", record.data27);
        values.put("data28", record.data28);
        values.put("data29", record.data29);
        values.put("data30", record.data30);
        return values;
    }
}
