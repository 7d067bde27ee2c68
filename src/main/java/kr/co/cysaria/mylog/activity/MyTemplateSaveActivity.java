/*
 * Bottom pop-up for naming and saving a template, or editing an existing one. The intent supplies
 * an idx, a name, two color strings and an image file name. An idx above 0 marks an existing
 * template: the name is prefilled and the delete button is shown. The preview image is sized from
 * the real display width and loaded with Glide from the app's photo folder. The listeners for
 * close, outside taps, save, name edits and delete each receive this activity. The back key
 * returns a result flagged isCancel.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;


import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.CloseClickListener;
import app.listeners.MyTemplateSaveClickListener;
import app.listeners.MyTemplateConfirmClickListener;
import app.listeners.NameTextWatcher;
import app.listeners.DeleteClickListener;
import app.listeners.MessageHandler;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * 템플릿 저장 / 수정
 */
public class MyTemplateSaveActivity extends BaseActivity {
    /**
     * Created in onCreate and not used by this class's own methods.
     */
    public ActivityHelper dbManager;

    public LinearLayout topLayout;
    public LinearLayout popLayout;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public TextView titleText;
    public RelativeLayout closeLayout;
    public ImageView closeIcon;
    public EditText nameEdit;
    public LinearLayout lineLayout;
    public ImageView photoImage;
    public RelativeLayout deleteLayout;
    public ImageView deleteIcon;
    public RelativeLayout saveLayout;
    public TextView saveText;
    public LinearLayout sampleLayout;

    /**
     * errorColor and hintTextColor are taken from the theme and kept in fields. This class's own
     * methods do not read them.
     */
    public int errorColor = 0;
    public int hintTextColor = 0;
    public int textColor = 0;
    public int bgColor = 0;
    /**
     * A file name inside the app's files directory under photo. It is echoed back, with nulls
     * turned to "", in finishWithCancel.
     */
    public String templateImageName = "";

    /**
     * Defaults to 0 when the extra is missing, which is treated as a new template.
     */
    public int templateIdx = 0;
    public String templateName = "";
    public String templateColor = "";
    public String templateTextColor = "";

    public MyTemplateSaveActivity() {
        new MessageHandler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must come before setContentView. Any exception is ignored.
        try { requestWindowFeature(Window.FEATURE_NO_TITLE); } catch(Exception e) {}

        setContentView(LayoutRes.activity_my_template_save);

        Intent intent = getIntent();
        templateIdx = intent.getIntExtra("idx", 0);
        // These are null when the extras are absent. templateName is passed through nvl before it
        // is shown.
        templateName = intent.getStringExtra("name");
        templateColor = intent.getStringExtra("templateColor");
        templateTextColor = intent.getStringExtra("templateTextColor");

        templateImageName = intent.getStringExtra("myTemplateImageName");

        MyLogApplication myApp = (MyLogApplication) this.getApplication();

        topLayout = findViewById(ViewIds.ll_top);
        popLayout = findViewById(ViewIds.ll_pop);
        topRoundLayout = findViewById(ViewIds.ll_top_round);
        bodyLayout = findViewById(ViewIds.ll_body);
        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);
        titleText = findViewById(ViewIds.tv_title);
        closeLayout = findViewById(ViewIds.rl_close);
        closeIcon = findViewById(ViewIds.iv_close);
        nameEdit = findViewById(ViewIds.et_name);
        lineLayout = findViewById(ViewIds.ll_line);
        photoImage = findViewById(ViewIds.iv_photo);

        LinearLayout menuLayout = findViewById(ViewIds.ll_bottom_menu);
        deleteLayout = findViewById(ViewIds.rl_delete);
        deleteIcon = findViewById(ViewIds.iv_delete);
        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);

        sampleLayout = findViewById(ViewIds.ll_sample);

        dbManager = new ActivityHelper(this);

        ThemeSettings themeSettings = ThemeSettings.getInstance();
        int iconType = themeSettings.iconType;
        textColor = themeSettings.textColor;
        int lineColor = themeSettings.lineColor;
        int focusTextColor = themeSettings.focusTextColor;
        errorColor = themeSettings.errorColor;
        hintTextColor = themeSettings.textColor4;
        int pointColor = themeSettings.pointColor5;
        int pointTextColor = themeSettings.textColor5;
        this.bgColor = themeSettings.bgColor6;

        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, nameEdit, 16);
        AppUtils.setFontType(this, saveText, 14);

        titleText.setTextColor(focusTextColor);
        saveText.setTextColor(pointTextColor);

        nameEdit.setTextColor(textColor);

        bodyLayout.setBackgroundColor(this.bgColor);

        lineLayout.setBackgroundColor(lineColor);

        try { ((GradientDrawable)topRoundLayout.getBackground()).setColor(this.bgColor); } catch(Exception e) {}

        // Only the close icon depends on iconType; the delete icon is delete_b1 in both branches.
        if(iconType == 0) {
            closeIcon.setImageResource(DrawableIds.close_b);
            deleteIcon.setImageResource(DrawableIds.delete_b1);
        } else {
            closeIcon.setImageResource(DrawableIds.close_w);
            deleteIcon.setImageResource(DrawableIds.delete_b1);
        }

        try {
            // The sample frame's background is assumed to be a GradientDrawable and gets a 1dp
            // lineColor border on bgColor. Any cast failure is swallowed.
            GradientDrawable tGradientDrawable = (GradientDrawable) sampleLayout.getBackground();
            tGradientDrawable.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
            tGradientDrawable.setColor(this.bgColor);
        } catch(Exception e) {}

        try { ((GradientDrawable)saveLayout.getBackground()).setColor(pointColor); } catch(Exception e) {}

        closeLayout.setOnClickListener(new CloseClickListener(this));
        // topLayout gets its own listener, separate from the close button.
        topLayout.setOnClickListener(new MyTemplateSaveClickListener(this));
        saveLayout.setOnClickListener(new MyTemplateConfirmClickListener(this));
        nameEdit.addTextChangedListener(new NameTextWatcher(this));
        deleteLayout.setOnClickListener(new DeleteClickListener(this));

        // getRealSize includes the system bar areas, so the preview size follows the full physical
        // width.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        // The width is the screen width divided by 2.3, and the height is 1.34 times that width.
        // For a 1080px screen: 1080/2.3 = 469.56, so the width is 469 and the height is (int)629.2
        // = 629.
        double photoWidth = (float)size.x / 2.3;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoImage.getLayoutParams();

        params.width =  (int)photoWidth;
        params.height = (int)(photoWidth * 1.34);

        photoImage.setLayoutParams(params);

        // Editing an existing template prefills its name and shows delete. A new template hides
        // delete with GONE, so it takes no space.
        if(templateIdx > 0) {
            nameEdit.setText(AppUtils.nvl(templateName));
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }

        if(!AppUtils.nvl(templateImageName).equals("")) {
            String photoName = AppUtils.nvl(templateImageName);
            int radius = (int) AppUtils.dpToPixel(this, 8);
            String savedFilePath = getFilesDir() + "/photo/" + AppUtils.nvl(photoName);

            Glide.with(this)
                    .load("file://" + savedFilePath)
                    .apply(new RequestOptions()
                            .transform(new GranularRoundedCorners(radius, radius, radius, radius)))
                    .into((ImageView)photoImage);
        }

        try {
            // Slides the pop-up in with top_move_b. A failure to load the animation is ignored,
            // and the pop-up then shows without motion.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(anim);
        } catch(Exception e) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and returns through finishWithCancel instead of a plain finish.
        // The menu key is consumed and ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithCancel();
            return true;
        }
        else if(keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The result code is RESULT_OK even for a cancel, so callers must read the isCancel extra to
     * tell cancels apart. The idx and image name are always included, and the name is never null.
     */
    public final void finishWithCancel() {
        Intent intent = new Intent();
        intent.putExtra("isCancel", true);
        intent.putExtra("idx", templateIdx);
        intent.putExtra("templateImage", AppUtils.nvl(templateImageName));
        setResult(RESULT_OK, intent);
        finish();
        // Applied after finish so that closing the pop-up fades instead of using the default
        // transition.
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
