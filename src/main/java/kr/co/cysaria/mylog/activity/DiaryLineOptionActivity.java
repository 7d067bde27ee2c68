/*
 * Runs a popup screen where the user picks how a diary cell's rectangle border is drawn: either a
 * rounded outline with a corner option and an outline width, or separate top, left, right and
 * bottom lines that share one width from 0 to 4. onCreate reads the current border from Intent
 * extras, binds the views, applies theme colours and builds the five-entry width list for
 * DiaryOptionAdapter. It then works out which width, sides and mode are selected and draws a
 * preview through showRoundStyle or showLineStyle. The settings live in public fields, and the
 * activity itself is passed to the handler, the adapter and every listener object, so those fields
 * are the state shared with them. The preview methods read unitPixel, bgColor, lineColor, iconType
 * and adapter, so onCreate assigns all of these before either preview method runs.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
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

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.listeners.CloseWithTransitionClickListener;
import app.listeners.DiaryLineOptionHandler;
import app.listeners.RoundRadiusResultListener;
import app.listeners.DiaryLineOptionDoneClickListener;
import app.listeners.DiaryLineOptionToggleListener;
import app.listeners.DiaryLineOptionSecondToggleListener;
import app.listeners.DiaryLineOptionToggleClickListener;
import app.listeners.DiaryLineToggleClickListener;
import app.listeners.DiaryLineOptionClickListener;
import app.listeners.DiaryLineOptionSelectListener;
import app.listeners.DiaryLineOptionResetListener;
import app.listeners.DiaryLineOptionCloseListener;
import app.listeners.BaseActivity;

import app.adapter.DiaryOptionAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.DiaryCellBackground;
import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * Every view reference and setting is a public field, reachable from the handler, adapter, result
 * listener and click listener objects that are constructed with this activity.
 */
public class DiaryLineOptionActivity extends BaseActivity {
    /**
     * Built on the main looper, so the messages it receives are handled on the UI thread; onCreate
     * hands it to DiaryOptionAdapter.
     */
    public final DiaryLineOptionHandler handler = new DiaryLineOptionHandler(this, Looper.getMainLooper());
    /**
     * Tag that createItems writes into data1 of every option record.
     */
    private static final String RECT_LINE_WIDTH = "RECT_LINE_WIDTH";

    //옵션
    public ArrayList items = new ArrayList();

    //선택된 정보
    public String originalValue = "";
    /**
     * Selected width as text; onCreate compares it with each record's data3, so only "0" to "4"
     * can match an option.
     */
    public String selectedValue = "";

    //아이콘 값
    public int iconType = 0;

    //색상 값
    public int lineColor = 0;
    /**
     * Theme colour from bgColor6; only its RGB part, with alpha masked off, fills the preview
     * rectangle in both styles.
     */
    public int bgColor = 0;

    //라인 여부
    public int leftSet = 0;
    /**
     * Each side flag is 0 or 1; in showLineStyle a 1 draws that side at the selectedIndex width.
     */
    public int topSet = 0;
    public int rightSet = 0;
    public int bottomSet = 0;

    //선택값(사각형 라인 굵기)
    public int selectedIndex = 0;

    //전달받은 값
    public int tagValue = 0;
    /**
     * Passed unchanged to the adapter on every setItem call and to its constructor.
     */
    public float stickerViewScale = 0;
    /**
     * Incoming side widths; any value above 0 marks that side as set and becomes selectedValue.
     */
    public int rectLeft = 0;
    public int rectTop = 0;
    public int rectRight = 0;
    public int rectBottom = 0;
    /**
     * A value of 1 opens the screen in round mode and any other value opens it in line mode; it is
     * forced to 1 when the incoming width matches no option.
     */
    public int rectRound = 0;
    /**
     * Corner option 1 to 4, mapped by showRoundStyle to a radius of 0, 5, 10 or 15; onCreate
     * presets it to 1 when rectRound is 0.
     */
    public int rectRoundRadius = 0;
    /**
     * Outline width in round mode; 0 still draws a translucent outline of width 1 and selects
     * option "0".
     */
    public int rectRoundWidth = 0;
    public float unitPixel = 0;    //1dp 의 픽셀 값

    //라운드 값
    public int roundRadius = 0;    //라운드 시 모서리 반지름

    //레이아웃들
    public LinearLayout popLayout;
    public LinearLayout topLayout;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public TextView titleText;
    public RelativeLayout closeLayout;
    public ImageView closeIcon;

    public LinearLayout rectRoundLayout;
    public ImageView rectRoundIcon;
    public TextView rectRoundText;

    public LinearLayout rectLineSettingLayout;
    public ImageView rectLineSettingIcon;
    public TextView rectLineSettingText;

    public LinearLayout lineRectLayout;
    public TextView lineRectText;

    public LinearLayout lineTopLayout;
    public RelativeLayout lineTopBg;
    public ImageView lineTopIcon;

    public LinearLayout lineLeftLayout;
    public RelativeLayout lineLeftBg;
    public ImageView lineLeftIcon;

    public LinearLayout lineRightLayout;
    public RelativeLayout lineRightBg;
    public ImageView lineRightIcon;

    public LinearLayout lineBottomLayout;
    public RelativeLayout lineBottomBg;
    public ImageView lineBottomIcon;


    public ListView infoList;

    public RelativeLayout saveLayout;
    public TextView saveText;

    /**
     * Shown by showRoundStyle; onCreate hides it again when the screen opens in line mode.
     */
    public LinearLayout radiusSettingView;
    public LinearLayout radiusSettingLayout;
    public TextView radiusSettingText;
    public ImageView radiusSettingIcon;

    /**
     * Must exist before selectNone, selectLineOne or showRoundStyle runs, since each of them calls
     * setItem and notifyDataSetChanged on it.
     */
    public DiaryOptionAdapter adapter;

    public ActivityResultLauncher resultLauncher;

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so onCreate
     * calls this and the registration never waits for a later click; RoundRadiusResultListener
     * receives the returned result.
     */
    public void setResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RoundRadiusResultListener(this));
    }

    //라인이 하나도 선택되어 있지 않으면, 선택 안함 선택시켜준다
    public static void selectNone(DiaryLineOptionActivity activity) {
        // Static and takes the activity explicitly. When all four side flags are 0 the width drops
        // back to option "0" and the list is redrawn; if any side is still set, nothing changes.
        if(activity.leftSet == 0 && activity.topSet == 0 && activity.rightSet == 0 && activity.bottomSet == 0){
            activity.selectedValue = "0";
            activity.selectedIndex = 0;

            //리스트 업데이트
            activity.adapter.setItem(activity.items, activity.selectedValue, activity.stickerViewScale);
            activity.adapter.notifyDataSetChanged();
        }
    }

    //선택 안함 상태이면, 굵기 1 선택시켜준다
    public static void selectLineOne(DiaryLineOptionActivity activity) {
        // Counterpart of selectNone: only when the current width is "0" does it move to "1" and
        // redraw the list, so a nonzero width is in effect; any other width is left as it is.
        if(AppUtils.nvl(activity.selectedValue).equals("0")){
            activity.selectedValue = "1";
            activity.selectedIndex = 1;

            //리스트 업데이트
            activity.adapter.setItem(activity.items, activity.selectedValue, activity.stickerViewScale);
            activity.adapter.notifyDataSetChanged();
        }
    }

    //옵션 정보 생성
    public static ArrayList createItems() {
        // Builds five DataRecords for widths 0 to 4, with data2 and data3 both holding the index
        // as text; for example, the fourth record has data2 = data3 = "3". Each call returns a new
        // list.
        ArrayList items = new ArrayList();

        DataRecord model = null;

        for (int i=0; i<5 ; i++ ) {
            model = new DataRecord();
            model.data1 = RECT_LINE_WIDTH;
            model.data2 = i + "";
            model.data3 = i + "";
            items.add(model);
        }

        return items;
    }

    //아이콘 지정
    public final void updateIcons() {
        // Turns all four side check icons to their off image without reading the side flags;
        // iconType 0 picks the _b drawables and any other value picks the _w drawables.
        if (iconType == 0) {
            lineTopIcon.setImageResource(DrawableIds.sch_check_off_b);
            lineLeftIcon.setImageResource(DrawableIds.sch_check_off_b);
            lineRightIcon.setImageResource(DrawableIds.sch_check_off_b);
            lineBottomIcon.setImageResource(DrawableIds.sch_check_off_b);
        } else {
            lineTopIcon.setImageResource(DrawableIds.sch_check_off_w);
            lineLeftIcon.setImageResource(DrawableIds.sch_check_off_w);
            lineRightIcon.setImageResource(DrawableIds.sch_check_off_w);
            lineBottomIcon.setImageResource(DrawableIds.sch_check_off_w);
        }
    }


    /**
     * Draws the line-mode preview. All side toggles are shown, and each side is drawn as set, at
     * the selectedIndex width in opaque lineColor with an on icon, or as unset, at width 1 in
     * translucent lineColor with an off icon. The round flag, its widths and the radius stay 0,
     * and one DiaryCellBackground built from the four sides is set on lineRectLayout.
     * selectedValue, radiusSettingView and the radio icons are left for the caller.
     */
    public final void showLineStyle() {
        //배경 색상
        String bgColorStr = String.format("#%06X", bgColor & 0xFFFFFF);

        //"-" 라인 색상
        String borderColorStr =String.format("#%06X", lineColor & 0xFFFFFF);

        //선택 라인 두께
        int leftWidth = 0;
        int topWidth = 0;
        int rightWidth = 0;
        int bottomWidth = 0;

        //선택라인 색상
        String leftLineColorStr;
        String topLineColorStr;
        String rightLineColorStr;
        String bottomLineColorStr;

        //둥근 네모 여부 - 0, 외부 굵기 , 내부 굵기
        int roundRect = 0;
        // Kept at 0 in line mode; showRoundStyle passes 1, rectRoundRadius and the outline width
        // in these three argument positions.
        int roundRectOuterWidth = 0;
        int roundRectInnerWidth = 0;

        //라운드시 모두 둥근 정도
        int roundRadius = 0;

        //라인 레이아웃 표시
        lineLeftLayout.setVisibility(View.VISIBLE);
        // Made visible again because showRoundStyle hides these toggles with INVISIBLE.
        lineTopLayout.setVisibility(View.VISIBLE);
        lineRightLayout.setVisibility(View.VISIBLE);
        lineBottomLayout.setVisibility(View.VISIBLE);

        //라인 좌측 필요여부
        if (leftSet > 0) {
            // Every set side takes the one shared width, so all set sides are equal; for example,
            // selectedIndex 3 gives width 3 on each of them. The alpha is dropped for the colour,
            // so 0xFF336699 becomes "#336699".
            leftWidth = selectedIndex;
            leftLineColorStr = String.format("#%06X", lineColor & 0xFFFFFF);

            if (iconType == 0) {
                lineLeftIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                lineLeftIcon.setImageResource(DrawableIds.sch_check_on_w);
            }

        } else {
            // An unset side still shows as a faint guide at width 1. Masking with 0x55FFFFFF keeps
            // the RGB bits and limits the alpha bits, so 0xFF336699 & 0x55FFFFFF = 0x55336699,
            // formatted as "#55336699".
            leftWidth = 1;
            leftLineColorStr = String.format("#%08X", lineColor & 0x55FFFFFF);
            if (iconType == 0) {
                lineLeftIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                lineLeftIcon.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        // Top, right and bottom follow the same set and unset rule as the left side.
        if (topSet > 0) {
            topWidth = selectedIndex;
            topLineColorStr = String.format("#%06X", lineColor & 0xFFFFFF);
            if (iconType == 0) {
                lineTopIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                lineTopIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        } else {
            topWidth = 1;
            topLineColorStr = String.format("#%08X", lineColor & 0x55FFFFFF);
            if (iconType == 0) {
                lineTopIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                lineTopIcon.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        if (rightSet > 0) {
            rightWidth = selectedIndex;
            rightLineColorStr = String.format("#%06X", lineColor & 0xFFFFFF);
            if (iconType == 0) {
                lineRightIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                lineRightIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        } else {
            rightWidth = 1;
            rightLineColorStr = String.format("#%08X", lineColor & 0x55FFFFFF);
            if (iconType == 0) {
                lineRightIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                lineRightIcon.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        if (bottomSet > 0) {
            bottomWidth = selectedIndex;
            bottomLineColorStr = String.format("#%06X", lineColor & 0xFFFFFF);
            if (iconType == 0) {
                lineBottomIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else {
                lineBottomIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        } else {
            bottomWidth = 1;
            bottomLineColorStr = String.format("#%08X", lineColor & 0x55FFFFFF);
            if (iconType == 0) {
                lineBottomIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else {
                lineBottomIcon.setImageResource(DrawableIds.sch_check_off_w);
            }
        }

        //라인 설정으로 사각형 배경 설정
        try {
            //라인 배경 변경 - 선택되지 않은 라인은 굵기 1, 투명 색상
           DiaryCellBackground roundR= new DiaryCellBackground(bgColorStr,this.unitPixel,leftWidth,topWidth
            ,rightWidth,bottomWidth,roundRect,roundRectOuterWidth,roundRectInnerWidth,
                    leftLineColorStr, topLineColorStr, rightLineColorStr, bottomLineColorStr, borderColorStr,
                    roundRadius, 1);

            // Runs only when the DiaryCellBackground constructor returned; any exception skips
            // this line and leaves the previous background in place.
            lineRectLayout.setBackground(roundR);
        } catch (Exception e) {}

    }

    /**
     * Draws the round-mode preview. It marks the round radio, hides the side toggles with
     * INVISIBLE so their space stays laid out, and shows the radius setting. It maps
     * rectRoundRadius to the roundRadius field and label, then builds a background with zero side
     * widths and one border colour. After that it replaces selectedValue with the outline width
     * and refreshes the list, and updateIcons turns the side checks off. selectedIndex is not
     * changed here.
     */
    public final void showRoundStyle() {
        //라디어스 설정 상태
        if (iconType == 0) {
            rectRoundIcon.setImageResource(DrawableIds.radio_on_b);
            rectLineSettingIcon.setImageResource(DrawableIds.radio_off_b);
        } else {
            rectRoundIcon.setImageResource(DrawableIds.radio_on_w);
            rectLineSettingIcon.setImageResource(DrawableIds.radio_off_w);
        }

        //라인 레이아웃 숨김
        lineLeftLayout.setVisibility(View.INVISIBLE);
        lineTopLayout.setVisibility(View.INVISIBLE);
        lineRightLayout.setVisibility(View.INVISIBLE);
        lineBottomLayout.setVisibility(View.INVISIBLE);

        //라디어스 설정 표시
        radiusSettingView.setVisibility(View.VISIBLE);

        //안쪽 사각형 색상은 배경색으로 사용한다.
        String bgColorStr = String.format("#%06X", bgColor & 0xFFFFFF);

        //현재 값에서 라운드 지정 옵션 찾기
        if(rectRoundRadius == 1) {
            // Option 1 means square corners with radius 0; values outside 1 to 4 leave both
            // roundRadius and the label as they were.
            roundRadius = 0;
            radiusSettingText.setText(getResources().getString(StringResources.diary_rect_round_radius_option1));
        } else if(rectRoundRadius == 2) {
            roundRadius = 5;
            radiusSettingText.setText(getResources().getString(StringResources.diary_rect_round_radius_option2));
        } else if(rectRoundRadius == 3) {
            roundRadius = 10;
            radiusSettingText.setText(getResources().getString(StringResources.diary_rect_round_radius_option3));
        } else if(rectRoundRadius == 4) {
            roundRadius = 15;
            radiusSettingText.setText(getResources().getString(StringResources.diary_rect_round_radius_option4));
        }


        //라운드 테두리 색상 - 굵기가 없으면 굵기 1, 투명화 처리
        if (rectRoundWidth == 0) {
            // A width of 0 still draws an outline: width 1 is passed, and the colour is masked by
            // 0x55FFFFFF like unset sides in line mode.
            String borderColor = String.format("#%08X", lineColor & 0x55FFFFFF);

            try {
                //라운드 라인 배경 변경
                DiaryCellBackground roundR= new DiaryCellBackground(bgColorStr,this.unitPixel,0,0
                        ,0,0,1,this.rectRoundRadius,1,
                        borderColor, borderColor, borderColor, borderColor, borderColor,
                        roundRadius, 1);


               lineRectLayout.setBackground(roundR);
            } catch (Exception e) {}

        } else {
            // A nonzero width draws the outline in opaque lineColor at the actual rectRoundWidth.
            String borderColor = String.format("#%06X", lineColor & 0xFFFFFF);

            try {
                //라운드 라인 배경 변경
                DiaryCellBackground roundR= new DiaryCellBackground(bgColorStr,this.unitPixel,0,0
                        ,0,0,1,this.rectRoundRadius,this.rectRoundWidth,
                        borderColor, borderColor, borderColor, borderColor, borderColor,
                        roundRadius, 1);

                lineRectLayout.setBackground(roundR);
            } catch (Exception e) {}
        }

        //선택값 지정
        if(rectRoundWidth == 0) {
            // The list selection follows the outline width; for example, rectRoundWidth 2 selects
            // "2".
            selectedValue = "0";
        } else {
            selectedValue = rectRoundWidth + "";
        }

        //리스트 업데이트
        adapter.setItem(items, selectedValue, stickerViewScale);
        adapter.notifyDataSetChanged();

        //아이콘 변경
        updateIcons();
    }

    /**
     * Steps run in a fixed order. Extras and views come first, then unitPixel and the side flags,
     * then the adapter and theme values, then the listeners and the launcher. Only after that are
     * the selection and mode resolved and a preview drawn, because the preview methods use all of
     * the earlier values.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //타이틀바 삭제
        try {
            // Must come before setContentView, since Android rejects this request once content has
            // been added; any failure is ignored.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {}

        //레이아웃 설정
        setContentView(LayoutRes.activity_diary_line_option);

        //전달받은 값
        Intent intent = getIntent();
        // Missing extras default to 0, which reads as an unset side, no outline width and line
        // mode.
        this.tagValue = intent.getIntExtra("tag", 0);
        this.stickerViewScale = intent.getFloatExtra("stickerViewScale", 0);
        this.rectLeft = intent.getIntExtra("rectLeft", 0);
        this.rectTop = intent.getIntExtra("rectTop", 0);
        this.rectRight = intent.getIntExtra("rectRight", 0);
        this.rectBottom = intent.getIntExtra("rectBottom", 0);
        this.rectRound = intent.getIntExtra("rectRound", 0);
        this.rectRoundRadius = intent.getIntExtra("rectRoundRadius", 0);
        this.rectRoundWidth = intent.getIntExtra("rectRoundWidth", 0);

        MyLogApplication app = (MyLogApplication) getApplication();


        //레이아웃 지정
        this.topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        this.popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);

        this.topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);
        this.bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);

        //상단 라운드
        LinearLayout topTitleLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);
        this.titleText = (TextView) findViewById(ViewIds.tv_title);
        this.closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
        this.closeIcon = (ImageView) findViewById(ViewIds.iv_close);


        //2. 사각형 라운드
        this.rectRoundLayout = (LinearLayout) findViewById(ViewIds.ll_rect_round);
        this.rectRoundIcon = (ImageView) findViewById(ViewIds.iv_rect_round);
        this.rectRoundText = (TextView) findViewById(ViewIds.tv_rect_round);

        //3. 사각형 라인 설정
        this.rectLineSettingLayout = (LinearLayout) findViewById(ViewIds.ll_rect_line_setting);
        this.rectLineSettingIcon = (ImageView) findViewById(ViewIds.iv_rect_line_setting);
        this.rectLineSettingText = (TextView) findViewById(ViewIds.tv_rect_line_setting);


        //4. 라인 사각형
        this.lineRectLayout = (LinearLayout) findViewById(ViewIds.ll_line_rect);
        this.lineRectText = (TextView) findViewById(ViewIds.tv_line_rect);

        //상
        this.lineTopLayout = (LinearLayout) findViewById(ViewIds.ll_line_rect_top);
        this.lineTopBg = (RelativeLayout) findViewById(ViewIds.rl_line_top_bg);
        this.lineTopIcon = (ImageView) findViewById(ViewIds.iv_line_top_bg);

        //좌
        this.lineLeftLayout = (LinearLayout) findViewById(ViewIds.ll_line_rect_left);
        this.lineLeftBg = (RelativeLayout) findViewById(ViewIds.rl_line_left_bg);
        this.lineLeftIcon = (ImageView) findViewById(ViewIds.iv_line_left_bg);

        //우
        this.lineRightLayout = (LinearLayout) findViewById(ViewIds.ll_line_rect_right);
        this.lineRightBg = (RelativeLayout) findViewById(ViewIds.rl_line_right_bg);
        this.lineRightIcon = (ImageView) findViewById(ViewIds.iv_line_right_bg);

        //하
        this.lineBottomLayout = (LinearLayout) findViewById(ViewIds.ll_line_rect_bottom);
        this.lineBottomBg = (RelativeLayout) findViewById(ViewIds.rl_line_bottom_bg);
        this.lineBottomIcon = (ImageView) findViewById(ViewIds.iv_line_bottom_bg);


        //하단 리스트
        this.infoList = (ListView) findViewById(ViewIds.lv_info);

        //하단 저장
        LinearLayout bottomLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_menu);
        this.saveLayout = (RelativeLayout) findViewById(ViewIds.rl_save);
        this.saveText = (TextView) findViewById(ViewIds.tv_save);

        //라디어스 셋팅 관련
        this.radiusSettingView = (LinearLayout) findViewById(ViewIds.ll_radius_setting_view);
        this.radiusSettingLayout = (LinearLayout) findViewById(ViewIds.ll_radius_setting);
        this.radiusSettingText = (TextView) findViewById(ViewIds.tv_radius_setting);
        this.radiusSettingIcon = (ImageView) findViewById(ViewIds.iv_radius_setting);

        //기타 헬퍼
        ActivityHelper activityHelper = new ActivityHelper(this);

        //1dp 의 픽셀 값
        this.unitPixel = AppUtils.dpToPixel(this, 1);

        // The sides are checked in the order left, top, right, bottom, so when several arrive the
        // last nonzero one wins selectedValue. For example, rectLeft 2 and rectBottom 3 give "3",
        // with leftSet and bottomSet both 1.
        if (rectLeft > 0) {
            this.selectedValue = rectLeft + "";
            this.leftSet = 1;
        }

        if (rectTop > 0) {
            this.selectedValue = rectTop + "";
            this.topSet = 1;
        }

        if (rectRight > 0) {
            this.selectedValue = rectRight + "";
            this.rightSet = 1;
        }

        if (rectBottom > 0) {
            this.selectedValue = rectBottom + "";
            this.bottomSet = 1;
        }

        //선택된 값으로 어뎁터 생성
        adapter = new DiaryOptionAdapter(this, createItems(), handler, AppUtils.nvl(selectedValue), stickerViewScale);

        //어뎁터 지정
        this.infoList.setAdapter(adapter);

        //----------------
        // 테마 설정
        //----------------
        this.iconType = ThemeSettings.getInstance().iconType;
        // Theme values are read here, before showLineStyle or showRoundStyle runs, because both
        // format bgColor and lineColor and pick drawables by iconType.
        int typeBg1 = ThemeSettings.getInstance().textColor;       //리스트 버튼 글자 색상
        this.bgColor = ThemeSettings.getInstance().bgColor6;
        this.lineColor = ThemeSettings.getInstance().lineColor;
        int typeTitleFg = ThemeSettings.getInstance().focusTextColor;    //타이틀 글자 색상
        int typeClr4 = ThemeSettings.getInstance().pointColor5;          //저장버튼 배경 색상
        int typeBg5 = ThemeSettings.getInstance().textColor5;          //저장버튼 글자 색상
        int typeTextColor7 = ThemeSettings.getInstance().menuBorderColor;          //메뉴 border color

        AppUtils.setFontType(this, this.titleText, 16);
        AppUtils.setFontType(this, this.rectRoundText, 14);
        AppUtils.setFontType(this, this.rectLineSettingText, 14);
        AppUtils.setFontType(this, this.radiusSettingText, 13);
        AppUtils.setFontType(this, this.saveText, 14);
        AppUtils.setFontType(this, this.lineRectText, 13);

        //텍스트 색상
        this.titleText.setTextColor(typeTitleFg);
        this.rectRoundText.setTextColor(typeBg1);
        this.rectLineSettingText.setTextColor(typeBg1);
        this.radiusSettingText.setTextColor(typeBg1);
        this.saveText.setTextColor(typeBg5);
        this.lineRectText.setTextColor(typeBg1);

        //레이아웃 배경색
        this.bodyLayout.setBackgroundColor(this.bgColor);
        try {
            // The cast throws if the background is not a GradientDrawable; the catch then leaves
            // the layout's own background unchanged.
            GradientDrawable rDrawable = (GradientDrawable) this.topRoundLayout.getBackground();
            rDrawable.setColor(this.bgColor);
        } catch (Exception e) {}

        //사각형 배경색
        try {
            // Each side toggle is tinted with menuBorderColor at 0.5 through
            // AppUtils.getTransparentColor, and each sits in its own try, so one failed cast does
            // not skip the others.
            int typeTextColor7WithAlpha = AppUtils.getTransparentColor(typeTextColor7, 0.5f);
            GradientDrawable aDrawable = (GradientDrawable) this.lineLeftBg.getBackground();
            aDrawable.setColor(typeTextColor7WithAlpha);
        } catch (Exception e) {}

        try {
            int typeTextColor7WithAlpha = AppUtils.getTransparentColor(typeTextColor7, 0.5f);
            GradientDrawable bDrawable = (GradientDrawable) this.lineTopBg.getBackground();
            bDrawable.setColor(typeTextColor7WithAlpha);
        } catch (Exception e) {}

        try {
            int typeTextColor7WithAlpha = AppUtils.getTransparentColor(typeTextColor7, 0.5f);
            GradientDrawable cDrawable = (GradientDrawable) this.lineRightBg.getBackground();
            cDrawable.setColor(typeTextColor7WithAlpha);
        } catch (Exception e) {}

        try {
            int typeTextColor7WithAlpha = AppUtils.getTransparentColor(typeTextColor7, 0.5f);
            GradientDrawable dDrawable = (GradientDrawable) this.lineBottomBg.getBackground();
            dDrawable.setColor(typeTextColor7WithAlpha);
        } catch (Exception e) {}


        //저장 버튼 배경색
        try {
            GradientDrawable drawable = (GradientDrawable) this.saveLayout.getBackground();
            drawable.setColor(typeClr4);
        } catch (Exception e) {}

        //아이콘
        if(this.iconType == 0){
            // These icons assume round mode with all sides on; later steps in onCreate set them
            // again from the resolved state.
            this.closeIcon.setImageResource(DrawableIds.close_b);
            this.rectRoundIcon.setImageResource(DrawableIds.radio_on_b);
            this.rectLineSettingIcon.setImageResource(DrawableIds.radio_off_b);
            this.lineTopIcon.setImageResource(DrawableIds.sch_check_on_b);
            this.lineLeftIcon.setImageResource(DrawableIds.sch_check_on_b);
            this.lineRightIcon.setImageResource(DrawableIds.sch_check_on_b);
            this.lineBottomIcon.setImageResource(DrawableIds.sch_check_on_b);
            this.radiusSettingIcon.setImageResource(DrawableIds.down_b);
        } else {
            this.closeIcon.setImageResource(DrawableIds.close_w);
            this.rectRoundIcon.setImageResource(DrawableIds.radio_on_w);
            this.rectLineSettingIcon.setImageResource(DrawableIds.radio_off_w);
            this.lineTopIcon.setImageResource(DrawableIds.sch_check_on_w);
            this.lineLeftIcon.setImageResource(DrawableIds.sch_check_on_w);
            this.lineRightIcon.setImageResource(DrawableIds.sch_check_on_w);
            this.lineBottomIcon.setImageResource(DrawableIds.sch_check_on_w);
            this.radiusSettingIcon.setImageResource(DrawableIds.down_w);
        }

        //리스너 셋팅
        this.saveLayout.setOnClickListener(new DiaryLineOptionDoneClickListener(this));
        // The click goes to each side's background view rather than its icon, and each side gets
        // its own listener class.
        this.lineLeftBg.setOnClickListener(new DiaryLineOptionToggleListener(this));
        this.lineTopBg.setOnClickListener(new DiaryLineOptionSecondToggleListener(this));
        this.lineRightBg.setOnClickListener(new DiaryLineOptionToggleClickListener(this));
        this.lineBottomBg.setOnClickListener(new DiaryLineToggleClickListener(this));

        //라디어스 선택시
        this.radiusSettingLayout.setOnClickListener(new DiaryLineOptionClickListener(this));
        this.rectRoundLayout.setOnClickListener(new DiaryLineOptionSelectListener(this));
        this.rectLineSettingLayout.setOnClickListener(new DiaryLineOptionResetListener(this));

        //Top작업
        this.closeLayout.setOnClickListener(new DiaryLineOptionCloseListener(this));
        this.topLayout.setOnClickListener(new CloseWithTransitionClickListener(this));

        //결과 런처 등록
        setResultLauncher();

        //옵션 목록
        items = createItems();
        // Records whether the incoming width matches one of the five options.
        boolean selected = false;

        //선택된것 인덱스 조회
        for (int i = 0; i < items.size(); i++) {
            // This loop compares against a freshly built list, so items is now a different list
            // object from the one handed to the adapter constructor. A match also parses the
            // number from data3, so "3" gives selectedIndex 3.
            if (AppUtils.nvl(selectedValue).equals(AppUtils.nvl(((DataRecord) items.get(i)).data3 ))) {
                selected = true;
                //선택인덱스
                selectedIndex = AppUtils.stringToInt(AppUtils.nvl(((DataRecord)items.get(i)).data3));
            }
        }

        //라운드 값이 없다면, 라운드 옵션은 1로
        if (rectRound == 0) {
            // When round mode was off on entry, corner option 1 with radius 0 is preset.
            this.rectRoundRadius = 1;
        }

        //선택되지 않았다면 전체 초기화
        if (!selected) {
            // With no match, for example rectLeft 7 when only 0 to 4 exist, all side flags are
            // cleared, the width becomes "0" and the screen opens in round mode.
            this.leftSet = 0;
            this.topSet = 0;
            this.rightSet = 0;
            this.bottomSet = 0;

            selectedValue = "0";
            selectedIndex = 0;

            //라운드 옵션 지정
            this.rectRound = 1;
        }

        //원본 선택값 지정
        originalValue = selectedValue;

        //아이콘 변경
        updateIcons();

        //처음 지정시 적용값 확인
        if(leftSet == 1){
            // Only iconType 0 and 1 are handled here, while updateIcons treats any nonzero value
            // as the _w set.
            if (iconType == 0) {
                lineLeftIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (iconType == 1) {
                lineLeftIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        if(topSet == 1){
            if (iconType == 0) {
                lineTopIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (iconType == 1) {
                lineTopIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        if(rightSet == 1){
            if (iconType == 0) {
                lineRightIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (iconType == 1) {
                lineRightIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        if(bottomSet == 1){
            if (iconType == 0) {
                lineBottomIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (iconType == 1) {
                lineBottomIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        //라운드 설정
        if (rectRound == 1) {
            // originalValue has already been captured, so in round mode it keeps the side-width
            // selection while showRoundStyle overwrites selectedValue with the outline width and
            // turns the side checks off.
            showRoundStyle();
            if(iconType == 0){
                this.rectRoundIcon.setImageResource(DrawableIds.radio_on_b);
                this.rectLineSettingIcon.setImageResource(DrawableIds.radio_off_b);
            } else if (iconType == 1) {
                this.rectRoundIcon.setImageResource(DrawableIds.radio_on_w);
                this.rectLineSettingIcon.setImageResource(DrawableIds.radio_off_w);
            }
        } else {
            // showLineStyle sets the side icons from the flags but leaves the radius setting
            // alone, so it is hidden here.
            showLineStyle();
            if(iconType == 0){
                this.rectRoundIcon.setImageResource(DrawableIds.radio_off_b);
                this.rectLineSettingIcon.setImageResource(DrawableIds.radio_on_b);
            } else if (iconType == 1) {
                this.rectRoundIcon.setImageResource(DrawableIds.radio_off_w);
                this.rectLineSettingIcon.setImageResource(DrawableIds.radio_on_w);
            }
            this.radiusSettingView.setVisibility(View.INVISIBLE);
        }

        //액티비티 애니메이션
        try {
            // Entry animation on popLayout; if loading fails the exception is ignored and the
            // popup appears without it.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(anim);
        } catch (Exception e) {}
    }
}
