/*
 * Remembers which diary template page the user lands on. Each page selection maps the position to
 * its item's idx minus one. That value is saved in the lastTemplatePage preferences and also
 * copied into the activity's currentIndex.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import kr.co.cysaria.mylog.activity.DiaryTemplateActivity;

public final class TemplatePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DiaryTemplateActivity activity;

    public TemplatePageChangeListener(DiaryTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // The loop stops at position, so i takes that item's idx; if position is outside the list,
        // i stays 0.
        int i = 0;
        int j = 0;
        while (j < activity.items.size()) {
            if (j == position) {
                i = activity.items.get(j).idx;
                break;
            }
            j++;
        }
        // Example: an item idx of 3 gives i = 2, while an idx of 0 or 1 both give i = 0 after
        // clamping.
        i -= 1;
        if (i < 0) i = 0;

        // When i equals defaultPage, 999 is stored instead of the index; commit writes
        // synchronously before currentIndex is updated.
        if (i == activity.defaultPage) {
            SharedPreferences prefs = activity.getSharedPreferences("lastTemplatePage", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("lastTemplatePageIndex", 999);
            editor.commit();
        } else {
            SharedPreferences prefs = activity.getSharedPreferences("lastTemplatePage", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("lastTemplatePageIndex", i);
            editor.commit();
        }

        activity.currentIndex = i;
    }
}
