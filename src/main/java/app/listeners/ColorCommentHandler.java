package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.ColorCommentActivity;

/**
 * Handler on the given looper that handles message 1000 by reading a color from arg1 and applying
 * it as the sample color on the color-comment activity; it ignores every other message.
 */
public final class ColorCommentHandler extends Handler {

	public final ColorCommentActivity activity;

	public ColorCommentHandler(ColorCommentActivity activity, Looper looper) {

		super(looper);

		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg) {

		int DEFAULT_FLAG = ColorCommentActivity.DEFAULT_FLAG;

		if(msg.what == 1000) {

			int color = msg.arg1;

			this.activity.applySampleColor(color);
		}
	}
}
