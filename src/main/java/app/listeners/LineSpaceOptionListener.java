/*
 * Finds the line spacing of the selected diary item and opens the item option screen for line
 * spacing with that value preselected. It then applies a fade and closes the text menu.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.res.AnimRes;

public final class LineSpaceOptionListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public LineSpaceOptionListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String lineSpace = "";
        // This is a linear search that stops at the first item whose tag equals selectedTag,
        // compared with ==. If nothing matches, lineSpace stays an empty string and the option
        // screen receives "".
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                // Concatenating with "" turns the stored value into its string form, which is what
                // the "selectedName" extra carries.
                lineSpace = activity.diaryItems.get(i).lineSpace + "";
                break;
            }
        }
        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("itemType", "TITLE");
        intent.putExtra("type", "LINE_SPACE");
        intent.putExtra("selectedName", lineSpace);
        intent.putExtra("stickerViewScale", activity.stickerViewScale);
        intent.putExtra("isSticker", false);
        activity.itemOptionLauncher.launch(intent);
        // The fade pair is applied right after the launch, so it animates the opening of the
        // option screen.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        activity.textMenuPopup.dismiss();
    }
}
