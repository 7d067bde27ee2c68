/*
 * Handles the result of a style screen opened from the diary view by branching on the returned
 * "type" extra. SIZE, LINE_SPACE and per-item FONT changes go through applyItemStyle. SPACE and
 * the line-type changes edit the selected TextItem in diaryItems directly. ALL_FONT rewrites the
 * fonts of every text, title, date and check item. Items are matched by the selectedTag or
 * selectedStickerUid held on the activity, and each branch ends with its own editEvent code. The
 * named type checks come first, so isSticker only matters when the type matches none of them.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.DiaryCheckItem;
import app.model.StickerItem;
import app.model.TextItem;
import app.sticker.TextStickerView;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Applies the style change (size, line spacing, space line, font) returned by a
 * style screen to the selected diary item or sticker.
 */
public final class DiaryViewActivityResultListener2 implements ActivityResultCallback<ActivityResult>{
    private final DiaryViewActivity activity;

    public DiaryViewActivityResultListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        // Any code other than RESULT_OK, including cancel, changes nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            DiaryViewActivity act = activity;
            // Precondition: a RESULT_OK result carries an Intent, because the extras are read from
            // it without a null check.
            Intent resultIntent = result.getData();
            String itemType = resultIntent.getStringExtra("itemType");
            String styleType = resultIntent.getStringExtra("type");
            boolean isSticker = resultIntent.getBooleanExtra("isSticker", false);
            String styleValue = resultIntent.getStringExtra("value");
            // isChanged is set for every OK result, even when no branch below matches.
            act.isChanged = true;
            // SIZE only applies to TEXT and DATE items. For any other item type, only isChanged is
            // set.
            if (AppUtils.nvl(styleType).equals("SIZE")) {
                if (AppUtils.nvl(itemType).equals("TEXT")) {
                    act.applyItemStyle("SIZE", styleValue, act.selectedTag, true);
                    act.refreshItem(act.selectedTag);
                    // The edit event codes differ by item type: 31 for text size and 19 for date
                    // size.
                    act.editEvent(31);
                } else if (AppUtils.nvl(itemType).equals("DATE")) {
                    act.applyItemStyle("SIZE", styleValue, act.selectedTag, true);
                    act.refreshItem(act.selectedTag);
                    act.editEvent(19);
                }
            } else if (AppUtils.nvl(styleType).equals("LINE_SPACE")) {
                // LINE_SPACE is applied whatever the item type is.
                act.applyItemStyle("LINE_SPACE", styleValue, act.selectedTag, true);
                act.refreshItem(act.selectedTag);
                act.editEvent(34);
            } else if (AppUtils.nvl(styleType).equals("SPACE")) {
                // The loop stops at the first item whose tag equals selectedTag, and ratio stores
                // the raw value string.
                for (int i = 0; i < act.diaryItems.size(); i++) {
                    if (((TextItem)act.diaryItems.get(i)).tag == act.selectedTag) {
                        ((TextItem)act.diaryItems.get(i)).ratio = AppUtils.nvl(styleValue);
                        // Only items with idx above 0 get isUpdate. An idx of 0 or less leaves the
                        // flag untouched.
                        if (((TextItem)act.diaryItems.get(i)).idx > 0) {
                            ((TextItem)act.diaryItems.get(i)).isUpdate = true;
                        }
                        break;
                    }
                }
                act.refreshItem(act.selectedTag);
                act.editEvent(24);
            } else if (AppUtils.nvl(styleType).equals("SPACE_LINE_WIDTH_TYPE")) {
                // These defaults are used when no item matches: line space 1, an empty colour and
                // LINE_TYPE1.
                int defLineSpace = 1;
                String defColor = "";
                String defType = "LINE_TYPE1";
                // This loop has no break, so with duplicate tags the last matching item supplies
                // the values passed to applyLineStyle.
                for (int i = 0; i < act.diaryItems.size(); i++) {
                    if (((TextItem)act.diaryItems.get(i)).tag == act.selectedTag) {
                        // An empty value keeps the item's current lineSpace. Otherwise the value
                        // is parsed, so "3" sets lineSpace to 3.
                        if (!AppUtils.nvl(styleValue).equals(""))
                            ((TextItem)act.diaryItems.get(i)).lineSpace = AppUtils.stringToInt(styleValue);
                        defLineSpace = ((TextItem)act.diaryItems.get(i)).lineSpace;
                        defColor = AppUtils.nvl(((TextItem)act.diaryItems.get(i)).color);
                        defType = AppUtils.nvl(((TextItem)act.diaryItems.get(i)).content);
                        if (((TextItem)act.diaryItems.get(i)).idx > 0) {
                            ((TextItem)act.diaryItems.get(i)).isUpdate = true;
                        }
                    }
                }
                act.applyLineStyle(defLineSpace, act.selectedTag, defType, defColor);
                act.editEvent(26);
            } else if (AppUtils.nvl(styleType).equals("SPACE_LINE_TYPE")) {
                // Defaults are height 0, content LINE_TYPE1 and an empty colour. The item's
                // non-empty content and colour, and a non-zero lineSpace, replace them. For
                // example, a lineSpace of 5 gives newHeight 5.
                int newHeight = 0;
                String newContent = "LINE_TYPE1";
                String newColor = "";
                for (int i = 0; i < act.diaryItems.size(); i++) {
                    if (((TextItem)act.diaryItems.get(i)).tag == act.selectedTag) {
                        if (AppUtils.nvl("TYPE").equals("TYPE"))
                            ((TextItem)act.diaryItems.get(i)).content = AppUtils.nvl(styleValue);
                        else if (AppUtils.nvl("TYPE").equals("COLOR"))
                            ((TextItem)act.diaryItems.get(i)).color = AppUtils.nvl("");
                        else if (AppUtils.nvl("TYPE").equals("HEIGHT"))
                            ((TextItem)act.diaryItems.get(i)).lineSpace = 0;
                        if (!AppUtils.nvl(((TextItem)act.diaryItems.get(i)).content).equals(""))
                            newContent = AppUtils.nvl(((TextItem)act.diaryItems.get(i)).content);
                        if (!AppUtils.nvl(((TextItem)act.diaryItems.get(i)).color).equals(""))
                            newColor = AppUtils.nvl(((TextItem)act.diaryItems.get(i)).color);
                        if (((TextItem)act.diaryItems.get(i)).lineSpace != 0)
                            newHeight = ((TextItem)act.diaryItems.get(i)).lineSpace;
                        if (((TextItem)act.diaryItems.get(i)).idx > 0) {
                            ((TextItem)act.diaryItems.get(i)).isUpdate = true;
                        }
                        break;
                    }
                }
                act.applyLineStyle(newHeight, act.selectedTag, newContent, newColor);
                act.editEvent(25);
            } else if (AppUtils.nvl(styleType).equals("ALL_FONT")) {
                act.allFontName = AppUtils.nvl(styleValue);
                act.defaultTextFont = act.allFontName;
                act.isChanged = true;
                act.defaultTextFont = AppUtils.nvl(styleValue);
                // Every item is visited, not only the selected one. Types other than TEXT, TITLE,
                // DATE and CHECK are left unchanged.
                for (int i = 0; i < act.diaryItems.size(); i++) {
                    if (AppUtils.nvl(((TextItem)act.diaryItems.get(i)).type).equals("TEXT") ||
                            AppUtils.nvl(((TextItem)act.diaryItems.get(i)).type).equals("TITLE") ||
                            AppUtils.nvl(((TextItem)act.diaryItems.get(i)).type).equals("DATE")) {
                        ((TextItem)act.diaryItems.get(i)).font = AppUtils.nvl(styleValue);
                        if (((TextItem)act.diaryItems.get(i)).idx > 0) {
                            ((TextItem)act.diaryItems.get(i)).isUpdate = true;
                        }
                    } else if (AppUtils.nvl(((TextItem)act.diaryItems.get(i)).type).equals("CHECK")) {
                        // Check items are linked by comparing the diary item's itemTag string with
                        // diaryItemTag written as a decimal string, so itemTag "12" matches
                        // diaryItemTag 12.
                        if (act.checkItems.size() > 0) {
                            for (int n = 0; n < act.checkItems.size(); n++) {
                                if (AppUtils.nvl(((TextItem)act.diaryItems.get(i)).itemTag).equals(
                                        Integer.toString(((DiaryCheckItem)act.checkItems.get(n)).diaryItemTag))) {
                                    ((DiaryCheckItem)act.checkItems.get(n)).font = AppUtils.nvl(styleValue);
                                }
                            }
                            // When checkItems is non-empty, the idx is added once for each CHECK
                            // item, whether or not any entry matched. Duplicates are not filtered.
                            act.checkIdxList.add(((TextItem)act.diaryItems.get(i)).idx);
                        }
                        if (((TextItem)act.diaryItems.get(i)).idx > 0) {
                            ((TextItem)act.diaryItems.get(i)).isUpdate = true;
                        }
                    }
                }
                act.isChanged = true;
                // displayDiary redraws the whole diary, because many items may have changed. The
                // other branches use the per-item refreshItem instead.
                act.displayDiary();
                // Edit menus are hidden when not editing, and also when sticker editing is on with
                // the bottom menu visible.
                if (!act.isEditing) act.hideEditMenus();
                if (act.isStickerEditing &&
                        act.bottomMenuLayout.getVisibility() == View.VISIBLE) {
                    act.hideEditMenus();
                }
                act.editEvent(30);
            } else if (isSticker) {
                // The first sticker with the selected uid gets the new fontName in stickerItems.
                for (int i = 0; i < act.stickerItems.size(); i++) {
                    if (AppUtils.nvl(((StickerItem)act.stickerItems.get(i)).uid).equals(
                            AppUtils.nvl(act.selectedStickerUid))) {
                        ((StickerItem)act.stickerItems.get(i)).fontName = AppUtils.nvl(styleValue);
                        break;
                    }
                }
                // Each TextStickerView on the layer with the selected uid gets the font and its
                // info re-added; other child views are skipped.
                if (act.stickerItems.size() > 0) {
                    for (int j = 0; j < act.stickerLayout.getChildCount(); j++) {
                        if (act.stickerLayout.getChildAt(j) instanceof TextStickerView) {
                            TextStickerView textStickerView = (TextStickerView)act.stickerLayout.getChildAt(j);
                            // getStickerUid is compared with equals directly, so it must not
                            // return null.
                            if (textStickerView.getStickerUid().equals(AppUtils.nvl(act.selectedStickerUid))) {
                                textStickerView.setTextFont(styleValue);
                                StickerItem stickerItem = textStickerView.getStickerItem();
                                stickerItem.fontName = AppUtils.nvl(styleValue);
                                act.stickerManager.stickerInfoAdd(act.stickerLayout, act.stickerNewItems, act.stickerEditItems, stickerItem, act.stickerViewScale, act.screenWidth, act.screenHeight);
                            }
                        }
                    }
                }
                act.editEvent(27);
            } else if (AppUtils.nvl(itemType).equals("TEXT")) {
                act.applyItemStyle("FONT", styleValue, act.selectedTag, true);
                act.refreshItem(act.selectedTag);
                act.editEvent(30);
            } else if (AppUtils.nvl(itemType).equals("DATE")) {
                act.applyItemStyle("FONT", styleValue, act.selectedTag, true);
                act.refreshItem(act.selectedTag);
                act.editEvent(18);
            }
        }
    }
}
