/*
 * Shows the device's photos in a grid so the user can pick some, optionally for cropping, reading
 * them from MediaStore. onCreate reads the launch options from the intent, binds the views and
 * builds a GalleryImageAdapter over the shared images list. It then runs a RestoreTask on an
 * RxJava io thread and hands the result to GalleryDisposeConsumer on the main thread. loadImages
 * fills images and allImages, marks entries found in selectedIds, and ends by posting
 * LISTVIEW_RELOAD to a handler bound to the main looper. The state is held in public fields, which
 * the listener and callback objects given this activity can reach.
 */
package kr.co.cysaria.mylog.gallery;





import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;



import app.listeners.ReloadConsumer;
import app.listeners.RestoreTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kr.co.cysaria.mylog.MyLogApplication;

import app.bitmap.GalleryBucketOpenListener;
import app.bitmap.GalleryBucketResultCallback;
import app.bitmap.GalleryCloseListener;
import app.bitmap.GalleryCropResultCallback;
import app.bitmap.GalleryDateComparator;
import app.bitmap.GalleryDisposeConsumer;
import app.bitmap.GalleryDoneClickListener;
import app.bitmap.GalleryEditClickListener;
import app.bitmap.GalleryHandler;
import app.bitmap.GalleryImageAdapter;
import app.bitmap.GalleryImageInfo;
import app.bitmap.GalleryItemClickListener;

import app.util.ProgressDialogHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import app.listeners.BaseActivity;

public class GalleryActivity extends BaseActivity {

	public RelativeLayout backLayout;
	public RelativeLayout albumLayout;
	public RelativeLayout saveLayout;

	public ImageView backImage;
	public ImageView albumImage;
	public ImageView saveImage;


	public TextView titleText;
	public TextView loadingText;

	/**
	 * Backing list of the grid: the adapter is built over this same list, so what is added here is
	 * what the grid draws.
	 */
	public final ArrayList<GalleryImageInfo> images = new ArrayList<GalleryImageInfo>();

	/**
	 * Copy of images taken at the end of loadImages, after the check marks are set.
	 */
	public final ArrayList<GalleryImageInfo> allImages = new ArrayList<GalleryImageInfo>();

	public Disposable loadDisposable;

	public GridView gridView;
	public GalleryImageAdapter imageAdapter;
	public LinearLayout rootLayout;

	public LinearLayout photoSelectEditLayout;
	public LinearLayout photoSelectLayout;

	public TextView photoSelectEditText;
	public TextView photoSelectText;

	public ProgressDialogHelper preferences;
	/**
	 * Message code that loadImages posts to handler once the lists are ready.
	 */
	public static final int LISTVIEW_RELOAD = 111;

	/**
	 * selectedIds entries that start with "/" are compared with an image's OriImagePath in
	 * loadImages; all other entries are compared with ImageId. Each match is added to
	 * checkedImages.
	 */
	public final ArrayList<GalleryImageInfo> checkedImages = new ArrayList<GalleryImageInfo>();
	public final ArrayList<String> selectedIds = new ArrayList<String>();

	public final Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	public final Uri externalContentThumbnailUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;

	/**
	 * Set from selectedIds.size() in onCreate and lowered by one for each match in loadImages,
	 * never below zero.
	 */
	public int mPhotoSelectCount = 0;
	public int mPhotoUploadTargetCount = -1;


	/**
	 * onCreate sets this to 10, and the save button is hidden only when it equals 1.
	 */
	public int MAX_COUNT = 0;
	public String pendingPath = "";

	public boolean isSticker = false;
	public boolean isCrop = false;
	public boolean isOne = false;
	public int pendingCount = 0;

	public int cropWidth = 0;
	public int cropHeight = 0;
	public String cropType = "";

	public boolean isGalleryAllPhoto = true;
	public boolean isSquare = false;

	private final ArrayList<String> imagePaths = new ArrayList<String>();

	public ActivityResultLauncher<Intent> cropLauncher;
	public ActivityResultLauncher<Intent> pickLauncher;
	public int maxPhotoSize = 0;

	/**
	 * Bound to the main looper, so a message sent from the io thread is still handled on the UI
	 * thread.
	 */
	public final GalleryHandler handler = new GalleryHandler(this, Looper.getMainLooper());


	public final void loadImages() {
		// An empty selection filters no rows, so every external image row is read.
		final String SELECTION = "";
		final String[] IMAGE_PROJECTION = {
				ImageColumns._ID,
				ImageColumns.DISPLAY_NAME,
				ImageColumns.ORIENTATION,
				ImageColumns.WIDTH,
				ImageColumns.HEIGHT,
				ImageColumns.SIZE,
				ImageColumns.BUCKET_ID,
				ImageColumns.BUCKET_DISPLAY_NAME,
				ImageColumns.DATE_TAKEN,
				ImageColumns.DATE_ADDED
		};

		// Rows come newest first by DATE_TAKEN, but the sort after the loop sets the final order.
		final Cursor imageCursor = getContentResolver().query(externalContentUri, IMAGE_PROJECTION, SELECTION, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
		final ArrayList<GalleryImageInfo> tmpImages = new ArrayList<GalleryImageInfo>();

		while (imageCursor.moveToNext()) {
			// Rows with a null SIZE are skipped and never reach the grid.
			if (imageCursor.getString(imageCursor.getColumnIndexOrThrow(ImageColumns.SIZE)) == null) {
				continue;
			}

			GalleryImageInfo imageInfo = new GalleryImageInfo();
			imageInfo.ImageId = imageCursor.getString(imageCursor.getColumnIndexOrThrow(ImageColumns._ID));
			imageInfo.Kind = 0;
			imageInfo.ImageName = imageCursor.getString(imageCursor.getColumnIndexOrThrow(ImageColumns.DISPLAY_NAME));
			imageInfo.Orientation = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION));
			imageInfo.Width = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.WIDTH));
			imageInfo.Height = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.HEIGHT));
			imageInfo.BucketImageName = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
			imageInfo.BucketImageId = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID));

			imageInfo.OriImage = "Y";
			imageInfo.OriImageDate = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(ImageColumns.DATE_TAKEN));

			// Content URI built by appending the row id, for example id 42 gives the images URI
			// followed by /42.
			imageInfo.ImageUri = Uri.withAppendedPath(externalContentUri, imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)));


			// 촬영일이 없으면 추가일(초 단위)을 밀리초로 변환해 사용
			try {
				// A zero DATE_TAKEN falls back to DATE_ADDED, which is in seconds. Appending "000"
				// multiplies by 1000, so 1600 seconds becomes 1600000 ms. If the parse fails, the
				// date stays 0.
				if (imageInfo.OriImageDate == 0) {
					imageInfo.OriImageDate = Long.parseLong(imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)) + "000");
				}
			} catch (Exception e) {
			}

			tmpImages.add(imageInfo);
		}
		imageCursor.close();

		// Appends to the list rather than replacing it, so a reload must clear images first, as
		// onRequestPermissionsResult does.
		images.addAll(tmpImages);


		// Re-sorted with GalleryDateComparator, which sees the DATE_ADDED fallback dates that the
		// SQL order did not.
		Collections.sort(images, new GalleryDateComparator());

		for (int i = 0; i < images.size(); i++) {
			for (int j = 0; j < selectedIds.size(); j++) {
				// A leading "/" marks the entry as a file path rather than a MediaStore id, which
				// decides which field it is compared with.
				boolean isDocumentsUI = AppUtils.nvl(selectedIds.get(j)).substring(0, 1).equals("/");
				if (isDocumentsUI) {
					if (AppUtils.nvl(images.get(i).OriImagePath).equals(selectedIds.get(j))) {
						images.get(i).Check = 1;
						// A long plus a String concatenates, so at time 1000 with id "42" the
						// check id is "100042".
						images.get(i).ImageCheckId = System.currentTimeMillis() + images.get(i).ImageId + "";
						checkedImages.add(images.get(i));

						if (mPhotoSelectCount > 0) {
							mPhotoSelectCount--;
						}

						// Stops at the first matching entry, so an image is added to checkedImages
						// at most once even if selectedIds repeats it.
						break;
					}
				} else {
					if (AppUtils.nvl(images.get(i).ImageId).equals(selectedIds.get(j))) {
						images.get(i).Check = 1;
						images.get(i).ImageCheckId = System.currentTimeMillis() + images.get(i).ImageId + "";
						checkedImages.add(images.get(i));

						if (mPhotoSelectCount > 0) {
							mPhotoSelectCount--;
						}
						break;
					}
				}
			}
		}

		// Taken after the checks so the copy carries the same Check flags.
		allImages.addAll(images);

		Handler handler = GalleryActivity.this.handler;
		Message msg = handler.obtainMessage();
		msg.what = LISTVIEW_RELOAD;
		// sendMessage may run off the UI thread; the handler's main looper moves the reload onto
		// it.
		handler.sendMessage(msg);

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.gallery_activity);
		MyLogApplication myda = (MyLogApplication) this.getApplication();


		Intent intent = this.getIntent();
		// Each flag keeps its default when the extra is missing. cropType becomes null in that
		// case, because getStringExtra returns null for an absent key.
		isCrop = intent.getBooleanExtra("isCrop", false);
		cropType = intent.getStringExtra("cropType");
		cropWidth = intent.getIntExtra("cropWidth", 0);
		cropHeight = intent.getIntExtra("cropHeight", 0);
		isOne = intent.getBooleanExtra("isOne", false);
		isSticker = intent.getBooleanExtra("isSticker", false);
		isGalleryAllPhoto = intent.getBooleanExtra("isGalleryAllPhoto", true);
		isSquare = intent.getBooleanExtra("isSquare", false);


		mPhotoUploadTargetCount = 0;
		MAX_COUNT = 10;
		// selectedIds holds nothing yet at this point, so the count starts at 0.
		mPhotoSelectCount = selectedIds.size();

		try {
			ThemeSettings tsObj = ThemeSettings.getInstance();

			// A photoSizeUp value of 1 allows 1920; any other value, or an exception from
			// ThemeSettings, gives 1280.
			if (tsObj.photoSizeUp == 1) maxPhotoSize = 1920;
			else maxPhotoSize = 1280;

		} catch (Exception e) {
			maxPhotoSize = 1280;
		}


		gridView = (GridView) findViewById(ViewIds.gridview);
		backLayout = (RelativeLayout)findViewById(ViewIds.rl_back);
		titleText = (TextView) findViewById(ViewIds.tv_title);
		saveLayout = (RelativeLayout)findViewById(ViewIds.rl_save);
		albumLayout = (RelativeLayout)findViewById(ViewIds.rl_album);

		loadingText = (TextView) findViewById(ViewIds.tv_loading);

		backImage = (ImageView) findViewById(ViewIds.iv_back);
		rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
		albumImage = (ImageView) findViewById(ViewIds.iv_album);
		saveImage = (ImageView) findViewById(ViewIds.iv_save);

		photoSelectEditLayout = (LinearLayout) findViewById(ViewIds.ll_photo_select_edit);
		photoSelectEditText = (TextView) findViewById(ViewIds.tv_photo_select_edit);

		photoSelectLayout = (LinearLayout) findViewById(ViewIds.ll_photo_select);
		photoSelectText = (TextView) findViewById(ViewIds.tv_photo_select);

		// Shares images and handler with the adapter, and isOne is passed along as given.
		imageAdapter = new GalleryImageAdapter(GalleryActivity.this, LayoutRes.gridview_item, images, handler, isOne);
		gridView.setAdapter(imageAdapter);
		// An empty StateListDrawable has no states to draw, so a pressed cell shows no selector
		// highlight.
		StateListDrawable st = new StateListDrawable();
		gridView.setSelector(st);

		if (MAX_COUNT == 1) saveLayout.setVisibility(View.GONE);

		int version = android.os.Build.VERSION.SDK_INT;



		HashMap<String, String> map = new HashMap<String, String>();


		// RestoreTask, with an empty map and 2, runs on an io thread. Its result goes to
		// GalleryDisposeConsumer and any error goes to ReloadConsumer(4), both on the main thread.
		// The Disposable is kept in loadDisposable.
		loadDisposable = Single.fromCallable(
				new RestoreTask(GalleryActivity.this, map, 2))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new GalleryDisposeConsumer(GalleryActivity.this),
						new ReloadConsumer(4)
				);


		photoSelectEditLayout.setOnClickListener(new GalleryEditClickListener(GalleryActivity.this));

		gridView.setOnItemClickListener(new GalleryItemClickListener((GalleryActivity.this)));
		saveLayout.setOnClickListener(new GalleryDoneClickListener((GalleryActivity.this)));

		backLayout.setOnClickListener(new GalleryCloseListener((GalleryActivity.this)));
		albumLayout.setOnClickListener( new GalleryBucketOpenListener((GalleryActivity.this)));



		/* 사용자 설정 영역 User Setting* **************************************************************/
		/* 폰트 */

		AppUtils.setFontType(this, titleText, 16);
		AppUtils.setFontType(this, loadingText, 15);
		AppUtils.setFontType(this, photoSelectText, 13);
		AppUtils.setFontType(this, photoSelectEditText, 15);


		/* 배경 customColor */
		int bgColor = ThemeSettings.getInstance().bgColor;
		int textColor = ThemeSettings.getInstance().textColor;
		int iconType = ThemeSettings.getInstance().iconType;
		int pointColor5 = ThemeSettings.getInstance().pointColor5;
		int textColor5 = ThemeSettings.getInstance().textColor5;
		int focusTextColor = ThemeSettings.getInstance().focusTextColor;
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;


		try {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			// The status bar takes the theme background. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, added
			// just above, is what lets setStatusBarColor take effect.
			window.setStatusBarColor(bgColor);
			// From API 30 the icon style goes through WindowInsetsController. A statusTextColor of
			// 0 sets the light-status-bar appearance, which gives dark icons, and any other value
			// clears it.
			if (version >= Build.VERSION_CODES.R) {
				WindowInsetsController w = getWindow().getDecorView().getWindowInsetsController();
				if (statusTextColor == 0) {
					w.setSystemBarsAppearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					w.setSystemBarsAppearance(0, android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}

			} else {
				if (statusTextColor == 0) {
					// setSystemUiVisibility replaces every flag at once, so only the
					// light-status-bar flag or none remains.
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				}
			}

		} catch (Exception e) {
		}


		rootLayout.setBackgroundColor(bgColor);
		titleText.setTextColor(focusTextColor);

		loadingText.setTextColor(textColor);

		photoSelectText.setTextColor(textColor);
		photoSelectEditText.setTextColor(textColor5);


		// An iconType of 0 picks the plain drawables; every other value picks the _w set.
		if (iconType == 0) {
			backImage.setImageResource(DrawableIds.back);
			saveImage.setImageResource(DrawableIds.save);
			albumImage.setImageResource(DrawableIds.list_type);
		} else {
			backImage.setImageResource(DrawableIds.back_w);
			saveImage.setImageResource(DrawableIds.save_w);
			albumImage.setImageResource(DrawableIds.list_type_w);
		}

		try {
			// The cast only works if the layout's background is a GradientDrawable. Otherwise the
			// exception is caught and the background keeps its color.
			GradientDrawable drawable = (GradientDrawable) photoSelectEditLayout.getBackground();
			drawable.setColor(pointColor5);
		} catch (Exception e) {

		}


		// registerForActivityResult has to be called before the activity is started, which is why
		// this happens inside onCreate.
		setResultLauncher();

		photoSelectLayout.setVisibility(View.GONE);

		// The extra selection row shows only when the launch asked not to use all photos and the
		// device runs API 34 or later.
		if(!isGalleryAllPhoto && Build.VERSION.SDK_INT >= 34){
			photoSelectLayout.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onPause(){
		super.onPause();
	}

	/**
	 * Request code 2 is GalleryEditClickListener's: the photos the app may see have changed, so the
	 * grid is read again from MediaStore the way onCreate reads it, with no photo checked.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 2) {
			// The grid is hidden behind the loading text while the lists are rebuilt.
			gridView.setVisibility(View.GONE);
			loadingText.setVisibility(View.VISIBLE);
			// Cleared because loadImages appends rather than replaces, and checkedImages would
			// otherwise keep entries for items no longer listed.
			images.clear();
			allImages.clear();
			checkedImages.clear();
			// Same RestoreTask run as in onCreate, and the new Disposable takes over
			// loadDisposable.
			loadDisposable = Single.fromCallable(new RestoreTask(GalleryActivity.this, new HashMap<String, String>(), 2))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new GalleryDisposeConsumer(GalleryActivity.this), new ReloadConsumer(4));
		}
	}

	public void setResultLauncher(){

		cropLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new GalleryCropResultCallback(GalleryActivity.this));

		pickLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new GalleryBucketResultCallback(GalleryActivity.this));
	}


	/**
	 * 미디어스토어에서 파일의 썸네일을 조회한다.
	 *
	 * @param  mediaType 0=비디오, 1=이미지
	 */
	public void setThumbNailImage(Context context, String strFilePath, int mediaType){

		// Looks up the MediaStore row whose DATA column equals strFilePath. For mediaType 0 the
		// video table is queried and for 1 the image table, then the row's id is used to fetch a
		// MICRO_KIND thumbnail.
		Cursor cursor = null;
		if(mediaType == 0){
			//비디오

			final String[] mediaProjection = {
					android.provider.MediaStore.Video.Media._ID,
					android.provider.MediaStore.Video.Media.DISPLAY_NAME,
					android.provider.MediaStore.Video.Media.DATA
			};

			ContentResolver cr = context.getContentResolver();

			// The path is bound through "=?" selection arguments, so it is matched exactly as
			// given.
			cursor = cr.query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					mediaProjection,
					MediaStore.Video.Media.DATA + "=?",
					new String[]{strFilePath},
					null);

		}else if(mediaType == 1){
			//이미지
			final String[] mediaProjection = {	/* 이미지 관련 매개변수 */
					MediaStore.Images.Media._ID,
					MediaStore.Images.Media.DISPLAY_NAME,
					MediaStore.Images.Media.DATA
			};

			ContentResolver cr = context.getContentResolver();

			cursor = cr.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					mediaProjection,
					MediaStore.Images.Media.DATA + "=?",
					new String[]{strFilePath},
					null);
		}

		Bitmap bmThumbNail = null;

		// Only the first matching row is read, even if several rows share the path.
		cursor.moveToFirst();


		// 미디어스토어에 등록되지 않은 경우.

		if(cursor.getCount() == 0){
			cursor.close();
			return;

		}


		if(mediaType == 0){
			//비디오
			long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
			// The thumbnail is fetched by row id, not by path.
			bmThumbNail = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null);

		}else if(mediaType == 1){
			//이미지
			long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));


			bmThumbNail = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MICRO_KIND, null);

		}

		// The cursor is closed on both exits, the early no-row return and this one.
		cursor.close();
	}
}
