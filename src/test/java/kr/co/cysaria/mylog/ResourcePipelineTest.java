/*
 * Checks that the numbers held in app.res for layouts, view ids, strings and colors resolve
 * against the app's resources: the theme layout inflates and holds tv_title, app_name reads MyLog,
 * and textColor is 0xFF222222.
 */
package kr.co.cysaria.mylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ColorIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void resourcesResolveByTheNumbersInAppRes() {
        Context app = RuntimeEnvironment.getApplication();
        // Inflating with a null parent is enough to look views up by id.
        View root = LayoutInflater.from(app).inflate(LayoutRes.activity_theme, null);
        assertNotNull(root.findViewById(ViewIds.tv_title));
        TextView title = root.findViewById(ViewIds.tv_title);
        assertNotNull(title);
        assertEquals("MyLog", app.getString(StringResources.app_name));
        assertEquals(0xFF222222, app.getColor(ColorIds.textColor));
    }
}
