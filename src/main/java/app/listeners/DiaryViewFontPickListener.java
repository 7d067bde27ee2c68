/*
 * Gathers three facts about the selected diary item, identified by activity.selectedTag, and
 * passes them to DiaryDateItemTypeActivity through the activity's fontLauncher: the font of the
 * matching TextItem in diaryItems, the size from getItemSize, and the text of the matching
 * TextView found by walking contentLayout. Missing values travel as empty strings.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryDateItemTypeActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Listener class for the font picker button in the diary view activity.
 * This class finds the selected text item's font name, font size and
 * displayed text, then launches the DiaryDateItemTypeActivity.
 */
public final class DiaryViewFontPickListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewFontPickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        String currentFontName = "";
        String selectedName = "";
        // Every element of diaryItems is cast to TextItem, and the first one whose tag equals
        // selectedTag supplies the font; with no match the font stays empty.
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (((TextItem) activity.diaryItems.get(i)).tag == activity.selectedTag) {
                currentFontName = AppUtils.nvl(((TextItem) activity.diaryItems.get(i)).font);
                break;
            }
        }

        int fontSizeInt = activity.getItemSize(activity.selectedTag);

        // The walk assumes contentLayout holds LinearLayout rows whose children are LinearLayouts;
        // only RelativeLayout children at the third level are searched for tagged views.
        for (int i = 0; i < activity.contentLayout.getChildCount(); i++) {
            LinearLayout tempLayout = (LinearLayout) activity.contentLayout.getChildAt(i);
            for (int j = 0; j < tempLayout.getChildCount(); j++) {
                LinearLayout subTempLayout = (LinearLayout) tempLayout.getChildAt(j);
                for (int k = 0; k < subTempLayout.getChildCount(); k++) {
                    if (subTempLayout.getChildAt(k) instanceof RelativeLayout) {
                        RelativeLayout subTempLayout2 = (RelativeLayout) subTempLayout.getChildAt(k);
                        for (int m = 0; m < subTempLayout2.getChildCount(); m++) {
                            long itemTag = DiaryViewActivity.getViewTag(subTempLayout2.getChildAt(m));
                            if (itemTag == activity.selectedTag) {
                                if (subTempLayout2.getChildAt(m) instanceof TextView) {
                                    TextView selectedTextView = (TextView) subTempLayout2.getChildAt(m);
                                    selectedName = AppUtils.nvl(selectedTextView.getText().toString());
                                }
                                // This break leaves only the innermost loop, so the walk continues
                                // through later rows and a later matching TextView overwrites
                                // selectedName.
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Absent values go out as empty strings, and the reply comes back through fontLauncher.
        Intent calendarPageIntent = new Intent(activity, DiaryDateItemTypeActivity.class);
        calendarPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        calendarPageIntent.putExtra("diaryDate", AppUtils.nvl(activity.diaryDate));
        calendarPageIntent.putExtra("fontName", AppUtils.nvl(currentFontName));
        calendarPageIntent.putExtra("fontSize", fontSizeInt);
        calendarPageIntent.putExtra("selectedName", AppUtils.nvl(selectedName));
        activity.fontLauncher.launch(calendarPageIntent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
