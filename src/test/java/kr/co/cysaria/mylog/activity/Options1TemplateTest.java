/*
 * Covers user templates kept in the ActivityHelper database: renaming one from the template
 * chooser, and the save screen refusing a template with no name. The rename test stores a
 * template, opens the chooser, switches to the second tab and reads the grid. It then starts the
 * edit screen from the row's rl_update, saves a new name, and feeds that result back. Finally it
 * checks both the database and the grid as it is rebuilt.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;

/** The user templates: renamed from their tab, and named before they are saved. */
@RunWith(RobolectricTestRunner.class)
public class Options1TemplateTest {

    /**
     * The Robolectric application context used for Intents and ActivityHelper.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The template grid of the pager page shown now, laid out. */
    private static RecyclerView grid(DiaryTemplateActivity a) {
        // Drains the looper first so a tab switch or a refresh has rebound the pager. It then
        // takes the grid of the current page and lays it out at 1080 x 3000 so its rows are child
        // views.
        idle();
        RecyclerView pages = (RecyclerView) a.pager.getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(a.pager.getCurrentItem()).itemView;
        RecyclerView grid = page.findViewById(ViewIds.lv_info);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 3000);
        return grid;
    }

    @Test
    public void userTemplateIsRenamedFromItsTab() {
        // Stored directly through ActivityHelper, with templateYn 1, a name and diaryType 0, so
        // the chooser finds it without any screen having saved it.
        DiaryTemplate saved = new DiaryTemplate();
        saved.templateYn = 1;
        saved.templateName = "Walk";
        saved.diaryType = 0;
        new ActivityHelper(app).setDiary(saved);

        DiaryTemplateActivity a = Robolectric.buildActivity(DiaryTemplateActivity.class, new Intent(app, DiaryTemplateActivity.class)).setup().get();
        ((ViewGroup) a.tabs.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView grid = grid(a);
        assertEquals("Walk", ((TextView) grid.getChildAt(0).findViewById(ViewIds.tv_template)).getText().toString());
        grid.getChildAt(0).findViewById(ViewIds.rl_update).performClick();
        idle();

        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        // The edit screen is built from the recorded Intent as is, and must arrive with the stored
        // name filled in.
        MyTemplateSaveActivity s = Robolectric.buildActivity(MyTemplateSaveActivity.class, edit.intent).setup().get();
        assertEquals("Walk", s.nameEdit.getText().toString());
        s.nameEdit.setText("Run");
        s.findViewById(ViewIds.rl_save).performClick();
        // The result Intent is passed back without parcelling. The grid is then read again through
        // grid, which idles first so the refresh is visible.
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());

        assertEquals("Run", new ActivityHelper(app).getDiaryTemplate(0).get(0).templateName);
        assertEquals("Run", ((TextView) grid(a).getChildAt(0).findViewById(ViewIds.tv_template)).getText().toString());
    }

    @Test
    public void templateNeedsANameBeforeItIsSaved() {
        // The Intent DiaryViewActivity.saveTemplate builds.
        Intent intent = new Intent(app, MyTemplateSaveActivity.class);
        // Every extra is empty, the name included, so the save click must leave the screen open
        // and set no result.
        intent.putExtra("idx", 0);
        intent.putExtra("myTemplateImageName", "");
        intent.putExtra("name", "");
        intent.putExtra("templateColor", "");
        intent.putExtra("templateTextColor", "");
        MyTemplateSaveActivity a = Robolectric.buildActivity(MyTemplateSaveActivity.class, intent).setup().get();
        a.findViewById(ViewIds.rl_save).performClick();
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
    }
}
