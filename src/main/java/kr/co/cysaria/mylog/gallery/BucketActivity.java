/*
 * Lists the device's image albums, each with its newest picture, headed by an entry for all
 * images. onCreate binds the list to the shared items list through BucketListAdapter. It then
 * starts a RestoreTask on an RxJava io thread, with success delivered on the main thread to
 * BucketDisposeConsumer. After that it applies the theme to the status bar and the views.
 * loadBucketList fills items from two MediaStore queries, then posts LISTVIEW_RELOAD to
 * BucketResultHandler on the main looper.
 */
package kr.co.cysaria.mylog.gallery;



import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.ReloadConsumer;
import app.listeners.RestoreTask;

import app.bitmap.BucketDisposeConsumer;
import app.bitmap.BucketFinishListener;
import app.bitmap.BucketItem;
import app.bitmap.BucketListAdapter;
import app.bitmap.BucketResultHandler;

import app.util.AppUtils;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class BucketActivity extends Activity {
	/**
	 * The message code that loadBucketList sends to the handler after it has appended the album
	 * entries.
	 */
	public static final int LISTVIEW_RELOAD = 111;
	
	public BucketListAdapter adapter;			//어댑터
	public ListView listView;					//리스트
	public TextView loadingText;
	public TextView titleText;
	public RelativeLayout backLayout;
	public LinearLayout rootLayout;
	public ImageView backIcon;
	
	/**
	 * Holds the subscription for the background load started in onCreate.
	 */
	public Disposable disposable = null;
    
    /**
     * The same list the adapter is built on; loadBucketList only appends to it.
     */
    public final ArrayList<BucketItem> items = new ArrayList<>();
   
    public final Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Bound to the main looper, so a message sent from any thread is handled on the UI thread.
     */
    public final BucketResultHandler handler = new BucketResultHandler(this, Looper.getMainLooper());
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.bucket_activity);
		
	    listView = (ListView)findViewById(ViewIds.listview);
		loadingText = (TextView) findViewById(ViewIds.tv_loading);
	    titleText = (TextView) findViewById(ViewIds.tv_title);
	    backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
		rootLayout = (LinearLayout)findViewById(ViewIds.ll_root);
		backIcon = (ImageView) findViewById(ViewIds.iv_back);
		
	    adapter = new BucketListAdapter(this, LayoutRes.bucket_list_item, items, handler);
	    listView.setAdapter(adapter);
	    
	    backLayout.setOnClickListener(new BucketFinishListener(BucketActivity.this));

		//스케쥴러 적용

		int sdk = Build.VERSION.SDK_INT;
		HashMap eventMap = new HashMap<>();

		// Errors go to ReloadConsumer(3) instead of BucketDisposeConsumer; eventMap is passed in
		// empty.
		disposable = Single.fromCallable(new RestoreTask(this, eventMap, 1))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BucketDisposeConsumer(this), new ReloadConsumer(3));
	    
	    AppUtils.setFontType(this, titleText, 16);
	    AppUtils.setFontType(this, loadingText, 15);
	    
	    int iconType = ThemeSettings.getInstance().iconType;
		int bgColor = ThemeSettings.getInstance().bgColor;
		int textColor = ThemeSettings.getInstance().textColor;
		int focusTextColor = ThemeSettings.getInstance().focusTextColor;
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;		//상태바 글씨색
		
		try{
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(bgColor);
			// API 30 and above use WindowInsetsController; older versions use the system UI
			// visibility flags. In both paths, statusTextColor 0 asks for a light status bar with
			// dark icons, and any other value clears that appearance.
			if (sdk >= 30) {
				WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
				if(statusTextColor == 0){
					windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}else{
					windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
			    }
			}else{
				if(statusTextColor == 0){
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}else{
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		}catch(Exception e){}
			

		rootLayout.setBackgroundColor(bgColor);

		titleText.setTextColor(focusTextColor);
		loadingText.setTextColor(textColor);

		if(iconType == 0) {
			backIcon.setImageResource(DrawableIds.back);
		}else{
			backIcon.setImageResource(DrawableIds.back_w);
		}
  
   }

    /**
     * Makes two queries. The first collects the distinct bucket ids. The second walks images from
     * newest to oldest and adds one entry per bucket, taken from the first image seen for that
     * bucket.
     */
    public final void loadBucketList() {
    	
    	Cursor bucketCursor = getContentResolver( ).query( externalUri ,
   			new String[] { MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, 
   			"", 
   			null, 
   			MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC");
    	
    	ArrayList<BucketItem> bucketList = new ArrayList<>();
    	
    	ArrayList<Long> allListId = new ArrayList<Long>();
    	
    	while(bucketCursor.moveToNext()){
			allListId.add(bucketCursor.getLong(bucketCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)));
    	}
    	bucketCursor.close();

		// Duplicate ids collapse here. The HashSet order discards the name sort, so the final list
		// order comes from image dates instead.
		HashSet<Long> allListSet = new HashSet<>(allListId);
		ArrayList<Long> allListNew = new ArrayList<Long>(allListSet);

		// Kind 0 on a placeholder means no image has yet produced an entry for that bucket.
		for(int j = 0; j < allListNew.size(); j++) {
			BucketItem bucketItem = new BucketItem();
			bucketItem.BucketImageId = allListNew.get(j);
			bucketItem.Kind = 0;
    		bucketList.add(bucketItem);
		}
    	
    	// Sorted by DATE_TAKEN descending, so the first row is the newest image overall and each
    	// bucket's first row is its newest image.
    	Cursor imageCursor = getContentResolver( ).query( externalUri ,
	   			new String[] {  MediaStore.Images.Media._ID,
    				MediaStore.Images.Media.DISPLAY_NAME,
					MediaStore.Images.Media.ORIENTATION,
					MediaStore.Images.Media.WIDTH,
					MediaStore.Images.Media.HEIGHT,
	    			MediaStore.Images.Media.BUCKET_ID,
	    			MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
					MediaStore.Images.Media.DATE_TAKEN
	    		},
	   			"",
	   			null,
	   			MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
    
    	int all_firstRow = 0;

    	while(imageCursor.moveToNext()){

    		//첫번째 전체앨범 셋팅
    		if(all_firstRow == 0){
    			// Runs only for the first row: it builds the all-images entry with bucket id 0 and
    			// Kind 100, using the newest image as its cover. When there are no images, this
    			// entry is never added.
    			BucketItem bucketItemAll = new BucketItem();
				bucketItemAll.BucketImageName = "전체";
    			bucketItemAll.BucketImageId = (long) 0;
    			bucketItemAll.ImageCount = 0;
				bucketItemAll.ImageId = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
    			bucketItemAll.Kind = 100;

				bucketItemAll.ImageName = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
				bucketItemAll.Orientation = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION));
				bucketItemAll.Width = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
				bucketItemAll.Height = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
				bucketItemAll.OriImage = "Y";
				bucketItemAll.Date = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));
				bucketItemAll.ImageUri = Uri.withAppendedPath(externalUri, imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));

				String thumbPath = bucketItemAll.ThumbPath;

				if(thumbPath != null){
					bucketItemAll.Kind = 1;
					bucketItemAll.ImagePath = thumbPath;
				}
				items.add(bucketItemAll);

        		all_firstRow = 1;
    		}
			//하단 버킷 아이템 설정
    		long bucketId = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
    		
    		int finded = 0;
    		int imageCount = 0;
    		
    		// A bucket matches only while its placeholder is still Kind 0. Switching it to 1 makes
    		// later images of that bucket skip, so each bucket gives at most one entry. For
    		// example, rows from buckets A, B, A yield the entries all, A, B.
    		for(int k = 0; k < bucketList.size(); k++){
    			if(bucketList.get(k).Kind == 0 && bucketList.get(k).BucketImageId == bucketId){
    				imageCount = bucketList.get(k).ImageCount;
    				finded = 1;
    				bucketList.get(k).Kind = 1;
    				break;
    			}
    		}
    		
    		if(finded == 1){
    			BucketItem bucketItem = new BucketItem();
				bucketItem.BucketImageName = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
    			bucketItem.BucketImageId = bucketId;
    			bucketItem.ImageCount = imageCount;
				bucketItem.ImageId = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
    			bucketItem.Kind = 0;
    			
    			bucketItem.ImageName = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
				bucketItem.Orientation = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION));
				bucketItem.Width = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
				bucketItem.Height = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
				bucketItem.OriImage = "Y";
				bucketItem.Date = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));
				bucketItem.ImageUri = Uri.withAppendedPath(externalUri, imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));

    			items.add(bucketItem);
    		}
    	}
    	imageCursor.close();
    	
    	//리스트 갱신
    	Message listRefresh = handler.obtainMessage();
		// Sent even when no rows were read, so the handler runs after every call.
		listRefresh.what = LISTVIEW_RELOAD;
		handler.sendMessage(listRefresh);
    }
    
}
