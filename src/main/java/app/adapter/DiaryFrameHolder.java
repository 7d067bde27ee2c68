/*
 * Holds the views of one diary row for a RecyclerView. The constructor looks up the drag handle,
 * the body, the bottom area and six menu containers with their icons, once each by id. The two
 * item-touch callbacks shade the row while it is selected and clear the shading afterwards.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.touch.ItemTouchViewHolder;

public final class DiaryFrameHolder extends RecyclerView.ViewHolder
        implements ItemTouchViewHolder {

    /**
     * Each of these fields is looked up once per holder. A layout without one of the ids leaves
     * its field null, and a view of another type makes the cast throw ClassCastException.
     */
    public LinearLayout			drag_view	= null;
    public LinearLayout			ll_diary	= null;
    public LinearLayout			ll_bottom	= null;

    public RelativeLayout		rl_menu1	= null;
    public RelativeLayout		rl_menu2	= null;
    public RelativeLayout		rl_menu3	= null;
    public RelativeLayout		rl_menu4	= null;
    public RelativeLayout		rl_menu5	= null;
    public RelativeLayout		rl_menu6	= null;

    public ImageView			iv_menu1	= null;
    public ImageView			iv_menu2	= null;
    public ImageView			iv_menu3	= null;
    public ImageView			iv_menu4	= null;
    public ImageView			iv_menu5	= null;
    public ImageView			iv_menu6	= null;

    public DiaryFrameHolder(DiaryFrameAdapter adapter, View view)
    {
        super(view);

        drag_view = (LinearLayout) view.findViewById(ViewIds.drag_view);
        ll_diary = (LinearLayout) view.findViewById(ViewIds.ll_diary);
        ll_bottom = (LinearLayout) view.findViewById(ViewIds.ll_bottom);

        rl_menu1		= (RelativeLayout) view.findViewById(ViewIds.rl_menu1);
        rl_menu2		= (RelativeLayout) view.findViewById(ViewIds.rl_menu2);
        rl_menu3		= (RelativeLayout) view.findViewById(ViewIds.rl_menu3);
        rl_menu4		= (RelativeLayout) view.findViewById(ViewIds.rl_menu4);
        rl_menu5		= (RelativeLayout) view.findViewById(ViewIds.rl_menu5);
        rl_menu6		= (RelativeLayout) view.findViewById(ViewIds.rl_menu6);

        iv_menu1		= (ImageView)view.findViewById(ViewIds.iv_menu1);
        iv_menu2		= (ImageView)view.findViewById(ViewIds.iv_menu2);
        iv_menu3		= (ImageView)view.findViewById(ViewIds.iv_menu3);
        iv_menu4		= (ImageView)view.findViewById(ViewIds.iv_menu4);
        iv_menu5		= (ImageView)view.findViewById(ViewIds.iv_menu5);
        iv_menu6		= (ImageView)view.findViewById(ViewIds.iv_menu6);

    }

    /**
     * Gives the picked-up row a light grey background for as long as it stays selected.
     */
    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Sets colour int 0, which is fully transparent, so the row ends with no background colour
     * rather than whatever it showed before it was selected.
     */
    @Override
    public void onItemClear() {
        itemView.setBackgroundColor(0);
    }

}
