/*
 * Searches every folder, opened with folder index 0 as the home menu opens it. Three diaries are
 * seeded across folders 1 and 2. The search button with "park" must find both matching titles and
 * show the count in the subtitle. The keyboard's search action with "beach" must empty the list
 * and show the no-results text.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.StringResources;
import app.res.ViewIds;
import app.util.ActivityHelper;

@RunWith(RobolectricTestRunner.class)
public class BrowseSearchTest {

    /** Search opened from the home menu (MainMenuResultListener, type SEARCH): every folder. */
    @Test
    public void wordFindsTwoDiariesAndAnAbsentWordNone() {
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        BrowseDiaryListTest.diary(db, "2025-04-01", "Picnic in the park", 1);
        BrowseDiaryListTest.diary(db, "2025-04-02", "Office day", 1);
        // This "park" diary is in folder 2, so finding two results shows that folder 0 searched
        // beyond one folder.
        BrowseDiaryListTest.diary(db, "2025-04-03", "Rainy park walk", 2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("folderIdx", 0);
        intent.putExtra("folderName", "");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        search.searchInput.setText("park");
        search.findViewById(ViewIds.rl_search).performClick();
        assertEquals(2, search.listAdapter.getItemCount());
        // The subtitle is the resource format string filled with the count, e.g. "2" for two hits.
        assertEquals(String.format(search.getString(StringResources.search_result_msg2), "2"), search.subtitleText.getText().toString());

        search.searchInput.setText("beach");
        // The value 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard's search key runs the same
        // search as the button.
        search.searchInput.onEditorAction(3);
        assertEquals(0, search.listAdapter.getItemCount());
        assertEquals(search.getString(StringResources.search_no_list), ((TextView) search.findViewById(ViewIds.tv_title_sub)).getText().toString());
    }
}
