/*
 * ViewPager adapter for the usage guide that shows one PhotoView per entry in items. Each entry is
 * an Integer image source loaded through Glide with center crop and no animation or
 * transformation. instantiateItem creates the page view, adds it to the pager and returns it as
 * the page key, and destroyItem removes that same view.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.AppGuideActivity;
import kr.co.cysaria.mylog.util.PhotoView;

// =============================================================================
// 11. GuidePagerAdapter
// =============================================================================
/** 사용가이드 페이지 어댑터 — 이미지마다 PhotoView 한 장으로 구성. */
public final class GuidePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final AppGuideActivity activity;
    public final ArrayList<Integer> items;

    public GuidePagerAdapter(AppGuideActivity activity, Context context,
                      ArrayList<Integer> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * The page count is read from items on each call, so it follows the list's current size.
     */
    @Override public int getCount() { return items.size(); }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity)
                .load(items.get(position))
                .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().dontAnimate().dontTransform())
                .into(photoView);
        ((ViewPager) container).addView(photoView, 0);
        return photoView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Because instantiateItem returns the view itself as the key, an identity comparison is enough
     * to match a page to its view.
     */
    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
}
