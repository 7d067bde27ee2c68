package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.FontActivity;

/**
 * Click listener that selects font type 2. It clears every selection box, ticks koImage and stores
 * the type in the ThemeSettings singleton and in preferences. It then reapplies the theme.
 */
public final class KoFontClickListener implements View.OnClickListener {

	public final FontActivity activity;

	public KoFontClickListener(FontActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		FontActivity a = this.activity;

		FontActivity.resetBoxImages(a);

		a.fontType = 2;

		// iconType 0 picks the _b box image; any other value picks _w.
		if(a.iconType == 0) a.koImage.setImageResource(DrawableIds.box_on1_b);
		else a.koImage.setImageResource(DrawableIds.box_on1_w);

		ThemeSettings.getInstance().fontType= a.fontType;

		SharedPreferences appPreferences = a.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = appPreferences.edit();
		editor.putInt("fontType", ThemeSettings.getInstance().fontType);
		// commit writes synchronously, so the stored type is on disk before the theme is
		// reapplied.
		editor.commit();

		a.applyTheme();

		a.updateSelectedBox();

		// The flag is skipped when app is null.
		if(a.app != null) { a.app.isFontUpdate = true; }
	}
}
