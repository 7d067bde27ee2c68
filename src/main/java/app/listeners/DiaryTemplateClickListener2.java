package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryTemplateActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Opens {@link DiaryTemplateActivity}.
 *
 * If sticker editing is active, it is ended first. Then DiaryTemplateActivity
 * is launched via {@code templateLauncher} with the current {@code diaryType}.
 */
public final class DiaryTemplateClickListener2 implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryTemplateClickListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        // If sticker editing is open, close it first
        if (act.isStickerEditing) {
            act.setStickerEditing(false);
            act.stickerMenuLayout.setVisibility(View.GONE);
            act.logEvent("STICKER_EDIT_END", true);
        }
        // These resets run whether or not sticker editing was active; the diary is saved before
        // the template screen opens.
        act.closePopups();
        act.isStickerEditing = false;
        act.hideEditMenus();
        act.isChanged = true;
        act.saveDraft();
        act.closePopups();
        act.saveDraft();

        Intent intent = new Intent(act, DiaryTemplateActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing template screen instead of stacking
        // another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("diaryType", act.diaryType);
        // The chosen template returns through templateLauncher's callback.
        act.templateLauncher.launch(intent);
    }
}
