/*
 * Gesture callbacks for one folder card, reached through its FolderTouchListener. A long press
 * sets the global isDrag flag and asks the adapter's DropListener to start dragging this holder. A
 * single tap sends message 2002 to the adapter's handler for the tapped folder. A double tap keeps
 * the default handling.
 */
package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import app.model.DiaryFolder;
import app.util.AppUtils;
import app.util.ThemeSettings;

public final class FolderGestureListener
extends GestureDetector.SimpleOnGestureListener
{
    public final FolderTouchListener touchListener;

    public FolderGestureListener(FolderTouchListener folderTouchListener)
    {
        this.touchListener = folderTouchListener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e)
    {
        return super.onDoubleTap(e);
    }

    @Override
    public final void onLongPress(MotionEvent e)
    {
        FolderTouchListener folderTouchListener = this.touchListener;
        folderTouchListener.adapter.getClass();

        try {
            // The flag is set before onStartDrag runs; any failure while setting it is ignored and
            // the drag still starts.
            ThemeSettings.getInstance().isDrag = true;
        } catch (Exception e1) {
        }
        folderTouchListener.adapter.dropListener.onStartDrag(folderTouchListener.holder);
        super.onLongPress(e);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e)
    {
        FolderTouchListener folderTouchListener = this.touchListener;
        // Reads the holder's current position rather than the one captured at bind time, so a card
        // that has been moved still opens the right folder.
        int position = folderTouchListener.holder.getAdapterPosition();
        // A negative value means the holder has no adapter position, e.g. during removal, so no
        // message is sent.
        if (position < 0) {
            return super.onSingleTapUp(e);
        }
        Message obtainMessage = folderTouchListener.adapter.handler.obtainMessage();
        obtainMessage.what = 2002;
        // arg1 carries the folder's idx and obj its name, both read at the card's current adapter
        // position.
        obtainMessage.arg1 = ((DiaryFolder)folderTouchListener.adapter.folders.get(position)).idx;
        obtainMessage.obj = AppUtils.nvl(((DiaryFolder)folderTouchListener.adapter.folders.get(position)).name);
        folderTouchListener.adapter.handler.sendMessage(obtainMessage);
        return super.onSingleTapUp(e);
    }
}
