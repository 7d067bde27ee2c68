/*
 * Stores the colour returned by the picker on FolderEditActivity as either the background or the
 * text colour, chosen by the flag extra, and then repaints through applyColors. A result other
 * than RESULT_OK changes nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

/**
 * 폴더 배경색/글자색 선택 결과 콜백.
 */
public final class ColorPickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FolderEditActivity activity;

    public ColorPickResultCallback(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            String flag = intent.getStringExtra("flag");
            String color = intent.getStringExtra("color");

            // nvl turns a missing flag into a non-null value, so the comparison cannot throw; a
            // flag other than BG or TEXT stores nothing.
            if (AppUtils.nvl(flag).equals("BG")) {
                activity.bgColorHex = color;
            } else if (AppUtils.nvl(flag).equals("TEXT")) {
                activity.textColorHex = color;
            }

            // Runs even when no colour was stored, so the screen redraws from the current values.
            activity.applyColors();
        }
    }
}
