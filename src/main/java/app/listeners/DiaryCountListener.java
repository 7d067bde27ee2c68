/*
 * Receives a count for one of four named elements, stores it in the matching field, shows it in
 * the matching text view and recomputes the rect widths.
 */
package app.listeners;

import app.util.AppUtils;
import app.util.OnCountListener;
import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class DiaryCountListener implements OnCountListener {

    private final DiaryContentFrameActivity a;

    public DiaryCountListener(DiaryContentFrameActivity a) {
        this.a = a;
    }

    @Override
    public void onCount(int countValue, String elementName) {
        // 요소 이름에 따라 카운트 값 저장 및 UI 업데이트
        if (AppUtils.nvl(elementName).equals("ONE")) {
            a.oneValue = countValue;
            a.oneText.setText(new StringBuilder().append(a.oneValue).append("").toString());
        } else if (AppUtils.nvl(elementName).equals("TWO")) {
            // append("") adds nothing, so the text is the plain count, e.g. onCount(5, "TWO") sets
            // twoValue 5 and twoText "5".
            a.twoValue = countValue;
            a.twoText.setText(new StringBuilder().append(a.twoValue).append("").toString());
        } else if (AppUtils.nvl(elementName).equals("THREE")) {
            a.threeValue = countValue;
            a.threeText.setText(new StringBuilder().append(a.threeValue).append("").toString());
        } else if (AppUtils.nvl(elementName).equals("FOUR")) {
            a.fourValue = countValue;
            a.fourText.setText(new StringBuilder().append(a.fourValue).append("").toString());
        }

        // Runs for every name, even one matching none of the four, using all four stored values.
        a.applyRectWidths();
    }
}
