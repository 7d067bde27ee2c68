/*
 * Shows a popup for choosing a check box's icon, icon size, font, text size and text color,
 * applied to one item or to the whole list. It reads the current style from the extras that
 * DiaryCheckBoxActivity.openCheckBoxSetting puts in the intent. It then previews that style on a
 * sample text and the check box icon. Each option row, the save button, the close button and the
 * top area get a listener built with this activity. The style fields are public on the instance
 * those listeners receive. Four result launchers are registered at the end of onCreate for the
 * option screens.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity;
import app.listeners.CheckBoxSizeClickListener;
import app.listeners.DiaryCheckIconLauncher;
import app.listeners.CloseActivityListener;
import app.listeners.DiaryColorResultListener;
import app.listeners.DiaryFontResultListener;
import app.listeners.DiaryIconResultListener;
import app.listeners.CheckBoxSettingResultListener;
import app.listeners.TextColorPickerClickListener;
import app.listeners.DiaryCheckBoxSettingClickListener;
import app.listeners.FontOptionClickListener;
import app.listeners.DiaryCheckBoxSaveListener;
import app.listeners.DiaryCheckBoxCloseClickListener;
import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kr.co.cysaria.mylog.MyLogApplication;

/**
 * 체크박스 스타일 변경 (체크 박스 타입, 크기 & 글씨 폰트, 크기, 색상)
 */
public class DiaryCheckBoxSettingActivity extends BaseActivity {
    public LinearLayout topLayout;
    public LinearLayout popLayout;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public TextView titleText;

    public RelativeLayout closeLayout;
    public ImageView closeIcon;

    public LinearLayout allCommentLayout;
    public ImageView allCommentIcon;
    public TextView allCommentText;

    public TextView sampleText;

    public RelativeLayout checkBoxTypeLayout;
    public RelativeLayout checkBoxSizeLayout;
    public RelativeLayout fontTypeLayout;
    public RelativeLayout fontSizeLayout;
    public RelativeLayout fontColorLayout;

    public ImageView checkBoxTypeIcon;
    public ImageView checkBoxSizeIcon;
    public ImageView fontTypeIcon;
    public ImageView fontSizeIcon;
    public ImageView fontColorIcon;

    public RelativeLayout saveLayout;
    public TextView saveText;

    /**
     * All four are registered in onCreate and must not be launched before that.
     */
    public ActivityResultLauncher typeLauncher;
    public ActivityResultLauncher optionLauncher;
    public ActivityResultLauncher iconLauncher;
    public ActivityResultLauncher colorLauncher;

    /**
     * Tag of the item being styled. It is meaningful only when isAllSetting is false.
     */
    public int tag = 0;
    public boolean isAllSetting = false;

    public int textColor = 0;
    /**
     * The last* fields start as ""/0 but are replaced by intent extras. A missing string extra
     * makes them null, so they are read through AppUtils.nvl.
     */
    public String lastIconCode = "";
    public int lastIconSize = 0;
    public String lastTextColor = "";
    public String lastTextType = "";
    public int lastTextSize = 0;

    /**
     * Scale applied to lastTextSize when the sample text is sized.
     */
    public float stickerViewScale = 0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Must come before setContentView. A failure is ignored and the title bar stays as the
            // theme sets it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }

        setContentView(LayoutRes.activity_diary_check_box_setting);

        Intent intent = getIntent();

        // Keys and defaults match the extras put in by openCheckBoxSetting.
        tag = intent.getIntExtra("tag", 0);
        isAllSetting = intent.getBooleanExtra("isAllSetting", false);
        lastTextColor = intent.getStringExtra("lastTextColor");
        lastTextType = intent.getStringExtra("lastTextType");
        lastTextSize = intent.getIntExtra("lastTextSize", 0);
        lastIconCode = intent.getStringExtra("lastIconCode");
        lastIconSize = intent.getIntExtra("lastIconSize", 0);
        stickerViewScale = intent.getFloatExtra("stickerViewScale", 0);

        MyLogApplication application = (MyLogApplication) getApplication();

        topLayout = findViewById(ViewIds.ll_top);
        popLayout = findViewById(ViewIds.ll_pop);
        topRoundLayout = findViewById(ViewIds.ll_top_round);
        bodyLayout = findViewById(ViewIds.ll_body);

        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);

        titleText = findViewById(ViewIds.tv_title);
        closeLayout = findViewById(ViewIds.rl_close);
        closeIcon = findViewById(ViewIds.iv_close);

        allCommentLayout = findViewById(ViewIds.ll_all_comment);
        allCommentIcon = findViewById(ViewIds.iv_all_comment);
        allCommentText = findViewById(ViewIds.tv_all_comment);

        sampleText = findViewById(ViewIds.tv_sample);

        checkBoxTypeLayout = findViewById(ViewIds.rl_check_box_type);
        checkBoxSizeLayout = findViewById(ViewIds.rl_check_box_size);
        fontTypeLayout = findViewById(ViewIds.rl_font_type);
        fontSizeLayout = findViewById(ViewIds.rl_font_size);
        fontColorLayout = findViewById(ViewIds.rl_font_color);

        checkBoxTypeIcon = findViewById(ViewIds.iv_check_box_type);
        checkBoxSizeIcon = findViewById(ViewIds.iv_check_box_size);
        fontTypeIcon = findViewById(ViewIds.iv_font_type);
        fontSizeIcon = findViewById(ViewIds.iv_font_size);
        fontColorIcon = findViewById(ViewIds.iv_font_color);

        LinearLayout bottomMenuLayout = findViewById(ViewIds.ll_bottom_menu);
        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);

        ActivityHelper hp = new ActivityHelper(this);
        AppUtils.getLocalesLanguage(this);

        int iconType = ThemeSettings.getInstance().iconType;

        textColor = ThemeSettings.getInstance().textColor;
        int bgColor4 = ThemeSettings.getInstance().bgColor4;
        int bgColor6 = ThemeSettings.getInstance().bgColor6;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;

        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, allCommentText, 13);

        titleText.setTextColor(textColor);
        saveText.setTextColor(textColor5);
        allCommentText.setTextColor(textColor);

        bodyLayout.setBackgroundColor(bgColor6);
        allCommentLayout.setBackgroundColor(bgColor4);

        // Recolors the rounded top only if its background is a GradientDrawable. Any other type
        // raises an exception that is swallowed.
        try {
            GradientDrawable gd = (GradientDrawable) topRoundLayout.getBackground();
            gd.setColor(bgColor6);
        } catch (Exception e) {
        }

        try {
            GradientDrawable gd = (GradientDrawable) saveLayout.getBackground();
            gd.setColor(pointColor5);
        } catch (Exception e) {
        }

        // 0 gives the "_b" drawables, and any other iconType gives the "_w" ones.
        if (iconType == 0) {
            closeIcon.setImageResource(DrawableIds.close_b);
            checkBoxSizeIcon.setImageResource(DrawableIds.expand_b);
            fontTypeIcon.setImageResource(DrawableIds.font_b);
            fontSizeIcon.setImageResource(DrawableIds.fontsize_b);
            fontColorIcon.setImageResource(DrawableIds.color_text_b);
            allCommentIcon.setImageResource(DrawableIds.save);
        } else {
            closeIcon.setImageResource(DrawableIds.close_w);
            closeIcon.setImageResource(DrawableIds.close_w);
            checkBoxSizeIcon.setImageResource(DrawableIds.expand_w);
            fontTypeIcon.setImageResource(DrawableIds.font_w);
            fontSizeIcon.setImageResource(DrawableIds.fontsize_w);
            fontColorIcon.setImageResource(DrawableIds.color_text_w);
            allCommentIcon.setImageResource(DrawableIds.save_w);
        }

        checkBoxTypeLayout.setOnClickListener(new DiaryCheckIconLauncher(this));
        checkBoxSizeLayout.setOnClickListener(new CheckBoxSizeClickListener(this));
        fontTypeLayout.setOnClickListener(new FontOptionClickListener(this));
        fontSizeLayout.setOnClickListener(new DiaryCheckBoxSettingClickListener(this));
        fontColorLayout.setOnClickListener(new TextColorPickerClickListener(this));
        saveLayout.setOnClickListener(new DiaryCheckBoxSaveListener(this));
        closeLayout.setOnClickListener(new CloseActivityListener(this));
        topLayout.setOnClickListener(new DiaryCheckBoxCloseClickListener(this));

        // An unset size becomes 40, the same default the list screen uses.
        if (lastTextSize == 0) {
            lastTextSize = 40;
        }
        if (AppUtils.nvl(lastTextType).equals("")) {
            lastTextType = "";
        }
        // Rounds up after scaling. For example, 40 × 0.83 = 33.2 gives 34. A missing scale extra
        // reads as 0 and gives size 0.
        int textPxSize = (int) Math.ceil(lastTextSize * stickerViewScale);
        AppUtils.setDiaryFontType(this, sampleText, textPxSize, AppUtils.nvl(lastTextType));

        // Color.parseColor throws on text it cannot parse. In that case the sample keeps its
        // current color; an empty value falls back to the theme textColor.
        if (!AppUtils.nvl(lastTextColor).equals("")) {
            try {
                sampleText.setTextColor(Color.parseColor(AppUtils.nvl(lastTextColor)));
            } catch (Exception e) {
            }
        } else {
            sampleText.setTextColor(textColor);
        }

        if (!AppUtils.nvl(lastIconCode).equals("")) {
            // The resolver returns 0 when it finds no drawable, and then the layout's own icon
            // stays.
            int iconResId = DiaryIconResolver.getDiaryCheckIconName(lastIconCode, 2);
            if (iconResId != 0) {
                checkBoxTypeIcon.setImageResource(iconResId);
            }
        }

        // cb_size is the pixel count AppUtils.dpToPixel gives for 1, truncated to int. Padding is
        // 6 units by default, 8 for icon size 1 and 4 for icon size 2. For example, with cb_size 3
        // and icon size 1 each side gets 24.
        int cb_size = (int) AppUtils.dpToPixel(this, 1);

        int padding = 6;
        if (lastIconSize == 1)
            padding = 8;
        else if (lastIconSize == 2)
            padding = 4;

        checkBoxTypeIcon.setPadding(padding * cb_size, padding * cb_size, padding * cb_size, padding * cb_size);

        // Single-item mode hides the row for applying to all items and uses the checkbox_setting
        // title. All-items mode keeps the row and uses checkbox_item_setting.
        if (!isAllSetting) {
            allCommentLayout.setVisibility(View.GONE);
            titleText.setText(getResources().getString(StringResources.checkbox_setting));
        } else {
            titleText.setText(getResources().getString(StringResources.checkbox_item_setting));
        }

        // Registered during onCreate, as AndroidX requires before the activity starts. Each
        // launcher sends its result to the listener built with this activity.
        iconLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryIconResultListener(this));
        typeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CheckBoxSettingResultListener(this));
        optionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryFontResultListener(this));
        colorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryColorResultListener(this));

        // Plays the top_move_b animation on the popup body as it appears. Failures are ignored.
        try {
            Animation animSlideTopIn = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(animSlideTopIn);
        } catch (Exception e) {
        }
    }
}
