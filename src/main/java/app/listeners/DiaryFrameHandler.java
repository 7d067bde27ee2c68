/*
 * Turns item-menu messages from the diary frame editor into edits of the activity's contentItems
 * list. Each message carries the target item's tag in obj and the action in what, and items are
 * matched by comparing both tags after AppUtils.nvl. Insert actions only shift orderNum values and
 * pass the freed number to openTypeSelector. Moves reorder the list and renumber it from 1, delete
 * shows a confirmation dialog, and the margin action opens a separate screen seeded with the
 * item's current margins.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.DiaryItem;
import app.res.AnimRes;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameActivity;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

/**
 * 다이어리 프레임 핸들러 (Item Menu Handler)
 * 메시지 what:
 * 1 = 위에 항목 추가
 * 2 = 아래에 항목 추가
 * 3 = 삭제
 * 4 = 위로 이동
 * 5 = 아래로 이동
 * 6 = 여백 설정
 */
public final class DiaryFrameHandler extends Handler {
    public final DiaryFrameActivity activity;

    /**
     * Messages are handled on the given looper, and cases 3 and 6 build a dialog and start an
     * activity, so it has to be the UI thread's looper.
     */
    public DiaryFrameHandler(DiaryFrameActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A non-String obj throws ClassCastException here, and a what value outside 1 to 6 matches
        // no branch and does nothing.
        String tag = (String) msg.obj;
        int what = msg.what;

        String targetTag = AppUtils.nvl(tag);
        int targetOrderNum = -1;
        DiaryFrameActivity act = activity;

        // Insert above: from the matching item onward every orderNum goes up by one, and the
        // target's old number goes to the new item. Example: orders 1,2,3 with the target at 2
        // become 1,3,4, and openTypeSelector gets 2. With no match nothing shifts and -1 is
        // passed.
        if (what == 1) {
            int i;
            boolean found = false;
            for (i = 0; i < act.contentItems.size(); i++) {
                if (AppUtils.nvl(act.contentItems.get(i).tag).equals(AppUtils.nvl(targetTag))) {
                    targetOrderNum = act.contentItems.get(i).orderNum;
                    found = true;
                }
                if (found) {
                    act.contentItems.get(i).orderNum += 1;
                }
            }
            act.openTypeSelector(targetOrderNum);

        } else if (what == 2) {
            // Insert below: the shift runs before the match test, so only items after the target
            // move and the target keeps its number. Example: 1,2,3 with the target at 2 become
            // 1,2,4, and openTypeSelector gets 3.
            int i;
            boolean found = false;
            for (i = 0; i < act.contentItems.size(); i++) {
                if (found) {
                    act.contentItems.get(i).orderNum += 1;
                }
                if (AppUtils.nvl(act.contentItems.get(i).tag).equals(AppUtils.nvl(targetTag))) {
                    targetOrderNum = act.contentItems.get(i).orderNum + 1; // +1인 이유는 아래에 추가
                    found = true;
                }
            }
            act.openTypeSelector(targetOrderNum);

        } else if (what == 4) {
            // Move up: the first matching item is removed and reinserted one slot earlier, which
            // swaps it with its upper neighbour.
            DiaryItem diaryItem = new DiaryItem();
            int currentIndex = -1;
            for (int i = 0; i < act.contentItems.size(); i++) {
                if (AppUtils.nvl(act.contentItems.get(i).tag).equals(AppUtils.nvl(targetTag))) {
                    diaryItem = act.contentItems.get(i);
                    currentIndex = i;
                    break;
                }
            }
            if (currentIndex == 0) return; // 맨 위면 이동 불가

            // With no match the order is left alone, but the renumbering and refresh below still
            // run.
            if (currentIndex > -1) {
                act.contentItems.remove(currentIndex);
                act.contentItems.add(currentIndex - 1, diaryItem);
            }
            // 순서 번호 재정렬
            for (int i = 0; i < act.contentItems.size(); i++) {
                // orderNum is rebuilt from list position. With tags A,B,C and B moved up, the list
                // becomes B,A,C numbered 1,2,3.
                act.contentItems.get(i).orderNum = i + 1;
            }
            act.refreshAdapter();

        } else if (what == 5) {
            DiaryItem diaryItem = new DiaryItem();
            int currentIndex = -1;
            for (int i = 0; i < act.contentItems.size(); i++) {
                if (AppUtils.nvl(act.contentItems.get(i).tag).equals(AppUtils.nvl(targetTag))) {
                    diaryItem = act.contentItems.get(i);
                    currentIndex = i;
                    break;
                }
            }
            // On an empty list currentIndex stays -1, which equals size-1, so this also returns
            // before anything changes.
            if (currentIndex == act.contentItems.size() - 1) return; // 맨 아래면 이동 불가

            // Otherwise the item swaps with its lower neighbour, the mirror of the move-up case.
            if (currentIndex > -1) {
                act.contentItems.remove(currentIndex);
                act.contentItems.add(currentIndex + 1, diaryItem);
            }
            // 순서 번호 재정렬
            for (int i = 0; i < act.contentItems.size(); i++) {
                act.contentItems.get(i).orderNum = i + 1;
            }
            act.refreshAdapter();

        } else if (what == 3) {
            // Delete: nothing is removed here. Removal is left to the RemoveTagClickListener on
            // the confirm row, which gets the tag and this dialog.
            int themeId = StyleRes.AppDialog;
            AlertDialog.Builder builder = new AlertDialog.Builder(act, themeId);
            View customView = act.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);

            builder.setView(customView);
            final AlertDialog dialog = builder.create();
            try {
                // A transparent window background lets the custom layout's body shape show, and
                // the title bar is dropped. A failure in either is ignored and leaves the default
                // look.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception ignored) {}

            TextView tvMsg = customView.findViewById(ViewIds.tv_msg);
            LinearLayout llBody = customView.findViewById(ViewIds.ll_body);
            LinearLayout llTop = customView.findViewById(ViewIds.ll_top);
            LinearLayout llBottom = customView.findViewById(ViewIds.ll_bottom);
            LinearLayout llRoot = customView.findViewById(ViewIds.ll_root);
            LinearLayout llSave = customView.findViewById(ViewIds.ll_save);
            LinearLayout llCancel = customView.findViewById(ViewIds.ll_cancel);
            TextView tvSave = customView.findViewById(ViewIds.tv_save);
            TextView tvCancel = customView.findViewById(ViewIds.tv_cancel);

            try {
                // The body is tinted with the page background. If the body background is not a
                // GradientDrawable, the cast fails and the layout's own color stays.
                GradientDrawable gradientDrawable = (GradientDrawable) llBody.getBackground();
                gradientDrawable.setColor(act.pageBgColor);
            } catch (Exception ignored) {}

            // Taps on the outer areas dismiss the dialog. The no-op listener makes the body
            // clickable, so taps inside it are consumed there and do not reach the root's dismiss
            // listener.
            llRoot.setOnClickListener(new DialogDismissListener(dialog));
            llTop.setOnClickListener(new DialogDismissListener2(dialog));
            llBottom.setOnClickListener(new DialogDismissListener3(dialog));
            llBody.setOnClickListener(new NoOpClickListener());
            llSave.setOnClickListener(new RemoveTagClickListener(act, targetTag, dialog));
            llCancel.setOnClickListener(new DialogDismissListener4(dialog));

            tvMsg.setTextColor(act.textColor);
            tvSave.setTextColor(act.textColor);
            tvCancel.setTextColor(act.textColor);

            AppUtils.setFontType(act, tvMsg, 16);
            AppUtils.setFontType(act, tvSave, 15);
            AppUtils.setFontType(act, tvCancel, 15);

            tvMsg.setText(act.getString(StringResources.diary_content_delete));
            tvSave.setText(act.getResources().getString(StringResources.ok));
            tvCancel.setText(act.getResources().getString(StringResources.cancel)); dialog.show();

        } else if (what == 6) {
            // These defaults are sent when no item matches: an empty type and zero for every
            // margin.
            String contentType = "";
            int tempTopMargin = 0;
            int tempLeftMargin = 0;
            int tempRightMargin = 0;
            int tempBottomMargin = 0;
            int tempTwoCenterMargin = 0;
            int tempThreeLeftMargin = 0;
            int tempThreeRightMargin = 0;
            int tempFourLeftMargin = 0;
            int tempFourCenterMargin = 0;
            int tempFourRigthMargin = 0;

            // Only the first item with the tag is read.
            for (int i = 0; i < act.contentItems.size(); i++) {
                if (AppUtils.nvl(act.contentItems.get(i).tag).equals(AppUtils.nvl(targetTag))) {
                    contentType = AppUtils.nvl(act.contentItems.get(i).type);
                    tempTopMargin = act.contentItems.get(i).topMargin;
                    tempLeftMargin = act.contentItems.get(i).leftMargin;
                    tempRightMargin = act.contentItems.get(i).rightMargin;
                    tempBottomMargin = act.contentItems.get(i).bottomMargin;
                    tempTwoCenterMargin = act.contentItems.get(i).twoCenterMargin;
                    tempThreeLeftMargin = act.contentItems.get(i).threeLeftMargin;
                    tempThreeRightMargin = act.contentItems.get(i).threeRightMargin;
                    tempFourLeftMargin = act.contentItems.get(i).fourLeftMargin;
                    tempFourCenterMargin = act.contentItems.get(i).fourCenterMargin;
                    tempFourRigthMargin = act.contentItems.get(i).fourRigthMargin;
                    break;
                }
            }

            // 여백 설정창 열기
            Intent intent = new Intent(act, DiaryFrameMarginActivity.class);
            // Extras go by these exact key strings, including fourRigthMargin, so any reader must
            // use the same spelling.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("tag", targetTag);
            intent.putExtra("contentType", contentType);
            intent.putExtra("topMargin", tempTopMargin);
            intent.putExtra("leftMargin", tempLeftMargin);
            intent.putExtra("rightMargin", tempRightMargin);
            intent.putExtra("bottomMargin", tempBottomMargin);
            intent.putExtra("twoCenterMargin", tempTwoCenterMargin);
            intent.putExtra("threeLeftMargin", tempThreeLeftMargin);
            intent.putExtra("threeRightMargin", tempThreeRightMargin);
            intent.putExtra("fourLeftMargin", tempFourLeftMargin);
            intent.putExtra("fourCenterMargin", tempFourCenterMargin);
            intent.putExtra("fourRigthMargin", tempFourRigthMargin);
            // The margin screen's result returns through otherLauncher's registered callback, and
            // the fade transition is applied right after the launch.
            act.otherLauncher.launch(intent);
            act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        }
    }
}
