/*
 * Handler for the color selection screen that turns messages sent to its looper into updates of
 * that screen's state. The what code picks the action: 1000 applies a sample color by index, and
 * 1100 opens the comment editor for a stored custom color. 1300 and 1400 pick one of five color
 * slots of a palette, and 1200 copies colors from a record. The palette and record cases update
 * the selected background and text colors, preview them and color the display text; 1400 also
 * shows the custom delete row.
 */
package app.listeners;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.model.ColorPalette;
import app.model.DataRecord;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class MainHandler2 extends Handler {
    public final ColorSelectActivity activity;

    public MainHandler2(ColorSelectActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what selects the case below, and arg1 and obj mean different things in each case.
        int i_case = msg.what;
        ColorSelectActivity colorSelectActivity = activity;
        switch (i_case) {
            case 1000: {
                // arg1 carries the sample index, and applySampleColor resolves and applies the
                // color for it.
                int index = msg.arg1;
                int DEFAULT_INDEX_1 = ColorSelectActivity.DEFAULT_INDEX;
                colorSelectActivity.applySampleColor(index);
                break;
            }
            case 1100: {
                // obj must be a DataRecord or null, and null skips the case. data3, data4 and
                // data6 pass through nvl and go to the editor as background color, text color and
                // comment text, with false as the last argument.
                DataRecord selectedCustomColor = (DataRecord) msg.obj;
                if (selectedCustomColor != null) {
                    String bgColor = AppUtils.nvl(selectedCustomColor.data3);
                    String textColor = AppUtils.nvl(selectedCustomColor.data4);
                    String commentText = AppUtils.nvl(selectedCustomColor.data6);
                    int DEFAULT_INDEX_1 = ColorSelectActivity.DEFAULT_INDEX;
                    colorSelectActivity.openCommentEditor(selectedCustomColor.idx, bgColor, textColor, commentText, false);
                }
                break;
            }
            case 1400: {
                // obj is a ColorPalette with five slots, and arg1 picks one of them, 1 to 5. Any
                // other arg1 changes no selection, but the preview and the delete row are still
                // updated.
                ColorPalette fromColor = (ColorPalette) msg.obj;
                int type = msg.arg1;
                // A null palette skips the whole block, including the delete row.
                if (fromColor != null) {
                    if (type == 1) {
                        colorSelectActivity.unusedIndex = fromColor.idx1;
                        // An empty slot color keeps the previous selectedColor, and the same holds
                        // for the text color. So a slot with only a background color keeps the
                        // earlier text color.
                        if (!AppUtils.nvl(fromColor.color1).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color1);
                        }
                        if (!AppUtils.nvl(fromColor.textColor1).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor1);
                        }
                    } else if (type == 2) {
                        // Slots 2 to 5 follow the same pattern with their own idx, color and text
                        // color fields, and unusedIndex records the chosen slot's idx.
                        colorSelectActivity.unusedIndex = fromColor.idx2;
                        if (!AppUtils.nvl(fromColor.color2).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color2);
                        }
                        if (!AppUtils.nvl(fromColor.textColor2).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor2);
                        }
                    } else if (type == 3) {
                        colorSelectActivity.unusedIndex = fromColor.idx3;
                        if (!AppUtils.nvl(fromColor.color3).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color3);
                        }
                        if (!AppUtils.nvl(fromColor.textColor3).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor3);
                        }
                    } else if (type == 4) {
                        colorSelectActivity.unusedIndex = fromColor.idx4;
                        if (!AppUtils.nvl(fromColor.color4).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color4);
                        }
                        if (!AppUtils.nvl(fromColor.textColor4).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor4);
                        }
                    } else if (type == 5) {
                        colorSelectActivity.unusedIndex = fromColor.idx5;
                        if (!AppUtils.nvl(fromColor.color5).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color5);
                        }
                        if (!AppUtils.nvl(fromColor.textColor5).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor5);
                        }
                    }
                    // applyPreviewColor runs before parseColor. If selectedTextColor is not a
                    // string Color.parseColor accepts, such as "#RRGGBB", the exception is
                    // swallowed and only the preview changes.
                    try {
                        colorSelectActivity.applyPreviewColor(colorSelectActivity.selectedColor);
                        colorSelectActivity.displayText.setTextColor(Color.parseColor(colorSelectActivity.selectedTextColor));
                    } catch (Exception e_1_1) {
                    }
                    // This sits outside the try, so a color parse failure does not keep the delete
                    // row hidden.
                    colorSelectActivity.customDeleteLayout.setVisibility(View.VISIBLE);
                }
            }
            // falls through
            case 1300: {
                // Reached directly for 1300 and, by fall-through, after 1400, which then repeats
                // the same slot selection and preview with the same message.
                ColorPalette fromColor = (ColorPalette) msg.obj;
                int type = msg.arg1;
                if (fromColor != null) {
                    if (type == 1) {
                        colorSelectActivity.unusedIndex = fromColor.idx1;
                        if (!AppUtils.nvl(fromColor.color1).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color1);
                        }
                        if (!AppUtils.nvl(fromColor.textColor1).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor1);
                        }
                    } else if (type == 2) {
                        colorSelectActivity.unusedIndex = fromColor.idx2;
                        if (!AppUtils.nvl(fromColor.color2).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color2);
                        }
                        if (!AppUtils.nvl(fromColor.textColor2).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor2);
                        }
                    } else if (type == 3) {
                        colorSelectActivity.unusedIndex = fromColor.idx3;
                        if (!AppUtils.nvl(fromColor.color3).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color3);
                        }
                        if (!AppUtils.nvl(fromColor.textColor3).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor3);
                        }
                    } else if (type == 4) {
                        colorSelectActivity.unusedIndex = fromColor.idx4;
                        if (!AppUtils.nvl(fromColor.color4).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color4);
                        }
                        if (!AppUtils.nvl(fromColor.textColor4).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor4);
                        }
                    } else if (type == 5) {
                        colorSelectActivity.unusedIndex = fromColor.idx5;
                        if (!AppUtils.nvl(fromColor.color5).equals("")) {
                            colorSelectActivity.selectedColor = AppUtils.nvl(fromColor.color5);
                        }
                        if (!AppUtils.nvl(fromColor.textColor5).equals("")) {
                            colorSelectActivity.selectedTextColor = AppUtils.nvl(fromColor.textColor5);
                        }
                    }
                    // Parse errors are swallowed as in the 1400 case, and nothing is made visible
                    // here.
                    try {
                        colorSelectActivity.applyPreviewColor(colorSelectActivity.selectedColor);
                        colorSelectActivity.displayText.setTextColor(Color.parseColor(colorSelectActivity.selectedTextColor));
                    } catch (Exception e_2) {
                    }
                }
                break;
            }
            case 1200: {
                // obj must be a DataRecord or null. data3 and data4 replace the background and
                // text colors only when non-empty; e.g. data3 "#FFFFFF" with an empty data4
                // changes the background and keeps the old text color.
                DataRecord colorFrom = (DataRecord) msg.obj;
                if (colorFrom != null) {
                    String bgColor = AppUtils.nvl(colorFrom.data3);
                    if (!bgColor.equals("")) {
                        colorSelectActivity.selectedColor = bgColor;
                    }
                    String textColor = AppUtils.nvl(colorFrom.data4);
                    if (!textColor.equals("")) {
                        colorSelectActivity.selectedTextColor = textColor;
                    }
                    try {
                        // As in the palette cases, a text color Color.parseColor cannot read
                        // leaves only the preview updated.
                        colorSelectActivity.applyPreviewColor(colorSelectActivity.selectedColor);
                        colorSelectActivity.displayText.setTextColor(Color.parseColor(colorSelectActivity.selectedTextColor));
                    } catch (Exception e) {
                    }
                }
                break;
            }
            // Unknown what codes are ignored.
            default:
                break;
        }
    }
}
