/*
 * Edits a single title text together with its font and text color. The "currentFragmentPosition"
 * extra picks the record to load: 0 loads the main title, and 1 loads the main card title, falling
 * back to the main title's values when no card title exists. onCreate colors the views from
 * ThemeSettings, fills the EditText and schedules the keyboard to open. The current font and color
 * sit in titleData4 and titleData5, and the loaded values are copied into the original* fields.
 * The click listeners and result callbacks each receive this activity. On back, confirmExit
 * compares the copies with the current values and either asks for confirmation or finishes.
 */
package kr.co.cysaria.mylog.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;

import app.listeners.DelayedKeyboardRunnable;
import app.listeners.BackClickListener2;
import app.listeners.SaveClickListener;
import app.listeners.TextColorClickListener;
import app.listeners.FontClickListener;
import app.listeners.ColorResultCallback;
import app.listeners.FontResultCallback;
import app.listeners.OutsideClickListener;
import app.listeners.TopClickListener;
import app.listeners.BottomClickListener;
import app.listeners.ConsumeClickListener2;
import app.listeners.SaveConfirmListener;
import app.listeners.CancelListener;
import app.listeners.DelayHandler;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

public class MainTitleEditActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Created in onCreate and used only there, to read the main title or main card title record.
     */
    public ActivityHelper dbManager;
    // 컨트롤

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleText;
    public LinearLayout textColorLayout;
    public ImageView textColorIcon;
    public LinearLayout fontLayout;
    public ImageView fontIcon;
    public RelativeLayout saveLayout;
    public TextView saveText;
    public LinearLayout menuLayout;
    public EditText commentEdit;

    /**
     * Theme text color, copied from the local variable of the same name in onCreate; confirmExit
     * uses it for the dialog's message and button text.
     */
    public int textColor = 0;
    /**
     * Theme pointColor5, used to fill the save button and to fill and outline the menu bar.
     */
    public int pointColor = 0;

    /**
     * Theme bgColor6, used to fill the body of the unsaved-changes dialog.
     */
    public int dialogColor = 0;

    /**
     * Both launchers are registered in setResultLauncher: galleryLauncher delivers results to
     * ColorResultCallback and cameraLauncher to FontResultCallback.
     */
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * The idx of the loaded record. It stays 0 when nothing is found, and it is reset to 0 when
     * the card title falls back to the main title's values.
     */
    public int titleIdx = 0;
    /**
     * titleData3 is the text shown in commentEdit, titleData4 is a font name passed to
     * setDiaryFontType_EditText, and titleData5 is a color string parsed by Color.parseColor.
     */
    public String titleData3 = "";
    public String titleData4 = "";
    public String titleData5 = "";

    /**
     * Values as loaded in onCreate. confirmExit compares them with the current text and the
     * current titleData4/titleData5 to decide whether anything changed.
     */
    public String originalComment = "";
    public String originalFont = "";
    public String originalTextColor = "";

    /**
     * Only 0 and 1 load data. Any other value leaves every title field at its empty default.
     */
    public int sourcePosition = 0;

    /**
     * Bound to the main looper so the delayed keyboard runnable posted at the end of onCreate runs
     * on the UI thread.
     */
    public final DelayHandler handler = new DelayHandler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_main_title_edit);

        Intent intent = getIntent();
        // A missing extra defaults to 0, which loads the main title.
        sourcePosition = intent.getIntExtra("currentFragmentPosition", 0);

        MyLogApplication myApp = (MyLogApplication) this.getApplication();

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        textColorLayout = findViewById(ViewIds.ll_text_color);
        textColorIcon = findViewById(ViewIds.iv_text_color);
        fontLayout = findViewById(ViewIds.ll_font);
        fontIcon = findViewById(ViewIds.iv_font);
        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);
        menuLayout = findViewById(ViewIds.ll_menu);
        commentEdit = findViewById(ViewIds.et_comment);
        LinearLayout lineLayout = findViewById(ViewIds.ll_comment_line);

        dbManager = new ActivityHelper(this);

        ThemeSettings themeSettings = ThemeSettings.getInstance();
        // This local shadows the field of the same name; the field is assigned from it further
        // down.
        int textColor = themeSettings.textColor;
        int focusTextColor = themeSettings.textColor4;
        int bgColor = themeSettings.bgColor;
        int textColor2 = themeSettings.statusTextColor;
        // The theme's iconType. A value of 0 selects the back, font_b and color_text_b drawables,
        // and any other value selects the _w variants.
        int textColor3 = themeSettings.iconType;
        pointColor = themeSettings.pointColor5;
        dialogColor = themeSettings.bgColor6;

        this.textColor = textColor;

        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, commentEdit, 25);

        titleText.setTextColor(textColor);
        saveText.setTextColor(bgColor);
        commentEdit.setTextColor(textColor);
        commentEdit.setHintTextColor(focusTextColor);

        if(textColor3 == 0) {
            backIcon.setImageResource(DrawableIds.back);
            fontIcon.setImageResource(DrawableIds.font_b);
            textColorIcon.setImageResource(DrawableIds.color_text_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            fontIcon.setImageResource(DrawableIds.font_w);
            textColorIcon.setImageResource(DrawableIds.color_text_w);
        }

        // Window styling is wrapped so that any exception is ignored, leaving the default system
        // bar look.
        try {
            int version = android.os.Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            // On API 30 and up the insets controller is used. When statusTextColor is 0 the
            // light-status-bar appearance is set, which draws dark status icons. Passing 0 with
            // the same mask clears it.
            if(version >= 30){
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                if(textColor2 == 0) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if(textColor2 == 0) {
                    // Below API 30 the older visibility flags are used. Passing 0 clears every
                    // system UI flag, not just the light status bar flag.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }

        } catch (Exception e) {}

        rootLayout.setBackgroundColor(bgColor);
        // The cast assumes the save button's background is a GradientDrawable. If it is another
        // type, the ClassCastException is swallowed and the color is left unchanged.
        try {
            ((GradientDrawable)saveLayout.getBackground()).setColor(pointColor);
        } catch(Exception e) {}

        try {
            // The menu background must be a layer list with layers whose ids are shadow and bg.
            // The shadow is filled with pointColor, and the bg layer gets bgColor with a 2dp
            // pointColor stroke.
            LayerDrawable tLayerDrawable = (LayerDrawable) menuLayout.getBackground();
            GradientDrawable tGradientDrawableShadow = (GradientDrawable)tLayerDrawable.findDrawableByLayerId(ViewIds.shadow);
            tGradientDrawableShadow.setColor(pointColor);

            GradientDrawable tGradientDrawableBg = (GradientDrawable)tLayerDrawable.findDrawableByLayerId(ViewIds.bg);
            tGradientDrawableBg.setStroke((int)AppUtils.dpToPixel(this, 2), pointColor);
            tGradientDrawableBg.setColor(bgColor);
        } catch(Exception e) {}

        backLayout.setOnClickListener(new BackClickListener2(this));
        saveLayout.setOnClickListener(new SaveClickListener(this));
        textColorLayout.setOnClickListener(new TextColorClickListener(this));
        fontLayout.setOnClickListener(new FontClickListener(this));

        // Must run during onCreate, because AndroidX only allows registerForActivityResult before
        // the activity reaches the STARTED state.
        setResultLauncher();

        if(sourcePosition == 0) {
            DataRecord data = dbManager.getMainTitle();
            if (data != null) {
                titleIdx = data.idx;
                titleData3 = AppUtils.nvl(data.data3);
                titleData4 = AppUtils.nvl(data.data4);
                titleData5 = AppUtils.nvl(data.data5);
            }
        } else if(sourcePosition == 1) {
            DataRecord data = dbManager.getMainCardTitle();
            if (data != null) {
                titleIdx = data.idx;
                titleData3 = AppUtils.nvl(data.data3);
                titleData4 = AppUtils.nvl(data.data4);
                titleData5 = AppUtils.nvl(data.data5);
            } else {
                // Fallback when no card title exists: text, font and color come from the main
                // title, while titleIdx is kept at 0.
                DataRecord dataOrigin = dbManager.getMainTitle();
                if (dataOrigin != null) {
                    titleIdx = 0;
                    titleData3 = AppUtils.nvl(dataOrigin.data3);
                    titleData4 = AppUtils.nvl(dataOrigin.data4);
                    titleData5 = AppUtils.nvl(dataOrigin.data5);
                }
            }
        }

        // Taken right after loading and before any font or color change, so this copy represents
        // the stored state.
        originalComment = titleData3;
        originalFont = titleData4;
        originalTextColor = titleData5;

        commentEdit.setText(AppUtils.nvl(titleData3)); // 데이터 표시

        // The font is applied only when a name is stored. The 25dp size is converted to pixels
        // first, for example 25dp becomes 75px on a 3x density screen.
        if(!AppUtils.nvl(titleData4).equals("")) { AppUtils.setDiaryFontType_EditText(this, commentEdit, (int)AppUtils.dpToPixel(this, 25), AppUtils.nvl(titleData4)); } // 글자체 적용
        // Color.parseColor accepts strings such as "#FF0000" and throws on anything it cannot
        // read. The exception is caught, so the theme text color stays.
        try { if(!AppUtils.nvl(titleData5).equals("")) { commentEdit.setTextColor(Color.parseColor(titleData5)); } } catch(Exception e) {} // 글자색 적용

        try {
            // Opens the keyboard 200 ms after creation, once the views are laid out.
            handler.postDelayed(new DelayedKeyboardRunnable(this), 200);
        } catch(Exception e) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed through confirmExit. The menu key is
        // consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        else if(keyCode == KeyEvent.KEYCODE_MENU) {
            // 메뉴 버튼
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 백키 동작
     */
    public final void confirmExit() {
        // Hides the keyboard first so the dialog or the finish does not leave the soft keyboard
        // open. Every value is passed through nvl, so null and "" count as equal. For example, a
        // null original font and an empty current font mean no change.
        hideKeyboard();

        boolean isChanged = false;

        String nvlOriginalComment = AppUtils.nvl(originalComment);
        String nvlOriginalFont = AppUtils.nvl(originalFont);
        String nvlOriginalTextColor = AppUtils.nvl(originalTextColor);

        String nvlComment = AppUtils.nvl(commentEdit.getText().toString());
        String nvlFont = AppUtils.nvl(titleData4);
        String nvlTextColor = AppUtils.nvl(titleData5);

        if(!nvlOriginalComment.equals(nvlComment)) { isChanged = true; }
        if(!nvlOriginalFont.equals(nvlFont)) { isChanged = true; }
        if(!nvlOriginalTextColor.equals(nvlTextColor)) { isChanged = true; }

        if(isChanged) {
            // Builds the confirmation dialog from the alert_select_yn layout.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes.AppDialog);
            View view = this.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
            builder.setView(view);

            final AlertDialog dialog = builder.create();

            try {
                // The transparent window background lets the layout's own rounded body show
                // without the default dialog frame. A failure here is ignored.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } catch(Exception e) {}

            final TextView labelMsg = view.findViewById(ViewIds.tv_msg);
            final LinearLayout mainLayout = view.findViewById(ViewIds.ll_body);
            final LinearLayout topLayout = view.findViewById(ViewIds.ll_top);
            final LinearLayout bottomLayout = view.findViewById(ViewIds.ll_bottom);
            // This local shadows the activity's rootLayout field and refers to the dialog's own
            // root.
            final LinearLayout rootLayout = view.findViewById(ViewIds.ll_root);
            final LinearLayout okLayout = view.findViewById(ViewIds.ll_save);
            final LinearLayout cancelLayout = view.findViewById(ViewIds.ll_cancel);
            final TextView okText = view.findViewById(ViewIds.tv_save);
            final TextView cancelText = view.findViewById(ViewIds.tv_cancel);

            try { ((GradientDrawable)mainLayout.getBackground()).setColor(dialogColor); } catch(Exception e) {}

            // Each area of the dialog gets its own listener, and each listener receives the
            // dialog. Giving the body a listener makes it clickable, so taps on the body are
            // handled there and never reach the root's listener.
            rootLayout.setOnClickListener(new OutsideClickListener(dialog));
            topLayout.setOnClickListener(new TopClickListener(dialog));
            bottomLayout.setOnClickListener(new BottomClickListener(dialog));
            mainLayout.setOnClickListener(new ConsumeClickListener2());
            // SaveConfirmListener receives both the activity and the dialog.
            okLayout.setOnClickListener(new SaveConfirmListener(this, dialog));
            cancelLayout.setOnClickListener(new CancelListener(dialog));

            labelMsg.setTextColor(textColor);
            okText.setTextColor(textColor);
            cancelText.setTextColor(textColor);

            AppUtils.setFontType(this, labelMsg, 16);
            AppUtils.setFontType(this, okText, 15);
            AppUtils.setFontType(this, cancelText, 15);

            labelMsg.setText(this.getString(StringResources.edit_back_msg));
            okText.setText(getResources().getString(StringResources.ok));

            // show is called only after all colors, fonts, texts and listeners are set.
            cancelText.setText(getResources().getString(StringResources.cancel)); dialog.show();
        } else {
            // With no differences the screen closes immediately, without a dialog.
            finish();
        }
    }

    /**
     * 키보드 감추기
     */
    public final void hideKeyboard() {
        // Focus is cleared before the keyboard is hidden via the EditText's window token, with no
        // extra flags.
        commentEdit.clearFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
    }

    /**
     * 결과값 콜백 등록
     */
    public void setResultLauncher() {
        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ColorResultCallback(this));
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FontResultCallback(this)
        );
    }
}
