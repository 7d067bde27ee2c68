package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

/**
 * This class holds only static helpers, and the final modifier keeps it from being subclassed.
 */
public final class AppUtils {

    /**
     * 현재까지 저장된 정보를 불러서 Singleton 형태로 만듬
     *
     * @param mContext Context
     */
    public static void loadUserData(Context mContext) {

        SharedPreferences prefs;

        // This block reads the stored values only while ad is still 0. Once it has run, ad holds
        // the stored value, so later calls return without reloading. A stored ad of 0 means every
        // call reads the whole set again.
        if (ThemeSettings.getInstance().ad == 0) {

            // Every setting in this block comes from the single "adCountInfo" preferences file,
            // and each key matches its field name. A missing key falls back to the default given
            // in the same call.
            prefs = mContext.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
            ThemeSettings.getInstance().adCount = prefs.getInt("adCount", 0);

            // The default here is 1 rather than 0. A device with no saved "ad" key therefore still
            // leaves ad nonzero after the first load.
            ThemeSettings.getInstance().ad = prefs.getInt("ad", 1);
            ThemeSettings.getInstance().fontType = prefs.getInt("fontType", 0); // 사용 폰트
            ThemeSettings.getInstance().statusTextColor = prefs.getInt("statusTextColor", 0);
            ThemeSettings.getInstance().dateNotiType = prefs.getInt("dateNotiType", 0); // 날짜 상태바 표시
            ThemeSettings.getInstance().timeNotiType = prefs.getInt("timeNotiType", 0); // 시간 상태바 표시
            ThemeSettings.getInstance().photoSizeUp = prefs.getInt("photoSizeUp", 0); // 사진 사이즈 높임
            ThemeSettings.getInstance().fontScaleFlag = prefs.getInt("fontScaleFlag", 0);
            ThemeSettings.getInstance().isNewBackupAlarm = prefs.getInt("isNewBackupAlarm", 0);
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

        try {
            if (null == p_szString || p_szString.length() == 0) {
                return "";
            }

            // The literal text "null" is treated the same as a real null. This lets values that
            // were stringified from null read as empty.
            if (p_szString.equals("null")) {
                return "";
            }
        } catch (Exception e) {

            // If anything goes wrong, the result falls back to the empty string, so this method
            // never returns null.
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

        SharedPreferences prefs = mContext.getSharedPreferences("orderInfo", Context.MODE_PRIVATE);
        // "FREE" is the marker for an unpaid product. It is used both as the starting value and as
        // the fallback when no order id is stored.
        String orderId = "FREE";
        String orderIdPrefName;

        // The preference-name lookup runs only when productId is non-empty, because && stops at
        // the first false test. If either the product id or its preference name is empty, orderId
        // stays "FREE".
        if (!nvl(productId).equals("") && !nvl(orderIdPrefName = getOrderIdPrefName(nvl(productId))).equals("")) {
            orderId = prefs.getString(nvl(orderIdPrefName), "FREE");
        }

        // Any stored order id other than "FREE" counts as paid, including an empty one. nvl turns
        // null or "null" into "", which is not "FREE".
        return !nvl(orderId).equals("FREE");

    }

    /**
     * Format 제거
     */
    public static String removeFormatAmount(Context mContext, String amount) {

        // The result starts as "0". An exception from the helper then leaves "0" in place instead
        // of propagating.
        String newAmount = "0";
        try {
            newAmount = LocaleNumberHelper.getInstance().localizedNumberStringInput(mContext, amount);

            // A null or empty result from the helper, or the text "null", is also replaced by "0".
            // Callers therefore always get a non-empty string.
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

        int width = src.getWidth();
        // The height keeps the source's aspect ratio while the width is forced to maxSize. For
        // example, a 1000x500 source with maxSize 800 gives yScale 0.5 and a height of 400. The
        // result can come out larger than the source when maxSize exceeds its width.
        double yScale = (double) src.getHeight() / (double) width;
        // The cast truncates toward zero, so a fractional height such as 399.9 becomes 399.
        int height = (int) (maxSize * yScale);
        Bitmap resized = Bitmap.createScaledBitmap(src, maxSize, height, false);
        // createScaledBitmap can hand back the same object when the size already matches, so the
        // source is recycled only when a new bitmap was made. Either way the caller must treat src
        // as consumed and use only the returned bitmap from here on.
        if (resized != src) {
            src.recycle();
        }
        return resized;
    }

    /**
     * App Icon Name 설정
     */
    public static String setAppIconName(String appIcon) {

        // replaceAll takes a regular expression, so the dot must be escaped. Without the escape
        // every character would be replaced. For example, "a.b.c" becomes "a_b_c".
        return appIcon.replaceAll("\\.", "_");
    }

}
