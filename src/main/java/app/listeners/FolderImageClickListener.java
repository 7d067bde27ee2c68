/*
 * Tap handler for the folder image in FolderEditActivity: it toggles a small popup centred over
 * the image, and the popup's one row resets the folder image through FolderEditResetListener. The
 * popup lives in the activity's shared popupWindow field, so a tap while it shows closes it and
 * the next tap builds a new one.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class FolderImageClickListener implements View.OnClickListener {
    public final FolderEditActivity activity;
    public FolderImageClickListener(FolderEditActivity a) { activity = a; }
    @Override public void onClick(View view) { FolderEditActivity a = activity;
			
			// With no chosen image there is nothing to remove, so no popup opens.
			if (AppUtils.nvl(a.imagePath).equals("")) return;
			
			int x = 0, y = 0;
			
			// If the screen position can't be read, x and y stay 0 and the popup is placed from
			// the top-left corner.
			try {
				int[] location = new int[2];
				a.folderImage.getLocationOnScreen(location);
				x = location[0];
				y = location[1];
			} catch (Exception e) { }
			
			if (a.popupWindow != null && a.popupWindow.isShowing()) {
				a.popupWindow.dismiss();
			} else {

				Point myPoint = new Point();
	            myPoint.x = x;
	            myPoint.y = y;
	            
	            LayoutInflater layoutInflater = (LayoutInflater) a.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	            View popupView = layoutInflater.inflate(LayoutRes.folder_photo_delete_pop, null);  
	            
	            LinearLayout ll_body = (LinearLayout) popupView.findViewById(ViewIds.ll_body);
	            LinearLayout ll_delete = (LinearLayout) popupView.findViewById(ViewIds.ll_delete);
	            TextView tv_delete = (TextView) popupView.findViewById(ViewIds.tv_delete);
	            
	            try {
	    			
	    			// The stroke and fill are themed only when the layout's background is a
	    			// GradientDrawable; otherwise the cast throws and the layout keeps its own
	    			// look.
	    			GradientDrawable sd = (GradientDrawable) ll_body.getBackground();
	    			sd.setStroke((int) AppUtils.convertDpToPixel(1,a), a.secondLineColor);
	    			sd.setColor(a.dialogBgColor);
	    			
	    		} catch (Exception e) { }
	            
	            tv_delete.setTextColor(a.textColor);
        		AppUtils.setFontType(a, tv_delete, 14);
	    		
	    		ll_delete.setOnClickListener(new FolderEditResetListener(a));
	            
	            a.popupWindow = new PopupWindow(a);
	            a.popupWindow.setContentView(popupView);
	            a.popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
	            a.popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
	            a.popupWindow.setFocusable(true);
	            

				a.popupWindow.setOnDismissListener(new EmptyDismissListener6());
	            
	            int OFFSET_X = 0;
	            int OFFSET_Y = 0;

	            // Measured with no limits so the popup's natural size is known before it is shown.
	            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,  View.MeasureSpec.UNSPECIFIED));
	            // The offsets centre the popup on the image: a 200x200 image at (50, 300) with a
	            // 120x40 popup gives offsets 40 and 80, so the popup shows at (90, 380).
	            OFFSET_X = (int)(a.folderImage.getWidth() / 2) - (int)(popupView.getMeasuredWidth() / 2);
	            OFFSET_Y = (int)(a.folderImage.getHeight() / 2) - (int)(popupView.getMeasuredHeight() / 2);
				
				try {
					// With the window background cleared, the themed shape of ll_body is the only
					// visible frame.
					a.popupWindow.setBackgroundDrawable(null);
		        } catch (Exception e) { }
	            

	            a.popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, myPoint.x + OFFSET_X, myPoint.y + OFFSET_Y);
			}
    }
}
