/*
 * Handles the confirm button of the photo editor and reports the saved image path back with
 * RESULT_OK. In crop mode (showOverlay), it writes the cropped bitmap to a TEMP_ file, re-saves it
 * to the final name with orientation 0 and maxImageSize, deletes the temp file, and reports the
 * bitmap width. In rotate mode, it reads the view's rotation and saves straight from photoUri,
 * reporting a width of 0. If the crop returns no bitmap, the result is RESULT_OK with no extras.
 * isEdit and cropRatio are always echoed back so the caller can tell the request apart.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.util.BitmapUtils;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropConfirmClickListener implements View.OnClickListener {

    public final CropperActivitry cropperActivity;

    public CropConfirmClickListener(CropperActivitry cropperActivity) {
        this.cropperActivity = cropperActivity;
    }

    /**
     * 사진 수정 - 완료 버튼 클릭 시
     *
     * <p>자르기 화면이면 잘라낸 이미지를, 아니면 회전만 적용한 원본 이미지를 /photo 폴더에
     * 타임스탬프 파일명으로 저장하고 그 경로를 결과로 돌려줌.</p>
     *
     * <p>확장자는 png 또는 jpg 만 그대로 쓰고 그 외에는 jpg 로 저장.</p>
     */
    @Override
    public void onClick(View view) {
        if (cropperActivity.showOverlay) {
            // isCropping is set before the crop runs and is not reset here, so a second tap while
            // it is set returns at once.
            if (cropperActivity.isCropping) {
                return;
            }

            cropperActivity.isCropping = true;

            Bitmap cropped = cropperActivity.cropImageView.getCroppedImage();

            String photoPath;
            String fileName;
            String tempFilePath;
            int widthSize = 0;

            if (cropped != null) {
                String tempStr = cropperActivity.photoUri.getPath();

                // The extension defaults to "jpg". A non-empty resolver result replaces it only if
                // it is png or jpg in any case, and its original case is kept. If the resolver
                // gives nothing, the text after the last dot of the URI path is used as is, so
                // "/a/b.jpeg" gives "jpeg". An exception leaves whatever value was reached.
                String ext = "jpg";

                try {
                    String fileExt = BitmapUtils.getfileExtension(cropperActivity, cropperActivity.photoUri);

                    if (!AppUtils.nvl(fileExt).equals("")) {
                        if (fileExt.toLowerCase().equals("png") || fileExt.toLowerCase().equals("jpg"))
                            ext = fileExt;
                    } else if (!AppUtils.nvl(tempStr).equals("") && AppUtils.nvl(tempStr).indexOf(".") > -1)
                        ext = tempStr.substring(tempStr.lastIndexOf(".") + 1);

                } catch (Exception e) {
                }

                // The crop path passes orientation 0, while the rotate path passes the view's
                // rotated degrees.
                int orientation = 0;
                // The name is whole seconds, so 12345678 ms gives "12345.jpg"; two saves within
                // the same second get the same name.
                fileName = System.currentTimeMillis() / 1000L + "." + ext;

                // The check lowercases the extension, so "PNG" takes the PNG branch while the file
                // name keeps "PNG".
                if (AppUtils.nvl(ext).toLowerCase().equals("png")) {
                    String dir = cropperActivity.getFilesDir() + "/photo";

                    photoPath = dir + "/" + fileName;

                    String tempFileName = "TEMP_" + fileName;
                    tempFilePath = dir + "/" + tempFileName;

                    // The bitmap is written to TEMP_<name>, then re-read from that path, rotated,
                    // capped at maxImageSize and saved as <name>, and the temp file is deleted
                    // afterwards.
                    BitmapUtils.saveImageFile_PNG(cropped, dir, tempFileName);
                    BitmapUtils.SaveBitmapToFileCacheRotate_PNG(tempFilePath, dir, fileName, orientation, cropperActivity.maxImageSize);

                    AppUtils.fileDelete(tempFilePath);

                    try {
                        // The width reported is the cropped bitmap's own width, not the width of
                        // the file saved after the size cap.
                        widthSize = cropped.getWidth();

                    } catch (Exception e) {
                    }
                } else {
                    String dir = cropperActivity.getFilesDir() + "/photo";
                    photoPath = dir + "/" + fileName;

                    String tempFileName = "TEMP_" + fileName;
                    tempFilePath = dir + "/" + tempFileName;

                    BitmapUtils.saveImageFile(cropped, dir, tempFileName);
                    BitmapUtils.SaveBitmapToFileCacheRotate(tempFilePath, dir, fileName, orientation, cropperActivity.maxImageSize);

                    AppUtils.fileDelete(tempFilePath);

                    try {
                        widthSize = cropped.getWidth();

                    } catch (Exception e) {
                    }
                }


                Intent resultIntent = new Intent();
                resultIntent.putExtra("imagePath", photoPath);
                resultIntent.putExtra("widthSize", widthSize);
                resultIntent.putExtra("isEdit", cropperActivity.isEdit);
                resultIntent.putExtra("cropRatio", cropperActivity.cropRatio);
                cropperActivity.setResult(Activity.RESULT_OK, resultIntent);
                cropperActivity.finish();
            } else {
                // When getCroppedImage returns null, the result is still RESULT_OK but carries no
                // imagePath.
                Intent resultIntent = new Intent();
                cropperActivity.setResult(Activity.RESULT_OK, resultIntent);
                cropperActivity.finish();
            }
        } else {
            String ext = "jpg";
            // The rotation is stored on the activity and then passed to both save calls below.
            cropperActivity.orientation = cropperActivity.cropImageView.getRotatedDegrees();

            String photoPath;
            String fileName;

            String tempStr = cropperActivity.photoUri.getPath();

            String saveDir = cropperActivity.getFilesDir() + "/photo";

            try {
                String fileExt = BitmapUtils.getfileExtension(cropperActivity, cropperActivity.photoUri);

                if (!AppUtils.nvl(fileExt).equals("")) {
                    if (fileExt.toLowerCase().equals("png") || fileExt.toLowerCase().equals("jpg"))
                        ext = fileExt;
                } else if (!AppUtils.nvl(tempStr).equals("") && AppUtils.nvl(tempStr).indexOf(".") > -1)
                    ext = tempStr.substring(tempStr.lastIndexOf(".") + 1);

            } catch (Exception e) {}

            try {
                fileName = System.currentTimeMillis() / 1000L + "." + ext;

                if (AppUtils.nvl(ext).toLowerCase().equals("png")) {
                    BitmapUtils.SaveBitmapToFileCacheRotate_PNG(cropperActivity, cropperActivity.photoUri, saveDir, fileName, cropperActivity.orientation, cropperActivity.maxImageSize);
                } else {
                    BitmapUtils.SaveBitmapToFileCacheRotate(cropperActivity, cropperActivity.photoUri, saveDir, fileName, cropperActivity.orientation, cropperActivity.maxImageSize);
                }

                photoPath = saveDir + "/" + fileName;
            } catch (Exception e) {
                // 저장 실패 시 jpg 로 다시 저장
                fileName = System.currentTimeMillis() / 1000L + ".jpg";
                photoPath = saveDir + "/" + fileName;
                // This fallback has no catch of its own, so if it fails too, the exception leaves
                // onClick.
                BitmapUtils.SaveBitmapToFileCacheRotate(cropperActivity, cropperActivity.photoUri, saveDir, fileName, cropperActivity.orientation, cropperActivity.maxImageSize);
            }

            Intent resultIntent = new Intent();
            resultIntent.putExtra("imagePath", photoPath);
            // This path always reports 0 as widthSize.
            resultIntent.putExtra("widthSize", 0);
            resultIntent.putExtra("isEdit", cropperActivity.isEdit);
            resultIntent.putExtra("cropRatio", cropperActivity.cropRatio);
            cropperActivity.setResult(Activity.RESULT_OK, resultIntent);
            cropperActivity.finish();

        }
    }
}
