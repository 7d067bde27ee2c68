/*
 * Shows a sticker-icon picker popup. onCreate styles the views from ThemeSettings, gives each menu
 * area its own click listener, and fills the grid from the stored use list, falling back to
 * DiaryStickerHelper's dot group when that list is empty. refreshList and buildPhotoRows share
 * useIconList and stickerGroups: refreshList reloads useIconList through dbHelper, and
 * buildPhotoRows regroups it into rows of four and rebuilds photoLayout from those rows.
 * finishWithIcon records the use date of the chosen code, returns the code to the caller as the
 * activity result, and closes the popup with a fade.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.Menu7ClickListener;
import app.listeners.Menu8ClickListener;
import app.listeners.Menu9ClickListener;
import app.listeners.Menu10ClickListener;
import app.listeners.Menu11ClickListener;
import app.listeners.CharMenu1ClickListener;
import app.listeners.PhotoClickListener1;
import app.listeners.PhotoClickListener2;
import app.listeners.PhotoClickListener3;
import app.listeners.PhotoClickListener4;
import app.listeners.StickerIconCloseListener;
import app.listeners.TopClickListener2;
import app.listeners.UseIconClickListener;
import app.listeners.StickerIconAllListener;
import app.listeners.StickerIconHalfDotListener;
import app.listeners.StickerRingResetClickListener;
import app.listeners.StickerHeartClickListener;
import app.listeners.Menu5ClickListener;
import app.listeners.Menu6ClickListener;
import app.listeners.BaseActivity;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.DiaryStickerHelper;
import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

public class StickerIconActivity extends BaseActivity {

    /**
     * Rows of the grid built by buildPhotoRows. Each record holds up to four icon codes in data3
     * to data6, and its list position is the row index passed to the photo click listeners.
     */
    public final ArrayList<DataRecord> stickerGroups = new ArrayList<>();

    /**
     * Serves both as the zero start of indexes and counters and as the iconType value that selects
     * the _b drawables.
     */
    public static final int DEFAULT_INDEX = 0;

    public RelativeLayout closeLayout;
    public LinearLayout topLayout, popLayout, bodyLayout;
    public LinearLayout photoLayout;
    public ScrollView scrollView;
    public LinearLayout lineLayout, useIconLayout;
    public ImageView closeImage;
    public LinearLayout topRoundLayout, emptyLayout;
    public TextView titleText, emptyText;

    /**
     * Database access for the sticker use history. refreshList reads it and finishWithIcon writes
     * it.
     */
    public ActivityHelper dbHelper;
    /**
     * Icon codes shown in the grid. The field is reassigned to a returned list by refreshList and
     * by the empty-list fallback in onCreate, rather than refilled.
     */
    public ArrayList<String> useIconList = new ArrayList<>();

    /**
     * Copied from ThemeSettings in onCreate. iconType chooses the icon drawable set, and textColor
     * colours the empty message.
     */
    public int iconType = DEFAULT_INDEX, textColor = DEFAULT_INDEX;

    public LinearLayout menu1Layout, menu2Layout, menu3Layout, menu4Layout, menu5Layout, menu6Layout;
    public LinearLayout menu7Layout, menu8Layout, menu9Layout, menu10Layout, menu11Layout, charMenu1Layout;
    public ImageView useIconImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView. Any exception is ignored so the screen still opens.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) { }
        setContentView(LayoutRes.activity_sticker_icon);

        MyLogApplication appData = (MyLogApplication) getApplication();

        this.titleText = findViewById(ViewIds.tv_title);
        this.closeLayout = findViewById(ViewIds.rl_close);
        this.closeImage = findViewById(ViewIds.iv_close);
        this.topLayout = findViewById(ViewIds.ll_top);
        this.popLayout = findViewById(ViewIds.ll_pop);
        this.bodyLayout = findViewById(ViewIds.ll_body);
        this.photoLayout = findViewById(ViewIds.ll_photo);
        this.scrollView = findViewById(ViewIds.sv_scroll);
        this.lineLayout = findViewById(ViewIds.ll_line);
        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);
        LinearLayout iconMenuLayout = findViewById(ViewIds.ll_icon_menu);
        this.useIconLayout = findViewById(ViewIds.ll_use_icon);

        menu1Layout = findViewById(ViewIds.ll_menu1); menu2Layout = findViewById(ViewIds.ll_menu2);
        menu3Layout = findViewById(ViewIds.ll_menu3); menu4Layout = findViewById(ViewIds.ll_menu4);
        menu5Layout = findViewById(ViewIds.ll_menu5); menu6Layout = findViewById(ViewIds.ll_menu6);
        menu7Layout = findViewById(ViewIds.ll_menu7); menu8Layout = findViewById(ViewIds.ll_menu8);
        menu9Layout = findViewById(ViewIds.ll_menu9); menu10Layout = findViewById(ViewIds.ll_menu10);
        menu11Layout = findViewById(ViewIds.ll_menu11); charMenu1Layout = findViewById(ViewIds.ll_char_menu1);
        this.useIconImage = findViewById(ViewIds.iv_use_icon);
        ImageView menuIcon1 = findViewById(ViewIds.iv_menu1); ImageView menuIcon2 = findViewById(ViewIds.iv_menu2);
        ImageView menuIcon3 = findViewById(ViewIds.iv_menu3); ImageView menuIcon4 = findViewById(ViewIds.iv_menu4);
        ImageView menuIcon5 = findViewById(ViewIds.iv_menu5); ImageView menuIcon6 = findViewById(ViewIds.iv_menu6);
        ImageView menuIcon7 = findViewById(ViewIds.iv_menu7); ImageView menuIcon8 = findViewById(ViewIds.iv_menu8);
        ImageView menuIcon9 = findViewById(ViewIds.iv_menu9); ImageView menuIcon10 = findViewById(ViewIds.iv_menu10);
        ImageView menuIcon11 = findViewById(ViewIds.iv_menu11); ImageView charMenuIcon1 = findViewById(ViewIds.iv_char_menu1);

        this.topRoundLayout = findViewById(ViewIds.ll_top_round);
        this.emptyLayout = this.findViewById(ViewIds.ll_empty);
        this.emptyText = findViewById(ViewIds.tv_empty);

        // Created before refreshList runs below, because refreshList reads the use list through
        // it.
        this.dbHelper = new ActivityHelper(this);

        this.iconType = ThemeSettings.getInstance().iconType;
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.getInstance().textColor;

        int titleFontColor = ThemeSettings.getInstance().focusTextColor,
                bodyBgColor = ThemeSettings.getInstance().bgColor6,         // 전체 배경
                dateBgColor = ThemeSettings.getInstance().bgColor7,        // 스크롤 영역 배경
                line2Color = ThemeSettings.getInstance().lineColor;

        AppUtils.setFontType(this, this.titleText, 16);
        AppUtils.setFontType(this, emptyText, 14);

        titleText.setTextColor(titleFontColor);
        emptyText.setTextColor(textColor);

        bodyLayout.setBackgroundColor(bodyBgColor);
        scrollView.setBackgroundColor(dateBgColor);
        emptyLayout.setBackgroundColor(dateBgColor);
        lineLayout.setBackgroundColor(line2Color);

        // The top corner background is cast to GradientDrawable so it can be recoloured. If the
        // layout gives it another drawable type, the cast fails and the original colour stays.
        try {
            GradientDrawable radius12DrawableIn = (GradientDrawable) topRoundLayout.getBackground();
            radius12DrawableIn.setColor(bodyBgColor);
        } catch (Exception e) { }

        // An iconType of 0 selects the _b close and time icons; any other value selects the _w
        // ones.
        if(iconType == DEFAULT_INDEX) {
            closeImage.setImageResource(DrawableIds.close_b);
            useIconImage.setImageResource(DrawableIds.time_b);
        } else {
            closeImage.setImageResource(DrawableIds.close_w);
            useIconImage.setImageResource(DrawableIds.time_w);
        }

        // Hidden up front; refreshList below decides whether the empty message or the grid is
        // shown.
        emptyLayout.setVisibility(View.GONE);

        // Each listener is built with this activity. The eleven menu areas and the character menu
        // each get their own listener class.
        closeLayout.setOnClickListener(new StickerIconCloseListener(StickerIconActivity.this));
        topLayout.setOnClickListener(new TopClickListener2(StickerIconActivity.this));
        useIconLayout.setOnClickListener(new UseIconClickListener(this));
        menu1Layout.setOnClickListener(new StickerIconAllListener(this));
        menu2Layout.setOnClickListener(new StickerIconHalfDotListener(this));
        menu3Layout.setOnClickListener(new StickerRingResetClickListener(this));
        menu4Layout.setOnClickListener(new StickerHeartClickListener(this));
        menu5Layout.setOnClickListener(new Menu5ClickListener(this));
        menu6Layout.setOnClickListener(new Menu6ClickListener(this));
        menu7Layout.setOnClickListener(new Menu7ClickListener(this));
        menu8Layout.setOnClickListener(new Menu8ClickListener(this));
        menu9Layout.setOnClickListener(new Menu9ClickListener(this));
        menu10Layout.setOnClickListener(new Menu10ClickListener(this));
        menu11Layout.setOnClickListener(new Menu11ClickListener(this));
        charMenu1Layout.setOnClickListener(new CharMenu1ClickListener(this));

        // Loads the stored use list. This must come after dbHelper is created.
        refreshList();

        // When nothing has been used yet, refreshList has just shown the empty message. This
        // branch undoes that and fills the grid with the default dot group instead, so the first
        // screen is never empty.
        if(useIconList.size() == 0) {
            scrollView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            useIconList.clear();
            useIconList = DiaryStickerHelper.getStickerDotGroup();
            buildPhotoRows();
        }

        // If the pop-in animation fails to load or start, the failure is ignored and the popup
        // simply appears without it.
        try {
            Animation topTranslate = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(topTranslate);
        } catch (Exception ex) { }

    }

    /**
     * Replaces useIconList with the stored use list from dbHelper and rebuilds the rows. It then
     * shows the grid if at least one icon is present, or the empty message otherwise. Calling it
     * again redraws the grid from the database.
     */
    public final void refreshList() {
        useIconList.clear();
        useIconList = dbHelper.getStickerIconUseList();
        buildPhotoRows();

        if(useIconList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
    }
    /**
     * Groups useIconList into records of four and inflates one sticker_photo_item row per record
     * into photoLayout. Earlier rows are removed first, so repeated calls do not duplicate them.
     */
    public final void buildPhotoRows() {
        DataRecord info = new DataRecord();
        // Slot within the current record: 0 to 3 map to data3 to data6. After slot 3 the record is
        // stored and counting starts again at 0.
        int photoCount = 0;
        stickerGroups.clear();

        // 아이콘을 한 줄에 4개씩 묶는다 (data3 ~ data6)
        for(int i = 0; i < useIconList.size(); i++) {
            // A partly filled record is stored only when it reaches the last icon. Example: six
            // icons give a full row for icons 0 to 3 (added at slot 3) and a second row with icons
            // 4 and 5 in data3 and data4, added when i is 5. An empty list adds no rows, and a
            // count that is a multiple of four is stored by the slot-3 branch alone.
            if(photoCount == DEFAULT_INDEX) {
                info = new DataRecord();
                info.data3 = useIconList.get(i);
                photoCount++;

                if(i == useIconList.size() - 1) {
                    stickerGroups.add(info);
                    break;
                }
            } else if(photoCount == 1) {
                info.data4 = useIconList.get(i);
                photoCount++;

                if(i == useIconList.size() - 1) {
                    stickerGroups.add(info);
                    break;
                }
            } else if(photoCount == 2) {
                info.data5 = useIconList.get(i);
                photoCount++;

                if(i == useIconList.size() - 1) {
                    stickerGroups.add(info);
                    break;
                }
            } else if(photoCount == 3) {
                info.data6 = useIconList.get(i);
                photoCount = DEFAULT_INDEX;
                stickerGroups.add(info);
            }
        }

        photoLayout.removeAllViews();

        // For each row, the four premium badges get their image and are then hidden. A photo slot
        // is shown only when its code is non-empty.
        for(int i = DEFAULT_INDEX; i < stickerGroups.size(); i++) {
            View view = LayoutInflater.from(StickerIconActivity.this).inflate(LayoutRes.sticker_photo_item, null);

            ImageView photo1 = view.findViewById(ViewIds.iv_photo1), photo2 = view.findViewById(ViewIds.iv_photo2);
            ImageView photo3 = view.findViewById(ViewIds.iv_photo3), photo4 = view.findViewById(ViewIds.iv_photo4);
            RelativeLayout photoLayout1 = view.findViewById(ViewIds.rl_photo1), photoLayout2 = view.findViewById(ViewIds.rl_photo2);
            RelativeLayout photoLayout3 = view.findViewById(ViewIds.rl_photo3), photoLayout4 = view.findViewById(ViewIds.rl_photo4);
            ImageView premium1 = view.findViewById(ViewIds.iv_premium1), premium2 = view.findViewById(ViewIds.iv_premium2);
            ImageView premium3 = view.findViewById(ViewIds.iv_premium3), premium4 = view.findViewById(ViewIds.iv_premium4);

            premium1.setImageResource(DrawableIds.premium);
            premium2.setImageResource(DrawableIds.premium);
            premium3.setImageResource(DrawableIds.premium);
            premium4.setImageResource(DrawableIds.premium);

            premium1.setVisibility(View.GONE);
            premium2.setVisibility(View.GONE);
            premium3.setVisibility(View.GONE);
            premium4.setVisibility(View.GONE);

            // compareTo("") is non-zero exactly when the nvl result is non-empty, so a slot shows
            // the drawable that DiaryStickerHelper maps the code to. Slots the grouping loop never
            // filled in the last row are hidden.
            if(DEFAULT_INDEX != AppUtils.nvl(stickerGroups.get(i).data3).compareTo("")) {
                photo1.setVisibility(View.VISIBLE);

                photo1.setImageResource(DiaryStickerHelper.getStickerIcon(AppUtils.nvl(stickerGroups.get(i).data3)));
            } else {
                photo1.setVisibility(View.GONE);
            }

            if(DEFAULT_INDEX != AppUtils.nvl(stickerGroups.get(i).data4).compareTo("")) {
                photo2.setVisibility(View.VISIBLE);
                photo2.setImageResource(DiaryStickerHelper.getStickerIcon(AppUtils.nvl(stickerGroups.get(i).data4)));
            } else {
                photo2.setVisibility(View.GONE);
            }

            if(DEFAULT_INDEX != AppUtils.nvl(stickerGroups.get(i).data5).compareTo("")) {
                photo3.setVisibility(View.VISIBLE);
                photo3.setImageResource(DiaryStickerHelper.getStickerIcon(AppUtils.nvl(stickerGroups.get(i).data5)));
            } else {
                photo3.setVisibility(View.GONE);
            }

            if(DEFAULT_INDEX != AppUtils.nvl(stickerGroups.get(i).data6).compareTo("")) {
                photo4.setVisibility(View.VISIBLE);
                photo4.setImageResource(DiaryStickerHelper.getStickerIcon(AppUtils.nvl(stickerGroups.get(i).data6)));
            } else {
                photo4.setVisibility(View.GONE);
            }

            // Each slot has its own listener class and receives the row index, which points into
            // stickerGroups.
            final int index = i;
            photoLayout1.setOnClickListener(new PhotoClickListener1(this, index));
            photoLayout2.setOnClickListener(new PhotoClickListener2(this, index));
            photoLayout3.setOnClickListener(new PhotoClickListener3(this, index));
            photoLayout4.setOnClickListener(new PhotoClickListener4(this, index));
            photoLayout.addView(view);
        }
    }

    /**
     * Records the pick and closes the popup. A use row that already exists (index above 0) gets
     * the current time as its use date; otherwise a new STICKER_ICON_USE record is inserted with
     * the code in data3 and the time in data4. The code is then returned under "code" with
     * RESULT_OK, and the fade transition is set right after finish.
     */
    public static void finishWithIcon(StickerIconActivity a, String code) {
        int idx = a.dbHelper.getStickerIconUseIdx(code);
        if (idx > 0) a.dbHelper.updateStickerIconUseDate(idx, code, AppUtils.dtCurrent());
        else {
            DataRecord dr = new DataRecord();
            dr.data1 = "STICKER_ICON_USE"; dr.data2 = "STICKER_ICON_USE_INFO";
            dr.data3 = code; dr.data4 = AppUtils.dtCurrent();
            a.dbHelper.setMultiInfo(dr);
        }
        Intent i = new Intent(); i.putExtra("code", code);
        a.setResult(RESULT_OK, i); a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
