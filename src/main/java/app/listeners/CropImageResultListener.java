/*
 * Handles the result of an image-crop screen for CardEditActivity. When the result is OK and has a
 * non-empty imagePath, it marks the card as changed and records the file name among
 * createdPhotoNames. It then applies the returned cardRatio, loads the image into cardImage with
 * 15dp rounded corners, and gives the card background a radius and the default color. The Object
 * overload only casts and forwards to the typed overload.
 */
package app.listeners;

import static android.app.Activity.RESULT_OK;
import static app.util.AppUtils.dpToPixel;
import static app.util.AppUtils.getUrlToFileName;
import static app.util.AppUtils.nvl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

public final class CropImageResultListener implements ActivityResultCallback {

    public final CardEditActivity activity;

    public CropImageResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onActivityResult(Object result) {
        // The cast assumes the launcher delivers an ActivityResult; any other type throws
        // ClassCastException.
        onActivityResult((ActivityResult) result);
    }

    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) { // 값이 돌아오면
            Intent resultData = result.getData();

            String strReturn = resultData.getStringExtra("imagePath");
            String ratioReturn = resultData.getStringExtra("cropRatio");
            // Only a path that nvl does not reduce to an empty string changes the card; otherwise
            // nothing below runs.
            if (!nvl(strReturn).equals("")) {
                activity.hasUnsavedChanges = true;
                try {
                    // If extracting the file name fails, the error is swallowed, so the image is
                    // still shown even though it is not recorded.
                    activity.createdPhotoNames.add(getUrlToFileName(strReturn));
                } catch (Exception e) {}
                // 카드 이미지 표시
                activity.cardImage.setVisibility(View.VISIBLE);

                // 카드 비율 적용
                CardEditActivity.applyCardRatio(activity, ratioReturn);

                // 이미지 불러와서 카드이미지에 넣기(둥근 모서리 적용)
                int radius = (int) dpToPixel(activity, 15); // 라운드 값
                Glide.with(activity)
                        .load("file://" + strReturn)
                        .apply(new RequestOptions().transform(new GranularRoundedCorners(radius, radius, radius, radius)))
                        .into(activity.cardImage);


                // Styling works only when cardViewLayout's background is a GradientDrawable;
                // otherwise the cast fails and is caught. If defaultBgColor cannot be parsed, the
                // radius has already been applied but the color is not.
                try {
                    // 라운드 적용 및 기본컬러 적용
                    int radiusCard = (int) dpToPixel(activity, 15); // 카드뷰 라운드 값
                    GradientDrawable gdt = (GradientDrawable) activity.cardViewLayout.getBackground();
                    gdt.setCornerRadius(radiusCard);
                    gdt.setColor(Color.parseColor(activity.defaultBgColor));
                } catch (Exception e) {}
            }
        }
    }
}
