/*
 * Loads the image named by the launching Intent into a CropImageView and lets the user pick a crop
 * ratio from a row of up to nine buttons. onCreate does all the setup in a fixed order: it binds
 * views, reads the extras, colours the bars, icons and buttons from the ThemeSettings singleton,
 * starts the async image load, chooses which ratio buttons show and the starting ratio, and only
 * then attaches the click listeners. Each listener object is handed this activity, so the public
 * fields below are the state they can reach. updateCropIcons switches all nine ratio icons off for
 * the current theme, and saveBitmapinternal writes a JPEG into app-private storage and returns its
 * path.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.canhub.cropper.CropImageView;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.Crop8RatioClickListener;
import app.listeners.CropRatio9ClickListener;
import app.listeners.CropperCloseClick;
import app.listeners.RotateImageListener;
import app.listeners.CropConfirmClickListener;
import app.listeners.CropResetRunnable;
import app.listeners.CropAspectToggleClickListener;
import app.listeners.AspectRatioToggleListener;
import app.listeners.CropperAspectRatioClickListener;
import app.listeners.CropRatio4ClickListener;
import app.listeners.BaseActivity;
import app.listeners.CropRatio5ClickListener;
import app.listeners.CropRatio34Listener;
import app.listeners.CropRatio916Listener;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * Both interfaces are implemented only so the activity can register itself with the crop view; the
 * two callbacks further down do nothing.
 */
public class CropperActivitry extends BaseActivity implements CropImageView.OnSetCropOverlayMovedListener, CropImageView.OnSetCropWindowChangeListener {
    public CropImageView cropImageView;
    public RelativeLayout backLayout, rotateLayout, saveLayout;
    public LinearLayout cropMenu, rootLayout;
    /**
     * Icons 1 to 9 pair by number with the cropLayoutN buttons and cropTextN labels made in
     * onCreate; each icon shows an on or off drawable for its ratio.
     */
    public ImageView cropIcon1, cropIcon2, cropIcon3, cropIcon4, cropIcon5, cropIcon6, cropIcon7, cropIcon8, cropIcon9;

    public ImageView backIcon, rotateIcon;
    public TextView cropText1, cropText2, cropText3, cropText4, cropText5, cropText6, cropText7, cropText8, cropText9, saveText;


    /**
     * Taken from the "photoUri" extra and handed to setImageUriAsync; if the extra is missing it
     * stays null.
     */
    public Uri photoUri;
    public boolean isCropping = false;
    public int orientation = 0;
    /**
     * Every branch of the ratio setup in onCreate sets this to true and also turns the crop
     * overlay on.
     */
    public boolean showOverlay = false;

    /**
     * Only 0 picks the "_b" drawables; any other value falls to the "_w" set.
     */
    public int iconType = 0; // 0 dark type, 1 white type
    public boolean isEdit = false;
    public boolean isSticker = false;
    /**
     * Set in onCreate to 1920 when ThemeSettings.photoSizeUp is 1, otherwise 1280, and also 1280
     * if reading the setting throws.
     */
    public int maxImageSize = 0;
    public int textColor = 0;
    public int bgColor = 0;
    public int pointColor = 0;

    public boolean isSquare = false;
    public boolean isCardEdit = false;
    /**
     * Raw "cardRatio" extra; it is null when the extra is absent, which is why it is read through
     * AppUtils.nvl.
     */
    public String cardRatio = "";
    /**
     * Text label of the active crop mode. After onCreate it is always one of "1:1", "4:3",
     * "1.58:1", "3:4", "1:1.58" or "FREE", because the interim "FIT" is overwritten in every
     * branch.
     */
    public  String cropRatio = "";


    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, where touching the
     * crop view is allowed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        // super.onCreate has to come first and setContentView has to come before the findViewById
        // calls, or every lookup below returns null.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cropper);

        cropImageView = (CropImageView) findViewById(ViewIds.cropImageView);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        rotateLayout = (RelativeLayout) findViewById(ViewIds.rl_rotate);
        saveLayout = (RelativeLayout) findViewById(ViewIds.rl_save);

        // The nine button containers are locals: they are only needed here to set visibility and
        // attach listeners.
        LinearLayout cropLayout1 = (LinearLayout) findViewById(ViewIds.ll_crop);
        LinearLayout cropLayout2 = (LinearLayout) findViewById(ViewIds.ll_crop2);
        LinearLayout cropLayout3 = (LinearLayout) findViewById(ViewIds.ll_crop3);
        LinearLayout cropLayout4 = (LinearLayout) findViewById(ViewIds.ll_crop4);
        LinearLayout cropLayout5 = (LinearLayout) findViewById(ViewIds.ll_crop5);
        LinearLayout cropLayout6 = (LinearLayout) findViewById(ViewIds.ll_crop6);
        LinearLayout cropLayout7 = (LinearLayout) findViewById(ViewIds.ll_crop7);
        LinearLayout cropLayout8 = (LinearLayout) findViewById(ViewIds.ll_crop8);
        LinearLayout cropLayout9 = (LinearLayout) findViewById(ViewIds.ll_crop9);

        cropIcon1 = (ImageView) findViewById(ViewIds.iv_crop);
        cropIcon2 = (ImageView) findViewById(ViewIds.iv_crop2);
        cropIcon3 = (ImageView) findViewById(ViewIds.iv_crop3);
        cropIcon4 = (ImageView) findViewById(ViewIds.iv_crop4);
        cropIcon5 = (ImageView) findViewById(ViewIds.iv_crop5);
        cropIcon6 = (ImageView) findViewById(ViewIds.iv_crop6);
        cropIcon7 = (ImageView) findViewById(ViewIds.iv_crop7);
        cropIcon8 = (ImageView) findViewById(ViewIds.iv_crop8);
        cropIcon9 = (ImageView) findViewById(ViewIds.iv_crop9);


        cropMenu = (LinearLayout) findViewById(ViewIds.ll_crop_menu);
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);

        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        rotateIcon = (ImageView) findViewById(ViewIds.iv_rotate);
        saveText = (TextView) findViewById(ViewIds.tv_save);
        cropText1 = (TextView) findViewById(ViewIds.tv_crop);
        cropText2 = (TextView) findViewById(ViewIds.tv_crop2);
        cropText3 = (TextView) findViewById(ViewIds.tv_crop3);
        cropText4 = (TextView) findViewById(ViewIds.tv_crop4);
        cropText5 = (TextView) findViewById(ViewIds.tv_crop5);
        cropText6 = (TextView) findViewById(ViewIds.tv_crop6);
        cropText7 = (TextView) findViewById(ViewIds.tv_crop7);
        cropText8 = (TextView) findViewById(ViewIds.tv_crop8);
        cropText9 = (TextView) findViewById(ViewIds.tv_crop9);


        Intent intent = getIntent();
        photoUri = (Uri) intent.getParcelableExtra("photoUri");
        orientation = intent.getIntExtra("orientation", 0);
        // Both default to 0 when absent and are passed on only to the listener on button 2.
        int imgWidth = intent.getIntExtra("imgWidth", 0);
        int imgHeight = intent.getIntExtra("imgHeight", 0);
        intent.getBooleanExtra("isLedger", false);
        isEdit = intent.getBooleanExtra("isEdit", false);
        isSticker = intent.getBooleanExtra("isSticker", false);
        isSquare = intent.getBooleanExtra("isSquare", false);
        isCardEdit = intent.getBooleanExtra("isCardEdit", false);
        // May be null; every comparison below wraps it in AppUtils.nvl before calling equals.
        cardRatio = intent.getStringExtra("cardRatio");

        // Ratio labels use size 12 and the save label uses 14.
        AppUtils.setFontType(this, cropText1, 12);
        AppUtils.setFontType(this, cropText2, 12);
        AppUtils.setFontType(this, cropText3, 12);
        AppUtils.setFontType(this, cropText4, 12);
        AppUtils.setFontType(this, cropText5, 12);
        AppUtils.setFontType(this, cropText6, 12);
        AppUtils.setFontType(this, cropText7, 12);
        AppUtils.setFontType(this, cropText8, 12);
        AppUtils.setFontType(this, cropText9, 12);
        AppUtils.setFontType(this, saveText, 14);


        iconType = ThemeSettings.getInstance().iconType;
        bgColor = ThemeSettings.getInstance().bgColor;
        textColor = ThemeSettings.getInstance().textColor;

        // A statusTextColor of 0 asks for dark status-bar text (the light-status-bar appearance);
        // any other value asks for light text.
        int textColor2 = ThemeSettings.getInstance().statusTextColor;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;


        // Any exception while styling the system bars is swallowed, so the bars keep their default
        // look and the screen still opens.
        try {
            int currentapiVersion = Build.VERSION.SDK_INT;
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(bgColor); // 색변경

            // On Android 11 (API 30) and later the appearance goes through WindowInsetsController.
            // setSystemBarsAppearance(value, mask) only changes the bits in the mask, so a value
            // of 0 with the LIGHT_STATUS_BARS mask clears that flag.
            if (currentapiVersion >= Build.VERSION_CODES.R) {
                // 11쎌 (R) 버전
                WindowInsetsController insetsController = this.getWindow().getDecorView().getWindowInsetsController();
                if (textColor2 == 0) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                // Before API 30 the deprecated decor-view flags are used. Passing 0 resets every
                // system UI flag, not just the light-status-bar one.
                if (textColor2 == 0) {
                    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 폰트색 검정


                } else {
                    this.getWindow().getDecorView().setSystemUiVisibility(0); // 폰트색 하얀색
                }

            }
        } catch (Exception e) {

        }

        rootLayout.setBackgroundColor(bgColor);

        cropText1.setTextColor(textColor);
        cropText2.setTextColor(textColor);
        cropText3.setTextColor(textColor);
        cropText4.setTextColor(textColor);
        cropText5.setTextColor(textColor);
        cropText6.setTextColor(textColor);
        cropText7.setTextColor(textColor);
        cropText8.setTextColor(textColor);
        cropText9.setTextColor(textColor);
        // The save label takes textColor5, not textColor, because its button is filled with
        // pointColor5 just below.
        saveText.setTextColor(textColor5);

        // Starting state is button 1 on and the rest off. The square and card-edit branches below
        // light another icon but never switch icon 1 off; in those modes its button is hidden or
        // the whole menu is.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            rotateIcon.setImageResource(DrawableIds.rotate_b);
            cropIcon1.setImageResource(DrawableIds.crop1_on_b);
            cropIcon2.setImageResource(DrawableIds.crop2_off_b);
            cropIcon3.setImageResource(DrawableIds.crop3_off_b);
            cropIcon4.setImageResource(DrawableIds.crop4_off_b);
            cropIcon5.setImageResource(DrawableIds.crop5_off_b);
            cropIcon6.setImageResource(DrawableIds.crop6_off_b);
            cropIcon7.setImageResource(DrawableIds.crop7_off_b);
            cropIcon8.setImageResource(DrawableIds.crop8_off_b);
            cropIcon9.setImageResource(DrawableIds.crop9_off_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            rotateIcon.setImageResource(DrawableIds.rotate_w);
            cropIcon1.setImageResource(DrawableIds.crop1_on_w);
            cropIcon2.setImageResource(DrawableIds.crop2_off_w);
            cropIcon3.setImageResource(DrawableIds.crop3_off_w);
            cropIcon4.setImageResource(DrawableIds.crop4_off_w);
            cropIcon5.setImageResource(DrawableIds.crop5_off_w);
            cropIcon6.setImageResource(DrawableIds.crop6_off_w);
            cropIcon7.setImageResource(DrawableIds.crop7_off_w);
            cropIcon8.setImageResource(DrawableIds.crop8_off_w);
            cropIcon9.setImageResource(DrawableIds.crop9_off_w);
        }


        try {
            // This only works if the save button's background is a GradientDrawable; if it is not,
            // the cast throws, the exception is caught and the button keeps its own colour.
            GradientDrawable bgShape = (GradientDrawable) saveLayout.getBackground();
            bgShape.setColor(pointColor5);
        } catch (Exception e) {

        }

        try {
            if (ThemeSettings.getInstance().photoSizeUp == 1) {
                maxImageSize = 1920;
            } else {
                maxImageSize = 1280;
            }
        } catch (Exception e) {
            maxImageSize = 1280;
        }


        // Listeners and overlay are set before the image load starts, so they are already in place
        // when the async load finishes.
        cropImageView.setOnCropWindowChangedListener(this);
        cropImageView.setOnSetCropOverlayMovedListener(this);
        cropImageView.setShowCropOverlay(true);
        try {
            // The image loads asynchronously, so it may not be decoded yet when the ratio settings
            // below run.
            cropImageView.setImageUriAsync(photoUri);
            cropImageView.setScaleType(CropImageView.ScaleType.FIT_CENTER); // 최초자르기시 이미지를 비율에 맞춤
            // Provisional value only: each branch of the if/else below replaces it.
            cropRatio = "FIT";
        } catch (Exception e) {

        }

        // 8, 9번 비활성화
        cropLayout8.setVisibility(View.GONE);
        // Only the card-edit branch makes buttons 8 and 9 visible again.
        cropLayout9.setVisibility(View.GONE);


        if (isSticker) {
            // Sticker mode hides button 2, the only button whose listener gets the image width and
            // height.
            cropLayout2.setVisibility(View.GONE);
        }


        // The square flag is checked first, so when both isSquare and isCardEdit are set the
        // square mode wins. The whole ratio menu is hidden, so the ratio stays locked at 1:1.
        if (isSquare) {
            cropMenu.setVisibility(View.GONE);
            showOverlay = true;
            cropImageView.setShowCropOverlay(true);
            cropImageView.setAspectRatio(100, 100);
            cropRatio = "1:1";
        } else if (isCardEdit) {
            // Card editing leaves buttons 3, 4, 6, 8 and 9 visible, and the starting ratio comes
            // from cardRatio.
            cropLayout1.setVisibility(View.GONE);
            cropLayout2.setVisibility(View.GONE);
            cropLayout5.setVisibility(View.GONE);
            cropLayout7.setVisibility(View.GONE);
            cropLayout8.setVisibility(View.VISIBLE);
            cropLayout9.setVisibility(View.VISIBLE);

            showOverlay = true;
            cropImageView.setShowCropOverlay(true);

            // Each recognised cardRatio string sets the matching width:height pair and lights its
            // icon. For example "1.58:1" becomes 860:540 (about 1.59) on icon 8, and "1:1.58"
            // becomes 540:860 on icon 9.
            if (AppUtils.nvl(cardRatio).equals("4:3")) {
                cropImageView.setAspectRatio(400, 300);
                cropRatio = "4:3";
                if (iconType == 0) {
                    cropIcon4.setImageResource(DrawableIds.crop4_on_b);
                } else {
                    cropIcon4.setImageResource(DrawableIds.crop4_on_w);
                }

            } else if (AppUtils.nvl(cardRatio).equals("1.58:1")) {
                cropImageView.setAspectRatio(860, 540);
                cropRatio = "1.58:1";
                if (iconType == 0) {
                    cropIcon8.setImageResource(DrawableIds.crop8_on_b);
                } else {
                    cropIcon8.setImageResource(DrawableIds.crop8_on_w);
                }
            } else if (AppUtils.nvl(cardRatio).equals("3:4")) {
                cropImageView.setAspectRatio(300, 400);
                cropRatio = "3:4";
                if (iconType == 0) {
                    cropIcon6.setImageResource(DrawableIds.crop6_on_b);
                } else {
                    cropIcon6.setImageResource(DrawableIds.crop6_on_w);
                }
            } else if (AppUtils.nvl(cardRatio).equals("1:1.58")) {
                cropImageView.setAspectRatio(540, 860);
                cropRatio = "1:1.58";
                if (iconType == 0) {
                    cropIcon9.setImageResource(DrawableIds.crop9_on_b);
                } else {
                    cropIcon9.setImageResource(DrawableIds.crop9_on_w);
                }
            } else {
                cropImageView.setAspectRatio(100, 100);
                cropRatio = "1:1";
                if (iconType == 0) {
                    cropIcon3.setImageResource(DrawableIds.crop3_on_b);
                } else {
                    cropIcon3.setImageResource(DrawableIds.crop3_on_w);
                }
            }

            try {
                // 3 * 100 is a 300 ms delay before CropResetRunnable runs on the main thread. A
                // failure to post is ignored.
                mainHandler.postDelayed(new CropResetRunnable(this), 3 * 100);
            } catch (Exception e) {
            }

        } else {
            // With neither flag set, the overlay starts with no fixed ratio, so the user can drag
            // any rectangle.
            showOverlay = true;
            cropImageView.setShowCropOverlay(true);
            cropImageView.clearAspectRatio();
            cropRatio = "FREE";
        }

        // Each listener receives this activity. Buttons 8 and 9 get listeners even when they are
        // hidden, so making them visible later needs no extra wiring.
        backLayout.setOnClickListener(new CropperCloseClick(this));
        rotateLayout.setOnClickListener(new RotateImageListener(this));
        saveLayout.setOnClickListener(new CropConfirmClickListener(this));
        cropLayout1.setOnClickListener(new CropAspectToggleClickListener(this));
        cropLayout2.setOnClickListener(new AspectRatioToggleListener(this, imgWidth, imgHeight));
        cropLayout3.setOnClickListener(new CropperAspectRatioClickListener(this));
        cropLayout4.setOnClickListener(new CropRatio4ClickListener(this));
        cropLayout5.setOnClickListener(new CropRatio5ClickListener(this));
        cropLayout6.setOnClickListener(new CropRatio34Listener(this));
        cropLayout7.setOnClickListener(new CropRatio916Listener(this));
        cropLayout8.setOnClickListener(new Crop8RatioClickListener(this));
        cropLayout9.setOnClickListener(new CropRatio9ClickListener(this));


    }

    /**
     * Static and working only through the activity passed in. It switches all nine icons off in
     * the dark or white set chosen by iconType and leaves none on, so the chosen ratio's icon has
     * to be set on afterwards.
     */
    public static void updateCropIcons(CropperActivitry activity) {
        // 개별 라인 비활성 처리
        if (activity.iconType == 0) {
            // 다크아이콘
            activity.cropIcon1.setImageResource(DrawableIds.crop1_off_b);
            activity.cropIcon2.setImageResource(DrawableIds.crop2_off_b);
            activity.cropIcon3.setImageResource(DrawableIds.crop3_off_b);
            activity.cropIcon4.setImageResource(DrawableIds.crop4_off_b);
            activity.cropIcon5.setImageResource(DrawableIds.crop5_off_b);
            activity.cropIcon6.setImageResource(DrawableIds.crop6_off_b);
            activity.cropIcon7.setImageResource(DrawableIds.crop7_off_b);
            activity.cropIcon8.setImageResource(DrawableIds.crop8_off_b);
            activity.cropIcon9.setImageResource(DrawableIds.crop9_off_b);

        } else {
            // 화이트 아이콘
            activity.cropIcon1.setImageResource(DrawableIds.crop1_off_w);
            activity.cropIcon2.setImageResource(DrawableIds.crop2_off_w);
            activity.cropIcon3.setImageResource(DrawableIds.crop3_off_w);
            activity.cropIcon4.setImageResource(DrawableIds.crop4_off_w);
            activity.cropIcon5.setImageResource(DrawableIds.crop5_off_w);
            activity.cropIcon6.setImageResource(DrawableIds.crop6_off_w);
            activity.cropIcon7.setImageResource(DrawableIds.crop7_off_w);
            activity.cropIcon8.setImageResource(DrawableIds.crop8_off_w);
            activity.cropIcon9.setImageResource(DrawableIds.crop9_off_w);
        }
    }

    /**
     * Left empty: crop-window changes need no handling here.
     */
    @Override
    public void onCropWindowChanged() {

    }

    /**
     * Left empty: overlay moves need no handling here.
     */
    @Override
    public void onCropOverlayMoved(Rect rect) {

    }

    // internal 저장
    public String saveBitmapinternal(Bitmap bm, String name) {
        // openFileOutput writes into the directory returned by getFilesDir, so this string is the
        // path of the file written below.
        String FilePath = getFilesDir().getAbsolutePath() + "/" + name;
        try {
            // MODE_PRIVATE replaces any file that already has this name.
            FileOutputStream out = openFileOutput(name, Context.MODE_PRIVATE);
            // The bitmap is always saved as JPEG at quality 70, whatever the name's extension
            // says.
            bm.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();

        } catch (FileNotFoundException e) {
            // A failure is only logged: the method still returns the path, and the file there may
            // be missing or incomplete.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The caller gets this path whether or not the write succeeded.
        return FilePath;
    }


}
