/*
 * Backs the bucket list, where each row shows an album's name and preview image. Rows are themed
 * with a text color and an arrow icon, both read once at construction. A click on a row or on its
 * inner layout posts a message with what 1000 and the position to the supplied handler, and the
 * handler, not the adapter, acts on it. New data arrives through setListData, and the caller must
 * then call notifyDataSetChanged for the list to redraw.
 */
package app.bitmap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class BucketListAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final LayoutInflater inf;
    /**
     * Holds BucketItem objects; getView casts each element, so only BucketItem may be stored here.
     */
    public ArrayList items;
    /**
     * Starts as a main-looper handler, but the constructor always replaces it with the caller's
     * handler, which then receives every row click message.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public int textColor = 0;
    public int iconType = 0;

    public BucketListAdapter(Context context, int layoutId, ArrayList<BucketItem> items, Handler handler) {
        this.context = context;
        inf = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
        this.handler = handler;
        // User data is loaded before ThemeSettings is read, so the icon type and text color follow
        // the saved theme; later theme changes take effect only in a new adapter.
        AppUtils.loadUserData(context);
        iconType = ThemeSettings.getInstance().iconType;
        textColor = ThemeSettings.getInstance().textColor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row view when the list offers one and inflates only otherwise; the
        // view lookups below still run on every bind.
        if (convertView == null) {
            convertView = inf.inflate(layoutId, parent, false);
        }

        ImageView album_image = convertView.findViewById(ViewIds.album_image);
        TextView album_name = convertView.findViewById(ViewIds.album_name);

        LinearLayout ll_album = convertView.findViewById(ViewIds.ll_album);
        ImageView iv_next = convertView.findViewById(ViewIds.iv_next);

        AppUtils.setFontType(context, album_name, 15);
        album_name.setTextColor(textColor);

        album_name.setText(((BucketItem) items.get(position)).BucketImageName);

        // An iconType of 0 selects the next_b arrow; any other value selects next_w.
        if (iconType == 0) {
            iv_next.setImageResource(DrawableIds.next_b);
        } else {
            iv_next.setImageResource(DrawableIds.next_w);
        }

        if (AppUtils.nvl(((BucketItem) items.get(position)).Orientation).equals("")) {
            // JpegOrientation 없음
        }
        Glide.with(context).load(((BucketItem) items.get(position)).ImageUri).apply(new RequestOptions().override(0, 300).dontTransform()).into(album_image);
        // Rotation is reset on every bind, so a reused row view never keeps a rotation from an
        // earlier use.
        album_image.setRotation(0.0f);

        // Listeners are created on every bind, so a reused view reports its current position, not
        // the one it was first built for.
        ll_album.setOnClickListener(new AlbumRowClickListener(this, position));
        convertView.setOnClickListener(new AlbumItemClickListener(this, position));

        return convertView;
    }

    /**
     * Only swaps the reference; nothing redraws until notifyDataSetChanged is called, as
     * BucketResultHandler does right after this.
     */
    public void setListData(ArrayList<BucketItem> listItems) {
        items = listItems;
    }
}
