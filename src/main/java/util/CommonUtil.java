package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import colors.ColorResolver;
import fonts.FontLoader;
import app.res.FontRes;
import app.res.StringResources;
import app.res.StyleRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CommonUtil {

	/*---------------------------------------------------------------------
	 * Date format 
	 *---------------------------------------------------------------------*/
	public static int dateCompare(String targetTime1, String targetTime2) {

		// Expects each argument to start with a "yyyy-MM-dd" date; only the digits at positions
		// 0-3, 5-6 and 8-9 are read, so the separators and anything after the tenth character are
		// ignored.
		String tmp1Y = targetTime1.substring(0, 4);
		String tmp1M = targetTime1.substring(5, 7);
		String tmp1D = targetTime1.substring(8, 10);

		String tmp2Y = targetTime2.substring(0, 4);
		String tmp2M = targetTime2.substring(5, 7);
		String tmp2D = targetTime2.substring(8, 10);

		int result = 0;
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		// Calendar months are zero-based, hence the minus one. Both calendars keep the current
		// time of day from getInstance, so that part cancels out in the difference.
		cal1.set(Integer.parseInt(tmp1Y), Integer.parseInt(tmp1M) - 1, Integer.parseInt(tmp1D));
		cal2.set(Integer.parseInt(tmp2Y), Integer.parseInt(tmp2M) - 1, Integer.parseInt(tmp2D));
		// 86400000 ms is one day. Integer division truncates toward zero.
		int diffDays = (int) ((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / 86400000L); // 일자수 차이

		// Result codes: 1 when targetTime2 is a later day, 2 when it is the same day, 0 when it is
		// earlier.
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
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);
	}

	public static String dtCurrent() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);
	}

	public static String dtCurrent2() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);
	}

	public static String getAppVersion(Context context) {
		// Returns an empty string if the package lookup fails.
		String version = "";
		try {
			PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = i.versionName;
		} catch (Exception e) {
		}
		return version;
	}

	/**
	 * The size is applied in dip before the typeface. fontType 2-4 and 12-14 select bundled fonts.
	 * If the font fails to load, the view keeps its current typeface. Any other value resets it to
	 * Typeface.DEFAULT.
	 */
	public static void setFontType(Context context, TextView textView, int typeIndex) {

		// 폰트 사이즈 리사이징
		float fontsize = getFontResize(typeIndex);

		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsize);
		// 적용한다.
		Typeface tf;
		if (ThemeSettings.getInstance().fontType == 2) {
			tf = FontLoader.getFont(context, FontRes.font_ko1);

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 3) {
			tf = FontLoader.getFont(context, FontRes.font_ko2);

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 4) {
			tf = FontLoader.getFont(context, FontRes.font_ko3);

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} //  jpn
		else if (ThemeSettings.getInstance().fontType == 12) {
			tf = FontLoader.getFont(context, FontRes.font_ja1);
			// japan1

			if (tf != null) {
				textView.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 13) {
			tf = FontLoader.getFont(context, FontRes.font_ja2);
			// japan2

			if (tf != null) {
				textView.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 14) {
			tf = FontLoader.getFont(context, FontRes.font_ja3);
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
	 * Same mapping and order as the TextView overload.
	 */
	public static void setFontType(Context context, EditText editText, int typeIndex) {

		// 폰트 사이즈 리사이징
		float fontsize = getFontResize(typeIndex);

		editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsize);
		// 적용한다.
		Typeface tf;
		if (ThemeSettings.getInstance().fontType == 2) {
			tf = FontLoader.getFont(context, FontRes.font_ko1);

			if (tf != null) {
				editText.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 3) {
			tf = FontLoader.getFont(context, FontRes.font_ko2);

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 4) {
			tf = FontLoader.getFont(context, FontRes.font_ko3);

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 12) {
			tf = FontLoader.getFont(context, FontRes.font_ja1);
			// japan1

			if (tf != null) {
				editText.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 13) {
			tf = FontLoader.getFont(context, FontRes.font_ja2);
			// japan2

			if (tf != null) {
				editText.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 14) {
			tf = FontLoader.getFont(context, FontRes.font_ja3);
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
	 * Same mapping and order as the TextView overload.
	 */
	public static void setFontType(Context context, Button button, int typeIndex) {

		// 폰트 사이즈 리사이징
		float fontsize = getFontResize(typeIndex);

		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsize);
		// 적용한다.
		Typeface tf;
		if (ThemeSettings.getInstance().fontType == 2) {
			tf = FontLoader.getFont(context, FontRes.font_ko1);

			if (tf != null) {
				button.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 3) {
			tf = FontLoader.getFont(context, FontRes.font_ko2);

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 4) {
			tf = FontLoader.getFont(context, FontRes.font_ko3);

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 12) {
			tf = FontLoader.getFont(context, FontRes.font_ja1);
			// japan1

			if (tf != null) {
				button.setTypeface(tf);
			}
		} else if (ThemeSettings.getInstance().fontType == 13) {
			tf = FontLoader.getFont(context, FontRes.font_ja2);
			// japan2

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else if (ThemeSettings.getInstance().fontType == 14) {
			tf = FontLoader.getFont(context, FontRes.font_ja3);
			// japan3

			if (tf != null) {
				button.setTypeface(tf);

			}
		} else {
			// 기본 안드로이드 폰트
			button.setTypeface(Typeface.DEFAULT);
		}
	}

	public static String datetimeUid() {
		// Has one-second resolution, so two calls within the same second return the same string.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		Date currentTime = new Date();

		return formatter.format(currentTime);

	}

	public static String toNumFormat(int num) {
		// Inserts grouping separators with no decimals. For example, 1234567 becomes "1,234,567".
		DecimalFormat df = new DecimalFormat("#,###");
		return df.format(num);

	}

	public static String toNumFormat(long num) {
		DecimalFormat df = new DecimalFormat("#,###");
		return df.format(num);

	}

	public static String toNumFormat(String num) {
		String retVal = "";
		// Null or empty input returns an empty string. Other input must parse as an int, or a
		// NumberFormatException propagates.
		if (!nvl(num).equals("")) {
			DecimalFormat df = new DecimalFormat("#,###");
			retVal = df.format(Integer.parseInt(num));
		}
		return retVal;

	}

	public static String dateNotiFormat(int num) {
		String n = Integer.toString(num);

		// Pads only single-digit values. For example, 7 becomes "07", while 12 is unchanged.
		if (n.length() == 1) {
			n = "0" + n;
		}

		return n;
	}

	public static String dateNotiFormat(String num) {
		String n = num;

		// Throws NullPointerException on null, since nvl is not applied here.
		if (n.length() == 1) {
			n = "0" + n;
		}

		return n;
	}

	/**
	 * Does nothing for null, empty or non-file paths. Errors are swallowed, and a successful
	 * delete is only logged.
	 */
	public static void fileDelete(String path) {
		boolean retVal = false;

		if (nvl(path).equals("")) {
			return;
		}

		try {
			File fileDel = new File(path);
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
		String mDatabasePath = "";
		try {
			// Only the parent folder of this database path is used, and only when it already
			// exists as a directory.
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
			// Used when the database folder is missing or its path has no "databases". Every
			// "/files" in the files-dir path is rewritten to "/databases". The result may be an
			// empty string.
			if (nvl(mDatabasePath).equals("") || nvl(mDatabasePath).indexOf("databases") == -1) {
				String mUserDataPath = con.getFilesDir().getAbsolutePath();
				if (!nvl(mUserDataPath).equals("")) {
					mDatabasePath = mUserDataPath.replaceAll("/files", "/databases");
				}
			}
		} catch (Exception e) {

		}

		return mDatabasePath;
	}

	public static void delTempPhoto(Context con) {

		File dir = new File(con.getFilesDir() + "/photo");

		if (dir.length() > 0 && dir.listFiles().length > 0) {

			for (File f : dir.listFiles()) {
				f.delete(); // photo 폴더 내부 파일 모두 삭제
			}
		}

	}

	// 두 날자 사이의 일수 차이 (두번째 - 첫번째)
	public static int diffOfDate(String begin, String end) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		int diffDays = 0;

		try {
			Date beginDate = formatter.parse(begin);
			// Returns end minus begin in whole days, so it is negative when end comes first. A
			// parse failure also returns 0, the same as two equal dates.
			diffDays = (int) ((formatter.parse(end).getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000));
		} catch (Exception e) {
		}

		return diffDays;
	}

	public static void fileCopy(String inFileName, String inFile) {
		FileInputStream in = null;
		FileOutputStream out = null;

		// Any exception is printed and swallowed, so callers get no signal that the copy failed.
		try {
			in = new FileInputStream(inFileName);
			out = new FileOutputStream(inFile);

			int c;
			// Copies in 1024-byte chunks, writing only the c bytes actually read on each pass.
			byte[] buffer = new byte[1024];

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
		String datday = "";
		int dayNum = 0;

		SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		// This method and getDateDayHan throw ParseException to the caller instead of returning an
		// empty string.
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
		int dayNum = 0;

		try {
			SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dtData = dt_Format.parse(syy_mm_dd);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dtData);

			dayNum = cal.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
		}

		// Returns 0 when the string cannot be parsed.
		return dayNum; // 일:1, 토:7
	}

	public static int getDateDay(String syy_mm_dd) {
		int dayNum = 0;

		try {
			SimpleDateFormat dt_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date dtData = dt_Format.parse(syy_mm_dd);
			Calendar cal = Calendar.getInstance();
			cal.setTime(dtData);

			// Remaps Calendar's Sunday-first numbering to Monday=1 through Sunday=7. For example,
			// Calendar's 1 (Sunday) becomes 7. An unparseable input returns 0.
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

		// Returns an empty string when parsing fails.
		return datday;
	}

	// 두 좌표 사이의 거리(km)
	public static double calDistance(double lat1, double lon1, double lat2, double lon2) {

		double theta = lon1 - lon2;
		// This is the spherical law of cosines. Each degree value is converted to radians by
		// multiplying by PI/180.
		double dist = Math.sin(lat1 * Math.PI / 180.0) * Math.sin(lat2 * Math.PI / 180.0)
				+ Math.cos(lat1 * Math.PI / 180.0) * Math.cos(lat2 * Math.PI / 180.0)
				* Math.cos(theta * Math.PI / 180.0);

		dist = Math.acos(dist);
		// The central angle is converted back to degrees. Below, degrees * 60 gives nautical
		// miles, * 1.1515 gives statute miles, and * 1.609344 gives kilometres.
		dist = dist * 180 / Math.PI;

		dist = dist * 60 * 1.1515;

		dist = dist * 1.609344;

		return (dist);
	}

	public static float dpToPixel(Context con, int dp) {
		float retVal = 0f;
		try {
			retVal = TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, con.getResources().getDisplayMetrics());
		} catch (Exception e) {
			// This fallback scales by the horizontal physical dpi over 160 and rounds, so it can
			// differ from applyDimension, which uses the logical density.
			float px = (float) dp;
			DisplayMetrics metrics = con.getResources().getDisplayMetrics();
			retVal = (float) Math.round(px * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		}

		return retVal;
	}

	@SuppressWarnings("deprecation")
	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = (float) Math
			.round(dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		return px;
	}

	@SuppressWarnings("deprecation")
	public static float convertPixelsToDp(float px, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Divides by densityDpi/160. For example, 100 px at 320 dpi gives 50 dp.
		float dp = px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
		return dp;
	}

	// 색상의 밝기 판단 (밝으면 1, 어두우면 2)
	public static int getColorBrightnessStatus(int color) {
		int retColor = 2;

		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		// These are luma weights 299/587/114, which sum to 1000, so brightness ranges from 0 to 1.
		// White gives 1.0 and returns 1. Pure red gives 0.299 and returns 2.
		float brightness = ((float) (blue / 255.0) * 114.0F
				+ ((float) (green / 255.0) * 587.0F + (float) (red / 255.0) * 299.0F)) / 1000.0F;

		if (brightness >= 0.5) {
			retColor = 1;
		} else {
			retColor = 2;
		}

		return retColor;
	}

	// 문자열 날짜를 Calendar로 변환
	public static Calendar getDateCal(String syy_mm_dd) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		Calendar cal = Calendar.getInstance();

		try {
			cal.setTime(format.parse(syy_mm_dd));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return cal;
	}

	// 해당 주의 일요일 날자 찾기 (월요일 시작 기준)
	public static String getCurSunday(String dateString) {

		String format = "yyyy-MM-dd";
		String getCurSunday = "";

		try {
			java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(format, Locale.getDefault());
			java.util.Date currentDate = simpleDateFormat.parse(dateString);

			java.util.Calendar cal = java.util.Calendar.getInstance();
			cal.setTime(currentDate);

			// The first day of the week must be set before DAY_OF_WEEK. With weeks starting on
			// Monday, the Sunday chosen is the last day of the input's week, so it is on or after
			// the input date.
			cal.setFirstDayOfWeek(java.util.Calendar.MONDAY); // week 시작을 월요일로 할경우
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // 일요일로 세팅

			getCurSunday = simpleDateFormat.format(cal.getTime());

		} catch (Exception e) {
		}

		return getCurSunday;
	}

	// 해당 주의 토요일 날자 찾기 (일요일 시작 기준)
	public static String getCurSaturday(String dateString) {

		String format = "yyyy-MM-dd";
		String getCurSaturday = "";

		try {
			java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(format, Locale.getDefault());
			java.util.Date currentDate = simpleDateFormat.parse(dateString);

			java.util.Calendar cal = java.util.Calendar.getInstance();
			cal.setTime(currentDate);

			// With weeks starting on Sunday, the Saturday chosen is on or after the input date.
			// Unparseable input gives an empty string.
			cal.setFirstDayOfWeek(java.util.Calendar.SUNDAY); // week 시작을 일요일로 할경우
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY); // 토요일로 세팅

			getCurSaturday = simpleDateFormat.format(cal.getTime());

		} catch (Exception e) {

		}

		return getCurSaturday;
	}

	public static int getAlertTheme(int num) {

		// Every value of num yields AppDialogTheme1.
		int retVal = StyleRes.AppDialogTheme1;

		// 특정 테마중에서 선택
		if (num == 1) {
			retVal = StyleRes.AppDialogTheme1;
		}

		return retVal;
	}

	public static int getColor(Context context, int id) {
		return ColorResolver.getColor(context, id);
	}

	public static int getAppVersionCode(Context con) {
		int retVal = 0;
		try {
			PackageInfo i = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
			// The long version code is cast to int, so values above Integer.MAX_VALUE wrap around.
			// A lookup failure returns 0.
			retVal = (int) i.getLongVersionCode();

		} catch (Exception e) {
		}

		return retVal;
	}

	public static List<String> getAllskuList() {
		// Returns a new mutable list on every call, so callers can modify it without affecting
		// others.
		List<String> skuList = new ArrayList<String>();
		skuList.add("kr.co.cysaria.mylog_payment_ad");
		skuList.add("kr.co.cysaria.mylog_payment_frame");
		skuList.add("kr.co.cysaria.mylog_payment_count");

		return skuList;
	}

}
