/*
 * Shows a popup list of folders for one diary type and highlights one of them. onCreate reads the
 * launch extras, styles the popup from ThemeSettings, attaches a FolderListAdapter2 to the list,
 * then loads the folders through ActivityHelper and passes them to the adapter with the chosen
 * idx. The adapter is built first over the still-empty field list and only receives the loaded
 * folders through setItem, so that call and the refresh after it must follow the load. Close and
 * top taps go to CloseClickListener5 and TopClickListener6, which are given this activity.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.ActivityHandler;
import app.listeners.BaseActivity;
import app.listeners.CloseClickListener5;
import app.listeners.TopClickListener6;

import app.adapter.FolderListAdapter2;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DiaryFolder;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

public class FolderItemSelectActivity extends BaseActivity {
	public LinearLayout topLayout, popLayout, topRoundLayout, bodyLayout;
	public TextView titleText;
	public RelativeLayout closeLayout;
	public ImageView closeImage;
	public ListView infoListView;
	public ActivityHelper folderStore;
	public FolderListAdapter2 folderAdapter;
	public ArrayList folderList = new ArrayList();
	public boolean isFolderChange = false;
	/**
	 * diaryType picks which folders are loaded and which title is shown; folderIdx is the folder
	 * requested by the caller, and selectedIdx is the folder idx actually passed to the adapter.
	 */
	public int diaryType = 0, folderIdx = 0, selectedIdx = 0;
	/**
	 * Bound to the main looper, so work posted through it runs on the UI thread.
	 */
	public final ActivityHandler handler = new ActivityHandler(this, Looper.getMainLooper());

	@Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);

		// This has to run before setContentView; any failure is swallowed and the window keeps its
		// title bar.
		try { requestWindowFeature(Window.FEATURE_NO_TITLE); } catch (Exception e) {}
		setContentView(LayoutRes.activity_folder_item_select);

		final Intent intent = getIntent();
		isFolderChange = intent.getBooleanExtra("isFolderChange", false);
		diaryType = intent.getIntExtra("diaryType", 0);
		folderIdx = intent.getIntExtra("folderIdx", 0);

		final MyLogApplication app1 = ((MyLogApplication) getApplication());
		topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
		popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
		topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);
		bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);
		final LinearLayout TopBgLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);
		titleText = (TextView) findViewById(ViewIds.tv_title);
		closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
		closeImage = (ImageView) findViewById(ViewIds.iv_close);
		infoListView = (ListView) findViewById(ViewIds.lv_info);

		folderStore = new ActivityHelper(this);

		final int bgType2 = ThemeSettings.getInstance().iconType;
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		final int bgColor = ThemeSettings.getInstance().bgColor6;
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		AppUtils.setFontType(this, titleText, 16);

		titleText.setTextColor(ThemeSettings.getInstance().focusTextColor);
		// Only types 0 and 200 have a title string; for any other value tv_title keeps whatever
		// text the layout gives it.
		if (this.diaryType == 0) {
			titleText.setText(getResources().getString(StringResources.folder_select_title));
		} else if (this.diaryType == 200) {
			titleText.setText(getResources().getString(StringResources.album_select_title));
		}

		bodyLayout.setBackgroundColor(bgColor);
		// The top strip is recolored only if its background is a GradientDrawable; otherwise the
		// cast throws, the exception is swallowed and the strip keeps its own color.
		try { 
			GradientDrawable mShapeDrawable = (GradientDrawable) topRoundLayout.getBackground();
			mShapeDrawable.setColor(bgColor);
		} catch (Exception e) {}

		// iconType 0 picks the "_b" close icon, and any other value picks the "_w" one.
		if (bgType2 == 0) {
			closeImage.setImageResource(DrawableIds.close_b);
		} else {
			closeImage.setImageResource(DrawableIds.close_w);
		}

		closeLayout.setOnClickListener(new CloseClickListener5(this));
		topLayout.setOnClickListener(new TopClickListener6(this));

		// At this point the adapter holds the empty list and selectedIdx 0; the real data reaches
		// it only through setItem below.
		folderAdapter = new FolderListAdapter2(this, folderList, handler, selectedIdx);
		infoListView.setAdapter(folderAdapter);

		folderList = folderStore.getFolderList(false, this.diaryType);

		// With no requested folder, the first loaded folder is selected: if its idx is 7,
		// selectedIdx becomes 7, and an empty list leaves it at 0. A nonzero folderIdx is used as
		// given, even when no loaded folder has that idx.
		if(folderIdx==0){
			if(folderList.size() > 0){
				selectedIdx = ((DiaryFolder) folderList.get(0)).idx;
			}
		} else {
			selectedIdx = folderIdx;
		}

		folderAdapter.setItem(folderList, selectedIdx);
		folderAdapter.notifyDataSetChanged();

		// Failures while loading or starting the slide-in are ignored, and the popup then appears
		// without the animation.
		try {
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
			popLayout.startAnimation(animation);
		} catch (Exception e) {}
	}

}
