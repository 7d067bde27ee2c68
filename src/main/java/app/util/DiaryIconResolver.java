/*
 * Maps icon code strings and an integer status to drawable ids from DrawableIds by exact string
 * comparison, returning 0 or a per-method default id when nothing matches. Two dispatchers take a
 * raw code. getDiaryCheckIconName reads its first 11 characters to pick one of four TAP05 lookups.
 * getDiaryIconName reads its first 8 characters to pick a W, M, L, C, F or Q lookup, and for L, C
 * and F it uses the status to choose among sibling lookups. getDiaryIconNextStatus reads the same
 * 8-character prefixes to advance a status to the next value in that family's cycle, so a caller
 * can feed its result back into getDiaryIconName. Every method is static and keeps no state, and
 * getFavoriteIcon maps shape codes on its own.
 */
package app.util;

import app.res.DrawableIds;

/**
 * Resolves icon resource ids for diary entries and related UI items.
 */
public final class DiaryIconResolver {

	/**
	 * Takes a full TAP05 code and a status and returns the id from the matching family lookup, or
	 * 0. Example: TAP05_RC_1_3_ICON1 has length 18, and its first 11 characters are TAP05_RC_1_,
	 * so the call goes to getDiaryCheckNameR. With status 4 that returns
	 * DrawableIds.box_delay1_c3. A code whose prefix is none of the twelve listed below also
	 * yields 0.
	 */
	public static int getDiaryCheckIconName(String s, int pre_status) {
		// Starts at 0, which callers get for a short code, an unlisted prefix, or a prefix whose
		// family lookup itself returns 0.
		int picId = 0;
		// The code goes through AppUtils.nvl here, and each family lookup applies AppUtils.nvl
		// again to the full string it receives.
		String strPicName = AppUtils.nvl(s);
		String strTmp = "";

		// The guard is needed because String.substring(0, 11) throws
		// StringIndexOutOfBoundsException on a shorter string; codes shorter than 11 characters
		// skip the dispatch.
		if (strPicName.length() >= 11) {
			// Every dispatch prefix below is exactly 11 characters long, for example TAP05_RB_1_,
			// so comparing this slice with equals picks the family; a prefix of any other length
			// could never match here.
			strTmp = AppUtils.nvl(strPicName.substring(0, 11));
			// The B, W and C variants of one family share a lookup. The _1_ prefixes go to
			// getDiaryCheckNameR or getDiaryCheckNameC, and the _3_ prefixes go to
			// getDiaryCheckNameRF or getDiaryCheckNameCF. R codes lead to box ids and C codes lead
			// to check ids.
			if (strTmp.equals("TAP05_RB_1_"))
				picId = getDiaryCheckNameR(strPicName, pre_status);
			else if (strTmp.equals("TAP05_RW_1_"))
				picId = getDiaryCheckNameR(strPicName, pre_status);
			else if (strTmp.equals("TAP05_RC_1_"))
				picId = getDiaryCheckNameR(strPicName, pre_status);
			else if (strTmp.equals("TAP05_RB_3_"))
				picId = getDiaryCheckNameRF(strPicName, pre_status);
			else if (strTmp.equals("TAP05_RW_3_"))
				picId = getDiaryCheckNameRF(strPicName, pre_status);
			else if (strTmp.equals("TAP05_RC_3_"))
				picId = getDiaryCheckNameRF(strPicName, pre_status);

			else if (strTmp.equals("TAP05_CB_1_"))
				picId = getDiaryCheckNameC(strPicName, pre_status);
			else if (strTmp.equals("TAP05_CW_1_"))
				picId = getDiaryCheckNameC(strPicName, pre_status);
			else if (strTmp.equals("TAP05_CC_1_"))
				picId = getDiaryCheckNameC(strPicName, pre_status);
			else if (strTmp.equals("TAP05_CB_3_"))
				picId = getDiaryCheckNameCF(strPicName, pre_status);
			else if (strTmp.equals("TAP05_CW_3_"))
				picId = getDiaryCheckNameCF(strPicName, pre_status);
			else if (strTmp.equals("TAP05_CC_3_"))
				picId = getDiaryCheckNameCF(strPicName, pre_status);
		}

		// Passes on the family lookup's result unchanged, including its 0 for an unknown full name
		// or a status outside 1 to 5.
		return picId;
	}

	/**
	 * Looks up box ids for sixteen exact names: one RB name, one RW name and fourteen RC names.
	 * pre_status 1 to 5 then selects box_off, box_on1, box_ing1, box_delay1 or box_cancel1, with
	 * the suffix that belongs to the matched name.
	 */
	public static int getDiaryCheckNameR(String strPicName, int pre_status) {
		// Each branch calls AppUtils.nvl again and compares with equals, which is case-sensitive,
		// so only the exact upper-case spelling matches. At most one branch can match because the
		// sixteen names are distinct.
		if (AppUtils.nvl(strPicName).equals("TAP05_RB_1_1_ICON1")) {
			// The status tests inside a matched branch have no final else. A status such as 0 or 6
			// therefore leaves the branch and reaches the return 0 at the end, without testing any
			// other name.
			if (pre_status == 1) return DrawableIds.box_off_b;
			else if (pre_status == 2) return DrawableIds.box_on1_b;
			else if (pre_status == 3) return DrawableIds.box_ing1_b;
			else if (pre_status == 4) return DrawableIds.box_delay1_b;
			else if (pre_status == 5) return DrawableIds.box_cancel1_b;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RW_1_1_ICON1")) {
			// The RW name maps to the _w ids in the same status order as the RB block above.
			if (pre_status == 1) return DrawableIds.box_off_w;
			else if (pre_status == 2) return DrawableIds.box_on1_w;
			else if (pre_status == 3) return DrawableIds.box_ing1_w;
			else if (pre_status == 4) return DrawableIds.box_delay1_w;
			else if (pre_status == 5) return DrawableIds.box_cancel1_w;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_1_ICON1")) {
			// From here the RC names carry a number from 1 to 14 after RC_1_, and that number
			// becomes the id suffix: TAP05_RC_1_1_ICON1 gives the _c1 ids, up to
			// TAP05_RC_1_14_ICON1, which gives the _c14 ids.
			if (pre_status == 1) return DrawableIds.box_off_c1;
			else if (pre_status == 2) return DrawableIds.box_on1_c1;
			else if (pre_status == 3) return DrawableIds.box_ing1_c1;
			else if (pre_status == 4) return DrawableIds.box_delay1_c1;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c1;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_2_ICON1")) {
			// Example: TAP05_RC_1_2_ICON1 with status 3 returns DrawableIds.box_ing1_c2.
			if (pre_status == 1) return DrawableIds.box_off_c2;
			else if (pre_status == 2) return DrawableIds.box_on1_c2;
			else if (pre_status == 3) return DrawableIds.box_ing1_c2;
			else if (pre_status == 4) return DrawableIds.box_delay1_c2;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c2;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_3_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c3;
			else if (pre_status == 2) return DrawableIds.box_on1_c3;
			else if (pre_status == 3) return DrawableIds.box_ing1_c3;
			else if (pre_status == 4) return DrawableIds.box_delay1_c3;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c3;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_4_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c4;
			else if (pre_status == 2) return DrawableIds.box_on1_c4;
			else if (pre_status == 3) return DrawableIds.box_ing1_c4;
			else if (pre_status == 4) return DrawableIds.box_delay1_c4;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c4;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_5_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c5;
			else if (pre_status == 2) return DrawableIds.box_on1_c5;
			else if (pre_status == 3) return DrawableIds.box_ing1_c5;
			else if (pre_status == 4) return DrawableIds.box_delay1_c5;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c5;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_6_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c6;
			else if (pre_status == 2) return DrawableIds.box_on1_c6;
			else if (pre_status == 3) return DrawableIds.box_ing1_c6;
			else if (pre_status == 4) return DrawableIds.box_delay1_c6;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c6;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_7_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c7;
			else if (pre_status == 2) return DrawableIds.box_on1_c7;
			else if (pre_status == 3) return DrawableIds.box_ing1_c7;
			else if (pre_status == 4) return DrawableIds.box_delay1_c7;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c7;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_8_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c8;
			else if (pre_status == 2) return DrawableIds.box_on1_c8;
			else if (pre_status == 3) return DrawableIds.box_ing1_c8;
			else if (pre_status == 4) return DrawableIds.box_delay1_c8;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c8;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_9_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c9;
			else if (pre_status == 2) return DrawableIds.box_on1_c9;
			else if (pre_status == 3) return DrawableIds.box_ing1_c9;
			else if (pre_status == 4) return DrawableIds.box_delay1_c9;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c9;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_10_ICON1")) {
			// Names are compared whole, so TAP05_RC_1_10_ICON1 and TAP05_RC_1_1_ICON1 stay
			// distinct even though both start with TAP05_RC_1_1.
			if (pre_status == 1) return DrawableIds.box_off_c10;
			else if (pre_status == 2) return DrawableIds.box_on1_c10;
			else if (pre_status == 3) return DrawableIds.box_ing1_c10;
			else if (pre_status == 4) return DrawableIds.box_delay1_c10;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c10;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_11_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c11;
			else if (pre_status == 2) return DrawableIds.box_on1_c11;
			else if (pre_status == 3) return DrawableIds.box_ing1_c11;
			else if (pre_status == 4) return DrawableIds.box_delay1_c11;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c11;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_12_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c12;
			else if (pre_status == 2) return DrawableIds.box_on1_c12;
			else if (pre_status == 3) return DrawableIds.box_ing1_c12;
			else if (pre_status == 4) return DrawableIds.box_delay1_c12;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c12;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_13_ICON1")) {
			if (pre_status == 1) return DrawableIds.box_off_c13;
			else if (pre_status == 2) return DrawableIds.box_on1_c13;
			else if (pre_status == 3) return DrawableIds.box_ing1_c13;
			else if (pre_status == 4) return DrawableIds.box_delay1_c13;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c13;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_1_14_ICON1")) {
			// TAP05_RC_1_14_ICON1 is the last name handled, so a code numbered 15 passes the
			// dispatcher's prefix test but gets 0 here.
			if (pre_status == 1) return DrawableIds.box_off_c14;
			else if (pre_status == 2) return DrawableIds.box_on1_c14;
			else if (pre_status == 3) return DrawableIds.box_ing1_c14;
			else if (pre_status == 4) return DrawableIds.box_delay1_c14;
			else if (pre_status == 5) return DrawableIds.box_cancel1_c14;
		}// end if
		// Reached when no name matches or the status is outside 1 to 5. getDiaryCheckIconName also
		// starts from 0, so its callers see a single not-found value.
		return 0;
	}

	/**
	 * Same structure as getDiaryCheckNameR, for the sixteen TAP05_R?_3_ names ending in ICON3.
	 * Status 1 still gives the box_off ids, while statuses 2 to 5 give box_on3, box_ing2,
	 * box_delay2 and box_cancel2.
	 */
	public static int getDiaryCheckNameRF(String strPicName, int pre_status) {
		// Names here must end in ICON3. For example, TAP05_RB_3_1_ICON1 passes the dispatcher's
		// prefix test but matches no branch and returns 0.
		if (AppUtils.nvl(strPicName).equals("TAP05_RB_3_1_ICON3")) {
			// Status 1 returns the same DrawableIds.box_off_b as the _1 family, so the two
			// families differ only at statuses 2 to 5.
			if (pre_status == 1) return DrawableIds.box_off_b;
			else if (pre_status == 2) return DrawableIds.box_on3_b;
			else if (pre_status == 3) return DrawableIds.box_ing2_b;
			else if (pre_status == 4) return DrawableIds.box_delay2_b;
			else if (pre_status == 5) return DrawableIds.box_cancel2_b;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RW_3_1_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_w;
			else if (pre_status == 2) return DrawableIds.box_on3_w;
			else if (pre_status == 3) return DrawableIds.box_ing2_w;
			else if (pre_status == 4) return DrawableIds.box_delay2_w;
			else if (pre_status == 5) return DrawableIds.box_cancel2_w;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_1_ICON3")) {
			// Example: TAP05_RC_3_1_ICON3 returns DrawableIds.box_on3_c1 with status 2 and
			// box_cancel2_c1 with status 5.
			if (pre_status == 1) return DrawableIds.box_off_c1;
			else if (pre_status == 2) return DrawableIds.box_on3_c1;
			else if (pre_status == 3) return DrawableIds.box_ing2_c1;
			else if (pre_status == 4) return DrawableIds.box_delay2_c1;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c1;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_2_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c2;
			else if (pre_status == 2) return DrawableIds.box_on3_c2;
			else if (pre_status == 3) return DrawableIds.box_ing2_c2;
			else if (pre_status == 4) return DrawableIds.box_delay2_c2;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c2;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_3_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c3;
			else if (pre_status == 2) return DrawableIds.box_on3_c3;
			else if (pre_status == 3) return DrawableIds.box_ing2_c3;
			else if (pre_status == 4) return DrawableIds.box_delay2_c3;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c3;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_4_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c4;
			else if (pre_status == 2) return DrawableIds.box_on3_c4;
			else if (pre_status == 3) return DrawableIds.box_ing2_c4;
			else if (pre_status == 4) return DrawableIds.box_delay2_c4;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c4;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_5_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c5;
			else if (pre_status == 2) return DrawableIds.box_on3_c5;
			else if (pre_status == 3) return DrawableIds.box_ing2_c5;
			else if (pre_status == 4) return DrawableIds.box_delay2_c5;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c5;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_6_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c6;
			else if (pre_status == 2) return DrawableIds.box_on3_c6;
			else if (pre_status == 3) return DrawableIds.box_ing2_c6;
			else if (pre_status == 4) return DrawableIds.box_delay2_c6;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c6;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_7_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c7;
			else if (pre_status == 2) return DrawableIds.box_on3_c7;
			else if (pre_status == 3) return DrawableIds.box_ing2_c7;
			else if (pre_status == 4) return DrawableIds.box_delay2_c7;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c7;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_8_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c8;
			else if (pre_status == 2) return DrawableIds.box_on3_c8;
			else if (pre_status == 3) return DrawableIds.box_ing2_c8;
			else if (pre_status == 4) return DrawableIds.box_delay2_c8;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c8;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_9_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c9;
			else if (pre_status == 2) return DrawableIds.box_on3_c9;
			else if (pre_status == 3) return DrawableIds.box_ing2_c9;
			else if (pre_status == 4) return DrawableIds.box_delay2_c9;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c9;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_10_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c10;
			else if (pre_status == 2) return DrawableIds.box_on3_c10;
			else if (pre_status == 3) return DrawableIds.box_ing2_c10;
			else if (pre_status == 4) return DrawableIds.box_delay2_c10;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c10;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_11_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c11;
			else if (pre_status == 2) return DrawableIds.box_on3_c11;
			else if (pre_status == 3) return DrawableIds.box_ing2_c11;
			else if (pre_status == 4) return DrawableIds.box_delay2_c11;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c11;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_12_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c12;
			else if (pre_status == 2) return DrawableIds.box_on3_c12;
			else if (pre_status == 3) return DrawableIds.box_ing2_c12;
			else if (pre_status == 4) return DrawableIds.box_delay2_c12;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c12;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_13_ICON3")) {
			if (pre_status == 1) return DrawableIds.box_off_c13;
			else if (pre_status == 2) return DrawableIds.box_on3_c13;
			else if (pre_status == 3) return DrawableIds.box_ing2_c13;
			else if (pre_status == 4) return DrawableIds.box_delay2_c13;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c13;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_RC_3_14_ICON3")) {
			// Last numbered name; it uses the _c14 ids.
			if (pre_status == 1) return DrawableIds.box_off_c14;
			else if (pre_status == 2) return DrawableIds.box_on3_c14;
			else if (pre_status == 3) return DrawableIds.box_ing2_c14;
			else if (pre_status == 4) return DrawableIds.box_delay2_c14;
			else if (pre_status == 5) return DrawableIds.box_cancel2_c14;
		}// end if
		// 0 for an unmatched name or a status outside 1 to 5, the same not-found value as the
		// other TAP05 lookups.
		return 0;
	}

	/**
	 * Mirrors getDiaryCheckNameR for the sixteen TAP05_C?_1_ names but returns check ids instead
	 * of box ids. Statuses 1 to 5 select check_off, check_on1, check_ing1, check_delay1 and
	 * check_cancel1, with the matched name's suffix.
	 */
	public static int getDiaryCheckNameC(String strPicName, int pre_status) {
		// The single CB and CW names come first and give the _b and _w ids; the fourteen CC names
		// that follow give _c1 to _c14.
		if (AppUtils.nvl(strPicName).equals("TAP05_CB_1_1_ICON1")) {
			// The lookups for TAP03_C_ codes further down return these same ids for statuses 1 to
			// 3. So TAP05_CB_1_1_ICON1 and TAP03_C_B_ICON resolve to the same drawable at each of
			// those statuses, for example check_on1_b at status 2.
			if (pre_status == 1) return DrawableIds.check_off_b;
			else if (pre_status == 2) return DrawableIds.check_on1_b;
			else if (pre_status == 3) return DrawableIds.check_ing1_b;
			else if (pre_status == 4) return DrawableIds.check_delay1_b;
			else if (pre_status == 5) return DrawableIds.check_cancel1_b;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CW_1_1_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_w;
			else if (pre_status == 2) return DrawableIds.check_on1_w;
			else if (pre_status == 3) return DrawableIds.check_ing1_w;
			else if (pre_status == 4) return DrawableIds.check_delay1_w;
			else if (pre_status == 5) return DrawableIds.check_cancel1_w;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_1_ICON1")) {
			// Example: TAP05_CC_1_1_ICON1 with status 1 returns DrawableIds.check_off_c1.
			if (pre_status == 1) return DrawableIds.check_off_c1;
			else if (pre_status == 2) return DrawableIds.check_on1_c1;
			else if (pre_status == 3) return DrawableIds.check_ing1_c1;
			else if (pre_status == 4) return DrawableIds.check_delay1_c1;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c1;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_2_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c2;
			else if (pre_status == 2) return DrawableIds.check_on1_c2;
			else if (pre_status == 3) return DrawableIds.check_ing1_c2;
			else if (pre_status == 4) return DrawableIds.check_delay1_c2;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c2;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_3_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c3;
			else if (pre_status == 2) return DrawableIds.check_on1_c3;
			else if (pre_status == 3) return DrawableIds.check_ing1_c3;
			else if (pre_status == 4) return DrawableIds.check_delay1_c3;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c3;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_4_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c4;
			else if (pre_status == 2) return DrawableIds.check_on1_c4;
			else if (pre_status == 3) return DrawableIds.check_ing1_c4;
			else if (pre_status == 4) return DrawableIds.check_delay1_c4;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c4;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_5_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c5;
			else if (pre_status == 2) return DrawableIds.check_on1_c5;
			else if (pre_status == 3) return DrawableIds.check_ing1_c5;
			else if (pre_status == 4) return DrawableIds.check_delay1_c5;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c5;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_6_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c6;
			else if (pre_status == 2) return DrawableIds.check_on1_c6;
			else if (pre_status == 3) return DrawableIds.check_ing1_c6;
			else if (pre_status == 4) return DrawableIds.check_delay1_c6;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c6;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_7_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c7;
			else if (pre_status == 2) return DrawableIds.check_on1_c7;
			else if (pre_status == 3) return DrawableIds.check_ing1_c7;
			else if (pre_status == 4) return DrawableIds.check_delay1_c7;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c7;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_8_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c8;
			else if (pre_status == 2) return DrawableIds.check_on1_c8;
			else if (pre_status == 3) return DrawableIds.check_ing1_c8;
			else if (pre_status == 4) return DrawableIds.check_delay1_c8;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c8;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_9_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c9;
			else if (pre_status == 2) return DrawableIds.check_on1_c9;
			else if (pre_status == 3) return DrawableIds.check_ing1_c9;
			else if (pre_status == 4) return DrawableIds.check_delay1_c9;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c9;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_10_ICON1")) {
			// As in the R lookup, the two-digit names are matched as whole strings.
			if (pre_status == 1) return DrawableIds.check_off_c10;
			else if (pre_status == 2) return DrawableIds.check_on1_c10;
			else if (pre_status == 3) return DrawableIds.check_ing1_c10;
			else if (pre_status == 4) return DrawableIds.check_delay1_c10;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c10;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_11_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c11;
			else if (pre_status == 2) return DrawableIds.check_on1_c11;
			else if (pre_status == 3) return DrawableIds.check_ing1_c11;
			else if (pre_status == 4) return DrawableIds.check_delay1_c11;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c11;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_12_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c12;
			else if (pre_status == 2) return DrawableIds.check_on1_c12;
			else if (pre_status == 3) return DrawableIds.check_ing1_c12;
			else if (pre_status == 4) return DrawableIds.check_delay1_c12;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c12;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_13_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c13;
			else if (pre_status == 2) return DrawableIds.check_on1_c13;
			else if (pre_status == 3) return DrawableIds.check_ing1_c13;
			else if (pre_status == 4) return DrawableIds.check_delay1_c13;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c13;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_1_14_ICON1")) {
			if (pre_status == 1) return DrawableIds.check_off_c14;
			else if (pre_status == 2) return DrawableIds.check_on1_c14;
			else if (pre_status == 3) return DrawableIds.check_ing1_c14;
			else if (pre_status == 4) return DrawableIds.check_delay1_c14;
			else if (pre_status == 5) return DrawableIds.check_cancel1_c14;
		}// end if
		// 0 for an unmatched name or a status outside 1 to 5.
		return 0;
	}

	/**
	 * Mirrors getDiaryCheckNameRF for the sixteen TAP05_C?_3_ names. Status 1 gives the check_off
	 * ids, and statuses 2 to 5 give check_on3, check_ing2, check_delay2 and check_cancel2.
	 */
	public static int getDiaryCheckNameCF(String strPicName, int pre_status) {
		if (AppUtils.nvl(strPicName).equals("TAP05_CB_3_1_ICON3")) {
			// getDiaryIconNameTypeOnCF and getDiaryIconNameTypeIngCF return these check_on3 and
			// check_ing2 ids for the matching TAP03_F_ names. As a result, both code families
			// resolve to the same drawables at statuses 1 to 3.
			if (pre_status == 1) return DrawableIds.check_off_b;
			else if (pre_status == 2) return DrawableIds.check_on3_b;
			else if (pre_status == 3) return DrawableIds.check_ing2_b;
			else if (pre_status == 4) return DrawableIds.check_delay2_b;
			else if (pre_status == 5) return DrawableIds.check_cancel2_b;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CW_3_1_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_w;
			else if (pre_status == 2) return DrawableIds.check_on3_w;
			else if (pre_status == 3) return DrawableIds.check_ing2_w;
			else if (pre_status == 4) return DrawableIds.check_delay2_w;
			else if (pre_status == 5) return DrawableIds.check_cancel2_w;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_1_ICON3")) {
			// Example: TAP05_CC_3_1_ICON3 with status 4 returns DrawableIds.check_delay2_c1.
			if (pre_status == 1) return DrawableIds.check_off_c1;
			else if (pre_status == 2) return DrawableIds.check_on3_c1;
			else if (pre_status == 3) return DrawableIds.check_ing2_c1;
			else if (pre_status == 4) return DrawableIds.check_delay2_c1;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c1;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_2_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c2;
			else if (pre_status == 2) return DrawableIds.check_on3_c2;
			else if (pre_status == 3) return DrawableIds.check_ing2_c2;
			else if (pre_status == 4) return DrawableIds.check_delay2_c2;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c2;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_3_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c3;
			else if (pre_status == 2) return DrawableIds.check_on3_c3;
			else if (pre_status == 3) return DrawableIds.check_ing2_c3;
			else if (pre_status == 4) return DrawableIds.check_delay2_c3;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c3;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_4_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c4;
			else if (pre_status == 2) return DrawableIds.check_on3_c4;
			else if (pre_status == 3) return DrawableIds.check_ing2_c4;
			else if (pre_status == 4) return DrawableIds.check_delay2_c4;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c4;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_5_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c5;
			else if (pre_status == 2) return DrawableIds.check_on3_c5;
			else if (pre_status == 3) return DrawableIds.check_ing2_c5;
			else if (pre_status == 4) return DrawableIds.check_delay2_c5;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c5;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_6_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c6;
			else if (pre_status == 2) return DrawableIds.check_on3_c6;
			else if (pre_status == 3) return DrawableIds.check_ing2_c6;
			else if (pre_status == 4) return DrawableIds.check_delay2_c6;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c6;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_7_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c7;
			else if (pre_status == 2) return DrawableIds.check_on3_c7;
			else if (pre_status == 3) return DrawableIds.check_ing2_c7;
			else if (pre_status == 4) return DrawableIds.check_delay2_c7;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c7;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_8_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c8;
			else if (pre_status == 2) return DrawableIds.check_on3_c8;
			else if (pre_status == 3) return DrawableIds.check_ing2_c8;
			else if (pre_status == 4) return DrawableIds.check_delay2_c8;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c8;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_9_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c9;
			else if (pre_status == 2) return DrawableIds.check_on3_c9;
			else if (pre_status == 3) return DrawableIds.check_ing2_c9;
			else if (pre_status == 4) return DrawableIds.check_delay2_c9;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c9;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_10_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c10;
			else if (pre_status == 2) return DrawableIds.check_on3_c10;
			else if (pre_status == 3) return DrawableIds.check_ing2_c10;
			else if (pre_status == 4) return DrawableIds.check_delay2_c10;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c10;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_11_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c11;
			else if (pre_status == 2) return DrawableIds.check_on3_c11;
			else if (pre_status == 3) return DrawableIds.check_ing2_c11;
			else if (pre_status == 4) return DrawableIds.check_delay2_c11;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c11;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_12_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c12;
			else if (pre_status == 2) return DrawableIds.check_on3_c12;
			else if (pre_status == 3) return DrawableIds.check_ing2_c12;
			else if (pre_status == 4) return DrawableIds.check_delay2_c12;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c12;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_13_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c13;
			else if (pre_status == 2) return DrawableIds.check_on3_c13;
			else if (pre_status == 3) return DrawableIds.check_ing2_c13;
			else if (pre_status == 4) return DrawableIds.check_delay2_c13;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c13;
		}// end if
		else if (AppUtils.nvl(strPicName).equals("TAP05_CC_3_14_ICON3")) {
			if (pre_status == 1) return DrawableIds.check_off_c14;
			else if (pre_status == 2) return DrawableIds.check_on3_c14;
			else if (pre_status == 3) return DrawableIds.check_ing2_c14;
			else if (pre_status == 4) return DrawableIds.check_delay2_c14;
			else if (pre_status == 5) return DrawableIds.check_cancel2_c14;
		}// end if
		// 0 for an unmatched name or a status outside 1 to 5.
		return 0;
	}

	/**
	 * Takes a full icon code and a status, picks a family lookup from the first 8 characters, and
	 * returns its id. A result of 0 comes only from a short code, an unlisted prefix, or an
	 * unknown Q name, because the W, M, L, C and F lookups fall back to a default id instead of 0.
	 */
	public static int getDiaryIconName(String s, int pre_status) {
		// Stays 0 unless one of the prefixes below matches.
		int picId = 0;
		String strPicName = AppUtils.nvl(s);
		String strTmp = "";

		// Every prefix tested below is 8 characters long, and substring(0, 8) would throw
		// StringIndexOutOfBoundsException on a shorter string, so codes of length 0 to 7 return 0
		// without any lookup.
		if (strPicName.length() >= 8) {
			// Only the prefix is compared here and the full code is passed on, so TAP18_W_ICON,
			// TAP18_W_W_ICON and TAP18_W_C_ICON all reach getDiaryIconNameW.
			strTmp = AppUtils.nvl(strPicName.substring(0, 8));
			// The W and M lookups take the status themselves, as 1 to 18 or 1 to 20. The L, C and
			// F families use it only to decide which sibling lookup to call.
			if (strTmp.equals("TAP18_W_"))
				picId = getDiaryIconNameW(strPicName, pre_status);
			else if (strTmp.equals("TAP20_M_"))
				picId = getDiaryIconNameM(strPicName, pre_status);
			else if (strTmp.equals("TAP03_L_")) {
				// Statuses 2 and 3 pick the lookups whose life ids have middle number 2 or 3.
				// Every other value, including 1, 0 and negatives, goes to getDiaryIconNameType1L.
				// Example: TAP03_L_W_ICON2 with status 3 returns DrawableIds.life2_3_w.
				if (pre_status == 2)
					picId = getDiaryIconNameType2L(strPicName);
				else if (pre_status == 3)
					picId = getDiaryIconNameType3L(strPicName);
				else
					picId = getDiaryIconNameType1L(strPicName);
			} else if (strTmp.equals("TAP02_L_")) {
				// This family has only two lookups: status 2 picks the ids with middle number 2,
				// and any other status picks those with middle number 1. So status 3 shows the
				// same icon as status 1 here.
				if (pre_status == 2)
					picId = getDiaryIconName2Type2L(strPicName);
				else
					picId = getDiaryIconName2Type1L(strPicName);
			} else if (strTmp.equals("TAP03_C_")) {
				// Status 2 gives check_on1 ids, status 3 gives check_ing1 ids, and every other
				// status gives check_off ids. Example: TAP03_C_C_7_ICON with status 2 returns
				// DrawableIds.check_on1_c7.
				if (pre_status == 2)
					picId = getDiaryIconNameTypeOnC(strPicName);
				else if (pre_status == 3)
					picId = getDiaryIconNameTypeIngC(strPicName);
				else
					picId = getDiaryIconNameTypeOffC(strPicName);
			} else if (strTmp.equals("TAP03_F_")) {
				// Same three-way choice as the C branch, but through the CF lookups, whose status
				// 2 and 3 ids come from the check_on3 and check_ing2 sets.
				if (pre_status == 2)
					picId = getDiaryIconNameTypeOnCF(strPicName);
				else if (pre_status == 3)
					picId = getDiaryIconNameTypeIngCF(strPicName);
				else
					picId = getDiaryIconNameTypeOffCF(strPicName);
			} else if (strTmp.equals("TAP00_Q_")) {
				// Q codes ignore pre_status entirely: the result depends only on the full name.
				picId = getDiaryIconNameTypeQIcon(strPicName);
			}
		}

		// Returns whatever the chosen lookup produced, or 0 if no prefix matched.
		return picId;
	}

	/**
	 * Chooses among three sets of 18 ids by exact name (TAP18_W_ICON, TAP18_W_W_ICON,
	 * TAP18_W_C_ICON) and uses pre_status as the number inside the id. Example: TAP18_W_C_ICON
	 * with status 7 returns DrawableIds.w7_c.
	 */
	public static int getDiaryIconNameW(String strPicName, int pre_status) {
		// Default for any unmatched pair, so an unknown name or a status of 0, 19 or below zero
		// yields w1_b rather than 0.
		int picId = DrawableIds.w1_b;

		// Each branch tests name and status together, so the chain is scanned top to bottom. A _C_
		// name with status 18 is the 54th and last pair, reached only after 53 failed conditions,
		// each of which calls AppUtils.nvl again.
		if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 1)
			picId = DrawableIds.w1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 2)
			picId = DrawableIds.w2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 3)
			picId = DrawableIds.w3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 4)
			picId = DrawableIds.w4_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 5)
			picId = DrawableIds.w5_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 6)
			picId = DrawableIds.w6_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 7)
			picId = DrawableIds.w7_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 8)
			picId = DrawableIds.w8_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 9)
			picId = DrawableIds.w9_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 10)
			picId = DrawableIds.w10_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 11)
			picId = DrawableIds.w11_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 12)
			picId = DrawableIds.w12_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 13)
			picId = DrawableIds.w13_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 14)
			picId = DrawableIds.w14_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 15)
			picId = DrawableIds.w15_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 16)
			picId = DrawableIds.w16_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 17)
			picId = DrawableIds.w17_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_ICON") && pre_status == 18)
			picId = DrawableIds.w18_b;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 1)
			picId = DrawableIds.w1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 2)
			picId = DrawableIds.w2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 3)
			picId = DrawableIds.w3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 4)
			picId = DrawableIds.w4_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 5)
			picId = DrawableIds.w5_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 6)
			picId = DrawableIds.w6_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 7)
			picId = DrawableIds.w7_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 8)
			picId = DrawableIds.w8_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 9)
			picId = DrawableIds.w9_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 10)
			picId = DrawableIds.w10_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 11)
			picId = DrawableIds.w11_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 12)
			picId = DrawableIds.w12_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 13)
			picId = DrawableIds.w13_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 14)
			picId = DrawableIds.w14_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 15)
			picId = DrawableIds.w15_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 16)
			picId = DrawableIds.w16_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 17)
			picId = DrawableIds.w17_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_W_ICON") && pre_status == 18)
			picId = DrawableIds.w18_w;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 1)
			picId = DrawableIds.w1_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 2)
			picId = DrawableIds.w2_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 3)
			picId = DrawableIds.w3_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 4)
			picId = DrawableIds.w4_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 5)
			picId = DrawableIds.w5_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 6)
			picId = DrawableIds.w6_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 7)
			picId = DrawableIds.w7_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 8)
			picId = DrawableIds.w8_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 9)
			picId = DrawableIds.w9_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 10)
			picId = DrawableIds.w10_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 11)
			picId = DrawableIds.w11_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 12)
			picId = DrawableIds.w12_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 13)
			picId = DrawableIds.w13_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 14)
			picId = DrawableIds.w14_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 15)
			picId = DrawableIds.w15_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 16)
			picId = DrawableIds.w16_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 17)
			picId = DrawableIds.w17_c;
		else if (AppUtils.nvl(strPicName).equals("TAP18_W_C_ICON") && pre_status == 18)
			picId = DrawableIds.w18_c;
		// Returns the matched id or the w1_b default. getDiaryIconNextStatus wraps this family
		// from 18 back to 1, which matches the highest status handled here.
		return picId;
	}

	/**
	 * Same scheme as getDiaryIconNameW with 20 statuses per name: TAP20_M_ICON, TAP20_M_W_ICON and
	 * TAP20_M_C_ICON map status n to mn_b, mn_w and mn_c. Example: TAP20_M_W_ICON with status 20
	 * gives DrawableIds.m20_w.
	 */
	public static int getDiaryIconNameM(String strPicName, int pre_status) {
		// Fallback for an unknown name or for a status outside 1 to 20.
		int picId = DrawableIds.m1_b;
		// There are 60 branches in all, one for each name and status pair, each testing both
		// together.
		if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 1)
			picId = DrawableIds.m1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 2)
			picId = DrawableIds.m2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 3)
			picId = DrawableIds.m3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 4)
			picId = DrawableIds.m4_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 5)
			picId = DrawableIds.m5_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 6)
			picId = DrawableIds.m6_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 7)
			picId = DrawableIds.m7_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 8)
			picId = DrawableIds.m8_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 9)
			picId = DrawableIds.m9_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 10)
			picId = DrawableIds.m10_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 11)
			picId = DrawableIds.m11_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 12)
			picId = DrawableIds.m12_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 13)
			picId = DrawableIds.m13_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 14)
			picId = DrawableIds.m14_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 15)
			picId = DrawableIds.m15_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 16)
			picId = DrawableIds.m16_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 17)
			picId = DrawableIds.m17_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 18)
			picId = DrawableIds.m18_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 19)
			picId = DrawableIds.m19_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_ICON") && pre_status == 20)
			picId = DrawableIds.m20_b;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 1)
			picId = DrawableIds.m1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 2)
			picId = DrawableIds.m2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 3)
			picId = DrawableIds.m3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 4)
			picId = DrawableIds.m4_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 5)
			picId = DrawableIds.m5_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 6)
			picId = DrawableIds.m6_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 7)
			picId = DrawableIds.m7_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 8)
			picId = DrawableIds.m8_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 9)
			picId = DrawableIds.m9_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 10)
			picId = DrawableIds.m10_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 11)
			picId = DrawableIds.m11_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 12)
			picId = DrawableIds.m12_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 13)
			picId = DrawableIds.m13_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 14)
			picId = DrawableIds.m14_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 15)
			picId = DrawableIds.m15_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 16)
			picId = DrawableIds.m16_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 17)
			picId = DrawableIds.m17_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 18)
			picId = DrawableIds.m18_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 19)
			picId = DrawableIds.m19_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_W_ICON") && pre_status == 20)
			picId = DrawableIds.m20_w;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 1)
			picId = DrawableIds.m1_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 2)
			picId = DrawableIds.m2_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 3)
			picId = DrawableIds.m3_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 4)
			picId = DrawableIds.m4_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 5)
			picId = DrawableIds.m5_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 6)
			picId = DrawableIds.m6_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 7)
			picId = DrawableIds.m7_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 8)
			picId = DrawableIds.m8_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 9)
			picId = DrawableIds.m9_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 10)
			picId = DrawableIds.m10_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 11)
			picId = DrawableIds.m11_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 12)
			picId = DrawableIds.m12_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 13)
			picId = DrawableIds.m13_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 14)
			picId = DrawableIds.m14_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 15)
			picId = DrawableIds.m15_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 16)
			picId = DrawableIds.m16_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 17)
			picId = DrawableIds.m17_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 18)
			picId = DrawableIds.m18_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 19)
			picId = DrawableIds.m19_c;
		else if (AppUtils.nvl(strPicName).equals("TAP20_M_C_ICON") && pre_status == 20)
			picId = DrawableIds.m20_c;
		// getDiaryIconNextStatus wraps this family from 20 back to 1, which matches the highest
		// status handled here.
		return picId;
	}

	/**
	 * Maps the nine TAP03_L_ names to life ids whose middle number is 1. The digit after ICON
	 * picks life1, life2 or life3, and the letter before ICON picks the _b, _w or _c suffix.
	 */
	public static int getDiaryIconNameType1L(String strPicName) {
		// Default when the name is not one of the nine; it equals the TAP03_L_B_ICON1 result.
		int picId = DrawableIds.life1_1_b;

		// Example: TAP03_L_C_ICON3 returns DrawableIds.life3_1_c.
		if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON1")) picId = DrawableIds.life1_1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON2")) picId = DrawableIds.life2_1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON3")) picId = DrawableIds.life3_1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON1")) picId = DrawableIds.life1_1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON2")) picId = DrawableIds.life2_1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON3")) picId = DrawableIds.life3_1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON1")) picId = DrawableIds.life1_1_c;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON2")) picId = DrawableIds.life2_1_c;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON3")) picId = DrawableIds.life3_1_c;

		// getDiaryIconName calls this for any status other than 2 or 3.
		return picId;
	}

	/**
	 * Same nine names as getDiaryIconNameType1L, but every id has middle number 2.
	 * getDiaryIconName calls this for status 2.
	 */
	public static int getDiaryIconNameType2L(String strPicName) {
		// Default for an unknown name; it equals the TAP03_L_B_ICON1 result.
		int picId = DrawableIds.life1_2_b;

		if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON1")) picId = DrawableIds.life1_2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON2")) picId = DrawableIds.life2_2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON3")) picId = DrawableIds.life3_2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON1")) picId = DrawableIds.life1_2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON2")) picId = DrawableIds.life2_2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON3")) picId = DrawableIds.life3_2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON1")) picId = DrawableIds.life1_2_c;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON2")) picId = DrawableIds.life2_2_c;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON3")) picId = DrawableIds.life3_2_c;

		// Returns the matched id or the life1_2_b default.
		return picId;
	}

	/**
	 * Same nine names with middle number 3, used for status 3. It is the last step of the cycle 1,
	 * 2, 3 that getDiaryIconNextStatus produces for TAP03_L_ codes.
	 */
	public static int getDiaryIconNameType3L(String strPicName) {
		// Default for an unknown name; it equals the TAP03_L_B_ICON1 result.
		int picId = DrawableIds.life1_3_b;

		if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON1")) picId = DrawableIds.life1_3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON2")) picId = DrawableIds.life2_3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_B_ICON3")) picId = DrawableIds.life3_3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON1")) picId = DrawableIds.life1_3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON2")) picId = DrawableIds.life2_3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_W_ICON3")) picId = DrawableIds.life3_3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON1")) picId = DrawableIds.life1_3_c;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON2")) picId = DrawableIds.life2_3_c;
		else if (AppUtils.nvl(strPicName).equals("TAP03_L_C_ICON3")) picId = DrawableIds.life3_3_c;

		// Returns the matched id or the life1_3_b default.
		return picId;
	}

	/**
	 * Maps twelve TAP02_L_ names to ids whose middle number is 2. ICON1 names give life4 ids and
	 * ICON2 names give life7 ids. The C names carry a second number from 1 to 4, which becomes the
	 * _c1 to _c4 suffix.
	 */
	public static int getDiaryIconName2Type2L(String strPicName) {
		// Default for an unknown name; it equals the TAP02_L_B_ICON1 result. A bare
		// TAP02_L_C_ICON1 without the trailing number also lands here.
		int picId = DrawableIds.life4_2_b;

		// Example: TAP02_L_C_ICON2_4 returns DrawableIds.life7_2_c4.
		if (AppUtils.nvl(strPicName).equals("TAP02_L_B_ICON1")) picId = DrawableIds.life4_2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_B_ICON2")) picId = DrawableIds.life7_2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_W_ICON1")) picId = DrawableIds.life4_2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_W_ICON2")) picId = DrawableIds.life7_2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_1")) picId = DrawableIds.life4_2_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_2")) picId = DrawableIds.life4_2_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_3")) picId = DrawableIds.life4_2_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_4")) picId = DrawableIds.life4_2_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_1")) picId = DrawableIds.life7_2_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_2")) picId = DrawableIds.life7_2_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_3")) picId = DrawableIds.life7_2_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_4")) picId = DrawableIds.life7_2_c4;

		// Returns the matched id or the life4_2_b default.
		return picId;
	}

	/**
	 * Same twelve names as getDiaryIconName2Type2L with middle number 1. getDiaryIconName uses it
	 * for every status except 2.
	 */
	public static int getDiaryIconName2Type1L(String strPicName) {
		// Default for an unknown name; it equals the TAP02_L_B_ICON1 result.
		int picId = DrawableIds.life4_1_b;

		if (AppUtils.nvl(strPicName).equals("TAP02_L_B_ICON1")) picId = DrawableIds.life4_1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_B_ICON2")) picId = DrawableIds.life7_1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_W_ICON1")) picId = DrawableIds.life4_1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_W_ICON2")) picId = DrawableIds.life7_1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_1")) picId = DrawableIds.life4_1_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_2")) picId = DrawableIds.life4_1_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_3")) picId = DrawableIds.life4_1_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON1_4")) picId = DrawableIds.life4_1_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_1")) picId = DrawableIds.life7_1_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_2")) picId = DrawableIds.life7_1_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_3")) picId = DrawableIds.life7_1_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP02_L_C_ICON2_4")) picId = DrawableIds.life7_1_c4;

		// Returns the matched id or the life4_1_b default.
		return picId;
	}

	/**
	 * Maps the sixteen TAP03_C_ names to check_off ids. These names end in a single _ICON and
	 * carry their number between C_C_ and _ICON, numbered 1 to 14.
	 */
	public static int getDiaryIconNameTypeOffC(String strPicName) {
		// Default for an unknown name; it equals the TAP03_C_B_ICON result.
		int picId = DrawableIds.check_off_b;

		// Example: TAP03_C_C_12_ICON returns DrawableIds.check_off_c12.
		if (AppUtils.nvl(strPicName).equals("TAP03_C_B_ICON")) picId = DrawableIds.check_off_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_W_ICON")) picId = DrawableIds.check_off_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_1_ICON")) picId = DrawableIds.check_off_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_2_ICON")) picId = DrawableIds.check_off_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_3_ICON")) picId = DrawableIds.check_off_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_4_ICON")) picId = DrawableIds.check_off_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_5_ICON")) picId = DrawableIds.check_off_c5;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_6_ICON")) picId = DrawableIds.check_off_c6;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_7_ICON")) picId = DrawableIds.check_off_c7;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_8_ICON")) picId = DrawableIds.check_off_c8;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_9_ICON")) picId = DrawableIds.check_off_c9;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_10_ICON")) picId = DrawableIds.check_off_c10;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_11_ICON")) picId = DrawableIds.check_off_c11;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_12_ICON")) picId = DrawableIds.check_off_c12;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_13_ICON")) picId = DrawableIds.check_off_c13;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_14_ICON")) picId = DrawableIds.check_off_c14;

		// getDiaryIconName uses this for status 1 and for any status other than 2 or 3.
		// getDiaryIconNameTypeOffCF returns these same ids for the F names.
		return picId;
	}

	/**
	 * Same sixteen names mapped to check_on1 ids; getDiaryIconName chooses this for status 2.
	 */
	public static int getDiaryIconNameTypeOnC(String strPicName) {
		// Default for an unknown name; it equals the TAP03_C_B_ICON result.
		int picId = DrawableIds.check_on1_b;

		if (AppUtils.nvl(strPicName).equals("TAP03_C_B_ICON")) picId = DrawableIds.check_on1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_W_ICON")) picId = DrawableIds.check_on1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_1_ICON")) picId = DrawableIds.check_on1_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_2_ICON")) picId = DrawableIds.check_on1_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_3_ICON")) picId = DrawableIds.check_on1_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_4_ICON")) picId = DrawableIds.check_on1_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_5_ICON")) picId = DrawableIds.check_on1_c5;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_6_ICON")) picId = DrawableIds.check_on1_c6;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_7_ICON")) picId = DrawableIds.check_on1_c7;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_8_ICON")) picId = DrawableIds.check_on1_c8;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_9_ICON")) picId = DrawableIds.check_on1_c9;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_10_ICON")) picId = DrawableIds.check_on1_c10;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_11_ICON")) picId = DrawableIds.check_on1_c11;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_12_ICON")) picId = DrawableIds.check_on1_c12;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_13_ICON")) picId = DrawableIds.check_on1_c13;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_14_ICON")) picId = DrawableIds.check_on1_c14;

		// Returns the matched id or the check_on1_b default.
		return picId;
	}

	/**
	 * Same sixteen names mapped to check_ing1 ids, chosen only for status 3.
	 * getDiaryIconNextStatus never returns 3 for this prefix, so this lookup is reached only when
	 * a caller passes 3 itself.
	 */
	public static int getDiaryIconNameTypeIngC(String strPicName) {
		// Default for an unknown name; it equals the TAP03_C_B_ICON result.
		int picId = DrawableIds.check_ing1_b;

		if (AppUtils.nvl(strPicName).equals("TAP03_C_B_ICON")) picId = DrawableIds.check_ing1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_W_ICON")) picId = DrawableIds.check_ing1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_1_ICON")) picId = DrawableIds.check_ing1_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_2_ICON")) picId = DrawableIds.check_ing1_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_3_ICON")) picId = DrawableIds.check_ing1_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_4_ICON")) picId = DrawableIds.check_ing1_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_5_ICON")) picId = DrawableIds.check_ing1_c5;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_6_ICON")) picId = DrawableIds.check_ing1_c6;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_7_ICON")) picId = DrawableIds.check_ing1_c7;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_8_ICON")) picId = DrawableIds.check_ing1_c8;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_9_ICON")) picId = DrawableIds.check_ing1_c9;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_10_ICON")) picId = DrawableIds.check_ing1_c10;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_11_ICON")) picId = DrawableIds.check_ing1_c11;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_12_ICON")) picId = DrawableIds.check_ing1_c12;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_13_ICON")) picId = DrawableIds.check_ing1_c13;
		else if (AppUtils.nvl(strPicName).equals("TAP03_C_C_14_ICON")) picId = DrawableIds.check_ing1_c14;

		// Returns the matched id or the check_ing1_b default.
		return picId;
	}

	/**
	 * Maps the sixteen TAP03_F_ names to the same check_off ids that getDiaryIconNameTypeOffC
	 * returns for the C names.
	 */
	public static int getDiaryIconNameTypeOffCF(String strPicName) {
		int picId = DrawableIds.check_off_b;

		// Example: TAP03_F_C_3_ICON returns DrawableIds.check_off_c3.
		if (AppUtils.nvl(strPicName).equals("TAP03_F_B_ICON")) picId = DrawableIds.check_off_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_W_ICON")) picId = DrawableIds.check_off_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_1_ICON")) picId = DrawableIds.check_off_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_2_ICON")) picId = DrawableIds.check_off_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_3_ICON")) picId = DrawableIds.check_off_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_4_ICON")) picId = DrawableIds.check_off_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_5_ICON")) picId = DrawableIds.check_off_c5;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_6_ICON")) picId = DrawableIds.check_off_c6;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_7_ICON")) picId = DrawableIds.check_off_c7;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_8_ICON")) picId = DrawableIds.check_off_c8;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_9_ICON")) picId = DrawableIds.check_off_c9;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_10_ICON")) picId = DrawableIds.check_off_c10;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_11_ICON")) picId = DrawableIds.check_off_c11;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_12_ICON")) picId = DrawableIds.check_off_c12;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_13_ICON")) picId = DrawableIds.check_off_c13;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_14_ICON")) picId = DrawableIds.check_off_c14;

		// getDiaryIconName uses this for status 1 and for any status other than 2 or 3.
		return picId;
	}

	/**
	 * Maps TAP03_F_ names to check_on3 ids, chosen for status 2. Example: TAP03_F_W_ICON returns
	 * DrawableIds.check_on3_w.
	 */
	public static int getDiaryIconNameTypeOnCF(String strPicName) {
		// Default for an unknown name; it equals the TAP03_F_B_ICON result.
		int picId = DrawableIds.check_on3_b;

		if (AppUtils.nvl(strPicName).equals("TAP03_F_B_ICON")) picId = DrawableIds.check_on3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_W_ICON")) picId = DrawableIds.check_on3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_1_ICON")) picId = DrawableIds.check_on3_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_2_ICON")) picId = DrawableIds.check_on3_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_3_ICON")) picId = DrawableIds.check_on3_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_4_ICON")) picId = DrawableIds.check_on3_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_5_ICON")) picId = DrawableIds.check_on3_c5;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_6_ICON")) picId = DrawableIds.check_on3_c6;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_7_ICON")) picId = DrawableIds.check_on3_c7;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_8_ICON")) picId = DrawableIds.check_on3_c8;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_9_ICON")) picId = DrawableIds.check_on3_c9;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_10_ICON")) picId = DrawableIds.check_on3_c10;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_11_ICON")) picId = DrawableIds.check_on3_c11;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_12_ICON")) picId = DrawableIds.check_on3_c12;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_13_ICON")) picId = DrawableIds.check_on3_c13;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_14_ICON")) picId = DrawableIds.check_on3_c14;

		// Returns the matched id or the check_on3_b default.
		return picId;
	}

	/**
	 * Maps TAP03_F_ names to check_ing2 ids, chosen only for status 3.
	 */
	public static int getDiaryIconNameTypeIngCF(String strPicName) {
		// Default for an unknown name; it equals the TAP03_F_B_ICON result.
		int picId = DrawableIds.check_ing2_b;

		if (AppUtils.nvl(strPicName).equals("TAP03_F_B_ICON")) picId = DrawableIds.check_ing2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_W_ICON")) picId = DrawableIds.check_ing2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_1_ICON")) picId = DrawableIds.check_ing2_c1;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_2_ICON")) picId = DrawableIds.check_ing2_c2;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_3_ICON")) picId = DrawableIds.check_ing2_c3;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_4_ICON")) picId = DrawableIds.check_ing2_c4;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_5_ICON")) picId = DrawableIds.check_ing2_c5;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_6_ICON")) picId = DrawableIds.check_ing2_c6;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_7_ICON")) picId = DrawableIds.check_ing2_c7;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_8_ICON")) picId = DrawableIds.check_ing2_c8;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_9_ICON")) picId = DrawableIds.check_ing2_c9;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_10_ICON")) picId = DrawableIds.check_ing2_c10;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_11_ICON")) picId = DrawableIds.check_ing2_c11;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_12_ICON")) picId = DrawableIds.check_ing2_c12;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_13_ICON")) picId = DrawableIds.check_ing2_c13;
		else if (AppUtils.nvl(strPicName).equals("TAP03_F_C_14_ICON")) picId = DrawableIds.check_ing2_c14;

		// Returns the matched id or the check_ing2_b default.
		return picId;
	}

	/**
	 * Maps 21 TAP00_Q_ names, seven each for B, W and C, to q ids. Numbers 1 to 3 give q1_1, q1_2
	 * and q1_3, and numbers 4 to 7 give q2 to q5, each with the _b, _w or _c suffix.
	 */
	public static int getDiaryIconNameTypeQIcon(String strPicName) {
		// Unlike the other TAP lookups in this class, the default here is 0, so an unknown Q name
		// makes getDiaryIconName return 0.
		int picId = 0;

		// Example: TAP00_Q_C_5_ICON returns DrawableIds.q3_c.
		if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_1_ICON")) picId = DrawableIds.q1_1_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_2_ICON")) picId = DrawableIds.q1_2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_3_ICON")) picId = DrawableIds.q1_3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_4_ICON")) picId = DrawableIds.q2_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_5_ICON")) picId = DrawableIds.q3_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_6_ICON")) picId = DrawableIds.q4_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_B_7_ICON")) picId = DrawableIds.q5_b;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_1_ICON")) picId = DrawableIds.q1_1_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_2_ICON")) picId = DrawableIds.q1_2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_3_ICON")) picId = DrawableIds.q1_3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_4_ICON")) picId = DrawableIds.q2_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_5_ICON")) picId = DrawableIds.q3_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_6_ICON")) picId = DrawableIds.q4_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_W_7_ICON")) picId = DrawableIds.q5_w;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_1_ICON")) picId = DrawableIds.q1_1_c;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_2_ICON")) picId = DrawableIds.q1_2_c;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_3_ICON")) picId = DrawableIds.q1_3_c;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_4_ICON")) picId = DrawableIds.q2_c;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_5_ICON")) picId = DrawableIds.q3_c;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_6_ICON")) picId = DrawableIds.q4_c;
		else if (AppUtils.nvl(strPicName).equals("TAP00_Q_C_7_ICON")) picId = DrawableIds.q5_c;

		// Returns the matched id or 0.
		return picId;
	}

	/**
	 * Returns the next status for a diary icon code, or 0 when the code is
	 * shorter than its 8-character prefix.
	 */
	public static int getDiaryIconNextStatus(String s, int section) {
		// A code that is long enough but has an unrecognised prefix leaves this 0 and is set to 1
		// by the final else below.
		int cnt = 0;
		// Tests the same prefixes as getDiaryIconName, so the returned value fits the status range
		// of the lookup that method picks for this code.
		String strPicName = AppUtils.nvl(s);
		String strTmp = "";

		// The guard keeps substring(0, 8) from throwing on codes of length 0 to 7.
		if (strPicName.length() >= 8) {
			strTmp = AppUtils.nvl(strPicName.substring(0, 8));
			// Wraps at 18, the top of the range getDiaryIconNameW handles: section 17 gives 18 and
			// 18 gives 1. Any section of 18 or more, including Integer.MAX_VALUE, gives 1, so
			// section + 1 cannot overflow. Section 0 gives 1 and -3 gives -2.
			if (strTmp.equals("TAP18_W_")) {
				if (section >= 18)
					cnt = 1;
				else
					cnt = section + 1;
			} else if (strTmp.equals("TAP20_M_")) {
				// Same rule with a top value of 20: section 19 gives 20, and 20 or more gives 1.
				if (section >= 20)
					cnt = 1;
				else
					cnt = section + 1;
			} else if (strTmp.equals("TAP03_L_")) {
				// Cycles 1, 2, 3, 1, which matches the three status-selected TAP03_L_ lookups. Any
				// value other than 1 or 2 restarts at 1.
				if (section == 1)
					cnt = 2;
				else if (section == 2)
					cnt = 3;
				else
					cnt = 1;
			}
			else if (strTmp.equals("TAP02_L_")) {
				// Alternates between 1 and 2, the only two statuses that select different TAP02_L_
				// lookups.
				if (section == 1)
					cnt = 2;
				else
					cnt = 1;
			} else if (strTmp.equals("TAP03_C_")) {
				// Alternates between 1 and 2. Section 3 and every other value also give 1, because
				// both trailing branches assign 1.
				if (section == 1)
					cnt = 2;
				else if (section == 2)
					cnt = 1;
				else
					cnt = 1;
			} else if (strTmp.equals("TAP03_F_")) {
				// Same rule for the F family: 1 goes to 2 and everything else goes to 1.
				if (section == 1)
					cnt = 2;
				else if (section == 2)
					cnt = 1;
				else
					cnt = 1;
			} else {
				// Any other prefix of a code of 8 or more characters, including TAP00_Q_ whose
				// lookup ignores the status, gets 1.
				cnt = 1;
			}
		}
		// 0 only when the length guard failed; otherwise a value from one of the branches above.
		return cnt;
	}

	/**
	 * Returns the favorite icon id for a shape code.
	 */
	public static int getFavoriteIcon(String shapeCode) {
		// Start value, also returned for any unknown code, so this method yields star90_1 rather
		// than 0 when nothing matches.
		int picId = DrawableIds.star90_1;
		// Replaces the parameter with the AppUtils.nvl result before comparing. There is no prefix
		// dispatch here, so the whole code must match one entry exactly.
		shapeCode = AppUtils.nvl(shapeCode);
		// F_STAR_1 to F_STAR_21 map to star90_1 to star90_21, and F_HEART_1 to F_HEART_21 map to
		// heart90_1 to heart90_21, 42 codes in all. Example: F_HEART_9 returns
		// DrawableIds.heart90_9.
		if (shapeCode.equals("F_STAR_1")) picId = DrawableIds.star90_1;
		else if (shapeCode.equals("F_STAR_2")) picId = DrawableIds.star90_2;
		else if (shapeCode.equals("F_STAR_3")) picId = DrawableIds.star90_3;
		else if (shapeCode.equals("F_STAR_4")) picId = DrawableIds.star90_4;
		else if (shapeCode.equals("F_STAR_5")) picId = DrawableIds.star90_5;
		else if (shapeCode.equals("F_STAR_6")) picId = DrawableIds.star90_6;
		else if (shapeCode.equals("F_STAR_7")) picId = DrawableIds.star90_7;
		else if (shapeCode.equals("F_STAR_8")) picId = DrawableIds.star90_8;
		else if (shapeCode.equals("F_STAR_9")) picId = DrawableIds.star90_9;
		else if (shapeCode.equals("F_STAR_10")) picId = DrawableIds.star90_10;
		else if (shapeCode.equals("F_STAR_11")) picId = DrawableIds.star90_11;
		else if (shapeCode.equals("F_STAR_12")) picId = DrawableIds.star90_12;
		else if (shapeCode.equals("F_STAR_13")) picId = DrawableIds.star90_13;
		else if (shapeCode.equals("F_STAR_14")) picId = DrawableIds.star90_14;
		else if (shapeCode.equals("F_STAR_15")) picId = DrawableIds.star90_15;
		else if (shapeCode.equals("F_STAR_16")) picId = DrawableIds.star90_16;
		else if (shapeCode.equals("F_STAR_17")) picId = DrawableIds.star90_17;
		else if (shapeCode.equals("F_STAR_18")) picId = DrawableIds.star90_18;
		else if (shapeCode.equals("F_STAR_19")) picId = DrawableIds.star90_19;
		else if (shapeCode.equals("F_STAR_20")) picId = DrawableIds.star90_20;
		else if (shapeCode.equals("F_STAR_21")) picId = DrawableIds.star90_21;

		else if (shapeCode.equals("F_HEART_1")) picId = DrawableIds.heart90_1;
		else if (shapeCode.equals("F_HEART_2")) picId = DrawableIds.heart90_2;
		else if (shapeCode.equals("F_HEART_3")) picId = DrawableIds.heart90_3;
		else if (shapeCode.equals("F_HEART_4")) picId = DrawableIds.heart90_4;
		else if (shapeCode.equals("F_HEART_5")) picId = DrawableIds.heart90_5;
		else if (shapeCode.equals("F_HEART_6")) picId = DrawableIds.heart90_6;
		else if (shapeCode.equals("F_HEART_7")) picId = DrawableIds.heart90_7;
		else if (shapeCode.equals("F_HEART_8")) picId = DrawableIds.heart90_8;
		else if (shapeCode.equals("F_HEART_9")) picId = DrawableIds.heart90_9;
		else if (shapeCode.equals("F_HEART_10")) picId = DrawableIds.heart90_10;
		else if (shapeCode.equals("F_HEART_11")) picId = DrawableIds.heart90_11;
		else if (shapeCode.equals("F_HEART_12")) picId = DrawableIds.heart90_12;
		else if (shapeCode.equals("F_HEART_13")) picId = DrawableIds.heart90_13;
		else if (shapeCode.equals("F_HEART_14")) picId = DrawableIds.heart90_14;
		else if (shapeCode.equals("F_HEART_15")) picId = DrawableIds.heart90_15;
		else if (shapeCode.equals("F_HEART_16")) picId = DrawableIds.heart90_16;
		else if (shapeCode.equals("F_HEART_17")) picId = DrawableIds.heart90_17;
		else if (shapeCode.equals("F_HEART_18")) picId = DrawableIds.heart90_18;
		else if (shapeCode.equals("F_HEART_19")) picId = DrawableIds.heart90_19;
		else if (shapeCode.equals("F_HEART_20")) picId = DrawableIds.heart90_20;
		else if (shapeCode.equals("F_HEART_21")) picId = DrawableIds.heart90_21;

		// Returns the matched id or the star90_1 default.
		return picId;
	}
}
