package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;

import app.res.ViewIds;
import app.util.BitmapUtils;

/** The card editor sends its photo to the cropper, which saves it cut to the chosen ratio. */
@RunWith(RobolectricTestRunner.class)
public class CardsCropTest {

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
        shadowOf(card).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("imageName", "TEMP_CAPTURE_1.jpg"));

        Intent cropIntent = shadowOf(card).getNextStartedActivity();
        assertEquals(CropperActivitry.class.getName(), cropIntent.getComponent().getClassName());
        CropperActivitry cropper = Robolectric.buildActivity(CropperActivitry.class, cropIntent).setup().get();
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
        assertEquals(4 * size.outHeight, 3 * size.outWidth, 8);

        shadowOf(card).receiveResult(cropIntent, Activity.RESULT_OK, result);
        assertEquals("4:3", card.cardRatio);
    }
}
