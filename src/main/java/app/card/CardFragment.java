/*
 * Shows the diary screen as either a grid of cards grouped under month headers or, when the saved
 * ratio is "FOLDER", a two-column grid of folders whose order can be changed by dragging.
 * onViewCreated binds the views, then calls applyTheme, loadCardFilter, setupGrid and loadCardData
 * in that order, because each step reads fields the earlier ones set. The screen width, locale,
 * column setting and ratio type are kept in fields and passed into the adapters. Adapter events
 * come back through a Handler and are forwarded to the hosting MainActivity, and a folder drop
 * writes the new order to storage and reloads.
 */
package app.card;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CardAdapter;
import app.adapter.FolderAdapter;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;
import app.model.DataRecord;
import app.model.DiaryFolder;
import app.model.DiaryTemplate;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.CardSpacingDecoration;
import app.util.AppUtils;
import app.util.FolderSpacingDecoration;
import app.util.ThemeSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.MainActivity;

public class CardFragment extends Fragment implements DropListener, DragStartListener {
	
	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		itemTouchHelper.startDrag(viewHolder);  										// 드래그 시작 트리거 설정
	}

	@Override
	public void onDrop(int arg1, int arg2) {
		try {
																						
			RecyclerView.ViewHolder holder = null;					 					// 폴더 순서 업데이트
			View rowView = null;
			TextView tvTitle = null;
			
			// Only rows currently attached to the RecyclerView are visited; each row's title
			// TextView carries the folder idx as its tag, and a row without a tag is treated as
			// idx 0.
			for(int i=0; i<folderList.getChildCount(); i++) {				 
				holder = folderList.getChildViewHolder(folderList.getChildAt(i));
				rowView = holder.itemView;
				tvTitle = (TextView)rowView.findViewById(ViewIds.tv_title);
				int folderIdx = 0;
				
				if(tvTitle.getTag() != null) {
					folderIdx = (Integer) tvTitle.getTag();
				}
				
				for(int j=0; j<folderItems.size(); j++) {
					if(folderItems.get(j).idx == folderIdx) {
						// Layout position is 0-based, so the top-left folder gets orderNum 1, the
						// next one 2, and so on.
						folderItems.get(j).orderNum = (holder.getLayoutPosition() + 1);
						break;
					}
				}								
			}
			
		} catch(Exception e) { 
			
		}
		
		dataManager.setFolderSort(folderItems);
		loadCardData();
	}
	
	/**
	 * Turns adapter messages into MainActivity.mainDiaryFragmentTouchEvent calls, holding the
	 * fragment only weakly so a pending message does not keep it alive.
	 */
	public static class CardHandler extends Handler {
		
		private final WeakReference<CardFragment> mFragment;

        public CardHandler(CardFragment fragment, Looper looper) {
            super(looper);
            mFragment = new WeakReference<>(fragment);
        }
        
        @Override
        public void handleMessage(Message msg) {
        	
        	CardFragment fragment = mFragment.get();
        	
        	switch(msg.what) {
    		
	    		// what 1000 passes arg1 along, 1200 always passes 0, and 2000 also passes the
	    		// String in obj, using "" when obj is null.
	    		case 1000:
	    			if (fragment.mainActivity != null)
		    			fragment.mainActivity.mainDiaryFragmentTouchEvent(1000, msg.arg1, "");
	    			break;
	    			
                case 1200: 
	    			if (fragment.mainActivity != null)
	    				fragment.mainActivity.mainDiaryFragmentTouchEvent(1200, 0, "");
                	break;
                	
                case 2000:   
                	
                	String sharedData = "";
                	
                	if(msg.obj != null) sharedData = (String) msg.obj;
                	
                	if (fragment.mainActivity != null)
	                	fragment.mainActivity.mainDiaryFragmentTouchEvent(2000, msg.arg1, AppUtils.nvl(sharedData));                	
                
        	}
        }
    }

	
	/**
	 * The index is stored under the "position" key so it survives fragment recreation through the
	 * arguments Bundle.
	 */
	public static CardFragment newInstance(int pIndex) {
		
		CardFragment fragment = new CardFragment();
		Bundle args = new Bundle();
		args.putInt("position", pIndex);
		fragment.setArguments(args);
		
		return fragment;
	}

	public MainActivity mainActivity;
	
	public ActivityHelper dataManager;
	
	/**
	 * Shared by both adapters so their click events arrive on the main thread.
	 */
	public final app.card.CardHandler handler = new app.card.CardHandler(this, Looper.getMainLooper());
	
	public LinearLayout emptyCardLayout, emptyFolderLayout;
	public TextView emptyCardText, emptyFolderText, emptyCardSubText, emptyFolderSubText;
	public ImageView emptyCardImage, emptyFolderImage;
	public RecyclerView cardList, folderList;
	
	public LinearLayout cardFilterLayout;
	public ImageView cardFilterImage;
	public TextView cardFilterText;
	
	public final ArrayList<DiaryTemplate> cardItems = new ArrayList<>();
	/**
	 * Not final, because folder mode replaces the list with a fresh one from storage on every
	 * reload.
	 */
	public ArrayList<DiaryFolder> folderItems = new ArrayList<>();
		
	public CardAdapter cardAdapter;
	public FolderAdapter folderAdapter;
	
	/**
	 * ratio doubles as the mode switch: "FOLDER" selects the folder grid, and any other value is
	 * mapped to ratioType by loadCardFilter.
	 */
	public String locale = "", ratio = "", filterType = "", columnSetting = "";  
	
	public int screenWidth = 0, itemWidth = 0, iconType = 0, dateType = 0, textColor = 0, ratioType = 0;

	/**
	 * Upper bound passed to every folder and diary query in loadCardData.
	 */
	public final int cardLimit = 200;		
	
	public ItemTouchHelper itemTouchHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(LayoutRes.fragment_card_main, container, false);		
		
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// Must be set before any handler message arrives; needRefreshCheck reports when it is
		// still null.
		mainActivity = (MainActivity) getActivity();
		
		Bundle args = getArguments();
		
		args.getInt("position");
		
		LinearLayout rootLayout = (LinearLayout) getView().findViewById(ViewIds.ll_root);
		
		cardList = (RecyclerView) getView().findViewById(ViewIds.lv_card);
		emptyCardLayout = (LinearLayout) getView().findViewById(ViewIds.ll_card_empty);
		emptyCardText = (TextView) getView().findViewById(ViewIds.tv_card_empty);
		emptyCardImage = (ImageView) getView().findViewById(ViewIds.iv_card_empty);
		emptyCardSubText = (TextView) getView().findViewById(ViewIds.tv_card_empty_sub);
		
		folderList = (RecyclerView) getView().findViewById(ViewIds.lv_folder);
		emptyFolderLayout = (LinearLayout) getView().findViewById(ViewIds.ll_folder_empty);
		emptyFolderText = (TextView) getView().findViewById(ViewIds.tv_folder_empty);
		emptyFolderImage = (ImageView) getView().findViewById(ViewIds.iv_folder_empty);
		emptyFolderSubText = (TextView) getView().findViewById(ViewIds.tv_folder_empty_sub);
		
		cardFilterLayout = (LinearLayout) getView().findViewById(ViewIds.ll_card_filter);
		cardFilterImage = (ImageView) getView().findViewById(ViewIds.iv_card_filter);
		cardFilterText = (TextView) getView().findViewById(ViewIds.tv_card_filter);
		
		// Created after the views are bound and before loadCardFilter and loadCardData, both of
		// which read from it.
		dataManager = new ActivityHelper(getActivity());
		
		applyTheme();
		
		loadCardFilter();
		
		// setupGrid needs screenWidth from applyTheme and columnSetting from loadCardFilter, and
		// it creates the cardAdapter that loadCardData fills.
		setupGrid(false);
		
		int folderSpacingDp = (int) AppUtils.dpToPixel(getActivity(), 18);
        
        // The folder adapter shares the folderItems list and gets this fragment as its
        // DragStartListener.
        folderAdapter = new FolderAdapter(getActivity(), folderItems, handler, this, locale, screenWidth);

        folderList.setHasFixedSize(true);
        folderList.setAdapter(folderAdapter);
              
        folderList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        folderList.addItemDecoration(new FolderSpacingDecoration(folderSpacingDp, folderSpacingDp)); 
        
        // The callback reports moves to folderAdapter and the final drop to this fragment's
        // onDrop.
        ItemTouchCallback callback = new ItemTouchCallback(folderAdapter, this);
                
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(folderList);
				
		loadCardData();
	}
		
	public final void applyTheme() {
		
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		
		// getRealSize returns the full display width in pixels, including areas taken by system
		// bars, and setupGrid divides this width into columns.
		display.getRealSize(size);
        screenWidth = size.x;
        
        locale = AppUtils.getLocalesLanguage(getActivity());
        
        textColor = ThemeSettings.getInstance().textColor;
        
        int textColor3 = ThemeSettings.getInstance().textColor3;
        
        iconType = ThemeSettings.getInstance().iconType;
        
        dateType = ThemeSettings.getInstance().dateNotiType;
        
        AppUtils.setFontType(getActivity(), emptyCardText, 16);
        AppUtils.setFontType(getActivity(), emptyCardSubText, 12);
        AppUtils.setFontType(getActivity(), emptyFolderText, 16);
        AppUtils.setFontType(getActivity(), emptyFolderSubText, 12);
        AppUtils.setFontType(getActivity(), cardFilterText, 14);
        
        emptyCardText.setTextColor(textColor);
        emptyCardSubText.setTextColor(textColor3);
        emptyFolderText.setTextColor(textColor);
        emptyFolderSubText.setTextColor(textColor3);
        
        cardFilterText.setTextColor(textColor);
        
        // iconType 0 selects the _b drawables; any other value selects the _w set.
        if(iconType == 0) {
        	emptyCardImage.setImageResource(DrawableIds.add_s_b);
        	emptyFolderImage.setImageResource(DrawableIds.add_s_b);
        } else {
        	emptyCardImage.setImageResource(DrawableIds.add_s_w);
        	emptyFolderImage.setImageResource(DrawableIds.add_s_w);
        }
	}
	
	public final void loadCardFilter() {
		
		// data4, data5 and data6 of the stored filter record hold the filter type, card ratio and
		// column count; if no record exists, the previous field values stay.
		DataRecord filterData = dataManager.getCardFilter();		
		
		if(filterData != null) {
			
			filterType = AppUtils.nvl(filterData.data4);
			ratio = AppUtils.nvl(filterData.data5);			// 노트 비율
			columnSetting = AppUtils.nvl(filterData.data6);	// 열 개수
		}
		
		// Maps the ratio text to a code from 1 to 5; "FOLDER", an empty string or any other text
		// gives 0, which updateCardFilterIcon treats as no filter badge.
		if(AppUtils.nvl(ratio).equals("1:1")) {
			ratioType = 1;
		} else if(AppUtils.nvl(ratio).equals("4:3")) {
			ratioType = 2;
		} else if(AppUtils.nvl(ratio).equals("1.58:1")) {
			ratioType = 3;
		} else if(AppUtils.nvl(ratio).equals("3:4")) {
			ratioType = 4;
		} else if(AppUtils.nvl(ratio).equals("1:1.58")) {
			ratioType = 5;
		} else {
			ratioType = 0;
		}
		
		updateCardFilterIcon();
	}
	
	public final void loadCardData() {
		
		dateType = ThemeSettings.getInstance().dateNotiType;
		
		// All four views are hidden first so that exactly one of them is made visible at the end
		// of either branch.
		cardList.setVisibility(View.GONE);
		folderList.setVisibility(View.GONE);
		emptyCardLayout.setVisibility(View.GONE);
		emptyFolderLayout.setVisibility(View.GONE);
		
		if(AppUtils.nvl(ratio).equals("FOLDER")) {
					
			folderItems = dataManager.getFolderList(false, cardLimit);
			
			folderAdapter.setDiaryItemArr(folderItems);
	        folderAdapter.notifyDataSetChanged();
			
			if(folderItems.size() == 0) {
				emptyFolderLayout.setVisibility(View.VISIBLE);
			} else {
				folderList.setVisibility(View.VISIBLE);
			}
			
		} else {
			
			// The two queries differ only in the fifth argument: the list fetched with true is
			// placed at the top under the favourite header, and the list fetched with false is
			// grouped by month below it.
			ArrayList<DiaryTemplate> diaryTitleItems = dataManager.getDiaryList("", 0, false, cardLimit, true, filterType, 0, ratioType);
			ArrayList<DiaryTemplate> diaryItemArr = dataManager.getDiaryList("", 0, false, cardLimit, false, filterType, 0, ratioType);			
	
			// 연월이 바뀔 때마다 섹션 헤더를 넣어 카드 목록 구성
			
			String firstStr = "";
			
			cardItems.clear();
			
			for(int i=0; i<diaryItemArr.size(); i++) {
	        	        	        	
	        	// A month header (itemType 100) goes in whenever yearMonth differs from the
	        	// previous item's. For months A, A, B the list becomes header, A, A, header, B.
	        	// The first item gets a header unless its yearMonth is empty, because firstStr
	        	// starts as "".
	        	if(!AppUtils.nvl(diaryItemArr.get(i).yearMonth).equals(AppUtils.nvl(firstStr))) {
	            	
	            	DiaryTemplate newSection = new DiaryTemplate();
	            	
	            	newSection.itemType = 100;
	            	
	            	String dateStr = AppUtils.getTitleDateShortFormat(getActivity(), locale, AppUtils.nvl(diaryItemArr.get(i).date), dateType);
	            	
	            	newSection.date = dateStr;
		        	cardItems.add(newSection);
	        	}
		        
		        cardItems.add(diaryItemArr.get(i));
		        
		        firstStr = AppUtils.nvl(diaryItemArr.get(i).yearMonth);
	        }
			
			if(diaryTitleItems.size() > 0) {
				
				try {
					// Inserting at index 0 from the last element backwards keeps the items in
					// their original order ahead of the month sections.
					for(int i=(diaryTitleItems.size() - 1); i>=0; i--) {
						cardItems.add(0, diaryTitleItems.get(i));
					}
				} catch (Exception e) {
					
				}        		        	        	
			}
        	
        	if(diaryTitleItems.size() > 0) {
            	
            	DiaryTemplate newSection = new DiaryTemplate();
            	
            	newSection.itemType = 100;
            	newSection.favoriteYn = 1;		// 즐겨찾기 섹션 헤더
            	newSection.title = getResources().getString(StringResources.card_favorite_title);
	        		        	
	        	// Added last, at index 0, so the final order is: favourite header, favourite
	        	// items, then the month sections.
	        	cardItems.add(0, newSection);
        	}

        	cardAdapter.setCardItemArr(cardItems);
        	cardAdapter.notifyDataSetChanged();
			
			if(cardItems.size() == 0) {
				emptyCardLayout.setVisibility(View.VISIBLE);
			} else {
				cardList.setVisibility(View.VISIBLE);
			}
		}
	}
		
	/**
	 * Picks 2, 3 or 5 columns from columnSetting, falling back to 4, and derives the card width
	 * from the screen width. It then replaces the card adapter, layout manager and spacing
	 * decoration.
	 */
	public final void setupGrid(boolean isDecor) {
				
    	int column = 0;
    	
    	if(AppUtils.nvl(columnSetting).equals("2")) {
    		column = 2;
    	} else if(AppUtils.nvl(columnSetting).equals("3")) {
    		column = 3;
    	} else if(AppUtils.nvl(columnSetting).equals("5")) {
    		column = 5;
    	} else {
    		column = 4;
    	}
    	
    	int cardPadding = (int) AppUtils.dpToPixel(getActivity(), 18);			// 가로 양쪽 여백 18dp
    	
    	int totalPadding = (cardPadding * 2);										// 좌우 여백
    	
    	int itemSpacing = 0;														// 카드 간 여백
		
    	// 열 수에 따른 카드 간 여백 설정
		
		if(column == 2) {
			itemSpacing = (int) AppUtils.dpToPixel(getActivity(), 8);		
		} else if(column == 3) {
			itemSpacing = (int) AppUtils.dpToPixel(getActivity(), 6);
		} else if(column == 4) {
			itemSpacing = (int) AppUtils.dpToPixel(getActivity(), 4);
		} else if(column == 5) {
			itemSpacing = (int) AppUtils.dpToPixel(getActivity(), 2);
    	}
    	
    	// Example: if 18dp is 54 px and 4dp is 12 px on a 1080 px screen with 4 columns, then
    	// spacingSize = 12*4-1 = 47 and itemWidth = (1080-108-47)/4 = 231 after integer division.
    	int spacingSize = (itemSpacing * column) - 1;
    	
    	itemWidth = (screenWidth - totalPadding - spacingSize) / column;				// 카드 가로 사이즈 계산 (사용자 설정값에 따라 가변)
        
        // A new adapter is built on every call, but it shares the same cardItems list, so
        // loadCardData fills whichever adapter is current.
        cardAdapter = new CardAdapter(getActivity(), cardItems, handler, locale, screenWidth, itemWidth, column);		// Adapter 설정
    	
        cardList.setAdapter(cardAdapter);
        	        
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), column);

        // The lookup reads fragment.cardAdapter each time it is called, so it always checks the
        // adapter that was just set.
        layoutManager.setSpanSizeLookup(new CardSpanLookup(this, column));

        cardList.setLayoutManager(layoutManager);										// 그리드 형식 설정
        
        // Callers pass true when rebuilding an existing grid, so the old spacing is removed
        // instead of stacking a second decoration.
        if(isDecor) {																	// 기존 그리드 간격 제거
	        try {
	        	if(cardList.getItemDecorationCount() > 0) {
	        		cardList.removeItemDecorationAt(0);
	        	}
	        } catch(Exception e) { 
	        	
	        }
        }
        
        cardList.addItemDecoration(new CardSpacingDecoration(itemSpacing, itemSpacing));
		return;
	}
	
	/**
	 * When the note settings have changed, the filter is reread and the grid rebuilt before the
	 * data is reloaded; otherwise only the data is reloaded.
	 */
	public void actEventListReplace(boolean isNoteReplace) {
		
		if(isNoteReplace) {
			
			loadCardFilter();
			
			setupGrid(true);
		}
		
		loadCardData();
	}
	
	/**
	 * Re-styles the existing views and the filter badge without rebuilding adapters or reloading
	 * data.
	 */
	public void themeReplace() {
		
		applyTheme();
		updateCardFilterIcon();
	}
	
	public final void updateCardFilterIcon() {
		
		// Hidden by default, so ratioType 0 (no ratio or folder mode) leaves the badge off. Types
		// 3 and 5 show the same card_size_filter_card text with different icons.
		cardFilterLayout.setVisibility(View.GONE);
		
		if(ratioType == 1) {
			
			if(iconType == 0) {
				cardFilterImage.setImageResource(DrawableIds.crop3_off_b);
			} else {
				cardFilterImage.setImageResource(DrawableIds.crop3_off_w);
			}
			
			cardFilterText.setText(getResources().getString(StringResources.card_size_filter_1_1));
			cardFilterLayout.setVisibility(View.VISIBLE);
		
		} else if(ratioType == 2) {
		
			if(iconType == 0) {
				cardFilterImage.setImageResource(DrawableIds.crop4_off_b);
			} else {
				cardFilterImage.setImageResource(DrawableIds.crop4_off_w);
			}
			
			cardFilterText.setText(getResources().getString(StringResources.card_size_filter_4_3));
			cardFilterLayout.setVisibility(View.VISIBLE);
		
		} else if(ratioType == 3) {
			
			if(iconType == 0) {
				cardFilterImage.setImageResource(DrawableIds.crop8_off_b);
			} else {
				cardFilterImage.setImageResource(DrawableIds.crop8_off_w);
			}
			
			cardFilterText.setText(getResources().getString(StringResources.card_size_filter_card));
			cardFilterLayout.setVisibility(View.VISIBLE);
			
		} else if(ratioType == 4) {
			
			if(iconType == 0) {
				cardFilterImage.setImageResource(DrawableIds.crop6_off_b);
			} else {
				cardFilterImage.setImageResource(DrawableIds.crop6_off_w);
			}
			
			cardFilterText.setText(getResources().getString(StringResources.card_size_filter_3_4));
			cardFilterLayout.setVisibility(View.VISIBLE);
			
		} else if(ratioType == 5) {
		
			if(iconType == 0) {
				cardFilterImage.setImageResource(DrawableIds.crop9_off_b);
			} else {
				cardFilterImage.setImageResource(DrawableIds.crop9_off_w);
			}
			
			cardFilterText.setText(getResources().getString(StringResources.card_size_filter_card));
			cardFilterLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public void setFragmentListTop() {
		
		try {
			cardList.scrollToPosition(0);  
		} catch(Exception e) {
			
		}
	}
	
	public void setFragmentListBottom() {
		
		try {
			// Targets the last entry of cardItems, which counts header rows as well as cards.
			cardList.scrollToPosition(cardItems.size() - 1);			// 제일 아래로 이동
		} catch(Exception e) {
			
		}
	}
	
	public boolean needRefreshCheck() {

		// True only while mainActivity is unset, either before onViewCreated has run or when
		// getActivity returned null at that point.
		boolean isNeedRefresh = false;
		
		try {
			if(mainActivity == null) isNeedRefresh = true;
		} catch(Exception e) {
			
		}
		
		return isNeedRefresh;
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
	}
	
	/**
	 * Makes every row whose view type is 100 (a section header) span the whole row, while each
	 * card takes one column.
	 */
	private static class CardSpanLookup extends GridLayoutManager.SpanSizeLookup{
		
		private final CardFragment fragment;
		
		public CardSpanLookup(CardFragment f, int spanCount) {
			fragment = f;
			m_lastSpanCount = spanCount;
		}

		/**
		 * Always overwritten by the constructor with the column count chosen in setupGrid.
		 */
		public int m_lastSpanCount = 4;
		 
		@Override
		public int getSpanSize(int position) {
			// 섹션 헤더는 한 줄 전체를 차지
			if(fragment.cardAdapter.getItemViewType(position) == 100) {
				return m_lastSpanCount;
			} else {
				return 1;
			}
		}
	}
}
