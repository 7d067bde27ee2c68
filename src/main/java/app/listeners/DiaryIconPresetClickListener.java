/*
 * Rebuilds DiaryIconActivity's preset icon list on click. The activity's iconItems list is emptied
 * and refilled with 21 IconData entries, then the activity redraws its icon rows and scrolls back
 * to the top. Each entry gets a code string, a drawable id, isPlus 1 and status 1; only isFree
 * differs between groups. Because the list is cleared first, repeated clicks leave the same 21
 * entries rather than adding more.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import app.model.IconData;
import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

// 프리셋 아이콘 목록 다시 채우기
public final class DiaryIconPresetClickListener implements View.OnClickListener {
    /**
     * The activity whose iconItems, freeValue, buildIconRows and scrollView this listener uses.
     */
    public final DiaryIconActivity activity;
    public DiaryIconPresetClickListener(DiaryIconActivity activity) { this.activity = activity; }
    /**
     * Icon codes follow TAP00_Q_<group>_<n>_ICON, with group C, B or W and n from 1 to 7.
     */
    @Override public void onClick(View v) {
        // 색상 그룹 c → b → w 순으로 7개씩 추가 (c 그룹만 isFree = freeValue)
        ArrayList<IconData> iconItems = activity.iconItems;
        // The local variable refers to the activity's own list object, so clearing and adding here
        // change activity.iconItems directly.
        iconItems.clear();
        // Entries 1 to 3 of each group use the q1_1, q1_2 and q1_3 drawables; entries 4 to 7 use
        // q2 to q5, with the group letter as suffix.
        IconData iconData1 = new IconData(); iconData1.icon = "TAP00_Q_C_1_ICON"; iconData1.iconName = DrawableIds.q1_1_c; iconData1.isPlus = 1; iconData1.isFree = activity.freeValue; iconData1.status = 1;
        // Each entry after the first is created after the previous one is added to the list.
        iconItems.add(iconData1); IconData iconData2 = new IconData(); iconData2.icon = "TAP00_Q_C_2_ICON"; iconData2.iconName = DrawableIds.q1_2_c; iconData2.isPlus = 1; iconData2.isFree = activity.freeValue; iconData2.status = 1;
        // freeValue is read for each c entry; since nothing here changes it, all seven c entries
        // get the same value.
        iconItems.add(iconData2); IconData iconData3 = new IconData(); iconData3.icon = "TAP00_Q_C_3_ICON"; iconData3.iconName = DrawableIds.q1_3_c; iconData3.isPlus = 1; iconData3.isFree = activity.freeValue; iconData3.status = 1;
        iconItems.add(iconData3); IconData iconData4 = new IconData(); iconData4.icon = "TAP00_Q_C_4_ICON"; iconData4.iconName = DrawableIds.q2_c; iconData4.isPlus = 1; iconData4.isFree = activity.freeValue; iconData4.status = 1;
        iconItems.add(iconData4); IconData iconData5 = new IconData(); iconData5.icon = "TAP00_Q_C_5_ICON"; iconData5.iconName = DrawableIds.q3_c; iconData5.isPlus = 1; iconData5.isFree = activity.freeValue; iconData5.status = 1;
        iconItems.add(iconData5); IconData iconData6 = new IconData(); iconData6.icon = "TAP00_Q_C_6_ICON"; iconData6.iconName = DrawableIds.q4_c; iconData6.isPlus = 1; iconData6.isFree = activity.freeValue; iconData6.status = 1;
        iconItems.add(iconData6); IconData iconData7 = new IconData(); iconData7.icon = "TAP00_Q_C_7_ICON"; iconData7.iconName = DrawableIds.q5_c; iconData7.isPlus = 1; iconData7.isFree = activity.freeValue; iconData7.status = 1;

        // From here isFree is the constant 1 instead of freeValue, for every b and w entry.
        iconItems.add(iconData7); IconData iconDataB1 = new IconData(); iconDataB1.icon = "TAP00_Q_B_1_ICON"; iconDataB1.iconName = DrawableIds.q1_1_b; iconDataB1.isPlus = 1; iconDataB1.isFree = 1; iconDataB1.status = 1;
        iconItems.add(iconDataB1); IconData iconDataB2 = new IconData(); iconDataB2.icon = "TAP00_Q_B_2_ICON"; iconDataB2.iconName = DrawableIds.q1_2_b; iconDataB2.isPlus = 1; iconDataB2.isFree = 1; iconDataB2.status = 1;
        iconItems.add(iconDataB2); IconData iconDataB3 = new IconData(); iconDataB3.icon = "TAP00_Q_B_3_ICON"; iconDataB3.iconName = DrawableIds.q1_3_b; iconDataB3.isPlus = 1; iconDataB3.isFree = 1; iconDataB3.status = 1;
        iconItems.add(iconDataB3); IconData iconDataB4 = new IconData(); iconDataB4.icon = "TAP00_Q_B_4_ICON"; iconDataB4.iconName = DrawableIds.q2_b; iconDataB4.isPlus = 1; iconDataB4.isFree = 1; iconDataB4.status = 1;
        iconItems.add(iconDataB4); IconData iconDataB5 = new IconData(); iconDataB5.icon = "TAP00_Q_B_5_ICON"; iconDataB5.iconName = DrawableIds.q3_b; iconDataB5.isPlus = 1; iconDataB5.isFree = 1; iconDataB5.status = 1;
        iconItems.add(iconDataB5); IconData iconDataB6 = new IconData(); iconDataB6.icon = "TAP00_Q_B_6_ICON"; iconDataB6.iconName = DrawableIds.q4_b; iconDataB6.isPlus = 1; iconDataB6.isFree = 1; iconDataB6.status = 1;
        iconItems.add(iconDataB6); IconData iconDataB7 = new IconData(); iconDataB7.icon = "TAP00_Q_B_7_ICON"; iconDataB7.iconName = DrawableIds.q5_b; iconDataB7.isPlus = 1; iconDataB7.isFree = 1; iconDataB7.status = 1;

        // The w group repeats the b pattern with _W_ codes and _w drawables, so list positions 15
        // to 21 hold the w icons.
        iconItems.add(iconDataB7); IconData iconDataW1 = new IconData(); iconDataW1.icon = "TAP00_Q_W_1_ICON"; iconDataW1.iconName = DrawableIds.q1_1_w; iconDataW1.isPlus = 1; iconDataW1.isFree = 1; iconDataW1.status = 1;
        iconItems.add(iconDataW1); IconData iconDataW2 = new IconData(); iconDataW2.icon = "TAP00_Q_W_2_ICON"; iconDataW2.iconName = DrawableIds.q1_2_w; iconDataW2.isPlus = 1; iconDataW2.isFree = 1; iconDataW2.status = 1;
        iconItems.add(iconDataW2); IconData iconDataW3 = new IconData(); iconDataW3.icon = "TAP00_Q_W_3_ICON"; iconDataW3.iconName = DrawableIds.q1_3_w; iconDataW3.isPlus = 1; iconDataW3.isFree = 1; iconDataW3.status = 1;
        iconItems.add(iconDataW3); IconData iconDataW4 = new IconData(); iconDataW4.icon = "TAP00_Q_W_4_ICON"; iconDataW4.iconName = DrawableIds.q2_w; iconDataW4.isPlus = 1; iconDataW4.isFree = 1; iconDataW4.status = 1;
        iconItems.add(iconDataW4); IconData iconDataW5 = new IconData(); iconDataW5.icon = "TAP00_Q_W_5_ICON"; iconDataW5.iconName = DrawableIds.q3_w; iconDataW5.isPlus = 1; iconDataW5.isFree = 1; iconDataW5.status = 1;
        iconItems.add(iconDataW5); IconData iconDataW6 = new IconData(); iconDataW6.icon = "TAP00_Q_W_6_ICON"; iconDataW6.iconName = DrawableIds.q4_w; iconDataW6.isPlus = 1; iconDataW6.isFree = 1; iconDataW6.status = 1;
        // W7 is added explicitly at the end of its line; no later entry adds it.
        iconItems.add(iconDataW6); IconData iconDataW7 = new IconData(); iconDataW7.icon = "TAP00_Q_W_7_ICON"; iconDataW7.iconName = DrawableIds.q5_w; iconDataW7.isPlus = 1; iconDataW7.isFree = 1; iconDataW7.status = 1; iconItems.add(iconDataW7);
        // buildIconRows runs only after all 21 entries are in the list, so rows are drawn from the
        // complete set.
        activity.buildIconRows();
        // Scrolling to 0,0 returns the view to the first row after the rebuild.
        activity.scrollView.scrollTo(0, 0);
    }
}
