/*
 * Handles results returned to ColorSelectActivity. An "ADD" flag applies the returned background
 * and text colors and refreshes the list. A "DELETE" flag refreshes the list and shows a success
 * toast.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ColorSelectActivity activity;
    public ResultCallback(ColorSelectActivity activity) { this.activity = activity; }

    @Override
    public void onActivityResult(ActivityResult result) {
                                            // Non-OK results and unknown flags change nothing.
                                            if (result.getResultCode() == Activity.RESULT_OK) {// 값을 성공적으로 가져올 경우
                                                Intent data = result.getData();
                                                String flag = data.getStringExtra("flag");

                                                if (AppUtils.nvl(flag).equals("ADD")) {
                                                    data.getStringExtra("title");
                                                    String color = data.getStringExtra("color");
                                                    String textColor = data.getStringExtra("textColor");

                                                    // The returned strings are stored before the preview
                                                    // is applied, so they stay selected even if the
                                                    // parsing below fails.
                                                    activity.selectedColor      = color;
                                                    activity.selectedTextColor  = textColor;

                                                    // Color.parseColor throws on a string it cannot
                                                    // parse, and the exception is swallowed. If
                                                    // applyPreviewColor throws first, the text color
                                                    // step is skipped too.
                                                    try {
                                                        activity.applyPreviewColor(activity.selectedColor);
                                                        activity.displayText.setTextColor(Color.parseColor(activity.selectedTextColor));
                                                    } catch (Exception ignored) {
                                                    }

                                                    // The list is refreshed whether or not the preview
                                                    // succeeded.
                                                    activity.refreshCommentList();

                                                } else if (AppUtils.nvl(flag).equals("DELETE")) {
                                                    activity.refreshCommentList();

                                                    AppUtils.showToast(activity, activity.getResources().getString(StringResources.del_success), Toast.LENGTH_SHORT);
                                                }
                                            }

    }
}
