/*
 * Handles a tap on an image item in the diary view, and does nothing while the diary is locked. In
 * view mode it looks up the item's stored photo name and opens it full screen. In edit mode it
 * selects and highlights the item, records its position, frame index and width limit on the
 * activity, shows the edit menu, and opens the image picker when no photo is stored yet. Saved
 * items are matched by database idx, and unsaved ones by content uid, order number and IMAGE type.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.PhotoDetailActivity;

public final class DiaryItemClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final int itemTag;
    public final int itemIdx;
    public final String contentUid;
    public final int position;
    public final ImageView thumbView;
    public final int frameIndex;
    public final int leftMargin;
    public final int rightMargin;
    public final int minWidth;
    public final LinearLayout container;

    public DiaryItemClickListener(DiaryViewActivity activity, int itemTag, int itemIdx, String contentUid, int position, ImageView thumbView, int frameIndex, int leftMargin, int rightMargin, int minWidth, LinearLayout container) {
        this.activity = activity;
        this.itemTag = itemTag;
        this.itemIdx = itemIdx;
        this.contentUid = contentUid;
        this.position = position;
        this.thumbView = thumbView;
        this.frameIndex = frameIndex;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.minWidth = minWidth;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        if (act.isLocked) return;
        // Cleared on every tap, before either branch runs, so no earlier content selection carries
        // over.
        act.selectedContentUid = "";
        if (!act.isEditMode) {
            // View mode: open the stored image of the clicked item full screen
            boolean contentTarget = false;
            String str = "";
            // A positive itemIdx marks a saved item, which is matched by idx alone. Zero or less
            // falls back to matching the content uid plus the order number of the item found by
            // itemTag.
            if (itemIdx > 0) {
                int index = 0;
                while (true) {
                    if (index >= act.diaryItems.size()) break;
                    if (act.diaryItems.get(index).idx == itemIdx) {
                        str = AppUtils.nvl(act.diaryItems.get(index).content);
                        contentTarget = true;
                        break;
                    }
                    index++;
                }
            } else {
                int targetOrder = act.findItem(itemTag).orderNum;
                int index = 0;
                while (true) {
                    if (index >= act.diaryItems.size()) break;
                    if (AppUtils.nvl(act.diaryItems.get(index).contentUid).equals(AppUtils.nvl(contentUid)) && act.diaryItems.get(index).orderNum == targetOrder && AppUtils.nvl(act.diaryItems.get(index).type).equals("IMAGE")) {
                        str = AppUtils.nvl(act.diaryItems.get(index).content);
                        contentTarget = true;
                        break;
                    }
                    index++;
                }
            }
            String contentStr = "";
            
            // contentTarget stays false when no entry matches, which leaves contentStr empty, so
            // no photo screen is opened.
            if (contentTarget) contentStr = str;
            
            if (!AppUtils.nvl(contentStr).equals("")) {
                Intent i = new Intent(act, PhotoDetailActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Photos are kept by file name in a photo folder under the app's private files
                // directory, so the full path is rebuilt from the stored name.
                i.putExtra(
                        "photoPath",
                        act.getFilesDir() + "/photo/" +
                                AppUtils.nvl(contentStr)
                );
                act.startActivity(i);
            }
        } else {
            act.hideKeyboard();
            act.selectItem(itemTag);
            act.clearFocus();
            int viewTag = DiaryViewActivity.getViewTag(thumbView);
            // Copies text from the views back into the items before the selection fields below are
            // updated.
            act.syncTextFromViews();
            act.highlightItem(container, viewTag);
            act.selectedTag = viewTag;

            act.selectedIndex = position;
            act.selectedType = frameIndex;

            // The usable width is the thumbnail width minus both margins, with minWidth as the
            // floor. For example, width 300 with margins 20 and 20 gives 260. With minWidth 200, a
            // width of 220 gives 180, which is raised to 200.
            int itemWidth = thumbView.getWidth() - (leftMargin + rightMargin);
            if (itemWidth > minWidth)
                act.selectedMaxWidth = itemWidth;
            else
                act.selectedMaxWidth = minWidth;

            // Remembers the selected item's current content, which is empty when no photo has been
            // added yet.
            act.removePhotoName = AppUtils.nvl(act.findItem(act.selectedTag).content);
            act.showEditMenu();
            act.showEditMenu();
            act.highlightItem(container, viewTag);

            String contentStr = "";

            // Same lookup as in view mode: a saved item by idx, an unsaved one by uid, order
            // number and IMAGE type. The first match wins.
            if (itemIdx > 0) {
                for (int i = 0; i < act.diaryItems.size(); i++) {
                    if (act.diaryItems.get(i).idx == itemIdx) {
                        contentStr = AppUtils.nvl(act.diaryItems.get(i).content);
                        break;
                    }
                }
            } else {
                int targetOrder = act.findItem(itemTag).orderNum;

                for (int i = 0; i < act.diaryItems.size(); i++) {
                    if (AppUtils.nvl(act.diaryItems.get(i).contentUid).equals(AppUtils.nvl(contentUid))) {
                        if (act.diaryItems.get(i).orderNum == targetOrder && AppUtils.nvl(act.diaryItems.get(i).type).equals("IMAGE")) {
                            contentStr = AppUtils.nvl(act.diaryItems.get(i).content);
                            break;
                        }
                    }
                }
            }

            // No image stored yet for this item
            if (AppUtils.nvl(contentStr).equals(""))
                act.openImagePicker();
        }
    }
}
