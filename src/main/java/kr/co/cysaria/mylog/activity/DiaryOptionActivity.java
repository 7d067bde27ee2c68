/*
 * Shows the diary options popup. It reads edit-state flags from the launching Intent, binds every
 * menu row, and styles fonts, colors and icons from the ThemeSettings singleton. It then attaches
 * one click listener object per row, each built with this activity. The delete, group, favorite
 * and card rows appear only when the diary is being updated, and the template row is hidden while
 * a book page is being edited. All of this happens once in onCreate, which ends by animating the
 * popup panel into view.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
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

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.BgColorClickListener;
import app.listeners.CaptureClickListener;
import app.listeners.CardClickListener;
import app.listeners.CloseClickListener4;
import app.listeners.DeleteClickListener2;
import app.listeners.DiaryFontClickListener;
import app.listeners.DiaryFontColorClickListener;
import app.listeners.FavoriteClickListener;
import app.listeners.GroupClickListener2;
import app.listeners.LineColorClickListener;
import app.listeners.TemplateClickListener;
import app.listeners.TopClickListener5;
import app.listeners.TopSpaceClickListener;
import app.listeners.UseGuideClickListener;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;
import app.util.AppUtils;

public class DiaryOptionActivity extends BaseActivity {

    /**
     * The views are kept in public fields, and each click listener is constructed with this
     * activity. They stay null until onCreate binds them through findViewById.
     */
    public LinearLayout topLayout, popLayout, topRoundLayout, bodyLayout;
    public TextView titleText;
    public RelativeLayout closeLayout;
    public ImageView closeIcon;
    public TextView subTitleText;
    public LinearLayout bgColorLayout;
    public ImageView bgColorIcon;
    public TextView bgColorText;
    public LinearLayout lineColorLayout;
    public ImageView lineColorIcon;
    public TextView lineColorText;
    public LinearLayout diaryFontLayout;
    public ImageView diaryFontIcon;
    public TextView diaryFontText;
    public LinearLayout diaryFontColorLayout;
    public ImageView diaryFontColorIcon;
    public TextView diaryFontColorText;
    public LinearLayout lineLayout;
    public LinearLayout captureLayout;
    public ImageView captureIcon;
    public TextView captureText;
    public LinearLayout templateLayout;
    public ImageView templateIcon;
    public TextView templateText;
    public LinearLayout favoriteLayout;
    public ImageView favoriteIcon;
    public TextView favoriteText;
    public LinearLayout groupLayout;
    public ImageView groupIcon;
    public TextView groupText;
    public LinearLayout deleteLayout;
    public ImageView deleteIcon;
    public TextView deleteText;
    public LinearLayout useGuideLayout;
    public ImageView useGuideIcon;
    public TextView useGuideText;
    public LinearLayout cardLayout;
    public ImageView cardIcon;
    public TextView cardText;
    public LinearLayout topSpaceLayout;

    /**
     * Launch state copied from the Intent in onCreate, so these initial values hold only until
     * then. favoriteIconKey becomes null when the favoriteIcon extra is absent, because
     * getStringExtra returns null for a missing key. That is why it goes through AppUtils.nvl
     * before the icon lookup.
     */
    public boolean diaryUpdate = false;
    public boolean bookPageEdit = false;
    public String favoriteIconKey = "";
    public int favoriteFlag = 0;

    /**
     * Overwritten in onCreate with ThemeSettings.iconType. 0 selects the dark "_b" drawables and
     * any other value selects the "_w" ones.
     */
    public int iconType = 0000;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        // 액션바 제거
        try {
            // Has to run before setContentView, because Android rejects window features requested
            // after content has been added. Any exception is swallowed, so the popup still opens
            // if the feature cannot be applied.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }

        Intent i = getIntent();
        // Missing extras fall back to false or 0. A launch with no extras therefore behaves like a
        // new diary: the update-only rows are hidden and the template row is shown.
        diaryUpdate = i.getBooleanExtra("isDiaryUpdate", false);
        i.getIntExtra("diaryType", 0000);
        bookPageEdit = i.getBooleanExtra("isBookPageEdit", false);
        favoriteIconKey = i.getStringExtra("favoriteIcon");
        // 0 means "not a favorite", and any other value is treated as a favorite by the checks
        // further down.
        favoriteFlag = i.getIntExtra("favoriteYn", 0);

        // 배경화면 지정
        setContentView(LayoutRes.activity_diary_option);

        // 글로벌 변수 접근
        MyLogApplication application = (MyLogApplication) this.getApplication();

        // Each lookup casts to a fixed view type, so activity_diary_option must define these ids
        // with matching widget classes, or onCreate throws ClassCastException.
        topLayout = (LinearLayout) this.findViewById(ViewIds.ll_top);
        popLayout = (LinearLayout) this.findViewById(ViewIds.ll_pop);
        topRoundLayout = (LinearLayout) this.findViewById(ViewIds.ll_top_round);
        bodyLayout = (LinearLayout) this.findViewById(ViewIds.ll_body);
        LinearLayout topBgLayout = (LinearLayout) this.findViewById(ViewIds.ll_top_bg);
        titleText = (TextView) this.findViewById(ViewIds.tv_title);
        closeLayout = (RelativeLayout) this.findViewById(ViewIds.rl_close);

        closeIcon = (ImageView) this.findViewById(ViewIds.iv_close);
        subTitleText = (TextView) this.findViewById(ViewIds.tv_sub_title);
        bgColorLayout = (LinearLayout) this.findViewById(ViewIds.ll_bg_color);
        bgColorIcon = (ImageView) this.findViewById(ViewIds.iv_bg_color);
        bgColorText = (TextView) this.findViewById(ViewIds.tv_bg_color);
        lineColorLayout = (LinearLayout) this.findViewById(ViewIds.ll_line_color);
        lineColorIcon = (ImageView) this.findViewById(ViewIds.iv_line_color);
        lineColorText = (TextView) this.findViewById(ViewIds.tv_line_color);
        diaryFontLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_font);
        diaryFontIcon = (ImageView) this.findViewById(ViewIds.iv_diary_font);
        diaryFontText = (TextView) this.findViewById(ViewIds.tv_diary_font);
        diaryFontColorLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_font_color);
        diaryFontColorIcon = (ImageView) this.findViewById(ViewIds.iv_diary_font_color);
        diaryFontColorText = (TextView) this.findViewById(ViewIds.tv_diary_font_color);
        lineLayout = (LinearLayout) this.findViewById(ViewIds.ll_line);
        captureLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_capture);
        captureIcon = (ImageView) this.findViewById(ViewIds.iv_diary_capture);
        captureText = (TextView) this.findViewById(ViewIds.tv_diary_capture);
        templateLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_template);
        templateIcon = (ImageView) this.findViewById(ViewIds.iv_diary_template);
        templateText = (TextView) this.findViewById(ViewIds.tv_diary_template);
        favoriteLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_favorite);
        favoriteIcon = (ImageView) this.findViewById(ViewIds.iv_diary_favorite);
        favoriteText = (TextView) this.findViewById(ViewIds.tv_diary_favorite);
        groupLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_group);
        groupIcon = (ImageView) this.findViewById(ViewIds.iv_diary_group);
        groupText = (TextView) this.findViewById(ViewIds.tv_diary_group);
        deleteLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_delete);
        deleteIcon = (ImageView) this.findViewById(ViewIds.iv_diary_delete);
        deleteText = (TextView) this.findViewById(ViewIds.tv_diary_delete);
        useGuideLayout = (LinearLayout) this.findViewById(ViewIds.ll_use_guide);
        useGuideIcon = (ImageView) this.findViewById(ViewIds.iv_use_guide);
        useGuideText = (TextView) this.findViewById(ViewIds.tv_use_guide);
        cardLayout = (LinearLayout) this.findViewById(ViewIds.ll_diary_card);
        cardIcon = (ImageView) this.findViewById(ViewIds.iv_diary_card);
        cardText = (TextView) this.findViewById(ViewIds.tv_diary_card);

        topSpaceLayout = (LinearLayout) this.findViewById(ViewIds.ll_top_space);

        // 유틸 클래스
        ActivityHelper activityHelper = new ActivityHelper(this);

        // 테마값 변환
        iconType = ThemeSettings.getInstance().iconType;

        // Theme colors are copied into locals once, so a theme change made while the popup is open
        // is not applied here.
        int titleColor = ThemeSettings.getInstance().titleColor;
        int textColor = ThemeSettings.getInstance().textColor;
        int bgColor6 = ThemeSettings.getInstance().bgColor6;
        int bgColor7 = ThemeSettings.getInstance().bgColor7;
        int lineColor = ThemeSettings.getInstance().lineColor;
        int focusTextColor = ThemeSettings.getInstance().focusTextColor;
        int sunTextColor = ThemeSettings.getInstance().sunTextColor;

        // 폰트 변환
        AppUtils.setFontType(this, titleText, 16);
        // The title gets size 16 just above, the subtitle 14, and every menu label 15, all through
        // AppUtils.setFontType.
        AppUtils.setFontType(this, subTitleText, 14);
        AppUtils.setFontType(this, bgColorText, 15);
        AppUtils.setFontType(this, lineColorText, 15);
        AppUtils.setFontType(this, diaryFontText, 15);
        AppUtils.setFontType(this, diaryFontColorText, 15);
        AppUtils.setFontType(this, captureText, 15);
        AppUtils.setFontType(this, templateText, 15);
        AppUtils.setFontType(this, favoriteText, 15);
        AppUtils.setFontType(this, groupText, 15);
        AppUtils.setFontType(this, deleteText, 15);
        AppUtils.setFontType(this, useGuideText, 15);
        AppUtils.setFontType(this, cardText, 15);

        // 테마 적용
        titleText.setTextColor(focusTextColor);
        // Title and subtitle take focusTextColor and the delete label alone takes sunTextColor.
        // Every other label uses textColor.
        subTitleText.setTextColor(focusTextColor);
        bgColorText.setTextColor(textColor);
        lineColorText.setTextColor(textColor);
        diaryFontText.setTextColor(textColor);
        diaryFontColorText.setTextColor(textColor);
        captureText.setTextColor(textColor);
        templateText.setTextColor(textColor);
        favoriteText.setTextColor(textColor);
        groupText.setTextColor(textColor);
        deleteText.setTextColor(sunTextColor);
        useGuideText.setTextColor(textColor);
        cardText.setTextColor(textColor);
        // The body background and the divider line are plain color fills, unlike the rounded top,
        // which needs its drawable recolored below.
        bodyLayout.setBackgroundColor(bgColor6);
        lineLayout.setBackgroundColor(lineColor);

        // 라운딩 주기
        try {
            // Recolors the rounded top only when its background is a GradientDrawable. Any other
            // drawable type makes the cast throw, and the catch leaves the layout's own color in
            // place.
            GradientDrawable topBg = (GradientDrawable) topRoundLayout.getBackground();
            topBg.setColor(bgColor6);
        } catch (Exception e) {
            // 호환성 오류 예외처리
        }

        // iconType 0 picks the "_b" icon set and every other value picks "_w". The delete icon
        // uses delete_b1 in both branches.
        if (iconType == 0) {
            closeIcon.setImageResource(DrawableIds.close_b);
            bgColorIcon.setImageResource(DrawableIds.p_bg_color_b);
            lineColorIcon.setImageResource(DrawableIds.p_color_line_b);
            diaryFontIcon.setImageResource(DrawableIds.font_b);
            diaryFontColorIcon.setImageResource(DrawableIds.p_color_text_b);
            captureIcon.setImageResource(DrawableIds.p_add_photo_b);
            templateIcon.setImageResource(DrawableIds.p_intem_b);
            favoriteIcon.setImageResource(DrawableIds.favorite_b);
            groupIcon.setImageResource(DrawableIds.p_group_b);
            deleteIcon.setImageResource(DrawableIds.delete_b1);
            useGuideIcon.setImageResource(DrawableIds.guide_b);
            cardIcon.setImageResource(DrawableIds.card_edit_b);
        } else {
            closeIcon.setImageResource(DrawableIds.close_w);
            bgColorIcon.setImageResource(DrawableIds.p_bg_color_w);
            lineColorIcon.setImageResource(DrawableIds.p_color_line_w);
            diaryFontIcon.setImageResource(DrawableIds.font_w);
            diaryFontColorIcon.setImageResource(DrawableIds.p_color_text_w);
            captureIcon.setImageResource(DrawableIds.p_add_photo_w);
            templateIcon.setImageResource(DrawableIds.p_intem_w);
            favoriteIcon.setImageResource(DrawableIds.favorite_w);
            groupIcon.setImageResource(DrawableIds.p_group_w);
            deleteIcon.setImageResource(DrawableIds.delete_b1);
            useGuideIcon.setImageResource(DrawableIds.guide_w);
            cardIcon.setImageResource(DrawableIds.card_edit_w);
        }

        // 액션 이벤트 설정
        closeLayout.setOnClickListener(new CloseClickListener4(this));
        // The close area, the top area and the top spacer each get their own listener object,
        // separate from the menu rows.
        topLayout.setOnClickListener(new TopClickListener5(this));
        topSpaceLayout.setOnClickListener(new TopSpaceClickListener(this));
        bgColorLayout.setOnClickListener(new BgColorClickListener(this));
        lineColorLayout.setOnClickListener(new LineColorClickListener(this));
        diaryFontLayout.setOnClickListener(new DiaryFontClickListener(this));
        diaryFontColorLayout.setOnClickListener(new DiaryFontColorClickListener(this));
        captureLayout.setOnClickListener(new CaptureClickListener(this));
        templateLayout.setOnClickListener(new TemplateClickListener(this));
        favoriteLayout.setOnClickListener(new FavoriteClickListener(this));
        groupLayout.setOnClickListener(new GroupClickListener2(this));
        deleteLayout.setOnClickListener(new DeleteClickListener2(this));
        useGuideLayout.setOnClickListener(new UseGuideClickListener(this));
        cardLayout.setOnClickListener(new CardClickListener(this));

        // Update mode reveals the four rows that only make sense for an existing diary. It also
        // replaces the default favorite icon and label according to favoriteFlag.
        if (diaryUpdate) {
            deleteLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
            favoriteLayout.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.VISIBLE);
            // Example: favoriteYn 0 with iconType 1 keeps favorite_w. favoriteYn 1 with
            // favoriteIcon "K" shows whatever DiaryIconResolver.getFavoriteIcon returns for "K".
            if (favoriteFlag == 0) {
                if (iconType == 0) {
                    favoriteIcon.setImageResource(DrawableIds.favorite_b);
                } else {
                    favoriteIcon.setImageResource(DrawableIds.favorite_w);
                }
            } else {
                favoriteIcon.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(favoriteIconKey)));
            }
            // The label is chosen by the same flag: a non-favorite diary shows
            // diary_view_favorite_y and a favorite shows diary_view_favorite_n.
            if (favoriteFlag == 0) {
                favoriteText.setText(getResources().getString(StringResources.diary_view_favorite_y));
            } else {
                favoriteText.setText(getResources().getString(StringResources.diary_view_favorite_n));
            }
        } else {
            // New-diary mode hides the same four rows with GONE, so they take no space and the
            // remaining rows close up.
            deleteLayout.setVisibility(View.GONE);
            groupLayout.setVisibility(View.GONE);
            favoriteLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);

        }

        // The template row is visible only when isBookPageEdit was false or absent.
        if (bookPageEdit == false) {
            templateLayout.setVisibility(View.VISIBLE);
        } else {
            templateLayout.setVisibility(View.GONE);
        }

        try {
            // Plays top_move_b on the popup panel. If loading or starting the animation throws,
            // the popup stays shown without it.
            Animation scale = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(scale);
        } catch (Exception e) {
        }
    }
}
