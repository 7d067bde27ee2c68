/*
 * Applies a line-width choice from the list in DiaryLineOptionActivity to the activity's fields
 * and preview. Only messages with what 1000 and a non-null String obj are acted on. In
 * rounded-rectangle mode (rectRound 1), the choice sets the outline width and redraws
 * lineRectLayout with a new DiaryCellBackground. Otherwise it sets the per-side widths, toggles
 * the side and mode icons, and lets showLineStyle redraw. In both modes the adapter is given the
 * new selectedValue so the list marks it.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import app.util.DiaryCellBackground;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;
import app.res.DrawableIds;

/**
 * 다이어리 라인 옵션 핸들러
 * 라인 아웃라인 옵션 선택, 라인 스타일 설정 처리
 */
public final class DiaryLineOptionHandler extends Handler {
    public final DiaryLineOptionActivity activity;

    public DiaryLineOptionHandler(DiaryLineOptionActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            String selectedValue = (String) msg.obj;
            if (selectedValue != null) {
                // Alpha is masked off before formatting, so a bgColor of 0x80FF0000 becomes
                // "#FF0000", an opaque fill.
                String lineBackgroundColor = String.format("#%06X", (0xFFFFFF & activity.bgColor));

                if (activity.rectRound == 1) {
                    activity.rectRoundWidth = AppUtils.stringToInt(AppUtils.nvl(selectedValue));
                    activity.selectedValue = selectedValue;

                    String lineOutlineColor = String.format("#%06X", (0xFFFFFF & activity.lineColor));
                    int circleRadius = activity.rectRoundRadius;

                    // "0" means no outline: the sides are cleared and the radius input is 1. The
                    // color keeps only the alpha bits allowed by 0x55, so a lineColor of
                    // 0xFF000000 draws as "#55000000", a faint border.
                    if (AppUtils.nvl(activity.selectedValue).equals("0")) {
                        lineOutlineColor = String.format("#%08X", (0x55FFFFFF & activity.lineColor));
                        activity.leftSet = 0;
                        activity.topSet = 0;
                        activity.rightSet = 0;
                        activity.bottomSet = 0;
                        activity.selectedIndex = 0;
                        activity.selectedValue = "0";
                        circleRadius = 1;
                    } else {
                        // A real width draws opaque, and the corner radius is raised from 0 to 1
                        // before it goes into the background.
                        lineOutlineColor = String.format("#%06X", (0xFFFFFF & activity.lineColor));
                        if (activity.rectRoundRadius == 0) {
                            activity.rectRoundRadius = 1;
                        }
                        // The chosen width is passed as the circleRadius argument.
                        circleRadius = activity.rectRoundWidth;
                    }

                    // If building or setting the background throws, the preview keeps its old
                    // background, and the list still updates below.
                    try {
                        DiaryCellBackground bg = new DiaryCellBackground(lineBackgroundColor, activity.unitPixel, 0, 0, 0, 0, 1,
                                activity.rectRoundRadius, circleRadius, lineOutlineColor, lineOutlineColor, lineOutlineColor, lineOutlineColor, lineOutlineColor, activity.roundRadius, 1);
                        activity.lineRectLayout.setBackground(bg);
                    } catch (Exception ignored) {}

                    activity.adapter.setItem(activity.items, activity.selectedValue, activity.stickerViewScale);
                    activity.adapter.notifyDataSetChanged();

                } else {
                    if (AppUtils.nvl(activity.originalValue).equals("0")) {
                        activity.leftSet = 1;
                        activity.topSet = 1;
                        activity.rightSet = 1;
                        activity.bottomSet = 1;
                    }

                    // selectedValue and originalValue are both set, so the next message sees this
                    // choice as the previous one.
                    activity.selectedIndex = AppUtils.stringToInt(AppUtils.nvl(selectedValue));
                    activity.selectedValue = selectedValue;
                    activity.originalValue = selectedValue;

                    // "0" clears every side flag and width and switches the icons to line-setting
                    // mode with all side boxes unchecked. iconType 0 picks the _b drawables, and
                    // any other value picks the _w ones.
                    if (AppUtils.nvl(selectedValue).equals("0")) {
                        activity.leftSet = 0;
                        activity.topSet = 0;
                        activity.rightSet = 0;
                        activity.bottomSet = 0;
                        activity.rectLeft = 0;
                        activity.rectTop = 0;
                        activity.rectRight = 0;
                        activity.rectBottom = 0;

                        if (activity.iconType == 0) {
                            activity.rectRoundIcon.setImageResource(DrawableIds.radio_off_b);
                            activity.rectLineSettingIcon.setImageResource(DrawableIds.radio_on_b);
                        } else {
                            activity.rectRoundIcon.setImageResource(DrawableIds.radio_off_w);
                            activity.rectLineSettingIcon.setImageResource(DrawableIds.radio_on_w);
                        }

                        if (activity.iconType == 0) {
                            activity.lineTopIcon.setImageResource(DrawableIds.sch_check_off_b);
                            activity.lineLeftIcon.setImageResource(DrawableIds.sch_check_off_b);
                            activity.lineRightIcon.setImageResource(DrawableIds.sch_check_off_b);
                            activity.lineBottomIcon.setImageResource(DrawableIds.sch_check_off_b);
                        } else {
                            activity.lineTopIcon.setImageResource(DrawableIds.sch_check_off_w);
                            activity.lineLeftIcon.setImageResource(DrawableIds.sch_check_off_w);
                            activity.lineRightIcon.setImageResource(DrawableIds.sch_check_off_w);
                            activity.lineBottomIcon.setImageResource(DrawableIds.sch_check_off_w);
                        }

                        activity.selectedValue = "0";
                        activity.rectRoundWidth = 0;
                    } else {
                        // Any other width turns all four sides on, so the checks below copy the
                        // width to every side.
                        activity.leftSet = 1;
                        activity.topSet = 1;
                        activity.rightSet = 1;
                        activity.bottomSet = 1;
                    }

                    activity.adapter.setItem(activity.items, activity.selectedValue, activity.stickerViewScale);
                    activity.adapter.notifyDataSetChanged();

                    // These run after the adapter update and parse the raw selectedValue. With
                    // "3", all four rect sides become 3. For "0", every flag is 0 and the sides
                    // stay 0.
                    if (activity.leftSet > 0) {
                        activity.rectLeft = AppUtils.stringToInt(AppUtils.nvl(selectedValue));
                    }
                    if (activity.topSet > 0) {
                        activity.rectTop = AppUtils.stringToInt(AppUtils.nvl(selectedValue));
                    }
                    if (activity.rightSet > 0) {
                        activity.rectRight = AppUtils.stringToInt(AppUtils.nvl(selectedValue));
                    }
                    if (activity.bottomSet > 0) {
                        activity.rectBottom = AppUtils.stringToInt(AppUtils.nvl(selectedValue));
                    }

                    // This is called last so the style preview reads the side widths just set.
                    activity.showLineStyle();
                }
            }
        }
    }
}
