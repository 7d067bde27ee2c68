/*
 * Defines the app's local SQLite schema through Android's SQLiteOpenHelper: a database file named
 * "myrecordDB" at schema version 1, holding diary, sticker, schedule, alarm, book, folder and
 * tag-filter tables plus ten generic tables. The framework calls onCreate the first time the
 * database is opened, and onUpgrade when the version passed to the constructor is higher than the
 * one stored in the file. onUpgrade does no migration: it drops every table and rebuilds the
 * schema through onCreate, so stored rows are lost. Rows in different tables refer to each other
 * only through plain integer columns, with no SQL constraints.
 */
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Declared final, so schema changes are made here and not by subclassing; other code gets database
 * handles through the inherited getWritableDatabase or getReadableDatabase.
 */
public final class DiaryDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Only records the file name and version; SQLiteOpenHelper opens or creates the file later, on
     * the first getWritableDatabase or getReadableDatabase call.
     */
    public DiaryDatabaseHelper(Context context) {
        // The null factory selects the default cursor factory. The version 1 is compared with the
        // version stored in the file: 0 for a new file triggers onCreate, and a stored value below
        // the constant triggers onUpgrade. So onUpgrade cannot run until this number is raised.
        super(context, "myrecordDB", null, 1);
    }

    /**
     * Runs once per new database file, inside a transaction that SQLiteOpenHelper opens, so if any
     * CREATE statement throws, the whole schema is rolled back and creation is retried on the next
     * open. None of the statements use IF NOT EXISTS, so running this on a database that already
     * has these tables would fail.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table uses INTEGER PRIMARY KEY AUTOINCREMENT on idx, so SQLite tracks the largest
        // id in sqlite_sequence and never reuses the id of a deleted row. For example, after rows
        // 1 to 3 are inserted and row 3 is deleted, the next insert gets 4, not 3. The trailing
        // data1 to data30 columns have TEXT affinity, so a number written to them is stored as
        // text: writing the integer 5 reads back as the string "5".
        db.execSQL("CREATE TABLE DIARY_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, pattern INTEGER, bg_color TEXT, title TEXT, title_bg_color TEXT, title_color TEXT, title_h_alignment TEXT, title_v_alignment TEXT, title_font TEXT, title_size INTEGER, title_line_space INTEGER, order_num INTEGER, hide INTEGER, diary_type INTEGER, pwd TEXT, hint TEXT, tag TEXT, left_padding INTEGER, top_padding INTEGER, right_padding INTEGER, bottom_padding INTEGER, rect_left INTEGER, rect_top INTEGER, rect_right INTEGER, rect_bottom INTEGER, rect_round INTEGER, rect_round_radius INTEGER, rect_round_width INTEGER, rect_line_color TEXT, template_yn INTEGER, template_name TEXT, template_comment TEXT, template_favorite INTEGER, template_count INTEGER, template_order_num INTEGER, template_color TEXT, template_text_color TEXT, add_item_type INTEGER, page_font TEXT, favorite_yn INTEGER, favorite_icon TEXT, favorite_order_num INTEGER, folder_idx INTEGER, reg_date TEXT, update_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // Rows link to DIARY_T through diary_idx, but with no FOREIGN KEY clause. Deleting a diary
        // leaves its content rows in place unless the calling code removes them. Column names such
        // as four_center_margine and four_rigth_margin must be used exactly as written in every
        // query.
        db.execSQL("CREATE TABLE DIARY_CONTENT_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, diary_idx INTEGER, type TEXT, tag TEXT, one_ratio INTEGER, two_ratio INTEGER, three_ratio INTEGER, four_ratio INTEGER, left_margin INTEGER, top_margin INTEGER, right_margin INTEGER, bottom_margin INTEGER, two_center_margin INTEGER, three_left_margin INTEGER, three_right_margin INTEGER, four_left_margin INTEGER, four_center_margine INTEGER, four_rigth_margin INTEGER, order_num INTEGER, add_item_type INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // Carries both diary_idx and diary_content_idx, so an item can be selected by diary or by
        // content row without a join. Both values are maintained only by the code that inserts
        // rows, and nothing here checks that they agree.
        db.execSQL("CREATE TABLE DIARY_ITEM_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, diary_idx INTEGER, diary_content_idx INTEGER, type TEXT, content TEXT, bg_color TEXT, color TEXT, h_alignment TEXT, v_alignment TEXT, font TEXT, size INTEGER, line_space INTEGER, ratio TEXT, rect_line_color TEXT, count INTEGER, tag TEXT, left_padding INTEGER, top_padding INTEGER, right_padding INTEGER, bottom_padding INTEGER, rect_left INTEGER, rect_top INTEGER, rect_right INTEGER, rect_bottom INTEGER, rect_round INTEGER, rect_round_radius INTEGER, rect_round_width INTEGER, hint TEXT, order_num INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // References three parent levels at once (diary, content, item). Like the check-box table
        // below it, it has only twenty generic data columns, not thirty.
        db.execSQL("CREATE TABLE DIARY_ICON_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, diary_idx INTEGER, diary_content_idx INTEGER, diary_item_idx INTEGER, code TEXT, date TEXT, status INTEGER, order_num INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT);");
        // check_yn and icon_size are INTEGER columns, while the colour and code fields are TEXT.
        // Values written to these columns are kept as given under SQLite's affinity rules.
        db.execSQL("CREATE TABLE DIARY_CHECK_BOX_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, diary_idx INTEGER, diary_content_idx INTEGER, diary_item_idx INTEGER, title TEXT, check_yn INTEGER, font TEXT, size INTEGER, color TEXT, bg_color TEXT, code TEXT, icon_size INTEGER, order_num INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT);");
        // Not tied to the diary tables by key. A sticker is located by the page, page_sub,
        // page_idx and date columns together. The position and size fields ending in _i and _a are
        // TEXT, so callers parse them back into numbers, while create_width and create_height are
        // INTEGER.
        db.execSQL("CREATE TABLE STICKER_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, page TEXT, page_sub TEXT, page_idx INTEGER, date TEXT, create_os TEXT, type TEXT, uid TEXT, move_x_i TEXT, move_y_i TEXT, angle_i TEXT, width_i TEXT, height_i TEXT, scale_width_i TEXT, scale_height_i TEXT, move_x_a TEXT, move_y_a TEXT, angle_a TEXT, width_a TEXT, height_a TEXT, center_x_a TEXT, center_y_a TEXT, create_scale TEXT, create_width INTEGER, create_height INTEGER, content TEXT, font_name TEXT, bg_color TEXT, font_color TEXT, order_num INTEGER, is_pad INTEGER, sticker_version INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // Holds its own sch_idx and memo_idx columns next to the row's idx, so a row can point at
        // another schedule or memo record. Start and end alarm settings are kept as separate
        // groups of columns prefixed s_alarm and e_alarm.
        db.execSQL("CREATE TABLE SCH_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, sch_idx INTEGER, memo_idx INTEGER, title TEXT, memo_add TEXT, tag_idx INTEGER, tag TEXT, tag_color TEXT, event_s_time TEXT, event_e_time TEXT, event_week TEXT, repeat_yn INTEGER, start_date TEXT, end_date TEXT, event_flag TEXT, s_alarm_yn INTEGER, s_alarm_repeat_yn INTEGER, s_alarm_repeat_minute INTEGER, s_alarm_repeat_count INTEGER, s_alarm_before INTEGER, e_alarm_yn INTEGER, e_alarm_repeat_yn INTEGER, e_alarm_repeat_minute INTEGER, e_alarm_repeat_count INTEGER, e_alarm_before INTEGER, b_alarm_yn INTEGER, b_alarm_type INTEGER, b_alarm_time TEXT, cal_noti_yn INTEGER, location_yn INTEGER, photo_yn INTEGER, link_yn INTEGER, checkbox_yn INTEGER, sch_comment TEXT, sction_start_date TEXT, ori_start_date TEXT, ori_end_date TEXT, tag_text_color TEXT, check_yn INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT);");
        // Linked to schedules through sch_idx and sch_group_idx. It has the fewest generic columns
        // of any table here, data1 to data10.
        db.execSQL("CREATE TABLE ALARM_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, sch_idx INTEGER, sch_group_idx INTEGER, alarm_flag TEXT, alarm_date TEXT, alarm_time TEXT, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT);");
        // Book rows have no parent key. Pages refer to them through BOOK_PAGE_T.book_idx.
        db.execSQL("CREATE TABLE BOOK_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT, color TEXT, text_color TEXT, image TEXT, pin INTEGER, order_num INTEGER, favorite_yn INTEGER, favorite_icon TEXT, favorite_order_num INTEGER, reg_date TEXT, update_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // Joins books to diary pages by holding both book_idx and diary_idx. order_num is a plain
        // column that the calling code must keep in sequence, since the schema adds no uniqueness
        // or ordering rule.
        db.execSQL("CREATE TABLE BOOK_PAGE_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, book_idx INTEGER, diary_idx INTEGER, type TEXT, date TEXT, title TEXT, order_num INTEGER, reg_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // The only table without an idx primary key or AUTOINCREMENT, so duplicate rows are
        // accepted and rows are addressed by their columns, here type, p_idx and idx, or by
        // SQLite's implicit rowid. Its idx is an ordinary column and is not generated.
        db.execSQL("CREATE TABLE TAG_FILTER_T (type INTEGER, p_idx INTEGER, idx INTEGER, tag TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT);");
        // item_count is stored, not computed, so it stays correct only if the code that adds or
        // removes items also updates it. DIARY_T.folder_idx points here without a constraint.
        db.execSQL("CREATE TABLE FOLDER_T (idx INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, color TEXT, text_color TEXT, image TEXT, type INTEGER, fix_yn INTEGER, item_count INTEGER, favorite_yn INTEGER, favorite_icon TEXT, favorite_order_num INTEGER, order_num INTEGER, reg_date TEXT, update_date TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // TABLE_1 to TABLE_10 share the same shape: an auto-incremented idx and thirty untyped
        // TEXT columns, with no named fields. Any meaning given to their columns lives entirely in
        // the code that reads and writes them.
        db.execSQL("CREATE TABLE TABLE_1 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_2 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_3 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_4 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_5 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_6 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_7 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_8 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        db.execSQL("CREATE TABLE TABLE_9 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
        // Last statement of onCreate. Any table added to the schema needs both a CREATE here and a
        // matching DROP in onUpgrade.
        db.execSQL("CREATE TABLE TABLE_10 (idx INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT, data16 TEXT, data17 TEXT, data18 TEXT, data19 TEXT, data20 TEXT, data21 TEXT, data22 TEXT, data23 TEXT, data24 TEXT, data25 TEXT, data26 TEXT, data27 TEXT, data28 TEXT, data29 TEXT, data30 TEXT);");
    }

    /**
     * Ignores oldVersion and newVersion and always rebuilds from scratch. Moving from version 1 to
     * 2 therefore leaves every table empty, just like a fresh install. It runs in the same
     * framework transaction as onCreate, so a failure restores the old tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps each drop from throwing when a table is missing, such as on a database
        // created before that table was added. Because no table declares foreign keys, the drop
        // order does not matter.
        db.execSQL("DROP TABLE IF EXISTS DIARY_T");
        db.execSQL("DROP TABLE IF EXISTS DIARY_CONTENT_T");
        db.execSQL("DROP TABLE IF EXISTS DIARY_ITEM_T");
        db.execSQL("DROP TABLE IF EXISTS DIARY_ICON_T");
        db.execSQL("DROP TABLE IF EXISTS DIARY_CHECK_BOX_T");
        db.execSQL("DROP TABLE IF EXISTS STICKER_T");
        db.execSQL("DROP TABLE IF EXISTS SCH_T");
        db.execSQL("DROP TABLE IF EXISTS ALARM_T");
        db.execSQL("DROP TABLE IF EXISTS BOOK_T");
        db.execSQL("DROP TABLE IF EXISTS BOOK_PAGE_T");
        db.execSQL("DROP TABLE IF EXISTS TAG_FILTER_T");
        db.execSQL("DROP TABLE IF EXISTS FOLDER_T");
        db.execSQL("DROP TABLE IF EXISTS TABLE_1");
        db.execSQL("DROP TABLE IF EXISTS TABLE_2");
        db.execSQL("DROP TABLE IF EXISTS TABLE_3");
        db.execSQL("DROP TABLE IF EXISTS TABLE_4");
        db.execSQL("DROP TABLE IF EXISTS TABLE_5");
        db.execSQL("DROP TABLE IF EXISTS TABLE_6");
        db.execSQL("DROP TABLE IF EXISTS TABLE_7");
        db.execSQL("DROP TABLE IF EXISTS TABLE_8");
        db.execSQL("DROP TABLE IF EXISTS TABLE_9");
        // The list has to cover every table that onCreate builds. If one were left out, its CREATE
        // TABLE in onCreate would fail because the table already exists, and the upgrade would
        // roll back.
        db.execSQL("DROP TABLE IF EXISTS TABLE_10");
        // Reuses onCreate instead of repeating the schema, so the rebuilt tables always match the
        // current definitions and their AUTOINCREMENT counters start again from 1.
        onCreate(db);
    }
}
