/*
 * Robolectric tests drive the card editor's background photo flow: opening the gallery, listing
 * albums and cropping a picked photo. AllowedPhotos is registered under the "media" authority and
 * stands in for MediaStore, answering every gallery and album query. Its static fields are shared
 * between tests, so each test sets allowed before opening the gallery, and the album test clears
 * given before it checks cursors. openGallery clicks the background edit button, grants the
 * permission, then clicks the photo button, and builds the gallery from the intent the editor
 * started.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.res.ViewIds;
import app.util.BitmapUtils;
import kr.co.cysaria.mylog.gallery.BucketActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

/** The card editor picks a photo in the gallery; the cropper cuts it to the chosen ratio. */
@RunWith(RobolectricTestRunner.class)
public class CardsCropTest {

    /** MediaStore's images as the device shows them to the app: the first `allowed` photos. */
    public static class AllowedPhotos extends ContentProvider {
        /**
         * Rows each query returns. It is static so a test can change it between the gallery's
         * first load and a reload.
         */
        static int allowed;
        /**
         * Every cursor this provider handed out, kept so a test can check afterwards that each was
         * closed. Only the album test clears it.
         */
        static final List<Cursor> given = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Selection, arguments and order are ignored, so every query gets the same rows. Every
         * column of row i holds i: with allowed 2, row one is all 1s and row two all 2s, so the
         * two rows also differ in any album column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            given.add(cursor);
            // Counts from 1, so allowed 0 gives an empty cursor.
            for (int i = 1; i <= allowed; i++) {
                Object[] row = new Object[projection.length];
                java.util.Arrays.fill(row, i);
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes change nothing and report no rows affected.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The card editor's background photo button opens the gallery, the given photo permission granted. */
    static GalleryActivity openGallery(String permission) {
        // setup() runs the editor through create, start and resume before any click.
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class)).setup().get();
        card.findViewById(ViewIds.ll_bg_edit).performClick();
        // The permission is granted before the photo button is clicked, so it is already held when
        // the click is handled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        card.findViewById(ViewIds.ll_bg_photo).performClick();
        // The gallery is built from the intent the editor actually started, so it gets the
        // editor's extras.
        return Robolectric.buildActivity(GalleryActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
    }

    @Test
    public void galleryShowsThePhotosAllowedAfterChangingThem() throws Exception {
        // "media" is the MediaStore authority, so the gallery's media queries reach AllowedPhotos.
        Robolectric.setupContentProvider(AllowedPhotos.class, "media");
        AllowedPhotos.allowed = 2;
        GalleryActivity gallery = openGallery("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // With only user-selected access, the photo-select bar is shown.
        assertEquals(View.VISIBLE, gallery.photoSelectLayout.getVisibility());
        // The condition gives true once the grid is visible and null until then.
        BackupDriveTest.await(() -> gallery.gridView.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(2, gallery.gridView.getAdapter().getCount());

        // "Change selected photos": the user allows one photo more; Android answers the request.
        AllowedPhotos.allowed = 3;
        gallery.findViewById(ViewIds.ll_photo_select_edit).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        // The answer has the first requested permission denied and the second granted.
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        BackupDriveTest.await(() -> gallery.gridView.getVisibility() == View.VISIBLE ? true : null);
        // The reload sees allowed 3, set before the click, so the grid grows from 2 to 3.
        assertEquals(3, gallery.gridView.getAdapter().getCount());
    }

    @Test
    public void albumListShowsEachAlbumAndClosesThePhotoQueries() throws Exception {
        Robolectric.setupContentProvider(AllowedPhotos.class, "media");
        AllowedPhotos.allowed = 2;
        // Cleared so only cursors from this test are checked.
        AllowedPhotos.given.clear();
        GalleryActivity gallery = openGallery("android.permission.READ_MEDIA_IMAGES");
        BackupDriveTest.await(() -> gallery.gridView.getVisibility() == View.VISIBLE ? true : null);
        gallery.findViewById(ViewIds.rl_album).performClick();
        // The album list was started for a result, so its intent is taken from that list.
        BucketActivity albums = Robolectric.buildActivity(BucketActivity.class,
                shadowOf(gallery).getNextStartedActivityForResult().intent).setup().get();
        BackupDriveTest.await(() -> albums.listView.getVisibility() == View.VISIBLE ? true : null);

        // The all-photos row, then one row for each of the two albums.
        assertEquals(3, albums.items.size());
        // This covers cursors from both the gallery and the album list.
        for (Cursor read : AllowedPhotos.given) {
            assertTrue(read.isClosed());
        }
    }

    @Test
    public void photoIsCroppedToTheChosenRatio() throws Exception {
        // The cropper asks EGL for the GPU texture limit, which this host has not got; it is given
        // the library's own default instead.
        Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        CardEditActivity card = Robolectric.buildActivity(CardEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class)).setup().get();
        // The gallery has stored the picked photo under files/photo and answers with its name.
        Bitmap photo = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        BitmapUtils.saveImageFile(photo, card.getFilesDir() + "/photo", "TEMP_CAPTURE_1.jpg");
        card.findViewById(ViewIds.ll_bg_edit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        card.findViewById(ViewIds.ll_bg_photo).performClick();
        Intent gallery = shadowOf(card).getNextStartedActivity();
        // Delivered as the gallery's answer, naming the file saved under files/photo.
        shadowOf(card).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("imageName", "TEMP_CAPTURE_1.jpg"));

        Intent cropIntent = shadowOf(card).getNextStartedActivity();
        assertEquals(CropperActivitry.class.getName(), cropIntent.getComponent().getClassName());
        CropperActivitry cropper = Robolectric.buildActivity(CropperActivitry.class, cropIntent).setup().get();
        // This gives up to 100 tries of 50 ms, about 5 s. Idling the main looper runs the posted
        // work so the image can load.
        for (int i = 0; i < 100 && cropper.cropImageView.getCroppedImage() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cropper.findViewById(ViewIds.ll_crop4).performClick();
        cropper.findViewById(ViewIds.rl_save).performClick();

        ShadowActivity shadow = shadowOf(cropper);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("4:3", result.getStringExtra("cropRatio"));
        String path = result.getStringExtra("imagePath");
        assertTrue(new File(path).isFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        // The delta allows for a few pixels of rounding. For example, an 800×600 result gives 2400
        // on both sides.
        assertEquals(4 * size.outHeight, 3 * size.outWidth, 8);

        // The cropper's result goes back to the editor, which takes the ratio from it.
        shadowOf(card).receiveResult(cropIntent, Activity.RESULT_OK, result);
        assertEquals("4:3", card.cardRatio);
    }
}
