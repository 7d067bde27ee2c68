/*
 * Opens a radio-list dialog for choosing the rounded-corner radius of a diary line. It offers four
 * option labels from string resources and marks the one that matches the activity's current radius
 * value. The chosen entry returns through the activity's result launcher, so the answer is handled
 * in the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.res.AnimRes;
import app.res.StringResources;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;
import kr.co.cysaria.mylog.activity.ListRadioAlertActivity;

public final class DiaryLineOptionClickListener implements View.OnClickListener {
    public final DiaryLineOptionActivity activity;

    public DiaryLineOptionClickListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Labels are added in the same order as the radius values 1 to 4 that select them below.
        ArrayList<String> itemArr = new ArrayList<>();
        itemArr.add(activity.getResources().getString(StringResources.diary_rect_round_radius_option1));
        itemArr.add(activity.getResources().getString(StringResources.diary_rect_round_radius_option2));
        itemArr.add(activity.getResources().getString(StringResources.diary_rect_round_radius_option3));
        itemArr.add(activity.getResources().getString(StringResources.diary_rect_round_radius_option4));
        // Radius values 1 to 4 select the matching label, and any other value, such as 0 or 5,
        // falls back to the first label.
        String selectedName = "";
        if (activity.rectRoundRadius == 1) {
            selectedName = activity.getResources().getString(StringResources.diary_rect_round_radius_option1);
        } else if (activity.rectRoundRadius == 2) {
            selectedName = activity.getResources().getString(StringResources.diary_rect_round_radius_option2);
        } else if (activity.rectRoundRadius == 3) {
            selectedName = activity.getResources().getString(StringResources.diary_rect_round_radius_option3);
        } else if (activity.rectRoundRadius == 4) {
            selectedName = activity.getResources().getString(StringResources.diary_rect_round_radius_option4);
        } else {
            selectedName = activity.getResources().getString(StringResources.diary_rect_round_radius_option1);
        }
        Intent intent = new Intent(activity, ListRadioAlertActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the dialog activity already on the back
        // stack instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("titleName", activity.getResources().getString(StringResources.diary_rect_round_line_setting));
        intent.putExtra("selectedName", selectedName);
        intent.putExtra("itemArr", itemArr);
        activity.resultLauncher.launch(intent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
