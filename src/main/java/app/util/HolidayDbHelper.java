package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the pre-built holiday file files/holiday_databases/holidayDB (table HOLIDAY_T: idx, code,
 * date, name). The file is copied in whole from the assets or the server, so nothing is created or
 * upgraded here.
 */
public final class HolidayDbHelper extends SQLiteOpenHelper {

    /**
     * The version stays at 1, so onUpgrade never runs; a newer holiday file has to replace the old
     * one on disk.
     */
    public HolidayDbHelper(Context context) {
        // An absolute path as the name makes the helper open that file instead of one under
        // databases/.
        super(context, context.getFilesDir() + "/holiday_databases/holidayDB", null, 1);
    }

    /**
     * Left empty. If the file is missing, opening creates an empty database with no HOLIDAY_T
     * table, so the file must be copied in before the first open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
