/*
 * Resets the colour picker screen: it clears both chosen colours and restores the preview and
 * sample text to the stored hex colours. In single-colour mode, `isTextColor` decides which stored
 * colour is used for both preview and text. In combined mode, background and text colours are
 * restored separately.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;

/**
 * ColorSelectActivity 초기화 버튼 클릭 리스너
 */
public final class ClearListener implements View.OnClickListener {
	private final ColorSelectActivity activity;

	public ClearListener(ColorSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ColorSelectActivity activity = this.activity;
		// Both selections are blanked before any parsing, so they stay cleared even if restoring
		// the preview fails.
		activity.selectedColor = "";
		activity.selectedTextColor = "";
		if (!activity.isCustomBgAndText) {
			boolean isTextColor = activity.isTextColor;
			// Color.parseColor throws on a string it cannot parse, such as an empty one from nvl;
			// the catch just returns, leaving whatever was already applied.
			try {
				if (isTextColor) {
					activity.applyPreviewColor(AppUtils.nvl(activity.textColorHex));
					activity.displayText.setTextColor(Color.parseColor(AppUtils.nvl(activity.textColorHex)));
					return;
				}
				activity.applyPreviewColor(AppUtils.nvl(activity.bgColorHex));
				activity.displayText.setTextColor(Color.parseColor(AppUtils.nvl(activity.bgColorHex)));
				return;
			} catch (Exception ignored) {
				return;
			}
		}
		// Combined mode: the preview gets the background colour and the sample text gets the text
		// colour.
		try {
			activity.applyPreviewColor(AppUtils.nvl(activity.bgColorHex));
			activity.displayText.setTextColor(Color.parseColor(AppUtils.nvl(activity.textColorHex)));
		} catch (Exception ignored) {
		}
	}
}
