/*
 * Starts the folder editor for the folder shown in the card list, passing its index, a fixed diary
 * type and a fragment position as extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardListActivity;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

/**
 * Opens the folder editor for the current card list folder.
 */
public final class CardListFolderEditClick implements View.OnClickListener {
    public final CardListActivity activity;

    public CardListFolderEditClick(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardListActivity act = activity;
        Intent intent2 = new Intent(act, FolderEditActivity.class);
        intent2.setFlags(603979776);
        // The folder index is read from the list when the click happens, so the editor gets
        // whichever folder is shown at that moment.
        intent2.putExtra("idx", act.folderIdx);
        intent2.putExtra("diaryType", 200);
        intent2.putExtra("currentFragmentPosition", 1);
        act.startActivity(intent2);
    }
}
