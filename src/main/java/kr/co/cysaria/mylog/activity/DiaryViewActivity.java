/*
 * Shows one diary page and edits it in place. readIntent and loadPage choose between a stored
 * diary, read by loadFromDb and opened in view mode, and the default template, opened in edit
 * mode. The lists of blocks, items, icons, check boxes and stickers hold the page. Almost every
 * edit changes a list and then calls displayDiary, directly or through refreshItem. displayDiary
 * copies typed text back first, runs prepareTags, then rebuilds every view. editEvent marks the
 * page changed and keeps a JSON draft. saveDiary replaces the stored rows with the lists, deletes
 * unused photo files and reloads the page.
 */
package kr.co.cysaria.mylog.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import app.diary.DiaryPage;
import app.diary.DiaryTemplates;
import app.diary2.DiaryJsonConverter;
import app.diary2.StickerEditor;
import app.listeners.*;
import app.model.DataRecord;
import app.model.DiaryCheckItem;
import app.model.DiaryFolder;
import app.model.DiaryIconItem;
import app.model.DiaryIconList;
import app.model.DiaryItem;
import app.model.DiaryPhotoItem;
import app.model.DiaryTemplate;
import app.model.StickerItem;
import app.model.TextItem;
import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.sticker.TextStickerView;
import app.sticker.IconStickerView;
import app.sticker.ImageStickerView;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.DiaryCellBackground;
import app.util.DiaryIconResolver;
import app.util.DiaryStickerHelper;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.util.LockableScrollView;
import kr.co.cysaria.mylog.util.SoftKeyboardLsnedLinearLayout;

/**
 * The diary page editor. A page is a column of content blocks (DiaryItem, CUSTOM_ONE to
 * CUSTOM_FOUR), each split into one to four columns; the items (TextItem: TITLE, TEXT, DATE,
 * IMAGE, ICON, CHECK, SPACE, LINE) sit in the columns, icons and check boxes hang off their item,
 * and stickers float over the page. A new page comes from a template; a saved page is read back
 * from ActivityHelper. Every item view carries its item's tag, which the listeners read back
 * through getViewTag.
 */
public class DiaryViewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /** data1 of the draft rows in TABLE_2. */
    public static final String TEMP_NAME = "DIARY_TEMP";
    /** Sticker page name of diaries in STICKER_T. */
    public static final String PAGE = "DIARY";
    /** Template a new page starts from: date, title and one free cell. */
    public static final int DEFAULT_TEMPLATE = 1;

    /**
     * All reads and writes of diary, folder, sticker and draft rows go through this helper.
     */
    public ActivityHelper dbHelper;
    public MyLogApplication application;
    /**
     * Turns the lists into the draft columns saveDraft stores, and records the edit events
     * editEvent reports.
     */
    public DiaryJsonConverter tempParser;
    /**
     * Handles the sticker layer: clearing it, switching edit handles on and off, moving stickers
     * between layers, and saving them.
     */
    public StickerEditor stickerManager;
    /**
     * Runs on the main thread; used to post the draft dialog, the item popup and the short delays
     * after a new sticker is added.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // page data
    public ArrayList<DiaryItem> contentItems = new ArrayList<>();
    /**
     * Items of the page. contentTag is the tag of their block, and orderNum is the column (1 to 4)
     * they sit in, not their order on the page.
     */
    public ArrayList<TextItem> diaryItems = new ArrayList<>();
    /**
     * Icons of ICON items and check boxes of CHECK items; diaryItemTag holds the tag of the item
     * they belong to.
     */
    public ArrayList<DiaryIconItem> iconItems = new ArrayList<>();
    public ArrayList<DiaryCheckItem> checkItems = new ArrayList<>();
    /**
     * The order of this list is the layer order: sortSticker puts the sticker views back in this
     * order.
     */
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /** Stickers still without a row, stored ones edited, and deleted ones (StickerEditor lists). */
    public final ArrayList<StickerItem> stickerNewItems = new ArrayList<>();
    public final ArrayList<StickerItem> stickerEditItems = new ArrayList<>();
    public final ArrayList<StickerItem> stickerDeleteItems = new ArrayList<>();
    /**
     * Blocks taken off the page since the last save. saveDiary uses their tags to collect the
     * photos of their IMAGE items, then clears the list.
     */
    public final ArrayList<DiaryItem> deleteContentArr = new ArrayList<>();
    /**
     * Parts of the page to drop at the next save, including those a loaded draft left out.
     * saveDiary adds their photos to photoList and their stickers to the sticker deletions, then
     * clears all three lists.
     */
    public final ArrayList<DiaryItem> extraContents = new ArrayList<>();
    public final ArrayList<TextItem> extraTextItems = new ArrayList<>();
    public final ArrayList<StickerItem> extraStickers = new ArrayList<>();
    /**
     * Photo file names that may be deleted at the next save. A name is deleted only if no IMAGE
     * item still shows it, and empty names are skipped.
     */
    public final ArrayList<String> photoList = new ArrayList<>();
    /**
     * Photo names stored in the draft header, joined by "|"; saveDiary clears them, as the saved
     * page now owns its photos.
     */
    public final ArrayList<String> photoNames = new ArrayList<>();
    /**
     * Photo stickers added since the last save; addImageSticker appends each name, and the draft
     * header keeps them.
     */
    public final ArrayList<String> stickerPhotoNames = new ArrayList<>();
    public final ArrayList<DiaryPhotoItem> photoItems = new ArrayList<>();
    public final ArrayList<Integer> checkIdxList = new ArrayList<>();
    public final ArrayList<String> updateTagColorArr = new ArrayList<>();
    public final ArrayList<String> editTagColorArr = new ArrayList<>();
    public final ArrayList<TextItem> diaryBaseItemArr = new ArrayList<>();

    // diary header (DIARY_T)
    public int diaryIdx = 0;
    /**
     * readIntent sets this to AppUtils.currentDate() when no date is passed; on save, every DATE
     * item takes this value as its content.
     */
    public String diaryDate = "";
    /**
     * Picks the folder set (getFolderCount, getFixFolderIdx), the favourite order and the template
     * variant.
     */
    public int diaryType = 0;
    /**
     * folderIdx 0 means no folder yet; saveDiary chooses one for a new page. selectedListIdx holds
     * the folder picked in FolderItemSelectActivity, and applyListSelection copies it over.
     */
    public int folderIdx = 0, selectedListIdx = 0;
    /**
     * A colour string; applyBgColor falls back to transparent when it is empty or cannot be
     * parsed, and captureDiary falls back to white.
     */
    public String diaryBgColor = "";
    /**
     * Set from a template or the stored row, but a save stores the text of the first TITLE item,
     * not this field.
     */
    public String title = "";
    /**
     * Title styling of the stored row. The diary is loaded, written back and kept in drafts with
     * these values; rendering here does not use them.
     */
    public String titleBgColor = "";
    public String titleColor = "";
    public String titleHAlign = "";
    public String titleVAlign = "";
    public String titleFont = "";
    public int titleSize = 0;
    public int titleLineSpace = 0;
    public String tag = "";
    /**
     * Page-level padding and border of the stored row. Like the title fields, they are carried
     * through load, save and draft unchanged.
     */
    public int leftPadding = 0;
    public int topPadding = 0;
    public int rightPadding = 0;
    public int bottomPadding = 0;
    public int rectLeft = 0;
    public int rectTop = 0;
    public int rectRight = 0;
    public int rectBottom = 0;
    public int rectRound = 0;
    public int rectRoundRadius = 0;
    public int rectRoundWidth = 0;
    public String rectLineColor = "";
    /**
     * The largest addItemType among the blocks, or the value a template sets. The add-content
     * button shows only when this is above 0.
     */
    public int addItemType = 0;
    /**
     * 1 when the diary is a favourite; setFavoriteIcon keeps it, favoriteState and
     * favoriteOrderNum in step with the icon.
     */
    public int favoriteYn = 0;
    public String favoriteIcon = "";
    public int favoriteOrderNum = 0;
    public int bookPageId = 0;
    public String page = PAGE;
    public String createOs = "A";

    // tags
    public int lastContentViewTag = 0;
    /**
     * Item tags count up from this value, so the first item gets 1001 and stays clear of the small
     * block tags.
     */
    public int lastOtherViewTag = 1000;
    /**
     * Icons and check boxes share this counter. Their tags start above 100000, so they differ from
     * item and block tags, and updateDiaryIcon can search both lists for one tag.
     */
    public int checkItemTagCounter = 100000;
    /**
     * Offsets for views derived from a tag. The photo-pick icon of an IMAGE item is tag + 1000000.
     * A free cell is 2000000 + block tag × 10 + column, e.g. block 3, column 2 gives 2000032.
     */
    public final int tagOffset = 1000000;
    /**
     * Margins, paddings and line heights are stored in steps of 3 dp: a padding of 1 draws as 3
     * dp, a margin of 3 as 9 dp.
     */
    public final int spacingUnit = 3;

    // selection
    public int selectedTag = 0;
    /**
     * Passed to the free-cell popup as its index and tag.
     */
    public int selectedIndex = 0;
    public int selectedType = 0;
    /**
     * selectItem fills these from the selected item: its block's tag and uid, and its column.
     */
    public int selectedContentTag = 0;
    public String selectedContentUid = "";
    public int selectedOrderNum = 0;
    /**
     * The sticker setStickerText changes when it is given idx 0, i.e. a sticker with no row yet.
     */
    public String selectedStickerUid = "";
    public String iconCode = "";

    // state
    public boolean isEditMode = false;
    /** Set while setEditButtonsVisible(false) has taken the page out of edit mode. */
    public boolean isEditButtonsHidden = false;
    /**
     * Raised by edits and cleared by a save or clearTempState; while it is set, onPause keeps a
     * draft.
     */
    public boolean isChanged = false;
    public boolean isSavedDiary = false;
    /**
     * True while an item menu is open; the back key then closes the menu instead of leaving the
     * page.
     */
    public boolean isEditing = false;
    public boolean isStickerEditing = false;
    public boolean isAdding = false;
    public boolean isKeyboardShown = false;
    /**
     * Set by startEdit when the edit bar begins to slide.
     */
    public boolean isLocked = false;
    public boolean isPremium = false;
    public boolean isTemplateSave = false;
    public boolean isGalleryAllPhoto = true;
    public int favoriteState = 0;
    /**
     * 1 when a sticker photo is being picked, 0 for an item photo, so that a permission granted
     * later restarts the right flow.
     */
    public int photoPickType = 0;
    public int dismissFlag = 0;
    public boolean pendingPopup = false;
    /**
     * File name under files/photo of the last capture, or empty when the capture could not be
     * made.
     */
    public String captureImagePath = "";
    public String pickPhotoName = "";
    public int selectedMaxWidth = 0;
    public int textWidth = 0;
    public int textHeight = 0;
    /**
     * The photo the selected IMAGE item showed before a new photo is picked.
     */
    public String removePhotoName = "";

    // theme and metrics
    public int textColor = 0;
    public int bgColor = 0;
    public int lineColor = 0;
    /**
     * 0 picks the plain and _b icon set, any other value the _w set.
     */
    public int themeType = 0;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public int statusBarHeight = 0;
    public int topMenuHeight = 0;
    public int bottomMenuHeight = 0;
    /**
     * Sticker sizes scale from a 1000 px wide page: a screen 1080 px wide gives 1.08.
     */
    public float stickerViewScale = 1.0f;
    /**
     * Minimum heights, in dp, of blocks not laid out yet; createEmptyCell uses oneDefaultHeight.
     */
    public int oneDefaultHeight = 0;
    public int twoDefaultHeight = 0;
    public int threeDefaultHeight = 0;
    public int fourDefaultHeight = 0;
    /**
     * Font given to new items and to the check box editor; empty unless set elsewhere.
     */
    public String defaultTextFont = "";
    public String allFontName = "";
    public String allTextColor = "";

    // launchers
    public ActivityResultLauncher<Intent> calendarLauncher;
    public ActivityResultLauncher<Intent> diaryOptionLauncher;
    public ActivityResultLauncher<Intent> templateLauncher;
    public ActivityResultLauncher<Intent> diaryFrameLauncher;
    public ActivityResultLauncher<Intent> frameTypeLauncher;
    public ActivityResultLauncher<Intent> contentLauncher;
    public ActivityResultLauncher<Intent> itemOptionLauncher;
    public ActivityResultLauncher<Intent> fontLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> stickerLayoutLauncher;
    public ActivityResultLauncher<Intent> stickerSortLauncher;
    public ActivityResultLauncher<Intent> stickerTextEditLauncher;
    public ActivityResultLauncher<Intent> iconLauncher;
    public ActivityResultLauncher<Intent> iconChangeLauncher;
    public ActivityResultLauncher<Intent> favoriteIconLauncher;
    public ActivityResultLauncher<Intent> folderSelectLauncher;
    public ActivityResultLauncher<Intent> colorLauncher;
    public ActivityResultLauncher<Intent> templateSaveLauncher;
    public ActivityResultLauncher<Intent> paddingLauncher;
    public ActivityResultLauncher<Intent> rectLauncher;
    public ActivityResultLauncher<Intent> checkBoxLauncher;

    // views
    public SoftKeyboardLsnedLinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleText;
    public RelativeLayout optionLayout;
    public LockableScrollView scrollView;
    public LinearLayout captureLayout;
    public LinearLayout contentLayout;
    public FrameLayout stickerLayout;
    public LinearLayout eventNotiLayout;
    public LinearLayout bottomMenuLayout;
    public RelativeLayout saveLayout;
    public TextView saveText;
    public LinearLayout favoriteButton;
    public LinearLayout customTypeLayout;
    public LinearLayout frameLayout;
    public LinearLayout stickerEditButton;
    public LinearLayout frameRatioLayout;
    public LinearLayout textMenuLayout;
    public LinearLayout dateMenuLayout;
    public LinearLayout checkMenuLayout;
    public LinearLayout iconMenuLayout;
    public LinearLayout imageMenuLayout;
    public LinearLayout otherMenuLayout;
    public LinearLayout stickerMenuLayout;
    public View textMenuView;
    public View dateMoreButton;
    public View anchorView;
    public View moreAnchorView;
    public View imageMenuButton;
    public View expandLayout;
    /**
     * One-pixel guide lines over the page centre, hidden until ScrollLayoutListener shows them.
     */
    public View hAlignmentGuide;
    public View vAlignmentGuide;

    // popups
    public PopupWindow textMenuPopup;
    public PopupWindow dateMenuPopup;
    public PopupWindow moreMenuPopup;
    public PopupWindow imageMenuPopup;
    public PopupWindow itemPopup;
    /**
     * Each item menu's popup; closePopups dismisses the five PopupWindows whenever a menu changes.
     */
    public android.app.Dialog progressDialog;

    /** Widths of the columns of a 1 to 4 column block, for cells not laid out yet. */
    public int colWidth1 = 0;
    public int colWidth2 = 0;
    public int colWidth3 = 0;
    public int colWidth4 = 0;
    public final int defaultRectLineWidth = 1;

    /**
     * Builds the screen in a fixed order: theme values and metrics, views, result launchers,
     * guides, listeners, and only then the page. Every later step reads the fields set before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_diary_view);

        application = (MyLogApplication) getApplication();
        dbHelper = new ActivityHelper(this);
        tempParser = new DiaryJsonConverter(this);
        stickerManager = new StickerEditor(this);

        textColor = ThemeSettings.getInstance().textColor;
        bgColor = ThemeSettings.getInstance().bgColor;
        lineColor = ThemeSettings.getInstance().lineColor;
        themeType = ThemeSettings.getInstance().iconType;
        isPremium = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_count");

        // Widths and heights are in pixels and come from the display, not from the laid-out views.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Sticker sizes are kept on a 1000 px wide basis.
        stickerViewScale = screenWidth / 1000.0f;
        // Integer division: a width of 1080 gives columns of 1080, 540, 360 and 270 px.
        colWidth1 = screenWidth;
        colWidth2 = screenWidth / 2;
        colWidth3 = screenWidth / 3;
        colWidth4 = screenWidth / 4;
        // Default block heights in dp, for blocks not laid out yet.
        oneDefaultHeight = 60;
        twoDefaultHeight = 60;
        threeDefaultHeight = 60;
        fourDefaultHeight = 60;

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        optionLayout = findViewById(ViewIds.rl_option);
        scrollView = findViewById(ViewIds.sv_diary);
        captureLayout = findViewById(ViewIds.ll_temp);
        contentLayout = findViewById(ViewIds.ll_page);
        stickerLayout = findViewById(ViewIds.fl_sticker);
        eventNotiLayout = findViewById(ViewIds.ll_event_noti);
        bottomMenuLayout = findViewById(ViewIds.ll_diary_menu);
        saveLayout = findViewById(ViewIds.rl_bottom_save);
        saveText = findViewById(ViewIds.tv_bottom_save);
        favoriteButton = findViewById(ViewIds.ll_add_item);
        customTypeLayout = findViewById(ViewIds.ll_diary_custom_type);
        frameLayout = findViewById(ViewIds.ll_diary_frame);
        stickerEditButton = findViewById(ViewIds.ll_diary_sticker_edit);
        frameRatioLayout = findViewById(ViewIds.ll_frame_ratio);
        textMenuLayout = findViewById(ViewIds.ll_text_menu);
        dateMenuLayout = findViewById(ViewIds.ll_date_menu);
        checkMenuLayout = findViewById(ViewIds.ll_check_menu);
        iconMenuLayout = findViewById(ViewIds.ll_icon_menu);
        imageMenuLayout = findViewById(ViewIds.ll_image_menu);
        otherMenuLayout = findViewById(ViewIds.ll_other_menu);
        stickerMenuLayout = findViewById(ViewIds.ll_sticker_menu);
        textMenuView = findViewById(ViewIds.ll_text_menu_more);
        dateMoreButton = findViewById(ViewIds.ll_date_menu_more);
        anchorView = findViewById(ViewIds.ll_check_menu_more);
        moreAnchorView = findViewById(ViewIds.ll_icon_menu_more);
        imageMenuButton = findViewById(ViewIds.ll_image_menu_more);

        // Each option screen has its own launcher and result listener. Launchers have to be
        // registered before the activity starts, which is why they are all made here.
        calendarLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DateSelectResultListener(this));
        diaryOptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewResultHandler(this));
        templateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewLoadResultCallback(this));
        diaryFrameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryResultListener2(this));
        frameTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryActivityResultListener(this));
        contentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryResultListener(this));
        itemOptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewActivityResultListener2(this));
        fontLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ItemSelectResultListener(this));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryImagePickResultListener(this));
        stickerLayoutLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryIconResultListener2(this));
        stickerSortLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerEditResultListener(this));
        stickerTextEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryActivityResultListener2(this));
        iconLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryResultListener3(this));
        iconChangeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewResultListener3(this));
        favoriteIconLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewResultListener2(this));
        folderSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryFolderResultListener(this));
        colorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewActivityResultListener3(this));
        templateSaveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TemplateSaveResultListener(this));
        paddingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewActivityResultListener(this));
        rectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RectResultCallback(this));
        checkBoxLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryViewResultListener(this));

        rootLayout.setBackgroundColor(bgColor);
        titleText.setTextColor(textColor);
        AppUtils.setFontType(this, titleText, 25);
        saveText.setTextColor(textColor);
        AppUtils.setFontType(this, saveText, 15);
        // Theme 0 uses the plain back icon, any other theme the white one.
        if (themeType == 0) {
            backIcon.setImageResource(DrawableIds.back);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
        }

        hAlignmentGuide = new View(this);
        vAlignmentGuide = new View(this);
        // The guides lie over the page, hidden until ScrollLayoutListener shows them.
        RelativeLayout.LayoutParams hParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPixels(1));
        // The guides are added to the parent of contentLayout with RelativeLayout rules, so that
        // parent has to be a RelativeLayout or the casts below throw.
        hParams.addRule(RelativeLayout.CENTER_VERTICAL);
        RelativeLayout.LayoutParams vParams = new RelativeLayout.LayoutParams(toPixels(1), ViewGroup.LayoutParams.MATCH_PARENT);
        vParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        hAlignmentGuide.setBackgroundColor(lineColor);
        vAlignmentGuide.setBackgroundColor(lineColor);
        hAlignmentGuide.setVisibility(View.GONE);
        vAlignmentGuide.setVisibility(View.GONE);
        ((RelativeLayout) contentLayout.getParent()).addView(hAlignmentGuide, hParams);
        ((RelativeLayout) contentLayout.getParent()).addView(vAlignmentGuide, vParams);

        rootLayout.addSoftKeyboardLsner(new DiaryKeyboardListener(this));

        backLayout.setOnClickListener(new DiaryViewCloseListener(this));
        optionLayout.setOnClickListener(new DiaryOptionOpener(this));
        // The bottom save button and the custom-layout save button share one listener.
        saveLayout.setOnClickListener(new DiaryEditClickListener(this));
        findViewById(ViewIds.rl_custom_save).setOnClickListener(new DiaryEditClickListener(this));
        findViewById(ViewIds.rl_custom_delete).setOnClickListener(new DiaryViewEditClickListener(this));
        captureLayout.setOnClickListener(new DiaryViewClickListener(this));
        favoriteButton.setOnClickListener(new AddContentClickListener(this));
        customTypeLayout.setOnClickListener(new OpenFrameTypeListener(this));
        frameLayout.setOnClickListener(new DiaryFrameLaunchListener(this));
        stickerEditButton.setOnClickListener(new DiaryViewActionListener(this));
        frameRatioLayout.setOnClickListener(new DiaryViewContentFrameClick(this));
        findViewById(ViewIds.ll_diary_template).setOnClickListener(new DiaryTemplateClickListener2(this));
        // Touches on the page reach DiaryViewTouchListener before the scroll view handles them.
        scrollView.setOnTouchListener(new DiaryViewTouchListener(this));

        // text menu
        findViewById(ViewIds.ll_text_menu_close).setOnClickListener(new DiaryViewResetClickListener2(this));
        findViewById(ViewIds.ll_text_menu_color).setOnClickListener(new TextColorClickListener2(this));
        findViewById(ViewIds.ll_text_menu_delete).setOnClickListener(new DiaryDeleteDialogListener(this));
        findViewById(ViewIds.ll_text_menu_font).setOnClickListener(new FontSelectClickListener(this));
        findViewById(ViewIds.ll_text_menu_halignment).setOnClickListener(new DiaryViewHAlignClickListener(this));
        findViewById(ViewIds.ll_text_menu_valignment).setOnClickListener(new DiaryViewVAlignClickListener(this));
        findViewById(ViewIds.ll_text_menu_size).setOnClickListener(new DiaryItemSizeClickListener2(this));
        textMenuView.setOnClickListener(new TextMenuClickListener(this));
        // date menu
        findViewById(ViewIds.ll_date_menu_close).setOnClickListener(new DiaryViewResetClickListener2(this));
        findViewById(ViewIds.ll_date_menu_calendar).setOnClickListener(new DiaryViewDatePickListener(this));
        findViewById(ViewIds.ll_date_menu_color).setOnClickListener(new DateColorClickListener(this));
        findViewById(ViewIds.ll_date_menu_font).setOnClickListener(new DiaryFontOptionClickListener(this));
        findViewById(ViewIds.ll_date_menu_halignment).setOnClickListener(new DiaryDateAlignToggleListener(this));
        findViewById(ViewIds.ll_date_menu_size).setOnClickListener(new DiaryItemSizeClickListener(this));
        findViewById(ViewIds.ll_date_menu_type).setOnClickListener(new DiaryViewFontPickListener(this));
        dateMoreButton.setOnClickListener(new DiaryDateMenuClickListener(this));
        // check menu
        findViewById(ViewIds.ll_check_menu_close).setOnClickListener(new DiaryViewResetClickListener2(this));
        findViewById(ViewIds.ll_check_menu_delete).setOnClickListener(new DiaryDeleteDialogClickListener(this));
        findViewById(ViewIds.ll_check_menu_hlignment).setOnClickListener(new CheckAlignToggleListener(this));
        findViewById(ViewIds.ll_check_menu_vlignment).setOnClickListener(new DiaryCheckAlignListener(this));
        findViewById(ViewIds.ll_check_menu_list).setOnClickListener(new DiaryFrameReloadListener(this));
        anchorView.setOnClickListener(new DiaryMoreMenuListener(this));
        // icon menu
        findViewById(ViewIds.ll_icon_menu_close).setOnClickListener(new DiaryViewResetClickListener2(this));
        findViewById(ViewIds.ll_icon_menu_delete).setOnClickListener(new DiaryViewDeleteClickListener2(this));
        findViewById(ViewIds.ll_icon_menu_hlignment).setOnClickListener(new IconAlignToggleListener(this));
        findViewById(ViewIds.ll_icon_menu_vlignment).setOnClickListener(new IconAlignToggleClickListener(this));
        findViewById(ViewIds.ll_icon_menu_icon).setOnClickListener(new DiaryViewClickListener2(this));
        moreAnchorView.setOnClickListener(new DiaryViewMenuClickListener(this));
        // image menu
        findViewById(ViewIds.ll_image_menu_close).setOnClickListener(new DiaryViewResetClickListener2(this));
        findViewById(ViewIds.ll_image_menu_delete).setOnClickListener(new DiaryDeleteConfirmListener3(this));
        findViewById(ViewIds.ll_image_menu_gallery).setOnClickListener(new DiaryViewClickListener3(this));
        findViewById(ViewIds.ll_image_menu_vlignment).setOnClickListener(new DiaryImageAlignListener(this));
        imageMenuButton.setOnClickListener(new DiaryImageMenuPopupListener(this));
        // space and line menu
        findViewById(ViewIds.ll_other_menu_close).setOnClickListener(new DiaryViewResetClickListener2(this));
        findViewById(ViewIds.ll_other_menu_color).setOnClickListener(new SpaceLineColorClickListener(this));
        findViewById(ViewIds.ll_other_menu_delete).setOnClickListener(new DiaryDeleteClickListener(this));
        findViewById(ViewIds.ll_other_menu_height).setOnClickListener(new SpaceOptionClickListener(this));
        findViewById(ViewIds.ll_other_menu_padding).setOnClickListener(new DiaryViewRefreshListener(this));
        findViewById(ViewIds.ll_other_menu_thickness).setOnClickListener(new DiarySpaceOptionClickListener(this));
        findViewById(ViewIds.ll_other_menu_type).setOnClickListener(new DiaryItemAddClickListener(this));
        // sticker menu
        findViewById(ViewIds.ll_sticker_text).setOnClickListener(new StickerTextEditClickListener(this));
        findViewById(ViewIds.ll_sticker_photo).setOnClickListener(new GalleryLaunchListener(this));
        findViewById(ViewIds.ll_sticker_icon).setOnClickListener(new DiaryViewStickerClickListener(this));
        findViewById(ViewIds.ll_sticker_sort).setOnClickListener(new DiaryViewStickerSortClickListener(this));
        findViewById(ViewIds.ll_sticker_text_font).setOnClickListener(new DiaryFontOptionClickListener2(this));
        findViewById(ViewIds.ll_sticker_text_color).setOnClickListener(new StickerTextColorClickListener(this));
        findViewById(ViewIds.ll_sticker_text_bg_color).setOnClickListener(new DiaryStickerBgColorListener(this));
        // The back key clicks this button while stickers are being edited, so both end sticker
        // editing the same way.
        findViewById(ViewIds.ll_sticker_menu_close).setOnClickListener(new DiaryUndoClickListener(this));

        // readIntent has to run first: loadPage decides what to show from diaryIdx.
        readIntent(getIntent());
        loadPage();
    }

    /**
     * The platform pauses the activity before it delivers a new intent, so onPause has already
     * kept a draft of unsaved edits before the page is replaced.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the new intent for any later reader.
        setIntent(intent);
        readIntent(intent);
        loadPage();
    }

    /** Changes not saved yet are kept as a draft when the page is left or covered. */
    @Override
    public void onPause() {
        super.onPause();
        // saveDraft itself returns early unless drafts are on and the page is in edit mode.
        if (isChanged) saveDraft();
    }

    /**
     * The back key is always consumed here; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open item menu or the sticker bar; then it leaves the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isStickerEditing) {
                findViewById(ViewIds.ll_sticker_menu_close).performClick();
            } else if (isEditing) {
                closeEditor();
            } else {
                // Leaving does not save; an unsaved change is kept only as a draft, through
                // onPause.
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Photos readable now: the gallery opens for what asked; refused: the app's settings are offered. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one checkPermission uses; an empty result, as when the request was
        // interrupted, is ignored.
        if (requestCode != 1 || grantResults.length == 0) return;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A sticker photo restarts by clicking the sticker photo button again, so its listener
            // runs the whole flow; an item photo goes straight to the picker.
            if (photoPickType == 1) {
                findViewById(ViewIds.ll_sticker_photo).performClick();
            } else {
                openImagePicker();
            }
            return;
        }
        // Permission refused: a yes/no dialog offers the app's settings.
        AlertDialog dialog = new AlertDialog.Builder(this, StyleRes.AppDialog).create();
        View view = getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        dialog.setView(view);
        // The window is styled before show(), while the dialog has no content yet; if that fails,
        // the dialog still shows with the default window.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        // The colour is set only when the body background is a GradientDrawable; any other
        // background stays as it is.
        try {
            ((GradientDrawable) view.findViewById(ViewIds.ll_body).getBackground()).setColor(bgColor);
        } catch (Exception e) {
        }
        // Taps on the dim area and the top and bottom strips close the dialog.
        view.findViewById(ViewIds.ll_root).setOnClickListener(new DialogCloseClickListener(dialog));
        view.findViewById(ViewIds.ll_top).setOnClickListener(new DialogCloseClickListener(dialog));
        view.findViewById(ViewIds.ll_bottom).setOnClickListener(new DialogCloseClickListener(dialog));
        // The body takes its own taps, so a tap inside it does not reach the root's close
        // listener.
        view.findViewById(ViewIds.ll_body).setOnClickListener(new PlaceholderClickListener());
        // The confirm button opens the app's settings through PermissionSettingsListener.
        view.findViewById(ViewIds.ll_save).setOnClickListener(new PermissionSettingsListener(this, dialog));
        view.findViewById(ViewIds.ll_cancel).setOnClickListener(new DialogCloseClickListener(dialog));
        TextView msgText = view.findViewById(ViewIds.tv_msg);
        TextView okText = view.findViewById(ViewIds.tv_save);
        TextView cancelText = view.findViewById(ViewIds.tv_cancel);
        msgText.setTextColor(textColor);
        okText.setTextColor(textColor);
        cancelText.setTextColor(textColor);
        AppUtils.setFontType(this, msgText, 16);
        AppUtils.setFontType(this, okText, 15);
        AppUtils.setFontType(this, cancelText, 15);
        msgText.setText(getString(StringResources.photo_read_permi_msg));
        okText.setText(getString(StringResources.file_write_permi_btn));
        cancelText.setText(getString(StringResources.cancel));
        dialog.show();
    }

    /** Reads the extras every caller sends: diaryIdx (0 for a new page), diaryDate, diaryType, ... */
    public final void readIntent(Intent intent) {
        // Missing extras give 0 or an empty string; diaryIdx 0 later means a new page.
        diaryIdx = intent.getIntExtra("diaryIdx", 0);
        diaryDate = AppUtils.nvl(intent.getStringExtra("diaryDate"));
        diaryType = intent.getIntExtra("diaryType", 0);
        folderIdx = intent.getIntExtra("folderIdx", 0);
        // The bar and menu heights are passed to every sticker view to set the area it may move
        // in.
        statusBarHeight = intent.getIntExtra("statusBarHeight", 0);
        topMenuHeight = intent.getIntExtra("diaryTopMenuHeight", 0);
        bottomMenuHeight = intent.getIntExtra("diaryBottomMenuHeight", 0);
        if (diaryDate.equals("")) {
            diaryDate = AppUtils.currentDate();
        }
    }

    /**
     * A saved diary opens in view mode; a new page opens in edit mode from the default template.
     * A draft left from an earlier edit of the same diary is offered back.
     */
    public final void loadPage() {
        // Needs a stored row as well as a positive idx: an idx whose row is gone opens a new page
        // instead.
        if (diaryIdx > 0 && dbHelper.getDiary(diaryIdx) != null) {
            loadFromDb(diaryIdx);
            setEditMode(false);
        } else {
            // Resetting diaryIdx to 0 makes the next save insert a new row. The header fields are
            // cleared so that values from a page shown before, after onNewIntent, do not carry
            // over.
            diaryIdx = 0;
            isSavedDiary = false;
            titleBgColor = titleColor = titleHAlign = titleVAlign = titleFont = tag = rectLineColor = favoriteIcon = "";
            titleSize = titleLineSpace = leftPadding = topPadding = rightPadding = bottomPadding = 0;
            rectLeft = rectTop = rectRight = rectBottom = rectRound = rectRoundRadius = rectRoundWidth = 0;
            favoriteYn = favoriteState = favoriteOrderNum = 0;
            // The sticker list is replaced, the pending sticker lists are cleared and the sticker
            // views are removed, so a new page starts with no stickers.
            stickerItems = new ArrayList<>();
            clearStickerLists();
            stickerManager.removeAddSticker(stickerLayout);
            // applyTemplate sets the title, background and items; setEditMode(true) then builds
            // the page as editable.
            applyTemplate(new DiaryTemplates().getDiaryTemplate(this, DEFAULT_TEMPLATE, screenWidth, stickerViewScale, diaryType));
            setEditMode(true);
        }
        // Drafts are looked up under the current idx, which is 0 for a new page. The last row read
        // is offered, posted so that the dialog opens after the current work on the main thread.
        ArrayList<DataRecord> drafts = dbHelper.getDiaryTempLoadArr(diaryIdx, TEMP_NAME);
        if (drafts.size() > 0 && ThemeSettings.getInstance().isDiaryTempSave == 1) {
            handler.post(new DiaryTempDataDialog(this, drafts.get(drafts.size() - 1).idx));
        }
    }

    /** Reads the diary row and its contents, items, icons, check boxes and stickers. */
    public final void loadFromDb(int idx) {
        // Callers check that the row exists: loadPage tests it, and saveDiary has just written it.
        DiaryTemplate d = dbHelper.getDiary(idx);
        diaryIdx = idx;
        diaryDate = AppUtils.nvl(d.date);
        diaryType = d.diaryType;
        folderIdx = d.folderIdx;
        diaryBgColor = AppUtils.nvl(d.bgColor);
        title = AppUtils.nvl(d.title);
        titleBgColor = AppUtils.nvl(d.titleBgColor);
        titleColor = AppUtils.nvl(d.titleColor);
        titleHAlign = AppUtils.nvl(d.titleHalignment);
        titleVAlign = AppUtils.nvl(d.titleValignment);
        titleFont = AppUtils.nvl(d.titleFont);
        titleSize = d.titleSize;
        titleLineSpace = d.titleLineSpace;
        tag = AppUtils.nvl(d.tag);
        leftPadding = d.leftPadding;
        topPadding = d.topPadding;
        rightPadding = d.rightPadding;
        bottomPadding = d.bottomPadding;
        rectLeft = d.rectLeft;
        rectTop = d.rectTop;
        rectRight = d.rectRight;
        rectBottom = d.rectBottom;
        rectRound = d.rectRound;
        rectRoundRadius = d.rectRoundRadius;
        rectRoundWidth = d.rectRoundWidth;
        rectLineColor = AppUtils.nvl(d.rectLineColor);
        addItemType = d.addItemType;
        favoriteYn = d.favoriteYn;
        // favoriteState mirrors favoriteYn.
        favoriteState = d.favoriteYn;
        favoriteIcon = AppUtils.nvl(d.favoriteIcon);
        favoriteOrderNum = d.favoriteOrderNum;
        isSavedDiary = true;
        // The old views go before the lists are replaced, so no view keeps pointing at items that
        // are gone.
        contentLayout.removeAllViews();

        contentItems = dbHelper.getDiaryContent(idx);
        diaryItems = dbHelper.getDiaryItem(idx, "");
        iconItems = dbHelper.getDiaryIcon(idx);
        checkItems = dbHelper.getDiaryCheckBox(idx);
        stickerItems = dbHelper.getStickerList(PAGE, "", idx);
        // The stored stickers are the new baseline, so no new, edited or deleted sticker is
        // pending any more.
        clearStickerLists();
        // prepareTags numbers any tag that is still 0 and links stored items to blocks by
        // diaryContentIdx, and icons and check boxes to items by diaryItemIdx.
        prepareTags();
        displayDiary();
        // Sticker views are placed once the page has its size.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    /** Replaces the page with a template page; the date, folder and diary stay. */
    public final void applyTemplate(DiaryPage p) {
        contentLayout.removeAllViews();
        // The template's own lists become the page's lists; stickers, date, folder and diaryIdx
        // are left alone.
        contentItems = p.diaryContentItemArr;
        diaryItems = p.diaryItemItemArr;
        iconItems = p.iconItemArr;
        checkItems = p.checkBoxItemArr;
        title = AppUtils.nvl(p.title);
        diaryBgColor = AppUtils.nvl(p.bgColor);
        // addItemType becomes the largest value among the blocks: blocks with 0, 2 and 1 give 2.
        addItemType = 0;
        for (int i = 0; i < contentItems.size(); i++) {
            if (contentItems.get(i).addItemType > addItemType) addItemType = contentItems.get(i).addItemType;
        }
        prepareTags();
        displayDiary();
    }

    /**
     * Gives blocks, items, icons and check boxes their tags, and ties items to blocks and icons
     * and check boxes to items: by the uids of a template page, else by the row idx of a saved one.
     * Tags already set (as in a draft) are kept.
     */
    public final void prepareTags() {
        // Raises the block counter to the highest tag in use first, so a newly numbered block
        // never repeats a tag.
        for (int i = 0; i < contentItems.size(); i++) {
            DiaryItem c = contentItems.get(i);
            if (AppUtils.stringToInt(c.tag) > lastContentViewTag) lastContentViewTag = AppUtils.stringToInt(c.tag);
        }
        for (int i = 0; i < contentItems.size(); i++) {
            DiaryItem c = contentItems.get(i);
            // Only a tag that reads as 0 is numbered: with tags "3", "" and "5" and the counter at
            // 5, the empty one becomes "6". An empty uid becomes "CONTENT" plus the tag.
            if (AppUtils.stringToInt(c.tag) == 0) c.tag = (++lastContentViewTag) + "";
            if (AppUtils.nvl(c.uid).equals("")) c.uid = "CONTENT" + c.tag;
        }
        // The same two passes for items, whose counter starts at 1000.
        for (int i = 0; i < diaryItems.size(); i++) {
            if (diaryItems.get(i).tag > lastOtherViewTag) lastOtherViewTag = diaryItems.get(i).tag;
        }
        for (int i = 0; i < diaryItems.size(); i++) {
            TextItem t = diaryItems.get(i);
            if (t.tag == 0) t.tag = ++lastOtherViewTag;
            // itemTag is the string form of the tag; saveDiary matches icons and check boxes to
            // the stored items through it.
            t.itemTag = t.tag + "";
            // An item without a block tag finds its block: a stored item by diaryContentIdx
            // against the block's row idx, a template item by contentUid against the block's uid.
            if (t.contentTag == 0) {
                for (int j = 0; j < contentItems.size(); j++) {
                    DiaryItem c = contentItems.get(j);
                    boolean same = t.diaryContentIdx > 0 ? t.diaryContentIdx == c.idx : AppUtils.nvl(t.contentUid).equals(AppUtils.nvl(c.uid));
                    if (same) {
                        t.contentTag = AppUtils.stringToInt(c.tag);
                        break;
                    }
                }
            }
            // contentUid is then taken from the block that has the item's tag; there is no break,
            // so the last such block wins.
            for (int j = 0; j < contentItems.size(); j++) {
                if (AppUtils.stringToInt(contentItems.get(j).tag) == t.contentTag) t.contentUid = contentItems.get(j).uid;
            }
            if (AppUtils.nvl(t.uid).equals("")) t.uid = "ITEM" + t.tag;
            // An item without a column goes to column 1.
            if (t.orderNum == 0) t.orderNum = 1;
        }
        // Owners are looked up, and the counter raised past every tag in both lists, before any
        // icon or check box is numbered, so new tags stay above all existing ones.
        for (int i = 0; i < iconItems.size(); i++) {
            DiaryIconItem o = iconItems.get(i);
            if (o.diaryItemTag == 0) o.diaryItemTag = findOwnerTag(o.diaryItemIdx, o.itemUid, o.contentUid);
            if (o.tag > checkItemTagCounter) checkItemTagCounter = o.tag;
        }
        for (int i = 0; i < checkItems.size(); i++) {
            DiaryCheckItem o = checkItems.get(i);
            if (o.diaryItemTag == 0) o.diaryItemTag = findOwnerTag(o.diaryItemIdx, o.itemUid, o.contentUid);
            if (o.tag > checkItemTagCounter) checkItemTagCounter = o.tag;
        }
        // Only tags still 0 get numbers, icons before check boxes.
        for (int i = 0; i < iconItems.size(); i++) {
            if (iconItems.get(i).tag == 0) iconItems.get(i).tag = ++checkItemTagCounter;
        }
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).tag == 0) checkItems.get(i).tag = ++checkItemTagCounter;
        }
    }

    /**
     * A stored link (itemIdx above 0) is matched by row idx; otherwise the item uid and the block
     * uid must both match. Returns 0 when no item matches, and since item tags start above 1000,
     * such an icon is drawn under no item.
     */
    public final int findOwnerTag(int itemIdx, String itemUid, String contentUid) {
        for (int j = 0; j < diaryItems.size(); j++) {
            TextItem t = diaryItems.get(j);
            if (itemIdx > 0 ? t.idx == itemIdx : (AppUtils.nvl(t.uid).equals(AppUtils.nvl(itemUid)) && AppUtils.nvl(t.contentUid).equals(AppUtils.nvl(contentUid)))) {
                return t.tag;
            }
        }
        return 0;
    }

    // =============================================================================================
    // Rendering
    // =============================================================================================

    /** Builds the page views from the lists: one row per block, one column per slot. */
    public void displayDiary() {
        // Typed text has to be copied into the items before the views are removed, or it would be
        // lost.
        syncTextFromViews();
        // Runs again so that items and blocks added since the last build get tags and links.
        prepareTags();
        contentLayout.removeAllViews();
        // Blocks are drawn by orderNum from a sorted copy; contentItems keeps its own order.
        ArrayList<DiaryItem> blocks = new ArrayList<>(contentItems);
        java.util.Collections.sort(blocks, (a, b) -> a.orderNum - b.orderNum);
        for (int i = 0; i < blocks.size(); i++) {
            DiaryItem block = blocks.get(i);
            int blockTag = AppUtils.stringToInt(block.tag);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // The row carries the block tag, which getContentHeight, selectItem and
            // syncTextFromViews rely on.
            row.setTag(blockTag);
            // Margins are in 3 dp steps: a margin of 3 pads the row by 9 dp.
            row.setPadding(toPixels(block.leftMargin * spacingUnit), toPixels(block.topMargin * spacingUnit), toPixels(block.rightMargin * spacingUnit), toPixels(block.bottomMargin * spacingUnit));
            int cols = columnCount(block.type);
            for (int c = 1; c <= cols; c++) {
                LinearLayout col = new LinearLayout(this);
                col.setOrientation(LinearLayout.VERTICAL);
                // The column's ratio becomes its layout weight, and 0 counts as 1. Ratios 2 and 1
                // give columns of two thirds and one third of the row.
                int ratio = c == 1 ? block.oneRatio : c == 2 ? block.twoRatio : c == 3 ? block.threeRatio : block.fourRatio;
                col.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, ratio > 0 ? ratio : 1));
                boolean any = false;
                for (int j = 0; j < diaryItems.size(); j++) {
                    TextItem t = diaryItems.get(j);
                    // Every item of this block whose orderNum is this column goes into it; several
                    // items stack in list order.
                    if (t.contentTag == blockTag && t.orderNum == c) {
                        col.addView(createItemView(t, j));
                        any = true;
                    }
                }
                // A column with no item gets a free cell instead, so it still has a size and can
                // be tapped.
                if (!any) col.addView(createEmptyCell(block, c, cols));
                row.addView(col);
            }
            contentLayout.addView(row);
        }
        applyBgColor(diaryBgColor);
        // The add-content button shows only in edit mode and when blocks allow it.
        favoriteButton.setVisibility(addItemType > 0 && isEditMode ? View.VISIBLE : View.GONE);
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new DiaryViewLayoutListener2(this));
    }

    /**
     * CUSTOM_TWO to CUSTOM_FOUR give 2 to 4; null, CUSTOM_ONE and any other value give 1.
     */
    public static int columnCount(String type) {
        String t = AppUtils.nvl(type);
        if (t.equals("CUSTOM_TWO")) return 2;
        if (t.equals("CUSTOM_THREE")) return 3;
        if (t.equals("CUSTOM_FOUR")) return 4;
        return 1;
    }

    /** A free cell: tapping it in edit mode offers text, photo, icon or check box. */
    public final LinearLayout createEmptyCell(DiaryItem block, int column, int cols) {
        LinearLayout cell = new LinearLayout(this);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // Example: block 3, column 2 gives tag 2000032; with at most four columns, no two cells of
        // a page share a tag.
        cell.setTag(tagOffset * 2 + AppUtils.stringToInt(block.tag) * 10 + column);
        cell.setMinimumHeight(toPixels(oneDefaultHeight));
        ImageView plus = new ImageView(this);
        plus.setImageResource(themeType == 0 ? DrawableIds.add_b : DrawableIds.add_w);
        cell.addView(plus);
        // INVISIBLE rather than GONE keeps the cell's space in view mode, so the page keeps the
        // same layout in both modes.
        cell.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
        cell.setOnClickListener(new DiaryViewItemClickListener(this, cell, cols, AppUtils.stringToInt(block.tag), column, cell));
        return cell;
    }

    /** The view of one item inside its cell; the cell and the view carry the item's tag. */
    public final RelativeLayout createItemView(TextItem t, int position) {
        RelativeLayout cell = new RelativeLayout(this);
        cell.setTag(t.tag);
        // Item paddings are in 3 dp steps; a new item's padding of 1 gives 3 dp on each side.
        cell.setPadding(toPixels(t.leftPadding * spacingUnit), toPixels(t.topPadding * spacingUnit), toPixels(t.rightPadding * spacingUnit), toPixels(t.bottomPadding * spacingUnit));
        String type = AppUtils.nvl(t.type);
        View view;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (type.equals("TEXT") || type.equals("TITLE")) {
            EditText et = new EditText(this);
            et.setTag(t.tag);
            et.setText(AppUtils.nvl(t.content));
            // The value DIARY_TEXT_HINT_NULL, like an empty hint, means no hint is shown.
            if (!AppUtils.nvl(t.hint).equals("") && !AppUtils.nvl(t.hint).equals("DIARY_TEXT_HINT_NULL")) et.setHint(t.hint);
            // Removing the background also removes the EditText underline.
            et.setBackground(null);
            // The two alignments combine: "CENTER" and "BOTTOM" give CENTER_HORIZONTAL | BOTTOM.
            et.setGravity(hGravity(t.hAlignment) | vGravity(t.vAlignment));
            styleText(et, t);
            // Text fields can take focus, and so the keyboard, only in edit mode.
            et.setFocusable(isEditMode);
            et.setFocusableInTouchMode(isEditMode);
            // position is the item's index in diaryItems when the page was built; it stays valid
            // until the next displayDiary builds new views.
            et.addTextChangedListener(new DiaryTextWatcher(this, cell, et, position));
            et.setOnFocusChangeListener(new DiaryViewFocusListener(this, et));
            et.setOnClickListener(new DiaryEditFocusListener(this, et));
            view = et;
        } else if (type.equals("IMAGE")) {
            LinearLayout box = new LinearLayout(this);
            ImageView iv = new ImageView(this);
            iv.setTag(t.tag);
            iv.setAdjustViewBounds(true);
            // imageHeight gives the saved ratio's height, or 120 dp when there is no ratio or
            // photo.
            params.height = imageHeight(t);
            if (!AppUtils.nvl(t.content).equals("")) {
                loadRectImage(iv, t.content, t.rectLeft, t.rectTop, t.rectRight, t.rectBottom, t.rectRoundWidth, t.rectRoundRadius, t.rectRound);
            }
            ImageView pick = new ImageView(this);
            // The pick icon's tag is offset so it does not equal the image's tag, and it shows
            // only while the item has no photo.
            pick.setTag(t.tag + tagOffset);
            pick.setImageResource(themeType == 0 ? DrawableIds.image_b : DrawableIds.image_w);
            pick.setVisibility(AppUtils.nvl(t.content).equals("") ? View.VISIBLE : View.GONE);
            RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pp.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv.setOnClickListener(new DiaryItemClickListener(this, t.tag, t.idx, t.contentUid, position, iv, t.orderNum, t.leftPadding, t.rightPadding, toPixels(60), box));
            iv.setBackgroundColor(parseColor(t.bgColor, Color.TRANSPARENT));
            cell.addView(iv, params);
            cell.addView(pick, pp);
            applyRect(cell, t);
            // An IMAGE cell is finished here: the background step shared by the other types does
            // not apply to it.
            return cell;
        } else if (type.equals("ICON")) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setTag(t.tag);
            row.setGravity(hGravity(t.hAlignment));
            ArrayList<DiaryIconList> groups = new ArrayList<>();
            DiaryIconList group = new DiaryIconList();
            // One group holding this item's icons; each listener gets its icon's index in the
            // group, which is the group size right after the add.
            groups.add(group);
            for (int i = 0; i < iconItems.size(); i++) {
                DiaryIconItem o = iconItems.get(i);
                if (o.diaryItemTag != t.tag) continue;
                group.diaryIconItem.add(o);
                ImageView iv = new ImageView(this);
                iv.setTag(o.tag);
                int res = DiaryIconResolver.getDiaryIconName(AppUtils.nvl(o.code), o.status);
                // A code the resolver does not know gives 0 and leaves the icon empty.
                if (res != 0) iv.setImageResource(res);
                iv.setOnClickListener(new DiaryIconClickListener4(this, iv, o.code, o.tag, row, group.diaryIconItem.size() - 1));
                iv.setOnLongClickListener(new DiaryIconLongClickListener2(this, iv, o.code, t.tag, groups, 0, group.diaryIconItem.size() - 1));
                row.addView(iv, new LinearLayout.LayoutParams(toPixels(36), toPixels(36)));
            }
            row.setMinimumHeight(toPixels(36));
            view = row;
        } else if (type.equals("CHECK")) {
            LinearLayout list = new LinearLayout(this);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setTag(t.tag);
            // This item's boxes, in checkItems order; i below is the index in this sub-list, not
            // in checkItems.
            ArrayList<DiaryCheckItem> own = new ArrayList<>();
            for (int i = 0; i < checkItems.size(); i++) {
                if (checkItems.get(i).diaryItemTag == t.tag) own.add(checkItems.get(i));
            }
            for (int i = 0; i < own.size(); i++) {
                DiaryCheckItem o = own.get(i);
                LinearLayout line = new LinearLayout(this);
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setGravity(Gravity.CENTER_VERTICAL);
                ImageView iv = new ImageView(this);
                iv.setTag(o.tag);
                int res = DiaryIconResolver.getDiaryCheckIconName(AppUtils.nvl(o.code), o.checkYn);
                if (res != 0) iv.setImageResource(res);
                iv.setOnClickListener(new DiaryCheckToggleClickListener(this, iv, o.code, t.tag, line, i));
                iv.setOnLongClickListener(new DiaryIconLongClickListener(this, iv, own, i, t.tag));
                TextView tv = new TextView(this);
                tv.setText(AppUtils.nvl(o.title));
                tv.setTextColor(parseColor(o.color, textColor));
                line.addView(iv, new LinearLayout.LayoutParams(toPixels(24), toPixels(24)));
                line.addView(tv);
                list.addView(line);
            }
            list.setMinimumHeight(toPixels(30));
            view = list;
        } else {
            // DATE, SPACE, LINE and TAG are shown as text: a date in its format, a gap or a line.
            TextView tv = new TextView(this);
            tv.setTag(t.tag);
            if (type.equals("DATE")) {
                // A DATE item shows the page's date in its format (its ratio, e.g. DEFAULT_TYPE).
                DiaryStickerHelper.setDateType(this, tv, t.size, AppUtils.nvl(t.font), diaryDate, AppUtils.nvl(t.ratio), AppUtils.getLocalesLanguage(this));
                tv.setGravity(hGravity(t.hAlignment));
                tv.setTextColor(parseColor(t.color, textColor));
            } else if (type.equals("SPACE") || type.equals("LINE")) {
                // Height is lineSpace steps of 3 dp, at least one: lineSpace 0 gives 3 dp and 3
                // gives 9 dp.
                params.height = toPixels(Math.max(t.lineSpace, 1) * spacingUnit);
                if (type.equals("LINE")) tv.setBackgroundColor(parseColor(t.color, lineColor));
            } else {
                tv.setText(AppUtils.nvl(t.content));
                tv.setTextColor(parseColor(t.color, textColor));
            }
            tv.setOnClickListener(new DiaryViewTextClickListener(this, tv, position, null));
            view = tv;
        }
        // A LINE keeps its line colour as its background; every other type takes the item's
        // background colour, transparent by default.
        if (!type.equals("LINE")) view.setBackgroundColor(parseColor(t.bgColor, Color.TRANSPARENT));
        cell.addView(view, params);
        applyRect(cell, t);
        return cell;
    }

    /**
     * The item's border as the frame editor's preview draws it: each side in its own width, or a
     * rounded box whose corner option 2 to 4 is a radius of 5, 10 or 15 dp.
     */
    public final void applyRect(RelativeLayout cell, TextItem t) {
        // With no side width and no rounded width there is no border, and the cell keeps its plain
        // background.
        int sum = t.rectLeft + t.rectTop + t.rectRight + t.rectBottom + t.rectRoundWidth;
        if (sum <= 0) return;
        // A radius applies only when rectRound is 1: option 3 gives 10 dp, and options outside 2
        // to 4 give 0.
        int radius = t.rectRound != 1 ? 0 : t.rectRoundRadius == 2 ? 5 : t.rectRoundRadius == 3 ? 10 : t.rectRoundRadius == 4 ? 15 : 0;
        // An empty line colour falls back to the theme's line colour as #RRGGBB, without alpha:
        // 0xFF336699 gives "#336699".
        String color = AppUtils.nvl(t.rectLineColor).equals("") ? String.format("#%06X", 0xFFFFFF & lineColor) : t.rectLineColor;
        cell.setBackground(new DiaryCellBackground("", AppUtils.dpToPixel(this, 1), t.rectLeft, t.rectTop, t.rectRight, t.rectBottom, t.rectRound, t.rectRoundRadius, t.rectRoundWidth, color, color, color, color, color, radius, sum));
    }

    /**
     * A size of 0 falls back to 40. lineSpace adds that many dp between lines, and the multiplier
     * stays 1.
     */
    public final void styleText(TextView tv, TextItem t) {
        int size = t.size > 0 ? t.size : 40;
        AppUtils.setDiaryFontType(this, tv, size, AppUtils.nvl(t.font));
        tv.setTextColor(parseColor(t.color, textColor));
        if (t.lineSpace > 0) tv.setLineSpacing(toPixels(t.lineSpace), 1.0f);
    }

    /**
     * The ratio is the photo's height per screen width for one column. 1080 px wide, ratio 0.75
     * and two columns give 1080 × 0.75 / 2 = 405 px. An unreadable ratio or no photo gives 120 dp.
     */
    public final int imageHeight(TextItem t) {
        float ratio = 0;
        try {
            ratio = Float.parseFloat(AppUtils.nvl(t.ratio));
        } catch (Exception e) {
        }
        if (ratio <= 0 || AppUtils.nvl(t.content).equals("")) return toPixels(120);
        return Math.round(screenWidth * ratio / Math.max(1, columnsOf(t)));
    }

    /**
     * An item whose block is not found counts as one column.
     */
    public final int columnsOf(TextItem t) {
        for (int i = 0; i < contentItems.size(); i++) {
            if (AppUtils.stringToInt(contentItems.get(i).tag) == t.contentTag) return columnCount(contentItems.get(i).type);
        }
        return 1;
    }

    /**
     * Any value other than RIGHT or CENTER, null included, gives LEFT; vGravity does the same with
     * TOP.
     */
    public static int hGravity(String align) {
        String a = AppUtils.nvl(align);
        if (a.equals("RIGHT")) return Gravity.RIGHT;
        if (a.equals("CENTER")) return Gravity.CENTER_HORIZONTAL;
        return Gravity.LEFT;
    }

    public static int vGravity(String align) {
        String a = AppUtils.nvl(align);
        if (a.equals("BOTTOM")) return Gravity.BOTTOM;
        if (a.equals("CENTER")) return Gravity.CENTER_VERTICAL;
        return Gravity.TOP;
    }

    /**
     * Empty strings and strings Color.parseColor rejects give the fallback, so a bad stored colour
     * cannot break the page.
     */
    public static int parseColor(String color, int fallback) {
        try {
            if (!AppUtils.nvl(color).equals("")) return Color.parseColor(color);
        } catch (Exception e) {
        }
        return fallback;
    }

    /**
     * The fractional part of the pixel value is dropped.
     */
    public final int toPixels(int dp) {
        return (int) AppUtils.dpToPixel(this, dp);
    }

    /** The int tag every page view carries (0 when it has none). */
    public static int getViewTag(View view) {
        // A view without a tag, or with a non-Integer tag, gives 0, which matches no block, item
        // or icon.
        if (view != null && view.getTag() instanceof Integer) return (Integer) view.getTag();
        return 0;
    }

    public static int findViewIndex(DiaryViewActivity activity, View view) {
        // The index among the page's block rows, or -1 when the view is not one of them.
        return activity.contentLayout.indexOfChild(view);
    }

    public void applyBgColor(String color) {
        diaryBgColor = AppUtils.nvl(color);
        contentLayout.setBackgroundColor(parseColor(diaryBgColor, Color.TRANSPARENT));
    }

    /**
     * Linear search by tag; returns the first match, or null when no item has the tag.
     */
    public TextItem findItem(int itemTag) {
        for (int i = 0; i < diaryItems.size(); i++) {
            if (diaryItems.get(i).tag == itemTag) return diaryItems.get(i);
        }
        return null;
    }

    /** Shows the item of the tag again after its data changed. */
    public void refreshItem(int itemTag) {
        // The whole page is rebuilt, so the scroll position is read first and set back afterwards.
        int scrollY = scrollView.getScrollY();
        displayDiary();
        scrollView.scrollTo(0, scrollY);
    }

    /** Copies what the text fields hold into their items. */
    public final void syncTextFromViews() {
        // Walks the tree displayDiary builds: rows and columns must be LinearLayouts, or the casts
        // throw. Free cells are skipped by the instanceof test.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) contentLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                LinearLayout col = (LinearLayout) row.getChildAt(j);
                for (int k = 0; k < col.getChildCount(); k++) {
                    if (!(col.getChildAt(k) instanceof RelativeLayout)) continue;
                    RelativeLayout cell = (RelativeLayout) col.getChildAt(k);
                    for (int m = 0; m < cell.getChildCount(); m++) {
                        if (cell.getChildAt(m) instanceof EditText) {
                            // The EditText's tag finds its item; text whose item is gone is
                            // dropped.
                            TextItem t = findItem(getViewTag(cell.getChildAt(m)));
                            if (t != null) t.content = ((EditText) cell.getChildAt(m)).getText().toString();
                        }
                    }
                }
            }
        }
    }

    // =============================================================================================
    // Edit mode, selection and menus
    // =============================================================================================

    /** View mode shows the page; edit mode adds the edit bar, free cells and editable fields. */
    public void setEditMode(boolean edit) {
        isEditMode = edit;
        // Text is copied back and the page rebuilt, because focusability and free-cell visibility
        // are fixed when the views are built.
        hideEditMenus();
        bottomMenuLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        saveText.setText(getString(edit ? StringResources.save_button : StringResources.diary_edit_start));
        syncTextFromViews();
        displayDiary();
    }

    /**
     * The bottom button: in view mode it starts editing, in edit mode it saves the page. The edit
     * bar slides in or out, and the page takes no taps until the slide has ended.
     */
    public void startEdit() {
        // The page takes no taps from here until the slide ends.
        isLocked = true;
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.addTarget(bottomMenuLayout);
        // The listener is chosen by the mode before the switch: leaving edit mode gets the other
        // listener.
        slide.addListener(isEditMode ? new DiaryViewTransitionListener2(this) : new DiaryViewTransitionListener(this));
        // The transition records the current state now and animates to the visibility set below.
        TransitionManager.beginDelayedTransition(rootLayout, slide);
        if (!isEditMode) {
            setEditMode(true);
        } else {
            // Saving may stop at the folder picker; applyListSelection then finishes the save.
            saveDiary(true);
        }
    }

    /** Marks the item of the tag as selected and opens the menu of its type. */
    public void selectItem(int itemTag) {
        selectedTag = itemTag;
        TextItem t = findItem(itemTag);
        // An unknown tag still becomes selectedTag, but no menu opens.
        if (t == null) return;
        selectedContentTag = t.contentTag;
        selectedContentUid = AppUtils.nvl(t.contentUid);
        selectedOrderNum = t.orderNum;
        // Laid out with the menu, the item's row records its height and shows the guides it asks for.
        View row = contentLayout.findViewWithTag(t.contentTag);
        for (int i = 0; i < contentItems.size(); i++) {
            DiaryItem c = contentItems.get(i);
            if (AppUtils.stringToInt(c.tag) == t.contentTag && row instanceof LinearLayout) row.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this, (LinearLayout) row, c.topMargin, c.bottomMargin));
        }
        showEditMenu();
    }

    public void showEditMenu() {
        if (!isEditMode) return;
        TextItem t = findItem(selectedTag);
        if (t == null) return;
        String type = AppUtils.nvl(t.type);
        hideEditMenus();
        // Types without a menu of their own (SPACE, LINE and any other) use the space-and-line
        // menu.
        LinearLayout menu = otherMenuLayout;
        if (type.equals("TEXT") || type.equals("TITLE")) menu = textMenuLayout;
        else if (type.equals("DATE")) menu = dateMenuLayout;
        else if (type.equals("CHECK")) menu = checkMenuLayout;
        else if (type.equals("ICON")) menu = iconMenuLayout;
        else if (type.equals("IMAGE")) menu = imageMenuLayout;
        // The edit bar hides while an item menu shows; hideEditMenus brings it back.
        bottomMenuLayout.setVisibility(View.GONE);
        menu.setVisibility(View.VISIBLE);
        isEditing = true;
        expandLayout = menu;
        try {
            // The menu's height grows from 0 to 56 dp over 150 ms through
            // DiaryHeightAnimationListener; any failure leaves the menu as it is.
            android.animation.ValueAnimator anim = android.animation.ValueAnimator.ofInt(0, toPixels(56));
            anim.addUpdateListener(new DiaryHeightAnimationListener(this));
            anim.setDuration(150);
            anim.start();
        } catch (Exception e) {
        }
    }

    /** Closes every item menu and popup; the edit bar comes back in edit mode. */
    public void hideEditMenus() {
        closePopups();
        textMenuLayout.setVisibility(View.GONE);
        dateMenuLayout.setVisibility(View.GONE);
        checkMenuLayout.setVisibility(View.GONE);
        iconMenuLayout.setVisibility(View.GONE);
        imageMenuLayout.setVisibility(View.GONE);
        otherMenuLayout.setVisibility(View.GONE);
        isEditing = false;
        // The edit bar comes back only in edit mode and only when stickers are not being edited,
        // since the sticker bar takes its place.
        if (isEditMode && !isStickerEditing) bottomMenuLayout.setVisibility(View.VISIBLE);
    }

    /** Leaves the item: menus close, the keyboard goes and the selection clears. */
    public void closeEditor() {
        hideKeyboard();
        hideEditMenus();
        selectedTag = 0;
    }

    public void closePopups() {
        hideKeyboard();
        // Popups that were never made or are already closed are skipped; a failing dismiss is
        // ignored.
        PopupWindow[] popups = {textMenuPopup, dateMenuPopup, moreMenuPopup, imageMenuPopup, itemPopup};
        for (PopupWindow p : popups) {
            try {
                if (p != null && p.isShowing()) p.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View focus = getCurrentFocus();
            // Only a focused view holds the window token needed to hide the keyboard.
            if (focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void clearFocus() {
        View focus = getCurrentFocus();
        if (focus != null) focus.clearFocus();
    }

    /** A text field got the focus: its item is selected. */
    public static void onEditFocus(DiaryViewActivity activity, EditText editText) {
        // In view mode focus selects nothing.
        if (activity.isEditMode) activity.selectItem(getViewTag(editText));
    }

    /** A text field lost the focus: its text goes into its item. */
    public static void onEditBlur(DiaryViewActivity activity, EditText editText) {
        TextItem t = activity.findItem(getViewTag(editText));
        // The text is stored without marking the item as updated.
        if (t != null) t.content = editText.getText().toString();
    }

    /** A text field changed: the item of the selected tag takes its text. */
    public void updateTextItem(int position) {
        TextItem t = findItem(selectedTag);
        if (t == null) return;
        View v = contentLayout.findViewWithTag(selectedTag);
        // Stored items (idx above 0) are marked as updated.
        if (v instanceof EditText) t.content = ((EditText) v).getText().toString();
        if (t.idx > 0) t.isUpdate = true;
    }

    /**
     * Records an edit (the code names what changed, 28 for stickers) and, when drafts are on,
     * keeps the page as a draft.
     */
    public void editEvent(int code) {
        isChanged = true;
        // The draft is kept only when drafts are on and the page is in edit mode, but isChanged
        // stays set either way.
        tempParser.diaryEditEventSave(diaryIdx, code);
        saveDraft();
    }

    /** Notices shown while an editing mode runs, such as "STICKER_EDIT_END" or "EDIT_START". */
    public void logEvent(String event, boolean save) {
        // Names ending in _END hide the notice; any other name shows it.
        eventNotiLayout.setVisibility(AppUtils.nvl(event).endsWith("_END") ? View.GONE : View.VISIBLE);
        if (save) saveDraft();
    }

    // =============================================================================================
    // Items: add, style, delete
    // =============================================================================================

    /** Puts an item of the type into the free cell (block tag, column). */
    public void addCellItem(String type, int blockTag, int column) {
        // Text is copied back first, as the page is rebuilt below.
        syncTextFromViews();
        DiaryItem block = null;
        for (int i = 0; i < contentItems.size(); i++) {
            // The search has no break, so if two blocks share the tag, the last one wins.
            if (AppUtils.stringToInt(contentItems.get(i).tag) == blockTag) block = contentItems.get(i);
        }
        if (block == null) return;
        TextItem t = new TextItem();
        t.type = type;
        t.content = "";
        t.color = "";
        t.bgColor = "";
        t.font = defaultTextFont;
        // The stored font size setting is used when it is above 0; otherwise 40.
        t.size = AppUtils.stringToInt(dbHelper.getDiaryFontSizeValue()) > 0 ? AppUtils.stringToInt(dbHelper.getDiaryFontSizeValue()) : 40;
        t.hAlignment = "LEFT";
        t.vAlignment = "TOP";
        t.hint = "";
        t.rectLineColor = "";
        t.ratio = "";
        // Paddings of 1 step, 3 dp on each side.
        t.leftPadding = 1;
        t.topPadding = 1;
        t.rightPadding = 1;
        t.bottomPadding = 1;
        // The item goes into the tapped column of the tapped block.
        t.orderNum = column;
        t.contentTag = blockTag;
        t.contentUid = block.uid;
        t.tag = ++lastOtherViewTag;
        t.itemTag = t.tag + "";
        // The uid adds a time stamp to the tag, so it differs from template uids built from the
        // tag alone.
        t.uid = "ITEM" + AppUtils.datetimeUid() + t.tag;
        diaryItems.add(t);
        // The page is rebuilt before selection, since selectItem looks up the block's row view.
        displayDiary();
        selectItem(t.tag);
        editEvent(3);
        // The pickers work on selectedTag, which selectItem has just set to the new item, so this
        // order has to stay.
        if (type.equals("IMAGE")) openImagePicker();
        else if (type.equals("ICON")) openIconPicker(t.tag);
        else if (type.equals("CHECK")) openCheckBoxEditor();
    }

    /**
     * A block of cols columns from DiaryFrameTypeActivity at the end of the page: type 7 has free
     * cells, 8 a gap, 9 a line and 10 a content text.
     */
    public void addContent(int cols, int type) {
        syncTextFromViews();
        DiaryItem block = new DiaryItem();
        // A column count outside 2 to 4 gives a one-column block.
        block.type = cols == 4 ? "CUSTOM_FOUR" : cols == 3 ? "CUSTOM_THREE" : cols == 2 ? "CUSTOM_TWO" : "CUSTOM_ONE";
        block.oneRatio = 1;
        // Each column in use gets weight 1, so the columns share the row equally.
        block.twoRatio = cols >= 2 ? 1 : 0;
        block.threeRatio = cols >= 3 ? 1 : 0;
        block.fourRatio = cols >= 4 ? 1 : 0;
        // Margins of 3 steps at the sides and 1 at top and bottom: 9 dp and 3 dp.
        block.leftMargin = 3;
        block.topMargin = 1;
        block.rightMargin = 3;
        block.bottomMargin = 1;
        block.tag = (++lastContentViewTag) + "";
        block.uid = "ADD_CONTENT" + AppUtils.datetimeUid() + block.tag;
        // The new block goes below every other block.
        int order = 0;
        for (int i = 0; i < contentItems.size(); i++) order = Math.max(order, contentItems.get(i).orderNum);
        block.orderNum = order + 1;
        contentItems.add(block);
        // Type 7 leaves all columns as free cells. Any other type puts one item in column 1 with
        // tag 0 and the block's uid; the prepareTags in displayDiary then numbers it and links it
        // to the block by that uid.
        if (type != 7) {
            TextItem t = new TextItem();
            t.type = type == 8 ? "SPACE" : type == 9 ? "LINE" : "TEXT";
            // A LINE starts as line type LINE_TYPE1. A SPACE or LINE is 3 steps (9 dp) high, and a
            // text item has no extra line spacing.
            t.content = type == 9 ? "LINE_TYPE1" : "";
            t.lineSpace = type == 10 ? 0 : 3;
            t.size = 40;
            t.orderNum = 1;
            t.contentUid = block.uid;
            diaryItems.add(t);
        }
        displayDiary();
        editEvent(4);
    }

    /** Takes the item of the tag off the page, with its icons and check boxes. */
    public void removeItem(int itemTag) {
        syncTextFromViews();
        TextItem t = findItem(itemTag);
        if (t == null) return;
        diaryItems.remove(t);
        // Loops run backwards so that removing an entry does not skip the next one.
        for (int i = iconItems.size() - 1; i >= 0; i--) {
            if (iconItems.get(i).diaryItemTag == itemTag) iconItems.remove(i);
        }
        for (int i = checkItems.size() - 1; i >= 0; i--) {
            if (checkItems.get(i).diaryItemTag == itemTag) checkItems.remove(i);
        }
        selectedTag = 0;
        hideEditMenus();
        displayDiary();
        editEvent(2);
    }


    /** SIZE, LINE_SPACE or FONT of the item of the tag. */
    public void applyItemStyle(String type, String value, int itemTag, boolean refresh) {
        TextItem t = findItem(itemTag);
        if (t == null) return;
        String key = AppUtils.nvl(type);
        // DATE_TYPE stores the date format in ratio, where createItemView reads it for DATE items.
        // An unknown key changes nothing but still marks the page changed.
        if (key.equals("SIZE")) t.size = AppUtils.stringToInt(value);
        else if (key.equals("DATE_TYPE")) t.ratio = AppUtils.nvl(value);
        else if (key.equals("LINE_SPACE")) t.lineSpace = AppUtils.stringToInt(value);
        else if (key.equals("FONT")) t.font = AppUtils.nvl(value);
        if (t.idx > 0) t.isUpdate = true;
        isChanged = true;
        // Passing refresh false lets a caller change several values and rebuild once.
        if (refresh) refreshItem(itemTag);
    }

    /** TEXT_COLOR, DATE_COLOR and the *_BG_COLOR flags of the item of the tag. */
    public void applyItemColor(String flag, String color, int itemTag, boolean refresh) {
        TextItem t = findItem(itemTag);
        if (t == null) return;
        // Flags ending in BG_COLOR set the background colour, e.g. "TEXT_BG_COLOR"; every other
        // flag sets the item's colour.
        if (AppUtils.nvl(flag).endsWith("BG_COLOR")) t.bgColor = AppUtils.nvl(color);
        else t.color = AppUtils.nvl(color);
        if (t.idx > 0) t.isUpdate = true;
        isChanged = true;
        if (refresh) refreshItem(itemTag);
    }

    /** The line of a SPACE or LINE item: height, type and colour. */
    public void applyLineStyle(int height, int itemTag, String lineType, String color) {
        TextItem t = findItem(itemTag);
        if (t != null) {
            t.lineSpace = height;
            t.content = AppUtils.nvl(lineType);
            t.color = AppUtils.nvl(color);
        }
        // The page is rebuilt even when the tag matched no item.
        refreshItem(itemTag);
    }

    // =============================================================================================
    // Launching the option screens
    // =============================================================================================

    /** ColorSelectActivity for the flag; the colour comes back to DiaryViewActivityResultListener3. */
    public void openColorSelect(int itemTag, String flag, String color) {
        hideKeyboard();
        closePopups();
        Intent intent = new Intent(this, ColorSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // tag and flag are sent along so that the result can be applied to the right item and
        // colour.
        intent.putExtra("tag", itemTag);
        intent.putExtra("flag", flag);
        intent.putExtra("saveName", getResources().getString(StringResources.ok));
        intent.putExtra("color", AppUtils.nvl(color));
        intent.putExtra("isBgAndTextColorCustom", false);
        intent.putExtra("isUseAlpha", true);
        // Only background colours can be cleared; text colours always need a value.
        intent.putExtra("isClearColor", AppUtils.nvl(flag).endsWith("BG_COLOR"));
        intent.putExtra("isTextColor", !AppUtils.nvl(flag).endsWith("BG_COLOR"));
        intent.putExtra("isClearMenu", true);
        intent.putExtra("titleName", "");
        colorLauncher.launch(intent);
        // Replaces the default transition with a fade.
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /** The border editor (DiaryLineOptionActivity) for the item of the tag. */
    public void openLineOption(int itemTag) {
        TextItem t = findItem(itemTag);
        if (t == null) return;
        closePopups();
        Intent intent = new Intent(this, DiaryLineOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", itemTag);
        // The screen starts from the item's current border widths and corner settings.
        intent.putExtra("rectLeft", t.rectLeft);
        intent.putExtra("rectTop", t.rectTop);
        intent.putExtra("rectRight", t.rectRight);
        intent.putExtra("rectBottom", t.rectBottom);
        intent.putExtra("rectRound", t.rectRound);
        intent.putExtra("rectRoundRadius", t.rectRoundRadius);
        intent.putExtra("rectRoundWidth", t.rectRoundWidth);
        intent.putExtra("stickerViewScale", stickerViewScale);
        rectLauncher.launch(intent);
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /** The border colour of the item of the tag. */
    public void openLineColor(int itemTag) {
        TextItem t = findItem(itemTag);
        // An unknown tag still opens the colour screen, starting with an empty colour.
        openColorSelect(itemTag, "RECT_LINE_COLOR", t == null ? "" : AppUtils.nvl(t.rectLineColor));
    }

    /** The padding editor (DiaryFrameMarginActivity) for the item of the tag. */
    public void openPadding(int itemTag) {
        TextItem t = findItem(itemTag);
        if (t == null) return;
        closePopups();
        Intent intent = new Intent(this, DiaryFrameMarginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isPaddingSetting", true);
        // The item's tag is sent as an int and, under "tag", as a string; the block tag comes too.
        intent.putExtra("itemViewTag", itemTag);
        intent.putExtra("contentViewTag", t.contentTag);
        intent.putExtra("leftMargin", t.leftPadding);
        intent.putExtra("topMargin", t.topPadding);
        intent.putExtra("rightMargin", t.rightPadding);
        intent.putExtra("bottomMargin", t.bottomPadding);
        intent.putExtra("type", AppUtils.nvl(t.type));
        intent.putExtra("tag", itemTag + "");
        paddingLauncher.launch(intent);
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /** GalleryActivity for the photo of the selected IMAGE item. */
    public void openImagePicker() {
        // photoPickType 0 makes a permission granted later reopen this picker. The old photo name
        // is noted before the permission check, so it is there when the picker finally opens.
        photoPickType = 0;
        TextItem t = findItem(selectedTag);
        removePhotoName = t == null ? "" : AppUtils.nvl(t.content);
        // Without permission, the request goes out and onRequestPermissionsResult picks up from
        // there.
        if (!checkPermission()) return;
        Intent intent = new Intent(this, kr.co.cysaria.mylog.gallery.GalleryActivity.class);
        intent.putExtra("isOne", true);
        intent.putExtra("isCrop", true);
        intent.putExtra("cropType", "");
        intent.putExtra("isSticker", false);
        intent.putExtra("isGalleryAllPhoto", isGalleryAllPhoto);
        galleryLauncher.launch(intent);
    }

    /** DiaryIconActivity to add icons to the ICON item of the tag. */
    public void openIconPicker(int itemTag) {
        Intent intent = new Intent(this, DiaryIconActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // iconTag 0, an empty code and isOneIconUpdate false open the picker for adding icons
        // rather than changing one.
        intent.putExtra("isOneIconUpdate", false);
        intent.putExtra("diaryItemViewTag", itemTag);
        intent.putExtra("iconTag", 0);
        intent.putExtra("iconCode", "");
        intent.putExtra("iconStatus", 0);
        iconLauncher.launch(intent);
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /** DiaryCheckBoxActivity with the check boxes of the selected CHECK item. */
    public void openCheckBoxEditor() {
        // Only the boxes of the selected item go to the editor.
        ArrayList<DiaryCheckItem> own = new ArrayList<>();
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).diaryItemTag == selectedTag) own.add(checkItems.get(i));
        }
        Intent intent = new Intent(this, DiaryCheckBoxActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The list goes as a Serializable extra, so DiaryCheckItem must be serializable for the
        // intent to be built.
        intent.putExtra("diaryCheckItemArr", own);
        intent.putExtra("defaultTextFont", defaultTextFont);
        intent.putExtra("stickerViewScale", stickerViewScale);
        checkBoxLauncher.launch(intent);
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }


    // =============================================================================================
    // Icons and check boxes
    // =============================================================================================

    /** Adds count icons of the code to the selected ICON item. */
    public static void addDiaryIcon(DiaryViewActivity activity, String icon, int count, int status) {
        TextItem t = activity.findItem(activity.selectedTag);
        if (t == null || AppUtils.nvl(icon).equals("")) return;
        // count 0 or below still adds one icon. Each icon gets its own tag from the shared counter
        // and links to the item by tag, uid and block uid.
        for (int i = 0; i < Math.max(count, 1); i++) {
            DiaryIconItem o = new DiaryIconItem();
            o.code = icon;
            o.status = status;
            o.date = activity.diaryDate;
            o.diaryItemTag = t.tag;
            o.itemUid = t.uid;
            o.contentUid = t.contentUid;
            o.tag = ++activity.checkItemTagCounter;
            activity.iconItems.add(o);
        }
        activity.refreshItem(t.tag);
        activity.editEvent(21);
    }

    /** Replaces one icon (iconTag) of an item with the code and status. */
    public static void updateDiaryIcon(DiaryViewActivity activity, int itemTag, int iconTag, String icon, int status) {
        // Icons and check boxes share one tag counter, so the tag is looked for in both lists. For
        // a check box, status sets checkYn.
        for (int i = 0; i < activity.iconItems.size(); i++) {
            DiaryIconItem o = activity.iconItems.get(i);
            if (o.tag == iconTag) {
                o.code = AppUtils.nvl(icon);
                o.status = status;
            }
        }
        for (int i = 0; i < activity.checkItems.size(); i++) {
            DiaryCheckItem o = activity.checkItems.get(i);
            if (o.tag == iconTag) {
                o.code = AppUtils.nvl(icon);
                o.checkYn = status;
            }
        }
        activity.refreshItem(itemTag);
        activity.editEvent(21);
    }


    // =============================================================================================
    // Photos and stickers
    // =============================================================================================

    public void setItemHeight(int itemTag, int height) {
        TextItem t = findItem(itemTag);
        // Stores the height as a ratio of screen width per column: 405 px in a two-column block on
        // a 1080 px screen gives 405 × 2 / 1080 = 0.75, which imageHeight turns back into 405 px.
        if (t != null && screenWidth > 0 && height > 0) t.ratio = ((float) height * columnsOf(t) / screenWidth) + "";
    }


    public final void clearStickerLists() {
        stickerNewItems.clear();
        stickerEditItems.clear();
        stickerDeleteItems.clear();
    }

    /** Puts a sticker view for every sticker of the page on the sticker layer. */
    public final void addStickerViews() {
        // Existing sticker views go first, so calling this again never doubles them; views are
        // added in stickerItems order, which is the layer order.
        stickerManager.removeAddSticker(stickerLayout);
        for (int i = 0; i < stickerItems.size(); i++) {
            addSticker(stickerItems.get(i), false);
        }
        // The edit state is applied once every sticker is on the layer.
        if (isStickerEditing) {
            stickerManager.setStickerEditOn(stickerLayout);
        } else {
            stickerManager.setStickerEditOff(stickerLayout);
        }
    }

    /** The view of one sticker: TEXT, IMAGE (a photo file) or ICON (a sticker code). */
    public void addSticker(StickerItem item, boolean isNew) {
        String type = AppUtils.nvl(item.type);
        // A 20 dp margin given to each sticker view.
        int gap = toPixels(20);
        if (type.equals("TEXT")) {
            TextStickerView view = new TextStickerView(this);
            view.viewInit(statusBarHeight, topMenuHeight, bottomMenuHeight, screenWidth, screenHeight, lineColor, textColor, gap);
            view.setScrollingEnabledTextListener(new DiaryViewScrollListener(this));
            view.setStickerTextBackListener(new StickerTextCallback(this));
            view.setStickerTextDeleteListener(new StickerDeleteListener(this));
            view.setStickerTextFrontListener(new DiaryStickerTextListener(this));
            view.setStickerTextInfoListener(new StickerTextInfoListener(this));
            view.setStickerTextTouchListener(new DiaryViewStickerTextListener(this));
            view.setStickerTextUpdateListener(new DiaryStickerTextUpdateListener(this));
            stickerLayout.addView(view);
            // The view is on the layer before its content is set.
            view.setText(item, 0, isNew, true);
            view.setStickerEdit(isNew);
            // A new sticker's details are reported 100 ms later through the main handler.
            if (isNew) handler.postDelayed(new AddStickerInfoRunnable(view), 100);
        } else if (type.equals("IMAGE")) {
            ImageStickerView view = new ImageStickerView(this);
            view.viewInit(statusBarHeight, topMenuHeight, gap, screenWidth, screenHeight, lineColor, 0);
            view.setScrollingEnabledImageListener(new ImageScrollListener(this));
            view.setStickerImageBackListener(new StickerImageBackListener(this));
            view.setStickerImageDeleteListener(new StickerDeleteListener3(this));
            view.setStickerImageFrontListener(new DiaryViewStickerFrontListener(this));
            view.setStickerImageInfoListener(new StickerAddListener(this));
            view.setStickerImageTouchListener(new DiaryImageStickerTouchListener(this));
            stickerLayout.addView(view);
            // Photo stickers start with the file's height-to-width ratio; icons start at 1.0.
            view.setImageFilePath(item, photoRatio(item.content), isNew);
            view.setStickerEdit(isNew);
            if (isNew) handler.postDelayed(new AddStickerRunnable(view), 100);
        } else {
            IconStickerView view = new IconStickerView(this);
            view.viewInit(statusBarHeight, topMenuHeight, bottomMenuHeight, screenWidth, screenHeight, lineColor, 0);
            view.setScrollingEnabledIconListener(new ScrollingEnabledListener(this));
            view.setStickerIconBackListener(new DiaryStickerBackListener(this));
            view.setStickerIconDeleteListener(new DiaryStickerIconDeleteListener(this));
            view.setStickerIconFrontListener(new DiaryStickerFrontListener(this));
            view.setStickerIconInfoListener(new StickerIconInfoListener(this));
            view.setStickerIconTouchListener(new DiaryStickerTouchListener(this));
            stickerLayout.addView(view);
            view.setIconFilePath(item, 1.0f, isNew);
            view.setStickerEdit(isNew);
            if (isNew) handler.postDelayed(new AddStickerInfoTask(view), 100);
        }
        // Only a newly added sticker counts as an edit (code 28); stickers rebuilt from the list
        // do not.
        if (isNew) {
            isChanged = true;
            editEvent(28);
        }
    }

    public final float photoRatio(String fileName) {
        try {
            // Only the size is read, not the pixels. A photo 3000 wide and 4000 high gives 4000 /
            // 3000 ≈ 1.33; a missing or unreadable file leaves no positive width and gives 1.0.
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(getFilesDir() + "/photo/" + AppUtils.nvl(fileName), o);
            if (o.outWidth > 0) return (float) o.outHeight / o.outWidth;
        } catch (Exception e) {
        }
        return 1.0f;
    }

    /** A new sticker of the type with the content (text, photo file name or sticker code). */
    public StickerItem newSticker(String type, String content) {
        StickerItem item = new StickerItem();
        // idx 0 marks a sticker with no row yet. The uid is the type plus a time stamp, and the
        // position and size fields start empty.
        item.idx = 0;
        item.page = PAGE;
        item.pageSub = "";
        item.pageIdx = diaryIdx;
        item.date = AppUtils.nvl(diaryDate);
        item.createOs = "A";
        item.type = type;
        item.uid = type + AppUtils.datetimeUid();
        item.moveX_a = "";
        item.moveY_a = "";
        item.angle_a = "";
        item.width_a = "";
        item.height_a = "";
        item.centerX_a = "";
        item.centerY_a = "";
        item.content = AppUtils.nvl(content);
        item.fontName = "";
        item.bgColor = "";
        item.fontColor = "";
        return item;
    }

    /** A photo sticker of the picked file. */
    public static void addImageSticker(DiaryViewActivity activity, String fileName) {
        // An empty file name only shows a toast.
        if (AppUtils.nvl(fileName).equals("")) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.sticker_no_photo), Toast.LENGTH_SHORT);
            return;
        }
        // Other stickers lose their edit handles, so only the new one is selected.
        activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);
        // The name goes into the draft header's sticker photo list.
        activity.stickerPhotoNames.add(fileName);
        StickerItem item = activity.newSticker("IMAGE", fileName);
        activity.stickerItems.add(item);
        activity.selectedStickerUid = item.uid;
        activity.addSticker(item, true);
    }

    /** Moves the sticker of the uid one layer up (1) or down (2) and lays the layer out again. */
    public static void sortSticker(DiaryViewActivity activity, int direction, String uid) {
        // stickerItems is reordered first; the views are then kept, taken off the layer and added
        // back in the list's new order.
        activity.stickerManager.stickerFrontBackSort(direction, uid, activity.stickerItems);
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < activity.stickerLayout.getChildCount(); i++) views.add(activity.stickerLayout.getChildAt(i));
        activity.stickerManager.removeAddSticker(activity.stickerLayout);
        for (int i = 0; i < activity.stickerItems.size(); i++) {
            for (int j = 0; j < views.size(); j++) {
                // Views are matched by uid; a view whose uid no sticker has is not added back.
                if (stickerUid(views.get(j)).equals(AppUtils.nvl(activity.stickerItems.get(i).uid))) activity.stickerLayout.addView(views.get(j));
            }
        }
        activity.editEvent(28);
    }

    /**
     * Views that are not stickers give an empty uid.
     */
    public static String stickerUid(View view) {
        if (view instanceof TextStickerView) return ((TextStickerView) view).getStickerUid();
        if (view instanceof ImageStickerView) return ((ImageStickerView) view).getStickerUid();
        if (view instanceof IconStickerView) return ((IconStickerView) view).getStickerUid();
        return "";
    }

    /** The text of the text sticker of the idx (or of the selected uid when idx is 0). */
    public static void setStickerText(DiaryViewActivity activity, int idx, String text) {
        for (int i = 0; i < activity.stickerItems.size(); i++) {
            StickerItem s = activity.stickerItems.get(i);
            // idx above 0 finds a stored sticker; idx 0 finds the sticker of selectedStickerUid.
            // The page is not marked changed here.
            if ((idx > 0 && s.idx == idx) || (idx == 0 && AppUtils.nvl(s.uid).equals(activity.selectedStickerUid))) s.content = AppUtils.nvl(text);
        }
    }

    /** Sticker editing: the sticker bar replaces the edit bar and the stickers take touches. */
    public void setStickerEditing(boolean editing) {
        // The flag is set before hideEditMenus, which would otherwise show the edit bar again when
        // sticker editing starts.
        isStickerEditing = editing;
        hideEditMenus();
        stickerMenuLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The edit bar shows only in edit mode and outside sticker editing.
        bottomMenuLayout.setVisibility(editing || !isEditMode ? View.GONE : View.VISIBLE);
        if (editing) {
            stickerManager.setStickerEditOn(stickerLayout);
            logEvent("STICKER_EDIT_START", false);
        } else {
            stickerManager.setAllStickerEditHide(stickerLayout);
            stickerManager.setStickerEditOff(stickerLayout);
            // Ending sticker editing also keeps a draft, through logEvent.
            logEvent("STICKER_EDIT_END", true);
        }
    }

    public static void showActionMenu(DiaryViewActivity activity) {
        activity.setStickerEditing(!activity.isStickerEditing);
    }


    /** The text options of the sticker bar show only while a text sticker is touched. */
    public void setTextOptionsVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        findViewById(ViewIds.ll_sticker_text_font).setVisibility(v);
        findViewById(ViewIds.ll_sticker_text_color).setVisibility(v);
        findViewById(ViewIds.ll_sticker_text_bg_color).setVisibility(v);
    }

    /** Marks the chosen cell or icon row; tag 0 takes the mark off. */
    public void highlightItem(LinearLayout layout, int itemTag) {
        if (layout == null) return;
        if (itemTag == 0) {
            layout.setBackground(null);
        } else {
            // A 1 dp stroke in the line colour with no fill, so the content stays visible.
            GradientDrawable mark = new GradientDrawable();
            mark.setStroke(toPixels(1), lineColor);
            layout.setBackground(mark);
        }
    }

    public int getItemSize(int itemTag) {
        TextItem t = findItem(itemTag);
        // 0 when no item has the tag.
        return t == null ? 0 : t.size;
    }

    /** Before an item's option screen opens: the item is the selected one and the keyboard goes. */
    public static void prepareItemEdit(DiaryViewActivity activity, int itemTag) {
        activity.selectedTag = itemTag;
        activity.hideKeyboard();
    }

    /**
     * A photo of an item, shown from files/photo inside its border as the frame editor's preview
     * shows it: kept clear of each side's line, or of the rounded line with its corners rounded.
     */
    public void loadRectImage(ImageView image, String fileName, int left, int top, int right, int bottom, int roundWidth, int roundRadius, int round) {
        File file = new File(getFilesDir() + "/photo/" + AppUtils.nvl(fileName));
        // Pixels per dp. A rounded border pads all sides by its width; the corner is the radius
        // minus half that width, never below 0. At 3 px per dp, width 2 and option 3: padding 6 px
        // and corner 30 − 3 = 27 px.
        float dp = AppUtils.dpToPixel(this, 1);
        if (round == 1) {
            int radius = roundRadius == 2 ? 5 : roundRadius == 3 ? 10 : roundRadius == 4 ? 15 : 0;
            int r = (int) Math.ceil(roundWidth * dp);
            float corner = Math.max(0, (int) Math.ceil(radius * dp) - r / 2);
            image.setPadding(r, r, r, r);
            Glide.with(this).load(file).apply(new RequestOptions().transform(new GranularRoundedCorners(corner, corner, corner, corner))).into(image);
            return;
        }
        // Square borders: each side is padded by its own width, e.g. a left width of 2 gives 6 px
        // at 3 px per dp.
        image.setPadding((int) Math.ceil(left * dp), (int) Math.ceil(top * dp), (int) Math.ceil(right * dp), (int) Math.ceil(bottom * dp));
        Glide.with(this).load(file).apply(new RequestOptions().dontAnimate()).into(image);
    }

    /** True when photos may be read; otherwise the permission is asked for. */
    public boolean checkPermission() {
        // Android 13 (API 33) and above ask for READ_MEDIA_IMAGES, older versions for
        // READ_EXTERNAL_STORAGE. Request code 1 is what onRequestPermissionsResult checks for.
        String permission = android.os.Build.VERSION.SDK_INT >= 33 ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) return true;
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        return false;
    }

    /** The menu of a free cell (text, photo, icon, check box, delete) is shown over it. */
    public static void showItemPopup(DiaryViewActivity activity, LinearLayout target, int cols, int cellTag) {
        activity.closePopups();
        DiaryItemSelectParams params = new DiaryItemSelectParams();
        params.diaryView = activity;
        params.container = target;
        // Index, column and tag come from the current selection, not from the tapped cell.
        params.index = activity.selectedIndex;
        params.group = activity.selectedOrderNum;
        params.cellId = cellTag;
        params.mode = cols;
        params.tag = activity.selectedIndex + "";
        params.bgColor = activity.bgColor;
        params.textColor = activity.textColor;
        params.lineColor = activity.lineColor;
        params.lineWidth = 1;
        // pendingPopup is set before the popup is posted; the popup then opens after the current
        // event is done.
        activity.pendingPopup = true;
        activity.handler.post(new DiaryItemSelectPopupRunnable(params));
    }

    /** The laid-out height of the block of the tag (0 before the page is laid out). */
    public int getContentHeight(int blockTag) {
        // Rows carry their block's tag; before layout, or for an unknown tag, the height is 0.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            if (getViewTag(contentLayout.getChildAt(i)) == blockTag) return contentLayout.getChildAt(i).getHeight();
        }
        return 0;
    }

    /** The laid-out height of the block of the tag, the row at index of the page. */
    public void updateRowLayout(int blockTag, int index) {
        // An index outside the page's rows leaves every block's height as it was.
        View row = index >= 0 && index < contentLayout.getChildCount() ? contentLayout.getChildAt(index) : null;
        for (int i = 0; i < contentItems.size(); i++) {
            if (AppUtils.stringToInt(contentItems.get(i).tag) == blockTag && row != null) contentItems.get(i).contentHeight = row.getHeight();
        }
    }

    // =============================================================================================
    // Save, drafts, delete
    // =============================================================================================

    /**
     * Writes the page: the diary row, then its contents, items, icons and check boxes (the old
     * rows of a saved diary are replaced), then the stickers. The page is read back with its new
     * rows; with finish it is shown in view mode.
     */
    public void saveDiary(boolean finish) {
        // A new page goes into a folder, as a new card does: the fixed folder (made when there is
        // none), the only one, or the one picked in FolderItemSelectActivity (applyListSelection).
        boolean isNew = diaryIdx == 0 || dbHelper.getDiary(diaryIdx) == null;
        // Only a new page without a folder needs one.
        if (isNew && folderIdx == 0) {
            int folderCount = dbHelper.getFolderCount(diaryType);
            // With no folder of this type, a fixed folder (fixYn 1) is created, and
            // getFixFolderIdx below returns it.
            if (folderCount == 0) {
                DiaryFolder folder = new DiaryFolder();
                folder.name = getResources().getString(StringResources.folder_group_name);
                folder.color = "";
                folder.textColor = "";
                folder.image = "";
                folder.type = diaryType;
                folder.fixYn = 1;
                folder.favoriteIcon = "";
                folder.orderNum = 1;
                folder.regDate = AppUtils.dtCurrent();
                dbHelper.setFolder(folder);
            } else if (folderCount > 1) {
                Intent intent = new Intent(this, FolderItemSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("isFolderChange", false);
                intent.putExtra("folderIdx", folderIdx);
                intent.putExtra("diaryType", diaryType);
                folderSelectLauncher.launch(intent);
                overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                return;
            }
            folderIdx = dbHelper.getFixFolderIdx(diaryType);
        }
        // Typed text has to be in the items before they are written.
        syncTextFromViews();
        // Photos of blocks taken off the page (in the frame editor, or left out of a loaded draft)
        // and of items a loaded draft left out go below, unless the page still uses them.
        deleteContentArr.addAll(extraContents);
        // Photos of IMAGE items in removed blocks become candidates for deletion.
        for (int i = 0; i < diaryItems.size(); i++) {
            for (int j = 0; j < deleteContentArr.size(); j++) {
                if (diaryItems.get(i).contentTag == AppUtils.stringToInt(deleteContentArr.get(j).tag) && AppUtils.nvl(diaryItems.get(i).type).equals("IMAGE")) photoList.add(AppUtils.nvl(diaryItems.get(i).content));
            }
        }
        for (int i = 0; i < extraTextItems.size(); i++) {
            if (AppUtils.nvl(extraTextItems.get(i).type).equals("IMAGE")) photoList.add(AppUtils.nvl(extraTextItems.get(i).content));
        }
        // Items whose block was taken off the page go with it; DATE items keep the page's date.
        for (int i = diaryItems.size() - 1; i >= 0; i--) {
            // Backwards, so removing an item does not skip the next. Items whose block tag matches
            // no block are dropped along with their icons and check boxes.
            TextItem t = diaryItems.get(i);
            boolean inBlock = false;
            for (int j = 0; j < contentItems.size(); j++) {
                if (AppUtils.stringToInt(contentItems.get(j).tag) == t.contentTag) inBlock = true;
            }
            if (!inBlock) {
                for (int k = iconItems.size() - 1; k >= 0; k--) if (iconItems.get(k).diaryItemTag == t.tag) iconItems.remove(k);
                for (int k = checkItems.size() - 1; k >= 0; k--) if (checkItems.get(k).diaryItemTag == t.tag) checkItems.remove(k);
                diaryItems.remove(i);
            } else if (AppUtils.nvl(t.type).equals("DATE")) {
                // DATE items store the page's date.
                t.content = AppUtils.nvl(diaryDate);
            }
        }
        // A stored diary is read again so that fields not set here keep their stored values.
        DiaryTemplate d = isNew ? new DiaryTemplate() : dbHelper.getDiary(diaryIdx);
        String now = AppUtils.dtCurrent();
        d.date = AppUtils.nvl(diaryDate);
        // pattern, pwd and hint are always overwritten with 0 or empty.
        d.pattern = 0;
        d.bgColor = AppUtils.nvl(diaryBgColor);
        // The title is the text of the first TITLE item in list order, and data1 that of the first
        // TEXT item; empty when there is none.
        d.title = AppUtils.nvl(firstText("TITLE"));
        d.titleBgColor = AppUtils.nvl(titleBgColor);
        d.titleColor = AppUtils.nvl(titleColor);
        d.titleHalignment = AppUtils.nvl(titleHAlign);
        d.titleValignment = AppUtils.nvl(titleVAlign);
        d.titleFont = AppUtils.nvl(titleFont);
        d.titleSize = titleSize;
        d.titleLineSpace = titleLineSpace;
        d.diaryType = diaryType;
        d.pwd = "";
        d.hint = "";
        d.tag = AppUtils.nvl(tag);
        d.leftPadding = leftPadding;
        d.topPadding = topPadding;
        d.rightPadding = rightPadding;
        d.bottomPadding = bottomPadding;
        d.rectLeft = rectLeft;
        d.rectTop = rectTop;
        d.rectRight = rectRight;
        d.rectBottom = rectBottom;
        d.rectRound = rectRound;
        d.rectRoundRadius = rectRoundRadius;
        d.rectRoundWidth = rectRoundWidth;
        d.rectLineColor = AppUtils.nvl(rectLineColor);
        d.addItemType = addItemType;
        d.updateDate = now;
        d.data1 = AppUtils.nvl(firstText("TEXT"));
        d.data2 = "";
        d.data3 = "";
        if (isNew) {
            d.orderNum = 0;
            d.hide = 0;
            d.folderIdx = folderIdx;
            d.favoriteYn = favoriteYn;
            d.favoriteIcon = AppUtils.nvl(favoriteIcon);
            d.favoriteOrderNum = favoriteOrderNum;
            d.templateYn = 0;
            d.regDate = now;
            dbHelper.setDiary(d);
            // The new idx is the last inserted row's idx, read straight after the insert.
            diaryIdx = dbHelper.getDiaryLastIdx();
        } else {
            // Every save replaces the stored rows: icons and check boxes of the old items, then
            // the items and blocks, are deleted, and everything is inserted again from the lists.
            // Every save therefore gives new row numbers.
            dbHelper.updateDiary(d);
            ArrayList<TextItem> oldItems = dbHelper.getDiaryItem(diaryIdx, "");
            for (int i = 0; i < oldItems.size(); i++) {
                dbHelper.deleteDiaryIcon(oldItems.get(i).idx);
                dbHelper.deleteDiaryCheckBox(oldItems.get(i).idx);
            }
            dbHelper.deleteDiaryItemArr(oldItems);
            dbHelper.deleteDiaryContentArr(dbHelper.getDiaryContent(diaryIdx));
        }
        for (int i = 0; i < contentItems.size(); i++) {
            contentItems.get(i).diaryIdx = diaryIdx;
            contentItems.get(i).regDate = now;
        }
        dbHelper.setDiaryContent(contentItems);
        // Blocks are read back to get their new idx; items find their block by comparing the
        // stored tag string with contentTag.
        ArrayList<DiaryItem> savedContents = dbHelper.getDiaryContent(diaryIdx);
        for (int i = 0; i < diaryItems.size(); i++) {
            TextItem t = diaryItems.get(i);
            t.diaryIdx = diaryIdx;
            t.itemTag = t.tag + "";
            t.regDate = now;
            for (int j = 0; j < savedContents.size(); j++) {
                if (AppUtils.nvl(savedContents.get(j).tag).equals(Integer.toString(t.contentTag))) t.diaryContentIdx = savedContents.get(j).idx;
            }
        }
        dbHelper.setDiaryItem(diaryItems);
        // Items are read back too; icons and check boxes are linked to the new item rows by
        // matching itemTag with their owner's tag.
        ArrayList<TextItem> savedItems = dbHelper.getDiaryItem(diaryIdx, "");
        for (int i = 0; i < savedItems.size(); i++) {
            TextItem s = savedItems.get(i);
            for (int j = 0; j < iconItems.size(); j++) {
                if (AppUtils.nvl(s.itemTag).equals(Integer.toString(iconItems.get(j).diaryItemTag))) {
                    iconItems.get(j).diaryIdx = diaryIdx;
                    iconItems.get(j).diaryContentIdx = s.diaryContentIdx;
                    iconItems.get(j).diaryItemIdx = s.idx;
                    iconItems.get(j).date = AppUtils.nvl(diaryDate);
                    iconItems.get(j).regDate = now;
                }
            }
            for (int j = 0; j < checkItems.size(); j++) {
                if (AppUtils.nvl(s.itemTag).equals(Integer.toString(checkItems.get(j).diaryItemTag))) {
                    checkItems.get(j).diaryIdx = diaryIdx;
                    checkItems.get(j).diaryContentIdx = s.diaryContentIdx;
                    checkItems.get(j).diaryItemIdx = s.idx;
                    checkItems.get(j).regDate = now;
                }
            }
        }
        dbHelper.setDiaryIcon(iconItems);
        dbHelper.setDiaryCheckBox(checkItems);
        // New stickers take the diary page name and the page's date before they are stored.
        for (int i = 0; i < stickerNewItems.size(); i++) {
            stickerNewItems.get(i).page = PAGE;
            stickerNewItems.get(i).date = AppUtils.nvl(diaryDate);
        }
        // Stickers a loaded draft left out were deleted before it was kept.
        stickerDeleteItems.addAll(extraStickers);
        stickerManager.stickerSave(dbHelper, stickerLayout, diaryIdx, stickerNewItems, stickerEditItems, stickerDeleteItems);
        // A photo is deleted only if no IMAGE item still shows it: from ["a.jpg", "b.jpg"], with
        // an item still on "a.jpg", only b.jpg goes.
        for (int i = 0; i < photoList.size(); i++) {
            boolean used = false;
            for (int j = 0; j < diaryItems.size(); j++) {
                if (AppUtils.nvl(diaryItems.get(j).type).equals("IMAGE") && AppUtils.nvl(diaryItems.get(j).content).equals(photoList.get(i))) used = true;
            }
            if (!used && !photoList.get(i).equals("")) AppUtils.fileDelete(getFilesDir() + "/photo/" + photoList.get(i));
        }
        // The pending lists are cleared only once the rows and files are written.
        deleteContentArr.clear();
        extraContents.clear();
        extraTextItems.clear();
        extraStickers.clear();
        photoList.clear();
        // The page now keeps its photos: a later draft names only photos picked after this save.
        photoNames.clear();
        stickerPhotoNames.clear();
        photoItems.clear();
        // Drafts kept before the save go with it; a new page's were kept under idx 0.
        if (isNew) dbHelper.deleteDiaryTemp(0, TEMP_NAME);
        clearTempState();
        isChanged = false;
        isSavedDiary = true;
        // Tells the diary list to reload.
        if (application != null) application.isDiaryListReload = true;
        // The rows were written anew: the page takes their new idx back from the database.
        loadFromDb(diaryIdx);
        // With finish, a toast confirms the save and the page goes to view mode; without it, the
        // page stays in its mode.
        if (finish) {
            AppUtils.showToast(this, getResources().getString(StringResources.save_success), Toast.LENGTH_SHORT);
            setEditMode(false);
        }
    }

    /**
     * Returns the first item of the type in list order, not page order; empty when there is none.
     */
    public final String firstText(String type) {
        for (int i = 0; i < diaryItems.size(); i++) {
            if (AppUtils.nvl(diaryItems.get(i).type).equals(type)) return AppUtils.nvl(diaryItems.get(i).content);
        }
        return "";
    }

    /** Keeps the page as a draft row of TABLE_2 (data5 the header, data6 to data10 the lists). */
    public void saveDraft() {
        // Nothing is kept while drafts are off or the page is in view mode.
        if (ThemeSettings.getInstance().isDiaryTempSave != 1 || !isEditMode) return;
        syncTextFromViews();
        String header = "";
        // If building the JSON fails, the header stays empty and the row is still written.
        try {
            JSONObject o = new JSONObject();
            o.put("date", AppUtils.nvl(diaryDate));
            o.put("bgColor", AppUtils.nvl(diaryBgColor));
            o.put("title", AppUtils.nvl(firstText("TITLE")));
            o.put("titleBgColor", AppUtils.nvl(titleBgColor));
            o.put("titleColor", AppUtils.nvl(titleColor));
            o.put("titleHalignment", AppUtils.nvl(titleHAlign));
            o.put("titleValignment", AppUtils.nvl(titleVAlign));
            o.put("titleFont", AppUtils.nvl(titleFont));
            o.put("titleSize", titleSize);
            o.put("titleLineSpace", titleLineSpace);
            o.put("diaryType", diaryType);
            o.put("tag", AppUtils.nvl(tag));
            o.put("leftPadding", leftPadding);
            o.put("topPadding", topPadding);
            o.put("rightPadding", rightPadding);
            o.put("bottomPadding", bottomPadding);
            o.put("rectLeft", rectLeft);
            o.put("rectTop", rectTop);
            o.put("rectRight", rectRight);
            o.put("rectBottom", rectBottom);
            o.put("rectRound", rectRound);
            o.put("rectRoundRadius", rectRoundRadius);
            o.put("rectRoundWidth", rectRoundWidth);
            o.put("rectLineColor", AppUtils.nvl(rectLineColor));
            o.put("addItemType", addItemType);
            o.put("favoriteYn", favoriteYn);
            o.put("favoriteIcon", AppUtils.nvl(favoriteIcon));
            o.put("favoriteOrderNum", favoriteOrderNum);
            // Names are joined with "|": ["a.jpg", "b.jpg"] gives "a.jpg|b.jpg".
            o.put("photoNameArr", String.join("|", photoNames));
            o.put("stickerPhotoNameArr", String.join("|", stickerPhotoNames));
            // The block counter goes with the draft, so numbering can continue past the draft's
            // tags.
            o.put("lastContentViewTag", lastContentViewTag);
            header = o.toString();
        } catch (Exception e) {
        }
        // One draft per diary: earlier rows under this idx are deleted first.
        dbHelper.deleteDiaryTemp(diaryIdx, TEMP_NAME);
        DataRecord r = new DataRecord();
        r.data1 = TEMP_NAME;
        r.data2 = "";
        // data3 holds the diary idx as a string, 0 for a new page, which is the key loadPage uses
        // to look drafts up.
        r.data3 = diaryIdx + "";
        r.data4 = AppUtils.dtCurrent();
        r.data5 = header;
        r.data6 = tempParser.getDiaryContentItemTemp(contentItems);
        r.data7 = tempParser.getDiaryItemItemTemp(diaryItems);
        r.data8 = tempParser.getDiaryIconItemTemp(iconItems);
        r.data9 = tempParser.getDiaryCheckBoxItemTemp(checkItems);
        r.data10 = tempParser.getStickerItemTemp(stickerItems);
        r.data14 = "";
        dbHelper.setMultiInfo2(r);
    }

    /** Saves the new page into the folder picked for it. */
    public void applyListSelection() {
        // With a picked, non-zero folder, saveDiary skips the folder choice and saves straight
        // away.
        folderIdx = selectedListIdx;
        saveDiary(true);
    }

    /** Drops the drafts of this diary, and with them the changes they kept. */
    public void clearTempState() {
        dbHelper.deleteDiaryTemp(diaryIdx, TEMP_NAME);
        isChanged = false;
    }


    // =============================================================================================
    // Favourite, template, capture
    // =============================================================================================

    /** An empty icon takes the diary out of the favourites. */
    public void setFavoriteIcon(String icon) {
        favoriteIcon = AppUtils.nvl(icon);
        // An empty icon turns the favourite off and sets the order to 0. Otherwise the diary goes
        // after the current last favourite: a largest order of 4 gives 5.
        favoriteYn = favoriteIcon.equals("") ? 0 : 1;
        favoriteState = favoriteYn;
        favoriteOrderNum = favoriteYn == 1 ? dbHelper.getDiaryFavoriteMaxOrderNum(diaryType) + 1 : 0;
        // A stored diary is updated at once; a new page keeps the values until saveDiary inserts
        // them.
        if (diaryIdx > 0) {
            dbHelper.updateDiaryFavorite(diaryIdx, favoriteYn, favoriteIcon, favoriteOrderNum, diaryType);
            if (application != null) application.isDiaryListReload = true;
        }
        AppUtils.showToast(this, getResources().getString(favoriteYn == 1 ? StringResources.diary_view_favorite_y : StringResources.diary_view_favorite_n), Toast.LENGTH_SHORT);
    }

    /** The capture layout as an image file in files/photo, for the template being saved. */
    public void captureDiary(boolean forTemplate) {
        View page = captureLayout.getChildAt(0);
        // A page not laid out yet, or with no child, gives no capture and an empty path.
        if (page == null || page.getWidth() <= 0 || page.getHeight() <= 0) {
            captureImagePath = "";
            return;
        }
        // The name is TEMPLATE_ or CAPTURE_, then the time in seconds, then .jpg.
        String name = (forTemplate ? "TEMPLATE_" : "CAPTURE_") + System.currentTimeMillis() / 1000L + ".jpg";
        // The capture uses the page's size and colour, white when the colour is empty or invalid,
        // at JPEG quality 90; only a result of 1 keeps the name.
        int result = BitmapUtils.localSaveBitmapFromView(this, captureLayout, page.getWidth(), page.getHeight(), parseColor(diaryBgColor, Color.WHITE), name, 90);
        captureImagePath = result == 1 ? name : "";
    }

    /**
     * MyTemplateSaveActivity names the template; TemplateSaveResultListener stores it. The page
     * was captured, so it takes back the edit mode setEditButtonsVisible(false) took away.
     */
    public void saveTemplate() {
        // Edit mode comes back only if setEditButtonsVisible took it away.
        if (isEditButtonsHidden) {
            isEditButtonsHidden = false;
            setEditMode(true);
        }
        Intent intent = new Intent(this, MyTemplateSaveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("idx", 0);
        // The capture's file name goes along, possibly empty when the capture failed.
        intent.putExtra("myTemplateImageName", AppUtils.nvl(captureImagePath));
        intent.putExtra("name", "");
        intent.putExtra("templateColor", "");
        intent.putExtra("templateTextColor", "");
        templateSaveLauncher.launch(intent);
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /** The file name of the image a CAPTURE saves. */
    public String getCaptureFileName() {
        // The date's hyphens are removed, and the time in seconds is added.
        return "DIARY_" + AppUtils.nvl(diaryDate).replace("-", "") + "_" + System.currentTimeMillis() / 1000L + ".jpg";
    }

    /**
     * Before a capture the page goes to view mode, so no free cell or menu shows in the image; the
     * edits stay and the bottom button takes editing up again (saveTemplate does so after a
     * template's capture).
     */
    public void setEditButtonsVisible(boolean visible) {
        // Showing the buttons only closes the menus; hiding them remembers whether the page was in
        // edit mode and leaves it.
        hideEditMenus();
        if (!visible) {
            isEditButtonsHidden = isEditMode;
            if (isEditMode) setEditMode(false);
        }
    }

    /**
     * A template page replaces the page: "TEMPLATE" is a built-in template number, "USER" a
     * template the user saved.
     */
    public void loadTempItem(int idx, int itemType, String type) {
        // Typed text is copied back before the page is replaced.
        syncTextFromViews();
        if (AppUtils.nvl(type).equals("USER")) {
            DiaryTemplate d = dbHelper.getDiary(idx);
            // A user template whose row is missing changes nothing.
            if (d == null) return;
            DiaryPage p = new DiaryPage();
            p.diaryContentItemArr = dbHelper.getDiaryContent(idx);
            p.diaryItemItemArr = dbHelper.getDiaryItem(idx, "");
            p.iconItemArr = dbHelper.getDiaryIcon(idx);
            p.checkBoxItemArr = dbHelper.getDiaryCheckBox(idx);
            p.title = d.title;
            p.bgColor = d.bgColor;
            // The rows become new rows of this diary; photos get their own copies.
            for (int i = 0; i < p.diaryContentItemArr.size(); i++) {
                DiaryItem c = p.diaryContentItemArr.get(i);
                // New uids are built from the old row idx before the idx is cleared, so each
                // item's contentUid ("CONTENT" + its old diaryContentIdx) still names its block.
                c.uid = "CONTENT" + c.idx;
                c.idx = 0;
            }
            for (int i = 0; i < p.diaryItemItemArr.size(); i++) {
                TextItem t = p.diaryItemItemArr.get(i);
                t.contentUid = "CONTENT" + t.diaryContentIdx;
                t.uid = "ITEM" + t.idx;
                t.diaryContentIdx = 0;
                if (AppUtils.nvl(t.type).equals("IMAGE") && !AppUtils.nvl(t.content).equals("")) {
                    // The copy's name adds i + 1 to the time, so two photos copied in the same
                    // moment do not collide.
                    String copy = AppUtils.getUnixTime() + (i + 1) + "." + AppUtils.getFileExtention(t.content);
                    AppUtils.fileCopy(getFilesDir() + "/photo/" + t.content, getFilesDir() + "/photo/" + copy);
                    t.content = copy;
                }
            }
            for (int i = 0; i < p.iconItemArr.size(); i++) {
                DiaryIconItem o = p.iconItemArr.get(i);
                // Icons and check boxes are tied to items by uid pairs; with diaryItemIdx 0,
                // findOwnerTag matches them by those uids.
                o.itemUid = "ITEM" + o.diaryItemIdx;
                o.contentUid = "CONTENT" + o.diaryContentIdx;
                o.diaryItemIdx = 0;
                o.idx = 0;
            }
            for (int i = 0; i < p.checkBoxItemArr.size(); i++) {
                DiaryCheckItem o = p.checkBoxItemArr.get(i);
                o.itemUid = "ITEM" + o.diaryItemIdx;
                o.contentUid = "CONTENT" + o.diaryContentIdx;
                o.diaryItemIdx = 0;
                o.idx = 0;
            }
            // Item idx is cleared last, after the item uids built from it; with idx and
            // diaryContentIdx at 0, the rows are inserted as new at the next save.
            for (int i = 0; i < p.diaryItemItemArr.size(); i++) {
                p.diaryItemItemArr.get(i).idx = 0;
            }
            applyTemplate(p);
            // The template's own addItemType replaces the value applyTemplate worked out from the
            // blocks.
            addItemType = d.addItemType;
        } else {
            applyTemplate(new DiaryTemplates().getDiaryTemplate(this, idx, screenWidth, stickerViewScale, diaryType));
            // A built-in template keeps the computed value unless itemType is above 0.
            if (itemType > 0) addItemType = itemType;
        }
        // Unlike displayDiary, this sets the button's visibility without checking edit mode.
        favoriteButton.setVisibility(addItemType > 0 ? View.VISIBLE : View.GONE);
        isChanged = true;
        // Code 1 records the template change and keeps a draft.
        editEvent(1);
    }
}
