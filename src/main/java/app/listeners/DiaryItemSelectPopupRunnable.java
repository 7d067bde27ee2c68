/*
 * Runnable that opens the item menu for one cell of the diary view, or closes the menu if it is
 * already open. It reads a DiaryItemSelectParams bundle and records the selected group on the
 * activity. It works out the cell's pixel width and height, from the live layout first and slot
 * defaults as a fallback, and centers a popup over the container's screen position. The text,
 * photo, icon and check rows each get a listener carrying the same cell data, while the delete row
 * gets only the index. In both branches a DiaryItemPostRunnable is posted 20 ms later.
 */
package app.listeners;

import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryItemSelectPopupRunnable implements Runnable {

    public final DiaryItemSelectParams params;

    public DiaryItemSelectPopupRunnable(DiaryItemSelectParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        DiaryItemSelectParams params = this.params;
        final DiaryViewActivity diaryView = params.diaryView;
        final LinearLayout container = params.container;
        // The pending flag is cleared first, before any of the work below, whichever branch runs.
        diaryView.pendingPopup = false;
        final int containerType = params.index;
        int uid = params.group;
        // The group from params becomes the activity's selected order number and is also passed as
        // uid to every item listener.
        diaryView.selectedOrderNum = uid;
        int cellId = params.cellId;

        // Find the live width of the selected cell in the body container.
        int containerPxWidth = 0;
        // Walks contentLayout as rows of columns of items. Each row and column child is cast to
        // LinearLayout, while item children that are not LinearLayouts are skipped.
        int rowIndex = 0;
        while (rowIndex < diaryView.contentLayout.getChildCount()) {
            LinearLayout row = (LinearLayout) diaryView.contentLayout.getChildAt(rowIndex);
            int colIndex = 0;
            while (colIndex < row.getChildCount()) {
                LinearLayout col = (LinearLayout) row.getChildAt(colIndex);
                int itemIndex = 0;
                while (itemIndex < col.getChildCount()) {
                    if (col.getChildAt(itemIndex) instanceof LinearLayout) {
                        LinearLayout candidate = (LinearLayout) col.getChildAt(itemIndex);
                        // A match is a child whose view tag equals cellId. A width of 0, as before
                        // layout, leaves containerPxWidth at 0, so the slot fallback below
                        // applies.
                        if (DiaryViewActivity.getViewTag(candidate) == cellId) {
                            int liveWidth = candidate.getWidth();
                            if (liveWidth > 0) {
                                containerPxWidth = liveWidth;
                            }
                            // break leaves only the item loop. The column and row scans keep
                            // going, so a later match with a positive width would replace this
                            // one.
                            break;
                        }
                    }
                    itemIndex++;
                }
                colIndex++;
            }
            rowIndex++;
        }

        int halfContainerWidth = containerPxWidth;
        int slotType = params.mode;
        // Fallback by slot type: mode 1 uses colWidth1, 2 uses colWidth2, 3 uses colWidth3 and 4
        // uses colWidth4. Any other mode leaves the width at 0. For example, mode 3 with no live
        // width gives colWidth3.
        if (containerPxWidth == 0) {
            if (slotType == 1) {
                halfContainerWidth = diaryView.colWidth1;
            } else {
                int slotWidth = slotType == 2 ? diaryView.colWidth2 : 0;
                if (slotType == 3) {
                    slotWidth = diaryView.colWidth3;
                }
                halfContainerWidth = slotWidth;
                if (slotType == 4) {
                    halfContainerWidth = diaryView.colWidth4;
                }
            }
        }

        // Determine the height of the container in its slot.
        int containerPxHeight = diaryView.getContentHeight(containerType);
        // A height of 0 from getContentHeight falls back the same way, to the slot's default
        // height converted by toPixels. Modes outside 1 to 4 give 0.
        if (containerPxHeight == 0) {
            if (slotType == 1) {
                containerPxHeight = diaryView.toPixels(diaryView.oneDefaultHeight);
            } else {
                int slotHeight = slotType == 2 ? diaryView.toPixels(diaryView.twoDefaultHeight) : 0;
                if (slotType == 3) {
                    slotHeight = diaryView.toPixels(diaryView.threeDefaultHeight);
                }
                containerPxHeight = slotHeight;
                if (slotType == 4) {
                    containerPxHeight = diaryView.toPixels(diaryView.fourDefaultHeight);
                }
            }
        }

        // Get the container's position on the screen.
        int screenX = 0;
        // If getLocationOnScreen throws, both coordinates stay 0 and the popup is placed from the
        // screen's top-left corner.
        int screenY = 0;
        try {
            int[] location = new int[2];
            container.getLocationOnScreen(location);
            screenX = location[0];
            screenY = location[1];
        } catch (Exception ex) {
        }

        // If the popup is already visible, dismiss it. Otherwise, show the
        // menu popup so the user can change the item type or delete the item.
        if (diaryView.itemPopup != null && diaryView.itemPopup.isShowing()) {
            // A tap while the menu is showing only closes it; no new popup is built in that case.
            diaryView.itemPopup.dismiss();
        } else {
            Point menuPopupLocation = new Point();
            menuPopupLocation.x = screenX;
            menuPopupLocation.y = screenY;
            // The popup layout is inflated without a parent, so its size is only known after the
            // explicit measure further down.
            LayoutInflater inflater = (LayoutInflater) diaryView.getSystemService("layout_inflater");
            View itemSelectPopView = inflater.inflate(LayoutRes.diary_item_select_pop, null);
            LinearLayout menuContainer = (LinearLayout) itemSelectPopView.findViewById(ViewIds.ll_body);
            LinearLayout textLayout = (LinearLayout) itemSelectPopView.findViewById(ViewIds.ll_text);
            LinearLayout photoLayout = (LinearLayout) itemSelectPopView.findViewById(ViewIds.ll_photo);
            LinearLayout iconLayout = (LinearLayout) itemSelectPopView.findViewById(ViewIds.ll_icon);
            LinearLayout checkLayout = (LinearLayout) itemSelectPopView.findViewById(ViewIds.ll_check);
            LinearLayout deleteLayout = (LinearLayout) itemSelectPopView.findViewById(ViewIds.ll_delete);
            ImageView textIcon = (ImageView) itemSelectPopView.findViewById(ViewIds.iv_text);
            ImageView photoIcon = (ImageView) itemSelectPopView.findViewById(ViewIds.iv_photo);
            ImageView iconIcon = (ImageView) itemSelectPopView.findViewById(ViewIds.iv_icon);
            ImageView checkIcon = (ImageView) itemSelectPopView.findViewById(ViewIds.iv_check);
            ImageView deleteIcon = (ImageView) itemSelectPopView.findViewById(ViewIds.iv_delete);
            TextView textTextView = (TextView) itemSelectPopView.findViewById(ViewIds.tv_text);
            TextView photoTextView = (TextView) itemSelectPopView.findViewById(ViewIds.tv_photo);
            TextView iconTextView = (TextView) itemSelectPopView.findViewById(ViewIds.tv_icon);
            TextView checkTextView = (TextView) itemSelectPopView.findViewById(ViewIds.tv_check);
            TextView deleteTextView = (TextView) itemSelectPopView.findViewById(ViewIds.tv_delete);
            try {
                // The menu body's background is recolored in place with a 1 dp border in the line
                // color and a fill in the background color. If the background is not a
                // GradientDrawable, the exception is swallowed and the layout keeps its own
                // background.
                GradientDrawable menuBackground = (GradientDrawable) menuContainer.getBackground();
                int borderWidthPx = (int) AppUtils.dpToPixel(diaryView, 1);
                menuBackground.setStroke(borderWidthPx, diaryView.lineColor);
                menuBackground.setColor(diaryView.bgColor);
            } catch (Exception ex2) {
            }
            textTextView.setTextColor(diaryView.textColor);
            photoTextView.setTextColor(diaryView.textColor);
            iconTextView.setTextColor(diaryView.textColor);
            checkTextView.setTextColor(diaryView.textColor);
            deleteTextView.setTextColor(diaryView.textColor);
            AppUtils.setFontType(diaryView, textTextView, 14);
            AppUtils.setFontType(diaryView, photoTextView, 14);
            AppUtils.setFontType(diaryView, iconTextView, 14);
            AppUtils.setFontType(diaryView, checkTextView, 14);
            AppUtils.setFontType(diaryView, deleteTextView, 14);
            // themeType 0 selects the _b icon set and any other value selects the _w set. The
            // delete icon is delete_b1 in both.
            if (diaryView.themeType == 0) {
                textIcon.setImageResource(DrawableIds.text_b);
                photoIcon.setImageResource(DrawableIds.image_b);
                iconIcon.setImageResource(DrawableIds.icon_b);
                checkIcon.setImageResource(DrawableIds.check_box_icon_b);
                deleteIcon.setImageResource(DrawableIds.delete_b1);
            } else {
                textIcon.setImageResource(DrawableIds.text_w);
                photoIcon.setImageResource(DrawableIds.image_w);
                iconIcon.setImageResource(DrawableIds.icon_w);
                checkIcon.setImageResource(DrawableIds.check_box_icon_w);
                deleteIcon.setImageResource(DrawableIds.delete_b1);
            }
            // The delete option is only shown for mode 1 items.
            if (slotType == 1) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }

            // Copies this cell's ids, mode, index, pixel size, tag and colors into locals, so
            // every item listener receives the same snapshot.
            final DiaryItemSelectParams paramsRef = params;
            final DiaryViewActivity diaryViewRef = diaryView;
            final LinearLayout containerRef = container;
            final int cellIdArg = cellId;
            final int modeArg = slotType;
            final int indexArg = containerType;
            final int widthArg = halfContainerWidth;
            final int heightArg = containerPxHeight;
            final String tagArg = paramsRef.tag;
            final int bgColorArg = paramsRef.bgColor;
            final int textColorArg = paramsRef.textColor;
            final int lineColorArg = paramsRef.lineColor;
            final int lineWidthArg = paramsRef.lineWidth;
            // The text, photo, icon and check listeners all take the same thirteen arguments and
            // differ only in the handler class that receives them.
            textLayout.setOnClickListener(new DiaryItemTextClickListener(diaryViewRef, containerRef, cellIdArg, uid, modeArg, indexArg, widthArg, heightArg, tagArg, bgColorArg, textColorArg, lineColorArg, lineWidthArg));
            photoLayout.setOnClickListener(new DiaryItemPhotoClickListener(diaryViewRef, containerRef, cellIdArg, uid, modeArg, indexArg, widthArg, heightArg, tagArg, bgColorArg, textColorArg, lineColorArg, lineWidthArg));
            iconLayout.setOnClickListener(new DiaryItemIconClickListener(diaryViewRef, containerRef, cellIdArg, uid, modeArg, indexArg, widthArg, heightArg, tagArg, bgColorArg, textColorArg, lineColorArg, lineWidthArg));
            checkLayout.setOnClickListener(new DiaryItemCheckClickListener(diaryViewRef, containerRef, cellIdArg, uid, modeArg, indexArg, widthArg, heightArg, tagArg, bgColorArg, textColorArg, lineColorArg, lineWidthArg));
            // Delete needs only the activity and the container index.
            deleteLayout.setOnClickListener(new DiaryViewDeleteClickListener(diaryViewRef, indexArg));
            diaryView.itemPopup = new PopupWindow(diaryView);
            diaryView.itemPopup.setContentView(itemSelectPopView);
            // -2 is WRAP_CONTENT, so the popup takes the measured size of its content. Making it
            // focusable lets it receive key events.
            diaryView.itemPopup.setWidth(-2);
            diaryView.itemPopup.setHeight(-2);
            diaryView.itemPopup.setFocusable(true);
            // Every dismissal, including the tap in the branch above, goes through
            // PopupDismissListener5 with this activity and container.
            diaryView.itemPopup.setOnDismissListener(new PopupDismissListener5(diaryViewRef, containerRef));
            // Center the menu popup on the selected container.
            itemSelectPopView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            // A spec of 0 is UNSPECIFIED, so the content reports its natural size. Example: a
            // container 300 px wide and a popup 120 px wide give offsetX = 150 - 60 = 90, so the
            // popup's left edge sits at screenX + 90 and its center lines up with the container's
            // center.
            int popupWidthPx = itemSelectPopView.getMeasuredWidth();
            int offsetX = (halfContainerWidth / 2) - (popupWidthPx / 2);
            int popupHeightPx = itemSelectPopView.getMeasuredHeight();
            // Vertical centering works the same way: a 200 px tall container and an 80 px popup
            // give offsetY = 100 - 40 = 60 below screenY.
            int offsetY = (containerPxHeight / 2) - (popupHeightPx / 2);
            try {
                // Removes the popup window's own background. Any exception is ignored, so the
                // popup is still shown.
                diaryView.itemPopup.setBackgroundDrawable(null);
            } catch (Exception ex3) {
            }
            // Gravity 0 makes x and y absolute coordinates: the container's screen position plus
            // the centering offsets.
            diaryView.itemPopup.showAtLocation(itemSelectPopView, 0, menuPopupLocation.x + offsetX, menuPopupLocation.y + offsetY);
        }
        try {
            // Posted in both branches, 20 ms later on the activity's handler, with the same
            // container and cellId. A failure to post is swallowed.
            diaryView.handler.postDelayed(new DiaryItemPostRunnable(diaryView, container, cellId), 20L);
        } catch (Exception ex4) {
        }
    }

}
