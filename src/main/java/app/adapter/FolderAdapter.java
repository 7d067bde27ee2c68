/*
 * Adapter for a two-column grid of DiaryFolder cards. Each bind sizes the card as a square from
 * itemSize. It colours the card, border and text from the folder's strings, falling back to
 * resource colours when those strings are empty. When the folder has an image name, Glide loads
 * the file from the app's photo directory with rounded corners. Touches go to a
 * FolderTouchListener, whose gestures start drags or send open messages. The ItemTouchAdapter
 * callbacks swap or remove folders in the shared list.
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
import androidx.recyclerview.widget.RecyclerView;
import app.model.DiaryFolder;
import app.res.ColorIds;
import app.res.LayoutRes;
import app.util.AppUtils;
import app.util.ThemeSettings;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import app.touch.DropListener;
import app.touch.ItemTouchAdapter;
import com.bumptech.glide.request.RequestOptions;

public final class FolderAdapter
        extends RecyclerView.Adapter<FolderViewHolder>
        implements ItemTouchAdapter {
    public final Handler handler;
    public final Context context;
    public final DropListener dropListener;
    /**
     * Total item width in pixels supplied by the caller; only used to derive the square card side.
     */
    public int itemSize = 0;
    public ArrayList folders = new ArrayList();
    public int textColor = 0;

    /**
     * Fills the shadow layer and strokes the card border.
     */
    public int pointColor = 0;

    /**
     * The 15dp corner radius converted to pixels, applied to all four corners of the folder image.
     */
    public int cornerRadius = 0;

    @Override
    public final int getItemCount()
    {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(FolderViewHolder folderViewHolder, int position)
    {
        AppUtils.setFontTypeBold(this.context, folderViewHolder.tv_title, 16);
        AppUtils.setFontType(this.context, folderViewHolder.tv_count, 12);

        // Theme text colour; the folder's own colour below replaces it unless that block throws.
        folderViewHolder.tv_title.setTextColor(this.textColor);
        folderViewHolder.tv_count.setTextColor(this.textColor);
        folderViewHolder.tv_title.setText(AppUtils.nvl(((DiaryFolder)this.folders.get(position)).name));
        // Wraps the count in empty strings to turn it into text, e.g. 7 becomes "7". A count of 0
        // hides the label instead.
        String str = new StringBuilder().append("").append(((DiaryFolder)this.folders.get(position)).count).append("").toString();
        folderViewHolder.tv_count.setText(str);
        if (((DiaryFolder)this.folders.get(position)).count == 0) {
            folderViewHolder.tv_count.setVisibility(View.GONE);
        } else {
            folderViewHolder.tv_count.setVisibility(View.VISIBLE);
        }

        // Card side length: half of the item width minus 54dp
        int margin_24 = (int)AppUtils.convertDpToPixel(54.0F, context);
        // Integer division truncates. For example, itemSize 1080px with 54dp converting to 162px
        // gives (1080 - 162) / 2 = 459px.
        int height = (itemSize - margin_24) / 2;
        // Both the shadow and the card get the same square so the shadow stays aligned behind the
        // card. The cast requires a RelativeLayout parent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) folderViewHolder.ll_shadow.getLayoutParams();
        lp.width = height;
        lp.height = height;
        folderViewHolder.ll_shadow.setLayoutParams(lp);

        lp = (RelativeLayout.LayoutParams) folderViewHolder.ll_item.getLayoutParams();
        lp.width = height;
        lp.height = height;
        folderViewHolder.ll_item.setLayoutParams(lp);


        int cardColor;
        try {
            GradientDrawable drawable;
            // A colour string that Color.parseColor rejects jumps to the outer catch, so neither
            // the shadow nor the card is repainted on this bind.
            if(!AppUtils.nvl(((DiaryFolder)this.folders.get(position)).color).equals("") ) {
                cardColor = Color.parseColor(AppUtils.nvl(((DiaryFolder)this.folders.get(position)).color));
            } else {
                cardColor = AppUtils.getColor(context, ColorIds.folderDefaultColor);
            }
            try {
                // The inner catch lets a non-gradient shadow background fail on its own while the
                // card below is still painted.
                drawable = (GradientDrawable) folderViewHolder.ll_shadow.getBackground();
                drawable.setColor(pointColor);
            } catch (Exception e) {}
            drawable = (GradientDrawable) folderViewHolder.ll_item.getBackground().mutate();
            // 2dp border, rounded to whole pixels, in pointColor around the card fill.
            drawable.setStroke(Math.round(AppUtils.dpToPixel(this.context, 2)), pointColor);
            drawable.setColor(cardColor);
        } catch (Exception e) {}


        int textColorCheck;
        try {
            if(!AppUtils.nvl(((DiaryFolder)this.folders.get(position)).textColor).equals("")) {
                textColorCheck = Color.parseColor(AppUtils.nvl(((DiaryFolder)this.folders.get(position)).textColor));
            } else {
                // An empty folder text colour falls back to the default resource colour. A parse
                // failure leaves the theme colour set above.
                textColorCheck = AppUtils.getColor(context, ColorIds.folderDefaultTextColor);
            }
            folderViewHolder.tv_title.setTextColor(textColorCheck);
            folderViewHolder.tv_count.setTextColor(textColorCheck);
        } catch (Exception e) {}

        if(!AppUtils.nvl(((DiaryFolder)this.folders.get(position)).image).equals("")) {
            try {
                GradientDrawable drawable2 = (GradientDrawable) folderViewHolder.ll_title.getBackground();
                // A faint translucent backing behind the title, used only when an image is shown.
                int titleColor = Color.parseColor("#10000000");
                drawable2.setColor(titleColor);
            } catch (Exception e) {
            }
            // Loads the stored file scaled to 500x500 with no fade-in. GranularRoundedCorners
            // clips each corner to cornerRadius.
            Glide.with(context)
                    .load("file://" + context.getFilesDir() + "/photo/" + AppUtils.nvl(((DiaryFolder)this.folders.get(position)).image))
                    .apply(new RequestOptions().override(500, 500).dontAnimate()
                            .transform(new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(cornerRadius,cornerRadius,cornerRadius,cornerRadius)))
                    .into(folderViewHolder.iv_folder);
        } else {
            try {
                folderViewHolder.ll_title.setBackgroundColor(Color.parseColor("#00000000"));
                // Clearing the Glide request and the image stops a recycled card from keeping or
                // later receiving the previous folder's picture.
                Glide.with(context).clear(folderViewHolder.iv_folder);
                folderViewHolder.iv_folder.setImageResource(0);
            } catch (Exception e) {
            }
        }

        // Stores the folder idx on the title view as its tag.
        folderViewHolder.tv_title.setTag(((DiaryFolder)this.folders.get(position)).idx);

        // A new touch listener is made on every bind, capturing this bind's position.
        folderViewHolder.ll_item.setOnTouchListener(new FolderTouchListener(this, folderViewHolder, position));

        // Spacers are shown only on the first and last row of the two-column grid
        if(position == 0 || position == 1) {
            folderViewHolder.ll_top.setVisibility(View.VISIBLE);
        } else {
            folderViewHolder.ll_top.setVisibility(View.GONE);
        }

        // The bottom spacer goes on the last row. With 5 folders only index 4 gets it, because the
        // last card sits alone; with 6 folders, indices 4 and 5 get it.
        if (folders.size()%2 == 1) {
            if(position == folders.size()-1) {
                folderViewHolder.ll_bottom.setVisibility(View.VISIBLE);
            } else {
                folderViewHolder.ll_bottom.setVisibility(View.GONE);
            }
        } else {
            if(position == folders.size()-1 || position == folders.size()-2) {
                folderViewHolder.ll_bottom.setVisibility(View.VISIBLE);
            } else {
                folderViewHolder.ll_bottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new FolderViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutRes.main_card_album_item, parent, false));
    }

    public FolderAdapter(Context context, ArrayList<DiaryFolder> folders, Handler handler, DropListener dropListener, String templateNo, int itemSize)
    {
        this.itemSize = 0;
        this.folders = new ArrayList();
        this.textColor = 0;
        this.pointColor = 0;
        this.cornerRadius = 0;

        this.context = context;
        LayoutInflater.from(context);
        this.handler = handler;
        this.dropListener = dropListener;
        this.itemSize = itemSize;
        AppUtils.loadUserData(context);

        this.textColor = ThemeSettings.getInstance().textColor;
        this.pointColor = ThemeSettings.getInstance().pointColor5;

        // Converted once here and reused by every bind.
        this.cornerRadius = (int)AppUtils.dpToPixel(context, 15);
        this.folders = folders;
    }

    @Override
    public final void onItemDismiss(int position)
    {
        // position must be in range, or remove throws before the notification.
        this.folders.remove(position);
        this.notifyItemRemoved(position);
    }

    @Override
    public final boolean onItemMove(int fromPosition, int toPosition)
    {
        // Exchanges the two entries and always reports the move as accepted.
        Collections.swap(this.folders, fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Replaces the list and re-reads the theme colours and radius; itemSize keeps its constructor
     * value.
     */
    public final void setDiaryItemArr(ArrayList<DiaryFolder> folders)
    {
        this.folders = folders;
        AppUtils.loadUserData(context);


        this.textColor = ThemeSettings.getInstance().textColor;
        this.pointColor = ThemeSettings.getInstance().pointColor5;
        this.cornerRadius = (int)AppUtils.dpToPixel(context, 15);
    }
}
