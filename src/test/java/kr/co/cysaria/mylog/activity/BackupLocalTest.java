/*
 * Runs a local backup and restore through the document picker flow. BackupActivity asks to create
 * a document, DocumentsStandIn serves that document as a file in a temporary Download folder, and
 * the backup is written there. RestoreActivity later opens the same URI. Before each test the
 * static dir is set and the provider is registered under its authority, so every lookup resolves
 * in this test's folder. The diaries come from BackupDriveTest's helpers, which write straight to
 * the database.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;

import app.res.StringResources;
import app.res.ViewIds;

/**
 * Backs up to a zip file chosen in the system's document picker, then restores from it: a diary
 * written between the two is gone again and the one from before is back. DocumentsStandIn stands
 * in for the document provider behind the picker (the Downloads folder).
 */
@RunWith(RobolectricTestRunner.class)
public class BackupLocalTest {

    /** A document provider holding the files of one folder, at content://AUTHORITY/document/NAME. */
    public static class DocumentsStandIn extends ContentProvider {
        static final String AUTHORITY = "kr.co.cysaria.mylog.test.documents";
        /**
         * The field is static so the provider instance Robolectric creates sees the folder the
         * test set before registration.
         */
        static File dir;

        static Uri uri(String name) {
            // Encoding keeps a name with spaces or slashes as one path segment, which file() reads
            // back as the file name.
            return Uri.parse("content://" + AUTHORITY + "/document/" + Uri.encode(name));
        }

        File file(Uri uri) {
            // getLastPathSegment returns the decoded segment, so it matches the raw file name that
            // uri() encoded.
            return new File(dir, uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // With no projection, only the document id column is returned.
            String[] columns = projection != null ? projection : new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID};
            MatrixCursor cursor = new MatrixCursor(columns);
            File file = file(uri);
            // A missing file gives an empty cursor, not null.
            if (file.isFile()) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Size and MIME type are filled from the file; every other requested column,
                    // such as the display name or the id, gets the file name.
                    if (columns[i].equals(DocumentsContract.Document.COLUMN_SIZE)) row[i] = file.length();
                    else if (columns[i].equals(DocumentsContract.Document.COLUMN_MIME_TYPE)) row[i] = "application/zip";
                    else row[i] = file.getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string into the flags open needs; opening a missing file
            // for reading throws FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the zip type.
            return "application/zip";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes reach the file only through openFile, so insert, delete and update change
            // nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void documents() throws Exception {
        // dir is set before registration so the provider resolves files in this test's folder.
        DocumentsStandIn.dir = folder.newFolder("Download");
        Robolectric.setupContentProvider(DocumentsStandIn.class, DocumentsStandIn.AUTHORITY);
    }

    @Test
    public void backupToZipThenRestoreBringsTheOldDiaryBack() throws Exception {
        int kept = BackupDriveTest.saveDiary("before the backup");

        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, BackupReminderTest.backupIntent()).setup().get();
        // ll_backup leads to a create-document request, awaited with BackupDriveTest.await, which
        // idles the main looper until the request appears.
        backup.findViewById(ViewIds.ll_backup).performClick();
        Intent create = BackupDriveTest.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(backup).getNextStartedActivityForResult();
            return next == null ? null : next.intent;
        });
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // The suggested title becomes the file name in the Download folder.
        Uri document = DocumentsStandIn.uri(create.getStringExtra(Intent.EXTRA_TITLE));
        // Answering with that URI lets the activity write the backup through openFile.
        shadowOf(backup).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        // A non-empty file shows the write happened before the success toast is checked.
        assertTrue(new File(DocumentsStandIn.dir, document.getLastPathSegment()).length() > 0);
        assertEquals(backup.getString(StringResources.backup_success_msg), ShadowToast.getTextOfLatestToast());

        int lost = BackupDriveTest.saveDiary("after the backup");

        // As SettingActivity's restore row (RestoreClickListener) opens it.
        Intent intent = new Intent(backup, RestoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        RestoreActivity restore = Robolectric.buildActivity(RestoreActivity.class, intent).setup().get();
        // ll_restore asks to open a document, and it is answered with the same URI the backup
        // wrote.
        restore.findViewById(ViewIds.ll_restore).performClick();
        Intent open = shadowOf(restore).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(restore).receiveResult(open, Activity.RESULT_OK, new Intent().setData(document));
        // The latest dialog's ll_save confirms the restore.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ll_save).performClick();

        String done = restore.getString(StringResources.restore_success_msg);
        // The success toast may come later, so it is awaited, and the line below checks that it
        // arrived.
        BackupDriveTest.await(() -> done.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        // The diary saved before the backup is back and the one saved after it is gone, so the
        // restore replaced the diaries with the backup's.
        assertEquals("before the backup", BackupDriveTest.diaryTitle(kept));
        assertNull(BackupDriveTest.diaryTitle(lost));
    }
}
