package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ImageZoomAttacher;

/**
 * An ImageView that shows its picture fitted to the view and lets the user pinch, drag, fling and
 * double-tap to zoom; the work is done by its ImageZoomAttacher.
 */
public class PhotoView extends AppCompatImageView {
    public ImageZoomAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new ImageZoomAttacher(this);
        // MATRIX lets the attacher's matrix alone decide where the picture is placed and how it is
        // scaled.
        setScaleType(ScaleType.MATRIX);
        attacher.update();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before attacher is assigned, when the layout
        // sets a source image.
        if (attacher != null) {
            attacher.update();
        }
    }
}
