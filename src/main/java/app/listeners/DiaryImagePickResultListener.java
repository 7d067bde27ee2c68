/*
 * Handles the result of picking an image in the diary view. The returned path is reduced to a file
 * name, which either becomes an image sticker or fills the frame slot identified by selectedTag.
 * For a slot, it records a new photo item and finds the slot's ImageView by walking
 * contentLayout's nested layouts. It then sizes every view sharing that tag from the photo's
 * aspect ratio, updates the matching diary item, reloads the image with its border and hides the
 * slot's selection marker. Finally it drops the previously chosen photo from photoItems.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.BitmapUtils;
import app.model.DiaryPhotoItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryImagePickResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public DiaryImagePickResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        DiaryViewActivity a = activity; {
            if(result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();

                // isSticker picks between the two outcomes and defaults to false, so a result
                // without it is treated as a photo for a frame slot.
                boolean sticker = data.getBooleanExtra("isSticker",false);

                String imagePath = data.getStringExtra("imagePath");

                // Only the file name is kept. An empty or null imagePath leaves imgFileName empty,
                // and then neither branch changes anything.
                String imgFileName = "";
                if(!AppUtils.nvl(imagePath).equals("")) {
                    imgFileName = AppUtils.getFileName(imagePath);
                }

                if(sticker){
                    if(!AppUtils.nvl(imgFileName).equals("")){
                        DiaryViewActivity.addImageSticker(a, imgFileName);
                    }
                }else{
                    if(!AppUtils.nvl(imgFileName).equals("")) {
                        ImageView imageView = null;
                        LinearLayout linearLayout = null;
                        RelativeLayout relativeLayout = null;

                        String ext = AppUtils.getFileExtention(AppUtils.nvl(imgFileName));

                        // The new item is linked to the slot being filled through selectedTag, and
                        // its idx is 0.
                        DiaryPhotoItem diaryPhotoItem = new DiaryPhotoItem();
                        diaryPhotoItem.idx = 0;
                        diaryPhotoItem.photo = AppUtils.nvl(imgFileName);
                        diaryPhotoItem.fileExt = ext;
                        diaryPhotoItem.localIdentifier = "";
                        diaryPhotoItem.isCamera = false;
                        diaryPhotoItem.tag = a.selectedTag;

                        // Both lists grow on every pick. Only photoItems is trimmed of the earlier
                        // photo further down; photoNames is not trimmed in this method.
                        a.photoItems.add(diaryPhotoItem);
                        a.photoNames.add(AppUtils.nvl(imgFileName));

                        // pickPhotoName is what the matching diary item's content is set to below.
                        a.pickPhotoName = AppUtils.nvl(imgFileName);
                        ext = AppUtils.nvl(ext);

                        // Every child of contentLayout and of each row is cast to LinearLayout
                        // without a check. Only a cell's RelativeLayout children are searched for
                        // the tagged view.
                        for (int i = 0; i < a.contentLayout.getChildCount(); i++) {
                            linearLayout = (LinearLayout) a.contentLayout.getChildAt(i);
                            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                                LinearLayout l = (LinearLayout) linearLayout.getChildAt(j);
                                for (int k = 0; k < l.getChildCount(); k++) {
                                    if (l.getChildAt(k) instanceof RelativeLayout) {
                                        relativeLayout = (RelativeLayout) l.getChildAt(k);

                                        for (int m = 0; m < relativeLayout.getChildCount(); m++) {

                                            // The first child tagged selectedTag ends the scan of
                                            // this RelativeLayout, and it is updated only if it is
                                            // an ImageView. The break below leaves only this
                                            // innermost loop, so other RelativeLayouts are still
                                            // searched.
                                            if (DiaryViewActivity.getViewTag(relativeLayout.getChildAt(m)) == a.selectedTag) {
                                                if (relativeLayout.getChildAt(m) instanceof ImageView) {

                                                    imageView = (ImageView) relativeLayout.getChildAt(m);

                                                    float ratio = 0.0f;
                                                    String path = a.getFilesDir() + "/photo/" + AppUtils.nvl(imgFileName);
                                                    // ratio is height over width of the file saved under
                                                    // filesDir/photo. For a 3000 wide, 2000 high photo
                                                    // it is 0.6666667, and a cell 600 px wide gives
                                                    // imageHeight round(600 × 0.6666667) = 400. A cell
                                                    // that has not been laid out yet has width 0, which
                                                    // gives height 0.
                                                    ratio = (float)BitmapUtils.getBitmapOfHeight(path) / (float)BitmapUtils.getBitmapOfWidth(path);

                                                    int imageHeight = Math.round(l.getWidth() * ratio);

                                                    // FIT_XY stretches the bitmap to fill the view
                                                    // exactly, and the view's height already follows the
                                                    // photo's ratio.
                                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                                                    a.setItemHeight(a.selectedTag, imageHeight);

                                                    //같은 tag값을 가진 요소들의 높이도 맞추기
                                                    RelativeLayout targetLayout = null;
                                                    // Every RelativeLayout in contentLayout is searched,
                                                    // and the first view carrying the same tag in each
                                                    // one gets the computed height, including the image
                                                    // view itself.
                                                    int targetTag = a.selectedTag;

                                                    for (int p = 0; p < a.contentLayout.getChildCount(); p++) {
                                                        LinearLayout o = (LinearLayout) a.contentLayout.getChildAt(p);
                                                        for (int q = 0; q < o.getChildCount(); q++) {
                                                            LinearLayout n = (LinearLayout) o.getChildAt(q);
                                                            for (int r = 0; r < n.getChildCount(); r++) {
                                                                if (n.getChildAt(r) instanceof RelativeLayout) {
                                                                    targetLayout = (RelativeLayout) n.getChildAt(r);
                                                                    for (int s = 0; s < targetLayout.getChildCount(); s++) {
                                                                        if (DiaryViewActivity.getViewTag(targetLayout.getChildAt(s)) == targetTag) {
                                                                            // The tagged view is a direct child of a
                                                                            // RelativeLayout, so its layout params are
                                                                            // RelativeLayout.LayoutParams.
                                                                            RelativeLayout.LayoutParams targetParams = (RelativeLayout.LayoutParams) targetLayout.getChildAt(s).getLayoutParams();
                                                                            targetParams.height = imageHeight;
                                                                            targetLayout.getChildAt(s).setLayoutParams(targetParams);
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    //테두리 업데이트
                                                    int l_left=0;
                                                    // These border values stay 0 when no diary item has
                                                    // the selected tag, so the image is then loaded with
                                                    // zero border settings.
                                                    int l_top=0;
                                                    int l_right=0;
                                                    int l_bottom=0;
                                                    int l_rectRoundWidth = 0;
                                                    int l_rectRoundRadius = 0;
                                                    int l_rectRound = 0;

                                                    for(int o = 0; o< a.diaryItems.size(); o++){
                                                        // The first diary item with the selected tag becomes
                                                        // the current selection through its contentUid and
                                                        // orderNum. It takes the new file name as its
                                                        // content and the ratio as a string such as
                                                        // "0.6666667".
                                                        if(a.diaryItems.get(o).tag==a.selectedTag){
                                                            a.selectedContentUid = AppUtils.nvl(a.diaryItems.get(o).contentUid);
                                                            a.selectedOrderNum = a.diaryItems.get(o).orderNum;
                                                            a.diaryItems.get(o).content = AppUtils.nvl(a.pickPhotoName);
                                                            a.diaryItems.get(o).ratio = ratio + "";

                                                            // Only items with idx above 0 are flagged isUpdate;
                                                            // items with idx 0 keep their current flag.
                                                            if(a.diaryItems.get(o).idx > 0){
                                                                a.diaryItems.get(o).isUpdate = true;
                                                            }

                                                            l_left = a.diaryItems.get(o).rectLeft;
                                                            l_top = a.diaryItems.get(o).rectTop;
                                                            l_right = a.diaryItems.get(o).rectRight;
                                                            l_bottom = a.diaryItems.get(o).rectBottom;
                                                            l_rectRoundWidth = a.diaryItems.get(o).rectRoundWidth;
                                                            l_rectRoundRadius = a.diaryItems.get(o).rectRoundRadius;
                                                            l_rectRound = a.diaryItems.get(o).rectRound;
                                                            break;
                                                        }
                                                    }

                                                    //업데이트 테두리
                                                    a.loadRectImage(imageView,AppUtils.nvl(imgFileName),l_left,l_top,l_right,l_bottom,l_rectRoundWidth,l_rectRoundRadius,l_rectRound);

                                                    //선택사진 표시 숨기기
                                                    int f_tag = a.selectedTag+a.tagOffset;
                                                    for (int o = 0; o < a.contentLayout.getChildCount(); o++) {
                                                        LinearLayout p = (LinearLayout) a.contentLayout.getChildAt(o);
                                                        for (int q = 0; q < p.getChildCount(); q++) {
                                                            LinearLayout n = (LinearLayout) p.getChildAt(q);
                                                            for (int r = 0; r < n.getChildCount(); r++) {
                                                                if (n.getChildAt(r) instanceof RelativeLayout) {
                                                                    RelativeLayout t_RelativeLayout = (RelativeLayout) n.getChildAt(r);
                                                                    for (int s = 0; s < t_RelativeLayout.getChildCount(); s++) {
                                                                        // The first view with the marker tag ends the scan
                                                                        // of this RelativeLayout, and it is hidden only if
                                                                        // it is an ImageView.
                                                                        if (DiaryViewActivity.getViewTag(t_RelativeLayout.getChildAt(s)) == f_tag) {
                                                                            if (t_RelativeLayout.getChildAt(s) instanceof ImageView) {
                                                                                ImageView t_imageView = (ImageView) t_RelativeLayout.getChildAt(s);
                                                                                t_imageView.setVisibility(View.GONE);
                                                                            }
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // ImageLayoutListener gets the activity and this
                                                    // image view, and is called whenever the view tree's
                                                    // global layout changes, such as after the new
                                                    // height is applied.
                                                    imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                                                            new ImageLayoutListener(a, imageView)
                                                    );
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        //이전에 선택한 사진을 사진 목록에서 제거
                        if(!AppUtils.nvl(a.removePhotoName).equals("")){
                            // The first photo item whose name matches removePhotoName is dropped.
                            // The field is cleared whether or not a match was found, so the next
                            // pick does not remove it again.
                            String removePhoto = AppUtils.nvl(a.removePhotoName);

                            int removeIdx = -1;
                            for(int i=0;i<a.photoItems.size();i++){
                                if(AppUtils.nvl(a.photoItems.get(i).photo).equals(AppUtils.nvl(removePhoto))){
                                    removeIdx =i;
                                    break;
                                }
                            }

                            // removeIdx stays -1 when nothing matches, and photoItems is then left
                            // unchanged.
                            if(removeIdx>-1 && removeIdx < a.photoItems.size()) {
                                a.photoItems.remove(removeIdx);
                            }

                            a.removePhotoName = "";
                        }
                    }
                }
            }
        }
    }
}
