/*
 * Holds font ids as mutable static ints with the shared prefix 0x7f08, running without a break
 * from 0x7f080000 to 0x7f08002e, so the 47 fields take entries 0 through 46 in the text order of
 * their names.
 */
package app.res;

public abstract class FontRes
{
	public static int bungee_regular = 0x7f080000;

	public static int cafe24decoline = 0x7f080001;

	public static int cafe24decoshadow = 0x7f080002;

	public static int cafe24supermagic_bold = 0x7f080003;

	public static int cafe24supermagic_regular = 0x7f080004;

	public static int courierprime_regular = 0x7f080005;

	/**
	 * Each diary_font pair puts the bold id one above the regular id: diary_font0 is 0x7f080006
	 * and diary_font0_bold 0x7f080007, up to diary_font6 at 0x7f080012 and diary_font6_bold at
	 * 0x7f080013.
	 */
	public static int diary_font0 = 0x7f080006;

	public static int diary_font0_bold = 0x7f080007;

	public static int diary_font1 = 0x7f080008;

	public static int diary_font1_bold = 0x7f080009;

	public static int diary_font2 = 0x7f08000a;

	public static int diary_font2_bold = 0x7f08000b;

	public static int diary_font3 = 0x7f08000c;

	public static int diary_font3_bold = 0x7f08000d;

	public static int diary_font4 = 0x7f08000e;

	public static int diary_font4_bold = 0x7f08000f;

	public static int diary_font5 = 0x7f080010;

	public static int diary_font5_bold = 0x7f080011;

	public static int diary_font6 = 0x7f080012;

	public static int diary_font6_bold = 0x7f080013;

	/**
	 * dovemayo and dovemayo_bold follow the same rule at 0x7f080014 and 0x7f080015.
	 */
	public static int dovemayo = 0x7f080014;

	public static int dovemayo_bold = 0x7f080015;

	/**
	 * font_ja1 through font_ko3 each pair the same way, from 0x7f080016 up to font_ko3_bold at
	 * 0x7f080021.
	 */
	public static int font_ja1 = 0x7f080016;

	public static int font_ja1_bold = 0x7f080017;

	public static int font_ja2 = 0x7f080018;

	public static int font_ja2_bold = 0x7f080019;

	public static int font_ja3 = 0x7f08001a;

	public static int font_ja3_bold = 0x7f08001b;

	public static int font_ko1 = 0x7f08001c;

	public static int font_ko1_bold = 0x7f08001d;

	public static int font_ko2 = 0x7f08001e;

	public static int font_ko2_bold = 0x7f08001f;

	public static int font_ko3 = 0x7f080020;

	public static int font_ko3_bold = 0x7f080021;

	public static int knpskkomi = 0x7f080022;

	public static int ktegaki = 0x7f080023;

	public static int maruburi_regular = 0x7f080024;

	public static int maruburi_semibold = 0x7f080025;

	public static int mplusrounded1c_medium = 0x7f080026;

	public static int mplusrounded1c_regular = 0x7f080027;

	/**
	 * Text order puts suite_bold at 0x7f080028 before suite_medium at 0x7f080029, so here the bold
	 * entry is the lower id.
	 */
	public static int suite_bold = 0x7f080028;

	public static int suite_medium = 0x7f080029;

	public static int wordleaf = 0x7f08002a;

	public static int yeongdeok_blueroad = 0x7f08002b;

	public static int yeongdeok_sea = 0x7f08002c;

	public static int zenmarugothic_medium = 0x7f08002d;

	public static int zenmarugothic_regular = 0x7f08002e;
}
