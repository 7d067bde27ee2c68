/*
 * Edits a card's details: its date, folder, favourite icon and memo. onCreate reads the current
 * values from intent extras, themes the views and the status bar, attaches click listeners and
 * registers three result launchers, then fills the date, favourite, memo and folder views. Every
 * listener and callback is constructed with this activity, so they work through its public fields
 * and methods. These include updateFavoriteView, which redraws the favourite icon and the remove
 * button from favoriteYn and favoriteIconName.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.DrawableIds;



import app.listeners.BackClickListener7;
import app.listeners.FolderClickListener;
import app.listeners.DateClickListener;
import app.listeners.FavoriteIconClickListener;
import app.listeners.FavoriteRemoveClickListener;
import app.listeners.SaveClickListener3;
import app.listeners.FolderResultCallback;
import app.listeners.FavoriteIconResultCallback;
import app.listeners.MemoResultCallback;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DiaryFolder;

import app.util.DiaryIconResolver;
import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class CardInfoEditActivity extends BaseActivity {

    /**
     * Zero doubles as the "not a favourite" default for favoriteYn and as the statusTextColor
     * value that turns on the light status-bar appearance.
     */
    public static final int NONE = 0;

    public String language = "";

    public int dateNotiType;
    public int iconType;

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;

    public RelativeLayout saveLayout;
    public TextView saveText;

    public LinearLayout dateLayout;
    public ImageView dateIcon;
    public TextView dateText;

    public LinearLayout favoriteLayout;
    public ImageView favoriteIcon;
    public TextView favoriteText;

    public ImageView memoIcon;
    public TextView memoText;
    public EditText memoInput;
    public RelativeLayout favoriteRemoveLayout;
    public ImageView favoriteRemoveIcon;

    public LinearLayout folderLayout;
    public ImageView folderIcon;
    public TextView folderText;

    public int folderIdx = 0;
    public String date = "";
    public String memo = "";
    public String favoriteIconName = "";
    public int favoriteYn = NONE;

    public final int maxMemoLength = 200;

    /**
     * Raw-typed launchers assigned in setResultLauncher; each one's callback receives this
     * activity.
     */
    public ActivityResultLauncher folderLauncher;
    public ActivityResultLauncher favoriteLauncher;
    public ActivityResultLauncher memoLauncher;

    /**
     * Used to look up the DiaryFolder for folderIdx when the folder name is shown.
     */
    public ActivityHelper folderManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_card_info_edit);

        final Intent cardInfoEditIntent = getIntent();
        cardInfoEditIntent.getIntExtra("cardIdx", 0);
        this.folderIdx = cardInfoEditIntent.getIntExtra("folderIdx", 0);
        // These are null when the extras are missing; the later checks wrap them in AppUtils.nvl
        // before comparing.
        this.date = cardInfoEditIntent.getStringExtra("date");
        this.memo = cardInfoEditIntent.getStringExtra("memo");

        this.favoriteYn = cardInfoEditIntent.getIntExtra("favoriteYn", NONE);
        this.favoriteIconName = cardInfoEditIntent.getStringExtra("favoriteIcon");

        MyLogApplication app = (MyLogApplication) getApplication();

        this.rootLayout = findViewById(ViewIds.ll_root);
        this.backLayout = findViewById(ViewIds.rl_back);
        this.backIcon = findViewById(ViewIds.iv_back);

        final LinearLayout saveMenuLayout = findViewById(ViewIds.ll_save_menu);
        this.saveLayout = findViewById(ViewIds.rl_save);
        this.saveText = findViewById(ViewIds.tv_save);

        this.dateLayout = findViewById(ViewIds.ll_date);
        this.dateIcon = findViewById(ViewIds.iv_date);
        this.dateText = findViewById(ViewIds.tv_date);

        this.favoriteLayout = findViewById(ViewIds.ll_favorite);
        this.favoriteIcon = findViewById(ViewIds.iv_favorite);
        this.favoriteText = findViewById(ViewIds.tv_favorite);

        final LinearLayout memoLayout = findViewById(ViewIds.ll_memo);
        this.memoIcon = findViewById(ViewIds.iv_memo);
        this.memoText = findViewById(ViewIds.tv_memo);
        this.memoInput = findViewById(ViewIds.et_memo);
        this.favoriteRemoveLayout = findViewById(ViewIds.rl_favorite_remove);
        this.favoriteRemoveIcon = findViewById(ViewIds.iv_favorite_remove);

        this.folderLayout = findViewById(ViewIds.ll_folder);
        this.folderIcon = findViewById(ViewIds.iv_folder);
        this.folderText = findViewById(ViewIds.tv_folder);

        this.folderManager = new ActivityHelper(this);

        // Passed to getTitleDateWeekFormat so the date label is formatted for the device language.
        this.language = AppUtils.getLocalesLanguage(this);

        int textColor = ThemeSettings.getInstance().textColor;
        int bgColor = ThemeSettings.getInstance().bgColor;
        ThemeSettings.getInstance();
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;

        this.iconType = ThemeSettings.getInstance().iconType;

        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;

        this.dateNotiType = ThemeSettings.getInstance().dateNotiType;

        AppUtils.setFontType(this, this.saveText, 14);

        AppUtils.setFontType(this, this.dateText, 15);
        AppUtils.setFontType(this, this.favoriteText, 15);
        AppUtils.setFontType(this, this.memoText, 15);
        AppUtils.setFontType(this, this.memoInput, 15);
        AppUtils.setFontType(this, this.folderText, 15);

        this.saveText.setTextColor(textColor5);

        this.dateText.setTextColor(textColor);
        this.favoriteText.setTextColor(textColor);
        this.memoText.setTextColor(textColor);
        this.memoInput.setTextColor(textColor);
        this.folderText.setTextColor(textColor);

        // iconType 0 picks the _b drawable for every icon; any other value picks the _w set.
        if (iconType == 0) {
            this.backIcon.setImageResource(DrawableIds.back);
            this.dateIcon.setImageResource(DrawableIds.card_info_date_b);
            this.favoriteIcon.setImageResource(DrawableIds.favorite_b);
            this.memoIcon.setImageResource(DrawableIds.card_info_memo_b);
            this.favoriteRemoveIcon.setImageResource(DrawableIds.remove_b);
            this.folderIcon.setImageResource(DrawableIds.p_group_b);
        } else {
            this.backIcon.setImageResource(DrawableIds.back_w);
            this.dateIcon.setImageResource(DrawableIds.card_info_date_w);
            this.favoriteIcon.setImageResource(DrawableIds.favorite_w);
            this.memoIcon.setImageResource(DrawableIds.card_info_memo_w);
            this.favoriteRemoveIcon.setImageResource(DrawableIds.remove_w);
            this.folderIcon.setImageResource(DrawableIds.p_group_w);
        }

        // Any exception while styling the status bar is swallowed, and the bar keeps whatever
        // state it had reached.
        try {

            final int sdk = Build.VERSION.SDK_INT;

            Window window = getWindow();
            // setStatusBarColor only takes effect while the window draws its own system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);

            // API 30 and later use WindowInsetsController; older releases fall back to the
            // setSystemUiVisibility flags.
            if (sdk >= Build.VERSION_CODES.R) {
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                // status bar icon appearance follows the theme's status text color
                if (statusTextColor == NONE) {
                    // The second argument is the mask. Passing the flag as the value sets the
                    // light appearance, and passing 0 clears it.
                    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == NONE) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears the light-status-bar flag along
                    // with any other visibility flags.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {}

        this.rootLayout.setBackgroundColor(bgColor);
        try {
            // Same cast as above: a background that is not a GradientDrawable leaves the save
            // button's colour unchanged.
            GradientDrawable gradientDrawable = (GradientDrawable) saveLayout.getBackground();
            gradientDrawable.setColor(pointColor5);
        } catch (Exception e) {}

        this.backLayout.setOnClickListener(new BackClickListener7(this));
        this.folderLayout.setOnClickListener(new FolderClickListener(this));
        this.dateLayout.setOnClickListener(new DateClickListener(this));
        this.favoriteLayout.setOnClickListener(new FavoriteIconClickListener(this));
        this.favoriteRemoveLayout.setOnClickListener(new FavoriteRemoveClickListener(this));
        this.saveLayout.setOnClickListener(new SaveClickListener3(this));

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this happens inside onCreate.
        setResultLauncher();

        // A missing or empty date falls back to the current date, so the label below always has a
        // value to format.
        if(AppUtils.nvl(this.date).equals("")){
            this.date = AppUtils.currentDate();
        }

        this.dateText.setText(AppUtils.getTitleDateWeekFormat( this, this.language, AppUtils.nvl(this.date), this.dateNotiType));
        updateFavoriteView();
        // The memo field is filled only for a non-empty memo, so it otherwise keeps its layout
        // content.
        if(!AppUtils.nvl(this.memo).equals("")){
            this.memoInput.setText(AppUtils.nvl(this.memo));
        }
        DiaryFolder folder = this.folderManager.getFolderItem(folderIdx);
        // If no folder matches folderIdx, the folder label keeps its layout text.
        if(folder != null) {
            this.folderText.setText(AppUtils.nvl(folder.name));
        }
    }

    /**
     * Each launcher starts an activity for a result and hands that result to its own callback:
     * folder, favourite icon or memo.
     */
    public void setResultLauncher() {

        this.folderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FolderResultCallback(this));
        this.favoriteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FavoriteIconResultCallback(this));
        this.memoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MemoResultCallback(this));
    }

    /**
     * With favoriteYn NONE, this shows the plain favourite image for the icon type and hides the
     * remove button. Any other value shows the remove button. It swaps the icon only when
     * favoriteIconName is non-empty, so favoriteYn 1 with an empty name keeps whatever image was
     * displayed before.
     */
    public final void updateFavoriteView() {

        if (this.favoriteYn == NONE) {
            if (this.iconType == 0) {
                this.favoriteIcon.setImageResource(DrawableIds.favorite_b);
            } else {
                this.favoriteIcon.setImageResource(DrawableIds.favorite_w);
            }
            this.favoriteRemoveLayout.setVisibility(View.GONE);
        } else {
            if (!AppUtils.nvl(this.favoriteIconName).equals("")) {
                this.favoriteIcon.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(this.favoriteIconName)));
            }
            this.favoriteRemoveLayout.setVisibility(View.VISIBLE);
        }
    }
}
