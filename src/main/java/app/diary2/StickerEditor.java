/*
 * Keeps sticker records for a diary page in lists that the caller owns, and mirrors them onto a
 * FrameLayout of sticker views and into an ActivityHelper. stickerInfoAdd files a record by its
 * idx: 0 goes to editOng and any other value to editFin, replacing any entry with the same uid.
 * The delete methods move a record into a list of deletions. stickerSave then removes image files,
 * issues the database delete, insert and update calls, and stores the layout's child order as the
 * sort order. The remaining methods walk the layout and switch the enabled, edit or border state
 * of Text, Image and Icon sticker views, skipping every other child.
 */
package app.diary2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.res.StringResources;

import java.util.ArrayList;

import app.model.StickerItem;

import app.sticker.ImageStickerView;
import app.sticker.TextStickerView;
import app.sticker.IconStickerView;

import app.util.ActivityHelper;
import app.util.AppUtils;

/**
 * Holds only a Context; all sticker state arrives as arguments on each call, so a single instance
 * can work on any layout and lists it is given.
 */
public final class StickerEditor {

    /**
     * Used only for toast messages in stickerFrontBackSort and for getFilesDir when stickerSave
     * deletes image files.
     */
    public final Context context;

    public StickerEditor(Context context){
        this.context = context;
    }
    /**
     * 생성,편집된 스티커 정보 ArrayList<> 으로 저장
     * layout                : 대상 FrameLayout
     * editOng               : 저장할 List<>
     * editFin               : 편집된 List<>
     * stickerItem           : 등록 대상 StickerItem 정보
     * zoomScale             : 현재 zoom 정보
     * createWidth           : 스티커 등록시 원본 width
     * createHeight          : 스티커 등록시 원본 height
     * */
    public void stickerInfoAdd(
            FrameLayout layout,
            ArrayList<StickerItem> editOng,
            ArrayList<StickerItem> editFin,
            StickerItem stickerItem,
            float zoomScale,
            int createWidth,
            int createHeight){

        // Both strings are overwritten before use; the empty defaults only matter if nvl returns
        // them.
        String regType          = "";
        String regContent       = "";

        //아이템 타입에 따라 추가
        regType = AppUtils.nvl(stickerItem.type);

        // Every type keeps its content as it is: ActivityHelper binds it as a parameter.
        if(AppUtils.nvl(regType).equals("TEXT")){
            regContent = AppUtils.nvl(stickerItem.content);
        }else if(AppUtils.nvl(regType).equals("ICON")){
            regContent = AppUtils.nvl(stickerItem.content);
        }else{
            regContent = AppUtils.nvl(stickerItem.content);
        }

        // Content from nvl that is empty ends the call early, so neither list nor the layout count
        // is read and the sticker is not recorded.
        if(AppUtils.nvl(regContent).equals("")) return;

        // Only the idx 0 branch uses this: a new record's orderNum is the number of children
        // already on the layout, e.g. 3 when three views are shown.
        int mOrderNum = layout.getChildCount();
        // The zoom is stored as text by string concatenation, e.g. 1.5f becomes "1.5", and both
        // branches save it as createScale.
        String zoomScaleStr = zoomScale + "";

        // idx 0 sends the record to editOng; any other idx, including negative values, sends it to
        // editFin.
        if(stickerItem.idx==0){
            int idxPos = -1;
            // Linear uid search that stops at the first match, so only one earlier entry is
            // replaced; the list keeps one entry per uid only if it held at most one before.
            for(int i=0; i<editOng.size(); i++){
                if(AppUtils.nvl(editOng.get(i).uid).equals(AppUtils.nvl(stickerItem.uid))){
                    idxPos = i;
                    break;
                }
            }
            if(idxPos > -1) {
                // The index was just found in the same list, so the remove is in range; the catch
                // swallows anything thrown.
                try {
                    editOng.remove(idxPos);
                } catch (Exception ignored) {  }
            }
            //신규 추가
            StickerItem editStickerItem = new StickerItem();
            editStickerItem.page         = AppUtils.nvl(stickerItem.page);
            editStickerItem.pageSub      = AppUtils.nvl(stickerItem.pageSub);
            editStickerItem.date         = AppUtils.nvl(stickerItem.date);
            editStickerItem.createOs     = AppUtils.nvl(stickerItem.createOs);
            editStickerItem.type         = AppUtils.nvl(regType);
            editStickerItem.uid          = AppUtils.nvl(stickerItem.uid);
            editStickerItem.moveX_i      = AppUtils.nvl(stickerItem.moveX_i);
            editStickerItem.moveY_i      = AppUtils.nvl(stickerItem.moveY_i);
            editStickerItem.angle_i      = AppUtils.nvl(stickerItem.angle_i);
            editStickerItem.width_i      = AppUtils.nvl(stickerItem.width_i);
            editStickerItem.height_i     = AppUtils.nvl(stickerItem.height_i);
            editStickerItem.scaleWidth_i = AppUtils.nvl(stickerItem.scaleWidth_i);
            editStickerItem.scaleHeight_i= AppUtils.nvl(stickerItem.scaleHeight_i);
            editStickerItem.moveX_a      = AppUtils.nvl(stickerItem.moveX_a);
            editStickerItem.moveY_a      = AppUtils.nvl(stickerItem.moveY_a);
            editStickerItem.angle_a      = AppUtils.nvl(stickerItem.angle_a);
            editStickerItem.width_a      = AppUtils.nvl(stickerItem.width_a);
            editStickerItem.height_a     = AppUtils.nvl(stickerItem.height_a);
            editStickerItem.centerX_a    = AppUtils.nvl(stickerItem.centerX_a);
            editStickerItem.centerY_a    = AppUtils.nvl(stickerItem.centerY_a);
            // Scale and creation size come from the call arguments, not from stickerItem, so they
            // record the zoom and size at the time of this edit.
            editStickerItem.createScale  = zoomScaleStr;
            editStickerItem.createWidth  = createWidth;
            editStickerItem.createHeight = createHeight;
            editStickerItem.content      = regContent;
            editStickerItem.fontName     = AppUtils.nvl(stickerItem.fontName);
            editStickerItem.bgColor      = AppUtils.nvl(stickerItem.bgColor);
            editStickerItem.fontColor    = AppUtils.nvl(stickerItem.fontColor);
            editStickerItem.orderNum     = mOrderNum;
            // isPad is always forced to 0 and stickerVersion to 1, whatever the incoming item
            // held.
            editStickerItem.isPad        = 0;
            editStickerItem.stickerVersion = 1;
            editStickerItem.regDate  = AppUtils.dtCurrent();
            // The twenty extra data fields are reset to empty strings rather than copied from
            // stickerItem.
            editStickerItem.data1   = "";
            editStickerItem.data2   = "";
            editStickerItem.data3   = "";
            editStickerItem.data4   = "";
            editStickerItem.data5   = "";
            editStickerItem.data6   = "";
            editStickerItem.data7   = "";
            editStickerItem.data8   = "";
            editStickerItem.data9   = "";
            editStickerItem.data10  = "";
            editStickerItem.data11  = "";
            editStickerItem.data12  = "";
            editStickerItem.data13  = "";
            editStickerItem.data14  = "";
            editStickerItem.data15  = "";
            editStickerItem.data16  = "";
            editStickerItem.data17  = "";
            editStickerItem.data18  = "";
            editStickerItem.data19  = "";
            editStickerItem.data20  = "";
            // Appended at the end, so editing a sticker again moves its record to the end of
            // editOng.
            editOng.add(editStickerItem);

        } else {

            // Same uid replacement as above, but applied to editFin.
            int idxPos= -1;
            for(int i=0; i<editFin.size(); i++){
                if(AppUtils.nvl(editFin.get(i).uid).equals(AppUtils.nvl(stickerItem.uid))){
                    idxPos = i;
                    break;
                }
            }
            if(idxPos> -1) {
                try {
                    editFin.remove(idxPos);
                } catch (Exception ignored) {}
            }

            // Unlike the idx 0 branch, idx and pageIdx are carried over, and no orderNum, regDate,
            // stickerVersion or data fields are set here; stickerSave later sets stickerVersion
            // and pageIdx on every editFin entry.
            StickerItem editStickerItem = new StickerItem();
            editStickerItem.idx             = stickerItem.idx;
            editStickerItem.page            = AppUtils.nvl(stickerItem.page);
            editStickerItem.pageSub         = AppUtils.nvl(stickerItem.pageSub);
            editStickerItem.pageIdx         = stickerItem.pageIdx;
            editStickerItem.uid             = AppUtils.nvl(stickerItem.uid);
            editStickerItem.createOs        = AppUtils.nvl(stickerItem.createOs);

            editStickerItem.moveX_i      = AppUtils.nvl(stickerItem.moveX_i);
            editStickerItem.moveY_i      = AppUtils.nvl(stickerItem.moveY_i);
            editStickerItem.angle_i      = AppUtils.nvl(stickerItem.angle_i);
            editStickerItem.width_i      = AppUtils.nvl(stickerItem.width_i);
            editStickerItem.height_i     = AppUtils.nvl(stickerItem.height_i);
            editStickerItem.scaleWidth_i = AppUtils.nvl(stickerItem.scaleWidth_i);
            editStickerItem.scaleHeight_i= AppUtils.nvl(stickerItem.scaleHeight_i);
            editStickerItem.moveX_a      = AppUtils.nvl(stickerItem.moveX_a);
            editStickerItem.moveY_a      = AppUtils.nvl(stickerItem.moveY_a);
            editStickerItem.angle_a      = AppUtils.nvl(stickerItem.angle_a);
            editStickerItem.width_a      = AppUtils.nvl(stickerItem.width_a);
            editStickerItem.height_a     = AppUtils.nvl(stickerItem.height_a);
            editStickerItem.centerX_a    = AppUtils.nvl(stickerItem.centerX_a);
            editStickerItem.centerY_a    = AppUtils.nvl(stickerItem.centerY_a);
            editStickerItem.createScale  = zoomScaleStr;
            editStickerItem.createWidth  = createWidth;
            editStickerItem.createHeight = createHeight;
            editStickerItem.content      = regContent;
            editStickerItem.fontName     = AppUtils.nvl(stickerItem.fontName);
            editStickerItem.bgColor      = AppUtils.nvl(stickerItem.bgColor);
            editStickerItem.fontColor    = AppUtils.nvl(stickerItem.fontColor);
            editStickerItem.isPad        = 0;

            editFin.add(editStickerItem);
        }

    }

    /**
     * 스티커 삭제 ArrayList<>에 추가 (Edit/Fin 에서 제거)
     * stickerItem           : 등록 대상 StickerItem 정보
     * stickerItemList       : 삭제 이미지/파일 처리 대상
     * editOng               : 저장된 List<>
     * editFin               : 저장할 List<>
     * */
    public void stickerDelete(
            ArrayList<StickerItem> stickerItemList,
            ArrayList<StickerItem> editOng,
            ArrayList<StickerItem> editFin,
            StickerItem stickerItem){

        //저장이전(update)
        int idxPos = -1;
        // Drops any pending edit with the same uid from editOng, so stickerSave will not update a
        // sticker that is being deleted.
        for(int i=0; i<editOng.size(); i++){
            if(AppUtils.nvl(editOng.get(i).uid).equals(AppUtils.nvl(stickerItem.uid))){
                idxPos = i;
                break;
            }
        }
        if(idxPos > -1) {
            editOng.remove(idxPos);
        }

        // Appended unconditionally, even when the uid was found in neither list; calling this
        // twice for one sticker adds it twice.
        editFin.add(stickerItem);
        idxPos = -1;
        // Also removes the first entry with the same uid from the list of stickers currently on
        // the page.
        for(int i=0; i<stickerItemList.size(); i++){
            if(AppUtils.nvl(stickerItemList.get(i).uid).equals(AppUtils.nvl(stickerItem.uid))){
                idxPos = i;
                break;
            }
        }

        if(idxPos> -1) {
            stickerItemList.remove(idxPos);
        }

    }

    /**
     * 스티커 삭제 ArrayList<>에 추가 (Edit/Fin 에서 제거)
     * stickerItem           : 등록 대상 StickerItem 정보
     * editFin               : 저장할 List<>
     * stickerItemList       : 삭제 이미지/파일 처리 대상
     * */
    public void stickerDeleteItem(
            ArrayList<StickerItem> stickerItemList,
            ArrayList<StickerItem> editFin,
            StickerItem stickerItem){

        // Same as stickerDelete, but without touching editOng.
        int idxPos = -1;
        for(int i=0; i<stickerItemList.size(); i++){
            if(AppUtils.nvl(stickerItemList.get(i).uid).equals(AppUtils.nvl(stickerItem.uid))){
                idxPos = i;
                break;
            }
        }

        if(idxPos> -1) {
            stickerItemList.remove(idxPos);
        }
        // Added even when no entry in stickerItemList matched.
        editFin.add(stickerItem);

    }

    /**
     * 스티커 레이어 정렬(-)
     * stickerUid            : 스티커 uid
     * stickerItemList       : 대상 List<>
     * */
    public void stickerFrontBackSort(
        int orderType,
        String stickerUid,
        ArrayList<StickerItem> stickerItemList){

        // Placeholder; it is replaced only when the uid is found. If it is not found, nothing
        // moves but the renumbering below still runs.
        StickerItem stickerItem = new StickerItem();

        int idxPos = -1;
        for(int i=0; i<stickerItemList.size(); i++){
            if(AppUtils.nvl(stickerItemList.get(i).uid).equals(AppUtils.nvl(stickerUid))){
                idxPos = i;
                stickerItem = stickerItemList.get(i);
                break;
            }
        }

        if(idxPos> -1) {
            // orderType 1 moves the sticker one step toward the end of the list and 2 moves it one
            // step toward the start; any other value moves nothing.
            if (orderType == 1) {
                if (idxPos == stickerItemList.size() - 1) {
                    AppUtils.showToast(
                        context,
                        context.getResources().getString(StringResources.sticker_sort_max_msg),
                        Toast.LENGTH_SHORT);
                } else {
                    // After the removal the list is one shorter, so idxPos + 1 lands after the
                    // former next item: [A,B,C] moving A gives [B,C], then [B,A,C].
                    stickerItemList.remove(idxPos);
                    stickerItemList.add(idxPos + 1, stickerItem);
                }
            } else if (orderType == 2) {
                if (idxPos == 0) {
                    AppUtils.showToast(
                        context,
                        context.getString(StringResources.sticker_sort_min_msg),
                        Toast.LENGTH_SHORT);
                } else {
                    stickerItemList.remove(idxPos);
                    stickerItemList.add(idxPos - 1, stickerItem);
                }
            }
        }

        // Every item is renumbered from 1 in list order, even if nothing moved; e.g. [B,A,C] gets
        // orderNum 1, 2, 3.
        int mOrderNum = 0;
        for(StickerItem stickerRowInfo : stickerItemList){
            mOrderNum++;
            stickerRowInfo.orderNum = mOrderNum;
        }

    }

    /**
     * 스티커 모두 삭제
     * layout                   : 화면정보
     * */
    public void removeAddSticker(FrameLayout layout){
        // Removes every child view, sticker or not; the record lists are not changed.
        layout.removeAllViews();
    }

    /**
     *  //저장(Edit), delete 처리
     *  database                : DB Class
     *  layout                  : 대상 layout
     *  pageIdx                 : page_index
     *  editFin                 : 신작정보
     *  editOng                 : 편집정보
     *  deletedStickerList      : 삭제처리 정보
     * */
    public void stickerSave(
        ActivityHelper database,
        FrameLayout layout,
        int pageIdx,
        ArrayList<StickerItem> editFin,
        ArrayList<StickerItem> editOng,
        ArrayList<StickerItem> deletedStickerList){

            // Deletions are resolved first, so the uid filter below acts on editFin before it is
            // inserted.
            if(deletedStickerList.size()> 0){
                for(int i=0; i<deletedStickerList.size(); i++){
                    // Only IMAGE stickers have a file, at filesDir/photo/<content>; empty content
                    // is skipped, so the path never ends at the photo directory itself.
                    if(AppUtils.nvl(deletedStickerList.get(i).type).equals("IMAGE")){
                        if(!AppUtils.nvl(deletedStickerList.get(i).content).equals("")){
                            AppUtils.fileDelete(
                                context.getFilesDir()
                                        + "/photo/"
                                        + AppUtils.nvl(deletedStickerList.get(i).content));
                        }
                    }
                }

                //임시저장 제외하면서 deleteList 만 db에서 삭제, editFin에 남은것만 editFin에 저장
                ArrayList<StickerItem> tempList = new ArrayList<>();
                // The caller's list object is copied and cleared, then refilled with only the
                // entries that have idx > 0; the caller sees the filtered list after the call.
                tempList.addAll(deletedStickerList);
                deletedStickerList.clear();

                ArrayList<StickerItem> editFinList = new ArrayList<>();
                for(int i=0; i<tempList.size(); i++){
                    // Entries with idx > 0 are sent to deleteSticker; entries with idx 0 or less
                    // go to editFinList and are only stripped from editFin below.
                    if(tempList.get(i).idx > 0){
                        deletedStickerList.add(tempList.get(i));
                    }else{
                        editFinList.add(tempList.get(i));
                    }
                }

                // Called even when no entry had idx > 0 and the list is empty.
                database.deleteSticker(deletedStickerList);

                // Rebuilds editFin in its original order, dropping each entry whose uid appears in
                // editFinList; e.g. editFin [u1,u2] with u2 deleted gives [u1].
                ArrayList<StickerItem> editFinTemp = new ArrayList<>();
                editFinTemp.addAll(editFin);
                editFin.clear();

                boolean isCheck = false;
                for(int i=0; i<editFinTemp.size(); i++) {
                    isCheck = false;
                    for (int j = 0; j < editFinList.size(); j++) {
                        if (AppUtils.nvl(editFinList.get(j).uid).equals(AppUtils.nvl(editFinTemp.get(i).uid))) {
                            isCheck = true;
                            break;
                        }
                    }
                    if(!isCheck) editFin.add(editFinTemp.get(i));
                }

            }
            //신작저장
            if(editFin.size()> 0){
                // Every editFin entry is stamped with this pageIdx and version 1 before the
                // insert; editOng entries keep their own pageIdx.
                for(int i=0; i<editFin.size(); i++){
                    editFin.get(i).pageIdx = pageIdx;
                    editFin.get(i).stickerVersion = 1;
                }
                database.setStickerItem(editFin);
            }
            //편집저장
            if(editOng.size()> 0){
                for(int i=0; i<editOng.size(); i++){
                    editOng.get(i).stickerVersion = 1;
                }
                database.updateStickerItem(editOng);
            }
            //sortOrder 저장
            if(pageIdx> 0){
                //스티커 레이어 재정렬 (마지막 스티커가 가장 상단위치가 됨)
                ArrayList<StickerItem> items = new ArrayList<>();
                // sortOrder starts at 1 and grows only for sticker views with a non-empty uid, so
                // children [Text u1, other view, Image u2] give u1 = 1 and u2 = 2. Child index
                // order is FrameLayout drawing order, so later children are drawn on top.
                int sortOrder = 1;
                for(int i=0; i<layout.getChildCount(); i++){

                    String stickerUid = "";
                    if(layout.getChildAt(i) instanceof TextStickerView){
                        stickerUid = ((TextStickerView) layout.getChildAt(i)).getStickerUid();
                    }else if(layout.getChildAt(i) instanceof ImageStickerView){
                        stickerUid = ((ImageStickerView) layout.getChildAt(i)).getStickerUid();
                    }else if(layout.getChildAt(i) instanceof IconStickerView){
                        stickerUid = ((IconStickerView) layout.getChildAt(i)).getStickerUid();
                    }
                    if(!AppUtils.nvl(stickerUid).equals("")) {
                        StickerItem item = new StickerItem();
                        item.uid = AppUtils.nvl(stickerUid);
                        item.orderNum = sortOrder;
                        items.add(item);
                        sortOrder ++;
                    }
                }
                // setStickerSort is skipped when the layout holds no sticker views with a uid.
                if(items.size() > 0) {
                    database.setStickerSort(items);
                }
            }
    }

    /**
     * 스티커 편집 종료
     * layout                   : 화면정보
     * */
    public void setStickerEditOff(FrameLayout layout){
        // Each sticker view is both disabled and taken out of edit state; other child views are
        // left alone.
        for(int i=0; i<layout.getChildCount(); i++){
            if(layout.getChildAt(i) instanceof TextStickerView){
                ((TextStickerView) layout.getChildAt(i)).setEnabled(false);
                ((TextStickerView) layout.getChildAt(i)).setStickerEdit(false);
            } else if(layout.getChildAt(i) instanceof ImageStickerView){
                ((ImageStickerView) layout.getChildAt(i)).setEnabled(false);
                ((ImageStickerView) layout.getChildAt(i)).setStickerEdit(false);
            } else if(layout.getChildAt(i) instanceof IconStickerView){
                ((IconStickerView) layout.getChildAt(i)).setEnabled(false);
                ((IconStickerView) layout.getChildAt(i)).setStickerEdit(false);
            }
        }
    }

    /**
     * 스티커 편집 시작
     * layout                   : 화면정보
     * */
    public void setStickerEditOn(FrameLayout layout){
        // Only re-enables the views; their edit state is left as it is.
        for(int i=0; i<layout.getChildCount(); i++){
            if(layout.getChildAt(i) instanceof TextStickerView){
                ((TextStickerView) layout.getChildAt(i)).setEnabled(true);
            } else if(layout.getChildAt(i) instanceof ImageStickerView){
                ((ImageStickerView) layout.getChildAt(i)).setEnabled(true);
            } else if(layout.getChildAt(i) instanceof IconStickerView){
                ((IconStickerView) layout.getChildAt(i)).setEnabled(true);
            }
        }
    }

    /**
     * 스티커 편집 모드
     * layout                   : 화면정보
     * */
    public void setStickerBorderEffect(FrameLayout layout, boolean isDisplayBox, boolean isDisplayEdit){
        // Both flags are passed unchanged to every sticker view.
        for(int i=0; i<layout.getChildCount(); i++){
            if(layout.getChildAt(i) instanceof TextStickerView){
                ((TextStickerView) layout.getChildAt(i)).setControlBorderItemHidden(isDisplayBox, isDisplayEdit);
            } else if(layout.getChildAt(i) instanceof ImageStickerView){
                ((ImageStickerView) layout.getChildAt(i)).setControlBorderItemHidden(isDisplayBox, isDisplayEdit);
            } else if(layout.getChildAt(i) instanceof IconStickerView){
                ((IconStickerView) layout.getChildAt(i)).setControlBorderItemHidden(isDisplayBox, isDisplayEdit);
            }
        }
    }

    /**
     * 스티커 편집모드 해제
     * layout                   : 화면정보
     * */
    public void setAllStickerEditHide(FrameLayout layout){
        // Clears the edit state but leaves each view's enabled flag alone.
        for(int i=0; i<layout.getChildCount(); i++){
            if(layout.getChildAt(i) instanceof TextStickerView){
                ((TextStickerView) layout.getChildAt(i)).setStickerEdit(false);
            } else if(layout.getChildAt(i) instanceof ImageStickerView){
                ((ImageStickerView) layout.getChildAt(i)).setStickerEdit(false);
            } else if(layout.getChildAt(i) instanceof IconStickerView){
                ((IconStickerView) layout.getChildAt(i)).setStickerEdit(false);
            }
        }

    }
}
