/*
 * Holds five LinearLayout references for a folder card's parts and has no behaviour of its own.
 */
package app.adapter;

import android.widget.LinearLayout;

public final class FolderLayoutHolder
{
    public LinearLayout ll_item;
    public LinearLayout ll_shadow;
    public LinearLayout ll_title;

    public LinearLayout ll_bottom;
    public LinearLayout ll_top;
}
