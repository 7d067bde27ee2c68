/*
 * Forwards adapter messages to DiaryMainFragment's MainActivity, in the same way as
 * CardFragment.CardHandler, but keeping a strong reference to the fragment.
 */
package app.card;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;

public final class DiaryHandler extends Handler {

	public final DiaryMainFragment mFragment;

	public DiaryHandler(DiaryMainFragment fragment, Looper looper) {
		super(looper);
		mFragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		DiaryMainFragment fragment = mFragment;

		// Codes 1000, 1200 and 2000 map to mainDiaryFragmentTouchEvent, and any other code is
		// ignored.
		switch(msg.what) {			
			
			case 1000:
				if (fragment.mainActivity != null)
				    fragment.mainActivity.mainDiaryFragmentTouchEvent(1000, msg.arg1, "");
    			break;
    		
            case 1200:
            	if (fragment.mainActivity != null)
    				fragment.mainActivity.mainDiaryFragmentTouchEvent(1200, 0, "");
            	break;
            	
            case 2000:	
            	// A null obj is sent on as an empty string.
            	String sharedData = "";
            	if (msg.obj != null)
            		sharedData = (String) msg.obj;	            	
            	if (fragment.mainActivity != null)
                	fragment.mainActivity.mainDiaryFragmentTouchEvent(2000, msg.arg1, AppUtils.nvl(sharedData));
    	}
    }
}
