/*
 * Binds GalleryImageInfo items to grid cells that show a Glide thumbnail and, in multi-pick mode,
 * a check icon. In that mode it only reports taps to the handler. GalleryHandler changes Check and
 * calls notifyDataSetChanged, and the next bind redraws the icon from the new value.
 */
package app.bitmap;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.util.ThemeSettings;

/**
 * Grid of gallery photos. With isOne a tap goes to the grid's item click (one photo picked);
 * otherwise a tap toggles the photo's check through the handler (message 1000, position in arg1).
 */
public final class GalleryImageAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final LayoutInflater inflater;
    public final ArrayList<GalleryImageInfo> items;
    public final Handler handler;
    public final boolean isOne;
    /**
     * Read once from ThemeSettings in the constructor; 0 picks the check_box_*_b icons, and any
     * other value picks the *_w ones.
     */
    public int iconType = 0;

    public GalleryImageAdapter(Context context, int layoutId, ArrayList<GalleryImageInfo> items, Handler handler, boolean isOne) {
        this.context = context;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.handler = handler;
        this.isOne = isOne;
        iconType = ThemeSettings.getInstance().iconType;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GalleryImageInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items is reordered or changed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; every bind below resets its image, icon and listener,
        // so nothing stale remains.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        ImageView thumbImage = convertView.findViewById(ViewIds.iv_thumb);
        ImageView checkImage = convertView.findViewById(ViewIds.iv_check);
        GalleryImageInfo info = items.get(position);
        // Glide loads ImageUri, centre-cropped to fill the thumbnail, replacing whatever a
        // recycled cell showed.
        Glide.with(context).load(info.ImageUri).centerCrop().into(thumbImage);
        // No click listener is set in this mode, so the tap is left to the grid's own item click.
        if (isOne) {
            checkImage.setVisibility(View.GONE);
        } else {
            checkImage.setVisibility(View.VISIBLE);
            // Check is 1 only while the photo is selected; any other value draws the empty box.
            if (info.Check == 1) {
                checkImage.setImageResource(iconType == 0 ? DrawableIds.check_box_on_b : DrawableIds.check_box_on_w);
            } else {
                checkImage.setImageResource(iconType == 0 ? DrawableIds.check_box_off_b : DrawableIds.check_box_off_w);
            }
            // Each bind makes a new listener that captures this position, which reaches
            // GalleryHandler as arg1.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1000;
                    msg.arg1 = position;
                    handler.sendMessage(msg);
                }
            });
        }
        return convertView;
    }
}
