/*
 * Applies a number picker value to the diary frame margin screen. When extraFlag is set, one value
 * drives every margin at once; otherwise marginType picks the single margin to change. Each change
 * writes both the activity's margin field and its label, so the stored values and the text shown
 * stay the same.
 */
package app.listeners;

import android.widget.NumberPicker;

import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;
import app.util.AppUtils;

public final class DiaryFrameMarginValueListener implements NumberPicker.OnValueChangeListener {

    public final DiaryFrameMarginActivity activity;

    public DiaryFrameMarginValueListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // extraFlag on sets all ten margins to newVal.
        if (activity.extraFlag) {
            activity.topMargin = newVal;
            activity.leftMargin = newVal;
            activity.rightMargin = newVal;
            activity.bottomMargin = newVal;

            activity.twoCenterMargin = newVal;

            activity.threeLeftMargin = newVal;
            activity.threeRightMargin = newVal;

            activity.fourLeftMargin = newVal;
            activity.fourCenterMargin = newVal;
            activity.fourRightMargin = newVal;

            // Labels are filled before the LINE check, which may blank two of them afterwards.
            activity.leftValueText.setText(activity.leftMargin+"");
            activity.topValueText.setText(activity.topMargin+"");
            activity.rightValueText.setText(activity.rightMargin+"");
            activity.bottomValueText.setText(activity.bottomMargin+"");
            activity.twoCenterText.setText(activity.twoCenterMargin+"");
            activity.threeLeftText.setText(activity.threeLeftMargin+"");
            activity.threeRightText.setText(activity.threeRightMargin+"");
            activity.fourLeftText.setText(activity.fourLeftMargin+"");
            activity.fourCenterText.setText(activity.fourCenterMargin+"");
            activity.fourRightText.setText(activity.fourRightMargin+"");
            // For LINE frames, top and bottom margins are forced to 0 and their labels left empty.
            // Example: newVal 8 with type LINE gives 8 for the other eight margins, 0 for top and
            // bottom, and blank top and bottom labels.
            if (AppUtils.nvl(activity.type).equals("LINE")) {
                activity.topMargin = 0;
                activity.bottomMargin = 0;
                activity.topValueText.setText("");
                activity.bottomValueText.setText("");
            }
        } else {
            // marginType codes: 1 top, 2 left, 3 right, 4 bottom, 5 two-column centre, 6–7
            // three-column left and right, 8–10 four-column left, centre and right; any other
            // value changes nothing.
            if (activity.marginType == 1) {
                activity.topMargin = newVal;
                activity.topValueText.setText(activity.topMargin+"");
            } else if (activity.marginType == 2) {
                activity.leftMargin = newVal;
                activity.leftValueText.setText(activity.leftMargin+"");
            } else if (activity.marginType == 3) {
                activity.rightMargin = newVal;
                activity.rightValueText.setText(activity.rightMargin+"");
            } else if (activity.marginType == 4) {
                activity.bottomMargin = newVal;
                activity.bottomValueText.setText(activity.bottomMargin+"");
            } else if (activity.marginType == 5) {
                activity.twoCenterMargin = newVal;
                activity.twoCenterText.setText(activity.twoCenterMargin+"");
            } else if (activity.marginType == 6) {
                activity.threeLeftMargin = newVal;
                activity.threeLeftText.setText(activity.threeLeftMargin+"");
            } else if (activity.marginType == 7) {
                activity.threeRightMargin = newVal;
                activity.threeRightText.setText(activity.threeRightMargin+"");
            } else if (activity.marginType == 8) {
                activity.fourLeftMargin = newVal;
                activity.fourLeftText.setText(activity.fourLeftMargin+"");
            } else if (activity.marginType == 9) {
                activity.fourCenterMargin = newVal;
                activity.fourCenterText.setText(activity.fourCenterMargin+"");
            } else if (activity.marginType == 10) {
                activity.fourRightMargin = newVal;
                activity.fourRightText.setText(activity.fourRightMargin+"");
            }
        }
    }
}
