/*
 * Applies a colour chosen on another screen to the card editor, choosing the target from the
 * "flag" extra. For the two text-sticker flags, it first updates the entry in stickerItems whose
 * uid matches lastStickerUid. It then repaints each TextStickerView in cardFrame with that uid and
 * hands the view's StickerItem to stickerInfoAdd. The pen flag sets the drawing colour, and the
 * background flag recolours the card's rounded background and marks unsaved changes. Results other
 * than RESULT_OK are ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.model.StickerItem;
import app.sticker.TextStickerView;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditResultListener2 implements ActivityResultCallback<ActivityResult> {

    public final CardEditActivity activity;

    public CardEditResultListener2(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {

        // A cancelled or failed result leaves every field and view unchanged.
        if(result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            int tag = intent.getIntExtra("tag", 0);
            String flag = intent.getStringExtra("flag");
            String color = intent.getStringExtra("color");
            String textColor = intent.getStringExtra("textColor");

            if(AppUtils.nvl(flag).equals("STICKER_TEXT_COLOR")) {
                // Only the first entry with the matching uid gets the colour; the break stops the
                // loop, so later entries with the same uid keep their old value.
                for(int i = 0; i < activity.stickerItems.size(); i++) {
                    if(AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(activity.lastStickerUid))) {
                        // The raw picked value is stored here even when it is empty, unlike the
                        // pen branch.
                        activity.stickerItems.get(i).fontColor = AppUtils.nvl(color);
                        break;
                    }
                }

                // The view pass runs only when stickerItems is non-empty. It has no break, so
                // every TextStickerView with the matching uid is repainted, not just the first.
                if(activity.stickerItems.size() > 0) {
                    for(int i = 0; i < activity.cardFrame.getChildCount(); i++) {
                        if(activity.cardFrame.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView v = (TextStickerView) activity.cardFrame.getChildAt(i);

                            if(v.getStickerUid().equals(AppUtils.nvl(activity.lastStickerUid))) {
                                String resolvedColor = "";

                                if(!AppUtils.nvl(color).equals("")) {
                                    resolvedColor = color;
                                    v.setTextColor(resolvedColor);
                                }
                                else {
                                    // Falls back to the theme colour on screen; the stored colour stays empty
                                    try {
                                        // Masking keeps only the RGB bits and %06X zero-pads them.
                                        // For example, a themeTextColor of 0xFF336699 becomes
                                        // "#336699" and 0xFF000000 becomes "#000000".
                                        v.setTextColor(String.format("#%06X", (0xFFFFFF & activity.themeTextColor)));
                                    }
                                    catch(Exception ignored) {}
                                }

                                StickerItem item = v.getStickerItem();
                                item.fontColor = AppUtils.nvl(resolvedColor);
                                // Runs once per matching view, after the item's colour field is
                                // set, so the manager receives the updated value together with the
                                // frame, both extra lists, the density scale and the screen size.
                                activity.stickerManager.stickerInfoAdd(activity.cardFrame, activity.extraListA, activity.extraListB, item, activity.densityScale, activity.screenWidth, activity.screenHeight);
                            }
                        }
                    }
                }
            }
            else if(AppUtils.nvl(flag).equals("STICKER_TEXT_BG_COLOR")) {
                // Same first-match lookup as the text-colour branch, but it writes bgColor instead
                // of fontColor.
                for(int i = 0; i < activity.stickerItems.size(); i++) {
                    if(AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(activity.lastStickerUid))) {
                        activity.stickerItems.get(i).bgColor = AppUtils.nvl(color);
                        break;
                    }
                }

                if(activity.stickerItems.size() > 0) {
                    for(int i = 0; i < activity.cardFrame.getChildCount(); i++) {
                        if(activity.cardFrame.getChildAt(i) instanceof TextStickerView) {
                            TextStickerView v = (TextStickerView) activity.cardFrame.getChildAt(i);

                            if(v.getStickerUid().equals(AppUtils.nvl(activity.lastStickerUid))) {
                                String resolvedColor = "";

                                if(!AppUtils.nvl(color).equals("")) {
                                    resolvedColor = color;
                                    v.setTextBackgroundColor(resolvedColor);
                                }
                                else {
                                    try {
                                        // Falls back to the activity's bgColor, masked the same
                                        // way; for example, 0xFFFFFFFF gives "#FFFFFF". The item's
                                        // stored bgColor then stays empty.
                                        v.setTextBackgroundColor(String.format("#%06X", (0xFFFFFF & activity.bgColor)));
                                    }
                                    catch(Exception ignored) {}
                                }

                                StickerItem item = v.getStickerItem();
                                item.bgColor = AppUtils.nvl(resolvedColor);
                                activity.stickerManager.stickerInfoAdd(activity.cardFrame, activity.extraListA, activity.extraListB, item, activity.densityScale, activity.screenWidth, activity.screenHeight);
                            }
                        }
                    }
                }
            }
            else if(AppUtils.nvl(flag).equals("DRAW_PEN_COLOR")) {
                // An empty colour leaves both drawColor and the pen colour as they were.
                if(!AppUtils.nvl(color).equals("")) {
                    activity.drawColor = AppUtils.nvl(color);

                    try {
                        // Color.parseColor throws on an unparseable string. The catch keeps the
                        // result silent, and by that point drawColor has already been assigned.
                        activity.drawingView.setDrawingColor(Color.parseColor(color));
                    }
                    catch(Exception ignored) {}
                }
            }
            else if(AppUtils.nvl(flag).equals("BG_COLOR")) {
                // Unlike the pen branch, the colour is stored here even when it is empty.
                activity.cardBgColorHex = AppUtils.nvl(color);
                // The card image is hidden before the background is recoloured and stays hidden
                // even if the recolouring below throws.
                activity.cardImage.setVisibility(View.GONE);

                try {
                    // Converts 15 dp to pixels through AppUtils.dpToPixel and truncates the result
                    // to int.
                    int cornerRadius = (int) AppUtils.dpToPixel(activity, 15);
                    // The cast expects the layout background to be a GradientDrawable; any other
                    // drawable throws, the catch swallows it, and the background is left as it
                    // was.
                    GradientDrawable drawable = (GradientDrawable) activity.cardViewLayout.getBackground();
                    drawable.setCornerRadius(cornerRadius);
                    // An empty or unparseable cardBgColorHex throws here. By then the corner
                    // radius has already been applied.
                    drawable.setColor(Color.parseColor(activity.cardBgColorHex));
                }
                catch(Exception ignored) {}

                // Set even when the recolouring inside the try failed.
                activity.hasUnsavedChanges = true;
            }
        }

    }
}
