/*
 * Builds each diary-frame row of a RecyclerView by hand, creating nested LinearLayout and
 * RelativeLayout views at bind time instead of inflating them. A DiaryItem in rows picks one of
 * four layouts, CUSTOM_ONE to CUSTOM_FOUR with one to four columns, along with its margins, gaps
 * and width ratios. TextItem entries in contents are matched to a row by contentTag and to a cell
 * by tag, and they supply each cell's type, paddings, alignment, font, colors and frame settings.
 * Content cells sit at holder.ll_diary → row → column → RelativeLayout frame → Integer-tagged
 * view. setItemHeight, addIconRow, addCheckIcons, addLineCell and applyCellBackgrounds all find
 * views by walking that four-level shape and matching tags, so a row must be attached before its
 * cells are filled, and applyCellBackgrounds runs after the row is finished. Theme colors are read
 * from ThemeSettings static fields in the constructor and in setDiaryFrameItem, and the
 * ItemTouchAdapter callbacks swap or remove entries in rows.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.model.ColorTag;
import app.model.DiaryCheckItem;
import app.model.DiaryIconItem;
import app.model.DiaryIconList;
import app.model.DiaryItem;
import app.model.ItemSize;
import app.model.LineStyle;
import app.model.TextItem;
import app.util.AppUtils;
import app.util.DiaryCellBackground;
import app.util.DiaryIconResolver;
import app.util.DiaryStickerHelper;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.Collections;
import kr.co.cysaria.mylog.R;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;

/**
 * getItemViewType is not overridden, so every position uses the same DiaryFrameHolder layout.
 * onBindViewHolder therefore rebuilds the whole cell tree on every bind instead of reusing views
 * made for a particular row type.
 */
public final class DiaryFrameAdapter extends RecyclerView.Adapter<DiaryFrameHolder> implements ItemTouchAdapter {
    /**
     * Used to create every view built during binding, to convert dp values, to locate the photo
     * directory and to start Glide requests; it is also the context handed to
     * AppUtils.loadUserData.
     */
    public final Context context;
    public final Handler handler;
    public final DropListener listener;
    /**
     * Adapter-wide text shown in a single-column DATE cell; when it is empty, that cell's TextView
     * gets no text, font or alignment.
     */
    public String text = "";
    /**
     * Pixel width shared among the columns of CUSTOM_TWO, CUSTOM_THREE and CUSTOM_FOUR rows, after
     * the row margins and the gaps between columns are subtracted.
     */
    public int contentWidth = 0;
    /**
     * Pixel width used for CUSTOM_ONE rows instead of contentWidth; the single cell gets this
     * width minus the row's left and right margins.
     */
    public int itemWidth = 0;
    /**
     * Icon-cell widths keyed by view tag. addIconRow deletes any older entry for a tag before
     * adding the new one, so each tag has at most one entry, which it then reads back to decide
     * how many icons fit on a line.
     */
    public final ArrayList<ItemSize> widthInfos = new ArrayList<>();
    /**
     * Icon edge length in dp for ICON cells. It must convert to at least one pixel, because
     * addIconRow divides the cell width by the converted value.
     */
    public int iconSize = 0;
    /**
     * Edge length in dp of each check icon's square box in CHECK cells.
     */
    public int checkIconSize = 0;
    /**
     * Screen density factor. toPixels multiplies dp by it and rounds up, so at density 2.75 a
     * value of 10 dp becomes 28 px.
     */
    public float density = 0.0f;
    /**
     * Color of the dashed border that applyStroke draws around cells; it is taken from
     * ThemeSettings.pointColor5.
     */
    public int pointColor = 0;
    /**
     * Fill color applied to the holder's bottom bar background when that background is a
     * GradientDrawable.
     */
    public int bottomColor = 0;
    /**
     * Chooses the menu icon set in onBindViewHolder: 0 picks the _b drawables and any other value
     * picks the _w drawables.
     */
    public int iconType = 0;
    /**
     * Default text color for cells whose content has no color. It is also the source of a LINE
     * cell's color when none is stored.
     */
    public int textColor = 0;
    /**
     * Background color painted on CUSTOM_ONE and CUSTOM_FOUR row containers.
     */
    public int bgColor = 0;
    /**
     * Right margin in dp placed after each check item's title.
     */
    public int checkTextMargin = 0;
    /**
     * Inner padding in dp for TEXT and TITLE TextViews.
     */
    public int textPadding = 0;
    /**
     * Inner padding in dp for the single-column DATE TextView.
     */
    public int titlePadding = 0;
    /**
     * Float scale used for the four-column row's center and right gaps. It is the same factor of
     * 10 as marginScale, applied in floating point.
     */
    public final float ratioScale = 10.0f;
    /**
     * Format string passed to DiaryStickerHelper.setDateType when a DATE cell has a ratio.
     */
    public String dateFormat = "";
    /**
     * Cell definitions. An entry belongs to a row when its contentTag equals the row's tag, takes
     * the column given by orderNum 1 to 4, and is found from a view by its own tag. Most lookups
     * stop at the first entry with a matching tag, so when tags are duplicated the earliest entry
     * is used.
     */
    public ArrayList<TextItem> contents = new ArrayList<>();
    /**
     * One entry per adapter position; getItemCount, moving and dismissing all act on this list.
     */
    public ArrayList<DiaryItem> rows = new ArrayList<>();
    /**
     * Icon entries, selected per cell either by itemUid or by diaryItemTag. addIconRow writes
     * diaryItemTag into the entries it matches by uid.
     */
    public ArrayList<DiaryIconItem> iconItems = new ArrayList<>();
    /**
     * Check entries, selected the same way as iconItems. addCheckIcons writes diaryItemTag into
     * the entries it matches by uid.
     */
    public ArrayList<DiaryCheckItem> checkItems = new ArrayList<>();
    /**
     * Stored margins and paddings are in tens of dp: a value of 2 becomes 20 dp, which is 60 px at
     * density 3.
     */
    public final int marginScale = 10;
    /**
     * Whether empty cells get the dashed border. onBindViewHolder sets it to true at the start of
     * every bind.
     */
    public boolean bordered = true;

    /**
     * Rebuilds the cell tree for one position from scratch. It chooses menu icons, builds the row
     * for its type, applies content backgrounds, colors the bottom bar, wires the six menu buttons
     * and the drag handle, and hides up, down or delete where they do not apply.
     */
    @Override
    public void onBindViewHolder(DiaryFrameHolder holder, int position) {
        // A recycled holder still holds the views of the row it showed before, so the whole tree
        // is cleared and rebuilt for this position.
        holder.ll_diary.removeAllViews();
        this.bordered = true;
        // Both icon sets use the same delete drawable; only the other five menu icons change with
        // iconType.
        if (this.iconType == 0) {
            holder.iv_menu1.setImageResource(R.drawable.addup_b);
            holder.iv_menu2.setImageResource(R.drawable.adddown_b);
            holder.iv_menu3.setImageResource(R.drawable.up_b);
            holder.iv_menu4.setImageResource(R.drawable.down_b);
            holder.iv_menu5.setImageResource(R.drawable.delete_b1);
            holder.iv_menu6.setImageResource(R.drawable.margin_b);
        } else {
            holder.iv_menu1.setImageResource(R.drawable.addup_w);
            holder.iv_menu2.setImageResource(R.drawable.adddown_w);
            holder.iv_menu3.setImageResource(R.drawable.up_w);
            holder.iv_menu4.setImageResource(R.drawable.down_w);
            holder.iv_menu5.setImageResource(R.drawable.delete_b1);
            holder.iv_menu6.setImageResource(R.drawable.margin_w);
        }
        // Throws IndexOutOfBoundsException if position is not below rows.size(). RecyclerView
        // binds only positions below getItemCount, which is the same size.
        DiaryItem diaryItem = this.rows.get(position);
        // The row type string selects the layout. Any other value adds no cell views to ll_diary,
        // although the menu setup below still runs.
        if (AppUtils.nvl(diaryItem.type).equals("CUSTOM_ONE")) {
            LinearLayout ll_diary = holder.ll_diary;
            // The row tag is a string. Here it is compared with TextItem.contentTag as an int;
            // findCellSpec compares it as text instead.
            String tag = AppUtils.nvl(diaryItem.tag);
            int height = diaryItem.contentHeight;
            int convert_tag = AppUtils.stringToInt(tag);
            int type = 0;
            // Takes the type of the first contents entry for this row, whatever its orderNum, to
            // decide whether a default height applies. Code 0 means that no entry matched or that
            // its type is not recognized.
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).contentTag == convert_tag) {
                    type = typeToCode(AppUtils.nvl(this.contents.get(j).type));
                    break;
                }
            }
            // Row margins use the tens-of-dp scale: leftMargin 3 at density 2 gives toPixels(30) =
            // 60 px.
            int leftMargin = toPixels(diaryItem.leftMargin * this.marginScale);
            int topMargin = toPixels(diaryItem.topMargin * this.marginScale);
            int rightMargin = toPixels(diaryItem.rightMargin * this.marginScale);
            int bottomMargin = toPixels(diaryItem.bottomMargin * this.marginScale);
            // contentHeight is replaced with a fixed 650 dp only when the row type code is 0.
            // SPACE, LINE and every other recognized type keep the stored height.
            if (type != 8 && type != 9 && type == 0) {
                height = toPixels(650);
            }
            // Outer container for the single cell; it is the row level in the tree that the tag
            // searches walk. It is attached to ll_diary before any content is added so that those
            // searches can reach the cell.
            LinearLayout linearLayoutAddView = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam = new LinearLayout.LayoutParams(-1, -2);
            layoutParamsAddLineParam.leftMargin = leftMargin;
            layoutParamsAddLineParam.rightMargin = rightMargin;
            layoutParamsAddLineParam.topMargin = topMargin;
            layoutParamsAddLineParam.bottomMargin = bottomMargin;
            layoutParamsAddLineParam.height = height;
            linearLayoutAddView.setLayoutParams(layoutParamsAddLineParam);
            ll_diary.addView(linearLayoutAddView);
            linearLayoutAddView.setOrientation(LinearLayout.VERTICAL);
            // The row is tagged with the numeric row tag. The searches compare tags only on the
            // children of frames, so this tag is never compared with cell tags.
            linearLayoutAddView.setTag(Integer.valueOf(convert_tag));
            linearLayoutAddView.setBackgroundColor(this.bgColor);
            // Inner column that owns the dotted card background and the border; its child is
            // either the frame or the spacer built below.
            LinearLayout linearLayoutAddView2 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam2 = new LinearLayout.LayoutParams(-1, -2);
            layoutParamsAddLineParam2.leftMargin = 0;
            layoutParamsAddLineParam2.topMargin = 0;
            layoutParamsAddLineParam2.rightMargin = 0;
            layoutParamsAddLineParam2.bottomMargin = 0;
            layoutParamsAddLineParam2.height = height;
            linearLayoutAddView2.setLayoutParams(layoutParamsAddLineParam2);
            linearLayoutAddView.addView(linearLayoutAddView2);
            linearLayoutAddView2.setOrientation(LinearLayout.VERTICAL);
            // Gives the column an elevation of 10 px, so it casts a shadow over the row
            // background.
            linearLayoutAddView2.setElevation(10.0f);
            linearLayoutAddView2.setBackgroundResource(R.drawable.cardview_dot_bg);
            // The stroke is cleared and then redrawn only when bordered is true.
            // applyCellBackgrounds may later clear or restore it again, depending on the cell's
            // content settings.
            clearStroke(linearLayoutAddView2);
            if (this.bordered) {
                applyStroke(linearLayoutAddView2);
            }
            // Width handed down to the cell: itemWidth minus the row's side margins, for example
            // 1000 − (60 + 60) = 880 px.
            int cellWidth = this.itemWidth - (leftMargin + rightMargin);
            // Null when no contents entry for this row has an orderNum from 1 to 4; the cell then
            // gets a spacer.
            LineStyle sty = findCellSpec(tag);
            if (sty != null) {
                // A single-column row has only slot one, so entries with orderNum 2 to 4 for this
                // row are ignored here.
                if (sty.isUpdateOne) {
                    int idType = typeToCode(AppUtils.nvl(sty.typeOne));
                    // Dispatches on the slot's own type code. Codes 1 to 4 use the shared helpers,
                    // DATE and TITLE are built inline, SPACE and LINE share addLineCell, and TAG
                    // or an unknown type adds nothing, which leaves the column empty.
                    if (idType == 1) {
                        addTextCell(linearLayoutAddView2, sty.tagOne, sty.isUpdateOne, cellWidth, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                    } else if (idType == 2) {
                        addImageCell(linearLayoutAddView2, sty.tagOne, sty.isUpdateOne, cellWidth, height, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                    } else if (idType == 3) {
                        addIconRow(ll_diary, linearLayoutAddView2, sty.tagOne, sty.isUpdateOne, cellWidth, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                    } else if (idType == 4) {
                        addCheckIcons(ll_diary, linearLayoutAddView2, sty.tagOne, sty.isUpdateOne, cellWidth, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                    } else if (idType == 5) {
                        // DATE cell. The entry's paddings become margins around the TextView,
                        // using the tens-of-dp scale.
                        int leftPadding = toPixels(sty.leftPaddingOne * this.marginScale);
                        int topPadding = toPixels(sty.topPaddingOne * this.marginScale);
                        int rightPadding = toPixels(sty.rightPaddingOne * this.marginScale);
                        int bottomPadding = toPixels(sty.bottomPaddingOne * this.marginScale);
                        // Uniform inner padding comes from titlePadding, not textPadding.
                        int padding = toPixels(this.titlePadding);
                        RelativeLayout ll_frame = new RelativeLayout(this.context);
                        // Zero height with weight 1 makes the frame fill the column's remaining
                        // height, so the parent-relative rules on the TextView place it within the
                        // whole cell.
                        ll_frame.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
                        linearLayoutAddView2.addView(ll_frame);
                        TextView tv_text = new TextView(this.context);
                        // WRAP_CONTENT in both directions lets the alignment rules added below
                        // move the text to the left, to the right or to the center.
                        RelativeLayout.LayoutParams layoutParamsAddLineParam3 = new RelativeLayout.LayoutParams(-2, -2);
                        layoutParamsAddLineParam3.leftMargin = leftPadding;
                        layoutParamsAddLineParam3.topMargin = topPadding;
                        layoutParamsAddLineParam3.rightMargin = rightPadding;
                        layoutParamsAddLineParam3.bottomMargin = bottomPadding;
                        tv_text.setLayoutParams(layoutParamsAddLineParam3);
                        ll_frame.addView(tv_text);
                        tv_text.setPadding(padding, padding, padding, padding);
                        tv_text.setIncludeFontPadding(false);
                        // Tagging the TextView with the slot tag lets applyCellBackgrounds find it
                        // and style its frame.
                        tv_text.setTag(Integer.valueOf(sty.tagOne));
                        tv_text.setTextColor(this.textColor);
                        tv_text.setBackgroundColor(0);
                        tv_text.setGravity(Gravity.TOP | Gravity.LEFT);
                        // The DATE text comes from the adapter-wide text field, not from the
                        // content entry. When that field is empty, the view keeps no text and the
                        // theme color.
                        if (!AppUtils.nvl(this.text).equals("")) {
                            tv_text.setText(AppUtils.nvl(this.text));
                            String font = "";
                            String hAlignment = "";
                            String color = "";
                            String ratio = "";
                            int textSize = 0;
                            // Reads the styling of the first entry whose tag equals the slot tag.
                            // If none matches, font, color and ratio stay empty and the size stays
                            // 0.
                            for (int j = 0; j < this.contents.size(); j++) {
                                if (this.contents.get(j).tag == sty.tagOne) {
                                    font = AppUtils.nvl(this.contents.get(j).font);
                                    textSize = this.contents.get(j).size;
                                    hAlignment = AppUtils.nvl(this.contents.get(j).hAlignment);
                                    color = AppUtils.nvl(this.contents.get(j).color);
                                    AppUtils.nvl(this.contents.get(j).bgColor);
                                    ratio = AppUtils.nvl(this.contents.get(j).ratio);
                                    break;
                                }
                            }
                            ratio.indexOf("CUSTOM");
                            // Font size in pixels from the entry's size in dp: 16 at density 3
                            // becomes 48.
                            int item_size = toPixels(textSize);
                            // A non-empty ratio sends the text through
                            // DiaryStickerHelper.setDateType together with dateFormat. Otherwise
                            // the plain text is set and only the font is applied.
                            if (!AppUtils.nvl(ratio).equals("")) {
                                DiaryStickerHelper.setDateType(this.context, tv_text, item_size, AppUtils.nvl(font), AppUtils.nvl(this.text), ratio, this.dateFormat);
                            } else {
                                tv_text.setText(AppUtils.nvl(this.text));
                                AppUtils.setDiaryFontType(this.context, tv_text, item_size, AppUtils.nvl(font));
                            }
                            // Any earlier left, right or center rule is removed before one is
                            // added, because RelativeLayout keeps every rule that was added. LEFT
                            // maps to ALIGN_PARENT_LEFT, RIGHT to ALIGN_PARENT_RIGHT, and anything
                            // else to CENTER_IN_PARENT.
                            RelativeLayout.LayoutParams layoutParamsRemoveLineParam = (RelativeLayout.LayoutParams) tv_text.getLayoutParams();
                            layoutParamsRemoveLineParam.removeRule(9);
                            layoutParamsRemoveLineParam.removeRule(13);
                            layoutParamsRemoveLineParam.removeRule(11);
                            if (AppUtils.nvl(hAlignment).equals("LEFT")) {
                                layoutParamsRemoveLineParam.addRule(9);
                            } else if (AppUtils.nvl(hAlignment).equals("RIGHT")) {
                                layoutParamsRemoveLineParam.addRule(11);
                            } else {
                                layoutParamsRemoveLineParam.addRule(13);
                            }
                            // Setting the params again makes the view use the changed rules.
                            tv_text.setLayoutParams(layoutParamsRemoveLineParam);
                            // Color.parseColor throws on an unparseable string; the catch keeps
                            // the theme color that was set when the view was created.
                            if (!AppUtils.nvl(color).equals("")) {
                                try {
                                    tv_text.setTextColor(Color.parseColor(color));
                                } catch (Exception e) {
                                }
                            } else {
                                tv_text.setTextColor(this.textColor);
                            }
                        }
                    } else if (idType == 6) {
                        // TITLE cell. It is built like a TEXT cell, but its frame wraps its
                        // content height and its text and alignment come from the entry.
                        int leftPadding = toPixels(sty.leftPaddingOne * this.marginScale);
                        int topPadding = toPixels(sty.topPaddingOne * this.marginScale);
                        int rightPadding = toPixels(sty.rightPaddingOne * this.marginScale);
                        int bottomPadding = toPixels(sty.bottomPaddingOne * this.marginScale);
                        int padding = toPixels(this.textPadding);
                        RelativeLayout ll_frame2 = new RelativeLayout(this.context);
                        // This frame wraps its content instead of taking the weight, so the cell's
                        // height follows the text rather than the column.
                        ll_frame2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayoutAddView2.addView(ll_frame2);
                        TextView tv_text2 = new TextView(this.context);
                        RelativeLayout.LayoutParams layoutParamsAddLineParam4 = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParamsAddLineParam4.leftMargin = leftPadding;
                        layoutParamsAddLineParam4.topMargin = topPadding;
                        layoutParamsAddLineParam4.rightMargin = rightPadding;
                        layoutParamsAddLineParam4.bottomMargin = bottomPadding;
                        // An explicit width makes long titles wrap inside the cell; it is the cell
                        // width minus the two side paddings.
                        layoutParamsAddLineParam4.width = cellWidth - (leftPadding + rightPadding);
                        tv_text2.setLayoutParams(layoutParamsAddLineParam4);
                        ll_frame2.addView(tv_text2);
                        tv_text2.setPadding(padding, padding, padding, padding);
                        tv_text2.setIncludeFontPadding(false);
                        tv_text2.setTag(Integer.valueOf(sty.tagOne));
                        tv_text2.setTextColor(this.textColor);
                        tv_text2.setBackgroundColor(0);
                        tv_text2.setGravity(Gravity.TOP | Gravity.LEFT);
                        if (sty.isUpdateOne) {
                            String content = "";
                            String vAlignment = "";
                            // The first entry with the slot tag supplies the text and the vertical
                            // alignment.
                            for (int j = 0; j < this.contents.size(); j++) {
                                if (this.contents.get(j).tag == sty.tagOne) {
                                    content = AppUtils.nvl(this.contents.get(j).content);
                                    vAlignment = AppUtils.nvl(this.contents.get(j).vAlignment);
                                    break;
                                }
                            }
                            // BOTTOM maps to ALIGN_PARENT_BOTTOM, CENTER to CENTER_VERTICAL, and
                            // anything else, including an empty value, to ALIGN_PARENT_TOP.
                            if (AppUtils.nvl(vAlignment).equals("BOTTOM")) {
                                layoutParamsAddLineParam4.addRule(12);
                            } else if (AppUtils.nvl(vAlignment).equals("CENTER")) {
                                layoutParamsAddLineParam4.addRule(15);
                            } else {
                                layoutParamsAddLineParam4.addRule(10);
                            }
                            // Empty content leaves the TextView blank and unstyled. Otherwise
                            // styleText applies gravity, size, font, line spacing and color from
                            // the same entry.
                            if (!AppUtils.nvl(content).equals("")) {
                                tv_text2.setText(AppUtils.nvl(content));
                                styleText(tv_text2, sty.tagOne);
                            }
                        }
                    } else if (idType == 8) {
                        // SPACE and LINE cells both go to addLineCell, which resizes the cell by
                        // its stored ratio and, for LINE, also draws the stroke.
                        addLineCell(ll_diary, linearLayoutAddView2, idType, sty.tagOne, sty.isUpdateOne, cellWidth, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                    } else if (idType == 9) {
                        addLineCell(ll_diary, linearLayoutAddView2, idType, sty.tagOne, sty.isUpdateOne, cellWidth, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                    }
                } else {
                    // Slot one has no content definition, so a centered 30 dp placeholder fills
                    // the cell at its full width and height.
                    addSpacer(linearLayoutAddView2, 1, cellWidth, height);
                    if (!this.bordered) {
                        // With bordered always true in this bind, this branch does
                        // not run.
                        linearLayoutAddView2.setVisibility(View.GONE);
                        clearStroke(linearLayoutAddView2);
                    }
                }
            } else {
                // No entries exist for this row at all, so the same placeholder is used.
                addSpacer(linearLayoutAddView2, 1, cellWidth, height);
                if (!this.bordered) {
                    linearLayoutAddView2.setVisibility(View.GONE);
                    clearStroke(linearLayoutAddView2);
                }
            }
        } else if (AppUtils.nvl(diaryItem.type).equals("CUSTOM_TWO")) {
            LinearLayout ll_diary2 = holder.ll_diary;
            String tag2 = AppUtils.nvl(diaryItem.tag);
            int height2 = diaryItem.contentHeight;
            int convert_tag2 = AppUtils.stringToInt(tag2);
            // Row type code from the first entry for this row; it only decides whether the default
            // height applies.
            int code = 0;
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).contentTag == convert_tag2) {
                    code = typeToCode(AppUtils.nvl(this.contents.get(j).type));
                    break;
                }
            }
            int leftMargin2 = toPixels(diaryItem.leftMargin * this.marginScale);
            int topMargin2 = toPixels(diaryItem.topMargin * this.marginScale);
            int rightMargin2 = toPixels(diaryItem.rightMargin * this.marginScale);
            int bottomMargin2 = toPixels(diaryItem.bottomMargin * this.marginScale);
            // The gap between the columns is divided by 1.5 and truncated: twoCenterMargin 2 at
            // density 3 gives toPixels(20) = 60, and 60 / 1.5 = 40 px.
            int center = (int) (toPixels(diaryItem.twoCenterMargin * this.marginScale) / 1.5);
            // Rows whose type code is 0 get a fixed height of 400 dp instead of contentHeight.
            if (code != 8 && code != 9 && code == 0) {
                height2 = toPixels(400);
            }
            // Horizontal row that holds the two columns side by side. It is attached to ll_diary
            // before the columns are filled, so the tag searches can find their content.
            LinearLayout ll_add_row = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam5 = new LinearLayout.LayoutParams(-1, -2);
            layoutParamsAddLineParam5.leftMargin = leftMargin2;
            layoutParamsAddLineParam5.rightMargin = rightMargin2;
            layoutParamsAddLineParam5.topMargin = topMargin2;
            layoutParamsAddLineParam5.bottomMargin = bottomMargin2;
            layoutParamsAddLineParam5.height = height2;
            ll_add_row.setLayoutParams(layoutParamsAddLineParam5);
            ll_diary2.addView(ll_add_row);
            ll_add_row.setOrientation(LinearLayout.HORIZONTAL);
            ll_add_row.setTag(Integer.valueOf(convert_tag2));
            int one_ratio = diaryItem.oneRatio;
            int two_ratio = diaryItem.twoRatio;
            // Left column. Its width is WRAP_CONTENT, so it takes the explicit width that its
            // frame content or spacer sets; that is why the computed width is passed into each
            // helper.
            LinearLayout ll_add_column0 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam6 = new LinearLayout.LayoutParams(-2, -2);
            layoutParamsAddLineParam6.leftMargin = 0;
            layoutParamsAddLineParam6.topMargin = 0;
            layoutParamsAddLineParam6.bottomMargin = 0;
            layoutParamsAddLineParam6.height = height2;
            ll_add_column0.setLayoutParams(layoutParamsAddLineParam6);
            ll_add_row.addView(ll_add_column0);
            ll_add_column0.setOrientation(LinearLayout.VERTICAL);
            ll_add_column0.setElevation(10.0f);
            ll_add_column0.setBackgroundResource(R.drawable.cardview_dot_bg);
            clearStroke(ll_add_column0);
            if (this.bordered) {
                applyStroke(ll_add_column0);
            }
            LinearLayout ll_add_column1 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam7 = new LinearLayout.LayoutParams(-2, -2);
            // The center gap is applied as the second column's left margin.
            layoutParamsAddLineParam7.leftMargin = center;
            layoutParamsAddLineParam7.topMargin = 0;
            layoutParamsAddLineParam7.rightMargin = 0;
            layoutParamsAddLineParam7.bottomMargin = 0;
            layoutParamsAddLineParam7.height = height2;
            ll_add_column1.setLayoutParams(layoutParamsAddLineParam7);
            ll_add_row.addView(ll_add_column1);
            ll_add_column1.setOrientation(LinearLayout.VERTICAL);
            ll_add_column1.setElevation(10.0f);
            ll_add_column1.setBackgroundResource(R.drawable.cardview_dot_bg);
            clearStroke(ll_add_column1);
            if (this.bordered) {
                applyStroke(ll_add_column1);
            }
            // Splits the free width into whole units. With contentWidth 1000, margins of 30 and
            // 30, and a gap of 20, the free width is 920; ratios 1 and 2 give 920 / 3 = 306 per
            // unit, so the columns are 306 and 612. A ratio sum of zero throws
            // ArithmeticException.
            int ratio_sum = one_ratio + two_ratio;
            int real_width_zero = this.contentWidth - (leftMargin2 + rightMargin2 + center);
            int col_width = real_width_zero / ratio_sum;
            int width_user_first = one_ratio * col_width;
            int width_user_second = two_ratio * col_width;
            // the last column absorbs the rounding difference
            int total_width = width_user_first + width_user_second;
            // Shrinks the last column if the unit widths add up to more than the free width. This
            // happens when the free width is negative, because integer division truncates toward
            // zero.
            if (real_width_zero < total_width) {
                width_user_second -= total_width - real_width_zero;
            }
            int total_width2 = width_user_first + width_user_second;
            // In the example above, 920 > 918, so the second column grows by 2 to 614 and the two
            // columns fill the width exactly.
            if (real_width_zero > total_width2) {
                width_user_second = real_width_zero - total_width2 + width_user_second;
            }
            // Slots one and two fill the two columns; slots three and four are not read in this
            // layout.
            LineStyle sty2 = findCellSpec(tag2);
            if (sty2 != null) {
                if (sty2.isUpdateOne) {
                    // Only TEXT, IMAGE, ICON and CHECK are drawn in multi-column rows; any other
                    // type leaves the column without a child.
                    int idType2 = typeToCode(AppUtils.nvl(sty2.typeOne));
                    if (idType2 == 1) {
                        addTextCell(ll_add_column0, sty2.tagOne, sty2.isUpdateOne, width_user_first, sty2.leftPaddingOne, sty2.topPaddingOne, sty2.rightPaddingOne, sty2.bottomPaddingOne);
                    } else if (idType2 == 2) {
                        addImageCell(ll_add_column0, sty2.tagOne, sty2.isUpdateOne, width_user_first, height2, sty2.leftPaddingOne, sty2.topPaddingOne, sty2.rightPaddingOne, sty2.bottomPaddingOne);
                    } else if (idType2 == 3) {
                        addIconRow(ll_diary2, ll_add_column0, sty2.tagOne, sty2.isUpdateOne, width_user_first, sty2.leftPaddingOne, sty2.topPaddingOne, sty2.rightPaddingOne, sty2.bottomPaddingOne);
                    } else if (idType2 == 4) {
                        addCheckIcons(ll_diary2, ll_add_column0, sty2.tagOne, sty2.isUpdateOne, width_user_first, sty2.leftPaddingOne, sty2.topPaddingOne, sty2.rightPaddingOne, sty2.bottomPaddingOne);
                    }
                } else {
                    // An empty slot one gets a 25 dp placeholder that spans the first column's
                    // computed width.
                    addSpacer(ll_add_column0, 2, width_user_first, height2);
                    if (!this.bordered) {
                        ll_add_column0.setVisibility(View.GONE);
                        clearStroke(ll_add_column0);
                    }
                }
                // Slot two is checked on its own, so either column can be empty while the other
                // has content.
                if (sty2.isUpdateTwo) {
                    int idType3 = typeToCode(AppUtils.nvl(sty2.typeTwo));
                    if (idType3 == 1) {
                        addTextCell(ll_add_column1, sty2.tagTwo, sty2.isUpdateTwo, width_user_second, sty2.leftPaddingTwo, sty2.topPaddingTwo, sty2.rightPaddingTwo, sty2.bottomPaddingTwo);
                    } else if (idType3 == 2) {
                        addImageCell(ll_add_column1, sty2.tagTwo, sty2.isUpdateTwo, width_user_second, height2, sty2.leftPaddingTwo, sty2.topPaddingTwo, sty2.rightPaddingTwo, sty2.bottomPaddingTwo);
                    } else if (idType3 == 3) {
                        addIconRow(ll_diary2, ll_add_column1, sty2.tagTwo, sty2.isUpdateTwo, width_user_second, sty2.leftPaddingTwo, sty2.topPaddingTwo, sty2.rightPaddingTwo, sty2.bottomPaddingTwo);
                    } else if (idType3 == 4) {
                        addCheckIcons(ll_diary2, ll_add_column1, sty2.tagTwo, sty2.isUpdateTwo, width_user_second, sty2.leftPaddingTwo, sty2.topPaddingTwo, sty2.rightPaddingTwo, sty2.bottomPaddingTwo);
                    }
                } else {
                    addSpacer(ll_add_column1, 3, width_user_second, height2);
                    if (!this.bordered) {
                        ll_add_column1.setVisibility(View.GONE);
                        clearStroke(ll_add_column1);
                    }
                }
            } else {
                addSpacer(ll_add_column0, 2, width_user_first, height2);
                if (!this.bordered) {
                    ll_add_column0.setVisibility(View.GONE);
                    clearStroke(ll_add_column0);
                }
                addSpacer(ll_add_column1, 3, width_user_second, height2);
                if (!this.bordered) {
                    ll_add_column1.setVisibility(View.GONE);
                    clearStroke(ll_add_column1);
                }
            }
        } else if (AppUtils.nvl(diaryItem.type).equals("CUSTOM_THREE")) {
            LinearLayout ll_diary3 = holder.ll_diary;
            String tag3 = AppUtils.nvl(diaryItem.tag);
            int height3 = diaryItem.contentHeight;
            int convert_tag3 = AppUtils.stringToInt(tag3);
            int code3 = 0;
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).contentTag == convert_tag3) {
                    code3 = typeToCode(AppUtils.nvl(this.contents.get(j).type));
                    break;
                }
            }
            int leftMargin3 = toPixels(diaryItem.leftMargin * this.marginScale);
            int topMargin3 = toPixels(diaryItem.topMargin * this.marginScale);
            int rightMargin3 = toPixels(diaryItem.rightMargin * this.marginScale);
            int bottomMargin3 = toPixels(diaryItem.bottomMargin * this.marginScale);
            // Both gaps are divided by 1.5 and truncated: threeLeftMargin 1 at density 2.75 gives
            // toPixels(10) = 28, and then 18 px.
            int left = (int) (toPixels(diaryItem.threeLeftMargin * this.marginScale) / 1.5);
            int right = (int) (toPixels(diaryItem.threeRightMargin * this.marginScale) / 1.5);
            if (code3 != 8 && code3 != 9 && code3 == 0) {
                height3 = toPixels(280);
            }
            LinearLayout ll_add_row2 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam8 = new LinearLayout.LayoutParams(-1, -2);
            layoutParamsAddLineParam8.leftMargin = leftMargin3;
            layoutParamsAddLineParam8.rightMargin = rightMargin3;
            layoutParamsAddLineParam8.topMargin = topMargin3;
            layoutParamsAddLineParam8.bottomMargin = bottomMargin3;
            layoutParamsAddLineParam8.height = height3;
            ll_add_row2.setLayoutParams(layoutParamsAddLineParam8);
            ll_diary3.addView(ll_add_row2);
            ll_add_row2.setOrientation(LinearLayout.HORIZONTAL);
            ll_add_row2.setTag(Integer.valueOf(convert_tag3));
            int one_ratio2 = diaryItem.oneRatio;
            int two_ratio2 = diaryItem.twoRatio;
            int three_ratio = diaryItem.threeRatio;
            // Three columns follow. Each is WRAP_CONTENT wide with the row height, the dotted
            // background and an optional dashed border.
            LinearLayout ll_add_column02 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam9 = new LinearLayout.LayoutParams(-2, -2);
            layoutParamsAddLineParam9.leftMargin = 0;
            layoutParamsAddLineParam9.topMargin = 0;
            layoutParamsAddLineParam9.bottomMargin = 0;
            layoutParamsAddLineParam9.height = height3;
            ll_add_column02.setLayoutParams(layoutParamsAddLineParam9);
            ll_add_row2.addView(ll_add_column02);
            ll_add_column02.setOrientation(LinearLayout.VERTICAL);
            ll_add_column02.setElevation(10.0f);
            ll_add_column02.setBackgroundResource(R.drawable.cardview_dot_bg);
            clearStroke(ll_add_column02);
            if (this.bordered) {
                applyStroke(ll_add_column02);
            }
            LinearLayout ll_add_column12 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam10 = new LinearLayout.LayoutParams(-2, -2);
            // The first gap sits before the middle column and the second gap sits before the last
            // column.
            layoutParamsAddLineParam10.leftMargin = left;
            layoutParamsAddLineParam10.topMargin = 0;
            layoutParamsAddLineParam10.rightMargin = 0;
            layoutParamsAddLineParam10.bottomMargin = 0;
            layoutParamsAddLineParam10.height = height3;
            ll_add_column12.setLayoutParams(layoutParamsAddLineParam10);
            ll_add_row2.addView(ll_add_column12);
            ll_add_column12.setOrientation(LinearLayout.VERTICAL);
            ll_add_column12.setElevation(10.0f);
            ll_add_column12.setBackgroundResource(R.drawable.cardview_dot_bg);
            clearStroke(ll_add_column12);
            if (this.bordered) {
                applyStroke(ll_add_column12);
            }
            LinearLayout ll_add_column22 = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam11 = new LinearLayout.LayoutParams(-2, -2);
            layoutParamsAddLineParam11.leftMargin = right;
            layoutParamsAddLineParam11.topMargin = 0;
            layoutParamsAddLineParam11.rightMargin = 0;
            layoutParamsAddLineParam11.bottomMargin = 0;
            layoutParamsAddLineParam11.height = height3;
            ll_add_column22.setLayoutParams(layoutParamsAddLineParam11);
            ll_add_row2.addView(ll_add_column22);
            ll_add_column22.setOrientation(LinearLayout.VERTICAL);
            ll_add_column22.setElevation(10.0f);
            ll_add_column22.setBackgroundResource(R.drawable.cardview_dot_bg);
            clearStroke(ll_add_column22);
            if (this.bordered) {
                applyStroke(ll_add_column22);
            }
            // With contentWidth 1080, margins of 40 and 40, and gaps of 20 and 20, the free width
            // is 960. Ratios 1, 1 and 2 give 240 per unit, so the columns are 240, 240 and 480,
            // with no remainder.
            int ratio_sum2 = one_ratio2 + two_ratio2 + three_ratio;
            int real_width_zero2 = this.contentWidth - (leftMargin3 + rightMargin3 + left + right);
            int col_width2 = real_width_zero2 / ratio_sum2;
            int width_user_first2 = one_ratio2 * col_width2;
            int width_user_second2 = two_ratio2 * col_width2;
            int width_user_third = three_ratio * col_width2;
            // the last column absorbs the rounding difference
            int first_two = width_user_first2 + width_user_second2;
            int total_width3 = first_two + width_user_third;
            // If the free width were 962, the unit would still be 240 and the columns would add up
            // to 960, so the third column would take the extra 2 px and become 482.
            if (real_width_zero2 < total_width3) {
                width_user_third -= total_width3 - real_width_zero2;
            }
            int total_width4 = first_two + width_user_third;
            if (real_width_zero2 > total_width4) {
                width_user_third = real_width_zero2 - total_width4 + width_user_third;
            }
            // Slots one to three fill the three columns in order; slot four is not read here.
            LineStyle sty3 = findCellSpec(tag3);
            if (sty3 != null) {
                if (sty3.isUpdateOne) {
                    int idType4 = typeToCode(AppUtils.nvl(sty3.typeOne));
                    if (idType4 == 1) {
                        addTextCell(ll_add_column02, sty3.tagOne, sty3.isUpdateOne, width_user_first2, sty3.leftPaddingOne, sty3.topPaddingOne, sty3.rightPaddingOne, sty3.bottomPaddingOne);
                    } else if (idType4 == 2) {
                        addImageCell(ll_add_column02, sty3.tagOne, sty3.isUpdateOne, width_user_first2, height3, sty3.leftPaddingOne, sty3.topPaddingOne, sty3.rightPaddingOne, sty3.bottomPaddingOne);
                    } else if (idType4 == 3) {
                        addIconRow(ll_diary3, ll_add_column02, sty3.tagOne, sty3.isUpdateOne, width_user_first2, sty3.leftPaddingOne, sty3.topPaddingOne, sty3.rightPaddingOne, sty3.bottomPaddingOne);
                    } else if (idType4 == 4) {
                        addCheckIcons(ll_diary3, ll_add_column02, sty3.tagOne, sty3.isUpdateOne, width_user_first2, sty3.leftPaddingOne, sty3.topPaddingOne, sty3.rightPaddingOne, sty3.bottomPaddingOne);
                    }
                } else {
                    // Placeholders in three-column rows are 20 dp.
                    addSpacer(ll_add_column02, 4, width_user_first2, height3);
                    if (!this.bordered) {
                        ll_add_column02.setVisibility(View.GONE);
                        clearStroke(ll_add_column02);
                    }
                }
                if (sty3.isUpdateTwo) {
                    int idType5 = typeToCode(AppUtils.nvl(sty3.typeTwo));
                    if (idType5 == 1) {
                        addTextCell(ll_add_column12, sty3.tagTwo, sty3.isUpdateTwo, width_user_second2, sty3.leftPaddingTwo, sty3.topPaddingTwo, sty3.rightPaddingTwo, sty3.bottomPaddingTwo);
                    } else if (idType5 == 2) {
                        addImageCell(ll_add_column12, sty3.tagTwo, sty3.isUpdateTwo, width_user_second2, height3, sty3.leftPaddingTwo, sty3.topPaddingTwo, sty3.rightPaddingTwo, sty3.bottomPaddingTwo);
                    } else if (idType5 == 3) {
                        addIconRow(ll_diary3, ll_add_column12, sty3.tagTwo, sty3.isUpdateTwo, width_user_second2, sty3.leftPaddingTwo, sty3.topPaddingTwo, sty3.rightPaddingTwo, sty3.bottomPaddingTwo);
                    } else if (idType5 == 4) {
                        addCheckIcons(ll_diary3, ll_add_column12, sty3.tagTwo, sty3.isUpdateTwo, width_user_second2, sty3.leftPaddingTwo, sty3.topPaddingTwo, sty3.rightPaddingTwo, sty3.bottomPaddingTwo);
                    }
                } else {
                    addSpacer(ll_add_column12, 5, width_user_second2, height3);
                    if (!this.bordered) {
                        ll_add_column12.setVisibility(View.GONE);
                        clearStroke(ll_add_column12);
                    }
                }
                // Slot three fills the last column, which gets the width that already includes any
                // remainder pixels.
                if (sty3.isUpdateThree) {
                    int idType6 = typeToCode(AppUtils.nvl(sty3.typeThree));
                    if (idType6 == 1) {
                        addTextCell(ll_add_column22, sty3.tagThree, sty3.isUpdateThree, width_user_third, sty3.leftPaddingThree, sty3.topPaddingThree, sty3.rightPaddingThree, sty3.bottomPaddingThree);
                    } else if (idType6 == 2) {
                        addImageCell(ll_add_column22, sty3.tagThree, sty3.isUpdateThree, width_user_third, height3, sty3.leftPaddingThree, sty3.topPaddingThree, sty3.rightPaddingThree, sty3.bottomPaddingThree);
                    } else if (idType6 == 3) {
                        addIconRow(ll_diary3, ll_add_column22, sty3.tagThree, sty3.isUpdateThree, width_user_third, sty3.leftPaddingThree, sty3.topPaddingThree, sty3.rightPaddingThree, sty3.bottomPaddingThree);
                    } else if (idType6 == 4) {
                        addCheckIcons(ll_diary3, ll_add_column22, sty3.tagThree, sty3.isUpdateThree, width_user_third, sty3.leftPaddingThree, sty3.topPaddingThree, sty3.rightPaddingThree, sty3.bottomPaddingThree);
                    }
                } else {
                    addSpacer(ll_add_column22, 6, width_user_third, height3);
                    if (!this.bordered) {
                        ll_add_column22.setVisibility(View.GONE);
                        clearStroke(ll_add_column22);
                    }
                }
            } else {
                // No definitions exist for this row, so placeholders in all three columns keep the
                // computed widths.
                addSpacer(ll_add_column02, 4, width_user_first2, height3);
                if (!this.bordered) {
                    ll_add_column02.setVisibility(View.GONE);
                    clearStroke(ll_add_column02);
                }
                addSpacer(ll_add_column12, 5, width_user_second2, height3);
                if (!this.bordered) {
                    ll_add_column12.setVisibility(View.GONE);
                    clearStroke(ll_add_column12);
                }
                addSpacer(ll_add_column22, 6, width_user_third, height3);
                if (!this.bordered) {
                    ll_add_column22.setVisibility(View.GONE);
                    clearStroke(ll_add_column22);
                }
            }
        } else if (AppUtils.nvl(diaryItem.type).equals("CUSTOM_FOUR")) {
            // The four-column layout is built in its own method, which receives the row tag and
            // the content height directly.
            bindFourCellRow(diaryItem, holder.ll_diary, AppUtils.nvl(diaryItem.tag), position, diaryItem.contentHeight);
        }
        // Runs after the row is fully built, because it walks the finished tree to give each
        // content frame its background and to adjust the column borders.
        applyCellBackgrounds(holder.ll_diary);
        // Recolors the bottom bar's shape. A background that is missing or is not a
        // GradientDrawable is skipped by the catch.
        try {
            ((GradientDrawable) holder.ll_bottom.getBackground()).setColor(this.bottomColor);
        } catch (Exception e) {
        }
        // Each menu button gets a new listener bound to this row's DiaryItem object rather than to
        // its position.
        holder.rl_menu1.setOnClickListener(new DiaryMenuClick1(this, diaryItem));
        holder.rl_menu2.setOnClickListener(new DiaryMenuClick2(this, diaryItem));
        holder.rl_menu3.setOnClickListener(new DiaryMenuClick3(this, diaryItem));
        holder.rl_menu4.setOnClickListener(new DiaryMenuClick4(this, diaryItem));
        holder.rl_menu5.setOnClickListener(new DiaryMenuClick5(this, diaryItem));
        holder.rl_menu6.setOnClickListener(new DiaryMenuClick6(this, diaryItem));
        // All three are reset first because a recycled holder may carry GONE
        // from another position.
        holder.rl_menu3.setVisibility(View.VISIBLE);
        holder.rl_menu4.setVisibility(View.VISIBLE);
        holder.rl_menu5.setVisibility(View.VISIBLE);
        // The first row has no up action and the last row has no down action, so a single row
        // hides both.
        if (position == 0) {
            holder.rl_menu3.setVisibility(View.GONE);
        }
        // Uses the list size at bind time, so the down button is hidden only for the position that
        // is last when this bind runs.
        if (position == this.rows.size() - 1) {
            holder.rl_menu4.setVisibility(View.GONE);
        }
        // Deletion is hidden according to the type of the first contents entry for this
        // single-column row.
        if (AppUtils.nvl(diaryItem.type).equals("CUSTOM_ONE")) {
            int id3 = 0;
            for (int j = 0; j < this.contents.size(); j++) {
                // This lookup compares the tag as text, so a tag string such as "07" does not
                // match contentTag 7 here.
                if (Integer.toString(this.contents.get(j).contentTag).equals(AppUtils.nvl(diaryItem.tag))) {
                    id3 = typeToCode(AppUtils.nvl(this.contents.get(j).type));
                    break;
                }
            }
            // date and title rows cannot be deleted
            if (id3 == 5) {
                holder.rl_menu5.setVisibility(View.GONE);
            } else if (id3 == 6) {
                holder.rl_menu5.setVisibility(View.GONE);
            }
        }
        // The touch listener receives the holder and the position captured at bind time.
        holder.drag_view.setOnTouchListener(new DiaryDragTouch(this, holder, position));
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view itself; all cell content
     * is built later in onBindViewHolder.
     */
    @Override
    public DiaryFrameHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.diary_frame_list_item, group, false);
        return new DiaryFrameHolder(this, view);
    }

    /**
     * Keeps references to the caller's lists, not copies, so changes the caller makes to them
     * appear on the next bind. The theme fields iconType, bgColor, bottomColor, textColor and
     * pointColor are read from ThemeSettings static fields after AppUtils.loadUserData(context)
     * runs, not from the parameters with similar names.
     */
    public DiaryFrameAdapter(Context context, Handler handler, DropListener listener, ArrayList<TextItem> item, ArrayList<DiaryItem> rows, ArrayList<DiaryIconItem> iconItems, ArrayList<DiaryCheckItem> checkItems, ArrayList<TextItem> colorArr, String text, int pageWidth, int real_width, int iconType, int bgColor4, int bgColor, int textColor, float density1, int circleSize, int checkTextMargin2, int textPadding1, int titlePadding2, int pointColor, int checkIconSize2, int dragImage, String font1, String size1, String align1, ArrayList<ColorTag> rainbow_list, ArrayList<ColorTag> pattern_list, int maxLine, String backgroundImage, String dateFormat2) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        this.context = context;
        LayoutInflater.from(context);
        this.handler = handler;
        this.listener = listener;
        this.contents = item;
        this.rows = rows;
        this.iconItems = iconItems;
        this.checkItems = checkItems;
        this.text = text;
        this.contentWidth = pageWidth;
        this.itemWidth = real_width;
        this.density = density1;
        this.iconSize = circleSize;
        this.checkTextMargin = checkTextMargin2;
        this.textPadding = textPadding1;
        this.titlePadding = titlePadding2;
        this.checkIconSize = checkIconSize2;
        this.dateFormat = dateFormat2;
        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        this.iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        this.bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        this.bottomColor = ThemeSettings.bgColor4;
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.pointColor = ThemeSettings.pointColor5;
        ThemeSettings.getInstance();
    }

    public static int typeToCode(String type) {
        if (AppUtils.nvl(type).equals("TEXT")) {
            return 1;
        } else if (AppUtils.nvl(type).equals("IMAGE")) {
            return 2;
        } else if (AppUtils.nvl(type).equals("ICON")) {
            return 3;
        } else if (AppUtils.nvl(type).equals("DATE")) {
            return 5;
        } else if (AppUtils.nvl(type).equals("TITLE")) {
            return 6;
        } else if (AppUtils.nvl(type).equals("SPACE")) {
            return 8;
        } else if (AppUtils.nvl(type).equals("LINE")) {
            return 9;
        } else if (AppUtils.nvl(type).equals("CHECK")) {
            return 4;
        } else if (AppUtils.nvl(type).equals("TAG")) {
            return 10;
        }
        return 0;
    }

    /**
     * Reads a view's tag as an int, or returns 0 when the view has no tag. Every tag set in this
     * adapter is an Integer; a tag of any other type would throw ClassCastException.
     */
    public static int getViewTag(View v) {
        if (v.getTag() != null) {
            return ((Integer) v.getTag()).intValue();
        }
        return 0;
    }

    /**
     * Walks root → row → column → frame and, for each LinearLayout tagged targetOneTag, sets its
     * height and its column's height to newHeight in pixels; the enclosing row keeps its own
     * height. Every child at the row and column levels must be a LinearLayout, or the casts throw.
     */
    public static void setItemHeight(LinearLayout root, int targetOneTag, int newHeight) {
        for (int r = 0; r < root.getChildCount(); r++) {
            LinearLayout rowRecord = (LinearLayout) root.getChildAt(r);
            for (int c = 0; c < rowRecord.getChildCount(); c++) {
                LinearLayout cellRecord = (LinearLayout) rowRecord.getChildAt(c);
                for (int l = 0; l < cellRecord.getChildCount(); l++) {
                    // Spacers are plain LinearLayouts, so only the RelativeLayout frames are
                    // searched.
                    if (cellRecord.getChildAt(l) instanceof RelativeLayout) {
                        RelativeLayout layout = (RelativeLayout) cellRecord.getChildAt(l);
                        for (int j = 0; j < layout.getChildCount(); j++) {
                            if (getViewTag(layout.getChildAt(j)) == targetOneTag && layout.getChildAt(j) instanceof LinearLayout) {
                                LinearLayout itemRecord = (LinearLayout) layout.getChildAt(j);
                                try {
                                    // The item's params are RelativeLayout params because it sits
                                    // in a frame, while the column's are LinearLayout params; a
                                    // mismatch throws ClassCastException, which the catch skips.
                                    RelativeLayout.LayoutParams layoutParamsLinear = (RelativeLayout.LayoutParams) itemRecord.getLayoutParams();
                                    layoutParamsLinear.height = newHeight;
                                    itemRecord.setLayoutParams(layoutParamsLinear);
                                    LinearLayout.LayoutParams layoutParamsCell = (LinearLayout.LayoutParams) cellRecord.getLayoutParams();
                                    layoutParamsCell.height = newHeight;
                                    cellRecord.setLayoutParams(layoutParamsCell);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the border by setting a zero-width stroke. A background that is missing or is not a
     * GradientDrawable is left untouched.
     */
    public static void clearStroke(LinearLayout layout) {
        try {
            ((GradientDrawable) layout.getBackground()).setStroke(0, 0, 0.0f, 0.0f);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a four-column row the same way as the two- and three-column rows. It uses a fixed 220
     * dp height when the type code is 0, and four WRAP_CONTENT columns separated by the
     * fourLeftMargin, fourCenterMargin and fourRigthMargin gaps. The widths are shared by four
     * ratios, with the last column taking the rounding remainder, and slots one to four are filled
     * from findCellSpec or with 15 dp placeholders.
     */
    public final void bindFourCellRow(DiaryItem diaryItem, LinearLayout ll_diary, String tag, int position, int contentHeight) {
        int convert_tag = AppUtils.stringToInt(tag);
        int type = 0;
        for (int j = 0; j < this.contents.size(); j++) {
            if (this.contents.get(j).contentTag == convert_tag) {
                type = typeToCode(AppUtils.nvl(this.contents.get(j).type));
                break;
            }
        }
        int leftMargin = toPixels(diaryItem.leftMargin * this.marginScale);
        int topMargin = toPixels(diaryItem.topMargin * this.marginScale);
        int rightMargin = toPixels(diaryItem.rightMargin * this.marginScale);
        int bottomMargin = toPixels(diaryItem.bottomMargin * this.marginScale);
        // The first gap goes through toPixels, and the other two compute ceil(margin × 10 ×
        // density) in floating point. A fractional center margin such as 1.5 therefore keeps its
        // fraction: at density 2 it gives 30 px, and 20 px after dividing by 1.5.
        int left = (int) (toPixels(diaryItem.fourLeftMargin * this.marginScale) / 1.5);
        float fourCenterMargin = diaryItem.fourCenterMargin;
        int center = (int) ((int) Math.ceil(fourCenterMargin * this.ratioScale * this.density) / 1.5);
        int right = (int) ((int) Math.ceil(diaryItem.fourRigthMargin * this.ratioScale * this.density) / 1.5);
        int height = contentHeight;
        if (type != 8 && type != 9 && type == 0) {
            height = toPixels(220);
        }
        LinearLayout ll_add_row = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParamsAddLineParam = new LinearLayout.LayoutParams(-1, -2);
        layoutParamsAddLineParam.leftMargin = leftMargin;
        layoutParamsAddLineParam.rightMargin = rightMargin;
        layoutParamsAddLineParam.topMargin = topMargin;
        layoutParamsAddLineParam.bottomMargin = bottomMargin;
        layoutParamsAddLineParam.height = height;
        ll_add_row.setLayoutParams(layoutParamsAddLineParam);
        ll_diary.addView(ll_add_row);
        ll_add_row.setOrientation(LinearLayout.HORIZONTAL);
        ll_add_row.setTag(Integer.valueOf(convert_tag));
        // Unlike the two- and three-column rows, this row container is painted with bgColor.
        ll_add_row.setBackgroundColor(this.bgColor);
        int one_ratio = diaryItem.oneRatio;
        int two_ratio = diaryItem.twoRatio;
        int three_ratio = diaryItem.threeRatio;
        int four_ratio = diaryItem.fourRatio;
        // First of four columns; like the other columns, it takes its width from the child built
        // for its slot.
        LinearLayout ll_add_column0 = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParamsAddLineParam2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParamsAddLineParam2.leftMargin = 0;
        layoutParamsAddLineParam2.topMargin = 0;
        layoutParamsAddLineParam2.bottomMargin = 0;
        layoutParamsAddLineParam2.height = height;
        ll_add_column0.setLayoutParams(layoutParamsAddLineParam2);
        ll_add_row.addView(ll_add_column0);
        ll_add_column0.setOrientation(LinearLayout.VERTICAL);
        ll_add_column0.setElevation(10.0f);
        ll_add_column0.setBackgroundResource(R.drawable.cardview_dot_bg);
        clearStroke(ll_add_column0);
        if (this.bordered) {
            applyStroke(ll_add_column0);
        }
        LinearLayout ll_add_column1 = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParamsAddLineParam3 = new LinearLayout.LayoutParams(-2, -2);
        // The first gap goes before column two, the center gap before column three, and the right
        // gap before column four.
        layoutParamsAddLineParam3.leftMargin = left;
        layoutParamsAddLineParam3.topMargin = 0;
        layoutParamsAddLineParam3.rightMargin = 0;
        layoutParamsAddLineParam3.bottomMargin = 0;
        layoutParamsAddLineParam3.height = height;
        ll_add_column1.setLayoutParams(layoutParamsAddLineParam3);
        ll_add_row.addView(ll_add_column1);
        ll_add_column1.setOrientation(LinearLayout.VERTICAL);
        ll_add_column1.setElevation(10.0f);
        ll_add_column1.setBackgroundResource(R.drawable.cardview_dot_bg);
        clearStroke(ll_add_column1);
        if (this.bordered) {
            applyStroke(ll_add_column1);
        }
        LinearLayout ll_add_column2 = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParamsAddLineParam4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParamsAddLineParam4.leftMargin = center;
        layoutParamsAddLineParam4.topMargin = 0;
        layoutParamsAddLineParam4.rightMargin = 0;
        layoutParamsAddLineParam4.bottomMargin = 0;
        layoutParamsAddLineParam4.height = height;
        ll_add_column2.setLayoutParams(layoutParamsAddLineParam4);
        ll_add_row.addView(ll_add_column2);
        ll_add_column2.setOrientation(LinearLayout.VERTICAL);
        ll_add_column2.setElevation(10.0f);
        ll_add_column2.setBackgroundResource(R.drawable.cardview_dot_bg);
        clearStroke(ll_add_column2);
        if (this.bordered) {
            applyStroke(ll_add_column2);
        }
        LinearLayout ll_add_column3 = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParamsAddLineParam5 = new LinearLayout.LayoutParams(-2, -2);
        layoutParamsAddLineParam5.leftMargin = right;
        layoutParamsAddLineParam5.topMargin = 0;
        layoutParamsAddLineParam5.rightMargin = 0;
        layoutParamsAddLineParam5.bottomMargin = 0;
        layoutParamsAddLineParam5.height = height;
        ll_add_column3.setLayoutParams(layoutParamsAddLineParam5);
        ll_add_row.addView(ll_add_column3);
        ll_add_column3.setOrientation(LinearLayout.VERTICAL);
        ll_add_column3.setElevation(10.0f);
        ll_add_column3.setBackgroundResource(R.drawable.cardview_dot_bg);
        clearStroke(ll_add_column3);
        if (this.bordered) {
            applyStroke(ll_add_column3);
        }
        // With a free width of 1000 − (20 + 20 + 15 + 15 + 15) = 915 and ratios 1, 1, 1 and 1,
        // each column is 228, which adds up to 912, so the fourth column grows to 231.
        int ratio_sum = one_ratio + two_ratio + three_ratio + four_ratio;
        int real_width_zero = this.contentWidth - (leftMargin + rightMargin + left + center + right);
        int col_width = real_width_zero / ratio_sum;
        int width_user_first = one_ratio * col_width;
        int width_user_second = two_ratio * col_width;
        int width_user_third = three_ratio * col_width;
        int width_user_fourth = four_ratio * col_width;
        // the last column absorbs the rounding difference
        int first_three = width_user_first + width_user_second + width_user_third;
        int total_width = first_three + width_user_fourth;
        if (real_width_zero < total_width) {
            width_user_fourth -= total_width - real_width_zero;
        }
        int total_width2 = first_three + width_user_fourth;
        if (real_width_zero > total_width2) {
            width_user_fourth = real_width_zero - total_width2 + width_user_fourth;
        }
        // Each of the four slots is filled independently from this row's spec.
        LineStyle sty = findCellSpec(tag);
        if (sty != null) {
            if (sty.isUpdateOne) {
                int idType = typeToCode(AppUtils.nvl(sty.typeOne));
                if (idType == 1) {
                    addTextCell(ll_add_column0, sty.tagOne, sty.isUpdateOne, width_user_first, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                } else if (idType == 2) {
                    addImageCell(ll_add_column0, sty.tagOne, sty.isUpdateOne, width_user_first, height, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                } else if (idType == 3) {
                    addIconRow(ll_diary, ll_add_column0, sty.tagOne, sty.isUpdateOne, width_user_first, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                } else if (idType == 4) {
                    addCheckIcons(ll_diary, ll_add_column0, sty.tagOne, sty.isUpdateOne, width_user_first, sty.leftPaddingOne, sty.topPaddingOne, sty.rightPaddingOne, sty.bottomPaddingOne);
                }
            } else {
                // Placeholders in four-column rows are the smallest, at 15 dp.
                addSpacer(ll_add_column0, 7, width_user_first, height);
                if (!this.bordered) {
                    ll_add_column0.setVisibility(View.GONE);
                    clearStroke(ll_add_column0);
                }
            }
            if (sty.isUpdateTwo) {
                int idType2 = typeToCode(AppUtils.nvl(sty.typeTwo));
                if (idType2 == 1) {
                    addTextCell(ll_add_column1, sty.tagTwo, sty.isUpdateTwo, width_user_second, sty.leftPaddingTwo, sty.topPaddingTwo, sty.rightPaddingTwo, sty.bottomPaddingTwo);
                } else if (idType2 == 2) {
                    addImageCell(ll_add_column1, sty.tagTwo, sty.isUpdateTwo, width_user_second, height, sty.leftPaddingTwo, sty.topPaddingTwo, sty.rightPaddingTwo, sty.bottomPaddingTwo);
                } else if (idType2 == 3) {
                    addIconRow(ll_diary, ll_add_column1, sty.tagTwo, sty.isUpdateTwo, width_user_second, sty.leftPaddingTwo, sty.topPaddingTwo, sty.rightPaddingTwo, sty.bottomPaddingTwo);
                } else if (idType2 == 4) {
                    addCheckIcons(ll_diary, ll_add_column1, sty.tagTwo, sty.isUpdateTwo, width_user_second, sty.leftPaddingTwo, sty.topPaddingTwo, sty.rightPaddingTwo, sty.bottomPaddingTwo);
                }
            } else {
                addSpacer(ll_add_column1, 8, width_user_second, height);
                if (!this.bordered) {
                    ll_add_column1.setVisibility(View.GONE);
                    clearStroke(ll_add_column1);
                }
            }
            if (sty.isUpdateThree) {
                int idType3 = typeToCode(AppUtils.nvl(sty.typeThree));
                if (idType3 == 1) {
                    addTextCell(ll_add_column2, sty.tagThree, sty.isUpdateThree, width_user_third, sty.leftPaddingThree, sty.topPaddingThree, sty.rightPaddingThree, sty.bottomPaddingThree);
                } else if (idType3 == 2) {
                    addImageCell(ll_add_column2, sty.tagThree, sty.isUpdateThree, width_user_third, height, sty.leftPaddingThree, sty.topPaddingThree, sty.rightPaddingThree, sty.bottomPaddingThree);
                } else if (idType3 == 3) {
                    addIconRow(ll_diary, ll_add_column2, sty.tagThree, sty.isUpdateThree, width_user_third, sty.leftPaddingThree, sty.topPaddingThree, sty.rightPaddingThree, sty.bottomPaddingThree);
                } else if (idType3 == 4) {
                    addCheckIcons(ll_diary, ll_add_column2, sty.tagThree, sty.isUpdateThree, width_user_third, sty.leftPaddingThree, sty.topPaddingThree, sty.rightPaddingThree, sty.bottomPaddingThree);
                }
            } else {
                addSpacer(ll_add_column2, 9, width_user_third, height);
                if (!this.bordered) {
                    ll_add_column2.setVisibility(View.GONE);
                    clearStroke(ll_add_column2);
                }
            }
            // The fourth slot gets width_user_fourth, which already includes any remainder pixels.
            if (sty.isUpdateFour) {
                int idType4 = typeToCode(AppUtils.nvl(sty.typeFour));
                if (idType4 == 1) {
                    addTextCell(ll_add_column3, sty.tagFour, sty.isUpdateFour, width_user_fourth, sty.leftPaddingFour, sty.topPaddingFour, sty.rightPaddingFour, sty.bottomPaddingFour);
                } else if (idType4 == 2) {
                    addImageCell(ll_add_column3, sty.tagFour, sty.isUpdateFour, width_user_fourth, height, sty.leftPaddingFour, sty.topPaddingFour, sty.rightPaddingFour, sty.bottomPaddingFour);
                } else if (idType4 == 3) {
                    addIconRow(ll_diary, ll_add_column3, sty.tagFour, sty.isUpdateFour, width_user_fourth, sty.leftPaddingFour, sty.topPaddingFour, sty.rightPaddingFour, sty.bottomPaddingFour);
                } else if (idType4 == 4) {
                    addCheckIcons(ll_diary, ll_add_column3, sty.tagFour, sty.isUpdateFour, width_user_fourth, sty.leftPaddingFour, sty.topPaddingFour, sty.rightPaddingFour, sty.bottomPaddingFour);
                }
            } else {
                addSpacer(ll_add_column3, 10, width_user_fourth, height);
                if (!this.bordered) {
                    ll_add_column3.setVisibility(View.GONE);
                    clearStroke(ll_add_column3);
                }
            }
        } else {
            addSpacer(ll_add_column0, 7, width_user_first, height);
            if (!this.bordered) {
                ll_add_column0.setVisibility(View.GONE);
                clearStroke(ll_add_column0);
            }
            addSpacer(ll_add_column1, 8, width_user_second, height);
            if (!this.bordered) {
                ll_add_column1.setVisibility(View.GONE);
                clearStroke(ll_add_column1);
            }
            addSpacer(ll_add_column2, 9, width_user_third, height);
            if (!this.bordered) {
                ll_add_column2.setVisibility(View.GONE);
                clearStroke(ll_add_column2);
            }
            addSpacer(ll_add_column3, 10, width_user_fourth, height);
            if (!this.bordered) {
                ll_add_column3.setVisibility(View.GONE);
                clearStroke(ll_add_column3);
            }
        }
    }

    /**
     * Collects this row's cell definitions into one LineStyle. Each contents entry whose
     * contentTag, written as a decimal string, equals tag goes into the slot named by its orderNum
     * 1 to 4, with its tag, type and four paddings. The loop does not stop at a match, so when two
     * entries share a row and an orderNum, the later one wins. Entries with other orderNum values
     * are ignored, and only the filled slots get their isUpdate flag set here.
     */
    public final LineStyle findCellSpec(String tag) {
        String type11 = "";
        String type21 = "";
        String type31 = "";
        String type41 = "";
        int has_p1 = 0;
        int has_p2 = 0;
        int has_p3 = 0;
        int has_p4 = 0;
        int ptg1 = 0;
        int pl1 = 0;
        int pt1 = 0;
        int pr1 = 0;
        int pb1 = 0;
        int ptg2 = 0;
        int pl2 = 0;
        int pt2 = 0;
        int pr2 = 0;
        int pb2 = 0;
        int ptg3 = 0;
        int pl3 = 0;
        int pt3 = 0;
        int pr3 = 0;
        int pb3 = 0;
        int ptg4 = 0;
        int pl4 = 0;
        int pt4 = 0;
        int pr4 = 0;
        int pb4 = 0;
        for (int k = 0; k < this.contents.size(); k++) {
            // String comparison: a tag of "12" matches contentTag 12, but " 12" or "012" does not.
            if (Integer.toString(this.contents.get(k).contentTag).equals(AppUtils.nvl(tag))) {
                if (this.contents.get(k).orderNum == 1) {
                    ptg1 = this.contents.get(k).tag;
                    type11 = AppUtils.nvl(this.contents.get(k).type);
                    pl1 = this.contents.get(k).leftPadding;
                    pt1 = this.contents.get(k).topPadding;
                    pr1 = this.contents.get(k).rightPadding;
                    pb1 = this.contents.get(k).bottomPadding;
                    has_p1 = 1;
                } else if (this.contents.get(k).orderNum == 2) {
                    ptg2 = this.contents.get(k).tag;
                    type21 = AppUtils.nvl(this.contents.get(k).type);
                    pl2 = this.contents.get(k).leftPadding;
                    pt2 = this.contents.get(k).topPadding;
                    pr2 = this.contents.get(k).rightPadding;
                    pb2 = this.contents.get(k).bottomPadding;
                    has_p2 = 1;
                } else if (this.contents.get(k).orderNum == 3) {
                    ptg3 = this.contents.get(k).tag;
                    type31 = AppUtils.nvl(this.contents.get(k).type);
                    pl3 = this.contents.get(k).leftPadding;
                    pt3 = this.contents.get(k).topPadding;
                    pr3 = this.contents.get(k).rightPadding;
                    pb3 = this.contents.get(k).bottomPadding;
                    has_p3 = 1;
                } else if (this.contents.get(k).orderNum == 4) {
                    ptg4 = this.contents.get(k).tag;
                    type41 = AppUtils.nvl(this.contents.get(k).type);
                    pl4 = this.contents.get(k).leftPadding;
                    pt4 = this.contents.get(k).topPadding;
                    pr4 = this.contents.get(k).rightPadding;
                    pb4 = this.contents.get(k).bottomPadding;
                    has_p4 = 1;
                }
            }
        }
        LineStyle style;
        // Returns null when no slot was found for this row; otherwise a new LineStyle receives
        // only the slots that were found.
        if (has_p1 != 1 && has_p2 != 1 && has_p3 != 1 && has_p4 != 1) {
            style = null;
        } else {
            style = new LineStyle();
        }
        if (has_p1 == 1) {
            style.isUpdateOne = true;
            style.idxOne = 0;
            style.tagOne = ptg1;
            style.typeOne = type11;
            style.leftPaddingOne = pl1;
            style.topPaddingOne = pt1;
            style.rightPaddingOne = pr1;
            style.bottomPaddingOne = pb1;
        }
        if (has_p2 == 1) {
            style.isUpdateTwo = true;
            style.idxTwo = 0;
            style.tagTwo = ptg2;
            style.typeTwo = type21;
            style.leftPaddingTwo = pl2;
            style.topPaddingTwo = pt2;
            style.rightPaddingTwo = pr2;
            style.bottomPaddingTwo = pb2;
        }
        if (has_p3 == 1) {
            style.isUpdateThree = true;
            style.idxThree = 0;
            style.tagThree = ptg3;
            style.typeThree = type31;
            style.leftPaddingThree = pl3;
            style.topPaddingThree = pt3;
            style.rightPaddingThree = pr3;
            style.bottomPaddingThree = pb3;
        }
        if (has_p4 == 1) {
            style.isUpdateFour = true;
            style.idxFour = 0;
            style.tagFour = ptg4;
            style.typeFour = type41;
            style.leftPaddingFour = pl4;
            style.topPaddingFour = pt4;
            style.rightPaddingFour = pr4;
            style.bottomPaddingFour = pb4;
        }
        return style;
    }

    /**
     * Converts dp to pixels and rounds up, so any positive dp gives at least 1 px: 10 dp at
     * density 1.5 is 15 px, and 7 dp is ceil(10.5) = 11 px.
     */
    public final int toPixels(int dp) {
        return (int) Math.ceil(dp * this.density);
    }

    /**
     * Adds a CHECK cell: a frame holding a vertical LinearLayout tagged itemTag. When showContent
     * is true and the entry's content is non-empty, it adds one line per check item, with the
     * item's state icon and colored title. The items are chosen by the entry's uid when isUidCheck
     * is set, and otherwise by diaryItemTag. The container is then found again by walking target,
     * so the column must already be attached under target.
     */
    public final void addCheckIcons(LinearLayout target, LinearLayout column, int itemTag, boolean showContent, int linearLayoutWidth, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        int leftMargin2 = toPixels(leftMargin * this.marginScale);
        int topMargin2 = toPixels(topMargin * this.marginScale);
        int rightMargin2 = toPixels(rightMargin * this.marginScale);
        int bottomMargin2 = toPixels(this.marginScale * bottomMargin);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        column.addView(relativeLayout);
        LinearLayout linearLayoutAddView = new LinearLayout(this.context);
        // Orientation 1 is VERTICAL, so each check item gets its own line.
        linearLayoutAddView.setOrientation(1);
        RelativeLayout.LayoutParams layoutParamsAddLineParam = new RelativeLayout.LayoutParams(-1, -2);
        layoutParamsAddLineParam.leftMargin = leftMargin2;
        layoutParamsAddLineParam.topMargin = topMargin2;
        layoutParamsAddLineParam.rightMargin = rightMargin2;
        layoutParamsAddLineParam.bottomMargin = bottomMargin2;
        // The container width is the column width minus both side margins, which keeps the whole
        // cell at the column's computed width.
        layoutParamsAddLineParam.width = linearLayoutWidth - (leftMargin2 + rightMargin2);
        linearLayoutAddView.setLayoutParams(layoutParamsAddLineParam);
        relativeLayout.addView(linearLayoutAddView);
        linearLayoutAddView.setTag(Integer.valueOf(itemTag));
        // With showContent false, the cell is an empty tagged container; applyCellBackgrounds
        // still finds it and can give it a frame.
        if (showContent) {
            String content = "";
            String vAlignment = "";
            String hAlignment = "";
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).tag == itemTag) {
                    content = AppUtils.nvl(this.contents.get(j).content);
                    vAlignment = AppUtils.nvl(this.contents.get(j).vAlignment);
                    hAlignment = AppUtils.nvl(this.contents.get(j).hAlignment);
                    break;
                }
            }
            // Vertical placement inside the frame: bottom, center, or top by default.
            if (AppUtils.nvl(vAlignment).equals("BOTTOM")) {
                layoutParamsAddLineParam.addRule(12);
            } else if (AppUtils.nvl(vAlignment).equals("CENTER")) {
                layoutParamsAddLineParam.addRule(15);
            } else {
                layoutParamsAddLineParam.addRule(10);
            }
            // Check items are drawn only when the entry's content string is non-empty; the string
            // itself does not choose the icons here.
            if (!AppUtils.nvl(content).equals("")) {
                int content_tag = 0;
                boolean check = false;
                String uid = "";
                for (int j = 0; j < this.contents.size(); j++) {
                    if (this.contents.get(j).tag == itemTag) {
                        AppUtils.nvl(this.contents.get(j).content);
                        int count = this.contents.get(j).count;
                        AppUtils.nvl(this.contents.get(j).hAlignment);
                        AppUtils.nvl(this.contents.get(j).vAlignment);
                        int leftPad = this.contents.get(j).leftPadding;
                        int topPad = this.contents.get(j).topPadding;
                        int rightPad = this.contents.get(j).rightPadding;
                        int bottomPad = this.contents.get(j).bottomPadding;
                        int rectLeft = this.contents.get(j).rectLeft;
                        int rectTop = this.contents.get(j).rectTop;
                        int rectRight = this.contents.get(j).rectRight;
                        int rectBottom = this.contents.get(j).rectBottom;
                        AppUtils.nvl(this.contents.get(j).rectLineColor);
                        content_tag = this.contents.get(j).contentTag;
                        check = this.contents.get(j).isUidCheck;
                        uid = AppUtils.nvl(this.contents.get(j).uid);
                        break;
                    }
                }
                for (int j = 0; j < this.rows.size(); j++) {
                    if (AppUtils.nvl(this.rows.get(j).tag).equals(Integer.toString(content_tag))) {
                        AppUtils.nvl(this.rows.get(j).type);
                        break;
                    }
                }
                ArrayList<DiaryCheckItem> list_item = new ArrayList<>();
                // With isUidCheck set, items are matched by itemUid, and each matched item is
                // stamped with this cell's tag, which changes the shared DiaryCheckItem objects.
                // Otherwise the items already stamped with itemTag are used.
                if (check) {
                    for (int j = 0; j < this.checkItems.size(); j++) {
                        if (AppUtils.nvl(this.checkItems.get(j).itemUid).equals(AppUtils.nvl(uid))) {
                            this.checkItems.get(j).diaryItemTag = itemTag;
                            list_item.add(this.checkItems.get(j));
                        }
                    }
                } else {
                    for (int j = 0; j < this.checkItems.size(); j++) {
                        if (this.checkItems.get(j).diaryItemTag == itemTag) {
                            list_item.add(this.checkItems.get(j));
                        }
                    }
                }
                // Searches the whole target tree for the frame child tagged itemTag. The break
                // stops at the first child with that tag in each frame, and items are appended
                // only if that child is a LinearLayout.
                for (int r = 0; r < target.getChildCount(); r++) {
                    LinearLayout rowLayout = (LinearLayout) target.getChildAt(r);
                    for (int c = 0; c < rowLayout.getChildCount(); c++) {
                        LinearLayout cellLayout = (LinearLayout) rowLayout.getChildAt(c);
                        for (int b = 0; b < cellLayout.getChildCount(); b++) {
                            if (cellLayout.getChildAt(b) instanceof RelativeLayout) {
                                RelativeLayout layout = (RelativeLayout) cellLayout.getChildAt(b);
                                for (int k = 0; k < layout.getChildCount(); k++) {
                                    if (getViewTag(layout.getChildAt(k)) == itemTag) {
                                        if (layout.getChildAt(k) instanceof LinearLayout) {
                                            LinearLayout li2 = (LinearLayout) layout.getChildAt(k);
                                            // The text margin in pixels and a one-dp unit
                                            // truncated to int are computed once for each matching
                                            // container.
                                            int check_text_margin_pixel = toPixels(this.checkTextMargin);
                                            int dpOnePixel = (int) AppUtils.dpToPixel(this.context, 1);
                                            for (int j = 0; j < list_item.size(); j++) {
                                                // One horizontal line per check item: the icon
                                                // first, then the title.
                                                LinearLayout ll_diary_icon_item_row = new LinearLayout(this.context);
                                                ll_diary_icon_item_row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                                                ll_diary_icon_item_row.setOrientation(0);
                                                ll_diary_icon_item_row.setGravity(Gravity.CENTER_VERTICAL);
                                                ImageView iv = new ImageView(this.context);
                                                LinearLayout.LayoutParams layoutParamsAddLineParam3 = new LinearLayout.LayoutParams(-2, -2);
                                                layoutParamsAddLineParam3.leftMargin = 0;
                                                layoutParamsAddLineParam3.rightMargin = 0;
                                                layoutParamsAddLineParam3.topMargin = 0;
                                                layoutParamsAddLineParam3.bottomMargin = 0;
                                                // The icon box is checkIconSize dp square whatever
                                                // the item's iconSize is; iconSize only changes the
                                                // padding.
                                                layoutParamsAddLineParam3.width = toPixels(this.checkIconSize);
                                                layoutParamsAddLineParam3.height = toPixels(this.checkIconSize);
                                                iv.setLayoutParams(layoutParamsAddLineParam3);
                                                ll_diary_icon_item_row.addView(iv);
                                                iv.setImageResource(DiaryIconResolver.getDiaryCheckIconName(AppUtils.nvl(list_item.get(j).code), list_item.get(j).checkYn));
                                                // Padding shrinks the drawn icon inside its fixed
                                                // box: iconSize 1 gives 8 dp, 2 gives 4 dp and any
                                                // other value gives 6 dp, each measured in the
                                                // truncated one-dp unit.
                                                int iconPadding = (list_item.get(j).iconSize == 1 ? 8 : list_item.get(j).iconSize == 2 ? 4 : 6) * dpOnePixel;
                                                iv.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                                                // Each icon view carries the check item's own tag.
                                                iv.setTag(Integer.valueOf(list_item.get(j).tag));
                                                TextView tv = new TextView(this.context);
                                                LinearLayout.LayoutParams layoutParamsAddLineParam4 = new LinearLayout.LayoutParams(-2, -2);
                                                layoutParamsAddLineParam4.leftMargin = 0;
                                                layoutParamsAddLineParam4.rightMargin = check_text_margin_pixel;
                                                layoutParamsAddLineParam4.topMargin = 0;
                                                layoutParamsAddLineParam4.bottomMargin = 0;
                                                tv.setLayoutParams(layoutParamsAddLineParam4);
                                                ll_diary_icon_item_row.addView(tv);
                                                tv.setText(AppUtils.nvl(list_item.get(j).title));
                                                // A bad color string throws before any color is set
                                                // on this new TextView, so it keeps the platform's
                                                // default text color rather than textColor.
                                                try {
                                                    if (!AppUtils.nvl(list_item.get(j).color).equals("")) {
                                                        tv.setTextColor(Color.parseColor(AppUtils.nvl(list_item.get(j).color)));
                                                    } else {
                                                        tv.setTextColor(this.textColor);
                                                    }
                                                } catch (Exception e) {
                                                }
                                                // The title size is the item's size in dp converted
                                                // to pixels, applied together with its font through
                                                // AppUtils.setDiaryFontType.
                                                AppUtils.setDiaryFontType(this.context, tv, toPixels(list_item.get(j).size), AppUtils.nvl(list_item.get(j).font));
                                                li2.addView(ll_diary_icon_item_row);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Empty or unknown alignment centers.
                if (AppUtils.nvl(hAlignment).equals("LEFT")) {
                    linearLayoutAddView.setGravity(Gravity.LEFT);
                    return;
                }
                if (AppUtils.nvl(hAlignment).equals("RIGHT")) {
                    linearLayoutAddView.setGravity(Gravity.RIGHT);
                    return;
                }
                linearLayoutAddView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    /**
     * Fills an empty cell with a LinearLayout exactly layoutWidth × contentHeight pixels in size
     * and centers a blank square inside it. positionCount is the slot number the callers pass: 1
     * for single-column rows, 2–3 for two columns, 4–6 for three and 7–10 for four, which give
     * squares of 30, 25, 20 and 15 dp. Any other number gives 0. The spacer is not a
     * RelativeLayout, so the tag searches and applyCellBackgrounds skip it.
     */
    public final void addSpacer(LinearLayout target, int positionCount, int layoutWidth, int contentHeight) {
        int need_size;
        if (positionCount == 1) {
            need_size = 30;
        } else if (positionCount == 2 || positionCount == 3) {
            need_size = 25;
        } else if (positionCount == 4 || positionCount == 5 || positionCount == 6) {
            need_size = 20;
        } else if (positionCount == 7 || positionCount == 8 || positionCount == 9 || positionCount == 10) {
            need_size = 15;
        } else {
            need_size = 0;
        }
        LinearLayout ll_diary_space = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParamsAddLineParam = new LinearLayout.LayoutParams(-1, -2);
        layoutParamsAddLineParam.leftMargin = 0;
        layoutParamsAddLineParam.topMargin = 0;
        layoutParamsAddLineParam.rightMargin = 0;
        layoutParamsAddLineParam.bottomMargin = 0;
        // This explicit width is what gives a WRAP_CONTENT column its computed width when the
        // column has no content.
        layoutParamsAddLineParam.width = layoutWidth;
        layoutParamsAddLineParam.height = contentHeight;
        ll_diary_space.setLayoutParams(layoutParamsAddLineParam);
        target.addView(ll_diary_space);
        ll_diary_space.setGravity(Gravity.CENTER);
        LinearLayout linearLayoutAddView = new LinearLayout(this.context);
        linearLayoutAddView.setLayoutParams(new LinearLayout.LayoutParams((int) AppUtils.dpToPixel(this.context, need_size), (int) AppUtils.dpToPixel(this.context, need_size)));
        ll_diary_space.addView(linearLayoutAddView);
    }

    /**
     * One item per row entry. The list reference can be replaced by setDiaryFrameItem, which does
     * not notify RecyclerView itself.
     */
    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * Adds an ICON cell: a frame holding a vertical container tagged itemTag, sized to the column
     * width minus the side margins, with that width also recorded in widthInfos. When showContent
     * is true and the entry's content, used as the icon set name, is non-empty, the matching
     * DiaryIconItems are broken into lines that fit the recorded width and drawn as square icons.
     * Each icon is resolved from the set name and the item's status, and item selection and the
     * tree search work as in addCheckIcons.
     */
    public final void addIconRow(LinearLayout target, LinearLayout column, int itemTag, boolean showContent, int linearLayoutWidth, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        int leftMargin2 = toPixels(leftMargin * this.marginScale);
        int topMargin2 = toPixels(topMargin * this.marginScale);
        int rightMargin2 = toPixels(rightMargin * this.marginScale);
        int bottomMargin2 = toPixels(this.marginScale * bottomMargin);
        int viewWidth = linearLayoutWidth - (leftMargin2 + rightMargin2);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        column.addView(relativeLayout);
        LinearLayout linearLayoutAddView = new LinearLayout(this.context);
        linearLayoutAddView.setOrientation(1);
        RelativeLayout.LayoutParams layoutParamsAddLineParam = new RelativeLayout.LayoutParams(-1, -2);
        layoutParamsAddLineParam.leftMargin = leftMargin2;
        layoutParamsAddLineParam.topMargin = topMargin2;
        layoutParamsAddLineParam.rightMargin = rightMargin2;
        layoutParamsAddLineParam.bottomMargin = bottomMargin2;
        layoutParamsAddLineParam.width = viewWidth;
        linearLayoutAddView.setLayoutParams(layoutParamsAddLineParam);
        relativeLayout.addView(linearLayoutAddView);
        linearLayoutAddView.setTag(Integer.valueOf(itemTag));
        ItemSize itemSize = new ItemSize();
        itemSize.tag = itemTag;
        itemSize.width = viewWidth;
        // Any earlier width for this tag is replaced, so the lookup below takes the current
        // width.
        ArrayList<ItemSize> widthInfos = this.widthInfos;
        // Iterates backwards so that removing an entry does not skip the entry after it.
        for (int t = widthInfos.size() - 1; t >= 0; t--) {
            if (widthInfos.get(t).tag == itemTag) {
                widthInfos.remove(t);
            }
        }
        widthInfos.add(itemSize);
        // With showContent false, the width is still recorded but no icons are drawn.
        if (showContent) {
            String uid = "";
            String content = "";
            String vAlignment = "";
            String hAlignment = "";
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).tag == itemTag) {
                    content = AppUtils.nvl(this.contents.get(j).content);
                    vAlignment = AppUtils.nvl(this.contents.get(j).vAlignment);
                    hAlignment = AppUtils.nvl(this.contents.get(j).hAlignment);
                    break;
                }
            }
            if (AppUtils.nvl(vAlignment).equals("BOTTOM")) {
                layoutParamsAddLineParam.addRule(12);
            } else if (AppUtils.nvl(vAlignment).equals("CENTER")) {
                layoutParamsAddLineParam.addRule(15);
            } else {
                layoutParamsAddLineParam.addRule(10);
            }
            if (!AppUtils.nvl(content).equals("")) {
                String iconSet = "";
                int content_tag = 0;
                boolean check = false;
                for (int j = 0; j < this.contents.size(); j++) {
                    if (this.contents.get(j).tag == itemTag) {
                        iconSet = AppUtils.nvl(this.contents.get(j).content);
                        int count = this.contents.get(j).count;
                        AppUtils.nvl(this.contents.get(j).hAlignment);
                        AppUtils.nvl(this.contents.get(j).vAlignment);
                        int leftPad = this.contents.get(j).leftPadding;
                        int topPad = this.contents.get(j).topPadding;
                        int rightPad = this.contents.get(j).rightPadding;
                        int bottomPad = this.contents.get(j).bottomPadding;
                        int rectLeft = this.contents.get(j).rectLeft;
                        int rectTop = this.contents.get(j).rectTop;
                        int rectRight = this.contents.get(j).rectRight;
                        int rectBottom = this.contents.get(j).rectBottom;
                        AppUtils.nvl(this.contents.get(j).rectLineColor);
                        content_tag = this.contents.get(j).contentTag;
                        check = this.contents.get(j).isUidCheck;
                        uid = AppUtils.nvl(this.contents.get(j).uid);
                        break;
                    }
                }
                for (int j = 0; j < this.rows.size(); j++) {
                    if (AppUtils.nvl(this.rows.get(j).tag).equals(Integer.toString(content_tag))) {
                        AppUtils.nvl(this.rows.get(j).type);
                        break;
                    }
                }
                ArrayList<DiaryIconItem> list_item = new ArrayList<>();
                // Same selection rule as for check items: by uid, stamping diaryItemTag, or by an
                // existing diaryItemTag.
                if (check) {
                    for (int j = 0; j < this.iconItems.size(); j++) {
                        if (AppUtils.nvl(this.iconItems.get(j).itemUid).equals(AppUtils.nvl(uid))) {
                            this.iconItems.get(j).diaryItemTag = itemTag;
                            list_item.add(this.iconItems.get(j));
                        }
                    }
                } else {
                    for (int j = 0; j < this.iconItems.size(); j++) {
                        if (this.iconItems.get(j).diaryItemTag == itemTag) {
                            list_item.add(this.iconItems.get(j));
                        }
                    }
                }
                for (int r = 0; r < target.getChildCount(); r++) {
                    LinearLayout rowLayout = (LinearLayout) target.getChildAt(r);
                    for (int c = 0; c < rowLayout.getChildCount(); c++) {
                        LinearLayout cellLayout = (LinearLayout) rowLayout.getChildAt(c);
                        for (int k = 0; k < cellLayout.getChildCount(); k++) {
                            if (cellLayout.getChildAt(k) instanceof RelativeLayout) {
                                RelativeLayout relativeLayout2 = (RelativeLayout) cellLayout.getChildAt(k);
                                for (int i4 = 0; i4 < relativeLayout2.getChildCount(); i4++) {
                                    if (getViewTag(relativeLayout2.getChildAt(i4)) == itemTag) {
                                        if (relativeLayout2.getChildAt(i4) instanceof LinearLayout) {
                                            LinearLayout item = (LinearLayout) relativeLayout2.getChildAt(i4);
                                            // Icon edge in pixels. If iconSize converts to 0, the
                                            // division below throws ArithmeticException.
                                            int dpImageWidth = toPixels(this.iconSize);
                                            int rowWidth = 0;
                                            for (int t = 0; t < widthInfos.size(); t++) {
                                                if (widthInfos.get(t).tag == itemTag) {
                                                    rowWidth = widthInfos.get(t).width;
                                                    break;
                                                }
                                            }
                                            // split the icons into rows that fit the cell width
                                            int per_row = rowWidth / dpImageWidth;
                                            ArrayList<DiaryIconList> iconRows = new ArrayList<>();
                                            ArrayList<DiaryIconItem> current_list_item = new ArrayList<>();
                                            // With a width of 500 px and 96 px icons, 5 fit per
                                            // line, so 12 icons become lines of 5, 5 and 2: the
                                            // counter closes a line at every fifth icon, and the
                                            // last icon closes the remainder. With exactly 10
                                            // icons, the fifth-icon rule closes both lines and no
                                            // empty line is added. If the width is less than one
                                            // icon, per_row is 0, the counter never equals it, and
                                            // all icons end up on one line.
                                            int flag = 0;
                                            for (int l = 0; l < list_item.size(); l++) {
                                                current_list_item.add(list_item.get(l));
                                                flag++;
                                                if (flag == per_row) {
                                                    DiaryIconList diaryIconList = new DiaryIconList();
                                                    diaryIconList.diaryIconItem.addAll(current_list_item);
                                                    iconRows.add(diaryIconList);
                                                    current_list_item.clear();
                                                    flag = 0;
                                                } else if (list_item.size() == l + 1) {
                                                    DiaryIconList diaryIconList = new DiaryIconList();
                                                    diaryIconList.diaryIconItem.addAll(current_list_item);
                                                    iconRows.add(diaryIconList);
                                                }
                                            }
                                            // Each line is a horizontal LinearLayout of fixed-size
                                            // squares, added in order to the vertical container.
                                            for (int h = 0; h < iconRows.size(); h++) {
                                                LinearLayout linearLayoutAddView2 = new LinearLayout(this.context);
                                                linearLayoutAddView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                                                linearLayoutAddView2.setOrientation(0);
                                                linearLayoutAddView2.setGravity(Gravity.CENTER_VERTICAL);
                                                for (int g = 0; g < iconRows.get(h).diaryIconItem.size(); g++) {
                                                    ImageView iv = new ImageView(this.context);
                                                    LinearLayout.LayoutParams layoutParamsAddLineParam2 = new LinearLayout.LayoutParams(-2, -2);
                                                    layoutParamsAddLineParam2.leftMargin = 0;
                                                    layoutParamsAddLineParam2.rightMargin = 0;
                                                    layoutParamsAddLineParam2.topMargin = 0;
                                                    layoutParamsAddLineParam2.bottomMargin = 0;
                                                    // The icons are square boxes iconSize dp wide with
                                                    // no margins, so per_row icons fit within the
                                                    // recorded width.
                                                    layoutParamsAddLineParam2.width = dpImageWidth;
                                                    layoutParamsAddLineParam2.height = dpImageWidth;
                                                    iv.setLayoutParams(layoutParamsAddLineParam2);
                                                    linearLayoutAddView2.addView(iv);
                                                    // A resolver result of 0 leaves the ImageView empty
                                                    // while keeping its space and its tag.
                                                    int iconRes = DiaryIconResolver.getDiaryIconName(AppUtils.nvl(iconSet), iconRows.get(h).diaryIconItem.get(g).status);
                                                    if (iconRes != 0) {
                                                        iv.setImageResource(iconRes);
                                                    }
                                                    iv.setTag(Integer.valueOf(iconRows.get(h).diaryIconItem.get(g).tag));
                                                }
                                                item.addView(linearLayoutAddView2);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The container's horizontal gravity positions the lines: LEFT, RIGHT, or centered
                // for any other value.
                if (AppUtils.nvl(hAlignment).equals("LEFT")) {
                    linearLayoutAddView.setGravity(Gravity.LEFT);
                    return;
                }
                if (AppUtils.nvl(hAlignment).equals("RIGHT")) {
                    linearLayoutAddView.setGravity(Gravity.RIGHT);
                    return;
                }
                linearLayoutAddView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    /**
     * Adds an IMAGE cell holding one ImageView tagged itemTag. Its width is the column width minus
     * the side margins. Its height is the row height minus the vertical margins, unless
     * showContent is true, in which case it is the width × the entry's ratio, so the stored ratio
     * is height over width. Glide loads the picture from the app's files directory under photo/,
     * using the content string as the file name, either with rounded corners or with plain padding
     * on each side.
     */
    public final void addImageCell(LinearLayout column, int itemTag, boolean showContent, int linearLayoutWidth, int contentHeight, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        int leftMargin2 = toPixels(leftMargin * this.marginScale);
        int topMargin2 = toPixels(topMargin * this.marginScale);
        int rightMargin2 = toPixels(rightMargin * this.marginScale);
        int bottomMargin2 = toPixels(this.marginScale * bottomMargin);
        // The default height, the row height minus the top and bottom margins, is used only when
        // showContent is false.
        int viewWidth = linearLayoutWidth - (leftMargin2 + rightMargin2);
        int viewHeight = contentHeight - (topMargin2 + bottomMargin2);
        if (showContent) {
            // The ratio stays "0" when no entry has this tag.
            String ratio = "0";
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).tag == itemTag) {
                    ratio = AppUtils.nvl(this.contents.get(j).ratio);
                    break;
                }
            }
            // A width of 600 px and a ratio that parses to 0.75 give an image 450 px tall; the
            // result is rounded to the nearest pixel.
            viewHeight = Math.round(viewWidth * AppUtils.stringToFloat(ratio));
        }
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        column.addView(relativeLayout);
        ImageView iv = new ImageView(this.context);
        RelativeLayout.LayoutParams layoutParamsAddLineParam = new RelativeLayout.LayoutParams(-1, -2);
        layoutParamsAddLineParam.leftMargin = leftMargin2;
        layoutParamsAddLineParam.topMargin = topMargin2;
        layoutParamsAddLineParam.rightMargin = rightMargin2;
        layoutParamsAddLineParam.bottomMargin = bottomMargin2;
        layoutParamsAddLineParam.width = viewWidth;
        layoutParamsAddLineParam.height = viewHeight;
        iv.setLayoutParams(layoutParamsAddLineParam);
        relativeLayout.addView(iv);
        iv.setTag(Integer.valueOf(itemTag));
        // The second lookup reads placement and frame settings from the same first matching entry.
        if (showContent) {
            String content = "";
            String vAlignment = "";
            int rectLeft = 0;
            int rectTop = 0;
            int rectRight = 0;
            int rectBottom = 0;
            int rectWidth = 0;
            int rectRadius = 0;
            int is_rect_round = 0;
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).tag == itemTag) {
                    content = AppUtils.nvl(this.contents.get(j).content);
                    vAlignment = AppUtils.nvl(this.contents.get(j).vAlignment);
                    rectLeft = this.contents.get(j).rectLeft;
                    rectTop = this.contents.get(j).rectTop;
                    rectRight = this.contents.get(j).rectRight;
                    rectBottom = this.contents.get(j).rectBottom;
                    rectWidth = this.contents.get(j).rectRoundWidth;
                    rectRadius = this.contents.get(j).rectRoundRadius;
                    is_rect_round = this.contents.get(j).rectRound;
                    break;
                }
            }
            if (AppUtils.nvl(vAlignment).equals("BOTTOM")) {
                layoutParamsAddLineParam.addRule(12);
            } else if (AppUtils.nvl(vAlignment).equals("CENTER")) {
                layoutParamsAddLineParam.addRule(15);
            } else {
                layoutParamsAddLineParam.addRule(10);
            }
            // An empty file name in content leaves the ImageView sized but without an image.
            if (!AppUtils.nvl(content).equals("")) {
                String imageName = AppUtils.nvl(content);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                String imageUri = this.context.getFilesDir() + "/photo/" + AppUtils.nvl(imageName);
                Context context = this.context;
                float dpOnePixel = AppUtils.dpToPixel(context, 1);
                // Rounded mode: rectRadius 1 to 4 picks a corner size of 0, 5, 10 or 15 dp, and
                // rectRoundWidth becomes equal padding on every side.
                if (is_rect_round == 1) {
                    int block_position = 0;
                    if (rectRadius == 1) {
                        block_position = 0;
                    } else if (rectRadius == 2) {
                        block_position = 5;
                    } else if (rectRadius == 3) {
                        block_position = 10;
                    } else if (rectRadius == 4) {
                        block_position = 15;
                    }
                    // At 3 px per dp, rectRoundWidth 2 gives 6 px of padding, and rectRadius 3
                    // gives a corner radius of ceil(30) − 6 / 2 = 27 px, because half the padding
                    // is subtracted.
                    int r = (int) Math.ceil(rectWidth * dpOnePixel);
                    int round = (int) Math.ceil(block_position * dpOnePixel) - r / 2;
                    iv.setPadding(r, r, r, r);
                    float f = round;
                    Glide.with(context).load("file://" + imageUri).apply(new RequestOptions().transform(new GranularRoundedCorners(f, f, f, f))).into(iv);
                    // The return skips the plain-padding load below, so each cell makes only one
                    // Glide request.
                    return;
                }
                // Plain mode pads each side by its own rect value in dp, rounded up, and loads
                // without Glide's transition animation.
                iv.setPadding((int) Math.ceil(rectLeft * dpOnePixel), (int) Math.ceil(rectTop * dpOnePixel), (int) Math.ceil(rectRight * dpOnePixel), (int) Math.ceil(rectBottom * dpOnePixel));
                Glide.with(context).load("file://" + imageUri).apply(new RequestOptions().dontAnimate()).into(iv);
            }
        }
    }

    /**
     * Adds a SPACE or LINE cell: a frame holding a container tagged itemTag. For both types, when
     * showContent is true, the entry's ratio "1" to "10" resizes the container and its column
     * through setItemHeight. For LINE, the container also gets a child whose GradientDrawable
     * stroke draws the line, colored from the entry or from textColor and styled by the entry's
     * content, LINE_TYPE1 to LINE_TYPE6.
     */
    public final void addLineCell(LinearLayout root, LinearLayout column, int typeId, int itemTag, boolean showContent, int linearLayoutWidth, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        int leftMargin2 = toPixels(leftMargin * this.marginScale);
        int topMargin2 = toPixels(topMargin * this.marginScale);
        int rightMargin2 = toPixels(rightMargin * this.marginScale);
        int bottomMargin2 = toPixels(this.marginScale * bottomMargin);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        column.addView(relativeLayout);
        LinearLayout ll_line = new LinearLayout(this.context);
        ll_line.setOrientation(1);
        ll_line.setGravity(Gravity.CENTER_VERTICAL);
        // MATCH_PARENT height lets the container span the frame; its width is then overwritten
        // with the column width minus the side margins.
        RelativeLayout.LayoutParams layoutParamsAddLineParam = new RelativeLayout.LayoutParams(-1, -1);
        layoutParamsAddLineParam.leftMargin = leftMargin2;
        layoutParamsAddLineParam.topMargin = topMargin2;
        layoutParamsAddLineParam.rightMargin = rightMargin2;
        layoutParamsAddLineParam.bottomMargin = bottomMargin2;
        layoutParamsAddLineParam.width = linearLayoutWidth - (leftMargin2 + rightMargin2);
        ll_line.setLayoutParams(layoutParamsAddLineParam);
        relativeLayout.addView(ll_line);
        ll_line.setTag(Integer.valueOf(itemTag));
        // Defaults used when showContent is false or no entry matches: a 3 dp stroke, the ratio
        // "M" that matches no height step, no color, and a solid line.
        int line_space = 3;
        String spaceRatio = "M";
        String lineColor = "";
        String lineType = "LINE_TYPE1";
        // the stored height ratio is read for both; line settings only for LINE items
        if (showContent) {
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).tag == itemTag) {
                    spaceRatio = AppUtils.nvl(this.contents.get(j).ratio);
                    if (typeId == 9) {
                        line_space = this.contents.get(j).lineSpace;
                        lineColor = AppUtils.nvl(this.contents.get(j).color);
                        lineType = AppUtils.nvl(this.contents.get(j).content);
                    }
                    break;
                }
            }
        }
        // The height steps grow by about 1.5 times each, truncated: 48, 72, 108, 162, 243, 364,
        // 546, 820, 1230 and 1845 dp. Any other ratio value keeps the heights set at bind time.
        if (typeId == 8) {
            if (showContent) {
                if (AppUtils.nvl(spaceRatio).equals("1")) {
                    setItemHeight(root, itemTag, toPixels(48));
                } else if (AppUtils.nvl(spaceRatio).equals("2")) {
                    setItemHeight(root, itemTag, toPixels(72));
                } else if (AppUtils.nvl(spaceRatio).equals("3")) {
                    setItemHeight(root, itemTag, toPixels(108));
                } else if (AppUtils.nvl(spaceRatio).equals("4")) {
                    setItemHeight(root, itemTag, toPixels(162));
                } else if (AppUtils.nvl(spaceRatio).equals("5")) {
                    setItemHeight(root, itemTag, toPixels(243));
                } else if (AppUtils.nvl(spaceRatio).equals("6")) {
                    setItemHeight(root, itemTag, toPixels(364));
                } else if (AppUtils.nvl(spaceRatio).equals("7")) {
                    setItemHeight(root, itemTag, toPixels(546));
                } else if (AppUtils.nvl(spaceRatio).equals("8")) {
                    setItemHeight(root, itemTag, toPixels(820));
                } else if (AppUtils.nvl(spaceRatio).equals("9")) {
                    setItemHeight(root, itemTag, toPixels(1230));
                } else if (AppUtils.nvl(spaceRatio).equals("10")) {
                    setItemHeight(root, itemTag, toPixels(1845));
                }
            }
        } else if (typeId == 9) {
            // The container's tag, which is itemTag, is used to find it again in the tree below.
            int target_index = getViewTag(ll_line);
            // The visible line is a child that fills the container and is inset by the side
            // margins a second time.
            LinearLayout line = new LinearLayout(this.context);
            LinearLayout.LayoutParams layoutParamsAddLineParam2 = new LinearLayout.LayoutParams(-1, -1);
            layoutParamsAddLineParam2.leftMargin = leftMargin2;
            layoutParamsAddLineParam2.rightMargin = rightMargin2;
            line.setLayoutParams(layoutParamsAddLineParam2);
            ll_line.addView(line);
            try {
                line.setBackgroundColor(Color.parseColor(AppUtils.nvl(lineColor)));
            } catch (Exception e) {
            }
            line.setBackgroundResource(R.drawable.diary_dot_line);
            // mutate gives this view its own drawable state, so changing its stroke does not
            // change other views that use diary_dot_line.
            line.getBackground().mutate();
            // An empty or invalid color makes parseColor throw; the catch keeps the resource's own
            // stroke until the showContent step restyles it below.
            try {
                ((GradientDrawable) line.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor));
            } catch (Exception e) {
            }
            // Same height steps as for SPACE cells.
            if (showContent) {
                if (AppUtils.nvl(spaceRatio).equals("1")) {
                    setItemHeight(root, itemTag, toPixels(48));
                } else if (AppUtils.nvl(spaceRatio).equals("2")) {
                    setItemHeight(root, itemTag, toPixels(72));
                } else if (AppUtils.nvl(spaceRatio).equals("3")) {
                    setItemHeight(root, itemTag, toPixels(108));
                } else if (AppUtils.nvl(spaceRatio).equals("4")) {
                    setItemHeight(root, itemTag, toPixels(162));
                } else if (AppUtils.nvl(spaceRatio).equals("5")) {
                    setItemHeight(root, itemTag, toPixels(243));
                } else if (AppUtils.nvl(spaceRatio).equals("6")) {
                    setItemHeight(root, itemTag, toPixels(364));
                } else if (AppUtils.nvl(spaceRatio).equals("7")) {
                    setItemHeight(root, itemTag, toPixels(546));
                } else if (AppUtils.nvl(spaceRatio).equals("8")) {
                    setItemHeight(root, itemTag, toPixels(820));
                } else if (AppUtils.nvl(spaceRatio).equals("9")) {
                    setItemHeight(root, itemTag, toPixels(1230));
                } else if (AppUtils.nvl(spaceRatio).equals("10")) {
                    setItemHeight(root, itemTag, toPixels(1845));
                }
                // without a stored color the line uses the theme text color
                if (AppUtils.nvl(lineColor).equals("")) {
                    lineColor = "";
                    try {
                        // The alpha byte is dropped: textColor 0xFF333333 becomes "#333333", and a
                        // translucent theme color is drawn opaque.
                        lineColor = String.format("#%06X", Integer.valueOf(this.textColor & 0xffffff));
                    } catch (Exception e) {
                    }
                }
                // Finds the container again by its tag and restyles its first LinearLayout child,
                // which is the line view added above.
                for (int r = 0; r < root.getChildCount(); r++) {
                    LinearLayout rowLayout = (LinearLayout) root.getChildAt(r);
                    for (int c = 0; c < rowLayout.getChildCount(); c++) {
                        LinearLayout cellLayout = (LinearLayout) rowLayout.getChildAt(c);
                        for (int k = 0; k < cellLayout.getChildCount(); k++) {
                            if (cellLayout.getChildAt(k) instanceof RelativeLayout) {
                                RelativeLayout layout = (RelativeLayout) cellLayout.getChildAt(k);
                                for (int l = 0; l < layout.getChildCount(); l++) {
                                    if (getViewTag(layout.getChildAt(l)) == target_index && layout.getChildAt(l) instanceof LinearLayout) {
                                        LinearLayout lineHolder = (LinearLayout) layout.getChildAt(l);
                                        for (int m = 0; m < lineHolder.getChildCount(); m++) {
                                            if (lineHolder.getChildAt(m) instanceof LinearLayout) {
                                                LinearLayout li = (LinearLayout) lineHolder.getChildAt(m);
                                                // LINE_TYPE1 is solid. Types 2 to 6 are dashed, with
                                                // equal dash and gap lengths of 4, 6, 8, 10 and 12
                                                // dp. An unknown type keeps the stroke set when the
                                                // line was created.
                                                if (AppUtils.nvl(lineType).equals("LINE_TYPE1")) {
                                                    try {
                                                        ((GradientDrawable) li.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor));
                                                    } catch (Exception e) {
                                                    }
                                                } else if (AppUtils.nvl(lineType).equals("LINE_TYPE2")) {
                                                    try {
                                                        ((GradientDrawable) li.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor), toPixels(4), toPixels(4));
                                                    } catch (Exception e) {
                                                    }
                                                } else if (AppUtils.nvl(lineType).equals("LINE_TYPE3")) {
                                                    try {
                                                        ((GradientDrawable) li.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor), toPixels(6), toPixels(6));
                                                    } catch (Exception e) {
                                                    }
                                                } else if (AppUtils.nvl(lineType).equals("LINE_TYPE4")) {
                                                    try {
                                                        ((GradientDrawable) li.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor), toPixels(8), toPixels(8));
                                                    } catch (Exception e) {
                                                    }
                                                } else if (AppUtils.nvl(lineType).equals("LINE_TYPE5")) {
                                                    try {
                                                        ((GradientDrawable) li.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor), toPixels(10), toPixels(10));
                                                    } catch (Exception e) {
                                                    }
                                                } else if (AppUtils.nvl(lineType).equals("LINE_TYPE6")) {
                                                    try {
                                                        ((GradientDrawable) li.getBackground()).setStroke(toPixels(line_space), Color.parseColor(lineColor), toPixels(12), toPixels(12));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a TEXT cell: a weighted frame holding a TextView tagged itemTag, with an explicit
     * width, uniform textPadding and the theme color. When showContent is true, the first entry
     * with that tag sets its vertical placement and, if its content is non-empty, the text, which
     * styleText then formats.
     */
    public final void addTextCell(LinearLayout column, int itemTag, boolean showContent, int linearLayoutWidth, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        int leftMargin2 = toPixels(leftMargin * this.marginScale);
        int topMargin2 = toPixels(topMargin * this.marginScale);
        int rightMargin2 = toPixels(rightMargin * this.marginScale);
        int bottomMargin2 = toPixels(bottomMargin * this.marginScale);
        int padding = toPixels(this.textPadding);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        column.addView(relativeLayout);
        TextView tv = new TextView(this.context);
        RelativeLayout.LayoutParams layoutParamsAddLineParam = new RelativeLayout.LayoutParams(-1, -2);
        layoutParamsAddLineParam.leftMargin = leftMargin2;
        layoutParamsAddLineParam.topMargin = topMargin2;
        layoutParamsAddLineParam.rightMargin = rightMargin2;
        layoutParamsAddLineParam.bottomMargin = bottomMargin2;
        layoutParamsAddLineParam.width = linearLayoutWidth - (leftMargin2 + rightMargin2);
        tv.setLayoutParams(layoutParamsAddLineParam);
        relativeLayout.addView(tv);
        tv.setPadding(padding, padding, padding, padding);
        tv.setIncludeFontPadding(false);
        tv.setTag(Integer.valueOf(itemTag));
        tv.setTextColor(this.textColor);
        tv.setBackgroundColor(0);
        // This default gravity is replaced by styleText only when content is present.
        tv.setGravity(Gravity.TOP | Gravity.LEFT);
        if (showContent) {
            String content = "";
            String vAlignment = "";
            for (int j = 0; j < this.contents.size(); j++) {
                if (this.contents.get(j).tag == itemTag) {
                    content = AppUtils.nvl(this.contents.get(j).content);
                    vAlignment = AppUtils.nvl(this.contents.get(j).vAlignment);
                    break;
                }
            }
            if (AppUtils.nvl(vAlignment).equals("BOTTOM")) {
                layoutParamsAddLineParam.addRule(12);
            } else if (AppUtils.nvl(vAlignment).equals("CENTER")) {
                layoutParamsAddLineParam.addRule(15);
            } else {
                layoutParamsAddLineParam.addRule(10);
            }
            // Blank content keeps the empty TextView with its top-left gravity and the theme
            // color.
            if (!AppUtils.nvl(content).equals("")) {
                tv.setText(AppUtils.nvl(content));
                styleText(tv, itemTag);
            }
        }
    }

    /**
     * Draws the standard cell border: a 1 dp dashed line in pointColor, with 6 dp dashes and 3 dp
     * gaps. Like clearStroke, it does nothing when the background is missing or is not a
     * GradientDrawable.
     */
    public final void applyStroke(LinearLayout layout) {
        Context ctx = this.context;
        try {
            ((GradientDrawable) layout.getBackground()).setStroke((int) AppUtils.dpToPixel(ctx, 1), this.pointColor, (int) AppUtils.dpToPixel(ctx, 6), (int) AppUtils.dpToPixel(ctx, 3));
        } catch (Exception e) {
        }
    }

    /**
     * Walks ll_diary's rows, columns and frames. For each tagged content view, it finds the first
     * contents entry with the same tag, installs a DiaryCellBackground on the frame from that
     * entry's fill color and rect settings, and adjusts the column's dashed border. Views without
     * a matching entry keep what was built. It only sees views already in the tree, so it must run
     * after the rows are complete.
     */
    public final void applyCellBackgrounds(LinearLayout ll_diary) {
        new ArrayList<>();
        for (int r = 0; r < ll_diary.getChildCount(); r++) {
            LinearLayout ll_diary_row = (LinearLayout) ll_diary.getChildAt(r);
            for (int c = 0; c < ll_diary_row.getChildCount(); c++) {
                LinearLayout ll_diary_item = (LinearLayout) ll_diary_row.getChildAt(c);
                for (int b = 0; b < ll_diary_item.getChildCount(); b++) {
                    if (ll_diary_item.getChildAt(b) instanceof RelativeLayout) {
                        RelativeLayout ll_diary_item_frame = (RelativeLayout) ll_diary_item.getChildAt(b);
                        for (int t = 0; t < ll_diary_item_frame.getChildCount(); t++) {
                            int item_tag = getViewTag(ll_diary_item_frame.getChildAt(t));
                            for (int a = 0; a < this.contents.size(); a++) {
                                if (item_tag != this.contents.get(a).tag) {
                                    continue;
                                }
                                String bgColor = AppUtils.nvl(this.contents.get(a).bgColor);
                                int rectLeft = this.contents.get(a).rectLeft;
                                int rectTop = this.contents.get(a).rectTop;
                                int rectRight = this.contents.get(a).rectRight;
                                int rectBottom = this.contents.get(a).rectBottom;
                                int rectRoundWidth = this.contents.get(a).rectRoundWidth;
                                int rectRoundRadius = this.contents.get(a).rectRoundRadius;
                                int isRectRound = this.contents.get(a).rectRound;
                                String rectLineColor = this.contents.get(a).rectLineColor;
                                // A radius without a border width is treated as no rounding.
                                if (rectRoundWidth == 0 && rectRoundRadius > 0) {
                                    rectRoundRadius = 0;
                                }
                                // The sum only tests whether any inset, width or radius is set,
                                // and it is also passed to DiaryCellBackground. With all insets 0,
                                // width 2 and radius 3, it is 5, so the custom-frame branch runs.
                                int radii = rectLeft + rectTop + rectRight + rectBottom + rectRoundWidth + rectRoundRadius;
                                int outset;
                                if (radii > 0) {
                                    clearStroke(ll_diary_item);
                                    // Rounded frames: radius 2, 3 or 4 maps to an outset of 5, 10
                                    // or 15, and other values give 0. With no border width, the
                                    // dashed border comes back unless a fill color is set.
                                    if (isRectRound == 1) {
                                        if (rectRoundRadius == 2) {
                                            outset = 5;
                                        } else if (rectRoundRadius == 3) {
                                            outset = 10;
                                        } else if (rectRoundRadius == 4) {
                                            outset = 15;
                                        } else {
                                            outset = 0;
                                        }
                                        if (rectRoundWidth == 0 && this.bordered) {
                                            if (!AppUtils.nvl(bgColor).equals("")) {
                                                clearStroke(ll_diary_item);
                                            } else {
                                                applyStroke(ll_diary_item);
                                            }
                                        }
                                    } else {
                                        // For square frames, the column border stays cleared
                                        // whether or not a fill color is set.
                                        if (this.bordered && !AppUtils.nvl(bgColor).equals("")) {
                                            clearStroke(ll_diary_item);
                                        }
                                        outset = 0;
                                    }
                                } else {
                                    // No custom frame: when bordered is true, the column shows the
                                    // dashed border if no fill color is stored and loses it if one
                                    // is stored.
                                    if (this.bordered) {
                                        if (!AppUtils.nvl(bgColor).equals("")) {
                                            clearStroke(ll_diary_item);
                                        } else {
                                            applyStroke(ll_diary_item);
                                        }
                                    }
                                    outset = 0;
                                }
                                // One dp in pixels, passed to DiaryCellBackground as its scale
                                // argument.
                                float scale = AppUtils.dpToPixel(this.context, 1);
                                try {
                                    String lineColor1 = AppUtils.nvl(rectLineColor);
                                    String lineColor2 = AppUtils.nvl(rectLineColor);
                                    String lineColor3 = AppUtils.nvl(rectLineColor);
                                    String lineColor4 = AppUtils.nvl(rectLineColor);
                                    String lineColor5 = AppUtils.nvl(rectLineColor);
                                    // All five line colors receive the same rectLineColor. Any
                                    // exception while building the background leaves the frame's
                                    // previous background in place.
                                    ll_diary_item_frame.setBackground(new DiaryCellBackground(bgColor, scale, rectLeft, rectTop, rectRight, rectBottom, isRectRound, rectRoundRadius, rectRoundWidth, lineColor1, lineColor2, lineColor3, lineColor4, lineColor5, outset, radii));
                                } catch (Exception e) {
                                }
                                // Only the first entry with this tag styles the frame.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the row from rows and reports the removal to RecyclerView; position must be within
     * rows, or remove throws.
     */
    @Override
    public void onItemDismiss(int position) {
        this.rows.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Exchanges the two rows in the list and reports a move. For adjacent positions, a swap and a
     * move produce the same order. The method always returns true.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(this.rows, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Applies the first contents entry with itemTag to a TextView: extra line spacing in pixels
     * when lineSpace is greater than 0, horizontal gravity, font and pixel size through
     * AppUtils.setDiaryFontType, and a parsed color with textColor as the fallback. An unparseable
     * color leaves the color the view already had.
     */
    public final void styleText(TextView tv, int itemTag) {
        String font = "";
        String hAlignment = "";
        String color = "";
        int text_size = 0;
        int line_spacing = 0;
        for (int j = 0; j < this.contents.size(); j++) {
            if (this.contents.get(j).tag == itemTag) {
                font = AppUtils.nvl(this.contents.get(j).font);
                text_size = this.contents.get(j).size;
                line_spacing = this.contents.get(j).lineSpace;
                hAlignment = AppUtils.nvl(this.contents.get(j).hAlignment);
                color = AppUtils.nvl(this.contents.get(j).color);
                AppUtils.nvl(this.contents.get(j).bgColor);
                break;
            }
        }
        if (line_spacing > 0) {
            // Adds toPixels(lineSpace) between lines with a multiplier of 1: lineSpace 4 at
            // density 2 adds 8 px.
            tv.setLineSpacing(toPixels(line_spacing), 1.0f);
        }
        // LEFT, RIGHT, or centered horizontally for empty or unknown values.
        if (AppUtils.nvl(hAlignment).equals("LEFT")) {
            tv.setGravity(Gravity.LEFT);
        } else if (AppUtils.nvl(hAlignment).equals("RIGHT")) {
            tv.setGravity(Gravity.RIGHT);
        } else {
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        int item_size = toPixels(text_size);
        AppUtils.setDiaryFontType(this.context, tv, item_size, AppUtils.nvl(font));
        if (!AppUtils.nvl(color).equals("")) {
            try {
                tv.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
            }
        } else {
            tv.setTextColor(this.textColor);
        }
    }

    /**
     * Replaces all data and sizes in place, and reloads the theme fields from ThemeSettings after
     * AppUtils.loadUserData, as the constructor does. It does not notify RecyclerView, so callers
     * must call a notify method before the new rows are shown.
     */
    public void setDiaryFrameItem(ArrayList<TextItem> item, ArrayList<DiaryItem> rows2, ArrayList<DiaryIconItem> iconItems2, ArrayList<DiaryCheckItem> checkItems2, ArrayList<TextItem> today_item2, String text, int pageWidth, int real_width, int iconType2, int bgColor4, int bgColor2, int textColor2, float density1, int circleSize, int checkTextMargin2, int textPadding1, int titlePadding2, int pointColor2, int checkIconSize2, int dragImage, String font1, String size1, String align1, ArrayList<ColorTag> rainbow_list, ArrayList<ColorTag> pattern_list, int maxLine, String backgroundImage, String dateFormat2) {
        this.contents = item;
        this.rows = rows2;
        this.iconItems = iconItems2;
        this.checkItems = checkItems2;
        this.text = text;
        this.contentWidth = pageWidth;
        this.itemWidth = real_width;
        this.density = density1;
        this.iconSize = circleSize;
        this.checkTextMargin = checkTextMargin2;
        this.textPadding = textPadding1;
        this.titlePadding = titlePadding2;
        this.checkIconSize = checkIconSize2;
        this.dateFormat = dateFormat2;
        AppUtils.loadUserData(this.context);
        ThemeSettings.getInstance();
        this.iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        this.bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        this.bottomColor = ThemeSettings.bgColor4;
        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.pointColor = ThemeSettings.pointColor5;
        ThemeSettings.getInstance();
    }
}
