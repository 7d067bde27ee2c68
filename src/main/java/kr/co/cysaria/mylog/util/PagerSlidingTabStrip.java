/*
 * Builds one equal-width text tab per item in a horizontal row and draws a two-dp indicator under
 * the tab at currentPosition, slid toward the next tab by positionOffset. setViewPager must come
 * first, because notifyDataSetChanged reads the pager's current item and setMultiItemArr only
 * rebuilds once a pager is set. The selected tab is drawn at full opacity and the rest at half;
 * this styling is redone on each rebuild, on the handler message and in scrollToChild.
 * currentPosition survives recreation through the saved state.
 */
package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.model.DataRecord;
import app.util.AppUtils;
import app.util.ParcelableState;
import app.util.TabClickListener;
import app.util.TabPageChangeListener;
import app.util.TabStripLayoutListener;
import app.util.ThemeSettings;

/**
 * 탭 스트립: one tab per DataRecord (label in data2) above a ViewPager2, with an indicator line
 * under the current tab that follows the pager's scrolling. Its listeners live in app.util
 * (TabClickListener, TabPageChangeListener, TabStripLayoutListener).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * Child i is the tab for items.get(i), and scrollToChild and onDraw look tabs up by that
	 * position.
	 */
	public LinearLayout tabsContainer;
	public ViewPager2 pager;
	public ViewPager2.OnPageChangeCallback delegatePageListener;
	public final TabPageChangeListener pageListener = new TabPageChangeListener(this);
	/** Tab clicks post what 3000 with the tab index; the tab texts are then restyled. */
	public final Handler handler = new Handler(Looper.getMainLooper(), this::handleTabMessage);

	public ArrayList<DataRecord> items = new ArrayList<DataRecord>();
	public int tabCount = 0;
	public int currentPosition = 0;
	/**
	 * The fraction, from 0 to 1, of the way from currentPosition to the next tab.
	 */
	public float positionOffset = 0f;
	/**
	 * The last scroll target, kept so that scrollToChild skips repeated scrollTo calls.
	 */
	public int lastScrollX = 0;
	public int scrollOffset = 0;
	public int indicatorHeight = 0;
	public final Paint rectPaint = new Paint();

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stretches the row to the full width, so a few tabs share it instead of bunching on the
		// left.
		setFillViewport(true);
		// Lets onDraw run for this container, where the indicator is painted.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);
		scrollOffset = (int) AppUtils.dpToPixel(context, 52);
		indicatorHeight = (int) AppUtils.dpToPixel(context, 2);
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);
	}

	/** 탭 목록 설정 */
	@Override
	public Parcelable onSaveInstanceState() {
		ParcelableState state = new ParcelableState(super.onSaveInstanceState());
		// Only the position is saved; the tabs are rebuilt from items.
		state.value = currentPosition;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast expects the state produced by onSaveInstanceState above.
		ParcelableState saved = (ParcelableState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		currentPosition = saved.value;
		requestLayout();
	}

	public void setMultiItemArr(ArrayList<DataRecord> items) {
		this.items = items;
		if (pager != null) {
			notifyDataSetChanged();
		}
	}

	public void setViewPager(ViewPager2 pager) {
		this.pager = pager;
		pager.registerOnPageChangeCallback(pageListener);
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
		this.delegatePageListener = listener;
	}

	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		tabCount = items.size();
		for (int i = 0; i < tabCount; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(AppUtils.nvl(items.get(i).data2));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			int padding = (int) AppUtils.dpToPixel(getContext(), 12);
			tab.setPadding(padding, padding, padding, padding);
			AppUtils.setFontType(getContext(), tab, 15);
			tab.setFocusable(true);
			tab.setOnClickListener(new TabClickListener(this, i));
			// A width of 0 with weight 1 gives each tab an equal share of the row.
			tabsContainer.addView(tab, i, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		}
		currentPosition = pager.getCurrentItem();
		updateTabStyles(currentPosition);
		// A new layout listener is added on each rebuild.
		getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
	}

	/** 선택 탭 글자색 갱신 */
	public void updateTabStyles(int selected) {
		int textColor = ThemeSettings.getInstance().textColor;
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setTextColor(textColor);
			tab.setAlpha(i == selected ? 1.0f : 0.5f);
		}
	}

	public boolean handleTabMessage(Message msg) {
		if (msg.what == 3000) {
			updateTabStyles(msg.arg1);
		}
		return true;
	}

	/** Scrolls the strip so the tab at position, moved by offset pixels, is in view. */
	public static void scrollToChild(PagerSlidingTabStrip strip, int position, int offset) {
		if (strip.tabCount == 0 || strip.tabsContainer.getChildAt(position) == null) {
			return;
		}
		int newScrollX = strip.tabsContainer.getChildAt(position).getLeft() + offset;
		// The first tab at zero offset scrolls to its own left edge, and any other target is kept
		// scrollOffset pixels from the strip's left. Example: position 2 with its tab's left at
		// 300, offset 0 and a scrollOffset of 52 scrolls to 248.
		if (position > 0 || offset > 0) {
			newScrollX -= strip.scrollOffset;
		}
		if (newScrollX != strip.lastScrollX) {
			strip.lastScrollX = newScrollX;
			strip.scrollTo(newScrollX, 0);
		}
		// Past halfway, the next tab is styled as selected: offset 0.6 at position 1 marks tab 2.
		strip.updateTabStyles(strip.positionOffset > 0.5f ? position + 1 : position);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isInEditMode() || tabCount == 0) {
			return;
		}
		// When currentPosition is past the last tab, getChildAt returns null and no indicator is
		// drawn.
		View currentTab = tabsContainer.getChildAt(currentPosition);
		if (currentTab == null) {
			return;
		}
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		// 다음 탭으로 이동 중이면 두 탭 사이를 보간한다
		if (positionOffset > 0f && currentPosition < tabCount - 1) {
			View nextTab = tabsContainer.getChildAt(currentPosition + 1);
			// Example: with the current tab spanning 0 to 100, the next spanning 100 to 200 and an
			// offset of 0.25, the line runs from 25 to 125.
			lineLeft = positionOffset * nextTab.getLeft() + (1f - positionOffset) * lineLeft;
			lineRight = positionOffset * nextTab.getRight() + (1f - positionOffset) * lineRight;
		}
		rectPaint.setColor(ThemeSettings.getInstance().textColor);
		int height = getHeight();
		// A strip indicatorHeight tall along the bottom edge, in the same theme text colour as the
		// tabs.
		canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
	}
}
