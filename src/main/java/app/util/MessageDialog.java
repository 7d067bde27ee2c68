package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.LayoutRes;
import app.res.ViewIds;

/**
 * Untitled progress dialog whose message can be replaced by a local broadcast while it is showing.
 */
public final class MessageDialog extends Dialog {
	public final TextView messageView;
	public MessageReceiver receiver;
	public IntentFilter filter;

	public MessageDialog(Context context) {
		super(context);

		// The title feature must be requested before setContentView.
		try { requestWindowFeature(Window.FEATURE_NO_TITLE); }
		catch (Exception e) {}
		
		setContentView(LayoutRes.custom_dialog);
		messageView = (TextView)findViewById(ViewIds.tv_msg);
		ProgressBar progress = (ProgressBar)findViewById(ViewIds.progress);
		RelativeLayout rootLayout = (RelativeLayout)findViewById(ViewIds.ll_root);

		// 메시지리시버 등록
		try {
			// The receiver is registered with LocalBroadcastManager and kept in a public field, so
			// the owner can pass it back to unregisterReceiver.
			receiver = new MessageReceiver(this);
			filter = new IntentFilter("kr.co.cysaria.mylog.br_back_msg");
			if (filter != null && receiver != null) {
				LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
			}
		}
		catch (Exception e) {}

		// 폰트, 배경색
		AppUtils.loadUserData(context);
		try {
			// Theme colours apply only when both the text and background colours are non-zero. A
			// zero line colour falls back to grey #777777.
			if (ThemeSettings.getInstance().textColor != 0 && ThemeSettings.getInstance().bgColor6 != 0) {
				messageView.setTextColor(ThemeSettings.getInstance().textColor);
				int bdColor = ThemeSettings.getInstance().lineColor;
				if (bdColor == 0)
					bdColor = Color.parseColor("#777777");
				try {
					GradientDrawable drawable = (GradientDrawable)rootLayout.getBackground();
					drawable.setColor(ThemeSettings.getInstance().bgColor6);
					// The border is 1 dp wide, converted to whole pixels.
					drawable.setStroke((int)(AppUtils.convertDpToPixel(1, context)), bdColor);
				}
				catch (Exception e) {}
			}
			if (ThemeSettings.getInstance().progressColor != 0) {
				try {
					// MULTIPLY tints the spinner with the theme progress colour; a zero colour
					// leaves the default look.
					progress.getIndeterminateDrawable().setColorFilter(ThemeSettings.getInstance().progressColor, PorterDuff.Mode.MULTIPLY);
				}
				catch (Exception e) {}
			}
			AppUtils.setFontType(context, messageView, 13);
		}
		catch (Exception e) {}
	}
}
