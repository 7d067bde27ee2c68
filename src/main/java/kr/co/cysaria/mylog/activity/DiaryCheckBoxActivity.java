/*
 * Edits a list of diary check items that arrives as a serializable list in the starting intent,
 * shows it in a RecyclerView with drag reordering, and appends new items typed into the title
 * field. Static helpers take the activity as a parameter and change its public state: the item
 * list, the tag counter, the style template in the last* fields, and the editing flags. Click
 * handling is handed to listener objects built with this activity. Style changes go through
 * DiaryCheckBoxSettingActivity, launched with settingLauncher. That launcher is registered in
 * onCreate, so nothing may launch it before onCreate has run.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.DiaryCheckBoxAdapter;
import app.listeners.BaseActivity;
import app.listeners.DiaryCheckBoxClickListener;
import app.listeners.DiaryCheckBoxDoneListener;
import app.listeners.DiaryCheckBoxFocusRunnable;
import app.listeners.DiaryCheckBoxHandler;
import app.listeners.DiaryCheckBoxClickListener2;
import app.listeners.DiaryCheckBoxResultListener;
import app.listeners.CheckBoxSaveClickListener;
import app.listeners.DiaryTitleTextWatcher;
import app.listeners.FinishActivityClickListener;
import app.model.DiaryCheckItem;
import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

/**
 * 체크박스 항목 변경
 */
public class DiaryCheckBoxActivity extends BaseActivity implements DropListener, DragStartListener {
    /**
     * Zero marks a size or tag as unset. addCheckItem replaces an unset lastSize with 40.
     */
    public static final int DEFAULT_INT = 0;
    public LinearLayout rootLayout;
    public TextView titleView;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public LinearLayout lineLayout;
    public LinearLayout editBackground;
    public EditText titleEdit;
    public RelativeLayout updateLayout;
    public TextView updateText;
    public LinearLayout addLayout;
    public TextView addText;

    public RelativeLayout settingLayout;
    public ImageView settingIcon;
    public RelativeLayout saveLayout;
    public TextView saveText;
    public RecyclerView listView;
    public ImageView addIcon;

    public DiaryCheckBoxAdapter adapter;

    /**
     * onCreate replaces this with the list from the intent, and refreshItems hands this field back
     * to the adapter on every refresh.
     */
    public ArrayList<DiaryCheckItem> checkItems = new ArrayList<>();

    /**
     * Used by addCheckItem only when it has no font from the template or from existing items.
     */
    public String defaultFont = "";
    /**
     * Passed to the adapter and forwarded to the setting screen, which multiplies text sizes by
     * it.
     */
    public float stickerViewScale = 0f;

    public ItemTouchHelper touchHelper;
    /**
     * Only ever increases in this class. onCreate numbers the incoming items 1..n, and each added
     * item takes the next value, so tags stay unique and openCheckBoxSetting can find an item by
     * its tag.
     */
    public int tagCounter = 0;
    public int errorColor = 0;
    public int textColor = 0;
    public int hintColor = 0;
    /**
     * 0 selects the "_b" drawables and the first default icon code; any other value selects the
     * "_w" set.
     */
    public int iconType = DEFAULT_INT;
    /**
     * The last* fields are the style template for the next item added. They are reset to "", 40
     * and DEFAULT_INT in onCreate and again after every add.
     */
    public String lastFont = "";
    public String lastCode = "";
    public int lastSize = DEFAULT_INT;
    public int lastIconSize = DEFAULT_INT;
    public String lastColor = "";
    public int editingTag = DEFAULT_INT;

    /**
     * When isEditing is true and editingTag is positive, addCheckItem keeps the last* template as
     * it stands instead of copying style from the list.
     */
    public boolean isEditing = false;

    /**
     * Bound to the main looper. It is shared with the adapter and also runs the delayed focus
     * runnable from onCreate.
     */
    public final DiaryCheckBoxHandler uiHandler = new DiaryCheckBoxHandler(this, Looper.getMainLooper());
    /**
     * Results from the setting screen arrive in DiaryCheckBoxResultListener.
     */
    public ActivityResultLauncher settingLauncher;

    /**
     * @param isAllSetting 해당 항목과 관련된 항목 전체의 옵션 변경 여부
     * @param tag          항목별 태그
     */
    public static void openCheckBoxSetting(DiaryCheckBoxActivity context, boolean isAllSetting, int tag) {
        // Clears focus and hides the keyboard from the title field before the settings screen
        // opens over this one.
        context.titleEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(context.titleEdit.getWindowToken(), 0);

        String lastTextColor = "";
        String lastTextType = "";
        int lastTextSize = 0;
        String lastIconCode = "";
        int lastIconSize = 0;

        // In single-item mode the item is found by tag. If no tag matches, every extra keeps its
        // empty or zero default.
        if (!isAllSetting) {
            for (int i = 0; i < context.checkItems.size(); i++) {
                if (context.checkItems.get(i).tag == tag) {
                    lastTextColor = AppUtils.nvl(context.checkItems.get(i).color);
                    lastTextType = AppUtils.nvl(context.checkItems.get(i).font);
                    lastTextSize = context.checkItems.get(i).size;
                    lastIconCode = AppUtils.nvl(context.checkItems.get(i).code);
                    lastIconSize = context.checkItems.get(i).iconSize;
                    break;
                }
            }
        } else {
            // In all-items mode the first item stands for the whole list. With an empty list the
            // defaults are sent.
            if (context.checkItems.size() > 0) {
                lastTextColor = AppUtils.nvl(context.checkItems.get(0).color);
                lastTextType = AppUtils.nvl(context.checkItems.get(0).font);
                lastTextSize = context.checkItems.get(0).size;

                lastIconCode = AppUtils.nvl(context.checkItems.get(0).code);
                lastIconSize = context.checkItems.get(0).iconSize;
            }
        }

        Intent intent = new Intent(context, DiaryCheckBoxSettingActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the setting activity already on top of
        // the task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("tag", tag);
        intent.putExtra("isAllSetting", isAllSetting);
        intent.putExtra("lastTextColor", lastTextColor);
        intent.putExtra("lastTextType", lastTextType);
        intent.putExtra("lastTextSize", lastTextSize);
        intent.putExtra("lastIconCode", lastIconCode);
        intent.putExtra("lastIconSize", lastIconSize);
        // Forwarded so the settings preview can scale its sample text the same way the list does.
        intent.putExtra("stickerViewScale", context.stickerViewScale);

        context.settingLauncher.launch(intent);

        context.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_diary_check_box);

        Intent intent = getIntent();

        // Precondition: the intent must carry this list, because its size is read later in
        // onCreate.
        checkItems = (ArrayList<DiaryCheckItem>) intent.getSerializableExtra("diaryCheckItemArr");
        defaultFont = intent.getStringExtra("defaultTextFont");
        stickerViewScale = intent.getFloatExtra("stickerViewScale", 0);

        rootLayout = findViewById(ViewIds.ll_root);
        titleView = findViewById(ViewIds.tv_title);

        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);

        lineLayout = findViewById(ViewIds.ll_line);
        editBackground = findViewById(ViewIds.ll_et_bg);
        titleEdit = findViewById(ViewIds.et_title);

        updateLayout = findViewById(ViewIds.rl_update);
        updateText = findViewById(ViewIds.tv_update);

        addLayout = findViewById(ViewIds.ll_add);
        addText = findViewById(ViewIds.tv_add);

        LinearLayout bottomMenuLayout = findViewById(ViewIds.ll_bottom_menu);
        settingLayout = findViewById(ViewIds.rl_setting);
        settingIcon = findViewById(ViewIds.iv_setting);

        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);

        listView = findViewById(ViewIds.lv_info);
        addIcon = findViewById(ViewIds.iv_add);

        // The adapter gets this activity as its DragStartListener, so a drag it starts comes back
        // through onStartDrag.
        adapter = new DiaryCheckBoxAdapter(this, checkItems, uiHandler, this, stickerViewScale);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));

        // The callback gets the adapter and this activity as its DropListener, which is how onDrop
        // is reached after a drag.
        ItemTouchCallback callback = new ItemTouchCallback(adapter, this);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(listView);

        textColor = ThemeSettings.getInstance().textColor;
        errorColor = ThemeSettings.getInstance().errorColor;
        int bgColor = ThemeSettings.getInstance().bgColor;
        iconType = ThemeSettings.getInstance().iconType;
        int lineColor = ThemeSettings.getInstance().lineColor;
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;
        hintColor = ThemeSettings.getInstance().textColor4;

        AppUtils.setFontType(this, titleView, 16);
        AppUtils.setFontType(this, titleEdit, 15);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, addText, 15);
        AppUtils.setFontType(this, updateText, 13);

        titleView.setTextColor(textColor);
        titleEdit.setTextColor(textColor);
        saveText.setTextColor(textColor5);
        addText.setTextColor(textColor);
        updateText.setTextColor(textColor);
        titleEdit.setHintTextColor(hintColor);

        rootLayout.setBackgroundColor(bgColor);

        // Icon set chosen by theme: 0 gives the "_b" drawables, anything else the "_w" ones.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            settingIcon.setImageResource(DrawableIds.setting_on_b);
            addIcon.setImageResource(DrawableIds.add_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            settingIcon.setImageResource(DrawableIds.setting_on_w);
            addIcon.setImageResource(DrawableIds.add_w);
        }

        // The cast works only if the layout background is a GradientDrawable. If it is not, the
        // exception is swallowed and the XML look stays.
        try {
            GradientDrawable gd = (GradientDrawable) editBackground.getBackground();
            gd.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
            gd.setColor(bgColor);
        } catch (Exception e) {
        }

        try {
            GradientDrawable gd = (GradientDrawable) saveLayout.getBackground();
            gd.setColor(pointColor5);
        } catch (Exception e) {
        }

        lineLayout.setBackgroundColor(bgColor);

        // Colors the status bar with the page background. A statusTextColor of 0 asks for
        // light-status-bar appearance (dark icons); any other value clears it. From API R this
        // goes through WindowInsetsController, and below R through the deprecated system UI flags.
        try {
            int sdk = Build.VERSION.SDK_INT;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(bgColor);
            if (sdk >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                if (statusTextColor == 0) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception err) {
        }

        // The update button starts hidden, and addCheckItem hides it again after each add.
        updateLayout.setVisibility(View.GONE);

        lastFont = "";
        lastCode = "";
        lastColor = "";
        lastSize = 40;
        lastIconSize = DEFAULT_INT;

        // Overwrites any tags that came in the intent. For example, three items get tags 1, 2 and
        // 3, tagCounter ends at 3, and the next added item gets 4.
        if (checkItems.size() > 0) {
            for (int i = 0; i < checkItems.size(); i++) {
                ++tagCounter;
                checkItems.get(i).tag = tagCounter;
            }
        }

        titleEdit.addTextChangedListener(new DiaryTitleTextWatcher(this));

        backLayout.setOnClickListener(new FinishActivityClickListener(this));
        settingLayout.setOnClickListener(new DiaryCheckBoxClickListener(this));
        updateLayout.setOnClickListener(new CheckBoxSaveClickListener(this));
        addLayout.setOnClickListener(new DiaryCheckBoxClickListener2(this));
        saveLayout.setOnClickListener(new DiaryCheckBoxDoneListener(this));

        refreshItems();

        setResultLauncher();

        try {
            // Runs the focus runnable 200 ms later on the main thread. A failure to post is
            // ignored.
            uiHandler.postDelayed(new DiaryCheckBoxFocusRunnable(this), 200);
        } catch (Exception e) {
        }
    }

    /**
     * 항목 갱신
     */
    public final void refreshItems() {
        // The setting button shows only when there are items. INVISIBLE keeps its space in the
        // layout, unlike GONE.
        if (checkItems.size() > 0) {
            settingLayout.setVisibility(View.VISIBLE);
        } else {
            settingLayout.setVisibility(View.INVISIBLE);
        }
        // Re-hands the list and rebinds every row instead of sending per-item change events.
        adapter.setDiaryCheckBoxArr(checkItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * 항목 추가
     */
    public static void addCheckItem(DiaryCheckBoxActivity context) {
        // With an empty title nothing is added; only the hint turns errorColor as a prompt.
        if (AppUtils.nvl(context.titleEdit.getText().toString()).equals("")) {
            context.titleEdit.setHintTextColor(context.errorColor);
        } else {

            // Fills a missing icon code with a default chosen by iconType, and an unset size with
            // 40.
            if (AppUtils.nvl(context.lastCode).equals("")) {
                if (context.iconType == 0)
                    context.lastCode = "TAP05_RB_1_1_ICON1";
                else
                    context.lastCode = "TAP05_RW_1_1_ICON1";
            }

            if (context.lastSize == DEFAULT_INT)
                context.lastSize = 40;

            // Unless a specific item is being edited, the loop overwrites the template with each
            // item in turn, so it ends holding the last item's style. For example, with items A
            // then B the new item copies B's font, code, color, size and icon size. An empty list
            // leaves the defaults as they are.
            if (!context.isEditing || context.editingTag <= 0) {
                if (context.checkItems.size() > 0) {
                    for (int i = 0; i < context.checkItems.size(); i++) {
                        context.lastFont = AppUtils.nvl(context.checkItems.get(i).font);
                        context.lastCode = AppUtils.nvl(context.checkItems.get(i).code);
                        context.lastColor = AppUtils.nvl(context.checkItems.get(i).color);
                        context.lastSize = context.checkItems.get(i).size;
                        context.lastIconSize = context.checkItems.get(i).iconSize;
                    }
                }
            }

            // Applied a second time because the copied item may itself have an empty code or a
            // zero size.
            if (AppUtils.nvl(context.lastCode).equals("")) {
                if (context.iconType == 0)
                    context.lastCode = "TAP05_RB_1_1_ICON1";
                else
                    context.lastCode = "TAP05_RW_1_1_ICON1";
            }

            if (context.lastSize == DEFAULT_INT)
                context.lastSize = 40;

            // The default font is used only when it is non-empty and no font was found in the
            // template or the list.
            if (!AppUtils.nvl(context.defaultFont).equals("") && AppUtils.nvl(context.lastFont).equals("")) {
                context.lastFont = AppUtils.nvl(context.defaultFont);
            }

            context.tagCounter += 1;

            // The new item goes after the highest orderNum, not after the list size. For example,
            // orders 1, 4 and 2 give 5, and an empty list gives 1.
            int maxOrderNum = 0;
            for (int i = 0; i < context.checkItems.size(); i++) {
                if (context.checkItems.get(i).orderNum > maxOrderNum) {
                    maxOrderNum = context.checkItems.get(i).orderNum;
                }
            }

            DiaryCheckItem item = new DiaryCheckItem();
            item.title = AppUtils.nvl(context.titleEdit.getText().toString());
            item.checkYn = 1;
            item.tag = context.tagCounter;
            item.color = context.lastColor;
            item.bgColor = "";
            item.font = context.lastFont;
            item.size = context.lastSize;
            item.code = context.lastCode;
            item.iconSize = context.lastIconSize;
            item.orderNum = maxOrderNum + 1;

            context.checkItems.add(item);

            // Resets the input field, the editing state and the template, so the next add works
            // out its style again from the list.
            context.updateLayout.setVisibility(View.GONE);
            context.titleEdit.setText("");
            context.isEditing = false;
            context.editingTag = DEFAULT_INT;
            context.lastFont = "";
            context.lastCode = "";
            context.lastColor = "";
            context.lastSize = 40;
            context.lastIconSize = DEFAULT_INT;

            context.refreshItems();

            // The list has at least the item just added, so this index is never negative.
            int lastItem = context.checkItems.size() - 1;
            try {
                context.listView.scrollToPosition(lastItem);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDrop(int from, int to) {
        for (int i = 0; i < checkItems.size(); i++) {
            checkItems.get(i).orderNum = i + 1;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter through DragStartListener. It hands the row to ItemTouchHelper so
        // the drag begins without a long press.
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Called from onCreate, because AndroidX requires result launchers to be registered before the
     * activity is started.
     */
    public void setResultLauncher() {
        settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DiaryCheckBoxResultListener(this));
    }
}
