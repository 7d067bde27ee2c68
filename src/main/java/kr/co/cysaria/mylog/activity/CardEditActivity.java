/*
 * Runs the card editor screen. It sizes a card from the screen and an aspect ratio, shows a
 * background photo under a FrameLayout of image, text and icon stickers and a DrawingView, and
 * offers sticker, drawing and background sub-menus that slide open under editMenu. onCreate binds
 * every view, applies ThemeSettings colors, wires click listeners and registers the result
 * launchers. It then either loads an existing card through ActivityHelper.getDiary when cardIdx is
 * positive, or prepares a new 1:1 card from the intent's capture file. Photo files copied or added
 * during the session are listed in createdPhotoNames and stickerPhotoFiles so deleteTempPhotos can
 * remove them on discard, while saving is posted to CardEditSaveRunnable on mainHandler.
 */
package kr.co.cysaria.mylog.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

import app.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.gallery.GalleryActivity;
import kr.co.cysaria.mylog.util.DrawingView;
import kr.co.cysaria.mylog.util.LockableScrollView;

import app.model.DiaryTemplate;
import app.model.StickerItem;

import app.res.AnimRes;
import app.res.ColorIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;


import app.listeners.BaseActivity;
import app.listeners.CardBgColorListener;
import app.listeners.CardEditAddFolderClickListener;
import app.listeners.CardEditBackClickListener;
import app.listeners.CardEditBgColorClick;
import app.listeners.CardEditButtonClickListener;
import app.listeners.CardEditButtonListener;
import app.listeners.CardEditClickListener2;
import app.listeners.CardEditClickListener3;
import app.listeners.CardEditDataResultListener;
import app.listeners.CardEditDeleteClickListener;
import app.listeners.CardEditDismissListener2;
import app.listeners.CardEditDrawListener;
import app.listeners.CardEditFolderResultListener;
import app.listeners.CardEditGalleryListener;
import app.listeners.CardEditHeightAnimatorListener;
import app.listeners.CardEditHeightUpdateListener;
import app.listeners.CardEditHideStickersClickListener;
import app.listeners.CardEditIconResultListener;
import app.listeners.CardEditImageLoadCallback;
import app.listeners.CardEditPenWidthResultListener;
import app.listeners.CardEditPermissionClickListener;
import app.listeners.CardEditRedoClickListener;
import app.listeners.CardEditResultListener;
import app.listeners.CardEditResultListener2;
import app.listeners.CardEditResultListener3;
import app.listeners.CardEditSaveRunnable;
import app.listeners.CardEditScrollListener;
import app.listeners.CardEditStickerListener;
import app.listeners.CardEditStickerListener3;
import app.listeners.CardEditStickerListener4;
import app.listeners.CardEditStickerListener5;
import app.listeners.CardEditStickerSortListener;
import app.listeners.CardEditToggleClickListener;
import app.listeners.CardEditToggleListener;
import app.listeners.CardEditTouchListener;
import app.listeners.CardInfoEditLaunchListener;
import app.listeners.CardRatioPopupListener;
import app.listeners.CardShareMoreClickListener;
import app.listeners.CardStickerResultListener;
import app.listeners.CardTextColorListener;
import app.listeners.CropImageResultListener;
import app.listeners.DialogCloseListener;
import app.listeners.DrawPenWidthClickListener;
import app.listeners.EditLockToggleListener;
import app.listeners.EraserToggleListener;
import app.listeners.ExpandHeightAnimatorListener;
import app.listeners.FontPickerClickListener;
import app.listeners.GalleryLaunchListener2;
import app.listeners.LinearLayoutCollapseListener;
import app.listeners.NoOpClickListener;
import app.listeners.NoOpStickerImageListener;
import app.listeners.PenColorClickListener;
import app.listeners.StickerFontResultListener;
import app.listeners.StickerImageDeleteListener;
import app.listeners.StickerImageInfoListener;
import app.listeners.AddStickerInfoRunnable2;
import app.listeners.StickerResultCallback;
import app.listeners.StickerTextEditLaunchListener;
import app.listeners.UndoClickListener;

import app.sticker.IconStickerView;
import app.sticker.TextStickerView;
import app.sticker.ImageStickerView;
import app.res.DrawableIds;
import app.diary2.StickerEditor;
import app.util.FileCopyUtil;

/**
 * Editor state lives in public fields. Every listener object is constructed with this activity,
 * and the static helpers take it as their first argument instead of using this.
 */
public class CardEditActivity extends BaseActivity {
    public static final int DEFAULT_INT;
    public ImageView stickerSortIcon;
    public LinearLayout deleteLayout;
    public ImageView stickerTextFontIcon;
    public ImageView deleteIcon;
    public ImageView stickerTextColorIcon;
    /**
     * Reads stored cards; onCreate calls getDiary(cardIdx) on it to load an existing card.
     */
    public ActivityHelper diaryHelper;
    public ImageView stickerTextBgColorIcon;
    public ImageView stickerMenuCloseIcon;
    public LinearLayout drawMenu;
    public LinearLayout drawColorLayout;
    public LinearLayout drawLineWeightLayout;
    public LinearLayout drawUndoLayout;
    public LinearLayout drawRedoLayout;
    public LinearLayout drawEraserLayout;
    public LinearLayout drawMenuCloseLayout;
    public PopupWindow ratioPopup;
    public ImageView drawColorIcon;
    public PopupWindow sharePopupWindow;
    public ImageView drawLineWeightIcon;
    public ImageView drawUndoIcon;
    public ImageView drawRedoIcon;
    public ImageView drawEraserIcon;
    public ImageView drawMenuCloseIcon;
    /**
     * Started by launchCropper with the current background capture; its result goes to
     * CropImageResultListener.
     */
    public ActivityResultLauncher<Intent> cropLauncher;
    public LinearLayout bgMenu;
    /**
     * Shared sticker helper: it hides every sticker's edit state, clears sticker views from
     * cardFrame before reorderStickerViews re-adds them, and reorders stickerItems in
     * sortStickers.
     */
    public StickerEditor stickerManager;
    public ActivityResultLauncher<Intent> shareLauncher;
    public LinearLayout bgPhotoLayout;
    public ActivityResultLauncher<Intent> stickerSortLauncher;
    public LinearLayout bgColorLayout;
    public ActivityResultLauncher<Intent> cardSizeLauncher;
    public LinearLayout bgMenuCloseLayout;
    public ActivityResultLauncher<Intent> stickerPhotoLauncher;
    public ImageView bgPhotoIcon;
    public ActivityResultLauncher<Intent> bgPhotoLauncher;
    public ImageView bgColorIcon;
    public ActivityResultLauncher<Intent> stickerIconLauncher;
    public ImageView bgMenuCloseIcon;
    public ActivityResultLauncher<Intent> colorSelectLauncher;
    public LinearLayout stickerEditLayout;
    public ActivityResultLauncher<Intent> stickerFontLauncher;
    public LinearLayout bgEditLayout;
    public ActivityResultLauncher<Intent> stickerTextLauncher;
    public LinearLayout drawEditLayout;
    public ActivityResultLauncher<Intent> infoEditLauncher;
    public ImageView stickerEditIcon;
    public ImageView bgEditIcon;
    public MyLogApplication app;
    public ImageView drawEditIcon;
    public LinearLayout rootLayout;
    public ImageView cardImage;
    public RelativeLayout backLayout;
    public LinearLayout cardLayout;
    public ImageView backIcon;
    public RelativeLayout cardViewLayout;
    public TextView eventNotiText;
    public RelativeLayout cardLineViewLayout;
    public LockableScrollView cardScroll;
    public DrawingView drawingView;
    public FrameLayout cardFrame;
    public LinearLayout cardSizeLayout;
    public LinearLayout editMenu;
    public ImageView cardSizeIcon;
    public RelativeLayout saveLayout;
    public LinearLayout infoEditLayout;
    public TextView saveText;
    public ImageView infoEditIcon;
    public LinearLayout stickerMenu;
    public RelativeLayout shareLayout;
    public LinearLayout stickerTextLayout;
    public ImageView shareIcon;
    public LinearLayout stickerPhotoLayout;
    public RelativeLayout editLayout;
    public LinearLayout stickerIconLayout;
    public ImageView editIcon;
    public LinearLayout stickerSortLayout;
    public LinearLayout cardTopLayout;
    public LinearLayout stickerTextFontLayout;
    public LinearLayout cardInfoLayout;
    public LinearLayout stickerTextColorLayout;
    public LinearLayout dateLayout;
    public LinearLayout stickerTextBgColorLayout;
    public ImageView dateIcon;
    public LinearLayout stickerMenuCloseLayout;
    public TextView dateText;
    public ImageView stickerTextIcon;
    public LinearLayout memoLayout;
    public ImageView stickerPhotoIcon;
    public ImageView memoIcon;
    public ImageView stickerIconImage;
    public TextView memoText;
    /**
     * Set to 65dp in onCreate; added to cardTopOffset to give the top boundary passed to each new
     * image sticker's viewInit.
     */
    public int headerHeight = 0;
    /**
     * Card top offset for a 1:1 card, computed once in onCreate; calcCardHeight derives the
     * offsets of the other ratios from it.
     */
    public int defaultCardTopOffset = 0;
    /**
     * Current top offset of the card for the active ratio, rewritten by calcCardHeight;
     * setCardSize turns half of it, minus 20dp, into the height of cardTopLayout.
     */
    public int cardTopOffset = 0;
    public int bottomAreaHeight = 0;
    public int statusBarHeight = 0;
    /**
     * Theme 1 point color read from resources and handed to image stickers in viewInit.
     */
    public int themePointColor = 0;
    public int themeTextColor = 0;
    /**
     * Height divided by width of the photo of the most recently added image sticker, passed to
     * setImageFilePath.
     */
    public float photoRatio = 0.0F;
    /**
     * Names of background photo files created in this session under filesDir/photo: the incoming
     * capture or the TEMP_CAPTURE_ copy of an existing card's background. deleteTempPhotos removes
     * them.
     */
    public final ArrayList<String> createdPhotoNames = new ArrayList<>();
    public final ArrayList<StickerItem> extraListC = new ArrayList<>();
    public final ArrayList<StickerItem> extraListA = new ArrayList<>();
    public final ArrayList<StickerItem> extraListB = new ArrayList<>();
    /**
     * Model list of stickers. Its order decides the stacking order of the sticker views, because
     * reorderStickerViews re-adds views in this order.
     */
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /**
     * File names of photos added as image stickers in this session, deleted by deleteTempPhotos
     * together with createdPhotoNames.
     */
    public final ArrayList stickerPhotoFiles = new ArrayList<>();
    public String lastStickerUid = "";
    public int spareCounterA = 0;
    public int spareCounterB = 0;
    /**
     * File name, inside filesDir/photo, of the card's current background photo; an empty or null
     * value means there is no background photo.
     */
    public String captureName = "";
    public int photoSizeUp = 0;
    /**
     * Screen width divided by 1000, so a 1080px wide screen gives 1.08.
     */
    public float densityScale = 0.0F;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public int bgColor6 = 0;
    public int textColor = 0;
    public int bgColor = 0;
    public int iconType = 0;
    public int lineColor = 0;
    public int dateNotiType = 0;
    /**
     * Locale language passed to getTitleDateWeekFormat when the card date is shown.
     */
    public String localesLanguage = "";
    /**
     * Card being edited; 0, the intent default, means a new card, and only values above 0 are
     * loaded from storage.
     */
    public int cardIdx = 0;
    public int folderIdx = 0;
    /**
     * Folder index as loaded from the stored card, kept beside folderIdx, which may be changed
     * while editing.
     */
    public int savedFolderIdx = 0;
    /**
     * One of "1:1", "4:3", "1.58:1", "3:4" or "1:1.58". applyCardRatio compares it with the new
     * ratio before overwriting it, and getRatioType turns it back into a number.
     */
    public String cardRatio = "";
    /**
     * Set by checkPermission on API 34 and above: true with full image access, false when only
     * user-selected photos are allowed. It is passed to the gallery as isGalleryAllPhoto.
     */
    public boolean galleryAllPhoto = true;
    public int galleryMode = 0;
    public final String pageName;
    public int photoSizeLevel;
    /**
     * Collapsed editMenu height (55dp). collapseMenu and expandMenu animate between this and
     * menuHeight + subMenuHeight.
     */
    public int menuHeight;
    /**
     * Height of an open sub-menu (45dp), which the sub-menu layout grows to from 0 and shrinks
     * back from.
     */
    public int subMenuHeight;
    /**
     * Duration in milliseconds used by both animators in collapseMenu and expandMenu.
     */
    public final int animDuration;
    /**
     * True while a sticker, draw or background sub-menu is open. expandMenu sets it and the close
     * methods clear it; onKeyDown reads it to decide whether back closes a menu.
     */
    public boolean isEditMenuOpen;
    public String defaultBgColor;
    /**
     * Card background color as a hex string; onCreate parses it with Color.parseColor, so it must
     * be a valid color string there.
     */
    public String cardBgColorHex;
    public String cardDate;
    public String cardTitle;
    public int favoriteFlag;
    public String favoriteIcon;
    public int favoriteOrderNum;
    /**
     * savedFavoriteYn and savedFavoriteIcon keep the favorite values as loaded, next to
     * favoriteFlag and favoriteIcon, which hold the working values.
     */
    public int savedFavoriteYn;
    public String savedFavoriteIcon;
    /**
     * Name of the stored card's background file before it was copied to a temp file; set only when
     * that copy succeeds.
     */
    public String originalBgFile;
    public final int cardAnimDelay;
    /**
     * True only when onCreate took the new-card path, that is, cardIdx is 0 or below.
     */
    public boolean isNewCard;
    /**
     * Set when a capture photo is loaded or an image sticker is added. When true, the back key
     * shows showBackConfirmDialog instead of finishing straight away.
     */
    public boolean hasUnsavedChanges;
    public boolean spareFlag;
    public boolean isDiaryCard;
    public boolean isCalendarView;
    public int cardWidth;
    public int cardHeight;
    /**
     * True while the drawing view erases; disableEraser clears it and restores drawStroke and
     * drawColor.
     */
    public boolean isEraserMode;
    /**
     * Pen width in pixels (2dp), which disableEraser puts back on the drawing view.
     */
    public int drawStroke;
    /**
     * Pen color as "#RRGGBB". onCreate builds it from textColor with the alpha dropped, and
     * disableEraser parses it back.
     */
    public String drawColor;
    public int cornerRadius;
    /**
     * Bound to the main looper, so the delayed sticker-info and save runnables run on the UI
     * thread.
     */
    public final Handler mainHandler;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Non-final fields get their start values here. animDuration is 300 and cardAnimDelay is 200,
     * both in milliseconds.
     */
    public CardEditActivity() {
        pageName = "";
        photoSizeLevel = 0;
        menuHeight = 0;
        subMenuHeight = 0;
        animDuration = 300;
        isEditMenuOpen = false;
        defaultBgColor = "";
        cardBgColorHex = "";
        cardDate = "";
        cardTitle = "";
        favoriteFlag = 0;
        favoriteIcon = "";
        favoriteOrderNum = 0;
        savedFavoriteYn = 0;
        savedFavoriteIcon = "";
        originalBgFile = "";
        cardAnimDelay = 200;
        isNewCard = false;
        hasUnsavedChanges = false;
        spareFlag = false;
        isDiaryCard = false;
        isCalendarView = false;
        cardWidth = 0;
        cardHeight = 0;
        isEraserMode = false;
        drawStroke = 0;
        drawColor = "";
        cornerRadius = 0;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Opens ColorSelectActivity for one of four color targets named by flag, and delivers the
     * result to CardEditResultListener2 through colorSelectLauncher.
     */
    public static void openColorSelect(CardEditActivity activity, String flag, String color) {
        Intent intent = new Intent(activity, ColorSelectActivity.class);
        intent.setFlags(603979776);
        intent.putExtra("tag", 0);
        intent.putExtra("flag", flag);
        intent.putExtra("saveName", activity.getResources().getString(StringResources.ok));
        // The current color goes through nvl, and the same check is applied to flag below, so a
        // null flag reaches none of the branches.
        intent.putExtra("color", AppUtils.nvl(color));
        intent.putExtra("isBgAndTextColorCustom", false);
        intent.putExtra("isUseAlpha", true);
        // Text color and text background color both show the clear menu, but only the background
        // may be set to clear. Pen and card background colors get neither option. An unknown flag
        // launches with only the shared extras and no titleName.
        if (AppUtils.nvl(flag).equals("STICKER_TEXT_COLOR")) {
            intent.putExtra("isClearColor", false);
            intent.putExtra("isTextColor", true);
            intent.putExtra("isClearMenu", true);
            intent.putExtra("titleName", activity.getResources().getString(StringResources.sticker_text_color_title));
        } else if (AppUtils.nvl(flag).equals("STICKER_TEXT_BG_COLOR")) {
            intent.putExtra("isClearColor", true);
            intent.putExtra("isTextColor", false);
            intent.putExtra("isClearMenu", true);
            intent.putExtra("titleName", activity.getResources().getString(StringResources.sticker_bg_color_title));
        } else if (AppUtils.nvl(flag).equals("DRAW_PEN_COLOR")) {
            intent.putExtra("isClearColor", false);
            intent.putExtra("isTextColor", false);
            intent.putExtra("isClearMenu", false);
            intent.putExtra("titleName", activity.getResources().getString(StringResources.card_draw_line_color));
        } else if (AppUtils.nvl(flag).equals("BG_COLOR")) {
            intent.putExtra("isClearColor", false);
            intent.putExtra("isTextColor", false);
            intent.putExtra("isClearMenu", false);
            intent.putExtra("titleName", activity.getResources().getString(StringResources.card_edit_bg_color));
        }
        activity.colorSelectLauncher.launch(intent);
        // Replaces the default transition with a fade for the color picker.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /**
     * Sends the current background capture to CropperActivitry with the card's ratio. Nothing is
     * launched when captureName is empty.
     */
    public static void launchCropper(CardEditActivity activity) {
        String capture = AppUtils.nvl(activity.captureName);
        String emptyRatio = "";
        if (!capture.equals("")) {
            String photoDir = activity.getFilesDir() + "/photo";
            Uri uri = Uri.fromFile(new File(photoDir + "/" + activity.captureName));
            // When cardRatio is empty the cropper receives emptyRatio instead.
            String ratio = !AppUtils.nvl(activity.cardRatio).equals("") ? AppUtils.nvl(activity.cardRatio) : emptyRatio;
            Intent intent = new Intent(activity, CropperActivitry.class);
            intent.setFlags(603979776);
            intent.putExtra("photoUri", uri);
            intent.putExtra("orientation", 0);
            intent.putExtra("isCardEdit", true);
            intent.putExtra("cardRatio", AppUtils.nvl(ratio));
            activity.cropLauncher.launch(intent);
        }
    }

    /**
     * Resizes the card for a new ratio and resets sticker positions when the ratio really changes.
     */
    public static void applyCardRatio(CardEditActivity activity, String ratio) {
        int margin = (int) AppUtils.dpToPixel(activity, 20);
        int border = (int) AppUtils.dpToPixel(activity, 2);
        // Example: a 1080px screen with 20dp = 60px and 2dp = 6px gives width 960. For "4:3"
        // calcCardHeight returns 768 (960 / 1.25) and moves cardTopOffset. setCardSize then gets
        // 948 x 756 once the border is taken from both sides.
        int width = activity.screenWidth - margin * 2;
        // calcCardHeight must run before setCardSize, because setCardSize reads the cardTopOffset
        // that calcCardHeight just updated.
        int height = activity.calcCardHeight(width, ratio);
        int borderTotal = border * 2;
        activity.setCardSize(width - borderTotal, height - borderTotal);
        // 비율이 바뀌면 스티커를 좌상단으로 되돌림
        if (activity.stickerItems.size() > 0 && !AppUtils.nvl(activity.cardRatio).equals(AppUtils.nvl(ratio))) {
            // Every child of cardFrame is moved to (5dp, 5dp), whatever its type.
            for (int i = 0; i < activity.cardFrame.getChildCount(); i++) {
                activity.cardFrame.getChildAt(i).setX(AppUtils.dpToPixel(activity, 5));
                activity.cardFrame.getChildAt(i).setY(AppUtils.dpToPixel(activity, 5));
            }
        }
        activity.cardRatio = ratio;
    }

    /**
     * Moves the sticker uid forward or back in stickerItems, then rebuilds the view order from the
     * list.
     */
    public static void sortStickers(CardEditActivity activity, int direction, String uid) {
        activity.stickerManager.stickerFrontBackSort(direction, uid, activity.stickerItems);
        if (activity.stickerItems.size() > 0) {
            activity.reorderStickerViews();
        }
    }

    /**
     * Adds a photo from filesDir/photo as a new image sticker, puts it in edit state and marks the
     * card as changed.
     */
    public static void addImageSticker(CardEditActivity activity, String fileName) {
        activity.stickerPhotoFiles.add(fileName);
        String path = activity.getFilesDir() + "/photo/" + AppUtils.nvl(fileName);
        // The ratio is height over width, so a 4000x3000 photo gives 0.75. It is read from the
        // file before the empty-name check. The file name is recorded in stickerPhotoFiles first,
        // so deleteTempPhotos removes it if the user leaves without saving.
        activity.photoRatio = (float) BitmapUtils.getBitmapOfHeight(path) / BitmapUtils.getBitmapOfWidth(path);
        // Edit handles on all existing stickers are hidden first, so that only the new sticker,
        // switched on at setStickerEdit(true) below, is in edit mode.
        activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        if (AppUtils.nvl(fileName).equals("")) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.sticker_no_photo), 0);
        } else {
            // A new image item has no stored geometry: the _a position, angle, size and center
            // fields are empty and content holds the file name. Its uid is "IMAGE" plus
            // datetimeUid, the key reorderStickerViews matches views by.
            StickerItem item = new StickerItem();
            item.idx = 0;
            item.page = activity.pageName;
            item.pageSub = "";
            item.pageIdx = 0;
            item.date = "";
            item.createOs = "A";
            item.type = "IMAGE";
            item.uid = "IMAGE" + AppUtils.datetimeUid();
            item.moveX_a = "";
            item.moveY_a = "";
            item.angle_a = "";
            item.width_a = "";
            item.height_a = "";
            item.centerX_a = "";
            item.centerY_a = "";
            item.content = AppUtils.nvl(fileName);
            item.fontName = "";
            item.bgColor = "";
            item.fontColor = "";
            activity.stickerItems.add(item);
            activity.lastStickerUid = AppUtils.nvl(item.uid);
            ImageStickerView stickerView = new ImageStickerView(activity);
            int topBar = activity.statusBarHeight;
            int cardTop = activity.cardTopOffset;
            // The top bound is header height plus the current card offset, so it follows the
            // ratio-dependent cardTopOffset at the moment of adding.
            stickerView.viewInit(topBar, activity.headerHeight + cardTop, activity.bottomAreaHeight, activity.screenWidth,
                    activity.screenHeight, activity.themePointColor, (int) AppUtils.dpToPixel(activity, 20));
            stickerView.setImageFilePath(item, activity.photoRatio, true);
            // Each sticker gets its own listeners for scroll locking, delete, info, front, back
            // and touch. The update callback is a no-op.
            stickerView.setScrollingEnabledImageListener(new CardEditScrollListener(activity));
            stickerView.setStickerImageDeleteListener(new StickerImageDeleteListener(activity));
            stickerView.setStickerImageInfoListener(new StickerImageInfoListener(activity));
            stickerView.setStickerImageUpdateListener(new NoOpStickerImageListener());
            stickerView.setStickerImageFrontListener(new CardEditStickerListener4(activity));
            stickerView.setStickerImageBackListener(new CardEditStickerListener(activity));
            stickerView.setStickerImageTouchListener(new CardEditStickerListener5(activity));
            // The view is added last, so it is drawn above every existing sticker, matching its
            // place at the end of stickerItems.
            activity.cardFrame.addView(stickerView);
            stickerView.setStickerEdit(true);
            try {
                // The info runnable is posted 100 ms later, after the view has been added to
                // cardFrame. A failure to post is ignored, so the sticker stays added either way.
                activity.mainHandler.postDelayed(new AddStickerInfoRunnable2(stickerView), 100L);
            } catch (Exception e) {}
            activity.hasUnsavedChanges = true;
        }
    }

    /**
     * Sets the card view's corner radius from a dp value. A background that is not a
     * GradientDrawable, or any other failure, leaves the card unchanged.
     */
    public static void setCardCornerRadius(CardEditActivity activity, int radiusDp) {
        try {
            int radius = (int) AppUtils.dpToPixel(activity, radiusDp);
            ((GradientDrawable) activity.cardViewLayout.getBackground()).setCornerRadius(radius);
        } catch (Exception e) {}
    }

    // 스티커 목록 순서대로 카드 위의 스티커 뷰를 다시 배치
    public final void reorderStickerViews() {
        // Sticker views are first sorted into three lists by type and then re-added in
        // stickerItems order. Each item takes the views whose getStickerUid equals its uid, so a
        // view with no matching item is not re-added.
        ArrayList imageViews = new ArrayList<>();
        ArrayList textViews = new ArrayList<>();
        ArrayList iconViews = new ArrayList<>();
        for (int i = 0; i < cardFrame.getChildCount(); i++) {
            if (cardFrame.getChildAt(i) instanceof ImageStickerView) {
                imageViews.add((ImageStickerView) cardFrame.getChildAt(i));
            }
            if (cardFrame.getChildAt(i) instanceof TextStickerView) {
                textViews.add((TextStickerView) cardFrame.getChildAt(i));
            }
            if (cardFrame.getChildAt(i) instanceof IconStickerView) {
                iconViews.add((IconStickerView) cardFrame.getChildAt(i));
            }
        }
        // All current views are collected before this call; after it the same view objects are
        // added back to cardFrame.
        stickerManager.removeAddSticker(cardFrame);
        // Nested loops cost items times views per type, which is small for a hand-placed set of
        // stickers.
        for (int i = 0; i < stickerItems.size(); i++) {
            for (int j = 0; j < imageViews.size(); j++) {
                if (((StickerItem) stickerItems.get(i)).uid.equals(((ImageStickerView) imageViews.get(j)).getStickerUid())) {
                    cardFrame.addView((View) imageViews.get(j));
                }
            }
            for (int j = 0; j < textViews.size(); j++) {
                if (((StickerItem) stickerItems.get(i)).uid.equals(((TextStickerView) textViews.get(j)).getStickerUid())) {
                    cardFrame.addView((View) textViews.get(j));
                }
            }
            for (int j = 0; j < iconViews.size(); j++) {
                if (((StickerItem) stickerItems.get(i)).uid.equals(((IconStickerView) iconViews.get(j)).getStickerUid())) {
                    cardFrame.addView((View) iconViews.get(j));
                }
            }
        }
    }

    /**
     * Ends sticker editing: restores the default notice, clears the open-menu flag, drops every
     * sticker's edit state and animates the sticker menu shut.
     */
    public final void closeStickerMenu() {
        updateEditNotice("STICKER_EDIT_END");
        isEditMenuOpen = false;
        stickerManager.setAllStickerEditHide(cardFrame);
        collapseMenu(stickerMenu);
    }

    /**
     * The menu is made visible before expandMenu, since the animation grows its height from 0.
     */
    public final void showStickerMenu() {
        stickerMenu.setVisibility(View.VISIBLE);
        expandMenu(stickerMenu);
    }

    /**
     * Font, text color and text background color buttons apply only to text stickers. GONE removes
     * them from the row's layout rather than leaving gaps.
     */
    public final void setTextOptionsVisible(boolean visible) {
        if (visible) {
            stickerTextFontLayout.setVisibility(View.VISIBLE);
            stickerTextColorLayout.setVisibility(View.VISIBLE);
            stickerTextBgColorLayout.setVisibility(View.VISIBLE);
        } else {
            stickerTextFontLayout.setVisibility(View.GONE);
            stickerTextColorLayout.setVisibility(View.GONE);
            stickerTextBgColorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes every file named in createdPhotoNames and stickerPhotoFiles from filesDir/photo.
     * onKeyDown calls it right before finish when there is nothing to confirm.
     */
    public final void deleteTempPhotos() {
        ArrayList captureFiles = createdPhotoNames;
        int size = captureFiles.size();
        int i = 0;
        if (size > 0) {
            for (int j = 0; j < captureFiles.size(); j++) {
                AppUtils.fileDelete(getFilesDir() + "/photo/" + AppUtils.nvl((String) captureFiles.get(j)));
            }
        }
        ArrayList photoFiles = stickerPhotoFiles;
        if (photoFiles.size() > 0) {
            for (; i < photoFiles.size(); i++) {
                AppUtils.fileDelete(getFilesDir() + "/photo/" + AppUtils.nvl((String) photoFiles.get(i)));
            }
        }
    }

    // 요청 코드: 1 = 미디어 이미지, 2 = 미디어 이미지 + 선택 사진, 3 = 외부 저장소 읽기, 4 = 외부 저장소 쓰기
    public boolean checkPermission() {
        // Returns whether photos may be read now. When they may not, it starts the matching
        // permission request and returns false, so the caller stops and onRequestPermissionsResult
        // resumes later.
        int sdk = Build.VERSION.SDK_INT;
        boolean granted = false;
        int requestCode;
        // On API 33 and above READ_MEDIA_IMAGES alone grants access. On 34 and above, access to
        // user-selected photos also counts as granted, while allImagesGranted remembers whether
        // the full permission was held.
        if (sdk >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                granted = true;
            } else {
                granted = false;
            }
            boolean allImagesGranted = granted;
            if (sdk >= 34) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                    granted = true;
                }
                // Example on API 34: with only user-selected access, granted becomes true and
                // galleryAllPhoto false. With neither permission nothing changes here and request
                // code 2 asks for both.
                if (granted) {
                    if (allImagesGranted) {
                        galleryAllPhoto = true;
                    } else {
                        galleryAllPhoto = false;
                    }
                }
                requestCode = 2;
            } else {
                requestCode = 1;
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            requestCode = 3;
            granted = true;
        } else {
            requestCode = 3;
        }
        if (!granted) {
            if (requestCode == 1) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, requestCode);
            } else if (requestCode == 2) {
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, requestCode);
            } else if (requestCode == 3) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
            } else if (requestCode == 4) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            }
        }
        return granted;
    }

    /**
     * Ends background editing, makes cardFrame visible again and animates the background menu
     * shut.
     */
    public final void closeBgMenu() {
        updateEditNotice("BG_EDIT_END");
        isEditMenuOpen = false;
        cardFrame.setVisibility(View.VISIBLE);
        collapseMenu(bgMenu);
    }

    /**
     * Hides every sub-menu at once without animation and snaps editMenu back to menuHeight.
     * onKeyDown uses it when closing through the animated path throws.
     */
    public final void hideAllMenus() {
        stickerMenu.setVisibility(View.GONE);
        drawMenu.setVisibility(View.GONE);
        bgMenu.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = editMenu.getLayoutParams();
        layoutParams.height = menuHeight;
        editMenu.setLayoutParams(layoutParams);
        // Leaving the draw menu this way also restores the pen, like closeDrawMenu does.
        if (isEraserMode) {
            disableEraser();
        }
    }

    /**
     * Posts the save work for the given action 100 ms later on the main thread. A failure to post
     * is swallowed, so nothing is saved in that case.
     */
    public final void saveCardToFolder(int action) {
        try {
            mainHandler.postDelayed(new CardEditSaveRunnable(this, action), 100L);
        } catch (Exception e) {}
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every findViewById call below depends on this layout being set first.
        setContentView(LayoutRes.activity_card_edit);
        app = (MyLogApplication) getApplication();
        Intent intent = getIntent();
        // Intent extras decide the mode. cardIdx above 0 loads a stored card, isDiaryCard and
        // cardIdx 0 pick the title text, and isCalendarView locks editing for stored cards.
        this.cardIdx = intent.getIntExtra("cardIdx", 0);
        // captureName may be null here; each later use goes through nvl or sits inside a try
        // block.
        captureName = intent.getStringExtra("captureName");
        statusBarHeight = intent.getIntExtra("statusBarHeight", 0);
        intent.getStringExtra("diaryBgColor");
        intent.getBooleanExtra("isFolderList", false);
        this.folderIdx = intent.getIntExtra("folderIdx", 0);
        isDiaryCard = intent.getBooleanExtra("isDiaryCard", false);
        cardDate = intent.getStringExtra("cardDate");
        isCalendarView = intent.getBooleanExtra("isCalendarView", false);
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        eventNotiText = (TextView) findViewById(ViewIds.tv_event_noti);
        cardScroll = (LockableScrollView) findViewById(ViewIds.sv_card);
        cardFrame = (FrameLayout) findViewById(ViewIds.fl_card);
        cardLayout = (LinearLayout) findViewById(ViewIds.ll_card);
        cardViewLayout = (RelativeLayout) findViewById(ViewIds.rl_card_view);
        cardLineViewLayout = (RelativeLayout) findViewById(ViewIds.rl_card_line_view);
        drawingView = (DrawingView) findViewById(ViewIds.drawing_view);
        cardSizeLayout = (LinearLayout) findViewById(ViewIds.ll_card_size);
        cardSizeIcon = (ImageView) findViewById(ViewIds.iv_card_size);
        editMenu = (LinearLayout) findViewById(ViewIds.ll_edit_menu);
        saveLayout = (RelativeLayout) findViewById(ViewIds.rl_save);
        saveText = (TextView) findViewById(ViewIds.tv_save);
        cardImage = (ImageView) findViewById(ViewIds.iv_card);
        stickerMenu = (LinearLayout) findViewById(ViewIds.ll_sticker_menu);
        stickerTextLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_text);
        stickerPhotoLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_photo);
        stickerIconLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_icon);
        stickerSortLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_sort);
        stickerTextFontLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_text_font);
        stickerTextColorLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_text_color);
        stickerTextBgColorLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_text_bg_color);
        stickerMenuCloseLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_menu_close);
        stickerTextIcon = (ImageView) findViewById(ViewIds.iv_sticker_text);
        stickerPhotoIcon = (ImageView) findViewById(ViewIds.iv_sticker_photo);
        stickerIconImage = (ImageView) findViewById(ViewIds.iv_sticker_icon);
        stickerSortIcon = (ImageView) findViewById(ViewIds.iv_sticker_sort);
        stickerTextFontIcon = (ImageView) findViewById(ViewIds.iv_sticker_text_font);
        stickerTextColorIcon = (ImageView) findViewById(ViewIds.iv_sticker_text_color);
        stickerTextBgColorIcon = (ImageView) findViewById(ViewIds.iv_sticker_text_bg_color);
        stickerMenuCloseIcon = (ImageView) findViewById(ViewIds.iv_sticker_menu_close);
        drawMenu = (LinearLayout) findViewById(ViewIds.ll_draw_menu);
        drawColorLayout = (LinearLayout) findViewById(ViewIds.ll_draw_color);
        drawLineWeightLayout = (LinearLayout) findViewById(ViewIds.ll_draw_line_weight);
        drawUndoLayout = (LinearLayout) findViewById(ViewIds.ll_draw_undo);
        drawRedoLayout = (LinearLayout) findViewById(ViewIds.ll_draw_redo);
        drawEraserLayout = (LinearLayout) findViewById(ViewIds.ll_draw_eraser);
        drawMenuCloseLayout = (LinearLayout) findViewById(ViewIds.ll_draw_menu_close);
        drawColorIcon = (ImageView) findViewById(ViewIds.iv_draw_color);
        drawLineWeightIcon = (ImageView) findViewById(ViewIds.iv_draw_line_weight);
        drawUndoIcon = (ImageView) findViewById(ViewIds.iv_draw_undo);
        drawRedoIcon = (ImageView) findViewById(ViewIds.iv_draw_redo);
        drawEraserIcon = (ImageView) findViewById(ViewIds.iv_draw_eraser);
        drawMenuCloseIcon = (ImageView) findViewById(ViewIds.iv_draw_menu_close);
        bgMenu = (LinearLayout) findViewById(ViewIds.ll_bg_menu);
        bgPhotoLayout = (LinearLayout) findViewById(ViewIds.ll_bg_photo);
        bgColorLayout = (LinearLayout) findViewById(ViewIds.ll_bg_color);
        bgMenuCloseLayout = (LinearLayout) findViewById(ViewIds.ll_bg_menu_close);
        bgPhotoIcon = (ImageView) findViewById(ViewIds.iv_bg_photo);
        bgColorIcon = (ImageView) findViewById(ViewIds.iv_bg_color);
        bgMenuCloseIcon = (ImageView) findViewById(ViewIds.iv_bg_menu_close);
        stickerEditLayout = (LinearLayout) findViewById(ViewIds.ll_sticker_edit);
        bgEditLayout = (LinearLayout) findViewById(ViewIds.ll_bg_edit);
        drawEditLayout = (LinearLayout) findViewById(ViewIds.ll_draw_edit);
        stickerEditIcon = (ImageView) findViewById(ViewIds.iv_sticker_edit);
        bgEditIcon = (ImageView) findViewById(ViewIds.iv_bg_edit);
        drawEditIcon = (ImageView) findViewById(ViewIds.iv_draw_edit);
        infoEditLayout = (LinearLayout) findViewById(ViewIds.ll_info_edit);
        infoEditIcon = (ImageView) findViewById(ViewIds.iv_info_edit);
        shareLayout = (RelativeLayout) findViewById(ViewIds.rl_share);
        shareIcon = (ImageView) findViewById(ViewIds.iv_share);
        editLayout = (RelativeLayout) findViewById(ViewIds.rl_edit);
        editIcon = (ImageView) findViewById(ViewIds.iv_edit);
        cardTopLayout = (LinearLayout) findViewById(ViewIds.ll_card_top);
        cardInfoLayout = (LinearLayout) findViewById(ViewIds.ll_card_info);
        dateLayout = (LinearLayout) findViewById(ViewIds.ll_date);
        dateIcon = (ImageView) findViewById(ViewIds.iv_date);
        dateText = (TextView) findViewById(ViewIds.tv_date);
        memoLayout = (LinearLayout) findViewById(ViewIds.ll_memo);
        memoIcon = (ImageView) findViewById(ViewIds.iv_memo);
        memoText = (TextView) findViewById(ViewIds.tv_memo);
        deleteLayout = (LinearLayout) findViewById(ViewIds.ll_delete);
        deleteIcon = (ImageView) findViewById(ViewIds.iv_delete);
        // Both helpers are created after the views are bound and before any card loading below
        // uses them.
        diaryHelper = new ActivityHelper(this);
        stickerManager = new StickerEditor(this);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize returns the full display size including system bars, which is the screen
        // height the card placement math below uses.
        defaultDisplay.getRealSize(point);
        int width = screenWidth = point.x;
        screenHeight = point.y;
        // Example: a 1080px wide display gives densityScale 1.08.
        densityScale = width / 1000.0F;
        defaultBgColor = "#ffffff";
        cardBgColorHex = "#ffffff";
        localesLanguage = AppUtils.getLocalesLanguage(this);
        // Theme values are static fields of ThemeSettings, each read after a getInstance() call.
        // Only the values kept in fields or locals are used later.
        ThemeSettings.getInstance();
        photoSizeUp = ThemeSettings.photoSizeUp;
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        bgColor6 = ThemeSettings.bgColor6;
        ThemeSettings.getInstance();
        iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int statusTextColor = ThemeSettings.statusTextColor;
        ThemeSettings.getInstance();
        int pointColor5 = ThemeSettings.pointColor5;
        ThemeSettings.getInstance();
        int textColor5 = ThemeSettings.textColor5;
        ThemeSettings.getInstance();
        this.lineColor = ThemeSettings.lineColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.dateNotiType = ThemeSettings.dateNotiType;
        // These two colors come from the theme 1 resources, not from ThemeSettings, and go only to
        // image stickers.
        themeTextColor = AppUtils.getColor(this, ColorIds.textColor_theme1);
        themePointColor = AppUtils.getColor(this, ColorIds.pointColor5_theme1);
        AppUtils.setFontType(this, eventNotiText, 16);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, dateText, 14);
        AppUtils.setFontType(this, memoText, 14);
        eventNotiText.setTextColor(textColor);
        saveText.setTextColor(textColor5);
        dateText.setTextColor(textColor);
        memoText.setTextColor(textColor);
        // The same three-way choice of title text is repeated in updateEditNotice for the default
        // notice.
        if (isDiaryCard) {
            eventNotiText.setText(getResources().getText(StringResources.photo_card_edit));
        } else if (this.cardIdx == 0) {
            eventNotiText.setText(getResources().getText(StringResources.photo_card_edit));
        } else {
            eventNotiText.setText(getResources().getText(StringResources.card_edit));
        }
        // iconType 0 selects the _b icon set and any other value the _w set; the delete icon is
        // delete_b1 in both.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            cardSizeIcon.setImageResource(DrawableIds.card_edit_crop_b);
            stickerTextIcon.setImageResource(DrawableIds.addtext_b);
            stickerPhotoIcon.setImageResource(DrawableIds.image_b);
            stickerIconImage.setImageResource(DrawableIds.icon_b);
            stickerSortIcon.setImageResource(DrawableIds.sticker_order_b);
            stickerTextFontIcon.setImageResource(DrawableIds.font_b);
            stickerTextColorIcon.setImageResource(DrawableIds.color_text_b);
            stickerTextBgColorIcon.setImageResource(DrawableIds.bg_color_b);
            stickerMenuCloseIcon.setImageResource(DrawableIds.menu_close_b);
            drawColorIcon.setImageResource(DrawableIds.card_draw_color_b);
            drawLineWeightIcon.setImageResource(DrawableIds.card_line_weight_b);
            drawUndoIcon.setImageResource(DrawableIds.card_pen_back_b);
            drawRedoIcon.setImageResource(DrawableIds.card_pen_front_b);
            drawEraserIcon.setImageResource(DrawableIds.card_eraser_b);
            drawMenuCloseIcon.setImageResource(DrawableIds.menu_close_b);
            bgPhotoIcon.setImageResource(DrawableIds.card_image_b);
            bgColorIcon.setImageResource(DrawableIds.card_bg_color_b);
            bgMenuCloseIcon.setImageResource(DrawableIds.menu_close_b);
            stickerEditIcon.setImageResource(DrawableIds.icon_b);
            drawEditIcon.setImageResource(DrawableIds.card_draw_b);
            bgEditIcon.setImageResource(DrawableIds.card_bg_color_menu_b);
            infoEditIcon.setImageResource(DrawableIds.card_info_edit_b);
            editIcon.setImageResource(DrawableIds.edit_lock_b);
            shareIcon.setImageResource(DrawableIds.card_share_b);
            dateIcon.setImageResource(DrawableIds.card_date_b);
            memoIcon.setImageResource(DrawableIds.card_memo_b);
            deleteIcon.setImageResource(DrawableIds.delete_b1);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            cardSizeIcon.setImageResource(DrawableIds.card_edit_crop_w);
            stickerTextIcon.setImageResource(DrawableIds.addtext_w);
            stickerPhotoIcon.setImageResource(DrawableIds.image_w);
            stickerIconImage.setImageResource(DrawableIds.icon_w);
            stickerSortIcon.setImageResource(DrawableIds.sticker_order_w);
            stickerTextFontIcon.setImageResource(DrawableIds.font_w);
            stickerTextColorIcon.setImageResource(DrawableIds.color_text_w);
            stickerTextBgColorIcon.setImageResource(DrawableIds.bg_color_w);
            stickerMenuCloseIcon.setImageResource(DrawableIds.menu_close_w);
            drawColorIcon.setImageResource(DrawableIds.card_draw_color_w);
            drawLineWeightIcon.setImageResource(DrawableIds.card_line_weight_w);
            drawUndoIcon.setImageResource(DrawableIds.card_pen_back_w);
            drawRedoIcon.setImageResource(DrawableIds.card_pen_front_w);
            drawEraserIcon.setImageResource(DrawableIds.card_eraser_w);
            drawMenuCloseIcon.setImageResource(DrawableIds.menu_close_w);
            bgPhotoIcon.setImageResource(DrawableIds.card_image_w);
            bgColorIcon.setImageResource(DrawableIds.card_bg_color_w);
            bgMenuCloseIcon.setImageResource(DrawableIds.menu_close_w);
            stickerEditIcon.setImageResource(DrawableIds.icon_w);
            drawEditIcon.setImageResource(DrawableIds.card_draw_w);
            bgEditIcon.setImageResource(DrawableIds.card_bg_color_menu_w);
            infoEditIcon.setImageResource(DrawableIds.card_info_edit_w);
            editIcon.setImageResource(DrawableIds.edit_lock_w);
            shareIcon.setImageResource(DrawableIds.card_share_w);
            dateIcon.setImageResource(DrawableIds.card_date_w);
            memoIcon.setImageResource(DrawableIds.card_memo_w);
            deleteIcon.setImageResource(DrawableIds.delete_b1);
        }
        rootLayout.setBackgroundColor(bgColor);
        // Status bar color follows the page background. statusTextColor 0 turns on
        // APPEARANCE_LIGHT_STATUS_BARS on API 30 and above; older versions pass 8192 or 0 to
        // setSystemUiVisibility for the same choice. Any failure leaves the window as it is.
        try {
            int sdk = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(bgColor);
            if (sdk >= 30) {
                WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                if (statusTextColor == 0) {
                    windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else if (statusTextColor == 0) {
                getWindow().getDecorView().setSystemUiVisibility(8192);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception e) {}
        // Each drawable below is recolored in its own try block, so one background of an
        // unexpected type does not stop the rest.
        try {
            ((GradientDrawable) saveLayout.getBackground()).setColor(pointColor5);
        } catch (Exception e) {}
        try {
            // The edit menu background is a LayerDrawable with a shadow layer and a bg layer: the
            // shadow takes the point color, and the bg gets a 2dp point-color stroke over the page
            // color.
            LayerDrawable background = (LayerDrawable) editMenu.getBackground();
            ((GradientDrawable) background.findDrawableByLayerId(ViewIds.shadow)).setColor(pointColor5);
            GradientDrawable drawable = (GradientDrawable) background.findDrawableByLayerId(ViewIds.bg);
            drawable.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor5);
            drawable.setColor(bgColor);
        } catch (Exception e) {}
        try {
            // The outline view gets a 16dp radius with a 2dp line-color stroke, while the card
            // view inside it gets 15dp and the card background color.
            int radius = (int) AppUtils.dpToPixel(this, 16);
            GradientDrawable background = (GradientDrawable) cardLineViewLayout.getBackground();
            background.setStroke((int) AppUtils.dpToPixel(this, 2), this.lineColor);
            background.setCornerRadius(radius);
            background.setColor(bgColor);
        } catch (Exception e) {}
        try {
            int radius = (int) AppUtils.dpToPixel(this, 15);
            GradientDrawable background = (GradientDrawable) cardViewLayout.getBackground();
            background.setCornerRadius(radius);
            background.setColor(Color.parseColor(cardBgColorHex));
        } catch (Exception e) {}
        // photoSizeUp 1 selects level 70, anything else 60.
        if (photoSizeUp == 1) {
            photoSizeLevel = 70;
        } else {
            photoSizeLevel = 60;
        }
        // Both heights must be set before any call to expandMenu or collapseMenu, which animate
        // between them.
        menuHeight = (int) AppUtils.dpToPixel(this, 55);
        subMenuHeight = (int) AppUtils.dpToPixel(this, 45);
        // A card without a date from the intent is given today's date.
        if (AppUtils.nvl(cardDate).equals("")) {
            cardDate = AppUtils.currentDate();
        }
        cardInfoLayout.setOnClickListener(new CardEditButtonClickListener(this));
        deleteLayout.setOnClickListener(new CardEditDeleteClickListener(this));
        editLayout.setOnClickListener(new EditLockToggleListener(this));
        shareLayout.setOnClickListener(new CardShareMoreClickListener(this));
        infoEditLayout.setOnClickListener(new CardInfoEditLaunchListener(this));
        stickerEditLayout.setOnClickListener(new CardEditToggleListener(this));
        drawEditLayout.setOnClickListener(new CardEditDrawListener(this));
        bgEditLayout.setOnClickListener(new CardEditToggleClickListener(this));
        stickerMenuCloseLayout.setOnClickListener(new CardEditClickListener2(this));
        drawMenuCloseLayout.setOnClickListener(new CardEditClickListener3(this));
        bgMenuCloseLayout.setOnClickListener(new CardEditButtonListener(this));
        bgPhotoLayout.setOnClickListener(new GalleryLaunchListener2(this));
        bgColorLayout.setOnClickListener(new CardEditBgColorClick(this));
        drawColorLayout.setOnClickListener(new PenColorClickListener(this));
        drawLineWeightLayout.setOnClickListener(new DrawPenWidthClickListener(this));
        drawUndoLayout.setOnClickListener(new UndoClickListener(this));
        drawRedoLayout.setOnClickListener(new CardEditRedoClickListener(this));
        drawEraserLayout.setOnClickListener(new EraserToggleListener(this));
        backLayout.setOnClickListener(new CardEditBackClickListener(this));
        saveLayout.setOnClickListener(new CardEditAddFolderClickListener(this));
        cardSizeLayout.setOnClickListener(new CardRatioPopupListener(this));
        stickerSortLayout.setOnClickListener(new CardEditStickerSortListener(this));
        stickerTextFontLayout.setOnClickListener(new FontPickerClickListener(this));
        stickerTextColorLayout.setOnClickListener(new CardTextColorListener(this));
        stickerTextBgColorLayout.setOnClickListener(new CardBgColorListener(this));
        stickerTextLayout.setOnClickListener(new StickerTextEditLaunchListener(this));
        stickerPhotoLayout.setOnClickListener(new CardEditGalleryListener(this));
        stickerIconLayout.setOnClickListener(new CardEditStickerListener3(this));
        cardFrame.setOnTouchListener(new CardEditTouchListener(this));
        cardLayout.setOnClickListener(new CardEditHideStickersClickListener(this));
        // Launchers are registered here, during onCreate, since registerForActivityResult has to
        // be called before the activity is started.
        setResultLauncher();
        // 화면 크기 기준 카드 크기와 상단 여백 계산
        int sideMargin = (int) AppUtils.dpToPixel(this, 20);
        int border = (int) AppUtils.dpToPixel(this, 2);
        // Example at 20dp = 60px, 2dp = 6px on a 1080 x 2400 screen: cardSize = 1080 - 120 - 12 =
        // 948.
        int cardSize = screenWidth - sideMargin * 2 - border * 2;
        cardWidth = cardSize;
        cardHeight = cardSize;
        int topBarHeight = (int) AppUtils.dpToPixel(this, 50);
        int topMargin = (int) AppUtils.dpToPixel(this, 20);
        int bottomHeight = (int) AppUtils.dpToPixel(this, 105);
        int fullHeight = screenHeight;
        int topTotal = topBarHeight + topMargin;
        // With topBar 150, topMargin 60 and bottom 315, topTotal is 210 and verticalSpace = (2400
        // - 525 - 948) / 2 = 463, the gap left above and below the card.
        int verticalSpace = (fullHeight - (topTotal + bottomHeight) - cardSize) / 2;
        // The topTotal terms cancel, so the offset equals bottomHeight + statusBarHeight +
        // verticalSpace; with a 72px status bar that is 315 + 72 + 463 = 850.
        int cardTop = cardTopOffset = bottomHeight - topTotal + (statusBarHeight + topTotal + verticalSpace);
        bottomAreaHeight = bottomHeight;
        // Stored as the 1:1 base from which calcCardHeight offsets the other ratios.
        defaultCardTopOffset = cardTop;
        headerHeight = (int) AppUtils.dpToPixel(this, 65);
        int stroke = drawStroke = (int) AppUtils.dpToPixel(this, 2);
        drawingView.setDrawingStroke(stroke);
        try {
            // The mask drops alpha, so textColor 0xFF333333 gives "#333333". disableEraser later
            // parses this string back.
            drawColor = String.format("#%06X", Integer.valueOf(textColor & 0xffffff));
            drawingView.setDrawingColor(textColor);
        } catch (Exception e) {}
        cornerRadius = (int) AppUtils.dpToPixel(this, 15);
        String ratio = "1:1";
        // Stored-card path. If getDiary returns null, sizing, background and info loading are
        // skipped and only the lock and menu setup after it runs.
        if (cardIdx > 0) {
            int cardMargin = (int) AppUtils.dpToPixel(this, 20);
            int cardBorder = (int) AppUtils.dpToPixel(this, 2);
            DiaryTemplate diary = diaryHelper.getDiary(this.cardIdx);
            if (diary != null) {
                int addItemType = diary.addItemType;
                // These addItemType values map to ratio strings. getRatioType maps the other
                // way, so the two must change together. Type 1 and any unknown value stay "1:1".
                if (addItemType != 1) {
                    if (addItemType == 2) {
                        ratio = "4:3";
                    } else if (addItemType == 3) {
                        ratio = "1.58:1";
                    } else if (addItemType == 4) {
                        ratio = "3:4";
                    } else if (addItemType == 5) {
                        ratio = "1:1.58";
                    }
                }
                // Same sizing steps as applyCardRatio, without the sticker reset, since no
                // stickers have been placed yet.
                int ratioWidth = screenWidth - cardMargin * 2;
                int ratioHeight = calcCardHeight(ratioWidth, ratio);
                int borderTotal = cardBorder * 2;
                setCardSize(ratioWidth - borderTotal, ratioHeight - borderTotal);
                cardRatio = ratio;
                // data2 holds the stored card's background file name.
                String bgFile = AppUtils.nvl(diary.data2);
                if (!AppUtils.nvl(bgFile).equals("")) {
                    String photoDir = getFilesDir() + "/photo";
                    // The background is copied to a name with the seconds since the epoch. Edits
                    // use the copy, which createdPhotoNames lists for deletion, while
                    // originalBgFile remembers the stored name.
                    String tempName = "TEMP_CAPTURE_" + System.currentTimeMillis() / 1000L + ".jpg";
                    // A return value of 1 is the only result treated as a successful copy. On any
                    // other result captureName keeps its intent value and no photo is shown.
                    if (FileCopyUtil.fileCopy(photoDir + "/" + bgFile, photoDir + "/" + tempName) == 1) {
                        captureName = tempName;
                        createdPhotoNames.add(tempName);
                        cardImage.setVisibility(View.VISIBLE);
                        int radiusPx = (int) AppUtils.dpToPixel(this, 15);
                        float radius;
                        // The photo is drawn with 15dp rounded corners on all four sides, matching
                        // the card view's corner radius.
                        Glide.with(this)
                                .load("file://" + photoDir + "/" + captureName)
                                .apply(new RequestOptions()
                                .transform(new GranularRoundedCorners(radius = radiusPx, radius, radius, radius))).into(cardImage);
                        originalBgFile = AppUtils.nvl(bgFile);
                    }
                }
                // folderIdx is replaced by the stored folder and also kept in savedFolderIdx as
                // the loaded value.
                savedFolderIdx = this.folderIdx = diary.folderIdx;
                cardBgColorHex = AppUtils.nvl(diary.bgColor);
                favoriteFlag = diary.favoriteYn;
                String favoriteIconName = favoriteIcon = AppUtils.nvl(diary.favoriteIcon);
                favoriteOrderNum = diary.favoriteOrderNum;
                savedFavoriteYn = favoriteFlag;
                savedFavoriteIcon = AppUtils.nvl(favoriteIconName);
                cardDate = AppUtils.nvl(diary.date);
                cardTitle = AppUtils.nvl(diary.title);
                // The info row is shown when either a date or a title exists. Each part is shown
                // only when its own value is non-empty.
                int infoVisible;
                if (!AppUtils.nvl(cardDate).equals("")) {
                    dateLayout.setVisibility(View.VISIBLE);
                    dateText.setText(AppUtils.getTitleDateWeekFormat(this, localesLanguage, AppUtils.nvl(cardDate), this.dateNotiType));
                    infoVisible = 1;
                } else {
                    infoVisible = 0;
                }
                if (!AppUtils.nvl(cardTitle).equals("")) {
                    memoLayout.setVisibility(View.VISIBLE);
                    memoText.setText(AppUtils.nvl(cardTitle));
                    infoVisible = 1;
                }
                if (infoVisible == 1) {
                    cardInfoLayout.setVisibility(View.VISIBLE);
                }
            }
            // Calendar view opens the card locked: lock icon, notice hidden and edit menu gone.
            // Otherwise the unlocked icon is shown.
            if (isCalendarView) {
                if (iconType == 0) {
                    editIcon.setImageResource(DrawableIds.edit_lock_b);
                } else {
                    editIcon.setImageResource(DrawableIds.edit_lock_w);
                }
                updateEditNotice("EDIT_END");
                this.isEditMenuOpen = false;
                editMenu.setVisibility(View.GONE);
            } else if (iconType == 0) {
                editIcon.setImageResource(DrawableIds.edit_unlock_b);
            } else {
                editIcon.setImageResource(DrawableIds.edit_unlock_w);
            }
            // Stored cards get delete and share, and hide the sticker, background and draw entry
            // buttons.
            deleteLayout.setVisibility(View.VISIBLE);
            stickerEditLayout.setVisibility(View.GONE);
            bgEditLayout.setVisibility(View.GONE);
            drawEditLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
        } else {
            // New-card path: a 1:1 card at the size computed above, with the intent's capture
            // photo as background when one was passed.
            isNewCard = true;
            if (iconType == 0) {
                editIcon.setImageResource(DrawableIds.edit_unlock_b);
            } else {
                editIcon.setImageResource(DrawableIds.edit_unlock_w);
            }
            setCardSize(cardWidth, cardHeight);
            cardRatio = "1:1";
            try {
                if (!AppUtils.nvl(captureName).equals("")) {
                    // Loading the capture also marks the card as changed, so leaving asks for
                    // confirmation.
                    loadCapturePhoto();
                }
            } catch (Exception e) {}
            if (!AppUtils.nvl(cardDate).equals("")) {
                dateLayout.setVisibility(View.VISIBLE);
                dateText.setText(AppUtils.getTitleDateWeekFormat(this, localesLanguage, AppUtils.nvl(cardDate), this.dateNotiType));
                cardInfoLayout.setVisibility(View.VISIBLE);
            }
            // A card that has not been saved yet has no share button.
            shareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For key code 4 the order is: close an open sub-menu, otherwise confirm when there are
        // unsaved changes, otherwise delete temp photos and finish. The event is consumed in every
        // case.
        if (keyCode == 4) {
            if (isEditMenuOpen) {
                // The flag is cleared before closing; if a close method throws, hideAllMenus hides
                // all three menus without animation instead.
                isEditMenuOpen = false;
                try {
                    // Only the first visible menu is closed.
                    if (stickerMenu.getVisibility() == View.VISIBLE) {
                        closeStickerMenu();
                    } else if (bgMenu.getVisibility() == View.VISIBLE) {
                        closeBgMenu();
                    } else if (drawMenu.getVisibility() == View.VISIBLE) {
                        closeDrawMenu();
                    }
                } catch (Exception e) {
                    hideAllMenus();
                }
            } else if (hasUnsavedChanges) {
                showBackConfirmDialog();
            } else {
                deleteTempPhotos();
                finish();
            }
            return true;
        }
        // Key code 82 is consumed without any action.
        if (keyCode == 82) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String permission;
        // Each request code maps to the one permission whose result matters; for code 2 that is
        // the user-selected photos permission, not READ_MEDIA_IMAGES.
        if (requestCode == 1) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else if (requestCode == 2) {
            permission = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
        } else if (requestCode == 3) {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        } else if (requestCode == 4) {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        } else {
            permission = "";
        }
        if (!AppUtils.nvl(permission).equals("")) {
            // Only the entry matching that permission is acted on. An empty permissions array, as
            // from a cancelled request, does nothing.
            for (int i = 0; i < permissions.length; i++) {
                String name = permissions[i];
                int result = grantResults[i];
                if (name.equals(permission)) {
                    // 0 is PERMISSION_GRANTED; openGallery then runs checkPermission again and
                    // launches the gallery for the stored galleryMode.
                    if (result == 0) {
                        try {
                            openGallery();
                        } catch (Exception e) {}
                    } else {
                        // A refusal shows a yes/no dialog with the read-permission message, whose
                        // OK button is handled by CardEditPermissionClickListener.
                        int theme = StyleRes.AppDialog;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, theme);
                        View view = getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
                        builder.setView(view);
                        AlertDialog dialog = builder.create();
                        try {
                            // The transparent window background lets the layout's own rounded body
                            // show.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.getWindow().requestFeature(1);
                        } catch (Exception e) {}
                        TextView msgText = (TextView) view.findViewById(ViewIds.tv_msg);
                        View bodyLayout = (LinearLayout) view.findViewById(ViewIds.ll_body);
                        View topLayout = (LinearLayout) view.findViewById(ViewIds.ll_top);
                        View bottomLayout = (LinearLayout) view.findViewById(ViewIds.ll_bottom);
                        View dialogRoot = (LinearLayout) view.findViewById(ViewIds.ll_root);
                        View okLayout = (LinearLayout) view.findViewById(ViewIds.ll_save);
                        View cancelLayout = (LinearLayout) view.findViewById(ViewIds.ll_cancel);
                        TextView okText = (TextView) view.findViewById(ViewIds.tv_save);
                        TextView cancelText = (TextView) view.findViewById(ViewIds.tv_cancel);
                        try {
                            ((GradientDrawable) bodyLayout.getBackground()).setColor(bgColor6);
                        } catch (Exception e) {}
                        // Taps on the root, top and bottom areas close the dialog, while the body
                        // swallows taps so touching the message does not dismiss it.
                        dialogRoot.setOnClickListener(new DialogCloseListener(dialog));
                        topLayout.setOnClickListener(new DialogCloseListener(dialog));
                        bottomLayout.setOnClickListener(new DialogCloseListener(dialog));
                        bodyLayout.setOnClickListener(new NoOpClickListener());
                        okLayout.setOnClickListener(new CardEditPermissionClickListener(this, dialog));
                        cancelLayout.setOnClickListener(new DialogCloseListener(dialog));
                        msgText.setTextColor(textColor);
                        okText.setTextColor(textColor);
                        cancelText.setTextColor(textColor);
                        AppUtils.setFontType(this, msgText, 16);
                        AppUtils.setFontType(this, okText, 15);
                        AppUtils.setFontType(this, cancelText, 15);
                        msgText.setText(getString(StringResources.photo_read_permi_msg));
                        okText.setText(getResources().getString(StringResources.file_write_permi_btn));
                        cancelText.setText(getResources().getString(StringResources.cancel));
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Leaves eraser mode by restoring the saved pen width and color and the normal eraser icon. An
     * empty or unparsable drawColor leaves the drawing color as it is.
     */
    public final void disableEraser() {
        isEraserMode = false;
        drawingView.setDrawingStroke(drawStroke);
        if (!AppUtils.nvl(drawColor).equals("")) {
            try {
                drawingView.setDrawingColor(Color.parseColor(drawColor));
            } catch (Exception e) {}
        }
        if (iconType == 0) {
            drawEraserIcon.setImageResource(DrawableIds.card_eraser_b);
        } else {
            drawEraserIcon.setImageResource(DrawableIds.card_eraser_w);
        }
    }

    /**
     * Eraser mode is turned off first so the pen is back to normal before the menu closes; card
     * scrolling is then enabled again.
     */
    public final void closeDrawMenu() {
        if (isEraserMode) {
            disableEraser();
        }
        cardScroll.setScrollingEnabled(true);
        updateEditNotice("DRAW_EDIT_END");
        isEditMenuOpen = false;
        cardFrame.setVisibility(View.VISIBLE);
        collapseMenu(drawMenu);
    }

    /**
     * EDIT_END hides the notice. The three *_START states show their own text with a 300 ms
     * fade-in. Every other value, including the *_END states, EDIT_START and unknown strings,
     * restores the default title.
     */
    public final void updateEditNotice(String state) {
        if (AppUtils.nvl(state).equals("EDIT_END")) {
            eventNotiText.setVisibility(View.GONE);
        } else {
            int mode;
            if (AppUtils.nvl(state).equals("STICKER_EDIT_START")) {
                mode = 1;
            } else if (AppUtils.nvl(state).equals("DRAW_EDIT_START")) {
                mode = 2;
            } else if (AppUtils.nvl(state).equals("BG_EDIT_START")) {
                mode = 3;
            } else {
                if (!AppUtils.nvl(state).equals("STICKER_EDIT_END") && !AppUtils.nvl(state).equals("DRAW_EDIT_END")
                        && !AppUtils.nvl(state).equals("BG_EDIT_END")) {
                    AppUtils.nvl(state).equals("EDIT_START");
                }
                mode = 0;
            }
            // Modes 1 to 3 get a specific message; mode 0 falls back to the same title choice that
            // onCreate makes.
            if (mode != 1 && mode != 2 && mode != 3) {
                if (isDiaryCard) {
                    eventNotiText.setText(getResources().getText(StringResources.photo_card_edit));
                } else if (cardIdx == 0) {
                    eventNotiText.setText(getResources().getText(StringResources.photo_card_edit));
                } else {
                    eventNotiText.setText(getResources().getText(StringResources.card_edit));
                }
                eventNotiText.setVisibility(View.VISIBLE);
            } else {
                if (mode == 1) {
                    eventNotiText.setText(getResources().getText(StringResources.card_sticker_edit_start));
                } else if (mode == 2) {
                    eventNotiText.setText(getResources().getText(StringResources.card_draw_edit_start));
                } else if (mode == 3) {
                    eventNotiText.setText(getResources().getText(StringResources.card_bg_edit_start));
                }
                // The fade is attached with setAnimation right after the view is made visible.
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(300L);
                eventNotiText.setVisibility(View.VISIBLE);
                eventNotiText.setAnimation(animation);
            }
        }
    }

    /**
     * Runs two animators in parallel for animDuration. editMenu goes from menuHeight +
     * subMenuHeight down to menuHeight through CardEditHeightAnimatorListener, and the given
     * sub-menu shrinks from subMenuHeight to 0.
     */
    public final void collapseMenu(LinearLayout layout) {
        int duration = animDuration;
        try {
            int[] heights = new int[2];
            int baseHeight = this.menuHeight;
            // Example at 3px per dp: editMenu animates 300 to 165 px and the sub-menu 135 to 0 px.
            // The open-menu flag is not touched here; the close methods clear it.
            heights[0] = subMenuHeight + baseHeight;
            heights[1] = baseHeight;
            ValueAnimator animator = ValueAnimator.ofInt(heights);
            animator.addUpdateListener(new CardEditHeightAnimatorListener(this));
            long durationMs = duration;
            animator.setDuration(durationMs);
            animator.start();
            ValueAnimator subAnimator = ValueAnimator.ofInt(subMenuHeight, 0);
            subAnimator.addUpdateListener(new LinearLayoutCollapseListener(layout));
            subAnimator.setDuration(durationMs);
            subAnimator.start();
        } catch (Exception e) {}
    }

    /**
     * Each launcher is paired with its listener, which receives this activity. The field names say
     * which screen's result each listener handles.
     */
    public void setResultLauncher() {
        infoEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditResultListener(this));
        stickerTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditDataResultListener(this));
        stickerFontLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerFontResultListener(this));
        colorSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditResultListener2(this));
        stickerIconLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditIconResultListener(this));
        stickerPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardStickerResultListener(this));
        bgPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditResultListener3(this));
        cardSizeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditPenWidthResultListener(this));
        stickerSortLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerResultCallback(this));
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardEditFolderResultListener(this));
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CropImageResultListener(this));
    }

    /**
     * Mirror of collapseMenu: editMenu grows from menuHeight to menuHeight + subMenuHeight while
     * the sub-menu grows from 0 to subMenuHeight.
     */
    public final void expandMenu(LinearLayout layout) {
        int duration = animDuration;
        try {
            int[] heights = new int[2];
            int baseHeight = this.menuHeight;
            int expandedHeight = subMenuHeight + baseHeight;
            heights[0] = baseHeight;
            heights[1] = expandedHeight;
            ValueAnimator animator = ValueAnimator.ofInt(heights);
            animator.addUpdateListener(new CardEditHeightUpdateListener(this));
            long durationMs = duration;
            animator.setDuration(durationMs);
            animator.start();
            ValueAnimator subAnimator = ValueAnimator.ofInt(0, subMenuHeight);
            subAnimator.addUpdateListener(new ExpandHeightAnimatorListener(layout));
            subAnimator.setDuration(durationMs);
            subAnimator.start();
        } catch (Exception e) {}
        // Set after the try block, so the menu counts as open even if starting the animation
        // threw.
        isEditMenuOpen = true;
    }

    /**
     * Asks whether to leave with unsaved changes. OK is handled by CardEditDismissListener2 and
     * any tap outside the body cancels.
     */
    public final void showBackConfirmDialog() {
        int theme = StyleRes.AppDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, theme);
        View view = getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().requestFeature(1);
        } catch (Exception e) {}
        TextView msgText = (TextView) view.findViewById(ViewIds.tv_msg);
        View bodyLayout = (LinearLayout) view.findViewById(ViewIds.ll_body);
        View topLayout = (LinearLayout) view.findViewById(ViewIds.ll_top);
        View bottomLayout = (LinearLayout) view.findViewById(ViewIds.ll_bottom);
        View dialogRoot = (LinearLayout) view.findViewById(ViewIds.ll_root);
        View okLayout = (LinearLayout) view.findViewById(ViewIds.ll_save);
        View cancelLayout = (LinearLayout) view.findViewById(ViewIds.ll_cancel);
        TextView okText = (TextView) view.findViewById(ViewIds.tv_save);
        TextView cancelText = (TextView) view.findViewById(ViewIds.tv_cancel);
        // This dialog's body uses bgColor, while the permission dialog uses bgColor6.
        try {
            ((GradientDrawable) bodyLayout.getBackground()).setColor(bgColor);
        } catch (Exception e) {}
        dialogRoot.setOnClickListener(new DialogCloseListener(dialog));
        topLayout.setOnClickListener(new DialogCloseListener(dialog));
        bottomLayout.setOnClickListener(new DialogCloseListener(dialog));
        bodyLayout.setOnClickListener(new NoOpClickListener());
        okLayout.setOnClickListener(new CardEditDismissListener2(this, dialog));
        cancelLayout.setOnClickListener(new DialogCloseListener(dialog));
        msgText.setTextColor(textColor);
        okText.setTextColor(textColor);
        cancelText.setTextColor(textColor);
        AppUtils.setFontType(this, msgText, 16);
        AppUtils.setFontType(this, okText, 15);
        AppUtils.setFontType(this, cancelText, 15);
        // Stored cards get the update-discard message; new cards get the edit-discard message.
        if (cardIdx > 0) {
            msgText.setText(getResources().getString(StringResources.diary_card_update_back_msg));
        } else {
            msgText.setText(getResources().getString(StringResources.diary_card_edit_back_msg));
        }
        okText.setText(getResources().getString(StringResources.ok));
        cancelText.setText(getResources().getString(StringResources.cancel));
        dialog.show();
    }

    /**
     * Inverse of the addItemType mapping in onCreate: "3:4" gives 4, and "1:1" or any unknown
     * string gives 1.
     */
    public final int getRatioType() {
        return AppUtils.nvl(cardRatio).equals("4:3") ? 2
                : AppUtils.nvl(cardRatio).equals("1.58:1") ? 3
                : AppUtils.nvl(cardRatio).equals("3:4") ? 4 : AppUtils.nvl(cardRatio).equals("1:1.58") ? 5 : 1;
    }

    // galleryMode 1 = 스티커 사진, 2 = 배경 사진
    public final void openGallery() {
        // Nothing launches until checkPermission returns true; after a permission request,
        // onRequestPermissionsResult calls this method again.
        if (checkPermission()) {
            int mode = this.galleryMode;
            // Sticker photos are picked with cropping on, while background photos are picked
            // without it. Any galleryMode other than 1 or 2 launches nothing.
            if (mode == 1) {
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.setFlags(603979776);
                intent.putExtra("isOne", true);
                intent.putExtra("isCrop", true);
                intent.putExtra("cropType", "");
                intent.putExtra("isSticker", true);
                intent.putExtra("isGalleryAllPhoto", galleryAllPhoto);
                stickerPhotoLauncher.launch(intent);
            } else if (mode == 2) {
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.setFlags(603979776);
                intent.putExtra("isOne", true);
                intent.putExtra("isCrop", false);
                intent.putExtra("cropType", "");
                intent.putExtra("isSticker", false);
                intent.putExtra("isGalleryAllPhoto", galleryAllPhoto);
                bgPhotoLauncher.launch(intent);
            }
        }
    }

    // 비율에 맞는 카드 높이를 계산하고 카드 상단 여백을 갱신 (알 수 없는 비율이면 0)
    public final int calcCardHeight(int width, String ratio) {
        // The height also moves the card's top offset by the height change against a square card.
        // Example with width 960 and a base offset of 778: "4:3" gives 768 and offset 970, while
        // "3:4" gives 1200 and offset 538.
        if (AppUtils.nvl(ratio).equals("1:1")) {
            cardTopOffset = defaultCardTopOffset;
        } else {
            int height;
            if (AppUtils.nvl(ratio).equals("4:3")) {
                // Division happens in double and the cast truncates: "1.58:1" at width 960 gives
                // 607.59, stored as 607, with offset 960 - 607 + 778 = 1131.
                height = (int) ((float) width / 1.25);
                cardTopOffset = width - height + defaultCardTopOffset;
            } else if (AppUtils.nvl(ratio).equals("1.58:1")) {
                height = (int) ((float) width / 1.58);
                cardTopOffset = width - height + defaultCardTopOffset;
            } else if (AppUtils.nvl(ratio).equals("3:4")) {
                height = (int) ((float) width * 1.25);
                cardTopOffset = defaultCardTopOffset - (height - width);
            } else {
                // An unknown ratio returns 0 and leaves cardTopOffset unchanged; "1:1.58" at width
                // 960 gives 1516 and offset 778 - 556 = 222.
                if (!AppUtils.nvl(ratio).equals("1:1.58")) {
                    width = 0;
                    return width;
                }
                height = (int) ((float) width * 1.58);
                cardTopOffset = defaultCardTopOffset - (height - width);
            }
            width = height;
        }
        return width;
    }

    /**
     * Gives the background image, sticker frame and drawing view one shared size, so sticker and
     * stroke coordinates line up with the photo. The top spacer is then resized from
     * cardTopOffset.
     */
    public final void setCardSize(int width, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        cardImage.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) cardFrame.getLayoutParams();
        frameParams.width = width;
        frameParams.height = height;
        cardFrame.setLayoutParams(frameParams);
        RelativeLayout.LayoutParams drawingParams = (RelativeLayout.LayoutParams) drawingView.getLayoutParams();
        drawingParams.width = width;
        drawingParams.height = height;
        drawingView.setLayoutParams(drawingParams);
        // The drawing view is told its drawing size separately from its layout size.
        drawingView.setDrawSize(width, height);
        // Example: an offset of 850 with 20dp = 60px gives a 365px spacer above the card.
        int topHeight = cardTopOffset / 2 - (int) AppUtils.dpToPixel(this, 20);
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) cardTopLayout.getLayoutParams();
        topParams.height = topHeight;
        cardTopLayout.setLayoutParams(topParams);
    }

    public final void loadCapturePhoto() {
        // In onCreate this runs only on the new-card path, with captureName taken from the
        // launching intent.
        if (!AppUtils.nvl(captureName).equals("")) {
            hasUnsavedChanges = true;
            createdPhotoNames.add(captureName);
            cardImage.setVisibility(View.VISIBLE);
            String photoDir = getFilesDir() + "/photo";
            // Loading uses CardBackgroundTarget rather than the ImageView directly. Setting
            // hasUnsavedChanges first makes back-press ask for confirmation even when nothing else was
            // edited. The capture is tracked as a temp file and is deleted on discard.
            Glide.with(this).asBitmap()
                    .load("file://" + photoDir + "/" + captureName)
                    .into(new CardEditImageLoadCallback(this, photoDir));
        }
    }
}
