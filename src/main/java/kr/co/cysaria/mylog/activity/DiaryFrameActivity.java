/*
 * Sets up a screen for editing a diary frame, made of rows (DiaryItem in contentItems) that hold
 * text pieces (TextItem in items). onCreate reads these lists, a date and counters from the
 * launching intent, and applies theme colours. It takes sizes from the real display and hands all
 * of this to a DiaryFrameAdapter inside a RecyclerView that supports dragging. openTypeSelector
 * starts the type screen through typeLauncher, and addContentItem and addItem append new rows and
 * pieces, which refreshAdapter then pushes back to the adapter. After a drag, onDrop renumbers the
 * rows in their list order.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;


import app.listeners.BackClickListener3;
import app.listeners.BaseActivity;
import app.listeners.DiaryFrameHandler;
import app.listeners.ImageResultListener;
import app.listeners.SaveClickListener2;
import app.listeners.TypeSelectResultListener;

import app.adapter.DiaryFrameAdapter;

import java.util.ArrayList;


import app.model.DiaryItem;
import app.model.TextItem;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

/**
 * The activity is the drag listener: it is passed to ItemTouchCallback, and it is passed as the
 * third argument when DiaryFrameAdapter is built.
 */
public class DiaryFrameActivity extends BaseActivity implements DropListener, DragStartListener {
    public ActivityHelper diaryPrefs;
    public ActivityResultLauncher<Intent> otherLauncher;
    public ActivityResultLauncher<Intent> typeLauncher;
    public DiaryFrameAdapter diaryAdapter;
    public LinearLayout rootLayout;
    public ItemTouchHelper itemTouchHelper;
    public RecyclerView recyclerView;
    public RelativeLayout backLayout;
    public RelativeLayout saveLayout;
    /**
     * Bound to the main looper and built in the constructor, so it exists before onCreate and can
     * be final; the adapter receives it.
     */
    public final DiaryFrameHandler uiHandler;
    public String defaultFont;
    public String diaryDate;
    public String lineColorHex;
    public String locale;
    public TextView saveText;
    public TextView subView;
    public TextView titleView;
    public ImageView backIcon;
    public ArrayList baseItems;
    public ArrayList checkItems;
    public final ArrayList<String> colorList;
    public ArrayList<DiaryItem> contentItems;
    /**
     * Collects every TextItem that addItem creates, alongside items; it is never passed to the
     * adapter.
     */
    public final ArrayList<TextItem> allItems;
    public ArrayList iconItems;
    public ArrayList<TextItem> items;
    public ArrayList editTagColors;
    public ArrayList updateTagColors;
    public float stickerScale;
    /**
     * itemTag, tagText and itemUid stay empty strings and are passed unchanged on every adapter
     * build and refresh.
     */
    public final String itemTag;
    public final String itemUid;
    public final String tagText;

    public int bgColor;
    public int cellHeight;
    public int fontSize;
    public int fullWidth;
    public int halfWidth;
    public int largeTextSize;
    /**
     * Tag counters come from the intent; addContentItem raises lastOtherViewTag by one for each
     * child piece it creates, so each new piece gets the next tag.
     */
    public int lastContentViewTag;
    public int lastOtherViewTag;
    public int mediumTextSize;
    public int minItemHeight;
    public int pageBgColor;
    public int quarterWidth;
    public int rowHeight;
    public int screenWidth;
    public int smallTextSize;
    public int textColor;
    public int thirdWidth;

    /**
     * Only neutral defaults are set here; onCreate replaces the lists, sizes and colours before
     * the adapter exists.
     */
    public DiaryFrameActivity() {
        tagText = "";
        itemTag = "";
        itemUid = "";

        textColor = 0;
        bgColor = 0;

        locale = "";

        pageBgColor = 0;

        screenWidth = 0;
        minItemHeight = 0;
        fullWidth = 0;
        halfWidth = 0;
        thirdWidth = 0;
        quarterWidth = 0;

        items = new ArrayList<>();
        contentItems = new ArrayList<>();
        iconItems = new ArrayList<>();
        baseItems = new ArrayList<>();
        checkItems = new ArrayList<>();

        allItems = new ArrayList<>();

        updateTagColors = new ArrayList<>();
        editTagColors = new ArrayList<>();

        stickerScale = 0;
        diaryDate = "";
        defaultFont = "";
        lastContentViewTag = 0;
        lastOtherViewTag = 0;

        colorList = new ArrayList<>();

        // Fallback line colour, used when the theme colour cannot be formatted in onCreate.
        lineColorHex = "#A6A6A6"; // 기본색상
        fontSize = 0;
        cellHeight = 0;
        rowHeight = 0;
        smallTextSize = 0;
        mediumTextSize = 0;
        largeTextSize = 0;

        uiHandler = new DiaryFrameHandler(this, Looper.getMainLooper());
    }

    public final static int DEFAULT_OFFSET=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_diary_frame);

        Intent intent = getIntent();
        // These references replace the constructor's empty lists and go straight to the adapter,
        // so later additions to them reach the screen through refreshAdapter.
        contentItems = (ArrayList<DiaryItem>) intent.getSerializableExtra("diaryContentArr");
        items = (ArrayList<TextItem>) intent.getSerializableExtra("diaryItemArr");
        iconItems = (ArrayList) intent.getSerializableExtra("diaryIconItemArr");
        checkItems = (ArrayList) intent.getSerializableExtra("diaryCheckItemArr");
        baseItems = (ArrayList) intent.getSerializableExtra("diaryBaseItemArr");
        diaryDate = intent.getStringExtra("diaryDate");
        lastContentViewTag = intent.getIntExtra("lastContentViewTag", 0);
        lastOtherViewTag = intent.getIntExtra("lastOtherViewTag", 0);

        // screenWidth and stickerScale read here are overwritten further down from the real
        // display size.
        screenWidth = intent.getIntExtra("screenWidth", 0);
        intent.getIntExtra("screenHeight", 0);
        intent.getIntExtra("oneDefaultHeight", 0);
        stickerScale = intent.getFloatExtra("stickerViewScale", 0);
        updateTagColors = (ArrayList<String>) intent.getSerializableExtra("updateTagColorArr");
        editTagColors = (ArrayList<String>) intent.getSerializableExtra("editTagColorArr");
        defaultFont = intent.getStringExtra("defaultTextFont");

        rootLayout = findViewById(ViewIds.ll_root);
        titleView = findViewById(ViewIds.tv_title);
        subView = findViewById(ViewIds.tv_sub);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        recyclerView = findViewById(ViewIds.lv_info);
        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);

        diaryPrefs = new ActivityHelper(this);

        locale = AppUtils.getLocalesLanguage(this);

        textColor= ThemeSettings.getInstance().textColor;
        bgColor= ThemeSettings.getInstance().bgColor;
        int iconType= ThemeSettings.getInstance().iconType;
        int statusTextColor= ThemeSettings.getInstance().statusTextColor;
        int pointColor= ThemeSettings.getInstance().pointColor5;
        int saveTextColor= ThemeSettings.getInstance().textColor5;
        pageBgColor = ThemeSettings.getInstance().bgColor6;
        int lineColor = ThemeSettings.getInstance().lineColor;

        try {
            // Masking drops the alpha byte and keeps six hex digits, e.g. 0xFFA6A6A6 becomes
            // "#A6A6A6"; this string becomes the colour of new LINE pieces in addItem.
            lineColorHex = String.format("#%06X",new Object[]{lineColor&0xFFFFFF});
        } catch (Exception e) {
            // keep the existing color
        }

        AppUtils.setFontType(this, titleView,16);
        AppUtils.setFontType(this, saveText,14);
        AppUtils.setFontType(this, subView,12);

        titleView.setTextColor(textColor);
        saveText.setTextColor(saveTextColor);
        subView.setTextColor(textColor);
        rootLayout.setBackgroundColor(bgColor);

        // iconType 0 uses DrawableIds.back; any other value uses back_w.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
        }

        try {
            // The cast fails when the save button background is not a GradientDrawable, and the
            // catch then leaves the background as it is.
            GradientDrawable drawable = (GradientDrawable) saveLayout.getBackground();
            drawable.setColor(pointColor);
        }catch (Exception e){
            // no action
        }

        try{
            // API 30 and up set the status bar icon style through WindowInsetsController; older
            // versions use setSystemUiVisibility. statusTextColor 0 asks for the light-status-bar
            // appearance, and any failure is ignored.
            int sdk = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(bgColor); // 상태바 배경색을 변경해준다.

            // 밝은 영역에서 상태바 안의 아이콘 및 글자 색상을 검게 설정.
            // 아이콘이 무슨 색이냐에 따라서 글자색이 바뀌어야한다
            if (sdk >= Build.VERSION_CODES.R) {
                WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                // setSystemBarsAppearance(value, mask) sets the masked flag when value equals the
                // mask and clears it when value is 0.
                if(statusTextColor==0) {
                    //status bar 아이콘 검은색 처리
                    wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }else{
                    //status bar 아이콘 흰색 처리
                    wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }else {
                if(statusTextColor==0) {
                    //status bar 아이콘 검은색 처리
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }else {
                    //status bar 아이콘 흰색 처리
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        }catch(Exception e){
            //no action
        }

        // 멤버 변수로 확장하여 저장
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system bar areas, so the width is the full physical width.
        display.getRealSize(size);

        screenWidth = size.x;
        // Scale is width over 1000, e.g. 1080 px gives 1.08; addContentItem multiplies fixed
        // heights by it.
        stickerScale = (float) screenWidth / 1000.0f;

        //지정글자 크기 가져오기
        String fontSizeValue = diaryPrefs.getDiaryFontSizeValue();
        // nvl turns a missing preference into an empty string, so both null and empty fall back to
        // size 40.
        if(!AppUtils.nvl(fontSizeValue).equals("")){
            fontSize = AppUtils.stringToInt(AppUtils.nvl(fontSizeValue));
        }else{
            fontSize = 40;
        }

        cellHeight = 75;
        rowHeight = 80;
        smallTextSize = 12;
        mediumTextSize = 17;
        largeTextSize = 17;

        minItemHeight = 70;

        // Integer division, e.g. 1080 gives widths of 1080, 540, 360 and 270.
        fullWidth = screenWidth;
        halfWidth = screenWidth / 2;
        thirdWidth = screenWidth / 3;
        quarterWidth = screenWidth / 4;

        //액션바 이벤트 처리
        backLayout.setOnClickListener(new BackClickListener3(this));
        saveLayout.setOnClickListener(new SaveClickListener2(this));

        //화면전환
        setResultLauncher();

        // The adapter is built from the same field list that refreshAdapter later resends, in the
        // same order.
        diaryAdapter = new DiaryFrameAdapter(this, uiHandler, this, items, contentItems, iconItems, checkItems, baseItems, diaryDate, screenWidth, fullWidth, halfWidth, thirdWidth, quarterWidth, minItemHeight, stickerScale, cellHeight, smallTextSize, mediumTextSize, largeTextSize, fontSize, rowHeight, 0, itemTag,tagText,itemUid,updateTagColors,editTagColors,0,defaultFont,locale);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(diaryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemTouchCallback callback = new ItemTouchCallback(diaryAdapter, this);
        itemTouchHelper = new ItemTouchHelper(callback);
        // The helper must exist before onStartDrag is called, because onStartDrag uses it
        // directly.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Resends every field to the adapter, then redraws all rows; call it after addItem,
     * addContentItem or onDrop so the list shows the new state.
     */
    public final void refreshAdapter() {
        diaryAdapter.setDiaryFrameItem(items, contentItems, iconItems, checkItems, baseItems, diaryDate, screenWidth, fullWidth, halfWidth, thirdWidth, quarterWidth, minItemHeight, stickerScale, cellHeight, smallTextSize, mediumTextSize, largeTextSize, fontSize, rowHeight, 0, itemTag,tagText,itemUid,updateTagColors,editTagColors,0,defaultFont,locale);
        diaryAdapter.notifyDataSetChanged();
    }

    public void setResultLauncher(){
        //type select launcher
        typeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new TypeSelectResultListener(this));
        otherLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ImageResultListener(this));
    }

    /**
     * The flag is true as soon as one piece has type "TAG"; nvl keeps a null type from matching.
     * The order number is passed through unchanged to DiaryFrameTypeActivity, and its result
     * arrives at TypeSelectResultListener.
     */
    public final void openTypeSelector(int appendItemOrderNum){
        boolean isTagItem = false;
        //tag별 사전스캔
        for(int i=0;i<items.size();i++){

            TextItem it = items.get(i);

            if(AppUtils.nvl(it.type).equals("TAG")){
                isTagItem = true;
                break;
            }
        }

        Intent intent = new Intent(this, DiaryFrameTypeActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing type screen instance on top of the stack
        // instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isTagItem",isTagItem);
        intent.putExtra("appendItemOrderNum",appendItemOrderNum);
        typeLauncher.launch(intent);
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /**
     * Builds a piece with type-specific defaults and appends it to items and allItems without
     * refreshing the adapter. LINE gets the theme line colour, line space 3 and content
     * "LINE_TYPE1". SPACE and TAG get empty content and colour. Any other type keeps TextItem's
     * own values for those fields. IMAGE pieces get zero padding, while all others get 1. orderNum
     * is always 1, and itemTag is stored both as text and as an int.
     */
    public final void addItem(int contentTag, int itemTag, String type, String contentUid){
        TextItem item = new TextItem();

        item.idx=0;
        item.diaryIdx=0;
        item.diaryContentIdx=0;
        item.type=type;
        item.bgColor="";

        if(AppUtils.nvl(type).equals("LINE")){
            item.hAlignment="LEFT";
            item.vAlignment="TOP";
            item.font="";
            item.size=0;
            item.lineSpace=3;
            item.content="LINE_TYPE1";
            item.color=lineColorHex;
            item.ratio="M";
        }else if(AppUtils.nvl(type).equals("SPACE")){
            item.hAlignment="LEFT";
            item.vAlignment="TOP";
            item.font="";
            item.size=0;
            item.lineSpace=0;
            item.content="";
            item.color="";
            item.ratio="M";
        }else if(AppUtils.nvl(type).equals("TAG")){
            item.hAlignment="LEFT";
            item.vAlignment="TOP";
            item.font="";
            item.size=0;
            item.lineSpace=0;
            item.content="";
            item.color="";
            item.ratio="M";
        }
        item.rectLineColor="";
        item.rectLeft=0;
        item.rectTop=0;
        item.rectRight=0;
        item.rectBottom=0;
        item.count=0;
        item.orderNum=1;
        item.itemTag= itemTag + "";
        item.tag=itemTag;
        item.contentTag=contentTag;

        item.leftPadding=1;
        item.topPadding=1;
        item.rightPadding=1;
        item.bottomPadding=1;
        if(AppUtils.nvl(type).equals("IMAGE")){
            item.leftPadding=0;
            item.topPadding=0;
            item.rightPadding=0;
            item.bottomPadding=0;
        }
        // contentUid ties the piece to its row; addContentItem passes the row's uid here.
        item.contentUid=AppUtils.nvl(contentUid);

        items.add(item);
        allItems.add(item);
    }

    /**
     * New rows go last: orderNum is the highest existing orderNum plus 1, so an empty list gives 1
     * and orders 1, 3, 2 give 4. The type picks the column ratios and margins. An unknown type
     * keeps the DiaryItem defaults and an empty uid. No refresh happens here.
     */
    public final void addContentItem(int contentTag, int itemTag, String type){
        int newOrderNum = 0;
        //추가된 이미지는 마지막에 붙는다.
        for(int j=0;j<contentItems.size();j++){

            DiaryItem it = contentItems.get(j);

            if(it.orderNum > newOrderNum){
                newOrderNum = it.orderNum;
            }

        }
        String cUid="";
        DiaryItem item = new DiaryItem();
        item.idx=0;
        item.diaryIdx=0;
        item.type=type;
        item.tag= contentTag + "";
        if(AppUtils.nvl(type).equals("CUSTOM_ONE")){
            // The uid is the type name plus a datetime uid; the same cUid is given to any child
            // piece, linking the two.
            cUid="CUSTOM_ONE"+ AppUtils.datetimeUid();
            item.oneRatio=1;
            item.twoRatio=0;
            item.threeRatio=0;
            item.fourRatio=0;
            item.leftMargin=3;
            item.topMargin=1;
            item.rightMargin=3;
            item.bottomMargin=1;
            item.twoCenterMargin=0;
            item.threeLeftMargin=0;
            item.threeRightMargin=0;
            item.fourLeftMargin=0;
            item.fourCenterMargin=0;
            item.fourRigthMargin=0;

            // custom one view가 space면 viewtag+1
            if(itemTag==8){
                lastOtherViewTag += 1;
                // With a scale of 1.08, ceil(72 * 1.08) = ceil(77.76) = 78; the TAG case gives
                // ceil(92 * 1.08) = 100.
                item.contentHeight = (int) Math.ceil((72 * stickerScale));
                addItem(contentTag, lastOtherViewTag,"SPACE",cUid);
            }else if(itemTag==9){
                lastOtherViewTag += 1;
                item.contentHeight = (int) Math.ceil((72 * stickerScale));
                addItem(contentTag, lastOtherViewTag,"LINE",cUid);
            }else if(itemTag==10){
                lastOtherViewTag += 1;
                item.contentHeight = (int) Math.ceil((92 * stickerScale));
                addItem(contentTag, lastOtherViewTag,"TAG",cUid);
            }
        }else if(AppUtils.nvl(type).equals("CUSTOM_TWO")){
            cUid="CUSTOM_TWO"+ AppUtils.datetimeUid();
            item.oneRatio=1;
            item.twoRatio=1;
            item.threeRatio=0;
            item.fourRatio=0;
            item.leftMargin=3;
            item.topMargin=1;
            item.rightMargin=3;
            item.bottomMargin=1;
            item.twoCenterMargin=3;
            item.threeLeftMargin=0;
            item.threeRightMargin=0;
            item.fourLeftMargin=0;
            item.fourCenterMargin=0;
            item.fourRigthMargin=0;
        }else if(AppUtils.nvl(type).equals("CUSTOM_THREE")){
            cUid="CUSTOM_THREE"+ AppUtils.datetimeUid();
            item.oneRatio=1;
            item.twoRatio=1;
            item.threeRatio=1;
            item.fourRatio=0;
            item.leftMargin=3;
            item.topMargin=1;
            item.rightMargin=3;
            item.bottomMargin=1;
            item.twoCenterMargin=0;
            item.threeLeftMargin=3;
            item.threeRightMargin=3;
            item.fourLeftMargin=0;
            item.fourCenterMargin=0;
            item.fourRigthMargin=0;
        }else if(AppUtils.nvl(type).equals("CUSTOM_FOUR")){
            cUid="CUSTOM_FOUR"+ AppUtils.datetimeUid();
            item.oneRatio=1;
            item.twoRatio=1;
            item.threeRatio=1;
            item.fourRatio=1;
            item.leftMargin=3;
            item.topMargin=1;
            item.rightMargin=3;
            item.bottomMargin=1;
            item.twoCenterMargin=0;
            item.threeLeftMargin=0;
            item.threeRightMargin=0;
            item.fourLeftMargin=3;
            item.fourCenterMargin=3;
            item.fourRigthMargin=3;
        }
        item.orderNum=newOrderNum+1;
        item.uid=AppUtils.nvl(cUid);

        contentItems.add(item);
    }

    ///////////////////////////////////////
    // ItemTouchListener 재정의 부분
    ///////////////////////////////////////
    @Override
    public void onDrop(int fromPosition, int toPosition) {
        // 순번 재정렬
        for (int i = 0; i < contentItems.size(); i++) {
            contentItems.get(i).orderNum = i + 1;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Lets the adapter begin a drag for a given row holder through the attached helper.
        itemTouchHelper.startDrag(viewHolder);
    }

}
