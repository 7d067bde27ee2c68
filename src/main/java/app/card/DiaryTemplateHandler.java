/*
 * Handles template-list messages on the main looper for a TemplatePageFragmentFactory. Code 1000
 * hands the index in arg1 back to the hosting activity together with the fragment's template type.
 * Code 1001 looks up the item whose idx equals arg1 and opens MyTemplateSaveActivity with its
 * name, colors and image name through the fragment's result launcher, whose callback later reloads
 * the list.
 */
package app.card;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

import app.util.AppUtils;

import app.res.AnimRes;

/**
 * 다이어리 템플릿 핸들러 클래스
 */
public final class DiaryTemplateHandler extends Handler {
	public final TemplatePageFragmentFactory fragment;
    /**
     * 생성자
     * @param fragment Fragment 객체
     * @param mainLooper Looper 객체
     */
    public DiaryTemplateHandler(final TemplatePageFragmentFactory fragment, final Looper mainLooper) {
        super(mainLooper);
        this.fragment = fragment;
    }
	
	@Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1000 :
                // Non-positive indexes are ignored, and any exception from diaryTemplateReturn is
                // swallowed so the handler keeps running.
                if (msg.arg1 > 0) {
                    try {
                        if (fragment.activity != null) {
                            fragment.activity.diaryTemplateReturn(fragment.templateType,msg.arg1);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1001 :
                // 사용자 서식 수정
                String templateImage = "";
                String templateName = "";
                String templateColor = "";
                String templateTextColor = "";
                int idx = msg.arg1;

                // If no item matches idx, the four extras stay empty strings and the editor still
                // opens with that idx.
                for (int i = 0; i < fragment.items.size(); i++) {
                    if (idx == fragment.items.get(i).idx) {
                        templateImage = AppUtils.nvl(fragment.items.get(i).data8);
                        templateName = AppUtils.nvl(fragment.items.get(i).data5);
                        templateColor = AppUtils.nvl(fragment.items.get(i).data6);
                        templateTextColor = AppUtils.nvl(fragment.items.get(i).data7);
                        break;
                    }
                }

                final Intent intent = new Intent(fragment.getActivity(), MyTemplateSaveActivity.class);
                // If the editor is already in the task, activities above it are cleared and the
                // existing instance receives this intent instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("idx",idx);
                intent.putExtra("name", templateName);
                intent.putExtra("templateColor", templateColor);
                intent.putExtra("templateTextColor", templateTextColor);
                intent.putExtra("myTemplateImageName", templateImage);

                // resultLauncher is set in the fragment's onViewCreated, so this message must not
                // be handled before that has run.
                fragment.resultLauncher.launch(intent);

                fragment.getActivity().overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                break;
            default :
                break;
        }
    }
}
