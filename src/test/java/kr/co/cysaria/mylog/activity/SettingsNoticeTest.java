package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import kr.co.cysaria.mylog.AppServerRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SettingsNoticeTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    @Test
    public void noticesAreListedAndOneOpens() throws Exception {
        SettingActivity settings = SettingsTestSupport.openSettings();
        NoticeListActivity list = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_notice_list, NoticeListActivity.class);
        SettingsTestSupport.waitFor(() -> list.adapter.getCount() == 2);

        assertEquals(2, list.adapter.getCount());
        // Newest first.
        assertEquals(2, list.adapter.getItem(0).idx);

        list.infoList.performItemClick(null, 0, 0);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.findViewById(ViewIds.ll_save).performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://service.example/notice/2_en.html", opened.getDataString());
    }
}
