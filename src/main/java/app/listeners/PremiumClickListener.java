/*
 * Opens the product screen when a view on the settings screen is clicked, starting it from the
 * settings activity with fixed flags and no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.ProductActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * Opens the product screen from the settings screen.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PremiumClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent2 = new Intent(this.activity, ProductActivity.class);
        intent2.setFlags(603979776);
        this.activity.startActivity(intent2);
    }
}
