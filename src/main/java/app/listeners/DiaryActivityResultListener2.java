/*
 * Turns the result of an activity launched from the diary view into sticker changes. A "TEXT"
 * result either creates a new text sticker or, when the text differs, rebuilds the matching
 * TextStickerView at its newly measured size. After that it posts a refresh, shows the text
 * options and calls editEvent. An "IMAGE" result with a non-empty path adds an image sticker.
 * Existing stickers are matched first by idx, then by uid.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.StickerItem;
import app.sticker.TextStickerView;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DiaryActivityResultListener2 implements ActivityResultCallback<ActivityResult> {

    private final DiaryViewActivity activity;

    public DiaryActivityResultListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled or other results change nothing.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        String flag = data.getStringExtra("flag");
        flag = AppUtils.nvl(flag);

        // Any flag other than TEXT or IMAGE leaves the diary unchanged.
        if(flag.equals("TEXT")){

            int idx = data.getIntExtra("idx", 0);
            String uid = data.getStringExtra("uid");
            int width = data.getIntExtra("width", 0);
            int height = data.getIntExtra("height", 0);

            String itemContent = data.getStringExtra("text");

            // Empty text ends the TEXT branch with no sticker change, no refresh and no editEvent.
            if(AppUtils.nvl(itemContent).equals("")==false){
                int newSticker=0;
                String oldContent = "";
                // A saved sticker has idx above 0. If no sticker matches that idx, newSticker
                // stays 0 and oldContent stays empty, so any non-empty text counts as changed and
                // the update path looks the sticker up by uid.
                if(idx > 0){
                    for(int i=0; i<activity.stickerItems.size(); i++) {

                        if(activity.stickerItems.get(i).idx == idx){
                            oldContent = AppUtils.nvl(activity.stickerItems.get(i).content);
                            break;
                        }
                    }
                }
                else{
                    newSticker=1;
                }

                // An unsaved sticker (idx 0 or less) may already be in the list under its uid.
                // Finding it there turns the case into an edit.
                if(newSticker==1){
                    for(int i=0; i<activity.stickerItems.size(); i++) {
                        if(AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(uid)) ){
                            oldContent = AppUtils.nvl(activity.stickerItems.get(i).content);
                            newSticker=0;
                            break;
                        }
                    }
                }


                if(newSticker==1){

                    // Hides the edit handles on all stickers before the new one is added and
                    // selected.
                    activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);


                    int newPageIdx	= activity.diaryIdx;
                    // A negative diaryIdx is stored as page index 0.
                    if(newPageIdx <= 0) newPageIdx	= 0;


                    StickerItem info = new StickerItem();

                    info.idx = 0;
                    info.page = activity.page;
                    info.pageSub = "";
                    info.pageIdx = newPageIdx;
                    info.date = AppUtils.nvl(activity.diaryDate);
                    info.createOs = activity.createOs;

                    info.type = "TEXT";
                    // The new sticker gets a fresh uid instead of the uid from the result.
                    info.uid = AppUtils.datetimeUid();

                    info.moveX_a = "";
                    info.moveY_a = "";
                    info.angle_a = "";
                    // Only the size comes from the result. Position, angle and styling fields stay
                    // as empty strings.
                    info.width_a = width + "";
                    info.height_a = height + "";
                    info.centerX_a = "";
                    info.centerY_a = "";
                    info.content = AppUtils.nvl(itemContent);
                    info.fontName = "";
                    info.bgColor = "";
                    info.fontColor = "";

                    activity.stickerItems.add(info);



                    // Marks the new sticker as selected before addSticker draws it.
                    activity.selectedStickerUid = AppUtils.nvl(info.uid);

                    activity.addSticker(info, true);

                }
                else{


                    // Identical text leaves the existing sticker as it is.
                    if( AppUtils.nvl(oldContent).equals( AppUtils.nvl(itemContent) ) == false ) {
                        StickerItem item = null;

                        // Every TextStickerView whose uid matches gets the new text, and its
                        // measured size is kept in textWidth and textHeight.
                        for (int i = 0; i < activity.stickerLayout.getChildCount(); i++) {

                            View view = activity.stickerLayout.getChildAt(i);

                            if( view instanceof TextStickerView ) {

                                TextStickerView tsv = (TextStickerView)view;

                                if( tsv.getStickerUid().equals(AppUtils.nvl(uid)) ){

                                    try {
                                        if (tsv.tv_main != null) {
                                            tsv.tv_main.setText(itemContent);
                                            // measure(0, 0) is UNSPECIFIED in both directions,
                                            // which gives the text's natural size.
                                            tsv.tv_main.measure(0, 0);

                                            activity.textWidth = tsv.tv_main.getMeasuredWidth();
                                            activity.textHeight = tsv.tv_main.getMeasuredHeight();
                                        }
                                    }
                                    catch(Exception e){}

                                    item = tsv.getStickerItem();

                                    if( item != null ){
                                        // The old view is removed here, and a new one is added
                                        // from the same StickerItem below.
                                        activity.stickerLayout.removeView(tsv);
                                    }
                                }
                            }
                        }


                        if( item != null ) {

                            activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);
                            // Example: if dpToPixel gives 60 for 30dp and 30 for 15dp, a text
                            // 200px wide yields 200 + 120 - 30 = 290.
                            int textPadding = (int) AppUtils.dpToPixel(activity, 30);
                            int textMode = (int) AppUtils.dpToPixel(activity, 15);
                            int imageWidth = activity.textWidth + (textPadding * 2) - textMode;
                            int imageHeight = activity.textHeight + (textPadding * 2) - textMode;

                            item.content = AppUtils.nvl(itemContent);
                            item.width_a = imageWidth + "";
                            item.height_a = imageHeight + "";

                            activity.addSticker(item, true);
                        }

                    }

                }


                // An unchanged existing text needs no refresh
                if(newSticker==1 || AppUtils.nvl(oldContent).equals(AppUtils.nvl(itemContent))==false){
                    try{
                        Runnable refresh = new DiaryViewRefreshRunnable4(activity);
                        // The refresh runs 100 ms later on the activity's handler rather than
                        // inline.
                        activity.handler.postDelayed(refresh, 100);
                    }
                    catch(Exception e){};
                }


                int REQUEST_FROM_CROPPER_ACTIVITY=DiaryViewActivity.DEFAULT_VALUE;

                activity.setTextOptionsVisible(true);


                activity.editEvent(28);

            }

        }
        else if(AppUtils.nvl(flag).equals("IMAGE")){
            String imageUrl = data.getStringExtra("image");
            if(AppUtils.nvl(imageUrl).equals("")==false){
                // An empty image path adds nothing.
                DiaryViewActivity.addImageSticker(activity, AppUtils.nvl(imageUrl));
            }
        }

    }

}
