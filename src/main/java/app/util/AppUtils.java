package app.util;

import android.content.Context;
import android.media.ExifInterface;
import app.res.StringResources;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class AppUtils {

	/**
	 * Parses a "yyyy-MM-dd" string and maps Calendar.DAY_OF_WEEK, where 1 is Sunday through 7 is
	 * Saturday, to a short localized name. Any failure, including a null string or a null context,
	 * is swallowed and yields an empty string.
	 */
	public static String getDateDayText(String sYmd, Context context) {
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
	 * Same lookup as getDateDayText, but uses the full-name resources.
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
	 * Fixed English full names. The context parameter is not read.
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
	 * Uses the same resources as getDateDayText, so both return identical text.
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
	 * The context parameter is not read; the output matches getDateDayText_ENG.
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
	 * Upper-case English abbreviations, for example "2024-03-05" gives "TUE".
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
	 * Uses the second set of weekday resources. Failure yields an empty string, as in the other
	 * weekday lookups.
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

	public static String getDateFormat(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			// The year, month and day suffixes come from resources, so spacing and order are fixed
			// here while the unit words vary by locale. For "2024-03-05" this gives the year, then
			// "3" with the month word, then "5" with the day word.
			date = (cal.get(Calendar.YEAR)) + context.getString(StringResources.year) + " ";
			// Calendar.MONTH is zero-based, so 1 is added to show March as 3 rather than 2.
			date += (cal.get(Calendar.MONTH) + 1) + context.getString(StringResources.month) + " ";

			date += cal.get(Calendar.DAY_OF_MONTH) + context.getString(StringResources.day);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}


	public static String getDateFormat_ENG(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			// Month and day are not zero-padded: "2024-03-05" becomes "2024.3.5".
			date = (cal.get(Calendar.YEAR)) + ".";
			date += (cal.get(Calendar.MONTH) + 1) + ".";

			date += cal.get(Calendar.DAY_OF_MONTH);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	public static String getDateFormat_ENG_MMdd(String date, Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		try {
			Date strDate = formatter.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(strDate);

			// The reset drops the input string so only month and day remain: "2024-03-05" becomes
			// "3.5". On a parse failure the input is returned unchanged instead.
			date = "";
			date += (cal.get(Calendar.MONTH) + 1) + ".";

			date += cal.get(Calendar.DAY_OF_MONTH);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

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
	 * Expects a one-based month, 1 to 12, not a Calendar.MONTH value. Anything else gives an empty
	 * string.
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

	public static String getDateMonthName(Context context, int toMonth, int invidx) {
		// Index pairs 1-2 and 7 always take the resource path, since the condition excludes them
		// before any other test; index 12 and above, 0 and negatives also fall to the resource
		// path.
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
	 * One-based month, 1 to 12. Out-of-range values return an empty string.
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
	 * When parsing fails the returned Calendar still holds the current time, so callers cannot
	 * tell a bad input from "now" by the result alone.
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
	 * Returns 0 when parsing fails, which can never be a real day of the month.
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
	 * Takes a Calendar.DAY_OF_WEEK value directly, where 1 is Sunday. Values outside 1-7 give an
	 * empty string.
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
	 * Adds a fixed offset for three font type keys: with a size of 14, "FONT_BOLD1002" gives 15,
	 * "FONT1004" gives 16 and "FONT1006" gives 20. Any other key, including null through nvl,
	 * returns the size unchanged.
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
	 * Returns the same abbreviations as getDateMonthShortEng for the same one-based input.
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
	 * Returns the text after the last dot. A path with no dot has lastIndexOf of -1, so the whole
	 * path is returned; "a/b.jpg" gives "jpg".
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
	 * Tries getUrlToFileName first and only falls back to the text after the last slash when that
	 * gives an empty result; "dir/photo.png" gives "photo.png" through the fallback.
	 */
	public static String getFileName(String path) {
		String result;
		if (nvl(path).equals("")) {
			result = "";
		}
		else {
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
	 * Every branch adds an offset, so the result is never the plain size. With a size of 14, font
	 * types 3, 13 and 14 give 15.0, and types 2, 4, 12 or any other type give 16.0.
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
	 * Expects the compact form without dashes, such as "20240305". The two-letter codes match the
	 * weekday names used in iCalendar BYDAY rules.
	 */
	public static String getICalDateDay(String sYmd) {
		String sText = "";
		try {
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
	 * Maps the EXIF orientation tag to a clockwise rotation in degrees. Mirrored orientations, a
	 * missing tag and a read failure all yield 0.
	 */
	public static int getImageOrientation(String imagePath) {

		int rotate = 0;
		try {

			ExifInterface exif = new ExifInterface(imagePath);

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
	 * The locale list API is tried first; on any exception the legacy configuration locale is used
	 * instead. The result is lower-cased, so "KR" becomes "kr".
	 */
	public static String getLocalesCountry(Context context) {
		String country = "";
		try {
			country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
		} catch (Exception e) {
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
	 * Follows the same fallback as getLocalesCountry, but the language code is returned without
	 * changing its case.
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


}
