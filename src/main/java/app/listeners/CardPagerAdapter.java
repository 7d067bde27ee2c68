/*
 * Builds the pages of a ViewPager, one per entry in the activity's diaryList. Each page inflates a
 * card layout, sizes it from the screen width and the entry's aspect ratio, and styles it with the
 * activity's colors, icon set and fonts. It then loads the entry's photo with Glide and fills the
 * optional date, favorite and title rows. The activity is the only data source: the page count,
 * layout sizes and texts are all read from its fields when each page is built.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.res.DimenRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.DiaryIconResolver;

import com.bumptech.glide.Glide;

import kr.co.cysaria.mylog.activity.CardDetailActivity;
import kr.co.cysaria.mylog.util.LockableScrollView;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

public final class CardPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final CardDetailActivity cardActivity;
    public final LayoutInflater inflater;
    /**
     * Overwritten on every instantiateItem call, so these view fields refer to the page built most
     * recently, which need not be the page on screen.
     */
    public RelativeLayout itemRoot;
    public LinearLayout shadowLayout;
    public LinearLayout itemLayout;
    public ImageView cardImage;
    public LinearLayout topSpaceLayout;
    public LinearLayout cardTopSpace;
    public LinearLayout dateLayout;
    public ImageView dateIcon;
    public TextView dateText;
    public LinearLayout memoLayout;
    public ImageView memoIcon;
    public TextView memoText;
    public LinearLayout cardInfoLayout;
    public ImageView favoriteIcon;

    /**
     * The context only supplies the inflater; all card data and styling are read from the
     * activity.
     */
    public CardPagerAdapter(CardDetailActivity activity, Context context) {
        cardActivity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cardActivity.diaryList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, because instantiateItem returns the inflated view itself.
        return view == (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent; the view is attached to the pager by addView at the end of
        // this method.
        View view = inflater.inflate(LayoutRes.card_view_detail, null);

        LockableScrollView mScrollView = view.findViewById(ViewIds.sv_card);
        itemRoot = view.findViewById(ViewIds.rl_item);
        shadowLayout = view.findViewById(ViewIds.ll_shadow);
        itemLayout = view.findViewById(ViewIds.ll_item);
        cardImage = view.findViewById(ViewIds.iv_card);
        topSpaceLayout = view.findViewById(ViewIds.ll_top_space);
        cardTopSpace = view.findViewById(ViewIds.ll_card_top_space);

        dateLayout = view.findViewById(ViewIds.ll_date);
        dateIcon = view.findViewById(ViewIds.iv_date);
        dateText = view.findViewById(ViewIds.tv_date);

        memoLayout = view.findViewById(ViewIds.ll_memo);
        memoIcon = view.findViewById(ViewIds.iv_memo);
        memoText = view.findViewById(ViewIds.tv_memo);

        cardInfoLayout = view.findViewById(ViewIds.ll_card_info);
        favoriteIcon = view.findViewById(ViewIds.iv_favorite);

        AppUtils.setFontType(cardActivity, dateText, 14);
        AppUtils.setFontType(cardActivity, memoText, 14);

        dateText.setTextColor(cardActivity.textColor);
        memoText.setTextColor(cardActivity.textColor);

        // iconType 0 selects the _b icon set; any other value selects the _w set.
        if (cardActivity.iconType == 0) {
            dateIcon.setImageResource(DrawableIds.card_date_b);
            memoIcon.setImageResource(DrawableIds.card_memo_b);
        } else {
            dateIcon.setImageResource(DrawableIds.card_date_w);
            memoIcon.setImageResource(DrawableIds.card_memo_w);
        }

        // Maps addItemType 1 to 5 onto a ratio string, e.g. type 2 gives "4:3". Any other value
        // keeps the "1:1" default.
        String ratio = "1:1";

        if(cardActivity.diaryList.get(position).addItemType == 1) {
            ratio = "1:1";
        } else if(cardActivity.diaryList.get(position).addItemType == 2) {
            ratio = "4:3";
        } else if(cardActivity.diaryList.get(position).addItemType == 3) {
            ratio = "1.58:1";
        } else if(cardActivity.diaryList.get(position).addItemType == 4) {
            ratio = "3:4";
        } else if(cardActivity.diaryList.get(position).addItemType == 5) {
            ratio = "1:1.58";
        }

        // The cast throws if the background is not a GradientDrawable, and the catch then leaves
        // that layout unstyled.
        try {
            GradientDrawable shape = (GradientDrawable) shadowLayout.getBackground();
            shape.setColor(cardActivity.pointColor);
        } catch (Exception ignored) {
        }

        try {
            GradientDrawable shape = (GradientDrawable) itemLayout.getBackground();
            // Draws a 2dp frame in pointColor with a transparent fill, so only the outline is
            // colored.
            shape.setStroke(Math.round(AppUtils.dpToPixel(cardActivity, 2)), cardActivity.pointColor);
            shape.setColor(Color.TRANSPARENT);
        } catch (Exception ignored) {
        }

        String photo = AppUtils.nvl(cardActivity.diaryList.get(position).data2);
        // Sizing and the photo are applied only when data2 holds a non-empty file name.
        if(!AppUtils.nvl(photo).equals("")) {
            cardImage.setVisibility(View.VISIBLE);

            int margin = cardActivity.getResources().getDimensionPixelSize(DimenRes.enchanted_view_pager_margin);
            // Card width is the screen width minus the pager margin on both sides, e.g. 1080 - 2 ×
            // 60 = 960.
            int cardLayoutWidth = cardActivity.screenWidth - margin * 2;
            int cardImageWidth = cardLayoutWidth;
            int cardImageHeight = 0;
            int spacerImageHeight = 0;
            boolean isHeightMoreThanWidth = false;

            // Heights are derived from the width: 4:3 divides by 1.25 (960 → 768), 1.58:1 divides
            // by 1.58 (960 → 607), 3:4 multiplies by 1.25 (1200), and 1:1.58 multiplies by 1.58
            // (1516).
            if(AppUtils.nvl(ratio).equals("1:1")) {
                // 1:1(비율)
                cardImageWidth = cardLayoutWidth;
                cardImageHeight = cardLayoutWidth;
            } else if(AppUtils.nvl(ratio).equals("4:3")) {
                // 4:3(비율)
                cardImageWidth = cardLayoutWidth;
                cardImageHeight = (int)((float)cardImageWidth/1.25);
            } else if(AppUtils.nvl(ratio).equals("1.58:1")) {
                // 1.58:1(비율)
                cardImageWidth = cardLayoutWidth;
                cardImageHeight = (int)((float)cardImageWidth/1.58);
            } else if(AppUtils.nvl(ratio).equals("3:4")) {
                // 3:4(비율)
                cardImageWidth = cardLayoutWidth;
                cardImageHeight = (int)((float)cardImageWidth*1.25);
            } else if(AppUtils.nvl(ratio).equals("1:1.58")) {
                // 1:1.58(비율)
                cardImageWidth = cardLayoutWidth;
                cardImageHeight = (int)((float)cardImageWidth*1.58);

                isHeightMoreThanWidth = true;
            }

            int screenHeight = cardActivity.rootViewHeight;
            // Centers a box as tall as a 1:1.58 card within the root height minus twice
            // touchDiffPx, then raises it by 15dp, and by 40dp more when isPaidUser is false.
            // Example: root 2000, touchDiffPx 50, width 960 gives (2000 - 100 - 1516) / 2 = 192 px
            // before the dp offsets.
            int topSpaceHeight = (screenHeight - (cardActivity.touchDiffPx * 2) - (int)((float)cardImageWidth*1.58))/2;
            topSpaceHeight = topSpaceHeight - (int)AppUtils.dpToPixel(cardActivity, 15);

            if(!cardActivity.isPaidUser) {
                topSpaceHeight = topSpaceHeight - (int)AppUtils.dpToPixel(cardActivity, 40);
            }

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) topSpaceLayout.getLayoutParams();
            params1.width = cardLayoutWidth;
            params1.height = topSpaceHeight;
            topSpaceLayout.setLayoutParams(params1);

            // Pushes shorter cards down by half their gap to the 1:1.58 height, so each card sits
            // centered in that box. For 4:3 at width 960 this gives (1516 - 768) / 2 = 374. The
            // 1:1.58 card fills the box and gets 0.
            spacerImageHeight = (int)((float)cardImageWidth*1.58);
            spacerImageHeight = (spacerImageHeight - cardImageHeight)/2;

            if(isHeightMoreThanWidth) {
                spacerImageHeight = 0;
            }

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) cardTopSpace.getLayoutParams();
            params2.width = cardLayoutWidth;
            params2.height = spacerImageHeight;
            cardTopSpace.setLayoutParams(params2);

            // The shadow, the frame and the image all get the same width and height, so the three
            // overlap exactly.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadowLayout.getLayoutParams();
            params.width = cardLayoutWidth;
            params.height = cardImageHeight;
            shadowLayout.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            params.width = cardLayoutWidth;
            params.height = cardImageHeight;
            itemLayout.setLayoutParams(params);

            // 카드 내부 사진 설정
            params = (RelativeLayout.LayoutParams) cardImage.getLayoutParams();
            params.width = cardLayoutWidth;
            params.height = cardImageHeight;
            cardImage.setLayoutParams(params);

            // Loads the file named by data2 from the "photo" folder under the internal files
            // directory, with all four corners rounded by 14dp.
            String photoPath = cardActivity.getFilesDir() + "/photo";
            int round = (int)AppUtils.dpToPixel(cardActivity, 14);
            Glide.with(cardActivity).load("file://" + photoPath + "/" + photo).apply(new RequestOptions().transform(new GranularRoundedCorners(round, round, round, round))).into(cardImage);
        }

        // When cardInfoShow is false, the whole info block is hidden. Otherwise the date row and
        // favorite icon depend on a non-empty date, and the title row on a non-empty title.
        if(cardActivity.cardInfoShow) {
            cardInfoLayout.setVisibility(View.VISIBLE);
            String date = AppUtils.nvl(cardActivity.diaryList.get(position).date);
            String title = AppUtils.nvl(cardActivity.diaryList.get(position).title);
            
            if(!AppUtils.nvl(date).equals("")) {
                dateLayout.setVisibility(View.VISIBLE);
                dateText.setText(AppUtils.getTitleDateWeekFormat(cardActivity, cardActivity.localeLanguage, AppUtils.nvl(date), cardActivity.dateNotiType));

                // Hidden first, then shown only when favoriteYn is 1 and a favorite icon name is
                // set; DiaryIconResolver turns that name into a drawable.
                favoriteIcon.setVisibility(View.GONE);

                // 즐겨 찾기 아이콘 설정
                if(cardActivity.diaryList.get(position).favoriteYn == 1) {
                    if(!AppUtils.nvl(cardActivity.diaryList.get(position).favoriteIcon).equals("")) {
                        favoriteIcon.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(cardActivity.diaryList.get(position).favoriteIcon)));
                        favoriteIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
            
            if(!AppUtils.nvl(title).equals("")) {
                memoLayout.setVisibility(View.VISIBLE);
                memoText.setText(AppUtils.nvl(title));
            }
        } else {
            cardInfoLayout.setVisibility(View.GONE);
        }

        // The touch listener receives this adapter and the page's position. The tag encodes the
        // position, e.g. page 3 gets "ENCHANTED_VIEWPAGER_POSITION3". The view is then added at
        // index 0 of the pager.
        itemRoot.setOnTouchListener(new CardTouchListener(this, position));
        view.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
        ((ViewPager) container).addView(view, 0);

        return view;
    }

    /**
     * Removes the same view that instantiateItem returned as the key.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager drops and
        // rebuilds every page, and each card picks up the current list data and styling.
        return -2;
    }
}
