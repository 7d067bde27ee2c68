/*
 * An image sticker view that places itself on a canvas from a StickerItem. viewInit must run
 * first: it stores the canvas size and insets that setImageFilePath reads, and wires the base
 * class listeners to bridge objects holding this view. setImageFilePath loads the photo file with
 * Glide and places the view either centered, for a new sticker, or at stored coordinates in a
 * 1000-unit-wide space scaled to canvasWidth. It then sets the rotation, derives the height from
 * the bitmap's aspect ratio and keeps that ratio in sizeRatio for later resizing.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.BitmapUtils;
import app.model.StickerItem;
import app.util.AppUtils;
import app.util.ThemeSettings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageStickerView extends BaseStickerView {
    /**
     * These stay zero until viewInit. topInset and bottomInset take the status bar and top menu
     * heights passed there, and canvasWidth takes the screen width.
     */
    public int topInset = 0;
    public int canvasWidth = 0;
    public int canvasHeight = 0;
    public int bottomInset = 0;
    public int sideInset = 0;
    public int verticalOffset = 0;
    public ImageView imageView;
    public String ownerId;
    public StickerItem stickerData;
    public ScrollingEnabledImageListener scrollingEnabledListener;
    public StickerImageTouchListener stickerImageTouchListener;
    public StickerInfoCallback stickerImageInfoListener;
    public StickerImageCallback stickerImageBackListener;
    public StickerImageUpdateListener stickerImageUpdateListener;
    public StickerImageFrontListener stickerImageFrontListener;
    public StickerDeleteCallback stickerImageDeleteListener;


    public ImageStickerView(Context context) {
        super(context, "IMAGE");
        stickerData = new StickerItem();

    }

    public ImageStickerView(Context context, AttributeSet attributeSet) {
        super(context, "IMAGE");
        stickerData = new StickerItem();

    }

    public ImageStickerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, "IMAGE");
        stickerData = new StickerItem();

    }

    /**
     * Needs imageView to exist and its current drawable to be a BitmapDrawable, or the cast fails.
     */
    public Bitmap getImageBitmap() {
        return ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
    }

    @Override 
    public View getMainView() {
        // Creates the ImageView on the first call and returns the same one afterwards; the image
        // setters and setImageFilePath use imageView directly, so this must have run before them.
        if (this.imageView == null) {
            ImageView imageView = new ImageView(getContext());
            this.imageView = imageView;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return this.imageView;
    }


    public String getOwnerId() {
        return this.ownerId;
    }


    public String getStickerUid() {
        return AppUtils.nvl(this.stickerData.uid);
    }


    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }


    public void setImageDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }


    public void setImageFilePath(StickerItem stickerItem, float viewSize, boolean isImageCreateFlag) {
        float radian_i;
        float moveX;
        float moveY;
        float centerX;
        float centerY;
        float width;
        float height;
        // stickerData is replaced before the content check, so an item with empty content still
        // becomes this view's data while the image and layout stay as they were.
        this.stickerData = stickerItem;
        if (AppUtils.nvl(stickerItem.content).equals("")) {
            return;
        }
        String str = getContext().getFilesDir() + "/photo/" + AppUtils.nvl(stickerItem.content);
        // Glide loads asynchronously with transformations turned off; the layout below does not
        // wait for it, and the aspect ratio is read from the same file separately.
        Glide.with(getContext()).load("file://" + AppUtils.nvl(str)).apply(new RequestOptions().dontTransform()).into(this.imageView);
        // Pixels per layout unit: a 1080px canvas gives 1.08. A canvasWidth of 0, as before
        // viewInit, makes every size 0.
        float size = ((float) this.canvasWidth) / ((float) 1000);
        if (isImageCreateFlag) {
            radian_i = 0.0f;
            int stickerHeight;
            // A viewSize of 0 means unset and gives a height of 500 units. A viewSize of 0.5 gives a
            // height of 250 units. The height is kept in pixels.
            if (viewSize != 0.0f) {
                stickerHeight = (int) (500 * viewSize * size);
            } else {
                stickerHeight = Math.round(500 * size);
            }
            int dpToPixel = (int) AppUtils.dpToPixel(getContext(), 30);
            // Starts the left edge at half the canvas minus half of the 500-unit width, then moves
            // it left by half of a 30dp margin. For example, 1080/2 - 270 = 270 before the margin.
            int width_ = (this.canvasWidth / 2) - Math.round(250 * size);
            int halfMargin = dpToPixel / 2;
            int left_ = width_ - halfMargin;
            ThemeSettings.getInstance();
            int top_;
            // With a positive shared scroll offset, the centered position is shifted by that
            // offset less sideInset and topInset.
            if (ThemeSettings.stickerScrollY > 0.0f) {
                ThemeSettings.getInstance();
                float stickerScrollY = ThemeSettings.stickerScrollY;
                // For example, scroll 1000, topInset 50, bottomInset 150, sideInset 0, canvas
                // 2000, height 540, halfMargin 45: 1000 - 50 + 900 - 270 - 45 = 1535. Without
                // scrolling the same values give 585.
                top_ = (int) (stickerScrollY - this.sideInset - this.topInset + (this.canvasHeight - this.bottomInset - this.sideInset - this.topInset) / 2 - stickerHeight / 2 - halfMargin);
            } else {
                top_ = (this.canvasHeight - this.bottomInset - this.sideInset - this.topInset) / 2 - stickerHeight / 2 - halfMargin;
            }
            // A positive verticalOffset is subtracted from the left edge; zero or negative leaves
            // it unchanged.
            int offset = this.verticalOffset;
            if (offset > 0) {
                left_ -= offset;
            }
            // The center comes from the final left edge, so the margin and offset shifts move it
            // too; a new sticker is always 500 units wide while its height depends on viewSize.
            int centerX_ = left_ + Math.round(250 * size);
            int centerY_ = stickerHeight / 2 + top_;
            moveX = left_;
            moveY = top_;
            centerX = centerX_;
            centerY = centerY_;
            width = Math.round(500 * size);
            height = stickerHeight;
        } else {
            // angle_a is multiplied by 180/π, turning radians into the degrees setRotation takes;
            // the stored position and size values are scaled by size and rounded.
            radian_i = (float) ((AppUtils.stringToFloat(stickerItem.angle_a) * 180.0f) / 3.141592653589793d);
            float stringToFloat = AppUtils.stringToFloat(stickerItem.moveX_a);
            float stringToFloat2 = AppUtils.stringToFloat(stickerItem.moveY_a);
            float stringToFloat3 = AppUtils.stringToFloat(stickerItem.centerX_a);
            float stringToFloat4 = AppUtils.stringToFloat(stickerItem.centerY_a);
            float stringToFloat5 = AppUtils.stringToFloat(stickerItem.width_a);
            float stringToFloat6 = AppUtils.stringToFloat(stickerItem.height_a);
            moveX = Math.round(stringToFloat * size);
            moveY = Math.round(stringToFloat2 * size);
            centerX = Math.round(stringToFloat3 * size);
            centerY = Math.round(stringToFloat4 * size);
            width = Math.round(stringToFloat5 * size);
            height = Math.round(stringToFloat6 * size);
        }
        // rotate the top-left corner around the center to get the layout margins
        double dx = moveX - centerX;
        // The degrees go back to radians, negated, so the corner turns opposite to the view
        // rotation; at angle 0, as for a new sticker, the margins equal moveX and moveY.
        double angle = (float) ((-1.0f) * radian_i * Math.PI / 180.0d);
        double cosX = Math.cos(angle) * dx;
        double dy = moveY - centerY;
        double rotatedX = cosX - (Math.sin(angle) * dy);
        double sinX = Math.sin(angle) * dx;
        float rotatedTop = (float) (Math.cos(angle) * dy + sinX + centerY);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Math.round(width), Math.round(height));
        layoutParams.leftMargin = Math.round((float) (centerX + rotatedX));
        layoutParams.topMargin = Math.round(rotatedTop);
        setLayoutParams(layoutParams);
        // A view rotates around its center by default, which is why the corner was first turned
        // around the center.
        setRotation(radian_i);
        String str2 = getContext().getFilesDir() + "/photo/" + AppUtils.nvl(stickerItem.content);
        // Height over width of the stored bitmap, read from the file on disk.
        float ratio = ((float) BitmapUtils.getBitmapOfHeight(AppUtils.nvl(str2))) / BitmapUtils.getBitmapOfWidth(AppUtils.nvl(str2));
        int dpToPixel2 = (int) AppUtils.dpToPixel(getContext(), 50);
        // Replaces the height set above: a fixed 50dp band is kept and only the rest follows the
        // ratio. With 50dp at 150px, width 540 and ratio 0.5: (540 - 150) * 0.5 + 150 = 345.
        // StickerScaleTouchListener reapplies this with sizeRatio on each resize move.
        getLayoutParams().height = ((int) ((getLayoutParams().width - dpToPixel2) * ratio)) + dpToPixel2;
        this.sizeRatio = ratio;
    }


    public void setImageResource(int resId) {
        this.imageView.setImageResource(resId);
    }


    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }


    public void setScrollingEnabledImageListener(ScrollingEnabledImageListener scrollingEnabledImageListener) {
        this.scrollingEnabledListener = scrollingEnabledImageListener;
    }


    public void setStickerIdx(int idx) {
        // Writes into the current stickerData; setImageFilePath swaps in a new item, so an index
        // set before it is not carried over.
        this.stickerData.idx = idx;
    }


    public void setStickerImageBackListener(StickerImageCallback stickerImageCallback) {
        this.stickerImageBackListener = stickerImageCallback;
    }


    public void setStickerImageDeleteListener(StickerDeleteCallback stickerDeleteCallback) {
        this.stickerImageDeleteListener = stickerDeleteCallback;
    }


    public void setStickerImageFrontListener(StickerImageFrontListener stickerImageFrontListener) {
        this.stickerImageFrontListener = stickerImageFrontListener;
    }


    public void setStickerImageInfoListener(StickerInfoCallback stickerInfoCallback) {
        this.stickerImageInfoListener = stickerInfoCallback;
    }


    public void setStickerImageTouchListener(StickerImageTouchListener stickerImageTouchListener) {
        this.stickerImageTouchListener = stickerImageTouchListener;
    }


    public void setStickerImageUpdateListener(StickerImageUpdateListener stickerImageUpdateListener) {
        this.stickerImageUpdateListener = stickerImageUpdateListener;
    }


    /**
     * Dimensions go both into this view's own fields and into the base class fields.
     */
    public void viewInit(int statusBarHeight, int diaryTopMenuHeight, int sideInset, int screenWidth, int canvasHeight, int itemViewFocusColor, int verticalOffset) {
        this.topInset = statusBarHeight;
        this.canvasWidth = screenWidth;
        this.canvasHeight = canvasHeight;
        this.bottomInset = diaryTopMenuHeight;
        this.sideInset = sideInset;
        this.verticalOffset = verticalOffset;
        this.statusBarHeight = statusBarHeight;
        this.diaryTopMenuHeight = diaryTopMenuHeight;
        this.screenWidth = screenWidth;

        this.itemViewFocusColor = itemViewFocusColor;
        // Each base listener becomes a bridge object holding this view; calling viewInit again
        // installs new bridges.
        setScrollingEnabledListener(new ScrollingEnabledBridge(this));
        setStickerDeleteListener(new StickerDeleteBridge(this));
        setStickerInfoListener(new StickerInfoBridge(this));
        setStickerUpdateListener(new StickerUpdateBridge(this));
        setStickerFrontListener(new StickerFrontBridge(this));
        setStickerBackListener(new StickerBackBridge(this));
        setStickerTouchListener(new StickerTouchBridge(this));
    }
}
