/*
 * Holds a FolderListAdapter2 row's child views. It is stored in the row's tag so that recycled
 * rows skip the view lookups.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FolderViewHolder2 {
    public RelativeLayout selectLayout;
    public TextView titleView;
    public LinearLayout folderLayout;
    public LinearLayout bgLayout;
    public ImageView selectIcon;
    public ImageView bgIcon;
    public LinearLayout bottomLayout;
}
