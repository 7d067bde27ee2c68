package app.util;

import android.content.Context;
import android.os.Environment;

import app.res.StringResources;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class AppUtils {

    //MD5 암호화
    public static String getMD5EncryptedString(String encTarget) {
        MessageDigest mdEnc = null;
        try {
            mdEnc = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The byte count passed is the character count of the string, so the input is assumed to
        // encode one byte per character.
        mdEnc.update(encTarget.getBytes(), 0, encTarget.length());
        String pwd = new BigInteger(1, mdEnc.digest()).toString(16);
        // BigInteger drops leading zero bytes, so the hex string is left-padded to the full 32
        // digits of a 128-bit digest, e.g. "0f3a…" would otherwise come back as 31 characters.
        while (pwd.length() < 32) {
            pwd = "0" + pwd;
        }
        return pwd;
    }

    //월 구하기
    public static int getMonth(Context con, String strDate) {
        // The pattern is strict on order but lenient parsing still accepts values like month 13,
        // which roll into the next year.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // On a parse failure the month stays 0, which is outside the 1 to 12 range a valid date
        // yields.
        int month = 0;
        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);

            // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12.
            month = c.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;
    }

    //월/일 구하기
    public static String getMonthDay(String strDate, Context con) {
        // On a parse failure the input string is returned unchanged; every date helper below
        // behaves the same way.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);

            result = c.get(Calendar.MONTH) + 1 + con.getString(StringResources.month) +" "+ c.get(Calendar.DAY_OF_MONTH) + con.getString(StringResources.day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //월.일 구하기
    public static String getMonthDay_ENG(String strDate, Context con) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);

            result = c.get(Calendar.MONTH) + 1 + "." + c.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //월 마지막 날짜 구하기
    public static int getMonthLastDay(String date) {
        int result = 0;
        // Only year and month are parsed, so the result is the length of that month, e.g. 29 for
        // "2016-02"; on a parse failure 0 is returned.
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date date1 = dataFormat.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(date1);

            result = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    //날짜 기준 달의 주 수
    public static int getMonthWeekCount(String date) {
        int result = 0;
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date1 = dataFormat.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(date1);

            // The week count follows the default locale's first day of the week, so the same month
            // can give a different count on another device.
            result = c.getActualMaximum(Calendar.WEEK_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    //다음날짜
    public static String getNextDate(String strDate) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.DATE, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음날짜 +more
    public static String getNextDate_More(String strDate, int date) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.DATE, date);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 달
    public static String getNextMonth(String strDate) {
        String result = strDate;

        // Only "yyyy-MM" is parsed and returned, so "2017-12" becomes "2018-01".
        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.MONTH, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 날자 다음달 (ex. 2017-10-31 > 2017-11-30)
    public static String getNextMonthDate(String strDate) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // Calendar clamps to the last valid day of the target month, so 2017-10-31 becomes
            // 2017-11-30 and 2016-01-31 becomes 2016-02-29.
            c.add(Calendar.MONTH, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 달 + more
    public static String getNextMonth_More(String strDate, int month) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // Month overflow rolls the year and the day is clamped as in getNextMonthDate; a
            // negative count moves backwards.
            c.add(Calendar.MONTH, month);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 주 + more
    public static String getNextWeek_More(String strDate, int week) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A negative count also becomes week * 7 days, since week * 14 - week * 7 equals week * 7;
        // zero weeks leaves the date unchanged.
        if (week < 0)
            week = week * 14 - week * 7;
        else if (week > 0)
            week = week * 7;

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.DATE, week);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 해
    public static String getNextYear(String strDate) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // 2016-02-29 plus one year is clamped to 2017-02-28.
            c.add(Calendar.YEAR, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 해+ more
    public static String getNextYear_More(String strDate, int year) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.YEAR, year);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //알람 시간 text
    // timeType: 0 = 오전/오후 앞, 1 = 오전/오후 뒤, 2 = 24시간 (두 자리), 3 = 시 한 자리 허용
    public static String getNotiTime(Context con, int hour, int min, int timeType) {
        String result = "";

        // A timeType other than 0 to 3 returns an empty string.
        switch (timeType) {
            case 0:
            case 1:
                // Hour 12 stays 12 and hours 13 to 23 become 1 to 11, all marked as PM.
                if (hour >= 12) {
                    if (hour-12 == 0)
                        hour = 12;
                    else
                        hour = hour - 12;
                    if (timeType == 0) {
                        result = con.getString(StringResources.pm) + " " + dateNotiFormat(hour) + ":" + dateNotiFormat(min);
                    } else {
                        result = dateNotiFormat(hour) + ":" + dateNotiFormat(min) + " " + con.getString(StringResources.pm);
                    }
                } else {
                    // Midnight, hour 0, is shown as 12 AM.
                    if (hour == 0)
                        hour = 12;
                    if (timeType == 0) {
                        result = con.getString(StringResources.am) + " " + dateNotiFormat(hour) + ":" + dateNotiFormat(min);
                    } else {
                        result = dateNotiFormat(hour) + ":" + dateNotiFormat(min) + " " + con.getString(StringResources.am);
                    }
                }
                break;
            case 2:
                result = dateNotiFormat(hour) + ":" + dateNotiFormat(min);
                break;
            case 3:
                // The hour is printed without padding, so 9 o'clock gives "9:05".
                result = hour + ":" + dateNotiFormat(min);
                break;
        }

        return result;
    }

    //알람 시간 text
    public static String getNotiTime2(Context context, int hour, int min) {
        String result = "";

        if (hour >= 12) {
            if (hour-12 == 0)
                hour = 12;
            else
                hour = hour - 12;

            // Unlike getNotiTime, the hour here is not padded, e.g. "PM 3:07".
            result = context.getString(StringResources.pm) + " " + hour + ":" + dateNotiFormat(min);
        } else {
            if (hour == 0)
                hour = 12;

            result = context.getString(StringResources.am) + " " + hour + ":" + dateNotiFormat(min);
        }

        return result;
    }

    public static String getOrderIdPrefName(String productId){
        // Any product id not in this list, including null, maps to an empty preference name.
        return nvl(productId).equals("kr.co.cysaria.mylog_payment_ad") ? "adOrderId" :
                nvl(productId).equals("kr.co.cysaria.mylog_payment_frame") ? "frameOrderId" :
                        nvl(productId).equals("kr.co.cysaria.mylog_payment_count") ? "countOrderId" : "";
    }

    public static String getPhotoPath() {
        String saveFilePath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM + File.separator
                + "Camera";
        File storageDir = new File(saveFilePath);

        // The fallback folder is used only when the DCIM camera folder is missing and cannot be
        // created; the fallback's own mkdirs result is not checked.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            saveFilePath = Environment.getExternalStorageDirectory() + "/" + "myLogCamera";
            new File(saveFilePath).mkdirs();
        }

        return saveFilePath;
    }

    //이전날짜
    public static String getPrevDate(String strDate) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.DATE, -1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //이전 달
    public static String getPrevMonth(String strDate) {
        String result = strDate;

        // "2018-01" becomes "2017-12".
        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.MONTH, -1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 날자 이전달 (ex. 2017-10-31 > 2017-09-30)
    public static String getPrevMonthDate(String strDate) {
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // Same clamping going back, so 2017-03-31 becomes 2017-02-28.
            c.add(Calendar.MONTH, -1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getPurchaseTokenPrefName(String productId){
        // Same product ids as getOrderIdPrefName; an unknown or null id gives an empty name.
        return nvl(productId).equals("kr.co.cysaria.mylog_payment_ad") ? "adPurchaseToken" :
                nvl(productId).equals("kr.co.cysaria.mylog_payment_frame") ? "framePurchaseToken" :
                        nvl(productId).equals("kr.co.cysaria.mylog_payment_count") ? "countPurchaseToken" : "";
    }

    // 기준 일자로 시작-종료 날짜 구하기
    public static HashMap<String, String> getSelectDate(String mDate, int day) {
        HashMap<String, String> map = new HashMap<>();

        String startDate = "", endDate = "";

        // A day of 1 means the period is the calendar month that contains mDate, from the 1st to
        // its last day.
        if (day == 1){
            Calendar cal = getDateCal(mDate);

            startDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1)
                    + "-" + dateNotiFormat(1);
            // getMonthLastDay reads only the "yyyy-MM" prefix of mDate, so the end is that month's
            // last day.
            endDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1)
                    + "-" + getMonthLastDay(mDate);
        } else {
            Calendar cal = getDateCal(mDate);
            // Otherwise the period runs from day in one month to day-1 in the next; curDate is the
            // last day of the period ending in mDate's month.
            String curDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1) + "-" + dateNotiFormat(day-1);

            // When dateCompare returns 1 for curDate against mDate, the period ending in the
            // following month is used instead.
            if (dateCompare(curDate, mDate) == 1)
                cal = getDateCal(getNextMonthDate(mDate));

            // Example with day 25 and cal in 2017-10: start is 2017-09-25 and end is 2017-10-24.
            startDate = getPrevMonth(cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1))
                    + "-" + dateNotiFormat(day);
            endDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1)
                    + "-" + dateNotiFormat(day-1);
        }

        map.put("startDate", startDate);
        map.put("endDate", endDate);

        return map;
    }

}
