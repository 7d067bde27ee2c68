package app.listeners;

import app.util.AppUtils;
import app.util.OnCountListener;
import com.google.android.gms.internal.ads.b_2;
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
            b_2.A(new StringBuilder(), a.oneValue, "", a.oneText);
        } else if (AppUtils.nvl(elementName).equals("TWO")) {
            a.twoValue = countValue;
            b_2.A(new StringBuilder(), a.twoValue, "", a.twoText);
        } else if (AppUtils.nvl(elementName).equals("THREE")) {
            a.threeValue = countValue;
            b_2.A(new StringBuilder(), a.threeValue, "", a.threeText);
        } else if (AppUtils.nvl(elementName).equals("FOUR")) {
            a.fourValue = countValue;
            b_2.A(new StringBuilder(), a.fourValue, "", a.fourText);
        }

        // Runs on every call, including unknown element names.
        a.refreshFrame();
    }
}
