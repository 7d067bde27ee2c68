package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ProductActivity;

/**
 * Listener class for the close button in the product activity.
 * This class handles closing the product page.
 */
public final class ProductCloseListener implements View.OnClickListener {

    private final ProductActivity activity;

    public ProductCloseListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the product page without a result.
        activity.finish();
    }
}
