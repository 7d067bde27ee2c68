/*
 * Shows DiaryTemplate rows in a RecyclerView as either text header rows or square photo cards,
 * picking the row kind from each item's itemType. Cards take their pixel size from cardSize, and
 * their corner radius and image decode size from columnCount. Border and text colors are copied
 * from ThemeSettings when the adapter is built and again when setCardItemArr swaps the list. Taps
 * and long presses on a card become Handler messages through CardClickListener and
 * CardLongClickListener, which read this adapter's items and handler fields.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.res.LayoutRes;
import com.bumptech.glide.Glide;
import app.model.DiaryTemplate;
import app.util.AppUtils;
import app.util.DiaryIconResolver;
import app.util.ThemeSettings;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final Context context;
    /**
     * Read by position at bind time and again by the click listeners when they fire, so it must
     * still match what the RecyclerView shows.
     */
    public ArrayList<DiaryTemplate> items = new ArrayList<>();
    /**
     * Receives message 1002 for card taps and 1202 for long presses on favorite cards.
     */
    public final Handler handler;

    /**
     * Applied as both the width and the height of each card's border view, so cards are always
     * square; layout params take pixels.
     */
    public int cardSize = 0;
    /**
     * Values 2 to 5 pick the card styling; any other value keeps the defaults used for 2.
     */
    public int columnCount = 0;

    /**
     * Serves both as the RecyclerView view type and as the DiaryTemplate.itemType value that marks
     * a header row; every other itemType renders as a card.
     */
    public final int TYPE_DATE = 100 ;
    public final int TYPE_CARD = 0 ;

    /**
     * Snapshots of ThemeSettings statics that change only in the constructor and setCardItemArr,
     * so theme changes show only after one of those runs.
     */
    public int textColor = 0;
    public int pointColor = 0;

    public CardAdapter( Context context, ArrayList<DiaryTemplate> items, Handler handler, String strDate, int position, int cardSize, int columnCount) {
        this.context = context;
        LayoutInflater.from(this.context) ;
        this.items = items;
        this.handler = handler;

        this.cardSize = cardSize;
        this.columnCount = columnCount;

        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor ;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        pointColor = ThemeSettings.pointColor5 ;
    }


    @Override
    public int getItemCount() {
        return this.items.size() ;
    }


    // ViewHolder 생성
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_DATE or TYPE_CARD, so one branch below always assigns
        // holder.
        RecyclerView.ViewHolder holder = null;
        View view = null;

        if(viewType == TYPE_DATE) { // 날짜 아이템

            view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.main_card_date_item, parent, false);
            DateViewHolder viewHolder = new DateViewHolder(this, view);
            holder = viewHolder;

        }else if(viewType == TYPE_CARD){ // 컨텐츠 아이템

            view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.main_card_item, parent, false);
            CardViewHolder viewHolder = new CardViewHolder(this, view);
            holder = viewHolder;

        }

        return holder;
    }


    // ViewHolder와 바인딩
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DateViewHolder) {

            DateViewHolder viewHolder = (DateViewHolder) holder;

            AppUtils.setFontType(context, viewHolder.tv_date, 14);
            viewHolder.tv_date.setTextColor(textColor);

            if(this.items.get(position).favoriteYn == 1) { // 즐겨찾기에서는 제목 표시
                viewHolder.tv_date.setText(AppUtils.nvl(this.items.get(position).title));

            }else{
                viewHolder.tv_date.setText(AppUtils.nvl(this.items.get(position).date));

            }

            // 첫번째 아이템은 구분자 안보이게
            if (position == 0) {
                viewHolder.ll_top.setVisibility(View.GONE);
            } else {
                viewHolder.ll_top.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof CardViewHolder) {

            CardViewHolder viewHolder = (CardViewHolder) holder;

            // The cast requires ll_border to sit directly inside a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.ll_border.getLayoutParams();
            lp.width = this.cardSize;
            lp.height = this.cardSize;
            viewHolder.ll_border.setLayoutParams(lp);



            // Example: columnCount 4 gives a 9 dp radius and a 300 by 300 decode size, so denser
            // grids get smaller corners and smaller bitmaps.
            float radius = AppUtils.dpToPixel(context, 15);
            int imgSize = 500;

            if(columnCount == 2) {
                radius = AppUtils.dpToPixel(context, 15);
                imgSize = 500;

            }else if(columnCount == 3){
                radius = AppUtils.dpToPixel(context, 12);
                imgSize = 400;

            }else if(columnCount == 4){
                radius = AppUtils.dpToPixel(context, 9);
                imgSize = 300;

            }else if(columnCount == 5){
                radius = AppUtils.dpToPixel(context, 6);
                imgSize = 200;
            }

            Glide.with(context)
                    .load("file://"+ context.getFilesDir()+"/photo/"+AppUtils.nvl(this.items.get(position).data2))
                    .apply(new RequestOptions().override(imgSize,imgSize))
                    .into(viewHolder.iv_card);

            // 테두리 설정
            try {
                // If the background is not a GradientDrawable, the cast throws and the empty catch
                // leaves the border unchanged. Otherwise the border gets a 1 dp stroke in
                // pointColor, the chosen radius and a transparent fill.
                GradientDrawable gd = (GradientDrawable) viewHolder.ll_border.getBackground();
                gd.setStroke(Math.round(AppUtils.dpToPixel(context, 1)), pointColor); //선(선크기, 선 색상)
                gd.setCornerRadius(radius);
                gd.setColor(Color.TRANSPARENT);
            }catch(Exception es){
            }

            // 카드 이미지 배경 설정
            try {
                GradientDrawable gd = (GradientDrawable) viewHolder.iv_card.getBackground();
                gd.setCornerRadius(radius);
                gd.setColor(Color.TRANSPARENT);
            }catch(Exception es){
            }

            viewHolder.iv_card.setClipToOutline(true); // 백그라운드 모서리부분 이미지 클리핑 처리
            // Reset to GONE first because a recycled holder may still show the icon of a favorite
            // card bound earlier.
            viewHolder.iv_favorite.setVisibility(View.GONE); // 즐겨찾기 아이콘 처리
            if(this.items.get(position).favoriteYn == 1 && !AppUtils.nvl(this.items.get(position).favoriteIcon).equals("")) {
                viewHolder.iv_favorite.setImageResource(DiaryIconResolver.getFavoriteIcon(AppUtils.nvl(this.items.get(position).favoriteIcon))) ;
                viewHolder.iv_favorite.setVisibility(View.VISIBLE); // 즐겨찾기 아이콘 처리
            }



            // 카드 롱클릭 리스너
            viewHolder.iv_card.setOnLongClickListener(new CardLongClickListener(this, position));

            // 카드 클릭 리스너
            viewHolder.iv_card.setOnClickListener(new CardClickListener(this, position));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The size check makes an out-of-range position fall back to TYPE_CARD instead of
        // throwing.
        if(this.items.size() > position && this.items.get(position).itemType == TYPE_DATE){ // 날짜 아이템
            return TYPE_DATE;
        }else{ // 나머지 모든 아이템
            return TYPE_CARD;
        }
    }

    /**
     * Replaces the list and rereads the theme colors but does not notify the RecyclerView, so
     * callers must trigger a refresh for the change to show.
     */
    public void setCardItemArr(ArrayList<DiaryTemplate> items) {
        this.items = items ;
        AppUtils.loadUserData(context);
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor ;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        pointColor = ThemeSettings.pointColor5 ;
    }
}
