/*
 * Static helpers that turn "yyyy-MM-dd" strings into day names, month names, shifted dates and
 * display titles, pick typefaces and text sizes from the shared ThemeSettings singleton, copy
 * theme colours into that singleton and into the adCountInfo SharedPreferences file, and write tag
 * and tag-filter rows through a passed DB helper. Most date helpers build a fresh lenient
 * SimpleDateFormat in the default locale and time zone, so calls do not depend on each other and
 * nothing is cached. Parse failures are mostly swallowed; depending on the method the caller gets
 * "", 0, its own input back, or today's date. getThemeStyle fills and saves the colour fields.
 * loadUserData reads them back into ThemeSettings only while that object's ad field is 0. The font
 * setters read ThemeSettings.fontType each time they run.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.model.DataItem;
import app.model.DataRecord;
import app.res.ColorIds;
import app.res.FontRes;
import app.res.StringResources;
import app.res.StyleRes;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Declares no fields and only static methods, so it only groups functions. The state they touch
 * lives elsewhere: the ThemeSettings and LocaleNumberHelper singletons, SharedPreferences files,
 * the file system and the DB object handed to setTagInfo and getThemeStyle.
 */
public final class AppUtils {

	/**
	 * Parses sYmd as yyyy-MM-dd and maps Calendar.DAY_OF_WEEK to the short localized day string
	 * from resources. For example, 2024-03-10 gives day 1 and so the sun resource. Any exception,
	 * including one from a null or unparseable date, is caught and leaves the result as "".
	 */
	public static String getDateDayText(String sYmd, Context context) {
		String sText = "";
		try {
			// The formatter is lenient, so out-of-range fields roll over instead of failing:
			// 2024-13-01 is read as 2025-01-01. parse(String) also stops once the pattern is
			// matched, so text after the day, such as a time part, is ignored.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			// setTime replaces the instant, but the calendar keeps the default time zone, which is
			// also the zone the formatter parsed in, so the date does not shift to a neighbouring
			// day.
			cal.setTime(date);

			// DAY_OF_WEEK numbers are fixed by Calendar, 1 for Sunday through 7 for Saturday,
			// whatever the locale's first day of week, so the switch below holds in every locale.
			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = context.getString(StringResources.sun);
					break;
				case 2:
					sText = context.getString(StringResources.mon);
					break;
				case 3:
					sText = context.getString(StringResources.tue);
					break;
				case 4:
					sText = context.getString(StringResources.wed);
					break;
				case 5:
					sText = context.getString(StringResources.thu);
					break;
				case 6:
					sText = context.getString(StringResources.fri);
					break;
				case 7:
					sText = context.getString(StringResources.sat);
					break;
			}
		} catch (Exception ignored) {    }

		// "" is the only signal of a bad date, so callers that show the result should be ready for
		// an empty label.
		return sText;
	}

	/**
	 * Same parsing as getDateDayText, but maps to the *_full string resources.
	 * getTitleDateWeekFormat uses it for ko and ja titles in format 1, format 7 and any code
	 * outside 1..11.
	 */
	public static String getDateDayTextOri(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = context.getString(StringResources.sun_full);
					break;
				case 2:
					sText = context.getString(StringResources.mon_full);
					break;
				case 3:
					sText = context.getString(StringResources.tue_full);
					break;
				case 4:
					sText = context.getString(StringResources.wed_full);
					break;
				case 5:
					sText = context.getString(StringResources.thu_full);
					break;
				case 6:
					sText = context.getString(StringResources.fri_full);
					break;
				case 7:
					sText = context.getString(StringResources.sat_full);
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}
	/**
	 * Full English day names written in code, so the text does not follow the app language. The
	 * parse and the fallback to "" on failure match the other day helpers.
	 */
	public static String getDateDayTextOriEng(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = "Sunday";
					break;
				case 2:
					sText = "Monday";
					break;
				case 3:
					sText = "Tuesday";
					break;
				case 4:
					sText = "Wednesday";
					break;
				case 5:
					sText = "Thursday";
					break;
				case 6:
					sText = "Friday";
					break;
				case 7:
					sText = "Saturday";
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}
	/**
	 * Returns the same short resource strings as getDateDayText for every input.
	 * getTitleDateWeekFormat picks this variant for every language other than ko and ja.
	 */
	public static String getDateDayTextShort(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = context.getString(StringResources.sun);
					break;
				case 2:
					sText = context.getString(StringResources.mon);
					break;
				case 3:
					sText = context.getString(StringResources.tue);
					break;
				case 4:
					sText = context.getString(StringResources.wed);
					break;
				case 5:
					sText = context.getString(StringResources.thu);
					break;
				case 6:
					sText = context.getString(StringResources.fri);
					break;
				case 7:
					sText = context.getString(StringResources.sat);
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}
	/**
	 * Three-letter English names in title case, fixed in code. getTitleDateWeekFormat uses them
	 * for ko and ja titles in the slash and dot formats 3 to 6 and 8 to 11, for example
	 * Sun/Mar/10/2024.
	 */
	public static String getDateDayTextShortEng(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = "Sun";
					break;
				case 2:
					sText = "Mon";
					break;
				case 3:
					sText = "Tue";
					break;
				case 4:
					sText = "Wed";
					break;
				case 5:
					sText = "Thu";
					break;
				case 6:
					sText = "Fri";
					break;
				case 7:
					sText = "Sat";
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}
	/**
	 * Produces exactly the same strings as getDateDayTextShortEng for every input, including "" on
	 * a failed parse, so either can be called for title-case three-letter names.
	 */
	public static String getDateDayText_ENG(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = "Sun";
					break;
				case 2:
					sText = "Mon";
					break;
				case 3:
					sText = "Tue";
					break;
				case 4:
					sText = "Wed";
					break;
				case 5:
					sText = "Thu";
					break;
				case 6:
					sText = "Fri";
					break;
				case 7:
					sText = "Sat";
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}


	/**
	 * Uppercase three-letter English names, fixed in code: 2024-03-11 gives MON and 2024-03-10
	 * gives SUN. A failed parse returns "".
	 */
	public static String getDateDayText_ENG_U(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = "SUN";
					break;
				case 2:
					sText = "MON";
					break;
				case 3:
					sText = "TUE";
					break;
				case 4:
					sText = "WED";
					break;
				case 5:
					sText = "THU";
					break;
				case 6:
					sText = "FRI";
					break;
				case 7:
					sText = "SAT";
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}

	/**
	 * Maps to the sun2..sat2 resource set, a third localized variant next to the short and the
	 * full names. As in the other variants, a failed parse leaves "".
	 */
	public static String getDateDayText_U(String sYmd, Context context) {
		String sText = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = context.getString(StringResources.sun2);
					break;
				case 2:
					sText = context.getString(StringResources.mon2);
					break;
				case 3:
					sText = context.getString(StringResources.tue2);
					break;
				case 4:
					sText = context.getString(StringResources.wed2);
					break;
				case 5:
					sText = context.getString(StringResources.thu2);
					break;
				case 6:
					sText = context.getString(StringResources.fri2);
					break;
				case 7:
					sText = context.getString(StringResources.sat2);
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}

	/**
	 * Rebuilds the date as year, month and day numbers, each followed by its localized unit
	 * string, with a space between the groups and no zero padding: 2024-03-05 gives 2024, the year
	 * unit, " 3", the month unit, " 5", the day unit. Only ParseException is caught, in which case
	 * the input string comes back unchanged. A null date throws out of parse instead.
	 */
	public static String getDateFormat(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			date = (cal.get(Calendar.YEAR)) + context.getString(StringResources.year) + " ";
			// Calendar.MONTH counts from 0 for January, hence the + 1 here and in every other
			// helper that prints a month.
			date += (cal.get(Calendar.MONTH) + 1) + context.getString(StringResources.month) + " ";

			date += cal.get(Calendar.DAY_OF_MONTH) + context.getString(StringResources.day);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}


	/**
	 * Dotted year.month.day without padding: 2024-03-05 gives 2024.3.5. When the string cannot be
	 * parsed, the input is returned unchanged.
	 */
	public static String getDateFormat_ENG(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			date = (cal.get(Calendar.YEAR)) + ".";
			date += (cal.get(Calendar.MONTH) + 1) + ".";

			date += cal.get(Calendar.DAY_OF_MONTH);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Dotted month.day without padding: 2024-03-05 gives 3.5. A failed parse returns the input
	 * unchanged.
	 */
	public static String getDateFormat_ENG_MMdd(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			// date still holds the input at this point; it is cleared here so the appends below
			// build a fresh string instead of extending the original.
			date = "";
			date += (cal.get(Calendar.MONTH) + 1) + ".";

			date += cal.get(Calendar.DAY_OF_MONTH);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Month and day followed by their localized unit strings, for example 3 + month unit + " 5" +
	 * day unit. Unparseable input comes back unchanged.
	 */
	public static String getDateFormat_MMdd(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			date = (cal.get(Calendar.MONTH) + 1) + context.getString(StringResources.month) + " ";

			date += cal.get(Calendar.DAY_OF_MONTH) + context.getString(StringResources.day);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Maps 1 = January through 12 = December. Any other value returns "". Callers must add 1 to
	 * Calendar.MONTH first; passing the raw zero-based value shifts every month back by one and
	 * turns January into "".
	 */
	public static String getDateMonthEng(int toMonth) {
		String sText = "";

		if(toMonth == 1){
			sText = "January";
		}
		else if(toMonth == 2){
			sText = "February";
		}
		else if(toMonth == 3){
			sText = "March";
		}
		else if(toMonth == 4){
			sText = "April";
		}
		else if(toMonth == 5){
			sText = "May";
		}
		else if(toMonth == 6){
			sText = "June";
		}
		else if(toMonth == 7){
			sText = "July";
		}
		else if(toMonth == 8){
			sText = "August";
		}
		else if(toMonth == 9){
			sText = "September";
		}
		else if(toMonth == 10){
			sText = "October";
		}
		else if(toMonth == 11){
			sText = "November";
		}
		else if(toMonth == 12){
			sText = "December";
		}

		return sText;
	}

	/**
	 * Returns the English or the localized name of toMonth (1..12), depending on invidx. invidx
	 * values 1, 2, 7 and 12, and any value outside 1..12, take the localized branch. An
	 * out-of-range toMonth gives "" in both branches.
	 */
	public static String getDateMonthName(Context context, int toMonth, int invidx) {
		String sText = "";

		// English names for indexes 3-6 and 8-11, localized resources otherwise
		if(
		invidx != 1 && invidx != 2 && ((invidx == 3 || invidx == 4 || invidx == 5 || invidx == 6) || (invidx != 7 && (invidx == 8 || invidx == 9 || invidx == 10 || invidx == 11)))){
			if(toMonth == 1){
				sText = "January";
			}
			else if(toMonth == 2){
				sText = "February";
			}
			else if(toMonth == 3){
				sText = "March";
			}
			else if(toMonth == 4){
				sText = "April";
			}
			else if(toMonth == 5){
				sText = "May";
			}
			else if(toMonth == 6){
				sText = "June";
			}
			else if(toMonth == 7){
				sText = "July";
			}
			else if(toMonth == 8){
				sText = "August";
			}
			else if(toMonth == 9){
				sText = "September";
			}
			else if(toMonth == 10){
				sText = "October";
			}
			else if(toMonth == 11){
				sText = "November";
			}
			else if(toMonth == 12){
				sText = "December";
			}
		}
		else{

			// Localized names come from the january..december string resources through the
			// caller's Context, so they follow that context's current language and configuration.
			if(toMonth == 1){
				sText = context.getString(StringResources.january);
			}
			else if(toMonth == 2){
				sText = context.getString(StringResources.february);
			}
			else if(toMonth == 3){
				sText = context.getString(StringResources.march);
			}
			else if(toMonth == 4){
				sText = context.getString(StringResources.april);
			}
			else if(toMonth == 5){
				sText = context.getString(StringResources.may);
			}
			else if(toMonth == 6){
				sText = context.getString(StringResources.june);
			}
			else if(toMonth == 7){
				sText = context.getString(StringResources.july);
			}
			else if(toMonth == 8){
				sText = context.getString(StringResources.august);
			}
			else if(toMonth == 9){
				sText = context.getString(StringResources.september);
			}
			else if(toMonth == 10){
				sText = context.getString(StringResources.october);
			}
			else if(toMonth == 11){
				sText = context.getString(StringResources.november);
			}
			else if(toMonth == 12){
				sText = context.getString(StringResources.december);
			}
		}
		return sText;
	}

	/**
	 * Three-letter title-case abbreviations, the same table as getEngMonthShort. Values outside
	 * 1..12 return "".
	 */
	public static String getDateMonthShortEng(int toMonth) {
		String sText = "";

		if(toMonth == 1){
			sText = "Jan";
		}
		else if(toMonth == 2){
			sText = "Feb";
		}
		else if(toMonth == 3){
			sText = "Mar";
		}
		else if(toMonth == 4){
			sText = "Apr";
		}
		else if(toMonth == 5){
			sText = "May";
		}
		else if(toMonth == 6){
			sText = "Jun";
		}
		else if(toMonth == 7){
			sText = "Jul";
		}
		else if(toMonth == 8){
			sText = "Aug";
		}
		else if(toMonth == 9){
			sText = "Sep";
		}
		else if(toMonth == 10){
			sText = "Oct";
		}
		else if(toMonth == 11){
			sText = "Nov";
		}
		else if(toMonth == 12){
			sText = "Dec";
		}

		return sText;
	}

	/**
	 * Uppercase three-letter abbreviations, for example 3 gives MAR. As in the other month tables,
	 * 0 and 13 return "".
	 */
	public static String getDateMonthShortEng_U(int toMonth) {
		String sText = "";

		if(toMonth == 1){
			sText = "JAN";
		}
		else if(toMonth == 2){
			sText = "FEB";
		}
		else if(toMonth == 3){
			sText = "MAR";
		}
		else if(toMonth == 4){
			sText = "APR";
		}
		else if(toMonth == 5){
			sText = "MAY";
		}
		else if(toMonth == 6){
			sText = "JUN";
		}
		else if(toMonth == 7){
			sText = "JUL";
		}
		else if(toMonth == 8){
			sText = "AUG";
		}
		else if(toMonth == 9){
			sText = "SEP";
		}
		else if(toMonth == 10){
			sText = "OCT";
		}
		else if(toMonth == 11){
			sText = "NOV";
		}
		else if(toMonth == 12){
			sText = "DEC";
		}

		return sText;
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm" into a Calendar. The Calendar starts as now and is overwritten
	 * only when parsing succeeds. A malformed string, or a plain date without the time part,
	 * therefore silently yields the current date and time, with only a printed stack trace as a
	 * sign.
	 */
	public static Calendar getDateTimeCal(String sDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		Calendar cal = Calendar.getInstance();

		try {
			Date date = formatter.parse(sDate);
			cal.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return cal;
	}

	/**
	 * Day of month, 1 to 31, of a yyyy-MM-dd string, or 0 when the text does not parse.
	 */
	public static int getDay(Context context, String sYmd) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		int iDay = 0;

		try {
			Date date = formatter.parse(sYmd);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);

			iDay = cal.get(Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return iDay;
	}


	/**
	 * Takes a Calendar.DAY_OF_WEEK style number, 1 = Sunday to 7 = Saturday, rather than a date,
	 * and returns "" outside 1..7. getDateDayNum produces matching numbers. getDateDay counts
	 * Monday as 1, so its result would be off by one day here.
	 */
	public static String getDayText(int type, Context context) {
		String sResult = "";
		switch (type) {
			case 1:
				sResult = context.getString(StringResources.sun);
				break;
			case 2:
				sResult = context.getString(StringResources.mon);
				break;
			case 3:
				sResult = context.getString(StringResources.tue);
				break;
			case 4:
				sResult = context.getString(StringResources.wed);
				break;
			case 5:
				sResult = context.getString(StringResources.thu);
				break;
			case 6:
				sResult = context.getString(StringResources.fri);
				break;
			case 7:
				sResult = context.getString(StringResources.sat);
				break;
		}

		return sResult;
	}



	/**
	 * Adds a per-font size offset: FONT_BOLD1002 +1, FONT1004 +2, FONT1006 +6, anything else
	 * unchanged. Only these exact names match, so FONT1002, FONT_BOLD1004 and FONT_BOLD1006 keep
	 * the base size. For example, 40 with FONT1006 becomes 46. A null name goes through nvl and
	 * counts as unmatched.
	 */
	public static int getDiaryFontResize(int diaryFontSize, String sFontType) {

		if (nvl(sFontType).equals("FONT_BOLD1002")) {
			diaryFontSize = diaryFontSize + 1;
		}
		else if (nvl(sFontType).equals("FONT1004")) {
			diaryFontSize = diaryFontSize + 2;
		}
		else if (nvl(sFontType).equals("FONT1006")) {
			diaryFontSize = diaryFontSize + 6;
		}


		return diaryFontSize;
	}


	/**
	 * The month table the getTitle*Format helpers use with Calendar.MONTH + 1. It returns ""
	 * outside 1..12, so a title printed with month 0 shows an empty month part.
	 */
	public static String getEngMonthShort(int toMonth) {
		String sText = "";

		if(toMonth == 1){
			sText = "Jan";
		}
		else if(toMonth == 2){
			sText = "Feb";
		}
		else if(toMonth == 3){
			sText = "Mar";
		}
		else if(toMonth == 4){
			sText = "Apr";
		}
		else if(toMonth == 5){
			sText = "May";
		}
		else if(toMonth == 6){
			sText = "Jun";
		}
		else if(toMonth == 7){
			sText = "Jul";
		}
		else if(toMonth == 8){
			sText = "Aug";
		}
		else if(toMonth == 9){
			sText = "Sep";
		}
		else if(toMonth == 10){
			sText = "Oct";
		}
		else if(toMonth == 11){
			sText = "Nov";
		}
		else if(toMonth == 12){
			sText = "Dec";
		}

		return sText;
	}


	/**
	 * Returns the text after the last '.' anywhere in the path, not only in the last segment.
	 * /a/b/photo.jpg gives jpg. /a/b/photo has no dot, so lastIndexOf is -1, substring(0) runs,
	 * and the whole path comes back. /a.b/photo gives b/photo. Null, empty or "null" input gives
	 * "".
	 */
	public static String getFileExtention(String path) {
		String result = "";

		try {
			if (!nvl(path).equals("")) {
				result = path.substring(path.lastIndexOf(".") + 1);
			}

		}
		catch(Exception e) {

		}

		return result;
	}


	/**
	 * Takes the last path segment through getUrlToFileName, which uses java.io.File. Only if that
	 * comes back empty, as for the root "/", does it try the text after the last '/', which in
	 * that case is also "". Null or empty input returns "" at once.
	 */
	public static String getFileName(String path) {
		String result;
		if (nvl(path).equals("")) {
			result = "";
		}
		else {
			// nvl has already turned null and "null" into "" above, so getUrlToFileName never
			// receives null from here.
			result = getUrlToFileName(nvl(path));

			if (nvl(result).equals("")) {
				try {
					if (!nvl(path).equals("")) {
						result = path.substring(path.lastIndexOf("/") + 1);
					}

				}
				catch(Exception e) {

				}
			}
		}
		return result;
	}


	/**
	 * Adds a size offset chosen by ThemeSettings.fontType: +1 for 3, 13 and 14, and +2 for 2, 4,
	 * 12 and every other value, including the unset 0. A base of 14 therefore becomes 16.0f for
	 * fontType 0 and 15.0f for fontType 13. The float carries no unit; the caller decides whether
	 * it is dp or pixels through setTextSize.
	 */
	public static float getFontResize(int diaryFontSize) {

		float result = (float) diaryFontSize;

		if (ThemeSettings.getInstance().fontType == 2) {
			result = (float) diaryFontSize + (float)2.0;
		}
		else if(ThemeSettings.getInstance().fontType == 3) {
			result = (float) diaryFontSize + 1;
		}
		else if(ThemeSettings.getInstance().fontType == 4) {
			result = (float) diaryFontSize + 2;
		}
		else if(ThemeSettings.getInstance().fontType == 12) {
			result = (float) diaryFontSize + 2;
		}
		else if(ThemeSettings.getInstance().fontType == 13) {
			result = (float) diaryFontSize + 1;
		}
		else if(ThemeSettings.getInstance().fontType == 14) {
			result = (float) diaryFontSize + 1;
		}
		else {
			result = (float) diaryFontSize + (float)2.0;
		}

		return result;
	}


	/**
	 * Parses a compact yyyyMMdd date, with no dashes unlike the other helpers here, and returns an
	 * uppercase two-letter day code: 20240310 gives SU and 20240311 gives MO. A failed parse
	 * returns "".
	 */
	public static String getICalDateDay(String sYmd) {
		String sText = "";
		try {
			// A dashed string such as 2024-03-10 does not match this pattern: the lenient parser
			// may read a wrong date from it or fail, and a failure falls back to "".
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			Date date = formatter.parse(sYmd);

			Calendar cal = Calendar.getInstance();

			cal.setTime(date);

			int dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					sText = "SU";
					break;
				case 2:
					sText = "MO";
					break;
				case 3:
					sText = "TU";
					break;
				case 4:
					sText = "WE";
					break;
				case 5:
					sText = "TH";
					break;
				case 6:
					sText = "FR";
					break;
				case 7:
					sText = "SA";
					break;
			}
		} catch (Exception ignored) {    }

		return sText;
	}


	/**
	 * Reads the EXIF orientation tag of the image file and converts it to 0, 90, 180 or 270
	 * degrees. A missing tag defaults to ORIENTATION_NORMAL. Flipped and transposed values also
	 * fall through to 0, as does an IOException from opening the file.
	 */
	public static int getImageOrientation(String imagePath) {

		int rotate = 0;
		try {

			ExifInterface exif = new ExifInterface(imagePath);

			// getAttributeInt returns the supplied default when the tag is absent, so files
			// without EXIF data count as unrotated rather than failing.
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			if(orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				rotate = 90;
			} else if(orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				rotate = 180;
			} else if(orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				rotate = 270;
			}

		} catch (IOException e) {

			e.printStackTrace();

		}
		return rotate;
	}


	/**
	 * Country code of the first locale in the resource configuration, lowercased, so US becomes
	 * us. A null country becomes "", and an empty country stays "".
	 */
	public static String getLocalesCountry(Context context) {
		String country = "";
		try {
			// Configuration.getLocales exists only from API 24; on older platforms this call
			// throws, and the catch reads the single deprecated locale field of the application
			// context instead.
			country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
		} catch (Exception e) {
			// The fallback uses the application context, so a per-activity locale override would
			// not be seen on this path.
			country = context.getApplicationContext().getResources().getConfiguration().locale.getCountry();
		}

		if(country == null) {
			return "";
		}
		else {
			return country.toLowerCase();
		}
	}


	/**
	 * Same lookup as getLocalesCountry but for the language code, returned exactly as Locale
	 * reports it without lowercasing. The getTitle*Format helpers compare their languageCode
	 * argument with values of this kind, "ko" and "ja".
	 */
	public static String getLocalesLanguage(Context context) {
		String country = "";
		try {
			country = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
		} catch (Exception e) {
			country = context.getApplicationContext().getResources().getConfiguration().locale.getLanguage();
		}

		if(country == null) {
			return "";
		}
		else {
			return country;
		}
	}


    //MD5 암호화
    public static String getMD5EncryptedString(String encTarget) {
        // Returns the MD5 digest of the string's bytes in the platform default charset, as 32
        // lowercase hex characters. A null argument throws NullPointerException at getBytes.
        MessageDigest mdEnc = null;
        try {
            // Every Java platform is required to provide MD5, so the catch is not expected to run;
            // if it did, mdEnc would stay null and the update below would throw.
            mdEnc = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Every encoded byte of the string is hashed, so multibyte characters are covered in full.
        mdEnc.update(encTarget.getBytes());
        // BigInteger with signum 1 reads the digest as a positive number, and toString(16) drops
        // leading zero nibbles. A digest starting with byte 0x0f would therefore print only 31
        // characters; the loop below restores the fixed width of 32.
        String pwd = new BigInteger(1, mdEnc.digest()).toString(16);
        while (pwd.length() < 32) {
            pwd = "0" + pwd;
        }
        return pwd;
    }

    //월 구하기
    public static int getMonth(Context con, String strDate) {
        // Month 1..12 of a yyyy-MM-dd string, or 0 when parsing fails.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        int month = 0;
        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);

            month = c.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;
    }

    //월/일 구하기
    public static String getMonthDay(String strDate, Context con) {
        // result starts as the input, so a failed parse returns it unchanged. On success it
        // becomes month, month unit, a space, day and day unit: 2024-03-05 gives 3 + month unit +
        // " 5" + day unit.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);

            // Java evaluates + from left to right, so the month and the 1 are added as ints before
            // any string joins in: MONTH 2 becomes 3, not "21".
            result = c.get(Calendar.MONTH) + 1 + con.getString(StringResources.month) +" "+ c.get(Calendar.DAY_OF_MONTH) + con.getString(StringResources.day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //월.일 구하기
    public static String getMonthDay_ENG(String strDate, Context con) {
        // Dotted month.day without padding: 2024-03-05 gives 3.5. Unparseable input comes back
        // unchanged.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);

            // The same left-to-right rule adds the month and 1 before "." is appended.
            result = c.get(Calendar.MONTH) + 1 + "." + c.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //월 마지막 날짜 구하기
    public static int getMonthLastDay(String date) {
        // Number of days in the month, from getActualMaximum(DAY_OF_MONTH): 2024-02 gives 29 and
        // 2023-02 gives 28. Returns 0 when parsing fails.
        int result = 0;
        // The pattern is yyyy-MM, but parse(String) stops once the pattern is matched, so a full
        // date such as 2024-02-15 also works and reads only its year and month. getSelectDate
        // relies on this.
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
        // Number of weeks the month touches, from getActualMaximum(WEEK_OF_MONTH). The count
        // depends on the default locale's first day of week and minimal days in the first week.
        // With Sunday first and a minimum of 1, March 2024 (the 1st is a Friday, 31 days) spans 6
        // weeks: 1-2, 3-9, 10-16, 17-23, 24-30 and 31.
        int result = 0;
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date1 = dataFormat.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(date1);

            result = c.getActualMaximum(Calendar.WEEK_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    //다음날짜
    public static String getNextDate(String strDate) {
        // Adds one day and rebuilds a zero-padded yyyy-MM-dd. Month and year ends carry over:
        // 2024-02-29 gives 2024-03-01 and 2023-12-31 gives 2024-01-01. A failed parse returns the
        // input unchanged.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // Calendar.DATE is the same field as DAY_OF_MONTH. add carries into the month and
            // year, whereas roll would wrap within the month.
            c.add(Calendar.DATE, 1);

            // dateNotiFormat pads month and day to two digits. The year is printed as an int
            // without padding, so it has four digits only for years 1000 to 9999.
            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음날짜 +more
    public static String getNextDate_More(String strDate, int date) {
        // Adds date days, which may be zero or negative: 2024-03-01 with -1 gives 2024-02-29, and
        // 2024-03-01 with 31 gives 2024-04-01.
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
        // Takes and returns yyyy-MM: 2023-12 gives 2024-01. A full date also parses because the
        // trailing -dd is ignored, but only yyyy-MM comes back.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // The parsed value is always the first of its month, so the day clamping that
            // add(MONTH) can cause never applies here.
            c.add(Calendar.MONTH, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 날자 다음달 (ex. 2017-10-31 > 2017-11-30)
    public static String getNextMonthDate(String strDate) {
        // Calendar.add clamps the day when the target month is shorter, and the day does not grow
        // back: 2024-01-31 gives 2024-02-29, and applying the method again gives 2024-03-29, not
        // 2024-03-31.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // The day of month is kept whenever the target month has it, so only days 29 to 31 can
            // be clamped.
            c.add(Calendar.MONTH, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 달 + more
    public static String getNextMonth_More(String strDate, int month) {
        // Moves by month months in one add call, so clamping happens at most once: 2024-01-31 with
        // 2 gives 2024-03-31, while two getNextMonthDate calls would give 2024-03-29. Negative
        // counts move backwards under the same rule.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.MONTH, month);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 주 + more
    public static String getNextWeek_More(String strDate, int week) {
        // Shifts the date by whole weeks and returns zero-padded yyyy-MM-dd, or the input when
        // parsing fails.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The negative branch computes week*14 - week*7, which equals week*7, so both branches use
        // seven days per week. For -2 that is -28 + 14 = -14 days; for 3 it is 21 days. With 0 the
        // date comes back only reformatted.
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
        // Adds one year. 2024-02-29 becomes 2025-02-28, because Calendar clamps to the last day of
        // February in a non-leap year.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.YEAR, 1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //다음 해+ more
    public static String getNextYear_More(String strDate, int year) {
        // Same as getNextYear for any count of years, negative ones included: 2024-02-29 with -1
        // gives 2023-02-28.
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
        // Formats hour (0..23) and min for display. Types 0 and 1 use a 12-hour clock with both
        // fields padded to two digits: 13:05 gives the pm text + " 01:05" for type 0 and "01:05 "
        // + the pm text for type 1. Type 2 pads both fields (09:05). Type 3 leaves the hour
        // unpadded (9:05). Any other type returns "".
        String result = "";

        switch (timeType) {
            case 0:
            case 1:
                // hour 12 stays 12 and 13..23 drop by 12, so noon shows as 12 with the pm text
                // rather than 0.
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
                    // Midnight shows as 12 with the am text; hours 1..11 are used as they are.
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
                result = hour + ":" + dateNotiFormat(min);
                break;
        }

        return result;
    }

    //알람 시간 text
    public static String getNotiTime2(Context context, int hour, int min) {
        // Same 12-hour conversion as getNotiTime type 0, with the am or pm text first. The hour is
        // not padded but the minutes are: 9:05 gives am + " 9:05" and 0:30 gives am + " 12:30".
        String result = "";

        if (hour >= 12) {
            if (hour-12 == 0)
                hour = 12;
            else
                hour = hour - 12;

            result = context.getString(StringResources.pm) + " " + hour + ":" + dateNotiFormat(min);
        } else {
            if (hour == 0)
                hour = 12;

            result = context.getString(StringResources.am) + " " + hour + ":" + dateNotiFormat(min);
        }

        return result;
    }

    /**
     * Maps each of the three product ids listed in getAllskuList to the SharedPreferences key that
     * holds its order id. Any other id, null included, maps to "". paymentCheck reads the key
     * returned here from the orderInfo file.
     */
    public static String getOrderIdPrefName(String productId){
        return nvl(productId).equals("kr.co.cysaria.mylog_payment_ad") ? "adOrderId" :
                nvl(productId).equals("kr.co.cysaria.mylog_payment_frame") ? "frameOrderId" :
                        nvl(productId).equals("kr.co.cysaria.mylog_payment_count") ? "countOrderId" : "";
    }

    /**
     * Prefers the DCIM/Camera folder on external storage and creates it if it is missing. Only
     * when that folder neither exists nor can be created does the method switch to a folder at the
     * storage root. That second path is returned whether or not its own mkdirs succeeds.
     */
    public static String getPhotoPath() {
        String saveFilePath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM + File.separator
                + "Camera";
        File storageDir = new File(saveFilePath);

        // && stops at the first false, so mkdirs runs only when the folder is missing, and the
        // fallback is taken only when that creation fails too.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            // This path is joined with "/" while the first one uses File.separator; on Android
            // both are the same character.
            saveFilePath = Environment.getExternalStorageDirectory() + "/" + "myLogCamera";
            new File(saveFilePath).mkdirs();
        }

        return saveFilePath;
    }

    //이전날짜
    public static String getPrevDate(String strDate) {
        // Subtracts one day and returns zero-padded yyyy-MM-dd: 2024-03-01 gives 2024-02-29. A
        // failed parse returns the input.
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
        // Takes and returns yyyy-MM: 2024-01 gives 2023-12. getSelectDate builds a yyyy-MM string
        // and passes it here to find the month in which a period starts.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            // As in getNextMonth, the parsed value is the first of the month, so no day clamping
            // can occur.
            c.add(Calendar.MONTH, -1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 날자 이전달 (ex. 2017-10-31 > 2017-09-30)
    public static String getPrevMonthDate(String strDate) {
        // Same clamping as getNextMonthDate in the other direction: 2024-03-31 gives 2024-02-29,
        // and 2024-10-31 gives 2024-09-30.
        String result = strDate;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date dates = format.parse(strDate);

            Calendar c = Calendar.getInstance();
            c.setTime(dates);
            c.add(Calendar.MONTH, -1);

            result = c.get(Calendar.YEAR) + "-" + dateNotiFormat(c.get(Calendar.MONTH) + 1) + "-" + dateNotiFormat(c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Gives the SharedPreferences key for the purchase token of the same three product ids that
     * getOrderIdPrefName handles, and "" for any other id.
     */
    public static String getPurchaseTokenPrefName(String productId){
        return nvl(productId).equals("kr.co.cysaria.mylog_payment_ad") ? "adPurchaseToken" :
                nvl(productId).equals("kr.co.cysaria.mylog_payment_frame") ? "framePurchaseToken" :
                        nvl(productId).equals("kr.co.cysaria.mylog_payment_count") ? "countPurchaseToken" : "";
    }

    // 기준 일자로 시작-종료 날짜 구하기
    public static HashMap<String, String> getSelectDate(String mDate, int day) {
        // Returns startDate and endDate, both yyyy-MM-dd, of the period that contains mDate. With
        // day 1 that is the calendar month. With any other day D the period runs from D of one
        // month to D-1 of the next. For example, D = 25 and mDate 2024-03-10 give 2024-02-25 to
        // 2024-03-24.
        HashMap<String, String> map = new HashMap<>();

        String startDate = "", endDate = "";

        // day == 1: the start is the 1st and the end is the month's last day, so 2024-02-10 gives
        // 2024-02-01 to 2024-02-29.
        if (day == 1){
            Calendar cal = getDateCal(mDate);

            startDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1)
                    + "-" + dateNotiFormat(1);
            // getMonthLastDay receives the full mDate and reads only its year and month. Its
            // result is 28 to 31, so it needs no padding.
            endDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1)
                    + "-" + getMonthLastDay(mDate);
        } else {
            Calendar cal = getDateCal(mDate);
            // curDate is D-1 of mDate's own month, padded: for D = 25 and mDate 2024-03-28 it is
            // 2024-03-24, the last day of the period that ends in March.
            String curDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1) + "-" + dateNotiFormat(day-1);

            // dateCompare returns 1 when mDate lies after curDate, which means mDate already
            // belongs to the next period, so the reference month moves one month forward.
            // 2024-03-28 moves to April and gives 2024-03-25 to 2024-04-24. For mDate equal to
            // curDate the result is 2, the month stays, and 2024-03-24 closes the March period.
            if (dateCompare(curDate, mDate) == 1)
                cal = getDateCal(getNextMonthDate(mDate));

            // The start is D of the month before the reference month. It is found by passing a
            // yyyy-MM string to getPrevMonth, so a January reference month wraps to December of
            // the previous year.
            startDate = getPrevMonth(cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1))
                    + "-" + dateNotiFormat(day);
            endDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH)+1)
                    + "-" + dateNotiFormat(day-1);
        }

        // Callers read the two values back by these exact key strings.
        map.put("startDate", startDate);
        map.put("endDate", endDate);

        return map;
    }


    /**
     * 현재까지 저장된 정보를 불러서 Singleton 형태로 만듬
     *
     * @param mContext Context
     */
    public static void loadUserData(Context mContext) {

        // Copies the stored settings from the adCountInfo SharedPreferences file into the
        // ThemeSettings singleton. Every key that was never written reads as 0, except ad, which
        // defaults to 1.
        SharedPreferences prefs;

        // ad == 0 serves as the not-yet-loaded marker: after a load, ad holds the stored value, or
        // 1 if none is stored, so later calls skip the reads. If the file stores ad as 0, every
        // call reloads.
        if (ThemeSettings.getInstance().ad == 0) {

            prefs = mContext.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
            ThemeSettings.getInstance().adCount = prefs.getInt("adCount", 0);

            ThemeSettings.getInstance().ad = prefs.getInt("ad", 1);
            ThemeSettings.getInstance().fontType = prefs.getInt("fontType", 0); // 사용 폰트
            ThemeSettings.getInstance().statusTextColor = prefs.getInt("statusTextColor", 0);
            ThemeSettings.getInstance().dateNotiType = prefs.getInt("dateNotiType", 0); // 날짜 상태바 표시
            ThemeSettings.getInstance().timeNotiType = prefs.getInt("timeNotiType", 0); // 시간 상태바 표시
            ThemeSettings.getInstance().photoSizeUp = prefs.getInt("photoSizeUp", 0); // 사진 사이즈 높임
            // The flags here are plain ints rather than booleans, so 0 is both the unset value and
            // whatever state 0 means to the code that reads it.
            ThemeSettings.getInstance().fontScaleFlag = prefs.getInt("fontScaleFlag", 0);
            ThemeSettings.getInstance().isNewBackupAlarm = prefs.getInt("isNewBackupAlarm", 0);
            // These colour keys are the ones getThemeStyle writes, so the colours of the last
            // applied theme come back after a restart. Before any theme has been saved they are 0,
            // which as an ARGB int is fully transparent black.
            ThemeSettings.getInstance().bgColor = prefs.getInt("bgColor", 0);
            ThemeSettings.getInstance().iconType = prefs.getInt("iconType", 0);
            ThemeSettings.getInstance().textColor = prefs.getInt("textColor", 0);
            ThemeSettings.getInstance().textColor3 = prefs.getInt("textColor3", 0);
            ThemeSettings.getInstance().textColor4 = prefs.getInt("textColor4", 0);
            ThemeSettings.getInstance().textColor5 = prefs.getInt("textColor5", 0);
            ThemeSettings.getInstance().focusTextColor = prefs.getInt("focusTextColor", 0);
            ThemeSettings.getInstance().errorColor = prefs.getInt("errorColor", 0);
            ThemeSettings.getInstance().satTextColor = prefs.getInt("satTextColor", 0);
            ThemeSettings.getInstance().sunTextColor = prefs.getInt("sunTextColor", 0);
            ThemeSettings.getInstance().holidayTextColor = prefs.getInt("holidayTextColor", 0);
            ThemeSettings.getInstance().calTodayTextColor = prefs.getInt("calTodayTextColor", 0);
            ThemeSettings.getInstance().calTodayColor = prefs.getInt("calTodayColor", 0);
            ThemeSettings.getInstance().editMenuColor = prefs.getInt("editMenuColor", 0);
            ThemeSettings.getInstance().progressColor = prefs.getInt("progressColor", 0);
            ThemeSettings.getInstance().lineColor = prefs.getInt("lineColor", 0);
            ThemeSettings.getInstance().lineColor2 = prefs.getInt("lineColor2", 0);
            ThemeSettings.getInstance().listLineColor = prefs.getInt("listLineColor", 0);
            ThemeSettings.getInstance().menuBorderColor = prefs.getInt("menuBorderColor", 0);
            ThemeSettings.getInstance().autoBgColor = prefs.getInt("autoBgColor", 0);
            ThemeSettings.getInstance().pointColor = prefs.getInt("pointColor", 0);
            ThemeSettings.getInstance().buttonColor = prefs.getInt("buttonColor", 0);
            ThemeSettings.getInstance().todoCheckSort = prefs.getInt("todoCheckSort", 0);
            ThemeSettings.getInstance().schSort = prefs.getInt("schSort", 0);
            ThemeSettings.getInstance().schCheckDefaultStatus = prefs.getInt("schCheckDefaultStatus", 0);
            ThemeSettings.getInstance().todoCheckCancelLine = prefs.getInt("todoCheckCancelLine", 0);
            ThemeSettings.getInstance().blockTypeSave = prefs.getInt("blockTypeSave", 0);
            ThemeSettings.getInstance().schNotiType = prefs.getInt("schNotiType", 0); // 일정 상태바 표시
            ThemeSettings.getInstance().weekCalendarStartItem = prefs.getInt("weekCalendarStartItem", 0);
            ThemeSettings.getInstance().topMenuOffColor = prefs.getInt("topMenuOffColor", 0); // top 메뉴색, off
            ThemeSettings.getInstance().topMenuOffTextColor = prefs.getInt("topMenuOffTextColor", 0); // top 메뉴 text색, off
            ThemeSettings.getInstance().topMenuShadowColor = prefs.getInt("topMenuShadowColor", 0); // top 메뉴 그림자
            ThemeSettings.getInstance().topMenuLineColor = prefs.getInt("topMenuLineColor", 0); // top 메뉴 line
            ThemeSettings.getInstance().topMenuBorderColor = prefs.getInt("topMenuBorderColor", 0); // top 메뉴 Border
            ThemeSettings.getInstance().tagColor = prefs.getInt("tagColor", 0); // tag색
            ThemeSettings.getInstance().tagTextColor = prefs.getInt("tagTextColor", 0); // tagText색
            ThemeSettings.getInstance().tagSelectedColor = prefs.getInt("tagSelectedColor", 0); // tag선택색
            ThemeSettings.getInstance().tagSelectedTextColor = prefs.getInt("tagSelectedTextColor", 0); // tagText선택색
            ThemeSettings.getInstance().tagBorderColor = prefs.getInt("tagBorderColor", 0); // tag Border색
            ThemeSettings.getInstance().customTagColor = prefs.getInt("customTagColor", 0); // customTag색
            ThemeSettings.getInstance().customTagTextColor = prefs.getInt("customTagTextColor", 0); // customTagText색
            ThemeSettings.getInstance().eventColor = prefs.getInt("eventColor", 0);
            ThemeSettings.getInstance().diaryColor = prefs.getInt("diaryColor", 0);
            ThemeSettings.getInstance().mainTopMenuColor1 = prefs.getInt("mainTopMenuColor1", 0);
            ThemeSettings.getInstance().mainTopMenuColor2 = prefs.getInt("mainTopMenuColor2", 0);
            ThemeSettings.getInstance().mainTopMenuColor3 = prefs.getInt("mainTopMenuColor3", 0);
            ThemeSettings.getInstance().mainTopMenuColor4 = prefs.getInt("mainTopMenuColor4", 0);
            ThemeSettings.getInstance().mainTopMenuColor5 = prefs.getInt("mainTopMenuColor5", 0);
            ThemeSettings.getInstance().mainTopMenuColor6 = prefs.getInt("mainTopMenuColor6", 0);
            ThemeSettings.getInstance().mainTopMenuColor7 = prefs.getInt("mainTopMenuColor7", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor1 = prefs.getInt("mainTopMenuTextColor1", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor2 = prefs.getInt("mainTopMenuTextColor2", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor3 = prefs.getInt("mainTopMenuTextColor3", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor4 = prefs.getInt("mainTopMenuTextColor4", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor5 = prefs.getInt("mainTopMenuTextColor5", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor6 = prefs.getInt("mainTopMenuTextColor6", 0);
            ThemeSettings.getInstance().mainTopMenuTextColor7 = prefs.getInt("mainTopMenuTextColor7", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff1 = prefs.getInt("mainTopMenuColorOff1", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff2 = prefs.getInt("mainTopMenuColorOff2", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff3 = prefs.getInt("mainTopMenuColorOff3", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff4 = prefs.getInt("mainTopMenuColorOff4", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff5 = prefs.getInt("mainTopMenuColorOff5", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff6 = prefs.getInt("mainTopMenuColorOff6", 0);
            ThemeSettings.getInstance().mainTopMenuColorOff7 = prefs.getInt("mainTopMenuColorOff7", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff1 = prefs.getInt("mainTopMenuTextColorOff1", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff2 = prefs.getInt("mainTopMenuTextColorOff2", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff3 = prefs.getInt("mainTopMenuTextColorOff3", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff4 = prefs.getInt("mainTopMenuTextColorOff4", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff5 = prefs.getInt("mainTopMenuTextColorOff5", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff6 = prefs.getInt("mainTopMenuTextColorOff6", 0);
            ThemeSettings.getInstance().mainTopMenuTextColorOff7 = prefs.getInt("mainTopMenuTextColorOff7", 0);
            ThemeSettings.getInstance().bgColor2 = prefs.getInt("bgColor2", 0);
            ThemeSettings.getInstance().bgColor3 = prefs.getInt("bgColor3", 0);
            ThemeSettings.getInstance().bgColor4 = prefs.getInt("bgColor4", 0);
            ThemeSettings.getInstance().bgColor5 = prefs.getInt("bgColor5", 0);
            ThemeSettings.getInstance().bgColor6 = prefs.getInt("bgColor6", 0);
            ThemeSettings.getInstance().bgColor7 = prefs.getInt("bgColor7", 0);
            ThemeSettings.getInstance().bgColor8 = prefs.getInt("bgColor8", 0);
            ThemeSettings.getInstance().bgColor9 = prefs.getInt("bgColor9", 0);
            ThemeSettings.getInstance().bgColor10 = prefs.getInt("bgColor10", 0);
            ThemeSettings.getInstance().pointColor2 = prefs.getInt("pointColor2", 0);
            ThemeSettings.getInstance().pointColor3 = prefs.getInt("pointColor3", 0);
            ThemeSettings.getInstance().pointColor4 = prefs.getInt("pointColor4", 0);
            ThemeSettings.getInstance().pointColor5 = prefs.getInt("pointColor5", 0);
            ThemeSettings.getInstance().pointColor6 = prefs.getInt("pointColor6", 0);
            ThemeSettings.getInstance().pointColor7 = prefs.getInt("pointColor7", 0);
            ThemeSettings.getInstance().pointColor8 = prefs.getInt("pointColor8", 0);
            ThemeSettings.getInstance().pointColor9 = prefs.getInt("pointColor9", 0);
            ThemeSettings.getInstance().pointColor10 = prefs.getInt("pointColor10", 0);
            ThemeSettings.getInstance().isDiaryTempSave = prefs.getInt("isDiaryTempSave", 0); // 다이어리 임시 저장 여부
            ThemeSettings.getInstance().yearTagFilter = prefs.getInt("yearTagFilter", 0);
            ThemeSettings.getInstance().monthTagFilter = prefs.getInt("monthTagFilter", 0);
            ThemeSettings.getInstance().weekTagFilter = prefs.getInt("weekTagFilter", 0);
            ThemeSettings.getInstance().dayTagFilter = prefs.getInt("dayTagFilter", 0);
            ThemeSettings.getInstance().diaryTagFilter = prefs.getInt("diaryTagFilter", 0);
            ThemeSettings.getInstance().noteTagFilter = prefs.getInt("noteTagFilter", 0);
            ThemeSettings.getInstance().nextBgColor = prefs.getInt("nextBgColor", 0);
            ThemeSettings.getInstance().isCalMinHeight = prefs.getInt("isCalMinHeight", 0);

        }

    }

    /**
     * String 널 판별
     *
     * @param p_szString : 스트링
     * @return null, 빈 문자열, "null"이면 "", 그 외에는 입력값
     */
    public static String nvl(String p_szString) {

        // Only the exact lowercase text "null" is mapped to "". Strings such as "NULL", " null "
        // or whitespace-only text come back unchanged because nothing is trimmed. Most helpers
        // here pass input through nvl before calling equals, which is how they accept null.
        try {
            if (null == p_szString || p_szString.length() == 0) {
                return "";
            }

            // The text "null" is treated like a missing value, which covers values that became the
            // literal string through concatenation or String.valueOf.
            if (p_szString.equals("null")) {
                return "";
            }
        } catch (Exception e) {

            p_szString = "";
        }

        return p_szString;

    }

    /**
     * 결제 정보 확인
     *
     * @return true: 결제자
     * false : 미결제자
     */
    public static boolean paymentCheck(Context mContext, String productId) {

        // Reads the order id stored under productId's key in the orderInfo preferences and reports
        // a purchase when that id is anything other than the FREE sentinel.
        SharedPreferences prefs = mContext.getSharedPreferences("orderInfo", Context.MODE_PRIVATE);
        String orderId = "FREE";
        String orderIdPrefName;

        // The assignment inside the condition keeps the key name. && stops early, so an empty
        // productId never reaches getOrderIdPrefName, and an unknown id yields an empty key. In
        // both cases orderId stays FREE and the method returns false.
        if (!nvl(productId).equals("") && !nvl(orderIdPrefName = getOrderIdPrefName(nvl(productId))).equals("")) {
            orderId = prefs.getString(nvl(orderIdPrefName), "FREE");
        }

        // Only the literal FREE means not paid, so an empty string stored under the key also
        // counts as a purchase.
        return !nvl(orderId).equals("FREE");

    }

    /**
     * Format 제거
     */
    public static String removeFormatAmount(Context mContext, String amount) {

        // Delegates to LocaleNumberHelper to strip locale number formatting. An empty or null
        // result, or any exception, yields "0", so callers always get a non-empty string they can
        // parse.
        String newAmount = "0";
        try {
            newAmount = LocaleNumberHelper.getInstance().localizedNumberStringInput(mContext, amount);

            if (nvl(newAmount).equals("")) {
                newAmount = "0";
            }

        } catch (Exception e) {
        }

        return newAmount;

    }

    /**
     * Bitmap 사이즈 변경
     */
    public static Bitmap resizeBitmap(Bitmap src, int maxSize) {

        // Scales to exactly maxSize pixels wide and keeps the aspect ratio for the height, whether
        // the source is larger or smaller. 4000×3000 with maxSize 1000 gives 1000×750, and
        // 500×1000 gives 1000×2000. The int cast truncates any fractional height.
        int width = src.getWidth();
        double yScale = (double) src.getHeight() / (double) width;
        int height = (int) (maxSize * yScale);
        // filter false means nearest-neighbour sampling: faster, but coarser edges than bilinear
        // filtering when shrinking.
        Bitmap resized = Bitmap.createScaledBitmap(src, maxSize, height, false);
        // createScaledBitmap can hand back the source itself when the size is unchanged, so only a
        // different object lets the source be recycled. After a real resize the caller's src is
        // recycled and must not be drawn again.
        if (resized != src) {
            src.recycle();
        }
        return resized;
    }

    /**
     * App Icon Name 설정
     */
    public static String setAppIconName(String appIcon) {

        // Replaces every dot with an underscore, so a.b.c becomes a_b_c. replaceAll takes a
        // regular expression, hence the escaped dot; an unescaped "." would match every character.
        // A null name throws NullPointerException.
        return appIcon.replaceAll("\\.", "_");
    }


	/**
	 * Sets the size in raw pixels, unlike setFontType, which uses dp. The size applied is the type
	 * argument plus the getFontResize offset, so 30 with fontType 13 gives 31 px.
	 */
	public static void setFontType_PX(Context c, TextView tv, int type){
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontResize(type));
		
		// fontType values 2 to 4 select the ko fonts and 12 to 14 the ja fonts. Any other value
		// resets to the default typeface. A null from ResourcesCompat.getFont leaves the view's current
		// typeface in place instead of falling back.
		if(ThemeSettings.getInstance().fontType == 2){
			Typeface tf = ResourcesCompat.getFont(c, FontRes.font_ko1);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 3){
			Typeface tf = ResourcesCompat.getFont(c, FontRes.font_ko2);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 4){
			Typeface tf = ResourcesCompat.getFont(c, FontRes.font_ko3);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 12){
			Typeface tf = ResourcesCompat.getFont(c, FontRes.font_ja1);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 13){
			Typeface tf = ResourcesCompat.getFont(c, FontRes.font_ja2);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 14){
			Typeface tf = ResourcesCompat.getFont(c, FontRes.font_ja3);
			if(tf != null)
				tv.setTypeface(tf);
		}else{
			tv.setTypeface(Typeface.DEFAULT);
		}
    }
    
    /**
     * Returns the regular typeface for ThemeSettings.fontType instead of applying it to a view.
     * Unlike the setter methods, a font that cannot be loaded falls back to Typeface.DEFAULT, so
     * the result is never null.
     */
    public static Typeface setFontTypeface(Context c){
    	Typeface tf = null;
    	
    	if(ThemeSettings.getInstance().fontType == 2){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ko1);
    	}else if(ThemeSettings.getInstance().fontType == 3){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ko2);
    	}else if(ThemeSettings.getInstance().fontType == 4){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ko3);
		}else if(ThemeSettings.getInstance().fontType == 12){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ja1);
    	}else if(ThemeSettings.getInstance().fontType == 13){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ja2);
    	}else if(ThemeSettings.getInstance().fontType == 14){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ja3);
    	}else{
    		tf = Typeface.DEFAULT;
    	}
    	
    	// ResourcesCompat.getFont is declared nullable; this check turns a null into the platform
    	// default so callers can pass the result on without checking.
    	if(tf == null){
    		tf = Typeface.DEFAULT;
    	}
    	
    	return tf;
	}
	
    /**
     * Bold counterpart of setFontTypeface, using the *_bold resources. An unknown fontType or a
     * null font gives Typeface.DEFAULT_BOLD.
     */
    public static Typeface setFontTypefaceBold(Context c){
    	Typeface tf = null;
    	
    	if(ThemeSettings.getInstance().fontType == 2){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ko1_bold);
    	}else if(ThemeSettings.getInstance().fontType == 3){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ko2_bold);
    	}else if(ThemeSettings.getInstance().fontType == 4){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ko3_bold);
		}else if(ThemeSettings.getInstance().fontType == 12){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ja1_bold);
    	}else if(ThemeSettings.getInstance().fontType == 13){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ja2_bold);
    	}else if(ThemeSettings.getInstance().fontType == 14){
    		tf = ResourcesCompat.getFont(c, FontRes.font_ja3_bold);
    	}else{
    		tf = Typeface.DEFAULT_BOLD;
    	}
    	
    	if(tf == null){
    		tf = Typeface.DEFAULT_BOLD;
    	}
    	
    	return tf;
	}

	/**
	 * Records one saved item's tags through DB in two layers. First it keeps three kinds of
	 * bookkeeping rows, TAG_AUTO, TAG_KEYWORD and TAG with a use count, for every tag when
	 * creating and only for added tags when editing. Then it rewrites the filter rows that link
	 * tags to items. tags is a comma-separated list split without trimming, so "a, b" yields the
	 * tag " b". Tags dropped during an edit are not touched in the bookkeeping rows.
	 */
	public static void setTagInfo(ActivityHelper DB, int idx, int pIdx, int gIdx, String tags, String originTags, boolean isEdit, int type, int filterType){
    	DataRecord rec = null;
    	
    	if(isEdit){
    		//기존 태그 정보와 비교하여 변경이 없다면 넘어간다.
    		if(nvl(tags).equals(nvl(originTags)) == false){
    			//기존 태그에 없는 새 태그 세팅
    			ArrayList<String> newTag = new ArrayList<String>();
    			// cmpOri is the edited list and cmpDest the stored one. The loop below keeps each
    			// edited tag that equals no stored tag exactly, so tags a,b,c against originTags
    			// a,c leave newTag = [b].
    			String[] cmpOri = nvl(tags).split(",");
    			String[] cmpDest = nvl(originTags).split(",");// 기존에 있던 태그
    			boolean isTagChange = false;
    			
    			for(int i = 0; i < cmpOri.length; i++){
    				// isTagChange is reset for each tag and cleared on the first exact match,
    				// after which the inner loop stops.
    				isTagChange = true;
    				for(int j = 0; j < cmpDest.length; j++){
    					if(nvl(cmpOri[i]).equals(nvl(cmpDest[j]))){
    						isTagChange = false;
    						break;
    					}
    				}
    				
    				if(isTagChange)
    					newTag.add(nvl(cmpOri[i]));
    			}
    			
    			for(int i = 0; i < newTag.size(); i++){
    				//추가된 태그가 최근검색에 존재하는지 판별
    				int result = DB.tagAutoCheck(nvl(newTag.get(i)));
    				
    				if(result == 0){
    					// data1 and data2 name the row kind, data3 holds the tag and data4 the
    					// dtCurrent timestamp. All remaining fields up to data20 are set to ""
    					// rather than left at their defaults.
    					rec = new DataRecord();
    					rec.data1 = "TAG_AUTO";
    					rec.data2 = "TAG_AUTO_INFO";
    					rec.data3 = nvl(newTag.get(i));
    					rec.data4 = dtCurrent();
    					rec.data5 = "";
    					rec.data6 = "";
    					rec.data7 = "";
    					rec.data8 = "";
    					rec.data9 = "";
    					rec.data10 = "";
    					rec.data11 = "";
    					rec.data12 = "";
    					rec.data13 = "";
    					rec.data14 = "";
    					rec.data15 = "";
    					rec.data16 = "";
    					rec.data17 = "";
    					rec.data18 = "";
    					rec.data19 = "";
    					rec.data20 = "";
    					
    					DB.setMultiInfo2(rec);
    				}
    				
    				//추가된 태그가 태그 키워드에 존재하는지 판별
    				/***태그자동완성 DB 삽입***/
    				result = DB.tagKeywordCheck(nvl(newTag.get(i)));
    				
    				// Unlike TAG_AUTO, an existing TAG_KEYWORD row is not left alone: its date is
    				// refreshed to the current time, so keyword rows track the latest use.
    				if(result == 0){
    					rec = new DataRecord();
    					rec.data1 = "TAG_KEYWORD";
    					rec.data2 = "TAG_KEYWORD_INFO";
    					rec.data3 = nvl(newTag.get(i));
    					rec.data4 = dtCurrent();
    					rec.data5 = "";
    					rec.data6 = "";
    					rec.data7 = "";
    					rec.data8 = "";
    					rec.data9 = "";
    					rec.data10 = "";
    					rec.data11 = "";
    					rec.data12 = "";
    					rec.data13 = "";
    					rec.data14 = "";
    					rec.data15 = "";
    					rec.data16 = "";
    					rec.data17 = "";
    					rec.data18 = "";
    					rec.data19 = "";
    					rec.data20 = "";
    					
    					DB.setMultiInfo2(rec);
    				}else{
    					// The timestamp comes from dtCurrent, so it is in yyyy-MM-dd HH:mm:ss like
    					// every stamp written here.
    					DB.tagKeywordDateUpdate(nvl(newTag.get(i)), dtCurrent());
    				}
    				
    				// TAG rows keep a use count in data4 and the time in data5. A new row starts
    				// at "0", not 1. An existing row has its count read through tagInfoUseCount
    				// and written back one higher, so each save that adds the tag raises it by
    				// one.
    				if(DB.tagInfoCheck(nvl(newTag.get(i))) == 0){
    					rec = new DataRecord();
    					rec.data1 = "TAG";
    					rec.data2 = "TAG_INFO";
    					rec.data3 = nvl(newTag.get(i));
    					rec.data4 = "0";
    					rec.data5 = dtCurrent();
    					rec.data6 = "";
    					rec.data7 = "";
    					rec.data8 = "";
    					rec.data9 = "";
    					rec.data10 = "";
    					rec.data11 = "";
    					rec.data12 = "";
    					rec.data13 = "";
    					rec.data14 = "";
    					rec.data15 = "";
    					rec.data16 = "";
    					rec.data17 = "";
    					rec.data18 = "";
    					rec.data19 = "";
    					rec.data20 = "";
    					
    					DB.setMultiInfo2(rec);
    				}else{
    					int count = DB.tagInfoUseCount(nvl(newTag.get(i)));
    					DB.tagInfoCountUpdate(nvl(newTag.get(i)), count + 1);
    				}
    			}
    		}
		}else{
			//신규일 때는 일단 태그가 존재하는지 판별 후 없으면 인서트
			if(nvl(tags).equals("") == false){
				// For a new item every listed tag goes through the same three steps, since there
				// is no earlier list to compare with.
				int result = 0;
	    		String[] cmpOri = nvl(tags).split(",");
	    		
	    		for(int i = 0; i < cmpOri.length; i++){
	    			// result is reused for all three checks of each tag and overwritten before it
	    			// is read again.
	    			result = DB.tagAutoCheck(nvl(cmpOri[i]));
	    			
	    			if(result == 0){
	    				rec = new DataRecord();
	    				rec.data1 = "TAG_AUTO";
	    				rec.data2 = "TAG_AUTO_INFO";
	    				rec.data3 = nvl(cmpOri[i]);
	    				rec.data4 = dtCurrent();
						rec.data5 = "";
						rec.data6 = "";
						rec.data7 = "";
						rec.data8 = "";
						rec.data9 = "";
						rec.data10 = "";
						rec.data11 = "";
						rec.data12 = "";
						rec.data13 = "";
						rec.data14 = "";
						rec.data15 = "";
						rec.data16 = "";
						rec.data17 = "";
						rec.data18 = "";
						rec.data19 = "";
						rec.data20 = "";
	    				
	    				DB.setMultiInfo2(rec);
	    			}

					/***태그자동완성 DB 삽입***/
					result = DB.tagKeywordCheck(nvl(cmpOri[i]));
					
					if(result == 0){
						rec = new DataRecord();
		    			rec.data1 = "TAG_KEYWORD";
						rec.data2 = "TAG_KEYWORD_INFO";
						rec.data3 = nvl(cmpOri[i]);
						rec.data4 = dtCurrent();
						rec.data5 = "";
						rec.data6 = "";
						rec.data7 = "";
						rec.data8 = "";
						rec.data9 = "";
						rec.data10 = "";
						rec.data11 = "";
						rec.data12 = "";
						rec.data13 = "";
						rec.data14 = "";
						rec.data15 = "";
						rec.data16 = "";
						rec.data17 = "";
						rec.data18 = "";
						rec.data19 = "";
						rec.data20 = "";
	    				
	    				DB.setMultiInfo2(rec);
					}else{
						DB.tagKeywordDateUpdate(nvl(cmpOri[i]), dtCurrent());
					}

					if(DB.tagInfoCheck(nvl(cmpOri[i])) == 0){
						rec = new DataRecord();
						rec.data1 = "TAG";
						rec.data2 = "TAG_INFO";
						rec.data3 = nvl(cmpOri[i]);
						rec.data4 = "0";
						rec.data5 = dtCurrent();
						rec.data6 = "";
						rec.data7 = "";
						rec.data8 = "";
						rec.data9 = "";
						rec.data10 = "";
						rec.data11 = "";
						rec.data12 = "";
						rec.data13 = "";
						rec.data14 = "";
						rec.data15 = "";
						rec.data16 = "";
						rec.data17 = "";
						rec.data18 = "";
						rec.data19 = "";
						rec.data20 = "";
						
						DB.setMultiInfo2(rec);
					}else{
						int count = DB.tagInfoUseCount(nvl(cmpOri[i]));
						DB.tagInfoCountUpdate(nvl(cmpOri[i]), count + 1);
					}
	    		}
			}
		}
    	
		/* - 검색 필터 적용 - */
		if(type == 100){
			// Type 100 has its own rules. Depending on filterType, its filter rows belong to the
			// single item idx or are spread across every item that DB.getSchIdx(pIdx) returns.
			// Every other type uses one row per tag for idx.
			if(isEdit){
				// filterType 1 replaces only this item's rows: those keyed by idx and type are
				// deleted if any exist, then one row per tag is inserted with setTagFilter.
				if(filterType == 1){
					if(DB.getTagFilterCount(idx, type) > 0)
						DB.deleteTagFilter(idx, type);
					
					if(!nvl(tags).equals("")){
						String[] cmpOri = nvl(tags).split(",");
						
						for(int i = 0; i < cmpOri.length; i++){
							DataItem item = new DataItem();
							item.type = type;
							item.pIdx = pIdx;
							item.idx = idx;
							item.tag = nvl(cmpOri[i]);
							item.data1 = dtCurrent();
							item.data2 = "";
							item.data3 = "";
							item.data4 = "";
							item.data5 = "";
							
							DB.setTagFilter(item);
						}
					}
				}else if(filterType == 2){//전체
					// filterType 2 does not use tags: after the gIdx group is cleared, rows are
					// rebuilt from each item's own stored tag string, one per non-empty tag per
					// item, and written in a single setTagFilterArr call.
					if(DB.getTagFilterGroupCount(gIdx) > 0)
						DB.deleteTagFilterGroup(gIdx);
					
					ArrayList<DataItem> schIdx = DB.getSchIdx(pIdx);//일정
					ArrayList<DataItem> items = new ArrayList<DataItem>();
					
					for(int i = 0; i < schIdx.size(); i++){
						if(!nvl(schIdx.get(i).tag).equals("")){
							String[] cmpOri = nvl(schIdx.get(i).tag).split(",");
							for(int k = 0; k < cmpOri.length; k++){
								if(!nvl(cmpOri[k]).equals("")){
									DataItem item = new DataItem();
									item.type = type;
									item.pIdx = pIdx;
									item.idx = schIdx.get(i).idx;
									item.tag = nvl(cmpOri[k]);
									item.data1 = dtCurrent();
									item.data2 = "";
									item.data3 = "";
									item.data4 = "";
									item.data5 = "";
									
									items.add(item);
								}
							}
						}
					}
					
					// setTagFilterArr is called even when the list is empty, for example when no
					// item of pIdx has tags.
					DB.setTagFilterArr(items);
				}else if(filterType == 3){//그룹
					// filterType 3 applies the same tag list to every item, so the rows are the
					// cross product: 2 tags and 3 items give 6 rows. An empty tags string clears
					// the group and inserts nothing.
					if(DB.getTagFilterGroupCount(gIdx) > 0)
						DB.deleteTagFilterGroup(gIdx);
					
					if(!nvl(tags).equals("")){
						String[] cmpOri = nvl(tags).split(",");
						ArrayList<DataItem> schIdx = DB.getSchIdx(pIdx);//일정
						ArrayList<DataItem> items = new ArrayList<DataItem>();
						
						for(int i = 0; i < cmpOri.length; i++)
							for(int k = 0; k < schIdx.size(); k++){
								DataItem item = new DataItem();
								item.type = type;
								item.pIdx = pIdx;
								item.idx = schIdx.get(k).idx;
								item.tag = nvl(cmpOri[i]);
								item.data1 = dtCurrent();
								item.data2 = "";
								item.data3 = "";
								item.data4 = "";
								item.data5 = "";
								
								items.add(item);
							}
						
						DB.setTagFilterArr(items);
					}
				}
			}else{
				// A new type-100 entry also spreads its tags across all items of pIdx, as
				// filterType 3 does, but nothing is deleted first.
				ArrayList<DataItem> schIdx = DB.getSchIdx(pIdx);
				ArrayList<DataItem> items = new ArrayList<DataItem>();
				
				if(!nvl(tags).equals("")){
					String[] cmpOri = nvl(tags).split(",");
					for(int i = 0; i < cmpOri.length; i++)
						for(int k = 0; k < schIdx.size(); k++){
							DataItem item = new DataItem();
							item.type = type;
							item.pIdx = pIdx;
							item.idx = schIdx.get(k).idx;
							item.tag = nvl(cmpOri[i]);
							item.data1 = dtCurrent();
							item.data2 = "";
							item.data3 = "";
							item.data4 = "";
							item.data5 = "";
							
							items.add(item);
						}
					DB.setTagFilterArr(items);
				}
			}
		}else{
			// For other types, an edit first deletes the rows found by pIdx and type, if there are
			// any. A new entry skips the delete.
			if(isEdit)
				if(DB.getTagFilterCount(pIdx, type) > 0)
					DB.deleteTagFilter(pIdx, type);
			
			// Unlike the type-100 fan-out, these rows are inserted one setTagFilter call at a
			// time.
			if(!nvl(tags).equals("")){
				String[] cmpOri = nvl(tags).split(",");
				
				for(int i = 0; i < cmpOri.length; i++){
					DataItem item = new DataItem();
					item.type = type;
					item.pIdx = pIdx;
					item.idx = idx;
					item.tag = nvl(cmpOri[i]);
					item.data1 = dtCurrent();
					item.data2 = "";
					item.data3 = "";
					item.data4 = "";
					item.data5 = "";
					
					DB.setTagFilter(item);
				}
			}
		}
	}

	/**
	 * Toast has to be shown from a thread with a Looper, normally the main thread. duration is
	 * passed straight to Toast.makeText.
	 */
	public static void showToast(Context c, String message, int duration){
        Toast.makeText(c, message, duration).show();
    }
   
    /**
     * Parses with Float.parseFloat, which trims surrounding whitespace. Null, empty or "null"
     * input and any unparseable text give 0f.
     */
    public static float stringToFloat(String str){
    	float result = 0f;
    	try{
    		if(AppUtils.nvl(str).equals("") == false)
    			result = Float.parseFloat(str);
    	}catch(Exception e){}
    	
    	return result;
    }
    
    /**
     * Integer.parseInt neither trims nor accepts decimals, so " 12", "12.5" and values beyond the
     * int range all give 0, as do null, empty text and "null".
     */
    public static int stringToInt(String str){
    	int result = 0;
    	try{
    		if(AppUtils.nvl(str).equals("") == false)
    			result = Integer.parseInt(str);
    	}catch(Exception e){}
    	
    	return result;
    }

	/**
	 * Delegates to LocaleNumberHelper's output formatting and returns "" when it throws, so an
	 * empty result is the only sign of failure.
	 */
	public static String toMoneyFormat(Context c, String amount){
		String result = "";
		try{
			result = LocaleNumberHelper.getInstance().localizedNumberStringOutput(c, amount);
		}catch(Exception e){}

		return result;
	}
    
    /**
     * Strict yyyy-MM-dd check that rejects dates the lenient parsers elsewhere would roll over,
     * such as 2023-02-29 or 2024-13-01. parse(String) still stops after the pattern, so trailing
     * text as in 2024-03-05x passes. A null argument throws NullPointerException, because only
     * ParseException is caught.
     */
    public static boolean validationDate(String dateStr){
    	boolean result = false;
    	try{
    		SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
            // setLenient(false) makes every field stay within its real range for that month and
            // year.
            dateParser.setLenient(false);
            dateParser.parse(dateStr);
            
            result = true;
    	}catch(ParseException e){
    		result = false;
    	}
    	
    	return result;
    }

	public static String urlToSSL(String url){
		String result = url;
		try{
			// The pattern has no regex metacharacters, so replaceAll acts as a plain text
			// replacement here.
			result = app.http.ServerUrl.resolve(url.replaceAll("http://", "https://"));
		}catch(Exception e){ }
		return result;
	}

	/**
	 * 해당 날짜의 주의 시작일을 구한다.
	 * @param date 기준 날짜
	 * @param startMonday 월요일시작&일요일시작 구분
	 * @return "yyyy-MM-dd" 날짜 스트링
	 */
	public static String weekStartDate(String date, boolean startMonday){
		// Setting the first day of week and then DAY_OF_WEEK moves the date back to the start of
		// its own week: 2024-03-10, a Sunday, gives 2024-03-04 with startMonday and stays
		// 2024-03-10 without it. An unparseable date makes getDateCal start from today.
		Calendar cal = getDateCal(date);
		String formatPattern = "yyyy-MM-dd";

		if (startMonday) {
			// setFirstDayOfWeek comes first because it defines which seven days count as the
			// current week when DAY_OF_WEEK is set.
			cal.setFirstDayOfWeek(Calendar.MONDAY);
			cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		} else {
			cal.setFirstDayOfWeek(Calendar.SUNDAY);
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		}
		// This formatter gets no explicit Locale, unlike most in this class, so the default locale
		// applies.
		String result = new SimpleDateFormat(formatPattern).format(cal.getTime());

		cal.add(Calendar.DATE, 1);

		return result;
	}

	
	/**
	 * Chooses a colour set from themeInfo.data3: T2 to T6 each have their own, and anything else,
	 * or no theme row at all, means set 1. Each colour resource is copied into ThemeSettings
	 * through getColor, and then the same values are saved to the adCountInfo preferences that
	 * loadUserData reads. statusTextColor and iconType are set as well: 1 for T5 and T6, 0
	 * otherwise.
	 */
	public static void getThemeStyle(Context context, ActivityHelper ad) {
		DataRecord themeInfo = ad.getThemeInfo();
		
		// A null themeInfo and an unmatched data3 both end in the set-1 values, so every colour
		// field of the singleton is assigned whichever path runs.
		if(themeInfo != null) {
			if(nvl(themeInfo.data3).equals("T2")) {
				ThemeSettings.getInstance().statusTextColor = 0;
				// Each field holds a resolved ARGB int, not a resource id, so later changes to the
				// colour resources show only after this method runs again.
				ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme2);
				ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme2);
				ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme2);
				ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme2);
				ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme2);
				ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme2);
				ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme2);
				ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme2);
				ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme2);
				ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme2);
				ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme2);
				ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme2);
				ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme2);
				ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme2);
				ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme2);
				ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme2);
				ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme2);
				
				ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme2);
				ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme2);
				ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme2);
				ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme2);
				ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme2);
				ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme2);
				
				// iconType is assigned together with the colours: 0 here and for T3, T4 and set 1,
				// and 1 for T5 and T6.
				ThemeSettings.getInstance().iconType = 0;
				ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme2);
				ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme2);
				
				ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme2);

				ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme2);
				ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme2);
				ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme2);
				ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme2);
				ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme2);
				ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme2);
				ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme2);
				ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme2);
				ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme2);
	
				ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme2);
				ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme2);
				ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme2);
				ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme2);
				ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme2);
				ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme2);
				ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme2);

				ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme2);
				ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme2);
				ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme2);
				ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme2);
				ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme2);
				ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme2);
				ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme2);
				ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme2);

				ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme2);
				ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme2);
				ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme2);
				ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme2);
				ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme2);
				ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme2);
				ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme2);
				ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme2);
				ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme2);

				ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme2);
				ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme2);
				ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme2);
				ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme2);
				ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme2);
				ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme2);
				ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme2);
				ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme2);
				ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme2);

				ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme2);
			} 
			
			else if(nvl(themeInfo.data3).equals("T3")) {
				// T3 follows the T2 pattern with the *_theme3 ids; statusTextColor and iconType
				// stay 0.
				ThemeSettings.getInstance().statusTextColor = 0;
				ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme3);
				ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme3);
				ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme3);
				ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme3);
				ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme3);
				ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme3);
				ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme3);
				ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme3);
				ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme3);
				ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme3);
				ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme3);
				ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme3);
				ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme3);
				ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme3);
				ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme3);
				ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme3);
				ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme3);

				ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme3);
				ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme3);
				ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme3);
				ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme3);
				ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme3);
				ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme3);
				
				ThemeSettings.getInstance().iconType = 0;
				ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme3);
				ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme3);
				
				ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme3);				

				ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme3);
				ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme3);
				ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme3);
				ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme3);
				ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme3);
				ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme3);
				ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme3);
				ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme3);
				ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme3);
				
				ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme3);
				ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme3);
				ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme3);
				ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme3);
				ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme3);
				ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme3);
				ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme3);

				ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme3);
				ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme3);
				ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme3);
				ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme3);
				ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme3);
				ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme3);
				ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme3);
				ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme3);

				ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme3);
				ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme3);
				ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme3);
				ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme3);
				ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme3);
				ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme3);
				ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme3);
				ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme3);
				ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme3);

				ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme3);
				ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme3);
				ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme3);
				ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme3);
				ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme3);
				ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme3);
				ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme3);
				ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme3);
				ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme3);

				ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme3);
			}
			
			else if(nvl(themeInfo.data3).equals("T4")) {
				// T4 follows the same pattern with the *_theme4 ids, again with statusTextColor
				// and iconType 0.
				ThemeSettings.getInstance().statusTextColor = 0;
				ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme4);
				ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme4);
				ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme4);
				ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme4);
				ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme4);
				ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme4);
				ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme4);
				ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme4);
				ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme4);
				ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme4);
				ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme4);
				ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme4);
				ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme4);
				ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme4);
				ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme4);
				ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme4);
				ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme4);

				ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme4);
				ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme4);
				ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme4);
				ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme4);
				ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme4);
				ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme4);
				
				ThemeSettings.getInstance().iconType = 0;
				ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme4);
				ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme4);
				
				ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme4);				

				ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme4);
				ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme4);
				ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme4);
				ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme4);
				ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme4);
				ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme4);
				ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme4);
				ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme4);
				ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme4);
				
				ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme4);
				ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme4);
				ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme4);
				ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme4);
				ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme4);
				ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme4);
				ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme4);

				ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme4);
				ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme4);
				ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme4);
				ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme4);
				ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme4);
				ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme4);
				ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme4);
				ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme4);

				ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme4);
				ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme4);
				ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme4);
				ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme4);
				ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme4);
				ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme4);
				ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme4);
				ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme4);
				ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme4);

				ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme4);
				ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme4);
				ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme4);
				ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme4);
				ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme4);
				ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme4);
				ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme4);
				ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme4);
				ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme4);

				ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme4);
			}

			else if(nvl(themeInfo.data3).equals("T5")) {
				// T5 and T6 are the two themes that set statusTextColor and iconType to 1 instead
				// of 0.
				ThemeSettings.getInstance().statusTextColor = 1;
				ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme5);
				ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme5);
				ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme5);
				ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme5);
				ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme5);
				ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme5);
				ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme5);
				ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme5);
				ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme5);
				ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme5);
				ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme5);
				ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme5);
				ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme5);
				ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme5);
				ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme5);
				ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme5);
				ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme5);

				ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme5);
				ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme5);
				ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme5);
				ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme5);
				ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme5);
				ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme5);
				
				ThemeSettings.getInstance().iconType = 1;
				ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme5);
				ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme5);
				
				ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme5);				

				ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme5);
				ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme5);
				ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme5);
				ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme5);
				ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme5);
				ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme5);
				ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme5);
				ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme5);
				ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme5);
				
				ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme5);
				ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme5);
				ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme5);
				ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme5);
				ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme5);
				ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme5);
				ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme5);

				ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme5);
				ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme5);
				ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme5);
				ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme5);
				ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme5);
				ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme5);
				ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme5);
				ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme5);

				ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme5);
				ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme5);
				ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme5);
				ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme5);
				ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme5);
				ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme5);
				ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme5);
				ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme5);
				ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme5);

				ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme5);
				ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme5);
				ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme5);
				ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme5);
				ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme5);
				ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme5);
				ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme5);
				ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme5);
				ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme5);

				ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme5);
			}
			
			else if(nvl(themeInfo.data3).equals("T6")) {
				ThemeSettings.getInstance().statusTextColor = 1;
				ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme6);
				ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme6);
				ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme6);
				ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme6);
				ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme6);
				ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme6);
				ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme6);
				ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme6);
				ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme6);
				ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme6);
				ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme6);
				ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme6);
				ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme6);
				ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme6);
				ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme6);
				ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme6);
				ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme6);

				ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme6);
				ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme6);
				ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme6);
				ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme6);
				ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme6);
				ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme6);
				
				ThemeSettings.getInstance().iconType = 1;
				ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme6);
				ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme6);
				
				ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme6);				

				ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme6);
				ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme6);
				ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme6);
				ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme6);
				ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme6);
				ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme6);
				ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme6);
				ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme6);
				ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme6);
				
				ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme6);
				ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme6);
				ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme6);
				ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme6);
				ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme6);
				ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme6);
				ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme6);

				ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme6);
				ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme6);
				ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme6);
				ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme6);
				ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme6);
				ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme6);
				ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme6);
				ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme6);

				ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme6);
				ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme6);
				ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme6);
				ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme6);
				ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme6);
				ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme6);
				ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme6);
				ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme6);
				ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme6);

				ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme6);
				ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme6);
				ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme6);
				ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme6);
				ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme6);
				ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme6);
				ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme6);
				ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme6);
				ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme6);

				ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme6);
			}
			
			else {
				// An unrecognised data3, including "" or a null turned into "" by nvl, lands on
				// the set-1 colours.
				ThemeSettings.getInstance().statusTextColor = 0;
				ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme1);
				ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme1);
				ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme1);
				ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme1);
				ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme1);
				ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme1);
				ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme1);
				ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme1);
				ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme1);
				ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme1);
				ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme1);
				ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme1);
				ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme1);
				ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme1);
				ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme1);
				ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme1);
				ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme1);

				ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme1);
				ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme1);
				ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme1);
				ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme1);
				ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme1);
				ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme1);
				
				ThemeSettings.getInstance().iconType = 0;
				ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme1);
				ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme1);
				
				ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme1);				

				ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme1);
				ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme1);
				ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme1);
				ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme1);
				ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme1);
				ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme1);
				ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme1);
				ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme1);
				ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme1);
				
				ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme1);
				ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme1);
				ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme1);
				ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme1);
				ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme1);
				ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme1);
				ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme1);

				ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme1);
				ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme1);
				ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme1);
				ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme1);
				ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme1);
				ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme1);
				ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme1);
				ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme1);

				ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme1);
				ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme1);
				ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme1);
				ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme1);
				ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme1);
				ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme1);
				ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme1);
				ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme1);
				ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme1);

				ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme1);
				ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme1);
				ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme1);
				ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme1);
				ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme1);
				ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme1);
				ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme1);
				ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme1);
				ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme1);

				ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme1);
			}			
		}
		
		else {
			// With no theme row at all, the same set-1 values are used as for an unknown code, so
			// a fresh install still gets a full palette.
			ThemeSettings.getInstance().statusTextColor = 0;
			ThemeSettings.getInstance().textColor = getColor(context, ColorIds.textColor_theme1);
			ThemeSettings.getInstance().textColor3 = getColor(context, ColorIds.textColor3_theme1);
			ThemeSettings.getInstance().textColor4 = getColor(context, ColorIds.textColor4_theme1);
			ThemeSettings.getInstance().textColor5 = getColor(context, ColorIds.textColor5_theme1);
			ThemeSettings.getInstance().focusTextColor = getColor(context, ColorIds.focusTextColor_theme1);
			ThemeSettings.getInstance().sunTextColor = getColor(context, ColorIds.sunTextColor_theme1);
			ThemeSettings.getInstance().satTextColor = getColor(context, ColorIds.satTextColor_theme1);
			ThemeSettings.getInstance().holidayTextColor = getColor(context, ColorIds.holidayTextColor_theme1);
			ThemeSettings.getInstance().errorColor = getColor(context, ColorIds.errorColor_theme1);
			ThemeSettings.getInstance().lineColor = getColor(context, ColorIds.lineColor_theme1);
			ThemeSettings.getInstance().lineColor2 = getColor(context, ColorIds.lineColor2_theme1);
			ThemeSettings.getInstance().listLineColor = getColor(context, ColorIds.listLineColor_theme1);
			ThemeSettings.getInstance().pointColor = getColor(context, ColorIds.pointColor_theme1);
			ThemeSettings.getInstance().buttonColor = getColor(context, ColorIds.buttonColor_theme1);
			ThemeSettings.getInstance().calTodayTextColor = getColor(context, ColorIds.calTodayTextColor_theme1);
			ThemeSettings.getInstance().calTodayColor = getColor(context, ColorIds.calTodayColor_theme1);
			ThemeSettings.getInstance().progressColor = getColor(context, ColorIds.progressColor_theme1);

			ThemeSettings.getInstance().topMenuOffColor = getColor(context, ColorIds.topMenuOffColor_theme1);
			ThemeSettings.getInstance().topMenuOffTextColor = getColor(context, ColorIds.topMenuOffTextColor_theme1);
			ThemeSettings.getInstance().topMenuShadowColor = getColor(context, ColorIds.topMenuShadowColor_theme1);
			ThemeSettings.getInstance().topMenuLineColor = getColor(context, ColorIds.topMenuLineColor_theme1);
			ThemeSettings.getInstance().topMenuBorderColor = getColor(context, ColorIds.topMenuBorderColor_theme1);
			ThemeSettings.getInstance().bgColor = getColor(context, ColorIds.bgColor_theme1);
			
			ThemeSettings.getInstance().iconType = 0;
			ThemeSettings.getInstance().editMenuColor = getColor(context, ColorIds.editMenuColor_theme1);
			ThemeSettings.getInstance().menuBorderColor = getColor(context, ColorIds.menuBorderColor_theme1);
			
			ThemeSettings.getInstance().autoBgColor = getColor(context, ColorIds.autoBgColor_theme1);				

			ThemeSettings.getInstance().eventColor = getColor(context, ColorIds.eventColor_theme1);
			ThemeSettings.getInstance().diaryColor = getColor(context, ColorIds.diaryColor_theme1);
			ThemeSettings.getInstance().tagColor = getColor(context, ColorIds.tagColor_theme1);
			ThemeSettings.getInstance().tagTextColor = getColor(context, ColorIds.tagTextColor_theme1);
			ThemeSettings.getInstance().tagSelectedColor = getColor(context, ColorIds.tagSelectedColor_theme1);
			ThemeSettings.getInstance().tagSelectedTextColor = getColor(context, ColorIds.tagSelectedTextColor_theme1);
			ThemeSettings.getInstance().tagBorderColor = getColor(context, ColorIds.tagBorderColor_theme1);
			ThemeSettings.getInstance().customTagColor = getColor(context, ColorIds.customTagColor_theme1);
			ThemeSettings.getInstance().customTagTextColor = getColor(context, ColorIds.customTagTextColor_theme1);
			
			ThemeSettings.getInstance().mainTopMenuColor1 = getColor(context, ColorIds.mainTopMenuColor1_theme1);
			ThemeSettings.getInstance().mainTopMenuColor2 = getColor(context, ColorIds.mainTopMenuColor2_theme1);
			ThemeSettings.getInstance().mainTopMenuColor3 = getColor(context, ColorIds.mainTopMenuColor3_theme1);
			ThemeSettings.getInstance().mainTopMenuColor4 = getColor(context, ColorIds.mainTopMenuColor4_theme1);
			ThemeSettings.getInstance().mainTopMenuColor5 = getColor(context, ColorIds.mainTopMenuColor5_theme1);
			ThemeSettings.getInstance().mainTopMenuColor6 = getColor(context, ColorIds.mainTopMenuColor6_theme1);
			ThemeSettings.getInstance().mainTopMenuColor7 = getColor(context, ColorIds.mainTopMenuColor7_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor1 = getColor(context, ColorIds.mainTopMenuTextColor1_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor2 = getColor(context, ColorIds.mainTopMenuTextColor2_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor3 = getColor(context, ColorIds.mainTopMenuTextColor3_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor4 = getColor(context, ColorIds.mainTopMenuTextColor4_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor5 = getColor(context, ColorIds.mainTopMenuTextColor5_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor6 = getColor(context, ColorIds.mainTopMenuTextColor6_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColor7 = getColor(context, ColorIds.mainTopMenuTextColor7_theme1);

			ThemeSettings.getInstance().mainTopMenuColorOff1 = getColor(context, ColorIds.mainTopMenuColorOff1_theme1);
			ThemeSettings.getInstance().mainTopMenuColorOff2 = getColor(context, ColorIds.mainTopMenuColorOff2_theme1);
			ThemeSettings.getInstance().mainTopMenuColorOff3 = getColor(context, ColorIds.mainTopMenuColorOff3_theme1);
			ThemeSettings.getInstance().mainTopMenuColorOff4 = getColor(context, ColorIds.mainTopMenuColorOff4_theme1);
			ThemeSettings.getInstance().mainTopMenuColorOff5 = getColor(context, ColorIds.mainTopMenuColorOff5_theme1);
			ThemeSettings.getInstance().mainTopMenuColorOff6 = getColor(context, ColorIds.mainTopMenuColorOff6_theme1);
			ThemeSettings.getInstance().mainTopMenuColorOff7 = getColor(context, ColorIds.mainTopMenuColorOff7_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff1 = getColor(context, ColorIds.mainTopMenuTextColorOff1_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff2 = getColor(context, ColorIds.mainTopMenuTextColorOff2_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff3 = getColor(context, ColorIds.mainTopMenuTextColorOff3_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff4 = getColor(context, ColorIds.mainTopMenuTextColorOff4_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff5 = getColor(context, ColorIds.mainTopMenuTextColorOff5_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff6 = getColor(context, ColorIds.mainTopMenuTextColorOff6_theme1);
			ThemeSettings.getInstance().mainTopMenuTextColorOff7 = getColor(context, ColorIds.mainTopMenuTextColorOff7_theme1);

			ThemeSettings.getInstance().bgColor2 = getColor(context, ColorIds.bgColor2_theme1);
			ThemeSettings.getInstance().bgColor3 = getColor(context, ColorIds.bgColor3_theme1);
			ThemeSettings.getInstance().bgColor4 = getColor(context, ColorIds.bgColor4_theme1);
			ThemeSettings.getInstance().bgColor5 = getColor(context, ColorIds.bgColor5_theme1);
			ThemeSettings.getInstance().bgColor6 = getColor(context, ColorIds.bgColor6_theme1);
			ThemeSettings.getInstance().bgColor7 = getColor(context, ColorIds.bgColor7_theme1);
			ThemeSettings.getInstance().bgColor8 = getColor(context, ColorIds.bgColor8_theme1);
			ThemeSettings.getInstance().bgColor9 = getColor(context, ColorIds.bgColor9_theme1);
			ThemeSettings.getInstance().bgColor10 = getColor(context, ColorIds.bgColor10_theme1);

			ThemeSettings.getInstance().pointColor2 = getColor(context, ColorIds.pointColor2_theme1);
			ThemeSettings.getInstance().pointColor3 = getColor(context, ColorIds.pointColor3_theme1);
			ThemeSettings.getInstance().pointColor4 = getColor(context, ColorIds.pointColor4_theme1);
			ThemeSettings.getInstance().pointColor5 = getColor(context, ColorIds.pointColor5_theme1);
			ThemeSettings.getInstance().pointColor6 = getColor(context, ColorIds.pointColor6_theme1);
			ThemeSettings.getInstance().pointColor7 = getColor(context, ColorIds.pointColor7_theme1);
			ThemeSettings.getInstance().pointColor8 = getColor(context, ColorIds.pointColor8_theme1);
			ThemeSettings.getInstance().pointColor9 = getColor(context, ColorIds.pointColor9_theme1);
			ThemeSettings.getInstance().pointColor10 = getColor(context, ColorIds.pointColor10_theme1);

			ThemeSettings.getInstance().nextBgColor = getColor(context, ColorIds.nextBgColor_theme1);
		}			
				
		// The values go to adCountInfo, the same file and keys that loadUserData reads, so the
		// chosen theme survives a restart. fontType, ad and the other non-colour settings are not
		// written here and keep their stored values.
		SharedPreferences.Editor editor = context.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).edit();		
		editor.putInt("statusTextColor", ThemeSettings.getInstance().statusTextColor);
		editor.putInt("textColor", ThemeSettings.getInstance().textColor);
		editor.putInt("textColor3", ThemeSettings.getInstance().textColor3);
		editor.putInt("textColor4", ThemeSettings.getInstance().textColor4);
		editor.putInt("textColor5", ThemeSettings.getInstance().textColor5);
		editor.putInt("focusTextColor", ThemeSettings.getInstance().focusTextColor);
		editor.putInt("sunTextColor", ThemeSettings.getInstance().sunTextColor);
		editor.putInt("satTextColor", ThemeSettings.getInstance().satTextColor);
		editor.putInt("holidayTextColor", ThemeSettings.getInstance().holidayTextColor);
		editor.putInt("errorColor", ThemeSettings.getInstance().errorColor);
		editor.putInt("lineColor", ThemeSettings.getInstance().lineColor);
		editor.putInt("lineColor2", ThemeSettings.getInstance().lineColor2);
		editor.putInt("listLineColor", ThemeSettings.getInstance().listLineColor);
		editor.putInt("pointColor", ThemeSettings.getInstance().pointColor);
		editor.putInt("buttonColor", ThemeSettings.getInstance().buttonColor);
		editor.putInt("calTodayTextColor", ThemeSettings.getInstance().calTodayTextColor);
		editor.putInt("calTodayColor", ThemeSettings.getInstance().calTodayColor);
		editor.putInt("progressColor", ThemeSettings.getInstance().progressColor);
		
		editor.putInt("topMenuOffColor", ThemeSettings.getInstance().topMenuOffColor);
		editor.putInt("topMenuOffTextColor", ThemeSettings.getInstance().topMenuOffTextColor);
		editor.putInt("topMenuShadowColor", ThemeSettings.getInstance().topMenuShadowColor);
		editor.putInt("topMenuLineColor", ThemeSettings.getInstance().topMenuLineColor);
		editor.putInt("topMenuBorderColor", ThemeSettings.getInstance().topMenuBorderColor);
		editor.putInt("bgColor", ThemeSettings.getInstance().bgColor);
		
		editor.putInt("iconType", ThemeSettings.getInstance().iconType);
		editor.putInt("editMenuColor", ThemeSettings.getInstance().editMenuColor);
		editor.putInt("menuBorderColor", ThemeSettings.getInstance().menuBorderColor);
		editor.putInt("autoBgColor", ThemeSettings.getInstance().autoBgColor);
		editor.putInt("eventColor", ThemeSettings.getInstance().eventColor);
		editor.putInt("diaryColor", ThemeSettings.getInstance().diaryColor);		
		editor.putInt("tagColor", ThemeSettings.getInstance().tagColor);
		editor.putInt("tagTextColor", ThemeSettings.getInstance().tagTextColor);
		editor.putInt("tagSelectedColor", ThemeSettings.getInstance().tagSelectedColor);
		editor.putInt("tagSelectedTextColor", ThemeSettings.getInstance().tagSelectedTextColor);
		editor.putInt("tagBorderColor", ThemeSettings.getInstance().tagBorderColor);
		editor.putInt("customTagColor", ThemeSettings.getInstance().customTagColor);
		editor.putInt("customTagTextColor", ThemeSettings.getInstance().customTagTextColor);
		
		editor.putInt("mainTopMenuColor1", ThemeSettings.getInstance().mainTopMenuColor1);
		editor.putInt("mainTopMenuColor2", ThemeSettings.getInstance().mainTopMenuColor2);
		editor.putInt("mainTopMenuColor3", ThemeSettings.getInstance().mainTopMenuColor3);
		editor.putInt("mainTopMenuColor4", ThemeSettings.getInstance().mainTopMenuColor4);
		editor.putInt("mainTopMenuColor5", ThemeSettings.getInstance().mainTopMenuColor5);
		editor.putInt("mainTopMenuColor6", ThemeSettings.getInstance().mainTopMenuColor6);
		editor.putInt("mainTopMenuColor7", ThemeSettings.getInstance().mainTopMenuColor7);
		editor.putInt("mainTopMenuTextColor1", ThemeSettings.getInstance().mainTopMenuTextColor1);
		editor.putInt("mainTopMenuTextColor2", ThemeSettings.getInstance().mainTopMenuTextColor2);
		editor.putInt("mainTopMenuTextColor3", ThemeSettings.getInstance().mainTopMenuTextColor3);
		editor.putInt("mainTopMenuTextColor4", ThemeSettings.getInstance().mainTopMenuTextColor4);
		editor.putInt("mainTopMenuTextColor5", ThemeSettings.getInstance().mainTopMenuTextColor5);
		editor.putInt("mainTopMenuTextColor6", ThemeSettings.getInstance().mainTopMenuTextColor6);
		editor.putInt("mainTopMenuTextColor7", ThemeSettings.getInstance().mainTopMenuTextColor7);

		editor.putInt("mainTopMenuColorOff1", ThemeSettings.getInstance().mainTopMenuColorOff1);
		editor.putInt("mainTopMenuColorOff2", ThemeSettings.getInstance().mainTopMenuColorOff2);
		editor.putInt("mainTopMenuColorOff3", ThemeSettings.getInstance().mainTopMenuColorOff3);
		editor.putInt("mainTopMenuColorOff4", ThemeSettings.getInstance().mainTopMenuColorOff4);
		editor.putInt("mainTopMenuColorOff5", ThemeSettings.getInstance().mainTopMenuColorOff5);
		editor.putInt("mainTopMenuColorOff6", ThemeSettings.getInstance().mainTopMenuColorOff6);
		editor.putInt("mainTopMenuColorOff7", ThemeSettings.getInstance().mainTopMenuColorOff7);
		editor.putInt("mainTopMenuTextColorOff1", ThemeSettings.getInstance().mainTopMenuTextColorOff1);
		editor.putInt("mainTopMenuTextColorOff2", ThemeSettings.getInstance().mainTopMenuTextColorOff2);
		editor.putInt("mainTopMenuTextColorOff3", ThemeSettings.getInstance().mainTopMenuTextColorOff3);
		editor.putInt("mainTopMenuTextColorOff4", ThemeSettings.getInstance().mainTopMenuTextColorOff4);
		editor.putInt("mainTopMenuTextColorOff5", ThemeSettings.getInstance().mainTopMenuTextColorOff5);
		editor.putInt("mainTopMenuTextColorOff6", ThemeSettings.getInstance().mainTopMenuTextColorOff6);
		editor.putInt("mainTopMenuTextColorOff7", ThemeSettings.getInstance().mainTopMenuTextColorOff7);

		editor.putInt("bgColor2", ThemeSettings.getInstance().bgColor2);
		editor.putInt("bgColor3", ThemeSettings.getInstance().bgColor3);
		editor.putInt("bgColor4", ThemeSettings.getInstance().bgColor4);
		editor.putInt("bgColor5", ThemeSettings.getInstance().bgColor5);
		editor.putInt("bgColor6", ThemeSettings.getInstance().bgColor6);
		editor.putInt("bgColor7", ThemeSettings.getInstance().bgColor7);
		editor.putInt("bgColor8", ThemeSettings.getInstance().bgColor8);
		editor.putInt("bgColor9", ThemeSettings.getInstance().bgColor9);
		editor.putInt("bgColor10", ThemeSettings.getInstance().bgColor10);

		editor.putInt("pointColor2", ThemeSettings.getInstance().pointColor2);
		editor.putInt("pointColor3", ThemeSettings.getInstance().pointColor3);
		editor.putInt("pointColor4", ThemeSettings.getInstance().pointColor4);
		editor.putInt("pointColor5", ThemeSettings.getInstance().pointColor5);
		editor.putInt("pointColor6", ThemeSettings.getInstance().pointColor6);
		editor.putInt("pointColor7", ThemeSettings.getInstance().pointColor7);
		editor.putInt("pointColor8", ThemeSettings.getInstance().pointColor8);
		editor.putInt("pointColor9", ThemeSettings.getInstance().pointColor9);
		editor.putInt("pointColor10", ThemeSettings.getInstance().pointColor10);
		
		editor.putInt("nextBgColor", ThemeSettings.getInstance().nextBgColor);
		// commit writes synchronously and returns only after the file is saved, so a loadUserData
		// call right after this method reads the new values from disk as well.
		editor.commit();
		
	}


	/**
	 * Applies a per-entry font chosen by name instead of the app-wide fontType. The size is set in
	 * raw pixels after getDiaryFontResize adds its offset. SYSTEM_FONT_LIGHT and
	 * SYSTEM_FONT_MEDIUM both give Typeface.DEFAULT, SYSTEM_FONT_BOLD gives DEFAULT_BOLD, each
	 * FONT* and FONT_BOLD* name loads its own regular or bold resource, and an unknown name falls
	 * back to the app-wide font through setFontTypeName.
	 */
	public static void setDiaryFontType(Context context, TextView targetTextView, int setFontSize, String setFontType) {
		targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDiaryFontResize(setFontSize, setFontType));
		// The names are compared one by one with equals, so they must match exactly, including
		// case.
		if(nvl(setFontType).equals("SYSTEM_FONT_LIGHT")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(nvl(setFontType).equals("SYSTEM_FONT_MEDIUM")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(nvl(setFontType).equals("SYSTEM_FONT_BOLD")) {
			targetTextView.setTypeface(Typeface.DEFAULT_BOLD);
		}else if(nvl(setFontType).equals("FONT1")) {
			// When a font resource yields null, the view keeps whatever typeface it already had;
			// the size set above still applies.
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT2")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD2")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT3")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD3")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT11")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD11")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT12")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD12")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT13")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD13")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1000")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font0);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1000")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font0_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1001")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1001")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1002")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1002")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1003")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1003")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1004")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font4);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1004")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font4_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1005")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font5);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1005")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font5_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1006")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font6);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1006")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font6_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else {
			// The size was already set above, so this fallback changes only the typeface,
			// following ThemeSettings.fontType.
			setFontTypeName(context, targetTextView);
		}
    }

	/**
	 * The EditText version of setDiaryFontType, with the same name-to-font table and with
	 * setFontTypeName_EditText as the fallback. EditText is a TextView subclass, so both methods
	 * give the same result for an EditText.
	 */
	public static void setDiaryFontType_EditText(Context context, EditText targetTextView, int setFontSize, String setFontType) {
		targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDiaryFontResize(setFontSize, setFontType));
		if(nvl(setFontType).equals("SYSTEM_FONT_LIGHT")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(nvl(setFontType).equals("SYSTEM_FONT_MEDIUM")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(nvl(setFontType).equals("SYSTEM_FONT_BOLD")) {
			targetTextView.setTypeface(Typeface.DEFAULT_BOLD);
		}else if(nvl(setFontType).equals("FONT1")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT2")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD2")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT3")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD3")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT11")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD11")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT12")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD12")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT13")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD13")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1000")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font0);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1000")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font0_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1001")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1001")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1002")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1002")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1003")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1003")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1004")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font4);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1004")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font4_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1005")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font5);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1005")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font5_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT1006")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font6);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(nvl(setFontType).equals("FONT_BOLD1006")) {
			Typeface font = ResourcesCompat.getFont(context, FontRes.diary_font6_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else {
			setFontTypeName_EditText(context, targetTextView);
		}
    }
    
    /**
     * Bold version of setFontType: the size in dp comes from getFontResize, fontType 2 to 4 and 12
     * to 14 load the *_bold resources, and any other value uses the default family with the
     * Typeface.BOLD style.
     */
    public static void setFontTypeBold(Context context, TextView targetTextView, int setFontSize) {
    	targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getFontResize(setFontSize));
    	if(ThemeSettings.getInstance().fontType == 2) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 3) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 4) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 12) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 13) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 14) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else {
    		// The two-argument setTypeface applies the BOLD style to the default family instead of
    		// loading a bold font file.
    		targetTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    	}
    }
    
	/**
	 * Changes only the typeface and leaves the size untouched, which is why setDiaryFontType can
	 * use it after setting its own size.
	 */
	public static void setFontTypeName(Context context, TextView targetTextView) {
    	if(ThemeSettings.getInstance().fontType == 2) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 3) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 4) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 12) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 13) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 14) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else {
    		targetTextView.setTypeface(Typeface.DEFAULT);
    	}
    }
    
	/**
	 * The EditText version of setFontTypeName with the same fontType table; like it, it leaves the
	 * size alone.
	 */
	public static void setFontTypeName_EditText(Context context, EditText targetTextView) {
    	if(ThemeSettings.getInstance().fontType == 2) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 3) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 4) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 12) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 13) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 14) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else {
    		targetTextView.setTypeface(Typeface.DEFAULT);
    	}
    }
    
	/**
	 * Takes size and font number as arguments instead of reading ThemeSettings. setFontSize is
	 * applied in dp with no getFontResize offset, so 14 stays 14.
	 */
	public static void setFontTypeSelect(Context context, TextView targetTextView, int setFontSize, int setFontType) {
    	targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, setFontSize);
    	if(setFontType == 2) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko1);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(setFontType == 3) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko2);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(setFontType == 4) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ko3);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(setFontType == 12) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja1);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(setFontType == 13) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja2);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(setFontType == 14) {
    		Typeface font = ResourcesCompat.getFont(context, FontRes.font_ja3);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else {
    		targetTextView.setTypeface(Typeface.DEFAULT);
    	}
    }


	/*---------------------------------------------------------------------
	 * Date format 
	 *---------------------------------------------------------------------*/
	public static int dateCompare(String targetTime1, String targetTime2) {

		// Reads fixed character positions of yyyy-MM-dd (0-4, 5-7, 8-10) without parsing, so both
		// strings need at least 10 characters with two-digit month and day: 2024-3-5 makes
		// substring throw. Non-digit text makes Integer.parseInt throw NumberFormatException to
		// the caller.
		String tmp1Y = targetTime1.substring(0, 4);
		String tmp1M = targetTime1.substring(5, 7);
		String tmp1D = targetTime1.substring(8, 10);

		String tmp2Y = targetTime2.substring(0, 4);
		String tmp2M = targetTime2.substring(5, 7);
		String tmp2D = targetTime2.substring(8, 10);

		int result = 0;
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		// set(year, month, day) leaves the hour, minute and millisecond fields from getInstance in
		// place, so both calendars carry about the current time of day and their gap is close to a
		// whole number of days.
		cal1.set(Integer.parseInt(tmp1Y), Integer.parseInt(tmp1M) - 1, Integer.parseInt(tmp1D));
		cal2.set(Integer.parseInt(tmp2Y), Integer.parseInt(tmp2M) - 1, Integer.parseInt(tmp2D));
		// The millisecond gap is divided by one day and truncated toward zero; a positive count
		// gives 1, zero gives 2 and a negative count leaves 0.
		int diffDays = (int) ((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / 86400000L); // 일자수 차이

		if (diffDays > 0) { // targetTime2 > targetTime1
			result = 1;
		} else if (diffDays == 0) {
			result = 2;
		}
		return result;
	}

	/*---------------------------
	 * 날짜관련
	 * ---------------------------*/

	public static String currentDate() {
		// Today's date in the default time zone as yyyy-MM-dd, the format the other date helpers
		// here expect.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);
	}

	public static String dtCurrent() {
		// Current time as yyyy-MM-dd HH:mm:ss on a 24-hour clock; setTagInfo stamps its tag and
		// filter rows with it.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);
	}

	public static String dtCurrent2() {
		// Same as dtCurrent without seconds, which is the pattern getDateTimeCal parses.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);
	}

	public static String getAppVersion(Context context) {
		// versionName of the installed package, read through PackageManager; "" when the lookup
		// throws.
		String version = "";
		try {
			PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = i.versionName;
		} catch (Exception e) {
		}
		return version;
	}

	/**
	 * Applies the app-wide font: the size is typeIndex plus the getFontResize offset, in dp, and
	 * the typeface follows ThemeSettings.fontType. Values 2 to 4 and 12 to 14 load a font
	 * resource; any other value resets to Typeface.DEFAULT. A font that fails to load leaves the
	 * view's current typeface.
	 */
	public static void setFontType(Context context, TextView textView, int typeIndex) {

		// 폰트 사이즈 리사이징
		float fontsize = getFontResize(typeIndex);

		// dp units here, while setFontType_PX and setDiaryFontType use pixels, so the same number
		// gives different sizes depending on which helper is called.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsize);
		// 적용한다.
		Typeface tf;
		if (ThemeSettings.getInstance().fontType == 2) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko1);

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 3) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko2);

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 4) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko3);

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} //  jpn
		else if (ThemeSettings.getInstance().fontType == 12) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja1);
			// japan1

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 13) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja2);
			// japan2

			if (tf != null) {
				textView.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 14) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja3);
			// japan3

			if (tf != null) {
				textView.setTypeface(tf);

			}
		} else {
			// 기본 안드로이드 폰트
			textView.setTypeface(Typeface.DEFAULT);
		}
	}

	/**
	 * The EditText overload. Java picks it when the argument's static type is EditText, and it
	 * does the same as the TextView version.
	 */
	public static void setFontType(Context context, EditText editText, int typeIndex) {

		// 폰트 사이즈 리사이징
		float fontsize = getFontResize(typeIndex);

		editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsize);
		// 적용한다.
		Typeface tf;
		if (ThemeSettings.getInstance().fontType == 2) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko1);

			if (tf != null) {
				editText.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 3) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko2);

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 4) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko3);

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 12) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja1);
			// japan1

			if (tf != null) {
				editText.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 13) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja2);
			// japan2

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 14) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja3);
			// japan3

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else {
			// 기본 안드로이드 폰트
			editText.setTypeface(Typeface.DEFAULT);
		}
	}

	/**
	 * The Button overload, with the same size rule and fontType table as the TextView version.
	 */
	public static void setFontType(Context context, Button button, int typeIndex) {

		// 폰트 사이즈 리사이징
		float fontsize = getFontResize(typeIndex);

		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsize);
		// 적용한다.
		Typeface tf;
		if (ThemeSettings.getInstance().fontType == 2) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko1);

			if (tf != null) {
				button.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 3) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko2);

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 4) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ko3);

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 12) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja1);
			// japan1

			if (tf != null) {
				button.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 13) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja2);
			// japan2

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 14) {
			tf = ResourcesCompat.getFont(context, FontRes.font_ja3);
			// japan3

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else {
			// 기본 안드로이드 폰트
			button.setTypeface(Typeface.DEFAULT);
		}
	}

	/**
	 * Current time as 14 digits, yyyyMMddHHmmss. Two calls within the same second return the same
	 * value, so it is unique only at one-second resolution.
	 */
	public static String datetimeUid() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);

	}

	/**
	 * Groups thousands with the default locale's separator: in an English locale 1234567 gives
	 * 1,234,567, -1234 gives -1,234 and 0 gives 0.
	 */
	public static String toNumFormat(int num) {
		DecimalFormat df = new DecimalFormat("#,###");
		return df.format(num);

	}

	/**
	 * long version with the same pattern, for values beyond the int range such as 9876543210,
	 * which gives 9,876,543,210.
	 */
	public static String toNumFormat(long num) {
		DecimalFormat df = new DecimalFormat("#,###");
		return df.format(num);

	}

	/**
	 * Parses with Integer.parseInt before formatting, so decimals, grouping commas or values
	 * beyond the int range throw NumberFormatException to the caller. Null, empty and "null"
	 * return "".
	 */
	public static String toNumFormat(String num) {
		String retVal = "";
		if (!nvl(num).equals("")) {
			DecimalFormat df = new DecimalFormat("#,###");
			retVal = df.format(Integer.parseInt(num));
		}
		return retVal;

	}

	/**
	 * Left-pads a one-character number with 0: 5 gives 05, and 12 and 100 stay as they are. -5
	 * already has two characters and is left unpadded.
	 */
	public static String dateNotiFormat(int num) {
		String n = Integer.toString(num);

		if (n.length() == 1) {
			n = "0" + n;
		}

		return n;
	}

	/**
	 * Same padding for text: "7" gives "07". A null argument throws NullPointerException at
	 * length().
	 */
	public static String dateNotiFormat(String num) {
		String n = num;

		if (n.length() == 1) {
			n = "0" + n;
		}

		return n;
	}

	/**
	 * Deletes the path only when it is a regular file. Directories, missing paths and empty input
	 * are ignored, and exceptions are swallowed, so callers learn nothing about the outcome beyond
	 * a debug log line on success.
	 */
	public static void fileDelete(String path) {
		boolean retVal = false;

		if (nvl(path).equals("")) {
			return;
		}

		try {
			File fileDel = new File(path);
			// isFile is false for directories and for paths that do not exist, so delete is
			// attempted only on an existing regular file.
			if (fileDel.isFile()) {
				retVal = fileDel.delete();

				if (retVal)
					Log.d("appLog", "-del ok->" + path);
			}
		} catch (Exception e) {

		}
	}

	// 데이터베이스 폴더 경로 구함
	public static String getDataBaseDir(Context con) {
		// Finds the app's database folder as the parent of the myrecordDB path, and falls back to
		// a path derived from the files folder.
		String mDatabasePath = "";
		try {
			// getDatabasePath only builds the path; the database file need not exist, but the
			// isDirectory check below needs its folder to be present.
			File mDatabaseFile = con.getDatabasePath("myrecordDB");
			File mDatabaseFileFolder = mDatabaseFile.getParentFile();

			if (mDatabaseFileFolder != null && mDatabaseFileFolder.isDirectory()) {
				mDatabasePath = mDatabaseFileFolder.getAbsolutePath();
			} else {
				mDatabasePath = "";
			}
		} catch (Exception e) {
			mDatabasePath = "";
		}

		// 경로를 구하지 못한 경우, files 경로로부터 databases 경로를 만듦
		try {
			// The fallback also runs when the first path lacks the word databases. It replaces
			// /files in the getFilesDir path, so /data/user/0/<package>/files becomes
			// /data/user/0/<package>/databases. replaceAll changes every /files occurrence, and an
			// empty result stays "".
			if (nvl(mDatabasePath).equals("") || nvl(mDatabasePath).indexOf("databases") == -1) {
				String mUserDataPath = con.getFilesDir().getAbsolutePath();
				if (!nvl(mUserDataPath).equals("")) {
					// The returned folder is not checked for existence on this path, unlike the
					// first one.
					mDatabasePath = mUserDataPath.replaceAll("/files", "/databases");
				}
			}
		} catch (Exception e) {

		}

		return mDatabasePath;
	}

	public static void delTempPhoto(Context con) {

		// Deletes the entries directly inside filesDir/photo. File.delete removes only files and
		// empty folders, so a non-empty subfolder survives, and each delete result is ignored.
		File dir = new File(con.getFilesDir() + "/photo");

		if (dir.length() > 0 && dir.listFiles().length > 0) {

			for (File f : dir.listFiles()) {
				f.delete(); // photo 폴더 내부 파일 모두 삭제
			}
		}

	}

	// 두 날자 사이의 일수 차이 (두번째 - 첫번째)
	public static int diffOfDate(String begin, String end) {
		// Days from begin to end, signed: 2024-03-01 to 2024-03-05 gives 4 and the reverse gives
		// -4. The millisecond difference is divided by 86,400,000 and truncated toward zero. Any
		// parse failure gives 0. No Locale is given, so the default one is used.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		int diffDays = 0;

		try {
			Date beginDate = formatter.parse(begin);
			// end is parsed inside the expression, so an invalid end fails after begin parsed and
			// still leaves 0.
			diffDays = (int) ((formatter.parse(end).getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000));
		} catch (Exception e) {
		}

		return diffDays;
	}

	public static void fileCopy(String inFileName, String inFile) {
		// Copies the file at inFileName to the path inFile in 1 KB chunks, creating the target or
		// truncating an existing one. Any exception is printed and swallowed, so callers cannot
		// tell a failed copy from a successful one.
		FileInputStream in = null;
		FileOutputStream out = null;

		try {
			in = new FileInputStream(inFileName);
			out = new FileOutputStream(inFile);

			int c;
			byte[] buffer = new byte[1024];

			// read returns how many bytes it filled and only that many are written, so a final
			// short chunk is copied exactly; -1 marks the end of the file.
			while ((c = in.read(buffer, 0, buffer.length)) != -1) {
				out.write(buffer, 0, c); // 파일 생성
			}

			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 두날자 사이의 기간 차이 계산
	public static long calDateBetweenAandB(String aa, String bb) {

		// Absolute day count between two yyyy-MM-dd dates, in either order: 2024-03-05 and
		// 2024-03-01 give 4 both ways. A failed parse of either date gives 0.
		long diffDay = 0;

		// yyyy-MM-dd 를 기본 포멧으로
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		Date a;
		Date b;

		try {
			a = formatter.parse(aa);
			b = formatter.parse(bb);

			// 86400초/일, 1000mills/초
			diffDay = Math.abs((a.getTime() - b.getTime()) / (24 * 60 * 60 * 1000));
		} catch (ParseException e) {
		}

		return diffDay;
	}

	// 특정날의 요일 찾기
	public static String getDateDayEng(String syy_mm_dd) throws ParseException {
		// Lowercase three-letter English day name. Unlike most day helpers it declares
		// ParseException, so a malformed date reaches the caller instead of becoming "".
		String datday = "";
		int dayNum = 0;

		SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date dtData = dt_Format.parse(syy_mm_dd);
		Calendar cal = Calendar.getInstance();
		cal.setTime(dtData);

		dayNum = cal.get(Calendar.DAY_OF_WEEK);

		switch (dayNum) {
			case 1:
				datday = "sun";
				break;
			case 2:
				datday = "mon";
				break;
			case 3:
				datday = "tue";
				break;
			case 4:
				datday = "wed";
				break;
			case 5:
				datday = "thu";
				break;
			case 6:
				datday = "fri";
				break;
			case 7:
				datday = "sat";
				break;
		}
		return datday;
	}

	// 특정날의 요일 찾기(1~7)
	public static int getDateDayNum(String syy_mm_dd) {
		// Raw Calendar.DAY_OF_WEEK, Sunday 1 to Saturday 7, or 0 on failure; this is the numbering
		// getDayText expects.
		int dayNum = 0;

		try {
			SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dtData = dt_Format.parse(syy_mm_dd);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dtData);

			dayNum = cal.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
		}

		return dayNum; // 일:1, 토:7
	}

	public static int getDateDay(String syy_mm_dd) {
		// Renumbers the week to start on Monday: Monday 1 to Sunday 7, and 0 when parsing fails.
		// 2024-03-10 is a Sunday with DAY_OF_WEEK 1 and returns 7.
		int dayNum = 0;

		try {
			SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dtData = dt_Format.parse(syy_mm_dd);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dtData);

			switch (cal.get(Calendar.DAY_OF_WEEK)) {
				case 2: // 월
					dayNum = 1;
					break;
				case 3: // 화
					dayNum = 2;
					break;
				case 4: // 수
					dayNum = 3;
					break;
				case 5: // 목
					dayNum = 4;
					break;
				case 6: // 금
					dayNum = 5;
					break;
				case 7: // 토
					dayNum = 6;
					break;
				case 1: // 일
					dayNum = 7;
					break;
			}

		} catch (Exception e) {
		}

		return dayNum; // 월:1 ~ 일:7
	}

	// 특정날의 요일 찾기
	public static String getDateDayHan(String syy_mm_dd) throws ParseException {

		// One Korean syllable per day, written in code, so it does not follow the app language.
		// Like getDateDayEng, it throws ParseException for malformed input.
		String datday = "";
		int dayNum = 0;

		SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date dtData = dt_Format.parse(syy_mm_dd);
		Calendar cal = Calendar.getInstance();
		cal.setTime(dtData);

		dayNum = cal.get(Calendar.DAY_OF_WEEK);

		switch (dayNum) {
			case 1:
				datday = "일";
				break;
			case 2:
				datday = "월";
				break;
			case 3:
				datday = "화";
				break;
			case 4:
				datday = "수";
				break;
			case 5:
				datday = "목";
				break;
			case 6:
				datday = "금";
				break;
			case 7:
				datday = "토";
				break;
		}
		return datday;
	}

	// 특정날의 요일 찾기
	public static String getDateDayShortText(String syy_mm_dd, Context con) {

		// Returns the same short localized strings as getDateDayText for every input, "" included
		// for dates that fail to parse.
		String datday = "";
		int dayNum = 0;

		try {
			SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dtData = dt_Format.parse(syy_mm_dd);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dtData);

			dayNum = cal.get(Calendar.DAY_OF_WEEK);

			switch (dayNum) {
				case 1:
					datday = con.getString(StringResources.sun);
					break;
				case 2:
					datday = con.getString(StringResources.mon);
					break;
				case 3:
					datday = con.getString(StringResources.tue);
					break;
				case 4:
					datday = con.getString(StringResources.wed);
					break;
				case 5:
					datday = con.getString(StringResources.thu);
					break;
				case 6:
					datday = con.getString(StringResources.fri);
					break;
				case 7:
					datday = con.getString(StringResources.sat);
					break;
			}

		} catch (Exception e) {
		}

		return datday;
	}

	// 두 좌표 사이의 거리(km)
	public static double calDistance(double lat1, double lon1, double lat2, double lon2) {

		// Great-circle distance by the spherical law of cosines. Inputs are in degrees and are
		// converted with π/180 inline. theta is the difference in longitude.
		double theta = lon1 - lon2;
		double dist = Math.sin(lat1 * Math.PI / 180.0) * Math.sin(lat2 * Math.PI / 180.0)
				+ Math.cos(lat1 * Math.PI / 180.0) * Math.cos(lat2 * Math.PI / 180.0)
				* Math.cos(theta * Math.PI / 180.0);

		// acos gives the central angle in radians. Converting it back to degrees and multiplying
		// by 60 × 1.1515 × 1.609344, about 111.19 per degree, yields the kilometres named in the
		// comment above. Two points one degree of latitude apart on the same meridian therefore
		// come out near 111.19.
		dist = Math.acos(dist);
		dist = dist * 180 / Math.PI;

		dist = dist * 60 * 1.1515;

		dist = dist * 1.609344;

		return (dist);
	}

	public static float dpToPixel(Context con, int dp) {
		// Converts dp to pixels with TypedValue.applyDimension, that is dp × density: 10 dp on a
		// screen with density 2.0 gives 20 px.
		float retVal = 0f;
		try {
			retVal = TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, con.getResources().getDisplayMetrics());
		} catch (Exception e) {
			float px = (float) dp;
			DisplayMetrics metrics = con.getResources().getDisplayMetrics();
			// The fallback scales by xdpi / 160 and rounds, the same formula as convertDpToPixel,
			// so it can differ slightly from the density-based result above.
			retVal = (float) Math.round(px * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		}

		return retVal;
	}

	@SuppressWarnings("deprecation")
	public static float convertDpToPixel(float dp, Context context) {
		// Scales by the measured horizontal dpi over 160 and rounds to a whole pixel: with xdpi
		// 320, 10 dp gives 20 px. xdpi is the physical density, so the result can differ from
		// dpToPixel, which uses the density bucket.
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = (float) Math
			.round(dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		return px;
	}

	@SuppressWarnings("deprecation")
	public static float convertPixelsToDp(float px, Context context) {
		// Inverse conversion using the density bucket densityDpi instead of xdpi, without
		// rounding: 30 px at densityDpi 480 gives 10.0 dp.
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Casting DENSITY_DEFAULT to float keeps the ratio fractional; with int division, 240 /
		// 160 would be cut to 1 instead of 1.5.
		float dp = px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
		return dp;
	}

	// 색상의 밝기 판단 (밝으면 1, 어두우면 2)
	public static int getColorBrightnessStatus(int color) {
		// Weighted brightness of the RGB channels with weights 0.299, 0.587 and 0.114, ignoring
		// alpha, on a 0..1 scale; 0.5 or more returns 1, otherwise 2. White gives 1.0 and so 1.
		// Grey 128,128,128 gives about 0.502 and so 1, while 127,127,127 gives about 0.498 and so
		// 2.
		int retColor = 2;

		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		// Each channel is scaled to 0..1 first and the weights add up to 1000, so dividing by 1000
		// keeps the sum within 0..1.
		float brightness = ((float) (blue / 255.0) * 114.0F
				+ ((float) (green / 255.0) * 587.0F + (float) (red / 255.0) * 299.0F)) / 1000.0F;

		// The cut-off is inclusive, so a colour exactly at 0.5 counts as bright.
		if (brightness >= 0.5) {
			retColor = 1;
		} else {
			retColor = 2;
		}

		return retColor;
	}

	// 문자열 날짜를 Calendar로 변환
	public static Calendar getDateCal(String syy_mm_dd) {
		// Parses yyyy-MM-dd into a Calendar at midnight. On failure the Calendar keeps its initial
		// value, the current date and time, and only a printed stack trace marks the problem. Many
		// helpers here call it, so a bad date string turns up as today rather than as an error.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		Calendar cal = Calendar.getInstance();

		try {
			// The parse is lenient, so 2024-02-30 arrives here as 2024-03-01 rather than failing.
			cal.setTime(format.parse(syy_mm_dd));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return cal;
	}

	// 해당 주의 일요일 날자 찾기 (월요일 시작 기준)
	public static String getCurSunday(String dateString) {

		// Returns the Sunday that ends the Monday-based week containing the date: 2024-03-04, a
		// Monday, and 2024-03-10 both give 2024-03-10. Any failure gives "".
		String format = "yyyy-MM-dd";
		String getCurSunday = "";

		try {
			java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(format, Locale.getDefault());
			java.util.Date currentDate = simpleDateFormat.parse(dateString);

			java.util.Calendar cal = java.util.Calendar.getInstance();
			cal.setTime(currentDate);

			cal.setFirstDayOfWeek(java.util.Calendar.MONDAY); // week 시작을 월요일로 할경우
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // 일요일로 세팅

			getCurSunday = simpleDateFormat.format(cal.getTime());

		} catch (Exception e) {
		}

		return getCurSunday;
	}

	// 해당 주의 토요일 날자 찾기 (일요일 시작 기준)
	public static String getCurSaturday(String dateString) {

		// Returns the Saturday that ends the Sunday-based week containing the date: 2024-03-10, a
		// Sunday, gives 2024-03-16. Any failure gives "".
		String format = "yyyy-MM-dd";
		String getCurSaturday = "";

		try {
			java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(format, Locale.getDefault());
			java.util.Date currentDate = simpleDateFormat.parse(dateString);

			java.util.Calendar cal = java.util.Calendar.getInstance();
			cal.setTime(currentDate);

			cal.setFirstDayOfWeek(java.util.Calendar.SUNDAY); // week 시작을 일요일로 할경우
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY); // 토요일로 세팅

			getCurSaturday = simpleDateFormat.format(cal.getTime());

		} catch (Exception e) {

		}

		return getCurSaturday;
	}

	public static int getAlertTheme(int num) {

		// Every num, 1 or any other value, returns AppDialogTheme1.
		int retVal = StyleRes.AppDialogTheme1;

		// 특정 테마중에서 선택
		if (num == 1) {
			retVal = StyleRes.AppDialogTheme1;
		}

		return retVal;
	}

	public static int getColor(Context context, int id) {
		// ContextCompat.getColor resolves the colour through the context and throws
		// Resources.NotFoundException when the id is not a colour resource.
		return ContextCompat.getColor(context, id);
	}

	public static int getAppVersionCode(Context con) {
		// The long version code is cast to int, which keeps its low 32 bits. An exception from the
		// package lookup returns 0.
		int retVal = 0;
		try {
			PackageInfo i = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
			// getLongVersionCode is a PackageInfo method added in API 28.
			retVal = (int) i.getLongVersionCode();

		} catch (Exception e) {
		}

		return retVal;
	}

	public static List<String> getAllskuList() {
		// Builds a new list on every call with the three product ids that getOrderIdPrefName and
		// getPurchaseTokenPrefName recognise, so a caller may change it without affecting other
		// calls.
		List<String> skuList = new ArrayList<String>();
		skuList.add("kr.co.cysaria.mylog_payment_ad");
		skuList.add("kr.co.cysaria.mylog_payment_frame");
		skuList.add("kr.co.cysaria.mylog_payment_count");

		return skuList;
	}

	public static int getTransparentColor(int color, float alpha)
	{
		// Multiplies the colour's own alpha by the factor and keeps its RGB channels. An opaque
		// colour with 0.5 gets alpha 127, since the int cast truncates 127.5. A colour that is
		// already half transparent with alpha 128 ends at 64.
		int red = Color.red(color);
		int blue = Color.blue(color);
		int green = Color.green(color);

		// The factor is meant to lie in 0..1 so that the product stays within the 0..255 alpha
		// range.
		int ta = (int)(Color.alpha(color) * alpha);

		return Color.argb(ta, red, green, blue);
	}

	/**
	 Formats a date as year, month and day for a title, using the display format code (1-11)
	 or, for any other code, the default of the language.
	 */
	public static String getTitleDateFormat(Context context, String languageCode, String strDate, int format)
	{
		// An empty or null date is returned as it is, so null stays null. Formats 1 to 11 fix
		// order and separator without zero padding: 2024-03-05 gives 2024/3/5 for 2, 5/Mar/2024
		// for 3, Mar/5/2024 for 4 and 5.3.2024 for 10. Any other code uses the unit-word form for
		// ko and ja and 2024.3.5 otherwise.
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			if(format == 1) {
				// getDateCal does not throw on a bad date but returns today, so such input is
				// printed as the current date; the catch below only covers failures while building
				// the string.
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
			} else if(format == 2) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 3) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 4) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 5) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 6) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 7) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else if(format == 8) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 9) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else if(format == 10) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 11) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else {

				// languageCode is compared exactly, so "KO" or "ko-KR" take the dotted branch.
				if(nvl(languageCode).equals("ko") || nvl(languageCode).equals("ja")){
					Calendar cal = getDateCal(strDate);
					strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
				}else{
					Calendar cal = getDateCal(strDate);
					strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
				}
			}
		} catch (Exception e) {
		}
		return strDate;
	}

	/**
	 Formats a date as year and month for a title, using the display format code (1-11).
	 */
	public static String getTitleDateShortFormat(Context context, String languageCode, String strDate, int format){
		// Empty or null input comes back as it is, as in getTitleDateFormat.
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			// Formats 3 and 4 give the same text (Mar/2024), as do 5 and 6 (3/2024), 8 and 9
			// (Mar.2024) and 10 and 11 (3.2024); format 1 uses the unit words and 2 and 7 put the
			// year first.
			if(format == 1) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month);
			} else if(format == 2) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 3) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 4) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 5) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 6) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 7) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 8) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 9) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 10) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 11) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else {
				if(nvl(languageCode).equals("ko") || nvl(languageCode).equals("ja")){
					Calendar cal = getDateCal(strDate);
					strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month);
				}else{
					Calendar cal = getDateCal(strDate);
					strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1);
				}
			}
		} catch (Exception e) {
		}
		return strDate;
	}


	/**
	 Formats a date as month and day for a title, using the display format code (1-11).
	 */
	public static String getTitleYearMonthFormat(Context context, String languageCode, String strDate, int format){
		// Empty or null input comes back as it is.
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			// Same codes as getTitleDateFormat with the year left out: 2024-03-05 gives 3/5 for 2,
			// 5/Mar for 3, Mar/5 for 4 and 5.3 for 10.
			if(format == 1) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
			} else if(format == 2) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 3) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + getEngMonthShort(cal.get(Calendar.MONTH) + 1);
			} else if(format == 4) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 5) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 6) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 7) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else if(format == 8) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + getEngMonthShort(cal.get(Calendar.MONTH) + 1);
			} else if(format == 9) {
				Calendar cal = getDateCal(strDate);
				strDate = getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else if(format == 10) {
				Calendar cal = getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 11) {
				Calendar cal = getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else {
				if(nvl(languageCode).equals("ko") || nvl(languageCode).equals("ja")){
					Calendar cal = getDateCal(strDate);
					strDate = (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
				}else{
					Calendar cal = getDateCal(strDate);
					strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
				}
			}
		} catch (Exception e) {
		}
		return strDate;
	}

	/**
	 Formats a separate month and day for a title, using the display format code (1-11).
	 */
	public static String getTitleMonthDayFormat(Context context, String languageCode, String strMonth, String strDay, int format){
		try
		{
			// Works on separate month and day strings rather than a date, so no calendar check is
			// made: month 2 and day 31 give 2/31 in format 2. Blank parts count as 0.
			int month = 0;
			int date = 0;
			if(!nvl(strMonth).equals("")) {
				month = Integer.parseInt(strMonth);
			}
			if(!nvl(strDay).equals("")) {
				date = Integer.parseInt(strDay);
			}
			// When both parts are 0 the result is 0.0 whatever the format, before any format
			// branch runs.
			if(month == 0 && date == 0){
				return (month + "." + date);
			}

			if(format == 1) {
				return month + context.getResources().getString(StringResources.month) + " " + date + context.getResources().getString(StringResources.day);
			} else if(format == 2) {
				return (month + "/" + date);
			} else if(format == 3) {
				// getEngMonthShort returns "" outside 1..12, so month 0 with day 5 in format 3
				// prints 5/.
				return (date + "/" + getEngMonthShort(month));
			} else if(format == 4) {
				return (getEngMonthShort(month) + "/" + date);
			} else if(format == 5) {
				return (date + "/" + month);
			} else if(format == 6) {
				return (month + "/" + date);
			} else if(format == 7) {
				return (month + "." + date);
			} else if(format == 8) {
				return (date + "." + getEngMonthShort(month));
			} else if(format == 9) {
				return (getEngMonthShort(month) + "." + date);
			} else if(format == 10) {
				return (date + "." + month);
			} else if(format == 11) {
				return (month + "." + date);
			} else {

				if(nvl(languageCode).equals("ko") || nvl(languageCode).equals("ja")){
					return (month + context.getResources().getString(StringResources.month) + " " + date + context.getResources().getString(StringResources.day));
				}else{
					return (month + "." + date);
				}
			}
		} catch (Exception e) {
			// A part that is not an integer makes parseInt throw, and the raw strings are joined
			// with a dot instead: "3" and "x" give 3.x.
			return (strMonth + "." + strDay);
		}
	}

	/**
	 Formats a date with its day of the week for a title, using the display format code (1-11).
	 */
	public static String getTitleDateWeekFormat(Context context, String languageCode, String strDate, int format){
		// Adds the weekday to the getTitleDateFormat layouts and returns empty or null input as it
		// is. For ko and ja the weekday is English Sun..Sat in formats 3 to 6 and 8 to 11, the
		// short resource in format 2, and the full resource in 1, 7 and any other code. Other
		// languages always get the short resource.
		String result = strDate;
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			String strWeek;
			// The weekday is computed before the format branch, so it follows the same format
			// codes as the date.
			if(nvl(languageCode).equals("ko") || nvl(languageCode).equals("ja"))
			{
				if (format == 3 || format == 4 || format == 5 || format == 6 || format == 8 || format == 9 || format == 10 || format == 11)
				{
					strWeek = getDateDayTextShortEng(strDate, context);
				}
				else if (format == 2)
				{
					strWeek = getDateDayText(strDate, context);
				}
				else
				{
					strWeek = getDateDayTextOri(strDate, context);
				}
			}
			else{
				strWeek = getDateDayTextShort(strDate, context);
			}


			// Format 1 and 2 and the default append the weekday after a space, format 7 after a
			// dot, formats 3 to 6 put it first with a slash and 8 to 11 first with a dot.
			// 2024-03-10 in ko with format 4 gives Sun/Mar/10/2024.
			if(format == 1) {
				Calendar cal = getDateCal(strDate);
				String title = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
				result = title+" "+strWeek;
			} else if(format == 2) {
				Calendar cal = getDateCal(strDate);
				String title = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
				result = title+" "+strWeek;
			} else if(format == 3) {
				String prefix = strWeek+"/";
				Calendar cal = getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "/" + getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 4) {
				String prefix = strWeek+"/";
				Calendar cal = getDateCal(strDate);
				result = prefix + getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 5) {
				String prefix = strWeek+"/";
				Calendar cal = getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 6) {
				String prefix = strWeek+"/";
				Calendar cal = getDateCal(strDate);
				result = prefix + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 7) {
				Calendar cal = getDateCal(strDate);
				String title = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
				result = title+"."+strWeek;
			} else if(format == 8) {
				String prefix = strWeek+".";
				Calendar cal = getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "." + getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 9) {
				String prefix = strWeek+".";
				Calendar cal = getDateCal(strDate);
				result = prefix + getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else if(format == 10) {
				String prefix = strWeek+".";
				Calendar cal = getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 11) {
				String prefix = strWeek+".";
				Calendar cal = getDateCal(strDate);
				result = prefix + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else {
				if(nvl(languageCode).equals("ko") || nvl(languageCode).equals("ja"))
				{
					Calendar cal = getDateCal(strDate);
					String title = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
					result = title+" "+strWeek;
				}
				else
				{
					Calendar cal = getDateCal(strDate);
					String title = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
					result = title+" "+strWeek;
				}
			}
		} catch (Exception e) {
		}
		return result;
	}


	public static int getYear(Context context, String strDate)
	{
		// Year of a yyyy-MM-dd string, or 0 when parsing fails.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		int year;
		try
		{
			Date date = format.parse(strDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			year = cal.get(Calendar.YEAR);
		} catch (ParseException e) {
			e.printStackTrace();
			year = 0;
		}
		return year;
	}

	public static String getYearMonth(String strDate, Context context)
	{
		// Year and month followed by their localized unit words, for example 2024 + year unit + "
		// 3" + month unit. Unparseable input comes back unchanged.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try
		{
			Date date = format.parse(strDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			strDate = cal.get(Calendar.YEAR) + context.getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getString(StringResources.month);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}

	public static String getYearMonthType(String strDate)
	{
		// Reduces a full date to zero-padded yyyy-MM: 2024-03-05 gives 2024-03, the form
		// getNextMonth and getPrevMonth take.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try
		{
			Date date = format.parse(strDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			strDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH) + 1);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}

	public static String getYearMonth_ENG(String strDate, Context context)
	{
		// Dotted year.month without padding: 2024-03-05 gives 2024.3. Unparseable input comes back
		// unchanged.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try
		{
			Date date = format.parse(strDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}


	public static final boolean isValidEmail(CharSequence target) {
		// TextUtils.isEmpty rejects null and empty input first; otherwise the platform
		// EMAIL_ADDRESS pattern must match the whole text, since matches() is used rather than
		// find().
		return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}


	public static String getUnixTime(){
		// Whole seconds since the Unix epoch as a decimal string; the integer division drops the
		// milliseconds.
		long unixTime = System.currentTimeMillis() / 1000L;
		return unixTime + "";
	}


	/**
	 * Reads the first two hex digits after removing # as alpha: #80FF0000 gives 80 and so true,
	 * #FF112233 gives false. Only uppercase FF counts as opaque, so ff returns true. Null, or text
	 * with fewer than two characters, makes the code throw inside the try and return false.
	 */
	public static boolean isAlphaColor(String color){
		try
		{
			// replaceAll removes every #, not only a leading one, before the first two characters
			// are taken.
			String tmp = nvl(color.replaceAll("#", "").substring(0, 2));
			return !tmp.equals("FF");
		} catch (Exception e) {
			return false;
		}
	}


	/**
	 * Accepts anything Double.parseDouble does, including 1e3, -0.5, NaN and Infinity, with
	 * surrounding whitespace. A null argument throws NullPointerException, which is not caught
	 * here.
	 */
	public static boolean isNumeric(String str) {
		try {
			Double.parseDouble(str);
		} catch(NumberFormatException nfe) {
			return false;
		}
		return true;
	}


	// The active network is queried, but the result is not checked: the device is always reported online.
	public static boolean isDeviceOnline(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		connMgr.getActiveNetworkInfo();
		return true;
	}

	public static String getUrlToFileName(String url){
		try
		{
			File file = new File(url);
			return file.getName();

		} catch (Exception e) {
			return "";
		}
	}
}
