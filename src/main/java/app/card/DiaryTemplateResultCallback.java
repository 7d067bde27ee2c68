/*
 * Receives the result of the user template editor opened by the fragment. On RESULT_OK, a deletion
 * just reloads the list; otherwise a non-empty returned name updates template idx with that name
 * and colors, then reloads. Cancelled results and empty names change nothing.
 */
package app.card;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 다이어리 템플릿 결과 콜백 클래스
 */
public final class DiaryTemplateResultCallback implements ActivityResultCallback<ActivityResult> {
	public final TemplatePageFragmentFactory fragment;
    /**
     * 생성자
     * @param fragment Fragment 객체
     */
    public DiaryTemplateResultCallback(final TemplatePageFragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final ActivityResult result) {
        fragment.getActivity();
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent intent = result.getData();
            // idx falls back to 0 when the extra is absent.
            final int idx = intent.getIntExtra("idx", 0);
            final boolean isDelete = intent.getBooleanExtra("isDelete", false);
            final String templateImage = intent.getStringExtra("templateImage");
            final String name = intent.getStringExtra("name");
            final String color = intent.getStringExtra("color");
            final String textColor = intent.getStringExtra("textColor");

            // A deletion only reloads the list here; this callback makes no delete call itself.
            if (isDelete) {
                fragment.refreshList();
            } else {
                if (!AppUtils.nvl(name).equals("")) {
                    fragment.dataManager.updateUserTemplate(idx, name, color, textColor);
                    fragment.refreshList();
                }
            }
        }
    }
}
