/*
 * Converts number strings between the device locale and a fixed en-US storage form, keeping at
 * most ThemeSettings.decimalLimit fraction digits (2 when that limit is 0) and cutting extra
 * digits with FLOOR rounding. Input goes from locale text to BigDecimal to ungrouped en-US text;
 * output goes from en-US text to a truncated value to locale text. The conversions catch every
 * exception and return the input or "0" instead of throwing.
 */
package app.util;

import android.content.Context;
import android.os.LocaleList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class LocaleNumberHelper {
    // Singleton instance
    public static LocaleNumberHelper instance = null;

    // Sinleton instance return method
    public static LocaleNumberHelper getInstance() {
        if (instance == null) {
            instance = new LocaleNumberHelper();
        }

        return instance;
    }

    public Locale getCurrentLocale(Context context) {
        Locale toReturn;

        try {
            LocaleList localeList = context.getResources().getConfiguration().getLocales();
            toReturn = localeList.get(0);
        } catch (Exception ee) {
            toReturn = context.getApplicationContext().getResources().getConfiguration().locale;
        }

        return toReturn;
    }

    public Locale dbSaveLocaleType() {
        return new Locale("en", "US");
    }

    /**
     * Returns true when the text holds only digits, dots and commas: "12,5" passes, "12a" fails,
     * and an empty string also passes; a null argument throws NullPointerException.
     */
    public boolean DecimalFormatEditCheck(String tmp) {
        boolean retBool = true;

        String tmpStr2 = tmp;
        tmpStr2 = tmpStr2.replaceAll("[\\d.,]", "");

        if (!AppUtils.nvl(tmpStr2).equals("")) {
            retBool = false;
        }

        return retBool;
    }

    /**
     * Reformats a stored en-US number with FLOOR truncation: with limit 2, "3.14159" becomes
     * "3.14" and "-1.239" becomes "-1.24"; unparseable text is returned unchanged.
     */
    public String valueToDecimalLimetOutput(String tmpStr) {
        String retStr = tmpStr;

        int limitDecimal = ThemeSettings.getInstance().decimalLimit;

        if (limitDecimal == 0) {
            limitDecimal = 2;
        }

        DecimalFormat df = null;

        try {
            df = new DecimalFormat();
            df.setMinimumFractionDigits(0);
            df.setMaximumFractionDigits(limitDecimal);
            df.setRoundingMode(RoundingMode.FLOOR);
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(dbSaveLocaleType()));
            // 자리수 설정 끄기
            df.setGroupingUsed(false);

            retStr = df.format(Double.parseDouble(tmpStr));
        } catch (Exception ignore) {
        }

        return retStr;
    }

    /**
     * Parses text typed in the device locale into storage form: with a German locale and limit 2,
     * "1.234,567" parses to 1234.567 and is returned as "1234.56". Any failure, including empty
     * text, yields "0".
     */
    public String localizedNumberStringInput(Context context, String tmpStr) {
        String retStr = "";
        String tmp = "";

        int limitDecimal = ThemeSettings.getInstance().decimalLimit;

        if (limitDecimal == 0) {
            limitDecimal = 2;
        }

        try {
            Locale currentLocale = getCurrentLocale(context);
            NumberFormat nf_in = NumberFormat.getNumberInstance(currentLocale);

            // BigDecimal parsing keeps the typed digits exactly; the cast on the next line needs
            // it, since otherwise parse returns a Long or Double and the cast falls into the "0"
            // fallback.
            if (nf_in instanceof DecimalFormat) {
                ((DecimalFormat) nf_in).setParseBigDecimal(true);
            }

            BigDecimal parsed = (BigDecimal) nf_in.parse(tmpStr);
            tmp = AppUtils.nvl(parsed.toString());

            DecimalFormat df = null;

            String tmp_1 = tmp;

            if (!AppUtils.nvl(tmp).equals("")) {
                df = new DecimalFormat();
                df.setMinimumFractionDigits(0);
                df.setMaximumFractionDigits(limitDecimal);
                df.setRoundingMode(RoundingMode.FLOOR);
                df.setDecimalFormatSymbols(new DecimalFormatSymbols(dbSaveLocaleType()));
                // 자리수 설정 끄기
                df.setGroupingUsed(false);

                tmp_1 = df.format(Double.parseDouble(tmp));
            }

            retStr = tmp_1;
        } catch (Exception ignore) {
            retStr = "0";
        }

        return retStr;
    }

    /**
     * Two passes: truncate the stored value to the limit, then format it with the locale's
     * separators and grouping. With limit 2 and a German locale, "1234.567" becomes "1234.56" and
     * then "1.234,56"; unparseable input returns "0".
     */
    public String localizedNumberStringOutput(Context context, String tmpStr) {
        String retStr = "0";

        int limitDecimal = ThemeSettings.getInstance().decimalLimit;

        if (limitDecimal == 0) {
            limitDecimal = 2;
        }

        String tmp_1 = tmpStr;

        try {
            DecimalFormat df = new DecimalFormat();
            df.setMinimumFractionDigits(0);
            df.setMaximumFractionDigits(limitDecimal);
            df.setRoundingMode(RoundingMode.FLOOR);
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(dbSaveLocaleType()));
            // 자리수 설정 끄기
            df.setGroupingUsed(false);

            tmp_1 = df.format(Double.parseDouble(tmpStr));

            Locale currentLocale = getCurrentLocale(context);
            NumberFormat nf1 = NumberFormat.getNumberInstance(currentLocale);

            nf1.setMinimumFractionDigits(0  );
            nf1.setMaximumFractionDigits(limitDecimal);
            tmp_1 = nf1.format(Double.parseDouble(tmp_1));

            retStr = tmp_1;
        } catch (Exception ignore) {
        }

        return retStr;
    }

    /**
     * Same truncation but with the device locale's symbols and no grouping, so German with limit 2
     * shows "1234.567" as "1234,56"; failures return "0".
     */
    public String localizedNumberStringOutput_NoGrouping(Context context, String tmpStr) {
        String retStr = "0";

        int limitDecimal = ThemeSettings.getInstance().decimalLimit;

        if (limitDecimal == 0) {
            limitDecimal = 2;
        }

        String tmp_1 = "";

        try {
            DecimalFormat df = new DecimalFormat();
            df.setMinimumFractionDigits(0);
            df.setMaximumFractionDigits(limitDecimal);
            df.setRoundingMode(RoundingMode.FLOOR);
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(getCurrentLocale(context)));
            // 자리수 설정 끄기
            df.setGroupingUsed(false);

            tmp_1 = df.format(Double.parseDouble(tmpStr));

            retStr = tmp_1;
        } catch (Exception ignore) {
        }

        return retStr;
    }
}
