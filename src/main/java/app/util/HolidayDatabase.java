/*
 * Reads and writes rows of HOLIDAY_T through a fresh HolidayDbHelper on each call. The four query
 * methods share one pattern. Each opens a readable database and runs a query ordered by date. It
 * then maps the columns idx, code, date and name into a new NamedCode per row and closes the
 * database. setHoliday inserts a whole list inside one transaction and reports 1 or -1. Nothing is
 * kept open between calls; only the Context is held.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import app.model.NamedCode;

public final class HolidayDatabase {
    public final Context context;

    public HolidayDatabase(Context context) {
        this.context = context;
    }

    /**
     * Returns every row; on any exception it logs and returns the rows gathered so far, which is
     * an empty list if opening or querying failed.
     */
    public ArrayList<NamedCode> getAllHoliday() {
        ArrayList<NamedCode> holidays = new ArrayList<>();
        HolidayDbHelper dbHelper;
        Cursor cursor = null;
        SQLiteDatabase db;
        try {
            NamedCode holiday;
            db = (dbHelper = new HolidayDbHelper(context)).getReadableDatabase();
            cursor = db.rawQuery("SELECT idx, code, date, name FROM HOLIDAY_T ORDER BY date ASC", null);

            // Column indexes follow the SELECT list, so changing that list means changing these
            // getters too.
            while (cursor.moveToNext()) {
                holiday = new NamedCode();
                holiday.idx = cursor.getInt(0);
                holiday.code = cursor.getString(1);
                holiday.date = cursor.getString(2);
                holiday.name = cursor.getString(3);
                holidays.add(holiday);
            }

            db.close();
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            Log.d("appLog", "-->" + e.getMessage());
        }

        return holidays;
    }

    /**
     * Matches on the first seven characters of date, so yearMonth must be written exactly as that
     * prefix of the stored dates; a longer or differently padded value matches nothing and yields
     * an empty list.
     */
    public ArrayList<NamedCode> getHoliday(String yearMonth) {
        ArrayList<NamedCode> holidays = new ArrayList<>();
        HolidayDbHelper dbHelper;
        Cursor cursor = null;
        SQLiteDatabase db;
        try {
            NamedCode holiday;
            db = (dbHelper = new HolidayDbHelper(context)).getReadableDatabase();
            cursor = db.rawQuery("SELECT idx, code, date, name FROM HOLIDAY_T WHERE substr(date,1,7) = ? ORDER BY date ASC", new String[]{yearMonth});

            while (cursor.moveToNext()) {
                holiday = new NamedCode();
                holiday.idx = cursor.getInt(0);
                holiday.code = cursor.getString(1);
                holiday.date = cursor.getString(2);
                holiday.name = cursor.getString(3);
                holidays.add(holiday);
            }

            db.close();
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            Log.d("appLog", "-->" + e.getMessage());
        }

        return holidays;
    }

    /**
     * Exact text match on date; several rows sharing that date all come back.
     */
    public ArrayList<NamedCode> getHolidayDate(String date) {
        ArrayList<NamedCode> holidays = new ArrayList<>();
        HolidayDbHelper dbHelper;
        Cursor cursor = null;
        SQLiteDatabase db;
        try {
            NamedCode holiday;
            db = (dbHelper = new HolidayDbHelper(context)).getReadableDatabase();
            cursor = db.rawQuery("SELECT idx, code, date, name FROM HOLIDAY_T WHERE date = ? ORDER BY date ASC", new String[]{date});

            while (cursor.moveToNext()) {
                holiday = new NamedCode();
                holiday.idx = cursor.getInt(0);
                holiday.code = cursor.getString(1);
                holiday.date = cursor.getString(2);
                holiday.name = cursor.getString(3);
                holidays.add(holiday);
            }

            db.close();
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            Log.d("appLog", "-->" + e.getMessage());
        }

        return holidays;
    }

    /**
     * Both bounds are inclusive and bound as strings, so the range follows calendar order only
     * when every date has the same fixed-width layout; a dateFrom after dateTo returns an empty
     * list.
     */
    public ArrayList<NamedCode> getHolidayDateRange(String dateFrom, String dateTo) {
        ArrayList<NamedCode> holidays = new ArrayList<>();
        HolidayDbHelper dbHelper;
        Cursor cursor = null;
        SQLiteDatabase db;
        try {
            NamedCode holiday;
            db = (dbHelper = new HolidayDbHelper(context)).getReadableDatabase();
            cursor = db.rawQuery("SELECT idx, code, date, name FROM HOLIDAY_T WHERE date >= ? AND date <= ? ORDER BY date ASC", new String[]{dateFrom, dateTo});

            while (cursor.moveToNext()) {
                holiday = new NamedCode();
                holiday.idx = cursor.getInt(0);
                holiday.code = cursor.getString(1);
                holiday.date = cursor.getString(2);
                holiday.name = cursor.getString(3);
                holidays.add(holiday);
            }

            db.close();
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            Log.d("appLog", "-->" + e.getMessage());
        }

        return holidays;
    }

    /**
     * Inserts every item or none. Values go by position as code, date and name after a null first
     * column, and the transaction commits only if setTransactionSuccessful was reached. An empty
     * list commits nothing and still returns 1. Only SQLException is caught; any other exception
     * propagates after the finally block ends the transaction.
     */
    public int setHoliday(ArrayList<NamedCode> holidays) {
        HolidayDbHelper dbHelper = new HolidayDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int result;
        try {
            db.beginTransaction();

            for (int i = 0; i < holidays.size(); ++i) {
                db.execSQL("INSERT INTO HOLIDAY_T VALUES (null,?,?,?);", new Object[]{holidays.get(i).code, holidays.get(i).date, holidays.get(i).name});
            }

            db.setTransactionSuccessful();
            result = 1;
        } catch (SQLException e) {
            Log.d("appLog", "-->" + e.getMessage());
            result = -1;
        } finally {
            // endTransaction is called only while this thread holds the transaction that
            // beginTransaction opened, which also skips it once the database is closed.
            if (db != null && db.isOpen() && db.isDbLockedByCurrentThread()) {
                db.endTransaction();
            }

        }

        if (db != null) {
            db.close();
        }

        dbHelper.close();
        return result;
    }
}
