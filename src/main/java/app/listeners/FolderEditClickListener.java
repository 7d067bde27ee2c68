/*
 * Click listener that opens FolderEditActivity for the list's current folder. It passes folderIdx
 * as idx and fixes diaryType and currentFragmentPosition at 0. CLEAR_TOP with SINGLE_TOP reuses an
 * existing instance on the back stack instead of stacking another.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryListActivity;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

/** 폴더 편집 클릭 — FolderEditActivity 이동. */
public final class FolderEditClickListener implements View.OnClickListener {
    public final DiaryListActivity activity;

    public FolderEditClickListener(DiaryListActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        Intent intent = new Intent(activity, FolderEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("idx",                    activity.folderIdx);
        intent.putExtra("diaryType",              0);
        intent.putExtra("currentFragmentPosition", 0);
        activity.startActivity(intent);
    }
}
