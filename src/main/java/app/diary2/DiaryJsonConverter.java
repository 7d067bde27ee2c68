/*
 * Converts the diary editor's in-memory item lists to JSON array strings and back, and deletes
 * photo files named in a diary's stored records. Each get...Temp method walks a list of one model
 * type and writes one JSON object per item, with keys named after its fields. The set...Temp
 * method with the same suffix reads those keys back into new model objects, so each pair must keep
 * the same key names and value kinds. Both directions swallow exceptions: writers return an empty
 * string on failure, and readers return the items they finished before the failure. The stored
 * Context is used only to find the app's files directory when photos are deleted.
 */
package app.diary2;

import android.content.Context;

import java.util.ArrayList;

import app.model.DataRecord;
import app.model.DiaryCheckItem;
import app.model.DiaryIconItem;
import app.model.DiaryItem;
import app.model.DiaryPhotoItem;
import app.model.StickerItem;
import app.model.TextItem;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ActivityHelper;
import app.util.AppUtils;

/**
 * Holds no state besides the Context, so the converters are independent of each other and may be
 * called in any order on one instance.
 */
public final class DiaryJsonConverter {
    /**
     * Read only by deleteDiaryPhotoFile, which builds each target path as getFilesDir() followed
     * by /photo/ and a file name; none of the JSON methods use it.
     */
    public final Context context;

    /**
     * Stores the given Context without checks; a null context fails only later, when
     * deleteDiaryPhotoFile reaches its first file deletion.
     */
    public DiaryJsonConverter(Context context) {
        this.context = context;
    }

    /**
     * Doubles every single quote so the text can sit inside a quoted SQL literal, turning it's
     * into it''s. When AppUtils.nvl of the value equals the empty string, the argument is returned
     * as given. If the replacement throws, the catch also returns it unchanged. So the result is
     * null only when the input was null. It is static, so callers need no instance.
     */
    public static String escapeSql(String value) {
        try {
            // replaceAll takes a regular expression, but a lone quote has no special meaning in
            // one, so each quote is matched literally. The replacement of two quotes contains no
            // dollar sign or backslash, so it is inserted as plain text.
            return !AppUtils.nvl(value).equals("") ? value.replaceAll("'", "''") : value;
        } catch (Exception e) {
            return value;
        }
    }

    public void diaryEditEventSave(int diaryIdx, int i) {
    }

    /**
     * Removes photo files named in the stored records of one diary. For each record returned by
     * db.getDiaryTempLoadArr(diaryIdx, dbName), data5 holds a JSON object. Its optional keys
     * photoNameArr, stickerDeletePhotoArr and stickerPhotoNameArr each hold pipe-separated file
     * names relative to the photo folder. Sticker names are deleted whatever flag is. Diary photo
     * names are all deleted when flag is false. When flag is true, only names used by no item of
     * arrDiaryPhoto are deleted, so that list acts as the set of photos to keep.
     */
    public void deleteDiaryPhotoFile(ActivityHelper db, String dbName, int diaryIdx, boolean flag, ArrayList<DiaryPhotoItem> arrDiaryPhoto) {
        ArrayList<DataRecord> result = db.getDiaryTempLoadArr(diaryIdx, dbName);
        // Each record is handled on its own; files from every record are deleted before the method
        // returns.
        for (int j = 0; j < result.size(); j++) {
            // Reset for each record, so a record that lacks a key deletes nothing for that key
            // instead of reusing names from the previous record.
            String photoNameArr = "";
            String stickerDeletePhotoArr = "";
            String stickerPhotoNameArr = "";
            // The three name lists live inside data5 as one JSON object string; a record with
            // nothing there skips straight to the deletion steps with all lists empty.
            String eTC = AppUtils.nvl(result.get(j).data5);
            if (!AppUtils.nvl(eTC).equals("")) {
                // If data5 is not a valid JSON object, the constructor throws and the empty catch
                // swallows it. All three strings then stay empty and no file is deleted for that
                // record.
                try {
                    JSONObject eTCJson = new JSONObject(eTC);
                    // Every key is optional; the has() checks avoid the exception getString throws
                    // for a missing key.
                    if (eTCJson.has("photoNameArr")) {
                        photoNameArr = AppUtils.nvl(eTCJson.getString("photoNameArr"));
                    }
                    if (eTCJson.has("stickerDeletePhotoArr")) {
                        stickerDeletePhotoArr = AppUtils.nvl(eTCJson.getString("stickerDeletePhotoArr"));
                    }
                    if (eTCJson.has("stickerPhotoNameArr")) {
                        stickerPhotoNameArr = AppUtils.nvl(eTCJson.getString("stickerPhotoNameArr"));
                    }
                } catch (Exception e) {}

            }
            // Sticker files marked for deletion are removed regardless of flag. The split pattern
            // escapes the pipe because a bare pipe is regex alternation of two empty patterns and
            // would split between every character. Example: "s1.png||s2.png" gives s1.png, an
            // empty entry and s2.png. The empty entry is skipped by the check below, so the photo
            // folder path itself is never handed to fileDelete from here.
            if (!AppUtils.nvl(stickerDeletePhotoArr).equals("")) {
                String[] photo = AppUtils.nvl(stickerDeletePhotoArr).split("\\|");
                for (int i = 0; i < photo.length; i++) {
                    if (!AppUtils.nvl(photo[i]).equals("")) {
                        AppUtils.fileDelete(context.getFilesDir() + "/photo/" + AppUtils.nvl(photo[i]));
                    }
                }
            }


            // Same pass for stickerPhotoNameArr. A name that appears in both sticker lists is
            // passed to fileDelete twice.
            if (!AppUtils.nvl(stickerPhotoNameArr).equals("")) {
                String[] photo = AppUtils.nvl(stickerPhotoNameArr).split("\\|");
                for (int i = 0; i < photo.length; i++) {
                    if (!AppUtils.nvl(photo[i]).equals("")) {
                        AppUtils.fileDelete(context.getFilesDir() + "/photo/" + AppUtils.nvl(photo[i]));
                    }
                }
            }


            // photoNameArrList keeps every split entry in order, empty ones included.
            // deletePhotoNameArrList is filled only in the flag branch.
            ArrayList<String> photoNameArrList = new ArrayList<String>();
            ArrayList<String> deletePhotoNameArrList = new ArrayList<String>();
            if (!AppUtils.nvl(photoNameArr).equals("")) {
                String[] photo = AppUtils.nvl(photoNameArr).split("\\|");
                for (int i = 0; i < photo.length; i++) {
                    photoNameArrList.add(photo[i]);
                }
            }
            // With flag set, a photo survives only if some arrDiaryPhoto item has exactly the same
            // photo name. Example: photoNameArr "a.jpg|b.jpg|c.jpg" with arrDiaryPhoto holding
            // only b.jpg deletes a.jpg and c.jpg and keeps b.jpg.
            if (flag) {
                for (int i = 0; i < photoNameArrList.size(); i++) {
                    // returnVal only ever turns true, and the inner scan has no early exit, so the
                    // check costs one pass over arrDiaryPhoto per listed name.
                    boolean returnVal = false;
                    for (int k = 0; k < arrDiaryPhoto.size(); k++) {
                        // The comparison is exact and case-sensitive. Split entries are never
                        // null, so equals is always called on a real string, and a null photo
                        // field in arrDiaryPhoto simply never matches.
                        if (AppUtils.nvl(photoNameArrList.get(i)).equals(arrDiaryPhoto.get(k).photo)) {
                            returnVal = true;
                        }
                    }
                    // A name listed twice in photoNameArr and missing from arrDiaryPhoto is added
                    // once per occurrence, so fileDelete runs for it twice.
                    if (!returnVal) {
                        deletePhotoNameArrList.add(AppUtils.nvl(photoNameArrList.get(i)));
                    }
                }
                // Deletion runs only after every name has been compared, each name resolved under
                // the same photo folder as the sticker files.
                for (int i = 0; i < deletePhotoNameArrList.size(); i++) {
                    AppUtils.fileDelete(context.getFilesDir() + "/photo/" + AppUtils.nvl(deletePhotoNameArrList.get(i)));
                }
            } else {
                // Without flag, every listed photo of the record is deleted. arrDiaryPhoto is
                // never read on this path, nor when photoNameArr is empty.
                for (int i = 0; i < photoNameArrList.size(); i++) {
                    AppUtils.fileDelete(context.getFilesDir() + "/photo/" + AppUtils.nvl(photoNameArrList.get(i)));
                }
            }
        }
    }

    /**
     * Serializes check items into a JSON array string, one object per item in list order, with the
     * keys that setDiaryCheckBoxItemTemp reads. Text fields pass through AppUtils.nvl. title also
     * goes through escapeSql. An empty list gives []. Any exception, for example from a null list,
     * discards the partly built array and returns the empty string.
     */
    public String getDiaryCheckBoxItemTemp(ArrayList<DiaryCheckItem> list) {
        String result = "";
        try {
            JSONArray root = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                // idx and the three parent indexes are written as plain numbers; the reader takes
                // them back with getInt.
                jsonObj.put("idx", list.get(i).idx);
                jsonObj.put("diaryIdx", list.get(i).diaryIdx);
                jsonObj.put("diaryContentIdx", list.get(i).diaryContentIdx);
                jsonObj.put("diaryItemIdx", list.get(i).diaryItemIdx);
                // escapeSql turns Don't into Don''t. setDiaryCheckBoxItemTemp reads title back as
                // stored, so the parsed item holds the doubled quote.
                jsonObj.put("title", escapeSql(AppUtils.nvl(list.get(i).title)));
                jsonObj.put("checkYn", list.get(i).checkYn);
                jsonObj.put("font", AppUtils.nvl(list.get(i).font));
                jsonObj.put("size", list.get(i).size);
                jsonObj.put("color", AppUtils.nvl(list.get(i).color));
                jsonObj.put("bgColor", AppUtils.nvl(list.get(i).bgColor));
                jsonObj.put("code", AppUtils.nvl(list.get(i).code));
                jsonObj.put("iconSize", list.get(i).iconSize);
                jsonObj.put("orderNum", list.get(i).orderNum);
                jsonObj.put("regDate", AppUtils.nvl(list.get(i).regDate));
                // This writer copies data1 through data20. The content, text and sticker writers
                // copy thirty such slots, and each reader asks for exactly the set its writer
                // produced.
                jsonObj.put("data1", AppUtils.nvl(list.get(i).data1));
                jsonObj.put("data2", AppUtils.nvl(list.get(i).data2));
                jsonObj.put("data3", AppUtils.nvl(list.get(i).data3));
                jsonObj.put("data4", AppUtils.nvl(list.get(i).data4));
                jsonObj.put("data5", AppUtils.nvl(list.get(i).data5));
                jsonObj.put("data6", AppUtils.nvl(list.get(i).data6));
                jsonObj.put("data7", AppUtils.nvl(list.get(i).data7));
                jsonObj.put("data8", AppUtils.nvl(list.get(i).data8));
                jsonObj.put("data9", AppUtils.nvl(list.get(i).data9));
                jsonObj.put("data10", AppUtils.nvl(list.get(i).data10));
                jsonObj.put("data11", AppUtils.nvl(list.get(i).data11));
                jsonObj.put("data12", AppUtils.nvl(list.get(i).data12));
                jsonObj.put("data13", AppUtils.nvl(list.get(i).data13));
                jsonObj.put("data14", AppUtils.nvl(list.get(i).data14));
                jsonObj.put("data15", AppUtils.nvl(list.get(i).data15));
                jsonObj.put("data16", AppUtils.nvl(list.get(i).data16));
                jsonObj.put("data17", AppUtils.nvl(list.get(i).data17));
                jsonObj.put("data18", AppUtils.nvl(list.get(i).data18));
                jsonObj.put("data19", AppUtils.nvl(list.get(i).data19));
                jsonObj.put("data20", AppUtils.nvl(list.get(i).data20));
                // diaryItemTag, tag and diaryItemOrderNum are put as they are, without nvl, and
                // are read back with getInt.
                jsonObj.put("diaryItemTag", list.get(i).diaryItemTag);
                jsonObj.put("tag", list.get(i).tag);
                jsonObj.put("itemUid", AppUtils.nvl(list.get(i).itemUid));
                jsonObj.put("contentUid", AppUtils.nvl(list.get(i).contentUid));
                jsonObj.put("diaryItemOrderNum", list.get(i).diaryItemOrderNum);
                // root.put appends, so the index of each object in the array matches the index of
                // its item in the list.
                root.put(jsonObj);
            }
            // toString yields compact JSON without whitespace; result stays empty if anything
            // above threw.
            result = root.toString();
        } catch (Exception e) {}

        return result;
    }

    /**
     * Writes DiaryItem objects in the same one-object-per-item form for setDiaryContentItemTemp:
     * ratio and margin numbers, order and add-type values, thirty data slots, uid, contentHeight
     * and isUpdate. No field goes through escapeSql here. A null or broken list returns the empty
     * string.
     */
    public String getDiaryContentItemTemp(ArrayList<DiaryItem> list) {
        String result = "";
        try {
            JSONArray root = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("idx", list.get(i).idx);
                jsonObj.put("diaryIdx", list.get(i).diaryIdx);
                jsonObj.put("type", AppUtils.nvl(list.get(i).type));
                // tag is written here as a text field through nvl, unlike the numeric tag of check
                // and icon items; setDiaryContentItemTemp reads it with getString to match.
                jsonObj.put("tag", AppUtils.nvl(list.get(i).tag));
                // The four ratios and the margin values are written as numbers and must stay
                // numeric for getInt on the reading side.
                jsonObj.put("oneRatio", list.get(i).oneRatio);
                jsonObj.put("twoRatio", list.get(i).twoRatio);
                jsonObj.put("threeRatio", list.get(i).threeRatio);
                jsonObj.put("fourRatio", list.get(i).fourRatio);
                jsonObj.put("leftMargin", list.get(i).leftMargin);
                jsonObj.put("topMargin", list.get(i).topMargin);
                jsonObj.put("rightMargin", list.get(i).rightMargin);
                jsonObj.put("bottomMargin", list.get(i).bottomMargin);
                jsonObj.put("twoCenterMargin", list.get(i).twoCenterMargin);
                jsonObj.put("threeLeftMargin", list.get(i).threeLeftMargin);
                jsonObj.put("threeRightMargin", list.get(i).threeRightMargin);
                jsonObj.put("fourLeftMargin", list.get(i).fourLeftMargin);
                jsonObj.put("fourCenterMargin", list.get(i).fourCenterMargin);
                // The key fourRigthMargin must be spelled identically in setDiaryContentItemTemp;
                // a mismatch makes getInt throw there and the reader stops before the first item.
                jsonObj.put("fourRigthMargin", list.get(i).fourRigthMargin);
                jsonObj.put("orderNum", list.get(i).orderNum);
                jsonObj.put("addItemType", list.get(i).addItemType);
                jsonObj.put("regDate", AppUtils.nvl(list.get(i).regDate));
                jsonObj.put("data1", AppUtils.nvl(list.get(i).data1));
                jsonObj.put("data2", AppUtils.nvl(list.get(i).data2));
                jsonObj.put("data3", AppUtils.nvl(list.get(i).data3));
                jsonObj.put("data4", AppUtils.nvl(list.get(i).data4));
                jsonObj.put("data5", AppUtils.nvl(list.get(i).data5));
                jsonObj.put("data6", AppUtils.nvl(list.get(i).data6));
                jsonObj.put("data7", AppUtils.nvl(list.get(i).data7));
                jsonObj.put("data8", AppUtils.nvl(list.get(i).data8));
                jsonObj.put("data9", AppUtils.nvl(list.get(i).data9));
                jsonObj.put("data10", AppUtils.nvl(list.get(i).data10));
                jsonObj.put("data11", AppUtils.nvl(list.get(i).data11));
                jsonObj.put("data12", AppUtils.nvl(list.get(i).data12));
                jsonObj.put("data13", AppUtils.nvl(list.get(i).data13));
                jsonObj.put("data14", AppUtils.nvl(list.get(i).data14));
                jsonObj.put("data15", AppUtils.nvl(list.get(i).data15));
                jsonObj.put("data16", AppUtils.nvl(list.get(i).data16));
                jsonObj.put("data17", AppUtils.nvl(list.get(i).data17));
                jsonObj.put("data18", AppUtils.nvl(list.get(i).data18));
                jsonObj.put("data19", AppUtils.nvl(list.get(i).data19));
                jsonObj.put("data20", AppUtils.nvl(list.get(i).data20));
                jsonObj.put("data21", AppUtils.nvl(list.get(i).data21));
                jsonObj.put("data22", AppUtils.nvl(list.get(i).data22));
                jsonObj.put("data23", AppUtils.nvl(list.get(i).data23));
                jsonObj.put("data24", AppUtils.nvl(list.get(i).data24));
                jsonObj.put("data25", AppUtils.nvl(list.get(i).data25));
                jsonObj.put("data26", AppUtils.nvl(list.get(i).data26));
                jsonObj.put("data27", AppUtils.nvl(list.get(i).data27));
                jsonObj.put("data28", AppUtils.nvl(list.get(i).data28));
                jsonObj.put("data29", AppUtils.nvl(list.get(i).data29));
                jsonObj.put("data30", AppUtils.nvl(list.get(i).data30));
                // uid is put without nvl. org.json removes a key when put is given a null value,
                // so a null uid leaves no uid key. setDiaryContentItemTemp's getString("uid") then
                // throws, and the read ends at that item.
                jsonObj.put("uid", list.get(i).uid);
                jsonObj.put("contentHeight", list.get(i).contentHeight);
                // isUpdate is written as a JSON boolean and read back with getBoolean.
                jsonObj.put("isUpdate", list.get(i).isUpdate);
                root.put(jsonObj);
            }
            result = root.toString();
        } catch (Exception e) {}

        return result;
    }

    /**
     * Same shape as the check-item writer, for DiaryIconItem. It writes the ids, code, date,
     * status, orderNum, regDate, twenty data slots, and the tag, uid and order fields read back by
     * setDiaryIconItemTemp. No field passes through escapeSql, so text keeps its single quotes as
     * given.
     */
    public String getDiaryIconItemTemp(ArrayList<DiaryIconItem> list) {
        String result = "";
        try {
            JSONArray root = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("idx", list.get(i).idx);
                jsonObj.put("diaryIdx", list.get(i).diaryIdx);
                jsonObj.put("diaryContentIdx", list.get(i).diaryContentIdx);
                jsonObj.put("diaryItemIdx", list.get(i).diaryItemIdx);
                jsonObj.put("code", AppUtils.nvl(list.get(i).code));
                jsonObj.put("date", AppUtils.nvl(list.get(i).date));
                // status and orderNum go out as numbers and come back through getInt.
                jsonObj.put("status", list.get(i).status);
                jsonObj.put("orderNum", list.get(i).orderNum);
                jsonObj.put("regDate", AppUtils.nvl(list.get(i).regDate));
                jsonObj.put("data1", AppUtils.nvl(list.get(i).data1));
                jsonObj.put("data2", AppUtils.nvl(list.get(i).data2));
                jsonObj.put("data3", AppUtils.nvl(list.get(i).data3));
                jsonObj.put("data4", AppUtils.nvl(list.get(i).data4));
                jsonObj.put("data5", AppUtils.nvl(list.get(i).data5));
                jsonObj.put("data6", AppUtils.nvl(list.get(i).data6));
                jsonObj.put("data7", AppUtils.nvl(list.get(i).data7));
                jsonObj.put("data8", AppUtils.nvl(list.get(i).data8));
                jsonObj.put("data9", AppUtils.nvl(list.get(i).data9));
                jsonObj.put("data10", AppUtils.nvl(list.get(i).data10));
                jsonObj.put("data11", AppUtils.nvl(list.get(i).data11));
                jsonObj.put("data12", AppUtils.nvl(list.get(i).data12));
                jsonObj.put("data13", AppUtils.nvl(list.get(i).data13));
                jsonObj.put("data14", AppUtils.nvl(list.get(i).data14));
                jsonObj.put("data15", AppUtils.nvl(list.get(i).data15));
                jsonObj.put("data16", AppUtils.nvl(list.get(i).data16));
                jsonObj.put("data17", AppUtils.nvl(list.get(i).data17));
                jsonObj.put("data18", AppUtils.nvl(list.get(i).data18));
                jsonObj.put("data19", AppUtils.nvl(list.get(i).data19));
                jsonObj.put("data20", AppUtils.nvl(list.get(i).data20));
                // diaryItemTag and tag are put without nvl and read back as ints.
                jsonObj.put("diaryItemTag", list.get(i).diaryItemTag);
                jsonObj.put("tag", list.get(i).tag);
                jsonObj.put("itemUid", AppUtils.nvl(list.get(i).itemUid));
                jsonObj.put("contentUid", AppUtils.nvl(list.get(i).contentUid));
                jsonObj.put("diaryItemOrderNum", list.get(i).diaryItemOrderNum);
                root.put(jsonObj);
            }
            result = root.toString();
        } catch (Exception e) {}

        return result;
    }

    /**
     * Writes TextItem objects for setDiaryItemItemTemp. Each object carries text and style values,
     * padding, the rect geometry and rounding values, thirty data slots, ids and five boolean
     * flags. Only content goes through escapeSql. An empty list gives [], and any exception gives
     * the empty string.
     */
    public String getDiaryItemItemTemp(ArrayList<TextItem> list) {
        String result = "";
        try {
            JSONArray root = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("idx", list.get(i).idx);
                jsonObj.put("diaryIdx", list.get(i).diaryIdx);
                jsonObj.put("diaryContentIdx", list.get(i).diaryContentIdx);
                jsonObj.put("type", AppUtils.nvl(list.get(i).type));
                // content has its single quotes doubled, so it's is stored as it''s.
                // setDiaryItemItemTemp reads it back unchanged, with the doubled quotes.
                jsonObj.put("content", escapeSql(AppUtils.nvl(list.get(i).content)));
                jsonObj.put("bgColor", AppUtils.nvl(list.get(i).bgColor));
                jsonObj.put("color", AppUtils.nvl(list.get(i).color));
                jsonObj.put("hAlignment", AppUtils.nvl(list.get(i).hAlignment));
                jsonObj.put("vAlignment", AppUtils.nvl(list.get(i).vAlignment));
                jsonObj.put("font", AppUtils.nvl(list.get(i).font));
                jsonObj.put("size", list.get(i).size);
                jsonObj.put("lineSpace", list.get(i).lineSpace);
                // ratio is a text value here and is read back with getString, unlike the numeric
                // ratios of DiaryItem.
                jsonObj.put("ratio", AppUtils.nvl(list.get(i).ratio));
                jsonObj.put("rectLineColor", AppUtils.nvl(list.get(i).rectLineColor));
                jsonObj.put("count", list.get(i).count);
                jsonObj.put("itemTag", AppUtils.nvl(list.get(i).itemTag));
                // Padding and rect values are numbers and come back through getInt, so they must
                // not be written as text.
                jsonObj.put("leftPadding", list.get(i).leftPadding);
                jsonObj.put("topPadding", list.get(i).topPadding);
                jsonObj.put("rightPadding", list.get(i).rightPadding);
                jsonObj.put("bottomPadding", list.get(i).bottomPadding);
                jsonObj.put("rectLeft", list.get(i).rectLeft);
                jsonObj.put("rectTop", list.get(i).rectTop);
                jsonObj.put("rectRight", list.get(i).rectRight);
                jsonObj.put("rectBottom", list.get(i).rectBottom);
                jsonObj.put("rectRound", list.get(i).rectRound);
                jsonObj.put("rectRoundRadius", list.get(i).rectRoundRadius);
                jsonObj.put("rectRoundWidth", list.get(i).rectRoundWidth);
                jsonObj.put("hint", AppUtils.nvl(list.get(i).hint));
                jsonObj.put("orderNum", list.get(i).orderNum);
                jsonObj.put("regDate", AppUtils.nvl(list.get(i).regDate));
                jsonObj.put("data1", AppUtils.nvl(list.get(i).data1));
                jsonObj.put("data2", AppUtils.nvl(list.get(i).data2));
                jsonObj.put("data3", AppUtils.nvl(list.get(i).data3));
                jsonObj.put("data4", AppUtils.nvl(list.get(i).data4));
                jsonObj.put("data5", AppUtils.nvl(list.get(i).data5));
                jsonObj.put("data6", AppUtils.nvl(list.get(i).data6));
                jsonObj.put("data7", AppUtils.nvl(list.get(i).data7));
                jsonObj.put("data8", AppUtils.nvl(list.get(i).data8));
                jsonObj.put("data9", AppUtils.nvl(list.get(i).data9));
                jsonObj.put("data10", AppUtils.nvl(list.get(i).data10));
                jsonObj.put("data11", AppUtils.nvl(list.get(i).data11));
                jsonObj.put("data12", AppUtils.nvl(list.get(i).data12));
                jsonObj.put("data13", AppUtils.nvl(list.get(i).data13));
                jsonObj.put("data14", AppUtils.nvl(list.get(i).data14));
                jsonObj.put("data15", AppUtils.nvl(list.get(i).data15));
                jsonObj.put("data16", AppUtils.nvl(list.get(i).data16));
                jsonObj.put("data17", AppUtils.nvl(list.get(i).data17));
                jsonObj.put("data18", AppUtils.nvl(list.get(i).data18));
                jsonObj.put("data19", AppUtils.nvl(list.get(i).data19));
                jsonObj.put("data20", AppUtils.nvl(list.get(i).data20));
                jsonObj.put("data21", AppUtils.nvl(list.get(i).data21));
                jsonObj.put("data22", AppUtils.nvl(list.get(i).data22));
                jsonObj.put("data23", AppUtils.nvl(list.get(i).data23));
                jsonObj.put("data24", AppUtils.nvl(list.get(i).data24));
                jsonObj.put("data25", AppUtils.nvl(list.get(i).data25));
                jsonObj.put("data26", AppUtils.nvl(list.get(i).data26));
                jsonObj.put("data27", AppUtils.nvl(list.get(i).data27));
                jsonObj.put("data28", AppUtils.nvl(list.get(i).data28));
                jsonObj.put("data29", AppUtils.nvl(list.get(i).data29));
                jsonObj.put("data30", AppUtils.nvl(list.get(i).data30));
                // contentTag and tag are put without nvl and read back as ints.
                jsonObj.put("contentTag", list.get(i).contentTag);
                jsonObj.put("tag", list.get(i).tag);
                // uid and contentUid pass through nvl here, unlike the uid of the DiaryItem
                // writer.
                jsonObj.put("uid", AppUtils.nvl(list.get(i).uid));
                jsonObj.put("contentUid", AppUtils.nvl(list.get(i).contentUid));
                // The five is... flags and viewItemHeight are put as they are, as a boolean or
                // number each, and read back with getBoolean or getInt.
                jsonObj.put("isUpdate", list.get(i).isUpdate);
                jsonObj.put("isPaddingUpdate", list.get(i).isPaddingUpdate);
                jsonObj.put("isUidCheck", list.get(i).isUidCheck);
                jsonObj.put("isHAlignment", list.get(i).isHAlignment);
                jsonObj.put("isVAlignment", list.get(i).isVAlignment);
                jsonObj.put("viewItemHeight", list.get(i).viewItemHeight);
                root.put(jsonObj);
            }
            result = root.toString();
        } catch (Exception e) {}

        return result;
    }

    /**
     * Writes StickerItem objects for setStickerItemTemp: page data, creation values, the position,
     * angle and size fields with _i and _a suffixes, text styling, order, version and thirty data
     * slots. Each object also gets a fixed cellFlag entry. An empty list gives [], and any
     * exception gives the empty string.
     */
    public String getStickerItemTemp(ArrayList<StickerItem> list) {
        String result = "";
        try {
            JSONArray root = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("idx", list.get(i).idx);
                jsonObj.put("page", AppUtils.nvl(list.get(i).page));
                jsonObj.put("pageSub", AppUtils.nvl(list.get(i).pageSub));
                // pageIdx, createWidth, createHeight, orderNum, isPad and stickerVersion are the
                // only numeric sticker values; every other field is written as text.
                jsonObj.put("pageIdx", list.get(i).pageIdx);
                jsonObj.put("date", AppUtils.nvl(list.get(i).date));
                jsonObj.put("createOs", AppUtils.nvl(list.get(i).createOs));
                jsonObj.put("type", AppUtils.nvl(list.get(i).type));
                jsonObj.put("uid", AppUtils.nvl(list.get(i).uid));
                // The _i and _a movement, angle and size fields are written as text through nvl
                // and read back with getString. Callers that need numbers must parse them after
                // reading.
                jsonObj.put("moveX_i", AppUtils.nvl(list.get(i).moveX_i));
                jsonObj.put("moveY_i", AppUtils.nvl(list.get(i).moveY_i));
                jsonObj.put("angle_i", AppUtils.nvl(list.get(i).angle_i));
                jsonObj.put("width_i", AppUtils.nvl(list.get(i).width_i));
                jsonObj.put("height_i", AppUtils.nvl(list.get(i).height_i));
                jsonObj.put("scaleWidth_i", AppUtils.nvl(list.get(i).scaleWidth_i));
                jsonObj.put("scaleHeight_i", AppUtils.nvl(list.get(i).scaleHeight_i));
                jsonObj.put("moveX_a", AppUtils.nvl(list.get(i).moveX_a));
                jsonObj.put("moveY_a", AppUtils.nvl(list.get(i).moveY_a));
                jsonObj.put("angle_a", AppUtils.nvl(list.get(i).angle_a));
                jsonObj.put("width_a", AppUtils.nvl(list.get(i).width_a));
                jsonObj.put("height_a", AppUtils.nvl(list.get(i).height_a));
                jsonObj.put("centerX_a", AppUtils.nvl(list.get(i).centerX_a));
                jsonObj.put("centerY_a", AppUtils.nvl(list.get(i).centerY_a));
                jsonObj.put("createScale", AppUtils.nvl(list.get(i).createScale));
                jsonObj.put("createWidth", list.get(i).createWidth);
                jsonObj.put("createHeight", list.get(i).createHeight);
                // Sticker content is stored as given, without escapeSql, unlike TextItem content.
                jsonObj.put("content", AppUtils.nvl(list.get(i).content));
                jsonObj.put("fontName", AppUtils.nvl(list.get(i).fontName));
                jsonObj.put("bgColor", AppUtils.nvl(list.get(i).bgColor));
                jsonObj.put("fontColor", AppUtils.nvl(list.get(i).fontColor));
                jsonObj.put("orderNum", list.get(i).orderNum);
                jsonObj.put("isPad", list.get(i).isPad);
                jsonObj.put("stickerVersion", list.get(i).stickerVersion);
                jsonObj.put("regDate", AppUtils.nvl(list.get(i).regDate));
                jsonObj.put("data1", AppUtils.nvl(list.get(i).data1));
                jsonObj.put("data2", AppUtils.nvl(list.get(i).data2));
                jsonObj.put("data3", AppUtils.nvl(list.get(i).data3));
                jsonObj.put("data4", AppUtils.nvl(list.get(i).data4));
                jsonObj.put("data5", AppUtils.nvl(list.get(i).data5));
                jsonObj.put("data6", AppUtils.nvl(list.get(i).data6));
                jsonObj.put("data7", AppUtils.nvl(list.get(i).data7));
                jsonObj.put("data8", AppUtils.nvl(list.get(i).data8));
                jsonObj.put("data9", AppUtils.nvl(list.get(i).data9));
                jsonObj.put("data10", AppUtils.nvl(list.get(i).data10));
                jsonObj.put("data11", AppUtils.nvl(list.get(i).data11));
                jsonObj.put("data12", AppUtils.nvl(list.get(i).data12));
                jsonObj.put("data13", AppUtils.nvl(list.get(i).data13));
                jsonObj.put("data14", AppUtils.nvl(list.get(i).data14));
                jsonObj.put("data15", AppUtils.nvl(list.get(i).data15));
                jsonObj.put("data16", AppUtils.nvl(list.get(i).data16));
                jsonObj.put("data17", AppUtils.nvl(list.get(i).data17));
                jsonObj.put("data18", AppUtils.nvl(list.get(i).data18));
                jsonObj.put("data19", AppUtils.nvl(list.get(i).data19));
                jsonObj.put("data20", AppUtils.nvl(list.get(i).data20));
                jsonObj.put("data21", AppUtils.nvl(list.get(i).data21));
                jsonObj.put("data22", AppUtils.nvl(list.get(i).data22));
                jsonObj.put("data23", AppUtils.nvl(list.get(i).data23));
                jsonObj.put("data24", AppUtils.nvl(list.get(i).data24));
                jsonObj.put("data25", AppUtils.nvl(list.get(i).data25));
                jsonObj.put("data26", AppUtils.nvl(list.get(i).data26));
                jsonObj.put("data27", AppUtils.nvl(list.get(i).data27));
                jsonObj.put("data28", AppUtils.nvl(list.get(i).data28));
                jsonObj.put("data29", AppUtils.nvl(list.get(i).data29));
                jsonObj.put("data30", AppUtils.nvl(list.get(i).data30));
                // cellFlag is written as the constant 0 on every object. setStickerItemTemp never
                // reads it, so it does not affect a round trip.
                jsonObj.put("cellFlag", 0);
                root.put(jsonObj);
            }
            result = root.toString();
        } catch (Exception e) {}

        return result;
    }


    /**
     * Parses the string from getDiaryCheckBoxItemTemp into new DiaryCheckItem objects, in array
     * order. Every key is required, because getInt and getString throw on a missing key. The catch
     * then returns the items already added, so a broken third object yields a list of two. Input
     * that is not a JSON array, such as the empty string from a failed write, yields an empty
     * list. The method never returns null.
     */
    public ArrayList<DiaryCheckItem> setDiaryCheckBoxItemTemp(String strJson) {
        ArrayList<DiaryCheckItem> result = new ArrayList<DiaryCheckItem>();
        try {
            // The JSONArray constructor throws for text that does not parse as an array; "[]"
            // parses and leaves the loop with nothing to do.
            JSONArray root = new JSONArray(strJson);
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsonObj = root.getJSONObject(i);
                DiaryCheckItem current = new DiaryCheckItem();
                // getInt throws for a value that cannot be taken as an int, and that ends parsing
                // at this object.
                current.idx = jsonObj.getInt("idx");
                current.diaryIdx = jsonObj.getInt("diaryIdx");
                current.diaryContentIdx = jsonObj.getInt("diaryContentIdx");
                current.diaryItemIdx = jsonObj.getInt("diaryItemIdx");
                // title arrives with the quotes escapeSql doubled when it was written; nothing
                // here undoes that.
                current.title = jsonObj.getString("title");
                current.checkYn = jsonObj.getInt("checkYn");
                current.font = jsonObj.getString("font");
                current.size = jsonObj.getInt("size");
                current.color = jsonObj.getString("color");
                current.bgColor = jsonObj.getString("bgColor");
                current.code = jsonObj.getString("code");
                current.iconSize = jsonObj.getInt("iconSize");
                current.orderNum = jsonObj.getInt("orderNum");
                current.regDate = jsonObj.getString("regDate");
                current.data1 = jsonObj.getString("data1");
                current.data2 = jsonObj.getString("data2");
                current.data3 = jsonObj.getString("data3");
                current.data4 = jsonObj.getString("data4");
                current.data5 = jsonObj.getString("data5");
                current.data6 = jsonObj.getString("data6");
                current.data7 = jsonObj.getString("data7");
                current.data8 = jsonObj.getString("data8");
                current.data9 = jsonObj.getString("data9");
                current.data10 = jsonObj.getString("data10");
                current.data11 = jsonObj.getString("data11");
                current.data12 = jsonObj.getString("data12");
                current.data13 = jsonObj.getString("data13");
                current.data14 = jsonObj.getString("data14");
                current.data15 = jsonObj.getString("data15");
                current.data16 = jsonObj.getString("data16");
                current.data17 = jsonObj.getString("data17");
                current.data18 = jsonObj.getString("data18");
                current.data19 = jsonObj.getString("data19");
                current.data20 = jsonObj.getString("data20");
                current.diaryItemTag = jsonObj.getInt("diaryItemTag");
                current.tag = jsonObj.getInt("tag");
                current.itemUid = jsonObj.getString("itemUid");
                current.contentUid = jsonObj.getString("contentUid");
                current.diaryItemOrderNum = jsonObj.getInt("diaryItemOrderNum");
                // Each object is added only after all of its keys were read, so an object that
                // fails partway is never half-added.
                result.add(current);
            }
        } catch (Exception e) {}
        return result;
    }

    /**
     * Rebuilds DiaryItem objects from the output of getDiaryContentItemTemp under the same rules
     * as the check-item reader. Every key must be present, a failure keeps only the earlier items,
     * and unparsable input gives an empty list.
     */
    public ArrayList<DiaryItem> setDiaryContentItemTemp(String strJson) {
        ArrayList<DiaryItem> result = new ArrayList<DiaryItem>();
        try {
            JSONArray root = new JSONArray(strJson);
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsonObj = root.getJSONObject(i);
                DiaryItem current = new DiaryItem();
                current.idx = jsonObj.getInt("idx");
                current.diaryIdx = jsonObj.getInt("diaryIdx");
                current.type = jsonObj.getString("type");
                // tag is read as text, matching the nvl text written by getDiaryContentItemTemp.
                current.tag = jsonObj.getString("tag");
                current.oneRatio = jsonObj.getInt("oneRatio");
                current.twoRatio = jsonObj.getInt("twoRatio");
                current.threeRatio = jsonObj.getInt("threeRatio");
                current.fourRatio = jsonObj.getInt("fourRatio");
                current.leftMargin = jsonObj.getInt("leftMargin");
                current.topMargin = jsonObj.getInt("topMargin");
                current.rightMargin = jsonObj.getInt("rightMargin");
                current.bottomMargin = jsonObj.getInt("bottomMargin");
                current.twoCenterMargin = jsonObj.getInt("twoCenterMargin");
                current.threeLeftMargin = jsonObj.getInt("threeLeftMargin");
                current.threeRightMargin = jsonObj.getInt("threeRightMargin");
                current.fourLeftMargin = jsonObj.getInt("fourLeftMargin");
                current.fourCenterMargin = jsonObj.getInt("fourCenterMargin");
                // The key must match the writer's fourRigthMargin spelling exactly.
                current.fourRigthMargin = jsonObj.getInt("fourRigthMargin");
                current.orderNum = jsonObj.getInt("orderNum");
                current.addItemType = jsonObj.getInt("addItemType");
                current.regDate = jsonObj.getString("regDate");
                current.data1 = jsonObj.getString("data1");
                current.data2 = jsonObj.getString("data2");
                current.data3 = jsonObj.getString("data3");
                current.data4 = jsonObj.getString("data4");
                current.data5 = jsonObj.getString("data5");
                current.data6 = jsonObj.getString("data6");
                current.data7 = jsonObj.getString("data7");
                current.data8 = jsonObj.getString("data8");
                current.data9 = jsonObj.getString("data9");
                current.data10 = jsonObj.getString("data10");
                current.data11 = jsonObj.getString("data11");
                current.data12 = jsonObj.getString("data12");
                current.data13 = jsonObj.getString("data13");
                current.data14 = jsonObj.getString("data14");
                current.data15 = jsonObj.getString("data15");
                current.data16 = jsonObj.getString("data16");
                current.data17 = jsonObj.getString("data17");
                current.data18 = jsonObj.getString("data18");
                current.data19 = jsonObj.getString("data19");
                current.data20 = jsonObj.getString("data20");
                current.data21 = jsonObj.getString("data21");
                current.data22 = jsonObj.getString("data22");
                current.data23 = jsonObj.getString("data23");
                current.data24 = jsonObj.getString("data24");
                current.data25 = jsonObj.getString("data25");
                current.data26 = jsonObj.getString("data26");
                current.data27 = jsonObj.getString("data27");
                current.data28 = jsonObj.getString("data28");
                current.data29 = jsonObj.getString("data29");
                current.data30 = jsonObj.getString("data30");
                // uid is required here; an item written with a null uid has no such key and ends
                // the read at that point.
                current.uid = jsonObj.getString("uid");
                current.contentHeight = jsonObj.getInt("contentHeight");
                // isUpdate must come back as a boolean, matching the JSON boolean the writer
                // stores.
                current.isUpdate = jsonObj.getBoolean("isUpdate");
                result.add(current);
            }

        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Rebuilds DiaryIconItem objects from getDiaryIconItemTemp output. Parsing stops at the first
     * object missing a key, and the items read before it are kept. Unparsable input gives an empty
     * list.
     */
    public ArrayList<DiaryIconItem> setDiaryIconItemTemp(String strJson) {
        ArrayList<DiaryIconItem> result = new ArrayList<DiaryIconItem>();
        try {
            JSONArray root = new JSONArray(strJson);
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsonObj = root.getJSONObject(i);
                DiaryIconItem current = new DiaryIconItem();
                current.idx = jsonObj.getInt("idx");
                current.diaryIdx = jsonObj.getInt("diaryIdx");
                current.diaryContentIdx = jsonObj.getInt("diaryContentIdx");
                current.diaryItemIdx = jsonObj.getInt("diaryItemIdx");
                current.code = jsonObj.getString("code");
                current.date = jsonObj.getString("date");
                // status is read as an int, matching the number the writer stores.
                current.status = jsonObj.getInt("status");
                current.orderNum = jsonObj.getInt("orderNum");
                current.regDate = jsonObj.getString("regDate");
                current.data1 = jsonObj.getString("data1");
                current.data2 = jsonObj.getString("data2");
                current.data3 = jsonObj.getString("data3");
                current.data4 = jsonObj.getString("data4");
                current.data5 = jsonObj.getString("data5");
                current.data6 = jsonObj.getString("data6");
                current.data7 = jsonObj.getString("data7");
                current.data8 = jsonObj.getString("data8");
                current.data9 = jsonObj.getString("data9");
                current.data10 = jsonObj.getString("data10");
                current.data11 = jsonObj.getString("data11");
                current.data12 = jsonObj.getString("data12");
                current.data13 = jsonObj.getString("data13");
                current.data14 = jsonObj.getString("data14");
                current.data15 = jsonObj.getString("data15");
                current.data16 = jsonObj.getString("data16");
                current.data17 = jsonObj.getString("data17");
                current.data18 = jsonObj.getString("data18");
                current.data19 = jsonObj.getString("data19");
                current.data20 = jsonObj.getString("data20");
                // diaryItemTag and tag are read as ints, matching the unconverted values the
                // writer put.
                current.diaryItemTag = jsonObj.getInt("diaryItemTag");
                current.tag = jsonObj.getInt("tag");
                current.itemUid = jsonObj.getString("itemUid");
                current.contentUid = jsonObj.getString("contentUid");
                current.diaryItemOrderNum = jsonObj.getInt("diaryItemOrderNum");
                // An object is added only after every key was read, so a partial item never enters
                // the list.
                result.add(current);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Rebuilds TextItem objects from getDiaryItemItemTemp output. Each object must hold every
     * written key, including the five booleans and viewItemHeight. A missing or ill-typed value
     * stops parsing and keeps only the earlier items.
     */
    public ArrayList<TextItem> setDiaryItemItemTemp(String strJson) {
        ArrayList<TextItem> result = new ArrayList<TextItem>();
        try {
            JSONArray root = new JSONArray(strJson);
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsonObj = root.getJSONObject(i);
                TextItem current = new TextItem();
                current.idx = jsonObj.getInt("idx");
                current.diaryIdx = jsonObj.getInt("diaryIdx");
                current.diaryContentIdx = jsonObj.getInt("diaryContentIdx");
                current.type = jsonObj.getString("type");
                // content still carries the quotes doubled by escapeSql on the writing side.
                current.content = jsonObj.getString("content");
                current.bgColor = jsonObj.getString("bgColor");
                current.color = jsonObj.getString("color");
                current.hAlignment = jsonObj.getString("hAlignment");
                current.vAlignment = jsonObj.getString("vAlignment");
                current.font = jsonObj.getString("font");
                current.size = jsonObj.getInt("size");
                current.lineSpace = jsonObj.getInt("lineSpace");
                // ratio is read as text, matching the nvl string the writer stores for TextItem.
                current.ratio = jsonObj.getString("ratio");
                current.rectLineColor = jsonObj.getString("rectLineColor");
                current.count = jsonObj.getInt("count");
                current.itemTag = jsonObj.getString("itemTag");
                current.leftPadding = jsonObj.getInt("leftPadding");
                current.topPadding = jsonObj.getInt("topPadding");
                current.rightPadding = jsonObj.getInt("rightPadding");
                current.bottomPadding = jsonObj.getInt("bottomPadding");
                current.rectLeft = jsonObj.getInt("rectLeft");
                current.rectTop = jsonObj.getInt("rectTop");
                current.rectRight = jsonObj.getInt("rectRight");
                current.rectBottom = jsonObj.getInt("rectBottom");
                current.rectRound = jsonObj.getInt("rectRound");
                current.rectRoundRadius = jsonObj.getInt("rectRoundRadius");
                current.rectRoundWidth = jsonObj.getInt("rectRoundWidth");
                current.hint = jsonObj.getString("hint");
                current.orderNum = jsonObj.getInt("orderNum");
                current.regDate = jsonObj.getString("regDate");
                current.data1 = jsonObj.getString("data1");
                current.data2 = jsonObj.getString("data2");
                current.data3 = jsonObj.getString("data3");
                current.data4 = jsonObj.getString("data4");
                current.data5 = jsonObj.getString("data5");
                current.data6 = jsonObj.getString("data6");
                current.data7 = jsonObj.getString("data7");
                current.data8 = jsonObj.getString("data8");
                current.data9 = jsonObj.getString("data9");
                current.data10 = jsonObj.getString("data10");
                current.data11 = jsonObj.getString("data11");
                current.data12 = jsonObj.getString("data12");
                current.data13 = jsonObj.getString("data13");
                current.data14 = jsonObj.getString("data14");
                current.data15 = jsonObj.getString("data15");
                current.data16 = jsonObj.getString("data16");
                current.data17 = jsonObj.getString("data17");
                current.data18 = jsonObj.getString("data18");
                current.data19 = jsonObj.getString("data19");
                current.data20 = jsonObj.getString("data20");
                current.data21 = jsonObj.getString("data21");
                current.data22 = jsonObj.getString("data22");
                current.data23 = jsonObj.getString("data23");
                current.data24 = jsonObj.getString("data24");
                current.data25 = jsonObj.getString("data25");
                current.data26 = jsonObj.getString("data26");
                current.data27 = jsonObj.getString("data27");
                current.data28 = jsonObj.getString("data28");
                current.data29 = jsonObj.getString("data29");
                current.data30 = jsonObj.getString("data30");
                // contentTag and tag are read as ints, matching the raw values the writer put.
                current.contentTag = jsonObj.getInt("contentTag");
                current.tag = jsonObj.getInt("tag");
                current.uid = jsonObj.getString("uid");
                current.contentUid = jsonObj.getString("contentUid");
                // The five flags are read with getBoolean, matching the JSON booleans written by
                // getDiaryItemItemTemp.
                current.isUpdate = jsonObj.getBoolean("isUpdate");
                current.isPaddingUpdate = jsonObj.getBoolean("isPaddingUpdate");
                current.isUidCheck = jsonObj.getBoolean("isUidCheck");
                current.isHAlignment = jsonObj.getBoolean("isHAlignment");
                current.isVAlignment = jsonObj.getBoolean("isVAlignment");
                current.viewItemHeight = jsonObj.getInt("viewItemHeight");
                result.add(current);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Rebuilds StickerItem objects from getStickerItemTemp output. Keys the reader does not ask
     * for, such as cellFlag, are ignored. A missing key stops parsing and keeps the items read
     * before it, and unparsable input gives an empty list.
     */
    public ArrayList<StickerItem> setStickerItemTemp(String strJson) {
        ArrayList<StickerItem> result = new ArrayList<StickerItem>();
        try {
            JSONArray root = new JSONArray(strJson);
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsonObj = root.getJSONObject(i);
                StickerItem current = new StickerItem();
                current.idx = jsonObj.getInt("idx");
                current.page = jsonObj.getString("page");
                current.pageSub = jsonObj.getString("pageSub");
                current.pageIdx = jsonObj.getInt("pageIdx");
                current.date = jsonObj.getString("date");
                current.createOs = jsonObj.getString("createOs");
                current.type = jsonObj.getString("type");
                current.uid = jsonObj.getString("uid");
                // Movement, angle and size values come back as text, exactly as they were written.
                current.moveX_i = jsonObj.getString("moveX_i");
                current.moveY_i = jsonObj.getString("moveY_i");
                current.angle_i = jsonObj.getString("angle_i");
                current.width_i = jsonObj.getString("width_i");
                current.height_i = jsonObj.getString("height_i");
                current.scaleWidth_i = jsonObj.getString("scaleWidth_i");
                current.scaleHeight_i = jsonObj.getString("scaleHeight_i");
                current.moveX_a = jsonObj.getString("moveX_a");
                current.moveY_a = jsonObj.getString("moveY_a");
                current.angle_a = jsonObj.getString("angle_a");
                current.width_a = jsonObj.getString("width_a");
                current.height_a = jsonObj.getString("height_a");
                current.centerX_a = jsonObj.getString("centerX_a");
                current.centerY_a = jsonObj.getString("centerY_a");
                current.createScale = jsonObj.getString("createScale");
                // createWidth, createHeight, orderNum, isPad and stickerVersion are read with
                // getInt to match the numbers the writer stores.
                current.createWidth = jsonObj.getInt("createWidth");
                current.createHeight = jsonObj.getInt("createHeight");
                current.content = jsonObj.getString("content");
                current.fontName = jsonObj.getString("fontName");
                current.bgColor = jsonObj.getString("bgColor");
                current.fontColor = jsonObj.getString("fontColor");
                current.orderNum = jsonObj.getInt("orderNum");
                current.isPad = jsonObj.getInt("isPad");
                current.stickerVersion = jsonObj.getInt("stickerVersion");
                current.regDate = jsonObj.getString("regDate");
                current.data1 = jsonObj.getString("data1");
                current.data2 = jsonObj.getString("data2");
                current.data3 = jsonObj.getString("data3");
                current.data4 = jsonObj.getString("data4");
                current.data5 = jsonObj.getString("data5");
                current.data6 = jsonObj.getString("data6");
                current.data7 = jsonObj.getString("data7");
                current.data8 = jsonObj.getString("data8");
                current.data9 = jsonObj.getString("data9");
                current.data10 = jsonObj.getString("data10");
                current.data11 = jsonObj.getString("data11");
                current.data12 = jsonObj.getString("data12");
                current.data13 = jsonObj.getString("data13");
                current.data14 = jsonObj.getString("data14");
                current.data15 = jsonObj.getString("data15");
                current.data16 = jsonObj.getString("data16");
                current.data17 = jsonObj.getString("data17");
                current.data18 = jsonObj.getString("data18");
                current.data19 = jsonObj.getString("data19");
                current.data20 = jsonObj.getString("data20");
                current.data21 = jsonObj.getString("data21");
                current.data22 = jsonObj.getString("data22");
                current.data23 = jsonObj.getString("data23");
                current.data24 = jsonObj.getString("data24");
                current.data25 = jsonObj.getString("data25");
                current.data26 = jsonObj.getString("data26");
                current.data27 = jsonObj.getString("data27");
                current.data28 = jsonObj.getString("data28");
                current.data29 = jsonObj.getString("data29");
                current.data30 = jsonObj.getString("data30");
                // The item is added only after data30 is read, so any earlier failure leaves it
                // out of the result entirely.
                result.add(current);
            }
        } catch (Exception e) {
        }
        return result;
    }
}
