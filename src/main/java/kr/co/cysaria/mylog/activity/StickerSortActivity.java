/*
 * Lets the user reorder or remove stickers, with saving handled by StickerSortDoneListener.
 * onCreate takes the serialized sticker list from the intent and keeps the trailing run of items
 * with non-empty content, in reverse order. It numbers them 1 to n in orderNum and binds them to a
 * RecyclerView whose adapter and drag helper report back through this activity. applyStickerAction
 * moves an item up or down by swapping orderNum with its neighbour, or moves it into removedItems,
 * and then renumbers stickerItems from 1 and redraws the adapter.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.BackClickListener4;
import app.listeners.StickerSortDoneListener;
import app.listeners.StickerSortHandler;
import app.listeners.OrderNumComparator;
import app.listeners.BaseActivity;

import app.adapter.StickerSortAdapter;

import java.util.ArrayList;
import java.util.Collections;


import app.model.StickerItem;

import app.util.ThemeSettings;
import app.util.AppUtils;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

public class StickerSortActivity extends BaseActivity implements DropListener, DragStartListener {
    /**
     * An actionIndex with this value makes applyStickerAction return without touching the list.
     */
    public static final int NO_ACTION = 0x00;


    public StickerSortAdapter stickerAdapter;
    /**
     * Items in display order. After onCreate and after every applyStickerAction that changes the
     * list, each item's orderNum equals its position plus one.
     */
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /**
     * Items removed with action 1, kept in the order they were removed.
     */
    public final ArrayList<StickerItem> removedItems = new ArrayList<>();
    /**
     * A Handler on the main looper, given to the adapter; messages sent to it are handled on the
     * UI thread.
     */
    public final StickerSortHandler handler = new StickerSortHandler(StickerSortActivity.this, Looper.getMainLooper());

    public LinearLayout rootLayout;
    public RecyclerView recyclerView;
    public RelativeLayout saveLayout;
    public TextView saveText, titleText;
    public RelativeLayout backLayout;
    public ImageView backImage;
    public LinearLayout emptyLayout;
    /**
     * Set in onCreate. onStartDrag uses it, so drags work only after the helper is attached.
     */
    public ItemTouchHelper touchHelper;
    public TextView emptyText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_sticker_sort);

        Intent intent = getIntent();
        stickerItems = (ArrayList<StickerItem>) intent.getSerializableExtra("stickerItemArr");
        String page = intent.getStringExtra("page");
        String pageSub = intent.getStringExtra("pageSub");
        int diaryIdx = intent.getIntExtra("diaryIdx", 0);

        this.rootLayout = findViewById(ViewIds.ll_root);
        this.backLayout = findViewById(ViewIds.rl_back);
        this.recyclerView = this.findViewById(ViewIds.lv_info);
        this.saveLayout = this.findViewById(ViewIds.rl_save);
        this.saveText = findViewById(ViewIds.tv_save);
        this.titleText = findViewById(ViewIds.tv_title);
        this.backLayout = findViewById(ViewIds.rl_back);
        this.backImage = findViewById(ViewIds.iv_back);
        this.emptyLayout = this.findViewById(ViewIds.ll_empty);
        this.emptyText = findViewById(ViewIds.tv_empty);

        // reverseArr holds the same item objects, so clearing stickerItems does not lose them.
        ArrayList<StickerItem> reverseArr = new ArrayList<>();
        reverseArr.addAll(stickerItems);
        stickerItems.clear();

        // 뒤에서부터 내용이 빈 항목을 만날 때까지 역순으로 담는다
        for(int i = 0; i < reverseArr.size(); i++) {
            // Example: contents A, B, empty, C, D give D, C, because the scan from the end stops
            // at the empty item and drops A and B. If no content is empty, the whole list ends up
            // reversed.
            if(0 == AppUtils.nvl(reverseArr.get(reverseArr.size() - 1 - i).content).compareTo("")) {
                break;
            }

            stickerItems.add(reverseArr.get(reverseArr.size() - 1 - i));
        }

        // Numbering starts at 1 and follows the new order, which applyStickerAction relies on when
        // it swaps neighbours.
        for(int i = 0; i < stickerItems.size(); i++) {
            stickerItems.get(i).orderNum = (i + 1);
        }

        // The adapter gets the handler and this activity as its drag-start listener. The touch
        // callback gets the adapter and this activity as its drop listener.
        stickerAdapter = new StickerSortAdapter(this, stickerItems, handler, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(stickerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ItemTouchCallback cb = new ItemTouchCallback(stickerAdapter, this);
        touchHelper = new ItemTouchHelper(cb);
        touchHelper.attachToRecyclerView(recyclerView);

        int fontColor = ThemeSettings.getInstance().textColor,
                blackFontColor = ThemeSettings.getInstance().focusTextColor,
                baseBackgroundColor = ThemeSettings.getInstance().bgColor,
                iconType = ThemeSettings.getInstance().iconType,
                statusTextColor = ThemeSettings.getInstance().statusTextColor,
                themeColor = ThemeSettings.getInstance().pointColor5,
                saveCloseFontColor = ThemeSettings.getInstance().textColor5;

        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, emptyText, 15);

        titleText.setTextColor(blackFontColor);
        saveText.setTextColor(saveCloseFontColor);
        emptyText.setTextColor(fontColor);

        titleText.setText(StringResources.sticker_sort_title);

        rootLayout.setBackgroundColor(baseBackgroundColor);

        if(iconType == 0) backImage.setImageResource(DrawableIds.back);
        else backImage.setImageResource(DrawableIds.back_w);

        // Colours the save button background with pointColor5. This is skipped if the background
        // is not a GradientDrawable.
        try {
            GradientDrawable gradientDrawable = (GradientDrawable) saveLayout.getBackground();
            gradientDrawable.setColor(themeColor);
        } catch (Exception e) { }

        /*
         * STATUS BAR 조절하기
         * */
        try {
            // The status bar takes the root background colour. Any failure in this block is
            // ignored, and the system default stays.
            int sdkInt = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(baseBackgroundColor);  // status bar 색 변경

            /*
             * status bar 글자색 조절하기
             * */
            if(sdkInt >= android.os.Build.VERSION_CODES.R) { // 30
                // On API 30 and later the light-status-bar appearance is set through
                // WindowInsetsController. Older versions use the decor view flag instead. In both
                // cases, a statusTextColor of 0 turns the light-status-bar style on.
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                if(statusTextColor == 0) controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                else controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if(statusTextColor == 0) {
                    // 글자를 검은색으로 변경
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // 글자를 흰색으로 변경
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) { }

        backLayout.setOnClickListener(new BackClickListener4(StickerSortActivity.this));
        saveLayout.setOnClickListener(new StickerSortDoneListener(StickerSortActivity.this));

        // If trimming leaves the list empty, the empty message is shown instead of the list.
        if(stickerItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    // 2: 위로 이동, 3: 아래로 이동, 1: 목록에서 제거
    public static void applyStickerAction(StickerSortActivity a, int actionIndex, String uid) {
        // Works on stickerItems in place, then renumbers orderNum 1 to n and hands the list to the
        // adapter. Action values other than 1, 2 and 3 do nothing.
        if (actionIndex == NO_ACTION) return;
        int i, target = 0;
        // Move up: the item's orderNum drops by one and the item just above gains one, so the two
        // swap numbers before sorting. Example: orderNums 1, 2, 3 with the uid at index 2 become
        // 1, 3, 2. At index 0 only the item's own number drops, and the renumbering after the sort
        // sets numbers from position again.
        if (actionIndex == 2) {
            for (i = 0; i < a.stickerItems.size(); i++)
                if (AppUtils.nvl(a.stickerItems.get(i).uid).equals(AppUtils.nvl(uid))) { a.stickerItems.get(i).orderNum -= 1; target = i; break; }
            for (i = 0; i < a.stickerItems.size(); i++)
                if (target != 0 && target - 1 == i) { a.stickerItems.get(i).orderNum += 1; }
            Collections.sort(a.stickerItems, new OrderNumComparator());
        } else if (actionIndex == 3) {
            for (i = 0; i < a.stickerItems.size(); i++)
                if (AppUtils.nvl(a.stickerItems.get(i).uid).equals(AppUtils.nvl(uid))) { a.stickerItems.get(i).orderNum += 1; target = i; break; }
            for (i = 0; i < a.stickerItems.size(); i++)
                if (target != a.stickerItems.size() - 1 && target + 1 == i) { a.stickerItems.get(i).orderNum -= 1; }
            Collections.sort(a.stickerItems, new OrderNumComparator());
        } else if (actionIndex == 1) {
            // An unmatched uid removes the item at index 0. Removal renumbers the remaining items,
            // so orderNum keeps following list position after this branch.
            for (i = 0; i < a.stickerItems.size(); i++)
                if (AppUtils.nvl(a.stickerItems.get(i).uid).equals(AppUtils.nvl(uid))) { target = i; break; }
            a.removedItems.add(a.stickerItems.get(target)); a.stickerItems.remove(target);
            for (i = 0; i < a.stickerItems.size(); i++) a.stickerItems.get(i).orderNum = (i + 1);
            a.stickerAdapter.setStickerItemArr(a.stickerItems); a.stickerAdapter.notifyDataSetChanged();
            return;
        } else { return; }
        // The sort may have changed positions, so numbers are reset from position before the
        // adapter is given the list and redrawn.
        for (i = 0; i < a.stickerItems.size(); i++) a.stickerItems.get(i).orderNum = (i + 1);
        a.stickerAdapter.setStickerItemArr(a.stickerItems); a.stickerAdapter.notifyDataSetChanged();
    }
    /**
     * Drop events need no handling in this activity.
     */
    @Override
    public void onDrop(int fromPosition, int toPosition) { }

    /**
     * Hands the row to touchHelper so the drag starts. touchHelper must already have been set in
     * onCreate.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

}
