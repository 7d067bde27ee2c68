/*
 * Handles the result of the card sticker editor, which reports either a text sticker (flag TEXT)
 * or an image (flag IMAGE). For text, it first decides whether the result refers to an existing
 * sticker, found by a positive idx or by a uid present in extraListA, or to a new one. New text
 * gets a StickerItem in stickerItems and a TextStickerView added to cardFrame, while changed
 * existing text is written into the matching view, which is resized, and into its stickerItems
 * entry. Images are handed to CardEditActivity.addImageSticker, and results other than RESULT_OK
 * are ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;

import app.model.StickerItem;
import app.sticker.TextStickerView;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity Result 처리 - Sticker Data
 */
public final class CardEditDataResultListener implements ActivityResultCallback<ActivityResult> {
    public final CardEditActivity activity;

    public CardEditDataResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        // Determine content type (TEXT or IMAGE)
        String flag = data.getStringExtra("flag");

        // Any flag other than TEXT or IMAGE, including a missing one, falls through both branches
        // and does nothing.
        if (AppUtils.nvl(flag).equals("TEXT")) {
            // Missing int extras default to 0, so an absent idx is treated as a new sticker unless
            // the uid lookup below finds a match.
            int idx = data.getIntExtra("idx", 0);
            String uid = data.getStringExtra("uid");
            int sizeX = data.getIntExtra("width", 0);
            int sizeY = data.getIntExtra("height", 0);
            String changeText = data.getStringExtra("text");

            // Empty or missing text ends the handler with no change at all, not even to the text
            // options panel.
            if (!AppUtils.nvl(changeText).equals("")) {
                // textChanged ends true only when neither lookup identifies an existing sticker,
                // and true selects the new-sticker branch below.
                boolean textChanged = true;
                String prevText = "";

                // Compare with previous version; a positive idx always means an existing sticker
                if (idx > 0) {
                    for (int i = 0; i < activity.stickerItems.size(); i++) {
                        if (activity.stickerItems.get(i).idx == idx) {
                            prevText = AppUtils.nvl(activity.stickerItems.get(i).content);
                            break;
                        }
                    }
                    // Set even when no item carries that idx; prevText then stays empty, so any
                    // non-empty result text counts as different in the edit branch.
                    textChanged = false;
                }
                if (textChanged) {
                    // Runs only when idx did not already mark an existing sticker; the first uid
                    // match in extraListA supplies prevText.
                    for (int i = 0; i < activity.extraListA.size(); i++) {
                        if (AppUtils.nvl(activity.extraListA.get(i).uid).equals(AppUtils.nvl(uid))) {
                            prevText = AppUtils.nvl(activity.extraListA.get(i).content);
                            textChanged = false;
                            break;
                        }
                    }
                }

                if (textChanged) {
                    // New sticker
                    activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
                    // Existing stickers have their edit state hidden just before this; the new
                    // item gets idx 0 and a fresh uid from datetimeUid rather than the result's
                    // uid, and only the result's width and height carry over, stored as strings.
                    StickerItem textData = new StickerItem();
                    textData.idx = 0;
                    textData.page = activity.pageName;
                    textData.pageSub = "";
                    textData.pageIdx = 0;
                    textData.date = "";
                    textData.createOs = "A";
                    textData.type = "TEXT";
                    textData.uid = AppUtils.datetimeUid();
                    textData.moveX_a = "";
                    textData.moveY_a = "";
                    textData.angle_a = "";
                    textData.width_a = sizeX + "";
                    textData.height_a = sizeY + "";
                    textData.centerX_a = "";
                    textData.centerY_a = "";
                    textData.content = AppUtils.nvl(changeText);
                    textData.fontName = "";
                    textData.bgColor = "";
                    textData.fontColor = "";

                    activity.stickerItems.add(textData);
                    activity.lastStickerUid = AppUtils.nvl(textData.uid);

                    // Calculate padding
                    int stickerPadding = (int) AppUtils.dpToPixel(activity, 30);

                    TextStickerView textStickerView = new TextStickerView(activity);
                    textStickerView.viewInit(activity.statusBarHeight, activity.headerHeight, activity.bottomAreaHeight, activity.screenWidth, activity.screenHeight, activity.themePointColor, activity.themeTextColor, (int) AppUtils.dpToPixel(activity, 20));
                    textStickerView.setText(textData, stickerPadding, true, false);
                    textStickerView.setScrollingEnabledTextListener(new CardEditScrollListener3(activity));
                    textStickerView.setStickerTextDeleteListener(new CardEditStickerDeleteListener(activity));
                    textStickerView.setStickerTextInfoListener(new StickerTextInfoListener2(activity));
                    textStickerView.setStickerTextUpdateListener(new StickerTextUpdateListener2(activity));
                    textStickerView.setStickerTextFrontListener(new StickerTextListener(activity));
                    textStickerView.setStickerTextBackListener(new CardEditStickerTextCallback(activity));
                    textStickerView.setStickerTextTouchListener(new StickerTextTouchListener2(activity));

                    activity.cardFrame.addView(textStickerView);

                    final TextStickerView finalTextSticker = textStickerView;
                    Handler stickerHandler = activity.mainHandler;
                    // Only the new view is put in edit mode, after the existing ones were hidden
                    // above.
                    finalTextSticker.setStickerEdit(true);
                    try {
                        // The info runnable is queued 100 ms later on the activity's main handler,
                        // so it runs after this callback returns and the view is already in
                        // cardFrame; a failure to post is ignored.
                        stickerHandler.postDelayed(new StickerInfoRunnable2(finalTextSticker), 100);
                    } catch (Exception e) {}

                    // Only the new-sticker path sets hasUnsavedChanges here; an edited text leaves
                    // the flag as it was.
                    activity.hasUnsavedChanges = true;
                } else {
                    // Edit existing sticker
                    boolean textLengthChanged = true;

                    // True whenever the old and new strings differ in any way, not only in length;
                    // identical text skips both the view and list updates.
                    if (!AppUtils.nvl(prevText).equals(AppUtils.nvl(changeText))) {
                        textLengthChanged = true;
                    } else {
                        textLengthChanged = false;
                    }

                    if (textLengthChanged) {
                        // Update sticker view
                        for (int i = 0; i < activity.cardFrame.getChildCount(); i++) {
                            // Only TextStickerView children are checked, and the match is by uid.
                            if (activity.cardFrame.getChildAt(i) instanceof TextStickerView) {
                                // Every TextStickerView child whose uid equals the result's uid is
                                // updated, since the loop does not stop at the first match.
                                final TextStickerView textSticker = (TextStickerView) activity.cardFrame.getChildAt(i);
                                if (textSticker.getStickerUid().equals(AppUtils.nvl(uid))) {
                                    // Exceptions while resizing are caught and dropped, so one
                                    // failing child does not stop the scan of the rest.
                                    try {
                                        // Update actual sticker text if changed
                                        if (textSticker.tv_main != null) {
                                            textSticker.tv_main.setText(changeText);
                                            // measure(0, 0) passes UNSPECIFIED specs, so the
                                            // TextView reports its natural size for the new text
                                            // with no width limit.
                                            textSticker.tv_main.measure(0, 0);
                                            activity.spareCounterA = textSticker.tv_main.getMeasuredWidth();
                                            activity.spareCounterB = textSticker.tv_main.getMeasuredHeight();

                                            int stickerPadding = (int) AppUtils.dpToPixel(activity, 30);
                                            int stickerTrimmed = (int) AppUtils.dpToPixel(activity, 15);
                                            // Example: if the text measures 200 by 50 px and the
                                            // dp conversions give 90 px padding and 45 px trim,
                                            // baseWidth is 200 + 180 - 45 = 335, and with
                                            // densityScale 1.0 widthTemp is 335.
                                            int baseWidth = activity.spareCounterA + (stickerPadding * 2) - stickerTrimmed;
                                            int baseHeight = activity.spareCounterB + (stickerPadding * 2) - stickerTrimmed;
                                            int widthTemp = Math.round(baseWidth * activity.densityScale);
                                            int heightTemp = Math.round(baseHeight * activity.densityScale);

                                            int paintingPadding = (int) AppUtils.dpToPixel(activity, 50);
                                            float sizeRatio = ((float) textSticker.tv_main.getMeasuredHeight() / (float) textSticker.tv_main.getMeasuredWidth());

                                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textSticker.getLayoutParams();
                                            params.width = widthTemp;
                                            // Height follows the text's aspect ratio over the
                                            // width minus the 50 dp padding: with sizeRatio 50/200
                                            // = 0.25 and paintingPadding 150 px, (int)(0.25 * 185)
                                            // + 150 = 196.
                                            params.height = ((int) (sizeRatio * (widthTemp - paintingPadding))) + paintingPadding;
                                            textSticker.setLayoutParams(params);
                                            textSticker.sizeRatio = sizeRatio;
                                        }
                                    } catch (Exception e) {}
                                }
                            }
                        }
                        // Update stickerItems list
                        for (int i = 0; i < activity.stickerItems.size(); i++) {
                            // Only the first stickerItems entry with the uid gets the new content;
                            // if none matches, the views change but the list does not.
                            if (AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(uid))) {
                                activity.stickerItems.get(i).content = AppUtils.nvl(changeText);
                                break;
                            }
                        }
                    }
                }
                // Runs after both the add and the edit paths, including an edit whose text was
                // unchanged.
                activity.setTextOptionsVisible(true);
            }
        } else if (AppUtils.nvl(flag).equals("IMAGE")) {
            String imageUrl = data.getStringExtra("image");
            // An empty or missing image value is ignored.
            if (!AppUtils.nvl(imageUrl).equals("")) {
                CardEditActivity.addImageSticker(activity, AppUtils.nvl(imageUrl));
            }
        }
    }
}
