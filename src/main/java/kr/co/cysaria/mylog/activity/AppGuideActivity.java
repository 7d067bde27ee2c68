/*
 * Shows the app guide as five swipeable images, picked by device language: "ko" and "ja" get their
 * own sets and any other language gets English. onCreate binds the views, reads the language,
 * tints the body background and then calls setupGuidePager. setupGuidePager fills guideResIds,
 * attaches a GuidePagerAdapter and an AppGuidePageChangeListener, and shows one dot per page.
 * updateDotIndicator then highlights the dot for currentPage. The adapter, the page listener and
 * the skip text's close listener each receive this activity, and the public fields are how they
 * can reach its state.
 */
package kr.co.cysaria.mylog.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.AppGuideCloseListener;
import app.listeners.AppGuidePageChangeListener;
import app.listeners.BaseActivity;
import app.listeners.GuidePagerAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.R;
import kr.co.cysaria.mylog.util.ExtendedViewPager;

import app.util.AppUtils;

public class AppGuideActivity extends BaseActivity
{
	/**
	 * Zero-based page index read by updateDotIndicator. Page 0 lights pageDot1 and page 9 lights
	 * pageDot10; a value outside 0..9 leaves every dot off.
	 */
	public int currentPage = 0;

	public ExtendedViewPager viewPager;
	/**
	 * There are ten dot views in total, so a guide with more than ten pages has no indicator dots.
	 */
	public ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5, pageDot6;
	public ImageView pageDot7, pageDot8, pageDot9, pageDot10;
	public TextView skipText;
	public LinearLayout bodyLayout;

	/**
	 * setupGuidePager only appends to this list and never clears it, so it must run once per
	 * activity. A second call would give ten entries, and with ten entries the size check would
	 * show all ten dots.
	 */
	public final ArrayList<Integer> guideResIds = new ArrayList<>();

	/**
	 * Filled from AppUtils.getLocalesLanguage in onCreate, before setupGuidePager compares it with
	 * "ko" and "ja".
	 */
	public String language = "";

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		// Passing 0 and 0 removes the exit animation for this close.
		overridePendingTransition(0, 0);
	}

	public final void updateDotIndicator()
	{
		// Every dot is reset to off first, so at most one dot is on after the branch below,
		// whatever page was lit before.
		pageDot1.setImageResource(R.drawable.dot_off);
		pageDot2.setImageResource(R.drawable.dot_off);
		pageDot3.setImageResource(R.drawable.dot_off);
		pageDot4.setImageResource(R.drawable.dot_off);
		pageDot5.setImageResource(R.drawable.dot_off);
		pageDot6.setImageResource(R.drawable.dot_off);
		pageDot7.setImageResource(R.drawable.dot_off);
		pageDot8.setImageResource(R.drawable.dot_off);
		pageDot9.setImageResource(R.drawable.dot_off);
		pageDot10.setImageResource(R.drawable.dot_off);

		if (currentPage == 0)
			pageDot1.setImageResource(R.drawable.dot_on);
		else if (currentPage == 1)
			pageDot2.setImageResource(R.drawable.dot_on);
		else if (currentPage == 2)
			pageDot3.setImageResource(R.drawable.dot_on);
		else if (currentPage == 3)
			pageDot4.setImageResource(R.drawable.dot_on);
		else if (currentPage == 4)
			pageDot5.setImageResource(R.drawable.dot_on);
		else if (currentPage == 5)
			pageDot6.setImageResource(R.drawable.dot_on);
		else if (currentPage == 6)
			pageDot7.setImageResource(R.drawable.dot_on);
		else if (currentPage == 7)
			pageDot8.setImageResource(R.drawable.dot_on);
		else if (currentPage == 8)
			pageDot9.setImageResource(R.drawable.dot_on);
		else if (currentPage == 9)
			pageDot10.setImageResource(R.drawable.dot_on);
	}

	public final void setupGuidePager()
	{
		try
		{
			// Each language branch adds exactly five images, so with the shown branches the size
			// is always 5.
			boolean isKo = AppUtils.nvl(language)
					.equals("ko");
			// =========================
			// 1) 가이드 이미지 생성 (기기 언어 기준)
			// =========================
			if (isKo)
			{
				guideResIds.add(R.drawable.guide_1_kr);
				guideResIds.add(R.drawable.guide_2_kr);
				guideResIds.add(R.drawable.guide_3_kr);
				guideResIds.add(R.drawable.guide_4_kr);
				guideResIds.add(R.drawable.guide_5_kr);
			}
			else if (AppUtils.nvl(language)
					.equals("ja"))
			{
				guideResIds.add(R.drawable.guide_1_ja);
				guideResIds.add(R.drawable.guide_2_ja);
				guideResIds.add(R.drawable.guide_3_ja);
				guideResIds.add(R.drawable.guide_4_ja);
				guideResIds.add(R.drawable.guide_5_ja);
			}
			else
			{
				guideResIds.add(R.drawable.guide_1_en);
				guideResIds.add(R.drawable.guide_2_en);
				guideResIds.add(R.drawable.guide_3_en);
				guideResIds.add(R.drawable.guide_4_en);
				guideResIds.add(R.drawable.guide_5_en);
			}

			// The adapter takes the activity twice, once as a context and once as the owner, along
			// with the list it will page through.
			GuidePagerAdapter adapter = new GuidePagerAdapter(this, this, guideResIds);
			viewPager.setAdapter(adapter);

			// 좌/우 미리 인스턴스화 (부드럽게)
			viewPager.setOffscreenPageLimit(3);

			viewPager.addOnPageChangeListener(new AppGuidePageChangeListener(this));

			// 시작은 0페이지로
			viewPager.setCurrentItem(0);

			// 도트 초기화: 모두 숨김
			pageDot1.setVisibility(View.GONE);
			// All ten dots are hidden first. The branches below then reveal the first N dots,
			// where N is the number of images: for example, 5 images show dots 1 to 5. A size of
			// 0, 1 or more than 10 leaves every dot hidden.
			pageDot2.setVisibility(View.GONE);
			pageDot3.setVisibility(View.GONE);
			pageDot4.setVisibility(View.GONE);
			pageDot5.setVisibility(View.GONE);
			pageDot6.setVisibility(View.GONE);
			pageDot7.setVisibility(View.GONE);
			pageDot8.setVisibility(View.GONE);
			pageDot9.setVisibility(View.GONE);
			pageDot10.setVisibility(View.GONE);

			// 이미지가 1장이면 도트를 표시하지 않음
			if (guideResIds.size() == 1)
			{
			}
			else if (guideResIds.size() == 2)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 3)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 4)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 5)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
				pageDot5.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 6)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
				pageDot5.setVisibility(View.VISIBLE);
				pageDot6.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 7)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
				pageDot5.setVisibility(View.VISIBLE);
				pageDot6.setVisibility(View.VISIBLE);
				pageDot7.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 8)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
				pageDot5.setVisibility(View.VISIBLE);
				pageDot6.setVisibility(View.VISIBLE);
				pageDot7.setVisibility(View.VISIBLE);
				pageDot8.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 9)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
				pageDot5.setVisibility(View.VISIBLE);
				pageDot6.setVisibility(View.VISIBLE);
				pageDot7.setVisibility(View.VISIBLE);
				pageDot8.setVisibility(View.VISIBLE);
				pageDot9.setVisibility(View.VISIBLE);
			}
			else if (guideResIds.size() == 10)
			{
				pageDot1.setVisibility(View.VISIBLE);
				pageDot2.setVisibility(View.VISIBLE);
				pageDot3.setVisibility(View.VISIBLE);
				pageDot4.setVisibility(View.VISIBLE);
				pageDot5.setVisibility(View.VISIBLE);
				pageDot6.setVisibility(View.VISIBLE);
				pageDot7.setVisibility(View.VISIBLE);
				pageDot8.setVisibility(View.VISIBLE);
				pageDot9.setVisibility(View.VISIBLE);
				pageDot10.setVisibility(View.VISIBLE);
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_guide);
		MyLogApplication thisApp = (MyLogApplication) getApplication();
		// =========================
		// 2) 뷰 초기화 / UI
		// =========================
		viewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
		pageDot1 = (ImageView) findViewById(R.id.iv_dot1);
		pageDot2 = (ImageView) findViewById(R.id.iv_dot2);
		pageDot3 = (ImageView) findViewById(R.id.iv_dot3);
		pageDot4 = (ImageView) findViewById(R.id.iv_dot4);
		pageDot5 = (ImageView) findViewById(R.id.iv_dot5);
		pageDot6 = (ImageView) findViewById(R.id.iv_dot6);
		pageDot7 = (ImageView) findViewById(R.id.iv_dot7);
		pageDot8 = (ImageView) findViewById(R.id.iv_dot8);
		pageDot9 = (ImageView) findViewById(R.id.iv_dot9);
		pageDot10 = (ImageView) findViewById(R.id.iv_dot10);
		skipText = (TextView) findViewById(R.id.tv_skip);
		bodyLayout = (LinearLayout) findViewById(R.id.ll_body);

		// The language must be set before setupGuidePager runs; otherwise it is still "" and the
		// English images are used.
		language = AppUtils.getLocalesLanguage(this);
		AppUtils.setFontType(this, skipText, 16);

		try {
			// The cast assumes the body background is a GradientDrawable. Any other type throws,
			// the exception is caught, and the background keeps its original color.
			GradientDrawable gdDrawable = (GradientDrawable) bodyLayout.getBackground();
			gdDrawable.setColor(Color.parseColor("#f4f1ea"));
		}catch(Exception e){

		}
		try
		{
			// 동적 배열 구성
			setupGuidePager();
		}
		catch (Exception ignored)
		{
		}

		try
		{
			// Runs after pager setup with currentPage still 0, so pageDot1 starts lit.
			updateDotIndicator();
		}
		catch (Exception ignored)
		{
		}

		skipText.setOnClickListener(new AppGuideCloseListener(this));

	}
}
