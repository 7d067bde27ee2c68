package util;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import app.res.StringResources;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CommonUtil
{
	/**
	 * Scales the colour's existing alpha rather than replacing it, so an already translucent
	 * colour gets fainter still. For example, alpha 255 with a factor of 0.5 gives 127, because
	 * the cast truncates. The factor should stay within 0 to 1 so the result stays a valid
	 * channel.
	 */
	public static int getTransparentColor(int color, float alpha)
	{
		int red = Color.red(color);
		int blue = Color.blue(color);
		int green = Color.green(color);

		int ta = (int)(Color.alpha(color) * alpha);

		return Color.argb(ta, red, green, blue);
	}

	/**
	 Formats a date as year, month and day for a title, using the display format code (1-11)
	 or, for any other code, the default of the language.
	 */
	public static String getTitleDateFormat(Context context, String languageCode, String strDate, int format)
	{
		// A null or empty date is returned as it came in, so a null input gives a null result.
		if(nvl(strDate).equals("")){
			return strDate;
		}
		// Any failure in parsing or formatting is swallowed, and the caller gets the input string
		// unchanged.
		try
		{
			// Calendar.MONTH counts from zero, so every branch adds 1; March reads as 2 and prints
			// as 3. Day and month are not zero-padded, so the fifth prints as "5".
			if(format == 1) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
			} else if(format == 2) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 3) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 4) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 5) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 6) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 7) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else if(format == 8) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 9) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else if(format == 10) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 11) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else {

				// Codes outside 1-11 fall back to the language: "ko" and "ja" get the localized
				// year, month and day suffixes, and every other language gets dot-separated
				// numbers.
				if(CommonUtil.nvl(languageCode).equals("ko") || CommonUtil.nvl(languageCode).equals("ja")){
					Calendar cal = CommonUtil.getDateCal(strDate);
					strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
				}else{
					Calendar cal = CommonUtil.getDateCal(strDate);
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
		// As in the full date format, an empty input is returned unchanged and any exception
		// leaves the input as the result.
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			// Only the year and month are printed; the day parsed from the date is dropped.
			if(format == 1) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month);
			} else if(format == 2) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 3) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 4) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 5) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 6) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 7) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 8) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 9) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 10) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 11) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else {
				if(CommonUtil.nvl(languageCode).equals("ko") || CommonUtil.nvl(languageCode).equals("ja")){
					Calendar cal = CommonUtil.getDateCal(strDate);
					strDate = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month);
				}else{
					Calendar cal = CommonUtil.getDateCal(strDate);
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
		// Although the name mentions year and month, every branch prints only the month and the
		// day.
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			if(format == 1) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
			} else if(format == 2) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 3) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1);
			} else if(format == 4) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 5) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 6) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
			} else if(format == 7) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else if(format == 8) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1);
			} else if(format == 9) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else if(format == 10) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = cal.get(Calendar.DATE) + "." + (cal.get(Calendar.MONTH) + 1);
			} else if(format == 11) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				strDate = (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
			} else {
				if(CommonUtil.nvl(languageCode).equals("ko") || CommonUtil.nvl(languageCode).equals("ja")){
					Calendar cal = CommonUtil.getDateCal(strDate);
					strDate = (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
				}else{
					Calendar cal = CommonUtil.getDateCal(strDate);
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
			// An empty or null part counts as 0, so a missing day with a month of 4 still formats,
			// for example as "4/0" under code 2.
			int month = 0;
			int date = 0;
			if(!CommonUtil.nvl(strMonth).equals("")) {
				month = Integer.parseInt(strMonth);
			}
			if(!CommonUtil.nvl(strDay).equals("")) {
				date = Integer.parseInt(strDay);
			}
			// When both parts are missing or zero, the result is always "0.0", whatever the format
			// code.
			if(month == 0 && date == 0){
				return (month + "." + date);
			}

			if(format == 1) {
				return month + context.getResources().getString(StringResources.month) + " " + date + context.getResources().getString(StringResources.day);
			} else if(format == 2) {
				return (month + "/" + date);
			} else if(format == 3) {
				return (date + "/" + CommonUtil.getEngMonthShort(month));
			} else if(format == 4) {
				return (CommonUtil.getEngMonthShort(month) + "/" + date);
			} else if(format == 5) {
				return (date + "/" + month);
			} else if(format == 6) {
				return (month + "/" + date);
			} else if(format == 7) {
				return (month + "." + date);
			} else if(format == 8) {
				return (date + "." + CommonUtil.getEngMonthShort(month));
			} else if(format == 9) {
				return (CommonUtil.getEngMonthShort(month) + "." + date);
			} else if(format == 10) {
				return (date + "." + month);
			} else if(format == 11) {
				return (month + "." + date);
			} else {

				if(CommonUtil.nvl(languageCode).equals("ko") || CommonUtil.nvl(languageCode).equals("ja")){
					return (month + context.getResources().getString(StringResources.month) + " " + date + context.getResources().getString(StringResources.day));
				}else{
					return (month + "." + date);
				}
			}
		} catch (Exception e) {
			// Unparseable text, such as "ab", lands here, and the raw parts are joined with a dot;
			// a null part prints as "null".
			return (strMonth + "." + strDay);
		}
	}

	/**
	 Formats a date with its day of the week for a title, using the display format code (1-11).
	 */
	public static String getTitleDateWeekFormat(Context context, String languageCode, String strDate, int format){
		// The result starts as the input, so a failure at any later step, including the weekday
		// lookup, returns the date unformatted.
		String result = strDate;
		if(nvl(strDate).equals("")){
			return strDate;
		}
		try
		{
			String strWeek;
			// The weekday text is chosen before the date layout. For "ko" and "ja", the codes that
			// put the weekday in front get the short English form, code 2 gets one form and the
			// rest another. Other languages always get the short form.
			if(CommonUtil.nvl(languageCode).equals("ko") || CommonUtil.nvl(languageCode).equals("ja"))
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


			if(format == 1) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				String title = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
				result = title+" "+strWeek;
			} else if(format == 2) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				String title = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
				result = title+" "+strWeek;
			} else if(format == 3) {
				// Codes 3-6 and 8-11 put the weekday first, joined with the same separator as the
				// date. Codes 1, 2 and the default put it after a space, and code 7 puts it after
				// a dot.
				String prefix = strWeek+"/";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "/" + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 4) {
				String prefix = strWeek+"/";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 5) {
				String prefix = strWeek+"/";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 6) {
				String prefix = strWeek+"/";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR);
			} else if(format == 7) {
				Calendar cal = CommonUtil.getDateCal(strDate);
				String title = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
				result = title+"."+strWeek;
			} else if(format == 8) {
				String prefix = strWeek+".";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "." + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 9) {
				String prefix = strWeek+".";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + CommonUtil.getEngMonthShort(cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else if(format == 10) {
				String prefix = strWeek+".";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + cal.get(Calendar.DATE) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.YEAR);
			} else if(format == 11) {
				String prefix = strWeek+".";
				Calendar cal = CommonUtil.getDateCal(strDate);
				result = prefix + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
			} else {
				if(CommonUtil.nvl(languageCode).equals("ko") || CommonUtil.nvl(languageCode).equals("ja"))
				{
					Calendar cal = CommonUtil.getDateCal(strDate);
					String title = cal.get(Calendar.YEAR) + context.getResources().getString(StringResources.year) + " " + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(StringResources.month) + " " + cal.get(Calendar.DATE) + context.getResources().getString(StringResources.day);
					result = title+" "+strWeek;
				}
				else
				{
					Calendar cal = CommonUtil.getDateCal(strDate);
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
		// The pattern fixes the input as year-month-day with dashes. The parser is lenient, so
		// trailing text after the day is ignored and a month of 13 rolls into the next year.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		int year;
		try
		{
			// Only ParseException is caught here; a null date throws out of the method.
			Date date = format.parse(strDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			year = cal.get(Calendar.YEAR);
		} catch (ParseException e) {
			e.printStackTrace();
			// An unparseable date gives 0 for the year, so callers must not treat 0 as a real
			// year.
			year = 0;
		}
		return year;
	}

	/**
	 * On a parse failure, the input string is returned unchanged instead of a formatted value.
	 */
	public static String getYearMonth(String strDate, Context context)
	{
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
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try
		{
			Date date = format.parse(strDate);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// The month is passed through dateNotiFormat after adding 1, and the result follows
			// the year after a dash.
			strDate = cal.get(Calendar.YEAR) + "-" + dateNotiFormat(cal.get(Calendar.MONTH) + 1);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strDate;
	}

	/**
	 * Gives "year.month" with an unpadded month, or the input unchanged if it cannot be parsed.
	 */
	public static String getYearMonth_ENG(String strDate, Context context)
	{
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
		// Null or empty input is false, and the platform pattern is never reached.
		return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}


	public static String getUnixTime(){
		// Whole seconds since the epoch, with the milliseconds truncated by integer division.
		long unixTime = System.currentTimeMillis() / 1000L;
		return unixTime + "";
	}


	/**
	 * Reads only the first two characters after removing every '#', whatever the string's length.
	 * For "#80FFFFFF" this gives "80", so the result is true. The check is case-sensitive, so "ff"
	 * also counts as translucent. A null or too-short string throws inside the try and gives
	 * false.
	 */
	public static boolean isAlphaColor(String color){
		try
		{
			String tmp = nvl(color.replaceAll("#", "").substring(0, 2));
			return !tmp.equals("FF");
		} catch (Exception e) {
			return false;
		}
	}


	/**
	 * Anything Double.parseDouble accepts counts as numeric, including "1e3", "NaN", "Infinity"
	 * and input with surrounding spaces. Only NumberFormatException is caught, so a null string
	 * throws.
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

	/**
	 * Returns the text after the last path separator. Any query string stays attached, so
	 * "a/b/c.png?x=1" gives "c.png?x=1". A null url throws in the constructor and gives "".
	 */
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
