package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import app.model.DataRecord;
import app.res.ColorIds;

public final class CommonUtil {
	
	/**
	 * Loads one theme's colours into the shared ThemeSettings singleton and then writes every
	 * field to the "adCountInfo" preferences file. The theme code comes from data3 of the record
	 * returned by ad.getThemeInfo(). "T2" to "T6" select their own colour sets. A null record, or
	 * any other code, gets the theme1 set. Every branch assigns the same list of fields, so no
	 * field keeps a value from the previously applied theme. When a field is added, it must go
	 * into all six branches and into the preferences block at the end.
	 */
	public static void getThemeStyle(Context context, ActivityHelper ad) {
		DataRecord themeInfo = ad.getThemeInfo();
		
		// A null record does not stop the method. It drops to the outer else, which applies theme1
		// and still persists the result.
		if(themeInfo != null) {
			// Codes are compared with equals on the nvl result, so they are case-sensitive exact
			// matches. "t2" or " T2" does not match here and falls through to the theme1 branch in
			// the inner else.
			if(nvl(themeInfo.data3).equals("T2")) {
				// statusTextColor and iconType are plain flags, not resources. T1 to T4 set both
				// to 0 and T5/T6 set both to 1. They are changed by hand here, so a new theme must
				// choose both values explicitly.
				ThemeSettings.getInstance().statusTextColor = 0;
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
				
				// Keep iconType in step with statusTextColor for this theme. The other themes
				// follow the same pairing (0/0 or 1/1).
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
				// 1 here, unlike the 0 used by T1 to T4. The persisted value below carries this
				// flag, so changing it changes what is stored.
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
				
				// 1 for T5 and T6, 0 for the rest. Stored under the "iconType" key below.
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
				// Same flag value as T5. Both dark-side flags are set together in this branch.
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
				
				// Same iconType as T5. Keep it paired with statusTextColor above.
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
				// Theme1 uses 0 for both flags, like T2 to T4.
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
			// Same defaults as the inner else branch. Keep both copies in sync.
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
				
		// Persistence runs after the branch on every call, whichever theme was chosen. The stored
		// values are therefore always the ones just assigned to the singleton. The keys are the
		// field names verbatim, so renaming a key here changes which entry is written.
		SharedPreferences.Editor editor = context.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).edit();		
		// statusTextColor and iconType are stored as the 0/1 flags set above, not as colour
		// values.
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
		
		// Stored alongside the colours in the same file and written in the same commit.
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
		
		// Seven numbered slots each for colour, text colour, off colour and off text colour. The
		// key suffix 1 to 7 must match the field suffix.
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

		// bgColor2 to bgColor10 and pointColor2 to pointColor10 are stored next to the unnumbered
		// bgColor and pointColor written above. That gives ten of each in total.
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
		// commit writes synchronously and returns a boolean, which is ignored here. The values are
		// on disk before the method returns unless the write fails, and a failure is not reported
		// to the caller.
		editor.commit();
		
	}

}
