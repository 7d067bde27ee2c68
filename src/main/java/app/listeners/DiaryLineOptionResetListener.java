/*
 * Switches the line option screen to the square line style. It sets rectRound to 0, flips the two
 * style radio icons, shows all four side toggles and hides the radius control. The list adapter is
 * refreshed with the selected index, the icons are updated, side toggles turned on get their
 * checked icon, and showLineStyle finishes the switch.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

/**
 * DiaryLineOptionActivity 선 스타일 선택 클릭 리스너.
 */
public final class DiaryLineOptionResetListener implements View.OnClickListener {
    public final DiaryLineOptionActivity activity;

    public DiaryLineOptionResetListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryLineOptionActivity ctx = activity;
        // rectRound 0 marks the square style; the round style listener sets it to 1.
        ctx.rectRound = 0;

        // iconType 0 uses the _b drawables and any other value the _w ones.
        if (ctx.iconType == 0) {
            ctx.rectRoundIcon.setImageResource(DrawableIds.radio_off_b);
            ctx.rectLineSettingIcon.setImageResource(DrawableIds.radio_on_b);
        } else {
            ctx.rectRoundIcon.setImageResource(DrawableIds.radio_off_w);
            ctx.rectLineSettingIcon.setImageResource(DrawableIds.radio_on_w);
        }
        // All four side toggles are shown because sides are chosen only in the square style, and
        // the radius control is hidden.
        ctx.lineLeftLayout.setVisibility(View.VISIBLE);
        ctx.lineTopLayout.setVisibility(View.VISIBLE);
        ctx.lineRightLayout.setVisibility(View.VISIBLE);
        ctx.lineBottomLayout.setVisibility(View.VISIBLE);
        ctx.radiusSettingView.setVisibility(View.INVISIBLE);

        String.format("#%06X", (0xFFFFFF & ctx.bgColor));
        // Both branches give the index as a string, so 0 gives "0" and 3 gives "3".
        if (ctx.selectedIndex == 0) {
            ctx.selectedValue = "0";
        } else {
            ctx.selectedValue = "" + ctx.selectedIndex;
        }

        // The adapter gets the item list, the selected value and the sticker scale, then redraws
        // so the choice shows.
        ctx.adapter.setItem(ctx.items, ctx.selectedValue, ctx.stickerViewScale);
        ctx.adapter.notifyDataSetChanged();

        ctx.updateIcons();

        // A side set to 1 gets the checked icon; an iconType other than 0 or 1 leaves it as
        // updateIcons left it.
        if (ctx.leftSet == 1) {
            if (ctx.iconType == 0) {
                ctx.lineLeftIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (ctx.iconType == 1) {
                ctx.lineLeftIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        if (ctx.topSet == 1) {
            if (ctx.iconType == 0) {
                ctx.lineTopIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (ctx.iconType == 1) {
                ctx.lineTopIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        if (ctx.rightSet == 1) {
            if (ctx.iconType == 0) {
                ctx.lineRightIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (ctx.iconType == 1) {
                ctx.lineRightIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }

        if (ctx.bottomSet == 1) {
            if (ctx.iconType == 0) {
                ctx.lineBottomIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (ctx.iconType == 1) {
                ctx.lineBottomIcon.setImageResource(DrawableIds.sch_check_on_w);
            }
        }
        // showLineStyle runs last, after every field and icon above has been set.
        ctx.showLineStyle();
    }
}
