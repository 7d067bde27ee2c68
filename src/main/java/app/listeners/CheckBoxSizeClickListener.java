/*
 * Opens a radio list screen for choosing the checkbox size in the diary checkbox settings.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;
import kr.co.cysaria.mylog.activity.ListRadioAlertActivity;
import app.res.AnimRes;
import app.res.StringResources;

public final class CheckBoxSizeClickListener implements View.OnClickListener {

    public final DiaryCheckBoxSettingActivity activity;

    public CheckBoxSizeClickListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {

        // Options go in the order S, M, L.
        ArrayList<String> itemList = new ArrayList<>();
        DiaryCheckBoxSettingActivity act = activity;
        itemList.add(act.getResources().getString(StringResources.checkbox_s));
        itemList.add(act.getResources().getString(StringResources.checkbox_m));
        itemList.add(act.getResources().getString(StringResources.checkbox_l));

        // Last Selected
        String lastSelected = "";
        // 0 marks M, 2 marks L, and anything else, such as 1, marks S.
        if (act.lastIconSize==0) {
            lastSelected = act.getResources().getString(StringResources.checkbox_m);
        } else if (act.lastIconSize==2) {
            lastSelected = act.getResources().getString(StringResources.checkbox_l);
        } else {
            lastSelected = act.getResources().getString(StringResources.checkbox_s);
        }

        // The list screen receives the title, the pre-selected label and the option labels.
        Intent listIntent = new Intent(act, ListRadioAlertActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a list screen already on top of the stack instead of
        // stacking a second copy.
        listIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        listIntent.putExtra("titleName", act.getResources().getString(StringResources.checkbox_size_title));
        listIntent.putExtra("selectedName", lastSelected);
        listIntent.putExtra("itemArr", itemList);
        // Launching through typeLauncher sends the user's choice back to the activity's result
        // callback.
        act.typeLauncher.launch(listIntent);
        // Swaps the default transition for a fade.
        act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
