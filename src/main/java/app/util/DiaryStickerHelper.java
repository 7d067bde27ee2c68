/*
 * Maps sticker names to drawable ids, group lists, a 0/1 flag and a default width. It also saves a
 * diary template and writes a formatted date into a TextView. Sticker names are routed by their
 * first three characters: getStickerIcon, getStickerPremiumIcon and getStickerIconWidth pick a
 * group, and that group's own methods do exact, case-sensitive string matches on the full name.
 * Each getSticker...Group method builds and returns a fresh list in display order. myTemplateSave
 * writes a template row first, then its contents, items, icons and check boxes, reading back each
 * level's generated indices before linking the next level to them. setDateType builds a string
 * from date parts fetched through AppUtils, then sets the view's gravity and font. No state is
 * kept between calls, and every method is static.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.TextView;

import app.model.DiaryCheckItem;
import app.model.DiaryIconItem;
import app.model.DiaryItem;
import app.model.DiaryTemplate;
import app.model.TextItem;
import app.res.DrawableIds;
import app.res.StringResources;

import java.util.ArrayList;

/**
 * Declares no fields and no instance methods, so every call depends only on its arguments and on
 * the AppUtils, DrawableIds and database calls it makes. Each lookup starts from 0 and keeps 0
 * when no branch matches, so 0 is the not-found result for drawables and the unflagged result for
 * the 0/1 methods. A null name passed straight to a group method throws NullPointerException,
 * because each one begins with name.equals; the three dispatchers run the name through
 * AppUtils.nvl first.
 */
public final class DiaryStickerHelper {
    // Swaps a black/white icon variant for the requested color ("W" or "B")
    public static String getDiaryIconChange(String iconName, String colorType) {
        // Both inputs pass through AppUtils.nvl before any equals call, and matching below is
        // exact and case-sensitive, so a lower-case "w" or "b" changes nothing.
        iconName = AppUtils.nvl(iconName);
        colorType = AppUtils.nvl(colorType);
        // The first twenty branches take a B-form name and switch it only when colorType is "W".
        // For example, ("TAP03_L_B_ICON2", "W") gives "TAP03_L_W_ICON2", while the same name with
        // "B" falls through unchanged.
        if (iconName.equals("TAP05_RB_1_1_ICON1")) {
            if (colorType.equals("W")) {
                iconName = "TAP05_RW_1_1_ICON1";
            }

        } else if (iconName.equals("TAP05_RB_3_1_ICON3")) {
            if (colorType.equals("W")) {
                iconName = "TAP05_RW_3_1_ICON3";
            }

        } else if (iconName.equals("TAP05_CB_1_1_ICON1")) {
            if (colorType.equals("W")) {
                iconName = "TAP05_CW_1_1_ICON1";
            }

        } else if (iconName.equals("TAP05_CB_3_1_ICON3")) {
            if (colorType.equals("W")) {
                iconName = "TAP05_CW_3_1_ICON3";
            }

        } else if (iconName.equals("TAP03_C_B_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP03_C_W_ICON";
            }

        } else if (iconName.equals("TAP03_F_B_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP03_F_W_ICON";
            }

        } else if (iconName.equals("TAP20_M_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP20_M_W_ICON";
            }

        } else if (iconName.equals("TAP18_W_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP18_W_W_ICON";
            }

        } else if (iconName.equals("TAP03_L_B_ICON1")) {
            if (colorType.equals("W")) {
                iconName = "TAP03_L_W_ICON1";
            }

        } else if (iconName.equals("TAP03_L_B_ICON2")) {
            if (colorType.equals("W")) {
                iconName = "TAP03_L_W_ICON2";
            }

        } else if (iconName.equals("TAP03_L_B_ICON3")) {
            if (colorType.equals("W")) {
                iconName = "TAP03_L_W_ICON3";
            }

        } else if (iconName.equals("TAP02_L_B_ICON1")) {
            if (colorType.equals("W")) {
                iconName = "TAP02_L_W_ICON1";
            }

        } else if (iconName.equals("TAP02_L_B_ICON2")) {
            if (colorType.equals("W")) {
                iconName = "TAP02_L_W_ICON2";
            }

        } else if (iconName.equals("TAP00_Q_B_1_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_1_ICON";
            }

        } else if (iconName.equals("TAP00_Q_B_2_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_2_ICON";
            }

        } else if (iconName.equals("TAP00_Q_B_3_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_3_ICON";
            }

        } else if (iconName.equals("TAP00_Q_B_4_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_4_ICON";
            }

        } else if (iconName.equals("TAP00_Q_B_5_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_5_ICON";
            }

        } else if (iconName.equals("TAP00_Q_B_6_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_6_ICON";
            }

        } else if (iconName.equals("TAP00_Q_B_7_ICON")) {
            if (colorType.equals("W")) {
                iconName = "TAP00_Q_W_7_ICON";
            }

        } else if (iconName.equals("TAP05_RW_1_1_ICON1")) {
            if (colorType.equals("B")) {
                iconName = "TAP05_RB_1_1_ICON1";
            }

        } else if (iconName.equals("TAP05_RW_3_1_ICON3")) {
            if (colorType.equals("B")) {
                iconName = "TAP05_RB_3_1_ICON3";
            }

        } else if (iconName.equals("TAP05_CW_1_1_ICON1")) {
            if (colorType.equals("B")) {
                iconName = "TAP05_CB_1_1_ICON1";
            }

        } else if (iconName.equals("TAP05_CW_3_1_ICON3")) {
            if (colorType.equals("B")) {
                iconName = "TAP05_CB_3_1_ICON3";
            }

        } else if (iconName.equals("TAP03_C_W_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP03_C_B_ICON";
            }

        } else if (iconName.equals("TAP03_F_W_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP03_F_B_ICON";
            }

        } else if (iconName.equals("TAP20_M_W_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP20_M_ICON";
            }

        } else if (iconName.equals("TAP18_W_W_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP18_W_ICON";
            }

        } else if (iconName.equals("TAP03_L_W_ICON1")) {
            if (colorType.equals("B")) {
                iconName = "TAP03_L_B_ICON1";
            }

        } else if (iconName.equals("TAP03_L_W_ICON2")) {
            if (colorType.equals("B")) {
                iconName = "TAP03_L_B_ICON2";
            }

        } else if (iconName.equals("TAP03_L_W_ICON3")) {
            if (colorType.equals("B")) {
                iconName = "TAP03_L_B_ICON3";
            }

        } else if (iconName.equals("TAP02_L_W_ICON1")) {
            if (colorType.equals("B")) {
                iconName = "TAP02_L_B_ICON1";
            }

        } else if (iconName.equals("TAP02_L_W_ICON2")) {
            if (colorType.equals("B")) {
                iconName = "TAP02_L_B_ICON2";
            }

        } else if (iconName.equals("TAP00_Q_W_1_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_1_ICON";
            }

        } else if (iconName.equals("TAP00_Q_W_2_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_2_ICON";
            }

        } else if (iconName.equals("TAP00_Q_W_3_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_3_ICON";
            }

        } else if (iconName.equals("TAP00_Q_W_4_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_4_ICON";
            }

        } else if (iconName.equals("TAP00_Q_W_5_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_5_ICON";
            }

        } else if (iconName.equals("TAP00_Q_W_6_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_6_ICON";
            }

        } else if (iconName.equals("TAP00_Q_W_7_ICON")) {
            if (colorType.equals("B")) {
                iconName = "TAP00_Q_B_7_ICON";
            }
        }

        // Names outside the forty listed, and listed names asked for the form they already have,
        // come back exactly as nvl returned them.
        return iconName;
    }

    /**
     * Builds a new list on each call: the twenty CH1_b names, then the twenty CH1_w names, 40 in
     * all and in numeric order. A caller can change the returned list without affecting later
     * calls.
     */
    public static ArrayList<String> getStickerCharGroup1() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("CH1_b_1");
        list.add("CH1_b_2");
        list.add("CH1_b_3");
        list.add("CH1_b_4");
        list.add("CH1_b_5");
        list.add("CH1_b_6"); list.add("CH1_b_7"); list.add("CH1_b_8"); list.add("CH1_b_9");
        list.add("CH1_b_10"); list.add("CH1_b_11"); list.add("CH1_b_12"); list.add("CH1_b_13");
        list.add("CH1_b_14"); list.add("CH1_b_15"); list.add("CH1_b_16"); list.add("CH1_b_17");
        // The list switches from the b series to the w series here, right after CH1_b_20.
        list.add("CH1_b_18"); list.add("CH1_b_19"); list.add("CH1_b_20"); list.add("CH1_w_1");
        list.add("CH1_w_2"); list.add("CH1_w_3"); list.add("CH1_w_4"); list.add("CH1_w_5");
        list.add("CH1_w_6"); list.add("CH1_w_7"); list.add("CH1_w_8"); list.add("CH1_w_9");
        list.add("CH1_w_10"); list.add("CH1_w_11"); list.add("CH1_w_12"); list.add("CH1_w_13");
        list.add("CH1_w_14"); list.add("CH1_w_15"); list.add("CH1_w_16"); list.add("CH1_w_17");
        list.add("CH1_w_18");
        list.add("CH1_w_19");
        list.add("CH1_w_20");
        // Every name in this list has a case in getStickerCharIcon1. getStickerPremiumIcon has no
        // CH1 branch, so these names always get flag 0 there.
        return list;
    }

    /**
     * Exact lookup of a CH1 name. CH1_b_n gives DrawableIds.charN and CH1_w_n gives the charN_w
     * id, for n from 1 to 20; for example, CH1_w_7 gives char7_w. Any other string, including a
     * differently cased one, returns 0.
     */
    public static int getStickerCharIcon1(String name) {
        // The initial 0 stays when no branch matches; getStickerIcon returns that 0 to its caller
        // unchanged.
        int icon = 0;
        if(name.equals("CH1_b_1")) {
            icon = DrawableIds.char1;
        }
        else if(name.equals("CH1_b_2")) {
            icon = DrawableIds.char2;
        }
        else if(name.equals("CH1_b_3")) {
            icon = DrawableIds.char3;
        }
        else if(name.equals("CH1_b_4")) {
            icon = DrawableIds.char4;
        }
        else if(name.equals("CH1_b_5")) {
            icon = DrawableIds.char5;
        }
        else if(name.equals("CH1_b_6")) {
            icon = DrawableIds.char6;
        }
        else if(name.equals("CH1_b_7")) {
            icon = DrawableIds.char7;
        }
        else if(name.equals("CH1_b_8")) {
            icon = DrawableIds.char8;
        }
        else if(name.equals("CH1_b_9")) {
            icon = DrawableIds.char9;
        }
        else if(name.equals("CH1_b_10")) {
            icon = DrawableIds.char10;
        }
        else if(name.equals("CH1_b_11")) {
            icon = DrawableIds.char11;
        }
        else if(name.equals("CH1_b_12")) {
            icon = DrawableIds.char12;
        }
        else if(name.equals("CH1_b_13")) {
            icon = DrawableIds.char13;
        }
        else if(name.equals("CH1_b_14")) {
            icon = DrawableIds.char14;
        }
        else if(name.equals("CH1_b_15")) {
            icon = DrawableIds.char15;
        }
        else if(name.equals("CH1_b_16")) {
            icon = DrawableIds.char16;
        }
        else if(name.equals("CH1_b_17")) {
            icon = DrawableIds.char17;
        }
        else if(name.equals("CH1_b_18")) {
            icon = DrawableIds.char18;
        }
        else if(name.equals("CH1_b_19")) {
            icon = DrawableIds.char19;
        }
        else if(name.equals("CH1_b_20")) {
            icon = DrawableIds.char20;
        }
        else if(name.equals("CH1_w_1")) {
            icon = DrawableIds.char1_w;
        }
        else if(name.equals("CH1_w_2")) {
            icon = DrawableIds.char2_w;
        }
        else if(name.equals("CH1_w_3")) {
            icon = DrawableIds.char3_w;
        }
        else if(name.equals("CH1_w_4")) {
            icon = DrawableIds.char4_w;
        }
        else if(name.equals("CH1_w_5")) {
            icon = DrawableIds.char5_w;
        }
        else if(name.equals("CH1_w_6")) {
            icon = DrawableIds.char6_w;
        }
        else if(name.equals("CH1_w_7")) {
            icon = DrawableIds.char7_w;
        }
        else if(name.equals("CH1_w_8")) {
            icon = DrawableIds.char8_w;
        }
        else if(name.equals("CH1_w_9")) {
            icon = DrawableIds.char9_w;
        }
        else if(name.equals("CH1_w_10")) {
            icon = DrawableIds.char10_w;
        }
        else if(name.equals("CH1_w_11")) {
            icon = DrawableIds.char11_w;
        }
        else if(name.equals("CH1_w_12")) {
            icon = DrawableIds.char12_w;
        }
        else if(name.equals("CH1_w_13")) {
            icon = DrawableIds.char13_w;
        }
        else if(name.equals("CH1_w_14")) {
            icon = DrawableIds.char14_w;
        }
        else if(name.equals("CH1_w_15")) {
            icon = DrawableIds.char15_w;
        }
        else if(name.equals("CH1_w_16")) {
            icon = DrawableIds.char16_w;
        }
        else if(name.equals("CH1_w_17")) {
            icon = DrawableIds.char17_w;
        }
        else if(name.equals("CH1_w_18")) {
            icon = DrawableIds.char18_w;
        }
        else if(name.equals("CH1_w_19")) {
            icon = DrawableIds.char19_w;
        }
        else if(name.equals("CH1_w_20")) {
            icon = DrawableIds.char20_w;
        }

        // Every name is distinct, so the order of the branches never changes the result; it only
        // decides how many comparisons run before a match.
        return icon;
    }

    /**
     * Returns a new list of 30 names: DOT30_1 to DOT30_9, then DOT90_1 to DOT90_21.
     * getStickerDotIcon has a case for each entry.
     */
    public static ArrayList<String> getStickerDotGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("DOT30_1");
        list.add("DOT30_2");
        list.add("DOT30_3");
        list.add("DOT30_4");
        list.add("DOT30_5");
        list.add("DOT30_6"); list.add("DOT30_7"); list.add("DOT30_8"); list.add("DOT30_9");
        // The DOT90 series starts here and runs to DOT90_21. The dot, flower, half-dot, heart,
        // rounded-square and star groups all share this 9 plus 21 layout.
        list.add("DOT90_1"); list.add("DOT90_2"); list.add("DOT90_3"); list.add("DOT90_4");
        list.add("DOT90_5"); list.add("DOT90_6"); list.add("DOT90_7"); list.add("DOT90_8");
        list.add("DOT90_9"); list.add("DOT90_10"); list.add("DOT90_11"); list.add("DOT90_12");
        list.add("DOT90_13"); list.add("DOT90_14"); list.add("DOT90_15"); list.add("DOT90_16");
        list.add("DOT90_17"); list.add("DOT90_18"); list.add("DOT90_19"); list.add("DOT90_20");
        list.add("DOT90_21");
        return list;
    }

    /**
     * Exact, case-sensitive lookup: DOT30_n maps to DrawableIds.dot30_n and DOT90_n maps to
     * dot90_n. Any other string, such as DOT90_22 or dot30_1, returns 0.
     */
    public static int getStickerDotIcon(String name) {
        // 0 is the not-found value that getStickerIcon passes on for a DOT-prefixed name with no
        // case here.
        int icon = 0;
        if(name.equals("DOT30_1")) {
            icon = DrawableIds.dot30_1;
        }
        else if(name.equals("DOT30_2")) {
            icon = DrawableIds.dot30_2;
        }
        else if(name.equals("DOT30_3")) {
            icon = DrawableIds.dot30_3;
        }
        else if(name.equals("DOT30_4")) {
            icon = DrawableIds.dot30_4;
        }
        else if(name.equals("DOT30_5")) {
            icon = DrawableIds.dot30_5;
        }
        else if(name.equals("DOT30_6")) {
            icon = DrawableIds.dot30_6;
        }
        else if(name.equals("DOT30_7")) {
            icon = DrawableIds.dot30_7;
        }
        else if(name.equals("DOT30_8")) {
            icon = DrawableIds.dot30_8;
        }
        else if(name.equals("DOT30_9")) {
            icon = DrawableIds.dot30_9;
        }
        else if(name.equals("DOT90_1")) {
            icon = DrawableIds.dot90_1;
        }
        else if(name.equals("DOT90_2")) {
            icon = DrawableIds.dot90_2;
        }
        else if(name.equals("DOT90_3")) {
            icon = DrawableIds.dot90_3;
        }
        else if(name.equals("DOT90_4")) {
            icon = DrawableIds.dot90_4;
        }
        else if(name.equals("DOT90_5")) {
            icon = DrawableIds.dot90_5;
        }
        else if(name.equals("DOT90_6")) {
            icon = DrawableIds.dot90_6;
        }
        else if(name.equals("DOT90_7")) {
            icon = DrawableIds.dot90_7;
        }
        else if(name.equals("DOT90_8")) {
            icon = DrawableIds.dot90_8;
        }
        else if(name.equals("DOT90_9")) {
            icon = DrawableIds.dot90_9;
        }
        else if(name.equals("DOT90_10")) {
            icon = DrawableIds.dot90_10;
        }
        else if(name.equals("DOT90_11")) {
            icon = DrawableIds.dot90_11;
        }
        else if(name.equals("DOT90_12")) {
            icon = DrawableIds.dot90_12;
        }
        else if(name.equals("DOT90_13")) {
            icon = DrawableIds.dot90_13;
        }
        else if(name.equals("DOT90_14")) {
            icon = DrawableIds.dot90_14;
        }
        else if(name.equals("DOT90_15")) {
            icon = DrawableIds.dot90_15;
        }
        else if(name.equals("DOT90_16")) {
            icon = DrawableIds.dot90_16;
        }
        else if(name.equals("DOT90_17")) {
            icon = DrawableIds.dot90_17;
        }
        else if(name.equals("DOT90_18")) {
            icon = DrawableIds.dot90_18;
        }
        else if(name.equals("DOT90_19")) {
            icon = DrawableIds.dot90_19;
        }
        else if(name.equals("DOT90_20")) {
            icon = DrawableIds.dot90_20;
        }
        else if(name.equals("DOT90_21")) {
            icon = DrawableIds.dot90_21;
        }

        return icon;
    }

    /**
     * Gives 1 for eighteen names, DOT30_1 to DOT30_9 and DOT90_13 to DOT90_21, and 0 for
     * everything else, including DOT90_1 to DOT90_12 and unknown strings. For example, DOT90_14
     * gives 1 and DOT90_5 gives 0.
     */
    public static int getStickerDotPremiumIcon(String name) {
        // Starts at 1 and is lowered to 0 only when the name differs from every listed name.
        int premium = 1;
        // A chain of not-equals tests joined by &&: evaluation stops at the first listed name that
        // equals the input, which makes the condition false and keeps 1.
        if(!name.equals("DOT30_1") && (!name.equals("DOT30_2")) && (!name.equals("DOT30_3")) && (!name.equals("DOT30_4")) && (!name.equals("DOT30_5")) && (!name.equals("DOT30_6")) && (!name.equals("DOT30_7")) && (!name.equals("DOT30_8")) && (!name.equals("DOT30_9")) && (!name.equals("DOT90_13")) && (!name.equals("DOT90_14")) && (!name.equals("DOT90_15")) && (!name.equals("DOT90_16")) && (!name.equals("DOT90_17")) && (!name.equals("DOT90_18")) && (!name.equals("DOT90_19")) && (!name.equals("DOT90_20")) && (!name.equals("DOT90_21"))) {
            premium = 0;
        }

        // Called directly, a null name throws at the first equals; through getStickerPremiumIcon
        // the name has already passed AppUtils.nvl.
        return premium;
    }

    /**
     * Returns a new list of 30 flower names in the dot layout: FLOWER30_1 to 9, then FLOWER90_1 to
     * 21. The FLO prefix routes them, and gives them a width of 300.
     */
    public static ArrayList<String> getStickerFlowerGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("FLOWER30_1");
        list.add("FLOWER30_2");
        list.add("FLOWER30_3");
        list.add("FLOWER30_4");
        list.add("FLOWER30_5");
        list.add("FLOWER30_6"); list.add("FLOWER30_7"); list.add("FLOWER30_8"); list.add("FLOWER30_9");
        list.add("FLOWER90_1"); list.add("FLOWER90_2"); list.add("FLOWER90_3"); list.add("FLOWER90_4");
        list.add("FLOWER90_5"); list.add("FLOWER90_6"); list.add("FLOWER90_7"); list.add("FLOWER90_8");
        list.add("FLOWER90_9"); list.add("FLOWER90_10"); list.add("FLOWER90_11"); list.add("FLOWER90_12");
        list.add("FLOWER90_13"); list.add("FLOWER90_14"); list.add("FLOWER90_15"); list.add("FLOWER90_16");
        list.add("FLOWER90_17"); list.add("FLOWER90_18"); list.add("FLOWER90_19"); list.add("FLOWER90_20");
        list.add("FLOWER90_21");
        return list;
    }

    /**
     * Maps FLOWER30_n to flower30_n and FLOWER90_n to flower90_n. Anything else, such as
     * FLOWER90_22, returns 0.
     */
    public static int getStickerFlowerIcon(String name) {
        int icon = 0;
        if(name.equals("FLOWER30_1")) {
            icon = DrawableIds.flower30_1;
        }
        else if(name.equals("FLOWER30_2")) {
            icon = DrawableIds.flower30_2;
        }
        else if(name.equals("FLOWER30_3")) {
            icon = DrawableIds.flower30_3;
        }
        else if(name.equals("FLOWER30_4")) {
            icon = DrawableIds.flower30_4;
        }
        else if(name.equals("FLOWER30_5")) {
            icon = DrawableIds.flower30_5;
        }
        else if(name.equals("FLOWER30_6")) {
            icon = DrawableIds.flower30_6;
        }
        else if(name.equals("FLOWER30_7")) {
            icon = DrawableIds.flower30_7;
        }
        else if(name.equals("FLOWER30_8")) {
            icon = DrawableIds.flower30_8;
        }
        else if(name.equals("FLOWER30_9")) {
            icon = DrawableIds.flower30_9;
        }
        else if(name.equals("FLOWER90_1")) {
            icon = DrawableIds.flower90_1;
        }
        else if(name.equals("FLOWER90_2")) {
            icon = DrawableIds.flower90_2;
        }
        else if(name.equals("FLOWER90_3")) {
            icon = DrawableIds.flower90_3;
        }
        else if(name.equals("FLOWER90_4")) {
            icon = DrawableIds.flower90_4;
        }
        else if(name.equals("FLOWER90_5")) {
            icon = DrawableIds.flower90_5;
        }
        else if(name.equals("FLOWER90_6")) {
            icon = DrawableIds.flower90_6;
        }
        else if(name.equals("FLOWER90_7")) {
            icon = DrawableIds.flower90_7;
        }
        else if(name.equals("FLOWER90_8")) {
            icon = DrawableIds.flower90_8;
        }
        else if(name.equals("FLOWER90_9")) {
            icon = DrawableIds.flower90_9;
        }
        else if(name.equals("FLOWER90_10")) {
            icon = DrawableIds.flower90_10;
        }
        else if(name.equals("FLOWER90_11")) {
            icon = DrawableIds.flower90_11;
        }
        else if(name.equals("FLOWER90_12")) {
            icon = DrawableIds.flower90_12;
        }
        else if(name.equals("FLOWER90_13")) {
            icon = DrawableIds.flower90_13;
        }
        else if(name.equals("FLOWER90_14")) {
            icon = DrawableIds.flower90_14;
        }
        else if(name.equals("FLOWER90_15")) {
            icon = DrawableIds.flower90_15;
        }
        else if(name.equals("FLOWER90_16")) {
            icon = DrawableIds.flower90_16;
        }
        else if(name.equals("FLOWER90_17")) {
            icon = DrawableIds.flower90_17;
        }
        else if(name.equals("FLOWER90_18")) {
            icon = DrawableIds.flower90_18;
        }
        else if(name.equals("FLOWER90_19")) {
            icon = DrawableIds.flower90_19;
        }
        else if(name.equals("FLOWER90_20")) {
            icon = DrawableIds.flower90_20;
        }
        else if(name.equals("FLOWER90_21")) {
            icon = DrawableIds.flower90_21;
        }

        // As with the other group lookups, the result is a DrawableIds value or the initial 0.
        return icon;
    }

    /**
     * Same rule as the dot flags: FLOWER30_1 to 9 and FLOWER90_13 to 21 give 1, while FLOWER90_1
     * to 12 and unknown names give 0. For example, FLOWER90_20 gives 1 and FLOWER90_12 gives 0.
     */
    public static int getStickerFlowerPremiumIcon(String name) {
        int premium = 1;
        // Any listed name makes this condition false, so premium stays at 1.
        if(!name.equals("FLOWER30_1") && (!name.equals("FLOWER30_2")) && (!name.equals("FLOWER30_3")) && (!name.equals("FLOWER30_4")) && (!name.equals("FLOWER30_5")) && (!name.equals("FLOWER30_6")) && (!name.equals("FLOWER30_7")) && (!name.equals("FLOWER30_8")) && (!name.equals("FLOWER30_9")) && (!name.equals("FLOWER90_13")) && (!name.equals("FLOWER90_14")) && (!name.equals("FLOWER90_15")) && (!name.equals("FLOWER90_16")) && (!name.equals("FLOWER90_17")) && (!name.equals("FLOWER90_18")) && (!name.equals("FLOWER90_19")) && (!name.equals("FLOWER90_20")) && (!name.equals("FLOWER90_21"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 52 names: FRAME_1_1 to 17, FRAME_2_1 to 17, FRAME_3_1 to 17, and
     * FRAME_4_1 last. The series digit, the seventh character, is what getStickerIconWidth reads
     * to choose a width.
     */
    public static ArrayList<String> getStickerFrameGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("FRAME_1_1");
        list.add("FRAME_1_2");
        list.add("FRAME_1_3");
        list.add("FRAME_1_4");
        list.add("FRAME_1_5");
        list.add("FRAME_1_6"); list.add("FRAME_1_7"); list.add("FRAME_1_8"); list.add("FRAME_1_9");
        list.add("FRAME_1_10"); list.add("FRAME_1_11"); list.add("FRAME_1_12"); list.add("FRAME_1_13");
        list.add("FRAME_1_14"); list.add("FRAME_1_15"); list.add("FRAME_1_16"); list.add("FRAME_1_17");
        // Series 2 begins here. getStickerIconWidth gives these names 500 through the FRAME_2
        // prefix.
        list.add("FRAME_2_1"); list.add("FRAME_2_2"); list.add("FRAME_2_3"); list.add("FRAME_2_4");
        list.add("FRAME_2_5"); list.add("FRAME_2_6"); list.add("FRAME_2_7"); list.add("FRAME_2_8");
        list.add("FRAME_2_9"); list.add("FRAME_2_10"); list.add("FRAME_2_11"); list.add("FRAME_2_12");
        list.add("FRAME_2_13"); list.add("FRAME_2_14"); list.add("FRAME_2_15"); list.add("FRAME_2_16");
        list.add("FRAME_2_17"); list.add("FRAME_3_1"); list.add("FRAME_3_2"); list.add("FRAME_3_3");
        list.add("FRAME_3_4"); list.add("FRAME_3_5"); list.add("FRAME_3_6"); list.add("FRAME_3_7");
        list.add("FRAME_3_8"); list.add("FRAME_3_9"); list.add("FRAME_3_10"); list.add("FRAME_3_11");
        list.add("FRAME_3_12"); list.add("FRAME_3_13"); list.add("FRAME_3_14"); list.add("FRAME_3_15");
        list.add("FRAME_3_16");
        list.add("FRAME_3_17");
        list.add("FRAME_4_1");
        return list;
    }

    /**
     * Maps FRAME_s_n to DrawableIds.frames_n for series s from 1 to 3 and n from 1 to 17; for
     * example, FRAME_2_3 gives frame2_3. Names without a case return 0.
     */
    public static int getStickerFrameIcon(String name) {
        int icon = 0;
        if(name.equals("FRAME_1_1")) {
            icon = DrawableIds.frame1_1;
        }
        else if(name.equals("FRAME_1_2")) {
            icon = DrawableIds.frame1_2;
        }
        else if(name.equals("FRAME_1_3")) {
            icon = DrawableIds.frame1_3;
        }
        else if(name.equals("FRAME_1_4")) {
            icon = DrawableIds.frame1_4;
        }
        else if(name.equals("FRAME_1_5")) {
            icon = DrawableIds.frame1_5;
        }
        else if(name.equals("FRAME_1_6")) {
            icon = DrawableIds.frame1_6;
        }
        else if(name.equals("FRAME_1_7")) {
            icon = DrawableIds.frame1_7;
        }
        else if(name.equals("FRAME_1_8")) {
            icon = DrawableIds.frame1_8;
        }
        else if(name.equals("FRAME_1_9")) {
            icon = DrawableIds.frame1_9;
        }
        else if(name.equals("FRAME_1_10")) {
            icon = DrawableIds.frame1_10;
        }
        else if(name.equals("FRAME_1_11")) {
            icon = DrawableIds.frame1_11;
        }
        else if(name.equals("FRAME_1_12")) {
            icon = DrawableIds.frame1_12;
        }
        else if(name.equals("FRAME_1_13")) {
            icon = DrawableIds.frame1_13;
        }
        else if(name.equals("FRAME_1_14")) {
            icon = DrawableIds.frame1_14;
        }
        else if(name.equals("FRAME_1_15")) {
            icon = DrawableIds.frame1_15;
        }
        else if(name.equals("FRAME_1_16")) {
            icon = DrawableIds.frame1_16;
        }
        else if(name.equals("FRAME_1_17")) {
            icon = DrawableIds.frame1_17;
        }
        else if(name.equals("FRAME_2_1")) {
            icon = DrawableIds.frame2_1;
        }
        else if(name.equals("FRAME_2_2")) {
            icon = DrawableIds.frame2_2;
        }
        else if(name.equals("FRAME_2_3")) {
            icon = DrawableIds.frame2_3;
        }
        else if(name.equals("FRAME_2_4")) {
            icon = DrawableIds.frame2_4;
        }
        else if(name.equals("FRAME_2_5")) {
            icon = DrawableIds.frame2_5;
        }
        else if(name.equals("FRAME_2_6")) {
            icon = DrawableIds.frame2_6;
        }
        else if(name.equals("FRAME_2_7")) {
            icon = DrawableIds.frame2_7;
        }
        else if(name.equals("FRAME_2_8")) {
            icon = DrawableIds.frame2_8;
        }
        else if(name.equals("FRAME_2_9")) {
            icon = DrawableIds.frame2_9;
        }
        else if(name.equals("FRAME_2_10")) {
            icon = DrawableIds.frame2_10;
        }
        else if(name.equals("FRAME_2_11")) {
            icon = DrawableIds.frame2_11;
        }
        else if(name.equals("FRAME_2_12")) {
            icon = DrawableIds.frame2_12;
        }
        else if(name.equals("FRAME_2_13")) {
            icon = DrawableIds.frame2_13;
        }
        else if(name.equals("FRAME_2_14")) {
            icon = DrawableIds.frame2_14;
        }
        else if(name.equals("FRAME_2_15")) {
            icon = DrawableIds.frame2_15;
        }
        else if(name.equals("FRAME_2_16")) {
            icon = DrawableIds.frame2_16;
        }
        else if(name.equals("FRAME_2_17")) {
            icon = DrawableIds.frame2_17;
        }
        else if(name.equals("FRAME_3_1")) {
            icon = DrawableIds.frame3_1;
        }
        else if(name.equals("FRAME_3_2")) {
            icon = DrawableIds.frame3_2;
        }
        else if(name.equals("FRAME_3_3")) {
            icon = DrawableIds.frame3_3;
        }
        else if(name.equals("FRAME_3_4")) {
            icon = DrawableIds.frame3_4;
        }
        else if(name.equals("FRAME_3_5")) {
            icon = DrawableIds.frame3_5;
        }
        else if(name.equals("FRAME_3_6")) {
            icon = DrawableIds.frame3_6;
        }
        else if(name.equals("FRAME_3_7")) {
            icon = DrawableIds.frame3_7;
        }
        else if(name.equals("FRAME_3_8")) {
            icon = DrawableIds.frame3_8;
        }
        else if(name.equals("FRAME_3_9")) {
            icon = DrawableIds.frame3_9;
        }
        else if(name.equals("FRAME_3_10")) {
            icon = DrawableIds.frame3_10;
        }
        else if(name.equals("FRAME_3_11")) {
            icon = DrawableIds.frame3_11;
        }
        else if(name.equals("FRAME_3_12")) {
            icon = DrawableIds.frame3_12;
        }
        else if(name.equals("FRAME_3_13")) {
            icon = DrawableIds.frame3_13;
        }
        else if(name.equals("FRAME_3_14")) {
            icon = DrawableIds.frame3_14;
        }
        else if(name.equals("FRAME_3_15")) {
            icon = DrawableIds.frame3_15;
        }
        else if(name.equals("FRAME_3_16")) {
            icon = DrawableIds.frame3_16;
        }
        else if(name.equals("FRAME_3_17")) {
            icon = DrawableIds.frame3_17;
        }

        // Frame names also start with FRA, and getStickerIcon routes on exactly that prefix to
        // reach this method.
        return icon;
    }

    /**
     * Gives 1 for the first eight names of each of series 1, 2 and 3 (24 names in all), and 0 for
     * the rest. For example, FRAME_2_8 gives 1, while FRAME_2_9 and FRAME_4_1 give 0.
     */
    public static int getStickerFramePremiumIcon(String name) {
        int premium = 1;
        // The 24 listed names are tested in series order; a match ends the && chain as false and
        // keeps premium at 1.
        if(!name.equals("FRAME_1_1") && (!name.equals("FRAME_1_2")) && (!name.equals("FRAME_1_3")) && (!name.equals("FRAME_1_4")) && (!name.equals("FRAME_1_5")) && (!name.equals("FRAME_1_6")) && (!name.equals("FRAME_1_7")) && (!name.equals("FRAME_1_8")) && (!name.equals("FRAME_2_1")) && (!name.equals("FRAME_2_2")) && (!name.equals("FRAME_2_3")) && (!name.equals("FRAME_2_4")) && (!name.equals("FRAME_2_5")) && (!name.equals("FRAME_2_6")) && (!name.equals("FRAME_2_7")) && (!name.equals("FRAME_2_8")) && (!name.equals("FRAME_3_1")) && (!name.equals("FRAME_3_2")) && (!name.equals("FRAME_3_3")) && (!name.equals("FRAME_3_4")) && (!name.equals("FRAME_3_5")) && (!name.equals("FRAME_3_6")) && (!name.equals("FRAME_3_7")) && (!name.equals("FRAME_3_8"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 30 names: HALF_DOT30_1 to 9, then HALF_DOT90_1 to 21. All of them
     * begin with HAL, the prefix getStickerIcon uses to route them here.
     */
    public static ArrayList<String> getStickerHalfDotGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("HALF_DOT30_1");
        list.add("HALF_DOT30_2");
        list.add("HALF_DOT30_3");
        list.add("HALF_DOT30_4");
        list.add("HALF_DOT30_5");
        list.add("HALF_DOT30_6"); list.add("HALF_DOT30_7"); list.add("HALF_DOT30_8"); list.add("HALF_DOT30_9");
        list.add("HALF_DOT90_1"); list.add("HALF_DOT90_2"); list.add("HALF_DOT90_3"); list.add("HALF_DOT90_4");
        list.add("HALF_DOT90_5"); list.add("HALF_DOT90_6"); list.add("HALF_DOT90_7"); list.add("HALF_DOT90_8");
        list.add("HALF_DOT90_9"); list.add("HALF_DOT90_10"); list.add("HALF_DOT90_11"); list.add("HALF_DOT90_12");
        list.add("HALF_DOT90_13"); list.add("HALF_DOT90_14"); list.add("HALF_DOT90_15"); list.add("HALF_DOT90_16");
        list.add("HALF_DOT90_17"); list.add("HALF_DOT90_18"); list.add("HALF_DOT90_19"); list.add("HALF_DOT90_20");
        list.add("HALF_DOT90_21");
        return list;
    }

    /**
     * Maps each HALF_DOT name to the halfdot id with the same series and number; for example,
     * HALF_DOT90_4 gives halfdot90_4. Unknown names return 0.
     */
    public static int getStickerHalfDotIcon(String name) {
        int icon = 0;
        if(name.equals("HALF_DOT30_1")) {
            icon = DrawableIds.halfdot30_1;
        }
        else if(name.equals("HALF_DOT30_2")) {
            icon = DrawableIds.halfdot30_2;
        }
        else if(name.equals("HALF_DOT30_3")) {
            icon = DrawableIds.halfdot30_3;
        }
        else if(name.equals("HALF_DOT30_4")) {
            icon = DrawableIds.halfdot30_4;
        }
        else if(name.equals("HALF_DOT30_5")) {
            icon = DrawableIds.halfdot30_5;
        }
        else if(name.equals("HALF_DOT30_6")) {
            icon = DrawableIds.halfdot30_6;
        }
        else if(name.equals("HALF_DOT30_7")) {
            icon = DrawableIds.halfdot30_7;
        }
        else if(name.equals("HALF_DOT30_8")) {
            icon = DrawableIds.halfdot30_8;
        }
        else if(name.equals("HALF_DOT30_9")) {
            icon = DrawableIds.halfdot30_9;
        }
        else if(name.equals("HALF_DOT90_1")) {
            icon = DrawableIds.halfdot90_1;
        }
        else if(name.equals("HALF_DOT90_2")) {
            icon = DrawableIds.halfdot90_2;
        }
        else if(name.equals("HALF_DOT90_3")) {
            icon = DrawableIds.halfdot90_3;
        }
        else if(name.equals("HALF_DOT90_4")) {
            icon = DrawableIds.halfdot90_4;
        }
        else if(name.equals("HALF_DOT90_5")) {
            icon = DrawableIds.halfdot90_5;
        }
        else if(name.equals("HALF_DOT90_6")) {
            icon = DrawableIds.halfdot90_6;
        }
        else if(name.equals("HALF_DOT90_7")) {
            icon = DrawableIds.halfdot90_7;
        }
        else if(name.equals("HALF_DOT90_8")) {
            icon = DrawableIds.halfdot90_8;
        }
        else if(name.equals("HALF_DOT90_9")) {
            icon = DrawableIds.halfdot90_9;
        }
        else if(name.equals("HALF_DOT90_10")) {
            icon = DrawableIds.halfdot90_10;
        }
        else if(name.equals("HALF_DOT90_11")) {
            icon = DrawableIds.halfdot90_11;
        }
        else if(name.equals("HALF_DOT90_12")) {
            icon = DrawableIds.halfdot90_12;
        }
        else if(name.equals("HALF_DOT90_13")) {
            icon = DrawableIds.halfdot90_13;
        }
        else if(name.equals("HALF_DOT90_14")) {
            icon = DrawableIds.halfdot90_14;
        }
        else if(name.equals("HALF_DOT90_15")) {
            icon = DrawableIds.halfdot90_15;
        }
        else if(name.equals("HALF_DOT90_16")) {
            icon = DrawableIds.halfdot90_16;
        }
        else if(name.equals("HALF_DOT90_17")) {
            icon = DrawableIds.halfdot90_17;
        }
        else if(name.equals("HALF_DOT90_18")) {
            icon = DrawableIds.halfdot90_18;
        }
        else if(name.equals("HALF_DOT90_19")) {
            icon = DrawableIds.halfdot90_19;
        }
        else if(name.equals("HALF_DOT90_20")) {
            icon = DrawableIds.halfdot90_20;
        }
        else if(name.equals("HALF_DOT90_21")) {
            icon = DrawableIds.halfdot90_21;
        }

        // HALF_DOT and HEART names share their first letter; only the three-letter prefix (HAL or
        // HEA) sends them to different lookups.
        return icon;
    }

    /**
     * HALF_DOT30_1 to 9 and HALF_DOT90_13 to 21 give 1. HALF_DOT90_1 to 12 and any other string
     * give 0.
     */
    public static int getStickerHalfDotPremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("HALF_DOT30_1") && (!name.equals("HALF_DOT30_2")) && (!name.equals("HALF_DOT30_3")) && (!name.equals("HALF_DOT30_4")) && (!name.equals("HALF_DOT30_5")) && (!name.equals("HALF_DOT30_6")) && (!name.equals("HALF_DOT30_7")) && (!name.equals("HALF_DOT30_8")) && (!name.equals("HALF_DOT30_9")) && (!name.equals("HALF_DOT90_13")) && (!name.equals("HALF_DOT90_14")) && (!name.equals("HALF_DOT90_15")) && (!name.equals("HALF_DOT90_16")) && (!name.equals("HALF_DOT90_17")) && (!name.equals("HALF_DOT90_18")) && (!name.equals("HALF_DOT90_19")) && (!name.equals("HALF_DOT90_20")) && (!name.equals("HALF_DOT90_21"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 30 names: HEART30_1 to 9, then HEART90_1 to 21. The HEA prefix keeps
     * them apart from HALF_DOT names (HAL) in every dispatcher.
     */
    public static ArrayList<String> getStickerHeartGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("HEART30_1");
        list.add("HEART30_2");
        list.add("HEART30_3");
        list.add("HEART30_4");
        list.add("HEART30_5");
        list.add("HEART30_6"); list.add("HEART30_7"); list.add("HEART30_8"); list.add("HEART30_9");
        list.add("HEART90_1"); list.add("HEART90_2"); list.add("HEART90_3"); list.add("HEART90_4");
        list.add("HEART90_5"); list.add("HEART90_6"); list.add("HEART90_7"); list.add("HEART90_8");
        list.add("HEART90_9"); list.add("HEART90_10"); list.add("HEART90_11"); list.add("HEART90_12");
        list.add("HEART90_13"); list.add("HEART90_14"); list.add("HEART90_15"); list.add("HEART90_16");
        list.add("HEART90_17"); list.add("HEART90_18"); list.add("HEART90_19"); list.add("HEART90_20");
        list.add("HEART90_21");
        return list;
    }

    /**
     * Maps HEART30_n to heart30_n and HEART90_n to heart90_n; any other string returns 0.
     */
    public static int getStickerHeartIcon(String name) {
        int icon = 0;
        if(name.equals("HEART30_1")) {
            icon = DrawableIds.heart30_1;
        }
        else if(name.equals("HEART30_2")) {
            icon = DrawableIds.heart30_2;
        }
        else if(name.equals("HEART30_3")) {
            icon = DrawableIds.heart30_3;
        }
        else if(name.equals("HEART30_4")) {
            icon = DrawableIds.heart30_4;
        }
        else if(name.equals("HEART30_5")) {
            icon = DrawableIds.heart30_5;
        }
        else if(name.equals("HEART30_6")) {
            icon = DrawableIds.heart30_6;
        }
        else if(name.equals("HEART30_7")) {
            icon = DrawableIds.heart30_7;
        }
        else if(name.equals("HEART30_8")) {
            icon = DrawableIds.heart30_8;
        }
        else if(name.equals("HEART30_9")) {
            icon = DrawableIds.heart30_9;
        }
        else if(name.equals("HEART90_1")) {
            icon = DrawableIds.heart90_1;
        }
        else if(name.equals("HEART90_2")) {
            icon = DrawableIds.heart90_2;
        }
        else if(name.equals("HEART90_3")) {
            icon = DrawableIds.heart90_3;
        }
        else if(name.equals("HEART90_4")) {
            icon = DrawableIds.heart90_4;
        }
        else if(name.equals("HEART90_5")) {
            icon = DrawableIds.heart90_5;
        }
        else if(name.equals("HEART90_6")) {
            icon = DrawableIds.heart90_6;
        }
        else if(name.equals("HEART90_7")) {
            icon = DrawableIds.heart90_7;
        }
        else if(name.equals("HEART90_8")) {
            icon = DrawableIds.heart90_8;
        }
        else if(name.equals("HEART90_9")) {
            icon = DrawableIds.heart90_9;
        }
        else if(name.equals("HEART90_10")) {
            icon = DrawableIds.heart90_10;
        }
        else if(name.equals("HEART90_11")) {
            icon = DrawableIds.heart90_11;
        }
        else if(name.equals("HEART90_12")) {
            icon = DrawableIds.heart90_12;
        }
        else if(name.equals("HEART90_13")) {
            icon = DrawableIds.heart90_13;
        }
        else if(name.equals("HEART90_14")) {
            icon = DrawableIds.heart90_14;
        }
        else if(name.equals("HEART90_15")) {
            icon = DrawableIds.heart90_15;
        }
        else if(name.equals("HEART90_16")) {
            icon = DrawableIds.heart90_16;
        }
        else if(name.equals("HEART90_17")) {
            icon = DrawableIds.heart90_17;
        }
        else if(name.equals("HEART90_18")) {
            icon = DrawableIds.heart90_18;
        }
        else if(name.equals("HEART90_19")) {
            icon = DrawableIds.heart90_19;
        }
        else if(name.equals("HEART90_20")) {
            icon = DrawableIds.heart90_20;
        }
        else if(name.equals("HEART90_21")) {
            icon = DrawableIds.heart90_21;
        }

        // The dispatcher only passes HEA-prefixed names here, so a name such as HEAT_1 would
        // arrive and return 0.
        return icon;
    }

    /**
     * HEART30_1 to 9 and HEART90_13 to 21 give 1. HEART90_1 to 12 and unknown strings give 0; for
     * example, HEART90_21 gives 1 and HEART90_3 gives 0.
     */
    public static int getStickerHeartPremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("HEART30_1") && (!name.equals("HEART30_2")) && (!name.equals("HEART30_3")) && (!name.equals("HEART30_4")) && (!name.equals("HEART30_5")) && (!name.equals("HEART30_6")) && (!name.equals("HEART30_7")) && (!name.equals("HEART30_8")) && (!name.equals("HEART30_9")) && (!name.equals("HEART90_13")) && (!name.equals("HEART90_14")) && (!name.equals("HEART90_15")) && (!name.equals("HEART90_16")) && (!name.equals("HEART90_17")) && (!name.equals("HEART90_18")) && (!name.equals("HEART90_19")) && (!name.equals("HEART90_20")) && (!name.equals("HEART90_21"))) {
            premium = 0;
        }

        return premium;
    }

    // Resolves the drawable for a sticker by its three-letter group prefix
    public static int getStickerIcon(String name) {
        // The name is normalized first so that the length check and substring below run on the nvl
        // result and not on the raw argument.
        name = AppUtils.nvl(name);
        int icon = 0;
        // Names shorter than three characters cannot hold a prefix, so they fall back to the
        // dot30_1 drawable rather than 0. A longer name with an unlisted prefix still gets 0.
        if(name.length() < 3) {
            icon = DrawableIds.dot30_1;
        }
        else {
            // Only the first three characters choose the group. The full name then goes to that
            // group's exact-match method, so "DOTX" is routed to the dot lookup and returns 0
            // there.
            String prefix = name.substring(0, 3);
            if(AppUtils.nvl(prefix).equals("DOT")) {
                icon = DiaryStickerHelper.getStickerDotIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("HAL")) {
                icon = DiaryStickerHelper.getStickerHalfDotIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("HEA")) {
                icon = DiaryStickerHelper.getStickerHeartIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("RIN")) {
                icon = DiaryStickerHelper.getStickerRingIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("CLI")) {
                icon = DiaryStickerHelper.getStickerRingIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("RSQ")) {
                icon = DiaryStickerHelper.getStickerRsqureIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("TAP")) {
                icon = DiaryStickerHelper.getStickerTapeIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("FLO")) {
                icon = DiaryStickerHelper.getStickerFlowerIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("STA")) {
                icon = DiaryStickerHelper.getStickerStarIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("MOD")) {
                icon = DiaryStickerHelper.getStickerModeIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("WEA")) {
                icon = DiaryStickerHelper.getStickerWeatherIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("FRA")) {
                icon = DiaryStickerHelper.getStickerFrameIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("CH1")) {
                icon = DiaryStickerHelper.getStickerCharIcon1(name);
            }
        }

        // Example: "RSQURE90_4" has the prefix RSQ, goes to getStickerRsqureIcon, and comes back
        // as DrawableIds.rrsqure90_4.
        return icon;
    }

    // Default sticker width per group; unknown groups give 0
    public static int getStickerIconWidth(String name) {
        // Normalized first so that the length test sees the nvl result.
        name = AppUtils.nvl(name);
        // 300 is the starting value. It is kept for names under three characters, for the DOT,
        // HAL, HEA, RIN, CLI, FLO, STA, MOD and WEA groups, for CH1, and for frame names outside
        // series 2 and 3.
        int width = 300;
        if(name.length() < 3) {
            return width;
        }

        String prefix = name.substring(0, 3);
        // Setting 300 again only restates the start value. What this branch does is keep these
        // prefixes away from the final else, which would set 0.
        if(AppUtils.nvl(prefix).equals("DOT") || AppUtils.nvl(prefix).equals("HAL") || AppUtils.nvl(prefix).equals("HEA") || AppUtils.nvl(prefix).equals("RIN") || AppUtils.nvl(prefix).equals("CLI")) {
            width = 300;
        }
        else if(AppUtils.nvl(prefix).equals("RSQ") || AppUtils.nvl(prefix).equals("TAP")) {
            width = 500;
        }
        else if(AppUtils.nvl(prefix).equals("FLO") || AppUtils.nvl(prefix).equals("STA") || AppUtils.nvl(prefix).equals("MOD") || AppUtils.nvl(prefix).equals("WEA")) {
            width = 300;
        }
        else if(AppUtils.nvl(prefix).equals("FRA")) {
            // This check guards substring(0, 7), which would throw StringIndexOutOfBoundsException
            // for a shorter FRA name such as "FRAME". Such names keep 300.
            if(name.length() >= 7) {
                String framePrefix = name.substring(0, 7);
                if(AppUtils.nvl(framePrefix).equals("FRAME_2")) {
                    width = 500;
                }
                else if(AppUtils.nvl(framePrefix).equals("FRAME_3")) {
                    width = 400;
                }
            }
        }
        else if(!AppUtils.nvl(prefix).equals("CH1")) {
            width = 0;
        }

        return width;
    }

    /**
     * Returns a new list of 60 names in three series of 20: MODE_c, then MODE_b, then MODE_w.
     * getStickerModePremiumIcon flags exactly the c series.
     */
    public static ArrayList<String> getStickerModeGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("MODE_c_1");
        list.add("MODE_c_2");
        list.add("MODE_c_3");
        list.add("MODE_c_4");
        list.add("MODE_c_5");
        list.add("MODE_c_6"); list.add("MODE_c_7"); list.add("MODE_c_8"); list.add("MODE_c_9");
        list.add("MODE_c_10"); list.add("MODE_c_11"); list.add("MODE_c_12"); list.add("MODE_c_13");
        list.add("MODE_c_14"); list.add("MODE_c_15"); list.add("MODE_c_16"); list.add("MODE_c_17");
        list.add("MODE_c_18"); list.add("MODE_c_19"); list.add("MODE_c_20"); list.add("MODE_b_1");
        list.add("MODE_b_2"); list.add("MODE_b_3"); list.add("MODE_b_4"); list.add("MODE_b_5");
        list.add("MODE_b_6"); list.add("MODE_b_7"); list.add("MODE_b_8"); list.add("MODE_b_9");
        list.add("MODE_b_10"); list.add("MODE_b_11"); list.add("MODE_b_12"); list.add("MODE_b_13");
        list.add("MODE_b_14"); list.add("MODE_b_15"); list.add("MODE_b_16"); list.add("MODE_b_17");
        list.add("MODE_b_18"); list.add("MODE_b_19"); list.add("MODE_b_20"); list.add("MODE_w_1");
        list.add("MODE_w_2"); list.add("MODE_w_3"); list.add("MODE_w_4"); list.add("MODE_w_5");
        list.add("MODE_w_6"); list.add("MODE_w_7"); list.add("MODE_w_8"); list.add("MODE_w_9");
        list.add("MODE_w_10"); list.add("MODE_w_11"); list.add("MODE_w_12"); list.add("MODE_w_13");
        list.add("MODE_w_14"); list.add("MODE_w_15"); list.add("MODE_w_16"); list.add("MODE_w_17");
        list.add("MODE_w_18");
        list.add("MODE_w_19");
        list.add("MODE_w_20");
        return list;
    }

    /**
     * Maps MODE_b_n, MODE_w_n and MODE_c_n to mn_b192, mn_w192 and mn_c192; for example, MODE_w_12
     * gives m12_w192. The chain tests b, then w, then c. Unknown names return 0.
     */
    public static int getStickerModeIcon(String name) {
        int icon = 0;
        if(name.equals("MODE_b_1")) {
            icon = DrawableIds.m1_b192;
        }
        else if(name.equals("MODE_b_2")) {
            icon = DrawableIds.m2_b192;
        }
        else if(name.equals("MODE_b_3")) {
            icon = DrawableIds.m3_b192;
        }
        else if(name.equals("MODE_b_4")) {
            icon = DrawableIds.m4_b192;
        }
        else if(name.equals("MODE_b_5")) {
            icon = DrawableIds.m5_b192;
        }
        else if(name.equals("MODE_b_6")) {
            icon = DrawableIds.m6_b192;
        }
        else if(name.equals("MODE_b_7")) {
            icon = DrawableIds.m7_b192;
        }
        else if(name.equals("MODE_b_8")) {
            icon = DrawableIds.m8_b192;
        }
        else if(name.equals("MODE_b_9")) {
            icon = DrawableIds.m9_b192;
        }
        else if(name.equals("MODE_b_10")) {
            icon = DrawableIds.m10_b192;
        }
        else if(name.equals("MODE_b_11")) {
            icon = DrawableIds.m11_b192;
        }
        else if(name.equals("MODE_b_12")) {
            icon = DrawableIds.m12_b192;
        }
        else if(name.equals("MODE_b_13")) {
            icon = DrawableIds.m13_b192;
        }
        else if(name.equals("MODE_b_14")) {
            icon = DrawableIds.m14_b192;
        }
        else if(name.equals("MODE_b_15")) {
            icon = DrawableIds.m15_b192;
        }
        else if(name.equals("MODE_b_16")) {
            icon = DrawableIds.m16_b192;
        }
        else if(name.equals("MODE_b_17")) {
            icon = DrawableIds.m17_b192;
        }
        else if(name.equals("MODE_b_18")) {
            icon = DrawableIds.m18_b192;
        }
        else if(name.equals("MODE_b_19")) {
            icon = DrawableIds.m19_b192;
        }
        else if(name.equals("MODE_b_20")) {
            icon = DrawableIds.m20_b192;
        }
        else if(name.equals("MODE_w_1")) {
            icon = DrawableIds.m1_w192;
        }
        else if(name.equals("MODE_w_2")) {
            icon = DrawableIds.m2_w192;
        }
        else if(name.equals("MODE_w_3")) {
            icon = DrawableIds.m3_w192;
        }
        else if(name.equals("MODE_w_4")) {
            icon = DrawableIds.m4_w192;
        }
        else if(name.equals("MODE_w_5")) {
            icon = DrawableIds.m5_w192;
        }
        else if(name.equals("MODE_w_6")) {
            icon = DrawableIds.m6_w192;
        }
        else if(name.equals("MODE_w_7")) {
            icon = DrawableIds.m7_w192;
        }
        else if(name.equals("MODE_w_8")) {
            icon = DrawableIds.m8_w192;
        }
        else if(name.equals("MODE_w_9")) {
            icon = DrawableIds.m9_w192;
        }
        else if(name.equals("MODE_w_10")) {
            icon = DrawableIds.m10_w192;
        }
        else if(name.equals("MODE_w_11")) {
            icon = DrawableIds.m11_w192;
        }
        else if(name.equals("MODE_w_12")) {
            icon = DrawableIds.m12_w192;
        }
        else if(name.equals("MODE_w_13")) {
            icon = DrawableIds.m13_w192;
        }
        else if(name.equals("MODE_w_14")) {
            icon = DrawableIds.m14_w192;
        }
        else if(name.equals("MODE_w_15")) {
            icon = DrawableIds.m15_w192;
        }
        else if(name.equals("MODE_w_16")) {
            icon = DrawableIds.m16_w192;
        }
        else if(name.equals("MODE_w_17")) {
            icon = DrawableIds.m17_w192;
        }
        else if(name.equals("MODE_w_18")) {
            icon = DrawableIds.m18_w192;
        }
        else if(name.equals("MODE_w_19")) {
            icon = DrawableIds.m19_w192;
        }
        else if(name.equals("MODE_w_20")) {
            icon = DrawableIds.m20_w192;
        }
        else if(name.equals("MODE_c_1")) {
            icon = DrawableIds.m1_c192;
        }
        else if(name.equals("MODE_c_2")) {
            icon = DrawableIds.m2_c192;
        }
        else if(name.equals("MODE_c_3")) {
            icon = DrawableIds.m3_c192;
        }
        else if(name.equals("MODE_c_4")) {
            icon = DrawableIds.m4_c192;
        }
        else if(name.equals("MODE_c_5")) {
            icon = DrawableIds.m5_c192;
        }
        else if(name.equals("MODE_c_6")) {
            icon = DrawableIds.m6_c192;
        }
        else if(name.equals("MODE_c_7")) {
            icon = DrawableIds.m7_c192;
        }
        else if(name.equals("MODE_c_8")) {
            icon = DrawableIds.m8_c192;
        }
        else if(name.equals("MODE_c_9")) {
            icon = DrawableIds.m9_c192;
        }
        else if(name.equals("MODE_c_10")) {
            icon = DrawableIds.m10_c192;
        }
        else if(name.equals("MODE_c_11")) {
            icon = DrawableIds.m11_c192;
        }
        else if(name.equals("MODE_c_12")) {
            icon = DrawableIds.m12_c192;
        }
        else if(name.equals("MODE_c_13")) {
            icon = DrawableIds.m13_c192;
        }
        else if(name.equals("MODE_c_14")) {
            icon = DrawableIds.m14_c192;
        }
        else if(name.equals("MODE_c_15")) {
            icon = DrawableIds.m15_c192;
        }
        else if(name.equals("MODE_c_16")) {
            icon = DrawableIds.m16_c192;
        }
        else if(name.equals("MODE_c_17")) {
            icon = DrawableIds.m17_c192;
        }
        else if(name.equals("MODE_c_18")) {
            icon = DrawableIds.m18_c192;
        }
        else if(name.equals("MODE_c_19")) {
            icon = DrawableIds.m19_c192;
        }
        else if(name.equals("MODE_c_20")) {
            icon = DrawableIds.m20_c192;
        }

        return icon;
    }

    /**
     * Gives 1 for all twenty MODE_c names, and 0 for every MODE_b and MODE_w name and any other
     * string.
     */
    public static int getStickerModePremiumIcon(String name) {
        int premium = 1;
        // Twenty not-equals tests; only a MODE_c name stops the chain and keeps 1.
        if(!name.equals("MODE_c_1") && (!name.equals("MODE_c_2")) && (!name.equals("MODE_c_3")) && (!name.equals("MODE_c_4")) && (!name.equals("MODE_c_5")) && (!name.equals("MODE_c_6")) && (!name.equals("MODE_c_7")) && (!name.equals("MODE_c_8")) && (!name.equals("MODE_c_9")) && (!name.equals("MODE_c_10")) && (!name.equals("MODE_c_11")) && (!name.equals("MODE_c_12")) && (!name.equals("MODE_c_13")) && (!name.equals("MODE_c_14")) && (!name.equals("MODE_c_15")) && (!name.equals("MODE_c_16")) && (!name.equals("MODE_c_17")) && (!name.equals("MODE_c_18")) && (!name.equals("MODE_c_19")) && (!name.equals("MODE_c_20"))) {
            premium = 0;
        }

        return premium;
    }

    // Returns 1 when the sticker belongs to the premium set
    public static int getStickerPremiumIcon(String name) {
        // Normalized first so the length test applies to the nvl result.
        name = AppUtils.nvl(name);
        // Starts at 0, so names under three characters, CH1 names and unknown prefixes all return
        // 0 without reaching a group method.
        int premium = 0;
        // substring(0, 3) needs at least three characters. The routing mirrors getStickerIcon,
        // including sending CLI names to the ring method.
        if(name.length() >= 3) {
            String prefix = name.substring(0, 3);
            if(AppUtils.nvl(prefix).equals("DOT")) {
                premium = DiaryStickerHelper.getStickerDotPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("HAL")) {
                premium = DiaryStickerHelper.getStickerHalfDotPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("HEA")) {
                premium = DiaryStickerHelper.getStickerHeartPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("RIN")) {
                premium = DiaryStickerHelper.getStickerRingPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("CLI")) {
                premium = DiaryStickerHelper.getStickerRingPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("RSQ")) {
                premium = DiaryStickerHelper.getStickerRsqurePremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("TAP")) {
                premium = DiaryStickerHelper.getStickerTapePremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("FLO")) {
                premium = DiaryStickerHelper.getStickerFlowerPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("STA")) {
                premium = DiaryStickerHelper.getStickerStarPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("MOD")) {
                premium = DiaryStickerHelper.getStickerModePremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("WEA")) {
                premium = DiaryStickerHelper.getStickerWeatherPremiumIcon(name);
            }
            else if(AppUtils.nvl(prefix).equals("FRA")) {
                premium = DiaryStickerHelper.getStickerFramePremiumIcon(name);
            }
        }

        // Example: "STAR90_20" routes to getStickerStarPremiumIcon and returns 1, while "STAR90_2"
        // returns 0.
        return premium;
    }

    /**
     * Returns a new list of 28 names: RING70_1 to 7, RING70_11 to 15, then CLIP95_1 to 16. Numbers
     * 8 to 10 of the ring series appear neither here nor in getStickerRingIcon.
     */
    public static ArrayList<String> getStickerRingGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("RING70_1");
        list.add("RING70_2");
        list.add("RING70_3");
        list.add("RING70_4");
        list.add("RING70_5");
        list.add("RING70_6"); list.add("RING70_7"); list.add("RING70_11"); list.add("RING70_12");
        list.add("RING70_13"); list.add("RING70_14"); list.add("RING70_15"); list.add("CLIP95_1");
        list.add("CLIP95_2"); list.add("CLIP95_3"); list.add("CLIP95_4"); list.add("CLIP95_5");
        list.add("CLIP95_6"); list.add("CLIP95_7"); list.add("CLIP95_8"); list.add("CLIP95_9");
        list.add("CLIP95_10"); list.add("CLIP95_11"); list.add("CLIP95_12"); list.add("CLIP95_13");
        list.add("CLIP95_14");
        list.add("CLIP95_15");
        list.add("CLIP95_16");
        return list;
    }

    /**
     * Serves both RING and CLIP names, because the dispatchers send the RIN and CLI prefixes here.
     * Each name maps to the ring70_n or clip95_n id with the same number; other names return 0.
     */
    public static int getStickerRingIcon(String name) {
        int icon = 0;
        if(name.equals("RING70_1")) {
            icon = DrawableIds.ring70_1;
        }
        else if(name.equals("RING70_2")) {
            icon = DrawableIds.ring70_2;
        }
        else if(name.equals("RING70_3")) {
            icon = DrawableIds.ring70_3;
        }
        else if(name.equals("RING70_4")) {
            icon = DrawableIds.ring70_4;
        }
        else if(name.equals("RING70_5")) {
            icon = DrawableIds.ring70_5;
        }
        else if(name.equals("RING70_6")) {
            icon = DrawableIds.ring70_6;
        }
        else if(name.equals("RING70_7")) {
            icon = DrawableIds.ring70_7;
        }
        else if(name.equals("RING70_11")) {
            icon = DrawableIds.ring70_11;
        }
        else if(name.equals("RING70_12")) {
            icon = DrawableIds.ring70_12;
        }
        else if(name.equals("RING70_13")) {
            icon = DrawableIds.ring70_13;
        }
        else if(name.equals("RING70_14")) {
            icon = DrawableIds.ring70_14;
        }
        else if(name.equals("RING70_15")) {
            icon = DrawableIds.ring70_15;
        }
        else if(name.equals("CLIP95_1")) {
            icon = DrawableIds.clip95_1;
        }
        else if(name.equals("CLIP95_2")) {
            icon = DrawableIds.clip95_2;
        }
        else if(name.equals("CLIP95_3")) {
            icon = DrawableIds.clip95_3;
        }
        else if(name.equals("CLIP95_4")) {
            icon = DrawableIds.clip95_4;
        }
        else if(name.equals("CLIP95_5")) {
            icon = DrawableIds.clip95_5;
        }
        else if(name.equals("CLIP95_6")) {
            icon = DrawableIds.clip95_6;
        }
        else if(name.equals("CLIP95_7")) {
            icon = DrawableIds.clip95_7;
        }
        else if(name.equals("CLIP95_8")) {
            icon = DrawableIds.clip95_8;
        }
        else if(name.equals("CLIP95_9")) {
            icon = DrawableIds.clip95_9;
        }
        else if(name.equals("CLIP95_10")) {
            icon = DrawableIds.clip95_10;
        }
        else if(name.equals("CLIP95_11")) {
            icon = DrawableIds.clip95_11;
        }
        else if(name.equals("CLIP95_12")) {
            icon = DrawableIds.clip95_12;
        }
        else if(name.equals("CLIP95_13")) {
            icon = DrawableIds.clip95_13;
        }
        else if(name.equals("CLIP95_14")) {
            icon = DrawableIds.clip95_14;
        }
        else if(name.equals("CLIP95_15")) {
            icon = DrawableIds.clip95_15;
        }
        else if(name.equals("CLIP95_16")) {
            icon = DrawableIds.clip95_16;
        }

        return icon;
    }

    /**
     * Gives 1 for RING70_5 to 7, RING70_11 to 15 and CLIP95_5 to 16. RING70_1 to 4, CLIP95_1 to 4
     * and anything else give 0; for example, CLIP95_9 gives 1 and RING70_2 gives 0.
     */
    public static int getStickerRingPremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("RING70_5") && (!name.equals("RING70_6")) && (!name.equals("RING70_7")) && (!name.equals("RING70_11")) && (!name.equals("RING70_12")) && (!name.equals("RING70_13")) && (!name.equals("RING70_14")) && (!name.equals("RING70_15")) && (!name.equals("CLIP95_5")) && (!name.equals("CLIP95_6")) && (!name.equals("CLIP95_7")) && (!name.equals("CLIP95_8")) && (!name.equals("CLIP95_9")) && (!name.equals("CLIP95_10")) && (!name.equals("CLIP95_11")) && (!name.equals("CLIP95_12")) && (!name.equals("CLIP95_13")) && (!name.equals("CLIP95_14")) && (!name.equals("CLIP95_15")) && (!name.equals("CLIP95_16"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 30 names: RSQURE30_1 to 9, then RSQURE90_1 to 21. Their RSQ prefix
     * routes them in getStickerIcon and gives them a width of 500.
     */
    public static ArrayList<String> getStickerRsqureGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("RSQURE30_1");
        list.add("RSQURE30_2");
        list.add("RSQURE30_3");
        list.add("RSQURE30_4");
        list.add("RSQURE30_5");
        list.add("RSQURE30_6"); list.add("RSQURE30_7"); list.add("RSQURE30_8"); list.add("RSQURE30_9");
        list.add("RSQURE90_1"); list.add("RSQURE90_2"); list.add("RSQURE90_3"); list.add("RSQURE90_4");
        list.add("RSQURE90_5"); list.add("RSQURE90_6"); list.add("RSQURE90_7"); list.add("RSQURE90_8");
        list.add("RSQURE90_9"); list.add("RSQURE90_10"); list.add("RSQURE90_11"); list.add("RSQURE90_12");
        list.add("RSQURE90_13"); list.add("RSQURE90_14"); list.add("RSQURE90_15"); list.add("RSQURE90_16");
        list.add("RSQURE90_17"); list.add("RSQURE90_18"); list.add("RSQURE90_19"); list.add("RSQURE90_20");
        list.add("RSQURE90_21");
        return list;
    }

    /**
     * Maps RSQURE30_n to DrawableIds.rrsqure30_n and RSQURE90_n to rrsqure90_n. Other names return
     * 0.
     */
    public static int getStickerRsqureIcon(String name) {
        int icon = 0;
        if(name.equals("RSQURE30_1")) {
            icon = DrawableIds.rrsqure30_1;
        }
        else if(name.equals("RSQURE30_2")) {
            icon = DrawableIds.rrsqure30_2;
        }
        else if(name.equals("RSQURE30_3")) {
            icon = DrawableIds.rrsqure30_3;
        }
        else if(name.equals("RSQURE30_4")) {
            icon = DrawableIds.rrsqure30_4;
        }
        else if(name.equals("RSQURE30_5")) {
            icon = DrawableIds.rrsqure30_5;
        }
        else if(name.equals("RSQURE30_6")) {
            icon = DrawableIds.rrsqure30_6;
        }
        else if(name.equals("RSQURE30_7")) {
            icon = DrawableIds.rrsqure30_7;
        }
        else if(name.equals("RSQURE30_8")) {
            icon = DrawableIds.rrsqure30_8;
        }
        else if(name.equals("RSQURE30_9")) {
            icon = DrawableIds.rrsqure30_9;
        }
        else if(name.equals("RSQURE90_1")) {
            icon = DrawableIds.rrsqure90_1;
        }
        else if(name.equals("RSQURE90_2")) {
            icon = DrawableIds.rrsqure90_2;
        }
        else if(name.equals("RSQURE90_3")) {
            icon = DrawableIds.rrsqure90_3;
        }
        else if(name.equals("RSQURE90_4")) {
            icon = DrawableIds.rrsqure90_4;
        }
        else if(name.equals("RSQURE90_5")) {
            icon = DrawableIds.rrsqure90_5;
        }
        else if(name.equals("RSQURE90_6")) {
            icon = DrawableIds.rrsqure90_6;
        }
        else if(name.equals("RSQURE90_7")) {
            icon = DrawableIds.rrsqure90_7;
        }
        else if(name.equals("RSQURE90_8")) {
            icon = DrawableIds.rrsqure90_8;
        }
        else if(name.equals("RSQURE90_9")) {
            icon = DrawableIds.rrsqure90_9;
        }
        else if(name.equals("RSQURE90_10")) {
            icon = DrawableIds.rrsqure90_10;
        }
        else if(name.equals("RSQURE90_11")) {
            icon = DrawableIds.rrsqure90_11;
        }
        else if(name.equals("RSQURE90_12")) {
            icon = DrawableIds.rrsqure90_12;
        }
        else if(name.equals("RSQURE90_13")) {
            icon = DrawableIds.rrsqure90_13;
        }
        else if(name.equals("RSQURE90_14")) {
            icon = DrawableIds.rrsqure90_14;
        }
        else if(name.equals("RSQURE90_15")) {
            icon = DrawableIds.rrsqure90_15;
        }
        else if(name.equals("RSQURE90_16")) {
            icon = DrawableIds.rrsqure90_16;
        }
        else if(name.equals("RSQURE90_17")) {
            icon = DrawableIds.rrsqure90_17;
        }
        else if(name.equals("RSQURE90_18")) {
            icon = DrawableIds.rrsqure90_18;
        }
        else if(name.equals("RSQURE90_19")) {
            icon = DrawableIds.rrsqure90_19;
        }
        else if(name.equals("RSQURE90_20")) {
            icon = DrawableIds.rrsqure90_20;
        }
        else if(name.equals("RSQURE90_21")) {
            icon = DrawableIds.rrsqure90_21;
        }

        return icon;
    }

    /**
     * RSQURE30_1 to 9 and RSQURE90_13 to 21 give 1. RSQURE90_1 to 12 and other strings give 0.
     */
    public static int getStickerRsqurePremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("RSQURE30_1") && (!name.equals("RSQURE30_2")) && (!name.equals("RSQURE30_3")) && (!name.equals("RSQURE30_4")) && (!name.equals("RSQURE30_5")) && (!name.equals("RSQURE30_6")) && (!name.equals("RSQURE30_7")) && (!name.equals("RSQURE30_8")) && (!name.equals("RSQURE30_9")) && (!name.equals("RSQURE90_13")) && (!name.equals("RSQURE90_14")) && (!name.equals("RSQURE90_15")) && (!name.equals("RSQURE90_16")) && (!name.equals("RSQURE90_17")) && (!name.equals("RSQURE90_18")) && (!name.equals("RSQURE90_19")) && (!name.equals("RSQURE90_20")) && (!name.equals("RSQURE90_21"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 30 names: STAR30_1 to 9, then STAR90_1 to 21. The STA prefix routes
     * them, and their width is 300.
     */
    public static ArrayList<String> getStickerStarGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("STAR30_1");
        list.add("STAR30_2");
        list.add("STAR30_3");
        list.add("STAR30_4");
        list.add("STAR30_5");
        list.add("STAR30_6"); list.add("STAR30_7"); list.add("STAR30_8"); list.add("STAR30_9");
        list.add("STAR90_1"); list.add("STAR90_2"); list.add("STAR90_3"); list.add("STAR90_4");
        list.add("STAR90_5"); list.add("STAR90_6"); list.add("STAR90_7"); list.add("STAR90_8");
        list.add("STAR90_9"); list.add("STAR90_10"); list.add("STAR90_11"); list.add("STAR90_12");
        list.add("STAR90_13"); list.add("STAR90_14"); list.add("STAR90_15"); list.add("STAR90_16");
        list.add("STAR90_17"); list.add("STAR90_18"); list.add("STAR90_19"); list.add("STAR90_20");
        list.add("STAR90_21");
        return list;
    }

    /**
     * Maps STAR30_n to star30_n and STAR90_n to star90_n; other strings return 0.
     */
    public static int getStickerStarIcon(String name) {
        int icon = 0;
        if(name.equals("STAR30_1")) {
            icon = DrawableIds.star30_1;
        }
        else if(name.equals("STAR30_2")) {
            icon = DrawableIds.star30_2;
        }
        else if(name.equals("STAR30_3")) {
            icon = DrawableIds.star30_3;
        }
        else if(name.equals("STAR30_4")) {
            icon = DrawableIds.star30_4;
        }
        else if(name.equals("STAR30_5")) {
            icon = DrawableIds.star30_5;
        }
        else if(name.equals("STAR30_6")) {
            icon = DrawableIds.star30_6;
        }
        else if(name.equals("STAR30_7")) {
            icon = DrawableIds.star30_7;
        }
        else if(name.equals("STAR30_8")) {
            icon = DrawableIds.star30_8;
        }
        else if(name.equals("STAR30_9")) {
            icon = DrawableIds.star30_9;
        }
        else if(name.equals("STAR90_1")) {
            icon = DrawableIds.star90_1;
        }
        else if(name.equals("STAR90_2")) {
            icon = DrawableIds.star90_2;
        }
        else if(name.equals("STAR90_3")) {
            icon = DrawableIds.star90_3;
        }
        else if(name.equals("STAR90_4")) {
            icon = DrawableIds.star90_4;
        }
        else if(name.equals("STAR90_5")) {
            icon = DrawableIds.star90_5;
        }
        else if(name.equals("STAR90_6")) {
            icon = DrawableIds.star90_6;
        }
        else if(name.equals("STAR90_7")) {
            icon = DrawableIds.star90_7;
        }
        else if(name.equals("STAR90_8")) {
            icon = DrawableIds.star90_8;
        }
        else if(name.equals("STAR90_9")) {
            icon = DrawableIds.star90_9;
        }
        else if(name.equals("STAR90_10")) {
            icon = DrawableIds.star90_10;
        }
        else if(name.equals("STAR90_11")) {
            icon = DrawableIds.star90_11;
        }
        else if(name.equals("STAR90_12")) {
            icon = DrawableIds.star90_12;
        }
        else if(name.equals("STAR90_13")) {
            icon = DrawableIds.star90_13;
        }
        else if(name.equals("STAR90_14")) {
            icon = DrawableIds.star90_14;
        }
        else if(name.equals("STAR90_15")) {
            icon = DrawableIds.star90_15;
        }
        else if(name.equals("STAR90_16")) {
            icon = DrawableIds.star90_16;
        }
        else if(name.equals("STAR90_17")) {
            icon = DrawableIds.star90_17;
        }
        else if(name.equals("STAR90_18")) {
            icon = DrawableIds.star90_18;
        }
        else if(name.equals("STAR90_19")) {
            icon = DrawableIds.star90_19;
        }
        else if(name.equals("STAR90_20")) {
            icon = DrawableIds.star90_20;
        }
        else if(name.equals("STAR90_21")) {
            icon = DrawableIds.star90_21;
        }

        return icon;
    }

    /**
     * STAR30_1 to 9 and STAR90_13 to 21 give 1. STAR90_1 to 12 and unknown names give 0.
     */
    public static int getStickerStarPremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("STAR30_1") && (!name.equals("STAR30_2")) && (!name.equals("STAR30_3")) && (!name.equals("STAR30_4")) && (!name.equals("STAR30_5")) && (!name.equals("STAR30_6")) && (!name.equals("STAR30_7")) && (!name.equals("STAR30_8")) && (!name.equals("STAR30_9")) && (!name.equals("STAR90_13")) && (!name.equals("STAR90_14")) && (!name.equals("STAR90_15")) && (!name.equals("STAR90_16")) && (!name.equals("STAR90_17")) && (!name.equals("STAR90_18")) && (!name.equals("STAR90_19")) && (!name.equals("STAR90_20")) && (!name.equals("STAR90_21"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 56 names: TAPE30_1 to 9, TAPE90_1 to 21, then TAPE95_1 to 13 and
     * TAPE95_18 to 30. TAPE95_14 to 17 are absent both here and in getStickerTapeIcon.
     */
    public static ArrayList<String> getStickerTapeGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("TAPE30_1");
        list.add("TAPE30_2");
        list.add("TAPE30_3");
        list.add("TAPE30_4");
        list.add("TAPE30_5");
        list.add("TAPE30_6"); list.add("TAPE30_7"); list.add("TAPE30_8"); list.add("TAPE30_9");
        list.add("TAPE90_1"); list.add("TAPE90_2"); list.add("TAPE90_3"); list.add("TAPE90_4");
        list.add("TAPE90_5"); list.add("TAPE90_6"); list.add("TAPE90_7"); list.add("TAPE90_8");
        list.add("TAPE90_9"); list.add("TAPE90_10"); list.add("TAPE90_11"); list.add("TAPE90_12");
        list.add("TAPE90_13"); list.add("TAPE90_14"); list.add("TAPE90_15"); list.add("TAPE90_16");
        list.add("TAPE90_17"); list.add("TAPE90_18"); list.add("TAPE90_19"); list.add("TAPE90_20");
        list.add("TAPE90_21"); list.add("TAPE95_1"); list.add("TAPE95_2"); list.add("TAPE95_3");
        list.add("TAPE95_4"); list.add("TAPE95_5"); list.add("TAPE95_6"); list.add("TAPE95_7");
        list.add("TAPE95_8"); list.add("TAPE95_9"); list.add("TAPE95_10"); list.add("TAPE95_11");
        list.add("TAPE95_12"); list.add("TAPE95_13"); list.add("TAPE95_18"); list.add("TAPE95_19");
        list.add("TAPE95_20"); list.add("TAPE95_21"); list.add("TAPE95_22"); list.add("TAPE95_23");
        list.add("TAPE95_24"); list.add("TAPE95_25"); list.add("TAPE95_26"); list.add("TAPE95_27");
        list.add("TAPE95_28");
        list.add("TAPE95_29");
        list.add("TAPE95_30");
        return list;
    }

    /**
     * Maps TAPE30_n, TAPE90_n and TAPE95_n to tape30_n, tape90_n and tape95_n. getStickerIcon
     * routes every TAP-prefixed name here, and names without a case return 0.
     */
    public static int getStickerTapeIcon(String name) {
        int icon = 0;
        if(name.equals("TAPE30_1")) {
            icon = DrawableIds.tape30_1;
        }
        else if(name.equals("TAPE30_2")) {
            icon = DrawableIds.tape30_2;
        }
        else if(name.equals("TAPE30_3")) {
            icon = DrawableIds.tape30_3;
        }
        else if(name.equals("TAPE30_4")) {
            icon = DrawableIds.tape30_4;
        }
        else if(name.equals("TAPE30_5")) {
            icon = DrawableIds.tape30_5;
        }
        else if(name.equals("TAPE30_6")) {
            icon = DrawableIds.tape30_6;
        }
        else if(name.equals("TAPE30_7")) {
            icon = DrawableIds.tape30_7;
        }
        else if(name.equals("TAPE30_8")) {
            icon = DrawableIds.tape30_8;
        }
        else if(name.equals("TAPE30_9")) {
            icon = DrawableIds.tape30_9;
        }
        else if(name.equals("TAPE90_1")) {
            icon = DrawableIds.tape90_1;
        }
        else if(name.equals("TAPE90_2")) {
            icon = DrawableIds.tape90_2;
        }
        else if(name.equals("TAPE90_3")) {
            icon = DrawableIds.tape90_3;
        }
        else if(name.equals("TAPE90_4")) {
            icon = DrawableIds.tape90_4;
        }
        else if(name.equals("TAPE90_5")) {
            icon = DrawableIds.tape90_5;
        }
        else if(name.equals("TAPE90_6")) {
            icon = DrawableIds.tape90_6;
        }
        else if(name.equals("TAPE90_7")) {
            icon = DrawableIds.tape90_7;
        }
        else if(name.equals("TAPE90_8")) {
            icon = DrawableIds.tape90_8;
        }
        else if(name.equals("TAPE90_9")) {
            icon = DrawableIds.tape90_9;
        }
        else if(name.equals("TAPE90_10")) {
            icon = DrawableIds.tape90_10;
        }
        else if(name.equals("TAPE90_11")) {
            icon = DrawableIds.tape90_11;
        }
        else if(name.equals("TAPE90_12")) {
            icon = DrawableIds.tape90_12;
        }
        else if(name.equals("TAPE90_13")) {
            icon = DrawableIds.tape90_13;
        }
        else if(name.equals("TAPE90_14")) {
            icon = DrawableIds.tape90_14;
        }
        else if(name.equals("TAPE90_15")) {
            icon = DrawableIds.tape90_15;
        }
        else if(name.equals("TAPE90_16")) {
            icon = DrawableIds.tape90_16;
        }
        else if(name.equals("TAPE90_17")) {
            icon = DrawableIds.tape90_17;
        }
        else if(name.equals("TAPE90_18")) {
            icon = DrawableIds.tape90_18;
        }
        else if(name.equals("TAPE90_19")) {
            icon = DrawableIds.tape90_19;
        }
        else if(name.equals("TAPE90_20")) {
            icon = DrawableIds.tape90_20;
        }
        else if(name.equals("TAPE90_21")) {
            icon = DrawableIds.tape90_21;
        }
        else if(name.equals("TAPE95_1")) {
            icon = DrawableIds.tape95_1;
        }
        else if(name.equals("TAPE95_2")) {
            icon = DrawableIds.tape95_2;
        }
        else if(name.equals("TAPE95_3")) {
            icon = DrawableIds.tape95_3;
        }
        else if(name.equals("TAPE95_4")) {
            icon = DrawableIds.tape95_4;
        }
        else if(name.equals("TAPE95_5")) {
            icon = DrawableIds.tape95_5;
        }
        else if(name.equals("TAPE95_6")) {
            icon = DrawableIds.tape95_6;
        }
        else if(name.equals("TAPE95_7")) {
            icon = DrawableIds.tape95_7;
        }
        else if(name.equals("TAPE95_8")) {
            icon = DrawableIds.tape95_8;
        }
        else if(name.equals("TAPE95_9")) {
            icon = DrawableIds.tape95_9;
        }
        else if(name.equals("TAPE95_10")) {
            icon = DrawableIds.tape95_10;
        }
        else if(name.equals("TAPE95_11")) {
            icon = DrawableIds.tape95_11;
        }
        else if(name.equals("TAPE95_12")) {
            icon = DrawableIds.tape95_12;
        }
        else if(name.equals("TAPE95_13")) {
            icon = DrawableIds.tape95_13;
        }
        else if(name.equals("TAPE95_18")) {
            icon = DrawableIds.tape95_18;
        }
        else if(name.equals("TAPE95_19")) {
            icon = DrawableIds.tape95_19;
        }
        else if(name.equals("TAPE95_20")) {
            icon = DrawableIds.tape95_20;
        }
        else if(name.equals("TAPE95_21")) {
            icon = DrawableIds.tape95_21;
        }
        else if(name.equals("TAPE95_22")) {
            icon = DrawableIds.tape95_22;
        }
        else if(name.equals("TAPE95_23")) {
            icon = DrawableIds.tape95_23;
        }
        else if(name.equals("TAPE95_24")) {
            icon = DrawableIds.tape95_24;
        }
        else if(name.equals("TAPE95_25")) {
            icon = DrawableIds.tape95_25;
        }
        else if(name.equals("TAPE95_26")) {
            icon = DrawableIds.tape95_26;
        }
        else if(name.equals("TAPE95_27")) {
            icon = DrawableIds.tape95_27;
        }
        else if(name.equals("TAPE95_28")) {
            icon = DrawableIds.tape95_28;
        }
        else if(name.equals("TAPE95_29")) {
            icon = DrawableIds.tape95_29;
        }
        else if(name.equals("TAPE95_30")) {
            icon = DrawableIds.tape95_30;
        }

        return icon;
    }

    /**
     * Gives 1 for TAPE30_1 to 9, TAPE90_13 to 21 and every TAPE95 name in the list, and 0 for
     * TAPE90_1 to 12 and anything else. For example, TAPE95_20 gives 1 and TAPE90_4 gives 0.
     */
    public static int getStickerTapePremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("TAPE30_1") && (!name.equals("TAPE30_2")) && (!name.equals("TAPE30_3")) && (!name.equals("TAPE30_4")) && (!name.equals("TAPE30_5")) && (!name.equals("TAPE30_6")) && (!name.equals("TAPE30_7")) && (!name.equals("TAPE30_8")) && (!name.equals("TAPE30_9")) && (!name.equals("TAPE90_13")) && (!name.equals("TAPE90_14")) && (!name.equals("TAPE90_15")) && (!name.equals("TAPE90_16")) && (!name.equals("TAPE90_17")) && (!name.equals("TAPE90_18")) && (!name.equals("TAPE90_19")) && (!name.equals("TAPE90_20")) && (!name.equals("TAPE90_21")) && (!name.equals("TAPE95_1")) && (!name.equals("TAPE95_2")) && (!name.equals("TAPE95_3")) && (!name.equals("TAPE95_4")) && (!name.equals("TAPE95_5")) && (!name.equals("TAPE95_6")) && (!name.equals("TAPE95_7")) && (!name.equals("TAPE95_8")) && (!name.equals("TAPE95_9")) && (!name.equals("TAPE95_10")) && (!name.equals("TAPE95_11")) && (!name.equals("TAPE95_12")) && (!name.equals("TAPE95_13")) && (!name.equals("TAPE95_18")) && (!name.equals("TAPE95_19")) && (!name.equals("TAPE95_20")) && (!name.equals("TAPE95_21")) && (!name.equals("TAPE95_22")) && (!name.equals("TAPE95_23")) && (!name.equals("TAPE95_24")) && (!name.equals("TAPE95_25")) && (!name.equals("TAPE95_26")) && (!name.equals("TAPE95_27")) && (!name.equals("TAPE95_28")) && (!name.equals("TAPE95_29")) && (!name.equals("TAPE95_30"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Returns a new list of 33 names in three series of eleven: WEATHER_c first, then WEATHER_b,
     * then WEATHER_w.
     */
    public static ArrayList<String> getStickerWeatherGroup() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("WEATHER_c_1");
        list.add("WEATHER_c_2");
        list.add("WEATHER_c_3");
        list.add("WEATHER_c_4");
        list.add("WEATHER_c_5");
        list.add("WEATHER_c_6"); list.add("WEATHER_c_7"); list.add("WEATHER_c_8"); list.add("WEATHER_c_9");
        list.add("WEATHER_c_10"); list.add("WEATHER_c_11"); list.add("WEATHER_b_1"); list.add("WEATHER_b_2");
        list.add("WEATHER_b_3"); list.add("WEATHER_b_4"); list.add("WEATHER_b_5"); list.add("WEATHER_b_6");
        list.add("WEATHER_b_7"); list.add("WEATHER_b_8"); list.add("WEATHER_b_9"); list.add("WEATHER_b_10");
        list.add("WEATHER_b_11"); list.add("WEATHER_w_1"); list.add("WEATHER_w_2"); list.add("WEATHER_w_3");
        list.add("WEATHER_w_4"); list.add("WEATHER_w_5"); list.add("WEATHER_w_6"); list.add("WEATHER_w_7");
        list.add("WEATHER_w_8"); list.add("WEATHER_w_9"); list.add("WEATHER_w_10"); list.add("WEATHER_w_11");
        return list;
    }

    /**
     * Maps WEATHER_b_n, WEATHER_w_n and WEATHER_c_n to wn_b192, wn_w192 and wn_c192; for example,
     * WEATHER_c_3 gives w3_c192. Unknown names return 0.
     */
    public static int getStickerWeatherIcon(String name) {
        int icon = 0;
        if(name.equals("WEATHER_b_1")) {
            icon = DrawableIds.w1_b192;
        }
        else if(name.equals("WEATHER_b_2")) {
            icon = DrawableIds.w2_b192;
        }
        else if(name.equals("WEATHER_b_3")) {
            icon = DrawableIds.w3_b192;
        }
        else if(name.equals("WEATHER_b_4")) {
            icon = DrawableIds.w4_b192;
        }
        else if(name.equals("WEATHER_b_5")) {
            icon = DrawableIds.w5_b192;
        }
        else if(name.equals("WEATHER_b_6")) {
            icon = DrawableIds.w6_b192;
        }
        else if(name.equals("WEATHER_b_7")) {
            icon = DrawableIds.w7_b192;
        }
        else if(name.equals("WEATHER_b_8")) {
            icon = DrawableIds.w8_b192;
        }
        else if(name.equals("WEATHER_b_9")) {
            icon = DrawableIds.w9_b192;
        }
        else if(name.equals("WEATHER_b_10")) {
            icon = DrawableIds.w10_b192;
        }
        else if(name.equals("WEATHER_b_11")) {
            icon = DrawableIds.w11_b192;
        }
        else if(name.equals("WEATHER_w_1")) {
            icon = DrawableIds.w1_w192;
        }
        else if(name.equals("WEATHER_w_2")) {
            icon = DrawableIds.w2_w192;
        }
        else if(name.equals("WEATHER_w_3")) {
            icon = DrawableIds.w3_w192;
        }
        else if(name.equals("WEATHER_w_4")) {
            icon = DrawableIds.w4_w192;
        }
        else if(name.equals("WEATHER_w_5")) {
            icon = DrawableIds.w5_w192;
        }
        else if(name.equals("WEATHER_w_6")) {
            icon = DrawableIds.w6_w192;
        }
        else if(name.equals("WEATHER_w_7")) {
            icon = DrawableIds.w7_w192;
        }
        else if(name.equals("WEATHER_w_8")) {
            icon = DrawableIds.w8_w192;
        }
        else if(name.equals("WEATHER_w_9")) {
            icon = DrawableIds.w9_w192;
        }
        else if(name.equals("WEATHER_w_10")) {
            icon = DrawableIds.w10_w192;
        }
        else if(name.equals("WEATHER_w_11")) {
            icon = DrawableIds.w11_w192;
        }
        else if(name.equals("WEATHER_c_1")) {
            icon = DrawableIds.w1_c192;
        }
        else if(name.equals("WEATHER_c_2")) {
            icon = DrawableIds.w2_c192;
        }
        else if(name.equals("WEATHER_c_3")) {
            icon = DrawableIds.w3_c192;
        }
        else if(name.equals("WEATHER_c_4")) {
            icon = DrawableIds.w4_c192;
        }
        else if(name.equals("WEATHER_c_5")) {
            icon = DrawableIds.w5_c192;
        }
        else if(name.equals("WEATHER_c_6")) {
            icon = DrawableIds.w6_c192;
        }
        else if(name.equals("WEATHER_c_7")) {
            icon = DrawableIds.w7_c192;
        }
        else if(name.equals("WEATHER_c_8")) {
            icon = DrawableIds.w8_c192;
        }
        else if(name.equals("WEATHER_c_9")) {
            icon = DrawableIds.w9_c192;
        }
        else if(name.equals("WEATHER_c_10")) {
            icon = DrawableIds.w10_c192;
        }
        else if(name.equals("WEATHER_c_11")) {
            icon = DrawableIds.w11_c192;
        }

        return icon;
    }

    /**
     * Gives 1 for the eleven WEATHER_c names, and 0 for the b and w series and any other string.
     */
    public static int getStickerWeatherPremiumIcon(String name) {
        int premium = 1;
        if(!name.equals("WEATHER_c_1") && (!name.equals("WEATHER_c_2")) && (!name.equals("WEATHER_c_3")) && (!name.equals("WEATHER_c_4")) && (!name.equals("WEATHER_c_5")) && (!name.equals("WEATHER_c_6")) && (!name.equals("WEATHER_c_7")) && (!name.equals("WEATHER_c_8")) && (!name.equals("WEATHER_c_9")) && (!name.equals("WEATHER_c_10")) && (!name.equals("WEATHER_c_11"))) {
            premium = 0;
        }

        return premium;
    }

    /**
     * Stores the page described by the arguments as a template row plus its child rows. The passed
     * lists are changed in place: image items get new file names, and items, contents, icons and
     * check boxes get indices and registration times written into them. The lists are used with
     * size() and get() from the start, so null lists throw NullPointerException.
     */
    public static int myTemplateSave(Context context, ActivityHelper db, String templateName, String templateComment, String templateColor, String templateTextColor, String date, String title, int diaryType, String tag, String bgColor, int pattern, int addItemType, String data1, ArrayList<TextItem> items, ArrayList<DiaryItem> contents, ArrayList<DiaryIconItem> icons, ArrayList<DiaryCheckItem> checkBoxes) {
        // Copy attached photos so the template keeps its own files
        for(int i = 0; i < items.size(); ++i) {
            // Runs before anything is saved, so the items written later already point at the
            // copied files. Items of other types are left alone.
            if(AppUtils.nvl(items.get(i).type).equals("IMAGE")) {
                String fileName = AppUtils.nvl(items.get(i).content);
                // Image items whose file name is empty are skipped, not copied.
                if(!AppUtils.nvl(fileName).equals("")) {
                    String extension = AppUtils.getFileExtention(fileName);
                    // The new name joins AppUtils.getUnixTime() with the item's one-based position
                    // and the original extension. The parentheses make i + 1 an integer sum before
                    // it is joined in.
                    String newFileName = AppUtils.getUnixTime() + (i + 1) + "." + extension;
                    // Source and copy both live in the photo folder under context.getFilesDir().
                    // Adding a String to a File uses the File's path text, so these are full path
                    // strings.
                    AppUtils.fileCopy(context.getFilesDir() + "/photo/" + AppUtils.nvl(fileName), context.getFilesDir() + "/photo/" + AppUtils.nvl(newFileName));
                    // The item is repointed after the copy call, so its content names the
                    // template's own copy rather than the original file.
                    items.get(i).content = newFileName;
                }
            }
        }

        // These empty strings and zeros are what the template gets when no item has type TITLE.
        String titleBgColor = "";
        String titleColor = "";
        String titleHAlignment = "";
        String titleVAlignment = "";
        String titleFont = "";
        String rectLineColor = "";
        int titleSize = 0;
        int titleLineSpace = 0;
        int leftPadding = 0;
        int topPadding = 0;
        int rightPadding = 0;
        int bottomPadding = 0;
        int rectLeft = 0;
        int rectTop = 0;
        int rectRight = 0;
        int rectBottom = 0;
        int rectRound = 0;
        int rectRoundRadius = 0;
        int rectRoundWidth = 0;
        // Title styling comes from the first TITLE item
        for(int i = 0; i < items.size(); ++i) {
            if(AppUtils.nvl(items.get(i).type).equals("TITLE")) {
                titleBgColor = AppUtils.nvl(items.get(i).bgColor);
                titleColor = AppUtils.nvl(items.get(i).color);
                titleHAlignment = AppUtils.nvl(items.get(i).hAlignment);
                titleVAlignment = AppUtils.nvl(items.get(i).vAlignment);
                titleFont = AppUtils.nvl(items.get(i).font);
                // The int fields are copied as they are; only the string fields go through nvl.
                titleSize = items.get(i).size;
                titleLineSpace = items.get(i).lineSpace;
                leftPadding = items.get(i).leftPadding;
                topPadding = items.get(i).topPadding;
                rightPadding = items.get(i).rightPadding;
                bottomPadding = items.get(i).bottomPadding;
                rectLeft = items.get(i).rectLeft;
                rectTop = items.get(i).rectTop;
                rectRight = items.get(i).rectRight;
                rectBottom = items.get(i).rectBottom;
                rectRound = items.get(i).rectRound;
                rectRoundRadius = items.get(i).rectRoundRadius;
                rectRoundWidth = items.get(i).rectRoundWidth;
                rectLineColor = AppUtils.nvl(items.get(i).rectLineColor);
                break;
            }
        }

        // The template uses the same DiaryTemplate shape as a diary entry, with templateYn set to
        // 1 further down.
        DiaryTemplate diary = new DiaryTemplate();
        diary.date = AppUtils.nvl(date);
        diary.pattern = pattern;
        diary.bgColor = AppUtils.nvl(bgColor);
        diary.title = AppUtils.nvl(title);
        diary.titleBgColor = AppUtils.nvl(titleBgColor);
        diary.titleColor = AppUtils.nvl(titleColor);
        diary.titleHalignment = AppUtils.nvl(titleHAlignment);
        diary.titleValignment = AppUtils.nvl(titleVAlignment);
        diary.titleFont = AppUtils.nvl(titleFont);
        diary.titleSize = titleSize;
        diary.titleLineSpace = titleLineSpace;
        diary.orderNum = 0;
        diary.hide = 0;
        diary.diaryType = diaryType;
        // Password, hint and updateDate are stored as empty strings, and hide, orderNum, favorite
        // and count start at 0 for a new template.
        diary.pwd = "";
        diary.hint = "";
        diary.tag = AppUtils.nvl(tag);
        diary.leftPadding = leftPadding;
        diary.topPadding = topPadding;
        diary.rightPadding = rightPadding;
        diary.bottomPadding = bottomPadding;
        diary.rectLeft = rectLeft;
        diary.rectTop = rectTop;
        diary.rectRight = rectRight;
        diary.rectBottom = rectBottom;
        diary.rectRound = rectRound;
        diary.rectRoundRadius = rectRoundRadius;
        diary.rectRoundWidth = rectRoundWidth;
        diary.rectLineColor = AppUtils.nvl(rectLineColor);
        diary.addItemType = addItemType;
        // The current highest template order number is read before the insert.
        int templateMaxOrderNum = db.getTemplateMaxOrderNum();
        diary.templateYn = 1;
        diary.templateName = AppUtils.nvl(templateName);
        diary.templateComment = AppUtils.nvl(templateComment);
        diary.templateFavorite = 0;
        diary.templateCount = 0;
        // The new template goes one above that maximum; for example, a maximum of 7 gives
        // templateOrderNum 8.
        diary.templateOrderNum = templateMaxOrderNum + 1;
        diary.templateColor = AppUtils.nvl(templateColor);
        diary.templateTextColor = AppUtils.nvl(templateTextColor);
        // regDate is stamped from AppUtils.dtCurrent(), and updateDate stays empty for a new row.
        diary.regDate = AppUtils.dtCurrent();
        diary.updateDate = "";
        diary.data1 = AppUtils.nvl(data1);
        // setDiary must run before getDiaryLastIdx, because the index read next is used as the
        // template's key for every child row written below.
        db.setDiary(diary);
        // The later diaryIdx assignments and the final setTagInfo call all use this one value.
        int diaryLastIdx = db.getDiaryLastIdx();
        // Each content row is tied to the new template index and stamped before the batch insert.
        for(int i = 0; i < contents.size(); ++i) {
            contents.get(i).diaryIdx = diaryLastIdx;
            contents.get(i).regDate = AppUtils.dtCurrent();
        }

        db.setDiaryContent(contents);
        // Contents are read back after the insert to get their generated idx values, which the
        // items need as diaryContentIdx.
        ArrayList<DiaryItem> savedContents = db.getDiaryContent(diaryLastIdx);
        int hasIcon = 0;
        int hasCheck = 0;
        // Link each item to its saved content row by tag
        for(int i = 0; i < savedContents.size(); ++i) {
            for(int j = 0; j < items.size(); ++j) {
                // A saved content's tag string is compared with the item's integer contentTag
                // written as text, so tag "3" matches contentTag 3. An item that matches nothing
                // keeps the indices it already had. If two saved contents share a tag, the later
                // one in the list wins.
                if(AppUtils.nvl(savedContents.get(i).tag).equals(Integer.toString(items.get(j).contentTag))) {
                    items.get(j).diaryIdx = savedContents.get(i).diaryIdx;
                    items.get(j).diaryContentIdx = savedContents.get(i).idx;
                    items.get(j).regDate = AppUtils.dtCurrent();
                    // These flags rise only for items that found a content row. If no ICON item
                    // matched, the icons list is never saved; the same holds for CHECK and the
                    // check boxes.
                    if(AppUtils.nvl(items.get(j).type).equals("ICON")) {
                        hasIcon = 1;
                    }

                    if(AppUtils.nvl(items.get(j).type).equals("CHECK")) {
                        hasCheck = 1;
                    }
                }
            }
        }

        // Items are inserted only after each matched one has its diaryIdx and diaryContentIdx, and
        // before icons and check boxes, which need the items' generated idx values.
        db.setDiaryItem(items);
        if(hasIcon == 1) {
            // Reads back this template's saved items using the ICON argument; the loop still
            // checks each row's type before using it.
            ArrayList<TextItem> savedItems = db.getDiaryItem(diaryLastIdx, "ICON");
            for(int i = 0; i < savedItems.size(); ++i) {
                if(AppUtils.nvl(savedItems.get(i).type).equals("ICON")) {
                    for(int j = 0; j < icons.size(); ++j) {
                        // Icons are linked by comparing the item's itemTag text with the icon's
                        // integer diaryItemTag written as text. Each matched icon takes the item's
                        // diaryIdx, diaryContentIdx and idx.
                        if(AppUtils.nvl(savedItems.get(i).itemTag).equals(Integer.toString(icons.get(j).diaryItemTag))) {
                            icons.get(j).diaryIdx = savedItems.get(i).diaryIdx;
                            icons.get(j).diaryContentIdx = savedItems.get(i).diaryContentIdx;
                            icons.get(j).diaryItemIdx = savedItems.get(i).idx;
                            // Icons also receive the date argument; check boxes below are not
                            // given one.
                            icons.get(j).date = AppUtils.nvl(date);
                            icons.get(j).regDate = AppUtils.dtCurrent();
                        }
                    }
                }
            }

            // The whole icons list is written, including entries that matched no saved item.
            db.setDiaryIcon(icons);
        }

        if(hasCheck == 1) {
            // Same read-back and tag matching as for icons, here for CHECK items and the check
            // boxes.
            ArrayList<TextItem> savedItems = db.getDiaryItem(diaryLastIdx, "CHECK");
            for(int i = 0; i < savedItems.size(); ++i) {
                if(AppUtils.nvl(savedItems.get(i).type).equals("CHECK")) {
                    for(int j = 0; j < checkBoxes.size(); ++j) {
                        if(AppUtils.nvl(savedItems.get(i).itemTag).equals(Integer.toString(checkBoxes.get(j).diaryItemTag))) {
                            checkBoxes.get(j).diaryIdx = savedItems.get(i).diaryIdx;
                            checkBoxes.get(j).diaryContentIdx = savedItems.get(i).diaryContentIdx;
                            checkBoxes.get(j).diaryItemIdx = savedItems.get(i).idx;
                            checkBoxes.get(j).regDate = AppUtils.dtCurrent();
                        }
                    }
                }
            }

            // Check boxes are written only when at least one CHECK item matched a content row
            // above.
            db.setDiaryCheckBox(checkBoxes);
        }

        // Tag bookkeeping runs last. The new template index goes in two argument positions,
        // alongside the tag string and diaryType.
        AppUtils.setTagInfo(db, diaryLastIdx, diaryLastIdx, 0, tag, "", false, diaryType, 0);
        // The result is always 1; the method has no other return path.
        return 1;
    }

    /**
     * Writes the date into the view in the style named by dateType, then sets the view's gravity
     * and, through AppUtils.setDiaryFontType, its font and size. A dateType matching none of the
     * names leaves the view untouched. The language argument matters only for the ko and ja checks
     * and the default style; every other value takes the shared alternative.
     */
    public static void setDateType(Context context, TextView view, int fontSize, String font, String date, String dateType, String language) {
        // Matching against the style names below is exact and case-sensitive, so "a_type" falls
        // through every branch.
        dateType = AppUtils.nvl(dateType);
        // Year, month, day and every day-name variant are computed on each call, whichever style
        // is chosen, each from the nvl-normalized date string.
        int year = AppUtils.getYear(context, AppUtils.nvl(date));
        int month = AppUtils.getMonth(context, AppUtils.nvl(date));
        int day = AppUtils.getDay(context, AppUtils.nvl(date));
        // Five day-name variants come from separate AppUtils calls. Each branch picks one by its
        // variable name: dayText, dayTextUpper, dayTextOri, dayTextEngUpper or dayTextEng.
        String dayText = AppUtils.getDateDayText(AppUtils.nvl(date), context);
        String dayTextUpper = AppUtils.getDateDayText_U(AppUtils.nvl(date), context);
        String dayTextOri = AppUtils.getDateDayTextOri(AppUtils.nvl(date), context);
        String dayTextEngUpper = AppUtils.getDateDayText_ENG_U(AppUtils.nvl(date), context);
        String dayTextEng = AppUtils.getDateDayText_ENG(AppUtils.nvl(date), context);
        // The English month strings are derived from the month number alone, not from the date
        // string.
        String monthShortEngUpper = AppUtils.getDateMonthShortEng_U(month);
        String monthShortEng = AppUtils.getDateMonthShortEng(month);
        String monthEng = AppUtils.getDateMonthEng(month);
        if(AppUtils.nvl(dateType).equals("DEFAULT_TYPE")) {
            // The default style reads the static ThemeSettings.dateNotiType after these two calls;
            // keep that order if this branch changes.
            AppUtils.loadUserData(context);
            ThemeSettings.getInstance();
            // Unlike the named styles, the default hands all formatting to
            // AppUtils.getTitleDateWeekFormat, passing the language and the theme's dateNotiType.
            view.setText(AppUtils.getTitleDateWeekFormat(context, language, AppUtils.nvl(date), ThemeSettings.dateNotiType));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            // Every branch ends with setDiaryFontType after the text is set, so the font and
            // fontSize apply on top of any spans. The RelativeSizeSpans in the custom styles scale
            // whatever size ends up applied.
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("A_TYPE")) {
            String text;
            // For ko and ja, each number is followed by its suffix from StringResources. The
            // separator is empty for ja and a space for ko, so month 3 and day 5 read as year,
            // suffix, 3, suffix, 5, suffix, with or without spaces between.
            if(AppUtils.nvl(language).equals("ko") || AppUtils.nvl(language).equals("ja")) {
                String separator = AppUtils.nvl(language).equals("ja") ? "" : " ";
                text = year + context.getResources().getString(StringResources.year) + separator + month + context.getResources().getString(StringResources.month) + separator + day + context.getResources().getString(StringResources.day) + separator + AppUtils.nvl(dayTextOri);
            }
            else {
                // Other languages get dot-separated numbers with no padding; month 3 and day 5
                // give the year, then ".3.5", a space, and dayTextOri.
                text = year + "." + month + "." + day + " " + AppUtils.nvl(dayTextOri);
            }

            view.setText(text);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("B_TYPE")) {
            // B_TYPE has the same layout as A_TYPE; only the day name differs, using dayTextUpper.
            String text;
            if(AppUtils.nvl(language).equals("ko") || AppUtils.nvl(language).equals("ja")) {
                String separator = AppUtils.nvl(language).equals("ja") ? "" : " ";
                text = year + context.getResources().getString(StringResources.year) + separator + month + context.getResources().getString(StringResources.month) + separator + day + context.getResources().getString(StringResources.day) + separator + AppUtils.nvl(dayTextUpper);
            }
            else {
                text = year + "." + month + "." + day + " " + AppUtils.nvl(dayTextUpper);
            }

            view.setText(text);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("C_TYPE")) {
            // C_TYPE joins year, month and day with no separator of its own. Any formatting of
            // month and day comes from AppUtils.dateNotiFormat.
            view.setText(year + AppUtils.dateNotiFormat(month) + AppUtils.dateNotiFormat(day) + " " + AppUtils.nvl(dayText));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("D_TYPE")) {
            String dayName;
            // For ko and ja this style shows the upper-case English day name; other languages show
            // dayTextOri.
            if(AppUtils.nvl(language).equals("ko") || (AppUtils.nvl(language).equals("ja"))) {
                dayName = AppUtils.nvl(dayTextEngUpper);
            }
            else {
                dayName = AppUtils.nvl(dayTextOri);
            }

            view.setText(year + AppUtils.dateNotiFormat(month) + AppUtils.dateNotiFormat(day) + " " + AppUtils.nvl(dayName));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("E_TYPE")) {
            // E_TYPE is C_TYPE with dayTextUpper in place of dayText.
            view.setText(year + AppUtils.dateNotiFormat(month) + AppUtils.dateNotiFormat(day) + " " + AppUtils.nvl(dayTextUpper));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("F_TYPE")) {
            // F_TYPE matches D_TYPE except that ko and ja get dayTextEng instead of the upper-case
            // English form.
            String dayName;
            if(AppUtils.nvl(language).equals("ko") || (AppUtils.nvl(language).equals("ja"))) {
                dayName = AppUtils.nvl(dayTextEng);
            }
            else {
                dayName = AppUtils.nvl(dayTextOri);
            }

            view.setText(year + AppUtils.dateNotiFormat(month) + AppUtils.dateNotiFormat(day) + " " + AppUtils.nvl(dayName));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("G_TYPE")) {
            // G_TYPE puts a dot between every part, including before the day name where the
            // earlier styles use a space.
            view.setText(year + "." + AppUtils.dateNotiFormat(month) + "." + AppUtils.dateNotiFormat(day) + "." + AppUtils.nvl(dayText));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("H_TYPE")) {
            // H_TYPE uses G_TYPE's dotted layout with F_TYPE's choice of day name.
            String dayName;
            if(AppUtils.nvl(language).equals("ko") || (AppUtils.nvl(language).equals("ja"))) {
                dayName = AppUtils.nvl(dayTextEng);
            }
            else {
                dayName = AppUtils.nvl(dayTextOri);
            }

            view.setText(year + "." + AppUtils.dateNotiFormat(month) + "." + AppUtils.dateNotiFormat(day) + "." + AppUtils.nvl(dayName));
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("I_TYPE")) {
            view.setText(AppUtils.nvl(dayTextEng) + "." + day + "." + monthShortEng + "." + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("J_TYPE")) {
            view.setText(AppUtils.nvl(dayTextEng) + "." + monthShortEng + "." + day + "." + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("K_TYPE")) {
            // K_TYPE is I_TYPE with slashes instead of dots.
            view.setText(AppUtils.nvl(dayTextEng) + "/" + day + "/" + monthShortEng + "/" + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("L_TYPE")) {
            // L and M use the upper-case English day and month forms with slashes. L puts the
            // month before the day, M puts it after.
            view.setText(AppUtils.nvl(dayTextEngUpper) + "/" + monthShortEngUpper + "/" + day + "/" + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("M_TYPE")) {
            view.setText(AppUtils.nvl(dayTextEngUpper) + "/" + day + "/" + monthShortEngUpper + "/" + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("N_TYPE")) {
            // N_TYPE is the day, the upper-case short month and the year, separated by spaces.
            view.setText(day + " " + AppUtils.nvl(monthShortEngUpper) + " " + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("O_TYPE")) {
            // O_TYPE is the full English month, the day, a comma and the year.
            view.setText(AppUtils.nvl(monthEng) + " " + day + ", " + year);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_A_TYPE")) {
            // The custom styles build a multi-line string, then resize its parts with
            // RelativeSizeSpan. Here the year, the unpadded month.day and dayTextUpper each get
            // their own line; month 3 and day 5 give a middle line of "3.5".
            String yearText = year + "";
            String monthDay = month + "." + day;
            String dayName = AppUtils.nvl(dayTextUpper);
            String text = yearText + "\n" + monthDay + "\n" + dayName;
            // The plain text is set before the spans are built, so if any span step throws, the
            // empty catch leaves this unstyled string in the view.
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                // The year starts at index 0, so its length serves as the span's end. It is drawn
                // at 0.9 times the view's text size.
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(yearText), yearText.length(), 33);
                // Later parts are located with indexOf, which finds the first occurrence.
                // month.day is enlarged to 1.3 and the day name reduced to 0.7.
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(monthDay), text.indexOf(monthDay) + monthDay.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.7f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_B_TYPE")) {
            String yearText = year + "";
            String dayName = AppUtils.nvl(dayTextUpper);
            String monthDay = AppUtils.dateNotiFormat(month) + "/" + AppUtils.dateNotiFormat(day);
            // CUSTOM_B puts the year and dayTextUpper on the first line, and the formatted month
            // and day joined by a slash on the second, enlarged to 1.3.
            String text = yearText + " " + dayName + "\n" + monthDay;
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                // The year again sits at index 0, so its length is its end. The day name on the
                // same line shares the 0.9 size.
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(yearText), yearText.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(monthDay), text.indexOf(monthDay) + monthDay.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_C_TYPE")) {
            String yearText = year + "";
            String monthDay = AppUtils.dateNotiFormat(month) + "." + AppUtils.dateNotiFormat(day);
            String dayName = AppUtils.nvl(dayText);
            // CUSTOM_C puts the year alone on the first line, and the formatted month.day followed
            // by dayText on the second. Only month.day is enlarged.
            String text = yearText + "\n" + monthDay + " " + dayName;
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(yearText), yearText.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(monthDay), text.indexOf(monthDay) + monthDay.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            // The C and D styles are left-aligned; the other shown
            // styles are centered.
            view.setGravity(Gravity.LEFT);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_D_TYPE")) {
            String yearText = year + "";
            String monthDay = AppUtils.dateNotiFormat(month) + "." + AppUtils.dateNotiFormat(day);
            String dayName;
            // CUSTOM_D is CUSTOM_C with the day name chosen by language: upper-case English for ko
            // and ja, dayTextOri otherwise.
            if(AppUtils.nvl(language).equals("ko") || (AppUtils.nvl(language).equals("ja"))) {
                dayName = AppUtils.nvl(dayTextEngUpper);
            }
            else {
                dayName = AppUtils.nvl(dayTextOri);
            }

            String text = yearText + "\n" + monthDay + " " + dayName;
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(yearText), yearText.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(monthDay), text.indexOf(monthDay) + monthDay.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            view.setGravity(Gravity.LEFT);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_E_TYPE")) {
            // CUSTOM_E puts year, month and day together with no separator on the first line, then
            // dayTextOri on the second.
            String dateText = year + AppUtils.dateNotiFormat(month) + AppUtils.dateNotiFormat(day);
            String dayName = AppUtils.nvl(dayTextOri);
            String text = dateText + "\n" + dayName;
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                // dateText starts at index 0, so its length is its span end; it is enlarged to
                // 1.3, and the day name is drawn at 0.9.
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(dateText), dateText.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_F_TYPE")) {
            String dateText = year + AppUtils.dateNotiFormat(month) + AppUtils.dateNotiFormat(day);
            String dayName;
            // CUSTOM_F is CUSTOM_E with dayTextEng for ko and ja, and dayText for other languages.
            if(AppUtils.nvl(language).equals("ko") || (AppUtils.nvl(language).equals("ja"))) {
                dayName = AppUtils.nvl(dayTextEng);
            }
            else {
                dayName = AppUtils.nvl(dayText);
            }

            String text = dateText + "\n" + dayName;
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(dateText), dateText.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
        else if(AppUtils.nvl(dateType).equals("CUSTOM_G_TYPE")) {
            // CUSTOM_G leads with the unpadded month.day, e.g. "3.5" for month 3 and day 5, and
            // puts a shortened year and dayText on the second line.
            String monthDay = month + "." + day;
            String yearText = year + "";
            // A four-character year keeps only its last two characters (substring 2 to 4); a year
            // of any other length is shown in full.
            if(yearText.length() == 4) {
                yearText = yearText.substring(2, 4);
            }

            String dayName = AppUtils.nvl(dayText);
            String text = monthDay + "\n" + yearText + " " + dayName;
            view.setText(text);
            try {
                SpannableString spannable = new SpannableString(text);
                // monthDay starts the text at index 0, so its length again serves as the span's
                // end.
                spannable.setSpan(new RelativeSizeSpan(1.3f), text.indexOf(monthDay), monthDay.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(yearText), text.indexOf(yearText) + yearText.length(), 33);
                spannable.setSpan(new RelativeSizeSpan(0.9f), text.indexOf(dayName), text.indexOf(dayName) + dayName.length(), 33);
                view.setText(spannable);
            }
            catch(Exception e) {
            }

            view.setGravity(Gravity.CENTER_HORIZONTAL);
            AppUtils.setDiaryFontType(context, view, fontSize, AppUtils.nvl(font));
        }
    }
}
