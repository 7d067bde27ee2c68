package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.model.ColorPalette;

/**
 * Lists the user's saved custom colours as palette rows of up to five swatches, drawn as
 * RecentColorAdapter draws them. Taps reach the handler as what 1400 with the slot number in arg1
 * (CustomColorAction1..5Listener), which also shows the delete button of the custom tab.
 */
public final class CustomColorAdapter extends RecentColorAdapter {

    public CustomColorAdapter(Context context, ArrayList<ColorPalette> items, Handler handler, boolean editable) {
        super(context, items, handler, editable);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView must leave a ColorSwatchHolder in the row's tag, or the cast below throws.
        // Only the five swatch listeners are replaced here.
        View rootView = super.getView(position, convertView, parent);
        ColorSwatchHolder holder = (ColorSwatchHolder) rootView.getTag();
        // Listeners are rebuilt on every getView, so a recycled row always carries its current
        // position.
        holder.colorView1.setOnClickListener(new CustomColorAction1Listener(this, position));
        holder.colorView2.setOnClickListener(new CustomColorAction2Listener(this, position));
        holder.colorView3.setOnClickListener(new CustomColorAction3Listener(this, position));
        holder.colorView4.setOnClickListener(new CustomColorAction4Listener(this, position));
        holder.colorView5.setOnClickListener(new CustomColorAction5Listener(this, position));
        return rootView;
    }
}
