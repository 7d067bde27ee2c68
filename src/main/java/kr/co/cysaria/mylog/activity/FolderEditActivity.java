/*
 * Lets the user create or edit one diary folder or album. It edits the name, background color,
 * text color and cover photo, and shows a live preview tile. onCreate reads the target index from
 * the intent. For a positive index it loads the stored folder through ActivityHelper, fills the
 * fields and snapshots them into the original* fields. Otherwise it draws a default tile with a
 * sample title. The color and photo screens report back through the two launchers registered in
 * setResultLauncher. handleBack compares the current values against the snapshot: if any differ it
 * asks for confirmation, and if none differ it deletes temporary photos and finishes.
 */
package kr.co.cysaria.mylog.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import app.listeners.PhotoPickResultCallback;
import app.listeners.ColorPickResultCallback;
import app.listeners.FolderEditBackListener;
import app.listeners.AlertDismissClickListener3;
import app.listeners.AlertDismissClickListener1;
import app.listeners.AlertDismissClickListener2;
import app.listeners.EmptyClickListener;
import app.listeners.SaveFolderClickListener;
import app.listeners.CancelDialogClickListener;
import app.listeners.AlertDismissClickListener4;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogDismissListener3;
import app.listeners.EmptyClickListener2;
import app.listeners.BackButtonClickListener;
import app.listeners.PermissionSettingsClickListener;
import app.listeners.CancelDialogClickListener2;
import app.listeners.MainThreadHandler;
import app.listeners.DeleteFolderClickListener;
import app.listeners.SaveFolderButtonListener;
import app.listeners.FolderBgClickListener;
import app.listeners.FolderEditTextClickListener;
import app.listeners.PhotoClickListener;
import app.listeners.EditorActionListener;
import app.listeners.FolderImageClickListener;
import app.listeners.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.util.BackPressEditText;

import app.model.DiaryFolder;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;
import kr.co.cysaria.mylog.R;

/**
 * Every view, color and state field is public. The listener and callback objects created in
 * onCreate and setResultLauncher each receive a reference to this activity.
 */
public class FolderEditActivity extends BaseActivity {

    public MyLogApplication app;

    public LinearLayout rootLayout, menuLayout, nameLineLayout, shadowLayout, folderTitleLayout, folderItemLayout, bgColorLayout, textColorLayout, photoLayout;
    public RelativeLayout backLayout, deleteLayout, saveLayout;
    public ImageView backIcon, deleteIcon, photoIcon, bgColorIcon, textColorIcon, folderImage;
    public TextView titleText, saveText, folderTitleText;
    public BackPressEditText nameEdit;

    public PopupWindow popupWindow;
    public ActivityHelper activityHelper;
    /**
     * Filled from ThemeSettings in onCreate, then read by applyColors, loadFolderImage and both
     * confirmation dialogs for tinting.
     */
    public int accentColor=0, dialogBgColor=0, textColor=0, secondLineColor=0;
    /**
     * folderIndex defaults to 0 when the intent has no "idx". Only a value above 0 loads an
     * existing folder; anything else takes the new-folder path.
     */
    public int folderIndex = 0, diaryType = 0;
    /**
     * An empty bgColorHex or textColorHex means the preview uses the folderDefault color
     * resources. imagePath is a bare file name resolved under getFilesDir()/photo/.
     */
    public String bgColorHex = "", textColorHex = "", imagePath = "";
    /**
     * Snapshot of the loaded values that handleBack compares against. For a new folder all four
     * stay empty, so any chosen color, image or typed name counts as a change.
     */
    public String originalName = "", originalColor = "", originalTextColor = "", originalImage = "";
    /**
     * Starts true. checkPermission sets it to false only on API 34+ when access exists through
     * READ_MEDIA_VISUAL_USER_SELECTED alone, without READ_MEDIA_IMAGES.
     */
    public boolean photoPermissionGranted = true;
    /**
     * 0 selects the folder strings and 1 the album strings. Any other value leaves the layout's
     * default title, hint and sample text in place.
     */
    public int fragmentPosition = 0;
    /**
     * Both are assigned in setResultLauncher, called from onCreate. registerForActivityResult must
     * run before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> colorLauncher, photoLauncher;

    public final static int DEFAULT_MODE = 0;
    // 임시 경로에 저장한 사진 목록
    public final ArrayList<String> tempPhotos = new ArrayList<>();

    // 핸들러 생성
    public final MainThreadHandler handler=new MainThreadHandler(Looper.getMainLooper());

    /**
     * 배경색 / 텍스트색 선택 화면 열기
     */
    public static void openColorSelect(FolderEditActivity activity, String flag) {
        // hideKeyboard also copies any typed name into the preview tile before the color screen
        // opens.
        activity.hideKeyboard();

        Intent intent = new Intent(activity, ColorSelectActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing ColorSelectActivity in the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flag", flag);
        intent.putExtra("isClearColor", false);
        intent.putExtra("isTextColor", false);
        intent.putExtra("isClearMenu", false);

        // A fragmentPosition other than 0 or 1 sends no titleName extra at all.
        switch (activity.fragmentPosition) {
            case 0 -> intent.putExtra("titleName", activity.getResources().getString(R.string.folder_color_title));
            case 1 -> intent.putExtra("titleName", activity.getResources().getString(R.string.album_color_title));
        }

        intent.putExtra("saveName", activity.getResources().getString(R.string.ok));

        // Only the flags "BG" and "TEXT" attach a current color. Any other flag opens the picker
        // without a "color" extra.
        if (AppUtils.nvl(flag).equals("BG")) {
            intent.putExtra("color", AppUtils.nvl(activity.bgColorHex));
        } else if (AppUtils.nvl(flag).equals("TEXT")) {
            intent.putExtra("color", AppUtils.nvl(activity.textColorHex));
        }

        intent.putExtra("isBgAndTextColorCustom", false);
        // The result returns to ColorPickResultCallback, registered in setResultLauncher.
        activity.colorLauncher.launch(intent);
        // Called right after launch so the fade animation replaces the default transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 사진 접근 권한 확인, 없으면 권한 요청
     * @return 권한 보유 여부
     */
    public boolean checkPermission() {
        // Chooses the permission by platform level. API 33 uses code 1 (READ_MEDIA_IMAGES). API 34
        // and above use code 2 (full or user-selected media). Older releases use code 3
        // (READ_EXTERNAL_STORAGE).
        int sdkInt = Build.VERSION.SDK_INT;
        boolean granted = false;
        int requestCode;

        if (sdkInt >= 33) {
            granted = ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            // Saves whether full image access was granted before the user-selected check below can
            // overwrite granted.
            boolean imagesGranted = granted;

            if (sdkInt >= 34) {
                // 선택한 사진만 허용한 경우도 접근 가능
                if (ContextCompat.checkSelfPermission(this, READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }

                // For example, on API 34 with only selected photos allowed, granted becomes true
                // and imagesGranted is false, so photoPermissionGranted becomes false. When
                // neither permission is held, the flag is left unchanged.
                if (granted) {
                    photoPermissionGranted = imagesGranted;
                }
                requestCode = 2;
            } else {
                requestCode = 1;
            }
        } else if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            requestCode = 3;
            granted = true;
        } else {
            requestCode = 3;
        }

        // The request is asynchronous, so this call still returns false. The answer arrives in
        // onRequestPermissionsResult with the same request code.
        if (!granted) {
            if (requestCode == 1) {
                ActivityCompat.requestPermissions(this, new String[]{READ_MEDIA_IMAGES}, requestCode);
            } else if (requestCode == 2) {
                ActivityCompat.requestPermissions(this,
                        new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VISUAL_USER_SELECTED}, requestCode);
            } else if (requestCode == 3) {
                ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, requestCode);
            } else if (requestCode == 4) {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, requestCode);
            }
        }

        return granted;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_folder_edit);

        // 애플리케이션 클래스
        app = (MyLogApplication) getApplication();

        // 인텐트 값 가져오기
        final Intent intentData = this.getIntent();
        // Each missing extra falls back to 0, which means a new folder shown with folder wording.
        folderIndex = intentData.getIntExtra("idx", 0);
        diaryType = intentData.getIntExtra("diaryType", 0);
        fragmentPosition = intentData.getIntExtra("currentFragmentPosition", 0);

        //-----------------------
        // 화면 구성 컴포넌트 바인딩 
        //-----------------------
        // 레이아웃
        rootLayout = findViewById(R.id.ll_root);
        backLayout = findViewById(R.id.rl_back);
        deleteLayout = findViewById(R.id.rl_delete);
        saveLayout = findViewById(R.id.rl_save);
        bgColorLayout = findViewById(R.id.ll_bg_color);
        textColorLayout = findViewById(R.id.ll_text_color);
        photoLayout = findViewById(R.id.ll_photo);
        // 이미지
        backIcon = findViewById(R.id.iv_back);
        deleteIcon = findViewById(R.id.iv_delete);
        photoIcon = findViewById(R.id.iv_photo);
        bgColorIcon = findViewById(R.id.iv_bg_color);
        textColorIcon = findViewById(R.id.iv_text_color);
        // 텍스트
        titleText = findViewById(R.id.tv_title);
        saveText = findViewById(R.id.tv_save);
        // 에딧텍스트
        nameEdit = findViewById(R.id.et_name);
        // 폴더(앨범) 뷰
        folderItemLayout = findViewById(R.id.ll_item);
        shadowLayout = findViewById(R.id.ll_shadow);
        folderImage = findViewById(R.id.iv_folder);
        folderTitleText = findViewById(R.id.tv_folder_title);
        menuLayout = findViewById(R.id.ll_menu);
        nameLineLayout = findViewById(R.id.ll_name_line);
        ScrollView scrollView = findViewById(R.id.sv_scroll);
        folderTitleLayout = findViewById(R.id.ll_folder_title);

        RelativeLayout rlItem = findViewById(R.id.rl_item);

        //------------------------
        // 액티비티 헬퍼 클래스
        //------------------------
        activityHelper = new ActivityHelper(this);

        //----------------
        // 백 버튼 이벤트
        //----------------
        nameEdit.setOnBackPressListener(new FolderEditBackListener(this));

        //---------------------
        // 테마 모드 색상 변경
        //---------------------
        ThemeSettings.getInstance();
        int textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        int hintColor = ThemeSettings.getInstance().textColor4;
        int bgColor = ThemeSettings.getInstance().bgColor;
        int dialogColor = ThemeSettings.getInstance().bgColor6;
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;
        int iconType = ThemeSettings.getInstance().iconType;
        accentColor = ThemeSettings.getInstance().pointColor5;
        int lineColor = ThemeSettings.getInstance().lineColor;
        int lineColor2 = ThemeSettings.getInstance().lineColor2;

        this.textColor = textColor;
        this.dialogBgColor = dialogColor;
        this.secondLineColor = lineColor2;

        // --------------
        // setFontType()
        // --------------
        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontTypeBold(this, folderTitleText, 16);
        AppUtils.setFontType(this, saveText, 16);
        AppUtils.setFontType(this, nameEdit, 16);

        // 색상
        titleText.setTextColor(textColor);
        folderTitleText.setTextColor(textColor);
        // The save label uses the screen background color because it sits on the save button,
        // which is filled with accentColor further down.
        saveText.setTextColor(bgColor);
        nameEdit.setTextColor(textColor);
        nameEdit.setHintTextColor(hintColor);

        // iconType 0 selects the dark (_b) icon set and any other value the light (_w) set. The
        // delete icon is the same in both.
        if(iconType == 0){
            backIcon.setImageResource(R.drawable.back);
            deleteIcon.setImageResource(R.drawable.delete_b1);
            bgColorIcon.setImageResource(R.drawable.bg_color_b);
            textColorIcon.setImageResource(R.drawable.color_text_b);
            photoIcon.setImageResource(R.drawable.image_b);
        }else{
            backIcon.setImageResource(R.drawable.back_w);
            deleteIcon.setImageResource(R.drawable.delete_b1);
            bgColorIcon.setImageResource(R.drawable.bg_color_w);
            textColorIcon.setImageResource(R.drawable.color_text_w);
            photoIcon.setImageResource(R.drawable.image_w);
        }

        switch (fragmentPosition) {
            case 0 -> {
                titleText.setText(getResources().getString(R.string.folder_edit_title));
                nameEdit.setHint(getResources().getString(R.string.folder_edit_name));
            }
            case 1 -> {
                titleText.setText(getResources().getString(R.string.album_edit_title));
                nameEdit.setHint(getResources().getString(R.string.album_edit_name));
            }
        }

        // 상태바 색상 변경 + 아이콘 색상 변경
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            if(android.os.Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                if(statusTextColor==0){
                    wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }else{
                    wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }else{
                if(statusTextColor==0){
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }else{
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
            // nothing..
        }

        rootLayout.setBackgroundColor(bgColor);
        nameLineLayout.setBackgroundColor(lineColor);
        // The cast assumes the save button background is a GradientDrawable. If it is not, the
        // exception is swallowed and the button keeps its layout color.
        try {
            ((GradientDrawable) saveLayout.getBackground()).setColor(accentColor);
        } catch (Exception e) {
            // nothing..
        }

        try {
            // The menu background must be a LayerDrawable with layers shadow and bg. The shadow
            // layer is filled with the accent color, and the bg layer gets a 2 dp accent stroke
            // over the screen background.
            LayerDrawable temp = (LayerDrawable) menuLayout.getBackground();
            ((GradientDrawable) temp.findDrawableByLayerId(R.id.shadow)).setColor(accentColor);
            GradientDrawable bg = (GradientDrawable) temp.findDrawableByLayerId(R.id.bg);
            bg.setStroke((int)AppUtils.dpToPixel(this, 2), accentColor);
            bg.setColor(bgColor);
        } catch (Exception e) {
            // nothing..
        }

        //------------------
        // 각 버튼별 이벤트
        //------------------
        // 뒤로가기
        backLayout.setOnClickListener(new BackButtonClickListener(this));

        // 삭제
        deleteLayout.setOnClickListener(new DeleteFolderClickListener(this));

        // 저장
        saveLayout.setOnClickListener(new SaveFolderButtonListener(this));

        // 배경색 선택 팝업
        bgColorLayout.setOnClickListener(new FolderBgClickListener(this));

        // 텍스트색 선택 팝업
        textColorLayout.setOnClickListener(new FolderEditTextClickListener(this));

        // 사진선택 팝업
        photoLayout.setOnClickListener(new PhotoClickListener(this));

        // 폴더제목 수정
        nameEdit.setOnEditorActionListener(new EditorActionListener(this));

        // 폴더 이미지 클릭
        folderImage.setOnClickListener(new FolderImageClickListener(this));

        //-----------------------
        // 액티비티 런쳐 초기화
        //-----------------------
        setResultLauncher();

        //---------------------------
        // 폴더 아이템 2개로 width 설정
        //---------------------------
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        // getRealSize gives the full physical display size, system bar areas included.
        display.getRealSize(screenSize);

        ViewGroup.LayoutParams params;
        // Two tiles share the width after 54 dp of margins. For example, with a 1080 px wide
        // display where 54 dp converts to 162 px, itemWidth = (1080 - 162) / 2 = 459 px.
        int radius = (int)AppUtils.convertDpToPixel((27+27), this);
        int itemWidth = (screenSize.x-radius)/2;

        params = shadowLayout.getLayoutParams();
        // The cast requires both views to sit inside a RelativeLayout. Shadow and tile get the
        // same width and height, so the preview is a square.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
        relativeParams.width = itemWidth;
        relativeParams.height = itemWidth;
        shadowLayout.setLayoutParams(relativeParams);

        params = folderItemLayout.getLayoutParams();
        relativeParams = (RelativeLayout.LayoutParams) params;
        relativeParams.width = itemWidth;
        relativeParams.height = itemWidth;
        folderItemLayout.setLayoutParams(relativeParams);

        // 폴더 수정시 기존 데이터 가져오기
        if (folderIndex > 0) {
            DiaryFolder folderItem = activityHelper.getFolderItem(folderIndex);
            String name = AppUtils.nvl(folderItem.name);
            bgColorHex = AppUtils.nvl(folderItem.color);
            textColorHex = AppUtils.nvl(folderItem.textColor);
            imagePath = AppUtils.nvl(folderItem.image);
            String favoriteIcon = AppUtils.nvl(folderItem.favoriteIcon);
            folderTitleText.setText(name);

            // 원본 덮어 씌우기
            originalName = name;
            originalColor = bgColorHex;
            originalTextColor = textColorHex;
            originalImage = imagePath;

            // 고정 폴더는 삭제 불가능
            if (folderItem.fixYn == 1) {
                deleteLayout.setVisibility(View.INVISIBLE);
            }

            // Must follow the assignments to bgColorHex and textColorHex above, because
            // applyColors reads them.
            applyColors();

            // 폴더 이미지
            loadFolderImage();

            // 폴더 제목 입력
            nameEdit.setText(AppUtils.nvl(name));

        } else {
            // 새로운 폴더 생성
            originalName = "";
            // bgColorHex and textColorHex still hold their initial empty values here, so the
            // snapshot records "no color chosen".
            originalColor = bgColorHex;
            originalTextColor = textColorHex;
            originalImage = "";

            // 신규 폴더는 삭제 버튼 숨김
            deleteLayout.setVisibility(View.INVISIBLE);

            // 1. 폴더 기본 색상 설정
            int defaultColor = AppUtils.getColor(this, R.color.folderDefaultColor);

            // 그림자
            try {
                ((GradientDrawable) shadowLayout.getBackground()).setColor(accentColor);
            } catch (Exception e) {
                // nothing..
            }

            // 폴더 아이템
            try {
                GradientDrawable gd = ((GradientDrawable) folderItemLayout.getBackground());
                gd.setStroke((int)AppUtils.dpToPixel(this, 2), accentColor);
                gd.setColor(defaultColor);
            } catch (Exception e) {
                // nothing..
            }

            // 폴더 제목 레이아웃
            try {
                ((GradientDrawable) folderTitleLayout.getBackground()).setColor(Color.parseColor("#00000000"));
            } catch (Exception e) {
                // nothing..
            }

            int defaultTextColor = AppUtils.getColor(this, R.color.folderDefaultTextColor);
            String folderTitle = "";
            // Only positions 0 and 1 supply a sample title; any other position shows an empty
            // title.
            switch (fragmentPosition) {
                case 0 -> folderTitle = getResources().getString(R.string.folder_edit_sample);
                case 1 -> folderTitle = getResources().getString(R.string.album_edit_sample);
            }

            folderTitleText.setText(folderTitle);
            // 폴더 제목 텍스트 색상
            try {
                folderTitleText.setTextColor(defaultTextColor);
            } catch (Exception e) {
                // nothing..
            }
        }
    }

    /**
     * 뒤로 가기 버튼
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to handleBack and reported as handled, so the system does not close the
        // activity directly. The menu key is swallowed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK -> {
                handleBack();
                return true;
            }
            case KeyEvent.KEYCODE_MENU -> {
                return true;
            }
            default -> {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Maps the request code back to the single permission whose result is examined. For code 2
        // only READ_MEDIA_VISUAL_USER_SELECTED is checked. Codes outside 1 to 4 leave it empty,
        // and nothing happens.
        String permission = "";
        if (requestCode == 1) {
            permission = READ_MEDIA_IMAGES;
        } else if (requestCode == 2) {
            permission = READ_MEDIA_VISUAL_USER_SELECTED;
        } else if (requestCode == 3) {
            permission = READ_EXTERNAL_STORAGE;
        } else if (requestCode == 4) {
            permission = WRITE_EXTERNAL_STORAGE;
        }

        if (!AppUtils.nvl(permission).equals("")) {
            // Reads grantResults at the same index as permissions, relying on the two arrays being
            // parallel.
            for (int i = 0; i < permissions.length; i++) {
                String permiss = permissions[i];
                int permissionResult = grantResults[i];

                if (permiss.equals(permission)) {
                    if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                        try {
                            // 팝업 다시 열기 위해 클릭 이벤트 재동작
                            photoLayout.performClick();
                        } catch (Exception e) {
                            // nothing..
                        }
                    } else {
                        // On denial, builds a two-button dialog from alert_select_yn and tints it
                        // with the stored theme colors.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialog);
                        LayoutInflater inflater = getLayoutInflater();
                        View view = inflater.inflate(R.layout.alert_select_yn, null);
                        builder.setView(view);

                        final AlertDialog dialog = builder.create();

                        try {
                            // A transparent window background lets the body's own drawable shape
                            // show. A failure here is ignored and the dialog still appears.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        } catch (Exception e) {
                            // nothing..
                        }

                        // 대화상자 구성 컴포넌트
                        TextView permiTextView = view.findViewById(R.id.tv_msg);
                        LinearLayout layoutBody = view.findViewById(R.id.ll_body);
                        LinearLayout layoutTop = view.findViewById(R.id.ll_top);
                        LinearLayout layoutBottom = view.findViewById(R.id.ll_bottom);
                        LinearLayout layoutRoot = view.findViewById(R.id.ll_root);
                        LinearLayout layoutSave = view.findViewById(R.id.ll_save);
                        LinearLayout layoutCancel = view.findViewById(R.id.ll_cancel);
                        TextView saveText = view.findViewById(R.id.tv_save);
                        TextView cancelText = view.findViewById(R.id.tv_cancel);

                        try {
                            ((GradientDrawable) layoutBody.getBackground()).setColor(dialogBgColor);
                        } catch (Exception e) {
                            // nothing..
                        }

                        // The root, top and bottom areas get dismiss-named listeners. The body
                        // gets its own listener so a tap inside it is consumed there and never
                        // reaches the root.
                        layoutRoot.setOnClickListener(new AlertDismissClickListener4(dialog));
                        layoutTop.setOnClickListener(new DialogDismissListener2(dialog));
                        layoutBottom.setOnClickListener(new DialogDismissListener3(dialog));
                        layoutBody.setOnClickListener(new EmptyClickListener2());

                        // 사진 접근 권한 설정
                        layoutSave.setOnClickListener(new PermissionSettingsClickListener(this, dialog));

                        layoutCancel.setOnClickListener(new CancelDialogClickListener2(dialog));

                        permiTextView.setTextColor(textColor);
                        saveText.setTextColor(textColor);
                        cancelText.setTextColor(textColor);

                        // 글씨체
                        AppUtils.setFontType(this, permiTextView, 16);
                        AppUtils.setFontType(this, saveText, 15);
                        AppUtils.setFontType(this, cancelText, 15);

                        permiTextView.setText(getString(R.string.photo_read_permi_msg));
                        saveText.setText(getResources().getString(R.string.file_write_permi_btn));
                        cancelText.setText(getResources().getString(R.string.cancel));

                        dialog.show();
                    }
                }
            }
        }

    }

    /**
     * Repaints the preview tile from bgColorHex and textColorHex, falling back to the default
     * resource colors when a value is empty. Color.parseColor throws on a malformed hex. In the
     * first block that skips both the shadow and tile update, leaving the previous colors; the
     * title color block is separate and still runs.
     */
    public final void applyColors() {
        //--------------
        // 폴더 아이템
        //--------------
        try {
            int bgColor;
            if(!AppUtils.nvl(bgColorHex).equals("")) {
                bgColor = Color.parseColor(AppUtils.nvl(bgColorHex));
            }else{
                bgColor = AppUtils.getColor(this, R.color.folderDefaultColor);
            }

            // 그림자
            try {
                ((GradientDrawable) shadowLayout.getBackground()).setColor(accentColor);
            } catch (Exception e) {
                // nothing..
            }

            GradientDrawable gd = ((GradientDrawable) folderItemLayout.getBackground());
            gd.setStroke((int) AppUtils.dpToPixel(this, 2), accentColor);
            gd.setColor(bgColor);

        } catch (Exception ex) {
            // nothing..
        }

        //--------------
        // 폴더 제목
        //--------------
        try {
            int textColor;
            if(!AppUtils.nvl(textColorHex).equals("")) {
                textColor = Color.parseColor(AppUtils.nvl(textColorHex));
            }else{
                textColor = AppUtils.getColor(this, R.color.folderDefaultTextColor);
            }

            folderTitleText.setTextColor(textColor);

        } catch (Exception ex) {
            // nothing..
        }
    }

    /**
     * Decides between closing and confirming. hideKeyboard runs first so the typed name is final
     * before comparison. Any difference in name, background color, text color or image path shows
     * the dialog. For example, originalName "Trip" with "Trip2" typed counts as a change.
     */
    public final void handleBack() {
        // 에딧텍스트 포커스 해지
        hideKeyboard();

        // 변경 사항 여부 체크
        boolean changed = false;

        // 폴더 이름 변경 여부
        if (!AppUtils.nvl(originalName).equals(AppUtils.nvl(nameEdit.getText().toString()))) {
            changed = true;
        }

        // 폴더 색상 변경 여부
        if (!AppUtils.nvl(originalColor).equals(AppUtils.nvl(bgColorHex))) {
            changed = true;
        }

        if (!AppUtils.nvl(originalTextColor).equals(AppUtils.nvl(textColorHex))) {
            changed = true;
        }

        // 폴더 이미지 변경 여부
        if (!AppUtils.nvl(originalImage).equals(AppUtils.nvl(imagePath))) {
            changed = true;
        }

        if (changed) {
            // 변경 사항이 있으면 팝업 확인
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialog);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.alert_select_yn, null);
            builder.setView(view);

            final AlertDialog dialog = builder.create();

            try {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                // nothing..
            }

            // 대화상자 구성 컴포넌트
            TextView backTextView = view.findViewById(R.id.tv_msg);
            LinearLayout layoutBody = view.findViewById(R.id.ll_body);
            LinearLayout layoutTop = view.findViewById(R.id.ll_top);
            LinearLayout layoutBottom = view.findViewById(R.id.ll_bottom);
            LinearLayout layoutRoot = view.findViewById(R.id.ll_root);
            LinearLayout layoutSave = view.findViewById(R.id.ll_save);
            LinearLayout layoutCancel = view.findViewById(R.id.ll_cancel);
            TextView saveText = view.findViewById(R.id.tv_save);
            TextView cancelText = view.findViewById(R.id.tv_cancel);

            try {
                ((GradientDrawable) layoutBody.getBackground()).setColor(dialogBgColor);
            } catch (Exception e) {
                // nothing..
            }

            layoutRoot.setOnClickListener(new AlertDismissClickListener3(dialog));
            layoutTop.setOnClickListener(new AlertDismissClickListener1(dialog));
            layoutBottom.setOnClickListener(new AlertDismissClickListener2(dialog));
            layoutBody.setOnClickListener(new EmptyClickListener());

            // 확인
            layoutSave.setOnClickListener(new SaveFolderClickListener(this, dialog));

            layoutCancel.setOnClickListener(new CancelDialogClickListener(dialog));

            backTextView.setTextColor(textColor);
            saveText.setTextColor(textColor);
            cancelText.setTextColor(textColor);

            // 글씨체
            AppUtils.setFontType(this, backTextView, 16);
            AppUtils.setFontType(this, saveText, 15);
            AppUtils.setFontType(this, cancelText, 15);

            backTextView.setText(getString(R.string.edit_back_msg));
            saveText.setText(getResources().getString(R.string.ok));
            cancelText.setText(getResources().getString(R.string.cancel));

            dialog.show();
            // Returns with the activity still open. Temporary photos are not deleted on this path
            // in this method.
            return;
        }

        // 변경 사항 없으면 무조건 종료
        // 폴더 설정 페이지에서 사진 선택 후 임시 경로에 저장한 사진 삭제
        deleteTempPhotos();
        finish();
    }

    /**
     * Clears focus, hides the soft keyboard using the name field's window token, then copies the
     * typed name into the preview.
     */
    public final void hideKeyboard() {
        nameEdit.clearFocus();
        // 키보드 숨기기
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);

        updateFolderTitle();
    }


    /**
     * Draws the preview cover from imagePath. A non-empty path gives the title strip a faint black
     * tint. Glide then loads the file from getFilesDir()/photo/ at 500x500 with 15 dp rounded
     * corners and no fade. An empty path makes the strip transparent and clears the image.
     */
    public final void loadFolderImage() {
        if (!AppUtils.nvl(imagePath).equals("")) {
            // 폴더 이미지 있는 경우
            try {
                ((GradientDrawable) folderTitleLayout.getBackground()).setColor(Color.parseColor("#10000000"));
            } catch (Exception e) {
                // nothing..
            }

            int radius = (int) AppUtils.dpToPixel(this, 15);

            Glide.with(this)
                    .load("file://" + getFilesDir() + "/photo/" + AppUtils.nvl(imagePath))
                    .apply(new RequestOptions()
                            .override(500, 500)
                            .dontAnimate()
                            .transform(new GranularRoundedCorners(radius, radius, radius, radius)))
                    .into(folderImage);
        } else {
            // 폴더 이미지가 없는 경우
            try {
                ((GradientDrawable) folderTitleLayout.getBackground()).setColor(Color.parseColor("#00000000"));
                // Resource id 0 removes whatever image the view showed before.
                folderImage.setImageResource(0);
            } catch (Exception e) {
                // nothing..
            }
        }
    }

    /**
     * An empty field leaves the preview title unchanged, so clearing the name keeps showing the
     * sample or the last non-empty name.
     */
    public final void updateFolderTitle() {
        if (AppUtils.nvl(nameEdit.getText().toString()).equals("")) {
            return;
        }

        String text;
        text = AppUtils.nvl(nameEdit.getText().toString());

        folderTitleText.setText(text);
    }

    /**
     * 폴더 설정 페이지에서 사진 선택 후 임시 경로에 저장한 사진 삭제
     */
    public final void deleteTempPhotos() {
        // Each entry is a bare file name resolved under getFilesDir()/photo/, the same directory
        // loadFolderImage reads.
        if (tempPhotos.size() > 0) {
            for (int i=0; i < tempPhotos.size(); i++) {
                AppUtils.fileDelete(getFilesDir() + "/photo/" + AppUtils.nvl(tempPhotos.get(i)));
            }
        }
    }

    /**
     * Registers the photo and color result handlers, each constructed with this activity.
     * photoLauncher's results go to PhotoPickResultCallback and colorLauncher's to
     * ColorPickResultCallback.
     */
    public void setResultLauncher() {
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PhotoPickResultCallback(this));

        colorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ColorPickResultCallback(this));
    }
}
