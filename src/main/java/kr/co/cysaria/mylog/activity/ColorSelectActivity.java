/*
 * Runs a popup screen for choosing a background color and, when isCustomBgAndText is set, a text
 * color, previewed through displayLayout and displayText. Four tabs share one ListView and one
 * RecyclerView. Recent and custom colors come from ActivityHelper, fifty sample colors come from
 * color resources, and comment colors come from the database and are shown in a draggable
 * RecyclerView. Recent, custom and sample entries are packed into ColorPalette rows of five before
 * they reach their adapter. onCreate must find the views, read theme values and create
 * colorDatabase and the adapters before it opens the first tab, because the tab methods use all of
 * them.
 */
package kr.co.cysaria.mylog.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.Tab4Listener;
import app.listeners.CloseListener;
import app.listeners.ColorSelectCloseListener;
import app.listeners.SaveMemoListener;
import app.listeners.CancelMemoListener;
import app.listeners.ColorSaveClickListener;
import app.listeners.PickerCallback;
import app.listeners.MainHandler2;
import app.listeners.ResultCallback;
import app.listeners.CustomDeleteListener;
import app.listeners.ClearListener;
import app.listeners.SaveListener;
import app.listeners.ColorBackgroundClickListener;
import app.listeners.TextColorListener;
import app.listeners.Tab1Listener;
import app.listeners.Tab2Listener;
import app.listeners.Tab3Listener;
import app.listeners.BaseActivity;

import app.adapter.RecentColorAdapter;
import app.adapter.SampleColorAdapter;
import app.adapter.CommentColorAdapter;
import app.adapter.CustomColorAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.R;
import kr.co.cysaria.mylog.materialcolorpicker.ColorPickerDialog;


import app.model.DataRecord;
import app.model.ColorPalette;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;
import app.touch.DragStartListener;
import app.touch.DropListener;
import app.touch.ItemTouchCallback;

/**
 * Extends BaseActivity and implements DropListener and DragStartListener so that ItemTouchCallback
 * and the comment adapter can report drag starts and drops on the comment list back to this
 * activity. Most fields are public, so the listener classes that receive this activity, such as
 * Tab1Listener or SaveListener, can read and change them directly.
 */
public class ColorSelectActivity extends BaseActivity
        implements DropListener, DragStartListener {

    // ── 전역 변수 ────────────────────────────────────────────────────────────
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the mode of the tab on screen: showRecentTab sets it to 1 and showSampleTab sets it to
     * 3. The starting value of 3 is what it holds before onCreate opens a tab.
     */
    public int tabMode        = 3;
    /**
     * Both showRecentTab and showSampleTab reset this to false after they rebuild their list.
     * Nothing in this class sets it to true.
     */
    public boolean listNeedsRefresh = false;

    /**
     * Theme colors are copied from ThemeSettings in onCreate: textColor tints labels and dialog
     * text, strokeColor is the 1dp preview border in applyPreviewColor, and pointColor fills the
     * body and dialog backgrounds. iconType chooses between the _b drawables (0) and the _w
     * drawables (1).
     */
    public int bgColor = 0, textColor = 0, strokeColor = 0, iconType = 0, pointColor = 0;
    /**
     * Filled in onCreate from bgColor and textColor as six-digit "#RRGGBB" strings with the alpha
     * byte masked off.
     */
    public String bgColorHex = "", textColorHex = "";
    public int tag = 0;
    /**
     * flag and saveName come from the launching intent. saveName becomes the save button's label,
     * and a missing extra gives null here, which is passed through nvl before display.
     */
    public String flag = "", saveName = "";

    /**
     * All four flags come from intent extras. isCustomBgAndText switches the screen between
     * background-only selection and background-plus-text selection. isClearMenu and isClearColor
     * control the clear row's visibility and wording.
     */
    public boolean isClearColor = false, isClearMenu = false,
            isTextColor = false, isCustomBgAndText = false;

    public String titleName = "";
    /**
     * Current background color as a "#RRGGBB" string. onCreate, showSampleTab, applySampleColor
     * and openColorPicker read it, and it falls back to sample_color1 when empty.
     */
    public String selectedColor = "";
    /**
     * Current text color string. It is paired with selectedColor only when isCustomBgAndText is
     * set, and falls back to sample_w_color when empty.
     */
    public String selectedTextColor = "";
    /**
     * Set by openColorPicker to the flag it was opened with, so this activity keeps a record of
     * whether the picker targets the background ("BG") or the text color.
     */
    public String colorTarget = "";
    public int unusedIndex = 0;

    /**
     * Raw list of comment color records. refreshCommentList replaces it from the database and
     * onDrop renumbers its entries, so its order is the order written back as the sort column.
     */
    public ArrayList commentColors = new ArrayList<>();

    /**
     * Refreshed in both onCreate and onResume. openCommentEditor reads it to decide whether the
     * four-comment limit applies.
     */
    public boolean isPaid = false;

    // [1] 최상위 뷰
    public LinearLayout topLayout, popLayout, topRoundLayout, bodyLayout;
    // [2] 헤더
    public TextView  titleText;
    public RelativeLayout closeLayout;
    public ImageView      closeIcon;
    // [3] 탭 메뉴
    public LinearLayout tab1Layout, tab2Layout, tab3Layout, tab4Layout;
    public TextView     tab1Text,   tab2Text,   tab3Text,   tab4Text;
    public LinearLayout tabLine1,   tabLine2,   tabLine3,   tabLine4, lineLayout;
    // [4] 상태 표시 영역
    public LinearLayout displayLayout;
    // [5] 리스트 조작 영역
    public LinearLayout        clearLayout;
    public TextView            clearText;
    public RelativeLayout      customSaveLayout;
    public ImageView           customSaveIcon;
    public RelativeLayout      customDeleteLayout;
    public ImageView           customDeleteIcon;
    // [6] 리스트 영역
    public ListView       infoList;
    /**
     * The comment tab uses this RecyclerView, while the recent, custom and sample tabs use
     * infoList. Each list method shows exactly one of the two, or emptyLayout.
     */
    public RecyclerView   infoRecycler;
    public LinearLayout   emptyLayout;
    public TextView       emptyText;
    // [7] 색상 선택 하단 바
    public LinearLayout bgColorLayout;
    public ImageView    bgColorIcon;
    public TextView     bgColorText;
    public LinearLayout textColorLayout;
    public ImageView    textColorIcon;
    public TextView     textColorText;
    // [8] 저장 행
    public TextView         saveText;
    public TextView         displayText;   // tv_display (샘플 색상 텍스트 표시)
    public ImageView        emptyIcon;
    public RelativeLayout   saveLayout;

    // ── DB 핸들러 ────────────────────────────────────────────────────────────
    public ActivityHelper colorDatabase;

    // ── 어댑터 ───────────────────────────────────────────────────────────────
    public RecentColorAdapter   recentAdapter;   // 최근 사용 (tab1)
    /**
     * The comment adapter is the only one that also takes this activity as a DragStartListener,
     * which lets its rows begin a drag through onStartDrag.
     */
    public CustomColorAdapter   customAdapter;   // 커스텀    (tab2)
    public SampleColorAdapter   sampleAdapter;   // 샘플      (tab3)
    public CommentColorAdapter  commentAdapter;  // 코멘트    (tab4) — DragHandle 용

    // ActivityResultLauncher (코멘트 편집 결과 수신)
    public ActivityResultLauncher colorLauncher;

    // 드래그 터치 도우미 (tab4)
    public ItemTouchHelper touchHelper;

    // 어댑터에 전달되는 메인 스레드 핸들러
    public final MainHandler2 mainHandler = new MainHandler2(this, Looper.getMainLooper());

    // =========================================================================
    // openCommentEditor
    // 구조: [A] 그 외 → 즉시 코멘트 편집 화면 이동
    //       [B] 무료 회원 신규 추가 + 4개 이상 → 제한 안내 다이얼로그
    // =========================================================================
    public final void openCommentEditor(int idx, String selectedColor,
                                   String selectedTextColor,
                                   String selectedComment, boolean isAdd) {
        // ── [B] 무료 제한 다이얼로그 ────────────────────────────────────────
        if (isAdd && !isPaid && colorDatabase.getColorCommentCount() >= 4) {

            // The limit applies only to new comments from unpaid users. With four or more stored
            // comments the dialog appears and the method returns; with 3 stored, or when editing
            // an existing comment (isAdd false), it goes straight to the editor.
            AlertDialog.Builder b = new AlertDialog.Builder(this, R.style.AppDialog);
            View layout = getLayoutInflater().inflate(R.layout.alert_select_yn, null);
            b.setView(layout);

            // The transparent window background and the no-title request are wrapped in a try so
            // that a failure in either still lets the dialog be built and shown.
            AlertDialog alertDialog = b.create();
            try {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) { }

            // All of these views come from the inflated alert_select_yn layout, not from the
            // activity, so the ids resolve within that dialog view.
            TextView    tv_msg    = layout.findViewById(R.id.tv_msg);
            LinearLayout ll_body   = layout.findViewById(R.id.ll_body);
            LinearLayout ll_top    = layout.findViewById(R.id.ll_top);
            LinearLayout ll_bottom = layout.findViewById(R.id.ll_bottom);
            LinearLayout ll_root   = layout.findViewById(R.id.ll_root);
            LinearLayout ll_save   = layout.findViewById(R.id.ll_save);
            LinearLayout ll_cancel = layout.findViewById(R.id.ll_cancel);
            TextView     tv_save   = layout.findViewById(R.id.tv_save);
            TextView     tv_cancel = layout.findViewById(R.id.tv_cancel);

            // The body's background is tinted with the theme's pointColor. If the background is
            // not a GradientDrawable, the cast throws, the catch swallows it, and the layout's own
            // color stays.
            try {
                GradientDrawable bgShape = (GradientDrawable) ll_body.getBackground();
                bgShape.setColor(pointColor);
            } catch (Exception e) { }

            // Clicks on the root and on the top and bottom margins dismiss the dialog, which works
            // as tap-outside-to-close for a dialog whose window is transparent.
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            ll_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            ll_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 다이얼로그 본체 터치 시 이벤트 소비 → 투과 차단
                }
            });
            // Both buttons get the dialog so they can dismiss it. The save listener also receives
            // this activity. The message, OK and cancel labels below follow the theme text color
            // and a 15-size font.
            ll_save.setOnClickListener (new SaveMemoListener(this, alertDialog));
            ll_cancel.setOnClickListener(new CancelMemoListener(alertDialog));

            // Uses the theme textColor from onCreate, so this method relies on onCreate having
            // already read ThemeSettings.
            tv_msg.setTextColor(textColor);
            tv_save.setTextColor(textColor);
            tv_cancel.setTextColor(textColor);

            AppUtils.setFontType(this, tv_msg,    15);
            AppUtils.setFontType(this, tv_save,   15);
            AppUtils.setFontType(this, tv_cancel, 15);

            tv_msg.setText(getString(R.string.color_memo_max_msg));
            tv_save.setText(getResources().getString(R.string.ok));
            tv_cancel.setText(getResources().getString(R.string.cancel));
            alertDialog.show();

            // Stops here, so the editor is not launched while the limit dialog is showing.
            return;
        }

        // ── [A] 코멘트 편집 화면 이동 ───────────────────────────────────────
        Intent it = new Intent(this, ColorCommentActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing ColorCommentActivity instance at the top of
        // the task instead of stacking a second one.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The row index, the comment text and both colors travel as extras. Renaming a key here
        // changes what the editor receives.
        it.putExtra("idx",       idx);
        it.putExtra("comment",   selectedComment);
        it.putExtra("color",     selectedColor);
        it.putExtra("textColor", selectedTextColor);
        // Starting through colorLauncher, not startActivity, routes the returned result to the
        // ResultCallback registered in onCreate. That means this method must not run before
        // onCreate finishes registering.
        colorLauncher.launch(it);
        // Replaces the default transition with a fade for the launch just made.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    // =========================================================================
    // applySampleColor
    // 샘플 번호(1~50)에 맞는 배경/글자 색상을 정하고 미리보기에 반영
    // =========================================================================
    public final void applySampleColor(int num) {
        // Sets selectedColor and selectedTextColor for a sample number from 1 to 50 and then
        // refreshes the preview. A number outside that range matches no branch, so both fields
        // keep their values, but the preview is still reapplied with them.
        try {
            // The mapping from num to the color pair is the same in both branches of
            // isCustomBgAndText. The flag does not change which colors are picked; it only changes
            // how the rest of the screen uses them.
            if (!isCustomBgAndText) {
                if(num == 1){
                    // The alpha byte is masked off before formatting. For example, a resource
                    // value of 0xFF3366CC becomes 0x3366CC and then the string "#3366CC", so the
                    // stored strings never carry alpha.
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color1)));
                    // Each sample has a fixed text color. sample_b_color is used for numbers 3, 4,
                    // 12, 13, 16, 17, 18, 33, 41, 42 and 45 to 48, and sample_w_color for every
                    // other number from 1 to 50.
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 2){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color2)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 3){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color3)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 4){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color4)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 5){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color5)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 6){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color6)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 7){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color7)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 8){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color8)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 9){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color9)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 10){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color10)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 11){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color11)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 12){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color12)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 13){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color13)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 14){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color14)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 15){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color15)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 16){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color16)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 17){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color17)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 18){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color18)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 19){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color19)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 20){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color20)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 21){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color21)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 22){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color22)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 23){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color23)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 24){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color24)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 25){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color25)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 26){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color26)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 27){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color27)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 28){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color28)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 29){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color29)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 30){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color30)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 31){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color31)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 32){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color32)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 33){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color33)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 34){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color34)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 35){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color35)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 36){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color36)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 37){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color37)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 38){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color38)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 39){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color39)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 40){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color40)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 41){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color41)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 42){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color42)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 43){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color43)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 44){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color44)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 45){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color45)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 46){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color46)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 47){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color47)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 48){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color48)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 49){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color49)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 50){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color50)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }
            }else{
                // Same number-to-color table as above, entry for entry, including which numbers
                // take sample_b_color.
                if(num == 1){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color1)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 2){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color2)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 3){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color3)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 4){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color4)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 5){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color5)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 6){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color6)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 7){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color7)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 8){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color8)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 9){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color9)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 10){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color10)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 11){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color11)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 12){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color12)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 13){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color13)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 14){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color14)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 15){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color15)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 16){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color16)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 17){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color17)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 18){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color18)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 19){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color19)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 20){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color20)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 21){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color21)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 22){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color22)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 23){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color23)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 24){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color24)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 25){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color25)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 26){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color26)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 27){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color27)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 28){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color28)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 29){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color29)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 30){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color30)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 31){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color31)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 32){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color32)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 33){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color33)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 34){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color34)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 35){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color35)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 36){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color36)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 37){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color37)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 38){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color38)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 39){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color39)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 40){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color40)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 41){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color41)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 42){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color42)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 43){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color43)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 44){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color44)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 45){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color45)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 46){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color46)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 47){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color47)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 48){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color48)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_b_color)));
                }else if(num == 49){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color49)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }else if(num == 50){
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color50)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
                }
            }
        } catch (Exception e) {
        }

        // The preview background and the sample text color are updated after the selection. An
        // unparsable selectedTextColor throws here and is swallowed, leaving the background
        // already applied and the text color unchanged.
        try {
            applyPreviewColor(selectedColor);
            displayText.setTextColor(Color.parseColor(AppUtils.nvl(selectedTextColor)));
        } catch (Exception e) {
        }
    }

    // =========================================================================
    // refreshCommentList
    // =========================================================================
    public final void refreshCommentList() {
        // Clears the previous list object, then points the field at the list freshly read from the
        // database. Later code, including onDrop, works on that new list.
        commentColors.clear();
        commentColors = colorDatabase.getCommentColor();
        // With no comments, both lists are hidden and only emptyLayout with the comment-empty
        // message is shown.
        if (commentColors.size() == 0) {
            emptyText.setText(getResources().getString(R.string.color_comment_empty));
            infoList.setVisibility(View.GONE);
            infoRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // Comments are shown in the RecyclerView with its drag support, so infoList is hidden.
            // The RecyclerView already has commentAdapter set in onCreate, so only the data is
            // replaced here.
            infoList.setVisibility(View.GONE);
            infoRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            commentAdapter.setMultiItemArr(commentColors, false);
            commentAdapter.notifyDataSetChanged();
        }
    }

    // =========================================================================
    // refreshCustomList
    // =========================================================================
    public final void refreshCustomList() {
        // Custom colors are read fresh on every call. data3 supplies the background and data4 the
        // text color of each record.
        ArrayList<DataRecord> arr = colorDatabase.getCustomColor();
        ArrayList allItems = new ArrayList<>();
        ColorPalette multiItem = new ColorPalette();
        int rowNum = 0;

        // 5개씩 한 행으로 묶음
        for (int i = 0; i < arr.size(); i++) {
            // Packs records into ColorPalette rows of five slots. With 12 records, rowNum runs 1
            // to 5 twice, adding two full rows and resetting to 0, then reaches 2 for the last two
            // records, giving three rows.
            rowNum += 1;
            if (rowNum == 1) {
                multiItem.idx1       = arr.get(i).idx;
                multiItem.color1     = AppUtils.nvl(arr.get(i).data3);
                multiItem.textColor1 = AppUtils.nvl(arr.get(i).data4);
            } else if (rowNum == 2) {
                multiItem.idx2       = arr.get(i).idx;
                multiItem.color2     = AppUtils.nvl(arr.get(i).data3);
                multiItem.textColor2 = AppUtils.nvl(arr.get(i).data4);
            } else if (rowNum == 3) {
                multiItem.idx3       = arr.get(i).idx;
                multiItem.color3     = AppUtils.nvl(arr.get(i).data3);
                multiItem.textColor3 = AppUtils.nvl(arr.get(i).data4);
            } else if (rowNum == 4) {
                multiItem.idx4       = arr.get(i).idx;
                multiItem.color4     = AppUtils.nvl(arr.get(i).data3);
                multiItem.textColor4 = AppUtils.nvl(arr.get(i).data4);
            } else if (rowNum == 5) {
                multiItem.idx5       = arr.get(i).idx;
                multiItem.color5     = AppUtils.nvl(arr.get(i).data3);
                multiItem.textColor5 = AppUtils.nvl(arr.get(i).data4);
            }
            // A full row is added as soon as slot 5 is filled. A partial row is added only at the
            // last record. An empty result yields no rows, and a count that is a multiple of five
            // never leaves a trailing partial row.
            if (rowNum >= 5) {
                allItems.add(multiItem);
                multiItem = new ColorPalette();
                rowNum = 0;
            } else if (arr.size() == i + 1) {
                allItems.add(multiItem);
            }
        }
        // Zero rows means zero custom colors, so the custom-empty message replaces both lists.
        if (allItems.size() == 0) {
            emptyText.setText(getResources().getString(R.string.color_custom_empty));
            infoList.setVisibility(View.GONE);
            infoRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            infoList.setVisibility(View.VISIBLE);
            infoRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            // infoList is shared by three tabs, so the custom adapter is attached again on each
            // refresh to take over from whichever adapter the previous tab set.
            customAdapter.setColorItem(allItems, false);
            infoList.setAdapter(customAdapter);
            customAdapter.notifyDataSetChanged();
        }
    }

    // =========================================================================
    // openColorPicker
    // =========================================================================
    public final void openColorPicker(String flag) {
        // Records which color the picker was opened for. "BG" selects the background, and any
        // other flag, including an empty one, selects the text color.
        colorTarget = AppUtils.nvl(flag);

        // With an empty current color, all channels stay 0 and hasAlpha stays false, so the picker
        // opens at red 0, green 0, blue 0.
        int alpha = 0, red = 0, green = 0, blue = 0;
        boolean hasAlpha = false;

        if (AppUtils.nvl(flag).equals("BG")) {
            if (!AppUtils.nvl(selectedColor).equals("")) {
                // AppUtils.isAlphaColor decides whether the alpha channel is read too. The string
                // must be one Color.parseColor accepts, because no try surrounds these parses.
                hasAlpha = AppUtils.isAlphaColor(AppUtils.nvl(selectedColor));
                if (hasAlpha) {
                    // Color.parseColor reads "#RRGGBB" or "#AARRGGBB". For example, "#3366CC"
                    // gives red 51, green 102 and blue 204, and "#803366CC" adds alpha 128.
                    int c = Color.parseColor(selectedColor);
                    alpha = Color.alpha(c);
                    red   = Color.red(c);
                    green = Color.green(c);
                    blue  = Color.blue(c);
                } else {
                    int c = Color.parseColor(selectedColor);
                    red   = Color.red(c);
                    green = Color.green(c);
                    blue  = Color.blue(c);
                }
            }
        } else {
            // Mirrors the background branch, but reads selectedTextColor, for any flag other than
            // "BG".
            if (!AppUtils.nvl(selectedTextColor).equals("")) {
                hasAlpha = AppUtils.isAlphaColor(AppUtils.nvl(selectedTextColor));
                if (hasAlpha) {
                    int c = Color.parseColor(selectedTextColor);
                    alpha = Color.alpha(c);
                    red   = Color.red(c);
                    green = Color.green(c);
                    blue  = Color.blue(c);
                } else {
                    int c = Color.parseColor(selectedTextColor);
                    red   = Color.red(c);
                    green = Color.green(c);
                    blue  = Color.blue(c);
                }
            }
        }

        // The three-channel dialog is built first and replaced by the four-argument alpha
        // constructor when the current color carried alpha. setWithAlpha(true) below is applied in
        // both cases.
        ColorPickerDialog cp = new ColorPickerDialog(this, red, green, blue);
        if (hasAlpha) {
            cp = new ColorPickerDialog(this, alpha, red, green, blue);
        }
        // Configures the dialog's button text, back-press closing, transparent button style,
        // closing on button press and the alpha option before it is shown.
        cp.setDialogButtonText(getString(R.string.ok))

                .setCloseOnBackPressed(true)
                .showButtonAsTransparent(true)
                .setCloseOnDialogButtonPressed(true)
                .showButtonAsTransparent(true)
                .setWithAlpha(true);


        // The dismiss listener does nothing, so closing the picker without confirming changes no
        // state in this activity.
        cp.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // The callback is attached after show(). It receives this activity, so it has access to
        // colorTarget and the selected color fields set above.
        cp.show();
        cp.setCallback(new PickerCallback(this));
    }

    // =========================================================================
    // applyPreviewColor
    // =========================================================================
    public final void applyPreviewColor(String color) {
        // An empty color string leaves the preview unchanged. Any failure inside, such as a bad
        // color string or a background that is not a GradientDrawable, is swallowed the same way.
        if (!AppUtils.nvl(color).equals("")) {
            try {
                // Tints displayLayout's own background drawable in place, so the shape and corners
                // from the layout are kept and only the stroke and fill change.
                GradientDrawable bgShape = (GradientDrawable) displayLayout.getBackground();
                // The 1dp border is converted to pixels and truncated by the int cast. For
                // example, a density of 2.625 gives 2.625, which becomes a 2px stroke in the
                // theme's strokeColor.
                bgShape.setStroke((int) AppUtils.dpToPixel(this, 1), strokeColor);
                bgShape.setColor(Color.parseColor(color));
            } catch (Exception e) {
            }
        }
    }

    // =========================================================================
    // hideTabLines
    // =========================================================================
    public final void hideTabLines() {
        // Hides all four tab underlines. Each tab method calls this and then shows only its own
        // line, so exactly one underline is visible.
        tabLine1.setVisibility(View.GONE);
        tabLine2.setVisibility(View.GONE);
        tabLine3.setVisibility(View.GONE);
        tabLine4.setVisibility(View.GONE);
    }

    // =========================================================================
    // showRecentTab
    // “최근 사용한 색상” 탭
    // =========================================================================
    public final void showRecentTab() {
        // Opens the recent-colors tab: it updates the underline, labels and icons, trims the
        // stored history to 50 entries and shows the rest in rows of five.
        tabMode = 1;
        hideTabLines();
        tabLine1.setVisibility(View.VISIBLE);

        // The clear, custom-save and custom-delete controls are hidden on this tab.
        clearLayout.setVisibility(View.GONE);
        customSaveLayout.setVisibility(View.GONE);
        customDeleteLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the space of the bottom color bar, so the layout does
        // not shift when switching tabs.
        bgColorLayout.setVisibility(View.INVISIBLE);
        textColorLayout.setVisibility(View.INVISIBLE);

        // Labels depend on the mode: in two-color mode both bar items get their own custom label,
        // and in background-only mode the text label is blanked.
        if (isCustomBgAndText) {
            bgColorText.setText(getResources().getString(R.string.color_bg_custom));
            textColorText.setText(getResources().getString(R.string.color_text_custom));
        } else {
            bgColorText.setText(getResources().getString(R.string.color_custom));
            textColorText.setText("");
        }

        // iconType 0 picks the _b drawables and 1 the _w drawables. Any other value leaves the
        // icon set earlier in place.
        if (iconType == 0) {
            if (isCustomBgAndText) {
                bgColorIcon.setImageResource(R.drawable.bg_color_b);
            } else {
                bgColorIcon.setImageResource(R.drawable.color_line_b);
            }
        } else if (iconType == 1) {
            if (isCustomBgAndText) {
                bgColorIcon.setImageResource(R.drawable.bg_color_w);
            } else {
                bgColorIcon.setImageResource(R.drawable.color_line_w);
            }
        }

        listNeedsRefresh = false;

        // ── 5개씩 한 행으로 묶고, 50개를 넘는 항목은 삭제 대상 ──────────
        ArrayList<DataRecord> arr = colorDatabase.getRecentColor();
        ArrayList allItems   = new ArrayList<>();
        ColorPalette multiItem = new ColorPalette();
        ArrayList deleteItems = new ArrayList<>();
        int rowNum = 0;

        // Only the first 50 records are displayed and the rest are collected for deletion. With 53
        // records, indices 0 to 49 form ten full rows, and the idx values at 50, 51 and 52 are
        // deleted.
        for (int i = 0; i < arr.size(); i++) {
            if (i >= 50) {
                deleteItems.add(arr.get(i).idx);
            } else {
                rowNum += 1;
                if (rowNum == 1) {
                    multiItem.idx1       = arr.get(i).idx;
                    multiItem.color1     = AppUtils.nvl(arr.get(i).data3);
                    multiItem.textColor1 = AppUtils.nvl(arr.get(i).data4);
                } else if (rowNum == 2) {
                    multiItem.idx2       = arr.get(i).idx;
                    multiItem.color2     = AppUtils.nvl(arr.get(i).data3);
                    multiItem.textColor2 = AppUtils.nvl(arr.get(i).data4);
                } else if (rowNum == 3) {
                    multiItem.idx3       = arr.get(i).idx;
                    multiItem.color3     = AppUtils.nvl(arr.get(i).data3);
                    multiItem.textColor3 = AppUtils.nvl(arr.get(i).data4);
                } else if (rowNum == 4) {
                    multiItem.idx4       = arr.get(i).idx;
                    multiItem.color4     = AppUtils.nvl(arr.get(i).data3);
                    multiItem.textColor4 = AppUtils.nvl(arr.get(i).data4);
                } else if (rowNum == 5) {
                    multiItem.idx5       = arr.get(i).idx;
                    multiItem.color5     = AppUtils.nvl(arr.get(i).data3);
                    multiItem.textColor5 = AppUtils.nvl(arr.get(i).data4);
                }
                // Because 50 is a multiple of five, a list longer than 50 always ends on a full
                // row at index 49. The last-record check matters only for lists of 50 or fewer.
                if (rowNum >= 5) {
                    allItems.add(multiItem);
                    multiItem = new ColorPalette();
                    rowNum = 0;
                } else if (arr.size() == i + 1) {
                    allItems.add(multiItem);
                }
            }
        }

        // The database delete runs only when something exceeded the cap, so short histories cause
        // no write.
        if (deleteItems.size() > 0) {
            colorDatabase.deleteRecentColor(deleteItems);
        }

        // Zero rows means no recent colors, so the recent-empty message replaces both lists.
        if (allItems.size() == 0) {
            emptyText.setText(getResources().getString(R.string.color_recent_empty));
            infoList.setVisibility(View.GONE);
            infoRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            infoList.setVisibility(View.VISIBLE);
            infoRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            // Re-attaches the recent adapter to the shared ListView for the same reason as the
            // custom list.
            recentAdapter.setColorItem(allItems, false);
            infoList.setAdapter(recentAdapter);
            recentAdapter.notifyDataSetChanged();
        }
    }

    // =========================================================================
    // showSampleTab
    // =========================================================================
    public final void showSampleTab() {
        // Opens the sample tab: it updates the underline and controls, fills default colors when
        // none are selected, and lists the fifty sample colors in rows of five.
        tabMode = 3;
        hideTabLines();
        tabLine3.setVisibility(View.VISIBLE);

        // clearLayout is made visible first and then immediately overridden by isClearMenu, so the
        // clear row appears on this tab only when that intent flag was set.
        clearLayout.setVisibility(View.VISIBLE);
        customSaveLayout.setVisibility(View.GONE);
        customDeleteLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        if (!isClearMenu) {
            clearLayout.setVisibility(View.GONE);
        } else {
            clearLayout.setVisibility(View.VISIBLE);
        }
        // Wording of the clear row follows isClearColor, the same choice onCreate makes.
        if (isClearColor) {
            clearText.setText(getResources().getString(R.string.color_select_clear2));
        } else {
            clearText.setText(getResources().getString(R.string.color_select_clear));
        }

        // The text color item is shown only in two-color mode. The background item is visible
        // either way.
        if (!isCustomBgAndText) {
            bgColorLayout.setVisibility(View.VISIBLE);
            textColorLayout.setVisibility(View.GONE);
        } else {
            bgColorLayout.setVisibility(View.VISIBLE);
            textColorLayout.setVisibility(View.VISIBLE);
        }

        // Fills in sample_color1 as the background when nothing was selected, matching onCreate's
        // fallback.
        if (AppUtils.nvl(selectedColor).equals("")) {
            try {
                selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color1)));
            } catch (Exception e) {
            }
        }
        // Fills in sample_w_color as the text color when none was selected, even in
        // background-only mode.
        if (AppUtils.nvl(selectedTextColor).equals("")) {
            try {
                selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_w_color)));
            } catch (Exception e) {
            }
        }

        // Same label and icon rules as in showRecentTab.
        if (isCustomBgAndText) {
            bgColorText.setText(getResources().getString(R.string.color_bg_custom));
            textColorText.setText(getResources().getString(R.string.color_text_custom));
        } else {
            bgColorText.setText(getResources().getString(R.string.color_custom));
            textColorText.setText("");
        }

        if (iconType == 0) {
            if (isCustomBgAndText) {
                bgColorIcon.setImageResource(R.drawable.bg_color_b);
            } else {
                bgColorIcon.setImageResource(R.drawable.color_line_b);
            }
        } else if (iconType == 1) {
            if (isCustomBgAndText) {
                bgColorIcon.setImageResource(R.drawable.bg_color_w);
            } else {
                bgColorIcon.setImageResource(R.drawable.color_line_w);
            }
        }

        // Reset after the tab switch, as in showRecentTab.
        listNeedsRefresh = false;

        // ── 샘플 50색을 5개씩 한 행으로 묶기 ─────────────────────────────
        ArrayList colorArr = new ArrayList<>();
        ArrayList allItems = new ArrayList<>();
        ColorPalette multiItem = new ColorPalette();
        int rowNum = 0;


        // Builds the 50 sample strings in resource order. If a lookup throws, the list keeps the
        // entries added before it and the rows are built from that shorter list.
        try {
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color1))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color2))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color3))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color4))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color5))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color6))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color7))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color8))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color9))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color10))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color11))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color12))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color13))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color14))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color15))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color16))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color17))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color18))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color19))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color20))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color21))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color22))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color23))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color24))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color25))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color26))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color27))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color28))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color29))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color30))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color31))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color32))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color33))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color34))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color35))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color36))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color37))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color38))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color39))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color40))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color41))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color42))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color43))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color44))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color45))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color46))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color47))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color48))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color49))));
            colorArr.add(String.format("#%06X", (0xFFFFFF & AppUtils.getColor(this, R.color.sample_color50))));
        } catch (Exception e) {
        }

        // idx counts 1, 2, 3 and so on across rows, so each slot's number equals its sample
        // number, the same 1 to 50 numbering applySampleColor accepts. Row 3, slot 2, for example,
        // holds idx 12 and sample_color12.
        int idx = 0;
        for (int i = 0; i < colorArr.size(); i++) {
            rowNum += 1;
            if (rowNum == 1) {
                idx++; multiItem.color1 = AppUtils.nvl((String) colorArr.get(i)); multiItem.idx1 = idx;
            } else if (rowNum == 2) {
                idx++; multiItem.color2 = AppUtils.nvl((String) colorArr.get(i)); multiItem.idx2 = idx;
            } else if (rowNum == 3) {
                idx++; multiItem.color3 = AppUtils.nvl((String) colorArr.get(i)); multiItem.idx3 = idx;
            } else if (rowNum == 4) {
                idx++; multiItem.color4 = AppUtils.nvl((String) colorArr.get(i)); multiItem.idx4 = idx;
            } else if (rowNum == 5) {
                idx++; multiItem.color5 = AppUtils.nvl((String) colorArr.get(i)); multiItem.idx5 = idx;
            }

            // Same five-per-row packing as the other tabs. Fifty colors give exactly ten full
            // rows.
            if (rowNum >= 5) {
                allItems.add(multiItem);
                multiItem = new ColorPalette();
                rowNum = 0;
            } else if (colorArr.size() == i + 1) {
                allItems.add(multiItem);
            }
        }

        // There is no empty case here, so the ListView is always shown for this tab, even if
        // colorArr came out short.
        infoList.setVisibility(View.VISIBLE);
        infoRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        sampleAdapter.setColorItem(allItems, false);
        infoList.setAdapter(sampleAdapter);
        sampleAdapter.notifyDataSetChanged();
    }

    // =========================================================================
    // onCreate
    // =========================================================================
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView, so it runs here between
        // super.onCreate and the layout inflation.
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        // Every findViewById below depends on this layout, so it has to come first.
        setContentView(R.layout.activity_color_select);

        Intent getIntent = getIntent();
        // getStringExtra returns null for a missing key, so flag, saveName, both colors and
        // titleName may be null. Later reads pass them through nvl before comparing.
        tag             = getIntent.getIntExtra("tag", 0);
        flag            = getIntent.getStringExtra("flag");
        saveName        = getIntent.getStringExtra("saveName");
        selectedColor      = getIntent.getStringExtra("color");
        selectedTextColor  = getIntent.getStringExtra("textColor");
        // Each missing boolean extra defaults to false, which means background-only mode with no
        // clear row.
        isCustomBgAndText  = getIntent.getBooleanExtra("isBgAndTextColorCustom", false);
        boolean isUseAlpha = getIntent.getBooleanExtra("isUseAlpha", false); // 값은 사용하지 않음
        isClearColor    = getIntent.getBooleanExtra("isClearColor", false);
        isTextColor     = getIntent.getBooleanExtra("isTextColor", false);
        isClearMenu     = getIntent.getBooleanExtra("isClearMenu", false);
        titleName       = getIntent.getStringExtra("titleName");

        MyLogApplication app = (MyLogApplication) getApplication();

        // Every view field used by the tab, preview and dialog methods is looked up here. Those
        // methods must not run before this block.
        topLayout          = findViewById(R.id.ll_top);
        popLayout          = findViewById(R.id.ll_pop);
        topRoundLayout     = findViewById(R.id.ll_top_round);
        bodyLayout         = findViewById(R.id.ll_body);
        LinearLayout ll_top_bg = findViewById(R.id.ll_top_bg);

        titleText    = findViewById(R.id.tv_title);
        closeLayout  = findViewById(R.id.rl_close);
        closeIcon    = findViewById(R.id.iv_close);
        LinearLayout ll_icon_menu = findViewById(R.id.ll_icon_menu);

        tab1Layout = findViewById(R.id.ll_tab1);
        tab2Layout = findViewById(R.id.ll_tab2);
        tab3Layout = findViewById(R.id.ll_tab3);
        tab4Layout = findViewById(R.id.ll_tab4);
        tab1Text   = findViewById(R.id.tv_tab1);
        tab2Text   = findViewById(R.id.tv_tab2);
        tab3Text   = findViewById(R.id.tv_tab3);
        tab4Text   = findViewById(R.id.tv_tab4);
        tabLine1   = findViewById(R.id.ll_tab_line1);
        tabLine2   = findViewById(R.id.ll_tab_line2);
        tabLine3   = findViewById(R.id.ll_tab_line3);
        tabLine4   = findViewById(R.id.ll_tab_line4);
        lineLayout = findViewById(R.id.ll_line);

        displayLayout = findViewById(R.id.ll_display);

        clearLayout        = findViewById(R.id.ll_clear);
        clearText          = findViewById(R.id.tv_clear);
        customSaveLayout   = findViewById(R.id.rl_custom_save);
        customSaveIcon     = findViewById(R.id.iv_custom_save);
        customDeleteLayout = findViewById(R.id.rl_custom_delete);
        customDeleteIcon   = findViewById(R.id.iv_custom_delete);

        infoList      = findViewById(R.id.lv_info);
        infoRecycler  = findViewById(R.id.rv_info);
        emptyLayout   = findViewById(R.id.ll_empty);
        emptyText     = findViewById(R.id.tv_empty);

        LinearLayout bottomLayout = findViewById(R.id.ll_bottom_color);
        bgColorLayout   = findViewById(R.id.ll_bg_color);
        bgColorIcon     = findViewById(R.id.iv_bg_color);
        bgColorText     = findViewById(R.id.tv_bg_color);
        textColorLayout = findViewById(R.id.ll_text_color);
        textColorIcon   = findViewById(R.id.iv_text_color);
        textColorText   = findViewById(R.id.tv_text_color);

        LinearLayout bottom2Layout = findViewById(R.id.ll_bottom_save);
        saveText       = findViewById(R.id.tv_save);
        displayText    = findViewById(R.id.tv_display);
        emptyIcon      = findViewById(R.id.iv_empty);
        saveLayout     = findViewById(R.id.rl_save);

        // The database helper is created before anything queries it. The first queries are the
        // preview setup and the choice of initial tab at the end of onCreate.
        colorDatabase = new ActivityHelper(this);
        // Payment status is checked once here and again in every onResume.
        isPaid = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_count");

        // Theme colors and the icon set are read from the ThemeSettings singleton.
        iconType  = ThemeSettings.getInstance().iconType;
        bgColor   = ThemeSettings.getInstance().bgColor;
        textColor = ThemeSettings.getInstance().textColor;

        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int lineColor      = ThemeSettings.getInstance().lineColor;

        // strokeColor comes from lineColor2 and is the border color applyPreviewColor draws around
        // the preview.
        strokeColor = ThemeSettings.getInstance().lineColor2;

        int focusTextColor  = ThemeSettings.getInstance().focusTextColor;
        int pointColor5     = ThemeSettings.getInstance().pointColor5;
        int textColor5      = ThemeSettings.getInstance().textColor5;

        // pointColor takes bgColor6 and fills the body, the rounded top and the bottom bar items.
        pointColor = ThemeSettings.getInstance().bgColor6;

        // Alpha is masked off. A theme bgColor of 0xFF202020, for example, becomes "#202020".
        bgColorHex = String.format("#%06X", (0xFFFFFF & bgColor));
        textColorHex = String.format("#%06X", (0xFFFFFF & textColor));

        // Font sizes are set per view: 16 for the title, 14 for tabs, save and empty text, and 12
        // or 13 for the smaller labels.
        AppUtils.setFontType(this, saveText,    14);
        AppUtils.setFontType(this, displayText, 13);
        AppUtils.setFontType(this, clearText,   12);
        AppUtils.setFontType(this, titleText,   16);
        AppUtils.setFontType(this, tab1Text,    14);
        AppUtils.setFontType(this, tab2Text,    14);
        AppUtils.setFontType(this, tab3Text,    14);
        AppUtils.setFontType(this, tab4Text,    14);
        AppUtils.setFontType(this, emptyText,   14);
        AppUtils.setFontType(this, bgColorText, 12);
        AppUtils.setFontType(this, textColorText, 12);

        // The save label uses textColor5 to contrast with its pointColor5 background set below.
        // The title uses focusTextColor, and every other label uses textColor.
        saveText.setTextColor(textColor5);
        clearText.setTextColor(textColor);
        titleText.setTextColor(focusTextColor);
        tab1Text.setTextColor(textColor);
        tab2Text.setTextColor(textColor);
        tab3Text.setTextColor(textColor);
        tab4Text.setTextColor(textColor);
        emptyText.setTextColor(textColor);
        bgColorText.setTextColor(textColor);
        textColorText.setTextColor(textColor);

        // A null saveName from the intent goes through nvl before it is set as the label.
        saveText.setText(AppUtils.nvl(saveName));

        // The body and the divider and tab underlines take their colors from the theme.
        bodyLayout.setBackgroundColor(pointColor);
        lineLayout.setBackgroundColor(lineColor);
        tabLine1.setBackgroundColor(lineColor);
        tabLine2.setBackgroundColor(lineColor);
        tabLine3.setBackgroundColor(lineColor);
        tabLine4.setBackgroundColor(lineColor);

        // Initial wording of the clear row. showSampleTab sets it again whenever that tab opens.
        if (isClearColor) {
            clearText.setText(getResources().getString(R.string.color_select_clear2));
        } else {
            clearText.setText(getResources().getString(R.string.color_select_clear));
        }

        // The preview sample text is shown only in two-color mode. In background-only mode the
        // preview is just a colored box.
        if (!isCustomBgAndText) {
            displayText.setText("");
        } else {
            displayText.setText(getResources().getString(R.string.color_sample_text));
        }

        // Keeps the layout's default title unless the intent supplied a non-empty one.
        if (!AppUtils.nvl(titleName).equals("")) {
            titleText.setText(AppUtils.nvl(titleName));
        }

        // Hidden with INVISIBLE here. showRecentTab and showSampleTab later set GONE or VISIBLE,
        // so this state lasts only until the first tab opens.
        if (!isClearMenu) {
            clearLayout.setVisibility(View.INVISIBLE);
        }

        // In two-color mode both incoming colors must be non-empty to be used. If either is
        // missing, both reset to sample_color1 and sample_w_color so the pair always comes from
        // one source.
        if (isCustomBgAndText) {
            if (!AppUtils.nvl(selectedColor).equals("") && !AppUtils.nvl(selectedTextColor).equals("")) {
                try {
                    applyPreviewColor(selectedColor);
                    displayText.setTextColor(Color.parseColor(AppUtils.nvl(selectedTextColor)));
                } catch (Exception e) {
                }
            } else {
                // Fallback pair for two-color mode. Any failure in the lookup or the preview is
                // swallowed and leaves the fields as they were.
                try {
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(ColorSelectActivity.this, R.color.sample_color1)));
                    selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(ColorSelectActivity.this, R.color.sample_w_color)));
                    applyPreviewColor(selectedColor);
                    displayText.setTextColor(Color.parseColor(AppUtils.nvl(selectedTextColor)));
                } catch (Exception e) {
                }
            }
        } else {
            // Background-only mode: only selectedColor matters, and an empty one falls back to
            // sample_color1.
            if (!AppUtils.nvl(selectedColor).equals("")) {
                try {
                    applyPreviewColor(selectedColor);
                } catch (Exception e) {
                }
            } else {
                try {
                    selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(ColorSelectActivity.this, R.color.sample_color1)));
                    applyPreviewColor(selectedColor);
                } catch (Exception e) { }
            }
        }

        // Tints the save button's background with pointColor5. A background that is not a
        // GradientDrawable makes the cast throw, and the catch leaves the layout's color in place.
        try {
            GradientDrawable acc1 = (GradientDrawable) saveLayout.getBackground();

            acc1.setColor(pointColor5);
        } catch (Exception e) { }

        try {
            GradientDrawable acc = (GradientDrawable) topRoundLayout.getBackground();

            acc.setColor(pointColor);
        } catch (Exception e) { }

        // Both bar items get a 1dp border rounded to whole pixels, in pointColor5, over a
        // pointColor fill. A density of 2.625, for example, gives a 3px border, unlike the
        // truncated preview stroke.
        try {
            GradientDrawable acc2 = (GradientDrawable) textColorLayout.getBackground();

            acc2.setStroke((int) Math.round(AppUtils.dpToPixel(ColorSelectActivity.this, 1)), pointColor5);
            acc2.setColor(pointColor);
        } catch (Exception e) { }

        try {
            GradientDrawable acc3 = (GradientDrawable) bgColorLayout.getBackground();

            acc3.setStroke((int) Math.round(AppUtils.dpToPixel(ColorSelectActivity.this, 1)), pointColor5);
            acc3.setColor(pointColor);
        } catch (Exception e) { }


        // Picks the _b or _w icon set by iconType. Here any non-zero value takes the _w set, while
        // the tab methods only handle 0 and 1.
        if (iconType == 0) {
            closeIcon.setImageResource(R.drawable.close_b);

            if (isCustomBgAndText) {
                bgColorIcon.setImageResource(R.drawable.bg_color_b);
            } else {
                bgColorIcon.setImageResource(R.drawable.color_line_b);
            }

            textColorIcon.setImageResource(R.drawable.color_text_b);
            customSaveIcon.setImageResource(R.drawable.incolor_b);
            customDeleteIcon.setImageResource(R.drawable.delete_b1);
            emptyIcon.setImageResource(R.drawable.incolor_b);
        } else {
            closeIcon.setImageResource(R.drawable.close_w);

            if (isCustomBgAndText) {
                bgColorIcon.setImageResource(R.drawable.bg_color_w);
            } else {
                bgColorIcon.setImageResource(R.drawable.color_line_w);
            }

            textColorIcon.setImageResource(R.drawable.color_text_w);
            customSaveIcon.setImageResource(R.drawable.incolor_w);
            customDeleteIcon.setImageResource(R.drawable.delete_b1);
            emptyIcon.setImageResource(R.drawable.incolor_w);
        }


        // 버튼 리스너
        customSaveLayout.setOnClickListener(new ColorSaveClickListener(this));
        // Each listener receives this activity so that it can call the public methods and fields
        // above.
        customDeleteLayout.setOnClickListener(new CustomDeleteListener(this));
        clearLayout.setOnClickListener(new ClearListener(this));
        saveLayout.setOnClickListener(new SaveListener(this));
        bgColorLayout.setOnClickListener(new ColorBackgroundClickListener(this));
        textColorLayout.setOnClickListener(new TextColorListener(this));
        tab1Layout.setOnClickListener(new Tab1Listener(this));
        tab2Layout.setOnClickListener(new Tab2Listener(this));
        tab3Layout.setOnClickListener(new Tab3Listener(this));
        tab4Layout.setOnClickListener(new Tab4Listener(this));
        closeLayout.setOnClickListener(new CloseListener(this));
        // Tapping the area above the popup goes to its own close listener, separate from the close
        // icon's CloseListener.
        topLayout.setOnClickListener(new ColorSelectCloseListener(this));


        // 탭 선 기본 숨김
        hideTabLines();

        // ActivityResultLauncher (코멘트 편집 결과)
        colorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(this));

        // In background-only mode the text color item is removed entirely. Tab switches later keep
        // it GONE in that mode.
        if (!isCustomBgAndText) {
            textColorLayout.setVisibility(View.GONE);
        }

        // ── 초기 어댑터 생성 ─────────────────────────────────────────────
        recentAdapter  = new RecentColorAdapter( this, new ArrayList<>(), mainHandler, false);
        // All four adapters start empty and share mainHandler. They must exist before the initial
        // tab call below, because the tab methods fill and attach them. colorLauncher was
        // registered just above, during onCreate, which registerForActivityResult requires before
        // the activity starts.
        customAdapter  = new CustomColorAdapter( this, new ArrayList<>(), mainHandler, false);
        sampleAdapter  = new SampleColorAdapter( this, new ArrayList<>(), mainHandler, false);
        commentAdapter = new CommentColorAdapter(this, new ArrayList<>(), mainHandler, this, false);

        // The RecyclerView gets commentAdapter and a vertical LinearLayoutManager once.
        // refreshCommentList afterwards only replaces the adapter's data.
        infoRecycler.setHasFixedSize(true);
        infoRecycler.setAdapter(commentAdapter);
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        // ItemTouchCallback receives both the comment adapter and this activity, letting it report
        // drops to onDrop.
        ItemTouchCallback callback = new ItemTouchCallback(commentAdapter, this);
        touchHelper = new ItemTouchHelper(callback);
        // touchHelper must be attached before any row calls onStartDrag, which hands the holder to
        // it.
        touchHelper.attachToRecyclerView(infoRecycler);

        // ── bgColor / textColor 초기 표시 ───────────────────────────────
        if (isCustomBgAndText) {
            // Runs the same color defaults and preview setup again after the adapters exist. This
            // leaves the selected colors set before the first tab reads them.
            if (!AppUtils.nvl(selectedColor).equals("") && !AppUtils.nvl(selectedTextColor).equals("")) {
                try {
                    applyPreviewColor(selectedColor);
                    displayText.setTextColor(Color.parseColor(AppUtils.nvl(selectedTextColor)));
                } catch (Exception e) {
                }
            } else {
                selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(ColorSelectActivity.this, R.color.sample_color1)));
                selectedTextColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(ColorSelectActivity.this, R.color.sample_w_color)));
                try {
                    applyPreviewColor(selectedColor);
                    displayText.setTextColor(Color.parseColor(AppUtils.nvl(selectedTextColor)));
                } catch (Exception e) {
                }
            }
        } else {
            if (!AppUtils.nvl(selectedColor).equals("")) {
                try {
                    applyPreviewColor(selectedColor);
                } catch (Exception e) {
                }
            } else {
                selectedColor = String.format("#%06X", (0xFFFFFF & AppUtils.getColor(ColorSelectActivity.this, R.color.sample_color1)));
                try {
                    applyPreviewColor(selectedColor);
                } catch (Exception e) { }
            }
        }

        // ── 초기 탭 표시 (최근 사용 → 없으면 샘플) ──────────────────────
        if (colorDatabase.getRecentColorCount() > 0) {
            // Opens the recent tab when any recent color is stored, and the sample tab otherwise,
            // so the first screen is never an empty recent list.
            showRecentTab();
        } else {
            showSampleTab();
        }

        // ── 팝업 인 애니메이션 ──────────────────────────────────────────
        try {
            // The slide-in animation plays on the popup container. A failure to load it only skips
            // the animation.
            Animation inAnimation = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_move_b);
            popLayout.startAnimation(inAnimation);
        } catch (Exception e) { }
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads payment status on every resume, so the comment limit in openCommentEditor uses
        // the value from the latest return to this screen.
        isPaid = AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_count");
    }

    // =========================================================================
    // DropListener / DragStartListener — 코멘트 탭 드래그
    // =========================================================================
    @Override
    public void onDrop(int start, int end) {
        // start and end are not read. Every record gets data7 set to its 1-based position in
        // commentColors as that list stands now, so three comments become "1", "2" and "3" in list
        // order.
        for (int i = 0; i < commentColors.size(); i++) {
            ((DataRecord) commentColors.get(i)).data7 = "" + (i + 1);
        }
        // Writes the renumbered sort values, then reloads the list from the database so the
        // display follows the stored order.
        colorDatabase.updateCommentColorSort(commentColors);
        refreshCommentList();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Called by a row to begin a drag immediately through the helper attached in onCreate.
        touchHelper.startDrag(holder);
    }
}
