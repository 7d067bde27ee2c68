/*
 * Handles the colour picker's result for the main title editor. An OK result with flag TEXT stores
 * the returned colour string in titleData5, and the stored colour is then applied to the comment
 * field's text.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 색상 선택 결과 콜백 - 반환된 색상 데이터를 처리한다
 */
public final class ColorResultCallback implements ActivityResultCallback {
    public final MainTitleEditActivity activity;

    public ColorResultCallback(MainTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        onActivityResult((ActivityResult) result);
    }

    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultIntent = result.getData();
            String flag = resultIntent.getStringExtra("flag");
            String color = resultIntent.getStringExtra("color");
            // Results with any other flag leave titleData5 unchanged, but the block below still
            // reapplies its current value.
            if (AppUtils.nvl(flag).equals("TEXT")) {
                this.activity.titleData5 = color;
            }
            try {
                if (!AppUtils.nvl(this.activity.titleData5).equals("")) {
                    // Color.parseColor throws on a string it cannot parse, so a value such as
                    // "#FF3366" recolours the text while a malformed one is caught and leaves the
                    // previous colour.
                    this.activity.commentEdit.setTextColor(Color.parseColor(this.activity.titleData5));
                }
            } catch (Exception e) {
            }
        }
    }
}
