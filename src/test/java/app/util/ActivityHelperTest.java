/*
 * Exercises ActivityHelper against the Robolectric application in three tests. The first saves a
 * diary with nested content, item and check-box rows, then lists and deletes it. The second adds
 * folders at the end of the order, re-sorts them and deletes one. The third inserts and updates a
 * theme setting row. Keys of new rows are read back from the helper and passed on as the parent
 * key of the next level.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.DataRecord;
import app.model.DiaryCheckItem;
import app.model.DiaryFolder;
import app.model.DiaryItem;
import app.model.DiaryTemplate;
import app.model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own helper.
     */
    private final ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());

    @Test
    public void diarySavedAndReadBackWithItsItems() {
        DiaryTemplate diary = new DiaryTemplate();
        diary.date = "2026-12-13";
        diary.title = "Winter";
        diary.folderIdx = 3;
        db.setDiary(diary);
        // The new diary's key is taken as the last index, so this expects the row just saved to be
        // the newest.
        int idx = db.getDiaryLastIdx();

        ArrayList<DiaryItem> contents = new ArrayList<>();
        DiaryItem content = new DiaryItem();
        content.diaryIdx = idx;
        content.type = "ONE";
        contents.add(content);
        db.setDiaryContent(contents);
        // The content row's key links the text and check items below to it.
        int contentIdx = db.getDiaryContent(idx).get(0).idx;

        ArrayList<TextItem> items = new ArrayList<>();
        TextItem text = new TextItem();
        text.diaryIdx = idx;
        text.diaryContentIdx = contentIdx;
        text.type = "TEXT";
        text.content = "snow all day";
        items.add(text);
        TextItem check = new TextItem();
        check.diaryIdx = idx;
        check.diaryContentIdx = contentIdx;
        check.type = "CHECK";
        items.add(check);
        db.setDiaryItem(items);

        ArrayList<DiaryCheckItem> boxes = new ArrayList<>();
        DiaryCheckItem box = new DiaryCheckItem();
        box.diaryIdx = idx;
        // The check box hangs off the CHECK item, which is found by its type.
        box.diaryItemIdx = db.getDiaryItem(idx, "CHECK").get(0).idx;
        box.title = "buy milk";
        boxes.add(box);
        db.setDiaryCheckBox(boxes);

        assertEquals("Winter", db.getDiary(idx).title);
        // Both the TEXT and the CHECK item are expected from this call.
        assertEquals(2, db.getDiaryItem(idx, "").size());
        assertEquals("snow all day", db.getDiaryItem(idx, "TEXT").get(0).content);
        // The diary's own month finds it and the month before does not, with every other argument
        // the same in both calls.
        assertEquals(1, db.getDiaryList("2026-12", 2, false, 0, false, "DESC", 3, 0).size());
        assertEquals(0, db.getDiaryList("2026-11", 2, false, 0, false, "DESC", 3, 0).size());

        db.deleteDiary(idx);
        // After deletion the lookup yields null rather than an empty record.
        assertNull(db.getDiary(idx));
    }

    @Test
    public void folderAddedMovedAndDeleted() {
        for (String name : new String[]{"A", "B"}) {
            DiaryFolder folder = new DiaryFolder();
            folder.name = name;
            folder.type = 0;
            // Max plus one puts each folder last, so A gets the first slot and B the next.
            folder.orderNum = db.getFolderMaxOrderNum(0) + 1;
            db.setFolder(folder);
        }
        ArrayList<DiaryFolder> folders = db.getFolderList(false, 0);
        assertEquals("A", folders.get(0).name);

        folders.get(0).orderNum = 2;
        folders.get(1).orderNum = 1;
        // Swapping the two order numbers and saving them puts B first.
        db.setFolderSort(folders);
        folders = db.getFolderList(false, 0);
        assertEquals("B", folders.get(0).name);

        // Deletes B, the first folder after the swap, which leaves only A.
        db.deleteFolder(folders.get(0).idx);
        assertEquals(1, db.getFolderCount(0));
        assertEquals("A", db.getFolderList(false, 0).get(0).name);
    }

    @Test
    public void settingWrittenAndRead() {
        // No theme row exists before the insert below.
        assertNull(db.getThemeInfo());
        DataRecord theme = new DataRecord();
        theme.data1 = "THEME_INFO";
        theme.data2 = "THEME_INFO_SETTING";
        theme.data3 = "T1";
        db.setMultiInfo(theme);
        DataRecord stored = db.getThemeInfo();
        stored.data3 = "T5";
        // Updates the record that was read back rather than a new one.
        db.updateThemeInfo(stored);
        assertEquals("T5", db.getThemeInfo().data3);
    }
}
