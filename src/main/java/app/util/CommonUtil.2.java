package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;
import app.res.FontRes;
import font.FontLoader;

public final class CommonUtil {

	/**
	 * Applies a diary font chosen by string code. The size is always set first, even when the code
	 * is unknown or the font fails to load. The size is in raw pixels, while the other methods
	 * here use dip.
	 */
	public static void setDiaryFontType(Context context, TextView targetTextView, int setFontSize, String setFontType) {
		// The size goes through getDiaryFontResize with both the size and the type, so the same
		// nominal size can come out differently per font. Calling setTextSize again after this
		// would override that adjustment.
		targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDiaryFontResize(setFontSize, setFontType));
		// Every check runs the code through nvl rather than calling equals on setFontType itself.
		// Matching is exact and case-sensitive, so "font1" falls through to the theme font.
		if(CommonUtil.nvl(setFontType).equals("SYSTEM_FONT_LIGHT")) {
			// The light and medium system codes both map to Typeface.DEFAULT, so the two look the
			// same on screen.
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(CommonUtil.nvl(setFontType).equals("SYSTEM_FONT_MEDIUM")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(CommonUtil.nvl(setFontType).equals("SYSTEM_FONT_BOLD")) {
			// Only the bold system code gets a distinct built-in face.
			targetTextView.setTypeface(Typeface.DEFAULT_BOLD);
		}else if(CommonUtil.nvl(setFontType).equals("FONT1")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko1);
	        // When the loader returns null, the view keeps whatever typeface it already had
	        // instead of falling back to the default. So a stale font from an earlier call can
	        // remain.
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT2")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD2")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT3")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD3")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT11")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD11")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT12")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD12")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT13")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD13")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1000")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font0);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1000")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font0_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1001")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1001")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1002")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1002")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1003")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1003")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1004")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font4);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1004")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font4_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1005")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font5);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1005")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font5_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1006")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font6);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1006")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font6_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else {
			setFontTypeName(context, targetTextView);
		}
    }

	/**
	 * This is the EditText copy of setDiaryFontType. Its branch list and fallback must be kept
	 * identical to the TextView version, or the same code would render differently when editing
	 * and when viewing.
	 */
	public static void setDiaryFontType_EditText(Context context, EditText targetTextView, int setFontSize, String setFontType) {
		// Uses the same pixel unit and per-font resize as the TextView version.
		targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDiaryFontResize(setFontSize, setFontType));
		if(CommonUtil.nvl(setFontType).equals("SYSTEM_FONT_LIGHT")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(CommonUtil.nvl(setFontType).equals("SYSTEM_FONT_MEDIUM")) {
			targetTextView.setTypeface(Typeface.DEFAULT);
		}else if(CommonUtil.nvl(setFontType).equals("SYSTEM_FONT_BOLD")) {
			targetTextView.setTypeface(Typeface.DEFAULT_BOLD);
		}else if(CommonUtil.nvl(setFontType).equals("FONT1")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT2")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD2")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT3")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD3")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ko3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT11")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD11")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT12")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD12")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT13")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD13")) {
			Typeface font = FontLoader.getFont(context, FontRes.font_ja3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1000")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font0);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1000")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font0_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1001")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font1);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1001")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font1_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1002")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font2);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1002")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font2_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1003")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font3);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1003")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font3_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1004")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font4);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1004")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font4_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1005")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font5);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1005")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font5_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT1006")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font6);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else if(CommonUtil.nvl(setFontType).equals("FONT_BOLD1006")) {
			Typeface font = FontLoader.getFont(context, FontRes.diary_font6_bold);
	        if (font != null){
	        	targetTextView.setTypeface(font);
	        }
		}else {
			// Falls back to the EditText copy of the theme lookup, so a new theme code must be
			// added in both places.
			setFontTypeName_EditText(context, targetTextView);
		}
    }
    
    /**
     * Applies the bold face of the theme font, selected by ThemeSettings fontType. The size is in
     * dip here, not pixels.
     */
    public static void setFontTypeBold(Context context, TextView targetTextView, int setFontSize) {
    	// The size is adjusted by getFontResize, which takes no font type, unlike the diary path.
    	targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getFontResize(setFontSize));
    	// Only the codes 2, 3, 4, 12, 13 and 14 have bundled bold faces. Each one loads the _bold
    	// variant of the same resource that setFontTypeName uses for that code.
    	if(ThemeSettings.getInstance().fontType == 2) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko1_bold);
    		// As in the diary methods, a failed load leaves the current typeface in place, not a
    		// bold default.
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 3) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko2_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 4) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko3_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 12) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja1_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 13) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja2_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 14) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja3_bold);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else {
    		// Unlisted theme codes get the built-in default with the bold style requested, rather
    		// than a separate bold font file.
    		targetTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    	}
    }
    
	/**
	 * Applies the regular face of the theme font to a view without touching its size. This is the
	 * fallback for unknown diary codes.
	 */
	public static void setFontTypeName(Context context, TextView targetTextView) {
    	// The theme setting is read again for each comparison rather than once.
    	if(ThemeSettings.getInstance().fontType == 2) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko1);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 3) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko2);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 4) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko3);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 12) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja1);
			// A null result keeps the view's previous typeface.
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 13) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja2);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 14) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja3);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else {
    		// Any other theme code, including ones not bundled here, uses the platform default
    		// face.
    		targetTextView.setTypeface(Typeface.DEFAULT);
    	}
    }
    
	/**
	 * This is the EditText copy of setFontTypeName. The list of codes and resources must match it
	 * exactly.
	 */
	public static void setFontTypeName_EditText(Context context, EditText targetTextView) {
    	if(ThemeSettings.getInstance().fontType == 2) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko1);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 3) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko2);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 4) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko3);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(ThemeSettings.getInstance().fontType == 12) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja1);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 13) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja2);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(ThemeSettings.getInstance().fontType == 14) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja3);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else {
    		// Falls back to the platform default face, the same as the TextView version.
    		targetTextView.setTypeface(Typeface.DEFAULT);
    	}
    }
    
	/**
	 * Applies a font chosen by an explicit numeric code instead of the theme setting. This lets a
	 * caller show a font other than the current theme, for example in a list of choices.
	 */
	public static void setFontTypeSelect(Context context, TextView targetTextView, int setFontSize, int setFontType) {
    	// The size is used as given in dip, with no resize step, so it can differ from the same
    	// nominal size passed to setFontTypeBold.
    	targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, setFontSize);
    	// Uses the same numeric codes as ThemeSettings fontType: 2, 3 and 4 load the ko fonts, and
    	// 12, 13 and 14 load the ja fonts.
    	if(setFontType == 2) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko1);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(setFontType == 3) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko2);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(setFontType == 4) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ko3);
    		if (font != null){
            	targetTextView.setTypeface(font);
            }
    	}else if(setFontType == 12) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja1);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(setFontType == 13) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja2);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else if(setFontType == 14) {
    		Typeface font = FontLoader.getFont(context, FontRes.font_ja3);
			if (font != null){
	        	targetTextView.setTypeface(font);
	        }
    	}else {
    		// Unknown codes show the platform default, which matches the theme fallback in
    		// setFontTypeName.
    		targetTextView.setTypeface(Typeface.DEFAULT);
    	}
    }
}
