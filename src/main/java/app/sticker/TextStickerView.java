/*
 * Shows a text sticker as an auto-sized TextView inside the base sticker frame and places it from
 * a StickerItem. viewInit must run first. It stores the screen geometry used for placement and
 * wires every base callback to an adapter that forwards the bound stickerItem to one of the public
 * text listeners. getMainView lazily creates tv_main. setText then binds an item, turns its stored
 * geometry into margins, size and rotation, and applies padding, font and colours chosen from the
 * item's strings.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.StickerItem;
import app.util.AppUtils;
import app.util.ThemeSettings;

public final class TextStickerView extends BaseStickerView {
    /**
     * Screen geometry copied in by viewInit. setText uses it to centre new stickers and to scale
     * stored coordinates.
     */
    public int topOffset = 0;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int topMenuHeight = 0;
    public int bottomOffset = 0;
    public int horizontalGap = 0;
    /**
     * Starts as an empty item so that the uid and idx getters work before setText binds a real
     * one. The adapters read whichever item is bound at the moment they fire.
     */
    public StickerItem stickerItem = new StickerItem();
    /**
     * Used by setText when the item has no font colour.
     */
    public int defaultTextColor = 0;
    public TextView tv_main;



    /**
     * Each adapter set in viewInit calls one of these without a null check, so the matching setter
     * must run before the base view fires that event.
     */
    public ScrollingEnabledTextListener scrollingEnabledTextListener;
    public StickerTextTouchListener stickerTextTouchListener;
    public StickerTextDeleteListener stickerTextDeleteListener;
    public StickerTextInfoListener stickerTextInfoListener;
    public StickerTextUpdateListener stickerTextUpdateListener;
    public StickerTextFrontListener stickerTextFrontListener;
    public StickerTextBackListener stickerTextBackListener;


    public TextStickerView(Context context) {
        super(context, "TEXT");
    }
    public TextStickerView(Context context, AttributeSet attrs) { super (context, attrs, "TEXT"); }
    public TextStickerView(Context context, AttributeSet attrs, int defStyleAttr) { super (context, attrs, defStyleAttr,"TEXT");}


    /**
     * Chooses padding in units of 1 dp converted to pixels. Left and right are always 4 units; top
     * and bottom depend on the font name. Example at 3 px per dp: FONT3 gives left 12, top 6,
     * right 12, bottom 3.
     */
    private void setTextPadding(String _fontName) {
        // PADDING 기준 작은 수치 1
        int padding_small = (int)AppUtils.dpToPixel(getContext(), 1);

        int padding_left = padding_small * 4;
        int padding_right = padding_small * 4;
        int padding_top = padding_small * 2;
        int padding_bottom = padding_small * 2;

        if (AppUtils.nvl(_fontName).equals("SYSTEM_FONT_LIGHT") || AppUtils.nvl(_fontName).equals("SYSTEM_FONT_MEDIUM") || AppUtils.nvl(_fontName).equals("SYSTEM_FONT_BOLD")) {
            // padding_small - padding_small * 2 equals -1 unit, so these fonts get a negative top
            // padding. At 3 px per dp that is -3 on top and 6 at the bottom.
            padding_top = padding_small - padding_small * 2;
            padding_bottom =  padding_small * 2;
        } else if (AppUtils.nvl(_fontName).equals("FONT1") || AppUtils.nvl(_fontName).equals("FONT_BOLD1") || AppUtils.nvl(_fontName).equals("FONT2") || AppUtils.nvl(_fontName).equals("FONT_BOLD2")) {
            padding_top = padding_small ;
            padding_bottom = padding_small ;
        } else if (AppUtils.nvl(_fontName).equals("FONT3") || AppUtils.nvl(_fontName).equals("FONT_BOLD3")) {
            padding_top = padding_small * 2 ;
            padding_bottom = padding_small ;
        } else if (AppUtils.nvl(_fontName).equals("FONT11") || AppUtils.nvl(_fontName).equals("FONT_BOLD11")) {
            padding_top = 0 ;
            padding_bottom = padding_small * 2;
        } else if (AppUtils.nvl(_fontName).equals("FONT12") || AppUtils.nvl(_fontName).equals("FONT_BOLD12")) {
            padding_top = padding_small - padding_small * 2;
            padding_bottom =  padding_small * 2;
        } else if (AppUtils.nvl(_fontName).equals("FONT13") || AppUtils.nvl(_fontName).equals("FONT_BOLD13") || AppUtils.nvl(_fontName).equals("FONT1000") || AppUtils.nvl(_fontName).equals("FONT_BOLD1000") || AppUtils.nvl(_fontName).equals("FONT1001") || AppUtils.nvl(_fontName).equals("FONT_BOLD1001") || AppUtils.nvl(_fontName).equals("FONT1002") || AppUtils.nvl(_fontName).equals("FONT_BOLD1002") || AppUtils.nvl(_fontName).equals("FONT1003") || AppUtils.nvl(_fontName).equals("FONT_BOLD1003") || AppUtils.nvl(_fontName).equals("FONT1004") || AppUtils.nvl(_fontName).equals("FONT_BOLD1004") || AppUtils.nvl(_fontName).equals("FONT1005") || AppUtils.nvl(_fontName).equals("FONT_BOLD1005")) {
            padding_top = padding_small ;
            padding_bottom = padding_small ;
        } else if (AppUtils.nvl(_fontName).equals("FONT1006") || AppUtils.nvl(_fontName).equals("FONT_BOLD1006")) {
            padding_top = padding_small * 2 ;
            padding_bottom = 0 ;
        } else {
            // Any font name not listed above gets the same -1 unit top and 2 unit bottom as the
            // system fonts.
            padding_top = padding_small - padding_small * 2;
            padding_bottom =  padding_small * 2;
        }

        // Only tv_main is padded, so tv_main must already exist when this runs.
        tv_main.setPadding(padding_left, padding_top, padding_right, padding_bottom );

    }


    /**
     * Creates tv_main once and returns the same instance on every later call, so the base frame
     * and setText share one TextView.
     */
    @Override
    public View getMainView() {

        if (tv_main != null) return tv_main;

        tv_main = new TextView(getContext());

        tv_main.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);

        // Text auto-sizes uniformly between the two bounds in steps of 1. If the platform rejects
        // this configuration, the exception is caught and creation continues.
        try {
            int sizeToSP_min = (int)AppUtils.dpToPixel(getContext(), 3);
            int sizeToSP_max = (int)AppUtils.dpToPixel(getContext(), 200);
            int autoGranularity = 1;
            tv_main.setAutoSizeTextTypeUniformWithConfiguration(sizeToSP_min,sizeToSP_max,autoGranularity,TypedValue.COMPLEX_UNIT_DIP);

        } catch (Exception e) { }

        // IMAGEVIEW 제거
        if (getImageViewFront() != null)
            getImageViewFront().setVisibility(View.GONE);


        return tv_main;
    }

    public int getStickerIdx() {
        return stickerItem.idx;
    }

    public StickerItem getStickerItem() { return stickerItem; }

    public String getStickerUid() { return AppUtils.nvl(stickerItem.uid); }

    /**
     * Null until getMainView has created tv_main.
     */
    public String getText() {
        if (tv_main != null)
            return tv_main.getText().toString();
        return null;
    }

    public void setScrollingEnabledTextListener(ScrollingEnabledTextListener _listener) {
        this.scrollingEnabledTextListener = _listener;
    }

    public void setStickerIdx(int _idx) {
        this.stickerItem.idx = _idx;
    }

    public  void setStickerTextBackListener(StickerTextBackListener _listener) { this.stickerTextBackListener = _listener; }

    public  void setStickerTextDeleteListener(StickerTextDeleteListener _listener) { this.stickerTextDeleteListener = _listener; }

    public  void setStickerTextFrontListener(StickerTextFrontListener _listener) {
        this.stickerTextFrontListener = _listener;
    }

    public  void setStickerTextInfoListener(StickerTextInfoListener _listener) { this.stickerTextInfoListener = _listener; }

    public  void setStickerTextTouchListener(StickerTextTouchListener _listener) { this.stickerTextTouchListener = _listener; }

    public  void setStickerTextUpdateListener(StickerTextUpdateListener _listener) { this.stickerTextUpdateListener = _listener; }

    /**
     * Needs tv_main; before getMainView has run, it returns without binding _item. The item is
     * bound before the empty-content check, so an item with no content is kept but the view does
     * not change. With _newSticker true, a fresh sticker is centred using its unscaled width_a and
     * height_a plus _radius on each side. Otherwise the stored geometry is scaled to this view.
     */
    public void setText(StickerItem _item, int _radius, boolean _newSticker, boolean _size) {

        if (tv_main == null ) return;
        this.stickerItem = _item;

        if (AppUtils.nvl(_item.content).equals("")) return;

        tv_main.setText(AppUtils.nvl(_item.content));
        // Stored coordinates use a 1000-unit-wide scale. With viewWidth 1080 the factor is 1.08,
        // so a stored moveX of 500 becomes 540.
        float scale_factor = (float)viewWidth / 1000;


        float angle, moveX, moveY, width, height, centerX, centerY;

        if(_newSticker) {
            width = AppUtils.stringToFloat(_item.width_a);
            height = AppUtils.stringToFloat(_item.height_a);

            // The radius is added on both sides. Width 300 with radius 20 gives 340, and with
            // viewWidth 1080 the left edge becomes 540 - 170 = 370.
            int _width = (int)(width + (_radius * 2));
            int _height = (int)(height + (_radius * 2));

            int _x_pos = (viewWidth / 2) - (_width / 2);

            int _y_pos = 0;

            // Vertical placement uses the usable height, viewHeight - topMenuHeight - bottomOffset
            // - topOffset. When the shared stickerScrollY is positive, the position is also
            // shifted by that scroll value.
            if (ThemeSettings.getInstance().stickerScrollY > 0) {
                _y_pos = (int)(ThemeSettings.getInstance().stickerScrollY - bottomOffset - topOffset + ((viewHeight - topMenuHeight - bottomOffset - topOffset) / 2) - (_height / 2) + (_radius * 2));
            } else {
                // Example: viewHeight 2000, topMenuHeight 200 and both offsets 100 leave 1600
                // usable. A sticker 140 tall with radius 20 gets 800 - (70 + 20) = 710.
                _y_pos = ((viewHeight - topMenuHeight - bottomOffset - topOffset) / 2) - ((_height / 2) + _radius);

            }

            // A positive horizontalGap shifts the sticker left by that many pixels.
            if (horizontalGap > 0) _x_pos = _x_pos - horizontalGap;

            moveX = Math.round(_x_pos);
            moveY = Math.round(_y_pos);
            // New stickers start unrotated, so the rotation below leaves moveX and moveY
            // unchanged.
            angle = 0;

            centerX = Math.round(_x_pos + (_width / 2));
            centerY = Math.round(_y_pos + (_height / 2));

            width = _width;
            height = _height;

        } else {
            // angle_a is stored in radians and converted to degrees for setRotation; for example,
            // 1.5708 gives about 90.
            angle = (float)(AppUtils.stringToFloat(_item.angle_a) * 180 / Math.PI);
            moveX = AppUtils.stringToFloat(_item.moveX_a);
            moveY = AppUtils.stringToFloat(_item.moveY_a);
            width = AppUtils.stringToFloat(_item.width_a);
            height = AppUtils.stringToFloat(_item.height_a);
            centerX = AppUtils.stringToFloat(_item.centerX_a);
            centerY = AppUtils.stringToFloat(_item.centerY_a);

            moveX = Math.round(moveX * scale_factor);
            moveY = Math.round(moveY * scale_factor);

            centerX = Math.round(centerX * scale_factor);
            centerY = Math.round(centerY * scale_factor);
            width = Math.round(width * scale_factor);
            height = Math.round(height * scale_factor);

        }

        // Rotates (moveX, moveY) by -angle degrees around (centerX, centerY), and the result
        // becomes the left and top margins before setRotation applies angle. Example: angle 90,
        // move (0, 0) and centre (50, 50) give (0, 100).
        float x_pos = (float) (((float) moveX - centerX) * Math.cos((float) (-1 * (float) angle * 3.14159265358979323846 / 180)) - ((float) moveY - centerY) * Math.sin((float) (-1 * (float) angle * 3.14159265358979323846 / 180)) + centerX);

        float y_pos = (float) (((float) moveX - centerX) * Math.sin((float) (-1 * (float) angle * 3.14159265358979323846 / 180)) + ((float) moveY - centerY) * Math.cos((float) (-1 * (float) angle * 3.14159265358979323846 / 180)) + centerY);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(width), Math.round(height));

        params.leftMargin = Math.round(x_pos);
        params.topMargin = Math.round(y_pos);
        this.setLayoutParams(params);
        this.setRotation(angle);

        setTextPadding(AppUtils.nvl(_item.fontName));
        // measure(0, 0) passes two UNSPECIFIED specs, so the text is measured at its natural size
        // with the padding just set. The height-to-width ratio of that measurement drives the
        // height below.
        tv_main.measure(0,0);
        float ratio = (float) tv_main.getMeasuredHeight() / (float) tv_main.getMeasuredWidth();

        int diff = (int) AppUtils.dpToPixel(getContext(), 50);
        // A fixed 50 dp part of the frame is left out of the ratio. With width 400, 50 dp = 100 px
        // and ratio 0.5, the height becomes (400 - 100) * 0.5 + 100 = 250. This changes the params
        // object set just above.
        getLayoutParams().height = (int) ((getLayoutParams().width - diff) * ratio) + diff;
        // The same ratio is kept in the base view's sizeRatio field.
        sizeRatio = ratio;

        // setTextFont keeps the current text size and applies the font's padding again.
        setTextFont(AppUtils.nvl(_item.fontName));

        String _fontColor = AppUtils.nvl(_item.fontColor);

        // Without a font colour, the text falls back to the defaultTextColor given to viewInit.
        if (!AppUtils.nvl(_fontColor).equals("")) setTextColor(AppUtils.nvl(_fontColor));
        else tv_main.setTextColor(defaultTextColor);

        String _bgColor = AppUtils.nvl(_item.bgColor);
        // With no background colour, the existing tv_main background is left unchanged.
        if (!AppUtils.nvl(_bgColor).equals("")) setTextBackgroundColor(AppUtils.nvl(_bgColor));
    }

    /**
     * Empty codes are ignored. A string that Color.parseColor cannot read throws, is caught, and
     * leaves the background as it was; forms such as #RRGGBB or #AARRGGBB are read.
     */
    public void setTextBackgroundColor(String _code) {
        if (AppUtils.nvl(_code).equals("")) return;

        try {
            tv_main.setBackgroundColor(Color.parseColor(_code));
        } catch (Exception e) {

        }
    }

    /**
     * Uses the same parsing rules as setTextBackgroundColor, applied to the text colour.
     */
    public void setTextColor(String _code) {
        if (AppUtils.nvl(_code).equals("")) return;

        try {
            tv_main.setTextColor(Color.parseColor(_code));
        } catch (Exception e) {

        }
    }

    /**
     * Passes the current text size in pixels so that the font change keeps the size, then pads
     * again for the new font. An empty name changes nothing, and an exception from either call is
     * caught.
     */
    public void setTextFont(String _font) {
        if (AppUtils.nvl(_font).equals("")) return;

        try {
            int oldSize = (int) tv_main.getTextSize();
            AppUtils.setDiaryFontType(getContext(), tv_main, oldSize, _font);
            setTextPadding(_font);

        } catch (Exception e) {

        }
    }

    /**
     * Must run before setText places a sticker, since viewWidth and the other sizes start at 0.
     * With viewWidth 0 the scale factor is 0, and stored geometry collapses to zero size and
     * position.
     */
    public void viewInit(int _offset, int _topMenuHeight, int _bottomOffset, int _viewWidth, int _viewHeight, int _viewFocusColor, int _defaultTextColor, int _horizontalGap) {
        topOffset = _offset;
        viewWidth = _viewWidth;
        viewHeight = _viewHeight;
        topMenuHeight = _topMenuHeight;
        bottomOffset = _bottomOffset;
        defaultTextColor = _defaultTextColor;
        horizontalGap = _horizontalGap;


        // The same values also fill the base view's own fields, together with the focus colour.
        statusBarHeight = _offset;

        diaryTopMenuHeight = _topMenuHeight;
        screenWidth = _viewWidth;
        itemViewFocusColor = _viewFocusColor;

        // Every base callback is routed through an adapter that holds this view. Calling viewInit
        // again replaces them with new adapters.
        setScrollingEnabledListener(new StickerTextViewScrollListener(this));

        setStickerDeleteListener(new StickerTextDeleteAdapter(this));

        setStickerInfoListener(new StickerTextInfoAdapter(this));

        setStickerUpdateListener(new StickerTextUpdateAdapter(this));

        setStickerFrontListener(new StickerTextFrontAdapter(this));

        setStickerBackListener(new StickerTextBackAdapter(this));

        setStickerTouchListener(new StickerTextTouchAdapter(this));
    }
}
