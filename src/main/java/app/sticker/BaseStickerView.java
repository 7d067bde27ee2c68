/*
 * Base for a movable, resizable sticker. It is a FrameLayout that wraps a subclass-supplied main
 * view with a border and five 30dp control buttons, all built by initControls from every
 * constructor. The whole view takes a move touch listener and the resize handle a scale touch
 * listener, while the delete, front, back and edit buttons take click handlers. setStickerEdit
 * shows or hides the controls and asks the scrolling listener to lock or unlock scrolling.
 * reportStickerInfo turns the current layout into a StickerItem of formatted strings on a
 * 1000-unit width scale and hands it to the info listener.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.model.StickerItem;
import app.res.DrawableIds;
import app.util.AppUtils;
import app.util.ThemeSettings;

public abstract class BaseStickerView extends FrameLayout {
   public static final String TAG = "appLog";
   /**
    * Field initializers run after super() but before the rest of the constructor body, so this
    * listener already exists when initControls attaches it to the resize handle.
    */
   public final StickerScaleTouchListener itemTouchListener = new StickerScaleTouchListener(this);
   public final StickerMoveTouchListener viewTouchListener = new StickerMoveTouchListener(this);
   public StickerBackTouchListener backListener;
   public StickerDeleteListener deleteListener;
   public StickerFrontTouchListener frontListener;
   public StickerInfoListener infoListener;
   public StickerTouchListener touchListener;
   public StickerUpdateListener updateListener;
   /**
    * Center of this view in its parent's coordinates, refreshed by every reportStickerInfo call
    * from getX/getY plus half the size.
    */
   public double centerX;
   public double centerY;
   public double currentWidth = -1.0D;
   public double currentHeight = -1.0D;
   /**
    * Radians as last set by setAddStickerInfo; written unscaled into both angle_i and angle_a.
    */
   public double rotationRadians = -1.0D;
   public float lastTouchX = -1.0F;
   public float lastTouchY = -1.0F;
   public float touchY = -1.0F;
   public float moveLastX = -1.0F;
   public float moveLastY = -1.0F;
   public float sizeRatio = 0.0F;
   /**
    * reportStickerInfo uses screenWidth for the 1000-unit scale and subtracts statusBarHeight and
    * diaryTopMenuHeight from the window Y.
    */
   public int statusBarHeight = 0;
   public int diaryTopMenuHeight = 0;
   public int diaryBottomMenuHeight = 0;
   public int screenWidth = 0;
   public String type = "";
   public int controlPadding = 0;
   public boolean editing = false;
   public boolean proportionalScale = false;
   /**
    * Pixel margin kept around the main view and border, leaving room for the 30dp controls in the
    * corners.
    */
   public int borderInset = 0;
   /**
    * Half of 30dp, for example 45 when 30dp converts to 90 pixels; text stickers subtract it from
    * their reported scale size.
    */
   public int controlOffset = 0;
   public ScrollingEnabledListener scrollingListener;
   public StickerBorderView borderView;
   public ImageView resizeView;
   public ImageView cancelView;
   public ImageView frontView;
   public ImageView backView;
   public ImageView editView;
   /**
    * True only when type is exactly "TEXT".
    */
   public boolean textType = false;
   public int itemViewFocusColor = 0;

   /**
    * Every constructor builds the child tree right after the super call, so it exists before any
    * subclass field initializer runs.
    */
   public BaseStickerView(Context context, String type) {
      super(context);
      new StickerHandler(Looper.getMainLooper());
      this.initControls(context, type);
   }

   public BaseStickerView(Context context, AttributeSet attrs, String type) {
      super(context, attrs);
      new StickerHandler(Looper.getMainLooper());
      this.initControls(context, type);
   }

   public BaseStickerView(Context context, AttributeSet attrs, int defStyleAttr, String type) {
      super(context, attrs, defStyleAttr);
      new StickerHandler(Looper.getMainLooper());
      this.initControls(context, type);
   }

   /**
    * Calls getMainView while the subclass is still being constructed, so getMainView must not
    * depend on subclass fields set by initializers.
    */
   public final void initControls(Context context, String type) {
      this.borderView = new StickerBorderView(this, context);
      this.resizeView = new ImageView(context);
      this.cancelView = new ImageView(context);
      this.frontView = new ImageView(context);
      this.backView = new ImageView(context);
      this.editView = new ImageView(context);
      this.resizeView.setImageResource(DrawableIds.size);
      this.cancelView.setImageResource(DrawableIds.sticker_cancel);
      this.frontView.setImageResource(DrawableIds.layer_up);
      this.backView.setImageResource(DrawableIds.layer_down);
      this.editView.setImageResource(DrawableIds.layer_edit);
      this.type = type;
      // Both branches set the same 25dp inset; only textType differs between them.
      if (AppUtils.nvl(type).equals("TEXT")) {
         this.textType = true;
         this.borderInset = (int)AppUtils.dpToPixel(this.getContext(), 25);
      } else {
         this.textType = false;
         this.borderInset = (int)AppUtils.dpToPixel(this.getContext(), 25);
      }

      AppUtils.dpToPixel(this.getContext(), 30);
      int size = (int)AppUtils.dpToPixel(this.getContext(), 100);
      this.controlOffset = (int)AppUtils.dpToPixel(this.getContext(), 30) / 2;
      // A 100dp placeholder size, replaced once IconStickerView.setIconFilePath sets real params.
      FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(size, size);
      // -1 is MATCH_PARENT, so the main view and border fill the sticker minus borderInset on
      // every side.
      ViewGroup.MarginLayoutParams mainParams = new FrameLayout.LayoutParams(-1, -1);
      int inset = this.borderInset;
      mainParams.setMargins(inset, inset, inset, inset);
      ViewGroup.MarginLayoutParams borderParams = new FrameLayout.LayoutParams(-1, -1);
      inset = this.borderInset;
      borderParams.setMargins(inset, inset, inset, inset);
      // Each control is 30dp square. Gravity pins resize bottom-right, cancel top-left, front
      // top-right, back bottom-left and edit top-center.
      FrameLayout.LayoutParams resizeParams = new FrameLayout.LayoutParams((int)AppUtils.dpToPixel(this.getContext(), 30), (int)AppUtils.dpToPixel(this.getContext(), 30));
      resizeParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
      FrameLayout.LayoutParams cancelParams = new FrameLayout.LayoutParams((int)AppUtils.dpToPixel(this.getContext(), 30), (int)AppUtils.dpToPixel(this.getContext(), 30));
      cancelParams.gravity = Gravity.TOP | Gravity.LEFT;
      FrameLayout.LayoutParams frontParams = new FrameLayout.LayoutParams((int)AppUtils.dpToPixel(this.getContext(), 30), (int)AppUtils.dpToPixel(this.getContext(), 30));
      frontParams.gravity = Gravity.TOP | Gravity.RIGHT;
      FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams((int)AppUtils.dpToPixel(this.getContext(), 30), (int)AppUtils.dpToPixel(this.getContext(), 30));
      backParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
      FrameLayout.LayoutParams editParams = new FrameLayout.LayoutParams((int)AppUtils.dpToPixel(this.getContext(), 30), (int)AppUtils.dpToPixel(this.getContext(), 30));
      editParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
      this.setLayoutParams(viewParams);
      // Add order sets drawing order: main view lowest, then border, then the controls on top,
      // which also get touch events before the views beneath them.
      this.addView(this.getMainView(), mainParams);
      this.addView(this.borderView, borderParams);
      this.addView(this.resizeView, resizeParams);
      this.addView(this.cancelView, cancelParams);
      this.addView(this.frontView, frontParams);
      this.addView(this.backView, backParams);
      this.addView(this.editView, editParams);
      this.setOnTouchListener(this.viewTouchListener);
      this.resizeView.setOnTouchListener(this.itemTouchListener);
      this.cancelView.setOnClickListener(new StickerDeleteClick(this));
      this.frontView.setOnClickListener(new StickerFrontClick(this));
      this.backView.setOnClickListener(new StickerBackClick(this));
      this.editView.setOnClickListener(new StickerUpdateClick(this));
      // Starts in the non-editing state with every control hidden; setStickerEdit(true) reveals
      // them.
      this.setControlItemsHidden(true);
   }

   // positions and sizes are reported relative to a screen width of 1000 units
   public final void reportStickerInfo() {
      // Scroll offset shared through ThemeSettings, added to moveY_a so the saved top includes the
      // current scroll.
      float scrollY = ThemeSettings.getInstance().stickerScrollY;
      Object[] heightArgs = new Object[1];
      Object[] widthArgs = new Object[1];
      Object[] topArgs = new Object[1];
      Object[] leftArgs = new Object[1];
      Rect hitRect = new Rect();
      // The hit rect is in parent coordinates and bounds the rotated view, so the _i width and
      // height can exceed the layout size.
      this.getHitRect(hitRect);
      int[] location = new int[2];
      this.getLocationInWindow(location);
      int windowX = location[0];
      int windowY = location[1];
      this.centerX = (double)(this.getX() + (float)this.getWidth() / 2.0F);
      this.centerY = (double)(this.getY() + (float)this.getHeight() / 2.0F);
      // Example: screenWidth 1080 gives scale 1.08, so a hit rect left of 216 is stored as
      // "200.00000". With screenWidth still 0 the scale is 0 and each value divides to infinity or
      // NaN.
      float scale = (float)this.screenWidth / 1000.0F;
      StickerItem item = new StickerItem();
      leftArgs[0] = (float)hitRect.left / scale;
      item.moveX_i = String.format("%.5f", leftArgs);
      topArgs[0] = (float)hitRect.top / scale;
      item.moveY_i = String.format("%.5f", topArgs);
      widthArgs[0] = (float)hitRect.width() / scale;
      item.width_i = String.format("%.5f", widthArgs);
      heightArgs[0] = (float)hitRect.height() / scale;
      item.height_i = String.format("%.5f", heightArgs);
      // Text stickers drop controlOffset first; width 600, offset 45 and scale 1.08 give (600 -
      // 45) / 1.08 = 513.88889.
      if (this.textType) {
         item.scaleWidth_i = String.format("%.5f", (float)(this.getLayoutParams().width - this.controlOffset) / scale);
         item.scaleHeight_i = String.format("%.5f", (float)(this.getLayoutParams().height - this.controlOffset) / scale);
      } else {
         item.scaleWidth_i = String.format("%.5f", (float)this.getLayoutParams().width / scale);
         item.scaleHeight_i = String.format("%.5f", (float)this.getLayoutParams().height / scale);
      }

      item.angle_i = String.format("%.5f", this.rotationRadians);
      // Window X is absolute, unlike hitRect.left, which is relative to the parent.
      item.moveX_a = String.format("%.5f", (float)windowX / scale);
      // Status bar and top menu are removed and scroll added. This matches how IconStickerView
      // reads moveY_a back as its top.
      item.moveY_a = String.format("%.5f", (float)(windowY - this.statusBarHeight - this.diaryTopMenuHeight + scrollY) / scale);
      item.centerX_a = String.format("%.5f", this.centerX / (double)scale);
      item.centerY_a = String.format("%.5f", this.centerY / (double)scale);
      item.width_a = String.format("%.5f", (float)this.getLayoutParams().width / scale);
      item.height_a = String.format("%.5f", (float)this.getLayoutParams().height / scale);
      item.angle_a = String.format("%.5f", this.rotationRadians);
      // infoListener must be set before this call, or it throws NullPointerException.
      this.infoListener.stickerInfo(item);
   }

   public View getImageViewBack() {
      return this.backView;
   }

   public View getImageViewFront() {
      return this.frontView;
   }

   public abstract View getMainView();

   /**
    * True only when the Y rotation is exactly -180; a value of 180 counts as not flipped.
    */
   public boolean isFlip() {
      return this.getMainView().getRotationY() == -180.0F;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
   }

   /**
    * Converts the view rotation from degrees to radians before reporting, for example 90 becomes
    * 1.5708, so the reported angle matches the current rotation.
    */
   public void setAddStickerInfo() {
      this.rotationRadians = this.getRotation() / 180.0F * 3.141592653589793D;
      this.reportStickerInfo();
   }

   /**
    * Showing always fades in; animated only affects hiding.
    */
   public void setControlBorderItemHidden(boolean hidden, boolean animated) {
      if (hidden) {
         Animation fadeOut;
         if (animated) {
            fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(300);
            this.borderView.setVisibility(View.INVISIBLE);
            this.borderView.setAnimation(fadeOut);
         } else {
            this.borderView.setVisibility(View.INVISIBLE);
         }
      } else {
         Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
         fadeIn.setDuration(300);
         this.borderView.setVisibility(View.VISIBLE);
         this.borderView.setAnimation(fadeIn);
      }

   }

   /**
    * Shows or hides the border and all five buttons together. It then hides edit again for IMAGE
    * and ICON, so edit can be visible only for other types such as TEXT.
    */
   public void setControlItemsHidden(boolean hidden) {
      if (hidden) {
         this.borderView.setVisibility(View.INVISIBLE);
         this.resizeView.setVisibility(View.INVISIBLE);
         this.cancelView.setVisibility(View.INVISIBLE);
         this.frontView.setVisibility(View.INVISIBLE);
         this.backView.setVisibility(View.INVISIBLE);
         this.editView.setVisibility(View.INVISIBLE);
      } else {
         this.borderView.setVisibility(View.VISIBLE);
         this.resizeView.setVisibility(View.VISIBLE);
         this.cancelView.setVisibility(View.VISIBLE);
         this.frontView.setVisibility(View.VISIBLE);
         this.backView.setVisibility(View.VISIBLE);
         this.editView.setVisibility(View.VISIBLE);
      }

      if (AppUtils.nvl(this.type).equals("IMAGE")) {
         this.editView.setVisibility(View.INVISIBLE);
      } else if (AppUtils.nvl(this.type).equals("ICON")) {
         this.editView.setVisibility(View.INVISIBLE);
      }

   }

   public void setScrollingEnabledListener(ScrollingEnabledListener listener) {
      this.scrollingListener = listener;
   }

   public void setStickerBackListener(StickerBackTouchListener listener) {
      this.backListener = listener;
   }

   public void setStickerDeleteListener(StickerDeleteListener listener) {
      this.deleteListener = listener;
   }

   /**
    * Entering edit shows the controls and disables scrolling, and leaving does the reverse.
    * scrollingListener must be set first.
    */
   public void setStickerEdit(boolean editing) {
      this.editing = editing;
      if (this.editing) {
         this.setControlItemsHidden(false);
         this.scrollingListener.scrollingEnabled(false);
      } else {
         this.setControlItemsHidden(true);
         this.scrollingListener.scrollingEnabled(true);
      }

   }

   public void setStickerFrontListener(StickerFrontTouchListener listener) {
      this.frontListener = listener;
   }

   public void setStickerInfoListener(StickerInfoListener listener) {
      this.infoListener = listener;
   }

   public void setStickerTouchListener(StickerTouchListener listener) {
      this.touchListener = listener;
   }

   public void setStickerUpdateListener(StickerUpdateListener listener) {
      this.updateListener = listener;
   }
}
