/*
 * Runs check-list actions on the checkbox screen's looper, chosen by message code. Each message
 * carries the tapped DiaryCheckItem in msg.obj, which is matched against the activity's checkItems
 * by tag. Code 1000 toggles the check state, 1100 opens the item's setting screen and 1200 removes
 * the item. Code 1300 puts the screen into edit mode for the item: it fills the title field,
 * copies the item's style into the last-used fields and scrolls to the item. A null item makes any
 * case do nothing, and unknown codes are ignored.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.model.DiaryCheckItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

public final class DiaryCheckBoxHandler extends Handler {
  public final DiaryCheckBoxActivity activity;

  public DiaryCheckBoxHandler(DiaryCheckBoxActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    int msgId = msg.what;
    switch (msgId) {
      case 1000: {
        // 체크박스 항목
        DiaryCheckItem checkItem = (DiaryCheckItem) msg.obj;
        if (checkItem != null) {
          int checkTag = checkItem.tag;
          int checkYn = checkItem.checkYn;
          
          DiaryCheckBoxActivity mAct = activity;
          int cTag = checkTag;
          // 2 becomes 1, any other value becomes 2
          int uCheckYn = 2;
          if (checkYn == 2) {
            uCheckYn = 1;
          }
          
          // Only the first item with the tag is changed; later items with the same tag keep their
          // state.
          for (int i = 0; i < mAct.checkItems.size(); i++) {
            if (mAct.checkItems.get(i).tag == cTag) {
              mAct.checkItems.get(i).checkYn = uCheckYn;
              break;
            }
          }
          // The list is redrawn from checkItems even when no tag matched.
          mAct.refreshItems();
        }
        break;
      }
      case 1100: {
        DiaryCheckItem checkItem = (DiaryCheckItem) msg.obj;
        if (checkItem != null) {
          // This case only opens the setting screen, passing false and the item's tag; the list
          // data is not changed.
          DiaryCheckBoxActivity.openCheckBoxSetting(activity, false, checkItem.tag);
        }
        break;
      }
      case 1200: {
        DiaryCheckItem checkItem = (DiaryCheckItem) msg.obj;
        if (checkItem != null) {
          int checkTag = checkItem.tag;
          
          // If no tag matches, checkIndex stays -1 and nothing is removed.
          int checkIndex = -1;
          for (int i = 0; i < activity.checkItems.size(); i++) {
            if (activity.checkItems.get(i).tag == checkTag) {
              checkIndex = i;
              break;
            }
          }
          // This skips removal when no item matched, including an empty list.
          if (checkIndex >= 0 && activity.checkItems.size() > checkIndex) {
            activity.checkItems.remove(checkIndex);
          }
          // refreshItems runs whether or not an item was removed.
          activity.refreshItems();
        }
        break;
      }
      case 1300: {
        // 리슻 항목 수정
        DiaryCheckItem checkItem = (DiaryCheckItem) msg.obj;
        if (checkItem != null) {
          int checkTag = checkItem.tag;
          
          int scrollPosition = 0;
          String itemTitle = "";
          DiaryCheckBoxActivity mAct = activity;
          // isEditing and editingTag stay set after this message returns; nothing here clears
          // them.
          mAct.isEditing = true;
          mAct.editingTag = checkTag;
          for (int i = 0; i < mAct.checkItems.size(); i++) {
            if (mAct.checkItems.get(i).tag == checkTag) {
              scrollPosition = i;
              itemTitle = AppUtils.nvl(mAct.checkItems.get(i).title);
              break;
            }
          }

          // A title of a single space is shown as an empty field, so " " becomes "" and the cursor
          // lands at position 0.
          if (AppUtils.nvl(itemTitle).equals(" ")) {
            itemTitle = "";
          }

          // This pass matches editingTag, which was just set to the same tag, so it copies the
          // same item's font, code, color and sizes into the last-used fields.
          for (int i = 0; i < mAct.checkItems.size(); i++) {
            if (mAct.checkItems.get(i).tag == mAct.editingTag) {
              mAct.lastFont = AppUtils.nvl(mAct.checkItems.get(i).font);
              mAct.lastCode = AppUtils.nvl(mAct.checkItems.get(i).code);
              mAct.lastColor = AppUtils.nvl(mAct.checkItems.get(i).color);
              mAct.lastSize = mAct.checkItems.get(i).size;
              mAct.lastIconSize = mAct.checkItems.get(i).iconSize;
              break;
            }
          }

          // The update bar is shown only for positive tags; a tag of 0 or less still enters edit
          // mode but leaves the bar as it was.
          if (mAct.editingTag > 0) {
            mAct.updateLayout.setVisibility(View.VISIBLE);
          }
          mAct.titleEdit.setText(AppUtils.nvl(itemTitle));
          // Any failure while placing the cursor at the end of the title is ignored, so focus and
          // the keyboard still follow.
          try {
            int pos = AppUtils.nvl(itemTitle).length();
            mAct.titleEdit.setSelection(pos);
          } catch (Exception e) {}
          mAct.titleEdit.requestFocus();
          InputMethodManager imm = (InputMethodManager)mAct.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(mAct.titleEdit, 0);
          
          if (scrollPosition > -1) {
            try {
              // The scroll to the item's index runs 200 ms later on uiHandler. Because
              // scrollPosition starts at 0, an unmatched tag scrolls to the first row.
              mAct.uiHandler.postDelayed(new DiaryCheckBoxScrollRunnable(mAct, scrollPosition), 200);
            } catch (Exception e) {}
          }
        }
        break;
      }
    }
  }
}
