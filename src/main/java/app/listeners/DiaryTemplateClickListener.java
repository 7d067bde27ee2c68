/*
 * Loads a saved temporary diary, picked by index from a dialog, into the diary view screen and
 * switches that screen to edit mode. The record's string fields hold a settings JSON object,
 * serialized content, text, icon, check-box and sticker lists, and a sticker data JSON array. The
 * settings are copied into the activity's fields, and tempParser parses each list into its emptied
 * collection. Previous items whose nonzero idx is missing from the loaded lists are kept in the
 * activity's extra lists. The screen is then rebuilt, stickers are reattached and the photo list
 * is recomputed, and finally the edit menus are hidden and the dialog is closed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

import app.model.DataRecord;
import app.model.DiaryItem;
import app.model.StickerItem;
import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;

// 선택한 임시 일기 데이터를 불러와 편집 화면에 적용
public final class DiaryTemplateClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final int itemIndex;
    public final AlertDialog dialog;

    public DiaryTemplateClickListener(DiaryViewActivity act, int idx, AlertDialog dlg) {
        activity = act;
        itemIndex = idx;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        // This is a reference to the activity's own extraStickers list, so the additions and the
        // replacement further down change that list directly.
        ArrayList<StickerItem> tempStickers = activity.extraStickers;

        // A null record skips all loading, and only the menu hiding and dialog dismissal at the
        // end still run.
        DataRecord record = activity.dbHelper.getDiaryTempItem(itemIndex);
        if (record != null) {
            // Fields data5 to data10 and data14 feed the steps below, and each list parse runs
            // only when its field is not the empty string.
            String jsonTemp = AppUtils.nvl(record.data5);
            String contentTemp = AppUtils.nvl(record.data6);
            String itemTemp = AppUtils.nvl(record.data7);
            String iconTemp = AppUtils.nvl(record.data8);
            String checkBoxTemp = AppUtils.nvl(record.data9);
            String stickerTemp = AppUtils.nvl(record.data10);
            String stickerDataJsonStr = AppUtils.nvl(record.data14);

            // Copies of the current lists are taken before they are cleared, so the comparison
            // loops further down can find the items that the loaded template lacks.
            ArrayList<DiaryItem> tempContentItems = new ArrayList<>();
            ArrayList<TextItem> tempTextItems = new ArrayList<>();
            ArrayList<StickerItem> tempStickerItems = new ArrayList<>();

            tempContentItems.addAll(activity.contentItems);
            tempTextItems.addAll(activity.diaryItems);
            tempStickerItems.addAll(activity.stickerItems);

            // iconItems and checkItems are cleared without a copy, so their old entries are
            // dropped and never carried over.
            activity.contentItems.clear();
            activity.diaryItems.clear();
            activity.iconItems.clear();
            activity.checkItems.clear();
            activity.stickerItems.clear();

            // Without a tempParser nothing is loaded: the lists stay empty and the screen is not
            // rebuilt.
            if (activity.tempParser != null) {
                String photoNameArr = "";

                try {
                    // Each getter throws when its key is missing or has the wrong type. The first
                    // failure jumps to the catch, so the earlier fields are already overwritten
                    // while later ones, including lastContentViewTag, keep their previous values.
                    JSONObject jsonObj = new JSONObject(jsonTemp);
                    activity.diaryDate = AppUtils.nvl(jsonObj.getString("date"));
                    activity.diaryBgColor = AppUtils.nvl(jsonObj.getString("bgColor"));
                    activity.title = AppUtils.nvl(jsonObj.getString("title"));
                    activity.titleBgColor = AppUtils.nvl(jsonObj.getString("titleBgColor"));
                    activity.titleColor = AppUtils.nvl(jsonObj.getString("titleColor"));
                    activity.titleHAlign = AppUtils.nvl(jsonObj.getString("titleHalignment"));
                    activity.titleVAlign = AppUtils.nvl(jsonObj.getString("titleValignment"));
                    activity.titleFont = AppUtils.nvl(jsonObj.getString("titleFont"));
                    activity.titleSize = jsonObj.getInt("titleSize");
                    activity.titleLineSpace = jsonObj.getInt("titleLineSpace");
                    activity.diaryType = jsonObj.getInt("diaryType");
                    activity.tag = AppUtils.nvl(jsonObj.getString("tag"));
                    activity.leftPadding = jsonObj.getInt("leftPadding");
                    activity.topPadding = jsonObj.getInt("topPadding");
                    activity.rightPadding = jsonObj.getInt("rightPadding");
                    activity.bottomPadding = jsonObj.getInt("bottomPadding");
                    activity.rectLeft = jsonObj.getInt("rectLeft");
                    activity.rectTop = jsonObj.getInt("rectTop");
                    activity.rectRight = jsonObj.getInt("rectRight");
                    activity.rectBottom = jsonObj.getInt("rectBottom");
                    activity.rectRound = jsonObj.getInt("rectRound");
                    activity.rectRoundRadius = jsonObj.getInt("rectRoundRadius");
                    activity.rectRoundWidth = jsonObj.getInt("rectRoundWidth");
                    activity.rectLineColor = AppUtils.nvl(jsonObj.getString("rectLineColor"));
                    activity.addItemType = jsonObj.getInt("addItemType");
                    activity.favoriteYn = jsonObj.getInt("favoriteYn");
                    activity.favoriteIcon = AppUtils.nvl(jsonObj.getString("favoriteIcon"));
                    activity.favoriteOrderNum = jsonObj.getInt("favoriteOrderNum");

                    // photoNameArr is optional; it is a pipe-separated list that is used at the
                    // end to extend photoList.
                    if (jsonObj.has("photoNameArr")) {
                        photoNameArr = AppUtils.nvl(jsonObj.getString("photoNameArr"));
                    }

                    // 스티커 삭제할 사진 목록 처리
                    if (jsonObj.has("stickerDeletePhotoArr")) {
                        String stickerDeletePhotoArr = "";
                        stickerDeletePhotoArr = AppUtils.nvl(jsonObj.getString("stickerDeletePhotoArr"));

                        if (!AppUtils.nvl(stickerDeletePhotoArr).equals("")) {
                            // The pipe is escaped because split takes a regex. Empty names, for
                            // example the middle one in "a||b", are skipped, so the bare photo
                            // directory path is never passed to fileDelete.
                            String[] names = AppUtils.nvl(stickerDeletePhotoArr).split("\\|");
                            for (int di = 0; di < names.length; di++) {
                                if (!AppUtils.nvl(names[di]).equals("")) {
                                    AppUtils.fileDelete(activity.getFilesDir() + "/photo/" + AppUtils.nvl(names[di]));
                                }
                            }
                        }
                    }

                    // 스티커 사진 목록 처리
                    if (jsonObj.has("stickerPhotoNameArr")) {
                        String stickerPhotoNameArr = "";
                        stickerPhotoNameArr = AppUtils.nvl(jsonObj.getString("stickerPhotoNameArr"));

                        if (!AppUtils.nvl(stickerPhotoNameArr).equals("")) {
                            String[] names = AppUtils.nvl(stickerPhotoNameArr).split("\\|");
                            for (int si = 0; si < names.length; si++) {
                                if (!AppUtils.nvl(names[si]).equals("")) {
                                    // Names are appended to the existing stickerPhotoNames without
                                    // clearing that list first.
                                    activity.stickerPhotoNames.add(AppUtils.nvl(names[si]));
                                }
                            }
                        }
                    }

                    activity.lastContentViewTag = jsonObj.getInt("lastContentViewTag");
                } catch (Exception e) {
                }

                // Each non-empty serialized list is parsed by tempParser and appended to its
                // freshly cleared collection.
                if (!AppUtils.nvl(contentTemp).equals("")) {
                    activity.contentItems.addAll(activity.tempParser.setDiaryContentItemTemp(contentTemp));
                }

                if (!AppUtils.nvl(itemTemp).equals("")) {
                    activity.diaryItems.addAll(activity.tempParser.setDiaryItemItemTemp(itemTemp));
                }

                if (!AppUtils.nvl(iconTemp).equals("")) {
                    activity.iconItems.addAll(activity.tempParser.setDiaryIconItemTemp(iconTemp));
                }

                if (!AppUtils.nvl(checkBoxTemp).equals("")) {
                    activity.checkItems.addAll(activity.tempParser.setDiaryCheckBoxItemTemp(checkBoxTemp));
                }

                if (!AppUtils.nvl(stickerTemp).equals("")) {
                    activity.stickerItems.addAll(activity.tempParser.setStickerItemTemp(stickerTemp));
                }

                try {
                    // Example: if the screen held content items with idx 3 and 7 and the template
                    // has only 3, item 7 goes to extraContents. Items with idx 0 are never carried
                    // over, and text items follow the same rule into extraTextItems.
                    boolean checkExists = false;
                    boolean checkStickerExists = false;

                    // 없어진 것이 있으면 살려둠
                    for (int i = 0; i < tempContentItems.size(); i++) {
                        checkExists = false;

                        if (tempContentItems.get(i).idx == 0) {
                            continue;
                        }

                        for (int j = 0; j < activity.contentItems.size(); j++) {
                            if (tempContentItems.get(i).idx == activity.contentItems.get(j).idx) {
                                checkExists = true;
                                break;
                            }
                        }

                        if (!checkExists) {
                            activity.extraContents.add(tempContentItems.get(i));
                        }
                    }

                    // 없어진 것이 있으면 살려둠
                    for (int i = 0; i < tempTextItems.size(); i++) {
                        checkExists = false;

                        if (tempTextItems.get(i).idx == 0) {
                            continue;
                        }

                        for (int j = 0; j < activity.diaryItems.size(); j++) {
                            if (tempTextItems.get(i).idx == activity.diaryItems.get(j).idx) {
                                checkExists = true;
                                break;
                            }
                        }

                        if (!checkExists) {
                            activity.extraTextItems.add(tempTextItems.get(i));
                        }
                    }

                    // Loaded ICON and CHECK text items with a nonzero idx are flagged isUpdate.
                    for (int i = 0; i < activity.diaryItems.size(); i++) {
                        if (activity.diaryItems.get(i).idx == 0) {
                            continue;
                        }

                        if (AppUtils.nvl(activity.diaryItems.get(i).type).equals("ICON")) {
                            activity.diaryItems.get(i).isUpdate = true;
                        }

                        if (AppUtils.nvl(activity.diaryItems.get(i).type).equals("CHECK")) {
                            activity.diaryItems.get(i).isUpdate = true;
                        }
                    }

                    // isExists 확인 후 저장
                    for (int i = 0; i < tempStickerItems.size(); i++) {
                        checkStickerExists = false;

                        if (tempStickerItems.get(i).idx == 0) {
                            continue;
                        }

                        // isExists 확인
                        for (int j = 0; j < activity.stickerItems.size(); j++) {
                            if (tempStickerItems.get(i).idx == activity.stickerItems.get(j).idx) {
                                checkStickerExists = true;
                                break;
                            }
                        }

                        // isExists 후 저장
                        if (checkStickerExists == false) {
                            // A previous sticker whose nonzero idx is absent from the loaded
                            // stickers is added to extraStickers through the reference taken at
                            // the start.
                            tempStickers.add(tempStickerItems.get(i));
                        }
                    }

                } catch (Exception e) {
                }

                activity.applyBgColor(AppUtils.nvl(activity.diaryBgColor));
                activity.closePopups();
                ArrayList<String> photoList = activity.photoList;
                // photoList is emptied here and refilled after the diary is displayed, from IMAGE
                // items and photoNameArr.
                photoList.clear();
                activity.isChanged = true;
                activity.isChanged = true;
                activity.isChanged = true;
                activity.contentLayout.removeAllViews();
                activity.stickerLayout.removeAllViews();
                activity.selectedIndex = 0;
                activity.selectedOrderNum = 0;

                // isLocked stays true through prepareTags and displayDiary and is cleared before
                // setEditMode(true) is called.
                activity.isLocked = true;
                activity.prepareTags();

                // 즐겨찾기 버튼 보이기
                if (activity.addItemType > 0) {
                    // addItemType comes from the template JSON, and any positive value shows the
                    // favorite button.
                    activity.favoriteButton.setVisibility(View.VISIBLE);
                } else {
                    activity.favoriteButton.setVisibility(View.GONE);
                }

                activity.displayDiary();
                activity.isLocked = false;
                activity.setEditMode(true);

                // Sticker views are built only when the template supplied stickers; stickerInfoAdd
                // then registers each sticker with the layout, the scale and the screen size.
                if (activity.stickerItems.size() > 0) {
                    activity.addStickerViews();

                    // 스티커 붙이기
                    if (activity.stickerItems.size() > 0) {
                        for (int i = 0; i < activity.stickerItems.size(); i++) {
                            activity.stickerManager.stickerInfoAdd(activity.stickerLayout, activity.stickerNewItems, activity.stickerEditItems, activity.stickerItems.get(i), activity.stickerViewScale, activity.screenWidth, activity.screenHeight);
                        }
                    }

                    // 스티커 정보가 있으면 적용
                    if (!AppUtils.nvl(stickerDataJsonStr).equals("")) {
                        // A non-empty sticker data array replaces extraStickers only when it
                        // parses into at least one item. A parse error at any element skips the
                        // replacement, leaving the list as computed above.
                        ArrayList<StickerItem> stickerItems = new ArrayList<>();

                        try {
                            StickerItem item;
                            JSONArray jArr = new JSONArray(stickerDataJsonStr);

                            for (int k = 0; k < jArr.length(); k++) {
                                JSONObject json = jArr.getJSONObject(k);

                                item = new StickerItem();
                                item.idx = json.getInt("idx");
                                item.page = json.getString("page");
                                item.pageSub = json.getString("pageSub");
                                item.pageIdx = json.getInt("pageIdx");
                                item.uid = json.getString("uid");
                                item.type = json.getString("type");
                                item.content = json.getString("content");

                                stickerItems.add(item);
                            }

                            if (stickerItems.size() > 0) {
                                tempStickers.clear();
                                tempStickers.addAll(stickerItems);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // The sticker bar is hidden after the stickers are attached.
                    activity.stickerMenuLayout.setVisibility(View.GONE);
                }

                // The bottom menu is shown whether or not any stickers exist.
                activity.bottomMenuLayout.setVisibility(View.VISIBLE);
                activity.logEvent("EDIT_START", false);

                // 작업한 사진 리스트 만들기
                for (int i = 0; i < activity.diaryItems.size(); i++) {
                    // photoList receives the non-empty content of each IMAGE item, and afterwards
                    // each photoNameArr name that is not already present.
                    if (AppUtils.nvl(activity.diaryItems.get(i).type).equals("IMAGE")) {
                        if (!AppUtils.nvl(activity.diaryItems.get(i).content).equals("")) {
                            photoList.add(AppUtils.nvl(activity.diaryItems.get(i).content));
                        }
                    }
                }

                // Example: with photoList [a.jpg] and photoNameArr "a.jpg|b.jpg", only b.jpg is
                // added.
                if (!AppUtils.nvl(photoNameArr).equals("")) {
                    String[] names = AppUtils.nvl(photoNameArr).split("\\|");

                    for (int i = 0; i < names.length; i++) {
                        boolean exists = false;
                        for (int j = 0; j < photoList.size(); j++) {
                            if (AppUtils.nvl(names[i]).equals(AppUtils.nvl(photoList.get(j)))) {
                                exists = true;
                                break;
                            }
                        }

                        if (!exists) {
                            photoList.add(names[i]);
                        }
                    }
                }
            }
        }

        // These two calls run even when no record or parser was found, so the dialog closes on
        // every click.
        activity.hideEditMenus();
        dialog.dismiss();
    }
}
