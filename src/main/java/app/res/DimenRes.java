/*
 * Holds dimension ids as mutable static ints with the shared prefix 0x7f06; none is final, so none
 * is a constant expression usable as a switch case label, and each read returns whatever value was
 * last assigned.
 */
package app.res;

public abstract class DimenRes
{
	public static int default_border_width = 0x7f060060;

	/**
	 * Ids follow the text order of the names, not their numbers: dp1 is 0x7f06009b, dp10
	 * 0x7f06009c, dp100 0x7f06009d, then dp12 0x7f06009e.
	 */
	public static int dp1 = 0x7f06009b;

	public static int dp10 = 0x7f06009c;

	public static int dp100 = 0x7f06009d;

	public static int dp12 = 0x7f06009e;

	public static int dp13 = 0x7f06009f;

	public static int dp18 = 0x7f0600a0;

	public static int dp2 = 0x7f0600a1;

	public static int dp20 = 0x7f0600a2;

	public static int dp24 = 0x7f0600a3;

	public static int dp26 = 0x7f0600a4;

	public static int dp28 = 0x7f0600a5;

	public static int dp30 = 0x7f0600a6;

	public static int dp35 = 0x7f0600a7;

	public static int dp40 = 0x7f0600a8;

	public static int dp45 = 0x7f0600a9;

	public static int dp5 = 0x7f0600aa;

	public static int dp50 = 0x7f0600ab;

	public static int dp54 = 0x7f0600ac;

	public static int dp55 = 0x7f0600ad;

	public static int dp60 = 0x7f0600ae;

	public static int dp70 = 0x7f0600af;

	public static int dp80 = 0x7f0600b0;

	public static int dp90 = 0x7f0600b1;

	public static int enchanted_view_pager_margin = 0x7f0600b2;
}
