/*
 * Handles the result of a colour picker launched from the diary view. On RESULT_OK it reads the
 * item tag, a flag naming what was coloured and the chosen colour string, then applies the colour
 * by flag. Targets are the selected text sticker's text or background, one item's border, a check
 * item's background, a space line, the diary background, every bordered item, or every text,
 * title, date and check item; other flags go to applyItemColor. The three whole-diary flags save
 * at once when the diary is already saved, and every RESULT_OK ends with editEvent(9).
 */
package app.listeners;

import static app.util.AppUtils.nvl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.StickerItem;
import app.sticker.TextStickerView;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DiaryViewActivityResultListener3 implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity diaryViewActivity;

    public DiaryViewActivityResultListener3(DiaryViewActivity diaryViewActivity) {
        this.diaryViewActivity = diaryViewActivity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, such as a cancelled picker, leaves the diary untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent returnedIntent = result.getData();
            // tag defaults to 0 when absent; flag and color come back null if the picker omitted
            // them, and the comparisons below wrap them in nvl.
            int textTag = returnedIntent.getIntExtra("tag", 0);
            String flag = returnedIntent.getStringExtra("flag");
            String color = returnedIntent.getStringExtra("color");
            returnedIntent.getStringExtra("textColor");

            // Set before the dispatch, so every branch, including the applyItemColor fallbacks,
            // leaves the diary marked as changed.
            diaryViewActivity.isChanged = true;
            if (nvl(flag).equals("STICKER_TEXT_COLOR")) {
                // The data model is updated first: the StickerItem whose uid equals the selected
                // uid gets the new font colour, and only the first match changes.
                for (int i = 0; i < diaryViewActivity.stickerItems.size(); i++) {
                    if (nvl(diaryViewActivity.stickerItems.get(i).uid).equals(nvl(diaryViewActivity.selectedStickerUid))) {
                        diaryViewActivity.stickerItems.get(i).fontColor = nvl(color);
                        break;
                    }
                }

                // Then the matching on-screen TextStickerView is updated; the size check skips the
                // view scan when there are no sticker items at all.
                if (diaryViewActivity.stickerItems.size() > 0) {
                    for (int i = 0; i < diaryViewActivity.stickerLayout.getChildCount(); i++) {
                        if (diaryViewActivity.stickerLayout.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView view = (TextStickerView) diaryViewActivity.stickerLayout.getChildAt(i);
                            if (view.getStickerUid().equals(nvl(diaryViewActivity.selectedStickerUid))) {
                                // An empty colour repaints the view with the activity's textColor
                                // as #RRGGBB, e.g. 0xFF336699 masks to 0x336699 and becomes
                                // #336699, while color is reset to an empty string before it is
                                // stored on the item.
                                if (!nvl(color).equals("")) {
                                    view.setTextColor(color);
                                } else {
                                    try {
                                        view.setTextColor(String.format("#%06X", (diaryViewActivity.textColor & 0xFFFFFF)));
                                    } catch (Exception ignored) {
                                    }

                                    color = "";
                                }
                                StickerItem item = view.getStickerItem();
                                item.fontColor = nvl(color);
                                // Hands the updated item, the layout, the new and edited sticker
                                // lists, the scale and the screen size to the sticker manager for
                                // each matching view.
                                diaryViewActivity.stickerManager.stickerInfoAdd(diaryViewActivity.stickerLayout, diaryViewActivity.stickerNewItems,
                                        diaryViewActivity.stickerEditItems, item, diaryViewActivity.stickerViewScale, diaryViewActivity.screenWidth, diaryViewActivity.screenHeight);
                            }
                        }
                    }
                }
            } else if (nvl(flag).equals("STICKER_TEXT_BG_COLOR")) {
                // Same two-step update as the text colour branch, but on bgColor and the view's
                // text background, falling back to the activity's bgColor when the picked colour
                // is empty.
                for (int i = 0; i < diaryViewActivity.stickerItems.size(); i++) {
                    if (nvl(diaryViewActivity.stickerItems.get(i).uid).equals(nvl(diaryViewActivity.selectedStickerUid))) {
                        diaryViewActivity.stickerItems.get(i).bgColor = nvl(color);
                        break;
                    }
                }

                if (diaryViewActivity.stickerItems.size() > 0) {
                    for (int i = 0; i < diaryViewActivity.stickerLayout.getChildCount(); i++) {
                        if (diaryViewActivity.stickerLayout.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView view = (TextStickerView) diaryViewActivity.stickerLayout.getChildAt(i);
                            if (view.getStickerUid().equals(nvl(diaryViewActivity.selectedStickerUid))) {
                                if (!nvl(color).equals("")) {
                                    view.setTextBackgroundColor(color);
                                } else {
                                    try {
                                        view.setTextBackgroundColor(String.format("#%06X", (diaryViewActivity.bgColor & 0xFFFFFF)));
                                    } catch (Exception ignored) {
                                    }

                                    color = "";
                                }

                                StickerItem item = view.getStickerItem();
                                item.bgColor = nvl(color);
                                diaryViewActivity.stickerManager.stickerInfoAdd(diaryViewActivity.stickerLayout, diaryViewActivity.stickerNewItems,
                                        diaryViewActivity.stickerEditItems, item, diaryViewActivity.stickerViewScale, diaryViewActivity.screenWidth, diaryViewActivity.screenHeight);
                            }
                        }
                    }
                }
            } else if (nvl(flag).equals("RECT_LINE_COLOR")) {
                // Colours the border of the diary item whose tag came back with the result, not
                // the selected tag.
                diaryViewActivity.isChanged = true;
                for (int i = 0; i < diaryViewActivity.diaryItems.size(); i++) {
                    if (diaryViewActivity.diaryItems.get(i).tag == textTag) {
                        diaryViewActivity.diaryItems.get(i).rectLineColor = nvl(color);

                        // A border whose four widths sum to zero is given defaultRectLineWidth on
                        // every side; e.g. 0,0,0,0 becomes the default on all four, while 0,2,0,0
                        // sums to 2 and is kept.
                        if ((diaryViewActivity.diaryItems.get(i).rectLeft)
                                + (diaryViewActivity.diaryItems.get(i).rectTop)
                                + (diaryViewActivity.diaryItems.get(i).rectRight)
                                + (diaryViewActivity.diaryItems.get(i).rectBottom)
                                == 0) {
                            diaryViewActivity.diaryItems.get(i).rectLeft = diaryViewActivity.defaultRectLineWidth;
                            diaryViewActivity.diaryItems.get(i).rectTop = diaryViewActivity.defaultRectLineWidth;
                            diaryViewActivity.diaryItems.get(i).rectRight = diaryViewActivity.defaultRectLineWidth;
                            diaryViewActivity.diaryItems.get(i).rectBottom = diaryViewActivity.defaultRectLineWidth;
                        }

                        // Only items with a positive idx are flagged isUpdate; an idx of 0 or
                        // below leaves the flag as it was.
                        if (diaryViewActivity.diaryItems.get(i).idx > 0) {
                            diaryViewActivity.diaryItems.get(i).isUpdate = true;
                        }
                        break;
                    }
                }

                // This branch refreshes here and is excluded from the shared refresh at the end;
                // editEvent(8) runs before the final editEvent(9).
                diaryViewActivity.refreshItem(textTag);
                diaryViewActivity.editEvent(8);
            } else if (nvl(flag).equals("DATE_COLOR")) {
                // Date text and date background colours go entirely to applyItemColor, like
                // unrecognised flags.
                diaryViewActivity.applyItemColor(flag, color, textTag, true);
            } else if (nvl(flag).equals("DATE_BG_COLOR")) {
                diaryViewActivity.applyItemColor(flag, color, textTag, true);
            } else if (nvl(flag).equals("CHECK_BG_COLOR")) {
                // Targets the item matching selectedTag rather than the returned tag.
                for (int i = 0; i < diaryViewActivity.diaryItems.size(); i++) {
                    if (diaryViewActivity.diaryItems.get(i).tag == diaryViewActivity.selectedTag) {
                        diaryViewActivity.diaryItems.get(i).bgColor = nvl(color);
                        if (diaryViewActivity.diaryItems.get(i).idx > 0) {
                            diaryViewActivity.diaryItems.get(i).isUpdate = true;
                        }
                        break;
                    }
                }
                diaryViewActivity.refreshItem(diaryViewActivity.selectedTag);
                diaryViewActivity.refreshItem(diaryViewActivity.selectedTag);
            } else if (nvl(flag).equals("SPACE_LINE_COLOR")) {
                // Defaults that are used only if no item matches selectedTag: line space 1,
                // LINE_TYPE1 and an empty colour.
                int space1 = 1;
                String lineType1 = "LINE_TYPE1";
                String color2 = "";

                // Unlike the other loops this one has no break, so with duplicate tags the
                // spacing, colour and line type of the last matching item are applied.
                for (int i = 0; i < diaryViewActivity.diaryItems.size(); i++) {
                    if (diaryViewActivity.diaryItems.get(i).tag == diaryViewActivity.selectedTag) {
                        diaryViewActivity.diaryItems.get(i).color = nvl(color);

                        space1 = diaryViewActivity.diaryItems.get(i).lineSpace;
                        color2 = nvl(diaryViewActivity.diaryItems.get(i).color);
                        // The line type is read from the item's content field.
                        lineType1 = nvl(diaryViewActivity.diaryItems.get(i).content);
                        if (diaryViewActivity.diaryItems.get(i).idx > 0) {
                            diaryViewActivity.diaryItems.get(i).isUpdate = true;
                        }
                    }
                }
                // Applied once after the loop, with the values captured from the matched item.
                diaryViewActivity.applyLineStyle(space1, diaryViewActivity.selectedTag, lineType1, color2);
            } else if (nvl(flag).equals("DIARY_BG_COLOR")) {
                // Whole-diary background; an already saved diary is saved again straight away with
                // saveDiary(false).
                diaryViewActivity.applyBgColor(color);
                if (diaryViewActivity.isSavedDiary) {
                    diaryViewActivity.saveDiary(false);
                }
            } else if (nvl(flag).equals("DIARY_LINE_ALL_COLOR")) {
                // Recolours the border of every item that has any border width or corner rounding,
                // i.e. whose five values sum above zero; items without a border keep their colour.
                diaryViewActivity.isChanged = true;
                for (int i = 0; i < diaryViewActivity.diaryItems.size(); i++) {
                    if ((diaryViewActivity.diaryItems.get(i).rectLeft)
                            + (diaryViewActivity.diaryItems.get(i).rectTop)
                            + (diaryViewActivity.diaryItems.get(i).rectRight)
                            + (diaryViewActivity.diaryItems.get(i).rectBottom)
                            + (diaryViewActivity.diaryItems.get(i).rectRoundWidth)
                            > 0) {

                        diaryViewActivity.diaryItems.get(i).rectLineColor = nvl(color);

                        if (diaryViewActivity.diaryItems.get(i).idx > 0) {
                            diaryViewActivity.diaryItems.get(i).isUpdate = true;
                        }
                    }
                }
                // One refresh with tag 0 after the loop instead of one per item.
                diaryViewActivity.refreshItem(0);
                diaryViewActivity.editEvent(8);

                if (diaryViewActivity.isSavedDiary) {
                    diaryViewActivity.saveDiary(false);
                }
            } else if (nvl(flag).equals("DIARY_TEXT_ALL_COLOR")) {
                diaryViewActivity.syncTextFromViews();
                diaryViewActivity.isChanged = true;
                // allTextColor keeps the chosen colour on the activity as well as in each item.
                diaryViewActivity.allTextColor = nvl(color);

                for (int i = 0; i < diaryViewActivity.diaryItems.size(); i++) {
                    // TEXT, TITLE and DATE items take the colour directly; CHECK items pass it to
                    // their check rows, matched by comparing the item's itemTag string with each
                    // row's diaryItemTag as text, e.g. itemTag "12" matches diaryItemTag 12.
                    if (nvl(diaryViewActivity.diaryItems.get(i).type).equals("TEXT") || nvl(diaryViewActivity.diaryItems.get(i).type).equals("TITLE") || nvl(diaryViewActivity.diaryItems.get(i).type).equals("DATE")) {
                        diaryViewActivity.diaryItems.get(i).color = nvl(color);
                        if (diaryViewActivity.diaryItems.get(i).idx > 0) {
                            diaryViewActivity.diaryItems.get(i).isUpdate = true;
                        }
                    } else if (nvl(diaryViewActivity.diaryItems.get(i).type).equals("CHECK")) {

                        if (diaryViewActivity.checkItems.size() > 0) {
                            for (int j = 0; j < diaryViewActivity.checkItems.size(); j++) {
                                if (nvl(diaryViewActivity.diaryItems.get(i).itemTag).equals(Integer.toString(diaryViewActivity.checkItems.get(j).diaryItemTag))) {
                                    diaryViewActivity.checkItems.get(j).color = nvl(color);
                                }
                            }

                            // The check item's idx is added once per CHECK item whenever
                            // checkItems is non-empty, whether or not a row matched.
                            diaryViewActivity.checkIdxList.add(diaryViewActivity.diaryItems.get(i).idx);
                        }

                        if (diaryViewActivity.diaryItems.get(i).idx > 0) {
                            diaryViewActivity.diaryItems.get(i).isUpdate = true;
                        }
                    }
                }
                diaryViewActivity.isChanged = true;
                // Full redisplay rather than per-item refresh, because every text item may have
                // changed.
                diaryViewActivity.displayDiary();

                // Re-shows the edit menu after the redisplay, but only while editing with the text
                // menu visible.
                if (diaryViewActivity.isEditing && diaryViewActivity.textMenuLayout.getVisibility() == View.VISIBLE) {
                    diaryViewActivity.showEditMenu();
                }

                if (diaryViewActivity.isSavedDiary) {
                    diaryViewActivity.saveDiary(false);
                }
            } else {
                // Any unrecognised or missing flag is delegated to applyItemColor.
                diaryViewActivity.applyItemColor(flag, color, textTag, true);
            }

            // Shared refresh of the returned tag for every flag except the border and the two
            // sticker flags; the border branch has already refreshed, and sticker views are
            // updated directly.
            if (
                    !nvl(flag).equals("RECT_LINE_COLOR")
                            && !nvl(flag).equals("STICKER_TEXT_COLOR")
                            && !nvl(flag).equals("STICKER_TEXT_BG_COLOR")
            ) {
                diaryViewActivity.refreshItem(textTag);
            }

            // Runs last for every RESULT_OK, after any branch-specific editEvent(8).
            diaryViewActivity.editEvent(9);
        }
    }
}
