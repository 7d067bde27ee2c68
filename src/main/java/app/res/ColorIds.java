/*
 * Declares named integer values as public static fields of one abstract class that has no methods,
 * so other code reads them as ColorIds.someName. The fields are plain static variables, not final,
 * so they get their values when the class is first initialized and are read at run time. They are
 * not constant expressions, so they cannot serve as switch case labels or annotation values, and
 * any code may reassign one. Values rise strictly in declaration order, which follows the
 * character order of the names, so no two fields share a value. Most names come in families of
 * six, suffixed _theme1 to _theme6, and each family's values are consecutive.
 */
package app.res;

/**
 * Being abstract, the class cannot be instantiated directly. It declares no constructor and no
 * instance members, so an instance would carry nothing, and every use goes through the static
 * fields. The listing is in character order of the names and the values climb with it, so a value
 * out of sequence stands out when reading.
 */
public abstract class ColorIds {
    /**
     * Standalone entry with no _themeN siblings. Its value sits three below autoBgColor_theme1
     * (2131034142 - 2131034139 = 3), so the numbering has holes and a field's value cannot be
     * derived from its position in the listing.
     */
    public static int adBgColor = 2131034139;
    /**
     * First of six consecutive values: autoBgColor_theme1 is 2131034142 and autoBgColor_theme6 is
     * 2131034147. Within this family themeN equals theme1 plus N - 1, so theme4 = 2131034142 + 3 =
     * 2131034145. The same step-of-one pattern holds for each _theme1.._theme6 family in the
     * class, but only as the values stand here.
     */
    public static int autoBgColor_theme1 = 2131034142;
    public static int autoBgColor_theme2 = 2131034143;
    public static int autoBgColor_theme3 = 2131034144;
    public static int autoBgColor_theme4 = 2131034145;
    public static int autoBgColor_theme5 = 2131034146;
    public static int autoBgColor_theme6 = 2131034147;
    /**
     * Unsuffixed bgColor is a separate field from bgColor_theme1..6 further down, which start at
     * 2131034207. The two share a stem but no value.
     */
    public static int bgColor = 2131034152;
    /**
     * Names sort by character, not by number, so bgColor10_theme1..6 (2131034153-2131034158) come
     * before bgColor2_theme1. There is no bgColor1 family. The unsuffixed bgColor_theme family
     * sorts after bgColor9 because '_' follows the digits.
     */
    public static int bgColor10_theme1 = 2131034153;
    public static int bgColor10_theme2 = 2131034154;
    public static int bgColor10_theme3 = 2131034155;
    public static int bgColor10_theme4 = 2131034156;
    public static int bgColor10_theme5 = 2131034157;
    public static int bgColor10_theme6 = 2131034158;
    /**
     * From here to bgColor9_theme6 the families are packed back to back. For N from 2 to 9 and K
     * from 1 to 6, bgColorN_themeK equals 2131034159 + 6*(N - 2) + (K - 1); for example,
     * bgColor5_theme3 gives 2131034159 + 18 + 2 = 2131034179, which matches its field. bgColor10
     * does not fit this formula because it sorts ahead of bgColor2.
     */
    public static int bgColor2_theme1 = 2131034159;
    public static int bgColor2_theme2 = 2131034160;
    public static int bgColor2_theme3 = 2131034161;
    public static int bgColor2_theme4 = 2131034162;
    public static int bgColor2_theme5 = 2131034163;
    public static int bgColor2_theme6 = 2131034164;
    public static int bgColor3_theme1 = 2131034165;
    public static int bgColor3_theme2 = 2131034166;
    public static int bgColor3_theme3 = 2131034167;
    public static int bgColor3_theme4 = 2131034168;
    public static int bgColor3_theme5 = 2131034169;
    public static int bgColor3_theme6 = 2131034170;
    public static int bgColor4_theme1 = 2131034171;
    public static int bgColor4_theme2 = 2131034172;
    public static int bgColor4_theme3 = 2131034173;
    public static int bgColor4_theme4 = 2131034174;
    public static int bgColor4_theme5 = 2131034175;
    public static int bgColor4_theme6 = 2131034176;
    public static int bgColor5_theme1 = 2131034177;
    public static int bgColor5_theme2 = 2131034178;
    public static int bgColor5_theme3 = 2131034179;
    public static int bgColor5_theme4 = 2131034180;
    public static int bgColor5_theme5 = 2131034181;
    public static int bgColor5_theme6 = 2131034182;
    public static int bgColor6_theme1 = 2131034183;
    public static int bgColor6_theme2 = 2131034184;
    public static int bgColor6_theme3 = 2131034185;
    public static int bgColor6_theme4 = 2131034186;
    public static int bgColor6_theme5 = 2131034187;
    public static int bgColor6_theme6 = 2131034188;
    public static int bgColor7_theme1 = 2131034189;
    public static int bgColor7_theme2 = 2131034190;
    public static int bgColor7_theme3 = 2131034191;
    public static int bgColor7_theme4 = 2131034192;
    public static int bgColor7_theme5 = 2131034193;
    public static int bgColor7_theme6 = 2131034194;
    public static int bgColor8_theme1 = 2131034195;
    public static int bgColor8_theme2 = 2131034196;
    public static int bgColor8_theme3 = 2131034197;
    public static int bgColor8_theme4 = 2131034198;
    public static int bgColor8_theme5 = 2131034199;
    public static int bgColor8_theme6 = 2131034200;
    public static int bgColor9_theme1 = 2131034201;
    public static int bgColor9_theme2 = 2131034202;
    public static int bgColor9_theme3 = 2131034203;
    public static int bgColor9_theme4 = 2131034204;
    public static int bgColor9_theme5 = 2131034205;
    public static int bgColor9_theme6 = 2131034206;
    /**
     * Follows bgColor9_theme6 (2131034206) with no gap, so the whole run from bgColor10_theme1
     * through bgColor_theme6 occupies 60 consecutive values, 2131034153 to 2131034212.
     */
    public static int bgColor_theme1 = 2131034207;
    public static int bgColor_theme2 = 2131034208;
    public static int bgColor_theme3 = 2131034209;
    public static int bgColor_theme4 = 2131034210;
    public static int bgColor_theme5 = 2131034211;
    public static int bgColor_theme6 = 2131034212;
    /**
     * The two bookCover entries are single fields without theme variants and are consecutive with
     * each other (2131034213, 2131034214). A gap of ten follows before buttonColor_theme1.
     */
    public static int bookCoverDefaultColor = 2131034213;
    public static int bookCoverDefaultTextColor = 2131034214;
    /**
     * Six consecutive values, 2131034225 to 2131034230. buttonColor_theme6 minus
     * buttonColor_theme1 is 5, as in each six-member family here.
     */
    public static int buttonColor_theme1 = 2131034225;
    public static int buttonColor_theme2 = 2131034226;
    public static int buttonColor_theme3 = 2131034227;
    public static int buttonColor_theme4 = 2131034228;
    public static int buttonColor_theme5 = 2131034229;
    public static int buttonColor_theme6 = 2131034230;
    /**
     * calTodayColor_theme1..6 (2131034233-2131034238) and calTodayTextColor_theme1..6
     * (2131034239-2131034244) are adjacent. In this pair, the text entry for suffix K is the plain
     * entry plus 6; for example, calTodayColor_theme2 at 2131034234 pairs with
     * calTodayTextColor_theme2 at 2131034240.
     */
    public static int calTodayColor_theme1 = 2131034233;
    public static int calTodayColor_theme2 = 2131034234;
    public static int calTodayColor_theme3 = 2131034235;
    public static int calTodayColor_theme4 = 2131034236;
    public static int calTodayColor_theme5 = 2131034237;
    public static int calTodayColor_theme6 = 2131034238;
    public static int calTodayTextColor_theme1 = 2131034239;
    public static int calTodayTextColor_theme2 = 2131034240;
    public static int calTodayTextColor_theme3 = 2131034241;
    public static int calTodayTextColor_theme4 = 2131034242;
    public static int calTodayTextColor_theme5 = 2131034243;
    public static int calTodayTextColor_theme6 = 2131034244;
    /**
     * Single field with no theme variants. Its value 2131034245 directly follows
     * calTodayTextColor_theme6.
     */
    public static int calendarPopFocus = 2131034245;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark hold three consecutive values, 2131034252 to
     * 2131034254, and have no _themeN variants.
     */
    public static int colorAccent = 2131034252;
    public static int colorPrimary = 2131034253;
    public static int colorPrimaryDark = 2131034254;
    /**
     * customTagColor and customTagTextColor form two adjacent six-member families,
     * 2131034266-2131034271 and 2131034272-2131034277. The text entry for a suffix is 6 above the
     * plain one; for example, customTagColor_theme2 (2131034267) pairs with
     * customTagTextColor_theme2 (2131034273).
     */
    public static int customTagColor_theme1 = 2131034266;
    public static int customTagColor_theme2 = 2131034267;
    public static int customTagColor_theme3 = 2131034268;
    public static int customTagColor_theme4 = 2131034269;
    public static int customTagColor_theme5 = 2131034270;
    public static int customTagColor_theme6 = 2131034271;
    public static int customTagTextColor_theme1 = 2131034272;
    public static int customTagTextColor_theme2 = 2131034273;
    public static int customTagTextColor_theme3 = 2131034274;
    public static int customTagTextColor_theme4 = 2131034275;
    public static int customTagTextColor_theme5 = 2131034276;
    public static int customTagTextColor_theme6 = 2131034277;
    /**
     * Family of six from 2131034316 to 2131034321, preceded by a gap of 38 after
     * customTagTextColor_theme6.
     */
    public static int diaryColor_theme1 = 2131034316;
    public static int diaryColor_theme2 = 2131034317;
    public static int diaryColor_theme3 = 2131034318;
    public static int diaryColor_theme4 = 2131034319;
    public static int diaryColor_theme5 = 2131034320;
    public static int diaryColor_theme6 = 2131034321;
    /**
     * editMenuColor (2131034326-2131034331) and errorColor (2131034332-2131034337) are back to
     * back, so an offset of 6 from editMenuColor_theme1 yields errorColor_theme1 rather than a
     * value outside the table.
     */
    public static int editMenuColor_theme1 = 2131034326;
    public static int editMenuColor_theme2 = 2131034327;
    public static int editMenuColor_theme3 = 2131034328;
    public static int editMenuColor_theme4 = 2131034329;
    public static int editMenuColor_theme5 = 2131034330;
    public static int editMenuColor_theme6 = 2131034331;
    public static int errorColor_theme1 = 2131034332;
    public static int errorColor_theme2 = 2131034333;
    public static int errorColor_theme3 = 2131034334;
    public static int errorColor_theme4 = 2131034335;
    public static int errorColor_theme5 = 2131034336;
    public static int errorColor_theme6 = 2131034337;
    /**
     * eventColor_theme1..6 (2131034340-2131034345) is followed directly by
     * focusTextColor_theme1..6 (2131034346-2131034351).
     */
    public static int eventColor_theme1 = 2131034340;
    public static int eventColor_theme2 = 2131034341;
    public static int eventColor_theme3 = 2131034342;
    public static int eventColor_theme4 = 2131034343;
    public static int eventColor_theme5 = 2131034344;
    public static int eventColor_theme6 = 2131034345;
    public static int focusTextColor_theme1 = 2131034346;
    public static int focusTextColor_theme2 = 2131034347;
    public static int focusTextColor_theme3 = 2131034348;
    public static int focusTextColor_theme4 = 2131034349;
    public static int focusTextColor_theme5 = 2131034350;
    public static int focusTextColor_theme6 = 2131034351;
    /**
     * folderDefaultColor and folderDefaultTextColor are a consecutive unthemed pair (2131034352,
     * 2131034353), like the bookCover pair above.
     */
    public static int folderDefaultColor = 2131034352;
    public static int folderDefaultTextColor = 2131034353;
    /**
     * hint_color and input_error_color use underscores in their names, unlike the camel-case
     * entries around them. Because ordering is by character, hint_color still lands between
     * folderDefaultTextColor and holidayTextColor_theme1.
     */
    public static int hint_color = 2131034358;
    /**
     * Six consecutive values, 2131034359 to 2131034364, bracketed by the single fields hint_color
     * (2131034358) and input_error_color (2131034365).
     */
    public static int holidayTextColor_theme1 = 2131034359;
    public static int holidayTextColor_theme2 = 2131034360;
    public static int holidayTextColor_theme3 = 2131034361;
    public static int holidayTextColor_theme4 = 2131034362;
    public static int holidayTextColor_theme5 = 2131034363;
    public static int holidayTextColor_theme6 = 2131034364;
    public static int input_error_color = 2131034365;
    /**
     * lineColor2 sorts before plain lineColor because '2' precedes '_'. The families
     * lineColor2_theme1..6 (2131034366-2131034371), lineColor_theme1..6 (2131034372-2131034377)
     * and listLineColor_theme1..6 (2131034378-2131034383) run consecutively.
     */
    public static int lineColor2_theme1 = 2131034366;
    public static int lineColor2_theme2 = 2131034367;
    public static int lineColor2_theme3 = 2131034368;
    public static int lineColor2_theme4 = 2131034369;
    public static int lineColor2_theme5 = 2131034370;
    public static int lineColor2_theme6 = 2131034371;
    public static int lineColor_theme1 = 2131034372;
    public static int lineColor_theme2 = 2131034373;
    public static int lineColor_theme3 = 2131034374;
    public static int lineColor_theme4 = 2131034375;
    public static int lineColor_theme5 = 2131034376;
    public static int lineColor_theme6 = 2131034377;
    public static int listLineColor_theme1 = 2131034378;
    public static int listLineColor_theme2 = 2131034379;
    public static int listLineColor_theme3 = 2131034380;
    public static int listLineColor_theme4 = 2131034381;
    public static int listLineColor_theme5 = 2131034382;
    public static int listLineColor_theme6 = 2131034383;
    /**
     * The values jump by 436 after listLineColor_theme6 (2131034383 to 2131034819). From here, 28
     * six-member families fill 168 consecutive values up to 2131034986: mainTopMenuColor1..7,
     * mainTopMenuColorOff1..7, mainTopMenuTextColor1..7 and mainTopMenuTextColorOff1..7. Each
     * group of seven families starts 42 above the previous group.
     */
    public static int mainTopMenuColor1_theme1 = 2131034819;
    public static int mainTopMenuColor1_theme2 = 2131034820;
    public static int mainTopMenuColor1_theme3 = 2131034821;
    public static int mainTopMenuColor1_theme4 = 2131034822;
    public static int mainTopMenuColor1_theme5 = 2131034823;
    public static int mainTopMenuColor1_theme6 = 2131034824;
    /**
     * Within the mainTopMenuColor group, mainTopMenuColorN_themeK equals 2131034819 + 6*(N - 1) +
     * (K - 1). For example, N = 2, K = 1 gives 2131034825, and N = 7, K = 6 gives 2131034819 + 36
     * + 5 = 2131034860.
     */
    public static int mainTopMenuColor2_theme1 = 2131034825;
    public static int mainTopMenuColor2_theme2 = 2131034826;
    public static int mainTopMenuColor2_theme3 = 2131034827;
    public static int mainTopMenuColor2_theme4 = 2131034828;
    public static int mainTopMenuColor2_theme5 = 2131034829;
    public static int mainTopMenuColor2_theme6 = 2131034830;
    public static int mainTopMenuColor3_theme1 = 2131034831;
    public static int mainTopMenuColor3_theme2 = 2131034832;
    public static int mainTopMenuColor3_theme3 = 2131034833;
    public static int mainTopMenuColor3_theme4 = 2131034834;
    public static int mainTopMenuColor3_theme5 = 2131034835;
    public static int mainTopMenuColor3_theme6 = 2131034836;
    public static int mainTopMenuColor4_theme1 = 2131034837;
    public static int mainTopMenuColor4_theme2 = 2131034838;
    public static int mainTopMenuColor4_theme3 = 2131034839;
    public static int mainTopMenuColor4_theme4 = 2131034840;
    public static int mainTopMenuColor4_theme5 = 2131034841;
    public static int mainTopMenuColor4_theme6 = 2131034842;
    public static int mainTopMenuColor5_theme1 = 2131034843;
    public static int mainTopMenuColor5_theme2 = 2131034844;
    public static int mainTopMenuColor5_theme3 = 2131034845;
    public static int mainTopMenuColor5_theme4 = 2131034846;
    public static int mainTopMenuColor5_theme5 = 2131034847;
    public static int mainTopMenuColor5_theme6 = 2131034848;
    public static int mainTopMenuColor6_theme1 = 2131034849;
    public static int mainTopMenuColor6_theme2 = 2131034850;
    public static int mainTopMenuColor6_theme3 = 2131034851;
    public static int mainTopMenuColor6_theme4 = 2131034852;
    public static int mainTopMenuColor6_theme5 = 2131034853;
    public static int mainTopMenuColor6_theme6 = 2131034854;
    public static int mainTopMenuColor7_theme1 = 2131034855;
    public static int mainTopMenuColor7_theme2 = 2131034856;
    public static int mainTopMenuColor7_theme3 = 2131034857;
    public static int mainTopMenuColor7_theme4 = 2131034858;
    public static int mainTopMenuColor7_theme5 = 2131034859;
    public static int mainTopMenuColor7_theme6 = 2131034860;
    /**
     * The Off group starts at 2131034861, one past mainTopMenuColor7_theme6, so
     * mainTopMenuColorOffN_themeK = 2131034861 + 6*(N - 1) + (K - 1). For example, N = 4, K = 3
     * gives 2131034861 + 18 + 2 = 2131034881, which matches mainTopMenuColorOff4_theme3.
     */
    public static int mainTopMenuColorOff1_theme1 = 2131034861;
    public static int mainTopMenuColorOff1_theme2 = 2131034862;
    public static int mainTopMenuColorOff1_theme3 = 2131034863;
    public static int mainTopMenuColorOff1_theme4 = 2131034864;
    public static int mainTopMenuColorOff1_theme5 = 2131034865;
    public static int mainTopMenuColorOff1_theme6 = 2131034866;
    public static int mainTopMenuColorOff2_theme1 = 2131034867;
    public static int mainTopMenuColorOff2_theme2 = 2131034868;
    public static int mainTopMenuColorOff2_theme3 = 2131034869;
    public static int mainTopMenuColorOff2_theme4 = 2131034870;
    public static int mainTopMenuColorOff2_theme5 = 2131034871;
    public static int mainTopMenuColorOff2_theme6 = 2131034872;
    public static int mainTopMenuColorOff3_theme1 = 2131034873;
    public static int mainTopMenuColorOff3_theme2 = 2131034874;
    public static int mainTopMenuColorOff3_theme3 = 2131034875;
    public static int mainTopMenuColorOff3_theme4 = 2131034876;
    public static int mainTopMenuColorOff3_theme5 = 2131034877;
    public static int mainTopMenuColorOff3_theme6 = 2131034878;
    public static int mainTopMenuColorOff4_theme1 = 2131034879;
    public static int mainTopMenuColorOff4_theme2 = 2131034880;
    public static int mainTopMenuColorOff4_theme3 = 2131034881;
    public static int mainTopMenuColorOff4_theme4 = 2131034882;
    public static int mainTopMenuColorOff4_theme5 = 2131034883;
    public static int mainTopMenuColorOff4_theme6 = 2131034884;
    public static int mainTopMenuColorOff5_theme1 = 2131034885;
    public static int mainTopMenuColorOff5_theme2 = 2131034886;
    public static int mainTopMenuColorOff5_theme3 = 2131034887;
    public static int mainTopMenuColorOff5_theme4 = 2131034888;
    public static int mainTopMenuColorOff5_theme5 = 2131034889;
    public static int mainTopMenuColorOff5_theme6 = 2131034890;
    public static int mainTopMenuColorOff6_theme1 = 2131034891;
    public static int mainTopMenuColorOff6_theme2 = 2131034892;
    public static int mainTopMenuColorOff6_theme3 = 2131034893;
    public static int mainTopMenuColorOff6_theme4 = 2131034894;
    public static int mainTopMenuColorOff6_theme5 = 2131034895;
    public static int mainTopMenuColorOff6_theme6 = 2131034896;
    public static int mainTopMenuColorOff7_theme1 = 2131034897;
    public static int mainTopMenuColorOff7_theme2 = 2131034898;
    public static int mainTopMenuColorOff7_theme3 = 2131034899;
    public static int mainTopMenuColorOff7_theme4 = 2131034900;
    public static int mainTopMenuColorOff7_theme5 = 2131034901;
    public static int mainTopMenuColorOff7_theme6 = 2131034902;
    /**
     * Same layout, starting at 2131034903: mainTopMenuTextColorN_themeK = 2131034903 + 6*(N - 1) +
     * (K - 1). So mainTopMenuTextColor5_theme1 is 2131034903 + 24 = 2131034927.
     */
    public static int mainTopMenuTextColor1_theme1 = 2131034903;
    public static int mainTopMenuTextColor1_theme2 = 2131034904;
    public static int mainTopMenuTextColor1_theme3 = 2131034905;
    public static int mainTopMenuTextColor1_theme4 = 2131034906;
    public static int mainTopMenuTextColor1_theme5 = 2131034907;
    public static int mainTopMenuTextColor1_theme6 = 2131034908;
    public static int mainTopMenuTextColor2_theme1 = 2131034909;
    public static int mainTopMenuTextColor2_theme2 = 2131034910;
    public static int mainTopMenuTextColor2_theme3 = 2131034911;
    public static int mainTopMenuTextColor2_theme4 = 2131034912;
    public static int mainTopMenuTextColor2_theme5 = 2131034913;
    public static int mainTopMenuTextColor2_theme6 = 2131034914;
    public static int mainTopMenuTextColor3_theme1 = 2131034915;
    public static int mainTopMenuTextColor3_theme2 = 2131034916;
    public static int mainTopMenuTextColor3_theme3 = 2131034917;
    public static int mainTopMenuTextColor3_theme4 = 2131034918;
    public static int mainTopMenuTextColor3_theme5 = 2131034919;
    public static int mainTopMenuTextColor3_theme6 = 2131034920;
    public static int mainTopMenuTextColor4_theme1 = 2131034921;
    public static int mainTopMenuTextColor4_theme2 = 2131034922;
    public static int mainTopMenuTextColor4_theme3 = 2131034923;
    public static int mainTopMenuTextColor4_theme4 = 2131034924;
    public static int mainTopMenuTextColor4_theme5 = 2131034925;
    public static int mainTopMenuTextColor4_theme6 = 2131034926;
    public static int mainTopMenuTextColor5_theme1 = 2131034927;
    public static int mainTopMenuTextColor5_theme2 = 2131034928;
    public static int mainTopMenuTextColor5_theme3 = 2131034929;
    public static int mainTopMenuTextColor5_theme4 = 2131034930;
    public static int mainTopMenuTextColor5_theme5 = 2131034931;
    public static int mainTopMenuTextColor5_theme6 = 2131034932;
    public static int mainTopMenuTextColor6_theme1 = 2131034933;
    public static int mainTopMenuTextColor6_theme2 = 2131034934;
    public static int mainTopMenuTextColor6_theme3 = 2131034935;
    public static int mainTopMenuTextColor6_theme4 = 2131034936;
    public static int mainTopMenuTextColor6_theme5 = 2131034937;
    public static int mainTopMenuTextColor6_theme6 = 2131034938;
    public static int mainTopMenuTextColor7_theme1 = 2131034939;
    public static int mainTopMenuTextColor7_theme2 = 2131034940;
    public static int mainTopMenuTextColor7_theme3 = 2131034941;
    public static int mainTopMenuTextColor7_theme4 = 2131034942;
    public static int mainTopMenuTextColor7_theme5 = 2131034943;
    public static int mainTopMenuTextColor7_theme6 = 2131034944;
    /**
     * Last group of the block, from 2131034945 to 2131034986; mainTopMenuTextColorOff7_theme6 =
     * 2131034945 + 36 + 5 = 2131034986. Each group's base is 42 above the one before, since seven
     * families of six take 42 values.
     */
    public static int mainTopMenuTextColorOff1_theme1 = 2131034945;
    public static int mainTopMenuTextColorOff1_theme2 = 2131034946;
    public static int mainTopMenuTextColorOff1_theme3 = 2131034947;
    public static int mainTopMenuTextColorOff1_theme4 = 2131034948;
    public static int mainTopMenuTextColorOff1_theme5 = 2131034949;
    public static int mainTopMenuTextColorOff1_theme6 = 2131034950;
    public static int mainTopMenuTextColorOff2_theme1 = 2131034951;
    public static int mainTopMenuTextColorOff2_theme2 = 2131034952;
    public static int mainTopMenuTextColorOff2_theme3 = 2131034953;
    public static int mainTopMenuTextColorOff2_theme4 = 2131034954;
    public static int mainTopMenuTextColorOff2_theme5 = 2131034955;
    public static int mainTopMenuTextColorOff2_theme6 = 2131034956;
    public static int mainTopMenuTextColorOff3_theme1 = 2131034957;
    public static int mainTopMenuTextColorOff3_theme2 = 2131034958;
    public static int mainTopMenuTextColorOff3_theme3 = 2131034959;
    public static int mainTopMenuTextColorOff3_theme4 = 2131034960;
    public static int mainTopMenuTextColorOff3_theme5 = 2131034961;
    public static int mainTopMenuTextColorOff3_theme6 = 2131034962;
    public static int mainTopMenuTextColorOff4_theme1 = 2131034963;
    public static int mainTopMenuTextColorOff4_theme2 = 2131034964;
    public static int mainTopMenuTextColorOff4_theme3 = 2131034965;
    public static int mainTopMenuTextColorOff4_theme4 = 2131034966;
    public static int mainTopMenuTextColorOff4_theme5 = 2131034967;
    public static int mainTopMenuTextColorOff4_theme6 = 2131034968;
    public static int mainTopMenuTextColorOff5_theme1 = 2131034969;
    public static int mainTopMenuTextColorOff5_theme2 = 2131034970;
    public static int mainTopMenuTextColorOff5_theme3 = 2131034971;
    public static int mainTopMenuTextColorOff5_theme4 = 2131034972;
    public static int mainTopMenuTextColorOff5_theme5 = 2131034973;
    public static int mainTopMenuTextColorOff5_theme6 = 2131034974;
    public static int mainTopMenuTextColorOff6_theme1 = 2131034975;
    public static int mainTopMenuTextColorOff6_theme2 = 2131034976;
    public static int mainTopMenuTextColorOff6_theme3 = 2131034977;
    public static int mainTopMenuTextColorOff6_theme4 = 2131034978;
    public static int mainTopMenuTextColorOff6_theme5 = 2131034979;
    public static int mainTopMenuTextColorOff6_theme6 = 2131034980;
    public static int mainTopMenuTextColorOff7_theme1 = 2131034981;
    public static int mainTopMenuTextColorOff7_theme2 = 2131034982;
    public static int mainTopMenuTextColorOff7_theme3 = 2131034983;
    public static int mainTopMenuTextColorOff7_theme4 = 2131034984;
    public static int mainTopMenuTextColorOff7_theme5 = 2131034985;
    public static int mainTopMenuTextColorOff7_theme6 = 2131034986;
    /**
     * Ten single fields with a shared materialcolorpicker__ prefix (double underscore) and no
     * _themeN suffix. They are consecutive from 2131035151 to 2131035160, after a gap of 165 from
     * mainTopMenuTextColorOff7_theme6.
     */
    public static int materialcolorpicker__black = 2131035151;
    public static int materialcolorpicker__blue = 2131035152;
    public static int materialcolorpicker__dialogcolor = 2131035153;
    public static int materialcolorpicker__dribble = 2131035154;
    public static int materialcolorpicker__dribbledark = 2131035155;
    public static int materialcolorpicker__green = 2131035156;
    public static int materialcolorpicker__grey = 2131035157;
    public static int materialcolorpicker__lightgrey = 2131035158;
    public static int materialcolorpicker__red = 2131035159;
    public static int materialcolorpicker__white = 2131035160;
    /**
     * menuBorderColor_theme1 follows materialcolorpicker__white with no gap. menuBorderColor
     * (2131035161-2131035166) and menuLineColor (2131035167-2131035172) are adjacent families.
     */
    public static int menuBorderColor_theme1 = 2131035161;
    public static int menuBorderColor_theme2 = 2131035162;
    public static int menuBorderColor_theme3 = 2131035163;
    public static int menuBorderColor_theme4 = 2131035164;
    public static int menuBorderColor_theme5 = 2131035165;
    public static int menuBorderColor_theme6 = 2131035166;
    public static int menuLineColor_theme1 = 2131035167;
    public static int menuLineColor_theme2 = 2131035168;
    public static int menuLineColor_theme3 = 2131035169;
    public static int menuLineColor_theme4 = 2131035170;
    public static int menuLineColor_theme5 = 2131035171;
    public static int menuLineColor_theme6 = 2131035172;
    /**
     * Six consecutive values, 2131035228 to 2131035233, after a gap of 56 from
     * menuLineColor_theme6.
     */
    public static int nextBgColor_theme1 = 2131035228;
    public static int nextBgColor_theme2 = 2131035229;
    public static int nextBgColor_theme3 = 2131035230;
    public static int nextBgColor_theme4 = 2131035231;
    public static int nextBgColor_theme5 = 2131035232;
    public static int nextBgColor_theme6 = 2131035233;
    /**
     * pointColor repeats the bgColor layout. pointColor10_theme1..6 comes first
     * (2131035236-2131035241) because of character ordering, then pointColor2 through pointColor9,
     * then the unsuffixed pointColor_theme1..6, for 60 consecutive values ending at 2131035295.
     * There is no pointColor1 family.
     */
    public static int pointColor10_theme1 = 2131035236;
    public static int pointColor10_theme2 = 2131035237;
    public static int pointColor10_theme3 = 2131035238;
    public static int pointColor10_theme4 = 2131035239;
    public static int pointColor10_theme5 = 2131035240;
    public static int pointColor10_theme6 = 2131035241;
    /**
     * For N from 2 to 9, pointColorN_themeK = 2131035242 + 6*(N - 2) + (K - 1). For example,
     * pointColor6_theme4 gives 2131035242 + 24 + 3 = 2131035269, which matches its field.
     */
    public static int pointColor2_theme1 = 2131035242;
    public static int pointColor2_theme2 = 2131035243;
    public static int pointColor2_theme3 = 2131035244;
    public static int pointColor2_theme4 = 2131035245;
    public static int pointColor2_theme5 = 2131035246;
    public static int pointColor2_theme6 = 2131035247;
    public static int pointColor3_theme1 = 2131035248;
    public static int pointColor3_theme2 = 2131035249;
    public static int pointColor3_theme3 = 2131035250;
    public static int pointColor3_theme4 = 2131035251;
    public static int pointColor3_theme5 = 2131035252;
    public static int pointColor3_theme6 = 2131035253;
    public static int pointColor4_theme1 = 2131035254;
    public static int pointColor4_theme2 = 2131035255;
    public static int pointColor4_theme3 = 2131035256;
    public static int pointColor4_theme4 = 2131035257;
    public static int pointColor4_theme5 = 2131035258;
    public static int pointColor4_theme6 = 2131035259;
    public static int pointColor5_theme1 = 2131035260;
    public static int pointColor5_theme2 = 2131035261;
    public static int pointColor5_theme3 = 2131035262;
    public static int pointColor5_theme4 = 2131035263;
    public static int pointColor5_theme5 = 2131035264;
    public static int pointColor5_theme6 = 2131035265;
    public static int pointColor6_theme1 = 2131035266;
    public static int pointColor6_theme2 = 2131035267;
    public static int pointColor6_theme3 = 2131035268;
    public static int pointColor6_theme4 = 2131035269;
    public static int pointColor6_theme5 = 2131035270;
    public static int pointColor6_theme6 = 2131035271;
    public static int pointColor7_theme1 = 2131035272;
    public static int pointColor7_theme2 = 2131035273;
    public static int pointColor7_theme3 = 2131035274;
    public static int pointColor7_theme4 = 2131035275;
    public static int pointColor7_theme5 = 2131035276;
    public static int pointColor7_theme6 = 2131035277;
    public static int pointColor8_theme1 = 2131035278;
    public static int pointColor8_theme2 = 2131035279;
    public static int pointColor8_theme3 = 2131035280;
    public static int pointColor8_theme4 = 2131035281;
    public static int pointColor8_theme5 = 2131035282;
    public static int pointColor8_theme6 = 2131035283;
    public static int pointColor9_theme1 = 2131035284;
    public static int pointColor9_theme2 = 2131035285;
    public static int pointColor9_theme3 = 2131035286;
    public static int pointColor9_theme4 = 2131035287;
    public static int pointColor9_theme5 = 2131035288;
    public static int pointColor9_theme6 = 2131035289;
    /**
     * Unsuffixed pointColor_theme family, 2131035290 to 2131035295. Its first value, 2131035290,
     * is six above pointColor9_theme1 (2131035284).
     */
    public static int pointColor_theme1 = 2131035290;
    public static int pointColor_theme2 = 2131035291;
    public static int pointColor_theme3 = 2131035292;
    public static int pointColor_theme4 = 2131035293;
    public static int pointColor_theme5 = 2131035294;
    public static int pointColor_theme6 = 2131035295;
    /**
     * Six consecutive values, 2131035305 to 2131035310. receiptDetailColor and receiptSimpleColor
     * then continue directly at 2131035311 and 2131035312, without theme variants.
     */
    public static int progressColor_theme1 = 2131035305;
    public static int progressColor_theme2 = 2131035306;
    public static int progressColor_theme3 = 2131035307;
    public static int progressColor_theme4 = 2131035308;
    public static int progressColor_theme5 = 2131035309;
    public static int progressColor_theme6 = 2131035310;
    public static int receiptDetailColor = 2131035311;
    public static int receiptSimpleColor = 2131035312;
    /**
     * sample_b_color sorts before sample_bg_color1 because '_' precedes 'g' in character order. It
     * is a single field, 2131035315.
     */
    public static int sample_b_color = 2131035315;
    /**
     * The 50 sample_bg_colorN fields hold 50 consecutive values, 2131035316 to 2131035365, but in
     * character order of N rather than numeric order: 1, 10 to 19, 2, 20 to 29, and so on, ending
     * with 5, 50, 6, 7, 8, 9. So sample_bg_color2 is 2131035327 while sample_bg_color10 is
     * 2131035317, and the value cannot be computed as a base plus N.
     */
    public static int sample_bg_color1 = 2131035316;
    public static int sample_bg_color10 = 2131035317;
    public static int sample_bg_color11 = 2131035318;
    public static int sample_bg_color12 = 2131035319;
    public static int sample_bg_color13 = 2131035320;
    public static int sample_bg_color14 = 2131035321;
    public static int sample_bg_color15 = 2131035322;
    public static int sample_bg_color16 = 2131035323;
    public static int sample_bg_color17 = 2131035324;
    public static int sample_bg_color18 = 2131035325;
    public static int sample_bg_color19 = 2131035326;
    /**
     * Eleven above sample_bg_color1 (2131035316 + 11), because sample_bg_color10 through
     * sample_bg_color19 sit in between.
     */
    public static int sample_bg_color2 = 2131035327;
    public static int sample_bg_color20 = 2131035328;
    public static int sample_bg_color21 = 2131035329;
    public static int sample_bg_color22 = 2131035330;
    public static int sample_bg_color23 = 2131035331;
    public static int sample_bg_color24 = 2131035332;
    public static int sample_bg_color25 = 2131035333;
    public static int sample_bg_color26 = 2131035334;
    public static int sample_bg_color27 = 2131035335;
    public static int sample_bg_color28 = 2131035336;
    public static int sample_bg_color29 = 2131035337;
    public static int sample_bg_color3 = 2131035338;
    public static int sample_bg_color30 = 2131035339;
    public static int sample_bg_color31 = 2131035340;
    public static int sample_bg_color32 = 2131035341;
    public static int sample_bg_color33 = 2131035342;
    public static int sample_bg_color34 = 2131035343;
    public static int sample_bg_color35 = 2131035344;
    public static int sample_bg_color36 = 2131035345;
    public static int sample_bg_color37 = 2131035346;
    public static int sample_bg_color38 = 2131035347;
    public static int sample_bg_color39 = 2131035348;
    public static int sample_bg_color4 = 2131035349;
    public static int sample_bg_color40 = 2131035350;
    public static int sample_bg_color41 = 2131035351;
    public static int sample_bg_color42 = 2131035352;
    public static int sample_bg_color43 = 2131035353;
    public static int sample_bg_color44 = 2131035354;
    public static int sample_bg_color45 = 2131035355;
    public static int sample_bg_color46 = 2131035356;
    public static int sample_bg_color47 = 2131035357;
    public static int sample_bg_color48 = 2131035358;
    public static int sample_bg_color49 = 2131035359;
    /**
     * sample_bg_color5 (2131035360) and sample_bg_color50 (2131035361) are adjacent, and the
     * single-digit entries 6 to 9 close the run at 2131035365.
     */
    public static int sample_bg_color5 = 2131035360;
    public static int sample_bg_color50 = 2131035361;
    public static int sample_bg_color6 = 2131035362;
    public static int sample_bg_color7 = 2131035363;
    public static int sample_bg_color8 = 2131035364;
    public static int sample_bg_color9 = 2131035365;
    /**
     * sample_color1..50 continues directly after sample_bg_color9 and uses the same character
     * ordering, over 2131035366 to 2131035415. For each N, sample_colorN is 50 above
     * sample_bg_colorN; for example, sample_bg_color7 is 2131035363 and sample_color7 is
     * 2131035413.
     */
    public static int sample_color1 = 2131035366;
    public static int sample_color10 = 2131035367;
    public static int sample_color11 = 2131035368;
    public static int sample_color12 = 2131035369;
    public static int sample_color13 = 2131035370;
    public static int sample_color14 = 2131035371;
    public static int sample_color15 = 2131035372;
    public static int sample_color16 = 2131035373;
    public static int sample_color17 = 2131035374;
    public static int sample_color18 = 2131035375;
    public static int sample_color19 = 2131035376;
    public static int sample_color2 = 2131035377;
    public static int sample_color20 = 2131035378;
    public static int sample_color21 = 2131035379;
    public static int sample_color22 = 2131035380;
    public static int sample_color23 = 2131035381;
    public static int sample_color24 = 2131035382;
    public static int sample_color25 = 2131035383;
    public static int sample_color26 = 2131035384;
    public static int sample_color27 = 2131035385;
    public static int sample_color28 = 2131035386;
    public static int sample_color29 = 2131035387;
    public static int sample_color3 = 2131035388;
    public static int sample_color30 = 2131035389;
    public static int sample_color31 = 2131035390;
    public static int sample_color32 = 2131035391;
    public static int sample_color33 = 2131035392;
    public static int sample_color34 = 2131035393;
    public static int sample_color35 = 2131035394;
    public static int sample_color36 = 2131035395;
    public static int sample_color37 = 2131035396;
    public static int sample_color38 = 2131035397;
    public static int sample_color39 = 2131035398;
    public static int sample_color4 = 2131035399;
    public static int sample_color40 = 2131035400;
    public static int sample_color41 = 2131035401;
    public static int sample_color42 = 2131035402;
    public static int sample_color43 = 2131035403;
    public static int sample_color44 = 2131035404;
    public static int sample_color45 = 2131035405;
    public static int sample_color46 = 2131035406;
    public static int sample_color47 = 2131035407;
    public static int sample_color48 = 2131035408;
    public static int sample_color49 = 2131035409;
    public static int sample_color5 = 2131035410;
    public static int sample_color50 = 2131035411;
    public static int sample_color6 = 2131035412;
    public static int sample_color7 = 2131035413;
    public static int sample_color8 = 2131035414;
    public static int sample_color9 = 2131035415;
    /**
     * sample_w_color sorts after sample_color9 and takes the next value, 2131035416. It has no
     * numeric or theme suffix.
     */
    public static int sample_w_color = 2131035416;
    /**
     * satColor is a single field (2131035417), while the matching text entries form the six-member
     * family satTextColor_theme1..6 (2131035418-2131035423). sunColor and sunTextColor below
     * follow the same one-plus-six shape.
     */
    public static int satColor = 2131035417;
    public static int satTextColor_theme1 = 2131035418;
    public static int satTextColor_theme2 = 2131035419;
    public static int satTextColor_theme3 = 2131035420;
    public static int satTextColor_theme4 = 2131035421;
    public static int satTextColor_theme5 = 2131035422;
    public static int satTextColor_theme6 = 2131035423;
    /**
     * storageBgColor, storageTextColor and submitBgColor are three consecutive single fields,
     * 2131035428 to 2131035430.
     */
    public static int storageBgColor = 2131035428;
    public static int storageTextColor = 2131035429;
    public static int submitBgColor = 2131035430;
    /**
     * sunColor (2131035431) is immediately followed by its six-member text family at
     * 2131035432-2131035437.
     */
    public static int sunColor = 2131035431;
    public static int sunTextColor_theme1 = 2131035432;
    public static int sunTextColor_theme2 = 2131035433;
    public static int sunTextColor_theme3 = 2131035434;
    public static int sunTextColor_theme4 = 2131035435;
    public static int sunTextColor_theme5 = 2131035436;
    public static int sunTextColor_theme6 = 2131035437;
    /**
     * Five adjacent six-member families run from 2131035444 to 2131035473: tagBorderColor,
     * tagColor, tagSelectedColor, tagSelectedTextColor and tagTextColor, in that character order.
     * Each family's base is 6 above the previous one, so tagSelectedColor_theme5 is 2131035444 +
     * 12 + 4 = 2131035460.
     */
    public static int tagBorderColor_theme1 = 2131035444;
    public static int tagBorderColor_theme2 = 2131035445;
    public static int tagBorderColor_theme3 = 2131035446;
    public static int tagBorderColor_theme4 = 2131035447;
    public static int tagBorderColor_theme5 = 2131035448;
    public static int tagBorderColor_theme6 = 2131035449;
    public static int tagColor_theme1 = 2131035450;
    public static int tagColor_theme2 = 2131035451;
    public static int tagColor_theme3 = 2131035452;
    public static int tagColor_theme4 = 2131035453;
    public static int tagColor_theme5 = 2131035454;
    public static int tagColor_theme6 = 2131035455;
    public static int tagSelectedColor_theme1 = 2131035456;
    public static int tagSelectedColor_theme2 = 2131035457;
    public static int tagSelectedColor_theme3 = 2131035458;
    public static int tagSelectedColor_theme4 = 2131035459;
    public static int tagSelectedColor_theme5 = 2131035460;
    public static int tagSelectedColor_theme6 = 2131035461;
    public static int tagSelectedTextColor_theme1 = 2131035462;
    public static int tagSelectedTextColor_theme2 = 2131035463;
    public static int tagSelectedTextColor_theme3 = 2131035464;
    public static int tagSelectedTextColor_theme4 = 2131035465;
    public static int tagSelectedTextColor_theme5 = 2131035466;
    public static int tagSelectedTextColor_theme6 = 2131035467;
    public static int tagTextColor_theme1 = 2131035468;
    public static int tagTextColor_theme2 = 2131035469;
    public static int tagTextColor_theme3 = 2131035470;
    public static int tagTextColor_theme4 = 2131035471;
    public static int tagTextColor_theme5 = 2131035472;
    public static int tagTextColor_theme6 = 2131035473;
    /**
     * templateLineColor (2131035474) and textColor (2131035475) are consecutive single fields.
     * textColor is distinct from textColor_theme1..6 below.
     */
    public static int templateLineColor = 2131035474;
    public static int textColor = 2131035475;
    /**
     * textColor3, textColor4, textColor5 and the unsuffixed textColor_theme family are four
     * adjacent six-member families, 2131035476 to 2131035499. There are no textColor1 or
     * textColor2 families, and the unsuffixed family sorts last because '_' follows the digits.
     */
    public static int textColor3_theme1 = 2131035476;
    public static int textColor3_theme2 = 2131035477;
    public static int textColor3_theme3 = 2131035478;
    public static int textColor3_theme4 = 2131035479;
    public static int textColor3_theme5 = 2131035480;
    public static int textColor3_theme6 = 2131035481;
    public static int textColor4_theme1 = 2131035482;
    public static int textColor4_theme2 = 2131035483;
    public static int textColor4_theme3 = 2131035484;
    public static int textColor4_theme4 = 2131035485;
    public static int textColor4_theme5 = 2131035486;
    public static int textColor4_theme6 = 2131035487;
    public static int textColor5_theme1 = 2131035488;
    public static int textColor5_theme2 = 2131035489;
    public static int textColor5_theme3 = 2131035490;
    public static int textColor5_theme4 = 2131035491;
    public static int textColor5_theme5 = 2131035492;
    public static int textColor5_theme6 = 2131035493;
    public static int textColor_theme1 = 2131035494;
    public static int textColor_theme2 = 2131035495;
    public static int textColor_theme3 = 2131035496;
    public static int textColor_theme4 = 2131035497;
    public static int textColor_theme5 = 2131035498;
    public static int textColor_theme6 = 2131035499;
    /**
     * themeBgColor1..6 carries its number directly instead of a _themeN suffix, but it is still
     * six consecutive values, 2131035500 to 2131035505, so themeBgColorN = 2131035499 + N.
     */
    public static int themeBgColor1 = 2131035500;
    public static int themeBgColor2 = 2131035501;
    public static int themeBgColor3 = 2131035502;
    public static int themeBgColor4 = 2131035503;
    public static int themeBgColor5 = 2131035504;
    public static int themeBgColor6 = 2131035505;
    /**
     * toastTextColor and toastThemeColor are consecutive single fields, 2131035506 and 2131035507.
     */
    public static int toastTextColor = 2131035506;
    public static int toastThemeColor = 2131035507;
    /**
     * Last block: five six-member families, topMenuBorderColor, topMenuLineColor, topMenuOffColor,
     * topMenuOffTextColor and topMenuShadowColor. They are consecutive from 2131035510 to
     * 2131035539, skipping two values after toastThemeColor. For example,
     * topMenuOffTextColor_theme2 = 2131035510 + 18 + 1 = 2131035529.
     */
    public static int topMenuBorderColor_theme1 = 2131035510;
    public static int topMenuBorderColor_theme2 = 2131035511;
    public static int topMenuBorderColor_theme3 = 2131035512;
    public static int topMenuBorderColor_theme4 = 2131035513;
    public static int topMenuBorderColor_theme5 = 2131035514;
    public static int topMenuBorderColor_theme6 = 2131035515;
    public static int topMenuLineColor_theme1 = 2131035516;
    public static int topMenuLineColor_theme2 = 2131035517;
    public static int topMenuLineColor_theme3 = 2131035518;
    public static int topMenuLineColor_theme4 = 2131035519;
    public static int topMenuLineColor_theme5 = 2131035520;
    public static int topMenuLineColor_theme6 = 2131035521;
    public static int topMenuOffColor_theme1 = 2131035522;
    public static int topMenuOffColor_theme2 = 2131035523;
    public static int topMenuOffColor_theme3 = 2131035524;
    public static int topMenuOffColor_theme4 = 2131035525;
    public static int topMenuOffColor_theme5 = 2131035526;
    public static int topMenuOffColor_theme6 = 2131035527;
    public static int topMenuOffTextColor_theme1 = 2131035528;
    public static int topMenuOffTextColor_theme2 = 2131035529;
    public static int topMenuOffTextColor_theme3 = 2131035530;
    public static int topMenuOffTextColor_theme4 = 2131035531;
    public static int topMenuOffTextColor_theme5 = 2131035532;
    public static int topMenuOffTextColor_theme6 = 2131035533;
    public static int topMenuShadowColor_theme1 = 2131035534;
    public static int topMenuShadowColor_theme2 = 2131035535;
    public static int topMenuShadowColor_theme3 = 2131035536;
    public static int topMenuShadowColor_theme4 = 2131035537;
    public static int topMenuShadowColor_theme5 = 2131035538;
    /**
     * Highest value in the class, 2131035539. The lowest is adBgColor at 2131034139, so the 639
     * fields are spread over a range of 1401 values, leaving 762 unused numbers in between.
     */
    public static int topMenuShadowColor_theme6 = 2131035539;
}
