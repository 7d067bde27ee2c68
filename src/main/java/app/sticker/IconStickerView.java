/*
 * Icon sticker: the base sticker view with a FIT_CENTER ImageView as its main view, showing a
 * drawable looked up from a StickerItem's content. viewInit must run first. It stores the stage
 * size and menu offsets, copies them into the base fields that reportStickerInfo reads, and wires
 * each base listener slot to an icon adapter. setIconFilePath then sizes and places the view,
 * either centered in the visible stage or restored from the item's saved _a values at the same
 * stageWidth/1000 scale that reportStickerInfo writes.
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
import app.util.DiaryStickerHelper;
import app.util.ThemeSettings;

public final class IconStickerView extends BaseStickerView {
   public String ownerId;
   public ImageView iconView;
   public ScrollingEnabledIconListener scrollingEnabledListener;
   public StickerIconInfoListener iconInfoListener;
   public StickerIconDeleteListener iconDeleteListener;
   public StickerIconUpdateListener iconUpdateListener;
   public StickerIconFrontListener iconFrontListener;
   public StickerIconBackListener iconBackListener;
   public StickerIconTouchListener iconTouchListener;
   public int statusBarOffset = 0;
   public int stageWidth = 0;
   public int stageHeight = 0;
   public int menuTopOffset = 0;
   public int menuBottomOffset = 0;
   public int bottomInset = 0;
   /**
    * Replaced whole by setIconFilePath; setStickerIdx writes into whichever item is current at the
    * time of the call.
    */
   public StickerItem stickerData = new StickerItem();

   public IconStickerView(Context context) {
      super(context, "ICON");
   }

   public IconStickerView(Context context, AttributeSet attrs) {
      super(context, "ICON");
   }

   public IconStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr, "ICON");
   }

   /**
    * The current drawable must be a BitmapDrawable; any other drawable type throws
    * ClassCastException.
    */
   public Bitmap getImageBitmap() {
      return ((BitmapDrawable)this.iconView.getDrawable()).getBitmap();
   }

   @Override
   public View getMainView() {
      if (this.iconView == null) {
         this.iconView = new ImageView(this.getContext());
         this.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      }

      return this.iconView;
   }

   public String getOwnerId() {
      return this.ownerId;
   }

   public String getStickerUid() {
      return AppUtils.nvl(this.stickerData.uid);
   }

   public void setIconBitmap(Bitmap bitmap) {
      this.iconView.setImageBitmap(bitmap);
   }

   public void setIconDrawable(Drawable drawable) {
      this.iconView.setImageDrawable(drawable);
   }

   /**
    * Only stores the item when its content is empty. A heightRatio of 0 keeps the bitmap's own
    * ratio, and centered chooses a fresh centered placement over the saved position.
    */
   public void setIconFilePath(StickerItem item, float heightRatio, boolean centered) {
      this.stickerData = item;
      if (!AppUtils.nvl(item.content).equals("")) {
         int iconRes = DiaryStickerHelper.getStickerIcon(AppUtils.nvl(item.content));
         this.iconView.setImageResource(iconRes);
         // Pixels per saved unit, for example stageWidth 1080 gives 1.08.
         float scale = (float)this.stageWidth / 1000.0F;
         int bitmapWidth = BitmapUtils.getBitmapOfWidth(this.getContext().getResources(), iconRes);
         // Bitmap height over width, for example 100 high and 200 wide gives 0.5; it also sets the
         // final height and sizeRatio.
         float ratio = (float)BitmapUtils.getBitmapOfHeight(this.getContext().getResources(), iconRes) / (float)bitmapWidth;
         float angle;
         float left;
         float top;
         float pivotX;
         float pivotY;
         float width;
         float height;
         if (centered) {
            // Half the helper's width for this icon, converted from dp to pixels on the next line.
            int iconWidthDp = DiaryStickerHelper.getStickerIconWidth(AppUtils.nvl(item.content)) / 2;
            int iconWidth = (int)AppUtils.dpToPixel(this.getContext(), iconWidthDp);
            float iconWidthF = (float)iconWidth;
            int iconHeight = (int)(iconWidthF * ratio);
            angle = 0.0F;
            if (heightRatio != 0.0F) {
               iconHeight = (int)(iconWidthF * heightRatio);
            }

            int controlSize = (int)AppUtils.dpToPixel(this.getContext(), 30);
            // Example: stageWidth 1080, iconWidth 300 and controlSize 90 give 540 - 150 - 45 =
            // 345.
            int iconLeft = this.stageWidth / 2 - iconWidth / 2 - controlSize / 2;
            int iconTop;
            // Centers in the stage minus the status bar and both menus. For stageHeight 2000 with
            // offsets 100, 150 and 150, 1600 remains, so top is 800 - iconHeight/2 - 45. A
            // positive scroll adds scrollY minus the bottom menu and status bar.
            if (ThemeSettings.getInstance().stickerScrollY > 0.0F) {
               float scrollY = ThemeSettings.getInstance().stickerScrollY;
               iconTop = (int)(scrollY - this.menuBottomOffset - this.statusBarOffset + (this.stageHeight - this.menuTopOffset - this.menuBottomOffset - this.statusBarOffset) / 2 - iconHeight / 2 - controlSize / 2);
            } else {
               iconTop = (this.stageHeight - this.menuTopOffset - this.menuBottomOffset - this.statusBarOffset) / 2 - iconHeight / 2 - controlSize / 2;
            }

            // A positive bottomInset shifts the icon left by that many pixels.
            if (this.bottomInset > 0) {
               iconLeft -= this.bottomInset;
            }

            int iconCenterX = iconWidth / 2 + iconLeft;
            int iconCenterY = iconHeight / 2 + iconTop;
            left = (float)iconLeft;
            top = (float)iconTop;
            pivotX = (float)iconCenterX;
            pivotY = (float)iconCenterY;
            width = iconWidthF;
            height = (float)iconHeight;
         } else {
            // The saved angle is in radians, so 1.5708 becomes about 90 degrees for setRotation.
            angle = (float)(AppUtils.stringToFloat(item.angle_a) * 180.0F / 3.141592653589793D);
            float savedMoveX = AppUtils.stringToFloat(item.moveX_a);
            float savedMoveY = AppUtils.stringToFloat(item.moveY_a);
            float savedCenterX = AppUtils.stringToFloat(item.centerX_a);
            float savedCenterY = AppUtils.stringToFloat(item.centerY_a);
            float savedWidth = AppUtils.stringToFloat(item.width_a);
            float savedHeight = AppUtils.stringToFloat(item.height_a);
            // Each saved value is scaled and rounded, for example moveX_a 200 at scale 1.08 gives
            // 216.
            left = (float)Math.round(savedMoveX * scale);
            top = (float)Math.round(savedMoveY * scale);
            pivotX = (float)Math.round(savedCenterX * scale);
            pivotY = (float)Math.round(savedCenterY * scale);
            width = (float)Math.round(savedWidth * scale);
            height = (float)Math.round(savedHeight * scale);
         }

         // rotate the top-left corner back around the sticker center to get the unrotated margins
         double offsetX = (double)(left - pivotX);
         // At angle 0 the margins equal left and top unchanged. At 90 degrees an offset of (-100,
         // -50) maps to (-50, 100) before the pivot is added back.
         double radians = (double)(float)(-1.0F * angle * 3.141592653589793D / 180.0D);
         double offsetY = (double)(top - pivotY);
         double marginLeft = Math.cos(radians) * offsetX - Math.sin(radians) * offsetY;
         float marginTop = (float)(Math.cos(radians) * offsetY + Math.sin(radians) * offsetX + (double)pivotY);
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(width), Math.round(height));
         params.leftMargin = Math.round((float)(marginLeft + (double)pivotX));
         params.topMargin = Math.round(marginTop);
         this.setLayoutParams(params);
         // Turns the view about its pivot, by default its center, on top of the unrotated margins
         // set above.
         this.setRotation(angle);
         // Final height keeps the content area at the bitmap ratio: (width - 50dp) * ratio + 50dp.
         // Width 450, padding 150 and ratio 0.5 give 300. This replaces the height used for
         // placement above.
         int padding = (int)AppUtils.dpToPixel(this.getContext(), 50);
         this.getLayoutParams().height = (int)((float)(this.getLayoutParams().width - padding) * ratio) + padding;
         this.sizeRatio = ratio;
      }
   }

   public void setIconResource(int resId) {
      this.iconView.setImageResource(resId);
   }

   public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
   }

   public void setScrollingEnabledIconListener(ScrollingEnabledIconListener listener) {
      this.scrollingEnabledListener = listener;
   }

   public void setStickerIconBackListener(StickerIconBackListener listener) {
      this.iconBackListener = listener;
   }

   public void setStickerIconDeleteListener(StickerIconDeleteListener listener) {
      this.iconDeleteListener = listener;
   }

   public void setStickerIconFrontListener(StickerIconFrontListener listener) {
      this.iconFrontListener = listener;
   }

   public void setStickerIconInfoListener(StickerIconInfoListener listener) {
      this.iconInfoListener = listener;
   }

   public void setStickerIconTouchListener(StickerIconTouchListener listener) {
      this.iconTouchListener = listener;
   }

   public void setStickerIconUpdateListener(StickerIconUpdateListener listener) {
      this.iconUpdateListener = listener;
   }

   public void setStickerIdx(int idx) {
      this.stickerData.idx = idx;
   }

   /**
    * Must run before setIconFilePath, setStickerEdit or any report. stageWidth, statusBarOffset
    * and menuTopOffset are copied into the base screenWidth, statusBarHeight and
    * diaryTopMenuHeight, so saved and restored values share one scale.
    */
   public void viewInit(int statusBarOffset, int menuTopOffset, int menuBottomOffset, int stageWidth, int stageHeight, int itemViewFocusColor, int bottomInset) {
      this.statusBarOffset = statusBarOffset;
      this.stageWidth = stageWidth;
      this.stageHeight = stageHeight;
      this.menuTopOffset = menuTopOffset;
      this.menuBottomOffset = menuBottomOffset;
      this.bottomInset = bottomInset;
      this.statusBarHeight = statusBarOffset;
      this.diaryTopMenuHeight = menuTopOffset;
      this.screenWidth = stageWidth;
      this.itemViewFocusColor = itemViewFocusColor;
      // Each base listener slot gets an adapter built around this view, replacing any listener set
      // there earlier.
      this.setScrollingEnabledListener(new StickerIconScrollAdapter(this));
      this.setStickerDeleteListener(new StickerIconDeleteAdapter(this));
      this.setStickerInfoListener(new StickerIconInfoAdapter(this));
      this.setStickerUpdateListener(new StickerUpdateForwarder(this));
      this.setStickerFrontListener(new StickerFrontTouchForwarder(this));
      this.setStickerBackListener(new StickerBackTouchForwarder(this));
      this.setStickerTouchListener(new StickerTouchForwarder(this));
   }
}
