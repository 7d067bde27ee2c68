/*
 * Edits a sticker's text on a themed screen, and can import a clipboard image for it. onCreate
 * reads the "text", "uid" and "idx" extras and fills the field with the cursor at its end. It then
 * applies fonts and theme colors, posts a keyboard runnable 200 ms later, and hands this activity
 * to each click, text-change and paste listener. The static pasteClipboardImage takes the activity
 * and decodes the first clipboard item as PNG or JPEG. It shrinks the image to fit maxImageSize,
 * saves it under the app's files "/photo" folder and records the file name in clipImageName.
 * maxImageSize itself is set at the end of onCreate.
 */
package kr.co.cysaria.mylog.sticker;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.ViewIds;
import app.res.LayoutRes;


import app.util.BitmapUtils;

import app.sticker.StickerMessageHandler;
import app.sticker.FinishEditClickListener;
import app.sticker.FinishEditCancelClickListener;
import app.sticker.FinishEditBackClickListener;
import app.sticker.FinishEditDismissClickListener;
import app.sticker.FinishEditCloseClickListener;
import app.sticker.StickerTextConfirmClickListener;
import app.sticker.StickerTextWatcher;
import app.sticker.StickerPasteListener;
import app.sticker.ShowKeyboardRunnable;

import app.util.ThemeSettings;
import app.util.AppUtils;

import kr.co.cysaria.mylog.util.EditTextMonitor;
import app.listeners.BaseActivity;

public class StickerTextEditActivity extends BaseActivity {
    public LinearLayout topLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public LinearLayout bottomLayout;
    public LinearLayout bodyLayout;

    public EditTextMonitor editText;

    public TextView okText;
    public TextView cancelText;
    public TextView titleText;
    public TextView textEmptyWarning;

    public LinearLayout lineLayout;
    public RelativeLayout cancelButton;
    public RelativeLayout okButton;

    /**
     * Set from the "text" extra in onCreate, so it is null when that extra is absent; reads below
     * pass it through AppUtils.nvl.
     */
    public String text = "";
    public String stickerUid = "";
    public int stickerIdx = 0;
    /**
     * Bound to the main looper, so the runnable posted in onCreate runs on the UI thread.
     */
    public final StickerMessageHandler handler = new StickerMessageHandler(Looper.getMainLooper());

    /**
     * Longest allowed side, in pixels, for a pasted image; it is 0 until onCreate picks 1920 or
     * 1280.
     */
    public int maxImageSize = 0;

    /**
     * Set by pasteClipboardImage to the saved file's name on each successful paste, and "" until
     * then.
     */
    public String clipImageName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_sticker_text_edit);

        Intent intent = getIntent();
        text = intent.getStringExtra("text");
        stickerUid = intent.getStringExtra("uid");
        stickerIdx = intent.getIntExtra("idx", 0);

        topLayout = findViewById(ViewIds.ll_top);
        leftLayout = findViewById(ViewIds.ll_left);
        rightLayout = findViewById(ViewIds.ll_right);
        bottomLayout = findViewById(ViewIds.ll_bottom);

        bodyLayout = findViewById(ViewIds.ll_body);
        editText = findViewById(ViewIds.et_edit);

        okText = findViewById(ViewIds.tv_ok);
        cancelText = findViewById(ViewIds.tv_cancel);
        titleText = findViewById(ViewIds.tv_title);
        textEmptyWarning = findViewById(ViewIds.tv_empty);

        lineLayout = findViewById(ViewIds.ll_line);
        cancelButton = findViewById(ViewIds.rl_cancel);
        okButton = findViewById(ViewIds.rl_ok);

        // Initialization
        if(!AppUtils.nvl(text).equals("")){
            // Only non-empty text is placed in the field.
            editText.setText(text);

            try{
                int strLen = AppUtils.nvl(text).length();
                // Puts the cursor after the last character, so "abc" gives position 3; any failure
                // here is ignored and leaves the default cursor.
                editText.setSelection(strLen);
            } catch (Exception e){
            }
        }

        // Theme
        /*
         (1) Text color
         (2) line color
         (3) button color (pointColor5)
         (4) button Text color (textColor5)
         (5) body bg color (bgColor6)
         */
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        // Colors are read into locals. textColor goes to the field, cancel, title and warning
        // texts, and textColor5 to the ok text. lineColor goes to the divider, pointColor5 to the
        // ok fill and cancel outline, and bgColor6 to the body and cancel fill.
        int textColor = ThemeSettings.getInstance().textColor;
        int lineColor = ThemeSettings.getInstance().lineColor;
        int pointColor = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;
        int bgColor6 = ThemeSettings.getInstance().bgColor6;

        // font style change
        AppUtils.setFontType(this, editText, 16);

        // Sizes passed here are 14 for both button labels, 16 for the title and 13 for the
        // empty-text warning.
        AppUtils.setFontType(this, okText, 14);
        AppUtils.setFontType(this, cancelText, 14);
        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, textEmptyWarning, 13);

        // Color Theme
        editText.setTextColor(textColor);
        okText.setTextColor(textColor5);
        cancelText.setTextColor(textColor);
        titleText.setTextColor(textColor);
        textEmptyWarning.setTextColor(textColor);
        lineLayout.setBackgroundColor(lineColor);

        // Each background is cast to GradientDrawable inside its own try, so a background of
        // another type skips only that recolor and onCreate goes on.
        try{
            ((GradientDrawable)bodyLayout.getBackground()).setColor(bgColor6);
        } catch (Exception e){ }

        try{
            ((GradientDrawable)okButton.getBackground()).setColor(pointColor);
        } catch (Exception e){ }

        try{
            // The cancel button gets a 2 dp outline in the point color over the body background
            // color.
            GradientDrawable shape = (GradientDrawable) cancelButton.getBackground();
            shape.setStroke((int)AppUtils.dpToPixel(this, 2), pointColor);
            shape.setColor(bgColor6);
        } catch (Exception e){ }

        // Keyboard bar open
        try{
            // The runnable gets this activity and runs 200 ms later on the main-looper handler
            // rather than at once.
            handler.postDelayed(new ShowKeyboardRunnable(this), 200);
        } catch (Exception e){ }

        // Each edge layout and each button gets its own listener object built with this activity;
        // the text watcher and paste listener below get it the same way.
        topLayout.setOnClickListener(new FinishEditClickListener(this));
        leftLayout.setOnClickListener(new FinishEditCancelClickListener(this));
        rightLayout.setOnClickListener(new FinishEditBackClickListener(this));
        bottomLayout.setOnClickListener(new FinishEditDismissClickListener(this));

        cancelButton.setOnClickListener(new FinishEditCloseClickListener(this));
        okButton.setOnClickListener(new StickerTextConfirmClickListener(this));
        editText.addTextChangedListener(new StickerTextWatcher(this));
        // EditTextMonitor calls this listener after a context-menu paste has already put the
        // content into the field.
        editText.setOnPasteListener(new StickerPasteListener(this));

        // photoSizeUp == 1 selects 1920 pixels; any other value, or an exception while reading the
        // setting, selects 1280.
        try{
            // Photo Size up
            if(ThemeSettings.getInstance().photoSizeUp == 1){
                // 1920
                maxImageSize = 1920;
            } else {
                // 1280
                maxImageSize = 1280;
            }
        } catch (Exception e){
            // 1280
            maxImageSize = 1280;
        }
    }

    /**
     * Returns 100 after saving an image. Returns -2 when the clipboard image is not PNG or JPEG,
     * has no items, cannot be decoded or decodes to an empty bitmap. Returns -1 when there is no
     * clip, no MIME type, or the first type does not contain "image".
     */
    public static int pasteClipboardImage(StickerTextEditActivity callbackActivity) {
        // -1 remains the result on every path that never reaches the image branch.
        int r = -1;
        Bitmap bitmap;
        String mimeType = "";

        ClipboardManager clip_manager = (ClipboardManager) callbackActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip_manager.hasPrimaryClip() == true && clip_manager.getPrimaryClipDescription().getMimeTypeCount() != 0)
        {
            ClipDescription cd = clip_manager.getPrimaryClipDescription();
            if (AppUtils.nvl(cd.getMimeType(0)).contains("image"))
            {
                // Only the first MIME type is examined, lowercased and matched by substring.
                // "image/png" gives "png", "image/jpg" or "image/jpeg" give "jpg", and anything
                // else, such as "image/gif", leaves it empty.
                if (AppUtils.nvl(clip_manager.getPrimaryClipDescription().getMimeType(0)).toLowerCase().contains("image/png"))
                {
                    mimeType = "png";
                }
                else if (AppUtils.nvl(clip_manager.getPrimaryClipDescription().getMimeType(0)).toLowerCase().contains("image/jpg") || AppUtils.nvl(clip_manager.getPrimaryClipDescription().getMimeType(0)).toLowerCase().contains("image/jpeg"))
                {
                    mimeType = "jpg";
                }

                // An empty mimeType here means an image type other than PNG or JPEG, which is
                // reported as -2.
                if (AppUtils.nvl(mimeType).equals(""))
                {
                    r = -2;
                }
                else
                {
                    ClipData cdata = clip_manager.getPrimaryClip();
                    if (cdata.getItemCount() == 0)
                    {
                        r = -2;
                    }
                    else
                    {
                        // Only the first clip item is read, through its content URI.
                        ClipData.Item item = cdata.getItemAt(0);
                        boolean result = true;

                        Uri uri = item.getUri();

                        bitmap = null;

                        try {
                            // Any exception from ImageDecoder marks the paste as failed instead of
                            // propagating.
                            ImageDecoder.Source source = ImageDecoder.createSource(callbackActivity.getContentResolver(), uri);
                            bitmap = ImageDecoder.decodeBitmap(source);
                        } catch (Exception e) {
                            result = false;
                        }

                        if (result)
                        {
                            if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0)
                            {
                                // Scaling happens only when a side exceeds maxImageSize; smaller
                                // images are saved at their own size.
                                if (bitmap.getWidth() > callbackActivity.maxImageSize || bitmap.getHeight() > callbackActivity.maxImageSize)
                                {
                                    int w = 0;
                                    int h = 0;

                                    if (bitmap.getWidth() > bitmap.getHeight())
                                    {
                                        // Landscape example with a limit of 1280: 4000x3000 gives
                                        // a ratio of 1.333, so w = 1280 and h = (int)(1280 /
                                        // 1.333) = 960.
                                        float ratio = (float)bitmap.getWidth() / bitmap.getHeight();
                                        w = callbackActivity.maxImageSize;
                                        h = (int)(w / ratio);
                                    }
                                    else if (bitmap.getWidth() < bitmap.getHeight())
                                    {
                                        // Portrait mirrors the landscape case: 3000x4000 gives h =
                                        // 1280 and w = 960.
                                        float ratio = (float)bitmap.getHeight() / bitmap.getWidth();
                                        h = callbackActivity.maxImageSize;
                                        w = (int)(h / ratio);
                                    }
                                    else
                                    {
                                        // A square image gets maxImageSize on both sides, so
                                        // 2000x2000 becomes 1280x1280.
                                        w = callbackActivity.maxImageSize;
                                        h = w;
                                    }

                                    // The last argument turns on filtering while scaling.
                                    bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
                                }
                            }
                            else
                            {
                                // A null bitmap, or one with a zero side, fails the paste.
                                result = false;
                            }
                        }

                        if (result)
                        {
                            // The name is "CLIP_" plus the current time in whole seconds plus the
                            // chosen extension, and it is stored on the activity before the file
                            // is written.
                            String fileName = "CLIP_" + System.currentTimeMillis()/1000 + "." + mimeType;
                            callbackActivity.clipImageName = fileName;
                            String folderName = "/photo";
                            String filePath = callbackActivity.getFilesDir() + folderName;

                            // PNG input goes through the PNG saver; JPEG input goes through
                            // saveImageFile.
                            if(AppUtils.nvl(mimeType).equals("png")){
                                BitmapUtils.saveImageFile_PNG(bitmap, filePath, fileName);
                            }else {
                                BitmapUtils.saveImageFile(bitmap, filePath, fileName);
                            }

                            // 100 is the only success code.
                            r = 100;
                        }
                        else
                        {
                            r = -2;
                        }
                    }
                }
            }
        }

        return r;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity with a fade transition and returns false without calling
        // super; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
