package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;
import app.font.FontLoader;
import app.model.DataItem;
import app.model.DataRecord;
import app.res.FontRes;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class AppUtils {

	public static void setFontType_PX(Context c, TextView tv, int type){
		// The size is in raw pixels, so getFontResize must return a pixel value, not sp or dp.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontResize(type));
		
		// fontType values 2 to 4 select the ko fonts and 12 to 14 the ja fonts. Any other value
		// resets to the default typeface. A null from FontLoader leaves the view's current
		// typeface in place instead of falling back.
		if(ThemeSettings.getInstance().fontType == 2){
			Typeface tf = FontLoader.getFont(c, FontRes.font_ko1);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 3){
			Typeface tf = FontLoader.getFont(c, FontRes.font_ko2);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 4){
			Typeface tf = FontLoader.getFont(c, FontRes.font_ko3);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 12){
			Typeface tf = FontLoader.getFont(c, FontRes.font_ja1);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 13){
			Typeface tf = FontLoader.getFont(c, FontRes.font_ja2);
			if(tf != null)
				tv.setTypeface(tf);
		}else if(ThemeSettings.getInstance().fontType == 14){
			Typeface tf = FontLoader.getFont(c, FontRes.font_ja3);
			if(tf != null)
				tv.setTypeface(tf);
		}else{
			tv.setTypeface(Typeface.DEFAULT);
		}
    }
    
    public static Typeface setFontTypeface(Context c){
    	Typeface tf = null;
    	
    	if(ThemeSettings.getInstance().fontType == 2){
    		tf = FontLoader.getFont(c, FontRes.font_ko1);
    	}else if(ThemeSettings.getInstance().fontType == 3){
    		tf = FontLoader.getFont(c, FontRes.font_ko2);
    	}else if(ThemeSettings.getInstance().fontType == 4){
    		tf = FontLoader.getFont(c, FontRes.font_ko3);
		}else if(ThemeSettings.getInstance().fontType == 12){
    		tf = FontLoader.getFont(c, FontRes.font_ja1);
    	}else if(ThemeSettings.getInstance().fontType == 13){
    		tf = FontLoader.getFont(c, FontRes.font_ja2);
    	}else if(ThemeSettings.getInstance().fontType == 14){
    		tf = FontLoader.getFont(c, FontRes.font_ja3);
    	}else{
    		tf = Typeface.DEFAULT;
    	}
    	
    	// Falls back to the default when the selected font fails to load, so callers never receive
    	// null.
    	if(tf == null){
    		tf = Typeface.DEFAULT;
    	}
    	
    	return tf;
	}
	
    public static Typeface setFontTypefaceBold(Context c){
    	Typeface tf = null;
    	
    	if(ThemeSettings.getInstance().fontType == 2){
    		tf = FontLoader.getFont(c, FontRes.font_ko1_bold);
    	}else if(ThemeSettings.getInstance().fontType == 3){
    		tf = FontLoader.getFont(c, FontRes.font_ko2_bold);
    	}else if(ThemeSettings.getInstance().fontType == 4){
    		tf = FontLoader.getFont(c, FontRes.font_ko3_bold);
		}else if(ThemeSettings.getInstance().fontType == 12){
    		tf = FontLoader.getFont(c, FontRes.font_ja1_bold);
    	}else if(ThemeSettings.getInstance().fontType == 13){
    		tf = FontLoader.getFont(c, FontRes.font_ja2_bold);
    	}else if(ThemeSettings.getInstance().fontType == 14){
    		tf = FontLoader.getFont(c, FontRes.font_ja3_bold);
    	}else{
    		tf = Typeface.DEFAULT_BOLD;
    	}
    	
    	// The bold variant falls back to DEFAULT_BOLD under the same rule, so it never returns
    	// null.
    	if(tf == null){
    		tf = Typeface.DEFAULT_BOLD;
    	}
    	
    	return tf;
	}

	public static void setTagInfo(ActivityHelper DB, int idx, int pIdx, int gIdx, String tags, String originTags, boolean isEdit, int type, int filterType){
    	DataRecord rec = null;
    	
    	if(isEdit){
    		//기존 태그 정보와 비교하여 변경이 없다면 넘어간다.
    		if(nvl(tags).equals(nvl(originTags)) == false){
    			//기존 태그에 없는 새 태그 세팅
    			ArrayList<String> newTag = new ArrayList<String>();
    			// Tags are a comma-separated list split without trimming, so " a" and "a" count as
    			// different tags. Only tags in the new list that are absent from originTags are
    			// collected. Removed tags are not touched here, and a duplicate new tag is added
    			// once per occurrence.
    			String[] cmpOri = nvl(tags).split(",");
    			String[] cmpDest = nvl(originTags).split(",");// 기존에 있던 태그
    			boolean isTagChange = false;
    			
    			for(int i = 0; i < cmpOri.length; i++){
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
    				
    				// Unlike TAG_AUTO, an existing TAG_KEYWORD row has its date refreshed to now.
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
    					DB.tagKeywordDateUpdate(nvl(newTag.get(i)), dtCurrent());
    				}
    				
    				// New TAG rows start with a use count of "0" in data4 and the date in data5.
    				// Existing ones are incremented by reading the count and writing count + 1.
    				// This is a read-then-write, not an atomic increment.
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
				int result = 0;
	    		String[] cmpOri = nvl(tags).split(",");
	    		
	    		for(int i = 0; i < cmpOri.length; i++){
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
			if(isEdit){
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
					// The group's rows are deleted by gIdx, but the rebuild reads schedules by
					// pIdx. Both must refer to the same group for the result to stay consistent.
					if(DB.getTagFilterGroupCount(gIdx) > 0)
						DB.deleteTagFilterGroup(gIdx);
					
					ArrayList<DataItem> schIdx = DB.getSchIdx(pIdx);//일정
					ArrayList<DataItem> items = new ArrayList<DataItem>();
					
					for(int i = 0; i < schIdx.size(); i++){
						if(!nvl(schIdx.get(i).tag).equals("")){
							String[] cmpOri = nvl(schIdx.get(i).tag).split(",");
							for(int k = 0; k < cmpOri.length; k++){
								// Scope 2 skips empty tag pieces. The other branches insert them
								// as they are.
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
					
					DB.setTagFilterArr(items);
				}else if(filterType == 3){//그룹
					// In scope 3, an empty tags string deletes the group's filters and inserts
					// nothing.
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
				// For a new type-100 entry, each tag is crossed with every schedule under pIdx.
				// For example, 2 tags and 3 schedules give 6 rows.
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
			// For other types the existing filters are keyed by pIdx but the new rows carry idx as
			// well. The delete only happens on edit, so a new entry just appends.
			if(isEdit)
				if(DB.getTagFilterCount(pIdx, type) > 0)
					DB.deleteTagFilter(pIdx, type);
			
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

	public static void showToast(Context c, String message, int duration){
        Toast.makeText(c, message, duration).show();
    }
   
    public static float stringToFloat(String str){
    	float result = 0f;
    	try{
    		// Empty or null input returns 0 without parsing. A malformed number is swallowed and
    		// also returns 0, so callers cannot tell "0" from bad input.
    		if(AppUtils.nvl(str).equals("") == false)
    			result = Float.parseFloat(str);
    	}catch(Exception e){}
    	
    	return result;
    }
    
    public static int stringToInt(String str){
    	int result = 0;
    	try{
    		// As in stringToFloat, empty, null, non-numeric or out-of-int-range text all give 0.
    		if(AppUtils.nvl(str).equals("") == false)
    			result = Integer.parseInt(str);
    	}catch(Exception e){}
    	
    	return result;
    }

	public static String toMoneyFormat(Context c, String amount){
		String result = "";
		try{
			// Any failure in formatting yields an empty string rather than an exception.
			result = LocaleNumberHelper.getInstance().localizedNumberStringOutput(c, amount);
		}catch(Exception e){}

		return result;
	}
    
    public static boolean validationDate(String dateStr){
    	boolean result = false;
    	try{
    		SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
            // Strict parsing rejects out-of-range fields such as "2023-02-30" instead of rolling
            // them into the next month. parse still accepts trailing text after a valid date.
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
			result = url.replaceAll("http://", "https://");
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
		Calendar cal = getDateCal(date);
		String formatPattern = "yyyy-MM-dd";

		if (startMonday) {
			cal.setFirstDayOfWeek(Calendar.MONDAY);
			// Setting DAY_OF_WEEK after setFirstDayOfWeek moves the date to that weekday inside
			// the week the first-day setting defines. With Monday start, a Sunday input goes back
			// six days to the previous Monday, not forward one day.
			cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		} else {
			cal.setFirstDayOfWeek(Calendar.SUNDAY);
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		}
		// The SimpleDateFormat uses the default time zone and locale. The pattern matches the
		// "yyyy-MM-dd" form that validationDate checks.
		String result = new SimpleDateFormat(formatPattern).format(cal.getTime());

		// Moving the calendar after the result string is built has no effect on the value this
		// method returns.
		cal.add(Calendar.DATE, 1);

		return result;
	}
}
